/*
 * Holds an add-to-cart request: a store code, province, city, district and town codes, an address
 * detail, a search key and a list of commodities to add. The list holds the nested Serializable
 * AddToCart1CmmdtyVO, not a Parcelable. So writeToParcel stores the whole list with writeList, and
 * the Parcel constructor reads it back with readList using that class's loader. Both sides must
 * keep the same field order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddToCart1VO implements Parcelable {

    private String storeCode;
    private String cityCode;
    private String districtCode;
    private String townCode;
    private String provCode;
    private String addrDetail;
    private String searchKey;
    /**
     * Elements are AddToCart1CmmdtyVO, which are Serializable, so they travel through the parcel
     * as serialized values.
     */
    private List<AddToCart1CmmdtyVO> cmmdtyList;

    public AddToCart1VO() {
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getCityCode() {
        return cityCode;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven Strings in declaration order and then the list; the Parcel constructor
     * reads them back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.districtCode);
        dest.writeString(this.townCode);
        dest.writeString(this.provCode);
        dest.writeString(this.addrDetail);
        dest.writeString(this.searchKey);
        // writeList writes each element through writeValue, which falls back to Java serialization
        // for AddToCart1CmmdtyVO. A null list is written as a length of -1.
        dest.writeList(this.cmmdtyList);
    }

    protected AddToCart1VO(Parcel in) {
        this.storeCode = in.readString();
        this.cityCode = in.readString();
        this.districtCode = in.readString();
        this.townCode = in.readString();
        this.provCode = in.readString();
        this.addrDetail = in.readString();
        this.searchKey = in.readString();
        // readList appends into an existing list, so it must be created first. When a null list
        // was written, nothing is read and cmmdtyList ends up as this empty list, not null.
        this.cmmdtyList = new ArrayList<AddToCart1CmmdtyVO>();
        // The class loader of the nested type lets the serialized elements be resolved when they
        // are read back.
        in.readList(this.cmmdtyList, AddToCart1CmmdtyVO.class.getClassLoader());
    }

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
     * Holds one commodity line: code, distributor code, quantity and the combination and prototype
     * flags, all as Strings. Being Serializable is what lets the outer writeList store it.
     */
    public static class AddToCart1CmmdtyVO implements Serializable {

        private String cmmdtyCode;
        private String distributorCode;
        private String quantity;
        private String combinationFlag;
        private String prototypeFlag;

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
