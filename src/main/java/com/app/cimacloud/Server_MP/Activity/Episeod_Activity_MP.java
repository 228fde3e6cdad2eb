package com.app.cimacloud.Server_MP.Activity;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The episode list of server MP. */
public class Episeod_Activity_MP extends Episeod_Activity_MO {
}
