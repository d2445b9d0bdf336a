package com.zalnera.sdk.base.model;

/** Values the host app hands to the player SDK at init. */
public class PPTVContext {

    /** Extra parameters parsed from the init parameter string ("key=value&..."). */
    public static class Ext {
        /** Traffic tunnel (channel) id; empty until the SDK is initialised with one. */
        public static String tunnel = "";
        /** Terminal category; empty until set. */
        public static String terminalCategory = "";
        /** Device id (imei) given by the host; empty until set. */
        public static String imei = "";
        /** Play scenes allowed for this host. */
        public static String scenes = "";
    }

    private PPTVContext() {
    }
}
