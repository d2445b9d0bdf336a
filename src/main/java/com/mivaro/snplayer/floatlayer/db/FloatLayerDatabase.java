package com.mivaro.snplayer.floatlayer.db;

import android.net.Uri;

/**
 * Address of the template content provider: its authority and the base uri the table uris hang
 * from. The SDK names it from the package at start; the provider sets its declared authority
 * when it attaches.
 */
public class FloatLayerDatabase {
    public static volatile String authority;
    public static volatile Uri baseUri;

    public static void setAuthority(String authority) {
        FloatLayerDatabase.authority = authority;
        FloatLayerDatabase.baseUri = authority == null ? null : Uri.parse("content://" + authority);
    }

    /** The SDK's name for its template store, which is the provider authority. */
    public static void setDatabaseName(String name) {
        setAuthority(name);
    }
}
