/*
 * Lists the cameras bound to one store: the store code given to the constructor is sent as the
 * only storeCode pair to the getStoreCameraList path under EnvConfig.bossApiUrl. onNetResponse
 * casts the reply and hands it to handleResponse, which maps it to a DeviceListBean inside a
 * BasicNetResult, while onNetErrorResponse turns a network failure into a result holding the error
 * message.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.DeviceListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 绑定摄像头列表
 */
public class StoreCameraListRequest extends SignedJsonTask {
    /**
     * Fixed at construction and read only when getRequestBody builds the parameters.
     */
    private String storeCode;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }


    public StoreCameraListRequest(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        // Returns 0 like the other list requests, while bind and unbind return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiUrl).append
                ("/monitor/getStoreCameraList.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The list holds exactly one pair, keyed storeCode.
        list.add(new BasicNameValuePair("storeCode",storeCode));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject result) {
        super.handleResponse(result);
        BasicNetResult basicNetResult;
        try {
            DeviceListBean deviceListBean = GsonHelper.toType(result, DeviceListBean.class);
            // A null mapping and any exception raised while mapping both end in
            // BasicNetResult(false), so callers must check success before reading the device list.
            basicNetResult = null != deviceListBean ?
                    new BasicNetResult(true, deviceListBean) :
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
        // After the base class sees the error, only its message is returned.
        return new BasicNetResult(error.getMessage());
    }
}
