/*
 * Queries the transaction flow from an app endpoint under the LSY_BOSS base URL and parses the
 * reply into TransactionFlowBean. Callers put parameters in the list from getParams or pass their
 * own to setParams, and getRequestBody sends that list unchanged. Any reply that parses to a
 * non-null bean is reported as a success, so the presenter's case 22 looks at bean.getData(). It
 * calls queryListFailed whenever there is nothing to show.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TransactionFlowBean;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:交易流水
 */
public class QueryTransactionFlowTask extends BaseTask {

    /**
     * Empty until callers add pairs or replace it; an untouched list sends no parameters.
     */
    private List<NameValuePair> params = new ArrayList<>();

    /**
     * Hands out the same list the request body uses, not a copy.
     */
    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BOSS);
        urlBuilder.append("app/receivingReconciliation/queryTransactionFlow.tk");
        return urlBuilder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorResp) {
        super.onNetErrorResponse(errorResp);
        // A failed result with the error's message; the presenter toasts it and calls
        // queryListFailed.
        return new BasicNetResult(false, errorResp.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            // Parsing errors are caught below and end as a failure result with no message.
            TransactionFlowBean bean = new GsonBuilder().create().fromJson(response.toString(), TransactionFlowBean.class);
            if (bean != null) {
                result = new BasicNetResult(true,bean);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParams(List<NameValuePair> params) {
        // After this call the caller's list object is the one sent, so later edits to it change
        // the request.
        this.params = params;
    }

}
