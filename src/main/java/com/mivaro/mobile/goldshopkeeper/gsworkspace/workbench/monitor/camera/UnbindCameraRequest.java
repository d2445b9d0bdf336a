/*
 * Unbinds a camera from a store: the constructor keeps a device id and store code, getRequestBody
 * sends them as two pairs to the unbindCamera path under EnvConfig.bossApiUrl, and getMethod
 * returns 1, as the bind request does. Replies go from onNetResponse to handleResponse, which maps
 * the JSON to an UnBindBean, while network errors become a result holding only the message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.UnBindBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnbindCameraRequest extends SignedJsonTask {
    /**
     * Both values are set once in the constructor and read only by getRequestBody; neither is
     * checked for null here.
     */
    private String deviceId;
    private String storeCode;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }


    public UnbindCameraRequest(String deviceId, String storeCode) {
        this.deviceId = deviceId;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        // Shares method code 1 with the bind request; the read-only requests use 0.
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiUrl).append
                ("/monitor/unbindCamera.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Two pairs in order: deviceId, then storeCode.
        list.add(new BasicNameValuePair("deviceId",deviceId));
        list.add(new BasicNameValuePair("storeCode",storeCode));
        return list;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject result) {
        super.handleResponse(result);
        BasicNetResult basicNetResult;
        try {
            UnBindBean unBindBean = GsonHelper.toType(result, UnBindBean.class);
            // Success requires a non-null UnBindBean; a null mapping or any exception in the try
            // gives BasicNetResult(false) with no payload.
            basicNetResult = null != unBindBean ? new BasicNetResult(true, unBindBean) :
                    new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The base class handles the error first, and then only its message is returned to the
        // caller.
        return new BasicNetResult(error.getMessage());
    }
}
