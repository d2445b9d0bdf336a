/*
 * Carries the result of checking a user-entered address against community codes: a success flag,
 * an error message, a flag string, and two lists whose use depends on whether the community code
 * matched, per the field notes. Being Parcelable, its constructor reads back what writeToParcel
 * wrote.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VillageInfoResult  implements Parcelable {

    private boolean success;
    private String errMsg;
    private String flag ; // 1 成功， 2 失败, 3 校验地址不一致
    private List<OrderResult.AddressInfo> addressInfoList;// 小区代码一致 返回用户输入地址
    private List<CntctPoint> villageInfoList;// 小区代码不一致 返回通过用户输入的地址定位到的小区信息,其中（小区代码vilgCode,小区名称customerNum ,详细地址adrsDtl)

    /**
     * Reads errMsg, flag, success, villageInfoList and addressInfoList in the same order
     * writeToParcel writes them.
     * Keep both methods aligned.
     */
    protected VillageInfoResult(Parcel in) {
        errMsg = in.readString();
        flag = in.readString();
        // success travels as one byte, 0x01 for true and 0x00 for false; the read side turns any
        // nonzero byte into true.
        success = in.readByte()!=0;
        // Pairs with writeTypedList, so CntctPoint.CREATOR builds each element and a null list
        // reads back as null.
        villageInfoList = in.createTypedArrayList(CntctPoint.CREATOR);
        // Pairs with writeList, which tags each element with its value type; readArrayList uses
        // the AddressInfo class loader to rebuild the elements, and a null list reads back as
        // null.
        addressInfoList = in.readArrayList(OrderResult.AddressInfo.class.getClassLoader());
    }

    public static final Creator<VillageInfoResult> CREATOR = new Creator<VillageInfoResult>() {
        @Override
        public VillageInfoResult createFromParcel(Parcel in) {
            return new VillageInfoResult(in);
        }

        @Override
        public VillageInfoResult[] newArray(int size) {
            return new VillageInfoResult[size];
        }
    };

    public List<OrderResult.AddressInfo> getAddressInfoList() {
        return addressInfoList;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public List<CntctPoint> getVillageInfoList() {
        return villageInfoList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAddressInfoList(List<OrderResult.AddressInfo> addressInfoList) {
        this.addressInfoList = addressInfoList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVillageInfoList(List<CntctPoint> villageInfoList) {
        this.villageInfoList = villageInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errMsg);
        dest.writeString(flag);
        dest.writeByte(success ? (byte)0x01:(byte)0x00);
        dest.writeTypedList(villageInfoList);
        dest.writeList(addressInfoList);
    }
}
