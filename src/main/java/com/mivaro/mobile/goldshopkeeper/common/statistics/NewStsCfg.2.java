package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Statistics page identifier strings and the click-event parameter arrays for several screens.
 */
public interface NewStsCfg {

    /**
     * Each page identifier is split over two literals only for line length. Compile-time
     * concatenation makes it one constant, e.g.
     * "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid". The fields are joined with
     * underscores. The pageid here matches the WORKBENCH_* click arrays below.
     */
    String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_" +
            "pgcate:10009_pgtitle:工作台_lsyshopid_roleid";

    String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_" +
            "pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";

    String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_" +
            "pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";

    String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_" +
            "pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_" +
            "pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";

    String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_" +
            "pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";

    String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_"
            + "pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_"
            + "pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";

    /**
     * Unlike the pages above, this one appends a fourth trailing field, companyid, after lsyshopid
     * and roleid.
     */
    String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_"
            + "pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";

    /**
     * This id does not follow the lsypos scheme. It carries companyid but no roleid.
     */
    String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_"
            + "pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";

    String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_"
            + "pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

    /**
     * Click arrays are ordered pageid, modid, eleid, then key entries. Entries ending in a colon,
     * such as "lsyshopid:", hold no value in the constant itself. These two share pageid
     * lsypos00001 and differ only in the last two digits of eleid.
     */
    String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};
    String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:"};

    /**
     * Ids nest by prefix. Modid lsypos0000304 is pageid lsypos00003 plus "04", and eleid
     * lsypos000030401 is that modid plus "01". The four tab entries run 01 to 04 under one modid.
     */
    String[] MAIN_CLICK_WORK = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:"};
    String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:"};
    String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:"};
    String[] MAIN_CLICK_MY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:"};
    /**
     * The declaration order here is the reverse of the eleid order: INFO is 02 and CLOSE is 01.
     * Both add a "text:" entry that the tab arrays lack.
     */
    String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
    String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};

    //LoginActivity
    String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020101", "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020102", "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020103",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020104", "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020105",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020106", "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020107",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020108",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020109",
            "lsyshopid:", "roleid:"};

    //HomeFragment
    String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003","modid:lsypos0000301","eleid:lsypos000030101","lsyshopid:","roleid:"};
    String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003","modid:lsypos0000302","eleid:lsypos000030202","lsyshopid:","roleid:"};
    String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003","modid:lsypos0000303","eleid:lsypos000030301","lsyshopid:","roleid:"};
    /**
     * This is the only array whose extra entry already holds a value after its colon. Every other
     * key entry ends bare.
     */
    String[] HOME_SCAN_CODE = {"pageid:lsypos00003","modid:lsypos0000303","eleid:lsypos000030302","lsyshopid:","roleid:","lsysitetp:dy"};

    //我的分享
    String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013","modid:6hy6wh0","eleid:%1$s","text:%2$s"};//推广数据点击数据
    /**
     * These three ids break the lsypos prefix nesting. The eleid values are plain 1 to 4, so they
     * cannot be derived from the modid the way the other groups are. The array above them uses
     * %1$s and %2$s placeholders, which need positional string formatting before its eleid and
     * text are usable.
     */
    String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:1","lsyshopid:","roleid:"};
    String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:2","lsyshopid:","roleid:"};
    String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:3","lsyshopid:","roleid:"};
    String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:4","lsyshopid:","roleid:"};

    //shareFragment搜索
    String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013","modid:lsypos0101301","eleid:lsypos010130101","lsyshopid:","roleid:"};
    String[] SHARE_SCAN_CODE = {"pageid:lsypos01013","modid:lsypos0101301","eleid:lsypos010130102","lsyshopid:","roleid:"};
    //二级banner
    String[] SHARE_BANNER_ONE = {"pageid:lsypos01013","modid:lsypos0101302","eleid:lsypos010130201","lsyshopid:","roleid:"};
    String[] SHARE_BANNER_TWO = {"pageid:lsypos01013","modid:lsypos0101302","eleid:lsypos010130202","lsyshopid:","roleid:"};
    //公告
    String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013","modid:lsypos0101303","eleid:lsypos010130301","lsyshopid:","roleid:"};
    //推广商品
    String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130401","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130402","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130403","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130404","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130405","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_GOODS_SHARE = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130406","lsyshopid:","roleid:"};
    //推荐商品
    String[] SHARE_RECOMMEND_EYE_OPEN = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130501","lsyshopid:","roleid:"};
    String[] SHARE_RECOMMEND_EYE_CLOSE = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130502","lsyshopid:","roleid:"};
    String[] SHARE_RECOMMEND_GOODS_CLICK = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130503","lsyshopid:","roleid:"};
    String[] SHARE_RECOMMEND_GOODS_SHARE = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130504","lsyshopid:","roleid:"};

    //SearchActivity
    String[] SEARCH_CLICK_EDITTEXT = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040101","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_SEARCH_HISTORY = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040102","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040103","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_CANCEL = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040104","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_SEARCH_BTN = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040105","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_SCAN_CODE = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040106","lsyshopid:","roleid:"};

    //ScanCodeActivity
    String[] SCAN_CODE_DISTINGUISH = {"pageid:lsypos00005","modid:lsypos0000501","eleid:lsypos000050101","lsyshopid:","roleid:"};
    String[] SCAN_CODE_CLICK_BACK = {"pageid:lsypos00005","modid:lsypos0000501","eleid:lsypos000050102","lsyshopid:","roleid:"};
    String[] SCAN_CODE_CLICK_FLASH_LAMP = {"pageid:lsypos00005","modid:lsypos0000501","eleid:lsypos000050103","lsyshopid:","roleid:"};

    //WorkbenchFragment
    String[] WORKBENCH_ORDER_SEARCH = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060101","lsyshopid:","roleid:"};
    String[] WORKBENCH_OUT_OR_INSTOCK = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060102","lsyshopid:","roleid:"};
    String[] WORKBENCH_SHIFT_SETTLEMENT = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060103","lsyshopid:","roleid:"};
    String[] WORKBENCH_GATHER_MONEY_BIND = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060104","lsyshopid:","roleid:"};
    String[] WORKBENCH_EBUY_ORDER = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060105","lsyshopid:","roleid:"};
    String[] WORKBENCH_COUPONS = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060106","lsyshopid:","roleid:"};
    String[] WORKBENCH_BONUS = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060107","lsyshopid:","roleid:"};
    String[] WORKBENCH_ONLINE_SERVICE = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060108","lsyshopid:","roleid:"};
    String[] WORKBENCH_NEWS = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060109","lsyshopid:","roleid:"};
    String[] WORKBENCH_NEW_ADD_CUSTOMER = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060110","lsyshopid:","roleid:"};
    String[] WORKBENCH_MY_CUSTOMER = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060111","lsyshopid:","roleid:"};

    //SearchActivity_B2C
    String[] SEARCH_RESULT_B2C_BACK = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070101","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070102","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_SCAN = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070103","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_CLICK_B2B = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070104","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_CLICK_EBUY = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070105","lsyshopid:","roleid:"};
    /**
     * A trailing comma in a Java array initializer adds no element. This array therefore has 14
     * entries: the five usual ones followed by nine empty strings at indices 5 to 13. Interface
     * fields are implicitly public static final. Final fixes only the reference, so any write into
     * these slots is seen by every reader of the same constant.
     */
    String[] SEARCH_RESULT_B2C_GOODS_ITEM = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070106","lsyshopid:","roleid:","","","","","","","","","",};
    /**
     * Same 14-entry shape as the goods item array above, with nine empty slots.
     */
    String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070107","lsyshopid:","roleid:","","","","","","","","","",};
    String[] SEARCH_RESULT_B2C_SHOP_CART = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070108","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070109","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_MOVE_UP = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070110","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_GO_TOP = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070111","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_SEARCH = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070112","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_I_KNOW = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070113","lsyshopid:","roleid:"};

    //select price dialog
    String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = {"pageid:lsypos00007","modid:lsypos0000703","eleid:lsypos000070301","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_PRICE_LOOK = {"pageid:lsypos00007","modid:lsypos0000703","eleid:lsypos000070302","lsyshopid:","roleid:"};


    //select price dialog B2B
    String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = {"pageid:lsypos00008","modid:lsypos0000803","eleid:lsypos000080301","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_PRICE_LOOK = {"pageid:lsypos00008","modid:lsypos0000803","eleid:lsypos000080302","lsyshopid:","roleid:"};

    //微店选价dialog
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008","modid:lsypos0000802","eleid:lsypos000080201","lsyshopid:","roleid:","companyid:"};
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008","modid:lsypos0000802","eleid:lsypos000080202","lsyshopid:","roleid:","companyid:"};

    //SearchActivity_B2B
    String[] SEARCH_RESULT_B2B_BACK = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080101","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080102","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SCAN = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080103","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_CLICK_B2C = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080104","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_CLICK_EBUY = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080105","lsyshopid:","roleid:"};
    /**
     * This matches the B2C goods item array. It has 14 entries, with nine empty strings at indices
     * 5 to 13, and the trailing comma adds none.
     */
    String[] SEARCH_RESULT_B2B_GOODS_ITEM = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080106","lsyshopid:","roleid:","","","","","","","","","",};
    /**
     * Same 14-entry shape, with empty slots at indices 5 to 13.
     */
    String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080107","lsyshopid:","roleid:","","","","","","","","","",};
    String[] SEARCH_RESULT_B2B_SHOP_CART = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080108","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080109","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_MOVE_UP = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080110","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_GO_TOP = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080111","lsyshopid:","roleid:"};
    /**
     * Eleids 12 to 16 continue the same module 01 sequence. The sort and filter entries have no
     * module of their own.
     */
    String[] SEARCH_RESULT_B2B_ALL_SORT = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080112","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SALESVOLUME = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080113","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_PRICE_SORT = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080114","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_FILTER = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080115","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SEARCH = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080116","lsyshopid:","roleid:"};
}
