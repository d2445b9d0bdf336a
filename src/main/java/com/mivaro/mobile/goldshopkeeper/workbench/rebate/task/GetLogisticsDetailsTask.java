/*
 * Builds the logistics-tracking GET request for a ticket bill number and converts the reply into a
 * result. A reply succeeds only when it parses into a RebateLogisticsRespBean whose code is
 * "000000". In that case the bean becomes the result data, which the tracking presenter in this
 * package casts back and checks for inner data. A network error yields a result carrying the error
 * message. Any other code, a null parse or an exception yields a plain failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetLogisticsDetailsTask extends GSSuningJsonTask {

    /**
     * Set once through the constructor and sent under the key ticketBillNo without validation.
     */
    private String billNo;

    public GetLogisticsDetailsTask(String billNo) {
        this.billNo = billNo;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("ticketBillNo", billNo));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("logistics/express/getLogistics.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message is carried in the result, unlike the plain failure flag returned for
        // bad replies below.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            RebateLogisticsRespBean logisticsRespBean = GsonHelper.toType(json, RebateLogisticsRespBean.class);
            if (logisticsRespBean != null) {
                // A parsed bean with any other code is reported as a failure without data, and so
                // is one with no code, because TextUtils.equals tolerates null.
                if (TextUtils.equals(logisticsRespBean.getCode(), "000000")) {
                    return new BasicNetResult(true, logisticsRespBean);
                }
                return new BasicNetResult(false);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            // Parse exceptions are printed and converted into a failure, so they never reach the
            // caller.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
