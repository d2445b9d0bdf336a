package com.mivaro.mobile.mp.loader.task;

import com.mivaro.mobile.mp.config.SMPUrl;
import com.mivaro.mobile.mp.http.OkhttpNetUtil;
import com.mivaro.mobile.mp.loader.model.SnmpInfoModel;
import com.mivaro.mobile.mp.sloader.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Asks the mini-program service for a program's description (blocking).
 */
public final class SnmpInfoNewTask {

    private SnmpInfoNewTask() {
    }

    /**
     * The description, or null when the service has none (answer code other than 0).
     */
    public static SnmpInfoModel getSnmpInfo(String appId, String currentVersion, String clientVersion) throws Exception {
        String url = SMPUrl.SNMPS_SUNING_COM + "snmps-web/program/infoNew3_" + appId + "_" + currentVersion
                + "_" + clientVersion + "_64.htm";
        String answer = OkhttpNetUtil.getRequest(url);
        if (answer == null) {
            return null;
        }
        JSONObject json = new JSONObject(answer);
        if (JsonUtil.optInt(json, "code") != 0) {
            return null;
        }
        SnmpInfoModel model = new SnmpInfoModel(JsonUtil.optJsonObject(json, "data"));
        model.setAppid(appId);
        return model;
    }
}
