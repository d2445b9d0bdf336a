/*
 * Routes error codes to the error listener registered on the ChatKit singleton; the constants
 * group success, a generic failure, pre-send checks in the 9000x range and send-failure codes in
 * the 80xxx range.
 */
package com.jalririo.chatlib.util;

import com.jalririo.chatlib.ChatKit;

public class CallbackUtil {
    public static final int ERROR_CODE_SEND_FAIL = 1;
    public static final int ERROR_CODE_SEND_SUCCESSFUL = 0;
    public static final int ERROR_CODE_NEED_LOGIN = 90001;
    public static final int ERROR_CODE_EMPTY = 90002;
    public static final int ERROR_CODE_TOO_LONG = 90003;


    public static final int ERROR_CODE_SEND_FAIL_FORBIDDEN_ALL = 80102;
    public static final int ERROR_CODE_SEND_FAIL_FORBIDDEN_USER = 80103;
    public static final int ERROR_CODE_SEND_FAIL_PARAM_ERROR = 80400;
    public static final int ERROR_CODE_SEND_FAIL_SENSITIVE = 80403;
    public static final int ERROR_CODE_SEND_FAIL_SYSTEM_ERROR = 80500;

    /**
     * When no listener is registered the report is dropped, so callers need not check first.
     */
    public static void setCallback(int code, String msg) {
        ChatKit.ErrorMsgListener errorMsgListener = ChatKit.getInstance().getErrorMsgListener();
        if (errorMsgListener != null) {
            errorMsgListener.onError(code, msg);
        }
    }
}
