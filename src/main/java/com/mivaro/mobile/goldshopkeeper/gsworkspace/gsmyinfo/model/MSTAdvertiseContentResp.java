/*
 * Response bean holding two lists of advertisement entries, homeAdvertising and screenAdvertising,
 * in addition to the fields inherited from BaseRespBean. Each entry is an AdvertisingVO whose
 * fields are all strings with plain accessors, so any parsing of colours, ordering or link types
 * happens in the code that reads them. The nested classes implement Serializable, so a DataBean or
 * a single entry can be passed through Java serialization.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class MSTAdvertiseContentResp extends BaseRespBean implements Serializable {
    /**
     * Null until setData runs; getData returns the same reference unchanged.
     */
    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the two lists; the getters return the stored list itself, so changes made through it
     * show in this bean.
     */
    public static class DataBean implements Serializable {
        /**
         * Entries under homeAdvertising; null until set.
         */
        private List<AdvertisingVO> homeAdvertising;
        /**
         * Entries under screenAdvertising; null until set.
         */
        private List<AdvertisingVO> screenAdvertising;

        public List<AdvertisingVO> getHomeAdvertising() {
            return this.homeAdvertising;
        }

        public List<AdvertisingVO> getScreenAdvertising() {
            return this.screenAdvertising;
        }

        public void setHomeAdvertising(List<AdvertisingVO> homeAdvertising) {
            this.homeAdvertising = homeAdvertising;
        }

        public void setScreenAdvertising(List<AdvertisingVO> screenAdvertising) {
            this.screenAdvertising = screenAdvertising;
        }

        /**
         * One advertisement element carrying image location, link target, colour and ordering, all
         * as raw strings with no defaults.
         */
        public static class AdvertisingVO implements Serializable {
            private String bakUrl;
            /**
             * Kept as text; turning it into a colour value is left to the caller.
             */
            private String color;
            private String domain;
            private String elementDesc;
            private String elementName;
            private String elementType;
            private String linkType;
            private String linkUrl;
            private String modelFullId;
            private String picUrl;
            private String productSpecialFlag;
            /**
             * A String, so sorting by it compares text: "10" comes before "9" unless the caller
             * parses it first.
             */
            private String sequence;
            private String templateFullId;
            private String trickPoint;
            /**
             * localImagePath and picFileName are filled only through their own setters; nothing in
             * this class derives them from picUrl.
             */
            private String localImagePath;

            private String picFileName;

            /**
             * The accessors below only read or write the matching field, with no trimming,
             * defaults or checks.
             */
            public String getBakUrl() {
                return this.bakUrl;
            }

            public String getColor() {
                return this.color;
            }

            public String getDomain() {
                return this.domain;
            }

            public String getElementDesc() {
                return this.elementDesc;
            }

            public String getElementName() {
                return this.elementName;
            }

            public String getElementType() {
                return this.elementType;
            }

            public String getLinkType() {
                return this.linkType;
            }

            public String getLinkUrl() {
                return this.linkUrl;
            }

            public String getLocalImagePath() {
                return localImagePath;
            }

            public String getModelFullId() {
                return this.modelFullId;
            }

            public String getPicFileName() {
                return picFileName;
            }

            public String getPicUrl() {
                return this.picUrl;
            }

            public String getProductSpecialFlag() {
                return this.productSpecialFlag;
            }

            public String getSequence() {
                return this.sequence;
            }

            public String getTemplateFullId() {
                return this.templateFullId;
            }

            public String getTrickPoint() {
                return this.trickPoint;
            }

            public void setBakUrl(String bakUrl) {
                this.bakUrl = bakUrl;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDomain(String domain) {
                this.domain = domain;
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

            @Override
            public String toString() {
                // Lists every field except domain and wraps each value in quotes, so a null field
                // prints as 'null', the same as the text "null".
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
