/*
 * Requests switch settings for the currently selected store from common/getSwitch.tk under
 * PSC_BASE_ORDER_URL and maps the reply into MyCenterSwitchResp. The store code is read from
 * AddressUtil each time the body is built, not at construction, so it follows whichever store is
 * current when the request is sent. A non-null mapping yields a successful BasicNetResult with the
 * bean. A null mapping, a parse exception or a network error yields a failed one.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.MyCenterSwitchResp;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetMyCenterSwitchTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        StoreInfo mCurrentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // With no current store, the storeCode key is still sent, with an empty string value, so
        // the server always receives the parameter.
        if (mCurrentStoreInfo != null) {
            nvps.add(new BasicNameValuePair("storeCode", mCurrentStoreInfo.getStoreCode()));
        } else {
            nvps.add(new BasicNameValuePair("storeCode", ""));
        }
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer urlString = new StringBuffer();
        urlString.append(SuningUrl.PSC_BASE_ORDER_URL).append("common/getSwitch.tk");
        return urlString.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Network errors pass through the base handler and then become a failed result with no
        // data or message.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            // Only a null mapping or a thrown exception counts as failure here; whatever switch
            // values the bean holds are passed to the caller unchecked.
            MyCenterSwitchResp serviceResp = GsonHelper.toType(jsonObject, MyCenterSwitchResp.class);
            if (serviceResp != null) {
                netResult = new BasicNetResult(true, serviceResp);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
