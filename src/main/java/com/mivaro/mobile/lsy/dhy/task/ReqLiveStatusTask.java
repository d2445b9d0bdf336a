/*
 * Queries the getLiveStatus endpoint by POST for the state of one live stream, with LiveStatusResp
 * as the expected reply type. The only parameter sent is the stream id fixed at construction, so
 * the same task object always asks about the same stream.
 */
package com.mivaro.mobile.lsy.dhy.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.dhy.bean.LiveStatusResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：获取直播状态
 */
public class ReqLiveStatusTask extends LsySuningJsonTask<LiveStatusResp> {
    private final String contId;

    public ReqLiveStatusTask(String contId) {
        this.contId = contId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Nothing else identifies the caller: no store code or customer number is added, unlike
        // the sibling tasks.
        params.add(new BasicNameValuePair("contId", contId));
        return params;
    }

    @Override
    public String getUrl() {
        // Path appended directly to MSTV_BASE_URL.
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/goodsLive/getLiveStatus.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
