/*
 * Holds a response made of code, msg, v, version and api, plus a list of DataBean entries. Each
 * DataBean carries model identifiers, element counts and a sequence, along with a list of TagBean
 * elements. A TagBean holds a name, description, colour, link type and link URL. The classes hold
 * data only, with plain getters and setters, and implement Serializable so the whole tree can pass
 * through Java serialization.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import java.io.Serializable;
import java.util.List;

/**
 * Unset int fields read as 0 and unset references as null, so callers must check data and each tag
 * list before iterating.
 */
public class PSCHotWordModel implements Serializable {
    private String code;
    private List<DataBean> data;
    private String msg;
    private String v;
    private int version;
    /**
     * Public, static and not final, so any code can reassign it, and the new value is seen by
     * every user of the class; it is not serialized with instances.
     */
    public static String HOTWORD_MODELFULLCODE = "psc_input";

    public String getApi() {
        return api;
    }

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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
     * Declared after its accessors; field position does not affect Gson or Java serialization.
     */
    private String api;

    /**
     * Java serialization walks into each entry and its tag list, so this class and TagBean must
     * stay Serializable, and the List instances held must themselves be serializable classes such
     * as ArrayList.
     */
    public static class DataBean implements Serializable{
        private int elementShowNumber;
        private int elementType;
        private String modelFullCode;
        private int modelFullId;
        private int modelId;
        private int pmodelFullId;
        private int sequence;
        /**
         * Null when the source gave no tags; an empty list and null are distinct states.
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

        /**
         * Leaf of the tree; all its fields are plain strings and ints, so it adds no further
         * serialization requirements.
         */
        public static class TagBean implements Serializable{
            private String color;
            private String elementDesc;
            private String elementName;
            private int elementType;
            private int linkType;
            private String linkUrl;
            private int modelFullId;
            private int sequence;
            private int templateFullId;
            private String trickPoint;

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
}
