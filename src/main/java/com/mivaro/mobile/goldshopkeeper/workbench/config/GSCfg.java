package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * String constants that name workbench pages, click events and module identifiers
 * used for tracking.
 */
public interface GSCfg {

    /**
     * Interface fields are implicitly public static final, so each value here is a compile-time
     * constant copied into the classes that read it. Changing a value only takes effect where
     * those classes are recompiled.
     */
    String GS_CHILD_REGISTER_VALUE = "1010103";
    String GS_CHILD_REGISTER_NAME = "注册苏宁易购账户";
    String GS_CHILD_LOGIN_VALUE = "1010101";
    String GS_CHILD_LOGIN_NAME = "苏宁+账号登录";

    /**
     * Page strings follow one layout: pageid, pgcate and pgtitle, each with a value, then the bare
     * field names lsyshopid, roleid and companyid. Keep the segment order and the underscores when
     * adding a page.
     */
    String CHOOSE_FEEDBACK_TYPE = "pageid:lsygj103_pgcate:10005_pgtitle:截屏反馈页_lsyshopid_roleid_companyid";

    String FEEDBACK_TYPE_HELP_CENTER_NAME = "帮助中心";
    String FEEDBACK_TYPE_FEEDBACK_NAME = "意见反馈";
    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "发给在线客服";
    String FEEDBACK_TYPE_SHARE_WX_NAME = "发到微信";

    String FEEDBACK_TYPE_NAME = "右侧求助反馈画面";


//营销模块前台埋点-------------------

//员工提成列表页面
    /**
     * 员工提成列表页埋点 新版
     * */
    public static final String COMMISSION_LIST = "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    /**
     * These labels are event names inside the commission list page. The back label is the same
     * text as the detail page's label below, so only the page string tells the two apart.
     */
    public static final String COMMISSION_LIST_CHOOSE_TIME_NAME = "下拉选择月份";
    public static final String COMMISSION_LIST_CHANGE_SHOP_CLICK_NAME = "切换店铺";
    public static final String COMMISSION_LIST_BACK_CLICK_NAME = "左部返回按钮";
    public static final String COMMISSION_LIST_HELP_NAME = "提成说明入口";
    public static final String COMMISSION_LIST_TO_DETAIL_NAME = "点击查看员工提成明细";

//员工提成明细页面
    /**
     * 员工提成明细页埋点 新版
     * */
    public static final String COMMISSION_DETAIL = "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    public static final String COMMISSION_DETAIL_BACK_CLICK_NAME = "左部返回按钮";
    public static final String COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_NAME = "点击提成订单";
    public static final String COMMISSION_DETAIL_RETURN_ORDER_CLICK_NAME = "点击退货订单";

    /**
     * The display name and the numeric value form a pair and should change together.
     */
    public static final String COMMISSION_NAME = "员工提成";
    public static final String COMMISSION_VALUE = "1140017";


    public static final String GS_BLUE_A_QUERY_NAME = "蓝A查询";
    /**
     * The value equals the constant's own name. Renaming the constant does not change what is
     * emitted; editing the string does.
     */
    public static final String GS_BLUE_A_QUERY = "GS_BLUE_A_QUERY";
    public static final String GS_BLUE_A_QUERY_VALUE = "1140013";
    public static final String GS_BLUE_A = "GS_BLUE_A";
    /**
     * Same text as GS_BLUE_A_QUERY_NAME under a different key. Changing one label does not change
     * the other.
     */
    public static final String GS_BLUE_A_NAME = "蓝A查询";


    public static final String GS_ADD_STAFF_NAME_NAME = "员工姓名";
    public static final String GS_ADD_STAFF_PHONE_NAME = "手机号码";
    public static final String GS_ADD_STAFF_STORE_NAME = "所属店铺";
    public static final String GS_ADD_STAFF_INSTRUCTION_NAME = "角色权限说明";
    public static final String GS_ADD_STAFF_MANAGE_NAME = "店长";
    public static final String GS_ADD_STAFF_ASSISTANT_NAME = "营业员";
    public static final String GS_ADD_STAFF_CASHIER_NAME = "收银员";
    public static final String GS_ADD_STAFF_WAREHOUSE_NAME = "库管";
    public static final String GS_ADD_STAFF_FINANCE_NAME = "财务";
    public static final String GS_ADD_STAFF_PURCHASE_NAME = "采购";
    public static final String GS_ADD_STAFF_INCOME_NAME = "总收";
    public static final String GS_ADD_STAFF_SAVE_NAME = "保存";
    /**
     * Only the save action and FINANCE have keys here. The other add-staff entries are labels
     * only.
     */
    public static final String GS_ADD_STAFF_SAVE_VALUE = "1280012";
    public static final String GS_ADD_STAFF_SAVE = "GS_ADD_STAFF_SAVE";
    public static final String GS_ADD_STAFF_FINANCE = "GS_ADD_STAFF_FINANCE";
    public static final String GS_ADD = "GS_ADD";
    /**
     * 新增客户端埋点
     */
    public static final String GS_ADD_NAME = "添加快捷入口";


