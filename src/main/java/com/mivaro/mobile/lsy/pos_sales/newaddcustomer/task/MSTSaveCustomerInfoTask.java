/*
 * Sends a customer-save request and turns the reply into a pass or fail result. The request body
 * is one form field that holds the whole SaveCustomerInfoParams object as JSON, posted to the base
 * URL plus the save-customer path. A reply counts as success only when it parses into a
 * HandleAfterServiceResult whose isSuccess is true. Network errors and parse exceptions both give
 * a bare failure.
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SaveCustomerInfoParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTSaveCustomerInfoTask extends PSCSuningJsonTask {
    private SaveCustomerInfoParams customerInfoParams;

    public MSTSaveCustomerInfoTask(SaveCustomerInfoParams params) {
        customerInfoParams = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Exactly one form pair is sent, so the list is sized for one; every customer field
        // reaches the server inside that single JSON string under the key content.
        List<NameValuePair> params = new ArrayList<>(1);
        params.add(new BasicNameValuePair("content", GsonHelper.toJson(customerInfoParams)));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/customer/saveCustomer.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            HandleAfterServiceResult result = GsonHelper.toType(json, HandleAfterServiceResult.class);
            // A null parse result fails this check and falls to the else branch, so that failure
            // result then carries null.
            if (result != null && result.isSuccess()) {
                basicNetResult = new BasicNetResult(true);
            } else {
                // Failure keeps the parsed reply attached so a caller can read the server's own
                // result.
                basicNetResult = new BasicNetResult(false, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }

        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
