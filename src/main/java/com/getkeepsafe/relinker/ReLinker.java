package com.getkeepsafe.relinker;

import android.content.Context;

/**
 * Loads native libraries. Only the system loader is part of this build: a library is loaded with
 * {@link System#loadLibrary(String)}; a missing library throws {@link UnsatisfiedLinkError} to the
 * caller.
 */
public final class ReLinker {

    /** How libraries are found and loaded. */
    public interface LibraryLoader {
        void loadLibrary(String libraryName);

        void loadPath(String libraryPath);

        String mapLibraryName(String libraryName);

        String unmapLibraryName(String mappedLibraryName);

        String[] supportedAbis();
    }

    private static final LibraryLoader SYSTEM_LOADER = new SystemLibraryLoader();

    private ReLinker() {
    }

    public static void loadLibrary(Context context, String library) {
        if (context == null) {
            throw new IllegalArgumentException("Given context is null");
        }
        if (b.a(library)) {
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        SYSTEM_LOADER.loadLibrary(library);
    }
}
