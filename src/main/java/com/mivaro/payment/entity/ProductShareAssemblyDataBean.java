package com.mivaro.payment.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ProductShareAssemblyDataBean implements Serializable {

    /**
     * Fixed at 1. Java serialization rejects stored data whose serialVersionUID differs from this
     * value.
     */
    private static final long serialVersionUID = 1L;
    public Bitmap sharePicBitmap;// 分享图片
    public Bitmap smpSharePicBitmap;// 分享图片 for 小程序
    public String sharePicUrl;// 分享图片的url
    public String smpSharePicUrl;// 分享图片的url for 小程序
    public String scene = "0"; // 0 默认值0，（表示分享到微信好友/分享朋友圈）,1（表示分享到微信收藏列表，暂不支持）
    public String shareType;// 1商品图片; 2商品二维码; 3必填标志; 4第三方淘宝图片; 5 支持四个都不勾选的情况 5 SN超市分享商品
    /**
     * Fields set to "" start empty instead of null. shareType, the URLs, the bitmaps,
     * businessCode, sa_pos and the smp fields start as null.
     */
    public String cmmdtyChannel = "";// Y
    public String cmmdtyCode = "";// Y
    public String bizCode = "";
    public String shopCode = "";// 商店编码
    public String buyType = "";// Y
    public String sessionsId = "";// 会话的ID
    public String bdCode = "";
    public String businessCode;// wftzg 微店商品
    public String sa_pos;// 10-66678-17542
    public String utm_medium = ""; // 分享方式
    public String utm_source = ""; // 渠道来源
    public String utm_term = ""; // 分享来源
    public String utm_content = ""; // 媒体方式
    public String utm_campaign = ""; // 活动名称
    public String smpUserName; // 微信小程序 原始ID
    public String smpCardTitle; // 微信小程序卡片标题
    public String smpPath; // 微信小程序拉起页面
}
