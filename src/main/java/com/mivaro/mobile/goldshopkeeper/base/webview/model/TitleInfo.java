/*
 * Reads the title-bar JSON a web page sends, shaped like the sample below, into public fields. A
 * null object leaves every field at its default.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.model;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Tilte 相关信息(H5标题栏使用)
 */
public class TitleInfo {
 /*{
    "img": "图片url",
    "imgAnd": "图片url",
    "background": "...",
    "iconStyle": 0,
    "txt": {"text":"...", "fontSize":"...", "fontColor":"..."}
}*/

 public String titleImg;
 public String titleImgAndroid;
 public String backgroundColor;
 public int iconStyle;

 public String titleText;
 public int titleFontSize;
 public String titleFontColor;

 public TitleInfo(JSONObject titleObj) {
  if (titleObj == null)
   return;
  //页面下发了imgAnd参数，则使用该作为图片资源。如果不下发，则使用img图片资源
  titleImgAndroid = titleObj.optString("imgAnd");
  // titleImg stays null whenever imgAnd is non-empty, so a reader should check titleImgAndroid
  // first.
  if (TextUtils.isEmpty(titleImgAndroid)) {
   titleImg = titleObj.optString("img");
  }
  backgroundColor = titleObj.optString("background");
  // optInt gives 0 for a missing or non-numeric value, so an absent iconStyle or fontSize reads as
  // 0.
  iconStyle = titleObj.optInt("iconStyle");

  JSONObject titleTxtObj = titleObj.optJSONObject("txt");
  // Without a txt object, titleText and titleFontColor stay null and titleFontSize stays 0.
  if (titleTxtObj != null) {
   titleText = titleTxtObj.optString("text");
   titleFontSize = titleTxtObj.optInt("fontSize");
   titleFontColor = titleTxtObj.optString("fontColor");
  }
 }
}
