/*
 * Holds one contact or delivery address (receiver name and phones, city, district and town codes
 * and names, the combined and split address, default flag, state and timestamps) plus an isSelect
 * flag, and is Parcelable. All fields are public and set directly. CREATOR builds the object with
 * the no-argument constructor and assigns fields one by one, in the exact order writeToParcel
 * writes them. isSelect is not written, so a point rebuilt by CREATOR always starts with it false.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CntctPoint implements Parcelable {
    /**
     * 地址 拼接起来
     */
    public String address;
    /**
     * 地址编号
     */
    public String addrNum;
    /**
     * 地址分段后
     */
    public String detailAddress;
    /**
     * 联系点编号
     */
    public String cntctPointName;
    /**
     * 何需区分用
     */
    public String cntctPointType;
    /**
     * 收货人姓名
     */
    public String receiverName;
    /**
     * 收货人手机号
     */
    public String receiverMobile;
    /**
     * 备用联系人电话
     */
    public String alternatePhone;
    /**
     * 市编号
     */
    public String cityCode;
    /**
     * 市名
     */
    public String cityName;
    /**
     * 县/区编号
     */
    public String districtCode;
    /**
     * 县/区名
     */
    public String districtName;
    /**
     * ecif创建时间
     */
    public String ecifCreatedTime;
    /**
     * ecif修改时间
     */
    public String ecifUpdatedTime;
    /**
     * 收货人手机号码
     */
    public String mobileNumMain;
    /**
     * 默认收货地址标记
     */
    public String preferFlag;
    /**
     * 状态
     */
    public String state;
    /**
     * 自定义的门店地址
     */
    public String storeCityCode;
    /**
     * 固话
     */
    public String teleNumMain;
    /**
     * 3位街道省公司ID
     */
    public String townCode;
    /**
     * 4位街道省公司ID
     */
    public String townCode4;
    /**
     * 街道名字
     */
    public String townName;

    /**
     * 选择标志 默认false
     */
    public boolean isSelect = false;

    /**
     * There is no Parcel constructor. The read sequence lives in this callback, so this is the one
     * place to keep in step with writeToParcel.
     */
    public static final Creator<CntctPoint> CREATOR = new Creator<CntctPoint>() {
        @Override
        public CntctPoint createFromParcel(Parcel in) {
            CntctPoint point = new CntctPoint();
            // addrNum is read before address, mirroring the write order. Reading them in field
            // declaration order instead would swap the two.
            point.addrNum = in.readString();
            point.address = in.readString();
            point.detailAddress = in.readString();
            point.receiverName = in.readString();
            point.receiverMobile = in.readString();
            point.alternatePhone = in.readString();
            point.cityCode = in.readString();
            point.cityName = in.readString();
            point.cntctPointName = in.readString();
            point.cntctPointType = in.readString();
            point.districtCode = in.readString();
            point.districtName = in.readString();
            point.ecifCreatedTime = in.readString();
            point.ecifUpdatedTime = in.readString();
            point.mobileNumMain = in.readString();
            point.preferFlag = in.readString();
            point.state = in.readString();
            point.storeCityCode = in.readString();
            point.teleNumMain = in.readString();
            point.townCode = in.readString();
            point.townCode4 = in.readString();
            point.townName = in.readString();
            return point;
        }

        @Override
        public CntctPoint[] newArray(int size) {
            return new CntctPoint[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Twenty-two strings are written in a fixed order that createFromParcel replays. Adding a
        // field means adding it at the same position in both.
        parcel.writeString(addrNum);
        parcel.writeString(address);
        parcel.writeString(detailAddress);
        parcel.writeString(receiverName);
        parcel.writeString(receiverMobile);
        parcel.writeString(alternatePhone);
        parcel.writeString(cityCode);
        parcel.writeString(cityName);
        parcel.writeString(cntctPointName);
        parcel.writeString(cntctPointType);
        parcel.writeString(districtCode);
        parcel.writeString(districtName);
        parcel.writeString(ecifCreatedTime);
        parcel.writeString(ecifUpdatedTime);
        parcel.writeString(mobileNumMain);
        parcel.writeString(preferFlag);
        parcel.writeString(state);
        parcel.writeString(storeCityCode);
        parcel.writeString(teleNumMain);
        parcel.writeString(townCode);
        parcel.writeString(townCode4);
        parcel.writeString(townName);
    }

}
