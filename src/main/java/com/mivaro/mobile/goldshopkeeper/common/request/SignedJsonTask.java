/*
 * Base JSON task that signs each request and reacts to business codes in responses. getHeaders
 * rebuilds a shared header map holding the login token, a signature from SignUtil.encodeMd5 over
 * the token and request body, the app key and the app type. handleResponse and onNetErrorResponse
 * both log to statistics, and a successful response also goes through handleBusinessCode to post
 * app-wide events. onNetResponse routes through handleResponse, so a subclass override there also
 * covers raw responses.
 */
package com.mivaro.mobile.goldshopkeeper.common.request;

import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.event.SessionExpiredEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.StoreFrozenEvent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SignUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class SignedJsonTask extends SuningJsonTask{
    Map<String, String> headers = new HashMap<String, String>();
    private  BaseRespBean respBean;
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            ToastUtil.showMessage(GSCommonUtil.showServiceError(respBean.getCode(),respBean.getMsg()));
        }
    };
    @Override
    public SuningNetResult onNetResponse(Object obj) {
        return handleResponse((JSONObject) obj);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map is shared across calls, so clearing it stops headers from a previous request
        // carrying over.
        headers.clear();

        headers.put(SignUtil.TOKEN, LoginPreferences.getLoginToken());
        // The signature covers the request body, so the body must be complete before headers are
        // requested.
        String encodedSign = SignUtil.encodeMd5(LoginPreferences.getLoginToken(), getRequestBody());
        // Strips any CR or LF characters from the encoder's output so the signature stays a
        // single-line header value.
        headers.put(SignUtil.SIGH, encodedSign.replaceAll("\n", "").replaceAll("\r", ""));
        headers.put(SignUtil.APPKEY, SuningApplication.getInstance().getGSDeviceInfoService().getAppkey());
        headers.put(SignUtil.APPTYPE, SuningApplication.getInstance().getGSDeviceInfoService().getApptype());

        return headers;

    }


   /**
    * Logs the request body and response, then posts the events for business codes. Returns
    * null; subclasses such as BaseRespTask call super and build their own result.
    */
   public SuningNetResult handleResponse(JSONObject json) {
       // The request body is turned into a string for the log, alongside the URL, the response and
       // the concrete class name.
       StatisticsToolsUtil.apiCustomData(getUrl(),GeneralUtils.collectonToString(getRequestBody()),json,getClass().getName());

       handleBusinessCode(json);
        return null;
    }



    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Only logs the failure with the request body; it always returns null.
        StatisticsToolsUtil.netErrorApiCustomData(getUrl(),GeneralUtils.collectonToString(getRequestBody()),error.toString());

        return null;
    }

    /**
     * Null input is ignored, and a missing code reads as an empty string, so no event is posted.
     * The store-frozen event carries the server's msg text.
     */
    private void handleBusinessCode(JSONObject jsonObject) {
        if(jsonObject != null) {
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            if("DAS_COMMON_0001".equals(code)) {
                SuningApplication.getInstance().postEvent(new SessionExpiredEvent());
            } else if("DAS_AUTH_STORE_FT".equals(code)) {
                SuningApplication.getInstance().postEvent(new StoreFrozenEvent(msg));
            }
        }
    }

}
