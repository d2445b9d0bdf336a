/*
 * Parcelable result with a status flag, a result description and a CartInfo object. writeToParcel
 * writes the two strings and then the cart as a nested parcelable. The protected constructor,
 * reached through CREATOR, reads them in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CalActualResult implements Parcelable {

    /**
     * operateFlag : 00成功，01失败
     * responsCode : 结果描述
     * cartInfo : 相关信息
     */

    private String operateFlag;
    private String responsCode;
    private CartInfo cartInfo;

    public String getOperateFlag() {
        return operateFlag;
    }

    public String getResponsCode() {
        return responsCode;
    }

    public CartInfo getCartInfo() {
        return cartInfo;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setResponsCode(String responsCode) {
        this.responsCode = responsCode;
    }

    public void setCartInfo(CartInfo cartInfo) {
        this.cartInfo = cartInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operateFlag);
        dest.writeString(this.responsCode);
        // writeParcelable stores CartInfo's class name ahead of its fields, and a null cart comes
        // back as null.
        dest.writeParcelable(this.cartInfo, flags);
    }

    protected CalActualResult(Parcel in) {
        this.operateFlag = in.readString();
        this.responsCode = in.readString();
        // CartInfo's class loader lets the platform find that class from the stored name when it
        // rebuilds the cart.
        this.cartInfo = in.readParcelable(CartInfo.class.getClassLoader());
    }

    public static final Creator<CalActualResult> CREATOR = new Creator<CalActualResult>() {
        @Override
        public CalActualResult createFromParcel(Parcel source) {
            return new CalActualResult(source);
        }

        @Override
        public CalActualResult[] newArray(int size) {
            return new CalActualResult[size];
        }
    };
}
