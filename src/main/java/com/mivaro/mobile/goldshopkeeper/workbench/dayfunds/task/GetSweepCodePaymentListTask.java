/*
 * Requests a store's list of scan-code payment receipt amounts for one date from the cashier
 * endpoint and wraps the reply as a result. setParam fills date and storeCode, which
 * getRequestBody sends as two query pairs, so it must be called before the body is built.
 * GsonHelper turns the reply into a GSSweepCodePaymentBean, which counts as success only when it
 * is non-null and isSuccess() is true. Transport errors keep only the error message, and parse
 * exceptions are printed and give a plain failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSSweepCodePaymentBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSweepCodePaymentListTask extends GSSuningJsonTask {

    private String date;
    private String storeCode;

    // 0: GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("date", date));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer requestUrl = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("cashier/unionScanPay/getReceiptAmountList.tk");
        return requestUrl.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * The argument names do not match the fields: the first value is sent as date and the second
     * as storeCode.
     */
    public void setParam(String settlementId, String posCode) {
        this.date = settlementId;
        this.storeCode = posCode;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GSSweepCodePaymentBean recordBean = GsonHelper.toType(jsonObject, GSSweepCodePaymentBean.class);
            if (recordBean != null && recordBean.isSuccess()) {
                return new BasicNetResult(true, recordBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
