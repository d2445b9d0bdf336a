/*
 * Adds one ImageUrlBean to the fields of BaseRespBean, carrying distributorCode, cmmdtyCode,
 * cmmdtyType and a list of picture strings.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.ArrayList;

/**
 * Description 长按分享获取图片信息
 */

public class ShareImageUrlBean extends BaseRespBean {

    private ImageUrlBean data;

    public ImageUrlBean getData() {
        return data;
    }

    public void setData(ImageUrlBean data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * ShareImageUrlBean instance, as in outer.new ImageUrlBean().
     */
    public class ImageUrlBean {
        private String distributorCode;
        private String cmmdtyCode;
        private String cmmdtyType;
        /**
         * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances; the
         * getter returns the stored list itself.
         */
        private ArrayList<String> cmmdtyPicList;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public ArrayList<String> getCmmdtyPicList() {
            return cmmdtyPicList;
        }

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyPicList(ArrayList<String> cmmdtyPicList) {
            this.cmmdtyPicList = cmmdtyPicList;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }
    }
}
