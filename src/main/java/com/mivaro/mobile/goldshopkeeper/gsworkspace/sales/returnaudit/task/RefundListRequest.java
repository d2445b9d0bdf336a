/*
 * Defines the signed GET task that fetches one page of the refund check list for a store,
 * optionally filtered by buyer phone, and parses the reply into a GSReturnAuditMainResp. Callers
 * fill the fields through the setters before the task runs, because getRequestBody reads them when
 * the request is built. Results take the same shape as in the detail task: success carries the
 * bean, a server refusal carries it with success false, and parse errors, a missing data block or
 * network errors give a failed result without data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundListRequest extends SignedJsonTask {

    /**
     * All three values are strings; pageNum is sent exactly as set and is not formatted here.
     */
    private String storeCode;
    private String buyerPhone;
    private String pageNum;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return handleResponse((JSONObject) result);
    }

    // GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/sale/refund/getCheckList.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("storeCode", storeCode));
        // The phone is added only when it is non-empty, so null and "" both leave the parameter
        // out, while storeCode and pageNum are added even when null.
        if (!TextUtils.isEmpty(buyerPhone)) {
            param.add(new BasicNameValuePair("buyerPhone", buyerPhone));
        }
        param.add(new BasicNameValuePair("pageNum", pageNum));
        return param;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        SuningNetResult result;
        try {
            GSReturnAuditMainResp resp = GsonHelper.toType(response, GSReturnAuditMainResp.class);
            // A reply with no data block fails even when marked a success, so MainPresenter shows
            // its load error for it rather than the empty view.
            if (resp != null && resp.getData() != null) {
                if (resp.isSuccess())
                    result = new BasicNetResult(true, resp);
                else
                    result = new BasicNetResult(false, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are logged and mapped to a failed result with no data.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError result) {
        // Network errors pass through the base class and then become a failed result with no data,
        // which the presenter shows as a load error.
        super.onNetErrorResponse(result);
        return new BasicNetResult(false);
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

}
