/*
 * Collects the shared keys, flag values, messages and integer task identifiers that the login,
 * registration and store-application code compares against or stores under. The string constants
 * are of two kinds: names used as keys, such as the "code" and "msg" JSON fields, and short codes
 * compared as text against server or saved values. The logout task below reads a reply's code and
 * msg through these keys. It counts the reply as successful only when the code equals the six-zero
 * success string.
 */
package com.mivaro.mobile.lsy.base.service.user.constant;

/**
 * Holds only static members, so its values are reached through the class name.
 */
public class LoginRegisterConstants {
    public static final String FROM_PAGE = "fromPage";//表示登录/注册面板来自那个入口
    public static final String USER_NAME = "userName";//登录用户名
    public static final String USER_FROM = "userFrom";//用户第一次注册的来源，1表示微信
    public static final String NODETIME = "nodeTime";//当前时间戳
    public static final String LOGIN_TOKEN = "loginToken";//登录token
    public static final String PSC_LOGON_PWD = "psc_logon_pwd";//易购登录密码
    public static final String LOGIN_PHONE_NUMBER = "loginPhoneNumber";//登录的手机号
    public static final String REGISTER_PHONE_NUMBER = "registerPhoneNumber";//注册的手机号
    public static final String IS_LOGIN_FLAG = "isLoginFlag";
    public static final String NO_DATA_ACCOUNT = "no_data_account";//登录页面没有该账号
    public static final String NO_DATA_PASSWORD = "no_data_password";//登录页面密码输入错误
    public static final String SN_CUST_NUM = "sn_cust_num";//会员号码
    public static final String EPPBURL = "eppNewUrl";
    public static final String EPPTOKEN = "eppToken";
    public static final String EPPURL = "eppUrl";
    public static final String FORM_NEW_HAND = "new_hand_form";
    public static final String LOGIN_EMAIL = "loginEmail";
    public static final String BIND_FLAG = "bind_flag";
    public static final String IS_FROM_AD = "isFromAd";//是否推广跳转
    public static final String AD_DETAIL_URL = "adDetailUrl";//商品详情的url
    public static final String CUST_NO = "psc_custNo";//用户组号
    public final static String MERCHANT_CUST_NO = "psc_merchant_cust_no";//商家组号
    public final static String NEED_JUMP_FILL_DATA = "DAS_USER_NOT_EXISTS";
    public final static String LOGIN_GOTO_MAIN = "1";//跳转到首页
    public final static String LOGIN_GOTO_GUEST = "0";//进入游客模式
    public final static String ROLE_CODE = "roleCode";
    /**
     * This is the four-letter text "null", not a Java null reference, so a role code that is
     * actually null will not equal it under String.equals.
     */
    public final static String ROLE_CODE_BOSS = "null";//老板
    public final static String STORE_MEMBER = "store_member";//加盟商
    public final static String LOGIN_PAGE = "login_page";//登录页
    public final static String TOURIST_PAGE = "tourist_page";//游客模式
    public final static String STORE_LIST_PAGE = "store_list_page";
    public final static String MAIN_FLAG = "mainFlag";
    /**
     * Task identifiers are plain ints with no shared pattern: most run from 1000 to 1030, while
     * others are 10010 and 10012 to 10024. Every value in this class is distinct, so any two can
     * be told apart in a switch or comparison.
     */
    public static final int TASK_CHECK_MERCHANT = 1007;//同步商家信息
    public static final int TASK_SEND_AND_CHECK_REGISTER1 = 1008;//第一次注册,注册加密后再用匹配密码登录
    public static final int TASK_SEND_AND_CHECK_REGISTER2 = 1009;//第二次注册
    public static final int TASK_SET_PASSWORD = 10010;//设置密码
    public static final int TASK_GET_MANAGE_TYPE = 10012;
    public static final int TASK_POST_FILL_DATA_INFO = 10013;//第一次填写资料提交
    public static final int TASK_POST_JOIN_INTENT = 10014;//提交加盟意向
    public static final int TASK_POST_JOIN_INFO = 10015;//第二次填写资料提交
    public static final int TASK_GET_PERFECT_DATA_INFO = 10016;
    public static final int TASK_GET_PERFECT_DATA = 10017;
    public static final int TASK_NEW_ADD_STORE = 10018;//新增档口
    public static final int TASK_GET_APPLY_JOIN_STORE = 10019;
    public static final int TASK_GET_APPLY_JOIN2 = 10020;
    public static final int TASK_POST_APPLY_JOIN = 10021;
    public static final int TASK_GET_STORE_TYPE = 10022;
    public static final int TASK_GET_EMPOWER_COMPANY = 10023;
    public static final int TASK_GET_REAPPLY_STORE = 10024;//重新申请档口资料信息
    public static final int TASK_ID_MAIN_LOGIN = 1001;
    public static final int TASK_ID_NEEDVERIFY = 1000;
    public static final int TASK_GET_COMPANY_TYPE = 1002;
    public static final int TASK_REGISTER_ALLIANCE_MEMBERS = 1003;
    public static final int TASK_POST_EMPOWER_FILL_DATA = 1004;
    public static final int TASK_POST_FILL_DATA2 = 1005;//第二页填写资料提交
    public static final int TASK_CHECK_NEED_VERIFY_CODE = 1006;
    public static final int TASK_GET_APPLY_JOIN_COMPANY = 1026;//加盟申请/企业资料申请回显
    public static final int TASK_POST_APPLY_JOIN_OR_REAPPLY = 1028;//提交加盟申请或重新申请
    public static final int TASK_POST_IARVERIFY_CODE_ID = 1030;//升级校验/注册第二步

