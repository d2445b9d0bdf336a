package com.mivaro.mobile.lsy.goodsdetail;

/** 
 * 新埋点统计配置文件.
 * @className：NewStsCfg
 */
public interface NewStsCfg extends com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg
{
    /**
     * lsypos00003：开单首页
     */
    String PAGE_STATISTICS_ID_HOME = "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";
    /**
     * lsypos00004：搜索
     */
    String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";
    /**
     * lsypos00005：扫码
     */
    String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";
    /**
     * lsypos00007：三级页-门店现货
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";
    /**
     * lsypos00008：三级页-零售云
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";
    /**
     * lsypos00009：三级页-苏宁易购
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:lsypos00009_pgcate:10009_pgtitle:三级页-苏宁易购_lsyshopid_roleid";
    /**
     * lsypos00010：三级页点击“加入购物车”展开购物车页面
     */
    String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid";
    /**
     * lsypos00011：四级页--门店现货
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid";
    /**
     * lsypos00012：四级页--零售云
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid";
    /**
     * lsypos00015：购物车1
     */
    String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    /**
     * lsypos00016：购物车2
     */
    String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    /**
     * lsypos00017：顾客信息
     */
    String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";
    /**
     * lsypos00017：顾客信息
     */
    String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";
    /**
     * lsypos00018：配送信息
     */
    String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid";
    /**
     * lsypos00019：配送安装选择
     */
    String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";
    /**
     * lsypos00020：开单成功
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";
    /**
     * lsypos00021：修改价格
     */
    String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid";
    /** 订单列表  */
    String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";
    /** 已支付订单详情页  */
    String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";
    /** 已取消订单详情页  */
    String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid";
    /** 物流跟踪  */
    String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";
    /** 修改配送信息  */
    String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";
    /** 安装服务列表  */
    String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";
    /** 安装单详情  */
    String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid";
    /** 取消安装服务*/
    String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid";
    /** 修改安装服务*/
    String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";
    /** 新建安装服务*/
    String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";
    /** 维修服务列表 */
    String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid";
    /** 维修单详情  */
    String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid";
    /** 取消维修服务  */
    String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid";
    /** 修改维修服务 */
    String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";
    /** 新建维修服务   */
    String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";
    /** 退货单列表  */
    String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";
    /** 取消拆机服务  */
    String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid";
    /** 修改拆机服务  */
    String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";
    /** 新建拆机服务  */
    String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";
    /** 待退款单详情页  */
    String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";
    /** 已退款详情页 */
    String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";
    /** 已取消退货单详情页 */
    String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";
    /** 页面：退换货 */
    String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";
    /** 页面：退换货记录*/
    String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";
    /** 页面：提货出库列表  */
    String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";
    /** 页面：出库单详情-待出库   */
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";
    /** 页面：出库单详情-已出库 */
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";
    /** 页面：入库单列表  */
    String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";
    /** 页面：入库单详情-待入库  */
    String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";
    /** 页面：入库单详情-已入库   */
    String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";
    /** 页面：编辑标识 */
    String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid";
    /** 页面：订单列表（苏宁易购）  */
    String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid";
    /** 页面：交班日结  */
    String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";
    /** 页面：收银绑定  */
    String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid";
    /** 页面：提成商品   */
    String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid";
    /** 页面：收款方式  */
    String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:lsypos00060_pgcate:10009_pgtitle:收款方式_lsyshopid_roleid";
    /** 页面：我的  */
    String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";
    /** 页面：个人信息  */
    String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";
    /** 页面：我的提成   */
    String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid";
    /** 页面：提成明细  */
    String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid";
    /** 页面：修改密码  */
    String PAGE_STATISTICS_ID_MODIFY_PSD = "pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";
    /** 页面：截屏反馈  */
    String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid";
    /** 页面：消息提醒设置  */
    String PAGE_STATISTICS_ID_MESSAGE_SETTING = "pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";
    /** 页面：设置  */
    String PAGE_STATISTICS_ID_SETTING = "pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";
    /** 页面：优惠券列表   */
    String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:lsypos00078_pgcate:10009_pgtitle:优惠券_lsyshopid_roleid";
    /** 页面：发券记录   */
    String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";
    /** 页面：退券记录  */
    String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";
    /** 页面：发放优惠券  */
    String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";
    /** 打开tab */
    String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid";
    /** 页面：扫码确认登录   */
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";
    /** 页面：订单查询   */
    String PAGE_STATISTICS_ID_ORDER_SEARCH = "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";
    /** 页面：订单查询结果页   */
    String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT = "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";
    /** 页面：启动广告页   */
    String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";
    /** 页面：登录注册  */
    String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";
    /** 页面：支付成功页面    */
    String PAGE_STATISTICS_ID_PAY_SUCCESS_ED = "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";
    /** 页面：退换货提交成功页面    */
    String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";
    /** 页面：分享页面    */
    String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";
    /** 页面：易购商品分享页    */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:ApZEneAaaa_pgcate:10001_pgtitle:易购商品分享页_lsyshopid_roleid";
    /** 页面：苏宁易购分享成功页面    */
    String CPS_PAGE_SHARE_SUCCESS = "pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid";
     /** 页面：苏宁易购四级页    */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:ApzdnKAAaA_pgcate:10001_pgtitle:苏宁易购四级页_lsyshopid_roleid";
    /** 页面：四级页-易购线下    */
    String PAGE_STATISTICS_ID_ENERGY_SUBSIDY_DETAIL = "pageid:bEunQOAaaA_pgcate:10009_prdid:#1_lsysupid:#2_pgtitle:四级页-易购线下_lsyshopid_roleid";
    /** 页面：实名认证校验    */
    String PAGE_STATISTICS_ID_CERTIFICATION = "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid";
    /** ## 品类出样  */
    String PAGE_PROTO_DATA_CATEGORY = "pageid:aG8HJRaaaA_pgcate:10009_pgtitle:品类出样分析_lsyshopid_roleid_companyid";
    /** 单品出样  */
    String PAGE_PROTO_DATA_SINGLE_CATEGORY = "pageid:aG8iJEAaAA_pgcate:10009_pgtitle:单品出样分析_lsyshopid_roleid_companyid";
    /** 延保页-购买延保    */
    String PAGE_STATISTICS_ID_BUY_INSURANCE = "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid";
    /** 延保页-延保购买记录  */
    String PAGE_STATISTICS_ID_BUY_HISTORY = "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid";
    /** 延保页-延保顾客信息  */
    String PAGE_STATISTICS_ID_INSURANCE_GUEST = "pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";
    
