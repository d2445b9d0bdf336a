/*
 * Constants for event tracking on the cart and checkout screens. Page-level codes are single
 * strings that join pageid, pgcate and pgtitle segments, followed by trailing lsyshopid and roleid
 * tokens. Element-level codes are five-entry arrays of key:value pairs in a fixed order: pageid,
 * modid, eleid, then lsyshopid: and roleid: with nothing after the colon. Each array's pageid
 * matches one of the page-level strings, which ties a click to its page. Across the whole
 * interface no two arrays share the same pageid, modid and eleid triple.
 */
package com.mivaro.mobile.lsy.emtransaction;

//埋点配置
public interface PSCStsCfg {
    /**
     * Every page code here uses pgcate 10009, and only the pageid and pgtitle segments change from
     * screen to screen, so a new page should keep the same segment order.
     */
    String PSC_STATISTICS_TITLE_SHOPCART1_CODE = "pageid:lsysh0003_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_CODE = "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_CODE = "pageid:lsysh0015_pgcate:10009_pgtitle:购物车2-配送方式_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_INFO_CODE = "pageid:lsysh0014_pgcate:10009_pgtitle:购物车2-配送信息_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_PROTOTYPE_CODE = "pageid:lsysh0005_pgcate:10009_pgtitle:购物车2-样机_lsyshopid_roleid";
    /**
     * Unlike the lsyshNNNN pages, this pageid is an opaque token, and the CART3 arrays near the
     * end reuse it exactly.
     */
    String PSC_STATISTICS_TITLE_SHOPCART3_CODE = "pageid:Ag8EJaAAaA_pgcate:10009_pgtitle:前置收银台_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "pageid:lsysh0006_pgcate:10009_pgtitle:购物车4_lsyshopid_roleid";

