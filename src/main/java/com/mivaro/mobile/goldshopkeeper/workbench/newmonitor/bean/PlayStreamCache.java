/*
 * Plain holder that pairs a MonitoringPlaybackDayBean with the GetPlaybackStreamData for it, so
 * the two can be kept and passed around together.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

public class PlayStreamCache {

    private MonitoringPlaybackDayBean monitoringPlaybackDayBean;
    private GetPlaybackStreamResp.GetPlaybackStreamData getPlaybackStreamData;

    public GetPlaybackStreamResp.GetPlaybackStreamData getGetPlaybackStreamData() {
        return getPlaybackStreamData;
    }

    public MonitoringPlaybackDayBean getMonitoringPlaybackDayBean() {
        return monitoringPlaybackDayBean;
    }

    public void setGetPlaybackStreamData(GetPlaybackStreamResp.GetPlaybackStreamData getPlaybackStreamData) {
        this.getPlaybackStreamData = getPlaybackStreamData;
    }

    public void setMonitoringPlaybackDayBean(MonitoringPlaybackDayBean monitoringPlaybackDayBean) {
        this.monitoringPlaybackDayBean = monitoringPlaybackDayBean;
    }

    /**
     * Leaves both fields null, so fill them with the setters before reading them.
     */
    public PlayStreamCache(){

    }

    /**
     * Stores both references as given, with no null checks, so either field may still be null;
     * changes to those objects made elsewhere show through this cache.
     */
    public PlayStreamCache(MonitoringPlaybackDayBean monitoringPlaybackDayBean, GetPlaybackStreamResp.GetPlaybackStreamData getPlaybackStreamData){
        this.monitoringPlaybackDayBean = monitoringPlaybackDayBean;
        this.getPlaybackStreamData = getPlaybackStreamData;
    }
}
