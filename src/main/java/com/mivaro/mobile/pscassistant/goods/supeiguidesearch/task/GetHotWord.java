/*
 * Fetches the list of hot search words, with no request parameters, and wraps the reply for the
 * presenter. Parsing works as in GetAssoWord: the reply is read into SearchWordsBean and counts as
 * a success, carrying the bean, only when its code is "000000". Every other outcome, including an
 * exception, yields a failed result with no data.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.bean.SearchWordsBean;

import java.util.List;

import org.json.JSONObject;

/**
 * <p>超级导购扫一扫搜索页面</p>
 */

public class GetHotWord extends PSCSuningJsonTask{
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The request takes no parameters, so no list is built.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL);
        builder.append("pos/words/tv/getB2bHotWords.tk");
        return builder.toString();
    }
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The presenter ignores failed hot word results, so an error leaves the hot grid
        // unchanged.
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
                    basicNetResult = new BasicNetResult(true, searchWordsBean);
                } else {
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while parsing, including one from a malformed reply, is printed and
            // reported as a failure.
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
