/*
 * Requests the rebate list with a GET call whose query parameters come wholly from the caller's
 * list. The parsed RebateListRespBean is wrapped in a successful result. No response code is
 * checked, so the consumer decides whether the body describes an error. A network failure keeps
 * the error message, while a null parse or an exception produces a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GetRebateListTask extends GSSuningJsonTask {

    /**
     * Kept by reference exactly as passed in; this class neither copies nor checks it.
     */
    private List<NameValuePair> requestParams;

    public GetRebateListTask(List<NameValuePair> requestParams){
        this.requestParams = requestParams;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Hands back the same list object it was given, which may be null.
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("finance/rebate/getJiexinRebateList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike a parse failure, a network failure carries the error's message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            RebateListRespBean rebateListRespBean = GsonHelper.toType(json, RebateListRespBean.class);
            if (rebateListRespBean != null) {
                // Any non-null parse counts as success, whatever status the body holds.
                return new BasicNetResult(true, rebateListRespBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
