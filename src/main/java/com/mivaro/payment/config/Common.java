/*
 * Holds process-wide configuration for the payment module: constant keys, request and result
 * codes, payment channel ID strings, and mutable static fields that other code reads and writes
 * directly. Its methods resolve and cache two shared values. The launch source in FROM is chosen
 * from the app's package name on the first FROM(Context) call, or set through setFrom. The device
 * ID is read from Android's secure settings on first use, or set through setDeviceId. FROM() only
 * reads the cached source and reports FROM_IMCLERK while nothing has been stored, and getHostUrl
 * shapes a URL from the static outRent flag.
 */
package com.mivaro.payment.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.mivaro.payment.entity.CmmdtyItemCollection;

import java.util.ArrayList;

/**
 * 常量类
 */
public class Common {
    /**
     * 环境配置 DPM:开发 UAT:测试 PRD:生产
     */
    public static String ENV = "PRD";

    /** 是否使用动态码登录 - 开关 */
    public static final boolean PAYMENT_USE_DY_VERIFY_CODE_LOGIN = true;

    /** 宿主应用包名 */
    public static final String HOST_NAME = "com.mivaro.mobile.im.clerk";

    /** 宿主应用 SharedPreferences 名称 */
    public static final String HOST_PREFER_NAME = "IMClerk";

    /** 宿主应用中当前门店信息的 key */
    public static final String HOST_PERFER_LOGIN_KEY_NAME = "current_store_info";

    /**
     * BT打印设备扫描界面跳转请求码
     */
    public static final int BT_OPEN_TO_SCAN_REQUEST_CODE = 0x1012;
    
    /**
     * BT打印设备扫描界面跳转结果码
     */
    public static final int BT_OPEN_TO_SCAN_RESULT_CODE = 0x1013;
    
    /**
     * Extra key name for the Bluetooth scan screen, paired with the BT request and result codes
     * above.
     */
    public static final String BT_OPEN_TO_SCAN = "bt_open_to_scan";

    /** BT打印设备扫描结果 */
    public static final String BT_SCAN_RESULT = "bt_scan_result";
    
    /**
     * Written with leading zeros but equal to 0x1014, one past BT_OPEN_TO_SCAN_RESULT_CODE. The
     * codes from 0x1012 to 0x1017 therefore stay distinct from each other.
     */
    public static final int PUSH_SUPERVISE_REQ_CODE = 0X00001014;

    /**
     * Equals 0x1015 and continues the same numbering, so it cannot be confused with the scan or
     * refund codes.
     */
    public static final int CONFIRM_DISCOUNT_RESULT_CODE = 0X00001015;
    
    /**
     * Equals 0x1016 and is paired with CHECK_REFUND_RESULT_CODE on the next line.
     */
    public static final int CHECK_REFUND_REQUEST_CODE = 0X00001016;
    
    /**
     * Equals 0x1017, the last code in the 0x1012 to 0x1017 run.
     */
    public static final int CHECK_REFUND_RESULT_CODE = 0X00001017;

    /** 第三方支付主机跳转协议 **/
    public static int PROTOCOL;

    /** 跳转代码 1:pos跳转 2: im-clerk内跳转 **/
    private static int FROM = 0;

    /**
     * Nonzero on purpose: FROM uses 0 to mean "not yet determined", so neither source value may be
     * 0.
     */
    public static final int FROM_POS = 0x01;

    /**
     * Both FROM(Context) and FROM() fall back to this value whenever the POS package check does
     * not match.
     */
    public static final int FROM_IMCLERK = 0x02;

    /**
     * Key name kept as a constant so writers and readers of the merge ID use the same string.
     */
    public static final String POS_MERGE_ID = "posMergeId";

    // 屏幕宽
    public static int SCREEN_WIDTH;

    // 屏幕高
    public static int SCREEN_HEIGHT;

    public static final int WINDOW_SOFTINPUT_HEIGHT = 220;

    // 是否需要显示结帐数据异常提示
    public static boolean isShowTryTicket;

    /**
     * 设备唯一标识
     * */
    public static String deviceId;
    
    /**
     * Static flag shared by the whole process. It starts false until some caller assigns it.
     */
    public static boolean isCompany;
    
	/**
	 * Like isCompany, a mutable static that defaults to false and is changed only by outside
	 * assignment.
	 */
	public static boolean fromYunTaiChat;
	/**是否使用新打印方法**/
	public static final String ENABLE_PRINT_NEW = "enable_print_new";
	/**本地打印是否使用新打印方法**/
	public static final String LOCAL_PRINT_NEW = "local_print_new";
	