    /**
     * 投诉任务单列表埋点
     */
    public static final String GS_CUSTOMER_COMPLAINT_LIST = "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";

    /**
     * 任务单详情埋点
     */
    public static final String GS_COMPLAIN_DETAIL_PAGE = "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";

    /**
     * 投诉任务处理埋点
     */
    public static final String GS_COMPLAINT_ORDER_MODIFY_PAGE = "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";

    /**
     * 定责单详情埋点
     */

    public static final String GS_DUTY_DEATIL_PAGE = "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";


    /**
     * 预收统计页
     */
    public static final String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";

    /**
     * 统计说明
     */
    public static final String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";
    /**
     * 优惠券列表项点击
     */
    public static final String GS_COUPON_LIST_ITWM_CLICK_NAME = "查看优惠券";
    /**
     * These coupon labels are free text with no numeric value attached.
     */
    public static final String GS_COUPON_SHARE_NAME = "点击分享";
    public static final String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME = "活动下线";
    public static final String GS_COUPON_DETAIL_MODIFY_NAME = "修改按钮";
    public static final String GS_COUPON_DETAIL_DELETE_NAME = "删除按钮";
    public static final String GS_COUPON_DETAIL_USED_COUPON_NAME = "查看用券明细";
    public static final String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME= "用券订单明细";


    public static final String GS_COUPON_TOP_ADD_COUPON_NAME = "新增优惠券按钮";
    public static final String GS_COUPON_TITLE_SWAPSHOP_NAME = "店铺切换按钮";
    public static final String GS_COUPON_TITLE_LEFT_BACK_NAME = "左部返回";


    public static final String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL ="GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";
    public static final String GS_COUPON_DETAIL_BACK ="GS_COUPON_DETAIL_BACK";

    /**
     * "左部返回" is also the label in GS_COUPON_TITLE_LEFT_BACK_NAME, GS_FUNDS_DETAIL_PAGE_NAME and
     * GS_COUPON_ADD_LEFTBACK_NAME. The label alone does not identify a page.
     */
    public static final String GS_COUPON_DETAIL_BACK_NAME = "左部返回";


