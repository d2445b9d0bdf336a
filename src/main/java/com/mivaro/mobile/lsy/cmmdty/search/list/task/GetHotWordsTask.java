/*
 * Fetches hot search words for the current store from a URL taken from the user's channel
 * configuration, not from the base search URL. The store code is the only parameter and is empty
 * when no store is selected. Replies are mapped to PSCHotWordModel and count as success only when
 * its code equals "1". Error and success handlers here never call the base class handlers.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHotWordModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetHotWordsTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            // The store code is the only request parameter; it is sent as "" when no current store
            // is set.
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // The builder starts empty, so with no channel info or an empty appSearchUrl the method
        // returns an empty string; otherwise the channel URL is returned as is with no path
        // appended.
        StringBuffer sb = new StringBuffer();
        PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        if (channelInfo != null&& !TextUtils.isEmpty(channelInfo.getAppSearchUrl())) {
            sb.append(channelInfo.getAppSearchUrl());
        }
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Method code 0, as in both label tasks.
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Unlike the history, goods-list and associated-word tasks, the base class onNetResponse
        // is not called first.
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            PSCHotWordModel pscHotWordModel;
            pscHotWordModel = gson.fromJson(response.toString(), PSCHotWordModel.class);
            // Success needs the code to be exactly the string "1"; a code of "0" or a missing code
            // gives a failed result.
            if (pscHotWordModel != null && "1".equals(pscHotWordModel.getCode())) {
                result = new BasicNetResult(true, pscHotWordModel);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Returns a failed result without passing the error to the base class.
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
