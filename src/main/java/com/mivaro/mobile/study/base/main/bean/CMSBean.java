/*
 * Holds a parsed response as plain mutable data: a CMSBean carries api, version and v alongside a
 * list of DataBean entries, and each DataBean groups six sections that are set independently.
 * Three section types (HomepagefallBean, HomepageliveBean, HomepagemicroBean) carry only seven
 * scalar fields, while JingXuanKeCheng, HomepagepitBean and HomepagebannerBean add a tag list
 * whose elements hold thirteen fields each. No method computes, validates or converts anything:
 * every getter returns the field as stored and every setter overwrites it, so calls may come in
 * any order. Every class here implements Serializable and every nested class is static, so each
 * can be created and serialized without an enclosing instance.
 */
package com.mivaro.mobile.study.base.main.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping any field changes it, and instances serialized before such a change can no
 * longer be read back. The same holds for each nested class. Fields inherited from BaseRespBean
 * take part in Java serialization only if BaseRespBean is itself Serializable.
 */
public class CMSBean extends BaseRespBean implements Serializable{

    /**
     * api is a plain String that stays null until set; nothing here checks its content.
     */
    private String api;
    /**
     * version is an int, so an unset value reads as 0 and can't be told apart from an explicit 0;
     * v is a separate String, and nothing here keeps the two in step.
     */
    private int version;
    private String v;
    /**
     * Stays null until setData is called, so readers must check for null before iterating; an
     * empty list and a null list are different states here.
     */
    private List<DataBean> data;

