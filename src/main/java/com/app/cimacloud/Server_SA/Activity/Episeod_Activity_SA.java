package com.app.cimacloud.Server_SA.Activity;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The episode list of server SA. */
public class Episeod_Activity_SA extends Episeod_Activity_MO {
}
