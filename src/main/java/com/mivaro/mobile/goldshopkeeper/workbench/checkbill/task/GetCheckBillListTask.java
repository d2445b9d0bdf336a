/*
 * Requests the check-bill list for a date range from the finance balance endpoint and wraps the
 * parsed PSCCheckBillResp in a result. setParam stores the start and end dates. getRequestBody
 * adds the merchant number from BaseLoginManager at the moment the body is built, so the logged-in
 * customer number in effect at send time is used. A reply counts as a success only when the parsed
 * bean reports success. A server failure, a null bean or a parse exception each give a failure
 * result with no message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:获取对账单列表
 */
public class GetCheckBillListTask extends GSSuningJsonTask {
    private String transDateBegin;// 开始日期
    private String transDateEnd;// 结束日期


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The merchant number is read here, each time the body is built, rather than stored by
        // setParam.
        params.add(new BasicNameValuePair("merchantNo", BaseLoginManager.getCustNo()));
        params.add(new BasicNameValuePair("transDateBegin", transDateBegin));
        params.add(new BasicNameValuePair("transDateEnd", transDateEnd));
        return params;
    }

    @Override
    public String getUrl() {
        // A StringBuffer is used here, where the sibling tasks use StringBuilder; for this single
        // append the result is the same.
        StringBuffer stringBuilder  = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        stringBuilder.append("finance/balance/getBillCheckList.tk");
        return stringBuilder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorResp) {
        super.onNetErrorResponse(errorResp);
        // A network error becomes a result built from the error's message.
        return new BasicNetResult(errorResp.getMessage());
    }

    /**
     * Must run before the body is built; unset dates are sent as null values.
     */
    public void setParam(String transDateBegin, String transDateEnd) {
        this.transDateBegin = transDateBegin;
        this.transDateEnd = transDateEnd;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            PSCCheckBillResp bean = GsonHelper.toType(response, PSCCheckBillResp.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    // Unlike the detail task, the server's failure message is not passed on here;
                    // the presenter shows only loadError.
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
