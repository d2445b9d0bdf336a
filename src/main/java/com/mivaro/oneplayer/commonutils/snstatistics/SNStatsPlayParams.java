package com.mivaro.oneplayer.commonutils.snstatistics;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;

import java.util.Map;

/**
 * Report parameters of one play (and of ad events, which use the same keys). Each setter stores
 * the value under the key named like it; error codes are kept per source.
 */
public class SNStatsPlayParams extends StatsHeartBeatParams {
    /** Keys that belong to one online-report period. */
    private static final String[] ONLINE_STUCK_KEYS = {"stuckCount", "stuckTime"};
    /** Keys that a new play keeps (identity of the app and player). */
    private static final String[] KEPT_KEYS = {"romChannel", "channelType", "playerVersion", "opver", "adPlay",
            "oldAndNewPlay", "opunion", "opcj", "drSeq", "pureUid"};
    /** elapsedRealtime marks of the play button, the start request and the first ad frame. */
    public long timePushPlayBtn;
    public long time_point_start;
    public long time_point_adShow;

    public void setAci(String value) {
        put("aci", value);
    }

    public void setAdDownLoadCount(String value) {
        put("adDownLoadCount", value);
    }

    public void setAdDownLoadTimeOutReason(String value) {
        put("adDownLoadTimeOutReason", value);
    }

    public void setAdPlay(String value) {
        put("adPlay", value);
    }

    public void setAdPlayFail(String value) {
        put("adPlayFail", value);
    }

    public void setAdRequestCount(String value) {
        put("adRequestCount", value);
    }

    public void setAdResponseFailMsg(String value) {
        put("adResponseFailMsg", value);
    }

    public void setAdResponseTime(String value) {
        put("adResponseTime", value);
    }

    public void setAdSeconds(String value) {
        put("adSeconds", value);
    }

    public void setAdUnRequestReason(String value) {
        put("adUnRequestReason", value);
    }

    public void setAdrequest3(String value) {
        put("adrequest3", value);
    }

    public void setAdresponse1(String value) {
        put("adresponse1", value);
    }

    public void setAid(String value) {
        put("aid", value);
    }

    public void setAllAdPlayFinish(String value) {
        put("allAdPlayFinish", value);
    }

    public void setAsiaclrt(String value) {
        put("asiaclrt", value);
    }

    public void setBaikeId(String value) {
        put("baikeId", value);
    }

    public void setCellulars(String value) {
        put("cellulars", value);
    }

    public void setChannelType(String value) {
        put("channelType", value);
    }

    public void setCityCode(String value) {
        put("cityCode", value);
    }

    public void setDetailCost(String value) {
        put("detailCost", value);
    }

    public void setDetailReady(String value) {
        put("detailReady", value);
    }

    public void setDevicePushType(String value) {
        put("devicePushType", value);
    }

    public void setDrSeq(String value) {
        put("drSeq", value);
    }

    public void setFad2(String value) {
        put("fad2", value);
    }

    public void setFt(String value) {
        put("ft", value);
    }

    public void setFtNow(String value) {
        put("ftNow", value);
    }

    public void setIsAdRequest(String value) {
        put("isAdRequest", value);
    }

    public void setLianBo(String value) {
        put("lianBo", value);
    }

    public void setMobileResponseTime(String value) {
        put("mobileResponseTime", value);
    }

    public void setMtp(String value) {
        put("mtp", value);
    }

    public void setMul(String value) {
        put("mul", value);
    }

    public void setNet_tp(String value) {
        put("net_tp", value);
    }

    public void setOldAndNewPlay(String value) {
        put("oldAndNewPlay", value);
    }

    public void setOpcj(String value) {
        put("opcj", value);
    }

    public void setOpunion(String value) {
        put("opunion", value);
    }

    public void setOpver(String value) {
        put("opver", value);
    }

    public void setPlayConsuming(String value) {
        put("playConsuming", value);
    }

    public void setPlayFailureDuration(String value) {
        put("playFailureDuration", value);
    }

    public void setPlayForm(String value) {
        put("playForm", value);
    }

    public void setPlayId(String value) {
        put("playId", value);
    }

    public void setPlayModeType(String value) {
        put("playModeType", value);
    }

    public void setPlaySource(String value) {
        put("playSource", value);
    }

    public void setPlayStatus(String value) {
        put("playStatus", value);
    }

    public void setPlayType(String value) {
        put("playType", value);
    }

    public void setPlayerVersion(String value) {
        put("playerVersion", value);
    }

    public void setPlf(String value) {
        put("plf", value);
    }

    public void setPosId(String value) {
        put("posId", value);
    }

    public void setPreAdPlayType(String value) {
        put("preAdPlayType", value);
    }

    public void setPreviousId(String value) {
        put("previousId", value);
    }

    public void setProgramNature(String value) {
        put("programNature", value);
    }

    public void setPureUid(String value) {
        put("pureUid", value);
    }

    public void setRecstats(String value) {
        put("recstats", value);
    }

    public void setRomChannel(String value) {
        put("romChannel", value);
    }

    public void setRsn(String value) {
        put("rsn", value);
    }

