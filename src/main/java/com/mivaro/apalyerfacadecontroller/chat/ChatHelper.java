/*
 * Keeps one process-wide helper that opens a comment input dialog over an activity and forwards
 * locally shown messages to a single registered ChatHelperCallback.
 */
package com.mivaro.apalyerfacadecontroller.chat;

import android.app.Activity;
import android.content.Context;

import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.view.InfoSendCommentDialog;

public class ChatHelper {

    /**
     * The Context passed on the first getInstance call is kept, and later calls ignore their
     * argument.
     */
    private static ChatHelper sInstance;
    private Context context;
    private InfoSendCommentDialog inputDialog;
    private ChatHelperCallback callback;

    private ChatHelper(Context context) {
        this.context = context;
    }

    public static ChatHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ChatHelper(context);
        }
        return sInstance;
    }

    /**
     * Only one callback is held, so a new call replaces the previous one, and null stops
     * forwarding.
     */
    public void setCallback(ChatHelperCallback callback) {
        this.callback = callback;
    }

    /**
     * The dialog is reused while it is added and is otherwise built again for the given activity.
     * It is shown only when it is not already added, so
     * repeated calls don't stack copies.
     */
    public void showInputView(Activity activity) {
        if (inputDialog == null || !inputDialog.isAdded()) {
            inputDialog = new InfoSendCommentDialog(activity);
            inputDialog.setOnSendCommentCallBack(new InfoSendCommentDialog.OnSendCommentCallBack() {
                @Override
                public void showLocalMessage(int type, ChatMsgItem msgItem) {
                    // Messages reported with type 80403 are not forwarded, and every other type
                    // reaches the callback when one is set.
                    if (type != 80403) {
                        if (callback != null) {
                            callback.showLocalMsg(msgItem);
                        }
                    }
                }

                @Override
                public void onNeedLogin() {

                }
            });
        }
        if (!inputDialog.isAdded()){
            // Uses the fragment manager of the activity passed in this call, under the tag
            // "infoSend".
            inputDialog.show(activity.getFragmentManager(), "infoSend");
        }
    }

    public interface ChatHelperCallback {
        void showLocalMsg(ChatMsgItem msgItem);
    }
}
