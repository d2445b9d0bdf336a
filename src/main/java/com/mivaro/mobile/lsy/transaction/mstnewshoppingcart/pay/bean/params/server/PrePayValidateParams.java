/*
 * Holds five String fields of a pre-payment validation record. It works both as a Gson JSON shape
 * through its @SerializedName keys and as a Parcelable; RefundCashierParams carries an array of
 * these. writeToParcel and the Parcel constructor share the order orderCode, payType, posCode,
 * createCode, contractNumber.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 预支付服务端参数
 */
public class PrePayValidateParams implements Parcelable {

    /**
     * orderCode : 4334343
     * payType : 3
     * posCode : 0003
     * createCode : 8948934849499
     * contractNumber : 3433434
     */

    @SerializedName("orderCode")
    private String orderCode;
    /**
     * Each key mirrors its field name. A key absent from the JSON leaves its field null.
     */
    @SerializedName("payType")
    private String payType;
    @SerializedName("posCode")
    private String posCode;
    @SerializedName("createCode")
    private String createCode;
    @SerializedName("contractNumber")
    private String contractNumber;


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

    /**
     * Setters return this so a record can be built in one chained expression. A null is accepted
     * and stored as is.
     */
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
     * Only the five Strings are written, with no class name or count. When these records sit
     * inside RefundCashierParams' typed array, the reader must supply this class's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.payType);
        dest.writeString(this.posCode);
        dest.writeString(this.createCode);
        dest.writeString(this.contractNumber);
    }

    public PrePayValidateParams() {
    }

    /**
     * Reads the five fields in the same order they were written. Since every field stays a String,
     * a code with leading zeros, such as the sample posCode 0003, survives unchanged.
     */
    protected PrePayValidateParams(Parcel in) {
        this.orderCode = in.readString();
        this.payType = in.readString();
        this.posCode = in.readString();
        this.createCode = in.readString();
        this.contractNumber = in.readString();
    }

    /**
     * RefundCashierParams uses this through createTypedArray to rebuild each array element.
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
