/*
 * Fetches the statement detail list from a srcskf endpoint under the LSY_BOSS base URL and parses
 * the reply into ChinapayStatementBean. Callers fill the request either by adding to the list from
 * getParams or by replacing it with setParams, and getRequestBody sends that same list. Any reply
 * that parses to a non-null bean is reported as a success. The presenter's case 31 therefore
 * checks the bean's own success flag and data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.ChinapayStatementBean;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 对账详情列表
 */
public class GetChinapayStatementsDetailListTask  extends BaseTask {

    /**
     * Starts empty, so a request with no parameters added sends an empty list.
     */
    private List<NameValuePair> params = new ArrayList<>();

    /**
     * Returns the held list itself, so callers can add pairs to it directly before sending.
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
        urlBuilder.append("srcskf/maintenanceFinance/getChinapayStatementsDetailList.tk");
        return urlBuilder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorResp) {
        super.onNetErrorResponse(errorResp);
        // A failed result carrying the error's message, which the presenter shows before calling
        // getChinapayListFail.
        return new BasicNetResult(false, errorResp.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            // Success here means only that parsing produced a bean; the server's own outcome is
            // left for the presenter to check.
            ChinapayStatementBean bean = new GsonBuilder().create().fromJson(response.toString(), ChinapayStatementBean.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParams(List<NameValuePair> params) {
        // Replaces the list reference; a list fetched earlier through getParams is no longer the
        // one sent.
        this.params = params;
    }
}
