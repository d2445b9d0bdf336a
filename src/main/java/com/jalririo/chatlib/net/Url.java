/*
 * Builds the chat service endpoints from the global config's environment type. Two private helpers
 * pick a web base and an admin publish address. PRD, XZPRE and XGPRE each select their own host,
 * while a missing config or any other value falls back to the default address. Public getters
 * append fixed paths to the web base. The host inner account address is the admin address itself,
 * with no suffix.
 */
package com.jalririo.chatlib.net;

import android.text.TextUtils;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.config.GlobalConfig;

public class Url {

    private static String getBaseUrl() {
        GlobalConfig config = ChatKit.getInstance().getGlobalConfig();

        if (config == null) {
            return "http://chat-web-sit.example/vlcs-web/";
        } else {
            // TextUtils.equals is null-safe, so a null environment type reaches the final else and
            // also gets the default address.
            if (TextUtils.equals(config.getEvnType(), "PRD")) {
                return "http://chat-web.example/vlcs-web/";
            } else if (TextUtils.equals(config.getEvnType(), "XZPRE")) {
                return "http://chat-web-xzpre.example/vlcs-web/";
            } else if (TextUtils.equals(config.getEvnType(), "XGPRE")) {
                return "http://chat-web-xgpre.example/vlcs-web/";
            } else {
                return "http://chat-web-sit.example/vlcs-web/";
            }
        }
    }

    /**
     * Same environment choice as getBaseUrl, but each result already ends with the publish path,
     * so callers use it whole.
     */
    private static String getAdminBaseUrl() {
        GlobalConfig config = ChatKit.getInstance().getGlobalConfig();

        if (config == null) {
            return "http://chat-admin-sit.example/vlcs-admin/s/chat/bPublish";
        } else {
            if (TextUtils.equals(config.getEvnType(), "PRD")) {
                return "http://chat-admin.example/vlcs-admin/s/chat/bPublish";
            } else if (TextUtils.equals(config.getEvnType(), "XZPRE")) {
                return "http://chat-admin-xzpre.example/vlcs-admin/s/chat/bPublish";
            } else if (TextUtils.equals(config.getEvnType(), "XGPRE")) {
                return "http://chat-admin-xgpre.example/vlcs-admin/s/chat/bPublish";
            } else {
                return "http://chat-admin-sit.example/vlcs-admin/s/chat/bPublish";
            }
        }
    }


    public static String getTokenUrl() {
        return getBaseUrl() + "getChatToken";
    }

    public static String getNoticeUrl() {
        return getBaseUrl() + "room/getNoticeV1";
    }

    public static String getStyleUrl() {
        return getBaseUrl() + "chatStyle/getChatStyleV1";
    }


    /**
     * 该参数并非用户发言
     * 是运营在后台，通过主播身份来对聊天室发言
     */
    public static String getHostInnerAccountPublishUrl() {
        // Returns the admin address unchanged; SendPresenter uses it when styleType is "0".
        return getAdminBaseUrl();
    }


    /**
     * 用户发言
     */
    public static String getCustPublishUrl() {
        // SendPresenter picks this when styleType is neither "1" nor "0".
        return getBaseUrl() + "p/chat/cPublishV1";
    }

    /**
     * 主播发言
     */
    public static String getHostPublishUrl() {
        // SendPresenter uses this when styleType is "1".
        return getBaseUrl() + "p/chat/bPublishV1";
    }
}
