/*
 * Carries the app, device, user, location, network and channel attributes that travel with
 * tracking records, each mapped to a short JSON key through SerializedName. ResendQueueTask
 * rebuilds it from the first part of a stored record, and SendDataTask and ResendQueueTask both
 * place it in a SendRequest as deviceInfo. Every field is public and starts out null, so any
 * attribute never set stays null. The extra map holds free-form string pairs under ext.
 */
package com.mivaro.sdk.model;

import android.text.TextUtils;

import com.mivaro.gson.annotations.SerializedName;
import com.mivaro.analytics.JsonUtil;

import java.util.Map;

/**
 * 系统数据
 */
public class DeviceInfo {

    /**
     * 应用名称
     */
    @SerializedName("apnm")
    public String appName;

    /**
     * 应用版本
     */
    @SerializedName("apv")
    public String appVersion;

    /**
     * 客户端类型
     */
    @SerializedName("clnt_tp")
    public String clientType;

    /**
     * 操作系统
     */
    @SerializedName("os")
    public String osType;

    /**
     * 机型
     */
    @SerializedName("mod")
    public String model;

    /**
     * 厂商ID
     */
    @SerializedName("vid")
    public String vendorId;

    /**
     * 下载渠道
     */
    @SerializedName("dl_chan")
    public String downloadChannel;

    /**
     * 下载IP
     */
    @SerializedName("dl_ip")
    public String downloadIp;

    /**
     * 会话ID
     */
    @SerializedName("sid")
    public String sessionId;

    /**
     * 位置城市
     */
    @SerializedName("loc_city")
    public String locationCity;

    /**
     * 运营商
     */
    @SerializedName("carrier")
    public String carrier;

    /**
     * 登录方式
     */
    @SerializedName("login_tp")
    public String loginType;

    /**
     * 登录账号
     */
    @SerializedName("login_nm")
    public String loginName;

    /**
     * 网络类型
     */
    @SerializedName("nt")
    public String networkType;

    /**
     * 预应用渠道
     */
    @SerializedName("early_version")
    public String earlyVersion;

    /**
     * 分辨率
     */
    @SerializedName("sr")
    public String screenResolution;

    /**
     * 经纬度
     */
    @SerializedName("loc")
    public String location;

    /**
     * 用户ID
     */
    @SerializedName("uid")
    public String userId;

    /**
     * 广告ID
     */
    @SerializedName("ad_id")
    public String adId;

    /**
     * 位置省份
     */
    @SerializedName("loc_prov")
    public String locationProvince;

    /**
     * 渠道编码
     */
    @SerializedName("resv_3")
    public String reserved3;

    /**
     * 渠道编码，安卓为安卓市场渠道
     */
    @SerializedName("utm")
    public String utm;

    /**
     * 渠道编码
     */
    @SerializedName("resv_5")
    public String reserved5;

    /**
     * 扩展字段JSON格式
     */
    @SerializedName("ext")
    public Map<String, String> extra;

    /**
     * Returns the JSON form rather than a debug dump. If JsonUtil.toJson gives null or an empty
     * string, an empty string is returned instead, so callers never get null.
     */
    @Override
    public String toString() {
        // 转化成Json形式
        final String ret = JsonUtil.toJson(this);
        return TextUtils.isEmpty(ret) ? "" : ret;
    }
}
