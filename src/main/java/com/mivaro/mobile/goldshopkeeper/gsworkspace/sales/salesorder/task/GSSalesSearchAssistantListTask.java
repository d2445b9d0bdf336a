/*
 * Requests the salesperson list for the logged-in store. The only parameter is "storeCode", taken
 * from BaseLoginManager, and the request goes to sale/order/getSalesmanList.tk under
 * SuningUrl.PSC_BASE_SRCSKF_URL. The reply is parsed into a GSSalesSearchAssistantBean, the type
 * GSSalesSearchAssistantPresenter casts a successful result's data to.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesSearchAssistantBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSSalesSearchAssistantListTask  extends GSSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParaList = new ArrayList<NameValuePair>();
        // The store code is read when the body is built, so it reflects the store logged in when
        // the request runs, not when the task was created.
        postParaList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return postParaList;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuffer.append("sale/order/getSalesmanList.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the other two tasks, a network error here gives a bare failed result with no
        // message.
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        // This parse has no try/catch, unlike the sibling tasks, so an exception thrown by
        // GsonHelper.toType leaves onNetResponse instead of becoming a failed result.
        GSSalesSearchAssistantBean resp = GsonHelper.toType(response, GSSalesSearchAssistantBean.class);
        if (resp != null) {
            // A server-side failure keeps only the bean's message, while success attaches the bean
            // itself as data.
            if (!resp.isSuccess()) {
                result = new BasicNetResult(resp.getMsg());
            }else {
                result = new BasicNetResult(true, resp);
            }
        } else {
            result = new BasicNetResult(false);
        }

        return result;
    }

}
