/*
 * Holds the response for one platform goods record. The outer bean adds a single data field to
 * BaseRespBean, and the nested PlatformGoodsDetailBean carries fifteen string fields: codes, name,
 * image, several prices with their ratios, sale status, brand, freight, discount and price method.
 * Only the nested bean is Parcelable, so it can be put in an Intent or Bundle on its own while the
 * outer response cannot. Parceling writes the fields one after another, and the Parcel constructor
 * reads them back in the same order, which keeps each value in its own field.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 *@desc 平台商品详情响应实体
 *
 */

public class PlatformGoodsDetailRespBean extends BaseRespBean {


    /**
     * Null until set; only the nested bean held here can be parceled, not this wrapper.
     */
    private PlatformGoodsDetailBean data;

    public PlatformGoodsDetailBean getData() {
        return data;
    }

    public void setData(PlatformGoodsDetailBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and unparceled without any outer response instance.
     */
    public static class PlatformGoodsDetailBean implements Parcelable {


        private String snGoodsCode;
        private String goodsName;
        private String imageUrl;
        private String purchasePrice;
        private String retailPrice;
        private String guidePrice;
        private String storeMgrPrice;
        /**
         * Ratios are stored as text next to their prices, and no field here is computed from
         * another, so a ratio and its price can disagree if they are set separately.
         */
        private String retailPriceRatio;
        private String guidePriceRatio;
        private String storeMgrPriceRatio;
        private String saleStatus;
        private String brand;
        private String realFreight;
        private String discountAmount;
        private String priceMethod;

        /**
         * Android looks up this public static CREATOR field by name when unmarshalling.
         * createFromParcel hands the Parcel to the protected constructor, and newArray supplies
         * typed arrays of the requested size.
         */
        public static final Creator<PlatformGoodsDetailBean> CREATOR = new Creator<PlatformGoodsDetailBean>() {
            @Override
            public PlatformGoodsDetailBean createFromParcel(Parcel in) {
                return new PlatformGoodsDetailBean(in);
            }

            @Override
            public PlatformGoodsDetailBean[] newArray(int size) {
                return new PlatformGoodsDetailBean[size];
            }
        };

        public String getSnGoodsCode() {
            return snGoodsCode;
        }

        public void setSnGoodsCode(String snGoodsCode) {
            this.snGoodsCode = snGoodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }

        public String getRetailPriceRatio() {
            return retailPriceRatio;
        }

        public void setRetailPriceRatio(String retailPriceRatio) {
            this.retailPriceRatio = retailPriceRatio;
        }

        public String getGuidePriceRatio() {
            return guidePriceRatio;
        }

        public void setGuidePriceRatio(String guidePriceRatio) {
            this.guidePriceRatio = guidePriceRatio;
        }

        public String getStoreMgrPriceRatio() {
            return storeMgrPriceRatio;
        }

        public void setStoreMgrPriceRatio(String storeMgrPriceRatio) {
            this.storeMgrPriceRatio = storeMgrPriceRatio;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getRealFreight() {
            return realFreight;
        }

        public void setRealFreight(String realFreight) {
            this.realFreight = realFreight;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getPriceMethod() {
            return priceMethod;
        }

        public void setPriceMethod(String priceMethod) {
            this.priceMethod = priceMethod;
        }

        @Override
        public int describeContents() {
            // Returning 0 tells Android the parceled data holds no file descriptors, which fits
            // these string-only fields.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is a contract with the Parcel constructor. Suppose a new field were
            // written last but read right after brand: it would receive realFreight's value,
            // realFreight would get discountAmount's, and each later field would shift by one down
            // to priceMethod. Null strings are written and read back as null.
            dest.writeString(this.snGoodsCode);
            dest.writeString(this.goodsName);
            dest.writeString(this.imageUrl);
            dest.writeString(this.purchasePrice);
            dest.writeString(this.retailPrice);
            dest.writeString(this.guidePrice);
            dest.writeString(this.storeMgrPrice);
            dest.writeString(this.retailPriceRatio);
            dest.writeString(this.guidePriceRatio);
            dest.writeString(this.storeMgrPriceRatio);
            dest.writeString(this.saleStatus);
            dest.writeString(this.brand);
            dest.writeString(this.realFreight);
            dest.writeString(this.discountAmount);
            dest.writeString(this.priceMethod);
        }

        /**
         * Empty constructor for building a bean in code; all fields start null until a setter
         * runs.
         */
        public PlatformGoodsDetailBean() {
        }

        /**
         * Reads the fifteen strings in exactly the order writeToParcel wrote them. It is
         * protected, so outside code goes through CREATOR while subclasses can still chain to it.
         */
        protected PlatformGoodsDetailBean(Parcel in) {
            this.snGoodsCode = in.readString();
            this.goodsName = in.readString();
            this.imageUrl = in.readString();
            this.purchasePrice = in.readString();
            this.retailPrice = in.readString();
            this.guidePrice = in.readString();
            this.storeMgrPrice = in.readString();
            this.retailPriceRatio = in.readString();
            this.guidePriceRatio = in.readString();
            this.storeMgrPriceRatio = in.readString();
            this.saleStatus = in.readString();
            this.brand = in.readString();
            this.realFreight = in.readString();
            this.discountAmount = in.readString();
            this.priceMethod = in.readString();
        }
    }
}
