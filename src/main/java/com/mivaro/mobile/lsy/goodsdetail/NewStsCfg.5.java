package com.mivaro.mobile.lsy.goodsdetail;

/**
 * Every array here is a list of "key:value" pairs for one click event. The first three entries
 * always carry fixed page, module and element ids. The trailing entries always end at the colon
 * with no value. Arrays come in two lengths: the customer and insurance groups have six entries
 * including "companyid:", while the goods-detail and order groups have five and stop at "roleid:".
 * Code that reads entries by position must not assume a sixth entry exists.
 */
public interface NewStsCfg {

//新增客户点击事件
    public static final String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Each customer-form field from NAME to BRAND has its own module, from 002 up to 011, and
     * always uses element 001.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{"pageid:lsypos01001",  "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * ADD and DELETE share module 012 and differ only in eleid, 001 versus 002. A new action in
     * that module needs 003, not a new module.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * CONFRIM and CANCEL share module 015 with eleids 001 and 002, just as SEE_SEE and OUT share
     * module 016.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};

//意向商品搜索页
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The search page id, 01011, is numbered after the goods page id, 01010, even though it is
     * declared first.
     */
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品页
    public static final String[] INTENTION_GOODS_CLICK_ADD = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * ADD and CANCEL share module 001. BACK, SEARCH and SCAN share module 002, with eleids 001 to
     * 003.
     */
    public static final String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_BACK = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_SCAN = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};

//客户列表页
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 002 on this page holds nineteen elements, numbered 001 through 019, from
     * LATEST_RECORD to ENSURE. A new control added here takes 020.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{"pageid:lsypos01002",  "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002017", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE= new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The list itself sits in its own module, 003. It is separate from the module 001 header
     * buttons and the module 002 filter controls.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = new String[]{"pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:", "roleid:", "companyid:"};

    //客户列表搜索页
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:", "roleid:", "companyid:"};


    //商品详情
    public static final String[] GOODS_DETAIL_B2C_SHARE_BTN = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:"};
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702", "lsyshopid:", "roleid:"};
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703", "lsyshopid:", "roleid:"};
    public static final String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704", "lsyshopid:", "roleid:"};

    /**
     * These mirror the four share entries above with the same suffixes 01 to 04. Only the page
     * changes (00012 here, 00011 above), and so do the modid and eleid prefixes built from it.
     */
    public static final String[] GOODS_DETAIL_B2B_SHARE_BTN = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:"};
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702", "lsyshopid:", "roleid:"};
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703", "lsyshopid:", "roleid:"};
    public static final String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704", "lsyshopid:", "roleid:"};

    /**
     * Unlike every other entry, this modid and eleid do not begin with the page id, and the eleid
     * has no module prefix. Keep these values exactly as written, not in the pattern of the share
     * entries above.
     */
    public static final String[] GOODS_DETAIL_B2B_FEED_BACK = new String[]{"pageid:lsypos00012", "modid:93f7l16", "eleid:6", "lsyshopid:", "roleid:"};

    //订单搜索
    public static final String[] ORDER_SEARCH_INPUT_NAME = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_SELECT_SELLER = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:", "roleid:"};
    /**
     * The N_ group takes eleids 105 to 108 and the F_ group takes 109 to 112, in the same
     * four-name order. Both groups are in the same module as the other search fields.
     */
    public static final String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:", "roleid:"};
    /**
     * The eleid sequence of module 01 continues past the status entries, running from 113 up to
     * BACK at 117.
     */
    public static final String[] ORDER_SEARCH_BEGIN_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_LAST_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_RESET = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_COMFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_BACK = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:", "roleid:"};

    /**
     * The three dialogs each have their own module, 02, 03 and 04. In every one, close is element
     * 01 and confirm is element 02.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};

    //订单搜索结果
    public static final String[] ORDER_SEARCH_RESULT_EDIT = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_RESULT_ITEM = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:", "roleid:"};
    public static final String[] ORDER_SEARCH_RESULT_BACK = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:", "roleid:"};

    //支付成功
    public static final String[] PAY_SUCCESS_WAN_CHENG = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:", "roleid:"};
    /**
     * This entry shares its page and module with the one above and differs only in eleid, 02.
     */
    public static final String[] ORDER_PAY_SUCCESS_CLOSE= new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102", "lsyshopid:", "roleid:"};

    //退货成功
    public static final String[] RETRUN_SUCCESS_BACK = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};
    /**
     * This entry is on the same page and module as BACK, with eleid 02.
     */
    public static final String[] RETRUN_SUCCESS_WANCHENG = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};

    //优惠券发行成功
    public static final String[] ISSUE_COUPONS_SUCCESS_BACK= new String[]{"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:", "roleid:"};

    //购买保险
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * These insurance entries use the two-digit suffix scheme like the order pages but keep the
     * six-entry form with "companyid:". Elements run from 01 to 07 in a single module.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = new String[]{"pageid:lsypos00092",  "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = new String[]{"pageid:lsypos00092",  "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:", "roleid:", "companyid:"};
}
