/*
 * Sends a single B2B order number to the order service's cancelApply endpoint and turns the JSON
 * reply into a BaseRespBean result. setParams supplies the number and must come before execution,
 * because getRequestBody reads the field only when the request is built. Any reply that parses
 * into a bean is reported as success, and its status code is left to the caller. A null parse, a
 * parse exception or a network error each give a bare failure result.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 取消B单的申请预约
 */
public class CancelApplyForTask extends PSCSuningJsonTask {

    /**
     * Null until setParams is called. It is sent as the only form field.
     */
    private String b2bOrderNo;

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("b2bOrderNo", b2bOrderNo));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        url.append("order/cancelApply.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler still receives the error first. The returned result keeps no error
        // detail.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String b2bOrderNo) {
        this.b2bOrderNo = b2bOrderNo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult baseResult = null;
        try {
            BaseRespBean heartBeatRespBean = GsonHelper.toType(response, BaseRespBean.class);
            if (heartBeatRespBean != null) {
                baseResult = new BasicNetResult(true, heartBeatRespBean);
            } else {
                baseResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseResult = new BasicNetResult(false);
        }

        return baseResult;
    }
}
