package com.mivaro.mobile.ucwv;

import android.net.Uri;

import java.io.InputStream;

/**
 * Resources a plugin opens for the page.
 */
public final class ResourceApi {

    private ResourceApi() {
    }

    /**
     * An opened resource: its stream, type and length (-1 when unknown).
     */
    public static final class OpenForReadResult {
        public final Uri uri;
        public final InputStream inputStream;
        public final String mimeType;
        public final long length;

        public OpenForReadResult(Uri uri, InputStream inputStream, String mimeType, long length) {
            this.uri = uri;
            this.inputStream = inputStream;
            this.mimeType = mimeType;
            this.length = length;
        }
    }
}
