package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * Fields of an interface are implicitly public static final, so the explicit modifiers below
 * change nothing. Page keys follow
 * "pageid:<id>_pgcate:<category>_pgtitle:<title>_lsyshopid_roleid_companyid". Click entries come
 * in groups: a key that equals its own field name, a _VALUE code and a _NAME label.
 */
public interface LsyScanCodeCfg {

    /** 进货-主页面**/
    String GS_PURCHASE_MAIN_PAGE = "pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";
    /** 进货-采购单列表页**/
    String GS_PURCHASE_ORDER_LIST_PAGE = "pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";
    /** 进货-选品采购页**/
    String GS_SAMPLE_PURCHASE_PAGE = "pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";
    /** 进货-采购单详情页**/
    String GS_PURCHASE_ORDER_DETAIL_PAGE = "pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";
    /** 进货-退货明细列表页**/
    String GS_PURCHASE_RETURN_LIST_PAGE = "pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";
    /*采购管理*/
    public static final String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";

    /** 库存查询页**/
    String GS_GOODS_STOCK_LIST = "pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";
    /*库存查询 商品列表 库存记录 点击*/
    String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";
    /** 库存查询--库存商品信息页**/
    String GS_GOODS_STOCK_DETAIL = "pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";
    /*库存商品信息页 返回 点击*/
    String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";
    /*库存商品信息页 扫码 点击*/
    String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";
    /** 库存查询--历史采购单价页**/
    String GS_GOODS_STOCK_HISTORY_PRICE = "pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";
    /*历史采购价页面 返回 点击*/
    String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";
    /** 库存查询--库存商品采购记录页**/
    String GS_GOODS_STOCK_PURCHASE_RECORDS = "pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";
    /** 库存查询--库存商品销售记录页**/
    String GS_GOODS_STOCK_SALE_RECORDS = "pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";
    /** 库存查询**/
    String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";
    /** 库存查询列表页**/
    String GS_GOODS_STOCK_QUERY_LIST = "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    /** 出入库记录页**/
    String GS_GOODS_STOCK_FLOW_LIST = "pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";
    /**
     * The back click on the stock-flow page, GS_GOODS_STOCK_FLOW_LIST.
     */
    String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";
    /** 新版门店现货编辑价格页**/
    String GS_GOODS_STOCK_PRICE = "pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";

    /** 条码录入管理页面**/
    String GS_GOODS_STOCK_CODE = "条码录入管理页面_145";
    /**
     * The page key above uses the short "<title>_145" form rather than the pageid layout. These
     * click codes start with the same digits, 145: the back button is in the 14501 group and the
     * page actions are in 14502.
     */
    String GS_GOODS_STOCK_CODE_BACK_CLICK = "14501001";
    String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";
    String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";
    String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";
    String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";

    /** 销售退货列表页**/
    String GS_GOODS_SALE_RETURN_LIST = "pageid:lsygj035_pgcate:10006_pgtitle:销售退货列表页_lsyshopid_roleid_companyid";
    /** 销售退货入库单详情**/
    String GS_GOODS_SALE_RETURN_DETAIL = "pageid:lsygj036_pgcate:10005_pgtitle:销售退货入库单详情_lsyshopid_roleid_companyid";

    /** 退货审核列表页**/
    String GS_RETURN_AUDIT_LIST = "pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";
    /** 退货审核详情**/
    String GS_RETURN_AUDIT_DETAIL = "pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";
    /** 销售退货明细列表页**/
    String GS_RETURN_ORDER_LIST = "pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";
    /** 销售退货明细详情页**/
    String GS_RETURN_ORDER_DETAIL = "pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";
    /*销售退货明细详情页 左部返回*/
    String GS_RETURN_ORDER_DETAIL_BACK_NAME = "左部返回";
    /**
     * This code has seven digits, where most click codes in this file have eight. It pairs with
     * the "左部返回" label above.
     */
    String GS_RETURN_ORDER_DETAIL_BACK_VALUE = "1960101";
    /** 销售明细列表页**/
    String GS_SALE_ORDER_LIST = "pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";
    /** 销售明细详情页**/
    String GS_SALE_ORDER_DETAIL = "pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";

    /** 门店评价页**/
    String GS_RETURN_STORE_EVALUATE = "pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";
    /** 奖项设置页**/
    String GS_RETURN_STORE_PRIZE = "pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";
    /** 修改奖项页**/
    String GS_RETURN_EDIT_PRIZE = "pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";

    /** 定责单处理页**/
    String GS_HANDLE_DUTY_PAGE = "pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";

    /** 品类出样明细页 **/
    String GS_PROTO_CATEGORY_ANALYSIS_PAGE = "pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";

    /**
     * The short "<title>_<number>" key form. The audit-confirm code 1170001 starts with the same
     * 117.
     */
    String GS_RETURN_AUDIT_RESULT = "审核结果页_117";
    String GS_MODPASSWORD_PAGE = "修改密码页_108";

