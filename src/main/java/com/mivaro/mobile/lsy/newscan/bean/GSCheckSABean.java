/*
 * SA check response whose DataBean carries an image URL, a photo flag, a tag, a commodity name and
 * an SA flag. isTakePhoto turns the photo flag into a boolean.
 */
package com.mivaro.mobile.lsy.newscan.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 检测是否SA途径接口Bean
 */

public class GSCheckSABean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String imageUrl;
        private String photoFlag;
        private String tag;
        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPhotoFlag() {
            return photoFlag;
        }

        public String getSaFlag() {
            return saFlag;
        }

        public String getTag() {
            return tag;
        }

        /**
         * True only when photoFlag is exactly "1". TextUtils.equals accepts null, so null, "", "0"
         * and " 1" all give false without throwing.
         */
        public boolean isTakePhoto() {
            return TextUtils.equals("1", getPhotoFlag());
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPhotoFlag(String photoFlag) {
            this.photoFlag = photoFlag;
        }

        public void setSaFlag(String saFlag) {
            this.saFlag = saFlag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * cmmdtyName and saFlag start as empty strings, while the other three fields start as
         * null, so their getters return "" until a setter changes them.
         */
        private String cmmdtyName = "";
        private String saFlag = "";
    }
}
