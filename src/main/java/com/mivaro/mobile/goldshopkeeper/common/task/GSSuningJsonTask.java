/*
 * Base for JSON network tasks that signs each request and reports every response to statistics.
 * getHeaders fills a reusable map with the login token, an MD5 sign built from the token and
 * getRequestBody, and the device app key and type. onNetResponse records the call and its business
 * exceptions, then posts an app-wide event for two server codes. Both response handlers return
 * null, so subclasses call super for these side effects and build their own result.
 */
package com.mivaro.mobile.goldshopkeeper.common.task;

import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.event.GSAuthStoreFTEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.GSCheckTokenFailEvent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SignUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class GSSuningJsonTask extends SuningJsonTask {

    /**
     * There is one map per task instance, cleared and refilled on each getHeaders call, so callers
     * receive the same object every time.
     */
    Map<String, String> headers = new HashMap<String, String>();

    private BaseRespBean respBean;

    public GSSuningJsonTask() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ToastUtil.showMessage(GSCommonUtil.showServiceError(respBean.getCode(), respBean.getMsg()));
            }
        };
    }

    @Override
    public Map<String, String> getHeaders() {
        headers.clear();
        headers.put(SignUtil.TOKEN, BaseLoginManager.getLoginToken());
        // The sign depends on the request body, so getRequestBody must already return the final
        // parameters when headers are read.
        String sign = SignUtil.encodeMd5(BaseLoginManager.getLoginToken(), getRequestBody());
        // Line breaks are stripped from the encoded sign so it can travel as a single-line header
        // value.
        headers.put(SignUtil.SIGH, sign.replaceAll("\n", "").replaceAll("\r", ""));
        headers.put(SignUtil.APPKEY, SuningApplication.getInstance().getGSDeviceInfoService().getAppkey());
        headers.put(SignUtil.APPTYPE, SuningApplication.getInstance().getGSDeviceInfoService().getApptype());
        return headers;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Sends the URL, body and error to statistics. It returns null, so subclasses must build
        // their own result after calling super.
        StatisticsToolsUtil.netErrorApiCustomData(getUrl(),
                GeneralUtils.collectonToString(getRequestBody()), error.toString());
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject resultJsonObject) {
        StatisticsToolsUtil.apiCustomData(getUrl(), GeneralUtils.collectonToString(getRequestBody()),
                resultJsonObject, getClass().getName());
        StatisticsToolsUtil.setBusiExceptionData(resultJsonObject, getUrl(), getClass().getName());
        // Token checking runs after both statistics calls, so a token-failure response is still
        // recorded.
        checkTokenFail(resultJsonObject);
        return null;
    }

    /**
     * optString gives an empty string for a missing field, so a response without a code posts
     * nothing; any code other than the two below is also ignored.
     */
    private void checkTokenFail(JSONObject jsonObject) {
        if (null != jsonObject) {
            String code = jsonObject.optString("code");
            String message = jsonObject.optString("msg");
            // DAS_COMMON_0001 posts a token-failure event with no payload, while DAS_AUTH_STORE_FT
            // passes the server's msg text into its event.
            if ("DAS_COMMON_0001".equals(code)) {
                SuningApplication.getInstance().postEvent(new GSCheckTokenFailEvent());
            } else if ("DAS_AUTH_STORE_FT".equals(code)) {
                SuningApplication.getInstance().postEvent(new GSAuthStoreFTEvent(message));
            }
        }
    }
}
