/*
 * Looks up brands for batch price setting from the webmaster inventory getBrandListByCategoryCode
 * endpoint, sending the caller's parameters unchanged. The reply is mapped onto
 * GsCategoryListBean, the same bean the batch category-list task uses. It is returned as a
 * successful result only when that bean reports isSuccess(). Null mappings, false flags, parse
 * exceptions and network errors each produce a failed result with no bean attached.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 批量设置查询品牌
 */
public class GsBatchBrandSearchTask extends GSSuningJsonTask {

    private List<NameValuePair> requestParams;

    public GsBatchBrandSearchTask(List<NameValuePair> param) {
        this.requestParams = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Unlike the goods/ paths of the other tasks here, this path sits under
        // webmaster/inventory/ on the same base.
        url.append("webmaster/inventory/getBrandListByCategoryCode.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        super.onNetResponse(object);
        SuningNetResult result;
        try {
            // Brand results share GsCategoryListBean with the category task, so a change to that
            // bean affects both.
            GsCategoryListBean gsCategoryListBean = GsonHelper.toType(object, GsCategoryListBean.class);
            if (gsCategoryListBean != null) {
                if (gsCategoryListBean.isSuccess()) {
                    result = new BasicNetResult(true, gsCategoryListBean);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Printing the trace is the only record kept of the parse failure; the caller sees
            // just a failed result.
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
        return 0;
    }

}
