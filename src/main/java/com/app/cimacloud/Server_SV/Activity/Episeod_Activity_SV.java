package com.app.cimacloud.Server_SV.Activity;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The episode list of server SV. */
public class Episeod_Activity_SV extends Episeod_Activity_MO {
}
