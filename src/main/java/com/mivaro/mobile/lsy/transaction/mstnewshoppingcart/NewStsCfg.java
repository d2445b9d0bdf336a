/*
 * Holds the analytics codes for the shop-assistant screens as constants. A page-view code is one
 * String that joins pageid, pgcate and pgtitle with underscores and then lists bare key names. A
 * click code is a String array: pageid, modid and eleid come first, then key-only entries such as
 * "lsyshopid:" and "roleid:". Element ids nest inside module ids, and module ids inside page ids,
 * so a page's view code and its click arrays carry the same pageid. The interface has no methods,
 * so every value is stored exactly as written, and any filling of the empty key slots or format
 * placeholders happens outside it.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

/**
 * Every field here is declared in an interface, so each is implicitly public, static and final
 * whatever modifiers it spells out. The bare String[] entries further down therefore behave the
 * same as the public static final and public final static ones. Constants of the extended
 * interface are inherited and can be reached through this type, and a field here with the same
 * name would hide the inherited one for references through this type.
 */
public interface NewStsCfg extends com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg {

    /**
     * 扫码确认登录页
     */
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";

    /**
     * 登录注册页
     */
    String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";

    /**
     * 修改密码
     */
    String PAGE_STATISTICS_ID_MODIFY_PSD = "pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";

    /**
     * 消息提醒设置页面
     */
    String PAGE_STATISTICS_ID_MESSAGE_SETTING = "pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";

    /**
     * 设置页面
     */
    String PAGE_STATISTICS_ID_SETTING = "pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";

    /**
     * 选择截屏页面
     */
    String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid";

    /**
     * 用户中心-我的提成
     */
    String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid";

    /**
     * 用户中心-我的提成-提成明细
     */
    String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid";

    /**
     * 提成商品
     */
    String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid";

    /**
     * 用户中心
     */
    String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";


    /**
     * 个人信息
     */
    String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";


    /**
     * 收银绑定
     */
    String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid";

    /**
     * 启动广告页
     */
    String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";

    /**
     * 已支付订单详情页
     */
    String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";

    /**
     * 已取消订单详情页
     */
    String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid";

    /**
     * 已退款详情页
     */
    String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";

    /**
     * 全部订单列表页
     */
    String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";

    /**
     * 苏宁易购订单列表页
     */
    String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid";

    /**
     * 顾客信息页
     */
    String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";

    /**
     * 点击查看物流页
     */
    String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";

    /**
     * 首页
     */
    String PAGE_STATISTICS_ID_HOME = "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";


    /**
     * 底部tab页
     */
    String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid";

    /**
     * 搜索页
     */
    String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";

    /**
     * 我的用户列表页
     */
    String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid";
    /**
     * 用户详情-资料详情
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid";
    /**
     * 用户详情-用户资产
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS =
            "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";
    /**
     * 用户详情-跟进记录
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid";
    /**
     * 用户详情-消费记录
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid";
    /**
     * 用户搜索页
     */
    String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid";
    /**
     * 新增用户信息页
     */
    String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER = "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";
    /**
     * 新增跟进记录页
     */
    String PAGE_STATISTICS_ID_NEW_ADD_RECORD = "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";
    /**
     * 电话跟进记录页
     */
    String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid";

    /**
     * 搜索结果页-门店现货
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";

    /**
     * 搜索结果页-零售云
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";

    /**
     * 搜索结果页-苏宁易购
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:lsypos00009_pgcate:10009_pgtitle:三级页-苏宁易购_lsyshopid_roleid";
    /**
     * 分享页
     */
    String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";

    /**
     * 四级页（商品详情页）-门店现货
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid";

    /**
     * 四级页（商品详情页）-零售云
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid";

    /**
     * 四级页（商品详情页）-苏宁易购
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:lsypos00013_pgcate:10009_pgtitle:四级页--苏宁易购_lsyshopid_roleid";

    /**
     * 四级页（商品详情页）-易购分享页
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:lsypos00014_pgcate:10009_pgtitle:苏宁易购--分享_lsyshopid_roleid";
    /**
     * 苏宁易购三级页-分享成功页
     */
    String CPS_PAGE_SHARE_SUCCESS="pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid";

    /**
     * 购物车1
     */
    String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";

    /**
     * 购物车2
     */
    String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";


    /**
     * 三级页点击“加入购物车”，展开购物车页面
     */
    String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid";

    /**
     * 顾客信息（新）
     */
    String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";

    /**
     * 扫码页
     */
    String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";

    /**
     * 进入编辑标识页面
     */
    String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid";

    /**
     * 入库单未入库详情
     */
    String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";

    /**
     * 入库单已入库详情
     */
    String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";

    /**
     * 待出库详情页
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";

    /**
     * 已出库详情页
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";

    /**
     * 提货出库列表
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";

    /**
     * 入库单列表
     */
    String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";

    /**
     * 配送信息页
     */
    String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid";

    /**
     * 配送安装选择页
     */
    String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";

    /**
     * 成单页
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";

    /**
     * 修改价格
     */
    String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid";

    /**
     * 退换货
     */
    String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";

    /**
     * 退货单列表
     */
    String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";

    /**
     * 安装服务页详情
     */
    String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid";

    /**
     * 安装服务页
     */
    String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";

    /**
     * 未退款详情
     */
    String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";

    /**
     * 退换货-提交成功
     */
    String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";

    /**
     * 已取消退货单详情页
     */
    String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";

    /**
     * 安装单修改服务
     */
    String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";

    /**
     * 安装单取消服务
     */
    String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid";

    /**
     * 安装单-新建安装服务
     */
    String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";

    /**
     * 维修服务列表页
     */
    String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid";

    /**
     * 维修单详情页
     */
    String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid";

    /**
     * 修改配送信息页面
     */
    String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";


    /**
     * 维修单页面-新建维修
     */
    String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";

    /**
     * 维修单页面-修改维修页面
     */
    String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";

    /**
     * 维修单页面-取消维修页面
     */
    String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid";

    /**
     * 支付成功页面
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS_ED = "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";


    /**
     * 新建拆机服务
     */
    String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";

    /**
     * 修改拆机服务
     */
    String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";


    /**
     * 取消拆机服务
     */
    String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid";

    /**
     * 退换货记录
     */
    String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";

    /**
     * 品类出样分析
     */
    String PAGE_PROTO_DATA_CATEGORY = "pageid:aG8HJRaaaA_pgcate:10009_pgtitle:品类出样分析_lsyshopid_roleid_companyid";

    /**
     * 单品出样分析
     */
    String PAGE_PROTO_DATA_SINGLE_CATEGORY = "pageid:aG8iJEAaAA_pgcate:10009_pgtitle:单品出样分析_lsyshopid_roleid_companyid";

    /**
     * 实名认证校验
     */
    String PAGE_STATISTICS_ID_CERTIFICATION = "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid";

    /**
     * 三合一开单完成
     */
    String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:AlzsGnaAAa_pgcate:10006_pgtitle:三合一开单完成_lsyshopid_roleid";

    /**
     * 现金收款页
     */
    String PAGE_STATISTICS_ID_CASH_COLLECTION_PAGE = "pageid:ALzygIAAaa_pgcate:10006_pgtitle:现金收款_lsyshopid_roleid";

    /**
     * 购买延保
     */
    String PAGE_STATISTICS_ID_BUY_INSURANCE = "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid";

    /**
     * 延保购买记录
     */
    String PAGE_STATISTICS_ID_BUY_HISTORY = "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid";

    /**
     * 核对延保下单客户信息
     */
    String PAGE_STATISTICS_ID_INSURANCE_GUEST = "pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";

    /**
     * 意向商品添加页
     */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";

    /**
     * 意向商品搜索页
     */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH = "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";

    /**
     * 退券记录
     */
    String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";

    /**
     * 发放优惠券
     */
    String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";

    /**
     * 发券记录
     */
    String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";

    /**
     * 优惠券列表
     */
    String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:lsypos00078_pgcate:10009_pgtitle:优惠券_lsyshopid_roleid";

    /**
     * 订单查询
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH = "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";

    /**
     * 订单查询结果页
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT = "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";

    /**
     * 交班日结
     */
    String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";

