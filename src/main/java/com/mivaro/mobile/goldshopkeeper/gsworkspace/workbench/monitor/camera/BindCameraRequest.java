/*
 * Binds a camera to a store: the constructor keeps the device serial, validation code, store code
 * and device name, and getRequestBody sends them as four name-value pairs to the bindingCamera
 * path under EnvConfig.bossApiUrl. A JSON reply flows from onNetResponse into handleResponse,
 * which maps it to a DeviceDetailBean wrapped in a BasicNetResult. A network error goes to
 * onNetErrorResponse instead and yields a result carrying only the error message.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.DeviceDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BindCameraRequest extends SignedJsonTask {
    /**
     * Set once in the constructor and read only by getRequestBody; none of the four values is
     * checked for null or emptiness in this class.
     */
    private String deviceSerial;
    private String validCode;
    private String storeCode;
    private String deviceName;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast expects a JSONObject; any other type throws ClassCastException here, outside
        // the try block in handleResponse.
        return handleResponse((JSONObject) o);
    }


    public BindCameraRequest(String deviceSerial, String validCode, String storeCode, String deviceName) {
        this.deviceSerial = deviceSerial;
        this.validCode = validCode;
        this.storeCode = storeCode;
        this.deviceName = deviceName;
    }

    @Override
    public int getMethod() {
        // Method code handed to the base class; the bind and unbind requests return 1, while the
        // list, supplier and token requests return 0.
        return 1;
    }

    @Override
    public String getUrl() {
        // The base URL is read on each call, so a base ending in /api yields
        // .../api/monitor/bindingCamera.tk.
        return new StringBuffer(EnvConfig.bossApiUrl).append
                ("/monitor/bindingCamera.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("deviceSerial",deviceSerial));
        list.add(new BasicNameValuePair("validCode",validCode));
        list.add(new BasicNameValuePair("storeCode",storeCode));
        list.add(new BasicNameValuePair("deviceName",deviceName));
        return list;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject result) {
        // The base class handles the raw reply before it is mapped here.
        super.handleResponse(result);
        BasicNetResult basicNetResult;
        try {
            DeviceDetailBean deviceDetailBean = GsonHelper.toType(result, DeviceDetailBean.class);
            // Success needs a non-null mapped bean; a null mapping and any exception in the try
            // both give a failed result with no payload.
            basicNetResult = null != deviceDetailBean ? new BasicNetResult(true, deviceDetailBean) :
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
        // The caller receives the error message rather than a bean.
        return new BasicNetResult(error.getMessage());
    }
}
