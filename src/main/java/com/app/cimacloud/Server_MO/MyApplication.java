package com.app.cimacloud.Server_MO;

import android.app.Application;

import model.AppConfig;
import model.ServerLinks;

/**
 * Application class that MainActivity checks for. It keeps the config and the server links once
 * they have been fetched, and the sign-in settings in appData.
 */
public class MyApplication extends Application {
    public AppConfig config;
    public ServerLinks serverLinks;
    public AppData appData;

    /** Sign-in settings: one custom header, and the URL as baseUrl followed by path. */
    public static class AppData {
        public String headerName, headerValue, baseUrl, path;
    }
}
