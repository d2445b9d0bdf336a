/*
 * Each constant is a one-bit mask from 1 << 1 up to 1 << 21, so several guide flags fit in one
 * int. OR them to combine and AND to test, e.g. NOVICE_GO_SEARCH | NOVICE_SEARCH_FILTER = 2 | 4 =
 * 6.
 */
package com.mivaro.mobile.lsy.pageguide.constant;

public class MallGuideConstant {
    public static final int NOVICE_GO_SEARCH = 1 << 1;
    public static final int NOVICE_SEARCH_FILTER = 1 << 2;
    public static final int NOVICE_FOUR_SEARCH_TUIGUANG = 1 << 20;
    public static final int NOVICE_FOUR_SEARCH_FILTER = 1 << 20;
    public static final int NOVICE_SEARCH_CAR = 1 << 3;
    public static final int NOVICE_MYINFO_COLLECT = 1 << 4;
    public static final int NOVICE_FOREPAGE_COPY = 1 << 5;
    public static final int NOVICE_FOREPAGE_COPY2 = 1 << 6;
    public static final int NOVICE_CAR2 = 1 << 14;
    public static final int NOVICE_GOODDETAIL_YIGOU = 1 << 15;
    public static final int NOVICE_GOODD_LIST_SHARE = 1 << 16;
    public static final int NOVICE_CATEGORY_FUN_CAR = 1 << 18;

    public static final int NOVICE_FOUR_PAGE_SAMPLE = 1 << 19;

    /**
     * Bits 7 to 13 come after higher bits in the file; only the shift value decides the mask.
     */
    public static final int UPDATE_NOVICE_GOOD_WATCH_LIST = 1 << 7;
    public static final int NOVICE_MYINFO_COLLECT_UPDATE = 1 << 8;
    public static final int NOVICE_HORIZON_CATEGORY = 1 << 9;
    public static final int NOVICE_GOODSLIST = 1 << 10;
    public static final int NOVICE_GOODDETAIL = 1 << 11;
    public static final int NOVICE_ORDERDETAIL = 1 << 12;
    public static final int NOVICE_WORKSPACE = 1 << 13;

    public static final int NOVICE_SHARE_MAIN_SHARE = 1 << 17;
    /**
     * 1 << 21 is 2097152, the highest bit used here, well below the sign bit at 31.
     */
    public static final int UPDATE_NOVICE_ORDERDETAIL = 1 << 21;
}
