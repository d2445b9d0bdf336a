/*
 * Holds a model record with two lists of nested content entries, so both levels can be handed
 * between Android components through a Parcel or written with Java serialization. CmsModel carries
 * ids, ordering and display values plus the tag and floorData lists of CmsContent, and CmsContent
 * is a flat record of strings, longs and one boolean. Each type writes its fields to a Parcel in a
 * fixed order in writeToParcel and reads them back in that same order in a protected Parcel
 * constructor, which its CREATOR calls. CmsModel's parcel embeds each content entry through
 * CmsContent.CREATOR, so the nested layout is part of the outer one.
 */
package com.mivaro.mobile.lsy.sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Plain mutable holder: no field is checked or derived, and values arrive through the setters, the
 * all-fields constructor or unparcelling. Implementing both Parcelable and Serializable lets the
 * same object go into a Bundle either way. The parcel path goes through writeToParcel and CREATOR,
 * while Java serialization works on the fields directly.
 */
public class CmsModel implements Parcelable, Serializable {
    private String templateId;
    /**
     * The long fields stay 0 when the no-argument constructor is used and no setter is called, so
     * a 0 here cannot be told apart from a value that was never set.
     */
    private long elementShowNumber;
    private long elementType;
    private String modelFullCode;
    private long modelFullId;
    private long modelId;
    private long pmodelFullId;
    private long sequence;
    private long pageId;
    private String pagename;
    private String color;
    /**
     * May be null, and null survives a parcel round trip because writeTypedList writes a -1 count
     * for it and createTypedArrayList turns that count back into null.
     */
    private List<CmsContent> tag;
    /**
     * Parcelled after tag and read back after it, but left out of the toString text.
     */
    private List<CmsContent> floorData;

    /**
     * Fields declared in an interface are implicitly public, static and final, so this value is a
     * compile-time constant inlined into code that reads it; changing it needs those callers
     * rebuilt.
     */
    public interface ModelCode {
        String MAJOR_REWARD_GATEWAY = "jx_ck";
    }


    public String getColor() {
        return color;
    }

    public long getElementShowNumber() {
        return elementShowNumber;
    }

