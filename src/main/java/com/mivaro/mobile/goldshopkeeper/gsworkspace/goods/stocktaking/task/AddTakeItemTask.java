/*
 * Request task that adds an item to a stock taking. The caller fills the parameter list through
 * setParams, and that list is sent unchanged as the body to the addTakeItem endpoint under the
 * boss base URL. The JSON reply is parsed into an AddTakeItemBean. Every outcome ends as a
 * BasicNetResult: success with the bean when parsing yields an object, and failure with no data
 * otherwise.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.AddTakeItemBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/** 新盘点 
 * 
 */
public class AddTakeItemTask extends BaseTask {
    /**
     * Null until setParams is called; getRequestBody hands it over as is.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_BOSS_URL)
                .append("inventory/taking/addTakeItem.tk");
        return url.toString();
    }

    /**
     * After the base class has handled a network error, the caller gets a plain failure result
     * with no data.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // An exception during parsing is caught and becomes a failure result, so the caller sees
        // the same result as for a network error.
        try {
            AddTakeItemBean resultObject = GsonHelper.toType(jsonObject, AddTakeItemBean.class);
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
