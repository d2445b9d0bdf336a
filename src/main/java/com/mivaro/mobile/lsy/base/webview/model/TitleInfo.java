/*
 * Fills public title fields from a JSON object with optional keys. A null root leaves every field
 * at its Java default. Missing strings become empty strings through optString, and missing numbers
 * become 0.
 */
package com.mivaro.mobile.lsy.base.webview.model;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 类说明：集团标题类
 */
public class TitleInfo {

    /**
     * img : abc.jpg
     * txt : {"text":"头topic","fontSize":12,"fontColor":"#134"}
     * iconStyle : 1
     * background : #345813
     */

    public String titleImgAndroid;
    public String titleImg;
    public String titleText;
    public int titleFontSize;
    public String titleFontColor;
    public String backgroundColor;
    public int iconStyle;

    public TitleInfo(JSONObject root) {
        if (root == null) {
            return;
        }
        // The generic "img" value is read only when "imgAnd" is empty or missing, so at most one
        // of titleImgAndroid and titleImg is non-empty.
        titleImgAndroid = root.optString("imgAnd");
        if (TextUtils.isEmpty(titleImgAndroid)) {
            titleImg = root.optString("img");
        }

        backgroundColor = root.optString("background");
        iconStyle = root.optInt("iconStyle");
        // Text, font size and colour come from a nested "txt" object. If it is absent, those three
        // fields stay null or 0.
        JSONObject object = root.optJSONObject("txt");
        if (object != null) {
            titleText = object.optString("text");
            titleFontSize = object.optInt("fontSize");
            titleFontColor = object.optString("fontColor");
        }
    }
}
