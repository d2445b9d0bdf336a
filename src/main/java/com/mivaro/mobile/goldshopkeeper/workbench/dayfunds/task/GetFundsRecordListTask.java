/*
 * Fetches a store's day-settlement report list for one settlement date and turns the reply into a
 * success or failure result. setParam stores storeCode and settlementDate, and getRequestBody
 * reads both fields into the query pairs, so setParam has to come first or the pairs carry null
 * values. A reply succeeds only when GsonHelper parses it into a GSfundsRecordBean whose
 * isSuccess() is true, and that bean is returned in the result. Transport errors give a result
 * holding the error message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 日结记录接口
 */
public class GetFundsRecordListTask extends GSSuningJsonTask {
    private String settlementDate;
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
        nameValuePairs.add(new BasicNameValuePair("settlementDate", settlementDate));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer requestUrl = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("finance/report/getPosReportList.tk");
        return requestUrl.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * Takes the date first and the store code second; swapped arguments send each value under the
     * other key.
     */
    public void setParam(String settlementDate, String storeCode) {
        this.settlementDate = settlementDate;
        this.storeCode = storeCode;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // A parse exception is printed and ends in a failure result instead of reaching the
        // caller.
        try {
            GSfundsRecordBean recordBean = GsonHelper.toType(jsonObject, GSfundsRecordBean.class);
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
