/*
 * Holds four distinct integer codes, 1 to 4, each naming one share action.
 */
package com.mivaro.mobile.pscassistant.order.share;

/**
 * 分享相关常量值
 */

public class ShareConstants {
    public static final int SHARE_TO_WX_FRIEND = 1;
    public static final int SHARE_TO_WX_MOMENTS = 2;
    public static final int SHARE_TO_SAVE = 3;
    public static final int SHARE_TO_COPY_TXT = 4;
}
