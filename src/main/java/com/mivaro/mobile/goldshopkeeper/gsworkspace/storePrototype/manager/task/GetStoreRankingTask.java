/*
 * Fetches ranking information for a store from the report base URL plus a fixed path, using the
 * name-value pairs given at construction. The base handler runs first in both callbacks. An error
 * then becomes a result holding its message. A reply is mapped to StoreRankingInfoBean, giving
 * success with the bean when it is non-null and failure when mapping returns null or throws.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.StoreRankingInfoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * @Title: GetStoreRankingTask
 * @Package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task
 * @Description: 门店排行信息
 */
public class GetStoreRankingTask extends GSSuningJsonTask {

    /**
     * The list is kept by reference, not copied, so the caller's later edits to it show up in the
     * request body.
     */
    private List<NameValuePair> requestBody;

    public GetStoreRankingTask(List<NameValuePair> requestBody) {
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
        // This task shares the report base URL with GetStoreRankingListTask; only the appended
        // path differs.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.LSY_REPORT_URL).append("/prototype/rank/getStoreRanking.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("getOnShelfTask", "error=" + error);
        // The error is logged under the "getOnShelfTask" tag before its message is read, so error
        // must be non-null.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            StoreRankingInfoBean bean = GsonHelper.toType(jsonObject, StoreRankingInfoBean.class);
            // The printed stack trace is the only trace of a mapping failure; the caller sees just
            // a failure result without data.
            return bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
