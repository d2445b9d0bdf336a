package com.mivaro.mobile.share;

/**
 * Constants of the share module.
 */
public final class ShareConstants {

    /** Mini program whose code image is requested for a share. */
    public static final String APPID = "YOUR_MINI_PROGRAM_APPID";

    private ShareConstants() {
    }
}
