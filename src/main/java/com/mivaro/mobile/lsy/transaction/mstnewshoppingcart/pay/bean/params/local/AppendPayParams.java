/*
 * Holds seven String fields for an extra store payment, filled through chained setters and moved
 * between Android components as a Parcelable. writeToParcel flattens the fields and CREATOR
 * rebuilds them through the protected Parcel constructor. Both use the order payMoney, shopCode,
 * orderCode, payCode, payWay, payType, bankCard. A Parcel keeps values by position, not by name.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一般信用关系的其它支付，需要传递的参数
 */
public class AppendPayParams implements Parcelable {

    private String payMoney;//支付金额
    private String shopCode;//门店号
    private String orderCode;//订单显示号
    private String payCode;

    private String payWay;//支付方式（门店）
    private String payType;//支付方式（门店）

    private String bankCard;//银行卡号


    public String getBankCard() {
        return bankCard;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getShopCode() {
        return shopCode;
    }

    /**
     * Each setter returns this so calls can be chained, as in new
     * AppendPayParams().setPayMoney(m).setShopCode(s). The value is stored as given with no check,
     * so a null is kept and later written to the Parcel as a null string.
     */
    public AppendPayParams setBankCard(String bankCard) {
        this.bankCard = bankCard;
        return this;
    }

    public AppendPayParams setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public AppendPayParams setPayCode(String payCode) {
        this.payCode = payCode;
        return this;
    }

    public AppendPayParams setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        return this;
    }

    public AppendPayParams setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public AppendPayParams setPayWay(String payWay) {
        this.payWay = payWay;
        return this;
    }

    public AppendPayParams setShopCode(String shopCode) {
        this.shopCode = shopCode;
        return this;
    }

    /**
     * A null field prints as the text null inside the quotes, for example payMoney='null'. An
     * unset field and the literal string null therefore look the same in the output.
     */
    @Override
    public String toString() {
        return "AppendPayParams{" +
                "payMoney='" + payMoney + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", payCode='" + payCode + '\'' +
                ", payWay='" + payWay + '\'' +
                ", payType='" + payType + '\'' +
                ", bankCard='" + bankCard + '\'' +
                '}';
    }

    /**
     * Returns 0 because only Strings are written and none of them is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payMoney);
        dest.writeString(this.shopCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.payCode);
        dest.writeString(this.payWay);
        dest.writeString(this.payType);
        dest.writeString(this.bankCard);
    }

    /**
     * Leaves every field null until the setters run.
     */
    public AppendPayParams() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote. Every value is a String, so swapping two
     * reads would not fail; it would quietly put, say, the shop code into orderCode.
     */
    protected AppendPayParams(Parcel in) {
        this.payMoney = in.readString();
        this.shopCode = in.readString();
        this.orderCode = in.readString();
        this.payCode = in.readString();
        this.payWay = in.readString();
        this.payType = in.readString();
        this.bankCard = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<AppendPayParams> CREATOR = new Parcelable.Creator<AppendPayParams>() {
        @Override
        public AppendPayParams createFromParcel(Parcel source) {
            return new AppendPayParams(source);
        }

        @Override
        public AppendPayParams[] newArray(int size) {
            return new AppendPayParams[size];
        }
    };
}
