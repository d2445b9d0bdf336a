package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * 埋点信息
 */


public interface LsyScanCodeCfg {

    /**
     * Interface fields are implicitly public static final, and these string constants are inlined
     * into the classes that use them, so after changing a value recompile every class that refers
     * to it.
     */
    String GS_CHECK_UPDATA_STRING = "检查更新";

    /**
     * The click codes 16901001 to 16902003 begin with the 169 that ends GS_ACTIVITY_DETAIL_PAGE,
     * keeping page and clicks in one number range. Keep that prefix when adding clicks for this
     * page.
     */
    String GS_ACTIVITY_DETAIL_BACKBUT = "16901001";
    String GS_ACTIVITY_DETAIL_BACKBUT_STRING = "页面返回";
    String GS_ACTIVITY_DETAIL_MORE = "16902002";
    String GS_ACTIVITY_DETAIL_MORE_STRING = "查看活动明细";
    String GS_ACTIVITY_DETAIL_OFFLINE = "16902003";
    String GS_ACTIVITY_DETAIL_OFFLINE_STRING = "活动下线按钮";

    /**
     * Short title_number form, unlike the pageid strings below. The 105 also starts the scan click
     * codes 1050101 and 1050201.
     */
    String GO_CAPTURE = "扫描页_105";
    /**
     * Most page strings share one layout: pageid, pgcate and pgtitle fields joined by underscores,
     * ending in the literal lsyshopid_roleid_companyid. Keep that field order when adding a page.
     */
    String GS_ABOUTGS_PAGE = "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";
    String GS_ACTIVITY_DETAIL_PAGE = "活动列详情页_169";
    String GS_COMPLAIN_DETAIL_PAGE = "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";
    String GS_CUSTOMER_COMPLAINT_LIST = "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";
    String GS_DUTY_DEATIL_PAGE = "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";
    String GS_COMPLAINT_ORDER_MODIFY_PAGE = "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";

    //门店现货编辑价格页面
    String GS_GOODS_NEW_PRICING_SHOP = "pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";
    //批量定价
    String GS_GOODS_BATCH_PRICING = "pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";
    //批量定价更改
    String GS_GOODS_BATCH_PRICING_MANAGER = "pageid:aJzejOaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";
    //平台配送编辑价格页面
    String GS_GOODS_NEW_PRICING_PLATFORM = "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid";

    String GS_GOODS_MAIN = "pageid:lsygj014_pgcate:10005_pgtitle:货品_lsyshopid_roleid_companyid";
    String GS_GOODS_DISTRIBUTION_LIST = "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    String GS_GOODS_DISTRIBUTION_PRICE = "pageid:lsygj158_pgcate:10006_pgtitle:新版平台配送编辑价格页_lsyshopid_roleid_companyid";
    String GS_GOODS_DISTRIBUTION_DETAIL = "pageid:lsygj021_pgcate:10005_pgtitle:配送商品信息页_lsyshopid_roleid_companyid";
    String GS_GOODS_DISTRIBUTION_SALE_LIST = "pageid:lsygj022_pgcate:10005_pgtitle:配送商品销售记录页_lsyshopid_roleid_companyid";
    /**
     * Short title_number form like GO_CAPTURE. Its 162 starts
     * GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK, 16201001.
     */
    String GS_GOODS_COMMODITY_MOVE_RECORD = "移库记录页_162";
    String GS_GOODS_PURCHASE_IN_LIST = "pageid:lsygj029_pgcate:10006_pgtitle:采购入库列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_PURCHASE_IN_DETAIL = "pageid:lsygj030_pgcate:10005_pgtitle:入库页面_lsyshopid_roleid_companyid";
    String GS_GOODS_PURCHASE_IN_RECORDS = "pageid:lsygj031_pgcate:10006_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL = "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    String GS_GOODS_SALE_PICKUP_LIST = "pageid:lsygj033_pgcate:10006_pgtitle:销售提货列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_SALE_PICKUP_DETAIL = "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    String GS_GOODS_COMMODITY_MOVE_LIST = "pageid:lsygj037_pgcate:10006_pgtitle:商品移库列表页_lsyshopid_roleid_companyid";

