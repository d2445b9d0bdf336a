/*
 * Carries one cart line item's goods, distributor, pricing, logistics, install and imei details,
 * and lets it travel between Android components as a Parcel. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, which differs from the declaration order, and
 * CREATOR is how the platform reaches that constructor when unmarshalling. Scalars are all
 * Strings, including quantity, price and the flags, so no number parsing or validation happens
 * here. The nested MSTBlueAInfo and the three lists (tags, MSTInsuranceItemBean entries,
 * MSTImeiInfoBean entries) are written and read alongside the strings.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MSTCartTwoItemBean implements Parcelable {
    /**
     * Required by the Parcelable contract; the platform looks up this static field to rebuild
     * instances, so it must stay public, static and named CREATOR.
     */
    public static final Creator<MSTCartTwoItemBean> CREATOR = new Creator<MSTCartTwoItemBean>() {
        @Override
        public MSTCartTwoItemBean createFromParcel(Parcel source) {
            return new MSTCartTwoItemBean(source);
        }

        @Override
        public MSTCartTwoItemBean[] newArray(int size) {
            return new MSTCartTwoItemBean[size];
        }
    };
    /**
     * Every value below, even quantity, arrivalQuantity, orderPrice, freight and installFee, is
     * kept as the String it was given; callers that do arithmetic must parse it themselves.
     */
    private String goodsStatus;
    private String distributorCode;
    private String distributorName;
    private String goodsImgUrl;
    private String goodsType;
    private String goodsCode;
    private String cartItemCode;
    private String goodsName;
    private String quantity;
    private String inventoryStatus;
    private String arrivalQuantity;
    private String orderPrice;
    private String logisticTextHighLightFlag;
    private String blueAFlag;
    /**
     * Written with writeParcelable, so it is restored through MSTBlueAInfo's own parcel code and
     * may come back null.
     */
    private MSTBlueAInfo blueAInfo;
    private List<MSTTagInfo> tagList;
    private String factoryFlag;
    private String freight;
    private String logisticText;
    private String deliveryTime;
    private String installTime;
    private String installFee;

    /**
     * Entries are MSTInsuranceItemBean objects, which carry a mutable isChoiced flag of their own;
     * getSpItemList returns this same list, not a copy, so changing an entry changes this item.
     */
    private List<MSTInsuranceItemBean> spItemList;


    /**
     * Paired with imeiFlag and mustImeiFlag below; the flags are stored as Strings and nothing in
     * this class checks them against the list contents.
     */
    private List<MSTImeiInfoBean> imeiList;
    private String imeiFlag;
    private String mustImeiFlag;


    public String getImeiFlag() {
        return imeiFlag;
    }

    public void setImeiFlag(String imeiFlag) {
        this.imeiFlag = imeiFlag;
    }

    public String getLogisticTextHighLightFlag() {
        return logisticTextHighLightFlag;
    }

    public void setLogisticTextHighLightFlag(String logisticTextHighLightFlag) {
        this.logisticTextHighLightFlag = logisticTextHighLightFlag;
    }

    public String getLogisticText() {
        return logisticText;
    }

    public void setLogisticText(String logisticText) {
        this.logisticText = logisticText;
    }

    public String getInstallFee() {
        return installFee;
    }

    public void setInstallFee(String installFee) {
        this.installFee = installFee;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFactoryFlag() {
        return factoryFlag;
    }

    public void setFactoryFlag(String factoryFlag) {
        this.factoryFlag = factoryFlag;
    }

    public List<MSTTagInfo> getTagList() {
        return tagList;
    }

    public void setTagList(List<MSTTagInfo> tagList) {
        this.tagList = tagList;
    }

    public MSTBlueAInfo getBlueAInfo() {
        return blueAInfo;
    }

    public void setBlueAInfo(MSTBlueAInfo blueAInfo) {
        this.blueAInfo = blueAInfo;
    }

    public String getBlueAFlag() {
        return blueAFlag;
    }

    public void setBlueAFlag(String blueAFlag) {
        this.blueAFlag = blueAFlag;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getArrivalQuantity() {
        return arrivalQuantity;
    }

    public void setArrivalQuantity(String arrivalQuantity) {
        this.arrivalQuantity = arrivalQuantity;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getCartItemCode() {
        return cartItemCode;
    }

    public void setCartItemCode(String cartItemCode) {
        this.cartItemCode = cartItemCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public List<MSTInsuranceItemBean> getSpItemList() {
        return spItemList;
    }

    public void setSpItemList(List<MSTInsuranceItemBean> spItemList) {
        this.spItemList = spItemList;
    }


    public List<MSTImeiInfoBean> getImeiList() {
        return imeiList;
    }

    public void setImeiList(List<MSTImeiInfoBean> imeiList) {
        this.imeiList = imeiList;
    }

    public String getMustImeiFlag() {
        return mustImeiFlag;
    }

    public void setMustImeiFlag(String mustImeiFlag) {
        this.mustImeiFlag = mustImeiFlag;
    }


    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.distributorCode);
        dest.writeString(this.distributorName);
        dest.writeString(this.goodsType);
        dest.writeString(this.cartItemCode);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsImgUrl);
        dest.writeString(this.orderPrice);
        dest.writeString(this.goodsName);
        dest.writeString(this.quantity);
        dest.writeString(this.inventoryStatus);
        dest.writeString(this.arrivalQuantity);
        dest.writeString(this.goodsStatus);
        dest.writeString(this.blueAFlag);
        dest.writeParcelable(this.blueAInfo, flags);
        // writeList writes a length and then each element as a tagged value; a null list is
        // written too, as a marker rather than an element count.
        dest.writeList(this.tagList);
        dest.writeString(this.factoryFlag);
        dest.writeString(this.freight);
        dest.writeString(this.logisticText);
        dest.writeString(this.logisticTextHighLightFlag);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.installTime);
        dest.writeString(this.installFee);
        dest.writeList(this.spItemList);
        dest.writeList(this.imeiList);
        dest.writeString(this.imeiFlag);
        dest.writeString(this.mustImeiFlag);
    }

    /**
     * Leaves every field null, for building an item in code rather than from a parcel.
     */
    public MSTCartTwoItemBean() {
    }

    /**
     * Mirrors writeToParcel step for step and is reached from CREATOR.createFromParcel.
     */
    protected MSTCartTwoItemBean(Parcel in) {
        this.distributorCode = in.readString();
        this.distributorName = in.readString();
        this.goodsType = in.readString();
        this.cartItemCode = in.readString();
        this.goodsCode = in.readString();
        this.goodsImgUrl = in.readString();
        this.orderPrice = in.readString();
        this.goodsName = in.readString();
        this.quantity = in.readString();
        this.inventoryStatus = in.readString();
        this.arrivalQuantity = in.readString();
        this.goodsStatus = in.readString();
        this.blueAFlag = in.readString();
        // The MSTBlueAInfo class loader is passed so the parcel can resolve the nested object's
        // class.
        this.blueAInfo = in.readParcelable(MSTBlueAInfo.class.getClassLoader());
        // readList appends into a list it is given rather than creating one, so each list field is
        // set to a fresh ArrayList first; the same pattern repeats for spItemList and imeiList.
        this.tagList = new ArrayList<MSTTagInfo>();
        in.readList(this.tagList, MSTTagInfo.class.getClassLoader());
        this.factoryFlag = in.readString();
        this.freight = in.readString();
        this.logisticText = in.readString();
        this.logisticTextHighLightFlag = in.readString();
        this.deliveryTime = in.readString();
        this.installTime = in.readString();
        this.installFee = in.readString();
        this.spItemList = new ArrayList<MSTInsuranceItemBean>();
        in.readList(this.spItemList, MSTInsuranceItemBean.class.getClassLoader());
        this.imeiList = new ArrayList<MSTImeiInfoBean>();
        in.readList(this.imeiList, MSTImeiInfoBean.class.getClassLoader());
        this.imeiFlag = in.readString();
        this.mustImeiFlag = in.readString();
    }
}
