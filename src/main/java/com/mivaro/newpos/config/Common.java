/*
 * Holds the point-of-sale module's shared constants and process-wide state: string keys for
 * preferences, intent extras and feature switches, activity request and result codes, and public
 * static fields that screens assign and read to hand objects to one another. A few helpers work
 * out the host context. FROM(Context) classifies the running package once and caches the answer in
 * a private field that FROM() and setFrom also use. getDeviceId caches the Android ID that
 * getUaaDeviceId later encrypts and double-encodes, so getDeviceId or setDeviceId has to run
 * before getUaaDeviceId. getHostUrl reads the outRent flag, and apart from getPackageName nothing
 * here takes a lock.
 */
package com.mivaro.newpos.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SopVillageBilling;
import com.mivaro.newpos.entity.TempAddressInfo;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.payment.entity.SAsnsr;

import java.util.ArrayList;

/**
 * Every member is static, so a value written to a non-final field stays visible to all later
 * readers in the process until something overwrites it; nothing in this class resets these fields.
 */
public class Common {
    public static String POS_ADD_TAX = "pos_add_tax";
    public static String POS_VAT_INDEX = "pos_vat_index";
    /**
     * Not final, so the environment tag can be reassigned at runtime; readers get whatever was
     * last assigned, starting with "PRD".
     */
    public static String ENV = "PRD";
    /**
     * The three cash modes are string codes rather than ints ("0" fast, "1" common, "2" double),
     * so compare them with equals against strings.
     */
    public static final String COMMON_CASH = "1";
    public static final String DOUBLE_CASH = "2";
    public static final String FAST_CASH = "0";
    /**
     * Unlike most keys here, POS_APP_KEY and IM_CLERK_APP_KEY are mutable statics, so a
     * reassignment changes the value every later reader sees.
     */
    public static String POS_APP_KEY = "Tlt";
    public static String IM_CLERK_APP_KEY = "RSC";
    public static final String PLUGIN_PACKAGE_NAME = "com.mivaro.newpos";
    public static final int TO_SHIWU = 256;//去商务首页

    /**
     * Shared holder: null until some code assigns it, and it keeps the last assigned value until
     * overwritten, so a reader may see a result left over from an earlier flow.
     */
    public static QryCouponsResult mQryCouponsResult;
    public static final int PAGER_SIZE_10 = 10;
    public static String SCAN_SHOP_CART2BALANCE_RESULT = "scan_shop_cart2balance_result";
    public static String SCAN_MACHINE_NUMBER_RESULT = "scan_machine_number_result";
    public static String INTENT_PAY_PARAM = "intent_pay_param";
    public static String DJZS_SWITCH = "pos_djzs_switch";
    public static String FROM_PHONE = "from_phone";
    public static String FROM_POS_HOME = "from_pos_home";
    //主APP名称
    public static final String HOST_NAME = "com.mivaro.mobile.im.clerk";
    //共享preference文件
    public static final String HOST_PREFER_NAME = "IMClerk";
    //共享登录信息key
    public static final String HOST_PERFER_LOGIN_KEY_NAME = "current_store_info";
    //共享preference插件信息key
    public static final String SHARED_KEY_PlUGIN_INFO = "current_plugin_info";
    public static final String ORDER_ITEM= "order_item";

    /**
     * Same kind of shared holder as mQryCouponsResult: null until assigned and never cleared here.
     */
    public static TempAddressInfo TEMP_ADDRESS_INFO;

    /*扫描返回结果请求与返回码*/
    public final static int BT_OPEN_TO_SCAN_REQUEST_CODE = 0x1012;//蓝牙打开之后去扫描
    /**
     * Paired with the request code one below it (0x1012 = 4114, 0x1013 = 4115); the 0x10xx codes
     * in this class run from 0x1005 to 0x1016 and are all distinct, which a result handler needs
     * to tell them apart.
     */
    public final static int BT_OPEN_TO_SCAN_RESULT_CODE = 0x1013;//返回扫描code码
    public final static String BT_SCAN_RESULT = "bt_scan_result";
    public final static String BT_OPEN_TO_SCAN = "bt_open_to_scan";
    public static String HANDLE_TO_SCAN = "handle_to_scan";
    /**
     * Swing-card source ids are plain ints (2 and 3); they share no declaration with FROM_IMCLERK
     * and FROM_POS even though the value 2 appears in both sets.
     */
    public final static int IMCLERK_SWING_CARD_FROM_SOURCE = 2;
    public final static int APPLET_SWING_CARD_FROM_SOURCE = 3;
    public final static String RB_ADDR_NUM = "rb_addr_num";

