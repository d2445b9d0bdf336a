/*
 * Holds an advertising-content response: the inherited base response fields plus one DataBean,
 * which carries two lists of AdvertisingVO, one for the home page and one for the guide screen.
 * The classes hold plain get/set state with no validation, so any field or list may be null until
 * it is set. Getters hand back the stored list references, so changes a caller makes to a list
 * show up in the bean. The outer class and both nested classes implement Serializable, so the
 * whole graph can be written as one object, and AdvertisingVO holds only String fields.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告内容
 */
public class MSTAdvertiseContentResp extends BaseRespBean implements Serializable {
    /**
     * Null until setData is called; getData returns it as is and never creates a default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance needs no enclosing response and can be built or
     * serialized on its own.
     */
    public static class DataBean implements Serializable {

        private List<AdvertisingVO> homeAdvertising;// 首页广告
        private List<AdvertisingVO> screenAdvertising;// 引导页

        public List<AdvertisingVO> getHomeAdvertising() {
            return homeAdvertising;
        }

        public List<AdvertisingVO> getScreenAdvertising() {
            return screenAdvertising;
        }

        /**
         * Stores the caller's list object itself, so later changes to that list through either
         * side are seen by both.
         */
        public void setHomeAdvertising(List<AdvertisingVO> homeAdvertising) {
            this.homeAdvertising = homeAdvertising;
        }

        public void setScreenAdvertising(List<AdvertisingVO> screenAdvertising) {
            this.screenAdvertising = screenAdvertising;
        }

        @Override
        public String toString() {
            // Prints screenAdvertising before homeAdvertising, the reverse of field order. Each
            // list prints through AdvertisingVO.toString, and an unset list prints as null, e.g.
            // DataBean{screenAdvertising=null, homeAdvertising=[AdvertisingVO{...}]}.
            return "DataBean{" +
                    "screenAdvertising=" + screenAdvertising +
                    ", homeAdvertising=" + homeAdvertising +
                    '}';
        }

        /**
         * One advertising element. Every field is a String, sequence included, so any numeric use
         * needs parsing first, and text order puts "10" before "9".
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
            private String sequence;
            private String templateFullId;
            private String trickPoint;
            private String localImagePath;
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

            @Override
            public String toString() {
                // Wraps each value in single quotes, so a field that was never set prints as
                // bakUrl='null' rather than being left out.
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
