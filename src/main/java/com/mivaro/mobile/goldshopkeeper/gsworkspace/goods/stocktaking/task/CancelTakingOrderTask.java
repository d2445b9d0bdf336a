/*
 * Request task that cancels a stock-taking order. Parameters set through setParams are sent
 * unchanged as the body to the cancelTakingOrder endpoint under the boss base URL. The method code
 * is 0 here, not the 1 used by the add-item task. The reply is parsed into a CancelTakingOrderBean
 * and wrapped as a success result. A null parse, a parse exception or a network error each give a
 * failure result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CancelTakingOrderBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/** 
 * 盘点-取消盘点
 * 
 */
public class CancelTakingOrderTask extends BaseTask {
    /**
     * Null until setParams is called; no default list is built, so the body is whatever the caller
     * last set.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_BOSS_URL)
                .append("inventory/taking/cancelTakingOrder.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base error handling runs first; the returned result then only signals failure and
        // carries nothing from the error.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // A parse exception is logged and turned into a failure result instead of propagating.
        try {
            CancelTakingOrderBean resultObject = GsonHelper.toType(jsonObject, CancelTakingOrderBean.class);
            BasicNetResult result = null;
            if (resultObject != null) {
                result = new BasicNetResult(true, resultObject);
            } else {
                result = new BasicNetResult(false);
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
