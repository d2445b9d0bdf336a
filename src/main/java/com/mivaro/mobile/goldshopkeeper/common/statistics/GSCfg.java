package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Every field here is implicitly public, static and final, and each holds a compile-time constant
 * string, so its value is copied into every class that reads it. After a value changes, those
 * classes must be recompiled or they keep sending the old text. A class implementing this
 * interface can use these names unqualified.
 */
public interface GSCfg {
    /**
     * --------"我的"模块-----------
     **/
    /*****公共画面***/
    //关于画面
    public static final String GS_ABOUTGS_PAGE = "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";
    /*****检查更新***/
    public static final String GS_CHECK_UPDATA_STRING = "检查更新";
    /*****资金明细***/
    public static final String GS_FUNDS_DETAIL_PAGE = "GS_FUNDS_DETAIL_PAGE";
    public static final String GS_FUNDS_DETAIL_PAGE_NAME = "左部返回";
    /**
     * Constants come in groups sharing a prefix: a key, a _NAME label and a _VALUE code. Only the
     * prefix ties them together, so a change to one member means checking the others.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_VALUE = "3010101";

    /**
     * 账号登录
     */
    public static final String GS_CHILD_LOGIN_NAME = "星河+账号登录";
    public static final String GS_CHILD_LOGIN_VALUE = "1010101";
    public static final String GS_CHILD_REGISTER_NAME = "注册星河商城账户";
    public static final String GS_CHILD_REGISTER_VALUE = "1010103";
    /****
     * ------------------提成-----------------
     */
    public static final String COMMISSION_NAME = "员工提成";
    public static final String COMMISSION_VALUE = "1140017";
    /**
     * 提成列表页
     */
    public static final String COMMISSION_LIST = "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    public static final String COMMISSION_LIST_CHANGE_SHOP_CLICK_NAME = "切换店铺";
    public static final String COMMISSION_LIST_HELP_NAME = "提成说明入口";
    public static final String COMMISSION_LIST_TO_DETAIL_NAME = "点击查看员工提成明细";
    public static final String COMMISSION_LIST_CHOOSE_TIME_NAME = "下拉选择月份";
    public static final String COMMISSION_LIST_BACK_CLICK_NAME = "左部返回按钮";

    /**
     * 提成明细页
     */
    public static final String COMMISSION_DETAIL = "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    /**
     * Same text as COMMISSION_LIST_BACK_CLICK_NAME; the two pages are told apart only by
     * COMMISSION_LIST and COMMISSION_DETAIL.
     */
    public static final String COMMISSION_DETAIL_BACK_CLICK_NAME = "左部返回按钮";
    public static final String COMMISSION_DETAIL_RETURN_ORDER_CLICK_NAME = "点击退货订单";
    public static final String COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_NAME = "点击提成订单";

    /**
     * 反馈类型页埋点
     */
    public static final String FEEDBACK_TYPE_NAME = "右侧求助反馈画面";
    /**
     * FEEDBACK_TYPE_NAME above and the four labels below belong to this one screenshot feedback
     * page string.
     */
    public static final String CHOOSE_FEEDBACK_TYPE = "pageid:lsygj103_pgcate:10005_pgtitle:截屏反馈页_lsyshopid_roleid_companyid";
    public static final String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "发给在线客服";
    public static final String FEEDBACK_TYPE_SHARE_WX_NAME = "发到微信";
    public static final String FEEDBACK_TYPE_HELP_CENTER_NAME = "帮助中心";
    public static final String FEEDBACK_TYPE_FEEDBACK_NAME = "意见反馈";

    /**
     * 启动广告页
     */
    public static final String ADVERTISEMENT_SPLASH_PAGE = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页_lsyshopid_roleid_companyid_text:";
    /**
     * 功能列表页
     */
    public static final String FUNCTION_LIST_STATISTICS_PAGE = "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";

    public static final String GS_EFFICIENCY_ANALYZE_VALUE = "1140022";


    /******---模块--*******/
    public static final String GS_GOODS_PEISONG_MODULE = "GS_GOODS_PEISONG_MODULE";
    /**
     * Like GS_GOODS_PEISONG_MODULE, this value is the field's own name, as are GS_BLUE_A, GS_ADD
     * and GS_COUPON_DETAIL_BACK. Renaming the field does not change the value sent unless the
     * string is changed too.
     */
    public static final String GS_GOODS_PRICE_MODULE = "GS_GOODS_PRICE_MODULE";

