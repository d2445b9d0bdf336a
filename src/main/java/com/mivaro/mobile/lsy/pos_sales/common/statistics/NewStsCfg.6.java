package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * Each constant describes one tracking event as a list of "key:value" strings. In every array the
 * first three entries are pageid, modid and eleid, in that order, so reading indexes 0 to 2 holds
 * for all constants. The entries after those differ in key and in count (five or six in total), so
 * code must not assume a fixed length or fixed keys past index 2. Interface fields are implicitly
 * public static final, but only the reference is final. The array elements can still be
 * reassigned, and every user shares the same instance.
 */
public interface NewStsCfg {

    /**
     * These four constants carry a sixth entry, "lsysitetp:dy", with its value already filled in.
     * None of the later constants have this key.
     */
    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    String[] STUDY_9_FAQUAN_QUERENFAFANG = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    /**
     * Java allows these Chinese characters in identifiers. The source must be compiled with an
     * encoding that keeps them intact, or this name will not match the places that reference it.
     * The same applies to the two STUDY constants for page lsypos00085.
     */
    String[] STUDY_1在线客服_在线客服_返回 = new String[]{"pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_BILLING = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_WORKBENCH = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_DATA = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_MY = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_STUDY = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};
    String[] SCAN_LOGIN_CLICK_BACK = new String[]{"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};
    String[] SCAN_LOGIN_CLICK_CONFIRM = new String[]{"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};
    String[] STUDY_1微店订单核销_微店订单核销_返回 = new String[]{"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};
    String[] STUDY_2微店订单核销_微店订单核销_提货 = new String[]{"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};
    /**
     * The learning-file constants use "lesid:" and "examid:" in place of "roleid:". A reader that
     * looks keys up by name rather than by position finds no roleid in these arrays.
     */
    String[] STUDY_LEARNING_FILES_NEWS_BACK = new String[]{"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = new String[]{"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = new String[]{"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = new String[]{"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = new String[]{"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = new String[]{"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = new String[]{"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = new String[]{"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = new String[]{"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = new String[]{"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = new String[]{"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = new String[]{"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = new String[]{"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = new String[]{"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = new String[]{"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = new String[]{"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = new String[]{"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};

    //超导购搜索埋点
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * From this block to the end of the file, every constant has "companyid:" as its sixth entry.
     * In this block the ids nest by prefix: modid extends pageid by two digits and eleid extends
     * modid by two more. For example, lsypos01012 becomes lsypos0101201, which becomes
     * lsypos010120106.
     */
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:"};

    //我的客户详情
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = new String[]{"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The customer blocks use three-digit suffixes instead of two, for example lsypos01004, then
     * lsypos01004002, then lsypos01004002003. A new entry must use the suffix width of its own
     * block, or its id will not share the prefix of its siblings.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = new String[]{"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = new String[]{"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = new String[]{"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = new String[]{"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

    //外呼结果
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = new String[]{"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The eleid here ends in "##" instead of digits, unlike every other eleid in this block. The
     * string is not a complete id as it stands, so anything that compares, parses or splits this
     * value must allow for the literal "##".
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = new String[]{"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = new String[]{"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = new String[]{"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = new String[]{"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = new String[]{"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

    //新增来电来店
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = new String[]{"pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This eleid has the same "##" ending as CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX. Keep
     * the two in step if that pattern changes.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = new String[]{"pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = new String[]{"pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = new String[]{"pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = new String[]{"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = new String[]{"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:"};

    //新增客户
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = new String[]{"pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * On this page each field has its own module number, running from 001 to 016, and most modules
     * hold a single element 001. Only modules 012, 015 and 016 hold two elements, 001 and 002.
     * Adding an element to an existing module means taking the next free three-digit element
     * number under it, not a new module.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品搜索
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品添加
    String[] INTENTION_GOODS_CLICK_ADD = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_CLICK_BACK = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_CLICK_SCAN = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};

    //我的客户
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:", "roleid:", "companyid:"};
}
