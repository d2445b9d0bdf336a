/*
 * Holds the fixed identifiers for page-view and click statistics. Each String constant describes
 * one page as underscore-joined segments such as pageid:, pgcate: and pgtitle:. Each String[]
 * constant describes one click, with a single key:value pair per slot. The two kinds are tied
 * together by ids: a click array's pageid names a page, and in most lsypos entries the modid is
 * that pageid plus two digits and the eleid is the modid plus two more, as in lsypos00015 →
 * lsypos0001501 → lsypos000150101. Context keys such as lsyshopid, roleid, companyid and text
 * carry nothing after their colon, or in page strings have no colon at all, so their values are
 * not part of any constant. Every field is implicitly public static final because it sits in an
 * interface, but for arrays that fixes only the reference, so every user shares one array object
 * per constant, and slot counts range from five to fifteen.
 */
package com.mivaro.mobile.pscassistant.order.config;

/**
 * 统计标识
 * 格式：
 * pageid:页面的唯一标识_pgcate:页面的类型_pgtitle:页面的名称_lsyshopid_roleid_companyid
 */
public interface NewStsCfg {
    /**
     * Ends with a text: segment whose value is empty, so plain concatenation places extra text
     * there: appending "abc" gives ..._roleid_text:abc. The banner arrays for the same pageid
     * lsypos00001, STUDY_BANNER_CLOSE and STUDY_BANNER_INFO, likewise carry a "text:" slot.
     */
    String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";
    /**
     * Page record for lsypos00002. All nine LOGIN_REGISTER_CLICK_* arrays reuse this pageid under
     * the single module lsypos0000201, with element numbers 01 through 09.
     */
    String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";
    /**
     * Page record for lsypos00003. The MAIN_CLICK_* and HOME_* arrays share this pageid and split
     * it into modules lsypos0000301 through lsypos0000305, each module being this pageid with two
     * digits appended.
     */
    String PAGE_STATISTICS_ID_HOME = "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";
    /**
     * Page record for lsypos00004. The six SEARCH_CLICK_* arrays use module lsypos0000401,
     * numbered 01 to 06 in the order they are declared.
     */
    String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";
    /**
     * Page record for lsypos00005. SCAN_CODE_DISTINGUISH, SCAN_CODE_CLICK_BACK and
     * SCAN_CODE_CLICK_FLASH_LAMP hang off it as elements 01, 02 and 03 of module lsypos0000501.
     */
    String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";
    /**
     * Page record for lsypos00007. The SEARCH_RESULT_B2C_* arrays use modules 01 and 03 of it. The
     * id lsypos00006 sits further down in PAGE_STATISTICS_ID_WORKBENCH, so ids are not declared in
     * numeric order, and the whole file has to be searched before a new id is picked.
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";
    /**
     * Page record for lsypos00008. SEARCH_RESULT_B2B_* uses modules 01 and 03, and
     * PAGE_PURCHASE_PRICE_B2B_* uses module 02. The purchase-price pair is the only group here
     * that adds a companyid: slot even though this page string has no companyid suffix.
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";
    /**
     * Third of the results-page trio 00007, 00008 and 00009. The three titles share the 三级页-
     * prefix and differ only after the hyphen.
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:lsypos00009_pgcate:10009_pgtitle:三级页-苏宁易购_lsyshopid_roleid";
    /**
     * One of only two page strings with pgcate:10008 rather than 10009 and with prdid and lsysupid
     * segments. Their values are the literal tokens #1 and #2, so String.replace("#1", "123") on
     * this constant would yield prdid:123 and leave lsysupid:#2 untouched.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid";
    /**
     * Same shape as the B2C detail string above, including the #1 and #2 tokens. The
     * CYDL_LSY_DEAIL_* arrays point at this pageid, lsypos00012, through module lsypos0001206.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid";
    /**
     * Unlike the two detail strings before it, this one keeps pgcate:10009 and has no prdid or
     * lsysupid segments. The fourteen CPS_DETAIL_* arrays use this pageid, lsypos00013, under
     * module lsypos0001301.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:lsypos00013_pgcate:10009_pgtitle:四级页--苏宁易购_lsyshopid_roleid";
    /**
     * Page record for lsypos00014. The seven CPS_SHARE_* arrays use module lsypos0001401, numbered
     * 01 to 07.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:lsypos00014_pgcate:10009_pgtitle:苏宁易购--分享_lsyshopid_roleid";
    /**
     * Declared before lsypos00024 although its id is higher. CLICK_ORDER_DETAIL_CANCEL_BACK and
     * CLICK_ORDER_DETAIL_DIAL_AT_CANCEL are elements 01 and 02 of its module lsypos0002501.
     */
    String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid";
    /**
     * Page record for lsypos00024. The CLICK_ORDER_DETAIL_PAY_* group, CLICK_ORDER_DETAIL_SCAN and
     * CLICK_ORDER_DETAIL_DIAL_AT_PAID use its module lsypos0002401, elements 01 to 13.
     */
    String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";
    /**
     * Page record for lsypos00044. The five CLICK_RETURN_DETAIL_* /
     * CLICK_RETURN_NEED_DETAIL_TO_PAY arrays use module lsypos0004401, elements 01 to 05.
     */
    String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";
    /**
     * Page record for lsypos00045. CLICK_RETURN_DETAIL_COMPLETED_RETURN and
     * CLICK_RETURN_DETAIL_PRINT_INFO are elements 01 and 02 under it.
     */
    String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";
    /**
     * Page record for lsypos00046. Only CLICK_RETURN_DETAIL_CANCELED_RETURN refers to this pageid.
     * The spelling RETRUN must be kept wherever the constant is referenced.
     */
    String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";
    /**
     * Its id, lsypos00010, falls numerically between 00009 and 00011, yet the constant is declared
     * after 00046. Id order and declaration order are unrelated across this file.
     */
    String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid";
    /**
     * Page record for lsypos00035. The CANCEL_FAULT_SERVICE_CLICK_* arrays (back, edit text,
     * commit) use module lsypos0003501.
     */
    String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00030. It is matched by CANCEL_INSTALL_SERVICE_CLICK_BACK, _EDITTEXT
     * and _COMMIT under module lsypos0003001.
     */
    String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00040. The CANCEL_TEARDOWN_SERVICE_CLICK_* arrays use module
     * lsypos0004001, elements 01 to 03.
     */
    String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid";
    /**
     * This pageid does not have the lsypos-plus-five-digits form, so no module or element id can
     * be built from it by appending digits. It still ends with the companyid suffix like the
     * customer pages.
     */
    String PAGE_STATISTICS_ID_CERTIFICATION = "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos00072. Its suffix stops at roleid, so it carries no companyid segment.
     */
    String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid";
    /**
     * The detail page, lsypos00066, is declared before its parent commission page, lsypos00065, on
     * the next line.
     */
    String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid";
    /**
     * Page record for lsypos00065. It is paired with the commission-detail string above and, like
     * it, ends at roleid.
     */
    String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid";
    /**
     * Page record for lsypos00078. It follows the common suffix _lsyshopid_roleid without
     * companyid.
     */
    String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:lsypos00078_pgcate:10009_pgtitle:优惠券_lsyshopid_roleid";
    /**
     * Part of the customer-detail group lsypos01002 to lsypos01007, all ending in _companyid. They
     * are declared in the order 01005, 01004, 01007, 01006, 01002, 01003 rather than by id.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS = "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";
    /**
     * Customer-detail page lsypos01004. It shares the _companyid suffix with its neighbours, so
     * anything that splits page strings on underscores gets one more trailing token here than for
     * roleid-only pages.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid";
    /**
     * Customer-detail page lsypos01007. Its id is one above lsypos01006 on the next line, though
     * it is declared first.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid";
    /**
     * Customer-detail page lsypos01006. It belongs to the same companyid-suffixed group as the
     * lines around it.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid";
    /**
     * Customer list page lsypos01002. It is the lowest id of the customer group, yet it is
     * declared fifth.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid";
    /**
     * Customer search page lsypos01003. It has the same suffix shape as the other 010xx customer
     * pages.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos00018. The NEW_DELIVERY_INFO_CLICK_* arrays use it under module
     * lsypos0001801, elements 01 to 06.
     */
    String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid";
    /**
     * Holds exactly the same string as PAGE_STATISTICS_ID_GUEST_INFO on the next line, so a record
     * made with either constant cannot be told apart from one made with the other.
     */
    String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";
    /**
     * Page record for lsypos00017, identical to DELIVERY_INFO_NEW. Both NEW_GUEST_INFO_CLICK_* and
     * the older DELIVERY_INFO_CLICK_* arrays point at this pageid.
     */
    String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";
    /**
     * Page record for lsypos01008. It continues the 010xx customer numbering and keeps the
     * companyid suffix.
     */
    String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos00056. The eight SN_ORDER_LIST_CLICK_* arrays use module
     * lsypos0005601, elements 01 to 08.
     */
    String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid";
    /**
     * Page record for lsypos00055. The EDIT_PRODUCT_CLICK_* arrays (back, bulu, edit, delete) use
     * module lsypos0005501.
     */
    String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid";
    /**
     * Page record for lsypos00021. The EDIT_PRICE_CLICK_* arrays use module 01 for the price
     * editor and module 02 (lsypos0002102) for the confirmation and password steps.
     */
    String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid";
    /**
     * Page record for lsypos00034. The FAULT_SERVICE_DETAIL_CLICK_* arrays (back, cancel, modify)
     * use module lsypos0003401.
     */
    String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid";
    /**
     * Page record for lsypos00033. The FAULT_SERVICE_LIST_CLICK_* arrays use module lsypos0003301,
     * elements 01 to 05.
     */
    String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid";
    /**
     * Page record for lsypos00058. Its title is 收银绑定 and it has the plain roleid suffix.
     */
    String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid";
    /**
     * Page record for lsypos00083, titled 底部tab. It follows the standard suffix _lsyshopid_roleid.
     */
    String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid";
    /**
     * Page record for lsypos00029. The INSTALL_SERVICE_DETAIL_CLICK_* arrays use its module
     * lsypos0002901.
     */
    String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid";
    /**
     * Page record for lsypos00019. The NEW_INSTALL_INFO_CLICK_* arrays use module lsypos0001901,
     * elements 01 to 04.
     */
    String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";
    /**
     * Page record for lsypos00028. The INSTALL_SERVICE_LIST_CLICK_* arrays use module
     * lsypos0002801, elements 01 to 05.
     */
    String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";
    /**
     * Page record for lsypos00054. IN_DETAIL_CLICK_BACK2 and IN_DETAIL_CLICK_EDIT are its elements
     * 01 and 02.
     */
    String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";
    /**
     * Page record for lsypos00053. IN_DETAIL_CLICK_INPUT_GOODS_ID, _REMARK, _IN_STOCK, _BACK1 and
     * _DELETE are its elements 01 to 05.
     */
    String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";
    /**
     * Page record for lsypos00052. The IN_STOCK_LIST_CLICK_* arrays and the STUDY_5 scan array use
     * its module lsypos0005201.
     */
    String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";
    /**
     * Page record for lsypos00081. It is declared just before 00079, so coupon pages are again out
     * of id order.
     */
    String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";
    /**
     * Page record for lsypos00079. Its title is 发券记录 and it has the common roleid suffix.
     */
    String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";
    /**
     * Page record for lsypos00026. LOGISTICS_TRACKING_CLICK_BACK and _MODIFY use module
     * lsypos0002601.
     */
    String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";
    /**
     * Page record for lsypos00075. It carries the standard two trailing context tokens.
     */
    String PAGE_STATISTICS_ID_MESSAGE_SETTING = "pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";
    /**
     * Page record for lsypos00027. The MODIFY_DISPATCHING_CLICK_* arrays use module lsypos0002701,
     * elements 01 to 08.
     */
    String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";
    /**
     * Page record for lsypos00036. The MODIFY_FAULT_SERVICE_CLICK_* arrays use module
     * lsypos0003601, elements 01 to 07.
     */
    String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00031. The MODIFY_INSTALL_SERVICE_CLICK_* arrays use module
     * lsypos0003101, elements 01 to 07.
     */
    String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00073, the password-change page. It has the common suffix.
     */
    String PAGE_STATISTICS_ID_MODIFY_PSD = "pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";
    /**
     * Page record for lsypos00041. The MODIFY_TEARDOWN_SERVICE_CLICK_* arrays use module
     * lsypos0004101, elements 01 to 11.
     */
    String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00061. CLICK_SHOP_ORDER, CLICK_YG_ORDER and CLICK_IN_OUT refer to it
     * through module lsypos0006103.
     */
    String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";
    /**
     * Page record for lsypos00037. The NEW_FAULT_SERVICE_CLICK_* arrays use module lsypos0003701,
     * elements 01 to 07.
     */
    String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00032. The NEW_INSTALL_SERVICE_CLICK_* arrays use module
     * lsypos0003201, elements 01 to 07.
     */
    String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00042. The NEW_TEARDOWN_SERVICE_CLICK_* arrays use module
     * lsypos0004201, elements 01 to 11.
     */
    String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";
    /**
     * Page record for lsypos00022. The CLICK_ORDER_* / CLICK_*_ORDER arrays of the order list use
     * module lsypos0002201, elements 01 to 09.
     */
    String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";
    /**
     * Page record for lsypos00086. The ORDER_SEARCH_* arrays use four modules here: 01 for the
     * form, 02 for the supplier dialog, and 03 and 04 for the start and end time dialogs.
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH = "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";
    /**
     * Page record for lsypos00087. ORDER_SEARCH_RESULT_EDIT, _ITEM and _BACK are its elements 01,
     * 02 and 03.
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT = "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";
    /**
     * Page record for lsypos00051. OUT_DETAIL_CLICK_BACK2 and OUT_DETAIL_CLICK_EDIT use it, while
     * the BACK1 variant belongs to 00050.
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";
    /**
     * Page record for lsypos00050. OUT_DETAIL_CLICK_INPUT_GOODS_ID, _REMARK, _OUT_STOCK, _BACK1
     * and _DELETE are its elements 01 to 05.
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";
    /**
     * Page record for lsypos00049. The OUT_STOCK_LIST_CLICK_* arrays use module lsypos0004901,
     * elements 01 to 05.
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";
    /**
     * Page record for lsypos00060. The PAY_METHOD_* arrays and PAY_CLICK_BULU use module
     * lsypos0006001 as elements 01 to 04.
     */
    String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:lsypos00060_pgcate:10009_pgtitle:收款方式_lsyshopid_roleid";
    /**
     * Page record for lsypos00020. Both PAY_SUCCESS_CLICK_COMPLETE and every PAY_CLICK_* /
     * QUIT_PAY_* array share it under one module, lsypos0002001, so only the eleid separates them.
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";
    /**
     * Page record for lsypos00088, a separate success page from 00020 above. PAY_SUCCESS_WAN_CHENG
     * is its only click array.
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS_ED = "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";
    /**
     * Page record for lsypos00062. It carries the common shop and role tokens only.
     */
    String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";
    /**
     * Page record for lsypos00089. RETRUN_SUCCESS_BACK and RETRUN_SUCCESS_WANCHENG are its
     * elements 01 and 02.
     */
    String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";
    /**
     * Page record for lsypos00047. The CLICK_EC_* arrays plus DISMANTLE_COUNT_* and CANCEL_COUNT_*
     * use module lsypos0004701, elements 01 to 16.
     */
    String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";
    /**
     * Page record for lsypos00048. The CLICK_RETURN_RECORD_* arrays use module lsypos0004801,
     * elements 01 to 04.
     */
    String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";
    /**
     * Page record for lsypos00043. The CLICK_RETURN_ORDER_* arrays use module lsypos0004301,
     * elements 01 to 09.
     */
    String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";
    /**
     * Page record for lsypos00080. Its number lies between the coupon ids 00079 and 00081 declared
     * earlier.
     */
    String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";
    /**
     * Page record for lsypos00084. It has the standard two trailing context tokens.
     */
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";
    /**
     * Page record for lsypos00074. It has the common roleid suffix and no companyid.
     */
    String PAGE_STATISTICS_ID_SETTING = "pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";
    /**
     * Page record for lsypos01013. The SHARE_* arrays use modules lsypos0101301 to 05, but
     * SHARE_SPREAD_DATA_ENTER uses this same pageid with modid 6hy6wh0, which is not built from
     * it.
     */
    String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";
    /**
     * Page record for lsypos00057. It has the standard suffix.
     */
    String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";
    /**
     * Page record for lsypos00015. The SHOP_CART1_* arrays use modules 01, 03 and 04 of it, and
     * the insurance subgroup uses modid 4crqyth.
     */
    String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    /**
     * Page record for lsypos00092. Its companyid suffix is matched by the companyid: slot in the
     * CLICK_STATISTICS_ID_BUY_INSURANCE_* arrays.
     */
    String PAGE_STATISTICS_ID_BUY_INSURANCE = "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos00094. Like 00092, it has a companyid suffix, and its
     * CLICK_STATISTICS_ID_INSURANCE_GUEST_* arrays carry "companyid:" too.
     */
    String PAGE_STATISTICS_ID_INSURANCE_GUEST = "pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos01001. It is the first id of the 010xx range and keeps the companyid
     * suffix.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER = "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos01009. It comes right after the phone follow-up page 01008 in id
     * order.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_RECORD = "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos00093. The three CLICK_STATISTICS_ID_BUY_HISTORY_* arrays, with six
     * slots ending in "companyid:", use its module lsypos0009301.
     */
    String PAGE_STATISTICS_ID_BUY_HISTORY = "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos01010. It is paired with the search page 01011 on the next line.
     */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos01011. It has the companyid suffix like the other 010xx pages.
     */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH = "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";
    /**
     * Uses a CPS_ prefix instead of PAGE_STATISTICS_ID_, so a search by that prefix will not find
     * it. The value has the same shape as the other page strings.
     */
    String CPS_PAGE_SHARE_SUCCESS = "pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid";
    /**
     * This pageid does not have the lsypos form. The string is otherwise shaped like the others,
     * including the companyid suffix.
     */
    String PAGE_PROTO_DATA_CATEGORY = "pageid:aG8HJRaaaA_pgcate:10009_pgtitle:品类出样分析_lsyshopid_roleid_companyid";
    /**
     * Like the line above, this pageid does not have the lsypos form. The two entries differ in
     * pageid and title only.
     */
    String PAGE_PROTO_DATA_SINGLE_CATEGORY = "pageid:aG8iJEAaAA_pgcate:10009_pgtitle:单品出样分析_lsyshopid_roleid_companyid";
    /**
     * Page record for lsypos00059. It is the last string-valued page entry before the click arrays
     * begin.
     */
    String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid";