    public static final int TASK_POST_EMPOWER_REAPPLY = 1025;//重新申请--取自己组织机构
    public static final int TASK_GET_REAPPLY_COMPANY = 1027;//重新申请/企业资料申请回显--取账号绑定企业
    public static final int TASK_POST_FILL_DATA_FROM_LOGIN = 1029;//第二轮注册或升级商家


    public final static String KEY_STORE_CODE = "key_store_code";
    public final static String KEY_PAGE_SOURCE = "key_page_source";
    //--资质文件名--第一轮数据回显用Local
    public final static String ID_FRONT_PIC_NAME = "idFrontPic.jpg";
    public final static String ID_BACK_PIC_NAME = "idBackPic.jpg";
    public final static String BUSINESS_LICENSE_PIC_NAME = "businessLicensePic.jpg";
    public final static String ID_FRONT_PIC_NAME_STORE = "idFrontStorePic.jpg";
    public final static String ID_BACK_PIC_NAME_STORE = "idBackStorePic.jpg";
    public final static String BUSINESS_LICENSE_PIC_NAME_STORE = "businessLicenseStorePic.jpg";

    //--local KEY
    public final static String KEY_FILL_DATA1 = "fill_data1";

    public final static int REQUEST_CODE_REGISTER = 100;
    public static final int RESULT_ONLINE_EXIST = 2;

    public static final String APPLY_JOIN_COMPANY = "apply_join_company";
    public static final String EMPOWER_APPLY_JOIN = "empower_apply_join";
    public static final String EMPOWER_REAPPLY = "empower_reapply";

    public static final String REQUEST_FAIL_CODE_NO_DATA = "2";
    /**
     * Result codes are compared as strings, so a reply must carry all six digits exactly; "0" or
     * an empty code does not count as success.
     */
    public static final String REQUEST_SUCCESS_CODE = "000000";
    public static final String LOGIN_NO_MERCHANT = "8";
    public static final String LOGIN_PASSWORD_ERROR = "4";
    public static final String MAIN_LOGIN_ERROR_NO_DATA = "用户名输入错误或系统无该用户";
    public static final String MERCHANT_CODE = "merchant_code";
    public static final String MEMBER_CODE = "member_code";
    //商户记录的isMember
    public static final String IS_MEMBER = "is_member";
    public static final String APPLY_JOIN = "applyJoin";
    /**
     * PSCLogoutTask reads the reply's "code" and "msg" JSON fields through these two keys, so
     * changing these values changes which fields it parses.
     */
    public static final String RESPONSE_CODE = "code";
    public static final String RESPONSE_MSG = "msg";
    public static final String ACCOUNT_IS_NOT_FROM_HISTORY = "account_is_not_from_history";//是否来自历史记录
    public static final String FROM_LOGIN_FLAG = "0";//来自登录
    public static final String IS_FROM_LOGIN_FLAG = "is_from_login_flag";//是否来自登录

