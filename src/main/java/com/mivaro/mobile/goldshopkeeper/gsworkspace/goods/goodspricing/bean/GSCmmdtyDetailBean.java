/*
 * Holds the detail of one item for pricing as strings: identifying codes, a name, an image URL, an
 * inventory count, a purchase price, and freight and voucher amounts. It also holds three nested
 * lists, for price-change records, descriptions and activities. It travels as a Parcelable,
 * writing nine strings, two typed lists, one string and a final typed list, and the Parcel
 * constructor reads them back in that order. Nested elements are written by their own
 * writeToParcel and rebuilt through each element type's CREATOR.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品定价商品详情bean
 */
public class GSCmmdtyDetailBean implements Parcelable {
    private String snCmmdtyCode;
    private String goodsCode;
    private String distributorCode;
    private String cmmdtyName;
    private String imageUrl;
    private String inventoryNum;
    private String purchasePrice;   //商品采购价（起订价）
    private String freightAmount; //运费
    private String voucherAmount; //代金券
    /**
     * Each element is parceled by GSChangePriceInfoBean's own writeToParcel, so changing that
     * class's parcel layout changes this class's parcel too.
     */
    private List<GSChangePriceInfoBean> changePriceInfo;
    /**
     * Parceled after changePriceInfo, element by element through DescriptionBean.CREATOR.
     */
    private List<DescriptionBean> descriptionVOS; //线下活动描述列表
    /**
     * A string that sits between two lists in the parcel; its position must stay the same in both
     * directions.
     */
    private String isPromotion;//线下活动信息
    private List<PromotionActivityBean> activityVos;

    /**
     * The only constructor; with no public one, instances are created from a parcel through
     * CREATOR or by code in this package or a subclass.
     */
    protected GSCmmdtyDetailBean(Parcel in) {
        this.snCmmdtyCode = in.readString();
        this.goodsCode = in.readString();
        this.distributorCode = in.readString();
        this.cmmdtyName = in.readString();
        this.imageUrl = in.readString();
        this.inventoryNum = in.readString();
        this.purchasePrice = in.readString();
        this.freightAmount = in.readString();
        this.voucherAmount = in.readString();
        // createTypedArrayList returns null when the list was written as null and a new ArrayList
        // otherwise, so an empty list stays empty rather than becoming null.
        this.changePriceInfo = in.createTypedArrayList(GSChangePriceInfoBean.CREATOR);
        this.descriptionVOS = in.createTypedArrayList(DescriptionBean.CREATOR);
        this.isPromotion = in.readString();
        this.activityVos = in.createTypedArrayList(PromotionActivityBean.CREATOR);
    }

    /**
     * List getters return the stored list itself, so a caller's changes are seen by this bean and
     * by the next writeToParcel.
     */
    public List<PromotionActivityBean> getActivityVos() {
        return activityVos;
    }

    public List<GSChangePriceInfoBean> getChangePriceInfo() {
        return changePriceInfo;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public List<DescriptionBean> getDescriptionVOS() {
        return descriptionVOS;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    /**
     * List setters keep the caller's list reference without copying it.
     */
    public void setActivityVos(List<PromotionActivityBean> activityVos) {
        this.activityVos = activityVos;
    }

    public void setChangePriceInfo(List<GSChangePriceInfoBean> changePriceInfo) {
        this.changePriceInfo = changePriceInfo;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setDescriptionVOS(List<DescriptionBean> descriptionVOS) {
        this.descriptionVOS = descriptionVOS;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }
    /**
     * Zero declares no file descriptors in this object's own contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.snCmmdtyCode);
        parcel.writeString(this.goodsCode);
        parcel.writeString(this.distributorCode);
        parcel.writeString(this.cmmdtyName);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.inventoryNum);
        parcel.writeString(this.purchasePrice);
        parcel.writeString(this.freightAmount);
        parcel.writeString(this.voucherAmount);
        parcel.writeTypedList(this.changePriceInfo);
        parcel.writeTypedList(this.descriptionVOS);
        parcel.writeString(this.isPromotion);
        parcel.writeTypedList(this.activityVos);
    }

    /**
     * Rebuilds an instance by calling the protected Parcel constructor; Parcel and the Req wrapper
     * reach it through this field.
     */
    public static final Creator<GSCmmdtyDetailBean> CREATOR = new Creator<GSCmmdtyDetailBean>() {
        @Override
        public GSCmmdtyDetailBean createFromParcel(Parcel source) {
            return new GSCmmdtyDetailBean(source);
        }

        @Override
        public GSCmmdtyDetailBean[] newArray(int size) {
            return new GSCmmdtyDetailBean[size];
        }
    };
}
