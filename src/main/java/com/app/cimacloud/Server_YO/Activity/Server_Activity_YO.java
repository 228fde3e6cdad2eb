package com.app.cimacloud.Server_YO.Activity;

import android.os.Bundle;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

import java.util.ArrayList;

/** The server list of server YO; checkLayout is its retry panel. */
public class Server_Activity_YO extends Episeod_Activity_MO {
    public View checkLayout;
    public ArrayList items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLayout = retryLayout;
        items = episodes;
    }
}
