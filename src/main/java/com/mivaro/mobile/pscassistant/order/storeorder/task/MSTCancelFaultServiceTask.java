/*
 * Cancels a service tied to an order item. It posts the item code, service code, cancel reason and
 * the logged-in store code, and maps the reply onto HandleInstallServiceResult through GsonHelper.
 * Success is decided by the result's isSuccess flag, not by a code check. On success no payload is
 * attached. A failed reply keeps the parsed result so the caller can inspect it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTCancelFaultServiceTask extends PSCSuningJsonTask {
    /**
     * These three constructor values are sent unchanged as form fields.
     */
    private String orderItemCode;
    private String serviceCode;
    private String cancelReason;


    public MSTCancelFaultServiceTask(String orderItemCode, String serviceCode, String cancelReason) {
        this.orderItemCode = orderItemCode;
        this.serviceCode = serviceCode;
        this.cancelReason = cancelReason;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A capacity of 4 matches the four fields added below.
        List<NameValuePair> list = new ArrayList<>(4);
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        list.add(new BasicNameValuePair("serviceCode", serviceCode));
        list.add(new BasicNameValuePair("cancelReason", cancelReason));
        // The store code is read from the login session when the body is built, not when the task
        // is constructed.
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return list;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors return a bare failure with no message or payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        // A null response gives a bare failure. If GsonHelper yields null, the failure carries a
        // null payload.
        if (response != null) {
            HandleInstallServiceResult resultData = GsonHelper.toType(response, HandleInstallServiceResult.class);
            if (resultData != null && resultData.isSuccess()) {
                result = new BasicNetResult(true);
            } else {
                result = new BasicNetResult(false, resultData);
            }
        } else {
            result = new BasicNetResult(false);
        }
        return result;
    }
}
