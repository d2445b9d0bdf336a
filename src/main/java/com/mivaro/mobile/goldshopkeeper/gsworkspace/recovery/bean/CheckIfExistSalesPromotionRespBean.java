/*
 * Models the reply to a promotion-existence query as a small tree: the base response holds a
 * DataBean, which holds one ElementBean under the yjhxhdfx field, which in turn holds a list of
 * TagBean entries. The types only carry values, with no logic beyond getters and setters, so
 * deciding whether a promotion exists is left to the caller. Unlike the appointment response bean,
 * none of these classes is Serializable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 描述：是否存在促销活动查询 应答对象
 */
public class CheckIfExistSalesPromotionRespBean extends BaseRespBean {

    /**
     * api, v and version are top-level fields kept alongside data; v is a String and version an
     * int, and nothing here relates the two.
     */
    private String api;
    /**
     * Stays null until set; reading getData().getYjhxhdfx() without a null check fails when either
     * level is absent.
     */
    private DataBean data;
    private String v;
    /**
     * An int, so an absent value cannot be told apart from a real 0.
     */
    private int version;

    public String getApi() {
        return api;
    }

    public DataBean getData() {
        return data;
    }

    public String getV() {
        return v;
    }

    public int getVersion() {
        return version;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Static nested, so it can be created on its own without an instance of the outer response.
     */
    public static class DataBean {

        /**
         * The only field here, holding one element rather than a list.
         */
        private ElementBean yjhxhdfx;

        public ElementBean getYjhxhdfx() {
            return yjhxhdfx;
        }

        public void setYjhxhdfx(ElementBean yjhxhdfx) {
            this.yjhxhdfx = yjhxhdfx;
        }
    }

    /**
     * Describes one element; its int fields default to 0 and its String and List fields to null
     * when never set.
     */
    public static class ElementBean {

        private int elementShowNumber;
        private int elementType;
        private String modelFullCode;
        private int modelFullId;
        private int modelId;
        private int pmodelFullId;
        private int sequence;
        /**
         * May be null, and getTag returns it as is, so iterate only after a null check.
         */
        private List<TagBean> tag;

        public int getElementShowNumber() {
            return elementShowNumber;
        }

        public int getElementType() {
            return elementType;
        }

        public String getModelFullCode() {
            return modelFullCode;
        }

        public int getModelFullId() {
            return modelFullId;
        }

        public int getModelId() {
            return modelId;
        }

        public int getPmodelFullId() {
            return pmodelFullId;
        }

        public int getSequence() {
            return sequence;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setElementShowNumber(int elementShowNumber) {
            this.elementShowNumber = elementShowNumber;
        }

        public void setElementType(int elementType) {
            this.elementType = elementType;
        }

        public void setModelFullCode(String modelFullCode) {
            this.modelFullCode = modelFullCode;
        }

        public void setModelFullId(int modelFullId) {
            this.modelFullId = modelFullId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setPmodelFullId(int pmodelFullId) {
            this.pmodelFullId = pmodelFullId;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }
    }

    /**
     * One tag entry inside an ElementBean. Its elementType, modelFullId and sequence are separate
     * from the same-named fields of the holding element, and nothing here keeps them in step.
     */
    public static class TagBean {

        private String bakUrl;
        private String color;
        private String elementDesc;
        private String elementName;
        private int elementType;
        /**
         * linkType is an int and linkUrl a String; nothing in this class checks that a link type
         * comes with a URL.
         */
        private int linkType;
        private String linkUrl;
        private int modelFullId;
        private int sequence;
        private int templateFullId;
        private String trickPoint;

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

        public int getElementType() {
            return elementType;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getModelFullId() {
            return modelFullId;
        }

        public int getSequence() {
            return sequence;
        }

        public int getTemplateFullId() {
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

        public void setElementType(int elementType) {
            this.elementType = elementType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setModelFullId(int modelFullId) {
            this.modelFullId = modelFullId;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setTemplateFullId(int templateFullId) {
            this.templateFullId = templateFullId;
        }

        public void setTrickPoint(String trickPoint) {
            this.trickPoint = trickPoint;
        }
    }
}
