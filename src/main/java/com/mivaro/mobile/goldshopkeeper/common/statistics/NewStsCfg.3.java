package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Each constant is one tracking event held as a five-element array in a fixed order: page id,
 * module id, element id, then the keys "lsyshopid:" and "roleid:" with nothing after the colon.
 * Keep that order and length in every new entry so all events share one layout.
 */
public interface NewStsCfg {
    /**
     * The ids nest by prefix. The modid is the pageid plus a two-digit module number, and the
     * eleid is the modid plus a two-digit element number. Here pageid lsypos00008 plus "01" gives
     * modid lsypos0000801, and element "17" gives eleid lsypos000080117. This is the only event on
     * page lsypos00008.
     */
    String[] SEARCH_RESULT_B2B_LAN_A_HINT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080117", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00009 has one module, 01. Its elements run from 01 here to 12 at
     * SEARCH_RESULT_EBUY_FILTER, in declaration order, so the next free element number in this
     * module is 13.
     */
    String[] SEARCH_RESULT_EBUY_BACK = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090101", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090102", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_SCAN = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090103", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_CLICK_B2C = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090104", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_CLICK_B2B = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090105", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_GOODS_ITEM = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090106", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_MOVE_UP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090107", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_GO_TOP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090108", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_ALL_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090109", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_SALESVOLUME = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090110", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_PRICE_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090111", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_FILTER = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090112", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00011 covers modules 01 to 06. The constant names in this block use STUDY_,
     * CYDL_, CUYDL_ and CYDDL_ forms. The pageid string, not the name, decides which page an event
     * belongs to.
     */
    String[] STUDY_1_FORTHPAGE_XIANHUO_BACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_FORTHPAGE_XIANHUO_GOODS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_FORTHPAGE_XIANHUO_COMMENTS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_FORTHPAGE_XIANHUO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110104", "lsyshopid:", "roleid:"};
    String[] CYDL_XIAOGUO_CLICK_MORE = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110105", "lsyshopid:", "roleid:"};
    String[] CUYDL_XIANHUO_CLICK_SHOPCART = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110106", "lsyshopid:", "roleid:"};
    /**
     * Module 02 of page lsypos00011 starts at element 02. The last two digits of the eleid are the
     * element number, so lsypos000110202 reads as module 02, element 02. A new id must repeat its
     * own modid as the prefix.
     */
    String[] CYDL_XIANHUO_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110202", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_ADD_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110203", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_SUB_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110204", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_COPY_CODE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110205", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARDD_CLOSE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110206", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARD_EDIT_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110207", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARD_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110208", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARD_SWITCH_SKU = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110209", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_YANBAO = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110210", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110301", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110302", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_PLAY_VIDEO = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110303", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_STANDARD = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110304", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_PARAMS = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110305", "lsyshopid:", "roleid:"};
    String[] CYDDL_XIANHUO_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110306", "lsyshopid:", "roleid:"};
    /**
     * Element numbers in module 03 go from 06 to 09 here. When adding an event to this module,
     * pick a two-digit number that is not already used under the same modid.
     */
    String[] CYDL_XIANHUO_CLICK_TO_TOP = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110309", "lsyshopid:", "roleid:"};
    /**
     * Module 04 of page lsypos00011 holds elements 01 to 05. The same element numbers reappear
     * under page lsypos00012 module 04, but the pageid prefix keeps those ids distinct.
     */
    String[] CYDL_XIANHUO_CLICK_LIMIT_PRICE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110401", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_TICHENG = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110402", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_VIEW_FEEDBACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110403", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110404", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110405", "lsyshopid:", "roleid:"};
    /**
     * Module 05 covers elements 01 to 04, and module 06 below covers 01 to 03. Each module
     * restarts its element count, so uniqueness only holds for the full eleid, not for the last
     * two digits alone.
     */
    String[] CYDL_XIANHUO_ALL_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110501", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_GOOD_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110502", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_PIC_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110503", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_EVA_PIC = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110504", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110601", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110602", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110603", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00012 repeats the module layout of lsypos00011 (modules 01 to 06, mostly the same
     * element numbers) under CYDL_LSY_ names. The two pages are separate sets of ids, so editing
     * one page's entries leaves the other unchanged.
     */
    String[] CYDL_LSY_BACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120101", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_GOODS_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120102", "lsyshopid:", "roleid:"};
    /**
     * The ids place this event on page lsypos00012, module 01, element 03, whatever the constant
     * name suggests.
     */
    String[] CYDL_XIANHUO_CLICK_EVA_TITLE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120103", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_DETAIL_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120104", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_MORE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120105", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_SHOPCART = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120106", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_CLIENT = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120107", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120202", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_ADD_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120203", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_SUB_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120204", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STANDARD_COPY_CODE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120205", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STANDARD_CLOSE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120206", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STTTANDARD_EDIT_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120207", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120208", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SWITCH_SKU = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120209", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_YANBAO = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120210", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120301", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120301", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_PLAY_VIDEO = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120303", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_STANDARD = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120304", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_PARAMS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120305", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120306", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_TO_TOP = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120309", "lsyshopid:", "roleid:"};
    /**
     * Element 10 is the highest number in module 03 of page lsypos00012. Page lsypos00011 has no
     * element 10 in its module 03.
     */
    String[] CYDL_LSY_CHOOSE_ADDRESS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120310", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120401", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_TTICHENG = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120402", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_VIEW_FEEDBACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120403", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120404", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120405", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_ALL_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120501", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_GOOD_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120502", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_PIC_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120503", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_EVA_PIC = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120504", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120601", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120602", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120603", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00013 uses a single module, 01, with elements 01 to 14 in declaration order.
     */
    String[] CPS_DETAIL_BACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130101", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_GOODS_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130102", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_DETAIL_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130103", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130104", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130105", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_VIEW_FEEDBACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130106", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_SCROLL_MAIN_PICS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130107", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_SHARE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130108", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_COPY_CODE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130109", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_TO_PAY = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130110", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130111", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130112", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130113", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_PACKAGE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130114", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00014 uses a single module, 01, with elements 01 to 07. The four picture events
     * take consecutive element numbers 02 to 05.
     */
    String[] CPS_SHARE_BACK = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140101", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_CLICK_1_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140102", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_CLICK_2_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140103", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_CLICK_3_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140104", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_CLICK_4_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140105", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_BY_WX_FRIEND = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140106", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_BY_WX_MOMENTS = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140107", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00015, module 01, holds elements 01 to 03 so far, and a further event in this
     * module would take element 04. The two-digit element field allows at most 99 elements per
     * module.
     */
    String[] SHOP_CART1_CLICK_BACK = new String[]{"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150101", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_CART = new String[]{"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150102", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_COUNT_SUB = new String[]{"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150103", "lsyshopid:", "roleid:"};
}
