/*
 * Sends a live-notice request for one stream to the liveNotice endpoint by POST, expecting a
 * BaseRespBean back. The body is built from the stream id, the current customer number and the
 * flag given at construction. getIsAppt lets callers read back which flag value the task sent.
 * LiveNoticeTask uses the same endpoint but takes its whole parameter list from the caller.
 */
package com.mivaro.mobile.lsy.dhy.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播通知
 */
public class ReqSubLiveTask extends LsySuningJsonTask<BaseRespBean> {
    private String contId;
    // sent as the "type" parameter
    private String isAppt;

    /**
     * Both arguments are Strings with the flag first, so swapping them compiles but sends the id
     * as type and the flag as contId.
     */
    public ReqSubLiveTask(String isAppt, String contId) {
        this.isAppt = isAppt;
        this.contId = contId;
    }

    /**
     * Exposes the flag so code holding the task, for example a response handler, can tell which
     * kind of request this was.
     */
    public String getIsAppt() {
        return isAppt;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("contId", contId));
        // The customer number is fetched through the bridge chain at body-building time, with no
        // null checks along the way.
        params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        params.add(new BasicNameValuePair("type", isAppt));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/goodsLive/liveNotice.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
