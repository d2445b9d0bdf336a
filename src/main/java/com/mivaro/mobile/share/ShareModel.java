package com.mivaro.mobile.share;

/**
 * Everything a share page needs: texts, links, images and the share ways offered. Filled by the
 * caller and handed to ShareBaseIntent.
 */
public class ShareModel {

    public String title;
    public String content;
    public String webpageUrl;
    public String specialTitle;
    public String wxCircleTitleForWap;
    public int localUrl;
    public String imgUrl;
    public String shareWays;
    public String barcodeTitle;
    public String barcodeUrl;
    public String tipContent;
    public String shortUrl;
    public String secretCode;
    public String username;
    public String path;
    public boolean userMini;
    public byte[] miniByte;
    public String barcodeJson;
    public int miniType;
    public String commission;
    public String giftType;
    public String shopCode;
    public String productCode;
    public String channal;
    public int productType;
    public int shareType;
    public String showType;
    public String picPath;
    public String picUrl;
    public boolean needCallback;
    public String commodityMiniSwitch;
    public byte[] picData;
    public byte[] picDataEvaluate;
    public int shareFrom;
}
