package com.mivaro.mobile.pscassistant.common.statistics;

/**
 * Statistics page IDs and click-event tracking arrays for the app screens.
 */
public interface NewStsCfg {

    /**
     * 首页统计
     */
    public static final String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101","lsyshopid:","roleid:"};//首页一级分类点击（首页）
    /**
     * Each element is a "key:value" string. Within a page the ids nest: pageid lsypos00003 plus
     * two digits gives modid lsypos0000301, and that plus two more gives eleid lsypos000030101.
     */
    public static final String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003","modid:lsypos0000302", "eleid:lsypos000030202","lsyshopid:","roleid:"}; //三级分类点击（首页）
    public static final String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301","lsyshopid:","roleid:"};//点击搜索框（首页）
    /**
     * This array has a sixth element with a fixed value, so it is one longer than the other home
     * entries. Any code that walks the array by position sees this extra pair.
     */
    public static final String[] HOME_SCAN_CODE = {"pageid:lsypos00003", "modid:lsypos0000303",  "eleid:lsypos000030302","lsyshopid:","roleid:","lsysitetp:dy"};//扫码（首页）
    /**
     * 底TAB统计
     */
    public static final String[] MAIN_CLICK_WORK = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030401","lsyshopid:","roleid:"};// 工作台点击
    /**
     * The bottom tab clicks are recorded under the home pageid lsypos00003, in module 04. They are
     * not recorded under the page that each tab opens.
     */
    public static final String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030402","lsyshopid:","roleid:"};// 购物车点击
    public static final String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030403","lsyshopid:","roleid:"};// 学习中心点击
    public static final String[] MAIN_CLICK_MY = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030404","lsyshopid:","roleid:"};//我的点击
    /**
     * This entry and the close entry share module 05 and add a "text:" slot. The banner click is
     * element 02, even though it is declared before element 01.
     */
    public static final String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003", "modid:lsypos0000305",  "eleid:lsypos000030502","lsyshopid:","roleid:","text:"};//Banner点击跳转（首页）
    public static final String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003", "modid:lsypos0000305",  "eleid:lsypos000030501","lsyshopid:","roleid:","text:"};//Banner关闭（首页）

    /* 登录页统计 */
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020101","lsyshopid:","roleid:"};//输入账号
    /**
     * All the login page clicks sit in module 01, numbered 01 to 09 in declaration order.
     */
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020102","lsyshopid:","roleid:"}; //输入密码
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020103","lsyshopid:","roleid:"};//显示更多账号
    public static final String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020104","lsyshopid:","roleid:"};//登录
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020105","lsyshopid:","roleid:"};//显示/隐藏密码
    public static final String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020106","lsyshopid:","roleid:"}; //注册
    public static final String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020107","lsyshopid:","roleid:"};//忘记密码
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020108","lsyshopid:","roleid:"};//显示提示
    public static final String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020109","lsyshopid:","roleid:"};//滑动

    /* 关于页面统计*/
    public static final String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";

    /**
     * The page form is a single string, not an array. Its fields are joined by underscores, and
     * the trailing names lsyshopid and roleid carry no colon or value.
     */
    public static final String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台页面

    //工作台
    public static final String[] WORKBENCH_ORDER_SEARCH = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060101","lsyshopid:","roleid:"};//订单查询
    public static final String[] WORKBENCH_OUT_OR_INSTOCK = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060102","lsyshopid:","roleid:"};//出入库查询
    public static final String[] WORKBENCH_SHIFT_SETTLEMENT = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060103","lsyshopid:","roleid:"};//交接班
    public static final String[] WORKBENCH_GATHER_MONEY_BIND = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060104","lsyshopid:","roleid:"};//收款绑定
    public static final String[] WORKBENCH_EBUY_ORDER = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060105","lsyshopid:","roleid:"};
    public static final String[] WORKBENCH_COUPONS = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060106","lsyshopid:","roleid:"};//优惠卷发放
    public static final String[] WORKBENCH_BONUS = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060107","lsyshopid:","roleid:"};//提成明细
    public static final String[] WORKBENCH_ONLINE_SERVICE = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060108","lsyshopid:","roleid:"};//在线客服
    public static final String[] WORKBENCH_NEWS = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060109","lsyshopid:","roleid:"};//消息
    public static final String[] WORKBENCH_NEW_ADD_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060110","lsyshopid:","roleid:"};//新增客户
    /**
     * The workbench entries fill elements 01 to 11 of module 01 in order, so the next entry takes
     * lsypos000060112.
     */
    public static final String[] WORKBENCH_MY_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060111","lsyshopid:","roleid:"};//我的客户

