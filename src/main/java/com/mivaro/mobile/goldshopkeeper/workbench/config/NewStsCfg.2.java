package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 统计常量值类
 */
public interface NewStsCfg {

    /**
     * Each page id string is a chain of segments joined by "_". The first three are key:value
     * pairs (pageid, pgcate, pgtitle), and the rest are bare key names with no value. Every page
     * string here uses pgcate 10009. This pageid, lsypos00006, is the same page that the
     * WORKBENCH_* click arrays name.
     */
    public static final String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台
    public static final String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";//微店订单核销页
    public static final String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";
    public static final String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";
    public static final String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";
    public static final String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";// 关于零售云店员页面
    public static final String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";// 商品搜索页
    /**
     * These two use the lsxy prefix rather than lsypos. They also end in companyid where the
     * lsypos pages end in roleid, so their trailing key list differs.
     */
    public static final String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";// 我的消息
    public static final String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";// 我的评论和回复页
    /**
     * This is the only page string ending in three bare keys: lsyshopid, roleid and companyid. Its
     * pageid, lsypos01014, is not the share page lsypos01013 used by the SHARE_* arrays.
     */
    public static final String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";// 分享成功页面
    public static final String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";// 优惠券发放成功页面


    //学习页
    public static final String[] STUDY_BANNER_CLOSE = new String[]{"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};//banner关闭   text:
    /**
     * Click arrays hold "key:value" entries in a fixed order: pageid, modid, eleid, then extra
     * keys. Each id extends the one before it. For example, pageid lsypos00001 plus "01" gives
     * modid lsypos0000101, and that plus "02" gives eleid lsypos000010102. Entries ending in ":",
     * such as "lsyshopid:", carry no value in this file. Interface fields are implicitly public
     * static final, but the array contents stay writable and every reader shares one instance.
     */
    public static final String[] STUDY_BANNER_INFO = new String[]{"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:"};//banner详情

    //主页维度   主页
    public static final String[] MAIN_CLICK_WORK = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:"};
    /**
     * MAIN_* and HOME_* share page lsypos00003. Modules 01 to 03 belong to HOME_* and modules 04
     * and 05 to MAIN_*, so a new module on this page needs a modid that neither group uses.
     */
    public static final String[] MAIN_CLICK_SHOP_CART = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:"};
    public static final String[] MAIN_CLICK_STUDY = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:"};
    public static final String[] MAIN_CLICK_MY = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:"};
    /**
     * Element numbers here do not follow declaration order. The banner detail is lsypos000030502,
     * while the close entry declared after it is lsypos000030501.
     */
    public static final String[] MAIN_CLICK_BANN_INFO = new String[]{"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
    public static final String[] MAIN_CLICK_BANN_CLOSE = new String[]{"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};


    //登录页维度
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:"};//工号输入框点击位置   点击事件
    /**
     * All login entries share module lsypos0000201 and number their elements 01 to 09 in
     * declaration order; for example, element 04 is the login click.
     */
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_PSD = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:"};//密码输入框点击位置   点击事件
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:"};//查看更多工号点击位置   点击事件
    public static final String[] LOGIN_REGISTER_CLICK_LOGIN = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020104", "lsyshopid:", "roleid:"};//点击登录位置   点击事件
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:"};//隐藏或显示密码位置   点击事件
    public static final String[] LOGIN_REGISTER_CLICK_REGISTER = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:"};//点击注册位置   点击事件
    public static final String[] LOGIN_REGISTER_CLICK_FORGET_PSD = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:"};//忘记密码点击位置   点击事件
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HINT = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:"};//提示信息位置   点击事件
    public static final String[] LOGIN_REGISTER_CLICK_SLIDING = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:"};//登录界面滑动后事件

    //首页维度
    public static final String[] HOME_FRIST_CATEGORY = new String[]{"pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101", "lsyshopid:", "roleid:"};//一级分类  点击事件
    /**
     * Home entries use module 01 for the first-level category, module 02 (element 02) for the
     * third-level category, and module 03 for the search field and scan.
     */
    public static final String[] HOME_THREE_CATEGORY = new String[]{"pageid:lsypos00003", "modid:lsypos0000302", "eleid:lsypos000030202", "lsyshopid:", "roleid:"};//三级分类
    public static final String[] HOME_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301", "lsyshopid:", "roleid:"};//搜索输入框
    /**
     * The sixth entry, "lsysitetp:dy", carries a fixed value, unlike the empty keys. No other
     * array in this file has that key.
     */
    public static final String[] HOME_SCAN_CODE = new String[]{"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030302", "lsyshopid:", "roleid:", "lsysitetp:dy"};//home页面扫码


    // 分享页
    public static final String[] SHARE_SPREAD_DATA_ENTER = new String[]{"pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};//进入推广数据页面
    /**
     * The ENTER array just above has no lsyshopid or roleid. Its eleid and text hold positional
     * format placeholders, %1$s and %2$s, which need filling before those entries mean anything.
     * This array and the next three share pageid AJG9bmAaAA and modid 0dop8ti with bare eleids 1
     * to 4, so they do not follow the prefix chain.
     */
    public static final String[] SHARE_SPREAD_DATA_BACK = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:"};//推广数据页返回点击
    public static final String[] SHARE_SPREAD_DATA_SEARCH_TIME = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:"};//推广数据页点击搜索时间
    public static final String[] SHARE_SPREAD_DATA_WD_DETAIL = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:"};//自有渠道推广明细
    public static final String[] SHARE_SPREAD_DATA_CPS_DETAIL = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:"};//CPS渠道推广明细


    /**
     * From here the share arrays return to the prefix chain on page lsypos01013. They use modules
     * lsypos0101301 to lsypos0101305, and each module numbers its elements from 01.
     */
    public static final String[] SHARE_SEARCH_EDITTEXT = new String[]{"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_SCAN_CODE = new String[]{"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_BANNER_ONE = new String[]{"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_BANNER_TWO = new String[]{"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_NEWS_ITEM = new String[]{"pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_PUSH_EYE_OPEN = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_PUSH_EYE_CLOSE = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_PUSH_YG_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_PUSH_LSY_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_PUSH_GOODS_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_PUSH_GOODS_SHARE = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_RECOMMEND_EYE_OPEN = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_RECOMMEND_EYE_CLOSE = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_RECOMMEND_GOODS_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_RECOMMEND_GOODS_SHARE = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504", "lsyshopid:", "roleid:"};


    //搜索页维度
    public static final String[] SEARCH_CLICK_EDITTEXT = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101", "lsyshopid:", "roleid:"};//搜索输入框点击位置
    public static final String[] SEARCH_CLICK_SEARCH_HISTORY = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102", "lsyshopid:", "roleid:"};//搜索历史点击位置
    public static final String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040103", "lsyshopid:", "roleid:"};//点击清空搜索历史记录位置
    public static final String[] SEARCH_CLICK_CANCEL = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104", "lsyshopid:", "roleid:"};//点击取消位置
    public static final String[] SEARCH_CLICK_SEARCH_BTN = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105", "lsyshopid:", "roleid:"};//点击搜索按钮位置
    public static final String[] SEARCH_CLICK_SCAN_CODE = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106", "lsyshopid:", "roleid:"};//点击扫码位置

    //扫码页维度
    public static final String[] SCAN_CODE_DISTINGUISH = new String[]{"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101", "lsyshopid:", "roleid:"};//扫码识别
    public static final String[] SCAN_CODE_CLICK_BACK = new String[]{"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102", "lsyshopid:", "roleid:"};//扫码页点击后退
    public static final String[] SCAN_CODE_CLICK_FLASH_LAMP = new String[]{"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103", "lsyshopid:", "roleid:"};//扫码页点击闪光灯

    //工作台
    public static final String[] WORKBENCH_ORDER_SEARCH = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060101", "lsyshopid:", "roleid:"};//工作台订单查询
    /**
     * Every workbench entry sits in module lsypos0000601, with elements numbered 01 to 11 in
     * declaration order. The page matches PAGE_STATISTICS_ID_WORKBENCH.
     */
    public static final String[] WORKBENCH_OUT_OR_INSTOCK = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060102", "lsyshopid:", "roleid:"};//工作台出入库管理
    public static final String[] WORKBENCH_SHIFT_SETTLEMENT = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060103", "lsyshopid:", "roleid:"};//工作台交班结算
    public static final String[] WORKBENCH_GATHER_MONEY_BIND = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060104", "lsyshopid:", "roleid:"};//工作台收款绑定
    public static final String[] WORKBENCH_EBUY_ORDER = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060105", "lsyshopid:", "roleid:"};//工作台易购单
    public static final String[] WORKBENCH_COUPONS = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060106", "lsyshopid:", "roleid:"};//工作台优惠券
    public static final String[] WORKBENCH_BONUS = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060107", "lsyshopid:", "roleid:"};//工作台获取红包
    public static final String[] WORKBENCH_ONLINE_SERVICE = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060108", "lsyshopid:", "roleid:"};//工作台我要接单
    public static final String[] WORKBENCH_NEWS = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060109", "lsyshopid:", "roleid:"};//工作台消息
    public static final String[] WORKBENCH_NEW_ADD_CUSTOMER = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060110", "lsyshopid:", "roleid:"};//新增客户
    public static final String[] WORKBENCH_MY_CUSTOMER = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060111", "lsyshopid:", "roleid:"};//我的客户

    //百货维度
    public static final String[] SEARCH_RESULT_B2C_BACK = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101", "lsyshopid:", "roleid:"};//百货搜索结果页点击后退
    /**
     * B2C results are page lsypos00007, module lsypos0000701. Elements 01 to 13 follow declaration
     * order.
     */
    public static final String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102", "lsyshopid:", "roleid:"};//百货搜索结果页搜索输入框
    public static final String[] SEARCH_RESULT_B2C_SCAN = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103", "lsyshopid:", "roleid:"};//百货搜索结果页scan
    public static final String[] SEARCH_RESULT_B2C_CLICK_B2B = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104", "lsyshopid:", "roleid:"};//百货搜索结果页点击切换B2B
    public static final String[] SEARCH_RESULT_B2C_CLICK_EBUY = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105", "lsyshopid:", "roleid:"};//百货搜索结果页点击切换易购
    /**
     * This array and the next one have 14 entries: the five keys followed by nine empty strings at
     * indices 5 to 13. The neighbouring arrays have five entries, so keep both the length and the
     * positions when editing.
     */
    public static final String[] SEARCH_RESULT_B2C_GOODS_ITEM = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//百货搜索结果页点击商品条目
    public static final String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//百货搜索结果页点击商品加入购物车
    public static final String[] SEARCH_RESULT_B2C_SHOP_CART = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108", "lsyshopid:", "roleid:"};//百货搜索结果页点击购物车按钮
    public static final String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109", "lsyshopid:", "roleid:"};//百货搜索结果页点击查看限价商品按钮
    public static final String[] SEARCH_RESULT_B2C_MOVE_UP = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110", "lsyshopid:", "roleid:"};//百货搜索结果页点击滑动到顶部按钮
    public static final String[] SEARCH_RESULT_B2C_GO_TOP = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111", "lsyshopid:", "roleid:"};//百货搜索结果页点击返回到顶部按钮
    public static final String[] SEARCH_RESULT_B2C_SEARCH = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112", "lsyshopid:", "roleid:"};//百货搜索结果页点击搜索按钮
    public static final String[] SEARCH_RESULT_B2C_I_KNOW = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113", "lsyshopid:", "roleid:"};//百货搜索结果页点击我知道了按钮

    /**
     * These two sit in module lsypos0000703, apart from the results module 0701. The B2B
     * counterparts below use module 0803 in the same way.
     */
    public static final String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = new String[]{"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301", "lsyshopid:", "roleid:"};//百货搜索结果页点价格查看弹窗我知道了按钮
    public static final String[] SEARCH_RESULT_B2C_PRICE_LOOK = new String[]{"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302", "lsyshopid:", "roleid:"};//百货搜索结果页点价格查看弹窗查看按钮

    //B2B维度
    public static final String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = new String[]{"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301", "lsyshopid:", "roleid:"};//b2b搜索结果页点价格查看弹窗我知道了按钮
    public static final String[] SEARCH_RESULT_B2B_PRICE_LOOK = new String[]{"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302", "lsyshopid:", "roleid:"};//b2b搜索结果页点价格查看弹窗查看按钮
    /**
     * A bare array initializer in a declaration is the same as new String[]{...}. These two add a
     * companyid key and use module lsypos0000802.
     */
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201", "lsyshopid:", "roleid:", "companyid:"};// b2b底部弹窗 ,加入采购单-弹出的分类选择框-确定事件
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202", "lsyshopid:", "roleid:", "companyid:"};// b2b底部弹窗 ,加入采购单-弹出的分类选择框-取消事件

    /**
     * The B2B results module 0801 matches B2C module 0701 for elements 01 to 11. From element 12
     * onward they differ: B2C element 12 is search, whereas B2B elements 12 to 15 are sort and
     * filter and element 16 is search. An element number alone therefore does not name the same
     * action on both pages.
     */
    public static final String[] SEARCH_RESULT_B2B_BACK = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101", "lsyshopid:", "roleid:"};//B2B搜索结果页点击后退
    public static final String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索输入框
    public static final String[] SEARCH_RESULT_B2B_SCAN = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103", "lsyshopid:", "roleid:"};//B2B搜索结果页scan
    public static final String[] SEARCH_RESULT_B2B_CLICK_B2C = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080104", "lsyshopid:", "roleid:"};//B2B搜索结果页点击切换百货
    public static final String[] SEARCH_RESULT_B2B_CLICK_EBUY = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080105", "lsyshopid:", "roleid:"};//B2B搜索结果页点击切换易购
    /**
     * Like the B2C goods arrays, this one and the next carry nine empty strings after roleid, 14
     * entries in all.
     */
    public static final String[] SEARCH_RESULT_B2B_GOODS_ITEM = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080106", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//B2B搜索结果页点击商品item
    public static final String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080107", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//B2B搜索结果页点击商品-加入采购车
    public static final String[] SEARCH_RESULT_B2B_SHOP_CART = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080108", "lsyshopid:", "roleid:"};//B2B搜索结果页点击购物车按钮
    public static final String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080109", "lsyshopid:", "roleid:"};//B2B搜索结果页点击查看限价商品按钮
    public static final String[] SEARCH_RESULT_B2B_MOVE_UP = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080110", "lsyshopid:", "roleid:"};//B2B搜索结果页点击滑动到顶部按钮
    public static final String[] SEARCH_RESULT_B2B_GO_TOP = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080111", "lsyshopid:", "roleid:"};//B2B搜索结果页点击返回到顶部按钮
    public static final String[] SEARCH_RESULT_B2B_ALL_SORT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080112", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-全部按钮
    public static final String[] SEARCH_RESULT_B2B_SALESVOLUME = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080113", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-销量按钮
    public static final String[] SEARCH_RESULT_B2B_PRICE_SORT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080114", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-价格按钮
    public static final String[] SEARCH_RESULT_B2B_FILTER = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080115", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-筛选按钮
    public static final String[] SEARCH_RESULT_B2B_SEARCH = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080116", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索按钮
}
