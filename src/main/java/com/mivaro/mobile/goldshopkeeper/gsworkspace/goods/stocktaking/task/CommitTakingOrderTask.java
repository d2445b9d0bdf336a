/*
 * Request task that submits the count of a stock-taking order. The order id and remark are fixed
 * in the constructor. The body is built on request from the login manager's store code plus those
 * two values, and it is sent with method code 1 to the commitTakingOrder endpoint under the SRCSKF
 * base URL. The reply is parsed into a CommitTakingOrderResp taken from the homepage bean package.
 * A non-null object gives a success result, and anything else gives a failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 提交盘点单计数
 */
public class CommitTakingOrderTask extends GSSuningJsonTask {
    private String takeId;
    private String remark;

    /**
     * Both values are stored as given and only read when the body is built; they cannot be changed
     * afterwards.
     */
    public CommitTakingOrderTask(String takeId, String remark) {
        this.takeId = takeId;
        this.remark = remark;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The three pairs go in the fixed order store code, take id, remark; only the store code
        // is looked up at send time.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("takeId", takeId));
        params.add(new BasicNameValuePair("remark", remark));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/taking/commitTakingOrder.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, then the caller gets a bare failure result.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // Parse exceptions are caught and reported as failure rather than propagating.
        try {
            CommitTakingOrderResp obj = GsonHelper.toType(response, CommitTakingOrderResp.class);
            BasicNetResult result = null;
            if (obj != null) {
                result = new BasicNetResult(true, obj);
            } else {
                result = new BasicNetResult(false);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;

    }
}
