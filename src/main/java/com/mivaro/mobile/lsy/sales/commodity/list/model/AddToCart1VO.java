/*
 * Holds store and region codes, address text, a search keyword and a list of items, each with a
 * code, flags, a distributor and a quantity kept as a string. The outer class is Parcelable, so it
 * can travel through an Android Parcel. writeToParcel and the protected Parcel constructor must
 * write and read the fields in exactly the same order. The item list goes out through
 * Parcel.writeList, which relies on the items being Serializable. It comes back through readList,
 * using the item class's loader.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddToCart1VO implements Parcelable {
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 城市code
     */
    private String cityCode;
    /**
     * 行政区code
     */
    private String districtCode;
    /**
     * 乡镇code
     */
    private String townCode;
    /**
     * 省份编码
     */
    private String provCode;
    /**
     * 用户地址
     */
    private String addrDetail;
    /**
     * 查询关键字
     */
    private String searchKey;
    /**
     * 商品列表
     */
    private List<AddToCart1CmmdtyVO> cmmdtyList;

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Returns null on an instance from the no-arg constructor until setCmmdtyList is called; after
     * unparceling it is never null, because the Parcel constructor always creates a list.
     */
    public List<AddToCart1CmmdtyVO> getCmmdtyList() {
        return cmmdtyList;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here and in
     * what writeToParcel writes.
     */
    public void setCmmdtyList(List<AddToCart1CmmdtyVO> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is storeCode, cityCode, districtCode, townCode, provCode, addrDetail,
        // searchKey, then the list; a field added to only one side shifts every later read.
        dest.writeString(this.storeCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.districtCode);
        dest.writeString(this.townCode);
        dest.writeString(this.provCode);
        dest.writeString(this.addrDetail);
        dest.writeString(this.searchKey);
        // writeList writes each element through writeValue, which takes the Serializable path for
        // AddToCart1CmmdtyVO; an element of a type Parcel cannot write makes the call throw.
        dest.writeList(this.cmmdtyList);
    }

    /**
     * Used by callers that fill the object through setters; every field starts null.
     */
    public AddToCart1VO() {
    }

    /**
     * Protected, so only CREATOR, subclasses and classes in this package build instances from a
     * Parcel.
     */
    protected AddToCart1VO(Parcel in) {
        this.storeCode = in.readString();
        this.cityCode = in.readString();
        this.districtCode = in.readString();
        this.townCode = in.readString();
        this.provCode = in.readString();
        this.addrDetail = in.readString();
        this.searchKey = in.readString();
        // A fresh list is created first because readList appends into an existing list rather than
        // returning one; the element class's loader lets the serialized items be resolved.
        this.cmmdtyList = new ArrayList<AddToCart1CmmdtyVO>();
        in.readList(this.cmmdtyList, AddToCart1CmmdtyVO.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AddToCart1VO> CREATOR = new Parcelable.Creator<AddToCart1VO>() {
        @Override
        public AddToCart1VO createFromParcel(Parcel source) {
            return new AddToCart1VO(source);
        }

        @Override
        public AddToCart1VO[] newArray(int size) {
            return new AddToCart1VO[size];
        }
    };

    /**
     * Implements Serializable rather than Parcelable, so each item travels inside the parent's
     * Parcel as serialized bytes; with no serialVersionUID declared, the serialized form follows
     * the class's shape.
     */
    public static class AddToCart1CmmdtyVO implements Serializable {
        /**
         * 商品编码
         */
        private String cmmdtyCode;
        /**
         * 商品的是普通商品还是组合商品
         */
        private String combinationFlag;
        /**
         * 商品对应的小店ID
         */
        private String distributorCode;
        /**
         * 商品的是普通商品还是原型机商品
         */
        private String prototypeFlag;
        /**
         * 商品数量
         */
        private String quantity;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getPrototypeFlag() {
            return prototypeFlag;
        }

        /**
         * Quantity is a String, so "2" must be parsed to 2 before any arithmetic or range check.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setPrototypeFlag(String prototypeFlag) {
            this.prototypeFlag = prototypeFlag;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