    /****
     * 蓝A查询
     */
    public static final String GS_BLUE_A = "GS_BLUE_A";
    public static final String GS_BLUE_A_NAME = "蓝A查询";
    public static final String GS_BLUE_A_QUERY = "GS_BLUE_A_QUERY";
    /**
     * Same text as GS_BLUE_A_NAME, kept as its own constant, so editing one label leaves the other
     * unchanged.
     */
    public static final String GS_BLUE_A_QUERY_NAME = "蓝A查询";
    public static final String GS_BLUE_A_QUERY_VALUE = "1140013";

    /**
     * 配送商品详情
     */
    public static final String GS_GOODS_DISTRIBUTION_DETAIL = "pageid:lsygj021_pgcate:10005_pgtitle:配送商品信息页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK = "14901001";

    /**
     * 配送商品列表页
     */
    public static final String GS_GOODS_DISTRIBUTION_LIST = "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK = "14802002";
    /**
     * 配送商品销售记录
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST = "pageid:lsygj022_pgcate:10005_pgtitle:配送商品销售记录页_lsyshopid_roleid_companyid";
    /**
     * Same code "14901001" as GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK, so the code alone does not
     * tell the detail page from the sales record page; only the page string does.
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK = "14901001";

    /**
     * 商品中心页
     */
    public static final String GS_GOODS_MAIN = "pageid:lsygj014_pgcate:10005_pgtitle:货品_lsyshopid_roleid_companyid";

    /**
     * 商品移库记录
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD = "移库记录页_162";
    /**
     * GS_GOODS_COMMODITY_MOVE_RECORD above is a bare title with no pageid: prefix, as is
     * GS_ACTIVITY_DETAIL_PAGE, so they do not follow the pageid/pgcate/pgtitle layout of the other
     * page strings.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "16201001";

    /**
     * 商品移库列表页
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST = "pageid:lsygj037_pgcate:10006_pgtitle:商品移库列表页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = "16103001";
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = "16103002";
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = "16103003";

    /**
     * 采购入库列表页
     */
    public static final String GS_GOODS_PURCHASE_IN_LIST = "pageid:lsygj029_pgcate:10006_pgtitle:采购入库列表页_lsyshopid_roleid_companyid";

    /**
     * 采购退货列表页
     */
    public static final String GS_GOODS_PURCHASE_OUT_LIST = "pageid:lsygj130_pgcate:10006_pgtitle:采采购退货列表页_lsyshopid_roleid_companyid";

    /**
     * 采购入库页
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL = "pageid:lsygj030_pgcate:10005_pgtitle:入库页面_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_NUM_CLICK = "15502001";
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_CODE_CLICK = "15502002";
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_SCAN_CODE_CLICK = "15502003";

    /**
     * 采购入库记录页面
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS = "pageid:lsygj031_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    /**
     * GS_GOODS_PURCHASE_IN_RECORDS above has no pgcate field, and COUNTY_GENERAL_RE and
     * COUNTY_GENERAL_DETAIL have neither pgcate nor companyid. Code reading fields out of these
     * strings cannot count on every field being there.
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK = "15601001";

    /**
     * 采购出库记录页面
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS = "pageid:lsygj131_pgcate:10006_pgtitle:出库记录页_lsyshopid_roleid_companyid";
    /**
     * Same code "15601001" as GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK, so the in and out record
     * pages send the same back click.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK = "15601001";
    /**
     * Same code "15602001" as GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK further down; the two are
     * separate constants, so changing one leaves the other as it is.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK = "15602001";

    /**
     * 采购入库记录详情页面
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL = "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK = "15602001";

    /*****************   代销 ********************/

    /**
     * 蓝A列表页
     */
    public static final String GS_BULEA_LIST_PAGE = "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";


    /**
     * 县总推荐页
     */
    public static final String COUNTY_GENERAL_RE = "pageid:BK5JTmaaaA_pgtitle:县总推荐页_lsyshopid_roleid";

    /**
     * 样机推荐页
     */
    public static final String COUNTY_GENERAL_DETAIL = "pageid:bK5KTdAaAA_pgtitle:样机推荐页_lsyshopid_roleid";

