/*
 * Wraps a log message with the current user's identity fields from ChatKit and serializes it to
 * JSON with one shared Gson instance.
 */
package com.jalririo.chatlib.util;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.model.bean.LogBean;
import com.google.gson.Gson;
import com.mivaro.player.commonlib.model.UserInfo;

public class LogUtil {
    private static Gson gson = new Gson();

    public static String reorganizeLog(String msg){
        LogBean logBeam = new LogBean();
        logBeam.setMessage(msg);

        UserInfo userInfo = ChatKit.getInstance().getUserInfo();

        // With no user set, only the message field is filled.
        if(userInfo != null){
            logBeam.setCustNo(userInfo.getCustNo());
            logBeam.setNickName(userInfo.getNickName());
            logBeam.setSuperFlag(userInfo.getSuperFlag());
            logBeam.setVipLevel(userInfo.getVipLevel());
        }
        // If serialization throws, the original message text is returned unchanged.
        try {
            msg = gson.toJson(logBeam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }
}
