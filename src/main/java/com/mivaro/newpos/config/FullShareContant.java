package com.mivaro.newpos.config;

/**
 * Page and module ids of the staff-share (全员带单) statistics, and whether the clerk may bill.
 */
public class FullShareContant {
    public static final String FULL_SHARE_PAGEID = "pos_full_share";
    public static final String SHOP_INDEX_OP_MODID = "shop_index_op";
    public static final String SEARCH_OP_MODID = "search_op";
    public static final String CANCEL_SHARE_OP_MODID = "cancel_share_op";
    public static final String SHARE_OP_MODID = "share_op";

    /**
     * The posEnable extra PosHomeActivity was started with.
     */
    public static boolean posEnable;
}
