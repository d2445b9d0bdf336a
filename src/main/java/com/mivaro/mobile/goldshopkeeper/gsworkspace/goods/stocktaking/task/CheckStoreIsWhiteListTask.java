/*
 * Request task that asks whether the current store is admitted to the gray release of stock
 * taking. The body holds only the store code from the login manager. It is sent with method code 1
 * to the checkStoreIsWhitelist endpoint under the SRCSKF base URL. The reply is parsed into a
 * CheckStoreIsWhiteResp and wrapped as a success result. A null parse, a parse exception or a
 * network error each give a failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckStoreIsWhiteResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 门店灰度准入
 */
public class CheckStoreIsWhiteListTask extends GSSuningJsonTask {
    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The store code is read from the login manager each time the body is built, so it follows
        // whichever store is logged in when the request is sent.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/taking/checkStoreIsWhitelist.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base error handling, the caller receives a failure result carrying no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // A parse exception is printed and turned into a failure result, so callers never see it
        // thrown.
        try {
            CheckStoreIsWhiteResp obj = GsonHelper.toType(response, CheckStoreIsWhiteResp.class);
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

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
