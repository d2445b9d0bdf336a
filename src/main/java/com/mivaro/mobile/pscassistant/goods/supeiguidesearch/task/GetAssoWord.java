/*
 * Requests associated words for a partial keyword and converts the reply into a result the
 * presenter can read. The reply is parsed into SearchWordsBean and counts as a success only when
 * its code is "000000". A transport error, a parse exception, a null bean or any other code yields
 * a plain failed result with no data.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.bean.SearchWordsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>超级导购扫一扫搜索页面</p>
 */

public class GetAssoWord extends PSCSuningJsonTask {
    private String keyword;

    public GetAssoWord(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The keyword is sent as the single parameter searchContent.
        params.add(new BasicNameValuePair("searchContent", keyword));
        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint is the shared search base URL with this path appended directly.
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL);
        builder.append("pos/words/tv/v2/getB2bAssociatedWords.tk");
        return builder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Every transport error becomes a failed result, which the presenter turns into noData.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult basicNetResult = null;
        try {
            SearchWordsBean searchWordsBean = GsonHelper.toType(response, SearchWordsBean.class);
            if (searchWordsBean != null) {
                if ("000000".equals(searchWordsBean.getCode())) {
                    // Only this branch attaches the bean, and the presenter needs the bean to read
                    // the word list.
                    basicNetResult = new BasicNetResult(true, searchWordsBean);
                } else {
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
