/*
 * Sends a caller-built list of name/value pairs to the inventory flow detail endpoint and wraps
 * the reply as a GsStockRecordBean. Unlike the other tasks here, it does not check a success flag
 * in the reply: any non-null parse counts as success. A network error becomes a result built from
 * the error's message rather than a bare failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockRecordBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * Task:查询出入库记录
 */
public class GsStockRecordTask extends GSSuningJsonTask {

    /**
     * The caller's list is kept as is and returned by getRequestBody, so the caller alone decides
     * which fields and values are sent.
     */
    private List<NameValuePair> requestParams;

    public GsStockRecordTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the same list instance given to the constructor.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/queryInventoryFlowDetail.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The result is built from the error's message text, so error must be non-null here.
        BasicNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            GsStockRecordBean netBean = GsonHelper.toType(json,
                    GsStockRecordBean.class);
            // The server's own success flag is not consulted; a parsed body alone makes the result
            // succeed.
            if (netBean != null) {
                result = new BasicNetResult(true, netBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // Method code 0, matching the other tasks.
        return 0;
    }
}
