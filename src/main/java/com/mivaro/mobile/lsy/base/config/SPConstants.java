/*
 * Names of the keys under which settings, account data and permission-prompt flags are stored. The
 * constants are only key names; the values, their types and the storage itself are handled by the
 * code that reads and writes with them. MAIN_FLAG uses the same 0 and 1 main-or-child values as
 * Constants.MAIN_ACCOUNT and CHILD_ACCOUNT. YG_MERCHANT_TYPE lists the same 1 to 7 role numbering
 * as the ROLE_CODE entries in Constants. Two keys with equal text would read and write the same
 * stored entry, so each new key needs a string not already used in this file.
 */
package com.mivaro.mobile.lsy.base.config;

/**
 * SPConstants
 * 此文件kv都保存在PrefsName.CacheFileName里
 */
public interface SPConstants {

    String ACCOUNT_MOBILE = "myinfo_mobile"; //店铺账户的手机号

    String MEMBER_RECEIVE_ADDRESS_INFO = "member_address_info";//会员收货子账号地址信息

    String MEMBER_RECEIVE_ADDRESS_INFO_LIST = "member_address_info_list";//刚下单成功时的地址信息

    String AUTHORITYDB_VERSION = "l_authoritydb_version";

    String APP_PAY_RESULT_PARAMS = "APP_PAY_RESULT_PARAMS";//APP收银台支付后，用户未完成支付，返回后此支付状态
    String AUDIT_STATUS = "audit_status";//审核状态

    //平台
    String PREFS_LOGON_ACCOUNT = "psclogonAccount";//平台账号
    String LOGIN_USERNAME = "userName";// 登录主账号
    String LOGIN_PWD = "psc_logon_pwd";//登录主账号密码
    String MAIN_ACCOUNT_MOBILE = "mobile";//主账号手机号
    String CUSTNO = "custNo";

    String KEY_C_STORE_SWITCH = "C_STORE_SWITCH";
    String PREFS_LOGON_CUSTNUM = "logonCustnum";
    String PERMISSION_DATA = "PERMISSION_DATA";
    String SUPPLIER_NAMES = "supplier_names";//供应商名称

    String PERMISSION_VERSION = "PERMISSION_VERSION";
    String EMPLOYEE_AUTH = "EMPLOYEE_AUTH";

    String IS_NOT_FIRST_LOGIN = "is_not_first_login";

    String IS_NOT_FIRST_SNAP_SHOT = "is_not_first_snap_shot";
    String HEAD_IMG_URL = "head_img_url";//头像url

    String OUM_VERSION_NO = "OUM_VERSION_NO";

    String OUM_DATA = "OUM_DATA";
    /************************************* UM权限对应字段****************************************/
    String STORE_INFO = "store_info";
    String DATA_NULL = "data_null";
    String MAX_ROLE_CODE = "maxRoleCode";
    String ACTION_PAGE_TYPE = "actionPageType";
    String ACTION_AD_TYPE_CODE = "actionAdTypeCode";
    String SYMK = "SYMK";
    /*view权限功能*/
    //支持终端
    String STORE_BUSINESS_TYPE = "store_business_type";//POS(C店判断) GS(共速达判断，PC和APP)
    String CURRENT_STORE_INFO = "current_store_info";//共速达店铺信息
    String IS_SHOW_UPDATE_DIALOG = "is_show_update_dialog";
    String ROLE_CODE = "roleCode";
    String ROLE_NAME = "roleName";
    String USER_TYPE = "userType";
    //default值
    String MY_CENTER_SWITCH = "MY_CENTER_SWITCH";
    String DEFAULT_CHANNAL = "defaultChannal"; //当前商家编码
    String MAIN_CHANNAL = "mainChannal"; //主商家编码
    String MAIN_FLAG = "mainFlag";  //0 = 主账号  1 = 子账号

    /*店铺*/
    String DELIVERY_ADDRESS = "delivery_address";
    String FROM_SNAP_SHOT = "from_snap_shot";

    String NO_AUTHORITY_TIPS_MSG = "no_authority_tips_msg";
    String DEBUG_MODE = "debug_mode";

    /**
     * httpdns 开关
     */

    String HTTPDNS_SWITCH = "httpdns_switch";
    String FLAG_DIYA = "FLAG_DIYA";