	/**新旧网络打印切换标志**/
	public static final String NET_PRINT_NEW_OR_OLD_SWITCH = "net_print_new_or_old_switch";
	
	/**网络打印切换标志**/
	public static final String NET_PRINT_SWITCH = "net_print_switch";
	
    /** 小票打印开关 **/
    public static final String PRINT_SETTING = "print_setting";
    
    /** 蓝牙打印开关 **/
    public static final String POS_BLUE_TOOTH_SWITCH = "pos_blue_tooth_switch";
	
	/**是否打印两联单标志**/
	public static final String PRINT_TWICE = "print_twice";
	/**
	 * Key string constant; its value is used as given.
	 */
	public static final String GUIDE_PAY_CODE = "guide_pay";

	/** 测试打印 */
	public static final String STORE_2_TEST_PRINT = "store_2_test_print";
	
	/** 异常信息展示开关 **/
	public static final String UNUSUAL_SWITCH = "unusual_switch";

	/**
	 * Key string for the merge pay code, spelled the same as its value in lower case.
	 */
	public static final String MERGE_PAY_CODE = "merge_pay_code";
    
    /** 插件包名 **/
    public static final String PLUGIN_PACKAGE_NAME = "com.mivaro.newpos";
	
    /**
     * Layout mode of the cloud quick-pay dialog: "1" tip only, "2" offline/refresh buttons; unset
     * keeps the layout as it is.
     */
    public static String PAY_TYPE_CLOUDQP_MODE;

	/** 支付通道ID-->扫码合并支付 */
    public static final String PAY_TYPE_SCAN_MERGE = "0000";

    /** 支付通道ID-->现金支付 */
    public static final String PAY_TYPE_CASHCPAY = "1001";

    /** 支付通道ID-->银联支付 */
    public static final String PAY_TYPE_UNION = "2056";

    /**
     * Channel IDs are kept as strings, so any comparison against them must use equals, not ==.
     */
    public static final String PAY_TYPE_BC_CARD = "2035";

    /** 支付通道ID-->建行聚合支付 **/
    public static final String CCB_AGGREGATE_PAY = "2966";

    /** 支付通道ID-->银联POLY */
    public static final String PAY_TYPE_UNION_POLY = "2266";

    /** 支付通道ID-->建行 */
    public static final String PAY_TYPE_CCB_CARD = "2136";
    
    /**
     * Another four-digit channel ID string, taken as given.
     */
    public static final String PAY_TYPE_JHSH = "7228";
    
    /**支付通道ID-->江苏银行*/
    public static final String BANK_OF_JS_PAY = "2964";
	
	/**
	 * Four-digit channel ID string, compared as text like the others.
	 */
	public static final String PAY_TYPE_EPP = "4217";

    /** 支付通道ID-->ZPP聚合支付 */
    public static final String PAY_TYPE_ZPP = "4248";

    /** 支付通道ID-->工行银联 */
    public static final String PAY_TYPE_ICBC_UNION = "4268";

    /** 支付通道ID-->工行 */
    public static final String PAY_TYPE_ICBC_CARD = "2133";

    /** 支付通道ID-->苏宁银联 */
    public static final String SN_UNION = "4332";

    /** 支付通道ID-->中行银联 */
    public static final String BOC_UNION = "4322";

    /** 支付通道ID-->香港中行 */
    public static final String PAY_TYPE_HKBOC = "3700";

    /** 支付通道ID-->数字货币支付 */
    public static final String DIGITAL_CURRENCY_PAY = "2943";

    /** 支付通道ID-->分期支付 */
    public static final String STAGE_PAY = "3452";

    /** 支付通道ID-->微信线下 */
    public static final String WX_OFF_LINE = "4355";

    /**
     * Channel ID string next to WX_OFF_LINE but with its own distinct value.
     */
    public static final String WX_OFF_LINE_WD_STORE = "4383";
	
	/**
	 * Channel ID string, taken as given.
	 */
	public static final String PAY_TYPE_STORE_RECORD = "4448";
	
    /** 支付通道ID-->拉卡拉 */
    public static final String PAY_TYPE_EPP_LAKALA = "4254";

    /** 收款状态 */
    public static final String COLLECT_MONEY_STATE = "collect_money_state";