    /*主界面*/
    public static final String GS_MYINFO = "GS_MYINFO";
    /**
     * This is the same code as GS_MAIN_NEWS_VALUE, 1070001.
     */
    public static final String GS_MYINFO_VALUE = "1070001";
    public static final String GS_MYINFO_NAME = "个人中心";
    /**
     * The click code for the password entry is paired with the GS_MOD_PASSWORD_STRING label.
     * GS_MAIN_MOD_PASSWORD is a separate key with its own label and no code.
     */
    public static final String GS_MOD_PASSWORD = "1070308";
    public static final String GS_MOD_PASSWORD_STRING = "修改密码";
    public static final String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";
    public static final String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";
    /**
     * This is the same code as GS_MYINFO_VALUE, 1070001.
     */
    public static final String GS_MAIN_NEWS_VALUE = "1070001";
    public static final String GS_MAIN_NEWS_NAME = "消息通知";
    public static final String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";
    public static final String GS_MAIN_SCAN = "GS_MAIN_SCAN";
    public static final String GS_MAIN_SCAN_VALUE = "1070002";
    public static final String GS_MAIN_SCAN_NAME = "扫码";
    public static final String GS_MAIN_HELP_NAME = "帮助中心";
    public static final String GS_MAIN_FEEFBACK_NAME = "意见反馈";
    public static final String GS_MAIN_EXIT = "GS_MAIN_EXIT";
    public static final String GS_MAIN_EXIT_VALUE = "1070207";
    public static final String GS_MAIN_EXIT_NAME = "退出账号";
    public static final String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";
    public static final String GS_MAIN_SERVER_NAME = "在线客服";
    public static final String GS_MAIN_ABOUT_NAME = "关于金掌柜";

    /*消息提醒设置页*/
    String GS_NEWS_SETTING_PAGE = "pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";
    /**
     * Despite lacking a _VALUE suffix, this holds a click code rather than a label. The three
     * constants after it are labels only.
     */
    String GS_NEWS_SETTING_BACK = "1740101";
    String GS_NEWS_SETTING_ALL_STRING = "点击接收新消息通知";
    String GS_NEWS_SETTING_RING_STRING = "点击铃声提醒";
    String GS_NEWS_SETTING_SHOCK_STRING = "点击震动提醒";

    /*销售管理*/
    //销售退货审核
    public static final String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";
    /**
     * GS_SALE_RETURN_MODULE below is a module key only and has no code.
     */
    public static final String GS_SALE_RETURN_AUDIT_VALUE = "1140001";
    public static final String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";
    //审核完成
    public static final String GS_SALE_AUDIT_CONFIRM = "GS_SALE_AUDIT_CONFIRM";
    public static final String GS_SALE_AUDIT_CONFIRM_NAME = "完成";
    public static final String GS_SALE_AUDIT_CONFIRM_VALUE = "1170001";
    //退货审核明细
    public static final String GS_RETURN_DETAIL = "GS_RETURN_DETAIL";
    public static final String GS_RETURN_DETAIL_VALUE = "1140003";
    //销售报表
    public static final String GS_SALE_REPORT = "GS_SALE_REPORT";
    public static final String GS_SALE_REPORT_VALUE = "1140018";
    //全部统计
    public static final String GS_SALE_ALL_LOOK = "GS_SALE_ALL_LOOK";
    public static final String GS_SALE_ALL_LOOK_VALUE = "1140019";
    //品类采购分析
    public static final String GS_PROCUREMENT_ANALYZE_VALUE = "1140020";
    //库存分析
    public static final String GS_INVENTORY_ANALYSIS_VALUE = "1140021";
    /*销售明细*/
    public static final String GS_SALE_DETAIL = "GS_SALE_DETAIL";
    public static final String GS_SALE_DETAIL_VALUE = "1140002";
    /**
     * A module key with no code or label, like the other *_MODULE constants.
     */
    public static final String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";

    //员工分析
    public static final String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";
    public static final String GS_SALE_STAFF_ANALYZE_VALUE = "1140006";
    public static final String GS_SALE_STAFF_ANALYZE_NAME = "员工分析";
    //品牌分析
    public static final String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";
    public static final String GS_SALE_BRAND_ANALYZE_VALUE = "1140007";
    public static final String GS_SALE_BRAND_ANALYZE_NAME = "品牌分析";
    //排行榜
    public static final String GS_SALE_RANKING = "GS_SALE_RANKING";
    public static final String GS_SALE_RANKING_VALUE = "1140009";
    public static final String GS_SALE_RANKING_NAME = "排行榜";
    //优惠券
    public static final String GS_SALE_COUPON = "GS_SALE_COUPON";
    public static final String GS_SALE_COUPON_VALUE = "1140011";
    public static final String GS_SALE_COUPON_NAME = "优惠券";

    /*销售任务设置*/
    public static final String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";


    //查看收款明细
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE = "21402001";
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_NAME = "查看收款明细";

