/*
 * Carries one error message with its code and the item number it applies to, and makes it
 * Parcelable for passing between Android components. The three strings are written and read in the
 * order message, code, item number, and both sides must keep that order.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 错误提示实体
 */

public class ShoppingCartShowError implements Parcelable {
    /**
     * 错误提示信息
     */
    private String errorMessage;

    /**
     * 错误提示信息编码
     */
    private String errorCode;

    /**
     * 错误项号
     */
    private String itemNo;

    /**
     * Leaves all three fields null until the setters run.
     */
    public ShoppingCartShowError() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorMessage);
        dest.writeString(this.errorCode);
        dest.writeString(this.itemNo);
    }

    /**
     * A null field written by writeToParcel comes back as null here, so an error without an itemNo
     * still has none after the trip.
     */
    protected ShoppingCartShowError(Parcel in) {
        this.errorMessage = in.readString();
        this.errorCode = in.readString();
        this.itemNo = in.readString();
    }

    /**
     * Framework entry point found by name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<ShoppingCartShowError> CREATOR = new Creator<ShoppingCartShowError>() {
        @Override
        public ShoppingCartShowError createFromParcel(Parcel source) {
            return new ShoppingCartShowError(source);
        }

        @Override
        public ShoppingCartShowError[] newArray(int size) {
            return new ShoppingCartShowError[size];
        }
    };
}
