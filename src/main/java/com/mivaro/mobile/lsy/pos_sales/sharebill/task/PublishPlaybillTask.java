/*
 * Sends a parameter list built by the caller to the publishPlaybillV2 endpoint. Reply parsing is
 * left to the LsySuningJsonTask parent, typed with PublishResponseBean. Callers fill the request
 * through setParams before it goes out, while channelId is only stored and read back.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 发布海报信息task
 */
public class PublishPlaybillTask extends LsySuningJsonTask<PublishResponseBean> {

    public int getChannelId() {
        return channelId;
    }

    private int channelId;

    /**
     * Starts as an empty list, so a task sent before setParams carries no parameters.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/publishPlaybillV2.tk").toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Replaces the list reference itself. getRequestBody returns whatever list was set last.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
