/*
 * Carries one product row from the store search, with prices, codes, name, main image, sale
 * status, inventory and characteristic names, and can be passed between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must cover the 12 fields in one
 * shared order. Every value except the characteristic list is a plain string.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品搜索(门店)结果信息
 */
public class GSGoodsBySearchByStoreBean implements Parcelable {
    //零售商品售价（零售价）
    private String retailPrice;
    //商品厂家指导价（该字段为可展示字段，可用于实现划线价）
    private String factoryFloorPrice;
    //商品零售最低价（该字段为不可展示字段，可用于实现是否展示售价划线价，做参考）
    private String retailPriceLowest;
    //经理价
    private String storeMgrPrice;
    //商家商品编码
    private String merchantGoodsCode;
    //商品编码
    private String goodsCode;
    //商品名称
    private String goodsName;
    //商品主图图片
    private String imageUrl;
    //商品状态(0: 在售 1:停售)
    private String saleStatus;
    //商品状态文案: 0：可售   1：停售  2：无货(状态栏需要)
    private String saleStatusMsg;
    //可售商品库存信息
    private String sellInventory;
    //商品属性名称列表
    private List<String> characteristicList;

    /**
     * Leaves all 12 fields null until setters run or the Parcel constructor fills them.
     */
    public GSGoodsBySearchByStoreBean() {
    }


    /**
     * Returns the stored list itself, not a copy; null when never set.
     */
    public List<String> getCharacteristicList() {
        return characteristicList;
    }

    public String getFactoryFloorPrice() {
        return factoryFloorPrice;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantGoodsCode() {
        return merchantGoodsCode;
    }

    /**
     * A price kept as text; callers parse it, and it may be null.
     */
    public String getRetailPrice() {
        return retailPrice;
    }

    /**
     * Text like the other prices, so comparing it with retailPrice or factoryFloorPrice needs both
     * parsed first.
     */
    public String getRetailPriceLowest() {
        return retailPriceLowest;
    }

    /**
     * Compared as a string code, so "0" and 0 differ and null matches no status.
     */
    public String getSaleStatus() {
        return saleStatus;
    }

    public String getSaleStatusMsg() {
        return saleStatusMsg;
    }

    public String getSellInventory() {
        return sellInventory;
    }

    public String getStoreMgrPrice() {
        return storeMgrPrice;
    }

    public void setCharacteristicList(List<String> characteristicList) {
        this.characteristicList = characteristicList;
    }

    public void setFactoryFloorPrice(String factoryFloorPrice) {
        this.factoryFloorPrice = factoryFloorPrice;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMerchantGoodsCode(String merchantGoodsCode) {
        this.merchantGoodsCode = merchantGoodsCode;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setRetailPriceLowest(String retailPriceLowest) {
        this.retailPriceLowest = retailPriceLowest;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSaleStatusMsg(String saleStatusMsg) {
        this.saleStatusMsg = saleStatusMsg;
    }

    public void setSellInventory(String sellInventory) {
        this.sellInventory = sellInventory;
    }

    public void setStoreMgrPrice(String storeMgrPrice) {
        this.storeMgrPrice = storeMgrPrice;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire layout; the Parcel constructor must read the same fields in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.retailPrice);
        dest.writeString(this.factoryFloorPrice);
        dest.writeString(this.retailPriceLowest);
        dest.writeString(this.storeMgrPrice);
        dest.writeString(this.merchantGoodsCode);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.saleStatus);
        dest.writeString(this.saleStatusMsg);
        dest.writeString(this.sellInventory);
        // A null list is marked as null and comes back as null from createStringArrayList.
        dest.writeStringList(this.characteristicList);
    }

    /**
     * Each read must line up with the matching write, since all eleven strings share one type and
     * a slip would go unnoticed.
     */
    protected GSGoodsBySearchByStoreBean(Parcel in) {
        this.retailPrice = in.readString();
        this.factoryFloorPrice = in.readString();
        this.retailPriceLowest = in.readString();
        this.storeMgrPrice = in.readString();
        this.merchantGoodsCode = in.readString();
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.imageUrl = in.readString();
        this.saleStatus = in.readString();
        this.saleStatusMsg = in.readString();
        this.sellInventory = in.readString();
        this.characteristicList = in.createStringArrayList();
    }

    /**
     * Found by Android under the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<GSGoodsBySearchByStoreBean> CREATOR = new Creator<GSGoodsBySearchByStoreBean>() {
        @Override
        public GSGoodsBySearchByStoreBean createFromParcel(Parcel source) {
            return new GSGoodsBySearchByStoreBean(source);
        }

        @Override
        public GSGoodsBySearchByStoreBean[] newArray(int size) {
            // The array comes back with every slot null for Android to fill.
            return new GSGoodsBySearchByStoreBean[size];
        }
    };
}
