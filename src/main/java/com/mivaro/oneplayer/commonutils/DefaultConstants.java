package com.mivaro.oneplayer.commonutils;

public class DefaultConstants {
    /** Environment the SDK starts in until the app sets another. */
    public static final String DEF_ENVIRONMENT = "prd";
}
