/*
 * Fetches hot-search data for one keyword by placing it in the path as {keyword}.html after the
 * hot-search base URL. The reply JSON comes back as successful result data. setParams must set the
 * keyword before the URL is built, and transport errors become code -1000.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @className: HotSearchTask
 * @describe: 热门搜索任务
 */

public class HotSearchTask extends SuningJsonTask {

    private String keyword;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> urlParams = new ArrayList<>();
        // Empty body, because the keyword is in the path.
        return urlParams;
    }

    @Override
    public String getUrl() {
        String urlStr = SuningUrl.HOT_SEARCH_QUERY + "{0}.html";
        // The keyword goes in as given, without URL encoding, so spaces or non-ASCII characters
        // reach the URL unchanged. A null keyword prints as null.
        return MessageFormat.format(urlStr, keyword);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i("HotSearchTask", "onNetResponse: " + jsonObject);
        // The raw reply is returned for the caller to parse.
        return new BasicNetResult(true, jsonObject);
    }
}
