/*
 * Adapts the platform's own loader to ReLinker.LibraryLoader. Names and paths go straight to
 * System.loadLibrary and System.load, short names are mapped to and from the lib…so form, and the
 * ABI list comes from Build, preferring SUPPORTED_ABIS from Lollipop on.
 */
package com.getkeepsafe.relinker;

import android.os.Build;

/**
 * Loads a library from the system normally, using {@link System#loadLibrary(String)}.
 */
final class SystemLibraryLoader implements ReLinker.LibraryLoader {
  @Override
  public void loadLibrary(String library) {
    System.loadLibrary(library);
  }

  @Override
  public void loadPath(String path) {
    System.load(path);
  }

  @Override
  public String mapLibraryName(String library) {
    // Names already in "libfoo.so" form pass through unchanged, so mapping twice gives the same
    // result; "foo" goes to System.mapLibraryName, which on Android yields "libfoo.so".
    if (library.startsWith("lib") && library.endsWith(".so")) {
      return library;
    }

    return System.mapLibraryName(library);
  }

  @Override
  public String unmapLibraryName(String mapped) {
    // Drops three characters from each end, so "libfoo.so" becomes "foo"; a name shorter than six
    // characters makes substring throw.
    return mapped.substring(3, mapped.length() - 3);
  }

  @Override
  public String[] supportedAbis() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final String[] su = Build.SUPPORTED_ABIS;

      if (su.length > 0) {
        return su;
      }
    }

    final String abi = Build.CPU_ABI;
    final String abi2 = Build.CPU_ABI2;

    if (b.a(abi2)) {
      return new String[] { abi };
    } else {
      return new String[] { abi, abi2 };
    }
  }
}
