/*
 * Holds the decoded reply of the receive-address query: a status code, a message and a list of
 * DataBean address entries. Gson fills it from the reply JSON, and GetReceiveAddressTask checks
 * the code and hands the list on. Each DataBean can be written to and read back from an Android
 * Parcel, serialized, or merged into a StoreInfo with changeToStoreInfo.
 */
package com.mivaro.mobile.lsy.base.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.io.Serializable;
import java.util.List;

public class ReceiveAddressModel {

    /**
     * Reply status; GetReceiveAddressTask treats only AddressConstants.SUCCESS_CODE as success.
     */
    private String code;
    private String msg;
    /**
     * Stays null when the reply has no data field, and GetReceiveAddressTask reports that as a
     * failure.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One saved receive address; every field is a String, including the code fields and isDefault,
     * so values keep whatever text the reply carried.
     */
    public static class DataBean implements Parcelable,Serializable {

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
        private String isDefault;

        /**
         * Public no-argument constructor, which Gson uses to build entries from JSON; the Parcel
         * constructor below is the other way in.
         */
        public DataBean() {
        }

        /**
         * Starts from the StoreInfo that AddressUtil currently reports, or a new one when there is
         * none, and overwrites only the fields that are non-null here, so a null in this entry
         * keeps the starting value. For example, if this entry's townCode is null and the current
         * store has a town code, the result keeps that town code next to this entry's province,
         * city and district. The setters act on the object getCurrentStoreInfo returned, not on a
         * copy made here.
         */
        public StoreInfo changeToStoreInfo() {
            StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
            if (storeInfo == null) {
                storeInfo = new StoreInfo();
            }
            if (storeCode != null) {
                storeInfo.setStoreCode(storeCode);
            }
            if (provCode != null) {
                storeInfo.setProvCode(provCode);
            }
            if (provName != null) {
                storeInfo.setProvName(provName);
            }
            if (cityCode != null) {
                storeInfo.setCityCode(cityCode);
            }
            if (cityName != null) {
                storeInfo.setCityName(cityName);
            }
            if (districtCode != null) {
                storeInfo.setDistrictCode(districtCode);
            }
            if (districtName != null) {
                storeInfo.setDistrictName(districtName);
            }
            if (townCode != null) {
                storeInfo.setTownCode(townCode);
            }
            if (townName != null) {
                storeInfo.setTownName(townName);
            }
            if (detailAddress != null) {
                storeInfo.setDetailAddress(detailAddress);
            }
            if (addressId != null) {
                storeInfo.setAddressId(addressId);
            }
            if (contactPerson != null) {
                storeInfo.setContactPerson(contactPerson);
            }
            if (contactPhone != null) {
                storeInfo.setContactPhone(contactPhone);
            }
            if (isDefault != null){
                storeInfo.setIsDefault(isDefault);
            }
            return storeInfo;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getProvCode() {
            return provCode;
        }

        public String getProvName() {
            return provName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 14 fields as strings in a fixed order. The Parcel constructor must read them
         * back in exactly this order, so adding, removing or reordering a field means changing
         * both methods together; otherwise values land in the wrong fields.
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
            dest.writeString(this.isDefault);
        }

        /**
         * Reads the strings back in the order writeToParcel wrote them; null fields survive
         * because writeString and readString carry null.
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
            this.isDefault = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild DataBean objects and
         * arrays from a Parcel, so it must stay public static final and keep this name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the caller fills.
                return new DataBean[size];
            }
        };
    }
}