    /**
     * The constant's value is identical to its name, so a broadcast action string and the field
     * name cannot drift apart.
     */
    public static final String BROADCAST_SCAN_REFRESH_ACTION = "BROADCAST_SCAN_REFRESH_ACTION";

    /** 微信、支付宝、银联二维码收款 */
    public static final String PAY_SCAN_VERIFY_CARD = "pay_scan_verify_card";

    /** 微信、支付宝、银联二维码收款-来源标识 */
    public static final String FROM_PAY_SCAN_VERIFY = "from__pay_scan_verify";

    /** 微信、支付宝、银联二维码收款-扫码后返回 */
    public static final String FROM_SCAN_BACK_UUID = "from_scan_back_uuid";

    /** 微信、支付宝、银联二维码收款-继续支付 */
    public static final String CONTINUE_PAY = "continue_pay";

    /** 支付参数 */
    public static String INTENT_PAY_PARAM = "intent_pay_param";

    /** 支付信息列表 */
    public static final String PAY_INFO_LIST = "pay_info_list";

    /**
     * 红包穿透
     */
    public static final String PAYMENT_RED_PACKET_PUSH = "payment_red_packet_push";
    /**
     * pos消费成功送红包
     */
    public static final String PAY_SUCCESS_GET_RED_PACKET = "pos_pay_success_get_red_packet";

    /** 微信分享开关 **/
    public static final String WX_SHARE_SWITCH = "wx_share_switch";
    
    /** 扫码操作成功时返回报文的响应代码 */
    public static final String RESP_SUCCESS = "0";
    
    /**电子产品跳转**/
    public static final String FROM_ELECTRIC = "from_electric";
    
    /**合并支付跳转**/
    public static final String FROM_MERGE_PAY = "from_merge_pay";

    /**
     * Not final and has no initializer, so it stays null until code assigns it.
     */
    public static String FROM_STORE_PLUS_CGSC;

    /**
     * Defaults to false until some caller sets it.
     */
    public static boolean FROM_STORE_PLUS_MENU;
	
	/**实体店Type码**/
	public static final String MARKET_STORE_TYPE = "01";
	
	/**超市Type码**/
	public static final String STORE_TYPE_OF_MART = "F";
    
    /**扫码会员渠道**/
    public static final String SCAN_MEMBER_CHANNEL = "03";
    
    /** PAY_TYPE_COUPON 苏宁购物卡 PAY_TYPE_GRANT票券支付 **/
    public static final String PAY_TYPE_COUPON = "5011", PAY_TYPE_GRANT = "6101";
    
    /** PAY_TYPE_SUCARD 互联网支付 PAY_YOUHUI优惠金额支付 **/
    public static final String PAY_TYPE_SUCARD = "6904", PAY_YOUHUI = "6903",PAY_TYPE_DISCOUNT = "6901";
    
    /** 订单明细支付进入时传递 */
    public static final String ORDER_DETAIL_PAY = "order_detail_pay";
    
    /** 小票打印附加税额 **/
    public static String POS_ADD_TAX = "pos_add_tax";
    
    /** 合并支付结果 **/
    public static final String MERGE_RESULT = "merge_result";
    
    /**闪赊**/
    public static final String  HOT_SALE_PAY = "5118";
    
    /**
     * Channel ID string; the name is used as it stands.
     */
    public static final String  TZZF_GX_SUBSIDY_PAY = "5117";
    
    /**
     * Channel ID string, distinct from the 5117 and 5118 values nearby.
     */
    public static final String  ZF_GX_SUBSIDY_PAY = "5119";
    
    /**
     * Channel ID string, taken as given.
     */
    public static final String  HX_SUBSIDY_PAY = "6934";
    
    /**
     * Channel ID string that follows 6934 above.
     */
    public static final String  WS_GX_SUBSIDY_PAY = "6935";

    /**
     * Channel ID string, taken as given.
     */
    public static final String  ZF_BTYH_SUBSIDY_PAY = "4487";
    
    /**享加额度免密支付-免密免扫**/
    public static final String  YJZC_QK = "9005";
    
    /**额度-额度支付**/
    public static final String  PAY_TYPE_ENERGY = "5109";
    
    /** 红包交易开关 */
    public static String POS_RED_PACKET_TRADING_SWITCH = "pos_red_packet_trading_switch";
    
    /**
     * Key string for a switch; its value is the lower-case form of the name.
     */
    public static final String POS_TGJS_SWITCH = "pos_tgjs_switch";

