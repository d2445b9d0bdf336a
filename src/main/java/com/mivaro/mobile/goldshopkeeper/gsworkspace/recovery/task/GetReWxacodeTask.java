/*
 * Requests renewal activity data for a store from getReNewWxacode.do under MST_SDIPWD_BASE_URL,
 * with the reply typed by the generic base as ReNewWxacodeRespBean. It has the same shape as
 * GetCardPicTask: the same constructor order and the same two body pairs. The two tasks differ
 * only in endpoint path and response type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ReNewWxacodeRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetReWxacodeTask extends LsySuningJsonTask<ReNewWxacodeRespBean> {

    private String reNewActivityId;
    private String storeCode;

    public GetReWxacodeTask(String reNewActivityId, String storeCode) {
        this.reNewActivityId = reNewActivityId;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, so repeated calls do not add duplicate pairs.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("reNewActivityId", reNewActivityId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.MST_SDIPWD_BASE_URL).append("recycle/getReNewWxacode.do");
        return sb.toString();
    }
}