	/**
	 * The study banner pair and the main banner pair carry a sixth entry "text:" after roleid.
	 */
	public static final String STUDY_BANNER_CLOSE[] = { "pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};
	/**
	 * This differs from STUDY_BANNER_CLOSE only in the last two eleid digits, 02 against 01. Both
	 * sit in module lsypos0000101 of page lsypos00001, the page of PAGE_STATISTICS_ID_INITIAL,
	 * whose code likewise ends with a text key.
	 */
	public static final String STUDY_BANNER_INFO[] = { "pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:","text:" };

	//主页
	public static final String MAIN_CLICK_WORK[] = { "pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:"};
	/**
	 * The MAIN_CLICK and HOME arrays share pageid lsypos00003. They differ by modid: 0304 and 0305
	 * here, 0301 to 0303 for the home ones.
	 */
	public static final String MAIN_CLICK_SHOP_CART[] = { "pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:"};
	/**
	 * This is the third element of module lsypos0000304. Its eleid is the modid digits plus 03, so
	 * lsypos0000304 becomes lsypos000030403. The four MAIN_CLICK entries of this module take 01 to
	 * 04 in the order they are declared.
	 */
	public static final String MAIN_CLICK_STUDY[] = { "pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:" };
	/**
	 * This is the last of the four module-0304 clicks. With five entries its highest valid index
	 * is 4, the "roleid:" slot, while the banner arrays just below add "text:" at index 5.
	 */
	public static final String MAIN_CLICK_MY[] = { "pageid:lsypos00003", "modid:lsypos0000304","eleid:lsypos000030404", "lsyshopid:", "roleid:"};
	/**
	 * INFO ends in 02 and CLOSE in 01 even though INFO is declared first. The eleid, not the order
	 * of declaration, tells the two apart.
	 */
	public static final String MAIN_CLICK_BANN_INFO[] = { "pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
	/**
	 * Both home banner arrays hold six entries with "text:" at index 5, the same layout as the
	 * STUDY_BANNER pair on page lsypos00001. No other array here uses module lsypos0000305.
	 */
	public static final String MAIN_CLICK_BANN_CLOSE[] = { "pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};

	//注册登录
	public static final String LOGIN_REGISTER_CLICK_INPUT_ACCOUNT[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:"};
	/**
	 * Every login-page element sits in module lsypos0000201 of page lsypos00002. This one is
	 * element 02, so its eleid is that module id followed by 02.
	 */
	public static final String LOGIN_REGISTER_CLICK_INPUT_PSD[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:"};
	/**
	 * This is element 03 of the login module. Elements 01 to 09 follow the order of declaration,
	 * so a new login element would take 10 and leave these ids unchanged.
	 */
	public static final String LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:" };
	/**
	 * Element 04 shares pageid lsypos00002 with PAGE_STATISTICS_ID_LOGIN, so this click and that
	 * page's view code carry the same page id.
	 */
	public static final String LOGIN_REGISTER_CLICK_LOGIN[] = { "pageid:lsypos00002", "modid:lsypos0000201","eleid:lsypos000020104", "lsyshopid:", "roleid:"};
	/**
	 * This is element 05. It and the two password-related entries around it differ only in the
	 * last two digits of the eleid.
	 */
	public static final String LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:"};
	/**
	 * Element 06 follows the same page-module-element nesting: 00002, then 01, then 06 give
	 * lsypos000020106.
	 */
	public static final String LOGIN_REGISTER_CLICK_REGISTER[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:"};
	/**
	 * Element 07 of the login module. Like every login array it has five entries and no companyid
	 * key.
	 */
	public static final String LOGIN_REGISTER_CLICK_FORGET_PSD[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:"};
	/**
	 * Element 08 of the login module. Index 2 is the only entry that separates it from element 09
	 * below.
	 */
	public static final String LOGIN_REGISTER_CLICK_SHOW_HINT[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:"};
	/**
	 * Element 09 is the highest element number in the login module here. A tenth would keep the
	 * two-digit field, giving lsypos000020110.
	 */
	public static final String LOGIN_REGISTER_CLICK_SLIDING[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:"};

	//首页
	public static final String HOME_FRIST_CATEGORY[] = { "pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101", "lsyshopid:", "roleid:"};
	/**
	 * Category clicks are split across two modules. HOME_FRIST_CATEGORY uses module 0301, and this
	 * one uses module 0302, with its eleid appending 02 to lsypos0000302.
	 */
	public static final String HOME_THREE_CATEGORY[] = { "pageid:lsypos00003", "modid:lsypos0000302", "eleid:lsypos000030202", "lsyshopid:", "roleid:"};
	/**
	 * The search box and the scan button share module lsypos0000303. This is element 01 of that
	 * module, and HOME_SCAN_CODE below is element 02.
	 */
	public static final String HOME_SEARCH_EDITTEXT[] = { "pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301", "lsyshopid:", "roleid:"};
	/**
	 * A scan click also exists as SEARCH_CLICK_SCAN_CODE and SHARE_SCAN_CODE. This one uses pageid
	 * lsypos00003, so the page part of the id tells the three apart.
	 */
	public static final String HOME_SCAN_CODE[] = { "pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030302","lsyshopid:", "roleid:"};

	//分享
	public static final String SHARE_SPREAD_DATA_ENTER[] = { "pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};
	/**
	 * SHARE_SPREAD_DATA_ENTER above uses java.util.Formatter positional placeholders, %1$s for
	 * eleid and %2$s for text. It must be formatted with two arguments before use, and unlike its
	 * neighbours it has no lsyshopid or roleid entry. These four use a different pageid and modid
	 * form, and their eleid is a plain number from 1 to 4, so the two-digit prefix rule of the
	 * lsypos codes does not apply.
	 */
	public static final String SHARE_SPREAD_DATA_BACK[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:"};
	/**
	 * This is the second of four spread-data clicks on pageid AJG9bmAaAA and modid 0dop8ti. That
	 * pageid is not the lsypos01013 used by SHARE_SPREAD_DATA_ENTER, so entering and the later
	 * clicks report under different page ids.
	 */
	public static final String SHARE_SPREAD_DATA_SEARCH_TIME[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:"};
	/**
	 * This is the third spread-data click, eleid 3, in the same module as the back and search-time
	 * entries.
	 */
	public static final String SHARE_SPREAD_DATA_WD_DETAIL[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:"};
	/**
	 * This is the fourth spread-data click, eleid 4. All four hold five entries and end with
	 * "roleid:".
	 */
	public static final String SHARE_SPREAD_DATA_CPS_DETAIL[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:"};


	/**
	 * Page lsypos01013 is also the pageid of PAGE_STATISTICS_ID_SHARE. Its click modules run from
	 * 0101301 to 0101305, and each restarts element numbering at 01, as this first search-box
	 * element does.
	 */
	public static final String SHARE_SEARCH_EDITTEXT[] = { "pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101", "lsyshopid:", "roleid:"};
	/**
	 * The scan button sits beside the search box as element 02 of module lsypos0101301.
	 */
	public static final String SHARE_SCAN_CODE[] = { "pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102", "lsyshopid:", "roleid:"};
	/**
	 * Banner clicks form module lsypos0101302. Page digits 01013, module 02 and element 01 give
	 * eleid lsypos010130201.
	 */
	public static final String SHARE_BANNER_ONE[] = { "pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201", "lsyshopid:", "roleid:"};
	/**
	 * The second banner differs from the first only in its final digits, 02 against 01.
	 */
	public static final String SHARE_BANNER_TWO[] = { "pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202", "lsyshopid:", "roleid:"};
	/**
	 * No other array here uses module lsypos0101303. The news item takes element 01 of that
	 * module.
	 */
	public static final String SHARE_NEWS_ITEM[] = { "pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301", "lsyshopid:", "roleid:"};
	/**
	 * Module lsypos0101304 holds the push section. Eye open is 01 and eye close is 02, three item
	 * clicks take 03 to 05, and SHARE_PUSH_GOODS_SHARE takes 06.
	 */
	public static final String SHARE_PUSH_EYE_OPEN[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401", "lsyshopid:", "roleid:"};
	/**
	 * Open and close of the same toggle differ only in their last eleid digits, 01 and 02.
	 * Swapping the two arrays would swap the reported actions, and nothing else would show it.
	 */
	public static final String SHARE_PUSH_EYE_CLOSE[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402", "lsyshopid:", "roleid:"};
	/**
	 * This is element 03 of the push module, the first of the three item clicks after the eye
	 * toggle.
	 */
	public static final String SHARE_PUSH_YG_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403", "lsyshopid:", "roleid:"};
	/**
	 * This is element 04 of the push module. It and the item clicks on either side differ only at
	 * index 2.
	 */
	public static final String SHARE_PUSH_LSY_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404", "lsyshopid:", "roleid:"};
	/**
	 * This is element 05 of the push module. Sharing the same goods item is the next element, 06.
	 */
	public static final String SHARE_PUSH_GOODS_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405", "lsyshopid:", "roleid:"};


	/**
	 * The numbering continues the SHARE_PUSH group in module lsypos0101304 across the blank lines:
	 * GOODS_CLICK is 05 and this is 06.
	 */
	public static final String SHARE_PUSH_GOODS_SHARE[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406", "lsyshopid:", "roleid:"};
	/**
	 * The recommend section repeats the push layout in its own module, lsypos0101305, with eye
	 * open at 01 and eye close at 02.
	 */
	public static final String SHARE_RECOMMEND_EYE_OPEN[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501", "lsyshopid:", "roleid:"};
	/**
	 * Eye close is element 02 of the recommend module, the same position it holds in the push
	 * module.
	 */
	public static final String SHARE_RECOMMEND_EYE_CLOSE[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502", "lsyshopid:", "roleid:"};
	/**
	 * The goods click here is element 03, two lower than the push module's 05, because this module
	 * has no YG or LSY elements before it.
	 */
	public static final String SHARE_RECOMMEND_GOODS_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503", "lsyshopid:", "roleid:"};
	/**
	 * Goods share is element 04 of the recommend module and the last element of page lsypos01013
	 * in this interface.
	 */
	public static final String SHARE_RECOMMEND_GOODS_SHARE[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504", "lsyshopid:", "roleid:"};

	//搜索
	public static final String SEARCH_CLICK_EDITTEXT[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101", "lsyshopid:", "roleid:"};
	/**
	 * Search-page clicks all share module lsypos0000401 of page lsypos00004, the pageid of
	 * PAGE_STATISTICS_ID_SEARCH. They take elements 01 to 06.
	 */
	public static final String SEARCH_CLICK_SEARCH_HISTORY[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102", "lsyshopid:", "roleid:"};
	/**
	 * Clearing the history is element 03. It and the history tap above differ only in the last two
	 * eleid digits.
	 */
	public static final String SEARCH_CLICK_CLEAR_SEARCH_HISTORY[] = { "pageid:lsypos00004", "modid:lsypos0000401","eleid:lsypos000040103", "lsyshopid:", "roleid:"};
	/**
	 * Cancel is element 04 of the search module.
	 */
	public static final String SEARCH_CLICK_CANCEL[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104", "lsyshopid:", "roleid:"};
	/**
	 * The search button is element 05. It is a separate element from the text-box tap, which is
	 * 01.
	 */
	public static final String SEARCH_CLICK_SEARCH_BTN[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105", "lsyshopid:", "roleid:"};
	/**
	 * Scan on the search page is element 06, the last one in module 0401.
	 */
	public static final String SEARCH_CLICK_SCAN_CODE[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106", "lsyshopid:", "roleid:"};

	//扫码界面
	public static final String SCAN_CODE_DISTINGUISH[] = { "pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101", "lsyshopid:", "roleid:"};
	/**
	 * Page lsypos00005 is the pageid of PAGE_STATISTICS_ID_SCAN. Back is element 02, after the
	 * recognition entry at 01.
	 */
	public static final String SCAN_CODE_CLICK_BACK[] = { "pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102", "lsyshopid:", "roleid:"};
	/**
	 * The flash toggle is element 03 of the scan module. This array has two spaces after its
	 * eleid, and that whitespace sits outside the string, so the value is unaffected.
	 */
	public static final String SCAN_CODE_CLICK_FLASH_LAMP[] = { "pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103",  "lsyshopid:", "roleid:"};

	//工作站
	public static final String WORKBENCH_ORDER_SEARCH[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060101",  "lsyshopid:", "roleid:"};
	/**
	 * Workbench entries run from 01 to 11 in module lsypos0000601. Elements past 09 keep the
	 * two-digit field.
	 */
	public static final String WORKBENCH_OUT_OR_INSTOCK[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060102",  "lsyshopid:", "roleid:"};
	/**
	 * This is element 03. PAGE_STATISTICS_ID_SHIFT_SETTLEMENT is the view code of the page that
	 * this entry's name refers to, and it has its own pageid, lsypos00057.
	 */
	public static final String WORKBENCH_SHIFT_SETTLEMENT[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060103",  "lsyshopid:", "roleid:"};
	/**
	 * This is element 04. The bind page it names has its own clicks under lsypos00058.
	 */
	public static final String WORKBENCH_GATHER_MONEY_BIND[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060104",  "lsyshopid:", "roleid:"};
	/**
	 * Element 05 of the workbench module.
	 */
	public static final String WORKBENCH_EBUY_ORDER[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060105",  "lsyshopid:", "roleid:"};
	/**
	 * Element 06 of the workbench module. The coupon page's own clicks use pageid lsypos00078.
	 */
	public static final String WORKBENCH_COUPONS[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060106",  "lsyshopid:", "roleid:"};
	/**
	 * Element 07 of the workbench module.
	 */
	public static final String WORKBENCH_BONUS[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060107",  "lsyshopid:", "roleid:"};
	/**
	 * Element 08 of the workbench module.
	 */
	public static final String WORKBENCH_ONLINE_SERVICE[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060108",  "lsyshopid:", "roleid:"};
	/**
	 * Element 09 is the last single-digit element number in this module.
	 */
	public static final String WORKBENCH_NEWS[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060109",  "lsyshopid:", "roleid:"};
	/**
	 * The tenth element keeps two digits: module lsypos0000601 plus 10 gives lsypos000060110, not
	 * a shorter id.
	 */
	public static final String WORKBENCH_NEW_ADD_CUSTOMER[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060110",  "lsyshopid:", "roleid:"};
	/**
	 * Element 11 is the last workbench entry. A new one would take 12.
	 */
	public static final String WORKBENCH_MY_CUSTOMER[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060111",  "lsyshopid:", "roleid:"};

	//b2c搜索
	public static final String SEARCH_RESULT_B2C_BACK[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101",  "lsyshopid:", "roleid:"};
	/**
	 * B2C result clicks live on page lsypos00007, the pageid of
	 * PAGE_STATISTICS_ID_SEARCHRESULT_B2C. Back takes 01, and the search box takes 02.
	 */
	public static final String SEARCH_RESULT_B2C_SEARCH_EDITTEXT[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102",  "lsyshopid:", "roleid:"};
	/**
	 * Scan is element 03 of the B2C module lsypos0000701.
	 */
	public static final String SEARCH_RESULT_B2C_SCAN[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103",  "lsyshopid:", "roleid:"};
	/**
	 * The tab switches to B2B and EBUY are elements 04 and 05. The B2B page repeats them as
	 * SEARCH_RESULT_B2B_CLICK_B2C and SEARCH_RESULT_B2B_CLICK_EBUY on page lsypos00008.
	 */
	public static final String SEARCH_RESULT_B2C_CLICK_B2B[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104",  "lsyshopid:", "roleid:"};
	/**
	 * This is element 05. The long goods-item array that follows takes 06.
	 */
	public static final String SEARCH_RESULT_B2C_CLICK_EBUY[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105",  "lsyshopid:", "roleid:"};
	/**
	 * This array has 14 entries: the five keyed ones followed by nine empty strings.
	 * SEARCH_RESULT_B2C_ADD_SHOP_CART and the two B2B goods arrays have the same shape, so an
	 * index past roleid is valid only for these four.
	 */
	public static final String SEARCH_RESULT_B2C_GOODS_ITEM[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106",  "lsyshopid:",
			"roleid:", "", "", "", "", "", "", "", "", "" };

	/**
	 * Same 14-entry shape as SEARCH_RESULT_B2C_GOODS_ITEM: five keyed entries, then nine empty
	 * strings.
	 */
	public static final String SEARCH_RESULT_B2C_ADD_SHOP_CART[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107",  "lsyshopid:",
			"roleid:", "", "", "", "", "", "", "", "", "" };
	/**
	 * This is element 08. GOODS_ITEM took 06 and ADD_SHOP_CART took 07, so the numbering runs
	 * straight through the long arrays.
	 */
	public static final String SEARCH_RESULT_B2C_SHOP_CART[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108",  "lsyshopid:", "roleid:"};
	/**
	 * Element 09 of the B2C module. SEARCH_RESULT_B2B_SEE_LIMIT_PRICE holds the same position, 09,
	 * on the B2B page.
	 */
	public static final String SEARCH_RESULT_B2C_SEE_LIMIT_PRICE[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109",  "lsyshopid:", "roleid:"};
	/**
	 * Element 10, the first two-digit element of this module above 09.
	 */
	public static final String SEARCH_RESULT_B2C_MOVE_UP[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110",  "lsyshopid:", "roleid:"};
	/**
	 * Element 11 of the B2C module, matching SEARCH_RESULT_B2B_GO_TOP at 11.
	 */
	public static final String SEARCH_RESULT_B2C_GO_TOP[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111",  "lsyshopid:", "roleid:"};
	/**
	 * The B2C search button is element 12, while SEARCH_RESULT_B2B_SEARCH is 16, because the B2B
	 * module also numbers four sort and filter elements from 12 to 15.
	 */
	public static final String SEARCH_RESULT_B2C_SEARCH[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112",  "lsyshopid:", "roleid:"};
	/**
	 * Not the same element as SEARCH_RESULT_B2C_PRICE_I_KNOW. This one sits in module
	 * lsypos0000701, eleid 13. The price dialog ones sit in module lsypos0000703.
	 */
	public static final String SEARCH_RESULT_B2C_I_KNOW[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113", "lsyshopid:", "roleid:"};

	//b2c店内限价弹框(我知道了 | 查看特享价)
	public static final String SEARCH_RESULT_B2C_PRICE_I_KNOW[] = { "pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301",  "lsyshopid:", "roleid:"};
	/**
	 * The price dialog has its own module, lsypos0000703, so its two buttons restart at element
	 * 01. This one, look, is 02.
	 */
	public static final String SEARCH_RESULT_B2C_PRICE_LOOK[] = { "pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302",  "lsyshopid:", "roleid:"};
	//b2b店内限价弹框(我知道了 | 查看特享价)
	public static final String SEARCH_RESULT_B2B_PRICE_I_KNOW[] = { "pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301",  "lsyshopid:", "roleid:"};
	/**
	 * On the B2B page the same dialog is module lsypos0000803. It keeps the module suffix 03 used
	 * on the B2C page, and only the page digits change.
	 */
	public static final String SEARCH_RESULT_B2B_PRICE_LOOK[] = { "pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302",  "lsyshopid:", "roleid:"};
	//b2b采购价弹框（确定 | 取消）
	public static final String PAGE_PURCHASE_PRICE_B2B_CHECK_SURE[] = { "pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201",  "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * The purchase-price dialog buttons add "companyid:" at index 5, giving six entries where the
	 * price dialog arrays above have five. Module 0802 falls between the main module 0801 and the
	 * price dialog 0803.
	 */
	public static final String PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE[] = { "pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202",  "lsyshopid:", "roleid:", "companyid:"};

	/**
	 * The main B2B module, 0801, begins here with back as element 01, in the same opening order as
	 * the B2C module 0701.
	 */
	public static final String SEARCH_RESULT_B2B_BACK[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101",  "lsyshopid:", "roleid:"};
	/**
	 * Element 02 of the B2B module, the search box.
	 */
	public static final String SEARCH_RESULT_B2B_SEARCH_EDITTEXT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102",  "lsyshopid:", "roleid:"};
	/**
	 * Element 03 of the B2B module, matching SEARCH_RESULT_B2C_SCAN at 03.
	 */
	public static final String SEARCH_RESULT_B2B_SCAN[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103",  "lsyshopid:", "roleid:"};
	/**
	 * Element 04 switches to the B2C tab, taking the position that SEARCH_RESULT_B2C_CLICK_B2B
	 * holds on the other page.
	 */
	public static final String SEARCH_RESULT_B2B_CLICK_B2C[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080104",  "lsyshopid:", "roleid:"};
	/**
	 * Element 05 of the B2B module, the same number as the B2C page's EBUY switch.
	 */
	public static final String SEARCH_RESULT_B2B_CLICK_EBUY[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080105",  "lsyshopid:", "roleid:"};
	/**
	 * B2B counterpart of SEARCH_RESULT_B2C_GOODS_ITEM, with the same 14 entries and nine trailing
	 * empty strings.
	 */
	public static final String SEARCH_RESULT_B2B_GOODS_ITEM[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080106",  "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "" };

	/**
	 * B2B counterpart of SEARCH_RESULT_B2C_ADD_SHOP_CART, with the same 14-entry shape.
	 */
	public static final String SEARCH_RESULT_B2B_ADD_SHOP_CART[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080107",  "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "" };
	/**
	 * Element 08 follows the two long B2B arrays at 06 and 07, the same sequence as on the B2C
	 * page.
	 */
	public static final String SEARCH_RESULT_B2B_SHOP_CART[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080108",  "lsyshopid:", "roleid:"};
	/**
	 * Element 09 of the B2B module.
	 */
	public static final String SEARCH_RESULT_B2B_SEE_LIMIT_PRICE[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080109",  "lsyshopid:", "roleid:"};
	/**
	 * Element 10 of the B2B module.
	 */
	public static final String SEARCH_RESULT_B2B_MOVE_UP[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080110",  "lsyshopid:", "roleid:"};
	/**
	 * Element 11 is the last element where the B2B and B2C numbers still match.
	 */
	public static final String SEARCH_RESULT_B2B_GO_TOP[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080111",  "lsyshopid:", "roleid:"};
	/**
	 * From element 12 the B2B module adds sort and filter entries that the B2C module lacks, so
	 * the later numbers no longer line up with it.
	 */
	public static final String SEARCH_RESULT_B2B_ALL_SORT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080112",  "lsyshopid:", "roleid:"};
	/**
	 * Element 13, the second sort option.
	 */
	public static final String SEARCH_RESULT_B2B_SALESVOLUME[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080113",  "lsyshopid:", "roleid:"};
	/**
	 * Element 14, the price sort.
	 */
	public static final String SEARCH_RESULT_B2B_PRICE_SORT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080114",  "lsyshopid:", "roleid:"};
	/**
	 * Element 15, the filter. The search button then moves to 16.
	 */
	public static final String SEARCH_RESULT_B2B_FILTER[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080115",  "lsyshopid:", "roleid:"};
	/**
	 * Element 16 is the B2B search button, four higher than its B2C counterpart.
	 */
	public static final String SEARCH_RESULT_B2B_SEARCH[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080116",  "lsyshopid:", "roleid:"};
	/**
	 * Element 17 comes last in this group. B2B_CLICK_NEW_CUSTOMER later takes 18 in the same
	 * module.
	 */
	public static final String SEARCH_RESULT_B2B_LAN_A_HINT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080117",  "lsyshopid:", "roleid:"};
		//learning

	public static final String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
	/**
	 * Page-level codes are single strings, not arrays. Segments are joined by underscores: pageid,
	 * pgcate, pgtitle, then bare names with no colon. These two end in lsyshopid_companyid, while
	 * the PAGE_STATISTICS ones below end in lsyshopid_roleid.
	 */
	public static final String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";


	/**
	 * The pageid here, lsypos00006, is the same one the WORKBENCH arrays use, so page and element
	 * records share one page id. Every code in this group uses pgcate 10009.
	 */
	public static final String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台统计码
	/**
	 * The unpaid detail page is lsypos00023, between PAGE_STATISTICS_ID_ORDER_LIST (00022) and
	 * PAGE_STATISTICS_ID_PAID (00024). CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY uses the same pageid.
	 */
	public static final String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";//未支付详情页面统计码
	/**
	 * Page lsypos00076 is also the pageid of the three STUDY_*_GUANYU_* click arrays, so they pair
	 * with this view code.
	 */
	public static final String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";//关于零售云店员统计码
	/**
	 * Page lsypos00038 is shared with the TEARDOWN_SERVICE_LIST_CLICK arrays.
	 */
	public static final String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";//拆机服务列表页面
	/**
	 * Page lsypos00039 is shared with the TEARDOWN_SERVICE_DETAIL_CLICK arrays.
	 */
	public static final String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";//拆机单详情页面
	/**
	 * This name has no ID_ after PAGE_STATISTICS_, unlike its neighbours, so it must be looked up
	 * with exactly this spelling. ISSUE_COUPONS_SUCCESS_BACK reports on the same page, 00090.
	 */
	public static final String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";//优惠券发放成功页面
	/**
	 * Page lsypos00085 is shared with the two click arrays whose names begin STUDY_1微店订单核销 and
	 * STUDY_2微店订单核销.
	 */
	public static final String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";//微店订单核销页面
	/**
	 * The pageid is lsypos01012, one below the lsypos01013 of the SHARE arrays.
	 * SHARE_PAGE_SHARE_SUCCESS uses lsypos01014 and is the only page code ending in
	 * roleid_companyid.
	 */
	public static final String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";//零售云货架搜索页面
	//分享页/分享成功页面
	public static final String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";
//订单详情 & 取消订单页面 & 返回订单详情页
public static final String[] CLICK_ORDER_DETAIL_CANCEL_BACK={"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250101","lsyshopid:","roleid:"};
//订单详情 (待付款)，点击拨打电话
public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY={"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230104","lsyshopid:","roleid:"};
//订单详情 (已取消)，点击拨打电话
public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL={"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250102","lsyshopid:","roleid:"};
//订单详情 (已支付)，点击拨打电话
public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID={"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240112","lsyshopid:","roleid:"};

//物流跟踪页面，点击“返回上页”
public static final String[] LOGISTICS_TRACKING_CLICK_BACK={"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260101","lsyshopid:","roleid:"};
//物流跟踪页面,点击“修改配送信息”
public static final String[] LOGISTICS_TRACKING_CLICK_MODIFY={"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260102","lsyshopid:","roleid:"};

//修改配送信息页面, 点击“返回上页”
public static final String[] MODIFY_DISPATCHING_CLICK_BACK={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270101","lsyshopid:","roleid:"};
//修改配送信息页面, 点击“提交修改”
public static final String[] MODIFY_DISPATCHING_CLICK_COMMIT_MODIFY={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270108","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货人信息”
public static final String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270102","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货人电话号码”
public static final String[] MODIFY_DISPATCHING_CLICK_PHONE={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270103","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货地址所在地区”
public static final String[] MODIFY_DISPATCHING_CLICK_AREA={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270104","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货地址的街道号码”
public static final String[] MODIFY_DISPATCHING_CLICK_ADDRESS={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270105","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“到货时间”
public static final String[] MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270106","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“安装时间”
public static final String[] MODIFY_DISPATCHING_CLICK_INSTALL_TIME={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270107","lsyshopid:","roleid:"};


//安装服务列表页面, 点击“返回上页”
public static final String[] INSTALL_SERVICE_LIST_CLICK_BACK={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280101","lsyshopid:","roleid:"};
//安装服务列表页面, 点击“安装服务”Item
public static final String[] INSTALL_SERVICE_LIST_CLICK_ITEM={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280102","lsyshopid:","roleid:"};
//安装服务列表页面, 点击“我要报装”
public static final String[] INSTALL_SERVICE_LIST_CLICK_NEW={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280103","lsyshopid:","roleid:"};
//安装服务列表页面,点击“故障服务”tab
public static final String[] INSTALL_SERVICE_LIST_CLICK_FAULT={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280104","lsyshopid:","roleid:"};
//安装服务列表页面,点击“拆卸服务”tab
public static final String[] INSTALL_SERVICE_LIST_CLICK_TEARDOWN={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280105","lsyshopid:","roleid:"};

//安装服务详情页，点击“返回上页”
public static final String[] INSTALL_SERVICE_DETAIL_CLICK_BACK={"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290101","lsyshopid:","roleid:"};
//安装服务详情页，点击“取消服务”
public static final String[] INSTALL_SERVICE_DETAIL_CLICK_CANCEL={"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290102","lsyshopid:","roleid:"};
//安装服务详情页，点击“修改服务”
public static final String[] INSTALL_SERVICE_DETAIL_CLICK_MODIFY={"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290103","lsyshopid:","roleid:"};

//取消安装服务页面，点击“返回上页”
public static final String[] CANCEL_INSTALL_SERVICE_CLICK_BACK={"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300101","lsyshopid:","roleid:"};
//取消安装服务页面，点击“多行文本输入框”
public static final String[] CANCEL_INSTALL_SERVICE_CLICK_EDITTEXT={"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300102","lsyshopid:","roleid:"};
//取消安装服务页面，点击“确定”
public static final String[] CANCEL_INSTALL_SERVICE_CLICK_COMMIT={"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300103","lsyshopid:","roleid:"};

//修改安装服务页面，点击“返回上页”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_BACK={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310101","lsyshopid:","roleid:"};
//修改安装服务页面，点击“收货人姓名”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_RECEIVER={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310102","lsyshopid:","roleid:"};
//修改安装服务页面，点击“收货人电话号码”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_PHONE={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310103","lsyshopid:","roleid:"};
//修改安装服务页面，点击“安装地址所在地区”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_AREA={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310104","lsyshopid:","roleid:"};
//修改安装服务页面，点击“安装地址的街道号码”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_ADDRESS={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310105","lsyshopid:","roleid:"};
//修改安装服务页面，点击“上门服务时间”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_TIME={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310106","lsyshopid:","roleid:"};
//修改安装服务页面，点击“提交修改”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_COMMIT={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310107","lsyshopid:","roleid:"};

//新增安装服务页面，点击“返回上页”
public static final String[] NEW_INSTALL_SERVICE_CLICK_BACK={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320101","lsyshopid:","roleid:"};
//新增安装服务页面，点击“收货人姓名”
public static final String[] NEW_INSTALL_SERVICE_CLICK_RECEIVER={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320102","lsyshopid:","roleid:"};
//新增安装服务页面，点击“收货人电话号码”
public static final String[] NEW_INSTALL_SERVICE_CLICK_PHONE={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320103","lsyshopid:","roleid:"};
//新增安装服务页面，点击“安装地址所在地区”
public static final String[] NEW_INSTALL_SERVICE_CLICK_AREA={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320104","lsyshopid:","roleid:"};
//新增安装服务页面，点击“安装地址的街道号码”
public static final String[] NEW_INSTALL_SERVICE_CLICK_ADDRESS={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320105","lsyshopid:","roleid:"};
//新增安装服务页面，点击“上门服务时间”
public static final String[] NEW_INSTALL_SERVICE_CLICK_TIME={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320106","lsyshopid:","roleid:"};
//新增安装服务页面，点击“提交报装”
public static final String[] NEW_INSTALL_SERVICE_CLICK_COMMIT={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320107","lsyshopid:","roleid:"};


//故障服务列表页面, 点击“返回上页”
public static final String[] FAULT_SERVICE_LIST_CLICK_BACK={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330101","lsyshopid:","roleid:"};
//故障服务列表页面, 点击“故障服务”Item
public static final String[] FAULT_SERVICE_LIST_CLICK_ITEM={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330102","lsyshopid:","roleid:"};
//故障服务列表页面, 点击“我要报修”
public static final String[] FAULT_SERVICE_LIST_CLICK_NEW={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330103","lsyshopid:","roleid:"};
//故障服务列表页面,点击“安装服务”tab
public static final String[] FAULT_SERVICE_LIST_CLICK_INSTALL={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330104","lsyshopid:","roleid:"};
//故障服务列表页面,点击“拆卸服务”tab
public static final String[] FAULT_SERVICE_LIST_CLICK_TEARDOWN={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330105","lsyshopid:","roleid:"};

//故障服务详情页，点击“返回上页”
public static final String[] FAULT_SERVICE_DETAIL_CLICK_BACK={"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340101","lsyshopid:","roleid:"};
//故障服务详情页，点击“取消服务”
public static final String[] FAULT_SERVICE_DETAIL_CLICK_CANCEL={"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340102","lsyshopid:","roleid:"};
//故障服务详情页，点击“修改服务”
public static final String[] FAULT_SERVICE_DETAIL_CLICK_MODIFY={"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340103","lsyshopid:","roleid:"};

//取消故障服务页面，点击“返回上页”
public static final String[] CANCEL_FAULT_SERVICE_CLICK_BACK={"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350101","lsyshopid:","roleid:"};
//取消故障服务页面，点击“多行文本输入框”
public static final String[] CANCEL_FAULT_SERVICE_CLICK_EDITTEXT={"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350102","lsyshopid:","roleid:"};
//取消故障服务页面，点击“确定”
public static final String[] CANCEL_FAULT_SERVICE_CLICK_COMMIT={"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350103","lsyshopid:","roleid:"};

//修改故障服务页面，点击“返回上页”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_BACK={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360101","lsyshopid:","roleid:"};
//修改故障服务页面，点击“收货人姓名”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_RECEIVER={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360102","lsyshopid:","roleid:"};
//修改故障服务页面，点击“收货人电话号码”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_PHONE={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360103","lsyshopid:","roleid:"};
//修改故障服务页面，点击“上门服务所在地区”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_AREA={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360104","lsyshopid:","roleid:"};
//修改故障服务页面，点击“上门服务的街道号码”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360105","lsyshopid:","roleid:"};
//修改故障服务页面，点击“上门服务时间”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_TIME={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360106","lsyshopid:","roleid:"};
//修改故障服务页面，点击“提交修改”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360107","lsyshopid:","roleid:"};

//新增故障服务页面，点击“返回上页”
public static final String[] NEW_FAULT_SERVICE_CLICK_BACK={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370101","lsyshopid:","roleid:"};
//新增故障服务页面，点击“收货人姓名”
public static final String[] NEW_FAULT_SERVICE_CLICK_RECEIVER={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370102","lsyshopid:","roleid:"};
//新增故障服务页面，点击“收货人电话号码”
public static final String[] NEW_FAULT_SERVICE_CLICK_PHONE={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370103","lsyshopid:","roleid:"};
//新增故障服务页面，点击“上门服务所在地区”
public static final String[] NEW_FAULT_SERVICE_CLICK_AREA={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370104","lsyshopid:","roleid:"};
//新增故障服务页面，点击“上门服务的街道号码”
public static final String[] NEW_FAULT_SERVICE_CLICK_ADDRESS={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370105","lsyshopid:","roleid:"};
//新增故障服务页面，点击“上门服务时间”
public static final String[] NEW_FAULT_SERVICE_CLICK_TIME={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370106","lsyshopid:","roleid:"};
//新增故障服务页面，点击“提交报修”
public static final String[] NEW_FAULT_SERVICE_CLICK_COMMIT={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370107","lsyshopid:","roleid:"};


//拆卸服务列表页面, 点击“返回上页”
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_BACK={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380101","lsyshopid:","roleid:"};
//拆卸服务列表页面, 点击“拆卸服务”Item
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380102","lsyshopid:","roleid:"};
//拆卸服务列表页面, 点击“我要拆卸”
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_NEW={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380103","lsyshopid:","roleid:"};
//拆卸服务列表页面,点击“安装服务”tab
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380104","lsyshopid:","roleid:"};
//拆卸服务列表页面,点击“故障服务”tab
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380105","lsyshopid:","roleid:"};

//拆卸服务详情页，点击“返回上页”
public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK={"pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390101","lsyshopid:","roleid:"};
//拆卸服务详情页，点击“取消服务”
public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL={"pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390102","lsyshopid:","roleid:"};
//拆卸服务详情页，点击“修改服务”
public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY={"pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390103","lsyshopid:","roleid:"};

//取消拆卸服务页面，点击“返回上页”
public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK={"pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400101","lsyshopid:","roleid:"};
//取消拆卸服务页面，点击“多行文本输入框”
public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT={"pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400102","lsyshopid:","roleid:"};
//取消拆卸服务页面，点击“确定”
public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT={"pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400103","lsyshopid:","roleid:"};

//修改拆卸服务页面，点击“返回上页”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410101","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“收货人姓名”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410102","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“收货人电话号码”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410103","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸服务所在地区”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410104","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸服务的街道号码”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410105","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸服务时间”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410106","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸类型:返厂”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410107","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸类型:更换”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410108","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸类型:其他”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410109","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“其他拆卸类型多行文本输入框”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410110","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“提交修改”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410111","lsyshopid:","roleid:"};

//新增拆卸服务页面，点击“返回上页”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_BACK={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420101","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“收货人姓名”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420102","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“收货人电话号码”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420103","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸服务所在地区”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_AREA={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420104","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸服务的街道号码”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420105","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸服务时间”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_TIME={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420106","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸类型:返厂”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420107","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸类型:更换”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420108","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸类型:其他”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420109","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“其他拆卸类型多行文本输入框”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420110","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“提交拆卸”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420111","lsyshopid:","roleid:"};

//退货/退款订单 , 点击“查看退货”，从订单列表 --> 详情
public static final String[] CLICK_RETURN_ORDER_TO_DETAIL={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430101","lsyshopid:","roleid:"};
//退货/退款订单  点击"退货维修"
public static final String[] CLICK_RETURN_ORDER_TO_SEARCH= {"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430102","lsyshopid:","roleid:"};
//退货/退款订单  点击"取消申请"
public static final String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN= {"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430103","lsyshopid:","roleid:"};
//退货/退款订单 点击退货订单item 进入 退货/退款详情
public static final String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430104","lsyshopid:","roleid:"};
//退货/退款订单列表 点击“查看退款” 进入退货/退款详情
public static final String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430105","lsyshopid:","roleid:"};
//退货/退款订单列表 点击“查看全部订单”
public static final String[] CLICK_RETURN_ORDER_ALL_ORDER={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430106","lsyshopid:","roleid:"};

    /**
     * 点击“待寄回”状态订单
     */
    public final static String[] CLICK_RETURN_ORDER_TO_NEED = {"pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430107", "lsyshopid:", "roleid:"};
    /**
     * 点击“完结”状态订单
     */
    public final static String[] CLICK_RETURN_ORDER_TO_COMPLETED = {"pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430108", "lsyshopid:", "roleid:"};
    /**
     * 点击“返回”按钮
     */
    public final static String[] CLICK_RETURN_ORDER_TO_BACK = {"pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430109", "lsyshopid:", "roleid:"};
    /**
     * 点击“撤销退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_CANCEL_RETURN = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440101", "lsyshopid:", "roleid:"};
    /**
     * 点击“确认退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_TO_CONFIRM = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440102", "lsyshopid:", "roleid:"};
    /**
     * 点击“退款”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_TO_CANCEL = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440103", "lsyshopid:", "roleid:"};
    /**
     * 点击“去退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_NEED_RETURN = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440104", "lsyshopid:", "roleid:"};
    /**
     * 点击“去支付”按钮
     */
    public final static String[] CLICK_RETURN_NEED_DETAIL_TO_PAY = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440105", "lsyshopid:", "roleid:"};
    /**
     * 点击“退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN = {"pageid:lsypos00045", "modid:lsypos0004501", "eleid:lsypos000450101", "lsyshopid:", "roleid:"};
    /**
     * 点击“打印”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_PRINT_INFO = {"pageid:lsypos00045", "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:", "roleid:"};
    /**
     * 点击“撤销退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = {"pageid:lsypos00046", "modid:lsypos0004601", "eleid:lsypos000460101", "lsyshopid:", "roleid:"};
    /**
     * 点击“扫一扫”
     */
    public final static String[] CLICK_EC_RETURN_RECORD = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:", "roleid:"};
    /**
     * 退货按钮
     */
    public final static String[] CLICK_EC_RETURN = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470102", "lsyshopid:", "roleid:"};
    /**
     * 换货按钮
     */
    public final static String[] CLICK_EC_EXCHANGE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470103", "lsyshopid:", "roleid:"};
    /**
     * 修改按鈕
     */
    public final static String[] CLICK_EC_RETURN_REDACE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470104", "lsyshopid:", "roleid:"};
    /**
     * 添加按鈕
     */
    public final static String[] CLICK_EC_RETURN_ADD = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470105", "lsyshopid:", "roleid:"};
    /**
     * 点击"输入退款金额"
     */
    public final static String[] CLICK_EC_RETURN_MONEY = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470106", "lsyshopid:", "roleid:"};
    /**
     * 点击"输入退货原因"
     */
    public final static String[] CLICK_EC_RETURN_RESAON = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470107", "lsyshopid:", "roleid:"};
    /**
     * 点击"二次销售"
     */
    public final static String[] CLICK_EC_RETURN_TWO_SALE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470108", "lsyshopid:", "roleid:"};
    /**
     * 点击"退货详情"备注按钮
     */
    public final static String[] CLICK_EC_RETURN_REMARK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470109", "lsyshopid:", "roleid:"};
    /**
     * 点击"换货详情"备注按钮
     */
    public final static String[] CLICK_EC_EXCHANGE_REMARK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470110", "lsyshopid:", "roleid:"};

    /**
     * 面板按键返回
     */
    public final static String[] CLICK_EC_RETURN_BACK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470111", "lsyshopid:", "roleid:"};

    /**
     * 拆件
     */
    public final static String[] CLICK_EC_RETURN_DISMANTLE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470112", "lsyshopid:", "roleid:"};

    /**
     * 拆件：数量＋
     */
    public final static String[] DISMANTLE_COUNT_ADD_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470113", "lsyshopid:", "roleid:"};
    /**
     * 拆件 ：数量-
     */
    public final static String[] DISMANTLE_COUNT_SUB_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470114", "lsyshopid:", "roleid:"};

    /**
     * 撤销：数量+
     */
    public final static String[] CANCEL_COUNT_ADD_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470115", "lsyshopid:", "roleid:"};
    /**
     * 撤销：数量-
     */
    public final static String[] CANCEL_COUNT_SUB_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470116", "lsyshopid:", "roleid:"};

    /**
     * 撤销
     */
    public final static String[] CLICK_RETURN_RECORD_CANCEL_MONEY = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480101", "lsyshopid:", "roleid:"};
    /**
     * 确定
     */
    public final static String[] CLICK_RETURN_RECORD_CONFIRM = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480102", "lsyshopid:", "roleid:"};
    /**
     * 取消
     */
    public final static String[] CLICK_RETURN_RECORD_CANCEL = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480103", "lsyshopid:", "roleid:"};
    /**
     * 返回
     */
    public final static String[] CLICK_RETURN_RECORD_BACK = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480104", "lsyshopid:", "roleid:"};

    // 出库单
    /**
     * 点击“添加商品”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_GOODS_IN = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490101", "lsyshopid:", "roleid:"};
    /**
     * 点击“搜索”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_SEARCH = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490102", "lsyshopid:", "roleid:"};
    /**
     * 点击“Item”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_ITEM = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490103", "lsyshopid:", "roleid:"};
    /**
     * 点击“返回”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_BACK = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490104", "lsyshopid:", "roleid:"};
    /**
     * 点击“扫码”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_SCAN = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490105", "lsyshopid:", "roleid:"};
    /**
     * 点击商品搜索按钮
     */
    public final static String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注按钮
     */
    public final static String[] OUT_DETAIL_CLICK_REMARK = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500102", "lsyshopid:", "roleid:"};
    /**
     * 点击出库按钮
     */
    public final static String[] OUT_DETAIL_CLICK_OUT_STOCK = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500103", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] OUT_DETAIL_CLICK_BACK1 = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500104", "lsyshopid:", "roleid:"};
    /**
     * 点击删除图标
     */
    public final static String[] OUT_DETAIL_CLICK_DELETE = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500105", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] OUT_DETAIL_CLICK_BACK2 = {"pageid:lsypos00051", "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注编辑按钮
     */
    public final static String[] OUT_DETAIL_CLICK_EDIT = {"pageid:lsypos00051", "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:", "roleid:"};

    // 入库单
    /**
     * 点击“添加商品”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_GOODS_OUT = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520101", "lsyshopid:", "roleid:"};
    /**
     * 点击“搜索”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_SEARCH = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520102", "lsyshopid:", "roleid:"};
    /**
     * 点击“Item”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_ITEM = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520103", "lsyshopid:", "roleid:"};
    /**
     * 点击“返回”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_BACK = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520104", "lsyshopid:", "roleid:"};
    /**
     * 点击“扫码”按钮
     */
    public final static String[] STUDY_5入库单列表_入库单列表_点击扫码 = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520105", "lsyshopid:", "roleid:"};
    /**
     * 点击商品搜索按钮
     */
    public final static String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注按钮
     */
    public final static String[] IN_DETAIL_CLICK_REMARK = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530102", "lsyshopid:", "roleid:"};
    /**
     * 点击入库按钮
     */
    public final static String[] IN_DETAIL_CLICK_IN_STOCK = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530103", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] IN_DETAIL_CLICK_BACK1 = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530104", "lsyshopid:", "roleid:"};
    /**
     * 点击删除图标
     */
    public final static String[] IN_DETAIL_CLICK_DELETE = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530105", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] IN_DETAIL_CLICK_BACK2 = {"pageid:lsypos00054", "modid:lsypos0005401", "eleid:lsypos000540101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注编辑按钮
     */
    public final static String[] IN_DETAIL_CLICK_EDIT = {"pageid:lsypos00054", "modid:lsypos0005401", "eleid:lsypos000540102", "lsyshopid:", "roleid:"};

    // 修改商品
    /**
     * 点击返回按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_BACK = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:", "roleid:"};
    /**
     * 点击补录按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_BULU = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:", "roleid:"};
    /**
     * 点击编辑商品信息按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_EDIT = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:", "roleid:"};
    /**
     * 点击删除SN商品信息按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_DELETE = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:", "roleid:"};

    // SN订单列表
    /**
     * 点击返回按钮
     */
    public final static String[] SN_ORDER_LIST_CLICK_BACK = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:", "roleid:"};
    /**
     * 点击全部订单TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_ALL_ORDER = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:", "roleid:"};
    /**
     * 点击我的订单TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_MY_ORDER = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:", "roleid:"};
    /**
     * 点击搜索按钮
     */
    public final static String[] SN_ORDER_LIST_CLICK_SEARCH = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:", "roleid:"};
    /**
     * 点击全部状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_ALL = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:", "roleid:"};
    /**
     * 点击已关闭状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_END = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:", "roleid:"};
    /**
     * 点击已付款状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_PAIED = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:", "roleid:"};
    /**
     * 点击已失效状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_INVALID = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:", "roleid:"};

    //交接班设置
    /**
     * 点击打印结算面板按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_PRINT = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570101", "lsyshopid:", "roleid:"};
    /**
     * 选择时间
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_TIME = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570102", "lsyshopid:", "roleid:"};
    /**
     * 点击提交按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_COMMIT = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570103", "lsyshopid:", "roleid:"};
    /**
     * 点击弹窗确定按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_CONFIRM = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570104", "lsyshopid:", "roleid:"};
    /**
     * 点击弹窗取消按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_CANCEL = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570105", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_BACK = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570106", "lsyshopid:", "roleid:"};

    //收款设备绑定
    /**
     * 点击返回
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_BACK = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580101", "lsyshopid:", "roleid:"};
    /**
     * 点击EditText控件
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_EDITTEXT = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580102", "lsyshopid:", "roleid:"};
    /**
     * 点击完成并提交
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_COMMIT = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580103", "lsyshopid:", "roleid:"};
    /**
     * 点击完成
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_COMPLETE = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580104", "lsyshopid:", "roleid:"};


    //奖品商品选择 埋点
    /**
     * 点击返回
     */
    public final static String[] BONUS_GOODS_CLICK_BACK = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590101", "lsyshopid:", "roleid:"};
    /**
     * 点击搜索
     */
    public final static String[] BONUS_GOODS_CLICK_SEARCH = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590102", "lsyshopid:", "roleid:"};
    /**
     * 点击Item
     */
    public final static String[] BONUS_GOODS_CLICK_ITEM = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590103", "lsyshopid:", "roleid:"};
    /**
     * 点击扣减规则
     */
    public final static String[] BONUS_GOODS_CLICK_DEDUCT_RULE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590104", "lsyshopid:", "roleid:"};

    //结算填写 埋点
    /**
     * 点击开通单张刷卡
     */
    public final static String[] PAY_METHOD_BANK_CARD = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:", "roleid:"};
    /**
     * 点击开通微信支付
     */
    public final static String[] PAY_METHOD_WEIXIN = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:", "roleid:"};
    /**
     * 点击开通支付宝
     */
    public final static String[] PAY_METHOD_ALIPAY = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:", "roleid:"};
    /**
     * 点击补录
     */
    public final static String[] PAY_CLICK_BULU = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600104", "lsyshopid:", "roleid:"};
    /**
     * 关闭弹窗
     */
    public final static String[] PAY_METHOD_CLOSE_DIALOG = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:", "roleid:"};
    /**
     * 点击消息
     */
    public final static String[] STUDY_1_CLICK_INFO = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610101", "lsyshopid:", "roleid:"};
    /**
     * 点击消息1
     */
    public final static String[] STUDY_2_MSG = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610102", "lsyshopid:", "roleid:"};
    /**
     * 点击销售战报
     */
    public final static String[] STUDY_3_XIAOSHOUZHANBAO = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610103", "lsyshopid:", "roleid:"};
    /**
     * 点击我的提成
     */
    public final static String[] STUDY_4_WODETICHENG = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610104", "lsyshopid:", "roleid:"};
    /**
     * 点击去日结
     */
    public final static String[] STUDY_5_QURIJIE = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610105", "lsyshopid:", "roleid:"};
    /**
     *点击帮助中心
     */
    public final static String[] STUDY_6_BANGZHUZHONGXIN = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610106", "lsyshopid:", "roleid:"};
    /**
     *点击在线客服
     */
    public final static String[] STUDY_7_ZAIXIANKEFU = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610107", "lsyshopid:", "roleid:"};
    /**
     *点击意见反馈
     */
    public final static String[] STUDY_8_YIJIANFANKUI = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610108", "lsyshopid:", "roleid:"};
    /**
     *点击新手教学
     */
    public final static String[] STUDY_9_XINSHOUJIAOXUE = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610109", "lsyshopid:", "roleid:"};
    /**
     * 点击设置
     */
    public final static String[] STUDY_10_SETTING = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610110", "lsyshopid:", "roleid:"};
    /**
     * 点击拉新图标
     */
    public final static String[] STUDY_11_LAXIN = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:8", "lsyshopid:", "roleid:"};
    /**
     * 点击店长订单
     */
    public final static String[] CLICK_SHOP_ORDER = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610301", "lsyshopid:", "roleid:"};
    /**
     * 点击员工订单
     */
    public final static String[] CLICK_YG_ORDER = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610302", "lsyshopid:", "roleid:"};
    /**
     * 点击增加顾客
     */
    public final static String[] CLICK_ADD_GUEST = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610303", "lsyshopid:", "roleid:"};
    /**
     * 点击我的顾客
     */
    public final static String[] CLICK_MY_GUEST = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610304", "lsyshopid:", "roleid:"};
    /**
     * 点击优惠券
     */
    public final static String[] CLICK_COUPON = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610305", "lsyshopid:", "roleid:"};
    /**
     * 点击出入库
     */
    public final static String[] CLICK_IN_OUT = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610306", "lsyshopid:", "roleid:"};
    /**
     * 点击奖品
     */
    public final static String[] CLICK_BONUS = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610307", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] PERSONAL_INFO_CLICK_BACK = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:", "roleid:"};
    /**
     * 点击头像
     */
    public final static String[] STUDY_2_TOUXIANG = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620102", "lsyshopid:", "roleid:"};
    /**
     * 点击姓名
     */
    public final static String[] STUDY_3_XINGMING = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620103", "lsyshopid:", "roleid:"};
    /**
     * 点击我要离职
     */
    public final static String[] STUDY_4_WOYAOLIZHI = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620104", "lsyshopid:", "roleid:"};
    /**
     * 点击我要离职-确定
     */
    public final static String[] STUDY_5_WOYAOLIZHI_QUEREN = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620105", "lsyshopid:", "roleid:"};
    /**
     * 点击我要离职-取消
     */
    public final static String[] STUDY_6_WOYAOLIZHI_QUXIAO = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620106", "lsyshopid:", "roleid:"};
    /**
     * 点击消息中心返回
     */
    public final static String[] STUDY_1消息中心_消息中心_返回= {"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:", "roleid:"};
    /**
     * 点击单个消息
     */
    public final static String[] STUDY_2消息中心_消息中心_点击单个消息= {"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630102", "lsyshopid:", "roleid:"};

    //我的--提成明细
    String[] STUDY_1_WODETICHENG_FANHUI = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:", "roleid:"};//我的--提成明细 1返回
    /**
     * Each array keeps pageid, modid and eleid at indexes 0 to 2 in that order. The trailing
     * entries here, "lsyshopid:" and "roleid:", carry only the key with nothing after the colon.
     * The ids nest: page lsypos00065 plus module 01 gives lsypos0006501, and adding element 02
     * gives lsypos000650102.
     */
    String[] STUDY_2_BENYUEYUGUTICHENG = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:", "roleid:"};//我的--提成明细2本月预估提成
    /**
     * Interface fields are implicitly public static final, but that fixes only the array
     * reference. The elements stay writable, and every user shares this one instance, so a write
     * to any slot is seen by all later readers.
     */
    String[] STUDY_3_DANGEWANGYUETICHENG = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:", "roleid:"};
    //提成明细界面
    String[] COMMISSION_DETAIL_CLICK_BACK = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660101", "lsyshopid:", "roleid:"};//提成明细_提成明细_返回
    /**
     * The second element on page lsypos00066 is 02, under the same module as the back button above
     * it.
     */
    String[] STUDY_2_TICHENGMINGXI_GUANBITISHI = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660102", "lsyshopid:", "roleid:"};
    /**
     * Java accepts these Chinese characters in an identifier, so the constant must be referenced
     * with exactly this spelling. It is element 03 of module lsypos0006601.
     */
    String[] STUDY_3提成明细_提成明细_点击提成订单 = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660103", "lsyshopid:", "roleid:"};//提成明细_提成明细_点击提成订单
    /**
     * The two order clicks, 03 and 04, follow the back button (01) and the hint close (02) in the
     * same module.
     */
    String[] STUDY_4提成明细_提成明细_点击退货订单 = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660104", "lsyshopid:", "roleid:"};
    //我的留言--界面
    String[] STUDY_1_JIEPINGFANKUI_FANHUI = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720101", "lsyshopid:", "roleid:"};//我的留言--界面 1.返回
    /**
     * The element part follows the numbering in the trailing comment. "2.微信" becomes element 02,
     * giving lsypos000720102 under page lsypos00072.
     */
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:", "roleid:"};//我的留言--界面 2.微信
    /**
     * Element 03 of page lsypos00072, the pageid of PAGE_STATISTICS_ID_CHOOSE_FEEDBACK.
     */
    String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};
    /**
     * Element 04 is the last of the four lsypos00072 clicks.
     */
    String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};
    //我的--设置界面
    String[] STUDY_1_SHEZHI_FANHUI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};
    /**
     * Settings clicks live on page lsypos00074, the pageid of PAGE_STATISTICS_ID_SETTING. This is
     * element 02, after back.
     */
    String[] STUDY_2_SHEZHI_XIUGAIMIMA = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};
    /**
     * This name lacks the SHEZHI_ part of its neighbours, yet it is element 03 of the same
     * settings module, lsypos0007401.
     */
    String[] STUDY_3_XIAOXITISHISHEZHI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};
    /**
     * Element 04 of the settings module.
     */
    String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};
    /**
     * Element 05 is the logout button. Its cancel and confirm follow as 06 and 07.
     */
    String[] STUDY_5_SHEZHI_TUICHUDENGLU = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};
    /**
     * Cancel (06) and confirm (07) for logout are separate elements on page lsypos00074, in the
     * same module as the logout button (05).
     */
    String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};
    /**
     * Confirm is element 07. It and cancel at 06 differ only in the last eleid digits.
     */
    String[] STUDY_7_SHEZHI_TUICHU_QUEREN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};
    //消息提示--界面 4
    String[] STUDY_1_XIAOXITIXING_FANHUI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};
    /**
     * The message-setting page, lsypos00075, matches PAGE_STATISTICS_ID_MESSAGE_SETTING. The first
     * toggle is element 02, after back.
     */
    String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};
    /**
     * This name uses a different prefix from its neighbours, yet it belongs to module
     * lsypos0007501 as element 03.
     */
    String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};
    /**
     * Element 04 is the last toggle on the message-setting page.
     */
    String[] STUDY_4_XIAOXITIXING_ZHENDONG = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};
    //关于--界面 3
    String[] STUDY_1_GUANYU_FANHUI = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};
    /**
     * Each of these per-page groups numbers its elements from 01 within module 01 of its own page.
     */
    String[] STUDY_2_GUANYU_JIANCHAGENGXIN = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};
    /**
     * Element 03 is the last click on the about page lsypos00076.
     */
    String[] STUDY_3_GUANYU_KEFUDIANHUA = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};
    //授权
    String[] STUDY_1授权_授权_返回 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00077 is used only by these three arrays. No page-view code in this interface
     * carries that pageid.
     */
    String[] STUDY_2授权_授权_点击账号输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};
    /**
     * Element 03 of module lsypos0007701. Its identifier mixes ASCII and Chinese characters and
     * must be referenced exactly as spelled.
     */
    String[] STUDY_3授权_授权_点击密码输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};
    //优惠券--我的优惠券
    String[] STUDY_1_YOUHUIQUAN_FANHUI = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:"};
    /**
     * Coupon clicks share page lsypos00078 with PAGE_STATISTICS_ID_COUPONS_LIST. This is element
     * 02.
     */
    String[] STUDY_2_QUAN_SHUOMING = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780102", "lsyshopid:", "roleid:"};
    /**
     * Element 03 of the coupon module.
     */
    String[] STUDY_3_QUAN_WOZHIDAOLE = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:"};
    /**
     * Element 04 of the coupon module.
     */
    String[] STUDY_4_QUAN_QUANJILU = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780104", "lsyshopid:", "roleid:"};
    /**
     * Element 05 of the coupon module.
     */
    String[] STUDY_5_QUAN_DIANJIFENXIANG = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780105", "lsyshopid:", "roleid:"};
    /**
     * Element 06 is the last coupon-page click.
     */
    String[] STUDY_6_QUAN_FAQUAN = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780106", "lsyshopid:", "roleid:"};
    // 发券记录 4
    String[] STUDY_1_FAQUANJILU_FANHUI = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:"};
    /**
     * The issue-record page, lsypos00079, is the pageid of PAGE_STATISTICS_ID_ISSUE_RECORD. This
     * is element 02.
     */
    String[] STUDY_2_FAQUANJILU_WODEFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:"};
    /**
     * Element 03. It and the element 02 tab above differ only in the final digits.
     */
    String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:"};
    /**
     * Element 04 is the last on page 00079.
     */
    String[] STUDY_4_FAQUANJILU_SOUSUO = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:"};
    // 退券记录 4
    String[] STUDY_1_TUIQUANJILU_FANHUI = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};
    /**
     * The return-record page, lsypos00080, matches PAGE_STATISTICS_ID_RETURN_RECORD and uses the
     * same four-element layout as page 00079.
     */
    String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};
    /**
     * Element 03, in the same position as the matching tab on the issue-record page.
     */
    String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};
    /**
     * Element 04, the search, as on page 00079.
     */
    String[] STUDY_4_TUIQUANJILU_SOUSUO = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};
    //发券11
    String[] STUDY_1_FAQUAN_FANHUI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00081 is the pageid of PAGE_STATISTICS_ID_ISSUE_COUPONS. Its eleven elements sit
     * in module lsypos0008101.
     */
    String[] STUDY_2_FAQUAN_GUKEXINGMING = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:"};
    /**
     * Element 03 of the issue-coupons module.
     */
    String[] STUDY_3_FAQUAN_NANSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:"};
    /**
     * Element 04. This name has no underscore after the digit, unlike its neighbours, and must be
     * referenced as spelled.
     */
    String[] STUDY_4FAQUAN_NVSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:"};
    /**
     * Element 05 of the issue-coupons module.
     */
    String[] STUDY_5_FAQUAN_SHOUJIHAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:"};
    /**
     * Element 06 of the issue-coupons module.
     */
    String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:"};
    /**
     * Element 07 of the issue-coupons module.
     */
    String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:"};
    /**
     * Element 08 of the issue-coupons module.
     */
    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:"};
    /**
     * Element 09 is the last single-digit element on this page.
     */
    String[] STUDY_9_FAQUAN_QUERENFAFANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:"};
    /**
     * This page has eleven elements, so the two-digit element field reaches 10 and 11 here
     * (lsypos000810110, lsypos000810111). The width still allows up to 99 per module.
     */
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:"};
    /**
     * Element 11 is the highest element on page 00081 and the cancel that pairs with the confirm
     * at 10.
     */
    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:"};
    //在线客服
    String[] STUDY_1在线客服_在线客服_返回 = {"pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};
    // app点击 5
    String[] APP_HOME_TAB_BILLING = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};
    /**
     * All five home tabs share page lsypos00083 and module lsypos0008301. Only the eleid tells
     * them apart.
     */
    String[] APP_HOME_TAB_WORKBENCH = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_DATA = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};
    /**
     * This tab is element 04 of module lsypos0008301 on page lsypos00083, the pageid of
     * PAGE_STATISTICS_ID_HOME_TAB.
     */
    String[] APP_HOME_TAB_MY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};
    /**
     * Element 05 is the last home tab.
     */
    String[] APP_HOME_TAB_STUDY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};
    //扫码登录页2
    String[] SCAN_LOGIN_CLICK_BACK = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};
    /**
     * Page lsypos00084 matches PAGE_STATISTICS_ID_SCAN_LOGIN. Confirm is element 02, after back.
     */
    String[] SCAN_LOGIN_CLICK_CONFIRM = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};

    // 微店订单核销  2
    String[] STUDY_1微店订单核销_微店订单核销_返回 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};
    /**
     * This page has two elements, back (01) and pickup (02), under module lsypos0008501.
     */
    String[] STUDY_2微店订单核销_微店订单核销_提货 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};
    //学习资料--消息 返回 1
    String[] STUDY_LEARNING_FILES_NEWS_BACK = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
    //消息 tab
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
    /**
     * The "lsxy" group uses a shorter scheme. Page lsxy010 plus module 01 gives lsxy01001, and
     * adding element 03 gives lsxy0100103. Its arrays hold six entries, with "lesid:" and
     * "examid:" in place of "roleid:".
     */
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
    //消息列表条目
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
    /**
     * A new module restarts element numbering at 01. lsxy0100201 above is the first element of
     * module lsxy01002, and this entry is its second.
     */
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
    /**
     * This is element 03 of module lsxy01002. The lsxy element field is two digits wide, as in
     * lsypos codes.
     */
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
    //点赞列表  2
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
    /**
     * The praise list is module lsxy01003, whose elements restart at 01. This one is 02.
     */
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};


    //学习资料--评论回复 返回 1
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
    //评论回复 tab
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
    /**
     * The tabs continue the back button's numbering inside module lsxy01101 (0101 back, 0102 and
     * 0103 tabs). They do not start a separate module.
     */
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
    //评论  3
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
    /**
     * Element 02 of the comment module lsxy01102.
     */
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
    /**
     * Comment and reply deletes sit in different modules (lsxy01102 and lsxy01103) on the same
     * page lsxy011. The modid is what separates these two clicks.
     */
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
    //回复   3
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
    /**
     * The reply module mirrors the comment module element for element: 01 reply, 02 course, 03
     * delete.
     */
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
    /**
     * Element 03 of the reply module. Reply module 03 and comment module 02 of page lsxy011 use
     * the same element numbers for the same actions.
     */
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};


    /*===========================超级导购搜索===============================*/
    /*超级导购搜索页编辑按钮*/
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页历史搜索词*/
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页推荐搜索词*/
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页清空搜索历史*/
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页点击搜索按钮*/
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页点击关闭按钮*/
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:"};

    /*===========================超级导购搜索===============================*/

    /* 客户信息详情界面*/
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * From this page on, module and element parts are three digits wide. Page lsypos01004 plus
     * module 001 gives lsypos01004001, and adding element 002 gives lsypos01004001002. These
     * arrays add a sixth entry, "companyid:".
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 002 restarts its element count at 001, so this is lsypos01004002001 rather than a
     * continuation of module 001.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 002 of module lsypos01004002 on page lsypos01004, the pageid of
     * PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 003 is the last of module 002. The fragment tabs move on to module 003.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The four fragment entries share module lsypos01004003 and differ only in elements 001 to
     * 004.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 002 of the fragment module: lsypos01004003 plus 002.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 003 of the fragment module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 004 is the last fragment tab.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

    /*通话结果界面*/
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Unlike every other eleid in this section, this one ends in the two characters "##" rather
     * than a fixed three-digit element number. Any code that parses or compares eleids by their
     * digit pattern will not match this entry.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Save sits in module 003 of page lsypos01008, after the index entry in module 002. Its
     * element count starts again at 001.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This shares module lsypos01008003 with SAVE and differs from it only in the last three
     * digits, 002 against 001.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Cancel and confirm of the same exit step share module lsypos01008004 and differ only in
     * elements 001 and 002.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Confirm is element 002 of exit module 004. On page lsypos01009 the same exit pair sits in
     * module 005 instead, because a manual-entry module takes 003 there.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * These entries use the longer id scheme, where each level appends three digits to the one
     * above. Pageid lsypos01009 plus "001" gives modid lsypos01009001, and that plus "001" gives
     * eleid lsypos01009001001. The array holds six elements, indexes 0 to 5.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * The eleid here ends in "##" where every other entry in this group has three digits. Any
     * comparison on this eleid sees those two characters exactly as written.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Page lsypos01009 is the pageid of PAGE_STATISTICS_ID_NEW_ADD_RECORD. Manual entry has its
     * own module, 003, and its element starts at 001.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    /**
     * Each action on the record page has its own module, so save is module 004, element 001, not
     * another element of module 003.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * The exit pair sits in module 005. Cancel takes element 001, and its confirm partner below
     * takes 002.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01009005 with the CANCEL_OUT entry above. Only the last eleid
     * digits, 001 versus 002, tell the two apart.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     添加顾客
     */
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Each customer field on page lsypos01001, the pageid of PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER,
     * has its own module. Name is module 002, which gives lsypos01001002, then lsypos01001002001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Sex is module 003, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Age is module 004, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Remark is module 005, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Module 006, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Module 007, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    /**
     * Time is module 008, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Category is module 009, the last single-digit module number on this page.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Module numbers pass 009 into 010 and keep three digits, giving modid lsypos01001010 and
     * eleid lsypos01001010001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Brand is module 011, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Add opens module 012. Its delete partner takes element 002 of the same module.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01001012 with NEW_ADD_CUSTOMER_CLICK_ADD. Only the eleid
     * suffix, 002 versus 001, separates them.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Save is module 013, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Back is module 014, element 001.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    /**
     * Module 015 holds a confirm-cancel pair. This confirm is element 001, and its name is spelled
     * CONFRIM.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01001015 with NEW_ADD_CUSTOMER_CLICK_CONFRIM and differs from
     * it only by eleid suffix 002.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Module 016 holds the last pair on this page. This entry is element 001, and OUT below is
     * 002.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01001016 with NEW_ADD_CUSTOMER_CLICK_SEE_SEE and differs from
     * it only by eleid suffix 002.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     意向商品输入搜索
     */
    //返回
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{
            "pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    //扫一扫
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{
            "pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    //输入
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{
            "pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003",
            "lsyshopid:", "roleid:", "companyid:"
    };
    /**
     意向商品
     */
    String[] INTENTION_GOODS_CLICK_ADD = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01010001 with INTENTION_GOODS_CLICK_ADD and takes the next
     * eleid suffix, 002.
     */
    String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * A new module starts here, lsypos01010002, whose eleid suffixes restart at 001 and run to 003
     * in SCAN.
     */
    String[] INTENTION_GOODS_CLICK_BACK = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Search is element 002 of module lsypos01010002, after back at 001.
     */
    String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Scan is element 003 and the last element on page lsypos01010, the pageid of
     * PAGE_STATISTICS_ID_INTENTION_GOODS_ADD.
     */
    String[] INTENTION_GOODS_CLICK_SCAN = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003",
            "lsyshopid:", "roleid:", "companyid:"
    };


    /**
     顾客列表
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Customer list clicks sit on page lsypos01002, the pageid of
     * PAGE_STATISTICS_ID_CUSTOMER_LIST. Search is element 002 of the top-bar module 001.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Add-new is element 003, the last of top-bar module 001.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * The filter module, 002, begins here, and its elements restart at 001.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 002 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 003 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Module lsypos01002002 holds the entries from LATEST_RECORD through ENSURE, with eleid
     * suffixes running 001 to 019 without a gap.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 005 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 006. It and HAS_INTENTION above differ only in the final digit, 6 against 5.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 007 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 008, the first of the category filters that run to INFANT at 016.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 009 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 010. The three-digit element field carries the 10 without changing the length of the
     * id.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 011 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 012 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 013 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 014 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 015 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 016 is the last category filter.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Element 017 of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002017",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Reset is element 018, just before ENSURE at 019.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Ensure is element 019, the last element of the filter module.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019",
            "lsyshopid:", "roleid:", "companyid:"
    };
    /**
     * This entry moves to module lsypos01002003 and restarts the eleid suffix at 001.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     顾客搜索
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = new String[]{
            "pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * On page lsypos01003 the eleid numbers do not follow declaration order. SEARCH_CLICK is 003,
     * EDIT is 002 and RETURN is 001, so look these up by name, not by position.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = new String[]{
            "pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Return is element 001 and the last of the three search arrays to be declared. Page
     * lsypos01003 is the pageid of PAGE_STATISTICS_ID_CUSTOMER_SEARCH.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = new String[]{
            "pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001",
            "lsyshopid:", "roleid:", "companyid:"
    };


    /**
     * From here on the arrays hold five elements and have no companyid entry. The trailing comma
     * does not add an element, so the length is 5 and index 5 is out of range. These entries use
     * the shorter id scheme: pageid lsypos00011 plus "07" gives modid lsypos0001107, and that plus
     * "01" gives eleid lsypos000110701.
     */
    String[] GOODS_DETAIL_B2C_SHARE_BTN = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701",
            "lsyshopid:", "roleid:",
    };

    /**
     * Element 02 of share module lsypos0001107 on page lsypos00011, the pageid of
     * PAGE_STATISTICS_ID_GOODS_DETAIL_B2C.
     */
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702",
            "lsyshopid:", "roleid:",
    };

    /**
     * Element 03 of the B2C share module.
     */
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703",
            "lsyshopid:", "roleid:",
    };

    /**
     * Element 04 closes the B2C share set, and the B2B set then starts again at 01.
     */
    String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704",
            "lsyshopid:", "roleid:",
    };

    // B2B商品详情分享
    String[] GOODS_DETAIL_B2B_SHARE_BTN = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701",
            "lsyshopid:", "roleid:",
    };

    /**
     * The B2B share entries repeat the B2C set on page lsypos00012, module lsypos0001207. Each one
     * takes the same final suffix, 01 to 04, as the B2C entry of the same name.
     */
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702",
            "lsyshopid:", "roleid:",
    };

    /**
     * Element 03 of B2B share module lsypos0001207, the same number as the B2C entry of the same
     * name.
     */
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703",
            "lsyshopid:", "roleid:",
    };

    /**
     * Element 04 of the B2B share module.
     */
    String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704",
            "lsyshopid:", "roleid:",
    };
    //订单搜索
    String[] ORDER_SEARCH_INPUT_NAME = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101",
            "lsyshopid:", "roleid:"
    };

    /**
     * The order search arrays also hold five elements with no companyid entry. Here there is no
     * trailing comma, but the length is the same as the share arrays.
     */
    String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 04 of order-search module lsypos0008601. Page lsypos00086 is the pageid of
     * PAGE_STATISTICS_ID_ORDER_SEARCH.
     */
    String[] ORDER_SEARCH_SELECT_SELLER = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104",
            "lsyshopid:", "roleid:"
    };

    /**
     * The four N_ entries take eleid suffixes 05 to 08. The four F_ entries take 09 to 12, with
     * the same state names in the same order.
     */
    String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 06 of the order-search module.
     */
    String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 07 of the order-search module.
     */
    String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 08 is the last N_ entry.
     */
    String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 09 starts the F_ set, four above its N_ partner at 05.
     */
    String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 10, four above N_DAIZHIFU at 06.
     */
    String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 11, four above N_DAISHOUHUO at 07.
     */
    String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 12, four above N_YIWANCHENG at 08.
     */
    String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112",
            "lsyshopid:", "roleid:"
    };

    /**
     * BEGIN_DETA and LAST_DETA take suffixes 13 and 14. RESET, COMFIRM and BACK continue with 15
     * to 17 in the same module.
     */
    String[] ORDER_SEARCH_BEGIN_DETA = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 14 pairs with BEGIN_DETA at 13.
     */
    String[] ORDER_SEARCH_LAST_DETA = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 15 of the order-search module.
     */
    String[] ORDER_SEARCH_RESET = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 16 of the order-search module. The name is spelled COMFIRM.
     */
    String[] ORDER_SEARCH_COMFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 17 is the last of module 0008601.
     */
    String[] ORDER_SEARCH_BACK = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117",
            "lsyshopid:", "roleid:"
    };

    /**
     * A second module, lsypos0008602, starts here, and its eleid suffixes restart at 01.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201",
            "lsyshopid:", "roleid:"
    };

    /**
     * Confirm is element 02 of the seller dialog module lsypos0008602.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202",
            "lsyshopid:", "roleid:"
    };

    /**
     * These names contain SELLER_DIALOG, yet they use modid lsypos0008603 here and lsypos0008604
     * for the END pair. Neither is the lsypos0008602 module used just above.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 02 of module 0008603.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302",
            "lsyshopid:", "roleid:"
    };

    /**
     * The END dialog is module 0008604, and its elements restart at 01.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 02 of module 0008604.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402",
            "lsyshopid:", "roleid:"
    };

    /**
     * The entries switch to page lsypos00087, with module lsypos0008701 and suffixes 01 to 03.
     */
    String[] ORDER_SEARCH_RESULT_EDIT = new String[]{
            "pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 02 on page lsypos00087, the pageid of PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT.
     */
    String[] ORDER_SEARCH_RESULT_ITEM = new String[]{
            "pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102",
            "lsyshopid:", "roleid:"
    };

    /**
     * Element 03 is the last order-search-result click.
     */
    String[] ORDER_SEARCH_RESULT_BACK = new String[]{
            "pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103",
            "lsyshopid:", "roleid:"
    };
    //买单成功
    String[] PAY_SUCCESS_WAN_CHENG = new String[]{
            "pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101",
            "lsyshopid:", "roleid:"
    };
    /**
     * This entry is on the same page and module as PAY_SUCCESS_WAN_CHENG, lsypos00088 and
     * lsypos0008801, and takes the next suffix, 02.
     */
    String[] ORDER_PAY_SUCCESS_CLOSE = new String[]{
            "pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102",
            "lsyshopid:", "roleid:"
    };
    //退货成功
    String[] RETRUN_SUCCESS_BACK = new String[]{
            "pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101",
            "lsyshopid:", "roleid:"
    };
    /**
     * This entry shares page lsypos00089 and module lsypos0008901 with RETRUN_SUCCESS_BACK and
     * follows it with suffix 02.
     */
    String[] RETRUN_SUCCESS_WANCHENG = new String[]{
            "pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102",
            "lsyshopid:", "roleid:"
    };
    // 发券成功
    String[] ISSUE_COUPONS_SUCCESS_BACK = new String[]{
            "pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101",
            "lsyshopid:", "roleid:"
    };

    // 购买保险
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{
            "pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101",
            "lsyshopid:", "roleid:", "companyid:"
    };
    //点击统计
    //线下全脚印立即购买详情页点击统计
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element ids are the module id plus a two-digit element number. For example, module
     * lsypos0009201 with element 02 gives lsypos000920102. Keep that relation when adding an
     * entry.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is element 04 on page lsypos00092, the pageid of PAGE_STATISTICS_ID_BUY_INSURANCE.
     * Every array in this block has six entries, with "companyid:" at index 5.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 05 of module lsypos0009201.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 06 of module lsypos0009201.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 07 of module lsypos0009201.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 08 of module lsypos0009201.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 09 is the last of module 0009201.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    //线下全脚印立即购买选择弹窗点击统计
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The choice dialog is module lsypos0009202, whose elements restart at 01. This one is 02.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of the choice dialog.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 of the choice dialog. It and CANCEL above differ only in the last digit.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    //惠买车支付成功页及保单申请成功页点击统计
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00093 is the pageid of PAGE_STATISTICS_ID_BUY_HISTORY. This is element 02.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 is the last click on page 00093.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    //非会员购保险信息页点击统计
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00094 is the pageid of PAGE_STATISTICS_ID_INSURANCE_GUEST. This is element 02.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 on page 00094.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 on page 00094.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 05 is the last click on page 00094.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    //b2c我要推荐
    public static final String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Each page numbers its new-customer element differently: 14 on b2c page 00007, 18 on B2B page
     * 00008 and 15 on EBUY page 00009.
     */
    public static final String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00009 is the pageid of PAGE_STATISTICS_ID_SEARCHRESULT_EBUY, and its module here
     * is 0000901.
     */
    public static final String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * On EBUY page 00009, share is element 13 and see-brokerage is element 14, just below the
     * new-customer element 15.
     */
    public static final String[] EBUY_CLICK_SHARE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 14 sits between share at 13 and new-customer at 15 in the EBUY module.
     */
    public static final String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};

    //首页我要推荐
    public static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};

    //b2b商品详情
    public static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};

    //b2c商品详情
    public static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    //详情推荐成功
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos01014 is the pageid of the SHARE_PAGE_SHARE_SUCCESS page code. This is element 02
     * of module lsypos0101401.
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 is the last share-success click on page 01014.
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The CPS share-success page, lsypos01015, matches CPS_PAGE_SHARE_SUCCESS and uses the same
     * three-element layout as page 01014.
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 on page 01015, matching WX_MOMENTS on page 01014.
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 on page 01015.
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    //详情推荐成功
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos01016 repeats the same three-element layout. No page-view code in this interface
     * uses lsypos01016.
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 on page 01016, in the same position as on pages 01014 and 01015.
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The CPS detail share click is on page 00014, outside the 0101x share-success range, and uses
     * element 08.
     */
    public static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The two category clicks are on different pages, so each can use element 1.
     */
    public static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This pageid equals that of PAGE_PROTO_DATA_SINGLE_CATEGORY, while the entry above uses the
     * pageid of PAGE_PROTO_DATA_CATEGORY. String comparison is case-sensitive, so these ids match
     * only when every character, including the case of each letter, is the same.
     */
    public static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //认证页面
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page AHnn4AAAaA is the pageid of PAGE_STATISTICS_ID_CERTIFICATION. Back is element 02 of
     * module 0smrzjy.
     */
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module 0smrzjy.
     */
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Re-entry belongs to a second module on the same page, and its element id starts with that
     * module's id, not the first one's.
     */
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //赚佣方式
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00059 is the pageid of PAGE_STATISTICS_ID_BONUS_GOODS. The privacy dialog is
     * module 0005902, and disagree takes element 01.
     */
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of the privacy dialog module.
     */
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of the privacy dialog module.
     */
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 0005903 starts here at element 01.
     */
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module 0005903.
     */
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 0005904 starts here at element 01.
     */
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module 0005904, the last of the commission-goods block.
     */
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This block uses the same module and element numbering as the commission-goods block above,
     * moved to page 00065. The two blocks differ only in the page part.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00065 is the pageid of PAGE_STATISTICS_ID_COMMISSION. This privacy module is
     * 0006502.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module 0006502.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module 0006502.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 0006503 starts here at element 01.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module 0006503.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 0006504 starts here at element 01.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module 0006504, the last of this block.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};
    //b2b点击选择服务按钮
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 09 of page 00012 is this price-check dialog, while module 09 of page 00011 is the MST
     * fourth step. A module number only means something together with its page id.
     */
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};
    //第四步POS计算完成
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * PAGE_MST_* constants sit on page 00011, the b2c commodity detail page, and PAGE_LSY_* on
     * page 00012, the b2b one. The same action also uses a different module on each page: 09 on
     * 00011 and 08 on 00012.
     */
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 02 of MST module lsypos0001109, after the I-know click at 01.
     */
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * On the B2B page the same click is element 02 of module lsypos0001208, one module lower than
     * the MST one.
     */
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Extension insurance on page 00011 sits in module lsypos0001103, not in module 09 with the
     * other MST fourth-step clicks.
     */
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The element numbers of the two pages do not line up. Extension insurance is 12 under page
     * 00011 but 13 under page 00012. Never derive one page's element id from the other's.
     */
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The MST service-detail click is element 11 of module lsypos0001102 on page 00011.
     */
    public static final String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The LSY service detail uses the same element number, 11, as the MST one, in module
     * lsypos0001202.
     */
    public static final String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The same one-step offset holds here: LSY uses 11 and 12, while MST uses 10 and 11 for the
     * same clicks.
     */
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The MST request-info click is element 10 of module lsypos0001103, one below LSY's 11.
     */
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The LSY learn click is element 12 of module lsypos0001203.
     */
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The MST learn click is element 11, one below LSY's 12.
     */
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};
    //延保购
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This page's pageid, aJpdfiaAaA, is not lsypos00092, the pageid of
     * PAGE_STATISTICS_ID_BUY_INSURANCE. Its clicks use module 0gmyby, and this one is element 02.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 05 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 06 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 07 is the last click in module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Dialog clicks use their own module, the main module id with "tc" appended. Their element ids
     * follow the same module-plus-two-digits rule.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of dialog module 0gmybytc.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of dialog module 0gmybytc.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 is the last dialog click.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};
    //支付方式
    public static final String[] PAGE_PAY_METHOD_ITEM_CASH_CLICK = {"pageid:AlzsGnaAAa", "modid:kdwc", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page AlzsGnaAAa is the pageid of PAGE_STATISTICS_ID_PAY_METHOD_PAGE. Its eleids are plain
     * numbers, and this one is 2.
     */
    public static final String[] PAGE_PAY_METHOD_CONTINUE_CLICK = {"pageid:AlzsGnaAAa", "modid:kdwc", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 3 is the last click in module kdwc.
     */
    public static final String[] PAGE_PAY_METHOD_PAY_CLICK = {"pageid:AlzsGnaAAa", "modid:kdwc", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //现金代收模块
    public static final String[] PAGE_CASH_COLLECTION_BACK_CLICK = {"pageid:ALzygIAAaa", "modid:xjsk", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page ALzygIAAaa is the pageid of PAGE_STATISTICS_ID_CASH_COLLECTION_PAGE. It differs from
     * the pay-method pageid above only in case and a few characters, so the two must be copied
     * exactly.
     */
    public static final String[] PAGE_CASH_COLLECTION_EDIT_CLICK = {"pageid:ALzygIAAaa", "modid:xjsk", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 3 is the last click in module xjsk.
     */
    public static final String[] PAGE_CASH_COLLECTION_COMMIT_CLICK = {"pageid:ALzygIAAaa", "modid:xjsk", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //开闭密
    public static final String[] OPEN_PASSWORD_CLICK_OPEN = {"pageid:awh4pPaaaa", "modid:0x8vnp9", "eleid:1", "lsyshopid:", "roleid:"};
    /**
     * Same five-entry layout as the line above, so both open-password clicks report without a
     * companyid.
     */
    public static final String[] OPEN_PASSWORD_CLICK_CLOSED = {"pageid:awh4pPaaaa", "modid:0x8vnp9", "eleid:2", "lsyshopid:", "roleid:"};

    /**
     * Page lsypos00021 is the pageid of PAGE_STATISTICS_ID_EDIT_PRICE. This array has six entries,
     * and index 5, "lsysitetp:dy", carries a fixed value after its colon, while the other key
     * entries end at the colon.
     */
    String[] EDIT_PRICE_CLICK_BACK = { "pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210101", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 07 of module lsypos0002101. The arrays from here to the end are declared in name
     * order, not eleid order, so neighbouring lines do not hold neighbouring ids.
     */
    public static final String[] EDIT_PRICE_CLICK_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210107","lsyshopid:","roleid:","lsysitetp:dy"};
    /**
     * Module lsypos0002102 starts at element 01 here, separate from the main module 0002101.
     */
    public static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210201","lsyshopid:","roleid:","lsysitetp:dy"};
    /**
     * This module-02 array has five entries and no lsysitetp entry, so index 5 is out of range for
     * it, unlike CHECK_PRICE_CANCEL just above.
     */
    String[] EDIT_PRICE_CLICK_CLOSE_PASSWORD = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210203", "lsyshopid:", "roleid:"};
    /**
     * Element 06 of module 0002101.
     */
    public static final String[] EDIT_PRICE_CLICK_CONFIRM = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210106","lsyshopid:","roleid:","lsysitetp:dy"};
    /**
     * Element 08 of module 0002101.
     */
    public static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210108","lsyshopid:","roleid:","lsysitetp:dy"};
    /**
     * Element 09 of module 0002101.
     */
    public static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210109","lsyshopid:","roleid:","lsysitetp:dy"};
    /**
     * Element 05 of module 0002101. SHOW_LIMIT_PRICE takes 04.
     */
    public static final String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210105","lsyshopid:","roleid:","lsysitetp:dy"};
    /**
     * This has five entries, like CLOSE_PASSWORD, and is element 04 of module 0002102.
     */
    String[] EDIT_PRICE_CLICK_PASTE_TO_WX = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210204", "lsyshopid:", "roleid:"};
    /**
     * Element 02 of module 0002101. This array has six entries, and its trailing comma leaves the
     * length at six.
     */
    String[] EDIT_PRICE_CLICK_PRICE_INPUT = { "pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210102", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 03 of module 0002101.
     */
    String[] EDIT_PRICE_CLICK_SAVE = { "pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210103", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 04 of module 0002101.
     */
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = { "pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210104", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Page lsypos00017 is the pageid of PAGE_STATISTICS_ID_GUEST_INFO. These arrays hold five
     * entries, and index 4 holds "lsysitetp:dy", the slot that holds "roleid:" in most other
     * arrays.
     */
    String[] NEW_GUEST_INFO_CLICK_AREA = { "pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:", "lsysitetp:dy", };
    /**
     * Element 06 of module lsypos0001701.
     */
    String[] NEW_GUEST_INFO_CLICK_BACK = { "pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:", "lsysitetp:dy", };
    /**
     * Element 01 of module lsypos0001701.
     */
    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = { "pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:", "lsysitetp:dy", };
    /**
     * Element 05 of module lsypos0001701.
     */
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = { "pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:", "lsysitetp:dy", };
    /**
     * Element 02 of module lsypos0001701.
     */
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = { "pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:", "lsysitetp:dy", };
    /**
     * Element 03 of module lsypos0001701.
     */
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = { "pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170103", "lsyshopid:", "lsysitetp:dy", };
    /**
     * Element 07 is the highest element number on page 00017.
     */
    String[] NEW_GUEST_INFO_CLICK_SAVE = { "pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:", "lsysitetp:dy", };
    /**
     * Page lsypos00019 is the pageid of PAGE_STATISTICS_ID_INSTALL_INFO. Back is element 04, the
     * highest of the four.
     */
    String[] NEW_INSTALL_INFO_CLICK_BACK = { "pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190104", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 03 on page 00019.
     */
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM = { "pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190103", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 01 on page 00019.
     */
    String[] NEW_INSTALL_INFO_CLICK_DELIVER = { "pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190101", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 02 on page 00019.
     */
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = { "pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190102", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Page lsypos00020 is the pageid of PAGE_STATISTICS_ID_PAY_SUCCESS. Its elements here run from
     * 02 to 09, and this one is 03.
     */
    String[] PAY_CLICK_ALI_PAY = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200103", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 02, the lowest element number among the page-00020 arrays.
     */
    String[] PAY_CLICK_BANKCARD_PAY = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200102", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 05 on page 00020.
     */
    String[] PAY_CLICK_CONTINUE_PAY = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200105", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 06 on page 00020.
     */
    String[] PAY_CLICK_GO_TO_PAY = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200106", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 08 on page 00020.
     */
    String[] PAY_CLICK_QUIT_PAY = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200108", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 09, the highest on page 00020.
     */
    String[] PAY_CLICK_UP_SCAN_PAY = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200109", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 04 on page 00020.
     */
    String[] PAY_CLICK_WX_PAY = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200104", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 07 on page 00020, just before quit at 08.
     */
    String[] QUIT_PAY_LET_ME_SEE = { "pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200107", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Page lsypos00015 is the pageid of PAGE_STATISTICS_ID_SHOP_CART1. In main module 0001501 this
     * is element 04, and COUNT_SUB is 03.
     */
    String[] SHOP_CART1_CLICK_ADD_NUM = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 02 of authorize module lsypos0001503.
     */
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = { "pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 01 of the cart main module.
     */
    String[] SHOP_CART1_CLICK_BACK = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150101", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 13, the highest element of the cart main module.
     */
    String[] SHOP_CART1_CLICK_BILLING = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 11 of the cart main module.
     */
    String[] SHOP_CART1_CLICK_BUY_SERVICE = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 01 of module lsypos0001504.
     */
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = { "pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 10 of the cart main module.
     */
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 01 of module lsypos0001503. APPLY_AUTHORIZE takes 02.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = { "pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 02 of module lsypos0001504.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = { "pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 03, the last of module 0001504.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = { "pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * The four insurance arrays share modid 4crqyth. This one's eleid ends in 02, between ITEM at
     * 01 and SAVE at 03.
     */
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = { "pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 03 of the cart main module, one below ADD_NUM at 04.
     */
    String[] SHOP_CART1_CLICK_COUNT_SUB = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150103", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 08 of the cart main module.
     */
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * This insurance array's eleid ends in 04, the last of the four.
     */
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = { "pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * This insurance array's eleid ends in 01.
     */
    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = { "pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 09 of the cart main module.
     */
    String[] SHOP_CART1_CLICK_LAN_A = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 06 of the cart main module.
     */
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 12 of the cart main module.
     */
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = { "pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * This insurance array's eleid ends in 03.
     */
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = { "pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Page lsypos00016 is the pageid of PAGE_STATISTICS_ID_SHOP_CART2. Element 12 is the highest
     * here.
     */
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = { "pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 11 on page 00016.
     */
    String[] SHOP_CART2_CLICK_CONFIRM_BILLING = { "pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 02 on page 00016.
     */
    String[] SHOP_CART2_CLICK_GUEST_INFO = { "pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 08 on page 00016.
     */
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = { "pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 04 on page 00016.
     */
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = { "pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * Element 05 on page 00016.
     */
    String[] SHOP_CART2_CLICK_SELLER = { "pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:", "lsysitetp:dy", };
    /**
     * From here on, each constant is a single String whose value is its own name. None has pageid,
     * modid or eleid segments or the underscore-joined page format.
     */
    String EDIT_PRICE_CLICK_SEND_WX = "EDIT_PRICE_CLICK_SEND_WX";
    /**
     * The value repeats the name exactly, spelling DISCOSSTION included, so a comparison against
     * it must use that spelling.
     */
    String SHOP_CART2_SAVE_ALL_DISCOSSTION = "SHOP_CART2_SAVE_ALL_DISCOSSTION";
    /**
     * The value equals the constant name character for character.
     */
    String SHOP_CART2_CLICK_GUEST_INFO_SEND_MESSAGE = "SHOP_CART2_CLICK_GUEST_INFO_SEND_MESSAGE";
    /**
     * This differs from SHOP_CART2_SAVE_ALL_DISCOSSTION only by the missing SAVE_ part, and their
     * values differ in the same way.
     */
    String SHOP_CART2_ALL_DISCOSSTION = "SHOP_CART2_ALL_DISCOSSTION";
    /**
     * The value is the constant name as written.
     */
    String SHOP_CART2_LOOK_MAO_LI = "SHOP_CART2_LOOK_MAO_LI";
    /**
     * This is one of five strings that share the SHOP_CART2_CLICK_GUEST_INFO_ prefix and differ
     * only in their endings.
     */
    String SHOP_CART2_CLICK_GUEST_INFO_REGISTER = "SHOP_CART2_CLICK_GUEST_INFO_REGISTER";
    /**
     * The value equals the name, including the CLOSE_REGISTER ending.
     */
    String SHOP_CART2_CLICK_GUEST_INFO_CLOSE_REGISTER = "SHOP_CART2_CLICK_GUEST_INFO_CLOSE_REGISTER";
    /**
     * The value equals the name.
     */
    String SHOP_CART2_CLICK_GUEST_INFO_DIALOG_CLOSE = "SHOP_CART2_CLICK_GUEST_INFO_DIALOG_CLOSE";
    /**
     * The value repeats the name, including the spelling SUNNING.
     */
    String SHOP_CART2_CLICK_GUEST_INFO_SUNNING_REGISTER = "SHOP_CART2_CLICK_GUEST_INFO_SUNNING_REGISTER";
    /**
     * This is the last constant in the interface, and its value equals its name.
     */
    String SHOP_CART2_CLICK_GUEST_INFO_MESSAGE_REGISTER = "SHOP_CART2_CLICK_GUEST_INFO_MESSAGE_REGISTER";
}
