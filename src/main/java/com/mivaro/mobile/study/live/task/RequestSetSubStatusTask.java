/*
 * Sends a content id, a type string and the current customer number to the live notice path, and
 * its generic base task maps the reply to BaseRespBean. It extends a different base task than
 * RequestLiveStatusTask, but it still only supplies the body, the URL and the method code.
 */
package com.mivaro.mobile.study.live.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class RequestSetSubStatusTask extends LsySuningJsonTask<BaseRespBean> {
    private String contId;
    private String type;

    public RequestSetSubStatusTask(String contId, String type) {
        this.contId = contId;
        this.type = type;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a fresh list each call, so repeated calls never add duplicate pairs.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("contId", contId));
        params.add(new BasicNameValuePair("type", type));
        // The customer number is fetched from the bridge when the body is built, not stored, so a
        // user change between construction and sending is picked up.
        params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        return params;
    }

    /**
     * Returns the type given at construction, so code holding the task can read back which type
     * was sent.
     */
    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        // Same path as LiveNoticeTask, but the body here is built from this task's own fields.
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/live/liveNotice.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
