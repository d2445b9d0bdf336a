/*
 * Runs a keyword goods search against a different base URL from the other tasks here. It sends a
 * parameter list fixed at construction and maps the reply to a GsWeiShopSearchRepBean. Unlike the
 * status and goods-list tasks, a reply counts as success only when the bean itself reports
 * success.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopSearchRepBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GSWeiShopGoodsSearchListTask extends GSSuningJsonTask {
    private List<NameValuePair> params;

    /**
     * The list is kept by reference and there is no setter, so the only way to change the body
     * after construction is to modify this same list.
     */
    public GSWeiShopGoodsSearchListTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/b2c/search/getB2bGoodsListByKeyWord.tk");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsWeiShopSearchRepBean resp = GsonHelper.toType(jsonObject, GsWeiShopSearchRepBean.class);
            if (resp != null) {
                // A reply that parses but reports failure comes back as a failed result without
                // the bean, so callers cannot read its contents.
                if (resp.isSuccess()) {
                    return new BasicNetResult(true, resp);
                } else {
                    return new BasicNetResult(false);
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);

    }
}
