package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.Promotion;

import java.util.ArrayList;

/**
 * 卡bin校验返回
 */
public class CardBinCheck implements Parcelable {
    private String bankName;
    private ArrayList<BankSignInfo> bankPropertyInfoList;
    private String cardType;
    private String payChannelCode;
    private String payTypeCode;
    private Promotion promotion;
    private String providerCode;
    private String rcsCode;

    public CardBinCheck() {
    }

    protected CardBinCheck(Parcel in) {
        bankName = in.readString();
        bankPropertyInfoList = in.createTypedArrayList(BankSignInfo.CREATOR);
        cardType = in.readString();
        payChannelCode = in.readString();
        payTypeCode = in.readString();
        promotion = in.readParcelable(Promotion.class.getClassLoader());
        providerCode = in.readString();
        rcsCode = in.readString();
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public ArrayList<BankSignInfo> getBankPropertyInfoList() {
        return bankPropertyInfoList;
    }

    public void setBankPropertyInfoList(ArrayList<BankSignInfo> bankPropertyInfoList) {
        this.bankPropertyInfoList = bankPropertyInfoList;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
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

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeTypedList(bankPropertyInfoList);
        dest.writeString(cardType);
        dest.writeString(payChannelCode);
        dest.writeString(payTypeCode);
        dest.writeParcelable(promotion, flags);
        dest.writeString(providerCode);
        dest.writeString(rcsCode);
    }

    public static final Creator<CardBinCheck> CREATOR = new Creator<CardBinCheck>() {
        @Override
        public CardBinCheck createFromParcel(Parcel in) {
            return new CardBinCheck(in);
        }

        @Override
        public CardBinCheck[] newArray(int size) {
            return new CardBinCheck[size];
        }
    };
}
