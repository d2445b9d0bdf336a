/*
 * Sends an order-authorization request to the orderAuth endpoint, using the name-value pairs
 * passed to setParams without changing them. The reply is parsed into BaseRespBean. Unlike the
 * sibling tasks that compare the code with "000000", this task leaves the success decision to the
 * bean's isSuccess method. A null bean or a parse exception gives a failed result, and a network
 * error gives a failed result with no payload.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：订单授权
 */
public class MSTCancelAuthorizeTask extends PSCSuningJsonTask {

    private List<NameValuePair> requestParams;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list directly, so the body is null until setParams runs.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-cart/cloudCartOne/orderAuth.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The SuningNetError is handed to super first, but the returned result keeps none of its
        // details.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // Because success depends on isSuccess, a change in how BaseRespBean judges a reply
            // changes what this task reports.
            if ((baseRespBean != null && baseRespBean.isSuccess())) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is printed and reported as a failure without a bean, so callers must
            // allow for a missing payload.
            result = new BasicNetResult(false);
        }
        return result;

    }
}