    /**
     * The back click for the funds-record page. Its code shares the 214 prefix with the item click
     * above: 21401 is the back group and 21402 the action group.
     */
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE = "21401001";
    /**
     * "左部返回" is reused as the label on several pages. The label alone does not identify the page;
     * the key or code it travels with does.
     */
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME = "左部返回";

    /**商品单品分析——列表 全局变量**/
    public static final String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";
    public static final String GS_SALE_SINGLE_ANALYZE_VALUE = "1140008";
    public static final String GS_SALE_SINGLE_ANALYZE_NAME = "单品分析";

    /**活动详情页 左部返回**/
    public static final String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";
    public static final String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME = "左部返回";


    /**开单价格授权页**/
    String GS_PRICE_AUTHORIZE = "pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";

    //首页
    /*业绩管理*/
    public static final String GS_HOME_JIXIAO_LEFT = "左滑按钮";
    /**
     * Here the unsuffixed constants hold the display labels, and the _VALUE constants hold the
     * codes.
     */
    public static final String GS_HOME_JIXIAO_LEFT_VALUE = "1070801";
    public static final String GS_HOME_JIXIAO_RIGHT = "右滑按钮";
    public static final String GS_HOME_JIXIAO_RIGHT_VALUE = "1070701";

    /** 店铺活动页**/
    public static final String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";
    public static final String GS_SALE_SHOP_ACTIVITY_VALUE = "1140012";
    public static final String GS_SALE_SHOP_ACTIVITY_NAME = "店铺活动";
    /**
     * This is the page key for the activity list. It is separate from GS_SALE_SHOP_ACTIVITY, the
     * click key for the entry that opens that page.
     */
    String GS_SHOP_ACTIVITY_PAGE = "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";
    /** 创建店铺活动页**/
    String GS_SHOP_ACTIVITY_CREATE_PAGE = "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";
    /** 门店活动详情页 **/
    String GS_SHOP_ACTIVITY_DETAIL_PAGE = "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";

    /*店铺活动列表埋点引用常量*/
    //切换店铺按钮
    public static final String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME = "店铺切换按钮";
    //查看活动详情
    public static final String GS_SHOP_ACTIVITY_LIST_NAME = "查看活动详情";
    //左部返回（店铺活动列表）
    public static final String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";
    /**
     * The back label for the activity list. The same text also appears on the detail and create
     * pages.
     */
    public static final String GS_SHOP_ACTIVITY_LEFT_BACK_NAME = "左部返回";

    /*活动详情页*/
    //查看活动明细
    public static final String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME = "查看活动明细";
    //活动修改
    public static final String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME = "修改按钮";
    //活动下线
    public static final String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";
    //活动删除
    public static final String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME = "删除按钮";
    //创建活动按钮
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";
    //创建页 活动名称编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";
    /**
     * Each create-page field has a key equal to its own field name, a label here, and a 17002xxx
     * code further down. The three are matched only by their shared name prefix.
     */
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME = "活动名称编辑";
    //创建页 左部返回
    public static final String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";
    public static final String GS_SHOP_ACTIVITY_CREATE_BACK_NAME = "左部返回";
    //创建页 活动描述信息编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";
    public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
    //填写报名时间
    public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";
    public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME = "填写报名时间";
    //填写活动开始时间
    public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";
    public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME = "填写活动开始时间";
    //填写活动结束时间
    public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";
    public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME = "填写活动结束时间";
    //提交按钮
    public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";
    /**
     * The submit click. Its code 17002006 is the last one in the 17002 action group; the create
     * page's back click uses 17001001.
     */
    public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME = "创建提交按钮";
    //返回
    public static final String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE = "17001001";
    //活动名称编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE = "17002001";
    //活动描述编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE = "17002002";
    //填写报名时间
    public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE = "17002003";
    //填写活动开始时间
    public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE = "17002004";
    //填写活动结束时间
    public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE = "17002005";
    //提交按钮
    public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE = "17002006";

    /**
     * 体育 商品定价
     */
    public static final String GS_PE_GOODS_PRICE_LIST = "pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";
    /**
     * The sports keys reverse the usual layout: every pageid is the same "QrN" and the
     * distinguishing id sits in pgcate. The title also carries an extra "_体育" segment, so
     * splitting on "_" gives one more part than the other keys do.
     */
    public static final String GS_PE_GOODS_PRICE_DETAIL = "pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";

    /**
     * 体育 库存查询
     */
    public static final String GS_PE_GOODS_STOCK_QUERY_LIST = "pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";
    /**
     * Same shared pageid "QrN" as the pricing pages; only the pgcate value tells these pages
     * apart.
     */
    public static final String GS_PE_GOODS_STOCK_QUERY_DETAIL = "pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";
    public static final String GS_PE_GOODS_STOCK_QUERY_RECORD = "pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";
    public static final String GS_PE_GOODS_STOCK_QUERY_SEARCH = "pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";
}
