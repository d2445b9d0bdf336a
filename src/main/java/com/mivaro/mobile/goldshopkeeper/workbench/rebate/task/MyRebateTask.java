/*
 * Requests the current store's commission summary with a GET call. The URL is built on the
 * LSY_BOSS base URL, not the base URL the other rebate tasks use. The only parameter is the store
 * code, read from BaseLoginManager when getRequestBody runs rather than when the task is created.
 * The parsed MyRebateResp becomes the result data, with no code check. Network errors, null parses
 * and exceptions all give a bare failed result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MyRebateResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyRebateTask extends GSSuningJsonTask {

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The store code is looked up on each call rather than cached in a field, so it reflects
        // the login state at the time the body is built.
        list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS).append("price/commission/queryMyCommission.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Only a failure flag is returned; the error's message is not kept.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            MyRebateResp rebateResp = GsonHelper.toType(json, MyRebateResp.class);
            // Any non-null parse is success, whatever the body reports.
            if (rebateResp != null) {
                return new BasicNetResult(true, rebateResp);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions during parsing are printed and turned into a failure.
            return new BasicNetResult(false);
        }
    }
}
