/*
 * Mutable tab positions: init, given the one shop code it checks, moves the detail tab to 1 and
 * marks evaluation TAB_INVALID; nothing restores them.
 */
package com.mivaro.mobile.lsy.cmmdty.detail;

public class TabManager {

    public static final int TAB_INVALID = -100;

    /*
     * 商品 Tab
     */
    public static int TAB_CMMDTY = 0;
    /*
     * 评价 Tab
     */
    public static int TAB_EVA = 1;

    /*
     * 详情 Tab
     */
    public static int TAB_DETAIL = 2;

    public static void init(String mainShopCode) {
        if ("hnbc".equals(mainShopCode)) {
            TAB_DETAIL = 1;
            TAB_EVA = TAB_INVALID;
        }
    }
}
