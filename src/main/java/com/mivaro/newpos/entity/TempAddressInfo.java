/*
 * Holds a trimmed receiver address made of eleven strings, and lets it cross Android component
 * boundaries as a Parcelable. The strings are the address number, the city, district and town
 * codes and names, the detail address, and the receiver's name, mobile and alternate phone. An
 * instance can be built field by field, from an OrderResult.AddressInfo, from a CntctPoint, or
 * from a Parcel. The Parcel path must read the eleven strings in exactly the order writeToParcel
 * writes them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**--@desc: 模型精简后的地址模型，UI */
public class TempAddressInfo implements Parcelable {

    // 地址序号
    private String addrNum;

    // 市code
    private String cityCode;

    // 市名称
    private String cityName;

    // 区Code
    private String districtCode;

    // 区名称
    private String districtName;

    // 镇code
    private String townCode;

    // 镇名称
    private String townName;

    // 收货人详细地址
    private String detailAddress;

    // 收货人名字
    private String receiverName;

    // 收货人手机号
    private String receiverMobile;

    // 收货人备用电话
    private String alternatePhone;


    /**
     * Takes the eleven values in field order and stores them unchanged, nulls included, with no
     * formatting or validation.
     */
    public TempAddressInfo(String addrNum, String cityCode, String cityName, String districtCode, String districtName, String townCode, String townName, String detailAddress, String receiverName, String receiverMobile, String alternatePhone) {
        this.addrNum = addrNum;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.townCode = townCode;
        this.townName = townName;
        this.detailAddress = detailAddress;
        this.receiverName = receiverName;
        this.receiverMobile = receiverMobile;
        this.alternatePhone = alternatePhone;
    }

    /**
     * Getters return fields exactly as stored. Whether a missing value shows up as null or as an
     * empty string depends on which constructor built the object.
     */
    public String getAddrNum() {
        return addrNum;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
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

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Each setter replaces one field. An object already written to a Parcel is a separate copy on
     * the reading side and keeps its old values.
     */
    public void setAddrNum(String addrNum) {
        this.addrNum = addrNum;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. The Parcel constructor reads in this same order, so
     * reordering or inserting a field here without the matching change there shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addrNum);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(districtCode);
        dest.writeString(districtName);
        dest.writeString(townCode);
        dest.writeString(townName);
        dest.writeString(detailAddress);
        dest.writeString(receiverName);
        dest.writeString(receiverMobile);
        dest.writeString(alternatePhone);
    }

    /**--@desc:由addrInfo对象转addr*/
    public TempAddressInfo(OrderResult.AddressInfo addrInfo){

        // A null addrInfo gives empty strings for nine fields but null for cityName and
        // districtName. For example, with a typed null, getTownName() returns "" while
        // getCityName() returns null. A bare null literal is ambiguous between this constructor
        // and the CntctPoint one, so the argument must carry a type.
        addrNum    = addrInfo == null? "" : addrInfo.addrNum;
        cityCode   = addrInfo == null? "" : addrInfo.cityCode;
        cityName   = addrInfo == null? null : addrInfo.cityName;
        districtCode=addrInfo == null? "" : addrInfo.districtCode;
        districtName=addrInfo == null? null : addrInfo.districtName;
        townCode   = addrInfo == null? "" : addrInfo.townCode;
        townName   = addrInfo == null? "" : addrInfo.townName;
        detailAddress = addrInfo == null? "" : addrInfo.detailAddress;
        receiverName = addrInfo == null? "" : addrInfo.receiverName;
        receiverMobile = addrInfo == null? "" : addrInfo.receiverMobile;
        alternatePhone = addrInfo == null? "" : addrInfo.alternatePhone;
    }

    /**--@desc:由CntctPoint对象转addr*/
    public TempAddressInfo(CntctPoint cntctPoint){
        // Unlike the AddressInfo constructor, a null cntctPoint leaves every field null. Some
        // names differ from this class's: address maps to detailAddress, cntctPointName to
        // receiverName, mobileNumMain to receiverMobile and teleNumMain to alternatePhone.
        addrNum = cntctPoint == null? null : cntctPoint.addrNum;
        cityCode= cntctPoint == null? null : cntctPoint.cityCode;
        cityName= cntctPoint == null? null : cntctPoint.cityName;
        districtCode=cntctPoint == null? null : cntctPoint.districtCode;
        districtName=cntctPoint == null? null : cntctPoint.districtName;
        townCode= cntctPoint == null? null  : cntctPoint.townCode;
        townName= cntctPoint == null? null : cntctPoint.townName;
        detailAddress = cntctPoint == null? null : cntctPoint.address;
        receiverName  = cntctPoint == null? null : cntctPoint.cntctPointName;
        receiverMobile= cntctPoint == null? null : cntctPoint.mobileNumMain;
        alternatePhone= cntctPoint == null? null : cntctPoint.teleNumMain;
    }







    /**
     * Reads the eleven strings back in writeToParcel's order. Being protected, it is reached only
     * through CREATOR, subclasses or code in the same package.
     */
    protected TempAddressInfo(Parcel in) {
        addrNum = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        districtCode = in.readString();
        districtName = in.readString();
        townCode = in.readString();
        townName = in.readString();
        detailAddress = in.readString();
        receiverName = in.readString();
        receiverMobile = in.readString();
        alternatePhone = in.readString();
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field by name to rebuild the type.
     * newArray only allocates an array whose slots are all null.
     */
    public static final Creator<TempAddressInfo> CREATOR = new Creator<TempAddressInfo>() {
        @Override
        public TempAddressInfo createFromParcel(Parcel in) {
            return new TempAddressInfo(in);
        }

        @Override
        public TempAddressInfo[] newArray(int size) {
            return new TempAddressInfo[size];
        }
    };
}
