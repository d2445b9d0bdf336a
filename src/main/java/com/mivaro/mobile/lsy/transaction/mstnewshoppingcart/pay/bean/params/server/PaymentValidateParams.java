/*
 * Holds settlement data in two forms. Gson maps it to JSON through the @SerializedName keys, and
 * the Parcelable methods let it travel between Android components. The outer object carries order,
 * paid amount, store and creator codes, plus a list of PayInfoBean payment records that uses the
 * same two mechanisms. objectFromData builds an instance from a JSON string. A new field needs an
 * annotation, a getter and setter, and matching lines in writeToParcel and in the Parcel
 * constructor of the class that holds it.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 结算服务端参数
 */
public class PaymentValidateParams implements Parcelable {

    /**
     * orderCode : 111222333
     * paidAmount : 2333
     * storeCode : 99999
     * createCode : 894894894948949
     * payInfo : [{"payType":"3","payTime":"20160105","payState":"1","payAmount":"2222","payWay":"222","payCode":"2343","payOrderCode":"474974","posCode":"7503","cashierCode":"7490","payFrom":"3","mrchNo":"ERTERTW","refNo":"76756745745","bankCard":"11111111","bankName":"sad"}]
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
     * Gson fills this from the JSON array under payInfo, creating one PayInfoBean per element. It
     * stays null when the key is absent.
     */
    @SerializedName("payInfo")
    private List<PayInfoBean> payInfo;

    /**
     * Gson also uses this no-argument constructor to create an instance before it fills the
     * fields.
     */
    public PaymentValidateParams() {
    }

    /**
     * Creates a fresh Gson on each call and parses one JSON object. Malformed text throws Gson's
     * JsonSyntaxException and a null argument returns null, so callers must handle both.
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

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * object.
     */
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
     * Keeps the given list by reference, so the caller and this object share one list.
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
     * payInfo prints through the list's own toString. For standard lists that calls
     * PayInfoBean.toString on each element, so every payment field appears in the output.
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
     * The order is orderCode, paidAmount, storeCode, createCode, then payInfo. The Parcel
     * constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.paidAmount);
        dest.writeString(this.storeCode);
        dest.writeString(this.createCode);
        // writeTypedList stores the size followed by each element's fields, without class names. A
        // null list is written as -1, which createTypedArrayList turns back into null rather than
        // an empty list.
        dest.writeTypedList(this.payInfo);
    }

    protected PaymentValidateParams(Parcel in) {
        this.orderCode = in.readString();
        this.paidAmount = in.readString();
        this.storeCode = in.readString();
        this.createCode = in.readString();
        // PayInfoBean.CREATOR must be named here because the typed list carries no class names.
        // The result is always an ArrayList, whatever List type was written.
        this.payInfo = in.createTypedArrayList(PayInfoBean.CREATOR);
    }

    /**
     * Required under this exact name so that readParcelable, as used by RefundCashierParams, can
     * rebuild this class.
     */
    public static final Creator<PaymentValidateParams> CREATOR = new Creator<PaymentValidateParams>() {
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
     * payType : 3
     * payTime : 20160105
     * payState : 1
     * payAmount : 2222
     * payWay : 222
     * payCode : 2343
     * payOrderCode : 474974
     * posCode : 7503
     * cashierCode : 7490
     * payFrom : 3
     * mrchNo : ERTERTW
     * refNo : 76756745745
     * bankCard : 11111111
     * bankName : sad
     * contractNumber : 4434323
     */


    public static class PayInfoBean implements Parcelable {
        /**
         * Each PayInfoBean is one entry of payInfo: fifteen String fields keyed for Gson and
         * flattened for Parcel. Keeping every value as text means amounts, times and codes pass
         * through unchanged, with no parsing or rounding.
         */
        @SerializedName("payType")
        private String payType;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("payState")
        private String payState;

        @SerializedName("payAmount")
        private String payAmount;


        //ALIPAY 支付宝支付
        //WX 微信支付
        //CMB 一网通
        //CMBYST 即速易一网通
        //TENPAY 财付通
        //JKYYFK 捷信分期
        //BJD 百信贷
        @SerializedName("payWay")
        private String payWay;


        //微信支付码


        @SerializedName("payCode")
        private String payCode;


        //微信支付订单号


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
        /**
         * contractNumber comes last in writeToParcel, the Parcel constructor and toString. A new
         * field has to be added at the same position in both parcel methods.
         */
        @SerializedName("contractNumber")
        private String contractNumber;

        /**
         * Parses a single payment record, not the whole settlement JSON. If given the whole
         * settlement JSON, none of its top-level keys match these fields and every field would
         * stay null.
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

        /**
         * Like every setter in this class, it returns this for chaining and stores the value
         * without any check.
         */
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
         * Writes all fifteen Strings in declaration order. Because each one is a String, a
         * mismatch with the reading order would shift values between fields without any error.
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

        public PayInfoBean() {
        }

        /**
         * Mirrors writeToParcel field by field, from payType through contractNumber.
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
         * The outer class passes this to createTypedArrayList to rebuild each list element.
         */
        public static final Parcelable.Creator<PayInfoBean> CREATOR = new Parcelable.Creator<PayInfoBean>() {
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
