/*
 * Holds the five string values of a pre-payment validation request, with @SerializedName fixing
 * their JSON keys and Parcelable support for passing between components. Instances are built
 * through the chaining setters. RefundCashierParams parcels arrays of this type through its
 * CREATOR, so the write and read order below must stay matched.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述: 预支付校验参数
 */
public class PrePayValidateParams implements Parcelable {
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("payType")
    private String payType;
    @SerializedName("posCode")
    private String posCode;
    @SerializedName("createCode")
    private String createCode;
    /**
     * The annotation still applies to contractNumber despite the blank line, because an annotation
     * attaches to the next declaration.
     */
    @SerializedName("contractNumber")

    private String contractNumber;

    public PrePayValidateParams() {
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCreateCode() {
        return createCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getPosCode() {
        return posCode;
    }

    public PrePayValidateParams setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
    }

    public PrePayValidateParams setCreateCode(String createCode) {
        this.createCode = createCode;
        return this;
    }

    public PrePayValidateParams setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public PrePayValidateParams setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public PrePayValidateParams setPosCode(String posCode) {
        this.posCode = posCode;
        return this;
    }

    @Override
    public String toString() {
        return "PrePayValidateParams{" +
                "orderCode='" + orderCode + '\'' +
                ", payType='" + payType + '\'' +
                ", posCode='" + posCode + '\'' +
                ", createCode='" + createCode + '\'' +
                ", contractNumber='" + contractNumber + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes orderCode, payType, posCode, createCode and contractNumber in that order. No class
     * name is written, so the reader must already know the type, as createTypedArray does when
     * given CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.payType);
        dest.writeString(this.posCode);
        dest.writeString(this.createCode);
        dest.writeString(this.contractNumber);
    }

    /**
     * Reads back in the same order; adding a field to only one of the two methods would shift each
     * later value by one slot.
     */
    protected PrePayValidateParams(Parcel in) {
        this.orderCode = in.readString();
        this.payType = in.readString();
        this.posCode = in.readString();
        this.createCode = in.readString();
        this.contractNumber = in.readString();
    }

    /**
     * Looked up by name by the framework, and also passed explicitly to createTypedArray by
     * RefundCashierParams.
     */
    public static final Parcelable.Creator<PrePayValidateParams> CREATOR = new Parcelable.Creator<PrePayValidateParams>() {
        @Override
        public PrePayValidateParams createFromParcel(Parcel source) {
            return new PrePayValidateParams(source);
        }

        @Override
        public PrePayValidateParams[] newArray(int size) {
            return new PrePayValidateParams[size];
        }
    };
}
