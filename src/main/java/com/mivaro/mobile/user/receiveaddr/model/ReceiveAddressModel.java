/*
 * Holds a receive-address response: a status code, a message and a list of DataBean entries. Each
 * entry is one address with contact details, region codes and names from province down to town,
 * and store details. A DataBean can pass between Android components as a Parcelable, through
 * writeToParcel and the Parcel constructor, which must stay in step, or through Java
 * serialization. changeToStoreInfo merges one entry into the current StoreInfo from AddressUtil,
 * so an address chosen here can become the store info used elsewhere.
 */
package com.mivaro.mobile.user.receiveaddr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Only getters and setters; nothing here checks code or msg, so callers decide what counts as
 * success, and data may be null.
 */
public class ReceiveAddressModel {

    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every field is a String, isDefault included, and any of them may be null; changeToStoreInfo
     * treats null as nothing to copy.
     */
    public static class DataBean implements Parcelable, Serializable {

        private String addressId;
        private String storeCode;
        private String contactPerson;
        private String contactPhone;
        private String provCode;
        private String provName;
        private String cityCode;
        private String cityName;
        private String districtCode;
        private String districtName;
        private String townCode;
        private String townName;
        private String detailAddress;
        private String storeName;
        private String isDefault;

        /**
         * Starts from the StoreInfo that AddressUtil currently holds, or from a new empty one when
         * that is null, then overwrites only the fields that are non-null here, so a null leaves
         * the existing value in place. For example, if this entry's cityName is null and the
         * current store info already has a city name, the result keeps that old name while taking
         * each non-null code from this entry. storeName and isDefault are never copied. The
         * setters act on the object getCurrentStoreInfo returned, not on a new one, unless it
         * returned null, and this method does not store the result back.
         */
        public StoreInfo changeToStoreInfo(){
            StoreInfo info = AddressUtil.getCurrentStoreInfo();
            if(info == null){
                info = new StoreInfo();
            }
            if(storeCode != null){
                info.setStoreCode(storeCode);
            }
            if(provCode!= null){
                info.setProvCode(provCode);
            }
            if(provName!= null){
                info.setProvName(provName);
            }
            if(cityCode!= null){
                info.setCityCode(cityCode);
            }
            if(cityName!= null){
                info.setCityName(cityName);
            }
            if(districtCode!= null){
                info.setDistrictCode(districtCode);
            }
            if(districtName!= null){
                info.setDistrictName(districtName);
            }
            if(townCode!= null){
                info.setTownCode(townCode);
            }
            if(townName!= null){
                info.setTownName(townName);
            }
            if(detailAddress!= null){
                info.setDetailAddress(detailAddress);
            }
            if(addressId != null){
                info.setAddressId(addressId);
            }
            if(contactPerson != null){
                info.setContactPerson(contactPerson);
            }
            if(contactPhone != null){
                info.setContactPhone(contactPhone);
            }
            return info;
        }

        /**
         * No-argument constructor for building an entry through the setters; every field starts
         * null.
         */
        public DataBean() {
        }

        public String getAddressId() {
            return addressId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getProvCode() {
            return provCode;
        }

        public String getProvName() {
            return provName;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        /**
         * Returns 0 because the entry holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 15 fields as strings in a fixed order. A Parcel carries no field names, so
         * this order must match the reads in DataBean(Parcel) exactly. A new field has to be
         * written here and read there at the same position, or every later field lands in the
         * wrong slot. Null strings go through writeString and come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.addressId);
            dest.writeString(this.storeCode);
            dest.writeString(this.contactPerson);
            dest.writeString(this.contactPhone);
            dest.writeString(this.provCode);
            dest.writeString(this.provName);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.districtCode);
            dest.writeString(this.districtName);
            dest.writeString(this.townCode);
            dest.writeString(this.townName);
            dest.writeString(this.detailAddress);
            dest.writeString(this.storeName);
            dest.writeString(this.isDefault);
        }

        /**
         * Rebuilds an entry by reading the 15 strings back in the order writeToParcel wrote them;
         * CREATOR calls this constructor.
         */
        protected DataBean(Parcel in) {
            this.addressId = in.readString();
            this.storeCode = in.readString();
            this.contactPerson = in.readString();
            this.contactPhone = in.readString();
            this.provCode = in.readString();
            this.provName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.districtCode = in.readString();
            this.districtName = in.readString();
            this.townCode = in.readString();
            this.townName = in.readString();
            this.detailAddress = in.readString();
            this.storeName = in.readString();
            this.isDefault = in.readString();
        }

        /**
         * Android finds this public static field by the name CREATOR when it unmarshals a
         * DataBean. createFromParcel delegates to the Parcel constructor, and newArray returns a
         * typed array of nulls.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
