/*
 * Network task that asks the search service for words associated with a typed keyword in the
 * current store. The request body carries the keyword and the store code. The JSON reply is parsed
 * with Gson into MSTAssoWordBean and reported as successful only when its code is "000000". Every
 * failure, whether network, parse or wrong code, returns a bare failure result with no bean.
 */
package com.mivaro.mobile.pscassistant.goods.search.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTAssoWordBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetAssoWordTask extends PSCSuningJsonTask {

    private String keyword;

    /**
     * The keyword is kept exactly as passed and sent as the searchContent value.
     */
    public MSTGetAssoWordTask(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        ChannelManager.getChannelInfo();
        nvps.add(new BasicNameValuePair("searchContent", keyword));
        // The store code is looked up when the body is built, not when the task is created.
        nvps.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        SuningLog.d("==storeCode:"+SearchUtils.getCurrentStoreCode());
        SuningLog.d("==getAssoWord nvps:" + nvps);
        return nvps;
    }

    @Override
    public String getUrl() {
        // The URL is the search base followed by the associated-word path.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        sb.append("srcsf/b2c/words/v2/getAssociatedWordList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Unlike the two hot-word tasks, this does not call super.onNetErrorResponse and returns
        // no error type.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            SuningLog.d("==getAssoWord: "+json.toString());
            // The JSONObject is converted back to a string and parsed with a freshly built Gson,
            // rather than through GsonHelper as the hot-word tasks do.
            MSTAssoWordBean assoWordBean = gson.fromJson(json.toString(), MSTAssoWordBean.class);
            if (assoWordBean != null && "000000".equals(assoWordBean.getCode())) {
                result = new BasicNetResult(true, assoWordBean);
            } else {
                // A wrong code produces a failure without the bean, so callers cannot inspect the
                // returned code.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
