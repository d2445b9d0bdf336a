/*
 * Holds the response for one store goods record. The outer bean adds a single data field to
 * BaseRespBean, and the nested StoreGoodsDetailBean carries twenty-four string fields: two goods
 * codes, name, image, store code, five inventory fields, six prices with three ratios, barcode,
 * publish status, brand, freight and price method. Only the nested bean is Parcelable, so it can
 * travel between Android components by itself. Its writeToParcel and Parcel constructor walk the
 * same field list in the same order. That shared order is all that matches each stored value to
 * its field on the way back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 *@desc 云店商品详情响应实体
 *
 */

public class StoreGoodsDetailRespBean extends BaseRespBean {


    /**
     * Null until set; only the value held here can be parceled, since this outer class is not
     * Parcelable.
     */
    private StoreGoodsDetailBean data;

    public StoreGoodsDetailBean getData() {
        return data;
    }

    public void setData(StoreGoodsDetailBean data) {
        this.data = data;
    }

    /**
     * Static nested, so CREATOR can build instances without an enclosing response object.
     */
    public static class StoreGoodsDetailBean implements Parcelable{

        /**
         * goodsCode and snGoodsCode are two separate codes, each parceled in its own slot; setting
         * one never updates the other.
         */
        private String goodsCode;
        private String snGoodsCode;
        private String goodsName;
        private String imageUrl;
        private String storeCode;
        /**
         * Inventory quantities are strings, so arithmetic such as adding sellInventory and
         * lockInventory needs parsing first: joining "5" and "3" as strings gives "53", not 8.
         */
        private String sellInventory;
        private String badInventory;
        private String lockInventory;
        private String sampleInventory;
        /**
         * sampleInventory and sampleInvQty are two distinct fields, each with its own slot in the
         * Parcel order, so keep both in step when adding or removing fields.
         */
        private String sampleInvQty;
        /**
         * The six price fields here and the three ratio fields further down are all independent
         * text values; nothing derives a ratio from a price or checks that they agree.
         */
        private String purchasePrice;
        private String retailPrice;
        private String guidePrice;
        private String barCode;
        /**
         * Status is opaque text; this bean does not limit it to any fixed set of values.
         */
        private String publishStatus;
        private String brand;
        private String storeMgrPrice;
        private String suggestSellingPrice;
        private String factoryFloorPrice;
        private String realFreight;
        private String retailPriceRatio;
        private String guidePriceRatio;
        private String storeMgrPriceRatio;
        /**
         * This is the last field both written and read, so any new field goes after it at the end
         * of both writeToParcel and the Parcel constructor.
         */
        private String priceMethod;

        /**
         * Android finds this public static CREATOR by name when recreating the bean from a Parcel.
         * createFromParcel defers to the Parcel constructor, and newArray returns an array of
         * nulls with the requested length.
         */
        public static final Creator<StoreGoodsDetailBean> CREATOR = new Creator<StoreGoodsDetailBean>() {
            @Override
            public StoreGoodsDetailBean createFromParcel(Parcel in) {
                return new StoreGoodsDetailBean(in);
            }

            @Override
            public StoreGoodsDetailBean[] newArray(int size) {
                return new StoreGoodsDetailBean[size];
            }
        };

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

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

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getSellInventory() {
            return sellInventory;
        }

        public void setSellInventory(String sellInventory) {
            this.sellInventory = sellInventory;
        }

        public String getBadInventory() {
            return badInventory;
        }

        public void setBadInventory(String badInventory) {
            this.badInventory = badInventory;
        }

        public String getLockInventory() {
            return lockInventory;
        }

        public void setLockInventory(String lockInventory) {
            this.lockInventory = lockInventory;
        }

        public String getSampleInventory() {
            return sampleInventory;
        }

        public void setSampleInventory(String sampleInventory) {
            this.sampleInventory = sampleInventory;
        }

        public String getSampleInvQty() {
            return sampleInvQty;
        }

        public void setSampleInvQty(String sampleInvQty) {
            this.sampleInvQty = sampleInvQty;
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

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }

        public String getSuggestSellingPrice() {
            return suggestSellingPrice;
        }

        public void setSuggestSellingPrice(String suggestSellingPrice) {
            this.suggestSellingPrice = suggestSellingPrice;
        }

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public String getRealFreight() {
            return realFreight;
        }

        public void setRealFreight(String realFreight) {
            this.realFreight = realFreight;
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

        public String getPriceMethod() {
            return priceMethod;
        }

        public void setPriceMethod(String priceMethod) {
            this.priceMethod = priceMethod;
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are inside, which holds because every field is a
            // String.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // There are twenty-four writes, one per field in declaration order, and the Parcel
            // constructor must read the same sequence. If barCode's write were removed but its
            // read kept, barCode would receive publishStatus, publishStatus would get brand, and
            // each later field would shift by one, leaving priceMethod reading past the written
            // data.
            dest.writeString(this.goodsCode);
            dest.writeString(this.snGoodsCode);
            dest.writeString(this.goodsName);
            dest.writeString(this.imageUrl);
            dest.writeString(this.storeCode);
            dest.writeString(this.sellInventory);
            dest.writeString(this.badInventory);
            dest.writeString(this.lockInventory);
            dest.writeString(this.sampleInventory);
            dest.writeString(this.sampleInvQty);
            dest.writeString(this.purchasePrice);
            dest.writeString(this.retailPrice);
            dest.writeString(this.guidePrice);
            dest.writeString(this.barCode);
            dest.writeString(this.publishStatus);
            dest.writeString(this.brand);
            dest.writeString(this.storeMgrPrice);
            dest.writeString(this.suggestSellingPrice);
            dest.writeString(this.factoryFloorPrice);
            dest.writeString(this.realFreight);
            dest.writeString(this.retailPriceRatio);
            dest.writeString(this.guidePriceRatio);
            dest.writeString(this.storeMgrPriceRatio);
            dest.writeString(this.priceMethod);
        }

        /**
         * Public empty constructor; every field starts null until a setter runs.
         */
        public StoreGoodsDetailBean() {
        }

        /**
         * Restores the fields in the exact order writeToParcel emits them. It is public here, so
         * other code can also build a bean directly from a Parcel positioned at its start.
         */
        public StoreGoodsDetailBean(Parcel in) {
            this.goodsCode = in.readString();
            this.snGoodsCode = in.readString();
            this.goodsName = in.readString();
            this.imageUrl = in.readString();
            this.storeCode = in.readString();
            this.sellInventory = in.readString();
            this.badInventory = in.readString();
            this.lockInventory = in.readString();
            this.sampleInventory = in.readString();
            this.sampleInvQty = in.readString();
            this.purchasePrice = in.readString();
            this.retailPrice = in.readString();
            this.guidePrice = in.readString();
            this.barCode = in.readString();
            this.publishStatus = in.readString();
            this.brand = in.readString();
            this.storeMgrPrice = in.readString();
            this.suggestSellingPrice = in.readString();
            this.factoryFloorPrice = in.readString();
            this.realFreight = in.readString();
            this.retailPriceRatio = in.readString();
            this.guidePriceRatio = in.readString();
            this.storeMgrPriceRatio = in.readString();
            this.priceMethod = in.readString();
        }
    }
}
