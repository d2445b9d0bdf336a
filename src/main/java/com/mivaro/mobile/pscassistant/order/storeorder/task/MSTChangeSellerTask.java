/*
 * Posts a salesman change to the cart service, using a form body supplied whole by the caller
 * through setParams, and maps the reply onto BaseRespBean through GsonHelper. Success needs both a
 * mapped bean and the success code. A mapped bean with any other code is returned as a failure
 * carrying the bean. A mapping exception gives a bare failure.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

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
 * Description : 修改代客下单导购
 */
public class MSTChangeSellerTask extends PSCSuningJsonTask {

    /**
     * Returned as-is by getRequestBody; this task adds no fields, so the caller owns the list and
     * must set it before the request is sent.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartTwo/changeSaleman.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors return a bare failure with no message.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result = null;
        try {
            BaseRespBean resp = GsonHelper.toType(response, BaseRespBean.class);
            // A null bean and a non-success code both fall to the failure branch; in the null case
            // the payload is null.
            if(resp != null && "000000".equals(resp.getCode())){
                result = new BasicNetResult(true, resp);
            }else{
                result = new BasicNetResult(false, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
