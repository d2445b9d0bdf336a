package com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 虚拟券
 */
public class VirtualTicketBean implements Parcelable {
    private String amount;
    private String balance;
    private String couponLable;
    private String couponName;
    private String couponNum;
    private String payChannelCode;
    private String payTypeCode;
    private String providerCode;
    private String rcsCode;
    private String showAmount;
    private boolean isChannelCoupon;

    public VirtualTicketBean() {
    }

    protected VirtualTicketBean(Parcel in) {
        amount = in.readString();
        balance = in.readString();
        couponLable = in.readString();
        couponName = in.readString();
        couponNum = in.readString();
        payChannelCode = in.readString();
        payTypeCode = in.readString();
        providerCode = in.readString();
        rcsCode = in.readString();
        showAmount = in.readString();
        isChannelCoupon = in.readByte() != 0;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCouponLable() {
        return couponLable;
    }

    public void setCouponLable(String couponLable) {
        this.couponLable = couponLable;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getRcsCode() {
        return rcsCode;
    }

    public void setRcsCode(String rcsCode) {
        this.rcsCode = rcsCode;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public boolean isIsChannelCoupon() {
        return isChannelCoupon;
    }

    public void setIsChannelCoupon(boolean isChannelCoupon) {
        this.isChannelCoupon = isChannelCoupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(balance);
        dest.writeString(couponLable);
        dest.writeString(couponName);
        dest.writeString(couponNum);
        dest.writeString(payChannelCode);
        dest.writeString(payTypeCode);
        dest.writeString(providerCode);
        dest.writeString(rcsCode);
        dest.writeString(showAmount);
        dest.writeByte(isChannelCoupon ? (byte) 1 : (byte) 0);
    }

    public static final Creator<VirtualTicketBean> CREATOR = new Creator<VirtualTicketBean>() {
        @Override
        public VirtualTicketBean createFromParcel(Parcel in) {
            return new VirtualTicketBean(in);
        }

        @Override
        public VirtualTicketBean[] newArray(int size) {
            return new VirtualTicketBean[size];
        }
    };
}
