/*
 * Fetches the list of third-party monitoring suppliers with no parameters: getRequestBody returns
 * an empty list, and getUrl points at the getCameraSupplierList path under EnvConfig.bossApiUrl. A
 * JSON reply passes through onNetResponse to handleResponse, which maps it to SupplierData inside
 * a BasicNetResult, while a network error becomes a result holding only its message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.SupplierData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 第三方监控服务供应商
 */
public class CameraSupplierRequest extends SignedJsonTask {

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        // Returns 0 like the other read requests, unlike bind and unbind, which return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiUrl).append
                ("/monitor/getCameraSupplierList.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh empty list on each call, so no parameters are sent.
        return new ArrayList<>();
    }

    @Override
    public SuningNetResult handleResponse(JSONObject result) {
        super.handleResponse(result);
        BasicNetResult basicNetResult;
        try {
            SupplierData supplierData = GsonHelper.toType(result, SupplierData.class);
            // A null mapping or any exception thrown while mapping both produce a failed result
            // without data.
            basicNetResult = null != supplierData ? new BasicNetResult(true, supplierData) :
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
        // Only the error's message reaches the caller.
        return new BasicNetResult(error.getMessage());
    }
}
