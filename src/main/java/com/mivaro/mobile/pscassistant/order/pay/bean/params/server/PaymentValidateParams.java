/*
 * Models the payment-validation request both as a JSON body and as a Parcelable. It has a header
 * of order, store and creator codes with the paid amount, plus a list of PayInfoBean records. Gson
 * uses the @SerializedName keys for JSON, while the Parcel form ignores names and relies purely on
 * field order. objectFromData turns JSON into an instance, and writeToParcel with the protected
 * constructor moves it between components. The nested list is parceled through PayInfoBean's own
 * CREATOR, so both classes must keep their write and read orders aligned.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 功能描述: 支付校验参数（也是收银台参数）
 */
public class PaymentValidateParams implements Parcelable {
    /**
     * Each JSON key currently equals its field name; a field can be renamed without changing the
     * wire format only if the annotation value is left as it is.
     */
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("paidAmount")
    private String paidAmount;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("createCode")
    private String createCode;
    /**
     * The list may be null; the Parcel round trip keeps a null list null instead of turning it
     * into an empty one.
     */
    @SerializedName("payInfo")
    private List<PayInfoBean> payInfo;

    public PaymentValidateParams() {
    }

    /**
     * Builds a new Gson per call and maps matching JSON keys onto the annotated fields, including
     * the nested payInfo array. Keys absent from the JSON leave their fields null, and malformed
     * JSON makes Gson throw. For example, {"orderCode":"A1","payInfo":[{"payWay":"x"}]} yields
     * orderCode "A1" and one PayInfoBean with only payWay set.
     */
    public static PaymentValidateParams objectFromData(String str) {

        return new Gson().fromJson(str, PaymentValidateParams.class);
    }

    public String getCreateCode() {
        return createCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public List<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public PaymentValidateParams setCreateCode(String createCode) {
        this.createCode = createCode;
        return this;
    }

    public PaymentValidateParams setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public PaymentValidateParams setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    /**
     * The list reference is stored as given, not copied, so later additions or removals by the
     * caller show up in this object.
     */
    public PaymentValidateParams setPayInfo(List<PayInfoBean> payInfo) {
        this.payInfo = payInfo;
        return this;
    }

    public PaymentValidateParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    /**
     * payInfo is rendered through List.toString, which in turn calls each PayInfoBean's own
     * toString.
     */
    @Override
    public String toString() {
        return "PaymentValidateParams{" +
                "orderCode='" + orderCode + '\'' +
                ", paidAmount='" + paidAmount + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", createCode='" + createCode + '\'' +
                ", payInfo=" + payInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings go first and the list last. writeTypedList records the list size and then
     * writes each element through PayInfoBean.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.paidAmount);
        dest.writeString(this.storeCode);
        dest.writeString(this.createCode);
        dest.writeTypedList(this.payInfo);
    }

    /**
     * Mirrors writeToParcel step for step. createTypedArrayList rebuilds the list through
     * PayInfoBean.CREATOR, and returns null if a null list was written.
     */
    protected PaymentValidateParams(Parcel in) {
        this.orderCode = in.readString();
        this.paidAmount = in.readString();
        this.storeCode = in.readString();
        this.createCode = in.readString();
        this.payInfo = in.createTypedArrayList(PayInfoBean.CREATOR);
    }

    /**
     * Android looks up this public static final field by name; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<PaymentValidateParams> CREATOR = new Parcelable.Creator<PaymentValidateParams>() {
        @Override
        public PaymentValidateParams createFromParcel(Parcel source) {
            return new PaymentValidateParams(source);
        }

        @Override
        public PaymentValidateParams[] newArray(int size) {
            return new PaymentValidateParams[size];
        }
    };

    /**
     * One element of payInfo, holding fifteen string fields whose JSON keys equal their field
     * names. It is static, so Gson and CREATOR can build it without an enclosing
     * PaymentValidateParams instance.
     */
    public static class PayInfoBean implements Parcelable {
        @SerializedName("payType")
        private String payType;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("payState")
        private String payState;
        /**
         * Kept as a String: no numeric parsing, rounding or range check happens in this class, and
         * whatever text is set is what gets serialized.
         */
        @SerializedName("payAmount")
        private String payAmount;
        @SerializedName("payWay")
        private String payWay;
        @SerializedName("payCode")
        private String payCode;
        @SerializedName("payOrderCode")
        private String payOrderCode;
        @SerializedName("posCode")
        private String posCode;
        @SerializedName("cashierCode")
        private String cashierCode;
        @SerializedName("payFrom")
        private String payFrom;
        @SerializedName("mrchNo")
        private String mrchNo;
        @SerializedName("refNo")
        private String refNo;
        @SerializedName("bankCard")
        private String bankCard;
        @SerializedName("bankName")
        private String bankName;
        @SerializedName("contractNumber")
        private String contractNumber;

