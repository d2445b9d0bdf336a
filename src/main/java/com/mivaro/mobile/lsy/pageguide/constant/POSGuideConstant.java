/*
 * Single-bit masks for POS guide flags; names shared with MallGuideConstant carry other bits
 * (NOVICE_GOODSLIST is 2 here, 1024 there), so masks from the two classes must not be mixed.
 */
package com.mivaro.mobile.lsy.pageguide.constant;

public class POSGuideConstant {
    public static final int NOVICE_GOODSLIST = 1 << 1;
    public static final int NOVICE_GOODDETAIL = 1 << 2;
    public static final int NOVICE_ORDERDETAIL = 1 << 3;
    public static final int NOVICE_WORKSPACE = 1 << 4;
    public static final int NOVICE_CAR2 = 1 << 5;
    public static final int NOVICE_GOODDETAIL_YIGOU = 1 << 6;
    public static final int NOVICE_GOODD_LIST_SHARE = 1 << 8;
    public static final int NOVICE_SHARE_MAIN_SHARE = 1 << 9;

    public static final int UPDATE_NOVICE_ORDERDETAIL = 1 << 7;
}