    public void setSdkRuning(String value) {
        put("sdkRuning", value);
    }

    public void setSectionTime(String value) {
        put("sectionTime", value);
    }

    public void setSequence(String value) {
        put("sequence", value);
    }

    public void setSetName(String value) {
        put("setName", value);
    }

    public void setStreamId(String value) {
        put("streamId", value);
    }

    public void setTab(String value) {
        put("tab", value);
    }

    public void setThirdSource(String value) {
        put("thirdSource", value);
    }

    public void setTimeAd(String value) {
        put("timeAd", value);
    }

    public void setTimeAll(String value) {
        put("timeAll", value);
    }

    public void setTimeDetail(String value) {
        put("timeDetail", value);
    }

    public void setTimeStamp(String value) {
        put("timeStamp", value);
    }

    public void setTokenId(String value) {
        put("tokenId", value);
    }

    public void setTvSection(String value) {
        put("tvSection", value);
    }

    public void setUrl(String value) {
        put("url", value);
    }

    public void setUrl_tp(String value) {
        put("url_tp", value);
    }

    public void setUrlext(String value) {
        put("urlext", value);
    }

    public void setUrlfilename(String value) {
        put("urlfilename", value);
    }

    public void setUrlhost(String value) {
        put("urlhost", value);
    }

    public void setUrlscheme(String value) {
        put("urlscheme", value);
    }

    public void setVideoId(String value) {
        put("videoId", value);
    }

    public void setVv(String value) {
        put("vv", value);
    }

    public void setWatchMillisec(String value) {
        put("watchMillisec", value);
    }

    public void setWifis(String value) {
        put("wifis", value);
    }

    public void setXKXAdRequestTime(String value) {
        put("xKXAdRequestTime", value);
    }

    public void setfAdLoadTime(String value) {
        put("fAdLoadTime", value);
    }

    public void setCnt(int value) {
        put("cnt", value);
    }

    public void setEt(int value) {
        put("et", value);
    }

    public void setLc(int value) {
        put("lc", value);
    }

    public void setStatsAdType(int value) {
        put("statsAdType", value);
    }

    public void setPowerExpend(int value) {
        put("powerExpend", value);
    }

    public void setAdShowConsuming(long value) {
        put("adShowConsuming", value);
    }

    public void setProgramShowConsuming(long value) {
        put("programShowConsuming", value);
    }

    public void setPlayTime(long value) {
        put("playTime", value);
    }

    public void setHbAdPlayTime(long value) {
        put("hbAdPlayTime", value);
    }

    public void setPlayResponseConsuming(long value) {
        put("playResponseConsuming", value);
    }

    public String getIsAdRequest() {
        return get("isAdRequest");
    }

    public String getPlayType() {
        return get("playType");
    }

    public long getAdShowConsuming() {
        return getLong("adShowConsuming");
    }

    public long getProgramShowConsuming() {
        return getLong("programShowConsuming");
    }

    public long getPlayResponseConsuming() {
        return getLong("playResponseConsuming");
    }

    public void setErrorCode(Integer errorCode) {
        put("errorCode", errorCode);
    }

    public String getErrorCode() {
        return get("errorCode");
    }

    /** Records an error code under the key of its source (p2p, stream sdk or player kernel). */
    public void setSdkError(int source, String code) {
        if (source == ErrMsg.P2P_ERROR) {
            put("sdkPpboxErrorCode", code);
        } else if (source == ErrMsg.ERR_STREAMING) {
            put("sdkStreamingErrorCode", code);
        } else if (source == ErrMsg.ERR_PLAYER || source == ErrMsg.ERR_PLAYER_SDK) {
            put("sdkPlayerErrorCode", code);
        }
    }

    public String getSdkPpboxErrorCode() {
        return get("sdkPpboxErrorCode");
    }

    public String getSdkStreamingErrorCode() {
        return get("sdkStreamingErrorCode");
    }

    public String getSdkPlayerErrorCode() {
        return get("sdkPlayerErrorCode");
    }

    public void setMap(Map<String, String> map) {
        if (map != null) {
            values.putAll(map);
        }
    }

    public void setFromOutExtMap(Map<String, String> map) {
        setMap(map);
    }

    /** One more stuck (buffering) in this period. */
    public void addStuck() {
        put("stuckCount", getLong("stuckCount") + 1);
    }

    public void addStuckTime(long ms) {
        put("stuckTime", getLong("stuckTime") + ms);
    }

    public void resetOnlineStuckData() {
        for (String key : ONLINE_STUCK_KEYS) {
            values.remove(key);
        }
    }

    public void resetPlayTime() {
        values.remove("playTime");
        values.remove("watchMillisec");
    }

    /** Drops the values of the finished play's report period. */
    public void resetPartData() {
        resetOnlineStuckData();
        resetPlayTime();
        values.remove("playStatus");
    }

    /** Drops everything except the identity of the app and player. */
    public void resetData() {
        Map<String, String> kept = toMap();
        values.clear();
        for (String key : KEPT_KEYS) {
            if (kept.containsKey(key)) {
                values.put(key, kept.get(key));
            }
        }
    }
}
