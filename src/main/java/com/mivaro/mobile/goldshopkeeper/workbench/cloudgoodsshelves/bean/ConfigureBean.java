/*
 * Maps a configuration response onto a tree of nested types. ConfigureBean holds api, v, version
 * and one Data. Data holds seven named sections, each an empty subclass of CommonData, so all
 * seven share the same fields plus a list of Tag entries, and Tag holds further string and int
 * fields. Only Tag is a static nested class; Data, CommonData and its subclasses are inner
 * classes, so each of their instances belongs to an enclosing ConfigureBean. Every member apart
 * from the types is a plain getter or setter.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole tree can go through Java serialization. Every nested type
 * implements it as well, either directly or through CommonData.
 */
public class ConfigureBean extends BaseRespBean implements Serializable{

    private String api;
    private Data data;
    private String v;
    /**
     * Unlike the string v, this is a primitive int, so it reads as 0 when the response lacks it.
     */
    private int version;

    public String getApi() {
        return api;
    }

    public Data getData() {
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    /**
     * Adds nothing to CommonData. The separate type only gives the app_ycsm section of Data its
     * own declared type, and the six classes below do the same for the other sections.
     */
    public class App_ycsm extends CommonData{

    }

    public class Yc extends CommonData{

    }

    public class Mdtg extends CommonData{


    }

    public class Xcx_sphb_hdgz extends CommonData{

    }

    public class Yhjtg extends CommonData{

    }

    public class App_yhjzp extends CommonData{

    }

    public class YHJDZP extends CommonData{

    }


    /**
     * Being an inner class, each CommonData instance keeps a reference to its enclosing
     * ConfigureBean, and Java serialization writes that outer object along with it.
     */
    public class CommonData implements Serializable{
        /**
         * These are primitive fields, so an absent key leaves them at 0, and a real 0 cannot be
         * told apart from a missing value.
         */
        private int elementShowNumber;
        private int elementType;
        private String modelFullCode;
        private int modelFullId;
        private int modelId;
        private int pmodelFullId;
        private int sequence;
        /**
         * Stays null unless it is set, so callers should iterate it only after a null check.
         */
        private List<Tag> tag;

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

        public List<Tag> getTag() {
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

        public void setTag(List<Tag> tag) {
            this.tag = tag;
        }
    }

    /**
     * Static, unlike the other nested types, so a Tag can be created without a ConfigureBean
     * instance.
     */
    public static class Tag implements Serializable{
        private String bakUrl;
        private String color;
        private String domain;
        private String elementDesc;
        private String elementName;
        /**
         * elementType, linkType, modelFullId, sequence and templateFullId are ints and default to
         * 0 when absent; the string fields stay null.
         */
        private int elementType;
        private int linkType;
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

        public String getDomain() {
            return domain;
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

        public void setDomain(String domain) {
            this.domain = domain;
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

    public class Data implements Serializable {
        private App_ycsm app_ycsm;
        private App_yhjzp app_yhjzp;
        private Mdtg mdtg;
        private Xcx_sphb_hdgz xcx_sphb_hdgz;
        /**
         * The field and its type share the name YHJDZP. In setYHJDZP the parameter hides the
         * field, which is why the field is written as this.YHJDZP.
         */
        private YHJDZP YHJDZP;
        private Yc yc;
        private Yhjtg yhjtg;

        public App_ycsm getApp_ycsm() {
            return app_ycsm;
        }

        public App_yhjzp getApp_yhjzp() {
            return app_yhjzp;
        }

        public Mdtg getMdtg() {
            return mdtg;
        }

        public Xcx_sphb_hdgz getXcx_sphb_hdgz() {
            return xcx_sphb_hdgz;
        }

        public YHJDZP getYHJDZP() {
            return YHJDZP;
        }

        public Yc getYc() {
            return yc;
        }

        public Yhjtg getYhjtg() {
            return yhjtg;
        }

        public void setApp_ycsm(App_ycsm app_ycsm) {
            this.app_ycsm = app_ycsm;
        }

        public void setApp_yhjzp(App_yhjzp app_yhjzp) {
            this.app_yhjzp = app_yhjzp;
        }

        public void setMdtg(Mdtg mdtg) {
            this.mdtg = mdtg;
        }

        public void setXcx_sphb_hdgz(Xcx_sphb_hdgz xcx_sphb_hdgz) {
            this.xcx_sphb_hdgz = xcx_sphb_hdgz;
        }

        public void setYHJDZP(YHJDZP YHJDZP) {
            this.YHJDZP = YHJDZP;
        }

        public void setYc(Yc yc) {
            this.yc = yc;
        }

        public void setYhjtg(Yhjtg yhjtg) {
            this.yhjtg = yhjtg;
        }

    }
}
