/*
 * Holds one goods-detail response in three parts: an item-info bean, a detail bean of five
 * strings, and a return-code string, each read and written through plain getters and setters. Only
 * the item-info bean and its two nested list-entry beans implement Parcelable, so only that part
 * can be written into an Android Parcel; the outer holder and the detail bean cannot. Parceling
 * writes fields in one fixed sequence and reads them back in the same sequence. The step-price and
 * attached-type entries travel inside it through writeList and readList, which rebuild each entry
 * through that class's CREATOR.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * PSC商品详情 商品信息
 */
public class PSCGoodsInfo {

    private ItemInfoBean itemInfo;
    private ItemDetailVOBean itemDetailVO;
    /**
     * Kept as a raw string that nothing in this class interprets; it stays null until
     * setReturnCode is called.
     */
    private String returnCode;

    public ItemInfoBean getItemInfo() {
        return itemInfo;
    }

    public ItemDetailVOBean getItemDetailVO() {
        return itemDetailVO;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setItemInfo(ItemInfoBean itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setItemDetailVO(ItemDetailVOBean itemDetailVO) {
        this.itemDetailVO = itemDetailVO;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Fields arrive as strings even where the name suggests a number, such as imageCount, volume,
     * weight or saleCount, so any arithmetic needs the caller to parse them first. Only the two
     * suggested prices are doubles.
     */
    public static class ItemInfoBean implements Parcelable {

        /**
         * The error code and description sit in the same bean as the item data, so one object
         * carries both the item and any error text returned with it.
         */
        private String errCode;
        private String errDesc;
        private String partNumber;
        private String supplierCode;
        private String categoryCode;
        private String itemId;
        private String itemType;
        private String itemName;
        private String itemDisplayName;
        private String imageCount;
        private String published;
        private String sizeAttribute;
        private String brandId;
        private String isbnCode;
        private String volume;
        private String weight;
        private String brandName;
        private String brandCode;
        private String deleteFlag;
        private String commdytType;
        /**
         * The two suggested prices are primitives, so a bean whose prices were never set reports
         * 0.0 rather than null, and a caller cannot tell an unset price from a zero price.
         */
        private double suggestHighPrice;
        private double suggestLowPrice;
        private String merchantCode;
        private String saleCount;
        private String catalogId;
        private String findSourceFailCode;
        /**
         * The three lists are stored and returned as the very references passed to the setters, so
         * changing a list obtained from a getter changes this bean as well.
         */
        private List<StepPriceItemListBean> stepPriceItemList;
        private List<AttachedTypeListBean> attachedTypeList;
        private List<String> imageUrlList;

        /**
         * The empty constructor lets a bean be created blank and filled through its setters; the
         * Parcel constructor below is the only other way to build one.
         */
        public ItemInfoBean() {
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrDesc() {
            return errDesc;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemDisplayName() {
            return itemDisplayName;
        }

        public String getImageCount() {
            return imageCount;
        }

        public String getPublished() {
            return published;
        }

        public String getSizeAttribute() {
            return sizeAttribute;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getIsbnCode() {
            return isbnCode;
        }

        public String getVolume() {
            return volume;
        }

        public String getWeight() {
            return weight;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public String getCommdytType() {
            return commdytType;
        }

        public double getSuggestHighPrice() {
            return suggestHighPrice;
        }

        public double getSuggestLowPrice() {
            return suggestLowPrice;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public String getCatalogId() {
            return catalogId;
        }

        public String getFindSourceFailCode() {
            return findSourceFailCode;
        }

        public List<StepPriceItemListBean> getStepPriceItemList() {
            return stepPriceItemList;
        }

        public List<AttachedTypeListBean> getAttachedTypeList() {
            return attachedTypeList;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrDesc(String errDesc) {
            this.errDesc = errDesc;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemDisplayName(String itemDisplayName) {
            this.itemDisplayName = itemDisplayName;
        }

        public void setImageCount(String imageCount) {
            this.imageCount = imageCount;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        public void setSizeAttribute(String sizeAttribute) {
            this.sizeAttribute = sizeAttribute;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setIsbnCode(String isbnCode) {
            this.isbnCode = isbnCode;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setCommdytType(String commdytType) {
            this.commdytType = commdytType;
        }

        /**
         * The parameter is an int that Java widens to double on assignment, so a price set through
         * this method never has a fractional part; the same holds for setSuggestLowPrice.
         */
        public void setSuggestHighPrice(int suggestHighPrice) {
            this.suggestHighPrice = suggestHighPrice;
        }

        public void setSuggestLowPrice(int suggestLowPrice) {
            this.suggestLowPrice = suggestLowPrice;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public void setFindSourceFailCode(String findSourceFailCode) {
            this.findSourceFailCode = findSourceFailCode;
        }

        public void setStepPriceItemList(List<StepPriceItemListBean> stepPriceItemList) {
            this.stepPriceItemList = stepPriceItemList;
        }

        public void setAttachedTypeList(List<AttachedTypeListBean> attachedTypeList) {
            this.attachedTypeList = attachedTypeList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.errCode);
            dest.writeString(this.errDesc);
            dest.writeString(this.partNumber);
            dest.writeString(this.supplierCode);
            dest.writeString(this.categoryCode);
            dest.writeString(this.itemId);
            dest.writeString(this.itemType);
            dest.writeString(this.itemName);
            dest.writeString(this.itemDisplayName);
            dest.writeString(this.imageCount);
            dest.writeString(this.published);
            dest.writeString(this.sizeAttribute);
            dest.writeString(this.brandId);
            dest.writeString(this.isbnCode);
            dest.writeString(this.volume);
            dest.writeString(this.weight);
            dest.writeString(this.brandName);
            dest.writeString(this.brandCode);
            dest.writeString(this.deleteFlag);
            dest.writeString(this.commdytType);
            // The two doubles sit between commdytType and merchantCode, and the constructor reads
            // two doubles at exactly that point; an unset price is written as 0.0.
            dest.writeDouble(this.suggestHighPrice);
            dest.writeDouble(this.suggestLowPrice);
            dest.writeString(this.merchantCode);
            dest.writeString(this.saleCount);
            dest.writeString(this.catalogId);
            dest.writeString(this.findSourceFailCode);
            // writeList writes each entry as a tagged value, so the reading side has to supply a
            // class loader that can find the entry class and its CREATOR.
            dest.writeList(this.stepPriceItemList);
            dest.writeList(this.attachedTypeList);
            // Written with writeStringList and read back with createStringArrayList; the two calls
            // must stay paired for the positions of later fields to line up.
            dest.writeStringList(this.imageUrlList);
        }

        /**
         * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. Outside
         * code reaches it through CREATOR.
         */
        protected ItemInfoBean(Parcel in) {
            this.errCode = in.readString();
            this.errDesc = in.readString();
            this.partNumber = in.readString();
            this.supplierCode = in.readString();
            this.categoryCode = in.readString();
            this.itemId = in.readString();
            this.itemType = in.readString();
            this.itemName = in.readString();
            this.itemDisplayName = in.readString();
            this.imageCount = in.readString();
            this.published = in.readString();
            this.sizeAttribute = in.readString();
            this.brandId = in.readString();
            this.isbnCode = in.readString();
            this.volume = in.readString();
            this.weight = in.readString();
            this.brandName = in.readString();
            this.brandCode = in.readString();
            this.deleteFlag = in.readString();
            this.commdytType = in.readString();
            this.suggestHighPrice = in.readDouble();
            this.suggestLowPrice = in.readDouble();
            this.merchantCode = in.readString();
            this.saleCount = in.readString();
            this.catalogId = in.readString();
            this.findSourceFailCode = in.readString();
            // readList appends into an existing list rather than returning one, so the field is
            // given a fresh ArrayList before the entries are read into it; attachedTypeList below
            // follows the same pattern.
            this.stepPriceItemList = new ArrayList<StepPriceItemListBean>();
            // The class loader of StepPriceItemListBean lets the Parcel find that class's CREATOR
            // while rebuilding each entry.
            in.readList(this.stepPriceItemList, StepPriceItemListBean.class.getClassLoader());
            this.attachedTypeList = new ArrayList<AttachedTypeListBean>();
            in.readList(this.attachedTypeList, AttachedTypeListBean.class.getClassLoader());
            // Unlike the two lists above, this field takes whatever list createStringArrayList
            // builds instead of a list allocated here.
            this.imageUrlList = in.createStringArrayList();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild beans from a
         * Parcel, both for a bean read on its own and for entries read back through readList.
         */
        public static final Parcelable.Creator<ItemInfoBean> CREATOR = new Parcelable.Creator<ItemInfoBean>() {
            @Override
            public ItemInfoBean createFromParcel(Parcel source) {
                return new ItemInfoBean(source);
            }

            @Override
            public ItemInfoBean[] newArray(int size) {
                // Only allocates an array of the requested size; every slot starts as null.
                return new ItemInfoBean[size];
            }
        };

        /**
         * One entry of attachedTypeList: a pair of strings that are parceled as attachedType first
         * and attachedValue second.
         */
        public static class AttachedTypeListBean implements Parcelable {

            private String attachedType;
            private String attachedValue;

            public AttachedTypeListBean() {
            }

            public String getAttachedType() {
                return attachedType;
            }

            public String getAttachedValue() {
                return attachedValue;
            }

            public void setAttachedType(String attachedType) {
                this.attachedType = attachedType;
            }

            public void setAttachedValue(String attachedValue) {
                this.attachedValue = attachedValue;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must stay in the same order as the Parcel constructor, which reads the type
                // first and then the value.
                dest.writeString(this.attachedType);
                dest.writeString(this.attachedValue);
            }

            protected AttachedTypeListBean(Parcel in) {
                this.attachedType = in.readString();
                this.attachedValue = in.readString();
            }

            public static final Parcelable.Creator<AttachedTypeListBean> CREATOR = new Parcelable.Creator<AttachedTypeListBean>() {
                @Override
                public AttachedTypeListBean createFromParcel(Parcel source) {
                    return new AttachedTypeListBean(source);
                }

                @Override
                public AttachedTypeListBean[] newArray(int size) {
                    return new AttachedTypeListBean[size];
                }
            };
        }

        /**
         * One entry of stepPriceItemList, pairing the int lowAmout with the double fxPrice.
         */
        public static class StepPriceItemListBean implements Parcelable {

            private int lowAmout;
            private double fxPrice;

            public StepPriceItemListBean() {
            }

            public double getFxPrice() {
                return fxPrice;
            }

            public int getLowAmout() {
                return lowAmout;
            }

            public void setFxPrice(double fxPrice) {
                this.fxPrice = fxPrice;
            }

            public void setLowAmout(int lowAmout) {
                this.lowAmout = lowAmout;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The int is written before the double, and the constructor reads them in that
                // same order. An entry with lowAmout 10 and fxPrice 5.5 comes back as 10 and 5.5
                // only while both sides agree on the order; swapping one side alone would misread
                // both values.
                dest.writeInt(this.lowAmout);
                dest.writeDouble(this.fxPrice);
            }

            protected StepPriceItemListBean(Parcel in) {
                this.lowAmout = in.readInt();
                this.fxPrice = in.readDouble();
            }

            /**
             * Used by readList in ItemInfoBean's Parcel constructor to rebuild each step-price
             * entry.
             */
            public static final Parcelable.Creator<StepPriceItemListBean> CREATOR = new Parcelable.Creator<StepPriceItemListBean>() {
                @Override
                public StepPriceItemListBean createFromParcel(Parcel source) {
                    return new StepPriceItemListBean(source);
                }

                @Override
                public StepPriceItemListBean[] newArray(int size) {
                    return new StepPriceItemListBean[size];
                }
            };
        }
    }

    /**
     * Does not implement Parcelable, so unlike itemInfo it cannot be written into a Parcel. Its
     * five fields are plain strings with no checks on their content.
     */
    public static class ItemDetailVOBean {

        private String detailUrl;
        private String paramUrl;
        private String serverUrl;
        private String detailParkingList;
        private String promotionDesc;

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getParamUrl() {
            return paramUrl;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public String getDetailParkingList() {
            return detailParkingList;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setParamUrl(String paramUrl) {
            this.paramUrl = paramUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public void setDetailParkingList(String detailParkingList) {
            this.detailParkingList = detailParkingList;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }
    }
}
