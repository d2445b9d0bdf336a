/*
 * Collects statistics about one ad session: whether the ad API was requested and how long that
 * took, and why a request, a material download or full playback failed. It also records whether
 * every ad in the group finished, along with first-frame and player load times. Callers fill it
 * through setters as the session goes on and read it back through getters, and showString writes
 * most fields to the error log as one line. The class holds no logic beyond defaults. The request
 * failure reason starts as the "other" code and the download error starts as the unknown-error
 * code, so both report a generic cause until something more specific is set.
 */
package com.mivaro.oneplayer.commonutils.control.model;

import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 广告统计数据
 */
public class AdStatInfo {

    /**
     * 超时
     */
    public final static int AD_REQUEST_ERROR_REASON_TIMEOUT = 0x01;
    /**
     * DNS解析错误
     */
    public final static int AD_REQUEST_ERROR_REASON_DNS = 0x02;
    /**
     * CA错误
     */
    public final static int AD_REQUEST_ERROR_REASON_CA = 0x03;
    /**
     * 非200响应码
     */
    public final static int AD_REQUEST_ERROR_REASON_CODE = 0x04;
    /**
     * 未关联广告位
     */
    public final static int AD_REQUEST_ERROR_REASON_UNLINK = 0x05;
    /**
     * 其他
     */
    public final static int AD_REQUEST_ERROR_REASON_OTHER = 0x06;
    /**
     * 素材加载失败
     */
    public final static int AD_NOT_COMPLETE_PLAY_REASON_MATERIAL_LOAD_ERROR = 0x01;
    /**
     * 广告接口请求失败
     */
    public final static int AD_NOT_COMPLETE_PLAY_REASON_API_REQUEST_ERROR = 0x02;
    /**
     * 用户主动跳过
     */
    public final static int AD_NOT_COMPLETE_PLAY_REASON_PERSON_SKIP = 0x03;
    /**
     * vip跳过
     */
    public final static int AD_NOT_COMPLETE_PLAY_REASON_VIP_SKIP = 0x04;
    /**
     * The three code groups in this class reuse the values 1 to 6, so 0x02 means a DNS failure in
     * adRequestFailReason, an API request failure in adNotPlayCompleteReason and a missing storage
     * permission in materialDownLoadError; read a code only together with the field it was stored
     * in.
     */
    public final static int AD_NOT_COMPLETE_PLAY_REASON_API = 0x05;
    public final static int AD_NOT_COMPLETE_PLAY_REASON_OTHER = 0x06;
    // 超时错误
    public final static int ERROR_TIME_OUT = 0x01;
    // 没有SD存储权限错误
    public final static int ERROR_NO_SD_PERMISSION = 0x02;
    // 没有网络错误
    public final static int ERROR_NO_NET_WORK = 0x03;
    // IO操作报错
    public final static int ERROR_EXCEPTION_IO = 0x04;
    // 未知错误
    public final static int ERROR_EXCEPTION_OTHER = 0x05;
    /**
     * 广告接口请求时间
     */
    private long adApiRequestTime;
    /**
     * 广告接口请求失败原因
     */
    private int adRequestFailReason = AD_REQUEST_ERROR_REASON_OTHER;
    /**
     * 整组广告播放完成标志
     */
    private boolean allAdPlayed;

    /**
     * 广告未播放完成的原因
     */
    private int adNotPlayCompleteReason;

    /**
     * 广告物料下载失败原因
     */
    private int materialDownLoadError = ERROR_EXCEPTION_OTHER;

    /**
     * 第一张广告素材第一帧显示时间
     */
    private long firstAdLoadTime;

    /**
     * 第一段广告素材播放器的加载时间
     */
    private long firstAdPlayLoadTime;

    /**
     * 是否请求广告
     */
    private boolean requestAd = false;

    /**
     * 是否播放缓存
     */
    private boolean firstAdCachePlay = false;

    /**
     * Has no initializer, so it reads 0 until setDontRequestAdReason runs, and 0 matches none of
     * the constants declared above.
     */
    private int dontRequestAdReason;

    public long getAdApiRequestTime() {
        return adApiRequestTime;
    }

    /**
     * Has no initializer either, so it returns 0 until set, which is distinct from every
     * incomplete-play constant.
     */
    public int getAdNotPlayCompleteReason() {
        return adNotPlayCompleteReason;
    }

    public int getAdRequestFailReason() {
        return adRequestFailReason;
    }

    public long getFirstAdLoadTime() {
        return firstAdLoadTime;
    }

    public long getFirstAdPlayLoadTime() {
        return firstAdPlayLoadTime;
    }

    public int getMaterialDownLoadError() {
        return materialDownLoadError;
    }

    public boolean isAllAdPlayed() {
        return allAdPlayed;
    }

    /**
     * Returns the stored int reason code, 0 if it was never set.
     */
    public int isDontRequestAdReason() {
        return dontRequestAdReason;
    }

    public boolean isFirstAdCachePlay() {
        return firstAdCachePlay;
    }

    public boolean isRequestAd() {
        return requestAd;
    }

    public void setAdApiRequestTime(long adApiRequestTime) {
        this.adApiRequestTime = adApiRequestTime;
    }

    public void setAdNotPlayCompleteReason(int adNotPlayCompleteReason) {
        this.adNotPlayCompleteReason = adNotPlayCompleteReason;
    }

    /**
     * No range check is made, so a value outside the declared request-failure constants is stored
     * as given.
     */
    public void setAdRequestFailReason(int adRequestFailReason) {
        this.adRequestFailReason = adRequestFailReason;
    }

    public void setAllAdPlayed(boolean allAdPlayed) {
        this.allAdPlayed = allAdPlayed;
    }

    public void setDontRequestAdReason(int dontRequestAdReason) {
        this.dontRequestAdReason = dontRequestAdReason;
    }

    public void setFirstAdCachePlay(boolean firstAdCachePlay) {
        this.firstAdCachePlay = firstAdCachePlay;
    }

    public void setFirstAdLoadTime(long firstAdLoadTime) {
        this.firstAdLoadTime = firstAdLoadTime;
    }

    public void setFirstAdPlayLoadTime(long firstAdPlayLoadTime) {
        this.firstAdPlayLoadTime = firstAdPlayLoadTime;
    }

    public void setMaterialDownLoadError(int materialDownLoadError) {
        this.materialDownLoadError = materialDownLoadError;
    }

    public void setRequestAd(boolean requestAd) {
        this.requestAd = requestAd;
    }

    /**
     * Always logs at error level, whatever the outcome, and dontRequestAdReason and
     * firstAdLoadTime are not part of the message. On a fresh object the line shows requestAd
     * false, adRequestFailReason 6 and materialDownLoadError 5, which are the "other" and
     * unknown-error defaults.
     */
    public void showString() {
        LogUtils.error("adSsaInfo: " + "requestAd(是否请求广告接口): " + requestAd + " " + "firstAdCachePlay（第一贴广告素材是否是缓存的）: " + firstAdCachePlay + " "
                + "adApiRequestTime（广告接口请求时间）: " + adApiRequestTime + " " + "adRequestFailReason（广告接口失败原因）: " + adRequestFailReason + " "
                + "firstAdPlayLoadTime（第一贴素材播放器的加载时间）: " + firstAdPlayLoadTime + " " + "materialDownLoadError（广告素材下载失败原因）: " + materialDownLoadError + " "
                + "allAdPlayed（所有贴广告都播放完了）: " + allAdPlayed + " " + "adNotPlayCompleteReason（广告没有全部播放完成的原因）: " + adNotPlayCompleteReason);
    }
}