    String GS_GOODS_PURCHASE_OUT_LIST = "pageid:lsygj130_pgcate:10006_pgtitle:采采购退货列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_PURCHASE_OUT_RECORDS = "pageid:lsygj131_pgcate:10006_pgtitle:出库记录页_lsyshopid_roleid_companyid";
    String GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "16201001";
    String GS_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = "16103003";
    String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = "16103002";
    String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = "16103001";
    /**
     * This and the next constant hold the same code, 14901001, so the two back clicks cannot be
     * told apart by value. Changing one does not change the other.
     */
    String GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK = "14901001";
    String GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK = "14901001";
    String GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK = "14802002";
    String GS_CHILD_LOGIN_NAME = "苏宁+账号登录";
    String GS_CHILD_LOGIN_VALUE = "1010101";
    String GS_CHILD_REGISTER_NAME = "注册苏宁易购账户";
    String GS_CHILD_REGISTER_VALUE = "1010103";

    String GS_COUPON_LIST_PAGE = "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";
    String GS_COUPON_ADD_PAGE = "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";

    String GS_COUPON_DETAIL_PAGE = "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";
    String GS_COUPON_TOP_ADD_COUPON_NAME = "新增优惠券按钮";

    String GS_COUPON_LIST_ITWM_CLICK_NAME = "查看优惠券";
    String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";
    /**
     * The text 左部返回 is repeated in several constants. Editing one leaves the others as they are.
     */
    String GS_COUPON_TITLE_LEFT_BACK_NAME = "左部返回";
    String GS_COUPON_TITLE_SWAPSHOP_NAME = "店铺切换按钮";

    String GS_COUPON_ADD_NAME_NAME = "券名称填写";
    String GS_COUPON_ADD_AMOUNT_NAME = "券面额填写";
    String GS_COUPON_ADD_COUNT_NAME = "填写发放总数";

    String GS_COUPON_ADD_RANDOM_NAME = "随机面额选项";
    String GS_COUPON_ADD_NOCHANGE_NAME = "固定面额选项";
    /**
     * Several constants hold their own name as their value. Renaming such a constant in code
     * leaves the string it carries unchanged, and changing the string leaves the constant's name
     * unchanged.
     */
    String GS_COUPON_ADD_ALLCATE = "GS_COUPON_ADD_ALLCATE";
    String GS_COUPON_ADD_ALLCATE_NAME = "适用品类设置";
    String GS_COUPON_ADD_ALLCATE_VALUE = "16705001";
    String GS_COUPON_ADD_GOODS = "GS_COUPON_ADD_GOODS";
    String GS_COUPON_ADD_GOODS_NAME = "适用单品设置";
    String GS_COUPON_ADD_GOODS_VALUE = "16705002";
    String GS_COUPON_ADD_TIME_RANDOM = "GS_COUPON_ADD_TIME_RANDOM";
    String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";
    String GS_COUPON_ADD_TIME_RANDOM_VALUE = "16704002";
    String GS_COUPON_ADD_TIME_NOCHANGE = "GS_COUPON_ADD_TIME_NOCHANGE";
    String GS_COUPON_ADD_TIME_NOCHANGE_NAME = "固定有效期选项";
    String GS_COUPON_ADD_TIME_NOCHANGE_VALUE = "16704001";

    String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";
    String GS_COUPON_DETAIL_MODIFY_NAME = "修改按钮";
    String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME = "活动下线";
    String GS_COUPON_DETAIL_DELETE_NAME = "删除按钮";
    String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL = "GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";
    String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME = "用券订单明细";
    String GS_COUPON_DETAIL_USED_COUPON_NAME = "查看用券明细";
    String GS_COUPON_DETAIL_BACK = "GS_COUPON_DETAIL_BACK";
    String GS_COUPON_DETAIL_BACK_NAME = "左部返回";

    // 分享
    String GS_COUPON_SHARE_NAME = "点击分享";

    //配送模块
    String GS_GOODS_PEISONG_MODULE = "GS_GOODS_PEISONG_MODULE";

    String GS_GOODS_PRICING = "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";

    //列表改版定价编辑页
    String GS_GOODS_PRICING_DETAIL = "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";

    String GS_GOODS_PRICING_DISTRIBUTION_CLICK = "15202005";
    String GS_GOODS_PRICING_STOCK_CLICK = "15103001";
    String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_NUM_CLICK = "15502001";
    String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_CODE_CLICK = "15502002";
    String GS_GOODS_PURCHASE_IN_DETAIL_SCAN_CODE_CLICK = "15502003";

    /**
     * Inbound and outbound records share codes. Both back clicks are 15601001 and both detail
     * clicks are 15602001, so these events cannot be told apart by value.
     */
    String GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK = "15601001";
    String GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK = "15601001";
    String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK = "15602001";
    String GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK = "15602001";

    String GS_GOODS_REMOVE_MODULE = "GS_GOODS_REMOVE_MODULE";
    String GS_GOODS_PRICE_MODULE = "GS_GOODS_PRICE_MODULE";

