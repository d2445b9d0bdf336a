/*
 * Signs each request using the login token and the request body. When a request completes, it
 * records the response and its request body to statistics, then checks for auth-failure codes. The
 * code constants are public and are also read by PSCSuningFileTask. Both response hooks return
 * null after their side effects.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.AuthStoreFTEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.SignUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base class for JSON tasks. It signs requests, logs responses, business exceptions and errors
 * together with the request body, and posts auth events when the response code reports a token or
 * store-auth failure.
 */
public abstract class PSCSuningJsonTask extends SuningJsonTask {
    // 异常返回码提示-code
    public static final String RESP_TOKEN_FAIL = "DAS_COMMON_0001" ;

    /**
     * This code ends in the "A" segment that PSCNetBackUtils.getFailedMessage checks, so for it
     * that method returns the server's message.
     */
    public static final String DAS_EXCEPTION_TIPS_LOGOUT_A = "DAS_EXCEPTION_TIPS_LOGOUT_A";
    public static final String DAS_AUTH_STORE_FT = "DAS_AUTH_STORE_FT";

    @Override
    public SuningNetResult onNetResponse(JSONObject data) {
        StatisticsToolsUtil.apiCustomData(getUrl(), GeneralUtils.collectonToString(getRequestBody()), data, getClass().getName());
        // This runs on every response before the token check, so business-exception data is
        // recorded even when an auth event follows.
        StatisticsToolsUtil.setBusiExceptionData(data,getUrl(),this.getClass().getName());
        checkTokenFail(data);

        return null;
    }

    @Override
    public  SuningNetResult onNetErrorResponse(SuningNetError error){
        StatisticsToolsUtil.netErrorApiCustomData(getUrl(), GeneralUtils.collectonToString(getRequestBody()), error.toString());
        return null;
    }

    /**
     * auth fail event
     */
    private void checkTokenFail(JSONObject data){
        if(data != null) {
            // A missing "code" becomes an empty string and matches no constant. The first constant
            // posts a user event, and the other two post the response's message.
            String code = data.optString("code");
            if(RESP_TOKEN_FAIL.equals(code)) {
                EventBusProvider.postEvent(new SrcUserEvent(7));
            } else if(DAS_AUTH_STORE_FT.equals(code) || DAS_EXCEPTION_TIPS_LOGOUT_A.equals(code)){
                AuthStoreFTEvent event = new AuthStoreFTEvent(data.optString("msg"));
                EventBusProvider.postEvent(event);
            }
        }
    }

    /**
     * Every getHeaders call clears and refills this map, so callers always get this one instance.
     */
    Map<String,String> map = new HashMap<String,String>();


    @Override
    public Map<String, String> getHeaders() {

        // The sign is computed from the request body, so the body must be final before the SDK
        // asks for headers.
        String sign = SignUtil.encodeMd5(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken(),getRequestBody());

        map.clear();
        map.put(SignUtil.TOKEN, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken());
        // CR and LF are stripped because HTTP header values cannot contain raw line breaks.
        map.put(SignUtil.SIGH,sign.replaceAll("\n", "").replaceAll("\r", ""));
        map.put(SignUtil.APPKEY,  BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
        map.put(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());
        return map;
    }

}
