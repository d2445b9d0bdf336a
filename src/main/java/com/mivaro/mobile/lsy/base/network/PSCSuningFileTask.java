/*
 * The SDK calls getHeaders while building each request, and onNetResponse or onNetErrorResponse
 * when the request completes. Both response hooks report to statistics and return null.
 * Token-failure detection reuses the codes defined on PSCSuningJsonTask, so both task bases react
 * to the same codes.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.AuthStoreFTEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.SignUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base class for file tasks. It sends token, appkey and apptype headers but no sign header, unlike
 * PSCSuningJsonTask. It logs every response and error and posts auth events for token-failure
 * codes.
 */
public abstract class PSCSuningFileTask extends SuningFileTask {
    /**
     * This map is reused across calls. getHeaders clears and refills it, so every call returns
     * this same map with fresh values.
     */
    Map<String, String> map = new HashMap<String, String>();

    @Override
    public SuningNetResult onNetResponse(JSONObject data) {
        // The request-body argument is an empty string for file tasks.
        StatisticsToolsUtil.apiCustomData(getUrl(), "", data, getClass().getName());
        checkTokenFail(data);

        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(int statusCode, String error) {
        StatisticsToolsUtil.netErrorApiCustomData(getUrl(), "", error);

        return null;
    }

    /**
     * auth fail event
     */
    private void checkTokenFail(JSONObject data) {
        if (data != null) {
            // optString gives an empty string when "code" is absent, which matches no constant, so
            // nothing is posted.
            String code = data.optString("code");
            if (PSCSuningJsonTask.RESP_TOKEN_FAIL.equals(code)) {
                EventBusProvider.postEvent(new SrcUserEvent(7));
            } else if (PSCSuningJsonTask.DAS_AUTH_STORE_FT.equals(code) || PSCSuningJsonTask.DAS_EXCEPTION_TIPS_LOGOUT_A.equals(code)) {
                // The event carries the response's "msg", or an empty string when it is missing.
                AuthStoreFTEvent event = new AuthStoreFTEvent(data.optString("msg"));
                EventBusProvider.postEvent(event);
            }
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        map.clear();
        map.put(SignUtil.TOKEN, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken());
        map.put(SignUtil.APPKEY, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
        map.put(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());
        return map;
    }
}
