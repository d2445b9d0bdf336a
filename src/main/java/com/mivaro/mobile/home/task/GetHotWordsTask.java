/*
 * Requests search hot words with a GET whose URL comes from the user's channel info and whose body
 * carries only the current store code. A reply counts as success only when it parses into
 * PSCHotWordModel with code "1"; anything else, including network errors, yields a failed
 * BasicNetResult.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.PSCHotWordModel;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetHotWordsTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            list.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        } else {
            list.add(new BasicNameValuePair("storeCode", ""));
        }
        return list;
    }

    @Override
    public String getUrl() {
        // The URL is read on each call, so a change in channel info takes effect on the next
        // request.
        PSCChannal.ChannelTempletBean channelEntity = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        if (channelEntity != null && !TextUtils.isEmpty(channelEntity.getAppSearchUrl())) {
            return channelEntity.getAppSearchUrl(); //热词接口
        }
        // No channel info, or a blank search URL, gives an empty URL string.
        return "";
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Unlike the other PSC tasks in this package, the base error handler is not called here.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Every branch below assigns result, so null is never returned.
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            PSCHotWordModel model = gson.fromJson(response.toString(), PSCHotWordModel.class);
            // For example, code "0" or a missing code both fall to the failure branch.
            if (model != null && "1".equals(model.getCode())) {
                result = new BasicNetResult(true, model);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
