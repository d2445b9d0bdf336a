package com.zalnera.transform;

/** Process-wide values of the player SDK, read by the feedback upload. */
public class GlobalParam {
    /** Last player error code (0 when none). */
    public static int sErrorCode = 0;
    /** Distribution channel reported with feedback. */
    public static String sChannel = "";
    /** Folder of the player logs; empty means the app's default log folder. */
    public static String sLogPath = "";
    /** Whether the current user is a VIP. */
    public static boolean sIsVip = false;

    private GlobalParam() {
    }
}
