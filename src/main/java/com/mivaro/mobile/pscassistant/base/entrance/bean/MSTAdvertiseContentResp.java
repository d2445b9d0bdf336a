/*
 * Holds one advertising-content response: the inherited base response fields plus a data object
 * with two lists of advertising items, kept under the names homeAdvertising and screenAdvertising.
 * Every level is a plain get/set bean with no validation or defaults. Each nested type implements
 * Serializable, so the data object and its items can go through Java serialization when their list
 * implementations allow it.
 */
package com.mivaro.mobile.pscassistant.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class MSTAdvertiseContentResp extends BaseRespBean implements Serializable {
    /**
     * Stays null until setData runs, so callers must null-check the result of getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each list is stored and returned as the same object, not a copy, so edits made through a
         * getter's result change this bean. Either list may be null or empty.
         */
        private List<AdvertisingVO> homeAdvertising;
        private List<AdvertisingVO> screenAdvertising;

        public List<AdvertisingVO> getHomeAdvertising() {
            return homeAdvertising;
        }

        public List<AdvertisingVO> getScreenAdvertising() {
            return screenAdvertising;
        }

        public void setHomeAdvertising(List<AdvertisingVO> homeAdvertising) {
            this.homeAdvertising = homeAdvertising;
        }

        public void setScreenAdvertising(List<AdvertisingVO> screenAdvertising) {
            this.screenAdvertising = screenAdvertising;
        }

        /**
         * One advertising item. Every field is a nullable String that is set only through its
         * setter and never derived from another field.
         */
        public static class AdvertisingVO implements Serializable {
            private String bakUrl;
            private String color;
            private String elementDesc;
            private String elementName;
            private String elementType;
            private String linkType;
            private String linkUrl;
            private String modelFullId;
            private String picUrl;
            private String productSpecialFlag;
            /**
             * Held as text, so ordering items by it without parsing compares characters. For
             * example, "10" sorts before "9" because '1' is less than '9'.
             */
            private String sequence;
            private String templateFullId;
            private String trickPoint;

            //本地地址
            private String localImagePath;
            /**
             * localImagePath and picFileName sit beside picUrl, but nothing here links them. Each
             * must be set on its own, and toString prints them last.
             */
            private String picFileName;

            public String getBakUrl() {
                return bakUrl;
            }

            public String getColor() {
                return color;
            }

            public String getElementDesc() {
                return elementDesc;
            }

            public String getElementName() {
                return elementName;
            }

            public String getElementType() {
                return elementType;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getLocalImagePath() {
                return localImagePath;
            }

            public String getModelFullId() {
                return modelFullId;
            }

            public String getPicFileName() {
                return picFileName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getProductSpecialFlag() {
                return productSpecialFlag;
            }

            public String getSequence() {
                return sequence;
            }

            public String getTemplateFullId() {
                return templateFullId;
            }

            public String getTrickPoint() {
                return trickPoint;
            }

            public void setBakUrl(String bakUrl) {
                this.bakUrl = bakUrl;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setElementDesc(String elementDesc) {
                this.elementDesc = elementDesc;
            }

            public void setElementName(String elementName) {
                this.elementName = elementName;
            }

            public void setElementType(String elementType) {
                this.elementType = elementType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setLocalImagePath(String localImagePath) {
                this.localImagePath = localImagePath;
            }

            public void setModelFullId(String modelFullId) {
                this.modelFullId = modelFullId;
            }

            public void setPicFileName(String picFileName) {
                this.picFileName = picFileName;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setProductSpecialFlag(String productSpecialFlag) {
                this.productSpecialFlag = productSpecialFlag;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public void setTemplateFullId(String templateFullId) {
                this.templateFullId = templateFullId;
            }

            public void setTrickPoint(String trickPoint) {
                this.trickPoint = trickPoint;
            }

            /**
             * Builds a one-line dump of all fifteen fields in declaration order, with the two
             * local fields last. A null field prints as the text null inside quotes, for example
             * color='null'.
             */
            @Override
            public String toString() {
                return "AdvertisingVO{" +
                        "bakUrl='" + bakUrl + '\'' +
                        ", color='" + color + '\'' +
                        ", elementDesc='" + elementDesc + '\'' +
                        ", elementName='" + elementName + '\'' +
                        ", elementType='" + elementType + '\'' +
                        ", linkType='" + linkType + '\'' +
                        ", linkUrl='" + linkUrl + '\'' +
                        ", modelFullId='" + modelFullId + '\'' +
                        ", picUrl='" + picUrl + '\'' +
                        ", productSpecialFlag='" + productSpecialFlag + '\'' +
                        ", sequence='" + sequence + '\'' +
                        ", templateFullId='" + templateFullId + '\'' +
                        ", trickPoint='" + trickPoint + '\'' +
                        ", localImagePath='" + localImagePath + '\'' +
                        ", picFileName='" + picFileName + '\'' +
                        '}';
            }

        }
    }

}
