package com.mivaro.mobile.manager.msgcode;

import android.app.Activity;

/**
 * A kind of message code (for example a shared code) that MsgCodeManager can recognise and show.
 */
public interface IMsgCode {

    boolean isMsgCode(String code);

    void showMsgCodeDialog(Activity activity, String code);
}