	// PAGE ITEM
	// 工作台
	String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";
	// 未支付订单详情页
	String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";
	// 微店订单核销
	String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";
	// 优惠券发放成功页面
	String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";
	// 关于零售云店员页面
	String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";
	//购物车2
	String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
	//拆机单
	String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";
	//拆机单详情
	String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";
	// 学习_类目名称_我的消息
	String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
	// 学习_类目名称_我的评论和回复
	String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";
	//超级导购搜索页
	String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";
	//分享页面分享成功页面
	String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";
	// 学习banner——关闭
	String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 学习banner——跳转H5
	String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 主页banner——工作台
	String[] MAIN_CLICK_WORK = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——购物车
	String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——学习
	String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——我的
	String[] MAIN_CLICK_MY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——点击
	String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 主页banner——关闭
	String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 登录页面——点击输入账号
	String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击输入密码
	String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击显示所有账号
	String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——登录按钮
	String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击显示或隐藏密码
	String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击注册按钮
	String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击忘记密码
	String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——展示提示语
	String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——滑动切换验证码和短信验证
	String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页—商品分类
	String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页—三级分类
	String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000302", "eleid:lsypos000030202", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页—搜索框
	String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//主页—扫描二维码
	String[] HOME_SCAN_CODE = {"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030302", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——入口
	String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s", "lsysitetp:dy"};
	// 分享推广数据我的——返回
	String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——日期选择
	String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——查看微店导购佣金详情
	String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——查看CPS佣金详情
	String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—搜索框
	String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—二维码
	String[] SHARE_SCAN_CODE = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—banner 1
	String[] SHARE_BANNER_ONE = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—banner 2
	String[] SHARE_BANNER_TWO = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—最新动态
	String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 睁眼
	String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 闭眼
	String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 YG点击
	String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 零售云点击
	String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 商品点击
	String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 商品分享
	String[] SHARE_PUSH_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 睁眼
	String[] SHARE_RECOMMEND_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 闭眼
	String[] SHARE_RECOMMEND_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 商品点击
	String[] SHARE_RECOMMEND_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 商品分享
	String[] SHARE_RECOMMEND_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—点击搜索框
	String[] SEARCH_CLICK_EDITTEXT = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—搜索记录
	String[] SEARCH_CLICK_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—清除搜索记录
	String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—取消按钮
	String[] SEARCH_CLICK_CANCEL = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—搜索按钮
	String[] SEARCH_CLICK_SEARCH_BTN = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—扫描二维码
	String[] SEARCH_CLICK_SCAN_CODE = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 扫描二维码-二维码识别
	String[] SCAN_CODE_DISTINGUISH = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 扫描二维码-返回
	String[] SCAN_CODE_CLICK_BACK = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 扫描二维码-闪光灯
	String[] SCAN_CODE_CLICK_FLASH_LAMP = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—订单查询
	String[] WORKBENCH_ORDER_SEARCH = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—出入库
	String[] WORKBENCH_OUT_OR_INSTOCK = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—交班结算
	String[] WORKBENCH_SHIFT_SETTLEMENT = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—收款码绑定
	String[] WORKBENCH_GATHER_MONEY_BIND = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—易购订单
	String[] WORKBENCH_EBUY_ORDER = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—优惠券
	String[] WORKBENCH_COUPONS = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—导购返佣
	String[] WORKBENCH_BONUS = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060107", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—在线客服
	String[] WORKBENCH_ONLINE_SERVICE = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—新闻公告
	String[] WORKBENCH_NEWS = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—新增客户
	String[] WORKBENCH_NEW_ADD_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060110", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—我的客户
	String[] WORKBENCH_MY_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060111", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C返回
	String[] SEARCH_RESULT_B2C_BACK = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C搜索输入框
	String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C扫码
	String[] SEARCH_RESULT_B2C_SCAN = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C切换B2B
	String[] SEARCH_RESULT_B2C_CLICK_B2B = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C切换易购
	String[] SEARCH_RESULT_B2C_CLICK_EBUY = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C商品item
	String[] SEARCH_RESULT_B2C_GOODS_ITEM = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "", "lsysitetp:dy"};
	// 售卖—B2C加入购物车
	String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "", "lsysitetp:dy"};
	// 售卖—B2C进入购物车
	String[] SEARCH_RESULT_B2C_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C查看限价
	String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C上滑动
	String[] SEARCH_RESULT_B2C_MOVE_UP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C回到顶部
	String[] SEARCH_RESULT_B2C_GO_TOP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C搜索输入框中的搜索
	String[] SEARCH_RESULT_B2C_SEARCH = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C批发价格提示框-我知道了
	String[] SEARCH_RESULT_B2C_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C限价提示框-我知道了
	String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C限价提示框-查看走批发
	String[] SEARCH_RESULT_B2C_PRICE_LOOK = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B限价提示框-我知道了
	String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B限价提示框-查看走零售
	String[] SEARCH_RESULT_B2B_PRICE_LOOK = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B关闭
	String[] SEARCH_RESULT_B2B_BACK = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B搜索输入框
	String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B扫码
	String[] SEARCH_RESULT_B2B_SCAN = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B购买价格按钮-查看
	String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:dy"};
	// 售卖—B2B购买价格按钮-取消
	String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:dy"};


    /**超级云店落地页**/
    String[] CYDL_LSY_DEAIL_CLICK_PICTAB = {
            "pageid:lsypos00012",
            "modid:lsypos0001206",
            "eleid:lsypos000120601",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of module lsypos0001206 on page lsypos00012. The trailing comma after the last
     * slot is legal in a Java array initializer and does not add an element, so the array still
     * has six slots.
     */
    String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = {
            "pageid:lsypos00012",
            "modid:lsypos0001206",
            "eleid:lsypos000120602",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of the same module lsypos0001206, following PICTAB (01) and DETAILTAB (02). All
     * three differ only in the eleid slot.
     */
    String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = {
            "pageid:lsypos00012",
            "modid:lsypos0001206",
            "eleid:lsypos000120603",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };



    /** CPS详情页 **/

    String[] CPS_DETAIL_BACK = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of the CPS detail module lsypos0001301. BACK above holds 01, and the group counts
     * up to 14 at CPS_DETAIL_CLICK_PACKAGE.
     */
    String[] CPS_DETAIL_CLICK_GOODS_TITLE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of module lsypos0001301. Only its eleid slot separates it from its siblings, so
     * copying a sibling without changing that slot would produce an identical record.
     */
    String[] CPS_DETAIL_CLICK_DETAIL_TITLE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of the CPS detail module. It has six slots, ending in "lsysitetp:dy" like the
     * other grouped CPS arrays.
     */
    String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 05 of the CPS detail module on page lsypos00013.
     */
    String[] CPS_DETAIL_VIEW_LIMIT_PRICE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of module lsypos0001301. Each eleid here is the modid followed by the two-digit
     * element index.
     */
    String[] CPS_DETAIL_VIEW_FEEDBACK = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 07 of the CPS detail module. For example, lsypos0001301 followed by 07 gives
     * lsypos000130107.
     */
    String[] CPS_DETAIL_SCROLL_MAIN_PICS = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 08 of the CPS detail module. It is distinct from the CPS_SHARE_* arrays, which live
     * on page lsypos00014.
     */
    String[] CPS_DETAIL_CLICK_SHARE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 09 of the CPS detail module on page lsypos00013.
     */
    String[] CPS_DETAIL_CLICK_COPY_CODE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 10 of the CPS detail module. From here on the two-digit index no longer starts with
     * zero (10, 11, …).
     */
    String[] CPS_DETAIL_CLICK_TO_PAY = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130110",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 11 of the CPS detail module lsypos0001301.
     */
    String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130111",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 12 of the CPS detail module. It is close in meaning to DETAIL_TITLE (03) but has its
     * own eleid.
     */
    String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130112",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 13 of the CPS detail module lsypos0001301.
     */
    String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130113",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 14, the last one in the CPS detail module. A new element added to this module would
     * take index 15.
     */
    String[] CPS_DETAIL_CLICK_PACKAGE = {
            "pageid:lsypos00013",
            "modid:lsypos0001301",
            "eleid:lsypos000130114",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /** CPS分享页 **/

    String[] CPS_SHARE_BACK = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of the CPS share module lsypos0001401. The four picture arrays occupy 02 to 05 in
     * order.
     */
    String[] CPS_SHARE_CLICK_1_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of the share module. It follows the 1_PIC array, whose index is 02.
     */
    String[] CPS_SHARE_CLICK_2_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of module lsypos0001401.
     */
    String[] CPS_SHARE_CLICK_3_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 05 of module lsypos0001401, the last of the four picture slots.
     */
    String[] CPS_SHARE_CLICK_4_PIC = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of the share module. It sits after the pictures and before the moments option.
     */
    String[] CPS_SHARE_BY_WX_FRIEND = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 07 of the share module and the last CPS_SHARE_ entry.
     */
    String[] CPS_SHARE_BY_WX_MOMENTS = {
            "pageid:lsypos00014",
            "modid:lsypos0001401",
            "eleid:lsypos000140107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /** 购物车一 **/

    String[] SHOP_CART1_CLICK_BACK = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of cart module lsypos0001501. SHOP_CART1_CLICK_BACK above holds 01.
     */
    String[] SHOP_CART1_CLICK_CLEAR_CART = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of cart module 01. It is paired with ADD_NUM, which is element 04.
     */
    String[] SHOP_CART1_CLICK_COUNT_SUB = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of cart module 01, one above COUNT_SUB.
     */
    String[] SHOP_CART1_CLICK_ADD_NUM = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 05 of cart module 01. Editing the count gets its own element apart from the +/-
     * buttons.
     */
    String[] SHOP_CART1_CLICK_EDIT_NUM = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of cart module 01 on page lsypos00015.
     */
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 07 of cart module 01.
     */
    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 08 of cart module 01.
     */
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 09 of cart module 01. Its name ending, LAN_A, is kept exactly as declared.
     */
    String[] SHOP_CART1_CLICK_LAN_A = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 10 of cart module 01. It is distinct from CLEAR_CART (02), which has its own eleid.
     */
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150110",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 11 of cart module 01. It is paired with MODIFY_SERVICE as element 12.
     */
    String[] SHOP_CART1_CLICK_BUY_SERVICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150111",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 12 of cart module 01.
     */
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150112",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 13 and the last of cart module 01.
     */
    String[] SHOP_CART1_CLICK_BILLING = {
            "pageid:lsypos00015",
            "modid:lsypos0001501",
            "eleid:lsypos000150113",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Opens a second cart module, lsypos0001503, as its element 01. The eleid follows the modid,
     * so this one is lsypos000150301.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {
            "pageid:lsypos00015",
            "modid:lsypos0001503",
            "eleid:lsypos000150301",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of cart module 03, after CLOSE_AUTHORIZE.
     */
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {
            "pageid:lsypos00015",
            "modid:lsypos0001503",
            "eleid:lsypos000150302",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Opens cart module lsypos0001504 with element 01. The authorize dialog arrays are split over
     * modules 03 and 04.
     */
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {
            "pageid:lsypos00015",
            "modid:lsypos0001504",
            "eleid:lsypos000150401",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of cart module 04.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {
            "pageid:lsypos00015",
            "modid:lsypos0001504",
            "eleid:lsypos000150402",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 and the last of cart module 04 on page lsypos00015.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {
            "pageid:lsypos00015",
            "modid:lsypos0001504",
            "eleid:lsypos000150403",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /** 购物车一 保险 **/

    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150201",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Its modid is 4crqyth, yet its eleid lsypos000150202 still encodes module 02 of page 00015.
     * For this subgroup, eleid cannot be derived from modid by appending digits.
     */
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150202",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of the insurance subgroup. It shares modid 4crqyth with the lines around it.
     */
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150203",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 and the last of the insurance subgroup.
     */
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {
            "pageid:lsypos00015",
            "modid:4crqyth",
            "eleid:lsypos000150204",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };


    /**购物车二**/

    String[] SHOP_CART2_CLICK_BACK = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of cart-2 module lsypos0001601 on page lsypos00016.
     */
    String[] SHOP_CART2_CLICK_GUEST_INFO = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of cart-2 module 01.
     */
    String[] SHOP_CART2_CLICK_DELIVERY = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of cart-2 module 01. It is separate from
     * NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME, which lives on page 00019.
     */
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 05 of cart-2 module 01.
     */
    String[] SHOP_CART2_CLICK_SELLER = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of cart-2 module 01. It is followed by the coupon-code confirmation as 07.
     */
    String[] SHOP_CART2_CLICK_COUPONS_SCAN = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 07 of cart-2 module 01.
     */
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * The eleid continues cart 2 numbering (lsypos000160108), with modid lsypos0001601 and
     * pageid lsypos00016.
     */
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Despite the STUDY_ prefix and Chinese name, its value is element 09 of cart-2 module
     * lsypos0001601, following the remark field's 08. Any reference must use the name exactly as
     * written.
     */
    String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 10 of the same cart-2 module. Like the line above, it has a STUDY_-prefixed name but
     * a cart-2 value.
     */
    String[] STUDY_10购物车2_购物车2_点击删除串码 = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160110",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 11 of cart-2 module 01, after the two serial-number arrays.
     */
    String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160111",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 12 and the last of cart-2 module 01.
     */
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {
            "pageid:lsypos00016",
            "modid:lsypos0001601",
            "eleid:lsypos000160112",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };


    /**新客户信息**/

    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170101",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Guest-info arrays have five slots, with no "roleid:" slot, unlike the six-slot arrays
     * elsewhere. This one is element 02 of module lsypos0001701.
     */
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170102",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of guest-info module lsypos0001701. It has the same five-slot shape.
     */
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170103",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of the guest-info module. DELIVERY_INFO_CLICK_AREA below has the same pageid,
     * modid and eleid but adds a roleid slot.
     */
    String[] NEW_GUEST_INFO_CLICK_AREA = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170104",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Element 05 of the guest-info module. Its ids equal those of DELIVERY_INFO_CLICK_ADDRESS
     * below.
     */
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170105",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Uses element 07, while BACK on the next array uses 06, so declaration order does not follow
     * eleid order here.
     */
    String[] NEW_GUEST_INFO_CLICK_SAVE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170107",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of the guest-info module. DELIVERY_INFO_CLICK_BACK carries the same three ids
     * plus roleid.
     */
    String[] NEW_GUEST_INFO_CLICK_BACK = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170106",
            "lsyshopid:",
            "lsysitetp:dy",
    };

    /**新送货信息**/
    String[] NEW_DELIVERY_INFO_CLICK_NAME = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of delivery module lsypos0001801 on page lsypos00018. Delivery arrays keep the
     * "roleid:" slot.
     */
    String[] NEW_DELIVERY_INFO_CLICK_PHONE = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of delivery module lsypos0001801.
     */
    String[] NEW_DELIVERY_INFO_CLICK_AREA = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of delivery module lsypos0001801.
     */
    String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 05 of the delivery module. Here SAVE comes before BACK in eleid order, unlike on
     * page 00017.
     */
    String[] NEW_DELIVERY_INFO_CLICK_SAVE = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 and the last of delivery module lsypos0001801.
     */
    String[] NEW_DELIVERY_INFO_CLICK_BACK = {
            "pageid:lsypos00018",
            "modid:lsypos0001801",
            "eleid:lsypos000180106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**旧送货信息**/
    String[] DELIVERY_INFO_CLICK_NAME = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Uses pageid lsypos00017 and eleid lsypos000170101, the same ids as
     * NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT. The only difference is the extra "roleid:" slot, so
     * the two produce records with the same ids.
     */
    String[] DELIVERY_INFO_CLICK_PHONE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Same pageid, modid and eleid as NEW_GUEST_INFO_CLICK_AREA. The arrays differ in length, six
     * slots against five.
     */
    String[] DELIVERY_INFO_CLICK_AREA = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Same three ids as NEW_GUEST_INFO_CLICK_DETAIL_ADDR (element 05), plus a roleid slot.
     */
    String[] DELIVERY_INFO_CLICK_ADDRESS = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 07, the same as NEW_GUEST_INFO_CLICK_SAVE. It keeps the 07-for-save and 06-for-back
     * numbering of page 00017.
     */
    String[] DELIVERY_INFO_CLICK_SAVE = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 on page 00017, matching NEW_GUEST_INFO_CLICK_BACK's ids.
     */
    String[] DELIVERY_INFO_CLICK_BACK = {
            "pageid:lsypos00017",
            "modid:lsypos0001701",
            "eleid:lsypos000170106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**新安装信息**/
    String[] NEW_INSTALL_INFO_CLICK_DELIVER = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of install module lsypos0001901 on page lsypos00019.
     */
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of install module lsypos0001901.
     */
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 and the last of the install module. Here BACK takes the highest index.
     */
    String[] NEW_INSTALL_INFO_CLICK_BACK = {
            "pageid:lsypos00019",
            "modid:lsypos0001901",
            "eleid:lsypos000190104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**支付成功页**/

    String[] PAY_SUCCESS_CLICK_COMPLETE = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**支付页**/

    String[] PAY_CLICK_BANKCARD_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of module lsypos0002001. It shares page 00020 with PAY_SUCCESS_CLICK_COMPLETE, so
     * eleid is the only field that separates them.
     */
    String[] PAY_CLICK_ALI_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of module lsypos0002001.
     */
    String[] PAY_CLICK_WX_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 05 of module lsypos0002001.
     */
    String[] PAY_CLICK_CONTINUE_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200105",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 06 of module lsypos0002001.
     */
    String[] PAY_CLICK_GO_TO_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200106",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 07 of the same module. Its name starts with QUIT_PAY rather than PAY_CLICK, so a
     * search by PAY_CLICK_ prefix misses it.
     */
    String[] QUIT_PAY_LET_ME_SEE = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200107",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 08 of module lsypos0002001, next to LET_ME_SEE's 07.
     */
    String[] PAY_CLICK_QUIT_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200108",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 09 and the highest index in module lsypos0002001.
     */
    String[] PAY_CLICK_UP_SCAN_PAY = {
            "pageid:lsypos00020",
            "modid:lsypos0002001",
            "eleid:lsypos000200109",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**修改价格**/

    String[] EDIT_PRICE_CLICK_BACK = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210101",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 02 of price module lsypos0002101 on page lsypos00021.
     */
    String[] EDIT_PRICE_CLICK_PRICE_INPUT = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210102",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 03 of price module 01.
     */
    String[] EDIT_PRICE_CLICK_SAVE = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210103",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

    /**
     * Element 04 of price module 01. The explicitly modified arrays that follow continue this
     * module with 05 to 09.
     */
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {
            "pageid:lsypos00021",
            "modid:lsypos0002101",
            "eleid:lsypos000210104",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
    };

	//价格申报中点击隐藏限价
	public static final String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210105","lsyshopid:","roleid:","lsysitetp:dy"};
	//价格申报中点击确定
	public static final String[] EDIT_PRICE_CLICK_CONFIRM = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210106","lsyshopid:","roleid:","lsysitetp:dy"};
	//价格申报中点击取消
	public static final String[] EDIT_PRICE_CLICK_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210107","lsyshopid:","roleid:","lsysitetp:dy"};
	//编辑价格页面中点击取消
	public static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210108","lsyshopid:","roleid:","lsysitetp:dy"};
	//编辑价格页面中点击X，关闭
	public static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210109","lsyshopid:","roleid:","lsysitetp:dy"};
	//确认价格页面中点击确认按钮
	public static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = new String[]{"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210202","lsyshopid:","roleid:","lsysitetp:dy"};
	//确认价格页面中点击取消按钮
	public static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210201","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面进入订单详情
	public static final String[] CLICK_ORDER_ITEM_TO_DETAIL = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220101","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面进入搜索
	public static final String[] CLICK_ORDER_SEARCH = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220102","lsyshopid:","roleid:","lsysitetp:dy"};
	//从订单列表页面通过待处理订单中的取消按钮进入取消订单
	public static final String[] CLICK_ORDER_LIST_CANCEL = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220103","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击返回按钮
	public static final String[] CLICK_ORDER_BACK = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220104","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面中点击退货
	public static final String[] CLICK_ITEM_RETURN = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220105","lsyshopid:","roleid:","lsysitetp:dy"};
	//从订单列表页面通过待处理订单中的去付款
	public static final String[] CLICK_ORDER_LIST_TO_PAY = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220106","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击我的订单
	public static final String[] CLICK_MY_ORDER = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220107","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击全部订单
	public static final String[] CLICK_ALL_ORDER = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220108","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击异常订单
	public static final String[] CLICK_ERROR_ORDER = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220109","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击待付款状态的取消按钮：
	public static final String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230101","lsyshopid:","roleid:","lsysitetp:dy"} ;
	//点击待付款状态的去付款按钮：
	public static final String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230102","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击待付款状态的返回按钮
	public static final String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230103","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的返回按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_BACK = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240101","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的扫一扫按钮：
	public static final String[] CLICK_ORDER_DETAIL_SCAN = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240113","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的退货换货按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240102","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的物流跟踪按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240103","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的签约服务售后按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240104","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的boss代付按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240105","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击复制提货码按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240106","lsyshopid:","roleid:","lsysitetp:dy"};
	//点开已付款状态的购物须知按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240107","lsyshopid:","roleid:","lsysitetp:dy"};
	//已付款拨打电话
	public static final String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240108","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的联系客服按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240109","lsyshopid:","roleid:","lsysitetp:dy"};
	//点开已付款状态的换货记录按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240110","lsyshopid:","roleid:","lsysitetp:dy"};
	//点开已付款状态的打印配送信息按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO= new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240111","lsyshopid:","roleid:","lsysitetp:dy"};
	//已取消的订单详情-返回订单列表按钮
	public static final String[] CLICK_ORDER_DETAIL_CANCEL_BACK= new String[]{"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250101","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的boss代客拨打电话
	public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID= new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240112","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击待付款状态的boss代客拨打电话
	public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY= new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230104","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已取消状态的boss代客拨打电话
	public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL= new String[]{"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250102","lsyshopid:","roleid:","lsysitetp:dy"};
	//物流跟踪页面中点击返回按钮
	public static final String[] LOGISTICS_TRACKING_CLICK_BACK = new String[]{"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260101","lsyshopid:","roleid:","lsysitetp:dy"};
	//物流跟踪页面中点击修改配送信息按钮
	public static final String[] LOGISTICS_TRACKING_CLICK_MODIFY = new String[]{"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击返回按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_BACK = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270101","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击收货人输入框
	public static final String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击手机号码输入框
	public static final String[] MODIFY_DISPATCHING_CLICK_PHONE = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击所在地区按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_AREA = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270104","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击详细地址输入框
	public static final String[] MODIFY_DISPATCHING_CLICK_ADDRESS = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270105","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击预约到货时间按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270106","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击预约安装时间按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_INSTALL_TIME = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270107","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击提交修改按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_COMMIT_MODIFY = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270108","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击返回按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_BACK = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280101","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击服务项
	public static final String[] INSTALL_SERVICE_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280102","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击新建安装按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_NEW = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280103","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击故障处理按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_FAULT = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280104","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击拆卸安装按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_TEARDOWN = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280105","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务详情页点击返回按钮
	public static final String[] INSTALL_SERVICE_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290101","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务详情页点击取消安装按钮
	public static final String[] INSTALL_SERVICE_DETAIL_CLICK_CANCEL = new String[]{"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290102","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务详情页点击修改安装信息按钮
	public static final String[] INSTALL_SERVICE_DETAIL_CLICK_MODIFY = new String[]{"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290103","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消安装页面点击返回按钮
	public static final String[] CANCEL_INSTALL_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300101","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消安装页面点击EditText
	public static final String[] CANCEL_INSTALL_SERVICE_CLICK_EDITTEXT = new String[]{"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300102","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消安装页面点击提交按钮
	public static final String[] CANCEL_INSTALL_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击返回按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310101","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击收货人编辑框
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击电话编辑框
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击所在地区按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310104","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击详细地址编辑框
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310105","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击预约安装时间按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310106","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击提交按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310107","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面里点击返回按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320101","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击收货人编辑框
	public static final String[] NEW_INSTALL_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320102","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击电话编辑框
	public static final String[] NEW_INSTALL_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320103","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击所在地区按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320104","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击详细地址编辑框
	public static final String[] NEW_INSTALL_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320105","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击预约安装时间按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320106","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击提交按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320107","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页面点击返回按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_BACK = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330101","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页面点击服务项
	public static final String[] FAULT_SERVICE_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330102","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页面点击新建故障按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_NEW = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330103","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页点击安装服务按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_INSTALL = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330104","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页点击拆卸安装按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_TEARDOWN = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330105","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务详情页面点击返回按钮
	public static final String[] FAULT_SERVICE_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340101","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务详情页面点击取消故障按钮
	public static final String[] FAULT_SERVICE_DETAIL_CLICK_CANCEL = new String[]{"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340102","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务详情页面点击修改故障按钮
	public static final String[] FAULT_SERVICE_DETAIL_CLICK_MODIFY = new String[]{"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340103","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消故障页面点击返回按钮
	public static final String[] CANCEL_FAULT_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350101","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消故障页面点击EditText
	public static final String[] CANCEL_FAULT_SERVICE_CLICK_EDITTEXT = new String[]{"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350102","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消故障页面点击提交按钮
	public static final String[] CANCEL_FAULT_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击返回按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360101","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击收货人编辑框
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击电话编辑框
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击所在地区按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360104","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击详细地址编辑框
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360105","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击预约时间按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360106","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击提交按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360107","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建故障服务页面里点击返回按钮
	public static final String[] NEW_FAULT_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370101","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建故障服务页面点击收货人编辑框
	public static final String[] NEW_FAULT_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370102","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建故障服务页面点击电话编辑框
	public static final String[] NEW_FAULT_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370103","lsyshopid:","roleid:","lsysitetp:dy"};


    /**
     * 新建故障服务（点击数据）
     */
    // 点击所在地区
    String[] NEW_FAULT_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务地址
    String[] NEW_FAULT_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务时间
    String[] NEW_FAULT_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击提交按钮
    String[] NEW_FAULT_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 拆机服务列表（点击数据）
     */
    // 返回拆机服务列表页
    String[] TEARDOWN_SERVICE_LIST_CLICK_BACK = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机服务
    String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击新建服务按钮
    String[] TEARDOWN_SERVICE_LIST_CLICK_NEW = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击填写安装单
    String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击填写故障表
    String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 拆机服务详情（点击数据）
     */
    // 返回拆机服务详情页
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00039",
            "modid:lsypos0003901", "eleid:lsypos000390101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消服务单
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL = new String[]{"pageid:lsypos00039",
            "modid:lsypos0003901", "eleid:lsypos000390102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击修改
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY = new String[]{"pageid:lsypos00039",
            "modid:lsypos0003901", "eleid:lsypos000390103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 取消拆机服务（点击数据）
     */
    // 返回取消拆机服务页
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00040",
            "modid:lsypos0004001", "eleid:lsypos000400101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击输入框
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT = new String[]{
            "pageid:lsypos00040", "modid:lsypos0004001", "eleid:lsypos000400102",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击提交注销
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00040", "modid:lsypos0004001", "eleid:lsypos000400103",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};

    /**
     * 修改拆机服务（点击数据）
     */
    // 返回修改拆机服务页
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击收货人
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410102",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击联系电话
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击所在地区
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务地址
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410105",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击选择服务时间
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单原路返回
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410107",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击拆机单更换机器
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410108",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击拆机单其它
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单备注
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410110",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击提交
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410111", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 新建拆机服务（点击数据）
     */
    // 返回新建拆机服务单页
    String[] NEW_TEARDOWN_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击收货人
    String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击联系电话
    String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击所在地区
    String[] NEW_TEARDOWN_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务地址
    String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务时间
    String[] NEW_TEARDOWN_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单原路返回
    String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单更换机器
    String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420108", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单其它
    String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单备注
    String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420110", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击提交
    String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420111", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退单列表点击
     */
    // 点击订单
    String[] CLICK_RETURN_ORDER_TO_DETAIL = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击搜索
    String[] CLICK_RETURN_ORDER_TO_SEARCH = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消退单
    String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN = new String[]{
            "pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430103",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击退单商品
    String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL = new String[]{
            "pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430104",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击退款订单
    String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY = new String[]{
            "pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430105",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击全部订单
    String[] CLICK_RETURN_ORDER_ALL_ORDER = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击待处理
    String[] CLICK_RETURN_ORDER_TO_NEED = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击完成的
    String[] CLICK_RETURN_ORDER_TO_COMPLETED = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430108", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] CLICK_RETURN_ORDER_TO_BACK = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退单详情点击
     */
    // 取消退单
    String[] CLICK_RETURN_DETAIL_CANCEL_RETURN = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击确定
    String[] CLICK_RETURN_DETAIL_TO_CONFIRM = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消
    String[] CLICK_RETURN_DETAIL_TO_CANCEL = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 待处理退单
    String[] CLICK_RETURN_DETAIL_NEED_RETURN = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 待打款确定
    String[] CLICK_RETURN_NEED_DETAIL_TO_PAY = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 已完成退单详情(点击数据)
     */
    // 已完成退单
    String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN = new String[]{"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 打印信息
    String[] CLICK_RETURN_DETAIL_PRINT_INFO = new String[]{"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 已取消退单详情
     */
    // 已取消退单
    String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = new String[]{"pageid:lsypos00046",
            "modid:lsypos0004601", "eleid:lsypos000460101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退换货申请（点击数据）
     */
    // 点击退货记录
    String[] CLICK_EC_RETURN_RECORD = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货
    String[] CLICK_EC_RETURN = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击换货
    String[] CLICK_EC_EXCHANGE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货数量减
    String[] CLICK_EC_RETURN_REDACE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货数量加
    String[] CLICK_EC_RETURN_ADD = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货金额
    String[] CLICK_EC_RETURN_MONEY = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货原因
    String[] CLICK_EC_RETURN_RESAON = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击二次销售
    String[] CLICK_EC_RETURN_TWO_SALE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470108", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货备注
    String[] CLICK_EC_RETURN_REMARK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击换货备注
    String[] CLICK_EC_EXCHANGE_REMARK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470110", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] CLICK_EC_RETURN_BACK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470111", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机
    String[] CLICK_EC_RETURN_DISMANTLE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470112", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 拆机数量加
    String[] DISMANTLE_COUNT_ADD_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470113", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 拆机数量减
    String[] DISMANTLE_COUNT_SUB_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470114", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 取消数量加
    String[] CANCEL_COUNT_ADD_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470115", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 取消数量减
    String[] CANCEL_COUNT_SUB_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470116", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退货记录（点击数据）
     */
    // 点击取消退款
    String[] CLICK_RETURN_RECORD_CANCEL_MONEY = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击确认
    String[] CLICK_RETURN_RECORD_CONFIRM = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消
    String[] CLICK_RETURN_RECORD_CANCEL = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回上一页
    String[] CLICK_RETURN_RECORD_BACK = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 出库单列表
     */
    // 点击入库单
    String[] OUT_STOCK_LIST_CLICK_GOODS_IN = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击搜索
    String[] OUT_STOCK_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击出库单
    String[] OUT_STOCK_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] OUT_STOCK_LIST_CLICK_BACK = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击扫码
    String[] OUT_STOCK_LIST_CLICK_SCAN = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 创建出库单
     */
    // 点击商品码
    String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击备注
    String[] OUT_DETAIL_CLICK_REMARK = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击出库
    String[] OUT_DETAIL_CLICK_OUT_STOCK = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击创建出库单页面返回
    String[] OUT_DETAIL_CLICK_BACK1 = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击删除商品
    String[] OUT_DETAIL_CLICK_DELETE = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 出库单详情
     */
    // 点击返回
    String[] OUT_DETAIL_CLICK_BACK2 = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击编辑
    String[] OUT_DETAIL_CLICK_EDIT = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 入库单列表
     */
    // 点击出库单
    String[] IN_STOCK_LIST_CLICK_GOODS_OUT = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击搜索
    String[] IN_STOCK_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击入库单
    String[] IN_STOCK_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] IN_STOCK_LIST_CLICK_BACK = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击扫码
    String[] STUDY_5入库单列表_入库单列表_点击扫码 = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 创建入库单
     */
    // 点击商品码
    String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * The form String X[] declares the same String[] type as String[] X. This array has five
     * slots, with no "lsysitetp:dy" at the end, as element 06 of module lsypos0006103.
     */
    String CLICK_IN_OUT[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610306","lsyshopid:", "roleid:" }; // 手机进销存
    /**
     * Element 01 of module lsypos0006103, with the same five-slot shape as CLICK_IN_OUT.
     */
    String CLICK_SHOP_ORDER[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610301","lsyshopid:", "roleid:" }; // 店员订单
    /**
     * The public static final modifiers add nothing, since interface fields are already implicitly
     * all three. These insurance-history arrays have six slots ending in "companyid:", with no
     * "lsysitetp:dy".
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module lsypos0009301, declared before element 02 on the next line.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsypos0009301.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 09 of insurance module lsypos0009201. The braces-only initializer and the new
     * String[]{...} form used on the next lines build the same kind of array.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 08 of module lsypos0009201, with six slots ending in companyid.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 01 of module lsypos0009201.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 of guest module lsypos0009401 on page lsypos00094.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 05 of module lsypos0009401.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsypos0009401.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module lsypos0009401.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 01 of module lsypos0009401. The five guest arrays are declared in alphabetical name
     * order, not by eleid.
     */
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsypos0006103, with the same five-slot shape as the shop-order array
     * (01).
     */
    String CLICK_YG_ORDER[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610302","lsyshopid:", "roleid:" }; // 员工订单
    /**
     * Five slots with no trailing "lsysitetp:dy". This is element 01 of module lsypos0005501 on
     * page 00055.
     */
    String EDIT_PRODUCT_CLICK_BACK[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:",
            "roleid:"}; // 返回
    /**
     * Element 02 of module lsypos0005501. The name BULU is kept as declared.
     */
    String EDIT_PRODUCT_CLICK_BULU[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:",
            "roleid:"}; // 补录
    /**
     * Element 04 of module lsypos0005501, declared before 03 on the next array.
     */
    String EDIT_PRODUCT_CLICK_DELETE[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:",
            "roleid:"}; // 删除商品
    /**
     * Element 03 of module lsypos0005501.
     */
    String EDIT_PRODUCT_CLICK_EDIT[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:",
            "roleid:"}; // 编辑数量
    /**
     * Element 04 of module lsypos0005301 on page 00053. Its twin BACK2 on the next array belongs
     * to page 00054.
     */
    String IN_DETAIL_CLICK_BACK1[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530104", "lsyshopid:",
            "roleid:"}; // 返回
    /**
     * Element 01 of module lsypos0005401 on page 00054.
     */
    String IN_DETAIL_CLICK_BACK2[] = {"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540101", "lsyshopid:",
            "roleid:"}; // 返回
    /**
     * Element 05 of module lsypos0005301, the highest in that module.
     */
    String IN_DETAIL_CLICK_DELETE[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530105", "lsyshopid:",
            "roleid:"}; // 清空扫描项
    /**
     * Element 02 of module lsypos0005401. It has no trailing remark, unlike its neighbours.
     */
    String IN_DETAIL_CLICK_EDIT[] = {"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540102", "lsyshopid:",
            "roleid:"};
    /**
     * Element 03 of module lsypos0005301.
     */
    String IN_DETAIL_CLICK_IN_STOCK[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530103", "lsyshopid:",
            "roleid:"}; // 确认入库
    /**
     * Element 02 of module lsypos0005301. INPUT_GOODS_ID holds 01 of the same module.
     */
    String IN_DETAIL_CLICK_REMARK[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530102", "lsyshopid:",
            "roleid:"}; // 添加备注
    /**
     * Five slots, with no "lsysitetp:dy". This is element 01 of module lsypos0009001 on page
     * 00090.
     */
    public static final String[] ISSUE_COUPONS_SUCCESS_BACK = new String[]{"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:", "roleid:"};//逛街发放专用券成功返回
    /**
     * Element 17, the highest index on form module lsypos0008601. Search-form elements run from 01
     * to 17 across the entries below.
     */
    public static final String[] ORDER_SEARCH_BACK = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:", "roleid:"};//搜索条件返回按钮
    /**
     * Element 13 of module lsypos0008601. END (LAST_DETA) takes 14.
     */
    public static final String[] ORDER_SEARCH_BEGIN_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:", "roleid:"};//搜索条件选择起始时间
    /**
     * Element 16 of module lsypos0008601, one below BACK.
     */
    public static final String[] ORDER_SEARCH_COMFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:", "roleid:"};//搜索条件确认按钮
    /**
     * Element 11 of module lsypos0008601. The F_ status filters take 09 to 12 in the order
     * cancelled, unpaid, awaiting receipt, done.
     */
    public static final String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:", "roleid:"};//搜索条件非自营待收货
    /**
     * Element 10 of module lsypos0008601.
     */
    public static final String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};//搜索条件非自营待支付
    /**
     * Element 09, the first of the F_ filters.
     */
    public static final String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:", "roleid:"};//搜索条件非自营已取消
    /**
     * Element 12, the last of the F_ filters.
     */
    public static final String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:", "roleid:"};//搜索条件非自营已完成
    /**
     * Element 03 of module lsypos0008601.
     */
    public static final String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:", "roleid:"};//搜索条件输入商品编码
    /**
     * Element 01 of module lsypos0008601, the lowest index on the search form.
     */
    public static final String[] ORDER_SEARCH_INPUT_NAME = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:", "roleid:"};//搜索条件输入用户名
    /**
     * Element 14 of module lsypos0008601, paired with BEGIN_DETA's 13.
     */
    public static final String[] ORDER_SEARCH_LAST_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:", "roleid:"};//搜索条件选择结束时间
    /**
     * Element 07 of module lsypos0008601. The N_ filters take 05 to 08 in the same status order as
     * the F_ ones.
     */
    public static final String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:", "roleid:"};//搜索条件自营待收货
    /**
     * Element 06 of module lsypos0008601.
     */
    public static final String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:", "roleid:"};//搜索条件自营待支付
    /**
     * Element 05, the first of the N_ filters.
     */
    public static final String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:", "roleid:"};//搜索条件自营已取消
    /**
     * Element 08, the last of the N_ filters.
     */
    public static final String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:", "roleid:"};//搜索条件自营已完成
    /**
     * Element 15 of module lsypos0008601.
     */
    public static final String[] ORDER_SEARCH_RESET = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:", "roleid:"};//搜索条件重置按钮
    /**
     * Element 03 of results module lsypos0008701 on page 00087.
     */
    public static final String[] ORDER_SEARCH_RESULT_BACK = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:", "roleid:"};//搜索结果返回按钮
    /**
     * Element 01 of results module lsypos0008701.
     */
    public static final String[] ORDER_SEARCH_RESULT_EDIT = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:", "roleid:"};//搜索结果修改条件
    /**
     * Element 02 of results module lsypos0008701.
     */
    public static final String[] ORDER_SEARCH_RESULT_ITEM = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:", "roleid:"};//搜索结果某一项
    /**
     * Element 04 of module lsypos0008601. It opens the supplier dialog, which has its own module
     * 02.
     */
    public static final String[] ORDER_SEARCH_SELECT_SELLER = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:", "roleid:"};//搜索条件选择供应商
    /**
     * Element 01 of dialog module lsypos0008602.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};//供应商弹窗关闭按钮点击
    /**
     * Element 02 of dialog module lsypos0008602.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};//供应商弹窗确定按钮点击
    /**
     * Element 01 of end-time module lsypos0008604. Despite the SELLER_DIALOG name, it belongs to
     * the end-time module, not the supplier one.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};//结束时间弹窗关闭按钮点击
    /**
     * Element 02 of module lsypos0008604.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};//结束时间弹窗确定按钮点
    /**
     * Element 01 of start-time module lsypos0008603, also under a SELLER_DIALOG name.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};//开始时间弹窗关闭按钮点击
    /**
     * Element 02 of module lsypos0008603.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};//开始时间弹窗确定按钮点
    /**
     * Neither pageid nor modid has the lsypos form, but the eleid still equals modid plus two
     * digits: 0gmyby + 01 gives 0gmyby01.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 07 of module 0gmyby, the highest index there.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 06 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 05 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module 0gmyby.
     */
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 of dialog module 0gmybytc. That modid is 0gmyby with tc appended, and its eleids
     * append two more digits.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of dialog module 0gmybytc.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of dialog module 0gmybytc.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 01 of dialog module 0gmybytc.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module lsypos0006001 on page 00060. These arrays have five slots and no
     * trailing "lsysitetp:dy".
     */
    String PAY_METHOD_ALIPAY[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:",
            "roleid:"};
    /**
     * Element 01 of module lsypos0006001, declared after element 03.
     */
    String PAY_METHOD_BANK_CARD[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:",
            "roleid:"};
    /**
     * Element 02 of module lsypos0006001. PAY_CLICK_BULU continues the module as element 04.
     */
    String PAY_METHOD_WEIXIN[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:",
            "roleid:"};
    /**
     * Element 01 of module lsypos0008801 on page 00088, with five slots.
     */
    public static final String[] PAY_SUCCESS_WAN_CHENG = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:", "roleid:"};//成功页面完成按钮
    /**
     * Six slots ending in "companyid:". This is element 01 of module lsypos0101601, whose pageid
     * lsypos01016 is one above the CPS share-success page 01015.
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsypos0101601.
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 01 of module lsypos0008901. The RETRUN spelling must match wherever it is
     * referenced.
     */
    public static final String[] RETRUN_SUCCESS_BACK = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};//售后申请流程-返回
    /**
     * Element 02 of module lsypos0008901.
     */
    public static final String[] RETRUN_SUCCESS_WANCHENG = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};//售后申请流程-完成
    /**
     * Element 05 of order-list module lsypos0005601. The eight SN_ arrays are declared
     * alphabetically, not by eleid.
     */
    String SN_ORDER_LIST_CLICK_ALL[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:",
            "roleid:"}; // 全部
    /**
     * Element 02 of module lsypos0005601.
     */
    String SN_ORDER_LIST_CLICK_ALL_ORDER[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:",
            "roleid:"}; // 全天下单
    /**
     * Element 01 of module lsypos0005601.
     */
    String SN_ORDER_LIST_CLICK_BACK[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:",
            "roleid:"}; // 返回
    /**
     * Element 06 of module lsypos0005601.
     */
    String SN_ORDER_LIST_CLICK_END[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:",
            "roleid:"}; // 完成付款
    /**
     * Element 08, the highest index in module lsypos0005601.
     */
    String SN_ORDER_LIST_CLICK_INVALID[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:",
            "roleid:"}; // 已废弃
    /**
     * Element 03 of module lsypos0005601.
     */
    String SN_ORDER_LIST_CLICK_MY_ORDER[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:",
            "roleid:"}; // 我的下单
    /**
     * Element 07 of module lsypos0005601. The name PAIED is kept as declared.
     */
    String SN_ORDER_LIST_CLICK_PAIED[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:",
            "roleid:"}; // 已付款
    /**
     * Element 04 of module lsypos0005601.
     */
    String SN_ORDER_LIST_CLICK_SEARCH[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:",
            "roleid:"}; // 查询
    /**
     * Despite the STUDY_ prefix, it is element 01 of module lsypos0008501 on page 00085, with five
     * slots.
     */
    String[] STUDY_1微店订单核销_微店订单核销_返回 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};
    /**
     * Element 02 of module lsypos0008501.
     */
    String[] STUDY_2微店订单核销_微店订单核销_提货 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};
    /**
     * Element 03 of price module lsypos0002102, continuing after the confirmation buttons at 01
     * and 02.
     */
    String[] EDIT_PRICE_CLICK_CLOSE_PASSWORD = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210203", "lsyshopid:", "roleid:"};
    /**
     * Element 04 of price module lsypos0002102.
     */
    String[] EDIT_PRICE_CLICK_PASTE_TO_WX = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210204", "lsyshopid:", "roleid:"};
    /**
     * Element 04 of module lsypos0006001, following the three PAY_METHOD_* arrays at 01 to 03.
     */
    String[] PAY_CLICK_BULU = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600104", "lsyshopid:", "roleid:"};
}
