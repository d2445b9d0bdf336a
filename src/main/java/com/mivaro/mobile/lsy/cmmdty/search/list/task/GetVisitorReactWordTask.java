/*
 * Fetches associated search words for the text held in reactWord from a noLogin endpoint, sending
 * it as searchContent. Parsing the reply into PSCHistoryModel is left to LsyVisitorSuningJsonTask.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class GetVisitorReactWordTask extends LsyVisitorSuningJsonTask<PSCHistoryModel> {
    /**
     * Must be set through setReactWord before the body is built; if left null, the searchContent
     * pair is still added with a null value.
     */
    private String reactWord;

    public String getReactWord() {
        return reactWord;
    }

    public void setReactWord(String reactWord) {
        this.reactWord = reactWord;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL);
        url.append("b2b/word/noLogin/getAssociatedWordList.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("searchContent",reactWord));
        return nvps;
    }


    @Override
    public int getMethod() {
        return 1;
    }
}
