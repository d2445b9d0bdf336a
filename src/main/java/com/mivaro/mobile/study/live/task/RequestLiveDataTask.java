/*
 * Asks for live detail info about one content id, and the generic base task maps the reply to
 * LiveDeatailInfoResp. The content id is fixed when the task is built, and the customer number is
 * looked up each time the body is built.
 */
package com.mivaro.mobile.study.live.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.study.live.bean.LiveDeatailInfoResp;

import java.util.ArrayList;
import java.util.List;

public class RequestLiveDataTask extends LsyBaseSuningJsonTask<LiveDeatailInfoResp> {
    private String contId;
    /**
     * Not sent in the request; it is 0 until setPosition, and getPosition reads it back.
     */
    private int position;


    public RequestLiveDataTask(String contId) {
        this.contId = contId;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("contId", contId));
        // Reads the customer number from the bridge's user service when the body is built, so it
        // reflects the user at that moment rather than at construction.
        params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        return params;
    }

    @Override
    public String getUrl() {
        // Plain string concatenation of the base URL constant and the detail path.
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/live/getLiveDetailInfo.do";
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