    /** 用户详情-用户资产  */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS = "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";
    /** 用户详情-资料详情  */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid";
    /** 用户详情-消费记录  */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid";
    /** 用户详情-跟进记录  */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid";
    /** 我的用户列表  */
    String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid";
    /** 页面：用户搜索  */
    String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid";
    /**编辑用户信息*/
    String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER = "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";
    /** 页面：记录跟进详情  */
    String PAGE_STATISTICS_ID_NEW_ADD_RECORD = "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";
    /** 页面：电话跟进记录  */
    String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid";
    /** 页面：意向商品搜索页  */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH = "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";
    /** 页面：意向商品添加页  */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";

    /*************************
     * 未支付订单详情页
     ******************************/
    String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";

    // 工作台
    String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";

    // 优惠券发放成功页面
    String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";
    // 超级导购-搜索
    String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";

    // 版本信息页面
    String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";

    // 拆机服务 - 列表
    String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";
    // 拆机服务 - 详情
    String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";

    //我的消息
    String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";

    //我的评论和回复
    String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

    //分享页-分享成功页面
    String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";
    // 微店订单核销
    String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";

    /************************* 学习页顶部banner点击关闭 ************************/
    String[] STUDY_BANNER_CLOSE = new String[]{"pageid:lsypos00001",
            "modid:lsypos0000101",
            "eleid:lsypos000010101",
            "lsyshopid:",
            "roleid:",
            "text:"};

    /************************* 学习页顶部banner点击文案详情(包括点击图片) ************************/
    String[] STUDY_BANNER_INFO = new String[]{"pageid:lsypos00001",
            "modid:lsypos0000101",
            "eleid:lsypos000010102",
            "lsyshopid:",
            "roleid:",
            "text:"};


    /**************************工作台业务模块 ****************************/