    /**
     * Key string for a switch, built in the same pattern as POS_TGJS_SWITCH.
     */
    public static final String POS_YTYG_SWITCH = "pos_ytyg_switch";

    /**
     * Unlike its neighbours this key is not final, so any code can reassign it at run time.
     */
    public static String POS_XPBD_SWITCH = "pos_xpbd_switch";

    /** 延保跳转支付 */
    public static String WARRANTY_TO_PAY = "warranty_to_pay";
    
    /** 扫码会员开关 */
    public static final String SCAN_MEMBER_SWITCH = "scan_member_switch";
    
	/**
	 * Key string for a switch, taken as given.
	 */
	public static final String POS_HXJB_SWITCH = "pos_hxjb_switch";
    
    /** 补货系统跳转POS收银-BH */
    public static final String POS_BH_ELECTRIC_STORE = "pos_bh_electric_store";
    
    /** 补货系统跳转POS收银-LH */
    public static final String POS_LH_STORE_IN_STORE = "pos_lh_store_in_store";
    
    /** 补货系统跳转POS收银-JKL */
    public static final String POS_JKL_STORE = "pos_jkl_store";
    
    /** 加盟商收银 **/
    public static final String POS_FRANCHISER_STORE = "pos_franchiser_store";
    
    /**MIS明细开关*/
    public static final String POS_MIS_DETAIL_SWITCH = "mis_detail_switch";

    /**
     * Key string for a switch, taken as given.
     */
    public static final String POS_YGCX_SWITCH = "pos_ygcx_switch";
    
   /** 公众号开关 */ 
    public static final String POS_OFFICIAL_ACCOUNT = "pos_official_account_switch";

    /**
     * Key string for a switch, taken as given.
     */
    public static final String POS_TGYH_SWITCH = "pos_tgyh_switch";
    
    /**
     * Key string for a switch, taken as given.
     */
    public static final String POS_NJSB_SWITCH = "pos_njsb_switch";

    /**
     * Key string constant, taken as given.
     */
    public static final String POS_SUNDRY_ZXSD = "pos_sundry_zxsd";

    /**门店是否是易付宝门店*/
    public static final String YIFUBAO_SWITCH = "yipay_switch";

    /**从采购预约单跳转到实物货架的标志位**/
    public static final String FROM_ACTUAL_SHELF = "from_actual_shelf";
    
    /**实物货架中pos消费订单详细信息**/
    public static final String ACTUAL_ORDER_DETAIL ="actual_order_detail";
    
    /**刷卡二维码**/
    public static String SWING_CARD_QRCODE = "swing_card_qrcode";
    
    /**刷卡开关**/
    public static final String SWING_CARD_SWITCH = "swing_card_switch";
    
    /**
     * Key string that shares its prefix with POS_OFFLINE_TO_ONLINE; the two are still separate
     * values.
     */
    public static final String POS_OFFLINE_TO_ONLINE_FXYG = "pos_offline_to_online_fxyg";
    
    /**
     * Key string constant, taken as given.
     */
    public static final String POS_OFFLINE_TO_ONLINE = "pos_offline_to_online";
    
    /** 售后单信息 **/
    public static final String AFTER_INSURANCE_INFO_JSON = "after_insurance_info_json";
    
    /** 售后单会员信息 **/
    public static final String AFTER_INSURANCE_MEMBER_INFO_JSON = "after_insurance_member_info_json";
    
    /** 售后单扫码查询key **/
    public static final String AFTER_INSURANCE_SEARCH_KEY = "after_insurance_search_key";

    /** 售后单扫码开始查询时间 **/
    public static final String AFTER_INSURANCE_TIME = "after_insurance_time";
    
    /** 售后单类型 **/
    public static final String AFTER_INSURANCE_TYPE = "after_insurance_type";
	
	//server超市标志
	public static final String MART_STORE_TYPE = "mart_store_type";

    /** 查看消费赔付已勾选订单列表 */
    public static final String TICKED_ORDERS = "ticked_orders";

