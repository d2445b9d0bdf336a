/*
 * Holds one SunPackage record with its nested list of SpItem rows, and lets both move between
 * Android components through Parcel. Every field is a String or a list, so prices, counts, flags
 * and order values stay as text, and any numeric handling is left to callers. All six outer
 * setters return this so they can be chained, while four SpItem setters return void. The outer
 * writeToParcel writes five strings and then hands each list element to SpItem.writeToParcel. The
 * Parcel constructor reads them back in the same order and builds each SpItem through
 * SpItem.CREATOR, so both classes' write and read sequences must stay aligned.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description 查询商品孙宝包基本信息
 */
public class QuerySunPackageData implements Parcelable {
    private String spImgUrl;//孙宝包图片
    private String spName;//孙宝包名称
    private String spDesc;//孙宝包描述
    /**
     * Stored as text, so sorting on it directly compares strings and puts "10" before "9"; convert
     * it to a number first when ordering entries.
     */
    private String spDisplayOrder;//孙宝包顺序
    private String serviceDetailsUrl;//服务详情地址
    /**
     * May be null. writeTypedList records a null list with a marker and createTypedArrayList
     * returns null for it, so a null list comes back as null rather than empty after a round trip.
     */
    private List<SpItem> spItemList;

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
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * contents.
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
     * Keeps the caller's list reference, so later changes to that list show up here and in any
     * later parcel write.
     */
    public QuerySunPackageData setSpItemList(List<SpItem> spItemList) {
        this.spItemList = spItemList;
        return this;
    }

    public QuerySunPackageData setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    @Override
    public String toString() {
        // The item list is printed through the list's own toString, which for standard lists
        // prints each SpItem through SpItem.toString, so the output includes every nested field.
        return "QuerySunPackageData{" +
                "spImgUrl='" + spImgUrl + '\'' +
                ", spName='" + spName + '\'' +
                ", spDesc='" + spDesc + '\'' +
                ", spDisplayOrder='" + spDisplayOrder + '\'' +
                ", serviceDetailsUrl='" + serviceDetailsUrl + '\'' +
                ", spItemList=" + spItemList +
                '}';
    }

    @Override
    public int describeContents() {
        // Nothing written contains file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * The order is the five strings as declared, then the item list. Adding a field in only one of
     * this method and the Parcel constructor shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spImgUrl);
        dest.writeString(this.spName);
        dest.writeString(this.spDesc);
        dest.writeString(this.spDisplayOrder);
        dest.writeString(this.serviceDetailsUrl);
        // writeTypedList writes a count and then each SpItem's own fields without any class name,
        // which is why the reader must name SpItem.CREATOR explicitly.
        dest.writeTypedList(this.spItemList);
    }

    /**
     * Creates an empty instance with every field null, to be filled through the chaining setters.
     */
    public QuerySunPackageData() {
    }

    /**
     * Rebuilds an instance from data written by writeToParcel. It is reached through CREATOR and
     * assumes the Parcel's read position is at the start of this object's data.
     */
    protected QuerySunPackageData(Parcel in) {
        this.spImgUrl = in.readString();
        this.spName = in.readString();
        this.spDesc = in.readString();
        this.spDisplayOrder = in.readString();
        this.serviceDetailsUrl = in.readString();
        // Each element is built by SpItem's Parcel constructor through its CREATOR.
        this.spItemList = in.createTypedArrayList(SpItem.CREATOR);
    }

    /**
     * Android looks this up by the exact name CREATOR when it unparcels by class. StandardData
     * also passes it directly to createTypedArrayList, so renaming it breaks both paths.
     */
    public static final Creator<QuerySunPackageData> CREATOR = new Creator<QuerySunPackageData>() {
        @Override
        public QuerySunPackageData createFromParcel(Parcel source) {
            return new QuerySunPackageData(source);
        }

        @Override
        public QuerySunPackageData[] newArray(int size) {
            // Only allocates an array of nulls of the requested size; the caller fills the
            // elements.
            return new QuerySunPackageData[size];
        }
    };

    /**
     * One item row inside the package. Its fourteen String fields carry names, codes, prices,
     * counts and flags as text, with no parsing or checks here.
     */
    public static class SpItem implements Parcelable {
        private String bxGoodsName;//基础商品名称
        private String bxGoodsCode;//基础商品编码
        private String bxSellPoint;//基础商品卖点
        private String bxPromotionFlag;//基础商品是否参与促销
        private String bxOriginalSalePrice;//4、基础商品实际价格
        private String bxSalePrice;//基础商品市场价
        /**
         * Has the same text-ordering issue as spDisplayOrder on the outer class.
         */
        private String bxDisplayOrder;
        private String quantity;//5、基础商品商品个数 加减数量
        private String bxCommisionFlag;//是否存在佣金
        private String bxCommisionPrice;//佣金(单位：分)

        private String showPresentFlag;//否显示“赠”标识
        private String presentDescribe;//赠品详情描述
        /**
         * quantity and bxGoodsQuantity are independent strings. Nothing here keeps them in step,
         * so restoring quantity from this value is up to the caller.
         */
        private String bxGoodsQuantity;//基础商品个数初始值
        private String isPhysical;//是否实物商品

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
         * Returns void, so it cannot sit in a setter chain; the same holds for setIsPhysical,
         * setPresentDescribe and setShowPresentFlag.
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

        @Override
        public String toString() {
            return "SpItem{" +
                    "bxGoodsName='" + bxGoodsName + '\'' +
                    ", bxGoodsCode='" + bxGoodsCode + '\'' +
                    ", bxSellPoint='" + bxSellPoint + '\'' +
                    ", bxPromotionFlag='" + bxPromotionFlag + '\'' +
                    ", bxOriginalSalePrice='" + bxOriginalSalePrice + '\'' +
                    ", bxSalePrice='" + bxSalePrice + '\'' +
                    ", bxDisplayOrder='" + bxDisplayOrder + '\'' +
                    ", quantity='" + quantity + '\'' +
                    ", bxCommisionFlag='" + bxCommisionFlag + '\'' +
                    ", bxCommisionPrice='" + bxCommisionPrice + '\'' +
                    ", showPresentFlag='" + showPresentFlag + '\'' +
                    ", presentDescribe='" + presentDescribe + '\'' +
                    ", bxGoodsQuantity='" + bxGoodsQuantity + '\'' +
                    ", isPhysical='" + isPhysical + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fourteen strings in declaration order, and the Parcel constructor below reads
         * the same fourteen in the same order. A field added to one must be added at the same
         * position in the other.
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

        public SpItem() {
        }

        /**
         * Reached through CREATOR, including from the outer class's createTypedArrayList call;
         * strings written as null are read back as null.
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

        /**
         * The outer class's Parcel constructor passes this in explicitly, so it is used even
         * though the typed list carries no class name.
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
}
