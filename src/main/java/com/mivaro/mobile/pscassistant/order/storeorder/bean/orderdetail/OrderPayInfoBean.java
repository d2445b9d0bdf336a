/*
 * Holds the payment details of an order: type, amount, order code, time, state, way, bank card and
 * name, source text, tips, and an external voucher number, with display text where present. All
 * sixteen fields are strings, so no amount or time is parsed or formatted here. writeToParcel
 * writes them in declaration order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR hands new instances to the framework when the bean is restored from a
 * Parcel.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 支付信息
 */
public class OrderPayInfoBean implements Parcelable {

    /**
     * payWayTips: 付款方式提示
     * wdPayWayTips: 付款方式提示
     * outVoucherNo：门店多多收款手机唯一编码
     */

    private String payType;
    /**
     * Several values come in code/text pairs: payType with payTypeText, payState with
     * payStateText, and payWay with payWayText. The bean does not keep each pair in step, so
     * setting one leaves the other as it was.
     */
    private String payTypeText;
    /**
     * The amount is stored as the received string. Callers that compute with it must parse it
     * themselves and decide how to treat null or malformed text.
     */
    private String payAmount;
    private String payOrderCode;
    private String payTime;


    private String payState;
    private String payStateText;
    private String payWay;
    private String payWayText;
    private String payCode;
    /**
     * Kept exactly as given; the value is written into the Parcel unchanged.
     */
    private String bankCard;
    private String bankName;
    private String payFromText;
    private String payWayTips;
    private String wdPayWayTips;
    private String outVoucherNo;


    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }


    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getPayStateText() {
        return payStateText;
    }

    public void setPayStateText(String payStateText) {
        this.payStateText = payStateText;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWayText() {
        return payWayText;
    }

    public void setPayWayText(String payWayText) {
        this.payWayText = payWayText;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayFromText() {
        return payFromText;
    }

    public void setPayFromText(String payFromText) {
        this.payFromText = payFromText;
    }

    public String getPayWayTips() {
        return payWayTips;
    }

    public void setPayWayTips(String payWayTips) {
        this.payWayTips = payWayTips;
    }

    public String getWdPayWayTips() {
        return wdPayWayTips;
    }

    public void setWdPayWayTips(String wdPayWayTips) {
        this.wdPayWayTips = wdPayWayTips;
    }

    public String getOutVoucherNo() {
        return outVoucherNo;
    }

    public void setOutVoucherNo(String outVoucherNo) {
        this.outVoucherNo = outVoucherNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All sixteen writes are plain strings, so a null field is written as a null marker and
        // read back as null.
        dest.writeString(this.payType);
        dest.writeString(this.payTypeText);
        dest.writeString(this.payAmount);
        dest.writeString(this.payOrderCode);
        dest.writeString(this.payTime);
        dest.writeString(this.payState);
        dest.writeString(this.payStateText);
        dest.writeString(this.payWay);
        dest.writeString(this.payWayText);
        dest.writeString(this.payCode);
        dest.writeString(this.bankCard);
        dest.writeString(this.bankName);
        dest.writeString(this.payFromText);
        dest.writeString(this.payWayTips);
        dest.writeString(this.wdPayWayTips);
        dest.writeString(this.outVoucherNo);
    }

    public OrderPayInfoBean() {
    }

    protected OrderPayInfoBean(Parcel in) {
        this.payType = in.readString();
        this.payTypeText = in.readString();
        this.payAmount = in.readString();
        this.payOrderCode = in.readString();
        this.payTime = in.readString();
        this.payState = in.readString();
        this.payStateText = in.readString();
        this.payWay = in.readString();
        this.payWayText = in.readString();
        this.payCode = in.readString();
        this.bankCard = in.readString();
        this.bankName = in.readString();
        this.payFromText = in.readString();
        this.payWayTips = in.readString();
        this.wdPayWayTips = in.readString();
        // outVoucherNo is last in both methods. A field inserted anywhere else needs the same
        // position in writeToParcel, or every later value lands in the wrong field.
        this.outVoucherNo = in.readString();
    }

    public static final Parcelable.Creator<OrderPayInfoBean> CREATOR = new Parcelable.Creator<OrderPayInfoBean>() {
        @Override
        public OrderPayInfoBean createFromParcel(Parcel source) {
            return new OrderPayInfoBean(source);
        }

        @Override
        public OrderPayInfoBean[] newArray(int size) {
            return new OrderPayInfoBean[size];
        }
    };
}
