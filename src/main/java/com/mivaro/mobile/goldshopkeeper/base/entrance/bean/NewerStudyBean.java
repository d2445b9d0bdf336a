/*
 * Models a response three levels deep. The top class keeps its own api, v, code, msg and version
 * fields rather than extending BaseRespBean, its DataBean holds one XinshoujiaoxueBean, and that
 * bean holds a list of TagBean entries. Reaching a tag means walking getData, then
 * getXinshoujiaoxue, then getTag, and any step may return null when that part was never set. Every
 * class here is a plain holder whose setters store values without checks.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import java.util.List;

public class NewerStudyBean {
    private DataBean data;
    private String api;
    private String v;
    private String code;
    private String msg;
    /**
     * Declared as an int, so it reads 0 when never set and cannot tell an absent value from a real
     * 0, whereas the string status fields read null instead.
     */
    private int version;

    public DataBean getData() {
        return data;
    }

    public String getApi() {
        return api;
    }

    public String getV() {
        return v;
    }

    /**
     * The code and msg fields are plain strings, and this class defines no success value, so
     * callers compare code against whatever they expect.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getVersion() {
        return version;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Static nested, like the classes inside it, so each level can be built without an enclosing
     * instance.
     */
    public static class DataBean {
        private XinshoujiaoxueBean xinshoujiaoxue;

        public XinshoujiaoxueBean getXinshoujiaoxue() {
            return xinshoujiaoxue;
        }

        public void setXinshoujiaoxue(XinshoujiaoxueBean xinshoujiaoxue) {
            this.xinshoujiaoxue = xinshoujiaoxue;
        }

        /**
         * Groups this element's int fields with its tag list, and each int reads 0 when it was
         * never set.
         */
        public static class XinshoujiaoxueBean {
            private int elementShowNumber;
            private int elementType;
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            /**
             * The pmodelFullId and modelFullId values are separate ints, and nothing here links
             * either one to the modelFullId stored in each TagBean.
             */
            private int pmodelFullId;
            private int sequence;
            /**
             * Null until setTag runs, and getTag hands back the same list object, so changes made
             * through it show in this bean.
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

            /**
             * Stores the list reference as given, so passing null clears the tags.
             */
            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            /**
             * Describes one tag. Its elementType, modelFullId and sequence share names with fields
             * of the enclosing XinshoujiaoxueBean but are stored apart, so code must read them
             * from the intended level.
             */
            public static class TagBean {

                /**
                 * The bakUrl and linkUrl values are kept as raw strings, not parsed or checked as
                 * URLs, so callers validate them before use.
                 */
                private String bakUrl;
                private String color;
                private String elementDesc;
                private String elementName;
                private int elementType;
                /**
                 * The linkType and linkUrl values are independent, and nothing here ensures that a
                 * URL is present for any given type.
                 */
                private int linkType;
                private String linkUrl;
                private int modelFullId;
                /**
                 * Nothing here sorts by sequence, so the tag list keeps whatever order it was set
                 * with, and callers that need sequence order must sort it themselves.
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
    }
}
