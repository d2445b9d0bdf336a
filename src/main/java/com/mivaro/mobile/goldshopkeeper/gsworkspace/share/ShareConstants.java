/*
 * Two distinct int codes, 0 and 1, that select a share target.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share;

public class ShareConstants {
    public static final int SHARE_TO_WX_FRIEND = 0;
    public static final int SHARE_TO_WX_MOMENTS = 1;
}