    public static String COUPON_SELL_ENTITY = "use_coupon_sell_entity";

    public final static String IS_SQUARE = "pos_square";

    //组合支付相关
    public static final String MERGE_PAY_SWITCH = "merge_pay_switch";
    public static final String MERGE_PAY_CODE = "merge_pay_code";
    public static final String MERGE_PAY_NAME = "merge_pay_name";

    /**
     * Cache for the host classification: 0 means not resolved yet, 1 matches FROM_POS and 2
     * matches FROM_IMCLERK. Only FROM(Context) and setFrom write it.
     */
    private static int FROM = 0;

    // 1 = store  2 = im
    public static int FROM(Context context) {
        // Resolves only on the first call or after setFrom(0). The package name is looked up twice
        // in the condition. A null name from getPackageName matches neither store package, so a
        // failed lookup classifies the app as 2 and caches that.
        if (FROM == 0) {
            if ("com.jalririo.pos".equals(Common.getPackageName(context)) || "com.jalririo.pos.wz".equals(Common.getPackageName(context))) {
                FROM = 1;
            } else {
                FROM = 2;
            }
        }
        // Example: running as the ".wz" store package gives 1 on the first call; later calls skip
        // the lookup and return the cached 1 whatever Context they pass.
        return FROM;
    }

    /**
     * Context-free variant: before anything has resolved the cache it reports 2, but unlike
     * FROM(Context) it leaves the field at 0, so a later FROM(Context) call still performs the
     * real lookup.
     */
    public static int FROM() {
        return FROM == 0 ? 2 : FROM;
    }

    /**
     * Lazily filled by getDeviceId or set directly through setDeviceId; getUaaDeviceId reads it as
     * is without filling it.
     */
    private static String deviceId;

