/*
 * Describes one external payment line of an order: pay type codes and names, paid and voucher
 * amounts, refunded amounts, the reverse pay type, a memo and a list of EnergySubsidyListBean
 * entries. Every scalar is a string kept as received, and paid and refunded amounts are never
 * parsed or cross-checked. writeToParcel sends twelve strings and then the subsidy list, and the
 * Parcel constructor reads them back in the same order. Only that protected constructor is
 * declared, so Java gives the class no default constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExternalPayDetailBean implements Parcelable {


    private String orderNo;
    private String payType;
    private String payTypeName;
    private String accountFlag;
    private String payedAmount;
    private String vourcherAmount;
    private String refundAmount;
    private String refundVourcherAmount;
    private String reversePayType;
    private String reversePayTypeFormat;
    private String payTypeFormat;
    private String memo;
    private List<EnergySubsidyListBean> energySubsidyList;


    public String getAccountFlag() {
        return accountFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this bean. It is
     * null when never set or when it was parcelled as null.
     */
    public List<EnergySubsidyListBean> getEnergySubsidyList() {
        return energySubsidyList;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeFormat() {
        return payTypeFormat;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundVourcherAmount() {
        return refundVourcherAmount;
    }

    public String getReversePayType() {
        return reversePayType;
    }

    public String getReversePayTypeFormat() {
        return reversePayTypeFormat;
    }

    /**
     * Voucher amounts sit beside payedAmount as separate strings; no net amount is derived from
     * them here.
     */
    public String getVourcherAmount() {
        return vourcherAmount;
    }

    public void setAccountFlag(String accountFlag) {
        this.accountFlag = accountFlag;
    }

    public void setEnergySubsidyList(List<EnergySubsidyListBean> energySubsidyList) {
        this.energySubsidyList = energySubsidyList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeFormat(String payTypeFormat) {
        this.payTypeFormat = payTypeFormat;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundVourcherAmount(String refundVourcherAmount) {
        this.refundVourcherAmount = refundVourcherAmount;
    }

    public void setReversePayType(String reversePayType) {
        this.reversePayType = reversePayType;
    }

    public void setReversePayTypeFormat(String reversePayTypeFormat) {
        this.reversePayTypeFormat = reversePayTypeFormat;
    }

    public void setVourcherAmount(String vourcherAmount) {
        this.vourcherAmount = vourcherAmount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.payType);
        dest.writeString(this.payTypeName);
        dest.writeString(this.accountFlag);
        dest.writeString(this.payedAmount);
        dest.writeString(this.vourcherAmount);
        dest.writeString(this.refundAmount);
        dest.writeString(this.refundVourcherAmount);
        dest.writeString(this.reversePayType);
        dest.writeString(this.reversePayTypeFormat);
        dest.writeString(this.payTypeFormat);
        dest.writeString(this.memo);
        // A null list is written as a -1 length marker and read back as null, not as an empty
        // list.
        dest.writeTypedList(this.energySubsidyList);
    }

    /**
     * Must read in the same order writeToParcel wrote. Inserting a field on one side only shifts
     * every later value, including the list, which would then be read from the wrong position.
     */
    protected ExternalPayDetailBean(Parcel in) {
        this.orderNo = in.readString();
        this.payType = in.readString();
        this.payTypeName = in.readString();
        this.accountFlag = in.readString();
        this.payedAmount = in.readString();
        this.vourcherAmount = in.readString();
        this.refundAmount = in.readString();
        this.refundVourcherAmount = in.readString();
        this.reversePayType = in.readString();
        this.reversePayTypeFormat = in.readString();
        this.payTypeFormat = in.readString();
        this.memo = in.readString();
        // Builds a new ArrayList whose elements come from EnergySubsidyListBean.CREATOR, so that
        // class must stay Parcelable with a matching field order.
        this.energySubsidyList = in.createTypedArrayList(EnergySubsidyListBean.CREATOR);
    }

    /**
     * Looked up by name when unparcelling; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<ExternalPayDetailBean> CREATOR = new Creator<ExternalPayDetailBean>() {
        @Override
        public ExternalPayDetailBean createFromParcel(Parcel source) {
            return new ExternalPayDetailBean(source);
        }

        @Override
        public ExternalPayDetailBean[] newArray(int size) {
            return new ExternalPayDetailBean[size];
        }
    };
}
