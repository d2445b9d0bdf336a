package com.mivaro.mobile.study.common.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.AuthStoreFTEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.SignUtil;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the study module's JSON tasks: signs each request with the login token, records
 * answers, business exceptions and network errors, and posts the sign-in / store-auth events
 * when the answer's code reports them. Each task keeps the activity it was started from.
 */
public abstract class MSTSuningJsonTask extends SuningJsonTask {
    private static final String RESP_TOKEN_FAIL = "DAS_COMMON_0001";
    private static final String DAS_EXCEPTION_TIPS_LOGOUT_A = "DAS_EXCEPTION_TIPS_LOGOUT_A";
    private static final String DAS_AUTH_STORE_FT = "DAS_AUTH_STORE_FT";

    private final Map<String, String> headers = new HashMap<String, String>();

    protected abstract Activity getActivity();

    public abstract void setActivity(Activity activity);

    @Override
    public Map<String, String> getHeaders() {
        String token = loginToken();
        String sign = SignUtil.encodeMd5(token, getRequestBody());
        headers.clear();
        headers.put(SignUtil.TOKEN, token);
        if (sign != null) {
            headers.put(SignUtil.SIGH, sign.replaceAll("\n", "").replaceAll("\r", ""));
        }
        headers.put(SignUtil.APPKEY, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
        headers.put(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());
        return headers;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject data) {
        StatisticsToolsUtil.apiCustomData(getUrl(), GeneralUtils.collectonToString(getRequestBody()), data, getClass().getName());
        StatisticsToolsUtil.setBusiExceptionData(data, getUrl(), getClass().getName());
        if (data != null) {
            String code = data.optString("code");
            if (RESP_TOKEN_FAIL.equals(code)) {
                EventBusProvider.postEvent(new SrcUserEvent(7));
            } else if (DAS_AUTH_STORE_FT.equals(code) || DAS_EXCEPTION_TIPS_LOGOUT_A.equals(code)) {
                EventBusProvider.postEvent(new AuthStoreFTEvent(data.optString("msg")));
            }
        }
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        StatisticsToolsUtil.netErrorApiCustomData(getUrl(), GeneralUtils.collectonToString(getRequestBody()), String.valueOf(error));
        return null;
    }

    private static String loginToken() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken();
    }
}
