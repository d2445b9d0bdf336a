/*
 * Sends the caller's parameters to the goods deleteStoreBrandRatio endpoint and maps the reply
 * onto GsBatchPriceListResp. The reply is passed back as a successful result only when that bean
 * reports isSuccess(). A null mapping, a false flag, an exception while parsing or a network error
 * each give a failed result carrying nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 *  批量调整 删除单个商品调价
 */

public class GsBatchPriceDeleteTask extends GSSuningJsonTask {

    /**
     * Stored by reference from the constructor and returned unchanged by getRequestBody.
     */
    private List<NameValuePair> requestParams;

    public GsBatchPriceDeleteTask(List<NameValuePair> param) {
        this.requestParams = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/deleteStoreBrandRatio.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        super.onNetResponse(object);
        SuningNetResult result;
        try {
            // This variable holds a GsBatchPriceListResp, the type passed to toType.
            GsBatchPriceListResp gsCategoryListBean = GsonHelper.toType(object, GsBatchPriceListResp.class);
            if (gsCategoryListBean != null) {
                // A parsed reply whose isSuccess() is false is discarded, leaving the caller only
                // the failure flag.
                if (gsCategoryListBean.isSuccess()) {
                    result = new BasicNetResult(true, gsCategoryListBean);
                } else {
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

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 1, the value shared with the reset and update tasks, while the query tasks
        // return 0.
        return 1;
    }
}
