/*
 * Holds the string codes that the rest of the app refers to by field name. Every field is a public
 * static final String, and no two fields share a value, so each code maps back to exactly one
 * field. Several field names differ from their values, and some values contain other values, so
 * callers should pass the field and compare whole strings rather than spell a code from its name.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

/**
 * Only constants live here, with no methods or instance state; Java inlines static final String
 * literals into the classes that read them, so changing a value means recompiling every caller.
 */
public class GSCommonConstant {
    public static final String DCC = "DCC";
    public static final String ZJZHGL = "ZJZHGL";
    public static final String ZLHD = "ZLHD";
    /**
     * The value is "LSYLMTK", not the field name, so a code built from the spelling "LSYTK" would
     * not match it.
     */
    public static final String LSYTK = "LSYLMTK";
    public static final String DBJL = "DBJL";
    public static final String HDLP = "HDLP";
    public static final String KJHD = "KJHD";
    public static final String WXYY = "WXYY";
    public static final String MDYYWS = "MDYYWS";
    public static final String GRXSZB = "GRXSZB";
    public static final String XYGDB = "XYGDB";
    public static final String HKDB = "HKDB";
    public static final String LSYXZHY = "LSYXZHY";
    public static final String YSYY = "YSYY";
    public static final String HHRSQ = "HHRSQ";
    public static final String TCHHR = "TCHHR";
    /**
     * The value "YCFFFH" differs from the field name YCDFH.
     */
    public static final String YCDFH = "YCFFFH";
    public static final String SALE_COMMISSION = "DYTC";
    public static final String CLOUD_WAREHOUSE_BILL = "YCZD";
    public static final String WORK_BENCH_CLOUD_STORAGE_SELF_PICKUP = "MDYCZT";
    /**
     * The value is WDTC's code with "TK" in front, and the two stay separate codes.
     */
    public static final String WORK_BENCH_MY_COMMISSION = "TKWDTC";
    public static final String WORK_BENCH_MONITOR = "YCXD";
    public static final String LSYRN = "LSYRN";
    public static final String JXYJ = "JXYJ";
    public static final String SHXX = "SHXX";
    public static final String SPJK = "SPJK";
    public static final String XSFX = "XSFX";
    public static final String PTRW = "PTRW";
    public static final String DJKCXQ = "DJKCXQ";
    public static final String WXCD = "WXCD";
    public static final String WXDD = "WXDD";
    public static final String KCPD = "KCPD";
    public static final String WDTC = "WDTC";
    public static final String WDTS = "WDTS";
    public static final String NEW_COMMISSION_GOODS = "TCSP";
    public static final String WTDD = "WTDD";
    public static final String YJPF = "YJPF";
    public static final String MDJX = "MDJX";
    public static final String WORK_BENCH_STORAGE_INOUT_MANAGE = "CRK";
    public static final String PERFORMANCE_COMMISSION = "ZTJL";
    public static final String SALE_MARKETING_ACTIVITY = "JZYX";
    /**
     * "ZTJL01" begins with PERFORMANCE_COMMISSION's "ZTJL", so a startsWith match on "ZTJL" would
     * also catch this code; only exact comparison tells them apart.
     */
    public static final String MAJOR_REWARD = "ZTJL01";
    public static final String MDYJZL = "MDYJZL";
    public static final String YJGL = "YJGL";
    public static final String HJZP = "HJZP";
    public static final String KASHJL = "KASHJL";
    public static final String SFMHD = "SFMHD";
    public static final String DYQHD = "DYQHD";
    public static final String LSYHFFX = "LSYHFFX";

    public static final String LSYH5 = "LSYH5";
    public static final String WGGL = "WGGL";
    public static final String GS_PROTO_ANALYZE = "YJFX";
    public static final String NEW_HUOSURONG = "HSR";


    //结算中心相关
    public static final String STORE_MANAGER_REC = "DZTJ";//店长统计单
    /**
     * "XSZB" is a suffix of GRXSZB, TKXSZB and CPSXSZB, so endsWith or contains matching would mix
     * these codes up.
     */
    public static final String SALE_ZANBAO = "XSZB";//销售暂报单

    public static final String WB_CASHIER_MODE = "SYPZ";//收银配置
    public static final String WB_FUNDS = "SKDZ";//收款对帐
    public static final String WB_FUNDS_SKJL = "SKJL";//收款记录
    public static final String WB_FUND_DAY = "ZJJK";
    public static final String WB_STAFF_MANAGE = "YGGL";//员工管理
    public static final String WB_POS_MANAGE = "POSJGL";//POS机管理
    public static final String WB_EVALUATE_MANAGE = "PJGL";


