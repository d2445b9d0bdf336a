/*
 * Fetches the store sample ranking list. Unlike the PSC-based tasks, it is sent to the report base
 * URL, joined with a fixed path. The caller's parameters form the request body. After the base
 * class has handled a reply, the JSON is mapped to StoreRankingBean: a non-null bean gives
 * success, and a null bean or a mapping exception gives failure. A network error returns a result
 * carrying the error's message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.StoreRankingBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * @Title: GetStoreRankingListTask
 * @Package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task
 * @Description: 门店样品排行
 */
public class GetStoreRankingListTask extends GSSuningJsonTask {

    /**
     * The same list reference the caller supplied, with no copying or checks; null is accepted and
     * returned.
     */
    private List<NameValuePair> requestBody;

    public GetStoreRankingListTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The report base URL is used here, and the slash-prefixed path is appended directly.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.LSY_REPORT_URL).append("/prototype/manage/getSampleRankingList.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The log tag here is the text "getOnShelfTask"; error must be non-null for getMessage
        // below.
        SuningLog.i("getOnShelfTask", "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            StoreRankingBean bean = GsonHelper.toType(jsonObject, StoreRankingBean.class);
            // Example: if the JSON maps to a StoreRankingBean, the result is success with that
            // bean; if it maps to null, the result is failure with no data.
            return bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
