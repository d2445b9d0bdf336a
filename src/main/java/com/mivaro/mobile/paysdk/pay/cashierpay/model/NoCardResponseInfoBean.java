package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.qpayfirst.model.BannerInfo;

import java.util.ArrayList;

/**
 * 无卡添卡收银台返回
 */
public class NoCardResponseInfoBean implements Parcelable {
    private String addCardShowCashierStamp;
    private String addCardTipsLabel;
    private ArrayList<BannerInfo> bannerInfo;
    private String inputTips;
    private String jumpNoCardAddCard;
    private String noCardAddCardInfo;
    private String noCardBankInfo;
    private String noCardIdInfo;
    private UnfreezeInfo unfreezeInfo;

    public NoCardResponseInfoBean() {
    }

    protected NoCardResponseInfoBean(Parcel in) {
        addCardShowCashierStamp = in.readString();
        addCardTipsLabel = in.readString();
        bannerInfo = in.createTypedArrayList(BannerInfo.CREATOR);
        inputTips = in.readString();
        jumpNoCardAddCard = in.readString();
        noCardAddCardInfo = in.readString();
        noCardBankInfo = in.readString();
        noCardIdInfo = in.readString();
        unfreezeInfo = in.readParcelable(UnfreezeInfo.class.getClassLoader());
    }

    public String getAddCardShowCashierStamp() {
        return addCardShowCashierStamp;
    }

    public void setAddCardShowCashierStamp(String addCardShowCashierStamp) {
        this.addCardShowCashierStamp = addCardShowCashierStamp;
    }

    public String getAddCardTipsLabel() {
        return addCardTipsLabel;
    }

    public void setAddCardTipsLabel(String addCardTipsLabel) {
        this.addCardTipsLabel = addCardTipsLabel;
    }

    public ArrayList<BannerInfo> getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(ArrayList<BannerInfo> bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public String getInputTips() {
        return inputTips;
    }

    public void setInputTips(String inputTips) {
        this.inputTips = inputTips;
    }

    public String getJumpNoCardAddCard() {
        return jumpNoCardAddCard;
    }

    public void setJumpNoCardAddCard(String jumpNoCardAddCard) {
        this.jumpNoCardAddCard = jumpNoCardAddCard;
    }

    public String getNoCardAddCardInfo() {
        return noCardAddCardInfo;
    }

    public void setNoCardAddCardInfo(String noCardAddCardInfo) {
        this.noCardAddCardInfo = noCardAddCardInfo;
    }

    public String getNoCardBankInfo() {
        return noCardBankInfo;
    }

    public void setNoCardBankInfo(String noCardBankInfo) {
        this.noCardBankInfo = noCardBankInfo;
    }

    public String getNoCardIdInfo() {
        return noCardIdInfo;
    }

    public void setNoCardIdInfo(String noCardIdInfo) {
        this.noCardIdInfo = noCardIdInfo;
    }

    public UnfreezeInfo getUnfreezeInfo() {
        return unfreezeInfo;
    }

    public void setUnfreezeInfo(UnfreezeInfo unfreezeInfo) {
        this.unfreezeInfo = unfreezeInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addCardShowCashierStamp);
        dest.writeString(addCardTipsLabel);
        dest.writeTypedList(bannerInfo);
        dest.writeString(inputTips);
        dest.writeString(jumpNoCardAddCard);
        dest.writeString(noCardAddCardInfo);
        dest.writeString(noCardBankInfo);
        dest.writeString(noCardIdInfo);
        dest.writeParcelable(unfreezeInfo, flags);
    }

    public static final Creator<NoCardResponseInfoBean> CREATOR = new Creator<NoCardResponseInfoBean>() {
        @Override
        public NoCardResponseInfoBean createFromParcel(Parcel in) {
            return new NoCardResponseInfoBean(in);
        }

        @Override
        public NoCardResponseInfoBean[] newArray(int size) {
            return new NoCardResponseInfoBean[size];
        }
    };
}
