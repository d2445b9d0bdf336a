/*
 * Fetches the attorney letter URL for an OMS order by sending its order number, fixed at
 * construction, to the order service's getAttorneyLetterUrl endpoint with method code 0. The reply
 * is mapped into GetAttorneyLetterUrlRespBean. Unlike most tasks here, the result is judged by the
 * bean's code field. Network errors and parse failures return a bare failure.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.GetAttorneyLetterUrlRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取委托书地址
 */
public class GetAttorneyLetterUrlTask extends PSCSuningJsonTask {

    /**
     * Sent as the only form field.
     */
    private String omsOrderNo;

    public GetAttorneyLetterUrlTask(String omsOrderNo) {
        this.omsOrderNo = omsOrderNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("omsOrderNo", omsOrderNo));

        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        url.append("order/getAttorneyLetterUrl.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult baseResult = null;
        try {
            GetAttorneyLetterUrlRespBean baseRespBean = GsonHelper.toType(response, GetAttorneyLetterUrlRespBean.class);
            if (baseRespBean != null) {
                // Only code "000000" counts as success. A reply that maps but carries any other
                // code still returns the bean, with a false result, so the server's fields stay
                // readable on failure.
                if ("000000".equals(baseRespBean.getCode())) {
                    baseResult = new BasicNetResult(true, baseRespBean);
                } else {
                    baseResult = new BasicNetResult(false, baseRespBean);
                }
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
