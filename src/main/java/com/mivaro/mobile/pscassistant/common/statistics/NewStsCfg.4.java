package com.mivaro.mobile.pscassistant.common.statistics;

/**
 * Interface fields are implicitly public static final, so only the array references are fixed. The
 * elements can still be overwritten, and a write into any of these arrays changes it for every
 * user.
 */
public interface NewStsCfg {
    /**
     * Each array holds "key:value" strings in a fixed order: pageid, modid, eleid, lsyshopid,
     * roleid. The last two end in a bare colon here. In most entries each id extends the one
     * before it by two digits. For example, page lsypos00015 has module lsypos0001501, which has
     * element lsypos000150101.
     */
    String[] SHOP_CART1_CLICK_BACK = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150101","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_CART = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150102","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_COUNT_SUB = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150103","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150104","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150105","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150106","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150107","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150108","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150109","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150110","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150111","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150112","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150113","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015","modid:lsypos0001503","eleid:lsypos000150301","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015","modid:lsypos0001503","eleid:lsypos000150302","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015","modid:lsypos0001504","eleid:lsypos000150401","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015","modid:lsypos0001504","eleid:lsypos000150402","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015","modid:lsypos0001504","eleid:lsypos000150403","lsyshopid:","roleid:"};
    /**
     * These four share one module id that is not built from the page id. Their element ids still
     * use the page's 00015 prefix, in a 02 module slot.
     */
    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150201","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150202","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150203","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150204","lsyshopid:","roleid:"};

