/*
 * Requests one check bill's detail list from the finance balance endpoint and turns the JSON
 * answer into a result for the presenter. The caller stores the settlement date, pay code and
 * sub-merchant number with setParam. getRequestBody sends them, getUrl appends the endpoint path
 * to the base URL, and onNetResponse parses the reply into PSCCheckBillDetailResp. The result
 * counts as a success only when that bean reports success. On failure it carries the bean's
 * message; a parse exception or null bean gives a bare failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:获取对账单详情列表
 */
public class GetCheckBillDetailTask extends GSSuningJsonTask {
    private String outDate;// 结算日期
    private String payCode;// 支付方式代码
    private String mrchNo;// 子商户号


    @Override
    public List<NameValuePair> getRequestBody() {
        // All three pairs are always sent. If setParam was not called first, their values are
        // null.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("outDate", outDate));
        params.add(new BasicNameValuePair("payCode", payCode));
        params.add(new BasicNameValuePair("mrchNo", mrchNo));
        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended to the shared base URL held in SuningUrl.
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        stringBuilder.append("finance/balance/getBillCheckDetail.tk");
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
     * Must be called before the request is sent, since getRequestBody reads these fields when the
     * body is built.
     */
    public void setParam(String outDate, String payCode, String mrchNo) {
        this.outDate = outDate;
        this.payCode = payCode;
        this.mrchNo = mrchNo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            // GsonHelper converts the whole response object; any exception it or the code below
            // throws is caught and turned into a failure.
            PSCCheckBillDetailResp bean = GsonHelper.toType(response, PSCCheckBillDetailResp.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    // A response the server marks as failed still passes its message on, unlike
                    // the list task, which drops it.
                    result = new BasicNetResult(false, bean.getMsg());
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
