/*
 * Sends one paged request for the duty-form list and turns the JSON reply into a result. The
 * caller passes the request parameters, a business type and a page number to the constructor. The
 * getUrl, getMethod and getRequestBody overrides describe the request to the GSSuningJsonTask
 * base, which then hands the outcome to onNetResponse or onNetErrorResponse. A reply succeeds only
 * when it parses into a DutyFormListResp that reports success. Any other reply, including one
 * whose parsing throws, gives a failed BasicNetResult with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.DutyFormListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 值责单列表请求
 *
 */
public class DutyFormListTask extends GSSuningJsonTask {
    private List<NameValuePair> requestBody;
    /**
     * Page this request was built for. It is kept only so the caller can read it back through
     * getPageNum; this class never adds it to requestBody.
     */
    private long pageNum;
    private String businessType;

    public long getPageNum() {
        return pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public String getUrl() {
        // Duty-list endpoint, resolved against the shared base URL constant.
        return SuningUrl.PSC_BASE_SRCSKF_URL + "information/duty/getDutyList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public String getmBusinessType() {
        return businessType;
    }

    public void setmBusinessType(String mBusinessType) {
        this.businessType = mBusinessType;
    }

    public DutyFormListTask(List<NameValuePair> requestBody, String businessType, long pageNum) {
        this.requestBody = requestBody;
        this.businessType = businessType;
        this.pageNum = pageNum;
        setLoadingType(0);
    }



    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return super.onNetErrorResponse(error);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The base handler runs first, but its return value is dropped, so the result comes only
        // from the parsing below.
        super.onNetResponse(json);

        try {
            DutyFormListResp result = GsonHelper.toType(json, DutyFormListResp.class);
            // A null parse or isSuccess() false falls through to the failed result, the same as an
            // exception.
            if (result != null && result.isSuccess()) {
                return new BasicNetResult(true, result);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