    String[] SHOP_CART2_CLICK_BACK={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160101","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_GUEST_INFO={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160102","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_DELIVERY={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160103","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160104","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_SELLER={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160105","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_COUPONS_SCAN={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160106","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160107","lsyshopid:","roleid:"};
    /**
     * This entry carries pageid 00015, while the neighbouring SHOP_CART2 entries carry 00016. The
     * module and element ids still follow the 00016 series.
     */
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00015","modid:lsypos0001601","eleid:lsypos000160108","lsyshopid:","roleid:"};

    /**
     * These identifiers contain non-ASCII letters, which Java allows, but the file must be
     * compiled with a source encoding that matches how it is saved, or these two names fail to
     * compile.
     */
    String[] STUDY_9购物车2_购物车2_点击录入商品串码={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160109","lsyshopid:","roleid:"};
    String[] STUDY_10购物车2_购物车2_点击删除串码={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160110","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_CONFIRM_BILLING={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160111","lsyshopid:","roleid:"};

    /**
     * Element 12 follows confirm billing at 11 on the same page and module, so a new entry for
     * this module would take 13.
     */
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160112","lsyshopid:","roleid:"};

    /**
     * These guest-info arrays hold four entries, not five, because they have no roleid pair. The
     * trailing comma after the last element is legal Java and adds no element.
     */
    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170103","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_AREA={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170104","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170105","lsyshopid:",};
    /**
     * The element ids here do not follow declaration order: save is 107 and back is 106.
     */
    String[] NEW_GUEST_INFO_CLICK_SAVE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170107","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_BACK={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170106","lsyshopid:",};

    String[] NEW_DELIVERY_INFO_CLICK_NAME={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180101","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_PHONE={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180102","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_AREA={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180103","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_ADDRESS={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180104","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_SAVE={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180105","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_BACK={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180106","lsyshopid:","roleid:"};

    /**
     * These arrays reuse the page, module and element ids of the NEW_GUEST_INFO arrays. Name is
     * 102 and phone is 101 here, as there, so the two sets differ only by the extra roleid entry.
     * Changing ids in one set does not change the other.
     */
    String[] DELIVERY_INFO_CLICK_NAME={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_PHONE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_AREA={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170104","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_ADDRESS={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170105","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_SAVE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170107","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_BACK={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170106","lsyshopid:","roleid:"};


    String[] NEW_INSTALL_INFO_CLICK_DELIVER={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190101","lsyshopid:","roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190102","lsyshopid:","roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190103","lsyshopid:","roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_BACK={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190104","lsyshopid:","roleid:"};

    /**
     * This completion click shares page 00020 and module 0002001 with the payment clicks below.
     * Element 01 is taken here, so those start at 02.
     */
    String[] PAY_SUCCESS_CLICK_COMPLETE = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200101","lsyshopid:","roleid:"};

    String[] PAY_CLICK_BANKCARD_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200102","lsyshopid:","roleid:"};
    String[] PAY_CLICK_ALI_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200103","lsyshopid:","roleid:"};
    String[] PAY_CLICK_WX_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200104","lsyshopid:","roleid:"};
    String[] PAY_CLICK_CONTINUE_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200105","lsyshopid:","roleid:"};
    String[] PAY_CLICK_GO_TO_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200106","lsyshopid:","roleid:"};
    String[] QUIT_PAY_LET_ME_SEE = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200107","lsyshopid:","roleid:"};
    String[] PAY_CLICK_QUIT_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200108","lsyshopid:","roleid:"};
    String[] PAY_CLICK_UP_SCAN_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200109","lsyshopid:","roleid:"};


    String[] EDIT_PRICE_CLICK_BACK = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210101","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_PRICE_INPUT = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210102","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_SAVE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210103","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210104","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210105","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_CONFIRM = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210106","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_CANCEL = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210107","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210108","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210109","lsyshopid:","roleid:"};

    /**
     * Confirm carries element 202 and cancel carries 201, the reverse of their declaration order.
     */
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = {"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210202","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = {"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210201","lsyshopid:","roleid:"};

    String[] CLICK_ORDER_ITEM_TO_DETAIL = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220101","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_SEARCH = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220102","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_LIST_CANCEL = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220103","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_BACK = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220104","lsyshopid:","roleid:"};
    String[] CLICK_ITEM_RETURN = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220105","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_LIST_TO_PAY = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220106","lsyshopid:","roleid:"};
    String[] CLICK_MY_ORDER = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220107","lsyshopid:","roleid:"};
    String[] CLICK_ALL_ORDER = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220108","lsyshopid:","roleid:"};
    String[] CLICK_ERROR_ORDER = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220109","lsyshopid:","roleid:"};

    String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230101","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230102","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230103","lsyshopid:","roleid:"};


    String[] CLICK_ORDER_DETAIL_PAY_BACK = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240101","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240102","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240103","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240104","lsyshopid:","roleid:"};
    /**
     * In this page's block, several entries carry a module id from another page's series. Only the
     * pageid and eleid here use the 00024 prefix.
     */
    String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = {"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240105","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = {"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240106","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240107","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = {"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240108","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = {"pageid:lsypos00024","modid:lsypos0002201","eleid:lsypos000240109","lsyshopid:","roleid:"};
    /**
     * The module id here is from the 00021 series, while the element id continues this page's
     * 00024 numbering at 10.
     */
    String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = {"pageid:lsypos00024","modid:lsypos0002101","eleid:lsypos000240110","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240111","lsyshopid:","roleid:"};

    String[] CLICK_ORDER_DETAIL_CANCEL_BACK = {"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250101","lsyshopid:","roleid:"};
    /**
     * This group mixes pages. Each entry belongs to the page named by its own pageid: 00024, 00023
     * and 00025 respectively. Placement under the cancel-page entry does not matter.
     */
    String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240112","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230104","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL = {"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250102","lsyshopid:","roleid:"};

    String[] LOGISTICS_TRACKING_CLICK_BACK = {"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260101","lsyshopid:","roleid:"};
    String[] LOGISTICS_TRACKING_CLICK_MODIFY = {"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260102","lsyshopid:","roleid:"};

    String[] MODIFY_DISPATCHING_CLICK_BACK = {"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270101","lsyshopid:","roleid:"};

    /**
     * This entry belongs to page 00014, unlike the entries around it. Its element number 07
     * belongs to that page's own module 0001401.
     */
    String[] CPS_SHARE_BY_WX_MOMENTS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140107", "lsyshopid:","roleid:"};

}
