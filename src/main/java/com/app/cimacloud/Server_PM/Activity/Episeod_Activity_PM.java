package com.app.cimacloud.Server_PM.Activity;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The episode list of server PM. */
public class Episeod_Activity_PM extends Episeod_Activity_MO {
}
