/*
 * Request task that runs a check before a stock taking is opened. It takes no parameters from the
 * caller. Instead it builds its body from the store code held by the login manager and sends it to
 * the checkBeforeTake endpoint under the SRCSKF base URL with method code 1. The reply is parsed
 * into a CheckBeforeTakeResp. A non-null object gives a success result, and a null parse, a parse
 * exception or a network error give a failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 开启检测查询
 */
public class CheckBeforeTakeTask extends GSSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on every call, so the store code is read from the login manager
        // when the body is requested, not when the task is created.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/taking/checkBeforeTake.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors pass through the base handler and then become a failure result with no
        // data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // Exceptions thrown by the parser are caught here and reported as failure.
        try {
            CheckBeforeTakeResp obj = GsonHelper.toType(response, CheckBeforeTakeResp.class);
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
