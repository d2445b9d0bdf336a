/*
 * Requests a playback stream for recorded monitoring video, sending a parameter list that the
 * caller builds in full. The task also holds a MonitoringPlaybackDayBean that it never puts into
 * the request; getMonitoringPlaybackDayBean hands it back unchanged, so whoever holds the task can
 * match the reply to that bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.GetPlaybackStreamResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.MonitoringPlaybackDayBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 远程监控，获取回放流
 */

public class GetPlaybackStreamTask extends LsyBaseSuningJsonTask<GetPlaybackStreamResp> {

    private List<NameValuePair> requestBody;
    private MonitoringPlaybackDayBean monitoringPlaybackDayBean;

    public GetPlaybackStreamTask(List<NameValuePair> requestBody, MonitoringPlaybackDayBean monitoringPlaybackDayBean) {
        this.requestBody = requestBody;
        this.monitoringPlaybackDayBean = monitoringPlaybackDayBean;
    }

    public MonitoringPlaybackDayBean getMonitoringPlaybackDayBean() {
        return monitoringPlaybackDayBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the caller's list itself, not a copy, so the list must be complete before the
        // request is made and should not be changed afterwards.
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/streamPlayBackPlay.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
