/*
 * Submits an after-sales request built from a ReturnsBean to the refund returnOrder endpoint,
 * using method code 1. GsonHelper serializes the whole bean into a single content pair. The reply
 * is mapped onto ResponseReturnBean in both outcomes, and the code "000000" alone decides the
 * success flag. A network error gives a failed result that keeps no message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ResponseReturnBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTReturnsTask extends PSCSuningJsonTask {

    private static final String logTag = "MSTReturnsTask";
    private ReturnsBean returnsBean;

    /**
     * 售后申请
     */
    public MSTReturnsTask(ReturnsBean returnsBean) {
        this.returnsBean = returnsBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("content", GsonHelper.toJson(returnsBean)));
        // Logs the serialized body at error level each time the body is built.
        SuningLog.e(logTag, "getRequestBody: " + params);
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/refund/returnOrder.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the query tasks in this package, the error's message is not kept; callers see
        // only the false flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        String code = jsonObject.optString("code");
        // Mapped before the code check, so both branches carry the parsed bean and a caller can
        // read the server's reply on failure as well.
        ResponseReturnBean bean = new GsonBuilder().create().fromJson(jsonObject.toString(), ResponseReturnBean.class);
        if ("000000".equals(code)) {
            return new BasicNetResult(true, bean);
        } else {
            return new BasicNetResult(false, bean);
        }
    }
}
