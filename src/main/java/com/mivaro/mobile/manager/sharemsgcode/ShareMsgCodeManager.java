/*
 * A singleton tracks whether the share prompt window is showing and signals its closing. Callers
 * set the showing state as the window opens or hides. `onCloseAndSendEvent` marks the window
 * hidden and then posts a `ShareMsgCodeEvent` on the event bus. The event carries the login flag
 * and the action type, either `TYPE_JUMP` or `TYPE_CLOSE`.
 */
package com.mivaro.mobile.manager.sharemsgcode;

import com.mivaro.mobile.bean.shop.ShareMsgCodeEvent;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class ShareMsgCodeManager {

    private static  ShareMsgCodeManager instance;
    /**
     * The window state is false until the first call that sets it.
     */
    private boolean shareMsgWindowShowing =false;

    /**
     * These two type codes are passed through unchanged as the event's type.
     */
    public static final String TYPE_JUMP ="1";  //点击了 "去体验"
    public static final String TYPE_CLOSE ="2";  //点击了 关闭 按钮
    private ShareMsgCodeManager() {

    }

    public boolean isShareMsgWindowShowing(){
        return shareMsgWindowShowing;
    }

    public static ShareMsgCodeManager getInstance() {
        if (instance == null) {
            synchronized (ShareMsgCodeManager.class) {
                if (instance == null) {
                    instance = new ShareMsgCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 小慧提示框的显示状态  true 正在显示  false 没有显示
     * @param shareMsgWindowShowing
     */
    public void setShareMsgWindowShowState(boolean shareMsgWindowShowing){
        // Every state change is also logged at error level, with the new value in the message.
        this.shareMsgWindowShowing = shareMsgWindowShowing;
        SuningLog.e("ShareMsgCodeManager", "----- ----- -setShareMsgWindowShowState--   isShareMsgWindowShows=  "+shareMsgWindowShowing+ "    -----------------------------------////////-");
    }

    public void onCloseAndSendEvent(boolean notLoginForever,String type){
        // The flag is cleared before the event is posted, so a subscriber that calls
        // `isShareMsgWindowShowing` during delivery sees the window as closed.
        shareMsgWindowShowing = false;
        SuningLog.e("ShareMsgCodeManager", "----- ----- -onCloseAndSendEvent--- ----EventBus---send-->   isShareMsgWindowShows=  "+shareMsgWindowShowing+ "    -----------------------------------////////-");
        // The login flag and type are handed to the event exactly as the caller passed them; this
        // method does not check them.
        EventBusProvider.postEvent(new ShareMsgCodeEvent(notLoginForever,type));
    }

}
