package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * Click-tracking constants that map sales-flow page elements to their page,
 * module and element ids.
 */
public interface NewStsCfg {

    /**
     * Each array is read by position: page id, module id, element id, then the shop and role keys.
     * Every entry has the form key:value, and the shop and role keys carry no value in this file.
     * This constant is on page lsypos00011, while the rest of the CYDL group uses lsypos00012. Its
     * element suffix 0603 matches the package-tab constant further down, but the pages differ, so
     * the two record separately.
     */
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB = {"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110603", "lsyshopid:", "roleid:"};

    /**
     * Ids nest by appending two digits. Page lsypos00012 plus module 01 gives lsypos0001201, and
     * that plus element 01 gives lsypos000120101. A new element takes the next free suffix after
     * its module id. Changing any prefix moves the event to another page or module.
     */
    public static final String[] CYDL_LSY_BACK = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120101"
            ,"lsyshopid:","roleid:"};

    /**
     * Interface fields are implicitly public, static and final, but only the array reference is
     * final. The contents can still be written, and any write is seen by every caller of this
     * constant.
     */
    public static final String[] CYDL_LSY_CLICK_GOODS_TAB = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120102"
            ,"lsyshopid:","roleid:"};

    /**
     * Despite the XIANHUO prefix, this element records on page lsypos00012, module 01, alongside
     * the LSY header buttons.
     */
    public static final String[] CYDL_XIANHUO_CLICK_EVA_TITLE = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120103"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_DETAIL_TAB = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120104"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_MORE = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120105"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_SHOPCART = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120106"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_CLIENT = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120107"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 02 of page lsypos00012 starts here. Its element ids run from lsypos000120202 to
     * lsypos000120210.
     */
    public static final String[] CYDL_LSY_CLICK_ADD_TO_CART = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120202"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_ADD_NUM = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120203"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_SUB_NUM = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120204"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_STANDARD_COPY_CODE = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120205"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_STANDARD_CLOSE = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120206"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_STTTANDARD_EDIT_NUM = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120207"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120208"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_SWITCH_SKU = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120209"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_YANBAO = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120210"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 03 of page lsypos00012 starts here. Its ids begin with lsypos0001203.
     */
    public static final String[] CYDL_LSY_SCROLL_PICS_LEFT = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120301"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_SCROLL_PICS_RIGHT = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120301"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_PLAY_VIDEO = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120303"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_STANDARD = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120304"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_PARAMS = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120305"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_SCROLL_TO_DETAIL = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120306"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_TO_TOP = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120309"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CHOOSE_ADDRESS = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120310"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 04 starts here: the price, feedback, home-page and search entries, elements 01 to 05.
     */
    public static final String[] CYDL_LSY_VIEW_LIMIT_PRICE = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120401"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_TTICHENG = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120402"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_VIEW_FEEDBACK = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120403"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_MORE_VIEW_HOME_PAGE = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120404"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_VIEW_MORE_SEARCH = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120405"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 05 holds the evaluation filters and the evaluation picture click, elements 01 to 04.
     */
    public static final String[] CYDL_LSY_ALL_EVA = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120501"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_GOOD_EVA = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120502"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_PIC_EVA = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120503"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_EVA_PIC = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120504"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 06 holds the detail tabs. Its element 03 is the package tab just below.
     */
    public static final String[] CYDL_LSY_DEAIL_CLICK_PICTAB = { "pageid:lsypos00012","modid:lsypos0001206","eleid:lsypos000120601"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = { "pageid:lsypos00012","modid:lsypos0001206","eleid:lsypos000120602"
            ,"lsyshopid:","roleid:"};

    // 标签3
    public static final String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = { "pageid:lsypos00012","modid:lsypos0001206","eleid:lsypos000120603"
            ,"lsyshopid:","roleid:"};

    /**
     * CPS商品详情
     **/
    public static final String[] CPS_DETAIL_BACK = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130101", "lsyshopid:", "roleid:"};
    /**
     * All CPS detail constants share page lsypos00013 and module lsypos0001301. Element suffixes
     * run 01 to 14 in declaration order, starting with the back button above.
     */
    public static final String[] CPS_DETAIL_CLICK_GOODS_TITLE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130102", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_DETAIL_TITLE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130103", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130104", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_VIEW_LIMIT_PRICE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130105", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_VIEW_FEEDBACK = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130106", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_SCROLL_MAIN_PICS = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130107", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_SHARE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130108", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_COPY_CODE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130109", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_TO_PAY = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130110", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130111", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130112", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130113", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_PACKAGE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130114", "lsyshopid:", "roleid:"};

    // CPS分享
    public static final String[] CPS_SHARE_BACK = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140101", "lsyshopid:", "roleid:"};
    /**
     * Share page lsypos00014, module 01. Each picture count and each share target has its own
     * element, 02 to 07.
     */
    public static final String[] CPS_SHARE_CLICK_1_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140102", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_CLICK_2_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140103", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_CLICK_3_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140104", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_CLICK_4_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140105", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_BY_WX_FRIEND = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140106", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_BY_WX_MOMENTS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140107", "lsyshopid:", "roleid:"};

    // 购物车1
    public static final String[] SHOP_CART1_CLICK_BACK = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150101", "lsyshopid:", "roleid:"};
    /**
     * Cart page lsypos00015, module 01, elements 01 to 13 in declaration order, ending with
     * billing.
     */
    public static final String[] SHOP_CART1_CLICK_CLEAR_CART = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150102", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_COUNT_SUB = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150103", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};

    /**
     * Module 03 holds the close and apply authorization clicks.
     */
    public static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};

    /**
     * Module 04 holds the authorization dialog: cancel, close and restart.
     */
    public static final String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};

    /**
     * These four use modid 4crqyth instead of a page-derived module id. Their element ids,
     * lsypos000150201 to lsypos000150204, therefore do not extend their module id the way the
     * other constants do.
     */
    public static final String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};

    // 购物车2
    public static final String[] SHOP_CART2_CLICK_BACK = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00016, module 01, elements 01 to 12 in declaration order, including the two
     * STUDY_ constants.
     */
    public static final String[] SHOP_CART2_CLICK_GUEST_INFO = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_DELIVERY = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_SELLER = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_COUPONS_SCAN = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};
    /**
     * This constant and the next are elements 09 and 10, between the remark field (08) and confirm
     * billing (11). The constant names only affect source references; the recorded ids come from
     * the strings.
     */
    public static final String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};
    public static final String[] STUDY_10购物车2_购物车2_点击删除串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};

    // 购物车2-------------顾客信息填写
    public static final String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:"};

    /**
     * The NEW_GUEST_INFO arrays hold four entries and have no roleid slot. Code indexing these
     * arrays must not assume five entries.
     */
    public static final String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:"};

    public static final String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170103","lsyshopid:"};

    public static final String[] NEW_GUEST_INFO_CLICK_AREA = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170104","lsyshopid:"};

    public static final String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170105","lsyshopid:"};

    /**
     * Save is element 07 and back is element 06, so here declaration order does not follow the
     * ids.
     */
    public static final String[] NEW_GUEST_INFO_CLICK_SAVE = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170107","lsyshopid:"};
    public static final String[] NEW_GUEST_INFO_CLICK_BACK = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170106","lsyshopid:"};


    //购物车2-3-----收款收货人
    public static final String[] NEW_DELIVERY_INFO_CLICK_NAME = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180101","lsyshopid:","roleid:"};
    /**
     * Delivery info uses page lsypos00018, module 01, elements 01 to 06, and carries the roleid
     * slot again.
     */
    public static final String[] NEW_DELIVERY_INFO_CLICK_PHONE = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180102","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_AREA = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180103","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180104","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_SAVE = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180105","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_BACK = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180106","lsyshopid:","roleid:"};

    //购物车2-2-----顾客信息
    public static final String[] DELIVERY_INFO_CLICK_NAME = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:","roleid:"};
    /**
     * These DELIVERY_INFO constants repeat page lsypos00017 ids. Phone here equals
     * NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT (lsypos000170101), and name above equals
     * NEW_GUEST_INFO_CLICK_NAME_EDIT (lsypos000170102). Clicks through either constant record
     * under the same element; only these versions add a roleid slot.
     */
    public static final String[] DELIVERY_INFO_CLICK_PHONE = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:","roleid:"};

}
