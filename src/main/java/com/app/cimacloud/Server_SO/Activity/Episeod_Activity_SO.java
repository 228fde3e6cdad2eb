package com.app.cimacloud.Server_SO.Activity;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The episode list of server SO. */
public class Episeod_Activity_SO extends Episeod_Activity_MO {
}
