/*
 * Fetches associated words for a piece of search input. The caller stores the input with
 * setReactWord, and getRequestBody sends it with the channel code and store code to a fixed path
 * under the base search URL. The reply is parsed into the same PSCHistoryModel the history task
 * uses. It counts as success only when isSuccess is true. Error responses and parse exceptions
 * give a failed result after the base class handlers run.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetReactWordTask extends PSCSuningJsonTask {

    /**
     * Holds the input between setReactWord and the request; getReactWord returns it unchanged.
     */
    private String reactWord;

    public String getReactWord() {
        return reactWord;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The word is sent as searchContent exactly as stored, with no empty or null check.
        params.add(new BasicNameValuePair("searchContent", reactWord));//搜索词
        // The channel code is sent as "" when no channel info exists; the store code below follows
        // the same rule for a missing store.
        PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        if (channelInfo != null) {
            params.add(new BasicNameValuePair("channelCode",channelInfo.getChannelCode()));//渠道code
        }else {
            params.add(new BasicNameValuePair("channelCode", ""));
        }
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }else {
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        // The v2 associated-word path is appended directly to the base search URL.
        sb.append("srcsf/b2b/words/v2/getAssociatedWordList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Method code 1, the same as the goods-list and history tasks.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base class sees the error first; the caller then gets a failed result with no
        // payload.
        super.onNetErrorResponse(suningNetError);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }

    public void setReactWord(String reactWord) {
        this.reactWord = reactWord;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base class sees the raw response before it is logged and parsed.
        super.onNetResponse(response);
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            PSCHistoryModel wordModel;
            SuningLog.e("关联词---------------------------------"+ response.toString());
            // The reply has the same shape as the history list, so it is read into
            // PSCHistoryModel.
            wordModel = gson.fromJson(response.toString(), PSCHistoryModel.class);
            // A parsed reply whose isSuccess is false still gives a failed result.
            if (wordModel != null && wordModel.isSuccess()) {
                result = new BasicNetResult(true, wordModel);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
