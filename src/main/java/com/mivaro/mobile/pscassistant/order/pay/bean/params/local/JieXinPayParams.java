/*
 * Carries an order code and a money amount, both kept as strings, between Android components as a
 * Parcelable built with chaining setters.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述: 捷信收银参数
 */
public class JieXinPayParams implements Parcelable {
    private String money;
    private String orderCode;

    public JieXinPayParams() {
    }

    public String getMoney() {
        return money;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public JieXinPayParams setMoney(String money) {
        this.money = money;
        return this;
    }

    public JieXinPayParams setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    @Override
    public String toString() {
        return "JieXinPayParams{" +
                "money='" + money + '\'' +
                ", orderCode='" + orderCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * money is written before orderCode, and the Parcel constructor reads them in that same order;
     * reversing only one side would put the amount into the order code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.orderCode);
    }

    protected JieXinPayParams(Parcel in) {
        this.money = in.readString();
        this.orderCode = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<JieXinPayParams> CREATOR = new Creator<JieXinPayParams>() {
        @Override
        public JieXinPayParams createFromParcel(Parcel source) {
            return new JieXinPayParams(source);
        }

        @Override
        public JieXinPayParams[] newArray(int size) {
            return new JieXinPayParams[size];
        }
    };
}
