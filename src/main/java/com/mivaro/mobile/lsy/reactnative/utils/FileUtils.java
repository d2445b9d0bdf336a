package com.mivaro.mobile.lsy.reactnative.utils;

import java.io.Closeable;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /** Closes the given streams, ignoring nulls and errors. */
    public static void closeIOQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }
    }
}