    /**余额跳转明细*/
    public static final String RED_BABY_BALANCE_TO_DETAIL = "red_baby_balance_to_detail";
    /**扫码录入会员*/
    public static final String FROM_SCAN_INPUT_MEMBER = "from_scan_input_member";
    /**商品列表*/
    public static CmmdtyItemCollection cmmdtyItemCollection;
    /**
     * Static list that starts null. Callers must assign it before use, or check for null first.
     */
    public static ArrayList<String> yunTaiCommdtyIds;
    /** 手机套餐订单行类型码*/
    public static String ORDER_ITEM_TYPE_PHONE_MEAL = "14";
    // 上次授权时间
    public static long LAST_AUTH_TIME;
    /**
     * Shared static string that starts null until assigned.
     */
    public static String salesShopCode;
    /**
     * Shared static string that starts null until assigned.
     */
    public static String yunTaiCustNum;
    // 订单行
    public static final String ORDER_ITEM = "order_item";

    /**
     * 缓存二维码打印机型的key
     */
    public static final String CACHE_QR_PRINTER_INFO = "cache_qr_printer_info";

    /**
     * 查询打印机通信状态的广播
     */
    public static final String SCAN_PRINTER_INFO = "scan_printer_info";
    /**
     * Result key paired with SCAN_PRINTER_INFO above.
     */
    public static final String SCAN_PRINTER_INFO_RESULT = "scan_printer_info_result";
    
    /**
     * Read by getHostUrl. While it is true, every URL built there gains the /outRent suffix.
     */
    public static boolean outRent;
    /**
     * Static flag that defaults to false.
     */
    public static boolean sopVillageBilling;
    
    /**
     * 根据 context 从而返回 服务类型
     */
    public static int FROM(Context context) {
        
        // Detection runs only while FROM is still 0. After any nonzero value is stored, later
        // calls return it without checking the package again, unless setFrom(0) resets it.
        if (FROM == 0) {
            // getPackageName may return null on failure. The literal-first equals then yields
            // false, so a failed lookup falls through to FROM_IMCLERK.
            if ("com.jalririo.pos".equals(getPackageName(context))
                || "com.jalririo.pos.wz".equals(getPackageName(context))) {
                // Cached here, so the package lookup happens at most once per process while the
                // value stays nonzero.
                FROM = FROM_POS;
            } else {
                // Any package other than the two listed names, including an unreadable one, is
                // recorded as the clerk-app source.
                FROM = FROM_IMCLERK;
            }
        }
        return FROM;
    }
    
    /**
     * 获取待发送的加密数据
     *
     * @param sendData
     * @return
     */
    public static String getEncryptStr(String sendData) {
        return sendData;
    }
    
    /**
     * 返回当前服务类型
     */
    public static int FROM() {
        // The fallback is returned but not stored. A later FROM(Context) call can still detect
        // FROM_POS.
        if (FROM == 0) {
            return FROM_IMCLERK;
        }
        return FROM;
    }
    
    /**
     * 设置 Device id
     * 
     * @param id
     */
    public static void setDeviceId(String id) {
        // Passing null clears the cache, so the next getDeviceId call reads the secure setting
        // again. Passing "" keeps an empty ID.
        deviceId = id;
    }
    
    /**
     * 获取Device Id
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        
        try {
            // Only a null cache triggers a lookup. An empty string, once stored, is returned as is
            // on every later call.
            if (deviceId == null) {
                
                // Reads ANDROID_ID through the context's content resolver. A null context throws
                // here and lands in the catch.
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                
                // Maps a missing setting to "" so the cache becomes non-null and the lookup is not
                // repeated.
                if (deviceId == null) {
                    deviceId = "";
                }
            }
        } catch (Exception e) {
            
            // Any failure also caches "". For example, a first call with a null context makes
            // every later call return "" until setDeviceId changes it.
            deviceId = "";
        }
        
        return deviceId;
    }
    
    /**
     * 设置 from 值
     * 
     * @param i
     */
    public static void setFrom(int i) {
        // No range check is made. Any int is stored, and 0 makes FROM(Context) detect the source
        // again.
        FROM = i;
    }
    
    /** 支付后跳转 */
    public static String getHostUrl(String url) {
        // With outRent true, "base" becomes "base/outRent". With outRent false the input is
        // returned unchanged, and a null url with outRent true becomes "null/outRent" by string
        // concatenation.
        return Common.outRent ? url + "/outRent" : url;
    }
    
    /**
     * Synchronized on the Common class, so concurrent lookups run one at a time.
     */
    public static synchronized String getPackageName(Context context) {
        PackageInfo packageInfo = null;
        try {
            // Looks up the context's own package with flags 0, so the returned packageName equals
            // the name passed in when the lookup succeeds.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            // Every exception, including one from a null context, is printed and turned into a
            // null return, which callers must handle.
            e.printStackTrace();
            return null;
        }
    }
}
