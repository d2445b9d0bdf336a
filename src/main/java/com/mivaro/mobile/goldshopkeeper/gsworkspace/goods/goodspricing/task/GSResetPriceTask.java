/*
 * Sends the caller's parameters to the goods setDefaultPrice endpoint and reads the reply only as
 * a generic BaseRespBean. Any non-null mapping counts as success with that bean attached, so the
 * caller reads the server's own status from it. A null mapping, an exception thrown while parsing,
 * or a network error produces a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 主营品类重置默认定价
 */
@SuppressWarnings("ALL")
public class GSResetPriceTask extends GSSuningJsonTask {

    /**
     * Stored by reference from the constructor and returned unchanged as the request body.
     */
    private List<NameValuePair> requestParams;

    public GSResetPriceTask(List<NameValuePair> param) {
        this.requestParams = param;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/setDefaultPrice.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        super.onNetResponse(rawData);
        SuningNetResult result;
        try {
            BaseRespBean baseSuccessBean = GsonHelper.toType(rawData, BaseRespBean.class);
            if (baseSuccessBean != null) {
                // Success means only that parsing produced a bean; its own status is not checked
                // here.
                result = new BasicNetResult(true, baseSuccessBean);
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
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 1, which this task shares with the update and batch-delete tasks; the query
        // tasks here return 0.
        return 1;
    }
}