    /**
     * 财务模块前台埋点
     */
    public static final String GS_FUNDS_DETAIL_PAGE = "GS_FUNDS_DETAIL_PAGE";
    public static final String GS_FUNDS_DETAIL_PAGE_NAME = "左部返回";
    /**
     * This key string, label and value form one triple. Keep all three consistent when editing.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_VALUE = "3010101";

    public static final String GS_COUPON_LIST_PAGE = "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";

//优惠券详情页埋点

    public static final String GS_COUPON_DETAIL_PAGE = "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";



//新增优惠券页埋点
    public static final String GS_COUPON_ADD_PAGE = "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";

    public static final String GS_COUPON_ADD_HELP_NAME = "点击券说明";

    public static final String GS_COUPON_ADD_NAME_NAME = "券名称填写";


    public static final String GS_COUPON_ADD_AMOUNT_NAME = "券面额填写";

    public static final String GS_COUPON_ADD_NOCHANGE_NAME = "固定面额选项";
    public static final String GS_COUPON_ADD_RANDOM_NAME = "随机面额选项";

    public static final String GS_COUPON_ADD_PREVIEW_NAME = "查看预览效果";
    public static final String GS_COUPON_ADD_COUNT_NAME = "填写发放总数";
    public static final String GS_COUPON_ADD_COMMIT_NAME = "确认提交按钮";
    public static final String GS_COUPON_ADD_LEFTBACK_NAME = "左部返回";

    public static final String GS_COUPON_ADD_TIME_NOCHANGE = "GS_COUPON_ADD_TIME_NOCHANGE";
    public static final String GS_COUPON_ADD_TIME_RANDOM = "GS_COUPON_ADD_TIME_RANDOM";
    public static final String GS_COUPON_ADD_ALLCATE = "GS_COUPON_ADD_ALLCATE";
    public static final String GS_COUPON_ADD_GOODS = "GS_COUPON_ADD_GOODS";
    /**
     * Each option appears three times: as a key (lines above), a label (here) and a numeric value
     * (below). An edit to one option must touch all three lists.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE_NAME = "固定有效期选项";
    public static final String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";
    public static final String GS_COUPON_ADD_ALLCATE_NAME = "适用品类设置";
    public static final String GS_COUPON_ADD_GOODS_NAME = "适用单品设置";

    /**
     * The two validity options share the prefix 167040 and differ only in the last digit (…1 and
     * …2). The two scope options below do the same with 167050.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE_VALUE = "16704001";
    public static final String GS_COUPON_ADD_TIME_RANDOM_VALUE = "16704002";
    public static final String GS_COUPON_ADD_ALLCATE_VALUE = "16705001";
    public static final String GS_COUPON_ADD_GOODS_VALUE = "16705002";


//选择优惠券类型页面埋点
    public static final String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";

    public static final String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";

    public static final String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME = "选择无敌券";

//活动详情页埋点
    public static final String GS_ACTIVITY_DETAIL_PAGE = "活动列详情页_169";
    /**
     * This page is identified by a plain title ending in _169 rather than the pageid layout. Its
     * click values all begin with 169, for example 16901001.
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT = "16901001";
    public static final String GS_ACTIVITY_DETAIL_BACKBUT_STRING = "页面返回";
    public static final String GS_ACTIVITY_DETAIL_MORE = "16902002";
    public static final String GS_ACTIVITY_DETAIL_MORE_STRING = "查看活动明细";
    public static final String GS_ACTIVITY_DETAIL_OFFLINE = "16902003";
    /**
     * Every click value has a matching _STRING label on the next line.
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE_STRING = "活动下线按钮";

//营销模块前台埋点结束-------------------
    /**
     * 优惠券设置页
     */
    public static final String GS_COUPON_RULE_PAGE = "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";


    /**
     * 检查更新
     */
    public static final String GS_CHECK_UPDATA_STRING = "检查更新";


    /**
     * 代销明细列表页
     */
    public static final String GS_BULEA_LIST_PAGE = "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";


    /**
     * 功能列表页 统计埋点
     */
    public static final String FUNCTION_LIST_STATISTICS_PAGE = "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";


    /**
     * A bare numeric value with no name or key constant beside it.
     */
    public static final String GS_EFFICIENCY_ANALYZE_VALUE = "1140022";

    /**
     * 关于页面
     */
    public static final String GS_ABOUTGS_PAGE = "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";

    /**
     * 广告启动页
     */
    public static final String ADVERTISEMENT_SPLASH_PAGE = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页_lsyshopid_roleid_companyid_text:";

    //**********************************库管逻辑***************************************//
    public static final String GS_GOODS_MAIN = "pageid:lsygj014_pgcate:10005_pgtitle:货品_lsyshopid_roleid_companyid";

