/*
 * Models a tag-list response that carries its own code and msg strings beside one data object,
 * rather than inheriting them. The data object groups two tag lists, explosive tags and text tags.
 * Their element types have the same five string fields but are separate classes, so a list of one
 * kind cannot hold the other. All classes are plain mutable holders: every field starts null,
 * getters return the stored reference as is, and nothing checks or converts the values.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import java.util.List;

public class PlatformTagListBean {
    private DataBean data;

    /**
     * The code and message are plain strings that nothing here parses, so any comparison against
     * expected codes is left to callers.
     */
    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so instances need no enclosing PlatformTagListBean; either list stays null
     * until its setter is called.
     */
    public static class DataBean {
        private List<ExplosiveTagsBean> explosiveTags;

        private List<TextTagsBean> textTags;

        public List<ExplosiveTagsBean> getExplosiveTags() {
            return explosiveTags;
        }

        public List<TextTagsBean> getTextTags() {
            return textTags;
        }

        public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
            this.explosiveTags = explosiveTags;
        }

        public void setTextTags(List<TextTagsBean> textTags) {
            this.textTags = textTags;
        }

        /**
         * Every field is a String, including displayStyle, whereas ProductListBean.TagVo keeps
         * displayStyle as an int, so moving a value between the two needs a conversion.
         */
        public static class ExplosiveTagsBean {
            private String displayStyle;

            private String tagCode;

            private String tagContent;

            private String tagName;

            private String tagType;

            public String getDisplayStyle() {
                return displayStyle;
            }

            public String getTagCode() {
                return tagCode;
            }

            public String getTagContent() {
                return tagContent;
            }

            public String getTagName() {
                return tagName;
            }

            public String getTagType() {
                return tagType;
            }

            public void setDisplayStyle(String displayStyle) {
                this.displayStyle = displayStyle;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }

            public void setTagContent(String tagContent) {
                this.tagContent = tagContent;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagType(String tagType) {
                this.tagType = tagType;
            }
        }

        /**
         * Mirrors ExplosiveTagsBean field for field, but the classes share no code, so a field
         * added to one shape does not reach the other and must be added to both if they are to
         * stay alike.
         */
        public static class TextTagsBean {
            private String displayStyle;

            private String tagCode;

            private String tagContent;

            private String tagName;

            private String tagType;

            public String getDisplayStyle() {
                return displayStyle;
            }

            public String getTagCode() {
                return tagCode;
            }

            public String getTagContent() {
                return tagContent;
            }

            public String getTagName() {
                return tagName;
            }

            public String getTagType() {
                return tagType;
            }

            public void setDisplayStyle(String displayStyle) {
                this.displayStyle = displayStyle;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }

            public void setTagContent(String tagContent) {
                this.tagContent = tagContent;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagType(String tagType) {
                this.tagType = tagType;
            }
        }
    }
}
