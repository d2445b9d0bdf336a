package com.mivaro.mobile.user.receiveaddr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of the store list for receive addresses: a result code and the stores with their
 * address and contact. A store is handed between screens as a Parcelable ("address_bean").
 */
public class ReceiveAddressStoreModel {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String storeCode;
        private String storeName;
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

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            storeCode = in.readString();
            storeName = in.readString();
            contactPerson = in.readString();
            contactPhone = in.readString();
            provCode = in.readString();
            provName = in.readString();
            cityCode = in.readString();
            cityName = in.readString();
            districtCode = in.readString();
            districtName = in.readString();
            townCode = in.readString();
            townName = in.readString();
            detailAddress = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(storeCode);
            dest.writeString(storeName);
            dest.writeString(contactPerson);
            dest.writeString(contactPhone);
            dest.writeString(provCode);
            dest.writeString(provName);
            dest.writeString(cityCode);
            dest.writeString(cityName);
            dest.writeString(districtCode);
            dest.writeString(districtName);
            dest.writeString(townCode);
            dest.writeString(townName);
            dest.writeString(detailAddress);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public String getProvName() {
            return provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }
    }
}
