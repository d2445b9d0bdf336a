/*
 * Holds a money amount and an order code as two Strings, set through chained setters and moved
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor both use
 * the order money, then orderCode.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 捷信支付本地参数
 */
public class JieXinPayParams implements Parcelable {


    /**
     * money : 2011
     * orderCode : 3232323
     */

    private String money;
    private String orderCode;

    public String getMoney() {
        return money;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Returns this so the two setters can be chained. The amount is stored as text and is never
     * parsed in this class.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.orderCode);
    }

    public JieXinPayParams() {
    }

    /**
     * Must read money before orderCode to mirror writeToParcel. Both are Strings, so a swapped
     * order would not fail; it would exchange the two values.
     */
    protected JieXinPayParams(Parcel in) {
        this.money = in.readString();
        this.orderCode = in.readString();
    }

    public static final Parcelable.Creator<JieXinPayParams> CREATOR = new Parcelable.Creator<JieXinPayParams>() {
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
