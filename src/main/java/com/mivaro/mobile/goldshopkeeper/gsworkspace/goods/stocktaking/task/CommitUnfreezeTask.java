/*
 * Request task that commits the unfreezing of goods frozen by a stock taking. Parameters set
 * through setParams are sent unchanged with method code 0 to the commitUnfreeze endpoint under the
 * freeze path of the boss base URL. The reply is parsed into a CommitUnfreezeBean. A non-null bean
 * gives a success result carrying it. A null parse, a parse exception or a network error each give
 * a failure result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CommitUnfreezeBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/** 盘点-商品解冻
 * 
 */
public class CommitUnfreezeTask extends BaseTask {
    /**
     * Null until setParams is called; the caller owns the list and may change it before the
     * request is sent.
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
                .append("/inventory/freeze/commitUnfreeze.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The error goes to the base class first, and the result returned here signals failure
        // only.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // Any exception while parsing is printed and mapped to a failure result.
        try {
            CommitUnfreezeBean resultObject = GsonHelper.toType(jsonObject, CommitUnfreezeBean.class);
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
