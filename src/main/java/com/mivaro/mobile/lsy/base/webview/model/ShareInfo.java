/*
 * A plain public-field holder for share data: app type, text, image, link and title.
 */
package com.mivaro.mobile.lsy.base.webview.model;

/**
 * 类说明：集团分享类
 */
public class ShareInfo {

    public String appType;

    public String context;
    public String shareimg;
    public String shareurl;
    public String title;


}
