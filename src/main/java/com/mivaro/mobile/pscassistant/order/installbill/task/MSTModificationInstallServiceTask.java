/*
 * Sends changes to an existing installation order. The customer, region, address and install time
 * all come from one ModificationInstallServiceParams object. getRequestBody maps several bean
 * properties onto differently named server keys. onNetResponse reads a HandleInstallServiceResult
 * whose isSuccess decides the outcome.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModificationInstallServiceParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 安装
 */
public class MSTModificationInstallServiceTask extends PSCSuningJsonTask {
    /**
     * May be null, in which case the request body is an empty list.
     */
    private ModificationInstallServiceParams installServiceParams;

    public MSTModificationInstallServiceTask(ModificationInstallServiceParams installServiceParams) {
        this.installServiceParams = installServiceParams;
    }

    @Override
    public int getMethod() {
        // Returns 0, while the two dispatching modification tasks return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        if (installServiceParams != null) {
            params.add(new BasicNameValuePair("orderItemCode", installServiceParams.getOrderItemCode()));
            params.add(new BasicNameValuePair("serviceCode", installServiceParams.getServiceCode()));
            // Bean names differ from the keys sent: receiver becomes customerName, receiverPhone
            // becomes customerPhone and serviceAddress becomes customerAddress.
            params.add(new BasicNameValuePair("customerName", installServiceParams.getReceiver()));
            params.add(new BasicNameValuePair("customerPhone", installServiceParams.getReceiverPhone()));
            // Only region codes are sent here, never region names.
            params.add(new BasicNameValuePair("provinceCode", installServiceParams.getProvinceCode()));
            params.add(new BasicNameValuePair("cityCode", installServiceParams.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", installServiceParams.getDistrictCode()));
            params.add(new BasicNameValuePair("townCode", installServiceParams.getTownCode()));
            params.add(new BasicNameValuePair("customerAddress", installServiceParams.getServiceAddress()));
            params.add(new BasicNameValuePair("installTime", installServiceParams.getInstallTime()));
            params.add(new BasicNameValuePair("installDate", installServiceParams.getInstallDate()));
        }
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            HandleInstallServiceResult result = GsonHelper.toType(json, HandleInstallServiceResult.class);
            if (result != null && result.isSuccess()) {
                // Success returns only the flag, while failure below carries the parsed bean or
                // null.
                return new BasicNetResult(true);
            } else {
                return new BasicNetResult(false, result);
            }
        }
        // Reached only when the response body is null.
        return new BasicNetResult(false);
    }


}