    public static final String BOOKING_MANAGEMENT = "YYGL"; //预约管理
    public static final String INVENTORY_ANALYSIS = "KCFX"; //库存分析
    public static final String INVOICE_SETTING = "FPSZ"; //发票设置
    public static final String SALE_RETURN_AUDIT = "THSH"; //退货审核
    public static final String UNION_PAY_ACCOUNT = "YLSKZH";    //银联收款账号
    public static final String ENGINEE_MACHINE = "GCJ";   //工程机
    public static final String PROCUREMENT_ANALYZE = "CGFX";  //采购分析
    public static final String SALE_COUPON = "YHQGL";    //优惠券管理
    public static final String MEMBER_ANALYSIS = "HYFX"; //会员分析
    public static final String CLOUD_STORAGE_RACKS = "YHJTG"; //云货架托管
    public static final String BLUE_A_QUERY = "LACX";    //蓝A查询
    public static final String EFFICIENCY_ANALYZE = "XNFX"; //效能分析
    public static final String GS_GOODS_STOCK_MODULE = "KCSP";  //商品库存配货
    public static final String GS_STOCK_QUERY_MODULE = "KCCX";  //商品库存查询
    public static final String GS_GOODS_PEISONG_MODULE = "PSSP";  //商品配送品类配货
    public static final String CLOUD_SHELF_EXPLOSION = "HJBK";   //货架爆款


    public static final String NEW_PRE_DEPOSIT = "YCK";//预存款
    public static final String NEW_INCREASED_TICKET_CERTIFICATION = "ZPRZ";//增票认证
    public static final String NEW_REGULAR_LIST = "CGQD";//常规清单
    public static final String NEW_RETURN_EXCHANGE_GOODS = "THHH";//退货换货


    /**
     * "WD" is the shortest code here and a prefix of others such as "WDTC", "WDGK" and "WDDP", so
     * only exact comparison identifies it.
     */
    public static final String WORK_BENCH_WEI_SHOP = "WD";//微店
    public static final String WORK_BENCH_MOVING_CLOUD_STORAGE = "YCDR";
    /**
     * "YHJ" is also a prefix of CLOUD_STORAGE_RACKS's "YHJTG".
     */
    public static final String WORK_BENCH_SUPER_GUIDE = "YHJ";//优货家
    public static final String WORK_BENCH_COMPLAINT_ORDER = "TSRWD";//投诉任务单

    public static final String NEW_STORE_INFO = "DPZL";//店铺资料
    public static final String NEW_SERVICE_ORDER = "FWDD";//服务订单
    public static final String NEW_MY_CUSTOMERS = "WDGK";//我的顾客
    public static final String NEW_LEYE_CREDIT = "LYD";//乐业贷
    public static final String NEW_EVALUATION = "WLPJ";//物流评价
    public static final String NEW_STAR_GOODS = "GZ";//关注
    public static final String NEW_MY_STORE = "WDDP";//我的店铺
    public static final String NEW_STORE_ORDER = "XSD";//销售单
    public static final String NEW_PURCHASE_ORDER = "CGD";//采购单
    public static final String NEW_MY_COMMISSION = "WDYJ";//我的佣金
    public static final String NEW_SHIPPING_ADDRESS = "SHDZ";//收货地址
    public static final String NEW_ADD_CUSTOMERS = "XZGK";//新增顾客
    public static final String NEW_POS_SALE_PRE_STORE = "YCDX";//预存单销
    public static final String NEW_POS_SALE_COUPON = "YHQFF";//优惠券发放
    public static final String NEW_AFTER_SALE = "CGTH";
    public static final String NEW_BILLING = "KD";


    public static final String NEW_CPS_SALE_INFO = "CPSXSZB";//销售暂报
    public static final String NEW_INVOICE = "FPGL";//发票管理
    public static final String NEW_REBATE = "WDFL";//我的返利
    public static final String NEW_POS_SALE_SHARE_BILL = "HBFX";//红包分享
    public static final String NEW_POS_SALE_PRE_STORE_VOUCHER_MANAGER = "MDQGL";//储值券管理
    public static final String NEW_PAYMENT_MANAGEMENT = "FYGL";//费用管理

    public static final String NEW_PRICE_ADJUSTMENT = "TJ";//调价申请

    public static final String YDXJ = "YDXJ";//下班后欠单录入

    //代扣签约续费
    public static final String NEW_WITHHOLDING_CONTRACT_PAYMENT = "DKQYZF";


    // 投客：
    public static final String TK = "LSYTKTCSP";
    /**
     * Each of these four values is an un-prefixed code above with "TK" in front (SALE_ZANBAO,
     * NEW_MY_CUSTOMERS, NEW_STORE_ORDER, NEW_COMMISSION_GOODS), kept as its own code.
     */
    public static final String TKXSZB = "TKXSZB";
    public static final String NEW_MY_CUSTOMERS_TK = "TKWDGK";
    public static final String NEW_STORE_ORDER_TK = "TKXSD";
    public static final String NEW_COMMISSION_GOODS_TK = "TKTCSP";
    /**
     * These last two codes have no "TK" counterpart and share the "LX" prefix with each other.
     */
    public static final String NEW_PULL_NEW_ACTIVITIES = "LXHD";
    public static final String NEW_PULL_NEW_BD_MANAGE = "LXBDGL";
}