    public static final String STORE_IDS = "storeIds";
    public static final String COMPANY_CODE = "companyCode";
    /**
     * These three are static but not final, so any code can reassign them at run time. Because
     * they are not compile-time constants, every reader sees the current value rather than an
     * inlined copy.
     */
    public static String NOT_SHOW_SEARCH_BOOT_PAGE = "0";
    public static  String SHOW_SEARCH_BOOT_PAGE = "1";
    public static  String SHOW_NEW_HAND  = "1";

    public static final String SEARCH_BOOT_PAGE_STATE = "SEARCH_BOOT_PAGE_STATE";//引导页展示

    /**
     * The sense is inverted from the usual flag: "1" means no store application has been submitted
     * and "0" means one has.
     */
    public static final String FLAG_NO_STORE = "1" ;//用户未提交过档口申请。
    public static final String FLAG_HAVE_STORE = "0";//用户已经提交过档口申请。


    /**
     * The six fill-data flags are the texts "1" to "6". They share values with other flags in this
     * class, so a value only has meaning together with the key it was stored under.
     */
    public static final String FILL_DATA_FLAG1= "1";
    public static final String FILL_DATA_FLAG2 = "2";
    public static final String FILL_DATA_FLAG3 = "3";
    public static final String FILL_DATA_FLAG4 = "4";
    public static final String FILL_DATA_FLAG5 = "5";
    public static final String FILL_DATA_FLAG6 = "6";

    public static final String MAIN_ACCOUNT_FLAG = "0";//主账号标识
    public static final String CHILD_ACCOUNT_FLAG = "1";//子账号标识
    public static final String CHILD_ACCT_NO = "childAcctNo";//子账号标识
    public static final String RECEIVING_ADDRESS = "receiving_address";//收货地址标识KEY

    public static final String REASON = "reason";//失败原因
    /**
     * Both of these keys hold a failure reason but under different names, "reason" and
     * "approveStatusMsg", so a value stored under one is not found through the other.
     */
    public static final String STATUS_MSG = "approveStatusMsg";//失败原因
    public static final String STORE_STATUS_CODE = "storeStatusCode";//档口进件当前流程

    public static final String PERSON_ALLIANCE_MEMBERSTASK = "1";//自然人入驻商家注册
    public static final String COMPANY_ALLIANCE_MEMBERSTASK = "2";//企业入驻商家注册

    public static final String MEMBER_AUDIT_PASS = "1";//注册_档口商审核状态 ：审核通过

    /**
     * This is not final either, so callers can change its value at run time.
     */
    public static String LSY_LOGON_ACCOUNT = "lsylogonaccount";

    public static final String KEY_PRD = "prd_key_placeholder";
    public static final String KEY_SIT = "sit_key_placeholder";
    public static final String KEY_PRE = "pre_key_placeholder";

    //加盟企业审核状态
    public static final String JOIN_AUDIT_PASS = "1";//加盟企业审核状态 ：审核通过
    //新企业标识
    public static final String NEW_HAND_STATE = "new_hand_state";
    //档口调整为意向提交
    public static final String FILL_DATA = "fillData";
    //加盟企业申请
    public static final String JOIN_REAPPLY = "join_reapply";
    //发票页面状态
    public static final String INVOICE_STATE = "invoice_state";
    public static final String DEFAULT_CUSTNO = "";
    //据电话得到的是否为商铺或商家
    public static final String IS_EBUY = "isEbuy";
    //首次安装登录过 0不是，1是
    public static final String IS_FIRST_TIME = "isFirstTime";

}
