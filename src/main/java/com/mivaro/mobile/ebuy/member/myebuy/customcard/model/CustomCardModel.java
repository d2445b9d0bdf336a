package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

import org.json.JSONObject;

/**
 * Content of a customised card, drawn by template ("templetA" to "templetD").
 */
public class CustomCardModel {

    /** One entry: its template, texts, picture and link. */
    public static class CustomCardItemBean {
        private final String type;
        private final String title;
        private final String subTitle;
        private final String imgUrl;
        private final String linkUrl;

        public CustomCardItemBean(JSONObject json) {
            type = json.optString("type");
            title = json.optString("title");
            subTitle = json.optString("subTitle");
            imgUrl = json.optString("imgUrl");
            linkUrl = json.optString("linkUrl");
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
