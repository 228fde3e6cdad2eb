package com.app.cimacloud.Server_RO.Activity;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The server list of server RO. */
public class Server_Activity_RO extends Episeod_Activity_MO {
    /** Shows the list and hides the progress view, on the main thread. */
    public static void runOnMainThread(Server_Activity_RO server) {
        server.runOnUiThread(() -> {
            server.progressView.setVisibility(View.GONE);
            server.recyclerView.setVisibility(View.VISIBLE);
        });
    }
}