    String GS_EFFICIENCY_ANALYZE_VALUE = "1140022";
    String GS_BLUE_A = "GS_BLUE_A";
    /**
     * Same text as GS_BLUE_A_QUERY_NAME. Only the paired key strings, GS_BLUE_A and
     * GS_BLUE_A_QUERY, differ.
     */
    String GS_BLUE_A_NAME = "蓝A查询";
    String GS_BLUE_A_QUERY = "GS_BLUE_A_QUERY";
    String GS_BLUE_A_QUERY_NAME = "蓝A查询";
    String GS_BLUE_A_QUERY_VALUE = "1140013";
    String COMMISSION_VALUE = "1140017";
    String GS_ADD = "GS_ADD";
    String GS_ADD_NAME = "添加快捷入口";

    //员工模块
    String GS_BULEA_LIST_PAGE = "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
    String GS_ADD_STAFF_PHONE_NAME = "手机号码";
    String GS_ADD_STAFF_NAME_NAME = "员工姓名";
    String GS_ADD_STAFF_STORE_NAME = "所属店铺";
    String GS_ADD_STAFF_MANAGE_NAME = "店长";
    String GS_ADD_STAFF_WAREHOUSE_NAME = "库管";
    String GS_ADD_STAFF_CASHIER_NAME = "收银员";
    String GS_ADD_STAFF_PURCHASE_NAME = "采购";
    String GS_ADD_STAFF_ASSISTANT_NAME = "营业员";
    String GS_ADD_STAFF_INCOME_NAME = "总收";
    String GS_ADD_STAFF_FINANCE_NAME = "财务";
    String GS_ADD_STAFF_FINANCE = "GS_ADD_STAFF_FINANCE";
    String GS_ADD_STAFF_INSTRUCTION_NAME = "角色权限说明";
    String GS_ADD_STAFF_SAVE_NAME = "保存";
    String GS_ADD_STAFF_SAVE = "GS_ADD_STAFF_SAVE";
    String GS_ADD_STAFF_SAVE_VALUE = "1280012";

    //资金首页
    String GS_FUNDS_DETAIL_PAGE = "GS_FUNDS_DETAIL_PAGE";
    String GS_FUNDS_DETAIL_PAGE_NAME = "左部返回";
    String GS_FUNDS_DETAIL_PAGE_VALUE = "3010101";

    //优惠券
    String GS_COUPON_RULE_PAGE = "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";
    String GS_COUPON_ADD_PREVIEW_NAME = "查看预览效果";
    String GS_COUPON_ADD_COMMIT_NAME = "确认提交按钮";
    String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";
    String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";
    String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME = "选择无敌券";
    String GS_COUPON_ADD_HELP_NAME = "点击券说明";
    String GS_COUPON_ADD_LEFTBACK_NAME = "左部返回";

    //员工提成模块
    String COMMISSION_NAME = "员工提成";
    String COMMISSION_LIST = "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    String COMMISSION_LIST_CHOOSE_TIME_NAME = "下拉选择月份";
    String COMMISSION_LIST_TO_DETAIL_NAME = "点击查看员工提成明细";
    String COMMISSION_LIST_CHANGE_SHOP_CLICK_NAME = "切换店铺";
    String COMMISSION_LIST_HELP_NAME = "提成说明入口";
    String COMMISSION_LIST_BACK_CLICK_NAME= "左部返回按钮";

    String COMMISSION_DETAIL = "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    String COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_NAME = "点击提成订单";
    String COMMISSION_DETAIL_RETURN_ORDER_CLICK_NAME = "点击退货订单";
    String COMMISSION_DETAIL_BACK_CLICK_NAME = "左部返回按钮";

    //启动广告页
    String ADVERTISEMENT_SPLASH_PAGE = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页_lsyshopid_roleid_companyid_text:";

    //常用应用
    String FUNCTION_LIST_STATISTICS_PAGE = "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";

    //扫码
    String CLICK_EVENT_SCAN_CODE_NUM = "1050101";
    String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";
    String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";
    String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";
    String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";
    String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";

    //反馈
    String CHOOSE_FEEDBACK_TYPE = "pageid:lsygj103_pgcate:10005_pgtitle:截屏反馈页_lsyshopid_roleid_companyid";
    String FEEDBACK_TYPE_NAME = "右侧求助反馈画面";
    String FEEDBACK_TYPE_HELP_CENTER_NAME = "帮助中心";
    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "发给在线客服";
    String FEEDBACK_TYPE_FEEDBACK_NAME = "意见反馈";
    String FEEDBACK_TYPE_SHARE_WX_NAME = "发到微信";
}
