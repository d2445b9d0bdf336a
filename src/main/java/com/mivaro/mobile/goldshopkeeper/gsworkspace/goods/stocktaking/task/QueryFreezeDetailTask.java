/*
 * Sends a caller-built parameter list to the freeze-detail endpoint and maps the JSON reply to a
 * QueryFreezeDetailBean. The caller must call setParams before the task runs, because
 * getRequestBody hands back exactly that list and adds nothing, not even the store code. Results
 * come back as a BasicNetResult that is successful only when parsing yields an object.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryFreezeDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class QueryFreezeDetailTask extends BaseTask {
    /**
     * This stays null until setParams is called. The caller's list instance is stored, so later
     * changes the caller makes to it show up in the request body.
     */
    private List<NameValuePair> requestParams;

    public List<NameValuePair> getParams() {
        return requestParams;
    }

    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
         sb.append(SuningUrl.PSC_BASE_BOSS_URL);
        sb.append("/inventory/freeze/queryFreezeDetail.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rjson) {
        super.onNetResponse(rjson);
        QueryFreezeDetailBean grcl;
        try {
            // A null bean or any parse exception gives a failed result.
            grcl = GsonHelper.toType(rjson, QueryFreezeDetailBean.class);
            if(null != grcl){
                return new BasicNetResult(true, grcl);
            }else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
