/*
 * Queries the status of a room, using a room id and a content id fixed in the constructor. The
 * generic base task maps the reply to LiveStatusResp, so this class only supplies the body, the
 * URL and the method code.
 */
package com.mivaro.mobile.study.live.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.study.live.bean.LiveStatusResp;

import java.util.ArrayList;
import java.util.List;

public class RequestLiveStatusTask extends LsyBaseSuningJsonTask<LiveStatusResp> {
    private String roomId;
    private String contId;

    public RequestLiveStatusTask(String roomId, String contId) {
        this.roomId = roomId;
        this.contId = contId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a new list on every call, roomId first and then contId; the values are passed as
        // given, with no null check.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("roomId", roomId));
        params.add(new BasicNameValuePair("contId", contId));
        return params;
    }

    @Override
    public String getUrl() {
        // The status path is appended directly to the shared base URL constant.
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/live/queryRoomStatus.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
