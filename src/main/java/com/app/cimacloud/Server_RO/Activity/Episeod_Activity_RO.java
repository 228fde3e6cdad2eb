package com.app.cimacloud.Server_RO.Activity;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The episode list of server RO. */
public class Episeod_Activity_RO extends Episeod_Activity_MO {
}
