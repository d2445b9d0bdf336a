/*
 * Fetches a goods list for the shop. A caller-supplied parameter list is sent to a fixed path
 * under the same base URL as the status task, and the JSON reply is mapped to a
 * GsWeiShopGoodsListBean. Parameters arrive only through setParams, which must run before the
 * request is built.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopGoodsListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GSWeiShopGoodsListTask extends GSSuningJsonTask {
    /**
     * Shared by reference with the caller and read by both getParams and getRequestBody; null
     * until setParams is called.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("weidian/twoStage/getHotAndRecommendGoodsList.tk");
        return urlBuffer.toString();

    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // Any non-null mapped bean counts as success; a null result, or any exception thrown
            // while mapping, gives a failed result with no data.
            GsWeiShopGoodsListBean resp = GsonHelper.toType(jsonObject, GsWeiShopGoodsListBean.class);
            if (resp != null) {
                return new BasicNetResult(true, resp);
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
