/*
 * Models a page-description response whose data is a list of MainPageDescVO sections, and each
 * section lists its TagVo elements. It overrides the inherited success check so that the result
 * depends only on the code string. The nested VOs are plain String holders with no validation.
 * Unlike the same-named fields in PSCHotWordModel, identifiers, counts and sequences here are all
 * Strings.
 */
package com.mivaro.mobile.home.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MainPageDescBean extends BaseRespBean {
    /**
     * List of sections exactly as passed to setData: null until set and returned without copying.
     */
    private List<MainPageDescVO> data;

    public List<MainPageDescVO> getData() {
        return data;
    }

    public void setData(List<MainPageDescVO> data) {
        this.data = data;
    }
    /**
     * Replaces the base class's success test with an exact match of the code against "1".
     * TextUtils.equals is null-safe, so a null code gives false instead of throwing, and "01" or "
     * 1" also give false.
     */
    @Override
    public boolean isSuccess() {
        if(TextUtils.equals("1",getCode())){
            return true;
        }else{
            return false;
        }
    }
    /**
     * One element in a section's tag list. Its fields mirror AdvertisingVO in
     * MSTAdvertiseContentResp without picUrl, productSpecialFlag, localImagePath and picFileName,
     * and unlike that class it does not implement Serializable.
     */
    public static class TagVo{
        private String bakUrl;
        private String color;
        private String elementDesc;
        private String elementName;
        private String elementType;
        private String linkType;
        private String linkUrl;
        private String modelFullId;
        private String sequence;
        private String templateFullId;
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

        public String getElementType() {
            return elementType;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getModelFullId() {
            return modelFullId;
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

        public void setModelFullId(String modelFullId) {
            this.modelFullId = modelFullId;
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
    }

    /**
     * One page section with its module ids and the tag elements it shows. elementShowNumber and
     * sequence are Strings, so using them as a count or an order needs parsing, and tag may be
     * null.
     */
    public static class MainPageDescVO {
        private String elementShowNumber;
        private String elementType;
        private String modelFullCode;
        private String modelFullId;
        private String modelId;
        private String pageId;
        /**
         * The name is all lower case after "page", so its accessors are getPagename and
         * setPagename.
         */
        private String pagename;
        private String pmodelFullId;
        private String sequence;
        private List<TagVo> tag;

        public String getElementShowNumber() {
            return elementShowNumber;
        }

        public String getElementType() {
            return elementType;
        }

        public String getModelFullCode() {
            return modelFullCode;
        }

        public String getModelFullId() {
            return modelFullId;
        }

        public String getModelId() {
            return modelId;
        }

        public String getPageId() {
            return pageId;
        }

        public String getPagename() {
            return pagename;
        }

        public String getPmodelFullId() {
            return pmodelFullId;
        }

        public String getSequence() {
            return sequence;
        }

        public List<TagVo> getTag() {
            return tag;
        }

        public void setElementShowNumber(String elementShowNumber) {
            this.elementShowNumber = elementShowNumber;
        }

        public void setElementType(String elementType) {
            this.elementType = elementType;
        }

        public void setModelFullCode(String modelFullCode) {
            this.modelFullCode = modelFullCode;
        }

        public void setModelFullId(String modelFullId) {
            this.modelFullId = modelFullId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        public void setPmodelFullId(String pmodelFullId) {
            this.pmodelFullId = pmodelFullId;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setTag(List<TagVo> tag) {
            this.tag = tag;
        }
    }
}