    //购物车1
    String [] PSC_STATISTICS_CART1_EDIT_CODE = {"pageid:lsysh0003","modid:top","eleid:lsysh0003t01","lsyshopid:","roleid:"};
    /**
     * Interface fields are implicitly public static final, so this and every other array is one
     * shared instance; final fixes the reference but not the elements.
     */
    String [] PSC_STATISTICS_CART1_FINISH_EDIT_CODE = {"pageid:lsysh0003","modid:top","eleid:lsysh0003t02","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_CHECK_CODE = {"pageid:lsysh0003","modid:operate","eleid:lsysh0003o01","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE = {"pageid:lsysh0003","modid:operate","eleid:lsysh0003o02","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_ADD_NUMBER_CODE = {"pageid:lsysh0003","modid:operate","eleid:lsysh0003o03","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_SUB_NUMBER_CODE = {"pageid:lsysh0003","modid:operate","eleid:lsysh0003o04","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_DELETE_INVALID_CODE = {"pageid:lsysh0003","modid:operate","eleid:lsysh0003o05","lsyshopid:","roleid:"};
    /**
     * Although the name lacks the CART1 prefix, this entry belongs to the lsysh0003 page's bottom
     * module.
     */
    String [] PSC_STATISTICS_CHECK_ALL_CODE = {"pageid:lsysh0003","modid:bottom","eleid:lsysh0003b01","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_DELETE_CODE = {"pageid:lsysh0003","modid:bottom","eleid:lsysh0003b02","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_QUICK_CLEAR_CODE = {"pageid:lsysh0003","modid:bottom","eleid:lsysh0003b03","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_SETTLE_CODE = {"pageid:lsysh0003","modid:bottom","eleid:lsysh0003b04","lsyshopid:","roleid:"};
    /**
     * bottom1 is a separate module id from bottom, so these two settle variants are counted apart
     * from the plain settle button above.
     */
    String [] PSC_STATISTICS_CART1_PROTOTYPE_SETTLE_CODE = {"pageid:lsysh0003","modid:bottom1","eleid:lsysh0003b05","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART1_NORMAL_SETTLE_CODE = {"pageid:lsysh0003","modid:bottom1","eleid:lsysh0003b06","lsyshopid:","roleid:"};
    //购物车2
    String [] PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE = {"pageid:lsysh0004","modid:address","eleid:lsysh0004a01","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE = {"pageid:lsysh0004","modid:middle","eleid:lsysh0004m01","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART2_CLICK_DELIVERY_INFO_CODE = {"pageid:lsysh0004","modid:middle","eleid:lsysh0004m02","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART2_CLICK_PAY_WAY_CODE = {"pageid:lsysh0004","modid:middle","eleid:lsysh0004m03","lsyshopid:","roleid:"};
    String [] PSC_CART2_REMARK_DELIVERY = {"pageid:lsysh0004","modid:middle","eleid:lsysh0004m04","lsyshopid:","roleid:"};
    String [] PSC_CART2_COUPON_ICON = {"pageid:lsysh0004","modid:middle","eleid:lsysh0004m05","lsyshopid:","roleid:"};
    /**
     * Commit order sits in the bottom module as b01, the same eleid value as the lsysh0003 delete
     * button, but the different pageid keeps the two apart.
     */
    String [] PSC_CART2_COMMIT_ORDER_DELIVERY = {"pageid:lsysh0004","modid:bottom","eleid:lsysh0004b01","lsyshopid:","roleid:"};
    //购物车2-配送方式
    String [] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SUNING_CODE = {"pageid:lsysh0015","modid:choose","eleid:lsysh0015c01","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SELF_CODE = {"pageid:lsysh0015","modid:choose","eleid:lsysh0015c02","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_ARRIVAL_TIME = {"pageid:lsysh0015","modid:middle","eleid:lsysh0015m01","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_TITLE_SHOPCART2_SHIPPER_TIME = {"pageid:lsysh0015","modid:middle","eleid:lsysh0015m02","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_SAVE_CODE = {"pageid:lsysh0015","modid:save","eleid:lsysh0015s01","lsyshopid:","roleid:"};
    //购物车2-配送信息
    String [] PSC_CART2_CLICK_DELIVERY = {"pageid:lsysh0014","modid:operate","eleid:lsysh0014o01","lsyshopid:","roleid:"};
    //购物车2-样机
    String [] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_SHOP_LIST_CODE = {"pageid:lsysh0005","modid:operate","eleid:lsysh0005o01","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_DELIVERY_INFO = {"pageid:lsysh0005","modid:operate","eleid:lsysh0005o02","lsyshopid:","roleid:"};
    String [] PSC_CART2_REMARK_PROTOTYPE_DELIVERY = {"pageid:lsysh0005","modid:operate","eleid:lsysh0005o03","lsyshopid:","roleid:"};
    String [] PSC_CART2_COMMIT_ORDER_PROTOTYPE_DELIVERY = {"pageid:lsysh0005","modid:operate","eleid:lsysh0005o04","lsyshopid:","roleid:"};
    //购物车4
    String [] PSC_CART4_BACK_TO_HOME = {"pageid:lsysh0006","modid:operate","eleid:lsysh0006o02","lsyshopid:","roleid:"};
    /**
     * eleid o01 goes to the order-list button and o02 to the home button, the reverse of the
     * declaration order, so match entries by name rather than by position.
     */
    String [] PSC_CART4_BACK_TO_ORDER_LIST = {"pageid:lsysh0006","modid:operate","eleid:lsysh0006o01","lsyshopid:","roleid:"};
    //收银台
    String [] PSC_STATISTICS_CART2_CLICK_PAY_WAY_SN_CODE = {"pageid:lsysh0004","modid:middle","eleid:6","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART2_CLICK_PAY_WAY_LYD_CODE = {"pageid:lsysh0004","modid:middle","eleid:7","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART2_CLICK_PAY_WAY_HSR_CODE = {"pageid:lsysh0004","modid:middle","eleid:8","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART2_CLICK_PAY_WAY_PRE_CODE = {"pageid:lsysh0004","modid:middle","eleid:9","lsyshopid:","roleid:"};

    /**
     * Within this page, eleids 1 and 2 repeat across modules, so only the modid tells ONE from
     * OTHER and TWO from AGREE.
     */
    String [] PSC_STATISTICS_CART3_CLICK_PAY_WAY_ONE_CODE = {"pageid:Ag8EJaAAaA","modid:0o5nx5a","eleid:1","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART3_CLICK_PAY_WAY_TWO_CODE = {"pageid:Ag8EJaAAaA","modid:0o5nx5a","eleid:2","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART3_CLICK_PAY_WAY_OTHER_CODE = {"pageid:Ag8EJaAAaA","modid:1mosev5","eleid:1","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART3_CLICK_PAY_WAY_AGREE_CODE = {"pageid:Ag8EJaAAaA","modid:1mosev5","eleid:2","lsyshopid:","roleid:"};
    String [] PSC_STATISTICS_CART3_CLICK_PAY_WAY_COMMIT_CODE = {"pageid:Ag8EJaAAaA","modid:2maztzq","eleid:1","lsyshopid:","roleid:"};
}
