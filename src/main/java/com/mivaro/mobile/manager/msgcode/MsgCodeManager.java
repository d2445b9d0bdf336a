/*
 * A lazily created singleton holds registered `IMsgCode` handlers. It asks them whether a code
 * belongs to them and has all of them show a dialog. `showMsgCodeDialog` stores one listener, and
 * `setMsgCodeResult` delivers a result to it once and then drops it. The dialog must therefore be
 * shown before its result is set.
 */
package com.mivaro.mobile.manager.msgcode;

import android.app.Activity;

import java.util.ArrayList;

public class MsgCodeManager {

    /**
     * `volatile` lets the double-checked lock in `getInstance` publish a fully built instance to
     * other threads.
     */
    private static volatile MsgCodeManager instance;
    private ArrayList<IMsgCode> msgCodes = new ArrayList<>();
    private IMsgCodeListener listener;

    private MsgCodeManager() {
    }

    public static MsgCodeManager getInstance() {
        if (instance == null) {
            synchronized (MsgCodeManager.class) {
                if (instance == null) {
                    instance = new MsgCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true on the first handler that claims the code; with no handlers registered, the
     * answer is false.
     */
    public boolean isMsgCode(String code) {
        if (msgCodes.size() > 0) {
            for (IMsgCode msgCode : msgCodes) {
                if (msgCode.isMsgCode(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void registerMsgCode(IMsgCode msgCode) {
        if (msgCode == null) {
            return;
        }
        // Duplicates are found with `equals`, so registering the same handler twice keeps one
        // entry.
        if (!msgCodes.contains(msgCode)) {
            msgCodes.add(msgCode);
        }
    }

    public void setMsgCodeResult(boolean result) {
        if (this.listener != null) {
            this.listener.displyResult(result);
        }
        // The listener is cleared even when it was null, so a second result call reaches nobody.
        this.listener = null;
    }

    public void showMsgCodeDialog(Activity activity, String code, IMsgCodeListener listener) {
        // A new dialog request replaces any listener still waiting for an earlier result.
        this.listener = listener;
        if (msgCodes.size() > 0) {
            for (IMsgCode msgCode : msgCodes) {
                // Each registered handler is asked to show a dialog, not just the one that claims
                // the code.
                msgCode.showMsgCodeDialog(activity, code);
            }
        }
    }

}
