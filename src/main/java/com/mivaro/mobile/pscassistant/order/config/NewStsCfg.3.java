package com.mivaro.mobile.pscassistant.order.config;

/**
 * Each constant is one tracked click or view, written as "key:value" strings in a fixed order:
 * pageid, modid, eleid, lsyshopid, roleid, lsysitetp. The ids nest. modid is pageid plus a
 * two-digit module number, and eleid is modid plus a two-digit element number. For example,
 * lsypos00012 + 06 gives lsypos0001206, and + 01 gives lsypos000120601. lsyshopid and roleid end
 * at the colon with no value. lsysitetp is always dy. Interface fields are implicitly public
 * static final, but only the array reference is final. Writing an element changes it for every
 * user of that constant.
 */
public interface NewStsCfg {

    /**超级云店落地页**/
    String[] CYDL_LSY_DEAIL_CLICK_PICTAB = {
            "pageid:lsypos00012",
            "modid:lsypos0001206",
            "eleid:lsypos000120601",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Same page and module as the entry above. Only the last two eleid digits change, and they
     * count up through this group.
     */
    String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = {
            "pageid:lsypos00012",
            "modid:lsypos0001206",
            "eleid:lsypos000120602",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = {
            "pageid:lsypos00012",
            "modid:lsypos0001206",
            "eleid:lsypos000120603",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };



    /** CPS详情页 **/

    String[] CPS_DETAIL_BACK = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Detail page lsypos00013 has a single module, 01. Its elements run from 01 (back) to 14 in
     * declaration order.
     */
    String[] CPS_DETAIL_CLICK_GOODS_TITLE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_DETAIL_TITLE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_VIEW_LIMIT_PRICE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_VIEW_FEEDBACK = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_SCROLL_MAIN_PICS = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_SHARE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_COPY_CODE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_TO_PAY = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130110",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130111",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130112",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130113",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 14 is the highest number used in this module.
     */
    String[] CPS_DETAIL_CLICK_PACKAGE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130114",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /** CPS分享页 **/

    String[] CPS_SHARE_BACK = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Share page lsypos00014 module 01. Element 01 is back, and the four picture entries take 02
     * to 05. The picture number in the name is one less than the element number.
     */
    String[] CPS_SHARE_CLICK_1_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_SHARE_CLICK_2_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_SHARE_CLICK_3_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_SHARE_CLICK_4_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of the share module follows the fourth picture entry.
     */
    String[] CPS_SHARE_BY_WX_FRIEND = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] CPS_SHARE_BY_WX_MOMENTS = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /** 购物车一 **/

    String[] SHOP_CART1_CLICK_BACK = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Cart 1 page lsypos00015 module 01. Elements run 01 to 13 in declaration order up to the
     * billing entry.
     */
    String[] SHOP_CART1_CLICK_CLEAR_CART = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_COUNT_SUB = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_ADD_NUM = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_EDIT_NUM = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_MODIFY_PRICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_LAN_A = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_CLEAR_INVALID = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150110",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_BUY_SERVICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150111",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150112",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 13 is the last element of cart 1 module 01. The entries after it move to other
     * modules of the same page.
     */
    String[] SHOP_CART1_CLICK_BILLING = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150113",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * The module moves from 01 to 03 here (lsypos0001503), so the element number restarts at 01,
     * giving lsypos000150301. Elements are numbered per module, not per page.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {
            "pageid:lsypos00015",
            "modid:lsypos0001503",
            "eleid:lsypos000150301",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {
            "pageid:lsypos00015",
            "modid:lsypos0001503",
            "eleid:lsypos000150302",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Module 04 starts its own numbering, giving lsypos000150401 to lsypos000150403.
     */
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {
            "pageid:lsypos00015",
            "modid:lsypos0001504",
            "eleid:lsypos000150401",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {
            "pageid:lsypos00015",
            "modid:lsypos0001504",
            "eleid:lsypos000150402",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {
            "pageid:lsypos00015",
            "modid:lsypos0001504",
            "eleid:lsypos000150403",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /** 购物车一 保险 **/

    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150201",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * This group keeps page lsypos00015, and its eleids are numbered as module 02 (lsypos00015 +
     * 02 + 01..04). Its modid is the literal 4crqyth instead of lsypos0001502, so here the eleid
     * prefix does not equal the modid.
     */
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150202",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150203",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150204",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };


    /**购物车二**/

    String[] SHOP_CART2_CLICK_BACK = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Cart 2 page lsypos00016 module 01. Numbering starts with back at 01.
     */
    String[] SHOP_CART2_CLICK_GUEST_INFO = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART2_CLICK_DELIVERY = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART2_CLICK_SELLER = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART2_CLICK_COUPONS_SCAN = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * The eleid continues cart 2 numbering (lsypos000160108), and modid is lsypos0001601, while
     * pageid reads lsypos00015. Anything that groups events by pageid will put this one with the
     * cart 1 page.
     */
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {
            "pageid:lsypos00015",
            "modid:lsypos0001601",
            "eleid:lsypos000160108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * The identifier mixes Latin letters, digits and CJK characters, which Java accepts. Its ids
     * follow the cart 2 sequence as element 09, between the remark entry and the entry below.
     */
    String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 10 of cart 2 module 01, directly after the entry above.
     */
    String[] STUDY_10购物车2_购物车2_点击删除串码 = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160110",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 11 of cart 2 module 01.
     */
    String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160111",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 12 of cart 2 module 01. This is the last element used in this module.
     */
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160112",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };


    /**新客户信息**/

    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170101",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * The new guest info arrays hold five entries, not six. They have no roleid entry, so
     * lsysitetp sits at index 4 here and at index 5 elsewhere. Code that reads these arrays by
     * position must not assume six entries.
     */
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170102",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170103",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    String[] NEW_GUEST_INFO_CLICK_AREA = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170104",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170105",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Save is element 07 and back is element 06, so the eleid order does not follow the order of
     * declaration.
     */
    String[] NEW_GUEST_INFO_CLICK_SAVE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170107",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of page lsypos00017. The old delivery info back entry below carries the same
     * eleid.
     */
    String[] NEW_GUEST_INFO_CLICK_BACK = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170106",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**新送货信息**/
    String[] NEW_DELIVERY_INFO_CLICK_NAME = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Page lsypos00018 is used only by the new delivery info group. This group has six entries,
     * including roleid.
     */
    String[] NEW_DELIVERY_INFO_CLICK_PHONE = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] NEW_DELIVERY_INFO_CLICK_AREA = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] NEW_DELIVERY_INFO_CLICK_SAVE = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] NEW_DELIVERY_INFO_CLICK_BACK = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**旧送货信息**/
    String[] DELIVERY_INFO_CLICK_NAME = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * The old delivery info arrays reuse page lsypos00017 and module lsypos0001701, and their
     * eleids match the new guest info entries above. This phone entry and the guest phone entry
     * are both lsypos000170101. Name, area, address, save and back likewise match 02, 04, 05, 07
     * and 06. These fields alone cannot tell the two groups apart. If an id changes in one group,
     * check the other as well.
     */
    String[] DELIVERY_INFO_CLICK_PHONE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 is skipped here. Area uses 04, as in the guest info group.
     */
    String[] DELIVERY_INFO_CLICK_AREA = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] DELIVERY_INFO_CLICK_ADDRESS = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] DELIVERY_INFO_CLICK_SAVE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] DELIVERY_INFO_CLICK_BACK = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**新安装信息**/
    String[] NEW_INSTALL_INFO_CLICK_DELIVER = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Page lsypos00019 module 01. Elements run 01 to 04 in declaration order.
     */
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] NEW_INSTALL_INFO_CLICK_CONFIRM = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] NEW_INSTALL_INFO_CLICK_BACK = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**支付成功页**/

    String[] PAY_SUCCESS_CLICK_COMPLETE = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**支付页**/

    String[] PAY_CLICK_BANKCARD_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * The pay page shares page lsypos00020 and module lsypos0002001 with the pay success entry
     * above. Element numbers continue from it, with success at 01 and the pay page entries at 02
     * to 09. A new entry on either page has to take the next free number in this shared sequence.
     */
    String[] PAY_CLICK_ALI_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] PAY_CLICK_WX_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] PAY_CLICK_CONTINUE_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] PAY_CLICK_GO_TO_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 07 of the shared pay module, numbered before the quit pay entry at 08.
     */
    String[] QUIT_PAY_LET_ME_SEE = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] PAY_CLICK_QUIT_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 09 is the highest number used on page lsypos00020.
     */
    String[] PAY_CLICK_UP_SCAN_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**修改价格**/

    String[] EDIT_PRICE_CLICK_BACK = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Page lsypos00021 module 01. Elements run 01 to 04 in declaration order.
     */
    String[] EDIT_PRICE_CLICK_PRICE_INPUT = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] EDIT_PRICE_CLICK_SAVE = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };



}