    /*商品列表页面*/
    public static final String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";

    //店长推荐列表
    public static final String PAGE_STATISTICS_ID_SUGGEST = "pageid:aUPDfoaaaa_pgcate:10009_pgtitle:店长推荐列表_lsyshopid_roleid";

    //拆机单详情
    public static final String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";

    /* 拆机服务页面统计 */
    public static final String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";

    /*****************************我的****************************/
    public static final String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";

    /*****************************优惠券模块****************************/
    public static final String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";

    /*******************************微店订单核销****************************/
    public static final String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";

    /******************************** 文件页统计******************/
    //我的消息
    public static final String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
    //我的评论和回复
    public static final String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

    /******************************** 学习中心统计******************/
    public static final String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101",  "eleid:lsypos000010101","lsyshopid:","roleid:","text:"};//广告关闭
    /**
     * The "text:" slot matches the home banner entries. Here the close action is element 01 and
     * the banner click is element 02.
     */
    public static final String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101",  "eleid:lsypos000010102","lsyshopid:","roleid:","text:"};//BANNER广告

    /******************************** 分享页统计******************/
    public static final String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";
    // eleid 与 text 为格式化占位符
    public static final String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};
    /**
     * These four entries share a pageid and modid outside the lsypos scheme. Their eleid is a
     * plain number from 1 to 4. Unlike SHARE_SPREAD_DATA_ENTER above, they hold no format
     * placeholders.
     */
    public static final String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101","lsyshopid:","roleid:"};
    public static final String[] SHARE_SCAN_CODE = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102","lsyshopid:","roleid:"};
    /**
     * The two banner positions are separate elements, 01 and 02, in module 02.
     */
    public static final String[] SHARE_BANNER_ONE = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201","lsyshopid:","roleid:"};
    public static final String[] SHARE_BANNER_TWO = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202","lsyshopid:","roleid:"};
    public static final String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301","lsyshopid:","roleid:"};
    /**
     * The eye open and close entries are distinct elements, 01 and 02, so the two states are
     * counted separately.
     */
    public static final String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406","lsyshopid:","roleid:"};
    /**
     * The recommend module 05 mirrors the eye open and close pair of the push module 04. It has no
     * counterpart to the YG and LSY click entries.
     */
    public static final String[] SHARE_RECOMMEND_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501","lsyshopid:","roleid:"};
    public static final String[] SHARE_RECOMMEND_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502","lsyshopid:","roleid:"};
    public static final String[] SHARE_RECOMMEND_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503","lsyshopid:","roleid:"};
    public static final String[] SHARE_RECOMMEND_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504","lsyshopid:","roleid:"};

    /******************************** 搜索页统计******************/
    public static final String[] SEARCH_CLICK_EDITTEXT = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101","lsyshopid:","roleid:"};
    public static final String[] SEARCH_CLICK_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102","lsyshopid:","roleid:"};
    public static final String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040103","lsyshopid:","roleid:"};
    public static final String[] SEARCH_CLICK_CANCEL = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104","lsyshopid:","roleid:"};
    /**
     * The sixth element carries a fixed value, so this array has six entries, unlike the
     * five-entry search clicks around it.
     */
    public static final String[] SEARCH_CLICK_SEARCH_BTN = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105","lsyshopid:","roleid:","pagetitle:POS"};
    /**
     * The same fixed sixth element as the home scan entry, so a scan click reports the same extra
     * pair on each page.
     */
    public static final String[] SEARCH_CLICK_SCAN_CODE = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106","lsyshopid:","roleid:","lsysitetp:dy"};

    /******************************** 扫码页统计******************/
    public static final String[] SCAN_CODE_DISTINGUISH = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101","lsyshopid:","roleid:"};
    /**
     * The scan page has one module, with the recognition, back and flash entries as elements 01 to
     * 03.
     */
    public static final String[] SCAN_CODE_CLICK_BACK = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102","lsyshopid:","roleid:"};
    public static final String[] SCAN_CODE_CLICK_FLASH_LAMP = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103","lsyshopid:","roleid:"};

    /******************************** B2C搜索结果页统计******************/
    public static final String[] SEARCH_RESULT_B2C_BACK = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_SCAN = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103","lsyshopid:","roleid:","lsysitetp:dy"};
    public static final String[] SEARCH_RESULT_B2C_CLICK_B2B = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_CLICK_EBUY = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105","lsyshopid:","roleid:"};
    // 末尾的空串留给调用方填充
    public static final String[] SEARCH_RESULT_B2C_GOODS_ITEM = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    /**
     * This array has 14 entries, the same as SEARCH_RESULT_B2C_GOODS_ITEM: five fixed ones, then
     * nine blank slots at indices 5 to 13. final fixes only the reference. The elements can still
     * be written, and every user of this constant sees the same array.
     */
    public static final String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    public static final String[] SEARCH_RESULT_B2C_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_MOVE_UP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_GO_TOP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111","lsyshopid:","roleid:"};
    /**
     * Elements 12 and 13 exist only on the B2C page. The B2B page reuses those numbers for its
     * sorting entries.
     */
    public static final String[] SEARCH_RESULT_B2C_SEARCH = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113","lsyshopid:","roleid:"};
    /**
     * The price prompt buttons belong to module 03 of this page, not module 01 with the other
     * search result clicks.
     */
    public static final String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_PRICE_LOOK = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302","lsyshopid:","roleid:"};

    /******************************** B2B搜索结果页统计******************/
    public static final String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_PRICE_LOOK = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302","lsyshopid:","roleid:"};
    /**
     * The purchase price confirm and cancel entries add a "companyid:" slot. That makes six
     * entries, where the rest of this page has five.
     */
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201","lsyshopid:","roleid:","companyid:"};
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202","lsyshopid:","roleid:","companyid:"};
    /**
     * For elements 01 to 11 the B2B page uses the same suffixes as the B2C page, under pageid
     * lsypos00008. They diverge after that: 12 here is the all-sort entry, while on the B2C page
     * 12 is the search entry.
     */
    public static final String[] SEARCH_RESULT_B2B_BACK = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SCAN = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103","lsyshopid:","roleid:","lsysitetp:dy"};
    public static final String[] SEARCH_RESULT_B2B_CLICK_B2C = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080104","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_CLICK_EBUY = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080105","lsyshopid:","roleid:"};
    // 末尾的空串留给调用方填充
    public static final String[] SEARCH_RESULT_B2B_GOODS_ITEM = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080106","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    /**
     * This has the same 14-entry shape as SEARCH_RESULT_B2B_GOODS_ITEM, with blank slots at
     * indices 5 to 13. Writes into these slots change the one array that every user of this
     * constant shares.
     */
    public static final String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080107","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    public static final String[] SEARCH_RESULT_B2B_SHOP_CART = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080108","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080109","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_MOVE_UP = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080110","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_GO_TOP = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080111","lsyshopid:","roleid:"};
    /**
     * Elements 12 to 15 (sorting, sales volume, price sorting and filter) have no counterpart on
     * the B2C page.
     */
    public static final String[] SEARCH_RESULT_B2B_ALL_SORT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080112","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SALESVOLUME = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080113","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_PRICE_SORT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080114","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_FILTER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080115","lsyshopid:","roleid:"};
}
