/*
 * Requests sample statistics for prototype goods from the report service and maps the reply to a
 * BasicNetResult holding a GsProtoSampleStatisticsBean. It follows GsProtoSampleGoodsListTask step
 * for step except for the endpoint path and bean type. Caller-built parameters go out unchanged,
 * and any failure comes back as a bare false result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleStatisticsBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GsProtoSampleStatisticsTask extends GSSuningJsonTask {
    /**
     * The caller chooses this list, and its contents alone decide what is queried.
     */
    private List<NameValuePair> requestParams;

    public GsProtoSampleStatisticsTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Hands back the same list reference given to the constructor, null included.
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        sb.append("/prototype/category/sampleAnalysis.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors lose their message here, so callers see only false.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            GsProtoSampleStatisticsBean bean = GsonHelper.toType(response, GsProtoSampleStatisticsBean.class);
            if (bean != null) {
                // Reaching onNetResponse is not enough, because success also needs the parsed
                // bean's isSuccess to return true.
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Exceptions from parsing or isSuccess become the same bare failure as a null bean.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
