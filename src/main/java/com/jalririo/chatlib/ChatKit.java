/*
 * Keeps chat-wide state in a single lazily created instance: the global config, the current room,
 * user info, an error listener, and a map from message type to style. Callers write these through
 * plain setters and read them back from anywhere. ChatPanelView reads the style map and config
 * when it routes messages, and clears the room and styles on destroy.
 */
package com.jalririo.chatlib;

import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.config.RoomContext;
import com.jalririo.chatlib.model.bean.MsgStyle;
import com.mivaro.player.commonlib.model.UserInfo;

import java.util.HashMap;

public class ChatKit {

    private GlobalConfig globalConfig;

    private RoomContext roomContext;

    private UserInfo userInfo;

    private ErrorMsgListener errorMsgListener;

    /**
     * Public and mutable, keyed by message type; ChatPanelView drops any message whose type has no
     * entry here.
     */
    public HashMap<String, MsgStyle> msgStyles = new HashMap<>();

    /**
     * The JVM initializes this holder, and so creates the single instance, only on the first
     * getInstance() call; class initialization ensures one instance even across threads.
     */
    private static class InstanceHolder {
        private static final ChatKit instance = new ChatKit();
    }

    public final static ChatKit getInstance() {
        return InstanceHolder.instance;
    }

    public ErrorMsgListener getErrorMsgListener() {
        return errorMsgListener;
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public RoomContext getRoomContext() {
        return roomContext;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setErrorMsgListener(ErrorMsgListener errorMsgListener) {
        this.errorMsgListener = errorMsgListener;
    }

    public void setGlobalConfig(GlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    public void setRoomContext(RoomContext roomContext) {
        this.roomContext = roomContext;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Private, so getInstance() is the only way to obtain a ChatKit.
     */
    private ChatKit() {}

    public interface ErrorMsgListener {
        void onError(int errorCode, String errorMsg);
    }
}
