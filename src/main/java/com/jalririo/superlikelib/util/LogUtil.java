/*
 * Wraps a log message in a LogBean and adds the current user's customer number, nickname, super
 * flag and VIP level when SuperLikeKit has user info. It then serializes the bean to JSON with one
 * shared Gson instance. If serialization throws, the raw message is returned instead.
 */
package com.jalririo.superlikelib.util;

import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.chatlib.model.bean.LogBean;
import com.google.gson.Gson;
import com.mivaro.player.commonlib.model.UserInfo;

/**
 * 日志格式化
 */
public class LogUtil {

    private static Gson gson = new Gson();

    public static String reorganizeLog(String msg) {
        String tmpLog;
        LogBean logBean = new LogBean();
        logBean.setMessage(msg);

        UserInfo userInfo = SuperLikeKit.getInstance().getUserInfo();
        if (userInfo != null) {
            logBean.setCustNo(userInfo.getCustNo());
            logBean.setNickName(userInfo.getNickName());
            logBean.setSuperFlag(userInfo.getSuperFlag());
            logBean.setVipLevel(userInfo.getVipLevel());
        }
        try {
            tmpLog = gson.toJson(logBean);
        } catch (Exception e) {
            e.printStackTrace();
            tmpLog = msg;
        }
        return tmpLog;
    }

}
