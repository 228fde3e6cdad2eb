package model;

import settings.AppSettings;

/**
 * The config fetched from anime-mainactivity.json; its JSON keys are the field names.
 */
public class AppConfig extends AppSettings {
    public String firstServer;
    public String updateLink;
}
