package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.salse.CoupondsSalse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.EppCombPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.NewEppSalseInfo;

import java.util.ArrayList;

/**
 * 支付方式上的营销
 */
public class Promotion implements Parcelable {
    private ChannelRandomSales channelRandomSales;
    private ArrayList<CoupondsSalse> couponInfos;
    private ArrayList<EppCombPayInfo> eppCombPayInfo;
    private EppCouponsInfo eppCouponsInfo;
    private NewEppSalseInfo eppSalesInfoV2;
    private InterestDiscount interestDiscount;
    private boolean hasOrderRandomSales;

    public Promotion() {
    }

    protected Promotion(Parcel in) {
        channelRandomSales = in.readParcelable(ChannelRandomSales.class.getClassLoader());
        couponInfos = in.createTypedArrayList(CoupondsSalse.CREATOR);
        eppCombPayInfo = in.createTypedArrayList(EppCombPayInfo.CREATOR);
        eppCouponsInfo = in.readParcelable(EppCouponsInfo.class.getClassLoader());
        eppSalesInfoV2 = in.readParcelable(NewEppSalseInfo.class.getClassLoader());
        interestDiscount = in.readParcelable(InterestDiscount.class.getClassLoader());
        hasOrderRandomSales = in.readByte() != 0;
    }

    public ChannelRandomSales getChannelRandomSales() {
        return channelRandomSales;
    }

    public void setChannelRandomSales(ChannelRandomSales channelRandomSales) {
        this.channelRandomSales = channelRandomSales;
    }

    public ArrayList<CoupondsSalse> getCouponInfos() {
        return couponInfos;
    }

    public void setCouponInfos(ArrayList<CoupondsSalse> couponInfos) {
        this.couponInfos = couponInfos;
    }

    public ArrayList<EppCombPayInfo> getEppCombPayInfo() {
        return eppCombPayInfo;
    }

    public void setEppCombPayInfo(ArrayList<EppCombPayInfo> eppCombPayInfo) {
        this.eppCombPayInfo = eppCombPayInfo;
    }

    public EppCouponsInfo getEppCouponsInfo() {
        return eppCouponsInfo;
    }

    public void setEppCouponsInfo(EppCouponsInfo eppCouponsInfo) {
        this.eppCouponsInfo = eppCouponsInfo;
    }

    public NewEppSalseInfo getEppSalesInfoV2() {
        return eppSalesInfoV2;
    }

    public void setEppSalesInfoV2(NewEppSalseInfo eppSalesInfoV2) {
        this.eppSalesInfoV2 = eppSalesInfoV2;
    }

    public InterestDiscount getInterestDiscount() {
        return interestDiscount;
    }

    public void setInterestDiscount(InterestDiscount interestDiscount) {
        this.interestDiscount = interestDiscount;
    }

    public boolean isHasOrderRandomSales() {
        return hasOrderRandomSales;
    }

    public void setHasOrderRandomSales(boolean hasOrderRandomSales) {
        this.hasOrderRandomSales = hasOrderRandomSales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(channelRandomSales, flags);
        dest.writeTypedList(couponInfos);
        dest.writeTypedList(eppCombPayInfo);
        dest.writeParcelable(eppCouponsInfo, flags);
        dest.writeParcelable(eppSalesInfoV2, flags);
        dest.writeParcelable(interestDiscount, flags);
        dest.writeByte(hasOrderRandomSales ? (byte) 1 : (byte) 0);
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
