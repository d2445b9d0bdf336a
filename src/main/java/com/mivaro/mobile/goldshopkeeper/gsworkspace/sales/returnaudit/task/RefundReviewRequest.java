/*
 * Defines the signed POST task that submits a check decision for one refund order; the order code,
 * state and remark are set through its constructor. The reply is parsed only into the common
 * BaseRespBean, because DetailPresenter needs just the success flag and the server message. A
 * server refusal keeps the bean so its message can be shown. Parse errors, a null bean and network
 * errors return failure with no data, and the presenter then shows an empty toast.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundReviewRequest extends SignedJsonTask {

    private String orderCode;
    private String reviewRemark;
    private String reviewState;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return handleResponse((JSONObject) result);
    }

    /**
     * Unlike the list and detail tasks, the values are fixed at construction and there are no
     * setters.
     */
    public RefundReviewRequest(String orderCode, String reviewRemark, String reviewState) {
        this.orderCode = orderCode;
        this.reviewRemark = reviewRemark;
        this.reviewState = reviewState;

    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/sale/refund/check.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The three pairs are added in this order and sent unchanged, even when a value is null or
        // empty.
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("orderCode", orderCode));
        param.add(new BasicNameValuePair("reviewState", reviewState));
        param.add(new BasicNameValuePair("reviewRemark", reviewRemark));
        return param;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        SuningNetResult result;
        try {
            BaseRespBean resp = GsonHelper.toType(response, BaseRespBean.class);
            // No data block is required here, unlike in the list and detail tasks; the bean's own
            // success flag decides the result.
            if (resp != null) {
                if (resp.isSuccess())
                    result = new BasicNetResult(true, resp);
                else
                    result = new BasicNetResult(false, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are logged and turned into a failure without data, which produces
            // the presenter's empty toast.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError result) {
        // After the base class handles a network error, the task returns a failure with no data,
        // so the presenter has no message to show.
        super.onNetErrorResponse(result);
        return new BasicNetResult(false);
    }

}
