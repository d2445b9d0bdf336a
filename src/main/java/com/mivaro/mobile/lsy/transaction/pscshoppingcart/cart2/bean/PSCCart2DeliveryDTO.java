/*
 * Holds a delivery destination: receiver name and mobile, a detail address, and two parallel sets
 * of region fields, provinceName, cityName, districtName and townName beside reciverProvince,
 * reciverCity, reciverDistrict and reciverTown. Each of the eleven fields has its own getter and
 * setter with no checks, and no method keeps one set matched with the other, so a caller that
 * changes a region must set both of its fields itself.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

public class PSCCart2DeliveryDTO implements Serializable{
    private String cityName;
    private String detailAddress;
    private String districtName;
    private String provinceName;
    /**
     * The mobile number is stored as given, with no format or length check, so an empty string
     * stays empty and null stays null.
     */
    private String receiverMobile;
    private String receiverName;
    /**
     * The reciver fields keep that spelling in both field and accessor names, so renaming one
     * means renaming its getter and setter as well.
     */
    private String reciverCity;
    private String reciverDistrict;
    private String reciverProvince;
    private String reciverTown;
    private String townName;

    public String getCityName() {
        return cityName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReciverCity() {
        return reciverCity;
    }

    public String getReciverDistrict() {
        return reciverDistrict;
    }

    public String getReciverProvince() {
        return reciverProvince;
    }

    public String getReciverTown() {
        return reciverTown;
    }

    public String getTownName() {
        return townName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReciverCity(String reciverCity) {
        this.reciverCity = reciverCity;
    }

    public void setReciverDistrict(String reciverDistrict) {
        this.reciverDistrict = reciverDistrict;
    }

    public void setReciverProvince(String reciverProvince) {
        this.reciverProvince = reciverProvince;
    }

    public void setReciverTown(String reciverTown) {
        this.reciverTown = reciverTown;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
