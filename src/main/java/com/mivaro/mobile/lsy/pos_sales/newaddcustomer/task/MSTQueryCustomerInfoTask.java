/*
 * Looks up customer information by mobile number within the current store. It sends storeCode and
 * mobile to the queryCustomerInfo endpoint on the MST base URL. Success is decided by
 * CustomerInfoResp.isSuccess(), not by comparing a code string. A failed result keeps the parsed
 * bean when there is one. A parse exception gives a failure with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTQueryCustomerInfoTask extends PSCSuningJsonTask {

    /**
     * Sent as given. No format check is done here.
     */
    private String mobile;

    public MSTQueryCustomerInfoTask(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Capacity 2 matches the two parameters.
        List<NameValuePair> params = new ArrayList<>(2);
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("mobile", mobile));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/customer/queryCustomerInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject s) {
        super.onNetResponse(s);
        BasicNetResult netResult;
        try {
            CustomerInfoResp customerInfoResp = GsonHelper.toType(s, CustomerInfoResp.class);
            // Needs a non-null bean whose isSuccess() is true. The success result carries the
            // bean.
            if (customerInfoResp != null && customerInfoResp.isSuccess()) {
                netResult = new BasicNetResult(true, customerInfoResp);
            } else {
                netResult = new BasicNetResult(false, customerInfoResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception, including one from a null response, yields a failure with no
            // data.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
