/*
 * Builds the signed request for one bill check detail and turns its JSON reply into a net result.
 * The caller must call setParams before the task runs, because getRequestBody reads the three
 * fields when the body is built; unset fields stay null. handleResponse parses the reply into
 * PSCCheckBillDetailResp. A bean that reports success is carried as the result data, and one that
 * reports failure gives a failed result built with its message. A null bean or any exception
 * during parsing gives a bare failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DetailRequest extends SignedJsonTask {

    private String outDate, payCode, mrchNo;

    public void setParams(String outDate, String payCode, String mrchNo) {
        this.outDate = outDate;
        this.payCode = payCode;
        this.mrchNo = mrchNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended to the base URL held in EnvConfig, so the configured environment
        // decides the prefix.
        StringBuilder sb = new StringBuilder(EnvConfig.bossApiSrcskfUrl);
        sb.append("/finance/balance/getBillCheckDetail.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("outDate", outDate));
        paramList.add(new BasicNameValuePair("payCode", payCode));
        paramList.add(new BasicNameValuePair("mrchNo", mrchNo));
        return paramList;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        SuningNetResult netResult;
        try {
            PSCCheckBillDetailResp billResp = GsonHelper.toType(response, PSCCheckBillDetailResp.class);
            if (billResp != null) {
                if (billResp.isSuccess()) {
                    netResult = new BasicNetResult(true, billResp);
                } else {
                    // A reply the server marks as failed keeps its message text in the failed
                    // result.
                    netResult = new BasicNetResult(false, billResp.getMsg());
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The response is cast to JSONObject; any other type throws ClassCastException before
        // parsing starts.
        return handleResponse((JSONObject) response);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors become a result built from the error's message.
        return new BasicNetResult(error.getMessage());
    }
}
