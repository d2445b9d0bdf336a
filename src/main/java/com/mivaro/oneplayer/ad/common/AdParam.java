package com.mivaro.oneplayer.ad.common;

import android.text.TextUtils;

/** Request parameters of one ad position (adId) for one video. */
public class AdParam {
    /** Channel type of an offline (downloaded video) pre-roll ad. */
    static final String CTYPE_OFFLINE = "105";

    private final String adId;
    private String chid;
    private String vvid;
    private String videoTitle;
    private String videoType;
    private int live;
    private long watchTimeSinceLastAd;
    private String programId;
    private long duration;
    public String sectionId;
    public String setId;
    public String vid;
    public String source;
    public String utm;
    public String userName;
    public String platform;
    public String isVip;
    public String ctype;
    public String fileName;
    public boolean isPreLoad;
    public int mrindex;
    public boolean showCountDown;

    public AdParam(String adId) {
        this.adId = adId;
    }

    /** A position's request for a program (programId, duration in seconds) of a play (vvid). */
    public AdParam(String adId, String vvid, String chid, String programId, long duration) {
        this.adId = adId;
        this.vvid = vvid;
        this.chid = chid;
        this.programId = programId;
        this.duration = duration;
    }

    public String getAdId() {
        return adId;
    }

    public void setChid(String chid) {
        this.chid = chid;
    }

    public String getVvid() {
        return vvid;
    }

    public void setVvid(String vvid) {
        this.vvid = vvid;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public void setWatchTimeSinceLastAd(long watchTimeSinceLastAd) {
        this.watchTimeSinceLastAd = watchTimeSinceLastAd;
    }

    /** The id the ad is requested for: the live section, else the video. */
    public String getFinalId() {
        return TextUtils.isEmpty(sectionId) ? chid : sectionId;
    }

    /** A pre-roll ad of a downloaded video watched without Wi-Fi: read from the stored ad file. */
    public boolean isOfflinePreAd() {
        return CTYPE_OFFLINE.equals(ctype) && !TextUtils.isEmpty(fileName);
    }

    /** The request query of this ad position (values URL-encoded). */
    String toQuery() {
        StringBuilder sb = new StringBuilder();
        append(sb, "chid", chid);
        append(sb, "sectionId", sectionId);
        append(sb, "setId", setId);
        append(sb, "vvid", vvid);
        append(sb, "vid", vid);
        append(sb, "programId", programId);
        append(sb, "duration", duration > 0 ? String.valueOf(duration) : null);
        append(sb, "title", videoTitle);
        append(sb, "vt", videoType);
        append(sb, "live", String.valueOf(live));
        append(sb, "source", source);
        append(sb, "utm", utm);
        append(sb, "userName", userName);
        append(sb, "platform", platform);
        append(sb, "isVip", isVip);
        append(sb, "ctype", ctype);
        append(sb, "mrindex", String.valueOf(mrindex));
        append(sb, "watchTime", String.valueOf(watchTimeSinceLastAd));
        return sb.toString();
    }

    private static void append(StringBuilder sb, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('&');
        }
        try {
            sb.append(key).append('=').append(java.net.URLEncoder.encode(value, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "AdParam{adId=" + adId + ", " + toQuery() + ", isPreLoad=" + isPreLoad + ", fileName=" + fileName + "}";
    }
}