    public String getApi() {
        return api;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getV() {
        return v;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Setters in CMSBean replace the field outright and return nothing, so calls can't be chained.
     */
    public void setApi(String api) {
        this.api = api;
    }

    /**
     * Keeps the caller's list reference as is, null included, so later changes the caller makes to
     * that list show up through getData. For Java serialization to succeed, the list object passed
     * here must itself be serializable.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Groups six section objects under one entry of CMSBean.data. Each section is set on its own
     * and defaults to null, so an entry can carry any subset of them, and readers must null-check
     * each getter's result. Because it is a static nested class, it holds no reference to the
     * CMSBean that contains it, so serializing it alone doesn't pull in the outer object.
     */
    public static class DataBean implements Serializable{
        private HomepagebannerBean homepagebanner;
        private HomepagefallBean homepagefall;
        private HomepageliveBean homepagelive;
        private HomepagemicroBean homepagemicro;
        private HomepagepitBean homepagepit;
        /**
         * Unlike its siblings, this field's type has no Bean suffix, and its accessors take their
         * names from the field, getJingxuankecheng and setJingxuankecheng, not from the class
         * name's capitalization.
         */
        private JingXuanKeCheng jingxuankecheng;

        public HomepagebannerBean getHomepagebanner() {
            return homepagebanner;
        }

        public HomepagefallBean getHomepagefall() {
            return homepagefall;
        }

        public HomepageliveBean getHomepagelive() {
            return homepagelive;
        }

        public HomepagemicroBean getHomepagemicro() {
            return homepagemicro;
        }

        public HomepagepitBean getHomepagepit() {
            return homepagepit;
        }

        public JingXuanKeCheng getJingxuankecheng() {
            return jingxuankecheng;
        }

        public void setHomepagebanner(HomepagebannerBean homepagebanner) {
            this.homepagebanner = homepagebanner;
        }

        public void setHomepagefall(HomepagefallBean homepagefall) {
            this.homepagefall = homepagefall;
        }

        public void setHomepagelive(HomepageliveBean homepagelive) {
            this.homepagelive = homepagelive;
        }

        public void setHomepagemicro(HomepagemicroBean homepagemicro) {
            this.homepagemicro = homepagemicro;
        }

        public void setHomepagepit(HomepagepitBean homepagepit) {
            this.homepagepit = homepagepit;
        }

        public void setJingxuankecheng(JingXuanKeCheng jingxuankecheng) {
            this.jingxuankecheng = jingxuankecheng;
        }

        /**
         * Carries seven scalar fields and no tag list. HomepageliveBean and HomepagemicroBean
         * declare the same seven fields, yet none of the three shares a supertype with another, so
         * code that treats them alike must handle each type separately or copy field by field.
         */
        public static class HomepagefallBean implements Serializable{
            /**
             * All int fields here default to 0 when never set, so a missing value and a real 0
             * read the same.
             */
            private int elementShowNumber;
            private int elementType;
            /**
             * The only reference-typed field in this class; unlike the int fields, it is null
             * until set.
             */
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            /**
             * Stored independently of modelFullId and modelId; nothing in this class checks
             * whether any of the three ids agree with or differ from one another.
             */
            private int pmodelFullId;
            /**
             * sequence is only stored; nothing in DataBean or CMSBean sorts sections or entries by
             * it.
             */
            private int sequence;

            /**
             * Returns the stored count as is; a negative value set earlier comes back unchanged,
             * since no setter checks ranges.
             */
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
        }

        /**
         * Has the same seven scalar fields as HomepagefallBean plus a tag list whose element type
         * is the TagBeanX nested right here.
         */
        public static class JingXuanKeCheng implements Serializable{

            private int elementShowNumber;
            private int elementType;
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            private int pmodelFullId;
            private int sequence;
            /**
             * Null until setTag is called; elementShowNumber is a separate int, and nothing here
             * compares it with the list's size.
             */
            private List<TagBeanX> tag;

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
             * Hands back the stored list reference, so edits made through it are edits to this
             * object.
             */
            public List<TagBeanX> getTag() {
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
             * Stores the given reference without copying or null checks; passing null clears the
             * tags.
             */
            public void setTag(List<TagBeanX> tag) {
                this.tag = tag;
            }

            /**
             * All three tag types here implement Serializable.
             * HomepagepitBean.TagBeanX and HomepagebannerBean.TagBean have the same thirteen
             * fields, but they are unrelated classes. A list of one can't be passed to another's
             * setTag.
             */
            public static class TagBeanX implements Serializable{

                /**
                 * Eight of the thirteen fields are Strings and five are ints; when a value is
                 * absent, the ints default to 0 and the Strings to null.
                 */
                private String bakUrl;
                /**
                 * color is kept as raw text with no parsing or format check, so a caller that
                 * turns it into a color value must handle null and malformed text.
                 */
                private String color;
                private String elementDesc;
                private String elementName;
                private int elementType;
                /**
                 * linkType and linkUrl are stored separately; nothing ties a given linkType to
                 * whether linkUrl is set or well formed.
                 */
                private int linkType;
                private String linkUrl;
                /**
                 * This id is set on the tag itself and is not checked against the modelFullId of
                 * the enclosing JingXuanKeCheng, so the two can differ.
                 */
                private int modelFullId;
                private String picUrl;
                /**
                 * Held as a String rather than a boolean, so callers must compare its text, and
                 * null means it was never set.
                 */
                private String productSpecialFlag;
                /**
                 * Nothing keeps the tag list sorted by this value; the list keeps whatever order
                 * it was given in.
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
                    // Returned as stored; bakUrl is a separate field, and nothing here falls back
                    // from one to the other.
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

        /**
         * Has the same seven scalar fields as HomepagefallBean and HomepagemicroBean, with no tag
         * list; the setters accept any int, negatives included.
         */
        public static class HomepageliveBean implements Serializable{
            private int elementShowNumber;
            private int elementType;
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            private int pmodelFullId;
            private int sequence;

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
        }

        /**
         * Has exactly the same fields as HomepageliveBean but is a distinct type, so an instance
         * of one can't be assigned where the other is declared.
         */
        public static class HomepagemicroBean implements Serializable{
            private int elementShowNumber;
            private int elementType;
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            private int pmodelFullId;
            private int sequence;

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
        }

        /**
         * Mirrors JingXuanKeCheng field for field but holds no reference to it and shares no
         * supertype with it; moving a section's data between the two types means building new
         * objects through the setters.
         */
        public static class HomepagepitBean implements Serializable{

            private int elementShowNumber;
            private int elementType;
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            private int pmodelFullId;
            private int sequence;
            /**
             * Null until setTag is called; its elements are the TagBeanX declared inside this
             * class.
             */
            private List<TagBeanX> tag;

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
             * Returns the live list; removing an element through it removes it from this section.
             */
            public List<TagBeanX> getTag() {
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
             * Overwrites any previous list; the old list is dropped, not merged with the new one.
             */
            public void setTag(List<TagBeanX> tag) {
                this.tag = tag;
            }

            /**
             * Shares its simple name with JingXuanKeCheng.TagBeanX but is a separate type.
             * Code that uses both must qualify each by its
             * enclosing class.
             */
            public static class TagBeanX implements Serializable{

                /**
                 * Unset String fields read as null and unset int fields as 0; nothing here trims,
                 * parses or validates any value.
                 */
                private String bakUrl;
                private String color;
                private String elementDesc;
                private String elementName;
                private int elementType;
                private int linkType;
                private String linkUrl;
                /**
                 * Not checked against the modelFullId of the enclosing HomepagepitBean; the two
                 * can hold different values.
                 */
                private int modelFullId;
                private String picUrl;
                private String productSpecialFlag;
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

        /**
         * Has the same seven scalar fields as the other sections, plus a tag list whose element
         * type is named TagBean, not TagBeanX; code that refers to the nested tag class by its
         * simple name must use TagBean here.
         */
        public static class HomepagebannerBean implements Serializable{

            private int elementShowNumber;
            private int elementType;
            private String modelFullCode;
            private int modelFullId;
            private int modelId;
            private int pmodelFullId;
            private int sequence;
            /**
             * Null until setTag is called; an empty list is kept as empty and is not turned into
             * null.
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
             * Returns the stored reference, so a caller holding it sees later in-place edits, and
             * edits the caller makes show up here.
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
             * Holds one element of HomepagebannerBean.tag. Its int fields default to 0 and its
             * String fields to null, and neither getters nor setters change a value on the way in
             * or out.
             */
            public static class TagBean implements Serializable{

                private String bakUrl;
                private String color;
                private String elementDesc;
                private String elementName;
                private int elementType;
                private int linkType;
                /**
                 * linkUrl, like picUrl and bakUrl, is a plain String; nothing here checks that it
                 * parses as a URL.
                 */
                private String linkUrl;
                private int modelFullId;
                private String picUrl;
                private String productSpecialFlag;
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

                /**
                 * trickPoint is stored verbatim; like every setter here, setTrickPoint accepts
                 * null.
                 */
                public void setTrickPoint(String trickPoint) {
                    this.trickPoint = trickPoint;
                }
            }
        }
    }
}
