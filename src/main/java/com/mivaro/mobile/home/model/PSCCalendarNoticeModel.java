/*
 * Mirrors a nested response: the top level holds api, code, msg, v, version and a DataBean,
 * DataBean holds one ActivityEnterBean, and that bean holds numeric values plus a list of TagBean
 * entries with fields such as elementName, picUrl and linkUrl. Every class is a plain holder with
 * a getter and setter per field and no logic or checks, so any field left unset stays null or 0.
 * No field carries @SerializedName, so a name-based JSON mapper such as Gson binds each one by its
 * exact Java name.
 */
package com.mivaro.mobile.home.model;

import java.util.List;

public class PSCCalendarNoticeModel {

    /**
     * code and msg are raw Strings that this class never interprets.
     */
    private String api;
    private String code;
    /**
     * data stays null until set, so callers must check it before calling getActivity_enter.
     */
    private DataBean data;
    private String msg;
    /**
     * v is a String and version an int, kept as separate fields. version reads 0 when never set,
     * which cannot be told apart from an explicit 0.
     */
    private String v;
    private int version;

    public String getApi() {
        return api;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Static nested, so a DataBean is created without an outer PSCCalendarNoticeModel instance.
     */
    public static class DataBean {

        /**
         * The underscore is part of the field name, so a name-based mapper matches the key
         * "activity_enter" exactly, and renaming the field changes that key.
         */
        private ActivityEnterBean activity_enter;

        public ActivityEnterBean getActivity_enter() {
            return activity_enter;
        }

        public void setActivity_enter(ActivityEnterBean activity_enter) {
            this.activity_enter = activity_enter;
        }

        /**
         * Holds six int values, one String and the tag list; every int defaults to 0 when unset.
         */
        public static class ActivityEnterBean {

            private int elementShowNumber;
            private int elementType;
            /**
             * modelFullCode is textual and modelFullId numeric; both exist side by side, and this
             * class derives neither from the other.
             */
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            private int pmodelFullId;
            private int sequence;
            /**
             * tag is null until set, not an empty list, so iterate only after a null check.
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

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this bean's tags.
             */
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

            /**
             * Holds one tag entry as eight Strings and five ints. Its elementType, modelFullId and
             * sequence share names with ActivityEnterBean fields but are separate values per
             * entry.
             */
            public static class TagBean {

                /**
                 * bakUrl and picUrl are both plain Strings; nothing here chooses between them or
                 * validates either as a URL.
                 */
                private String bakUrl;
                private String color;
                private String elementDesc;
                private String elementName;
                private int elementType;
                /**
                 * linkType is an int kept beside linkUrl; this class does not tie the two
                 * together.
                 */
                private int linkType;
                private String linkUrl;
                private int modelFullId;
                private String picUrl;
                /**
                 * productSpecialFlag is a String, not a boolean, so its value is kept as text.
                 */
                private String productSpecialFlag;
                /**
                 * sequence orders nothing by itself; the tag list keeps whatever order it was
                 * given.
                 */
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

                public String getPicUrl() {
                    return picUrl;
                }

                public String getProductSpecialFlag() {
                    return productSpecialFlag;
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

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public void setProductSpecialFlag(String productSpecialFlag) {
                    this.productSpecialFlag = productSpecialFlag;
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
    }
}