    // "工作"
    String[] MAIN_CLICK_WORK = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030401",
            "lsyshopid:",
            "roleid:"};

    // "购物车"
    String[] MAIN_CLICK_SHOP_CART = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030402",
            "lsyshopid:",
            "roleid:"};

    // "学习"
    String[] MAIN_CLICK_STUDY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030403",
            "lsyshopid:",
            "roleid:"};

    // "我的"
    String[] MAIN_CLICK_MY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030404",
            "lsyshopid:",
            "roleid:"};

    //business_guide模块：文案点击埋
    String[] MAIN_CLICK_BANN_INFO = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000305",
            "eleid:lsypos000030502",
            "lsyshopid:",
            "roleid:",
            "text:"};

    //business_guide顶部banner点关闭
    String[] MAIN_CLICK_BANN_CLOSE = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000305",
            "eleid:lsypos000030501",
            "lsyshopid:",
            "roleid:",
            "text:"};

    // 点击账号输入框
    String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020101",
            "lsyshopid:",
            "roleid:"};

    // 点击密码输入框
    String[] LOGIN_REGISTER_CLICK_INPUT_PSD = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020102",
            "lsyshopid:",
            "roleid:"};

    // 点击账号输入框右侧箭头按钮
    String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020103",
            "lsyshopid:",
            "roleid:"};

    // 点击登录
    String[] LOGIN_REGISTER_CLICK_LOGIN = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020104",
            "lsyshopid:",
            "roleid:"};

    // 点击密码输入框右侧按钮
    String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020105",
            "lsyshopid:",
            "roleid:"};

    // 点击登录页面的注册按钮
    String[] LOGIN_REGISTER_CLICK_REGISTER = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020106",
            "lsyshopid:",
            "roleid:"};

    // 点击登录页面的忘记密码button
    String[] LOGIN_REGISTER_CLICK_FORGET_PSD = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020107",
            "lsyshopid:",
            "roleid:"};

    // 点击登录页面的显示密码button
    String[] LOGIN_REGISTER_CLICK_SHOW_HINT = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020108",
            "lsyshopid:",
            "roleid:"};

    // 滑动上拉列表手势
    String[] LOGIN_REGISTER_CLICK_SLIDING = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020109",
            "lsyshopid:",
            "roleid:"};

    /*****************************
     * 首页(包括搜索，推荐，一级/三级分类)
     * *********************************
     **/

    // 一级分类
    String[] HOME_FRIST_CATEGORY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000301",
            "eleid:lsypos000030101",
            "lsyshopid:",
            "roleid:"};

    // 三级分类
    String[] HOME_THREE_CATEGORY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000302",
            "eleid:lsypos000030202",
            "lsyshopid:",
            "roleid:"};

    // 搜索输入框
    String[] HOME_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000303",
            "eleid:lsypos000030301",
            "lsyshopid:",
            "roleid:"};

    // 扫码
    String[] HOME_SCAN_CODE = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000303",
            "eleid:lsypos000030302",
            "lsyshopid:",
            "roleid:"};

    // eleid and text are format placeholders
    String[] SHARE_SPREAD_DATA_ENTER = new String[]{"pageid:lsypos01013",
            "modid:6hy6wh0",
            "eleid:%1$s",
            "text:%2$s"};

    /**
     * 首页 分享统计数据模块
     */
    // 后退埋点
    String[] SHARE_SPREAD_DATA_BACK = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:1",
            "lsyshopid:",
            "roleid:"};

    // 时间搜索
    String[] SHARE_SPREAD_DATA_SEARCH_TIME = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:2",
            "lsyshopid:",
            "roleid:"};

    // 无代详情
    String[] SHARE_SPREAD_DATA_WD_DETAIL = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:3",
            "lsyshopid:",
            "roleid:"};

    // cps详情
    String[] SHARE_SPREAD_DATA_CPS_DETAIL = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:4",
            "lsyshopid:",
            "roleid:"};

    // 搜索输入框
    String[] SHARE_SEARCH_EDITTEXT = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101301",
            "eleid:lsypos010130101",
            "lsyshopid:",
            "roleid:"};

    // 扫码
    String[] SHARE_SCAN_CODE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101301",
            "eleid:lsypos010130102",
            "lsyshopid:",
            "roleid:"};
    // 第一张广告图
    String[] SHARE_BANNER_ONE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101302",
            "eleid:lsypos010130201",
            "lsyshopid:",
            "roleid:"};
    // 第二张广告图
    String[] SHARE_BANNER_TWO = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101302",
            "eleid:lsypos010130202",
            "lsyshopid:",
            "roleid:"};
    // 消息栏
    String[] SHARE_NEWS_ITEM = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101303",
            "eleid:lsypos010130301",
            "lsyshopid:",
            "roleid:"};
    // 佣金眼
    String[] SHARE_PUSH_EYE_OPEN = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130401",
            "lsyshopid:",
            "roleid:"};
    // 佣金隐藏
    String[] SHARE_PUSH_EYE_CLOSE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130402",
            "lsyshopid:",
            "roleid:"};
    // 佣金金额点击
    String[] SHARE_PUSH_YG_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130403",
            "lsyshopid:",
            "roleid:"};
    // 零售云点击
    String[] SHARE_PUSH_LSY_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130404",
            "lsyshopid:",
            "roleid:"};
    // 商品点击
    String[] SHARE_PUSH_GOODS_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130405",
            "lsyshopid:",
            "roleid:"};
    // 去分享
    String[] SHARE_PUSH_GOODS_SHARE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130406",
            "lsyshopid:",
            "roleid:"};
    // 佣金眼
    String[] SHARE_RECOMMEND_EYE_OPEN = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130501",
            "lsyshopid:",
            "roleid:"};
    // 佣金隐藏
    String[] SHARE_RECOMMEND_EYE_CLOSE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130502",
            "lsyshopid:",
            "roleid:"};
    // 商品点击
    String[] SHARE_RECOMMEND_GOODS_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130503",
            "lsyshopid:",
            "roleid:"};
    // 去分享
    String[] SHARE_RECOMMEND_GOODS_SHARE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130504",
            "lsyshopid:",
            "roleid:"};

    /****************************
     * 搜索(包括扫码)
     * *****************************/
    // 搜索框
    String[] SEARCH_CLICK_EDITTEXT = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040101",
            "lsyshopid:",
            "roleid:"};

    // 搜索历史词
    String[] SEARCH_CLICK_SEARCH_HISTORY = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040102",
            "lsyshopid:",
            "roleid:"};

    // 清空搜索历史
    String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040103",
            "lsyshopid:",
            "roleid:"};

    // 取消
    String[] SEARCH_CLICK_CANCEL = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040104",
            "lsyshopid:",
            "roleid:"};

    // 进场搜索button
    String[] SEARCH_CLICK_SEARCH_BTN = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040105",
            "lsyshopid:",
            "roleid:"};

    // 扫码搜索
    String[] SEARCH_CLICK_SCAN_CODE = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040106",
            "lsyshopid:",
            "roleid:"};

    // ////////////////////////////////扫码页面//////////////////////////////////////////////////////////////////////////////////////////////
    // 识别码
    String[] SCAN_CODE_DISTINGUISH = new String[]{"pageid:lsypos00005",
            "modid:lsypos0000501",
            "eleid:lsypos000050101",
            "lsyshopid:",
            "roleid:"};

    // 返回
    String[] SCAN_CODE_CLICK_BACK = new String[]{"pageid:lsypos00005",
            "modid:lsypos0000501",
            "eleid:lsypos000050102",
            "lsyshopid:",
            "roleid:"};

    // 闪光灯
    String[] SCAN_CODE_CLICK_FLASH_LAMP = new String[]{"pageid:lsypos00005",
            "modid:lsypos0000501",
            "eleid:lsypos000050103",
            "lsyshopid:",
            "roleid:"};

    /********************
     * 工作台点击
     *************************/

    // 订单查询
    String[] WORKBENCH_ORDER_SEARCH = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060101",
            "lsyshopid:",
            "roleid:"};

    // 出入库
    String[] WORKBENCH_OUT_OR_INSTOCK = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060102",
            "lsyshopid:",
            "roleid:"};

    // 交接班结算
    String[] WORKBENCH_SHIFT_SETTLEMENT = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060103",
            "lsyshopid:",
            "roleid:"};

    // 收钱码绑定
    String[] WORKBENCH_GATHER_MONEY_BIND = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060104",
            "lsyshopid:",
            "roleid:"};

    // 易购预约单
    String[] WORKBENCH_EBUY_ORDER = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060105",
            "lsyshopid:",
            "roleid:"};

    // 优惠券
    String[] WORKBENCH_COUPONS = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060106",
            "lsyshopid:",
            "roleid:"};

    // 红包
    String[] WORKBENCH_BONUS = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060107",
            "lsyshopid:",
            "roleid:"};

    // 在线客服
    String[] WORKBENCH_ONLINE_SERVICE = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060108",
            "lsyshopid:",
            "roleid:"};

    // 消息
    String[] WORKBENCH_NEWS = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060109",
            "lsyshopid:",
            "roleid:"};

    // 新增客户
    String[] WORKBENCH_NEW_ADD_CUSTOMER = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060110",
            "lsyshopid:",
            "roleid:"};

    // 我的客户
    String[] WORKBENCH_MY_CUSTOMER = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060111",
            "lsyshopid:",
            "roleid:"};

    /**************************** B2C搜索结果 ***********************************/
    // 返回键
    String[] SEARCH_RESULT_B2C_BACK = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070101",
            "lsyshopid:",
            "roleid:"};

    // 搜索框(所有)
    String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070102",
            "lsyshopid:",
            "roleid:"};

    // 扫码搜索
    String[] SEARCH_RESULT_B2C_SCAN = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070103",
            "lsyshopid:",
            "roleid:"};

    // 点击转检B2B
    String[] SEARCH_RESULT_B2C_CLICK_B2B = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070104",
            "lsyshopid:",
            "roleid:"};

    // 点击转检易购
    String[] SEARCH_RESULT_B2C_CLICK_EBUY = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070105",
            "lsyshopid:",
            "roleid:"};

    // 商品item
    String[] SEARCH_RESULT_B2C_GOODS_ITEM = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070106",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击添加购物车
    String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070107",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击购物车
    String[] SEARCH_RESULT_B2C_SHOP_CART = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070108",
            "lsyshopid:",
            "roleid:"};

    // 点击查看价格限制
    String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070109",
            "lsyshopid:",
            "roleid:"};

    // 点击上滑回到顶部按钮
    String[] SEARCH_RESULT_B2C_MOVE_UP = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070110",
            "lsyshopid:",
            "roleid:"};

    // 点击回到顶部按钮
    String[] SEARCH_RESULT_B2C_GO_TOP = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070111",
            "lsyshopid:",
            "roleid:"};

    // 点击搜索按钮
    String[] SEARCH_RESULT_B2C_SEARCH = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070112",
            "lsyshopid:",
            "roleid:"};

    // 点击价格限制提示区域“我知道了”按钮
    String[] SEARCH_RESULT_B2C_I_KNOW = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070113",
            "lsyshopid:",
            "roleid:"};

    // B2C_价格限制显示区域
    // 点击“我知道了”
    String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000703",
            "eleid:lsypos000070301",
            "lsyshopid:",
            "roleid:"};

    // 点击“查看价格”
    String[] SEARCH_RESULT_B2C_PRICE_LOOK = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000703",
            "eleid:lsypos000070302",
            "lsyshopid:",
            "roleid:"};

    // B2B_价格限制显示区域_点击我知道了
    String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000803",
            "eleid:lsypos000080301",
            "lsyshopid:",
            "roleid:"};

    // B2B_价格限制显示区域_点击查看价格需求
    String[] SEARCH_RESULT_B2B_PRICE_LOOK = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000803",
            "eleid:lsypos000080302",
            "lsyshopid:",
            "roleid:"};

    // B2B采购价核对_点击我知道了
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000802",
            "eleid:lsypos000080201",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    // B2B采购价核对_点击取消
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000802",
            "eleid:lsypos000080202",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    // B2B搜索结果页
    // 点击返回键
    String[] SEARCH_RESULT_B2B_BACK = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080101",
            "lsyshopid:",
            "roleid:"};

    // 点击搜索框
    String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080102",
            "lsyshopid:",
            "roleid:"};

    // 点击扫码搜索
    String[] SEARCH_RESULT_B2B_SCAN = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080103",
            "lsyshopid:",
            "roleid:"};

    // 点击转检B2C
    String[] SEARCH_RESULT_B2B_CLICK_B2C = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080104",
            "lsyshopid:",
            "roleid:"};

    // 点击转检易购
    String[] SEARCH_RESULT_B2B_CLICK_EBUY = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080105",
            "lsyshopid:",
            "roleid:"};

    // 点击商品item
    String[] SEARCH_RESULT_B2B_GOODS_ITEM = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080106",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击添加购物车
    String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080107",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击购物车
    String[] SEARCH_RESULT_B2B_SHOP_CART = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080108",
            "lsyshopid:",
            "roleid:"};

    // 点击查看价格限制
    String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080109",
            "lsyshopid:",
            "roleid:"};

    // 点击上滑回到顶部按钮
    String[] SEARCH_RESULT_B2B_MOVE_UP = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080110",
            "lsyshopid:",
            "roleid:"};

    // 点击回到顶部按钮
    String[] SEARCH_RESULT_B2B_GO_TOP = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080111",
            "lsyshopid:",
            "roleid:"};

    // 点击综合排序
    String[] SEARCH_RESULT_B2B_ALL_SORT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080112",
            "lsyshopid:",
            "roleid:"};

    // 点击销量排序
    String[] SEARCH_RESULT_B2B_SALESVOLUME = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080113",
            "lsyshopid:",
            "roleid:"};

    // 点击价格排序
    String[] SEARCH_RESULT_B2B_PRICE_SORT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080114",
            "lsyshopid:",
            "roleid:"};

    // 点击筛选
    String[] SEARCH_RESULT_B2B_FILTER = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080115",
            "lsyshopid:",
            "roleid:"};

    // 点击搜索按钮
    String[] SEARCH_RESULT_B2B_SEARCH = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080116",
            "lsyshopid:",
            "roleid:"};

    // 点击联系大客户经理提示区域“我知道了”按钮
    String[] SEARCH_RESULT_B2B_LAN_A_HINT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080117",
            "lsyshopid:",
            "roleid:"};
    /***
     * 购物车模块埋点
     */

    String[] SHOP_CART1_CLICK_CLEAR_CART = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150102", "lsyshopid:", "roleid:"};
    /**
     * Each entry is a fixed list of "key:value" strings in the order pageid, modid, eleid,
     * lsyshopid, roleid. The ids nest. Page lsypos00015 plus two digits gives module
     * lsypos0001501, and that plus two more digits gives element lsypos000150103. So this entry is
     * element 03 of module 01 on page 15.
     */
    String[] SHOP_CART1_CLICK_COUNT_SUB = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150103", "lsyshopid:", "roleid:"};
    /**
     * Interface fields are implicitly public static final, but only the array reference is final.
     * Writing into an element changes it for every user of the constant, so copy an entry before
     * changing any string in it.
     */
    String[] SHOP_CART1_CLICK_ADD_NUM = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_EDIT_NUM = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_LAN_A = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_BUY_SERVICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_BILLING = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};

    /**
     * A second module (03) on the same page restarts element numbering at 01, giving
     * lsypos000150301.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};

    /**
     * Module 04 restarts at 01 as well; its three elements run from 01 to 03.
     */
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};

    /**
     * The insurance entries use the module id 4crqyth instead of the lsypos pattern. Their element
     * ids still read as module 02 of page 15 (lsypos000150201 to lsypos000150204), so that
     * numbering range is taken.
     */
    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};

    String[] SHOP_CART2_CLICK_BACK = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_GUEST_INFO = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_DELIVERY = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_SELLER = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_COUPONS_SCAN = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};
    /**
     * These two keep their names as they stand and continue the module numbering at elements 09
     * and 10 of lsypos0001601.
     */
    String[] STUDY_9购物车2_购物车2_点击录入商品串码 = new String[]{"pageid:lsypos00016",
        "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};
    String[] STUDY_10购物车2_购物车2_点击删除串码 = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};

    String[] SHOP_CART2_CLICK_CONFIRM_BILLING = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};

    /**
     * Back-to-current is element 12; element 11 is the billing confirmation just above.
     */
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};

    /***
     * 新版顾客信息模块
     */
    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:"};
    /**
     * Entries in this module hold four strings with no roleid key, unlike the five-string entries
     * elsewhere. Code that reads by position must not expect a fifth element here.
     */
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170103", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_AREA = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_SAVE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:"};
    /**
     * Element numbers are not in declaration order here: back is 06, while save, declared above
     * it, is 07. The next free element in this module is therefore 08.
     */
    String[] NEW_GUEST_INFO_CLICK_BACK = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:"};

    /***
     * 新版配送信息模块
     */
     String[] NEW_DELIVERY_INFO_CLICK_NAME = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180101", "lsyshopid:", "roleid:"};
     /**
      * This module's elements run 01 to 06 in declaration order, so the next free one is 07.
      */
     String[] NEW_DELIVERY_INFO_CLICK_PHONE = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180102", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_AREA = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180103", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180104", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_SAVE = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180105", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_BACK = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180106", "lsyshopid:", "roleid:"};
    
    /***
     * 顾客信息模块
     */
    String[] DELIVERY_INFO_CLICK_NAME = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:", "roleid:"};
    /**
     * This group reuses page lsypos00017, module lsypos0001701 and the same element ids as the
     * NEW_GUEST_INFO entries above (name 02, phone 01, area 04, address 05, save 07, back 06). The
     * only difference is the added roleid key, so the two groups cannot be told apart by their
     * ids.
     */
    String[] DELIVERY_INFO_CLICK_PHONE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_AREA = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_ADDRESS = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_SAVE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_BACK = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:", "roleid:"};

    /***
     * 新版安装信息模块
     */
    String[] NEW_INSTALL_INFO_CLICK_DELIVER = new String[]{"pageid:lsypos00019", 
            "modid:lsypos0001901", "eleid:lsypos000190101", "lsyshopid:", "roleid:" };
    /**
     * Elements 01 to 04 of module lsypos0001901 are used by this group; the back entry is 04.
     */
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = new String[]{"pageid:lsypos00019", 
            "modid:lsypos0001901", "eleid:lsypos000190102", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM = new String[]{"pageid:lsypos00019",
            "modid:lsypos0001901", "eleid:lsypos000190103", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_BACK = new String[]{"pageid:lsypos00019", 
            "modid:lsypos0001901", "eleid:lsypos000190104", "lsyshopid:", "roleid:"};
    
    /***
     *下单完成模块 
     */
    String[] PAY_SUCCESS_CLICK_COMPLETE = new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200101", "lsyshopid:", "roleid:" };
    
    
    /***
     *支付页点击模块 
     */
    String[] PAY_CLICK_BANKCARD_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200102", "lsyshopid:", "roleid:" };
    /**
     * The payment-result entry above and these payment entries share page lsypos00020 and module
     * lsypos0002001, so element numbers run on from it. Completion is 01, these start at 02, and
     * the last one below is 09, leaving 10 as the next free element.
     */
    String[] PAY_CLICK_ALI_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200103", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_WX_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200104", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_CONTINUE_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200105", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_GO_TO_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200106", "lsyshopid:", "roleid:" };
    String[] QUIT_PAY_LET_ME_SEE= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200107", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_QUIT_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200108", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_UP_SCAN_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200109", "lsyshopid:", "roleid:" };
    
    /***
     *改价页埋点
     */
    String[] EDIT_PRICE_CLICK_BACK= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210101", "lsyshopid:", "roleid:" };
    /**
     * Module lsypos0002101 uses elements 01 to 09 in declaration order. A new element in it starts
     * at 10.
     */
    String[] EDIT_PRICE_CLICK_PRICE_INPUT= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210102", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_SAVE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210103", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210104", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210105", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_CONFIRM= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210106", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_CANCEL= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210107", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210108", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210109", "lsyshopid:", "roleid:" };
    /**
     * Confirm (02) is declared before cancel (01) in module lsypos0002102. The string values, not
     * the declaration order, decide the ids.
     */
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002102", "eleid:lsypos000210202", "lsyshopid:", "roleid:" };
    
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002102", "eleid:lsypos000210201", "lsyshopid:", "roleid:" };
    
    
    

    /***
     *历史订单列表
     */
    String[] CLICK_ORDER_ITEM_TO_DETAIL= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220101", "lsyshopid:", "roleid:" };
    /**
     * The order list elements run 01 to 09 on module lsypos0002201 in declaration order.
     */
    String[] CLICK_ORDER_SEARCH= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220102", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_LIST_CANCEL= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220103", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_BACK= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220104", "lsyshopid:", "roleid:" };
    String[] CLICK_ITEM_RETURN= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220105", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_LIST_TO_PAY= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220106", "lsyshopid:", "roleid:" };
    String[] CLICK_MY_ORDER= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220107", "lsyshopid:", "roleid:" };
    String[] CLICK_ALL_ORDER= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220108", "lsyshopid:", "roleid:" };
    String[] CLICK_ERROR_ORDER= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220109", "lsyshopid:", "roleid:" };

    /***
     *待支付订单详情
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230101", "lsyshopid:", "roleid:" };
    /**
     * The unpaid-order page uses elements 01 to 03 here, and the dial entry further down takes 04.
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230102", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230103", "lsyshopid:", "roleid:" };

    /***
     *已支付订单详情
     */
    String[] CLICK_ORDER_DETAIL_PAY_BACK= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240101", "lsyshopid:", "roleid:" };
    /**
     * The paid-order page numbers its elements 01 to 11 across several modid values, so element
     * numbers follow the page rather than the module. The dial entry further down takes 12.
     */
    String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240102", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240103", "lsyshopid:", "roleid:" }; //领先物流
    String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240104", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002301", "eleid:lsypos000240105", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002301", "eleid:lsypos000240106", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240107", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002301", "eleid:lsypos000240108", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002201", "eleid:lsypos000240109", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002101", "eleid:lsypos000240110", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240111", "lsyshopid:", "roleid:" };
    

    /***
     *已取消订单详情
     */
    String[] CLICK_ORDER_DETAIL_CANCEL_BACK= new String[]{"pageid:lsypos00025", 
            "modid:lsypos0002501", "eleid:lsypos000250101", "lsyshopid:", "roleid:" };

    /***
     *拨打电话
     */
    String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240112", "lsyshopid:", "roleid:" };
    /**
     * The dial entries do not form a page of their own. Each one continues the numbering of the
     * order-detail page it belongs to: paid orders take element 12 of page 24, unpaid orders
     * element 04 of page 23, and cancelled orders element 02 of page 25. A new element on any of
     * those pages must skip these numbers.
     */
    String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230104", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL= new String[]{"pageid:lsypos00025", 
            "modid:lsypos0002501", "eleid:lsypos000250102", "lsyshopid:", "roleid:" };

    /***
     *物流跟踪
     */
    String[] LOGISTICS_TRACKING_CLICK_BACK= new String[]{"pageid:lsypos00026", 
            "modid:lsypos0002601", "eleid:lsypos000260101", "lsyshopid:", "roleid:" };
    /**
     * Both logistics tracking entries sit in module lsypos0002601, as elements 01 and 02.
     */
    String[] LOGISTICS_TRACKING_CLICK_MODIFY= new String[]{"pageid:lsypos00026", 
            "modid:lsypos0002601", "eleid:lsypos000260102", "lsyshopid:", "roleid:" };

    /***
     *修改配送信息
     */
    String[] MODIFY_DISPATCHING_CLICK_BACK= new String[]{"pageid:lsypos00027", 
            "modid:lsypos0002701", "eleid:lsypos000270101", "lsyshopid:", "roleid:" };
    /**
     * The consignee entry is element 02 of module lsypos0002701, following back at 01.
     */
    String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE= new String[]{"pageid:lsypos00027", 
            "modid:lsypos0002701", "eleid:lsypos000270102", "lsyshopid:", "roleid:" };

    /*--------------意见反馈页面--------------*/
    //意见反馈页面微信按钮
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = {
            "pageid:lsypos00072",
            "modid:lsypos0007201",
            "eleid:lsypos000720102",
            "lsyshopid:",
            "roleid:"
    };
    //意见反馈页面在线客服按钮
    String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = {
            "pageid:lsypos00072",
            "modid:lsypos0007201",
            "eleid:lsypos000720103",
            "lsyshopid:",
            "roleid:"
    };
    //意见反馈页面意见反馈按钮
    String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = {
            "pageid:lsypos00072",
            "modid:lsypos0007201",
            "eleid:lsypos000720104",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面返回
    String[] STUDY_1_SHEZHI_FANHUI = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740101",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面修改密码
    String[] STUDY_2_SHEZHI_XIUGAIMIMA = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740102",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面消息提示设置
    String[] STUDY_3_XIAOXITISHISHEZHI = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740103",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面-点击关于零售云店员按钮
    String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740104",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面 退出登录按钮
    String[] STUDY_5_SHEZHI_TUICHUDENGLU = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740105",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面 取消按钮
    String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740106",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面 确认按钮
    String[] STUDY_7_SHEZHI_TUICHU_QUEREN = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740107",
            "lsyshopid:",
            "roleid:"
    };
    //消息提醒返回
    String[] STUDY_1_XIAOXITIXING_FANHUI = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750101",
            "lsyshopid:",
            "roleid:"
    };
    //消息提醒 接收新消息通知
    String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750102",
            "lsyshopid:",
            "roleid:"
    };
    //消息提示 铃声提示
    String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750103",
            "lsyshopid:",
            "roleid:"
    };
    //消息提醒 -点击震动按钮
    String[] STUDY_4_XIAOXITIXING_ZHENDONG = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750104",
            "lsyshopid:",
            "roleid:"
    };
    //关于页面 返回
    String[] STUDY_1_GUANYU_FANHUI = {
            "pageid:lsypos00076",
            "modid:lsypos0007601",
            "eleid:lsypos000760101",
            "lsyshopid:",
            "roleid:"
    };
    //关于页面 检查更新
    String[] STUDY_2_GUANYU_JIANCHAGENGXIN = {
            "pageid:lsypos00076",
            "modid:lsypos0007601",
            "eleid:lsypos000760102",
            "lsyshopid:",
            "roleid:"
    };
    //关于页面 咨询客服电话
    String[] STUDY_3_GUANYU_KEFUDIANHUA = {
            "pageid:lsypos00076",
            "modid:lsypos0007601",
            "eleid:lsypos000760103",
            "lsyshopid:",
            "roleid:"
    };
    //授权页面-返回
    String[] STUDY_1授权_授权_返回 = {
            "pageid:lsypos00077",
            "modid:lsypos0007701",
            "eleid:lsypos000770101",
            "lsyshopid:",
            "roleid:"
    };
    //授权-页面-点击账号输入框
    String[] STUDY_2授权_授权_点击账号输入框 = {
            "pageid:lsypos00077",
            "modid:lsypos0007701",
            "eleid:lsypos000770102",
            "lsyshopid:",
            "roleid:"
    };
    //授权-页面-点击密码输入框
    String[] STUDY_3授权_授权_点击密码输入框 = {
            "pageid:lsypos00077",
            "modid:lsypos0007701",
            "eleid:lsypos000770103",
            "lsyshopid:",
            "roleid:"
    };

    //优惠券 返回
    String[] STUDY_1_YOUHUIQUAN_FANHUI = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780101",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 说明
    String[] STUDY_2_QUAN_SHUOMING = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780102",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 我知道了
    String[] STUDY_3_QUAN_WOZHIDAOLE = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780103",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 券记录
    String[] STUDY_4_QUAN_QUANJILU = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780104",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 分享
    String[] STUDY_5_QUAN_DIANJIFENXIANG = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780105",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 发券
    String[] STUDY_6_QUAN_FAQUAN = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780106",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 返回
    String[] STUDY_1_FAQUANJILU_FANHUI = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790101",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 我的发券
    String[] STUDY_2_FAQUANJILU_WODEFAQUAN = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790102",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 全部发券
    String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790103",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 搜索
    String[] STUDY_4_FAQUANJILU_SOUSUO = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790104",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 返回
    String[] STUDY_1_TUIQUANJILU_FANHUI = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800101",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 我的退券
    String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800102",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 全部退券
    String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800103",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 搜索
    String[] STUDY_4_TUIQUANJILU_SOUSUO = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800104",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面         返回
    String[] STUDY_1_FAQUAN_FANHUI = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810101",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面         顾客姓名
    String[] STUDY_2_FAQUAN_GUKEXINGMING = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810102",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面          男士
    String[] STUDY_3_FAQUAN_NANSHI = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810103",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面        女士
    String[] STUDY_4FAQUAN_NVSHI = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810104",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面         手机号
    String[] STUDY_5_FAQUAN_SHOUJIHAO = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810105",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面          输入验证码
    String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810106",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            获取验证码
    String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810107",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面          购买意向
    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810108",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            确认发放
    String[] STUDY_9_FAQUAN_QUERENFAFANG = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810109",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            退出按钮 - 确认
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810110",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            退出按钮 - 取消
    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810111",
            "lsyshopid:",
            "roleid:"
    };
    //在线客服 - 返回
    String[] STUDY_1在线客服_在线客服_返回 = {
            "pageid:lsypos00082",
            "modid:lsypos0008201",
            "eleid:lsypos000820101",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 开单
    String[] APP_HOME_TAB_BILLING = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830101",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 工作台
    String[] APP_HOME_TAB_WORKBENCH = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830102",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 数据
    String[] APP_HOME_TAB_DATA = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:6",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 我的
    String[] APP_HOME_TAB_MY = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830104",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 学习
    String[] APP_HOME_TAB_STUDY = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830105",
            "lsyshopid:",
            "roleid:"
    };
    //模块：扫码登录，元素：返回按钮
    String[] SCAN_LOGIN_CLICK_BACK = {
            "pageid:lsypos00084",
            "modid:lsypos0008401",
            "eleid:lsypos000840101",
            "lsyshopid:",
            "roleid:"
    };
    //模块：扫码登录，元素：确认框确认按钮
    String[] SCAN_LOGIN_CLICK_CONFIRM = {
            "pageid:lsypos00084",
            "modid:lsypos0008401",
            "eleid:lsypos000840102",
            "lsyshopid:",
            "roleid:"
    };
    //微店订单核销  - 返回
    String[] STUDY_1微店订单核销_微店订单核销_返回 = {
            "pageid:lsypos00085",
            "modid:lsypos0008501",
            "eleid:lsypos000850101",
            "lsyshopid:",
            "roleid:"
    };
    //微店订单核销  - 提货
    String[] STUDY_2微店订单核销_微店订单核销_提货 = {
            "pageid:lsypos00085",
            "modid:lsypos0008501",
            "eleid:lsypos000850102",
            "lsyshopid:",
            "roleid:"
    };

    /* ====== 学习 ====== */

    //学习-新闻页面-返回按钮
    String[] STUDY_LEARNING_FILES_NEWS_BACK = {
            "pageid:lsxy010", "modid:lsxy01001",
            "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-标签1
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = {
            "pageid:lsxy010", "modid:lsxy01001",
            "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-标签2
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = {
            "pageid:lsxy010", "modid:lsxy01001",
            "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-评论回复
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = {
            "pageid:lsxy010", "modid:lsxy01002",
            "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-跳转回复
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = {
            "pageid:lsxy010", "modid:lsxy01002",
            "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-回复跳转课程
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = {
            "pageid:lsxy010", "modid:lsxy01002",
            "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-点赞回复
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = {
            "pageid:lsxy010", "modid:lsxy01003",
            "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-点赞课程
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = {
            "pageid:lsxy010", "modid:lsxy01003",
            "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-返回按钮
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = {
            "pageid:lsxy011", "modid:lsxy01101",
            "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论标签
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = {
            "pageid:lsxy011", "modid:lsxy01101",
            "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞标签
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = {
            "pageid:lsxy011", "modid:lsxy01101",
            "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论跳转回复
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = {
            "pageid:lsxy011", "modid:lsxy01102",
            "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论跳转课程
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = {
            "pageid:lsxy011", "modid:lsxy01102",
            "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论删除
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = {
            "pageid:lsxy011", "modid:lsxy01102",
            "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞回复
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = {
            "pageid:lsxy011", "modid:lsxy01103",
            "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞跳转课程
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = {
            "pageid:lsxy011", "modid:lsxy01103",
            "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞删除
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = {
            "pageid:lsxy011", "modid:lsxy01103",
            "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:点击搜索
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:历史热词
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:热搜热词
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:清空
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120104",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:搜索
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120105",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:取消
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120106",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

//  -------------------------客户信息详情页-----------------------------
    //客户信息详情页返回按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004",
            "modid:lsypos01004001",
            "eleid:lsypos01004001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页更新按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004",
            "modid:lsypos01004001",
            "eleid:lsypos01004001002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页显示号码
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004",
            "modid:lsypos01004002",
            "eleid:lsypos01004002001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页拨打
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004",
            "modid:lsypos01004002",
            "eleid:lsypos01004002002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页新增
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004",
            "modid:lsypos01004002",
            "eleid:lsypos01004002003",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 详情Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 优惠券Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 关注Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003003",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 订单Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003004",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

//    -------------------------拨号结果页-----------------------------
    //返回
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008",
            "modid:lsypos01008001",
            "eleid:lsypos01008001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //点击录音单项
    //lsypos0100800200## - 具体的index
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008",
            "modid:lsypos01008002",
            "eleid:lsypos0100800200##",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //保存(新增客户信息)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008",
            "modid:lsypos01008003",
            "eleid:lsypos01008003001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //保存(更新客户信息)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008",
            "modid:lsypos01008003",
            "eleid:lsypos01008003002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //取消(退出功能 - 拨号结果页)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008",
            "modid:lsypos01008004",
            "eleid:lsypos01008004001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //确认(退出功能 - 拨号结果页)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008",
            "modid:lsypos01008004",
            "eleid:lsypos01008004002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};


    //-------------------------手动记录页-拨号-----------------------------
    //返回
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = {"pageid:lsypos01009",
            "modid:lsypos01009001",
            "eleid:lsypos01009001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //点击录音单项
    //lsypos0100900200## - 具体的index
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = {"pageid:lsypos01009",
            "modid:lsypos01009002",
            "eleid:lsypos0100900200##",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //手动记录
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = {"pageid:lsypos01009",
            "modid:lsypos01009003",
            "eleid:lsypos01009003001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //保存(保存单条打电话记录)
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = {"pageid:lsypos01009",
            "modid:lsypos01009004",
            "eleid:lsypos01009004001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //取消(退出功能-拨打记录)
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = {"pageid:lsypos01009",
            "modid:lsypos01009005",
            "eleid:lsypos01009005001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //确认(退出功能-拨打记录)
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = {"pageid:lsypos01009",
            "modid:lsypos01009005",
            "eleid:lsypos01009005002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //新增客户的打电话埋点
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = {"pageid:lsypos01001",
            "modid:lsypos01001001",
            "eleid:lsypos01001001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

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
    /**
     * Every entry is a "key:value" string in a fixed order: pageid, modid, eleid, then lsyshopid,
     * roleid and companyid with empty values. The codes nest, as this array shows: the pageid
     * lsypos00092 plus "01" gives the modid lsypos0009201, and that plus "08" gives the eleid
     * lsypos000920108. Arrays near the end of this interface have five or seven entries, so the
     * length is not the same throughout.
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is the same page and module as the insurance input entry, and only the eleid suffix
     * differs (09 instead of 08). Two constants that share all three ids would report the same
     * click.
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is the second module of page lsypos00092 (suffix 02). Its eleids run 01 to 04 across
     * this array and the next three.
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is a new page, lsypos00093, whose first module is lsypos0009301. The history eleids run
     * 01 to 03.
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is page lsypos00094. Eleids 01 to 05 in module lsypos0009401 cover the five guest
     * fields, in the order the constants are declared.
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Each of the B2C, B2B and EBUY new-customer arrays uses its own page (00007, 00008, 00009).
     * Their eleid suffixes differ (14, 18, 15) because each follows its own module's numbering.
     */
    String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070114",
            "lsyshopid:", "roleid:", "companyid:"};

    String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0000901 also holds the share (13) and brokerage (14) arrays below. This array's
     * suffix 15 has to stay unique within that module.
     */
    String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This array shares page and module with the EBUY new-customer array, and only the eleid
     * suffix 13 tells the two clicks apart.
     */
    String[] EBUY_CLICK_SHARE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090113", "lsyshopid:",
            "roleid:", "companyid:"};

    /**
     * The suffix 14 sits between share (13) and new customer (15) in the same module.
     */
    String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is home page lsypos00003, module 07. The eleid adds "01" to the modid: lsypos0000307
     * becomes lsypos000030701.
     */
    String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The pageid lsypos00012 is also used further down by the purchase, fourth-party and
     * service-detail arrays, which use modules 02, 03, 08 and 09. This one uses module 07, so a
     * new module on this page has to avoid all of those suffixes.
     */
    String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012", "modid:lsypos0001207",
            "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The pageid lsypos00011 is shared with the multi-merchant purchase arrays further down, which
     * use modules 02, 03 and 09. Module 07 here has to stay distinct from those.
     */
    String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011", "modid:lsypos0001107",
            "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The share-page codes use a five-digit page number: the pageid lsypos01014 gives modid
     * lsypos0101401 and eleid lsypos010140101. Eleids 01 to 03 are taken by this array and the
     * next two.
     */
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014", "modid:lsypos0101401",
            "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The suffix 02 is in the same module as the friend click (01) and the share-success click
     * (03).
     */
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014", "modid:lsypos0101401",
            "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};

    // 分享成功 点击分享成功返回首页
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014", "modid:lsypos0101401",
            "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Page lsypos01015 follows the same three-element layout as lsypos01014. Only the page number
     * changes between the two groups.
     */
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015", "modid:lsypos0101501",
            "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The suffix 02 is between the friend (01) and share-success (03) entries of module
     * lsypos0101501.
     */
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015", "modid:lsypos0101501",
            "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};

    // 分享成功 点击分享成功返回首页
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015", "modid:lsypos0101501",
            "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Page lsypos01016 repeats the share-success layout a third time, with eleids 01 to 03 under
     * module lsypos0101601.
     */
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016", "modid:lsypos0101601",
            "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The suffix 02 is paired with the friend click (01) and the share-success click (03) on the
     * same page.
     */
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016", "modid:lsypos0101601",
            "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};

    // 商品详情 分享成功，点击返回首页按钮（分享成功）
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016", "modid:lsypos0101601",
            "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};

    // 商详 分享成功，点击分享成功返回首页
    String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014", "modid:lsypos0001401",
            "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};

    // 品类页精简详情按钮
    String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:",
            "roleid:", "companyid:"};

    // 品类页精简详情切换按钮
    String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:",
            "roleid:", "companyid:"};

    // 账户认证 转去认证
    String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01",
            "lsyshopid:", "roleid:", "companyid:"};

    // 账户认证 返回
    String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:",
            "roleid:", "companyid:"};

    // 账户认证 认证成功，点击完成
    String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:",
            "roleid:", "companyid:"};

    // 重新录入
    String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01",
            "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 商品详情 认证立即去认证
    String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901",
            "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-不同意同步我的隐私信息
    String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902",
            "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-同意同步我的隐私信息
    String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902",
            "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-点击隐私详情
    String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902",
            "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 支付账户提示-已知悉
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903",
            "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 支付账户提示-关闭
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903",
            "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 联系平台提示-去认证
    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904",
            "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 联系平台提示-关闭
    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904",
            "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 认证按钮，去实名认证
    String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501",
            "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-不同意同步我的隐私信息
    String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502",
            "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-同意同步我的隐私信息
    String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502",
            "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-点击隐私详情
    String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502",
            "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 支付账户提示-已知悉
    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503",
            "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 支付账户提示-关闭
    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503",
            "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 联系平台提示-去实名认证
    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504",
            "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 联系平台提示-关闭
    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504",
            "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 确认购买价格 确定
    String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 确认购买价格 取消
    String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 我知道了（温馨提示）
    String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 我知道了（温馨提示）
    String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 给第四方发送购买请求
    String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109",
            "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 给第四方发送购买请求
    String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208",
            "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 延保 第四方
    String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103",
            "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 延保 第四方
    String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203",
            "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 标版  服务明细
    String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102",
            "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 标版  服务明细
    String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202",
            "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 信息录入
    String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 信息录入
    String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 了解更多
    String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 了解更多
    String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 客户信息
    String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 购买历史
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 专属销售顾问
    String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 输入备注
    String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 购买
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:",
            "roleid:", "companyid:"};

    // 延保确认清单页 支付
    String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:",
            "roleid:", "companyid:"};

    // 延保确认清单页 修改
    String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:",
            "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 适用单台机器
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA", "modid:0gmybytc",
            "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 服务明细
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA", "modid:0gmybytc",
            "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 确定
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 取消
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04",
            "lsyshopid:", "roleid:", "companyid:"};

    // 多商户商品 第四方 投屏点击
    String[] PAGE_MST_POS_FOURTH_CLICK_CAST_SCREEN = {"pageid:lsypos00011", "modid:TP", "eleid:1", "lsyshopid:",
            "roleid:", "companyid:"};

    // 直营品 第四方 投屏点击
    String[] PAGE_LSY_FOURTH_CLICK_CAST_SCREEN = {"pageid:lsypos00012", "modid:TP", "eleid:1", "lsyshopid:", "roleid:",
            "companyid:"};

    // 节能详情页面 商品tab点击
    String[] CYDL_ENERGY_TITLE_GOODS_TAB = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:1", "lsyshopid:", "roleid:"};

    // 节能详情页面 详情tab点击
    String[] CYDL_ENERGY_TITLE_DETAIL_TAB = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:2", "lsyshopid:", "roleid:"};

    // 节能详情页面 节能补贴，eleid 由调用方格式化填入
    String[] DETAIL_ENERGY_SUBSIDY = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:%1$s", "lsyshopid:", "companyid:",
            "roleid:", "lsysitetp:dy"};

    // 节能详情页面 商品图片点击
    String[] CYDL_ENERGY_GOODS_IMAGE = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:3", "lsyshopid:", "roleid:"};

    // 分享入会-返回键点击量
    String[] PAGE_THRID_MEMBER_CANCEL = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:9", "lsyshopid:", "companyid:"};

    // 分享入会-立即分享点击量
    String[] PAGE_THRID_MEMBER_SHARE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:8", "lsyshopid:", "companyid:"};

    // 分享入会-手动输入
    String[] PAGE_THRID_MEMBER_INPUT = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:7", "lsyshopid:", "companyid:"};

    // 4方展业入会入口-提交点击量
    String[] PAGE_FOUR_MEMBER = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:8", "lsyshopid:", "companyid:"};

    // 4方展业入会入口-扫一扫
    String[] PAGE_FOUR_MEMBER_SCAN_CLICK = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:9", "lsyshopid:", "companyid:"};

    // 4方展业入会弹窗-点击券码手动输入
    String[] PAGE_FOUR_MEMBER_INPUT = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:12", "lsyshopid:", "companyid:"};

    // 4方展业入会弹窗-点击立即分享
    String[] PAGE_FOUR_MEMBER_SHARE = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:13", "lsyshopid:", "companyid:"};

    // 4方展业入会扫码弹窗-输入券码
    String[] PAGE_FOUR_MEMBER_SCAN_INPUT = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:14", "lsyshopid:",
            "companyid:"};

    // 4方展业入会扫码弹窗-点击获取分享券
    String[] PAGE_FOUR_MEMBER_SCAN_SHARE = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:15", "lsyshopid:",
            "companyid:"};

    // 分享页：生成海报、复制文案、保存图片
    String CPS_SHARE_POST = "CPS_SHARE_POST";
    String CPS_SHARE_COPY_TXT = "CPS_SHARE_COPY_TXT";
    String CPS_SHARE_SAVE_PIC = "CPS_SHARE_SAVE_PIC";
}
