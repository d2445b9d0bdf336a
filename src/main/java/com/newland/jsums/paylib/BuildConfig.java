package com.newland.jsums.paylib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
