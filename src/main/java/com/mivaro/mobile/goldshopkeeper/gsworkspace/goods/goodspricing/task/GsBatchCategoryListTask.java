/*
 * Fetches all categories for batch price adjustment from the goods scmCategoryList endpoint,
 * passing the constructor's parameter list as the request body. Its flow matches the brand search
 * task: the reply becomes a GsCategoryListBean, and a successful result wraps it only when
 * isSuccess() is true. Every other outcome, including exceptions thrown while mapping and network
 * errors, yields a failed result with no data.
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
 * 批量调价 查询全部品类
 */
public class GsBatchCategoryListTask extends GSSuningJsonTask {

    /**
     * Kept exactly as passed in; a null list is returned unchanged as the request body.
     */
    private List<NameValuePair> requestParams;

    public GsBatchCategoryListTask(List<NameValuePair> param) {
        this.requestParams = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/scmCategoryList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        // Runs the base handler before parsing; whatever it returns is ignored here.
        super.onNetResponse(object);
        SuningNetResult result;
        try {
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
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error never reaches the parsing path; it becomes a failed result once the base
        // handler has seen it.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other query tasks; only the reset, update and delete tasks return 1.
        return 0;
    }

}
