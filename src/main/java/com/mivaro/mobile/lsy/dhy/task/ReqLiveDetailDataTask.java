/*
 * Requests the details of one live stream from the getLiveDetail endpoint by POST, with
 * LiveDetailResp as the expected reply type. The request carries the stream id given at
 * construction and the current customer number. That number is fetched through the bridge's user
 * service whenever the body is built.
 */
package com.mivaro.mobile.lsy.dhy.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.dhy.bean.LiveDetailResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取直播详情
 */
public class ReqLiveDetailDataTask extends LsySuningJsonTask<LiveDetailResp> {
    private String contId;

    public ReqLiveDetailDataTask(String contId) {
        this.contId = contId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The id is passed through unchanged from the constructor.
        params.add(new BasicNameValuePair("contId", contId));
        // Each step of this chain is called without a null check, so the bridge, service manager
        // and user service must all be available when the body is built.
        params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));

        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/goodsLive/getLiveDetail.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

}
