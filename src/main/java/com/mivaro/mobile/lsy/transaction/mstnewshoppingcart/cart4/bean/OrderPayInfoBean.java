/*
 * Holds one payment record of an order as display-ready text: payment type and its name, amount,
 * payment order code, time, state and its name, card type, card data, bank, channel and tip
 * strings, and an external voucher number. It is Parcelable so it can be handed between Android
 * components. writeToParcel writes the sixteen strings in field order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. No field is parsed or checked, and
 * the code/text pairs (payType with payTypeText, payState with payStateText, payWay with
 * payWayText) are set independently.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPayInfoBean implements Parcelable{
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 支付方式名称
     */
    private String payTypeText;
    /**
     * 支付金额
     */
    private String payAmount;
    /**
     * 支付订单号
     */
    private String payOrderCode;
    /**
     * 支付时间
     */
    private String payTime;
    /**
     * 支付状态
     */
    private String payState;
    /**
     * 支付状态名称
     */
    private String payStateText;
    /**
     * 银行卡类型
     */
    private String payWay;
    /**
     * 银行卡类型名称
     */
    private String payWayText;
    /**
     * 卡密
     */
    private String payCode;
    /**
     * 银行卡号
     */
    private String bankCard;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 支付渠道
     */
    private String payFromText;
    /**
     * 支付类型名称（门店端支付方式）
     */
    private String payWayTips;
    /**
     * 支付类型名称
     */
    private String wdPayWayTips;
    /**
     * 外部优惠券编号
     */
    private String outVoucherNo;

    /**
     * Leaves every field null until the setters fill it; a parcel round trip keeps those nulls as
     * nulls.
     */
    public OrderPayInfoBean() {
    }

    /**
     * The sixteen reads must mirror writeToParcel one for one; adding or removing a field in only
     * one of the two methods shifts every later value into the wrong field, for example dropping
     * the payTime read would put payState into payTime.
     */
    protected OrderPayInfoBean(Parcel in) {
        payType = in.readString();
        payTypeText = in.readString();
        payAmount = in.readString();
        payOrderCode = in.readString();
        payTime = in.readString();
        payState = in.readString();
        payStateText = in.readString();
        payWay = in.readString();
        payWayText = in.readString();
        payCode = in.readString();
        bankCard = in.readString();
        bankName = in.readString();
        payFromText = in.readString();
        payWayTips = in.readString();
        wdPayWayTips = in.readString();
        // outVoucherNo is read last, matching its position as the final write.
        outVoucherNo = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<OrderPayInfoBean> CREATOR = new Creator<OrderPayInfoBean>() {
        @Override
        public OrderPayInfoBean createFromParcel(Parcel in) {
            return new OrderPayInfoBean(in);
        }

        @Override
        public OrderPayInfoBean[] newArray(int size) {
            return new OrderPayInfoBean[size];
        }
    };

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getOutVoucherNo() {
        return outVoucherNo;
    }

    /**
     * The amount stays as the text that was set, so formatting and arithmetic are left to callers.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayFromText() {
        return payFromText;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    /**
     * Returns the raw state value; getPayStateText gives its display name, and nothing here keeps
     * the two in step.
     */
    public String getPayState() {
        return payState;
    }

    public String getPayStateText() {
        return payStateText;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPayWayText() {
        return payWayText;
    }

    public String getPayWayTips() {
        return payWayTips;
    }

    public String getWdPayWayTips() {
        return wdPayWayTips;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setOutVoucherNo(String outVoucherNo) {
        this.outVoucherNo = outVoucherNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayFromText(String payFromText) {
        this.payFromText = payFromText;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayStateText(String payStateText) {
        this.payStateText = payStateText;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPayWayText(String payWayText) {
        this.payWayText = payWayText;
    }

    public void setPayWayTips(String payWayTips) {
        this.payWayTips = payWayTips;
    }

    public void setWdPayWayTips(String wdPayWayTips) {
        this.wdPayWayTips = wdPayWayTips;
    }

    /**
     * Returns 0 because the object carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the order of the writes below is the layout the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payType);
        dest.writeString(payTypeText);
        dest.writeString(payAmount);
        dest.writeString(payOrderCode);
        dest.writeString(payTime);
        dest.writeString(payState);
        dest.writeString(payStateText);
        dest.writeString(payWay);
        dest.writeString(payWayText);
        dest.writeString(payCode);
        dest.writeString(bankCard);
        dest.writeString(bankName);
        dest.writeString(payFromText);
        dest.writeString(payWayTips);
        dest.writeString(wdPayWayTips);
        dest.writeString(outVoucherNo);
    }
}
