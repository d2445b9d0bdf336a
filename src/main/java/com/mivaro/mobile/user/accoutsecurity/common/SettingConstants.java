/*
 * Shared constant values for account-security code: status codes, task ids, response codes and
 * parameter keys, all implicitly public static final.
 */
package com.mivaro.mobile.user.accoutsecurity.common;

public interface SettingConstants {
    /*账号转型 审核状态 0-审核中，1-审核成功，-1-审核失败*/
    String REGISTER_AUDIT_ING = "0";
    String REGISTER_AUDIT_SUCCESS = "1";
    String REGISTER_AUDIT_FAIL = "-1";


    /*资料变更 审核状态 0-审核中，1-审核成功，-1-审核失败*/
    String MODIFY_AUDIT_SUCCESS = "1";
    String MODIFY_AUDIT_FAIL = "-1";
    String MODIFY_AUDIT_ING = "0";
    /**
     * This extra modify state, -2, lies outside the three audit values above.
     */
    String MODIFY_DATA_INIT = "-2";

    String HELP_HTML_URL = "help_html_url";

    /**
     * This has the same "-1" value as both audit failure codes and FIRST, so a bare comparison
     * cannot tell these meanings apart.
     */
    String ACCOUNT_INFO_NULL = "-1";

    String CHILD_ACCOUNT_FLAG = "1";//子账号
    String MAIN_ACCOUNT_FLAG = "0";//主账号

    int TASK_REQ_ACCOUNT_INFO = 1;
    int TASK_REQ_COMMIT_INFO_UPDATE = 2;
    int TASK_REQ_STREET_INFO = 3;
    int TASK_REQ_PAY_SIGN_INFO = 4;

    String NET_ERROR = "1";
    /**
     * Six zeros, unlike the single "0" of TASK_REQE_RESULT_CODE and ZERO_STRING.
     */
    String NET_SUCCESS = "000000";
    String TASK_REQE_RESULT_CODE = "0";
    String IS_FIRST_INTO="is_first_into";
    String FIRST = "-1";
    String NOT_FIRST="1";
    String ZERO_STRING = "0";

    /**
     * Each key string below equals a field name in SignContractParamDto or SuningPayProtocolDto.
     */
    String GOODS_TYPE = "goodsType";
    String RETURN_URL = "returnUrl";
    String MER_CHANT_NO = "merchantNo";
    String CONTRACT_NO = "mContractNo";
    String SUBMIT_TIME = "submitTime";
    String PUBLIC_KEY_INDEX = "publicKeyIndex";
    String NOTIFY_URL = "notifyUrl";
    String SIGN_ALGORITHM = "signAlgorithm";
    String IMPUT_CHARSET = "inputCharset";
    String SIGNATURE = "signature";

}