    public static final String GS_ADD = "GS_ADD";
    public static final String GS_ADD_NAME = "添加快捷入口";
    public static final String GS_ADD_STAFF_FINANCE = "GS_ADD_STAFF_FINANCE";
    public static final String GS_ADD_STAFF_FINANCE_NAME = "财务";
    public static final String GS_ADD_STAFF_INSTRUCTION_NAME = "角色权限说明";
    public static final String GS_ADD_STAFF_MANAGE_NAME = "店长";
    public static final String GS_ADD_STAFF_INCOME_NAME = "总收";
    public static final String GS_ADD_STAFF_PURCHASE_NAME = "采购";
    public static final String GS_ADD_STAFF_WAREHOUSE_NAME = "库管";
    public static final String GS_ADD_STAFF_ASSISTANT_NAME = "营业员";
    public static final String GS_ADD_STAFF_CASHIER_NAME = "收银员";
    public static final String GS_ADD_STAFF_SAVE = "GS_ADD_STAFF_SAVE";
    public static final String GS_ADD_STAFF_SAVE_NAME = "保存";
    public static final String GS_ADD_STAFF_SAVE_VALUE = "1280012";

    public static final String GS_ADD_STAFF_NAME_NAME = "员工姓名";
    public static final String GS_ADD_STAFF_PHONE_NAME = "手机号码";
    public static final String GS_ADD_STAFF_STORE_NAME = "所属店铺";
    // ---------------配送商品相关------------------
    // -----配送编辑价格页------
    public static final String GS_GOODS_DISTRIBUTION_PRICE = "pageid:lsygj158_pgcate:10006_pgtitle:新版平台配送编辑价格页_lsyshopid_roleid_companyid";
    // ---------------商品定价相关------------------
    // -----定价列表页------
    public static final String GS_GOODS_PRICING = "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";
    // -----定价详情页------
    public static final String GS_GOODS_PRICING_DETAIL = "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";

    // -----定价最近配送详情页------
    public static final String GS_GOODS_PRICING_DISTRIBUTION_CLICK = "15202005";

    // -----定价最近出入库详情页------
    public static final String GS_GOODS_PRICING_STOCK_CLICK = "15103001";

    // -----平台定价------
    public static final String GS_GOODS_NEW_PRICING_PLATFORM = "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid";

    // -----门店实体店定价------
    public static final String GS_GOODS_NEW_PRICING_SHOP = "pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";

    /**
     * These pricing pages carry pgcate 100016, six digits, where the other page strings use
     * five-digit values such as 10005 and 10006. A match on pgcate has to list it separately.
     */
    public static final String GS_GOODS_BATCH_PRICING = "pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";

    /**
     * The pageid here and in GS_CHOOSE_CATEGORY contains a "." ("QrN."), so splitting the string
     * on "." would cut the id apart.
     */
    public static final String GS_GOODS_BATCH_PRICING_MANAGER = "pageid:QrN.aJzejOaaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";
    public static final String GS_CHOOSE_CATEGORY = "pageid:QrN.AHuP6AaAAa_pgcate:100016_pgtitle:定价选择品类品牌页_lsyshopid_roleid_companyid";
    /****
     * 代金券
     */
    public static final String GS_COUPON_LIST_PAGE = "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";

    /**
     * "左部返回" is also the text of GS_FUNDS_DETAIL_PAGE_NAME, GS_COUPON_ADD_LEFTBACK_NAME and
     * GS_COUPON_DETAIL_BACK_NAME; each is separate, so all must be edited to change the wording
     * everywhere.
     */
    public static final String GS_COUPON_TITLE_LEFT_BACK_NAME = "左部返回";

    public static final String GS_COUPON_TITLE_SWAPSHOP_NAME = "店铺切换按钮";

    public static final String GS_COUPON_TOP_ADD_COUPON_NAME = "新增优惠券按钮";

    public static final String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";

    public static final String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";

    public static final String GS_COUPON_LIST_ITWM_CLICK_NAME = "查看优惠券";


    public static final String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";

    public static final String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";

    public static final String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME = "选择无敌券";

    /**
     * 新增优惠券
     */

    public static final String GS_COUPON_ADD_PAGE = "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";

