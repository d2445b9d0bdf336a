/*
 * Binds a camera to a store: the constructor stores four strings, getRequestBody sends them as
 * form pairs, and getUrl appends the bind path to the base URL. onNetResponse turns the reply JSON
 * into a DeviceDetailBean and wraps it in a success result, or returns a failure result with no
 * data when conversion yields null or throws. onNetErrorResponse lets the base task handle the
 * error first and then returns a result carrying only the error message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.DeviceDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 绑定摄像头
 */
public class BindingCameraTask extends GSSuningJsonTask {

    /**
     * Set only by the constructor and sent unchanged as request parameters each time
     * getRequestBody runs.
     */
    private String deviceSerial;
    private String validCode;
    private String storeCode;
    private String deviceName;

    public BindingCameraTask(String deviceSerial, String validCode, String storeCode, String deviceName) {

        this.deviceSerial = deviceSerial;
        this.validCode = validCode;
        this.storeCode = storeCode;
        this.deviceName = deviceName;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call, and the pairs keep the order of the constructor
        // arguments.
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("deviceSerial", deviceSerial));
        nameValuePairList.add(new BasicNameValuePair("validCode", validCode));
        nameValuePairList.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairList.add(new BasicNameValuePair("deviceName", deviceName));
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_BOSS_URL);
        sb.append("monitor/bindingCamera.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs before the result is built, so its own error handling is kept; the
        // caller then sees only the error's message.
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The base task sees the raw JSON before it is converted here.
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            // Both a null bean and any exception thrown by the conversion end in a failure result
            // with no data, so callers must not expect a bean unless isSuccess holds.
            DeviceDetailBean deviceDetailBean = GsonHelper.toType(json, DeviceDetailBean.class);
            if (deviceDetailBean != null) {
                result = new BasicNetResult(true, deviceDetailBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // The base task reads this value as its request method; GetTokenTask returns 0 where this
        // task returns 1.
        return 1;
    }
}
