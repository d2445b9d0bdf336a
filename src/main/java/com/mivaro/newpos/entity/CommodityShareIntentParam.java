/*
 * Carries the parameters for sharing a commodity to the next screen: mostly strings, one double,
 * one int, two flags and an optional nested Product. Callers fill it through the no-argument
 * constructor and setters. Android then flattens it with writeToParcel and rebuilds it through
 * CREATOR, which calls the Parcel constructor. A Parcel carries no field names, so both sides must
 * handle the fields in exactly the same order. Prices, counts and codes stay strings here, so any
 * parsing or formatting is up to the code that reads them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  暴利狂品分享参数
 */
public class CommodityShareIntentParam implements Parcelable {
    private String commodityCode;
    private String commodityName;
    private String imageUrl;
    private String supplierCode;
    private String sharePrice;
    private String originalPrice;
    private String effectTime;
    private String buyCount;
    private String data;
    private String commodityFrom; // 1: 暴利狂品  2: 立即购买  3：拼购商品
    private boolean isFromVGouShare; // 微购商城商品分享

    //微购商城相关参数
    private double couponValue;
    private String couponFlag; // 券标识
    private String minPricePartNum; // 判断微购商城是否满足最小起订量
    //微购商城相关参数

    private String commodityType; //微购商城商品类型
    private String shareOrder; //分享顺序
    private String isBest; // 是否是精品推荐

    /**
     * Nested as a Parcelable of its own. A null product survives the round trip as null, because
     * writeParcelable records a null marker.
     */
    private Product product;

    private String firstUserId;// 首层邀请人免单邀请

    private boolean isCStoreTKShare;// 拼购商品分享

    private String pgActivityId;
    private String redPacketMoney;// 分享语中红包金额参数
    private String refPrice;// 推荐价

    private String channel;//渠道

    /**
     * Written with writeInt. If never set it stays 0.
     */
    private int shareResId;//套码分享图片

    private String isNew20Price;//    W新人20 N普通商品

    /**
     * Leaves every string and the product null, both flags false, couponValue 0.0 and shareResId 0
     * until the setters fill them.
     */
    public CommodityShareIntentParam() {

    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSharePrice() {
        return sharePrice;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCommodityFrom() {
        return commodityFrom;
    }

    public void setCommodityFrom(String commodityFrom) {
        this.commodityFrom = commodityFrom;
    }

    public boolean isFromVGouShare() {
        return isFromVGouShare;
    }

    public void setFromVGouShare(boolean fromVGouShare) {
        isFromVGouShare = fromVGouShare;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(double couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getMinPricePartNum() {
        return minPricePartNum;
    }

    public void setMinPricePartNum(String minPricePartNum) {
        this.minPricePartNum = minPricePartNum;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public String getShareOrder() {
        return shareOrder;
    }

    public void setShareOrder(String shareOrder) {
        this.shareOrder = shareOrder;
    }

    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getFirstUserId() {
        return firstUserId;
    }

    public void setFirstUserId(String firstUserId) {
        this.firstUserId = firstUserId;
    }

    public boolean isCStoreTKShare() {
        return isCStoreTKShare;
    }

    public void setCStoreTKShare(boolean CStoreTKShare) {
        isCStoreTKShare = CStoreTKShare;
    }

    public String getPgActivityId() {
        return pgActivityId;
    }

    public void setPgActivityId(String pgActivityId) {
        this.pgActivityId = pgActivityId;
    }

    public String getRedPacketMoney() {
        return redPacketMoney;
    }

    public void setRedPacketMoney(String redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }

    public String getRefPrice() {
        return refPrice;
    }

    public void setRefPrice(String refPrice) {
        this.refPrice = refPrice;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getShareResId() {
        return shareResId;
    }

    public void setShareResId(int shareResId) {
        this.shareResId = shareResId;
    }

    public String getIsNew20Price() {
        return isNew20Price;
    }

    public void setIsNew20Price(String isNew20Price) {
        this.isNew20Price = isNew20Price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special marshalling flag is
        // needed.
        return 0;
    }

    /**
     * Writes every field into dest in a fixed sequence that the Parcel constructor replays.
     * Booleans become one byte, 1 for true and 0 for false, and flags is passed on to the nested
     * Product. A new field must go at the same position on both sides. Otherwise every later read
     * picks up the wrong value, for example a string read where shareResId's int was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commodityCode);
        dest.writeString(this.commodityName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.supplierCode);
        dest.writeString(this.sharePrice);
        dest.writeString(this.originalPrice);
        dest.writeString(this.effectTime);
        dest.writeString(this.buyCount);
        dest.writeString(this.data);
        dest.writeString(this.commodityFrom);
        dest.writeByte(this.isFromVGouShare ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.couponValue);
        dest.writeString(this.couponFlag);
        dest.writeString(this.minPricePartNum);
        dest.writeString(this.commodityType);
        dest.writeString(this.shareOrder);
        dest.writeString(this.isBest);
        dest.writeParcelable(this.product, flags);
        dest.writeString(this.firstUserId);
        dest.writeByte(this.isCStoreTKShare ? (byte) 1 : (byte) 0);
        dest.writeString(this.pgActivityId);
        dest.writeString(this.redPacketMoney);
        dest.writeString(this.refPrice);
        // shareResId goes out before isNew20Price and channel, which is not the declaration order.
        // The constructor reads it at the same spot, so this sequence, not the field list, defines
        // the layout.
        dest.writeInt(this.shareResId);
        dest.writeString(this.isNew20Price);
        dest.writeString(this.channel);
    }

    /**
     * Rebuilds an instance by reading each value in the order writeToParcel wrote it. It is
     * reached through CREATOR.
     */
    protected CommodityShareIntentParam(Parcel in) {
        this.commodityCode = in.readString();
        this.commodityName = in.readString();
        this.imageUrl = in.readString();
        this.supplierCode = in.readString();
        this.sharePrice = in.readString();
        this.originalPrice = in.readString();
        this.effectTime = in.readString();
        this.buyCount = in.readString();
        this.data = in.readString();
        this.commodityFrom = in.readString();
        // Any non-zero byte means true, so the 1 written for true reads back as true and 0 as
        // false.
        this.isFromVGouShare = in.readByte() != 0;
        this.couponValue = in.readDouble();
        this.couponFlag = in.readString();
        this.minPricePartNum = in.readString();
        this.commodityType = in.readString();
        this.shareOrder = in.readString();
        this.isBest = in.readString();
        // Product's class loader lets the Parcel resolve the class name stored with the object. A
        // null written on the other side comes back as null.
        this.product = in.readParcelable(Product.class.getClassLoader());
        this.firstUserId = in.readString();
        this.isCStoreTKShare = in.readByte() != 0;
        this.pgActivityId = in.readString();
        this.redPacketMoney = in.readString();
        this.refPrice = in.readString();
        this.shareResId = in.readInt();
        this.isNew20Price = in.readString();
        this.channel = in.readString();
    }

    /**
     * Android looks up this public static final field by name to unmarshal the class, for example
     * when a screen reads it from Intent extras. newArray supplies typed arrays of the requested
     * size.
     */
    public static final Creator<CommodityShareIntentParam> CREATOR = new Creator<CommodityShareIntentParam>() {
        @Override
        public CommodityShareIntentParam createFromParcel(Parcel source) {
            return new CommodityShareIntentParam(source);
        }

        @Override
        public CommodityShareIntentParam[] newArray(int size) {
            return new CommodityShareIntentParam[size];
        }
    };
}
