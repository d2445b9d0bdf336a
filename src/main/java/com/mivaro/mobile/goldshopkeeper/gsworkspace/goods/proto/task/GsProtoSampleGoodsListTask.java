/*
 * Fetches the single-analysis list of prototype goods from the report service, sending whatever
 * parameters the caller built, and maps the JSON reply to a BasicNetResult. Only a successful
 * reply carries a GsProtoSampleGoodsListResp. Every failure path, network errors included, yields
 * a bare false result with no message or bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleGoodsListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GsProtoSampleGoodsListTask extends GSSuningJsonTask {
    /**
     * The caller supplies the whole list, and this task adds no parameters of its own.
     */
    private List<NameValuePair> requestParams;

    public GsProtoSampleGoodsListTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the constructor's list itself, not a copy, so a null list is passed on as null
        // and the caller's later changes appear here.
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        sb.append("/prototype/category/querySingleAnalysisList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message is dropped, unlike in GSProtoUpgradeTask and GSQueryInventoryTask.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            GsProtoSampleGoodsListResp bean = GsonHelper.toType(response, GsProtoSampleGoodsListResp.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    // A server-reported failure discards the bean, so callers cannot tell it apart
                    // from a parse failure.
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
