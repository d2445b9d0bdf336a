/*
 * Builds the request for one return order's detail, sending only the order code. The task also
 * turns the JSON reply into a result for the presenter. Replies are mapped to a
 * GSReturnOrderDetailBean with GsonHelper. A bean reporting success becomes a successful result
 * carrying the bean. A bean reporting failure yields a result with the bean's message, and a
 * missing bean or a parse exception yields a bare failed result. Network errors yield a result
 * with the error message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSReturnOrderDetailTask extends GSSuningJsonTask {

    private String orderCode;


    public GSReturnOrderDetailTask(String orderCode) {
        this.orderCode = orderCode;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The order code is the only request field. A null code is still added as a pair.
        list.add(new BasicNameValuePair("orderCode", orderCode));
        return list;

    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The endpoint is the shared base URL with the refund detail path appended.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("sale/refund/getRefundDetail.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The error message is wrapped in a result. The presenter treats it as unsuccessful and
        // calls the view's failure callback.
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // Any exception thrown while mapping is caught below, so a malformed reply yields a
            // failed result instead of an exception.
            GSReturnOrderDetailBean bean = GsonHelper.toType(jsonObject, GSReturnOrderDetailBean.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    return new BasicNetResult(true, bean);
                } else {
                    // A reply that parses but reports failure carries the server message. The
                    // presenter still sees it only as a failure.
                    return new BasicNetResult(bean.getMsg());
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when mapping threw. The stack trace is printed and a plain failed result is
        // returned.
        return new BasicNetResult(false);
    }
}
