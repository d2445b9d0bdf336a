/*
 * Describes a service package with a name, a description, a display order, an image URL and a link
 * for the service text, plus a list of SpItem entries for the goods in it. Both the package and
 * each SpItem can travel in an Android Parcel. The outer writeToParcel writes its strings and then
 * hands the list to writeTypedList, which calls each SpItem's writeToParcel. Reading goes back
 * through the two CREATOR objects in the same order. Most setters return this, so values can be
 * set in one chain.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuerySunPackageData implements Parcelable {

    /**
     * All descriptive fields are strings, including the display order. Sorting on them as text
     * puts "10" before "9", so a numeric order needs parsing by the caller.
     */
    private String spName;
    private String spDesc;
    private String spDisplayOrder;
    private String spImgUrl;
    private String serviceDetailsUrl;//服务本文案跳转地址

    public String getServiceDetailsUrl() {
        return serviceDetailsUrl;
    }

    public String getSpDesc() {
        return spDesc;
    }

    public String getSpDisplayOrder() {
        return spDisplayOrder;
    }

    public String getSpImgUrl() {
        return spImgUrl;
    }

    /**
     * Returns the list field itself, which is null until set or when it was unparceled from a null
     * list.
     */
    public List<SpItem> getSpItemList() {
        return spItemList;
    }

    public String getSpName() {
        return spName;
    }

    public QuerySunPackageData setServiceDetailsUrl(String serviceDetailsUrl) {
        this.serviceDetailsUrl = serviceDetailsUrl;
        return this;
    }

    public QuerySunPackageData setSpDesc(String spDesc) {
        this.spDesc = spDesc;
        return this;
    }

    public QuerySunPackageData setSpDisplayOrder(String spDisplayOrder) {
        this.spDisplayOrder = spDisplayOrder;
        return this;
    }

    public QuerySunPackageData setSpImgUrl(String spImgUrl) {
        this.spImgUrl = spImgUrl;
        return this;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show here.
     */
    public QuerySunPackageData setSpItemList(List<SpItem> spItemList) {
        this.spItemList = spItemList;
        return this;
    }

    public QuerySunPackageData setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    /**
     * Declared after the setters. Field position in the class has no bearing on the Parcel layout,
     * which writeToParcel alone decides.
     */
    private List<SpItem> spItemList;


    /**
     * One good inside the package: names, codes, prices, flags, quantities and present text, all
     * as strings. It has its own Parcel support, so the outer list can be written with
     * writeTypedList.
     */
    public static class SpItem implements Parcelable {

        private String bxGoodsName;
        private String bxGoodsCode;
        private String bxSellPoint;
        private String bxPromotionFlag;
        /**
         * Both prices are text, so comparing them needs parsing and handling of null.
         */
        private String bxOriginalSalePrice;
        private String bxSalePrice;
        private String bxDisplayOrder;
        private String quantity;
        private String bxCommisionFlag;
        private String bxCommisionPrice;
        private String showPresentFlag;   //套包赠地标示
        private String presentDescribe;//套包赠的地描述
        private String bxGoodsQuantity;   //套包sku的quantity 用来和套包赠小票做结合的带的
        private String isPhysical;

        public SpItem() {
        }

        /**
         * Reads the fourteen strings in the order writeToParcel writes them. Each readString takes
         * the next value, so one missing or extra call shifts all later fields.
         */
        protected SpItem(Parcel in) {
            this.bxGoodsName = in.readString();
            this.bxGoodsCode = in.readString();
            this.bxSellPoint = in.readString();
            this.bxPromotionFlag = in.readString();
            this.bxOriginalSalePrice = in.readString();
            this.bxSalePrice = in.readString();
            this.bxDisplayOrder = in.readString();
            this.quantity = in.readString();
            this.bxCommisionFlag = in.readString();
            this.bxCommisionPrice = in.readString();
            this.showPresentFlag = in.readString();
            this.presentDescribe = in.readString();
            this.bxGoodsQuantity = in.readString();
            this.isPhysical = in.readString();
        }

        public String getBxCommisionFlag() {
            return bxCommisionFlag;
        }

        public String getBxCommisionPrice() {
            return bxCommisionPrice;
        }

        public String getBxDisplayOrder() {
            return bxDisplayOrder;
        }

        public String getBxGoodsCode() {
            return bxGoodsCode;
        }

        public String getBxGoodsName() {
            return bxGoodsName;
        }

        public String getBxGoodsQuantity() {
            return bxGoodsQuantity;
        }

        public String getBxOriginalSalePrice() {
            return bxOriginalSalePrice;
        }

        public String getBxPromotionFlag() {
            return bxPromotionFlag;
        }

        public String getBxSalePrice() {
            return bxSalePrice;
        }

        public String getBxSellPoint() {
            return bxSellPoint;
        }

        public String getIsPhysical() {
            return isPhysical;
        }

        public String getPresentDescribe() {
            return presentDescribe;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getShowPresentFlag() {
            return showPresentFlag;
        }

        public SpItem setBxCommisionFlag(String bxCommisionFlag) {
            this.bxCommisionFlag = bxCommisionFlag;
            return this;
        }

        public SpItem setBxCommisionPrice(String bxCommisionPrice) {
            this.bxCommisionPrice = bxCommisionPrice;
            return this;
        }

        public SpItem setBxDisplayOrder(String bxDisplayOrder) {
            this.bxDisplayOrder = bxDisplayOrder;
            return this;
        }

        public SpItem setBxGoodsCode(String bxGoodsCode) {
            this.bxGoodsCode = bxGoodsCode;
            return this;
        }

        public SpItem setBxGoodsName(String bxGoodsName) {
            this.bxGoodsName = bxGoodsName;
            return this;
        }

        /**
         * Returns void, like setIsPhysical, setPresentDescribe and setShowPresentFlag, so these
         * four cannot be chained with the setters that return this.
         */
        public void setBxGoodsQuantity(String bxGoodsQuantity) {
            this.bxGoodsQuantity = bxGoodsQuantity;
        }

        public SpItem setBxOriginalSalePrice(String bxOriginalSalePrice) {
            this.bxOriginalSalePrice = bxOriginalSalePrice;
            return this;
        }

        public SpItem setBxPromotionFlag(String bxPromotionFlag) {
            this.bxPromotionFlag = bxPromotionFlag;
            return this;
        }

        public SpItem setBxSalePrice(String bxSalePrice) {
            this.bxSalePrice = bxSalePrice;
            return this;
        }

        public SpItem setBxSellPoint(String bxSellPoint) {
            this.bxSellPoint = bxSellPoint;
            return this;
        }

        public void setIsPhysical(String isPhysical) {
            this.isPhysical = isPhysical;
        }

        public void setPresentDescribe(String presentDescribe) {
            this.presentDescribe = presentDescribe;
        }

        public SpItem setQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        public void setShowPresentFlag(String showPresentFlag) {
            this.showPresentFlag = showPresentFlag;
        }

        /**
         * 0 means the Parcel content holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must match the protected SpItem constructor field by field. Adding a field
         * means adding it at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bxGoodsName);
            dest.writeString(this.bxGoodsCode);
            dest.writeString(this.bxSellPoint);
            dest.writeString(this.bxPromotionFlag);
            dest.writeString(this.bxOriginalSalePrice);
            dest.writeString(this.bxSalePrice);
            dest.writeString(this.bxDisplayOrder);
            dest.writeString(this.quantity);
            dest.writeString(this.bxCommisionFlag);
            dest.writeString(this.bxCommisionPrice);
            dest.writeString(this.showPresentFlag);
            dest.writeString(this.presentDescribe);
            dest.writeString(this.bxGoodsQuantity);
            dest.writeString(this.isPhysical);
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each list
         * element.
         */
        public static final Creator<SpItem> CREATOR = new Creator<SpItem>() {
            @Override
            public SpItem createFromParcel(Parcel source) {
                return new SpItem(source);
            }

            @Override
            public SpItem[] newArray(int size) {
                return new SpItem[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes spImgUrl first, not spName, so the order differs from the field declarations; the
     * Parcel constructor follows this order exactly. The list goes last, and writeTypedList
     * records a null list as -1 so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spImgUrl);
        dest.writeString(this.spName);
        dest.writeString(this.spDesc);
        dest.writeString(this.spDisplayOrder);
        dest.writeString(this.serviceDetailsUrl);
        dest.writeTypedList(this.spItemList);
    }

    public QuerySunPackageData() {
    }

    /**
     * Mirrors writeToParcel: five strings, then the item list rebuilt through SpItem.CREATOR,
     * which yields null for a list written as null.
     */
    protected QuerySunPackageData(Parcel in) {
        this.spImgUrl = in.readString();
        this.spName = in.readString();
        this.spDesc = in.readString();
        this.spDisplayOrder = in.readString();
        this.serviceDetailsUrl = in.readString();
        this.spItemList = in.createTypedArrayList(SpItem.CREATOR);
    }

    /**
     * Platform entry for unparceling the whole package. It delegates to the protected constructor,
     * which also restores every SpItem.
     */
    public static final Parcelable.Creator<QuerySunPackageData> CREATOR = new Parcelable.Creator<QuerySunPackageData>() {
        @Override
        public QuerySunPackageData createFromParcel(Parcel source) {
            return new QuerySunPackageData(source);
        }

        @Override
        public QuerySunPackageData[] newArray(int size) {
            return new QuerySunPackageData[size];
        }
    };
}
