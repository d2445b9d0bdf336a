/*
 * Holds one set of pricing values as strings: supply type and source codes, the selling, guide
 * floor and store floor prices with their ratios, and a group of cost and deduction amounts.
 * Instances move between Android components as a Parcelable. writeToParcel emits the twenty fields
 * in a fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. A public no-arg constructor plus setters builds an instance by hand, while
 * CREATOR rebuilds one from a parcel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, so no value here is parsed, rounded or checked; a blank, null or
 * non-numeric price passes through unchanged.
 */
public class GSChangePriceInfoBean implements Parcelable {
        private String typeCode; //配货类型编码
        private String typeName; //配货类型名称（供货方式）
        //配货类型编码为252（渠道配货）时专属属性
        private String sourceCode; //货源渠道编码
        private String sourceName; //货源渠道名称
        private String sellingPrice; //售卖价
        private String guideFloorPrice;//指导底价
        private String storeFloorPrice;//门店底价

        /**
         * The three ratio fields are stored apart from the prices above; nothing in this class
         * computes a ratio from a price or the reverse.
         */
        private String sellingPriceRatio;//售卖价比例
        private String guideFloorPriceRatio;//指导底价比例
        private String storeFloorPriceRatio;//门店底价比例

        private String factoryFloorPrice; //总部底价
        /**
         * Held as text like the prices; this class never reads it as a boolean.
         */
        private String synchronizedPriceButton;//改价是否同步开关
        private String purchasePrice; //商品采购价（订货底价）（G）
        private String voucherAmount; //代金券金额
        private String freightAmount; //运费金额
        private String priceMethod; //价格核算方式
        private String deductionOrderReduction; //扣减订单立减
        private String deductionOfFreightAllowance; //扣减全国运费补贴
        private String subsidyFreight; //补贴运费

    /**
     * Declared apart from the other fields but written and read last in the parcel order.
     */
    private String deductionActivityVoucherAmount;  //扣减活动代金券

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because every field is a
        // string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.typeCode);
        parcel.writeString(this.typeName);
        parcel.writeString(this.sourceCode);
        parcel.writeString(this.sourceName);
        parcel.writeString(this.sellingPrice);
        parcel.writeString(this.guideFloorPrice);
        parcel.writeString(this.storeFloorPrice);
        parcel.writeString(this.sellingPriceRatio);
        parcel.writeString(this.guideFloorPriceRatio);
        parcel.writeString(this.storeFloorPriceRatio);
        parcel.writeString(this.factoryFloorPrice);
        parcel.writeString(this.synchronizedPriceButton);
        parcel.writeString(this.purchasePrice);
        parcel.writeString(this.voucherAmount);
        parcel.writeString(this.freightAmount);
        parcel.writeString(this.priceMethod);
        parcel.writeString(this.deductionOrderReduction);
        parcel.writeString(this.deductionOfFreightAllowance);
        parcel.writeString(this.subsidyFreight);
        // Last write, matched by the last read in the Parcel constructor; a new field must be
        // added at the same position in both methods.
        parcel.writeString(this.deductionActivityVoucherAmount);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, since a parcel holds values
     * without names. If two reads were swapped, say sellingPrice and guideFloorPrice, a record
     * written with selling price 100 and guide floor price 80 would come back with 80 and 100.
     */
    protected GSChangePriceInfoBean(Parcel in) {
        this.typeCode = in.readString();
        this.typeName = in.readString();
        this.sourceCode = in.readString();
        this.sourceName = in.readString();
        this.sellingPrice = in.readString();
        this.guideFloorPrice = in.readString();
        this.storeFloorPrice = in.readString();
        this.sellingPriceRatio = in.readString();
        this.guideFloorPriceRatio = in.readString();
        this.storeFloorPriceRatio = in.readString();
        this.factoryFloorPrice = in.readString();
        this.synchronizedPriceButton = in.readString();
        this.purchasePrice = in.readString();
        this.voucherAmount = in.readString();
        this.freightAmount = in.readString();
        this.priceMethod = in.readString();
        this.deductionOrderReduction = in.readString();
        this.deductionOfFreightAllowance = in.readString();
        this.subsidyFreight = in.readString();
        this.deductionActivityVoucherAmount=in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, including when
     * this class is read as an element of a typed list.
     */
    public static final Creator<GSChangePriceInfoBean> CREATOR = new Creator<GSChangePriceInfoBean>() {
        @Override
        public GSChangePriceInfoBean createFromParcel(Parcel source) {
            return new GSChangePriceInfoBean(source);
        }

        @Override
        public GSChangePriceInfoBean[] newArray(int size) {
            // Returns an array of nulls sized for the parcel reader to fill.
            return new GSChangePriceInfoBean[size];
        }
    };

    /**
     * Leaves all twenty fields null; instances built this way are filled through the setters.
     */
    public GSChangePriceInfoBean() {

    }

    /**
     * Getters return the stored strings as they are, with no default for null.
     */
    public String getDeductionActivityVoucherAmount() {
        return deductionActivityVoucherAmount;
    }

    public String getDeductionOfFreightAllowance() {
        return deductionOfFreightAllowance;
    }

    public String getDeductionOrderReduction() {
        return deductionOrderReduction;
    }

    public String getFactoryFloorPrice() {
        return factoryFloorPrice;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getGuideFloorPrice() {
        return guideFloorPrice;
    }

    public String getGuideFloorPriceRatio() {
        return guideFloorPriceRatio;
    }

    public String getPriceMethod() {
        return priceMethod;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getSellingPriceRatio() {
        return sellingPriceRatio;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getStoreFloorPrice() {
        return storeFloorPrice;
    }

    public String getStoreFloorPriceRatio() {
        return storeFloorPriceRatio;
    }

    public String getSubsidyFreight() {
        return subsidyFreight;
    }

    public String getSynchronizedPriceButton() {
        return synchronizedPriceButton;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    /**
     * Each setter replaces one field and validates nothing.
     */
    public void setDeductionActivityVoucherAmount(String deductionActivityVoucherAmount) {
        this.deductionActivityVoucherAmount = deductionActivityVoucherAmount;
    }

    public void setDeductionOfFreightAllowance(String deductionOfFreightAllowance) {
        this.deductionOfFreightAllowance = deductionOfFreightAllowance;
    }

    public void setDeductionOrderReduction(String deductionOrderReduction) {
        this.deductionOrderReduction = deductionOrderReduction;
    }

    public void setFactoryFloorPrice(String factoryFloorPrice) {
        this.factoryFloorPrice = factoryFloorPrice;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGuideFloorPrice(String guideFloorPrice) {
        this.guideFloorPrice = guideFloorPrice;
    }

    public void setGuideFloorPriceRatio(String guideFloorPriceRatio) {
        this.guideFloorPriceRatio = guideFloorPriceRatio;
    }

    public void setPriceMethod(String priceMethod) {
        this.priceMethod = priceMethod;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSellingPriceRatio(String sellingPriceRatio) {
        this.sellingPriceRatio = sellingPriceRatio;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setStoreFloorPrice(String storeFloorPrice) {
        this.storeFloorPrice = storeFloorPrice;
    }

    public void setStoreFloorPriceRatio(String storeFloorPriceRatio) {
        this.storeFloorPriceRatio = storeFloorPriceRatio;
    }

    public void setSubsidyFreight(String subsidyFreight) {
        this.subsidyFreight = subsidyFreight;
    }

    public void setSynchronizedPriceButton(String synchronizedPriceButton) {
        this.synchronizedPriceButton = synchronizedPriceButton;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }
}