    /***
     * >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> LBS额外的配置start >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
     */
    String YG_LOGON_ACCOUNT = "yglogonAccount";
    String YG_LOGON_PSW = "yglogonPsw";
    /**
     * 1：店长
     * 2：助理
     * 3：收银员
     * 4：shopkeeper
     * 5：买手
     * 6：会计
     * 7：总收银员
     */
    String YG_MERCHANT_TYPE = "ygMerchantType";  //业管用户角色
    /**
     * This is only the name of a stored entry. It is separate from the APPID fields in the key
     * classes, which hold the values returned by getAppid.
     */
    String APPID = "appid";
    String DFPTOKEN = "dfpToken";
    String GRAY_UPDATE_FLAG = "grayUpdateFlag ";
    String YX_OFFLINE_ACTION = "yxOfflineAction";
    String YX_OFFLINE_MESSAGE = "yxOfflineMessage";
    String APP_STARTUP_VALUE = "APP_STARTUP_VALUE";
    //CAMERA PERMISSION
    String COMMONSCANACTIVITY_COMMON_SCAN_CAMERA = "commonscanactivity_common_scan_camera";
    String NEWSCANACTIVITY_COUPON_SCAN_CAMERA = "newscanactivity_coupon_scan_camera";
    String WEBVIEWACTIVITY_CAMERA_CAMERA = "webviewactivity_camera_camera";
    String MSTINPUTCODEACTIVITY_CAMERA = "mstinputcodeactivity_camera";
    String WEBVIEWACTIVITY_READ_EXTERNAL_STORAGE = "webviewactivity_read_external_storage";
    String AUTHORIZATIONLETTERACTIVITY_CAMERA = "authorizationletteractivity_camera";
    String AUTHORIZATIONLETTERACTIVITY_READ_EXTERNAL_STORAGE = "authorizationletteractivity_read_external_storage";
    String EVALUATELOGISTICSACTIVITY_CAMERA = "evaluatelogisticsactivity_camera";
    String EVALUATELOGISTICSACTIVITY_READ_EXTERNAL_STORAGE = "evaluatelogisticsactivity_read_external_storage";
    String PERSONALINFOACTIVITY_CAMERA = "personalinfoactivity_camera";
    String PERSONALINFOACTIVITY_READ_EXTERNAL_STORAGE = "personalinfoactivity_read_external_storage";
    String PERSONCENTERACTIVITY_CAMERA = "personcenteractivity_camera";
    String PERSONCENTERACTIVITY_READ_EXTERNAL_STORAGE = "personcenteractivity_read_external_storage";
    String GSMYINFOABOUTACTIVITY_GS_CALL_PHONE = "gsmyinfoaboutactivity_gs_call_phone";
    String COMMONSCANACTIVITY_GS_CAMERA = "commonscanactivity_gs_camera";
    String GSINPUTCODEACTIVITY_GS_CAMERA = "gsinputcodeactivity_gs_camera";
    String WEBVIEWACTIVITY_CALL_PHONE = "webviewactivity_call_phone";
    String CREATESHAREACTIVITY_SHARE_WRITE_EXTERNAL_STORAGE = "createshareactivity_share_write_external_storage";
    String SALESPROMOTIONSHARE_WRITE_EXTERNAL_STORAGE = "sales_promotion_share_write_external_storage";
    String CUSTOMERINFODETAILSACTIVITY_POS_PHONE = "customerinfodetailsactivity_pos_phone";
    String COMMONSCANACTIVITY_POS_CAMERA = "commonscanactivity_pos_camera";
    String CUSTOMERINFODETAILSACTIVITY_POS_CALL_PHONE = "customerinfodetailsactivity_pos_call_phone";
    String SALESDETAILSACTIVITY_CALL_PHONE = "salesdetailsactivity_call_phone";
    String GSCASHCONFIGURATIONSTATUSACTIVITY_GS_CALL_PHONE = "gscashconfigurationstatusactivity_gs_call_phone";
    String MININGSALESORDERDETAILACTIVITY_CALL_PHONE = "miningsalesorderdetailactivity_call_phone";
    String CALENDARNOTICEACTIVITY_WRITE_CALENDAR = "calendarnoticeactivity_write_calendar";
    String INITIALACTIVITY_TV_WRITE_EXTERNAL_STORAGE = "initialactivity_tv_write_external_storage";
    String MEMBERINFOACTIVITY_GS_CAMERA = "memberinfoactivity_gs_camera";
    String MEMBERINFOACTIVITY_GS_READ_EXTERNAL_STORAGE = "memberinfoactivity_gs_read_external_storage";
    String MSTORDERDETAILACTIVITY_CALL_PHONE = "mstorderdetailactivity_call_phone";
    String COMMONSCANACTIVITY_SHOP_CAMERA = "commonscanactivity_shop_camera";

    /**
     * Unlike the keys above, its stored text is upper case. Refer to it through this constant
     * rather than retyping it in the lowercase pattern, or the retyped key will not match.
     */
    String FREIGHTORDERDETAILACTIVITY_CALL_PHONE = "FREIGHTORDERDETAILACTIVITY_CALL_PHONE";


    String PARAM_APP_AGENT = "PARAM_APP_AGENT_4_ROUTER";//app 判断agent值
}