    public long getElementType() {
        return elementType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model and whatever is later parcelled or serialized from it.
     */
    public List<CmsContent> getFloorData() {
        return floorData;
    }

    public String getModelFullCode() {
        return modelFullCode;
    }

    public long getModelFullId() {
        return modelFullId;
    }

    public long getModelId() {
        return modelId;
    }

    public long getPageId() {
        return pageId;
    }

    public String getPagename() {
        return pagename;
    }

    public long getPmodelFullId() {
        return pmodelFullId;
    }

    public long getSequence() {
        return sequence;
    }

    /**
     * Hands out the live tag list, with the same sharing as getFloorData.
     */
    public List<CmsContent> getTag() {
        return tag;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setElementShowNumber(long elementShowNumber) {
        this.elementShowNumber = elementShowNumber;
    }

    public void setElementType(long elementType) {
        this.elementType = elementType;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this model.
     */
    public void setFloorData(List<CmsContent> floorData) {
        this.floorData = floorData;
    }

    public void setModelFullCode(String modelFullCode) {
        this.modelFullCode = modelFullCode;
    }

    public void setModelFullId(long modelFullId) {
        this.modelFullId = modelFullId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void setPagename(String pagename) {
        this.pagename = pagename;
    }

    public void setPmodelFullId(long pmodelFullId) {
        this.pmodelFullId = pmodelFullId;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setTag(List<CmsContent> tag) {
        this.tag = tag;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }


    /**
     * Builds single-line debug text from the eleven scalar fields and the tag list; a null string
     * still prints inside the quotes, as color='null'. List entries print through CmsContent's
     * inherited Object.toString, which gives class name and hash code rather than field values,
     * and floorData does not appear.
     */
    @Override
    public String toString() {
        return "CmsModel{" +
                "templateId='" + templateId + '\'' +
                ", elementShowNumber=" + elementShowNumber +
                ", elementType=" + elementType +
                ", modelFullCode='" + modelFullCode + '\'' +
                ", modelFullId=" + modelFullId +
                ", modelId=" + modelId +
                ", pmodelFullId=" + pmodelFullId +
                ", sequence=" + sequence +
                ", pageId=" + pageId +
                ", pagename='" + pagename + '\'' +
                ", color='" + color + '\'' +
                ", tag=" + tag +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors; only strings, longs and typed lists of
        // CmsContent are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format for a model: eleven scalar values, then tag, then
        // floorData. The Parcel constructor reads the same types in the same order. Swapping two
        // lines in only one of the two methods makes each later read take the wrong slot, so a
        // long may be read where a string was written.
        dest.writeString(this.templateId);
        dest.writeLong(this.elementShowNumber);
        dest.writeLong(this.elementType);
        dest.writeString(this.modelFullCode);
        dest.writeLong(this.modelFullId);
        dest.writeLong(this.modelId);
        dest.writeLong(this.pmodelFullId);
        dest.writeLong(this.sequence);
        dest.writeLong(this.pageId);
        dest.writeString(this.pagename);
        dest.writeString(this.color);
        // writeTypedList writes the element count followed by each entry's own writeToParcel
        // output, or -1 for a null list; an empty list writes 0 and reads back as an empty list,
        // not null.
        dest.writeTypedList(this.tag);
        dest.writeTypedList(this.floorData);
    }

    /**
     * Leaves every string and list null and every long 0, for objects filled through the setters
     * instead of the all-fields constructor.
     */
    public CmsModel() {
    }

    /**
     * Stores each argument as given, with no checks; the lists are kept by reference, so the
     * caller and this model share them.
     */
    public CmsModel(String templateId, long elementShowNumber, long elementType, String modelFullCode, long modelFullId, long modelId, long pmodelFullId, long sequence, long pageId, String pagename, String color, List<CmsContent> tag, List<CmsContent> floorData) {
        this.templateId = templateId;
        this.elementShowNumber = elementShowNumber;
        this.elementType = elementType;
        this.modelFullCode = modelFullCode;
        this.modelFullId = modelFullId;
        this.modelId = modelId;
        this.pmodelFullId = pmodelFullId;
        this.sequence = sequence;
        this.pageId = pageId;
        this.pagename = pagename;
        this.color = color;
        this.tag = tag;
        this.floorData = floorData;
    }

    /**
     * Rebuilds a model from a parcel written by writeToParcel and must mirror that method's order.
     * It reads from the parcel's current position, so it yields correct fields only when that
     * position is the start of a CmsModel record.
     */
    protected CmsModel(Parcel in) {
        this.templateId = in.readString();
        this.elementShowNumber = in.readLong();
        this.elementType = in.readLong();
        this.modelFullCode = in.readString();
        this.modelFullId = in.readLong();
        this.modelId = in.readLong();
        this.pmodelFullId = in.readLong();
        this.sequence = in.readLong();
        this.pageId = in.readLong();
        this.pagename = in.readString();
        this.color = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and calls
        // CmsContent.CREATOR once per entry, returning null for the -1 count. tag must be read
        // before floorData because that is the write order.
        this.tag = in.createTypedArrayList(CmsContent.CREATOR);
        this.floorData = in.createTypedArrayList(CmsContent.CREATOR);
    }

    /**
     * Parcelable requires this public static field, and the Android framework looks it up by the
     * name CREATOR to rebuild CmsModel objects from a parcel, so the name must stay as it is.
     */
    public static final Parcelable.Creator<CmsModel> CREATOR = new Parcelable.Creator<CmsModel>() {
        @Override
        public CmsModel createFromParcel(Parcel source) {
            return new CmsModel(source);
        }

        @Override
        public CmsModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; no entries are created
            // here.
            return new CmsModel[size];
        }
    };


    /**
     * Flat content entry with no logic beyond parcelling. Being a static nested class, it holds no
     * reference to an enclosing CmsModel and can be created and parcelled on its own; strings
     * default to null and longs to 0.
     */
    public static class CmsContent implements Parcelable, Serializable {
        private String bakUrl;
        private String color;
        private String elementDesc;
        private String elementName;
        private long elementType;
        private long linkType;
        private String linkUrl;
        private long modelFullId;
        private String modelFullCode;
        private String picUrl;
        private String imgUrl;
        private String productSpecialFlag;
        private long sequence;

        /**
         * With elementType, linkType, modelFullId and sequence, this is one of the five long
         * fields, so its parcel slot uses writeLong and readLong rather than the string calls used
         * for the rest.
         */
        private long templateFullId;
        private String trickPoint;
        private String itemPrice;
        private String partnumber;
        private String orderno;
        private String modulename;
        private String bgcolor;
        private String bgimg;
        private String targettype;
        private String targeturl;

        private String mAdstyle;
        private String mAdContent;
        private String domain;
        private String ccHengError;
        private String ccTitle;
        private String ccFangPicUrl;
        private String bannerMergeId;
        private String ccGoodsType;
        private String ccShopCode;
        private String ccSelling;
        private String ccPartNumber;
        private String ccHengPicUrl;
        private String ccDescribe;
        private String ccSupplierCode;
        private String ccUrl;
        private String floorId;
        private String name;

        private String elementId;
        private String xdskipType;//跳转类型
        private String xdimageUrls;//图片
        private String xdbydz;
        private String xdwzms;//文字描述
        private String xdimageUrl;
        private String xdzsgz;
        private String xdsz;
        private String imageUrl;
        private String imageUrls;
        /**
         * The only boolean field; it goes into the parcel as one byte and is the last value
         * written and read.
         */
        private boolean isExposure;

        /**
         * Static accessor returning the same CREATOR instance, for code that reaches it through a
         * method rather than the field.
         */
        public static Creator<CmsContent> getCREATOR() {
            return CREATOR;
        }

        public String getBakUrl() {
            return bakUrl;
        }

        public String getBannerMergeId() {
            return bannerMergeId;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getCcDescribe() {
            return ccDescribe;
        }

        public String getCcFangPicUrl() {
            return ccFangPicUrl;
        }

        public String getCcGoodsType() {
            return ccGoodsType;
        }

        public String getCcHengError() {
            return ccHengError;
        }

        public String getCcHengPicUrl() {
            return ccHengPicUrl;
        }

        public String getCcPartNumber() {
            return ccPartNumber;
        }

        public String getCcSelling() {
            return ccSelling;
        }

        public String getCcShopCode() {
            return ccShopCode;
        }

        public String getCcSupplierCode() {
            return ccSupplierCode;
        }

        public String getCcTitle() {
            return ccTitle;
        }

        public String getCcUrl() {
            return ccUrl;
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

        public String getElementId() {
            return elementId;
        }

        public String getElementName() {
            return elementName;
        }

        public long getElementType() {
            return elementType;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public long getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getModelFullCode() {
            return modelFullCode;
        }

        public long getModelFullId() {
            return modelFullId;
        }

        public String getModulename() {
            return modulename;
        }

        public String getName() {
            return name;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getPartnumber() {
            return partnumber;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getProductSpecialFlag() {
            return productSpecialFlag;
        }

        public long getSequence() {
            return sequence;
        }

        public String getTargettype() {
            return targettype;
        }

        public String getTargeturl() {
            return targeturl;
        }

        public long getTemplateFullId() {
            return templateFullId;
        }

        public String getTrickPoint() {
            return trickPoint;
        }

        public String getXdbydz() {
            return xdbydz;
        }

        public String getXdimageUrl() {
            return xdimageUrl;
        }

        public String getXdimageUrls() {
            return xdimageUrls;
        }

        public String getXdskipType() {
            return xdskipType;
        }

        public String getXdsz() {
            return xdsz;
        }

        public String getXdwzms() {
            return xdwzms;
        }

        public String getXdzsgz() {
            return xdzsgz;
        }

        public String getmAdContent() {
            return mAdContent;
        }

        public String getmAdstyle() {
            return mAdstyle;
        }

        /**
         * Getter and setter name the property exposure while the field is isExposure;
         * java.beans-style introspection reads these accessors as a boolean property named
         * exposure, whereas anything that maps by field name sees isExposure.
         */
        public boolean isExposure() {
            return isExposure;
        }

        public void setBakUrl(String bakUrl) {
            this.bakUrl = bakUrl;
        }

        public void setBannerMergeId(String bannerMergeId) {
            this.bannerMergeId = bannerMergeId;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }

        public void setCcDescribe(String ccDescribe) {
            this.ccDescribe = ccDescribe;
        }

        public void setCcFangPicUrl(String ccFangPicUrl) {
            this.ccFangPicUrl = ccFangPicUrl;
        }

        public void setCcGoodsType(String ccGoodsType) {
            this.ccGoodsType = ccGoodsType;
        }

        public void setCcHengError(String ccHengError) {
            this.ccHengError = ccHengError;
        }

        public void setCcHengPicUrl(String ccHengPicUrl) {
            this.ccHengPicUrl = ccHengPicUrl;
        }

        public void setCcPartNumber(String ccPartNumber) {
            this.ccPartNumber = ccPartNumber;
        }

        public void setCcSelling(String ccSelling) {
            this.ccSelling = ccSelling;
        }

        public void setCcShopCode(String ccShopCode) {
            this.ccShopCode = ccShopCode;
        }

        public void setCcSupplierCode(String ccSupplierCode) {
            this.ccSupplierCode = ccSupplierCode;
        }

        public void setCcTitle(String ccTitle) {
            this.ccTitle = ccTitle;
        }

        public void setCcUrl(String ccUrl) {
            this.ccUrl = ccUrl;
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

        public void setElementId(String elementId) {
            this.elementId = elementId;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public void setElementType(long elementType) {
            this.elementType = elementType;
        }

        public void setExposure(boolean exposure) {
            isExposure = exposure;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageUrls(String imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public void setLinkType(long linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setModelFullCode(String modelFullCode) {
            this.modelFullCode = modelFullCode;
        }

        public void setModelFullId(long modelFullId) {
            this.modelFullId = modelFullId;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setPartnumber(String partnumber) {
            this.partnumber = partnumber;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setProductSpecialFlag(String productSpecialFlag) {
            this.productSpecialFlag = productSpecialFlag;
        }

        public void setSequence(long sequence) {
            this.sequence = sequence;
        }

        public void setTargettype(String targettype) {
            this.targettype = targettype;
        }

        public void setTargeturl(String targeturl) {
            this.targeturl = targeturl;
        }

        public void setTemplateFullId(long templateFullId) {
            this.templateFullId = templateFullId;
        }

        public void setTrickPoint(String trickPoint) {
            this.trickPoint = trickPoint;
        }

        public void setXdbydz(String xdbydz) {
            this.xdbydz = xdbydz;
        }

        public void setXdimageUrl(String xdimageUrl) {
            this.xdimageUrl = xdimageUrl;
        }

        public void setXdimageUrls(String xdimageUrls) {
            this.xdimageUrls = xdimageUrls;
        }

        public void setXdskipType(String xdskipType) {
            this.xdskipType = xdskipType;
        }

        public void setXdsz(String xdsz) {
            this.xdsz = xdsz;
        }

        public void setXdwzms(String xdwzms) {
            this.xdwzms = xdwzms;
        }

        public void setXdzsgz(String xdzsgz) {
            this.xdzsgz = xdzsgz;
        }

        public void setmAdContent(String mAdContent) {
            this.mAdContent = mAdContent;
        }

        public void setmAdstyle(String mAdstyle) {
            this.mAdstyle = mAdstyle;
        }

        /**
         * Leaves every string null, every long 0 and isExposure false.
         */
        public CmsContent() {
        }

        @Override
        public int describeContents() {
            // 0: the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fixed parcel layout of fifty-one values. The Parcel constructor reads them back in
            // this exact order with the same types, so inserting, removing or reordering a line
            // here without the same change there shifts every later field. CmsModel's parcel holds
            // this layout once per list entry, so a change here also changes CmsModel's format.
            dest.writeString(this.bakUrl);
            dest.writeString(this.color);
            dest.writeString(this.elementDesc);
            dest.writeString(this.elementName);
            // elementType and linkType are longs and take writeLong slots; the reader must use
            // readLong at exactly these positions or the following strings are misread.
            dest.writeLong(this.elementType);
            dest.writeLong(this.linkType);
            dest.writeString(this.linkUrl);
            dest.writeLong(this.modelFullId);
            dest.writeString(this.modelFullCode);
            dest.writeString(this.picUrl);
            dest.writeString(this.imgUrl);
            dest.writeString(this.productSpecialFlag);
            dest.writeLong(this.sequence);
            dest.writeLong(this.templateFullId);
            dest.writeString(this.trickPoint);
            dest.writeString(this.itemPrice);
            dest.writeString(this.partnumber);
            dest.writeString(this.orderno);
            dest.writeString(this.modulename);
            dest.writeString(this.bgcolor);
            dest.writeString(this.bgimg);
            dest.writeString(this.targettype);
            dest.writeString(this.targeturl);
            dest.writeString(this.mAdstyle);
            dest.writeString(this.mAdContent);
            dest.writeString(this.domain);
            dest.writeString(this.ccHengError);
            dest.writeString(this.ccTitle);
            dest.writeString(this.ccFangPicUrl);
            dest.writeString(this.bannerMergeId);
            dest.writeString(this.ccGoodsType);
            dest.writeString(this.ccShopCode);
            dest.writeString(this.ccSelling);
            dest.writeString(this.ccPartNumber);
            dest.writeString(this.ccHengPicUrl);
            dest.writeString(this.ccDescribe);
            dest.writeString(this.ccSupplierCode);
            dest.writeString(this.ccUrl);
            dest.writeString(this.floorId);
            dest.writeString(this.name);
            dest.writeString(this.elementId);
            dest.writeString(this.xdskipType);
            dest.writeString(this.xdimageUrls);
            dest.writeString(this.xdbydz);
            dest.writeString(this.xdwzms);
            dest.writeString(this.xdimageUrl);
            dest.writeString(this.xdzsgz);
            dest.writeString(this.xdsz);
            dest.writeString(this.imageUrl);
            dest.writeString(this.imageUrls);
            // true is written as 1 and false as 0; the reader treats any nonzero byte as true.
            dest.writeByte(this.isExposure ? (byte) 1 : (byte) 0);
        }

        /**
         * Sets all fifty-one fields from the arguments, which come in the same order as the parcel
         * layout, with no checks. Many neighbouring parameters share a type, so swapping two of
         * them at a call site still compiles.
         */
        public CmsContent(String bakUrl, String color, String elementDesc, String elementName, long elementType, long linkType, String linkUrl, long modelFullId, String modelFullCode, String picUrl, String imgUrl, String productSpecialFlag, long sequence, long templateFullId, String trickPoint, String itemPrice, String partnumber, String orderno, String modulename, String bgcolor, String bgimg, String targettype, String targeturl, String mAdstyle, String mAdContent, String domain, String ccHengError, String ccTitle, String ccFangPicUrl, String bannerMergeId, String ccGoodsType, String ccShopCode, String ccSelling, String ccPartNumber, String ccHengPicUrl, String ccDescribe, String ccSupplierCode, String ccUrl, String floorId, String name, String elementId, String xdskipType, String xdimageUrls, String xdbydz, String xdwzms, String xdimageUrl, String xdzsgz, String xdsz, String imageUrl, String imageUrls, boolean isExposure) {
            this.bakUrl = bakUrl;
            this.color = color;
            this.elementDesc = elementDesc;
            this.elementName = elementName;
            this.elementType = elementType;
            this.linkType = linkType;
            this.linkUrl = linkUrl;
            this.modelFullId = modelFullId;
            this.modelFullCode = modelFullCode;
            this.picUrl = picUrl;
            this.imgUrl = imgUrl;
            this.productSpecialFlag = productSpecialFlag;
            this.sequence = sequence;
            this.templateFullId = templateFullId;
            this.trickPoint = trickPoint;
            this.itemPrice = itemPrice;
            this.partnumber = partnumber;
            this.orderno = orderno;
            this.modulename = modulename;
            this.bgcolor = bgcolor;
            this.bgimg = bgimg;
            this.targettype = targettype;
            this.targeturl = targeturl;
            this.mAdstyle = mAdstyle;
            this.mAdContent = mAdContent;
            this.domain = domain;
            this.ccHengError = ccHengError;
            this.ccTitle = ccTitle;
            this.ccFangPicUrl = ccFangPicUrl;
            this.bannerMergeId = bannerMergeId;
            this.ccGoodsType = ccGoodsType;
            this.ccShopCode = ccShopCode;
            this.ccSelling = ccSelling;
            this.ccPartNumber = ccPartNumber;
            this.ccHengPicUrl = ccHengPicUrl;
            this.ccDescribe = ccDescribe;
            this.ccSupplierCode = ccSupplierCode;
            this.ccUrl = ccUrl;
            this.floorId = floorId;
            this.name = name;
            this.elementId = elementId;
            this.xdskipType = xdskipType;
            this.xdimageUrls = xdimageUrls;
            this.xdbydz = xdbydz;
            this.xdwzms = xdwzms;
            this.xdimageUrl = xdimageUrl;
            this.xdzsgz = xdzsgz;
            this.xdsz = xdsz;
            this.imageUrl = imageUrl;
            this.imageUrls = imageUrls;
            this.isExposure = isExposure;
        }

        /**
         * Mirror of writeToParcel: reads the fifty-one values in the same order and types. It
         * relies on the parcel position, so its fields are correct only when the parcel was
         * written by this same layout.
         */
        protected CmsContent(Parcel in) {
            this.bakUrl = in.readString();
            this.color = in.readString();
            this.elementDesc = in.readString();
            this.elementName = in.readString();
            this.elementType = in.readLong();
            this.linkType = in.readLong();
            this.linkUrl = in.readString();
            this.modelFullId = in.readLong();
            this.modelFullCode = in.readString();
            this.picUrl = in.readString();
            this.imgUrl = in.readString();
            this.productSpecialFlag = in.readString();
            this.sequence = in.readLong();
            this.templateFullId = in.readLong();
            this.trickPoint = in.readString();
            this.itemPrice = in.readString();
            this.partnumber = in.readString();
            this.orderno = in.readString();
            this.modulename = in.readString();
            this.bgcolor = in.readString();
            this.bgimg = in.readString();
            this.targettype = in.readString();
            this.targeturl = in.readString();
            this.mAdstyle = in.readString();
            this.mAdContent = in.readString();
            this.domain = in.readString();
            this.ccHengError = in.readString();
            this.ccTitle = in.readString();
            this.ccFangPicUrl = in.readString();
            this.bannerMergeId = in.readString();
            this.ccGoodsType = in.readString();
            this.ccShopCode = in.readString();
            this.ccSelling = in.readString();
            this.ccPartNumber = in.readString();
            this.ccHengPicUrl = in.readString();
            this.ccDescribe = in.readString();
            this.ccSupplierCode = in.readString();
            this.ccUrl = in.readString();
            this.floorId = in.readString();
            this.name = in.readString();
            this.elementId = in.readString();
            this.xdskipType = in.readString();
            this.xdimageUrls = in.readString();
            this.xdbydz = in.readString();
            this.xdwzms = in.readString();
            this.xdimageUrl = in.readString();
            this.xdzsgz = in.readString();
            this.xdsz = in.readString();
            this.imageUrl = in.readString();
            this.imageUrls = in.readString();
            // Any nonzero byte reads as true, so the 1 written for true round-trips and 0 gives
            // false.
            this.isExposure = in.readByte() != 0;
        }

        /**
         * Parcelable requires the name CREATOR; CmsModel's Parcel constructor passes this instance
         * to createTypedArrayList to build its tag and floorData entries.
         */
        public static final Creator<CmsContent> CREATOR = new Creator<CmsContent>() {
            @Override
            public CmsContent createFromParcel(Parcel source) {
                return new CmsContent(source);
            }

            @Override
            public CmsContent[] newArray(int size) {
                // Array of nulls of the given size.
                return new CmsContent[size];
            }
        };
    }
}
