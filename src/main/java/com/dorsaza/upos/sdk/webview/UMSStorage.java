/*
 * Lazily created singleton holding one database path string, which stays null until
 * setAndroidDatabasePath is called.
 */
package com.dorsaza.upos.sdk.webview;

public class UMSStorage {

    private String androidDatabasePath;

    private static UMSStorage instance;

    public static UMSStorage getInstance() {
        if (instance == null) {
            instance = new UMSStorage();
        }
        return instance;
    }

    public String getAndroidDatabasePath() {
        return androidDatabasePath;
    }

    public void setAndroidDatabasePath(String androidDatabasePath) {
        this.androidDatabasePath = androidDatabasePath;
    }
}
