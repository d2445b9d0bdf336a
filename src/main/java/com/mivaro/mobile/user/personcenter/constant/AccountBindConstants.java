/*
 * Holds shared constants for account binding: request task ids, server account states and error
 * codes, bind type values, and string keys for stored values and response fields. The class has no
 * logic and no instances are needed, since every member is static.
 */
package com.mivaro.mobile.user.personcenter.constant;

/**
 * 账号绑定相关常量值
 */
public class AccountBindConstants {
    /**
     * The ids 100 to 103 do not repeat within this class, so each bind-related request can carry
     * an id of its own.
     */
    public static final int TASK_ID_CHECK_PHONE_NUM = 100;
    public static final int TASK_ID_SEND_VERIFICATION_CODE = 101;
    public static final int TASK_ID_BIND_YG_ACCOUNT = 102;
    public static final int TASK_ID_REQ_BIND_STORE = 103;
    /** Account-checkPhone: sn account status codes*/
    public static final String ACCOUNT_STATE_VALID = "0";
    /**
     * Only the valid state is a bare digit; the other two states are text codes, so all three must
     * be compared as strings.
     */
    public static final String ACCOUNT_STATE_NO_YG = "DAS_ACCOUNT_0001";
    public static final String ACCOUNT_STATE_HAS_BIND = "DAS_ACCOUNT_0002";

    /**
     * Key names under which a phone number and its password are stored; the values here are the
     * key strings, not the data.
     */
    public static String BIND_YG_PHONE_NUM = "bind_yg_phone_num";
    public static String BIND_YG_PHONE_NUM_PASSWORD = "bind_yg_phone_num_password";

    /**
     * account bind type
     */
    public static final String ACCOUNT_BIND_TYPE_FROM_BIND = "1";
    public static final String ACCOUNT_BIND_TYPE_FROM_REGISTER = "2";

    /**
     * Error codes come in two widths: "1103" and "1101" have four digits, while "000002" has six
     * like the "000000" success code in the other constant classes, so they must be matched
     * exactly and not as numbers.
     */
    public static final String BIND_ERROR_CODE_TIMES_EXCESSIVE = "1103";
    // same phone num has been bind same account
    public static final String BIND_ERROR_CODE_HAS_BIND = "000002";
    /**
     * 密码或者验证码错误
     */
    public static final String BIND_ERROR_CODE_VERIFICATION_ERROR = "1101";

    /** mobile sn return flag*/
    public static final String BIND_STORE_SUCCESS = "1";
    /**
     * The flags "1" and "0" reappear below as HAS_BIND and NO_BIND, so the same string means
     * different things depending on which field it was read from.
     */
    public static final String BIND_STORE_FAIL = "0";
    public static final String FROM_BIND_ACTIVITY = "not_show_go_login";

    //账号未绑定
    public static final String NO_BIND = "0";
    //账号已绑定
    public static final String HAS_BIND = "1";
    /**
     * Keys for a child account's login name, password and company code.
     */
    public static final String CHILD_ACCOUNT = "child_account";
    public static final String CHILD_ACCOUNT_PASSWORD = "child_account_password";
    public static final String CHILD_ACCOUNT_COMPANY_CODE = "child_account_company_code";
    public static final String MF_LOGIN_0019 = "MF_LOGIN_0019";
    public static final String NAME = "name";
    public static final String IS_FROM_BIND_ACTIVITY = "is_show_go_login";
    /**
     * Field names of a response envelope, matching the code, msg and data fields of
     * MemberInfoModel.
     */
    public static final String RESPONSE_MSG ="msg";
    public static final String RESPONSE_CODE ="code";
    public static final String RESPONSE_DATA ="data";
    public static final String ZXING_STR ="zxing_str";
}