        public PayInfoBean() {
        }

        /**
         * Same Gson mapping as the outer objectFromData, but for a single record; missing keys
         * leave fields null, and malformed JSON throws.
         */
        public static PayInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, PayInfoBean.class);
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCashierCode() {
            return cashierCode;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getMrchNo() {
            return mrchNo;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayFrom() {
            return payFrom;
        }

        public String getPayOrderCode() {
            return payOrderCode;
        }

        public String getPayState() {
            return payState;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getPosCode() {
            return posCode;
        }

        public String getRefNo() {
            return refNo;
        }

        public PayInfoBean setBankCard(String bankCard) {
            this.bankCard = bankCard;
            return this;
        }

        public PayInfoBean setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public PayInfoBean setCashierCode(String cashierCode) {
            this.cashierCode = cashierCode;
            return this;
        }

        public PayInfoBean setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
            return this;
        }

        public PayInfoBean setMrchNo(String mrchNo) {
            this.mrchNo = mrchNo;
            return this;
        }

        public PayInfoBean setPayAmount(String payAmount) {
            this.payAmount = payAmount;
            return this;
        }

        public PayInfoBean setPayCode(String payCode) {
            this.payCode = payCode;
            return this;
        }

        public PayInfoBean setPayFrom(String payFrom) {
            this.payFrom = payFrom;
            return this;
        }

        public PayInfoBean setPayOrderCode(String payOrderCode) {
            this.payOrderCode = payOrderCode;
            return this;
        }

        public PayInfoBean setPayState(String payState) {
            this.payState = payState;
            return this;
        }

        public PayInfoBean setPayTime(String payTime) {
            this.payTime = payTime;
            return this;
        }

        public PayInfoBean setPayType(String payType) {
            this.payType = payType;
            return this;
        }

        public PayInfoBean setPayWay(String payWay) {
            this.payWay = payWay;
            return this;
        }

        public PayInfoBean setPosCode(String posCode) {
            this.posCode = posCode;
            return this;
        }

        public PayInfoBean setRefNo(String refNo) {
            this.refNo = refNo;
            return this;
        }

        @Override
        public String toString() {
            return "PayInfoBean{" +
                    "payType='" + payType + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", payState='" + payState + '\'' +
                    ", payAmount='" + payAmount + '\'' +
                    ", payWay='" + payWay + '\'' +
                    ", payCode='" + payCode + '\'' +
                    ", payOrderCode='" + payOrderCode + '\'' +
                    ", posCode='" + posCode + '\'' +
                    ", cashierCode='" + cashierCode + '\'' +
                    ", payFrom='" + payFrom + '\'' +
                    ", mrchNo='" + mrchNo + '\'' +
                    ", refNo='" + refNo + '\'' +
                    ", bankCard='" + bankCard + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", contractNumber='" + contractNumber + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fifteen strings in declaration order. The constructor below must read them in
         * exactly this sequence, since a one-place shift would put payTime into payType and so on
         * down the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payType);
            dest.writeString(this.payTime);
            dest.writeString(this.payState);
            dest.writeString(this.payAmount);
            dest.writeString(this.payWay);
            dest.writeString(this.payCode);
            dest.writeString(this.payOrderCode);
            dest.writeString(this.posCode);
            dest.writeString(this.cashierCode);
            dest.writeString(this.payFrom);
            dest.writeString(this.mrchNo);
            dest.writeString(this.refNo);
            dest.writeString(this.bankCard);
            dest.writeString(this.bankName);
            dest.writeString(this.contractNumber);
        }

        /**
         * Reads back in the identical order; a field inserted in only one of these two methods
         * would displace every value after it.
         */
        protected PayInfoBean(Parcel in) {
            this.payType = in.readString();
            this.payTime = in.readString();
            this.payState = in.readString();
            this.payAmount = in.readString();
            this.payWay = in.readString();
            this.payCode = in.readString();
            this.payOrderCode = in.readString();
            this.posCode = in.readString();
            this.cashierCode = in.readString();
            this.payFrom = in.readString();
            this.mrchNo = in.readString();
            this.refNo = in.readString();
            this.bankCard = in.readString();
            this.bankName = in.readString();
            this.contractNumber = in.readString();
        }

        /**
         * createTypedArrayList in the outer Parcel constructor relies on this creator to rebuild
         * each list element.
         */
        public static final Creator<PayInfoBean> CREATOR = new Creator<PayInfoBean>() {
            @Override
            public PayInfoBean createFromParcel(Parcel source) {
                return new PayInfoBean(source);
            }

            @Override
            public PayInfoBean[] newArray(int size) {
                return new PayInfoBean[size];
            }
        };
    }
}
