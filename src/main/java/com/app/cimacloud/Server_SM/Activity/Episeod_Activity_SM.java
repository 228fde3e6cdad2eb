package com.app.cimacloud.Server_SM.Activity;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The episode list of server SM. */
public class Episeod_Activity_SM extends Episeod_Activity_MO {
}
