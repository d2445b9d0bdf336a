/*
 * Starts SpiderMan without any call from application code: the platform creates this content
 * provider and calls onCreate, which hands an application context to SpiderMan.init. Returning
 * true reports that the provider loaded. Every data operation is a stub that returns null or zero,
 * so the provider serves no content.
 */
package com.simple.spiderman;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpiderManInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext();
        // When getApplicationContext yields null, the context from
        // ContextHolder.getFallbackContext is passed to init instead.
        SpiderMan.init(context == null ? ContextHolder.getFallbackContext() : context);
        return true;
    }
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uriArg, @Nullable String[] projectionArg, @Nullable String selectionArg, @Nullable String[] selectionArgsArg, @Nullable String sortOrderArg) {
        return null;
    }
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
