/*
 * Shared login constants: the two state strings that PSCGuestHeaderView.setState switches on, plus
 * integer codes, a six-zero success string and string keys used elsewhere in the login code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.constants;

public class GSLoginConstants {
    public static final String STATE_LOGINING = "4"; //登录中
    public static final String STATE_WAIT_LOGIN = "5"; //等待登录
    public static final int GUEST_REQUEST_CODE = 1101;
    public static final int GUEST_LOGIN_RESULT = 1111;
    public static final String IS_FROM_INITIAL = "is_from_initial";
    public static final int TASK_QUERY_BIND_STATE = 10015;
    public static final String TASK_SUCCESS = "000000";
    public static final String NEED_LOGIN = "needLogin";
    public static final String STORE_FLAG = "store";
}
