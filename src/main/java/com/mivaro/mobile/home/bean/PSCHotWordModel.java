/*
 * Models a hot-word response on its own, not through BaseRespBean: the envelope fields api, code,
 * msg, v and version sit beside a data list of DataBean modules, and each module holds TagBean
 * entries. All three classes are Serializable and hold plain get/set state with no checks. Unlike
 * MainPageDescBean, most identifiers, types and sequences here are int, so a value that was never
 * set reads as 0 rather than null.
 */
package com.mivaro.mobile.home.bean;

import java.io.Serializable;
import java.util.List;

public class PSCHotWordModel implements Serializable {
    /**
     * Static and not final: every user of the class shares one value, and any code can reassign it
     * while the app runs.
     */
    public static String HOTWORD_MODELFULLCODE = "psc_input";
    private String api;
    /**
     * code and msg are declared here rather than inherited, and this class defines no success
     * check, so status is read straight from getCode.
     */
    private String code;
    private List<DataBean> data;
    private String msg;
    private String v;
    /**
     * version is an int while v is a String; each is stored and returned unchanged.
     */
    private int version;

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
     * One hot-word module. modelFullCode is its only String scalar, and the other scalar fields
     * are int and default to 0.
     */
    public static class DataBean implements Serializable {
        private int elementShowNumber;
        private int elementType;
        private String modelFullCode;
        private int modelFullId;
        private int modelId;
        private int pmodelFullId;
        /**
         * An int sequence compares as a number, so 9 comes before 10, whereas the String sequence
         * fields in the other beans compare as text, with "10" before "9".
         */
        private int sequence;
        /**
         * Stored and returned by reference, so edits made through getTag and edits to the caller's
         * list change the same object.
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
         * One hot-word entry. elementType, linkType and templateFullId are int, so their default
         * of 0 looks the same as an explicit 0.
         */
        public static class TagBean implements Serializable {
            private String color;
            private String elementDesc;// 资源名称
            private String elementName;// 主内容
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
