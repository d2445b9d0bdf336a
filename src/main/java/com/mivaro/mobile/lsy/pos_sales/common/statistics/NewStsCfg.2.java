package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * Statistics identifiers for pages, modules and elements, as constant strings and string arrays.
 */
public interface NewStsCfg {
    // 首页
    String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000301",
            "eleid:lsypos000030101", "lsyshopid:", "roleid:"}; //一级类目
    /**
     * Each element is a "key:value" string, and the ids nest by prefix. Modid lsypos0000302 is
     * pageid lsypos00003 plus two digits, and eleid lsypos000030202 is that modid plus two more.
     * The trailing comma adds no element, so the length stays five. The array references are
     * final, but their elements can still be reassigned, and such a change is seen everywhere the
     * constant is read.
     */
    String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000302",
            "eleid:lsypos000030202", "lsyshopid:", "roleid:",}; //三级类目
    /**
     * Search and scan share modid lsypos0000303 and differ only in the last two eleid digits, 01
     * and 02.
     */
    String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003", "modid:lsypos0000303",
            "eleid:lsypos000030301", "lsyshopid:", "roleid:"}; //搜索
    String[] HOME_SCAN_CODE = {"pageid:lsypos00003", "modid:lsypos0000303",
            "eleid:lsypos000030302", "lsyshopid:", "roleid:"}; //扫码

    String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013", "modid:lsypos0101301",
            "eleid:lsypos010130101", "lsyshopid:", "roleid:"}; //搜索
    String[] SHARE_SCAN_CODE = {"pageid:lsypos01013", "modid:lsypos0101301",
            "eleid:lsypos010130102", "lsyshopid:", "roleid:"}; //扫码
    /**
     * Both banner entries share modid lsypos0101302 and differ only in the eleid suffix, 01 and
     * 02.
     */
    String[] SHARE_BANNER_ONE = {"pageid:lsypos01013", "modid:lsypos0101302",
            "eleid:lsypos010130201", "lsyshopid:", "roleid:"};
    String[] SHARE_BANNER_TWO = {"pageid:lsypos01013", "modid:lsypos0101302",
            "eleid:lsypos010130202", "lsyshopid:", "roleid:"};
    String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013", "modid:lsypos0101303",
            "eleid:lsypos010130301", "lsyshopid:", "roleid:"};
    /**
     * The five push entries share modid lsypos0101304, with eleid suffixes 01 to 05.
     */
    String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130401", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130402", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130403", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130404", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130405", "lsyshopid:", "roleid:"};

    /**
     * Unlike its neighbours, this entry has four elements and no shop or role fields. The eleid
     * and text values are positional format specifiers. With the arguments "a" and "b",
     * String.format gives "eleid:a" for element 2 and "text:b" for element 3.
     */
    String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013",
            "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};
    /**
     * This entry and the three after it share one pageid and modid and differ only in eleid 1 to
     * 4. The trailing comma is legal Java and adds no element, so the array still has five
     * entries.
     */
    String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:1", "lsyshopid:", "roleid:",}; // 返回
    String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:2", "lsyshopid:", "roleid:",}; // 查询时间
    String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:3", "lsyshopid:", "roleid:",}; // 网大订单明细点击
    String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:4", "lsyshopid:", "roleid:",}; // cps订单明细点击

    // 公共元素
    String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101",
            "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};
    /**
     * The banner entries carry a sixth "text:" element after the role field, so code reading them
     * by index must not assume five elements.
     */
    String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101",
            "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:"};

    //工作台
    String[] MAIN_CLICK_WORK = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:",};
    String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:",};
    String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:",};
    String[] MAIN_CLICK_MY = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:",};
    String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003",
            "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
    /**
     * The close entry uses eleid suffix 0501 and the info entry above uses 0502. The ids tell them
     * apart, not the declaration order.
     */
    String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003",
            "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};

    //登录
    String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:"};//输入账号
    String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:"};//输入密码
    String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:"};//显示所有账号
    String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020104", "lsyshopid:", "roleid:"};//登录
    String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:"};//显示隐藏密码
    String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:"};//注册
    String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:"};//忘记密码
    String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:"};//账号列表提示页
    String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:"};//滑块验证


    //页面id
    String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";//入库单列表
    /**
     * Page strings join their fields with "_". The pageid, pgcate and pgtitle fields are
     * "key:value" pairs, followed by bare field names with no colon or value, here lsyshopid and
     * roleid.
     */
    String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";//入库单详情-待入库
    String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";//入库单详情-已入库
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";//出库单详情-待出库
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";//出库单详情-已出库
    String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";//提货出库列表
    String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";//退换货
    String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";//退换货记录
    String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";//退换货提交成功页面
    String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";//未支付订单详情页
    String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";//已支付订单详情页
    String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";//订单列表
    String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";//购物车1
    String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";//购物车2
    String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";//开单成功
    String PAGE_STATISTICS_ID_PAY_SUCCESS_ED = "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";//支付成功页面
    String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";//搜索
    String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";//微店订单核销
    String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";//发放优惠券
    String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";//优惠券发放成功页面
    String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";//退券记录
    String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";//发券记录
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";//扫码确认登录
    String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";//物流跟踪
    String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:lsypos00009_pgcate:10009_pgtitle:三级页-苏宁易购_lsyshopid_roleid";//三级页-苏宁易购
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";//三级页-门店现货
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";//三级页-零售云
    String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台
    String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";//扫码
    String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";//修改配送信息
    String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";//已退款详情页
    String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";//待退款详情页
    String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";//已取消退货单详情页
    String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";//修改维修服务
    String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";//修改安装服务
    String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";//拆机单详情
    String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";//新建维修服务
    String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";//新建安装服务
    String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";//拆机服务列表
    String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";//退货单列表
    String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";//修改拆机服务
    String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";//新建拆机服务
    String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";//交班日结
    String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";//安装服务列表
    String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";//配送安装选择
    String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:lsypos00060_pgcate:10009_pgtitle:收款方式_lsyshopid_roleid";//收款方式
    String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";//我的
    /**
     * This page string ends with an extra "_companyid" field. So do
     * PAGE_STATISTICS_ID_INSURANCE_GUEST, PAGE_STATISTICS_ID_NEW_ADD_RECORD, both intention goods
     * pages and SHARE_PAGE_SHARE_SUCCESS.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER = "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";//编辑用户信息
    String PAGE_STATISTICS_ID_SETTING = "pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";//设置
    String PAGE_STATISTICS_ID_MESSAGE_SETTING = "pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";//消息提醒设置
    String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";//关于零售云店员
    String PAGE_STATISTICS_ID_MODIFY_PSD = "pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";//修改密码
    /**
     * Its pageid lsypos00002 is the same one used by every LOGIN_REGISTER_CLICK_* array, so keep
     * the two matched if either changes.
     */
    String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";//登录注册
    String PAGE_STATISTICS_ID_ORDER_SEARCH = "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";//订单查询
    String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT = "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";//订单查询结果页
    String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";//个人信息
    String PAGE_STATISTICS_ID_INSURANCE_GUEST = "pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";//延保顾客信息
    String PAGE_STATISTICS_ID_NEW_ADD_RECORD = "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";//记录跟进详情
    String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";//意向商品添加页
    String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH = "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";//意向商品搜索页
    String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";//零售云货架搜索页
    /**
     * Same pageid lsypos01013 as the SHARE_* element arrays and SHARE_SPREAD_DATA_ENTER.
     */
    String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";//分享页
    String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";//分享成功页面
// 学习广场
    String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
    String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

}