    /**
     * Returns the ANDROID_ID from secure settings and caches it after the first call; the returned
     * value is never null.
     */
    public static String getDeviceId(Context context) {
        try {
            // The cache is tested only for null, so an empty string left by an earlier failure
            // counts as cached.
            if (deviceId == null) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // A missing setting is stored as an empty string so the cache becomes non-null and
                // later calls skip the lookup.
                if (deviceId == null) {
                    deviceId = "";
                }
            }
        } catch (Exception e) {
            // A failed lookup is cached the same way, so getDeviceId will not retry for the rest
            // of the process; only setDeviceId can replace the value.
            deviceId = "";
        }
        return deviceId;
    }

    public static String getDeviceName() {
        // MODEL is a static field of Build, so the new instance only serves as the access path;
        // the result is the same as reading Build.MODEL directly.
        Build build = new Build();
        return build.MODEL;
    }

    /**
     * Asks the PackageManager for the PackageInfo of the context's own package and returns its
     * packageName, which FROM(Context) and isStoreApp compare against the store package names.
     */
    public synchronized static String getPackageName(Context context) {
        try {
            // Flags 0 requests only the basic package record, which is enough for packageName; a
            // lookup failure throws and is handled below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            // Any failure is printed and the method falls through to return null, which is why
            // callers put the literal on the left of equals.
            e.printStackTrace();
        }
        return null;
    }

    // 不做加密，原样返回
    public static String getEncryptStr(String data) {
        // Pairs with getDecryptStr so that getDecryptStr(getEncryptStr(s)) gives back s unchanged,
        // null included.
        return data;
    }

    // 不做解密，原样返回
    public static String getDecryptStr(String data) {
        return data;
    }

    /**
     * Builds the device id sent upstream by AES-encrypting the cached deviceId and URL-encoding
     * the ciphertext twice. It does not call getDeviceId, so the field must already be filled by
     * getDeviceId or setDeviceId.
     */
    public static String getUaaDeviceId() {
        String encryptDeviceId = AESUtils.Encrypt(deviceId);
        // Uri.encode's second argument lists characters to leave unescaped, and letters, digits
        // and '-' are already left alone, so each pass escapes only the remaining characters.
        String firstEncodeString = Uri.encode(encryptDeviceId, "utf-8");
        // The second pass escapes the '%' signs added by the first: a '+' in the ciphertext
        // becomes %2B and then %252B, so the receiver has to decode twice to recover the
        // ciphertext.
        return Uri.encode(firstEncodeString, "utf-8");
    }

    /**
     * True when the running package is either store package or the clerk host package (the same
     * value as HOST_NAME). A null package name yields false, and each clause repeats the
     * PackageManager lookup.
     */
    public static boolean isStoreApp(Context context) {
        return "com.jalririo.pos".equals(Common.getPackageName(context)) ||
                "com.jalririo.pos.wz".equals(Common.getPackageName(context)) ||
                "com.mivaro.mobile.im.clerk".equals(Common.getPackageName(context));
    }

    // 出租门店时在地址后追加 /outRent
    public static String getHostUrl(String url) {
        // Example: with outRent true, "/order/query" becomes "/order/query/outRent". The suffix is
        // appended as is, so a url ending in '/' gets a double slash and a null url becomes
        // "null/outRent". With outRent false the url is returned unchanged.
        return outRent ? url + "/outRent" : url;
    }

    /**
     * Overwrites the cached id outright; storing null makes the next getDeviceId call query the
     * settings again, because its cache test only checks for null.
     */
    public static void setDeviceId(String deviceId) {
        Common.deviceId = deviceId;
    }

    /**
     * Overrides the cached host classification; passing 0 makes the next FROM(Context) call redo
     * the package lookup, while FROM() reports 2 in the meantime.
     */
    public static void setFrom(int from) {
        FROM = from;
    }

    public static final String YIFUBAO_SWITCH = "yipay_switch";

    public static final String UPDATE_SWITCH = "update_switch";

    //闪付
    public static final String SWING_CARD_SWITCH = "swing_card_switch";

    public static final String RED_BABY_DELIVERY_TO_SCAN = "red_baby_delivery_to_scan";

    public static String SCAN_INPUT_MEMBER_RESULT = "scan_input_member_result";

    /**
     * These Lsy fields and salesShopCode carry cart member, order and store data across screens
     * through static state; each stays null until assigned and keeps its value until overwritten.
     */
    public static QryMemberResult.MemberInfo LsyShopCarMemberInfo;
    public static OrderResult LsyShopCarOrderResult;
    public static String salesShopCode;
    public static String LsyRetailCmmdty;

    public static final String POS_HXJB_SWITCH = "pos_hxjb_switch";
    public static final String PRINT_TWICE = "print_twice";

    public static final int WINDOW_SOFTINPUT_HEIGHT = 220;

    public static final String POS_DQHX_SWITCH = "pos_dqhx_switch";
    public static final String POS_DQYH_SWITCH = "pos_dqyh_switch";
    public static final String POS_SJSS_SWITCH = "pos_sjss_switch";
    public static final String POS_ZTSS_SWITCH = "pos_ztss_switch";
    public static final String POS_DZHY_SWITCH = "pos_dzhy_switch";
    public static final String POS_XSSP_SWITCH = "pos_xssp_switch";
    public static final String POS_GUIDE_WINDOW_ALREADY_SHOW = "pos_guide_window_already_show";
    /**
     * Payment type codes are kept as strings, so match them with equals against string values
     * rather than parsing them as numbers.
     */
    public static final String PAY_TYPE_ZPP = "4248";
    public static final String PAY_TYPE_EPP = "4217";
    public static final String PAY_TYPE_EPP_LAKALA = "4254";
    public static final String PAY_TYPE_ICBC = "2266";
    public static final String PAY_TYPE_UNION = "2056";
    public static final String PAY_TYPE_CASHCPAY = "1001";

    public final static String TO_SELECT_STORE_SHOP = "to_select_store_shop";//去选取门店购物逻辑判断
    public final static int SELECT_STORE_SHOP_REQUEST_CODE = 0x1007;//选取门店购物逻辑判断

    public static final String POS_FRANCHISER_STORE = "pos_franchiser_store";
    public static final String POS_JKL_STORE = "pos_jkl_store";
    public static final String POS_ZP_SWITCH = "pos_zp_switch";

    public static final String POS_DDDZ_SWITCH = "pos_dddz_switch";
    public static final String POS_MSPZ_SWITCH = "pos_mspz_switch"; //卖什么赚什么

    public final static String SOURCE_MANAGER = "source_manager";//数据源管理

    public static boolean fromYunTaiChat = false;
    /**
     * State for the chat entry path: fromYunTaiChat starts false, while the id list and customer
     * number stay null until assigned, so readers must check for null before use.
     */
    public static ArrayList<String> yunTaiCommdtyIds;
    public static String yunTaiCustNum;
    public static Product product;
    public static SopVillageBilling sopVillageBilling;
    /**
     * Static booleans default to false in Java, so isShowTryTicket and the other flags declared
     * without an initializer also start false.
     */
    public static boolean isSMP = false;
    public static SAsnsr sAsnsr;
    public static boolean isShowTryTicket;
    public static boolean hasNotReturnVoucherFlag = false;
    public static String POS_XPBD_SWITCH = "pos_xpbd_switch";
    public static String WARRANTY_BALANCE = "warranty_balance";
    public static String WARRANTY_TO_PAY = "warranty_to_pay";
    //会员扫码
    public static final String SCAN_MEMBER_SWITCH = "scan_member_switch";
    public static final String VERIFY_MEMBER = "verify_member";
    public static String WARRANTY_BALANCE_MEMBER = "warranty_balance_member";
    public static boolean isSample = false;

    public final static String STORE_SHOP_TO_SCAN = "store_shop_to_scan";//进入扫描界面
    public final static int STORE_SHOP_SHELF_TO_CART = 0x1009;//选中商品并加入选中的购物车
    public final static int SEARCH_SCAN_TO_SEARCH_REQUEST_CODE = 0x1010;
    public final static String ACTUAL_RETURN_SWITCH = "acutal_return_switch";

    public final static String ACTUAL_RETURN_MUTI_SELECT_SWITCH="actual_return_muti_select_switch";
    /**
     * These scan request and result codes sit in a lower range (0x03eb = 1003, 0x03ec = 1004) than
     * the 0x10xx codes, so the two groups cannot collide.
     */
    public final static int SCAN_PROOF_VERIFY_REQUEST_CODE = 0x03ec;
    public final static String OUT_RENT_SHOP_ENTER_SELECT = "out_rent_shop_enter_select";
    public final static int RED_BABY_MODIFY_ADDRESS_INPUT_RESULT = 0X1005;//修改配送地址

    public final static int STORE_SHOP_CART_TO_SHELF_REQUEST_CODE = 0x1008;
    public final static int RED_BABY_MODIFY_ADDRESS_CART_RESULT = 0X1006;//修改配送地址-购物车
    public final static String TO_SELECT_OUT_RENT_SHOP = "to_select_out_rent_shop";//出租门店出库

    public final static int SWITCH_OUT_RENT_SHOP_REQUEST_CODE = 0x1011;//跳转到出租门店
    public final static int TO_INVOICE_INFO_PAGE_REQ_CODE = 0x1014;//跳转到选择开票信息
    public final static int TO_SELECT_COUPON_INFO_PAGE = 0x1015;//跳转到选择优惠券
    public final static int TO_SELECT_ADDRESS = 0x1016;//跳转到 选择地址
    public static final int SCAN_INPUT_RESULT_CODE = 0x03eb;//返回跳转到扫描界面之前的界面
    public static final String VERIFY_MEMBER_INFO = "verify_member_info";//校验结果
    public static final String SCAN_PRINTER_INFO_RESULT = "scan_printer_info_result";//打印机码

    public static String SCAN_INPUT_MEMBER_RESULT_BACK = "scan_input_member_result_back";

    public static String SCAN_INPUT_MEMBER = "scan_input_member";
    /**
     * Comma-separated list of six order type codes with no spaces; match whole entries after
     * splitting on ',', since a substring test such as "TJ" would also hit "CTJJ".
     */
    public static final String JMS_ORDER_TYPE = "CPT,CYJ,XXHC,DTM,BGK,CTJJ";
    /**
     * Starts null, unlike the other keys, so readers must handle the unset case.
     */
    public static String JMS_SEARCH_TYPE = null;

    public static final String ONLINE_TO_SELECT_RES_POINT = "online_to_select_res_point";
    public final static String ONLINE_INVOICE_TITLE_SET_RESULT="invoice_title_set_result";

    public final static String ONLINE_BALANCE_COUPON_STR="online_balance_coupon_str";

    public static final String BROADCAST_SCAN_REFRESH_ACTION = "BROADCAST_SCAN_REFRESH_ACTION";

    public static final String POS_MIS_DETAIL_SWITCH = "pos_mis_detail_switch";
    public final static String POS_BH_ELECTRIC_STORE = "pos_bh_electric_store";

    public static String POS_DUO_HUO_SWITCH = "pos_duo_huo_switch";

    public static String POS_MARKETING_SHARE_SWITCH = "pos_marketing_share_switch";

    public static final String POS_JMXP_SWITCH = "pos_jmxp_switch";

    /**
     * Flag read by getHostUrl on every call; flipping it changes each url built afterwards, since
     * nothing here caches built urls.
     */
    public static boolean outRent = false;

    public static final String AFTER_INSURANCE_INFO="after_insurance_info";
    public static final String AFTER_INSURANCE_TIME = "after_insurance_time";
    public static final String AFTER_INSURANCE_MEMBER_INFO="after_insurance_member_info";
    public static final String AFTER_INSURANCE_INFO_JSON="after_insurance_info_json";
    public static final String AFTER_INSURANCE_MEMBER_INFO_JSON = "after_insurance_member_info_json";
    public static final String AFTER_INSURANCE_SEARCH_KEY = "after_insurance_search_key";
    public static final String AFTER_INSURANCE_TYPE ="after_insurance_type";
    public static final String AFTER_INSURANCE_FROM_PAY="after_insurance_from_pay";

    //常量池开关
    public static final String POS_GLOBAL_CONSTANT_SWITCH = "pos_global_constant_switch";//开关
    public static final String POS_CUSTOM_GLOBAL_CONSTANT_BEAN = "pos_custom_global_constant_bean";//存放推送下来的常量池对象

    //云打印新版本打印逻辑
    public static final String ENABLE_PRINT_NEW = "enable_print_new";
    //公众号推客任务
    public static final String POS_OFFICIAL_ACCOUNT = "pos_official_account_switch";
    public static final String POS_OFFICIAL_ACCOUNT_GUIDE = "pos_official_account_guide_second";
    public static final String POS_SUNDRY_ORDER="pos_sundry_order";
    public static final String POS_SUNDRY_ZXSD="pos_sundry_zxsd";
    public static final String POS_SPDP_SWITCH="pos_spdp_switch";
    //微信
    public static final String WX_SHARE_SWITCH="wx_share_switch";
    //本地打印
    public static final String LOCAL_PRINT_NEW="local_print_new";
    /**
     * Both stay 0 until some code stores the real screen size, so integer division by them before
     * that point throws ArithmeticException.
     */
    public static int SCREEN_WIDTH = 0;
    public static int SCREEN_HEIGHT = 0;
    public static final String INPUT_MEMBER_TO_CART="input_member_to_cart";
    public static final String SEARCH_BY_MEMBER_NO="memberNo";

    //录入共用页面来源
    public static final String FROM_SCAN_INPUT_MEMBER="from_scan_input_member";
    public static final String VERIFY_PHONE_INPUT_MEMBER="verify_phone_input_member";
    public static final String SEARCH_SCAN_INPUT_MEMBER="search_scan_input_member";
    public static final String RED_BABY_SCAN_INPUT_MEMBER="red_baby_scan_input_member";
    public static final String STORE_SHOP_SCAN_INPUT_MEMBER="store_shop_scan_input_member";
    public static final String SEARCH_ACTUAL_SCAN_INPUT_MEMBER="search_actual__scan_input_member";
    public static final String SEARCH_SAMPLE_SCAN_INPUT_MEMBER="search_sample__scan_input_member";
    public static final String ACTUAL_SCAN_INPUT_MEMBER="actual_scan_input_member";
    public static final String CENTRAL_AIR_PLAN_SCAN_INPUT_MEMBER="central_air_plan_scan_input_member";
    public static final String PRODUCT_SEARCH_SCAN_INPUT_INIT="product_search_scan_input_init";
    public static final String ACTIVITY_QUERY_SCAN_INPUT_MEMBER="activity_query_scan_input_member";
    public static final String PHONE_MEAL_SCAN_INPUT_MEMBER="phone_meal_scan_input_member";

    public static final String POS_TGSX_SWITCH = "pos_tgsx_switch";
    public static final String POS_TGJS_SWITCH = "pos_tgjs_switch";
    public static final String POS_TGYH_SWITCH = "pos_tgyh_switch";
    public static String DQFX_SWITCH = "dqfx_switch";
    public static final String POS_YB_TICHENG_GUIDE="pos_yb_ticheng_guide";

    public static String IS_FROM_SALE = "isFromSale";
    public static final String POS_CHECK_EMPLOYEE="pos_check_employee";

    public static final String POS_FACTORY_CUT = "pos_factory_cut";
    public static final String POS_XSSM_SWITCH = "pos_xssm_switch";
    public static final String POS_VBUY_FLAG = "pos_vbuy_flag";
    public static final String POS_MERGE_ID = "posMergeId";

    public static final String POS_LAFQ_SWITCH ="pos_lafq_switch";
    public static final String NET_PRINTER_SN="net_printer_sn";
    public static boolean isTempMember;
    public static boolean isCompany;

    public static final String POS_NJSB_SWITCH = "pos_njsb_switch";
    public static final String PAGE_SOURCE_LSY_NATIVE = "page_source_lsy_native";

    public final static String SCAN_TO_SEARCH = "scan_to_search";

    public static String POS_RED_PACKET_TRADING_SWITCH = "pos_red_packet_trading_switch";

    public static final String POS_QZFQ_SWITCH ="pos_qzfq_switch";
    public static final String POS_TZBT_SWITCH = "pos_tzbt_switch";
    //红包
    public static final String PAY_SUCCESS_GET_RED_PACKET = "pos_pay_success_get_red_packet";
    public static String SCAN_BALANCE2COUPON_FLAG = "scan_balance2coupon";
    public static String SCAN_BALANCE_COUPON_MI = "scan_balance_coupon_member_info";
    public static String SCAN_BALANCE_COUPON_CR = "scan_balance_coupon_cmmdty_result";
    public static String SCAN_SHOP_CART2BALANCE_FLAG = "scan_shop_cart2balance";
    public static String SCAN_BALANCE2COUPON_LIST = "scan_balance2coupon_list";
    public static boolean scanProductInputMember = false;

    public static final String POS_OFFLINE_TO_ONLINE = "pos_offline_to_online";
    public static final String POS_OFFLINE_TO_ONLINE_FXYG = "pos_offline_to_online_fxyg";
    public static final String POS_OFFLINE_TO_ONLINE_TKFX = "pos_offline_to_online_tkfx";

    public static final String POS_DGXC_SWITCH="pos_dgxc_switch";
    public static final String POS_CDBM_SWITCH="pos_cdbm_switch";
    public static final String POS_YGYB_SWITCH = "pos_ygyb_switch";
    public final static String POS_YGCX_SWITCH = "pos_ygcx_switch";
    public static final String MAO_NING_LIAN_CAI_SWITCH = "mao_ning_lian_cai_switch";
    public static final String POS_BJGL_SWITCH="pos_bjgl_switch";
    public static final String POS_YTYG_SWITCH = "pos_ytyg_switch";
    //C店推客开关
    public static final String C_STORE_TUI_KE_SWITCH = "c_store_tui_ke_switch";
    //详情页面标志
    public static final String ORDER_DETAIL_PAY="order_detail_pay";
    public final static String POS_DDYHSQ_SWITCH = "pos_ddyhsq_switch";
    public static final String POS_DZZY_SWITCH="pos_dzzy_switch";
    public static final String FROM_MERGE_PAY = "from_merge_pay";
    public static final String POS_GBLR_SWITCH = "pos_gblr_switch";
    //支付验证
    public static final String PAY_SCAN_VERIFY_CARD = "pay_scan_verify_card";
    public static final String FROM_PAY_SCAN_VERIFY = "from__pay_scan_verify";
    public static boolean fromShopCartUpdateMember;

    public final static String FROM_SCAN_BACK_UUID = "from_scan_back_uuid";

    public static final String POS_GUFX_SWITCH = "pos_gufx_switch";
    public static final String POS_XQYH_SWITCH = "pos_xqyh_switch";
    public static final String POS_YSHT_SWITCH= "pos_ysht_switch";
    public static final String PAY_INFO_LIST="pay_info_list";
    public static String ORDER_RESULT="order_Result";

    //快消小店类型
    public static String MART_STORE_TYPE = "mart_store_type";
    public static final String STORE_TYPE_OF_MART = "F";
    public static String MART_STORE_COL_TYPE = "mart_store_col_type";

    public final static int FROM_IMCLERK = 2;
    public final static int FROM_POS = 1;
    public static int PROTOCOL;
    public static final String RB_MODIFY_ADDRESS_RESULT = "red_baby_modify_address_result";//红宝修改配送地址
    public static final String CENTRAL_AIR_SCAN_RESULT_INIT = "central_air_scan_result_init";//空调计划返回码

    //扫描支付距离上次验证时间
    public static long LAST_AUTH_TIME;

    /*
     查询缓存的展示打印机信息和按钮标志通用key
     */
    public static final String CACHE_QR_PRINTER_INFO = "cache_qr_printer_info";

    public static final String POS_MLTG_SWITCH = "pos_mltg_switch";

    public static final String ACTIVITY_QUERY_SCAN_RESULT_INIT = "activity_query_scan_result_init";
    public static final String ACTUAL_FROM_SHELF_SCAN_INPUT_MEMBER = "actual_from_shelf_scan_input_member";
    public static final String ACTUAL_ORDER_DETAIL = "actual_order_detail";
    public static final String ACTUAL_PRODUCT = "actual_product";
    public static final String CART_BALANCE_BEAN = "cart_balance";
    public static final String COLLECT_MONEY_STATE = "collect_money_state";
    /**
     * Store type codes are two-digit strings, "00" common and "01" market, while
     * STORE_TYPE_OF_MART is the single letter "F"; comparisons must keep the leading zero.
     */
    public static final String COMMON_STORE_TYPE = "00";
    public static final String CONTINUE_PAY = "continue_pay";
    public static String DIAMOND_SWITCH = "diamond_switch";
    public static final String FAST_CASHIER_PRODUCT = "fast_cashier_product";
    public static final String FIRST_OPEN_SCAN = "first_open_scan";
    public static final String FROM_ACTUAL_SHELF = "from_actual_shelf";
    public static final String FROM_ELECTRIC = "from_electric";
    public static String FROM_HANDLE_INPUT = "from_handle_input";
    public static String FROM_SCAN_MACHINE_NUMBER = "from_scan_machine_number";
    public static String FROM_SHELF = "from_shelf";
    public static final String HOME_SCAN_TO_SEARCH = "home_scan_to_search";
    public static String INPUT2SCAN = "input2scan";
    public static final String INPUT_MEMBER_ORDER_RESULT = "input_member_order_result";
    public static final String MARKET_STORE_TYPE = "01";
    public static String MEMBER_INFO = "member_info";
    public static final String MEMBER_PHONE_SEARCH = "member_phone_search";
    public static final String MEMBER_VERIFY_SWITCH = "member_verify_switch";
    public static final String MERGE_RESULT = "merge_result";
    public static final String NET_PRINT_NEW_OR_OLD_SWITCH = "net_print_new_or_old_switch";
    public static final String NET_PRINT_SWITCH = "net_print_switch";
    public static final String ONLINE_TO_EDIT_REMARK_INFO = "to_edit_remark_info";
    public static final String PAY_YOUHUI = "6903";
    public static final String POS_BLUE_TOOTH_SWITCH = "pos_blue_tooth_switch";
    public static final String POS_EOYJ_SWITCH = "pos_eoyj_switch";
    public static final String POS_FULL_SHARE_GUIDE = "pos_full_share_guide";
    public static final String POS_LH_STORE_IN_STORE = "pos_lh_store_in_store";
    public static final String POS_SEARCH_INDEX = "pos_search_index";
    public static final String POS_TUO_JIU_YI_TI = "pos_tjyt_switch";
    public static final String PRINT_SETTING = "print_setting";
    public static final String PRINT_SHOW_SETTING = "print_show_setting";
    public static final String PRODUCT_SEARCH_HISTORY_SCAN = "product_search_history_scan";
    public static final String QRY_HISTORY_ORDER_REQ = "qry_history_order_req";
    public static final String QRY_HISTORY_ORDER_RESULT = "qry_history_order_result";
    public static final String QRY_HISTORY_ORDER_TYPE = "qry_history_order_type";
    public static final String RED_BABY_BALANCE_TO_DETAIL = "red_baby_balance_to_detail";
    public static String RED_BABY_CART_UUID = "";
    public static String RED_BABY_DELIVERY_ENTER = "red_baby_delivery_enter";
    public static final String RED_BABY_HANDLE_INPUT_TO_SHOP_CART = "red_baby_handle_input_to_shop_cart";
    public static final String RED_BABY_INPUT_MEMBER_NO = "input_member_no";
    public static final String RED_BABY_MODIFY_ADDRESS = "red_baby_modify_address";
    public static final String RED_BABY_MODIFY_SHOP_CART_ADDRESS = "red_baby_modify_shop_cart_address";
    public static final String RED_BABY_SCAN_TO_INPUT = "red_baby_scan_to_input";
    public static final String RED_BABY_SCAN_TO_SHOP_CART = "red_baby_scan_to_shop_cart";
    public static final String RED_BABY_SHOP_CART_RESULT = "red_baby_shop_cart_result";
    public static final String RED_BABY_SHOP_CART_TO_BALANCE = "red_baby_shop_cart_to_balance";
    public static final String RED_BABY_SHOP_CART_TO_INPUT_MEMBER = "red_baby_shop_cart_to_input_member";
    /**
     * The success response code is the string "0", so compare it with equals rather than as a
     * number.
     */
    public static final String RESP_SUCCESS = "0";
    public static final String RETURN_AUTO_APPROVE = "return_auto_approve";
    public static final String SCAN_ACTUAL_INFO = "scan_actual_info";
    public static final String SCAN_BALANCE_CMMDTY = "scan_balance_cmmdty";
    public static final String SCAN_INPUT_MEMBER_STRING = "scan_input_member_string";
    public static String SCAN_MEMBER_BAR_CODE = "scan_member_bar_code";
    public static final String SCAN_MEMBER_CHANNEL = "03";
    public static String SCAN_POS_HOME = "scan_from_pos_home";
    public static final String SCAN_PRINTER_INFO = "scan_printer_info";
    public static final String SCAN_RESULT_TO_SEARCH = "scan_result_to_search";
    public static final String SCAN_SEARCH_TO_CART = "scan_search_to_cart";
    public static String SCAN_TO_SHOP_CART = "scan_to_shop_cart";
    public static final String SEARCH_ACTUAL_BILLING = "search_actual_billing";
    public static final String SEARCH_CART_TO_SCAN = "search_cart_to_scan";
    public static final String SEARCH_SCAN_TO_SEARCH = "search_scan_to_search";
    public static final String SEARCH_SCAN_TO_SEARCH_RESULT = "search_scan_to_search_result";
    public static final String SEARCH_TYPE = "search_type";
    public static final String SHOP_CART_TO_SCAN = "shop_cart_to_scan";
    public static final String SHOP_CART_TO_SCAN_MEMBER_INFO = "shop_cart_to_scan_member_info";
    public static final String SHOP_CART_TO_SEARCH_MEMBER_INFO = "shop_cart_to_search_member_info";
    public static final String SHOP_CART_TO_SHELF_SEARCH = "shop_cart_to_search";
    /**
     * Both the identifier and the value use the fullwidth low line U+FF3F instead of '_', so the
     * key only matches when this constant is used; a key typed with an ASCII underscore will not
     * find it.
     */
    public static String SHOP＿CART2SCAN = "shop\uff3fcart2scan";
    public static final String SHORT_QRCODE = "short_qrcode";
    public static final String SHORT_QRCODE_URLS = "short_qrcode_urls";
    public static final String SHOW_ACTUAL = "show_actual";
    public static String SLIDE_POS_HOME = "slide_from_pos_home";
    public static final String SN_STORE_ACTUAL_MEMBER_INPUT = "sn_store_actual_member_input";
    public static final String SN_STORE_SHOW_ACTUAL = "sn_store_show_actual";
    public static final String SN_STORE_TO_POS_HOME = "sn_store_to_pos_home";
    public static final String STORE_2_TEST_PRINT = "store_2_test_print";
    public static final String STORE_SHOP_CART_TO_SHELF = "store_shop_cart_to_shelf";
    public static final String STORE_SHOP_CART_TO_SHELF_MEMBER_INFO = "store_shop_cart_to_shelf_member_info";
    public static final String STORE_SHOP_HOME_TO_CART = "store_shop_home_to_shelf_cart";
    public static final String STORE_SHOP_HOME_TO_SEARCH = "store_shop_home_to_search";
    public static final String STORE_SHOP_SCAN_INPUT_MEMBER_RESULT = "store_shop_scan_input_member_result";
    public static String SWING_CARD_QRCODE = "swing_card_qrcode";
    public static final String TICKED_ORDERS = "ticked_orders";
    public static final String UNUSUAL_SWITCH = "unusual_switch";
    public static final String ZHIYING_STORE = "zhiying_store";
    /**
     * Defaults to false; as with the other static flags, whoever sets it must also clear it,
     * because nothing in this class resets it.
     */
    public static boolean refreshShelf;
}
