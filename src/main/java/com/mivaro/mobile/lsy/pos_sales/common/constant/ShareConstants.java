/*
 * Assigns the ints 1 to 5 to share targets, so a caller can tell apart by value which target was
 * chosen.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * @类名:ShareConstants
 * 分享常量
 *
 */
public class ShareConstants {

    public static final int SHARE_TO_WX_FRIEND = 1;
    public static final int SHARE_TO_WX_MOMENTS = 2;
    public static final int SHARE_TO_SAVE = 3;
    public static final int SHARE_TO_COPY_TXT= 4;

    public static final int SHARE_TO_GOODS = 5;
}
