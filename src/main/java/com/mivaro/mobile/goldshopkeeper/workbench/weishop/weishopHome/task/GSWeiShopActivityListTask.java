/*
 * Fetches a group-shopping list with parameters given through setParams and parses the reply into
 * a GsWeiShopActivityListBean. Unlike the change tasks, the list is set after construction and the
 * method code is 0. If setParams is never called, getRequestBody returns null. Every outcome
 * becomes a success result carrying the bean or a failure result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopActivityListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

//微店列表
public class GSWeiShopActivityListTask extends GSSuningJsonTask {
    private List<NameValuePair> params;

    /**
     * Returns the same list that will be sent, so changes made through it alter the request body.
     */
    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        // Stores the reference as given; call this before the request body is read.
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns null until setParams has been called.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path goes onto a new copy of the base URL, so the constant is never changed.
        return sb.append("weidian/twoStage/getGroupShoppingList.tk").toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors become a failure result with no data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // A non-null bean is the only way to get a success result; a null parse or an
            // exception gives failure.
            GsWeiShopActivityListBean bean = GsonHelper.toType(response,GsWeiShopActivityListBean.class);
            if(null != bean){
                return new BasicNetResult(true,bean);
            }else {
                return new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after a caught exception, because both branches of the if return.
        return new BasicNetResult(false);
    }
}