    public static final String GS_GOODS_COMMODITY_MOVE_LIST = "pageid:lsygj037_pgcate:10006_pgtitle:商品移库列表页_lsyshopid_roleid_companyid";
    /**
     * The move-list clicks share the prefix 16103 and are numbered 001 to 003 in the order
     * declared.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = "16103001";//转出门店选择框
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = "16103002";//转入门店选择框
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = "16103003";//请输入移库数量


    public static final String GS_GOODS_PURCHASE_IN_DETAIL = "pageid:lsygj030_pgcate:10005_pgtitle:入库页面_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_NUM_CLICK ="15502001"; //在入库页面门店入库界面，点击 请输入正确的进货数量
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_CODE_CLICK = "15502002";//在入库页面门店入库界面，点击 请输入商品自定义的条形码
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_SCAN_CODE_CLICK ="15502003";//在入库页面门店入库界面，点击 扫码
    /**
     * The out-records detail click below reuses this same value, "15602001". Events sent with
     * either constant carry identical codes.
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK = "15602001";//在采购入库记录界面，点击 入库单

    public static final String GS_GOODS_PURCHASE_OUT_LIST = "pageid:lsygj130_pgcate:10006_pgtitle:采采购退货列表页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS = "pageid:lsygj131_pgcate:10006_pgtitle:出库记录页_lsyshopid_roleid_companyid";
    /**
     * Same value as GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK, so in-records and out-records
     * detail clicks cannot be told apart by code.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK = "15602001";


    public static final String GS_GOODS_PURCHASE_IN_RECORDS = "pageid:lsygj031_pgcate:10006_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL = "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK = "15601001";//在入库记录列表页，点击 左部返回按钮
    /**
     * Same value as the in-records back click above. Only the page string distinguishes in-records
     * from out-records.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK = "15601001";


    public static final String GS_GOODS_PURCHASE_IN_LIST = "pageid:lsygj029_pgcate:10006_pgtitle:采购入库列表页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_DISTRIBUTION_DETAIL = "pageid:lsygj021_pgcate:10005_pgtitle:配送商品信息页_lsyshopid_roleid_companyid";
    /**
     * "14901001" is also GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK. The two back clicks share one
     * code.
     */
    public static final String GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK = "14901001";
    public static final String GS_GOODS_DISTRIBUTION_LIST = "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PRICING = "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PRICING_DETAIL = "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PRICING_DISTRIBUTION_CLICK = "15202005";
    public static final String GS_GOODS_PRICING_STOCK_CLICK ="15103001";
    public static final String GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK = "14802002";
    public static final String GS_GOODS_DISTRIBUTION_PRICE = "pageid:lsygj158_pgcate:10006_pgtitle:新版平台配送编辑价格页_lsyshopid_roleid_companyid";
    public static final  String GS_GOODS_SALE_PICKUP_LIST = "pageid:lsygj033_pgcate:10006_pgtitle:销售提货列表页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_SALE_PICKUP_DETAIL = "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_SALE_RETURN_LIST = "pageid:lsygj035_pgcate:10006_pgtitle:销售退货列表页_lsyshopid_roleid_companyid";
    public static final  String GS_GOODS_SALE_RETURN_DETAIL = "pageid:lsygj036_pgcate:10005_pgtitle:销售退货入库单详情_lsyshopid_roleid_companyid";


    /**
     * Like the activity detail page, this page uses a title ending in _162, and its back click
     * begins with 162.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD = "移库记录页_162";
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK ="16201001";//左部返回

    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST = "pageid:lsygj022_pgcate:10005_pgtitle:配送商品销售记录页_lsyshopid_roleid_companyid";
    /**
     * Shares its value with GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK.
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK = "14901001";// 在配送销售记录界面，点击 左部返回按钮


    /**
     * These four page strings use pgcate 100016, where the other goods pages use 10005 or 10006.
     */
    public static final String GS_GOODS_NEW_PRICING_PLATFORM = "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_NEW_PRICING_SHOP ="pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_BATCH_PRICING ="pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_BATCH_PRICING_MANAGER ="pageid:aJzejOaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";


    /**
     * The module keys are their own names as strings, like GS_BLUE_A above.
     */
    public static final String GS_GOODS_PEISONG_MODULE = "GS_GOODS_PEISONG_MODULE";
    public static final String GS_GOODS_PRICE_MODULE = "GS_GOODS_PRICE_MODULE";
    public static final String GS_GOODS_REMOVE_MODULE = "GS_GOODS_REMOVE_MODULE";


    /**
     * The cloud-shelf page strings end at roleid and carry no companyid field, unlike the other
     * pages.
     */
    public static final String GS_CLOUD_GOODS_SHELVES_LIST = "pageid:BG38tfaaaA_pgcate:10001_pgtitle:云货架转盘列表页_lsyshopid_roleid";
    public static final String GS_CLOUD_GOODS_SHELVES_DETAIL ="pageid:bg3IUgAaAA_pgcate:10001_pgtitle:云货架转盘编辑页_lsyshopid_roleid";
    public static final String GS_CLOUD_GOODS_EXPLOSION_LIST ="pageid:Bg3juEAaaa_pgcate:10001_pgtitle:云货架爆款列表页_lsyshopid_roleid";
    public static final String GS_CLOUD_GOODS_EXPLOSION_SEARCH ="pageid:bG3JUqAaAa_pgcate:10001_pgtitle:云货架爆款搜索页_lsyshopid_roleid";


}