    public static final String GS_COUPON_ADD_LEFTBACK_NAME = "左部返回";

    public static final String GS_COUPON_ADD_NAME_NAME = "券名称填写";

    public static final String GS_COUPON_ADD_ALLCATE = "GS_COUPON_ADD_ALLCATE";

    public static final String GS_COUPON_ADD_ALLCATE_NAME = "适用品类设置";

    public static final String GS_COUPON_ADD_ALLCATE_VALUE = "16705001";

    public static final String GS_COUPON_ADD_GOODS = "GS_COUPON_ADD_GOODS";

    public static final String GS_COUPON_ADD_GOODS_NAME = "适用单品设置";

    public static final String GS_COUPON_ADD_GOODS_VALUE = "16705002";

    public static final String GS_COUPON_ADD_TIME_NOCHANGE = "GS_COUPON_ADD_TIME_NOCHANGE";

    public static final String GS_COUPON_ADD_TIME_NOCHANGE_NAME = "固定有效期选项";

    public static final String GS_COUPON_ADD_TIME_NOCHANGE_VALUE = "16704001";

    public static final String GS_COUPON_ADD_TIME_RANDOM = "GS_COUPON_ADD_TIME_RANDOM";

    public static final String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";

    public static final String GS_COUPON_ADD_TIME_RANDOM_VALUE = "16704002";

    public static final String GS_COUPON_ADD_AMOUNT_NAME = "券面额填写";

    public static final String GS_COUPON_ADD_NOCHANGE_NAME = "固定面额选项";

    public static final String GS_COUPON_ADD_RANDOM_NAME = "随机面额选项";

    public static final String GS_COUPON_ADD_COUNT_NAME = "填写发放总数";

    public static final String GS_COUPON_ADD_PREVIEW_NAME = "查看预览效果";

    public static final String GS_COUPON_ADD_HELP_NAME = "点击券说明";

    public static final String GS_COUPON_ADD_COMMIT_NAME = "确认提交按钮";

    /**
     * 代金券详情页
     */
    public static final String GS_COUPON_DETAIL_PAGE = "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";

    public static final String GS_COUPON_DETAIL_BACK = "GS_COUPON_DETAIL_BACK";

    public static final String GS_COUPON_DETAIL_BACK_NAME = "左部返回";

    public static final String GS_COUPON_DETAIL_DELETE_NAME = "删除按钮";

    public static final String GS_COUPON_DETAIL_MODIFY_NAME = "修改按钮";

    public static final String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME = "用券订单明细";

    public static final String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME = "活动下线";

    public static final String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL = "GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";

    public static final String GS_COUPON_DETAIL_USED_COUPON_NAME = "查看用券明细";


    /****************************  代金券        规则        *************************************/
    /**
     * 设置用券规则
     */
    public static final String GS_COUPON_RULE_PAGE = "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";

    public static final String GS_COUPON_SHARE_NAME = "点击分享";


    /*****************   工单相关统计 ********************/

    /**
     * 定责单详情页
     */
    public static final String GS_DUTY_DEATIL_PAGE = "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";

    /**
     * 定价异常页
     */
    public static final String GS_ABNORMAL_PRICING = "pageid:QrN.aHUG1oaaaA_pgcate:10006_pgtitle:商品异常定价列表页_lsyshopid_roleid_companyid";

    /**
     * 客户投诉
     */

    public static final String GS_CUSTOMER_COMPLAINT_LIST = "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";

    public static final String GS_COMPLAIN_DETAIL_PAGE = "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";

    public static final String GS_COMPLAINT_ORDER_MODIFY_PAGE = "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";

    /**
     * 活动详情页
     */
    public static final String GS_ACTIVITY_DETAIL_PAGE = "活动列详情页_169";

    /**
     * 页面返回
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT_STRING = "页面返回";

    /**
     * 页面返回
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT = "16901001";


    /**
     * 查看活动明细
     */
    public static final String GS_ACTIVITY_DETAIL_MORE_STRING = "查看活动明细";

    /**
     * 查看活动明细
     */
    public static final String GS_ACTIVITY_DETAIL_MORE = "16902002";


    /**
     * 活动下线按钮
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE_STRING = "活动下线按钮";

    /**
     * 活动下线按钮
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE = "16902003";


}
