/*
 * Order details returned as a ResultData payload, for example as the data of an NLResult. Most
 * fields are flagged @OrdReq joinSign true, while trmnlNo, ext06 and ext05 are flagged false.
 * getSignData builds its string from the current field values through Utils.getSignData on each
 * call and stores none. Instances cross process boundaries as a Parcelable that writes the sixteen
 * string fields in one fixed sequence, which the Parcel constructor reads back in the same
 * sequence.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newland.jsums.paylib.utils.Utils;

/**
 * 订单信息
 */
public class OrderInfo extends ResultData {
    /**
     * 平台订单号
     */
    @OrdReq(joinSign = true)
    public String orderNo;
    /**
     * 商户订单号
     */
    @OrdReq(joinSign = true)
    public String extOrderNo;
    /**
     * 商户号
     */
    @OrdReq(joinSign = true)
    public String mrchNo;
    /**
     * 商户名称
     */
    @OrdReq(joinSign = true)
    public String mrchName;
    /**
     * 终端号
     */
    @OrdReq(joinSign = false)
    public String trmnlNo;
    /**
     * 订单时间
     */
    @OrdReq(joinSign = true)
    public String orderTime;
    /**
     * 交易金额
     */
    @OrdReq(joinSign = true)
    public String amount;
    /**
     * 交易币种
     */
    @OrdReq(joinSign = true)
    public String currency;
    /**
     * orderStatus, ext01 to ext03 and sysExt are flagged joinSign true. ext06 and ext05 just below
     * are flagged false, matching the flags on the same names in NLRequest.
     */
    @OrdReq(joinSign = true)
    public String orderStatus;
    @OrdReq(joinSign = true)
    public String ext01;
    @OrdReq(joinSign = true)
    public String ext02;
    @OrdReq(joinSign = true)
    public String ext03;
    @OrdReq(joinSign = false)
    public String ext06;
    @OrdReq(joinSign = false)
    public String ext05;
    @OrdReq(joinSign = true)
    public String sysExt;
    /**
     * 平台商户订单号
     */
    @OrdReq(joinSign = true)
    public String mrchOrderNo;

    /**
     * Leaves every field null; it is filled through the setters or built by the Parcel constructor
     * instead.
     */
    public OrderInfo() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExt01() {
        return ext01;
    }

    public String getExt02() {
        return ext02;
    }

    public String getExt03() {
        return ext03;
    }

    public String getExt05() {
        return ext05;
    }

    public String getExt06() {
        return ext06;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getMrchName() {
        return mrchName;
    }

    public String getMrchNo() {
        return mrchNo;
    }

    public String getMrchOrderNo() {
        return mrchOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Recomputed from the current fields on every call, so any setter call can change the result.
     * OrderInfo has no stored signature field.
     */
    @Override
    public String getSignData() {
        return Utils.getSignData(this);
    }

    public String getSysExt() {
        return sysExt;
    }

    public String getTrmnlNo() {
        return trmnlNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExt01(String ext01) {
        this.ext01 = ext01;
    }

    public void setExt02(String ext02) {
        this.ext02 = ext02;
    }

    public void setExt03(String ext03) {
        this.ext03 = ext03;
    }

    public void setExt05(String ext05) {
        this.ext05 = ext05;
    }

    public void setExt06(String ext06) {
        this.ext06 = ext06;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setMrchName(String mrchName) {
        this.mrchName = mrchName;
    }

    public void setMrchNo(String mrchNo) {
        this.mrchNo = mrchNo;
    }

    public void setMrchOrderNo(String mrchOrderNo) {
        this.mrchOrderNo = mrchOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setSysExt(String sysExt) {
        this.sysExt = sysExt;
    }

    public void setTrmnlNo(String trmnlNo) {
        this.trmnlNo = trmnlNo;
    }

    @Override
    public String toString() {
        // Appends the superclass's toString after a space, so the output ends with whatever
        // ResultData, or Object if it is not overridden, prints.
        return "OrderInfo{"
                + "orderNo='" + orderNo + '\''
                + ", extOrderNo='" + extOrderNo + '\''
                + ", mrchNo='" + mrchNo + '\''
                + ", mrchName='" + mrchName + '\''
                + ", orderTime='" + orderTime + '\''
                + ", amount='" + amount + '\''
                + ", currency='" + currency + '\''
                + ", orderStatus='" + orderStatus + '\''
                + ", ext01='" + ext01 + '\''
                + ", ext02='" + ext02 + '\''
                + ", ext03='" + ext03 + '\''
                + ", ext06='" + ext06 + '\''
                + ", ext05='" + ext05 + '\''
                + ", sysExt='" + sysExt + '\''
                + ", mrchOrderNo='" + mrchOrderNo + '\''
                + ", trmnlNo='" + trmnlNo + '\''
                + '}'
                + " " + super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is not the declaration order. trmnlNo is declared fifth but written last,
     * and ext06 and ext05 follow mrchOrderNo. Parcel reads are positional, so moving or adding a
     * field here without the same change in OrderInfo(Parcel) shifts every later value into the
     * wrong field. Only fields declared in OrderInfo are written; there is no call to a superclass
     * writer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.extOrderNo);
        dest.writeString(this.mrchNo);
        dest.writeString(this.mrchName);
        dest.writeString(this.orderTime);
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        dest.writeString(this.orderStatus);
        dest.writeString(this.ext01);
        dest.writeString(this.ext02);
        dest.writeString(this.ext03);
        dest.writeString(this.sysExt);
        dest.writeString(this.mrchOrderNo);
        dest.writeString(this.ext06);
        dest.writeString(this.ext05);
        dest.writeString(this.trmnlNo);
    }

    /**
     * Reads in exactly the sequence writeToParcel writes. readString returns null where a null was
     * written, so unset fields stay null after a round trip.
     */
    public OrderInfo(Parcel in) {
        this.orderNo = in.readString();
        this.extOrderNo = in.readString();
        this.mrchNo = in.readString();
        this.mrchName = in.readString();
        this.orderTime = in.readString();
        this.amount = in.readString();
        this.currency = in.readString();
        this.orderStatus = in.readString();
        this.ext01 = in.readString();
        this.ext02 = in.readString();
        this.ext03 = in.readString();
        this.sysExt = in.readString();
        this.mrchOrderNo = in.readString();
        this.ext06 = in.readString();
        this.ext05 = in.readString();
        this.trmnlNo = in.readString();
    }

    /**
     * When an NLResult carries an OrderInfo, its readParcelable call finds this CREATOR through
     * the class name that writeParcelable recorded.
     */
    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
