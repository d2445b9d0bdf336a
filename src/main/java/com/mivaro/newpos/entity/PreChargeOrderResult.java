/*
 * Carries an error message, a flag, a success switch and a list of DepositStruct entries, and
 * parcels them. Fields are written in the order errMsg, flag, list, success, which differs from
 * their declaration order. The Parcel constructor reads them in that same written order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 预冲返回实体对象
 */

public class PreChargeOrderResult implements Parcelable {

    /**
     * 接口返回异常信息
     */
    private String errMsg;

    /**
     * 标识
     */
    private String flag;
    private boolean success;

    /**
     * depositStructList is declared below this constructor but is still assigned here, which Java
     * allows because instance fields exist before any constructor body runs.
     */
    protected PreChargeOrderResult(Parcel in) {
        this.errMsg = in.readString();
        this.flag = in.readString();
        this.depositStructList = in.createTypedArrayList(DepositStruct.CREATOR);
        this.success = in.readByte() != 0;
    }

    /**
     * 预冲信息
     */
    private List<DepositStruct> depositStructList;

    public List<DepositStruct> getDepositStructList() {
        return depositStructList;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDepositStructList(List<DepositStruct> depositStructList) {
        this.depositStructList = depositStructList;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errMsg);
        dest.writeString(this.flag);
        // The list is written as a typed list, so reading needs DepositStruct.CREATOR; a null list
        // is read back as null.
        dest.writeTypedList(this.depositStructList);
        dest.writeByte((byte) (this.success ? 1 : 0));
    }

    public static final Creator<PreChargeOrderResult> CREATOR = new Creator<PreChargeOrderResult>() {
        @Override
        public PreChargeOrderResult createFromParcel(Parcel source) {
            return new PreChargeOrderResult(source);
        }

        @Override
        public PreChargeOrderResult[] newArray(int size) {
            return new PreChargeOrderResult[size];
        }
    };
}
