/*
 * Fetches a return order's detail. The caller builds the whole parameter list and passes it
 * through setParams; getRequestBody returns that list unchanged, so nothing is added here, not
 * even the store code. On the success code the reply's data member is parsed into
 * ReturnOrderDetailBean. Every failure path, including transport errors, yields a result without a
 * message.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;

import java.util.List;

import org.json.JSONObject;

/**
 *零售宝 退货订单详情Task
 */
public class MSTReturnDetailsDataTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called. The same list object is returned by getParams and sent as
     * the body, so edits the caller makes after setParams change the request.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-order/refund/queryReturnOrderDetail.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error message is dropped here, unlike the other tasks, so callers get a failure
        // without text.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        String code = json.optString("code");
        // Stays a plain failure when code is not "000000", and that failure is returned.
        BasicNetResult result = new BasicNetResult(false);
        try {
            if ("000000".equals(code)) {
                Gson gson = new GsonBuilder().create();
                // A missing data member makes json.get throw, which is caught below; a JSON null
                // data value parses to a null bean and takes the failure branch.
                ReturnOrderDetailBean response = gson.fromJson(json.get("data").toString(), ReturnOrderDetailBean.class);
                if (response != null) {
                    result = new BasicNetResult(true, response);
                } else {
                    result = new BasicNetResult(false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }
}
