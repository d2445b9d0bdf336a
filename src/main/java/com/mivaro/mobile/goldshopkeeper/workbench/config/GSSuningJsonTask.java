/*
 * Base for JSON network tasks that sign each request and report traffic. getHeaders rebuilds a
 * per-instance header map with the login token, an MD5 sign over the token and request body, and
 * the device app key and type. onNetResponse and onNetErrorResponse send the URL and body, with
 * the token masked, to statistics. A response code for a failed token or a store-auth failure is
 * posted as an application event. Both callbacks return null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.event.GSAuthStoreFTEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.GSCheckTokenFailEvent;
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
     * Cleared and refilled on each getHeaders call, so every call returns this same map object.
     */
    Map<String, String> headers = new HashMap<>();

    private BaseRespBean response;
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            ToastUtil.showMessage(GSCommonUtil.showServiceError(response.getCode(), response.getMsg()));
        }

    };


    public GSSuningJsonTask() {

    }

    /**
     * 检查token失效
     */
    private void checkTokenFail(JSONObject jsonObject) {
        if (jsonObject != null) {
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");

            if ("DAS_COMMON_0001".equals(code)) {
                SuningApplication.getInstance().postEvent(new GSCheckTokenFailEvent());
            } else if ("DAS_AUTH_STORE_FT".equals(code)) {
                SuningApplication.getInstance().postEvent(new GSAuthStoreFTEvent(msg));
            }
        }
    }

    @Override
    public Map<String, String> getHeaders() {

        headers.clear();
        headers.put(SignUtil.TOKEN, BaseLoginManager.getLoginToken());
        String hex = SignUtil.encodeMd5(BaseLoginManager.getLoginToken(), getRequestBody());
        // Line breaks are removed so the sign fits on one header line.
        headers.put(SignUtil.SIGH, hex.replaceAll("\n", "").replaceAll("\r", ""));
        headers.put(SignUtil.APPKEY, SuningApplication.getInstance().getGSDeviceInfoService().getAppkey());
        headers.put(SignUtil.APPTYPE, SuningApplication.getInstance().getGSDeviceInfoService().getApptype());
        return headers;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The request body and a masked token go to statistics along with the error text.
        StatisticsToolsUtil.netErrorApiCustomData(getUrl(),
                GeneralUtils.collectonToString(getRequestBody()) + ",token=" + maskedToken(),
                error.toString());

        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {

        //上报应用报文信息
        StatisticsToolsUtil.apiCustomData(getUrl(), GeneralUtils.collectonToString(getRequestBody())
                        + ",token=" + maskedToken(),
                jsonObject, getClass().getName());
        //上报应用错误报文信息
        StatisticsToolsUtil.setBusiExceptionData(jsonObject, getUrl(), getClass().getName());
        //token失效的处理
        checkTokenFail(jsonObject);

        return null;
    }

    /**
     * 上报数据中只标记token是否存在，不带出token本身
     */
    private static String maskedToken() {
        return BaseLoginManager.getLoginToken() == null ? null : "***";
    }

}
