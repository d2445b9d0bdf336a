/*
 * Collects the order, member, staff and cashier values of one push request, plus an order-level
 * discount total and a title. Every field is a String filled through setters after the no-argument
 * constructor. The object crosses Android components as a Parcel. writeToParcel and the Parcel
 * constructor handle the same ten strings in the same order, so the two must always change
 * together.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PushScheduleParam implements Parcelable {

    private String omsOrderId;//子单id

    private String mergeNo;//大订单号（多商户支付所具备的参数）,有则优先以大订单号推送pos

    private String memberNo;//会员卡号

    /**
     * operateFlag and title get no check or conversion here; whatever string the caller sets is
     * parcelled unchanged.
     */
    private String operateFlag;

    /**
     * Kept as a String, so this class does no parsing or rounding of the amount.
     */
    private String discountAmount; // 订单级别价格优惠金额汇总

    private String staffNum; //营业员工号

    private String staffNumName;// 营业员工号名称（仅用于A房、SL极速退货浏览小票）

    private String cashierId;//修改收银员/修改销售员
    private String title;
    private String staffPositionCode; //营业员岗位编码

    /**
     * Creates an empty instance; every field stays null until its setter runs, and a null string
     * survives a Parcel round trip as null.
     */
    public PushScheduleParam() {
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getOperateFlag() {
        return operateFlag;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getStaffNumName() {
        return staffNumName;
    }

    public String getStaffPositionCode() {
        return staffPositionCode;
    }

    public String getTitle() {
        return title;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public void setStaffNumName(String staffNumName) {
        this.staffNumName = staffNumName;
    }

    public void setStaffPositionCode(String staffPositionCode) {
        this.staffPositionCode = staffPositionCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.omsOrderId);
        dest.writeString(this.mergeNo);
        dest.writeString(this.memberNo);
        dest.writeString(this.operateFlag);
        dest.writeString(this.discountAmount);
        dest.writeString(this.staffNum);
        dest.writeString(this.staffNumName);
        dest.writeString(this.cashierId);
        dest.writeString(this.title);
        dest.writeString(this.staffPositionCode);
    }

    /**
     * Reads the ten strings back in write order. A field inserted in one method but not the other
     * would push each later value into the wrong field, for example a title landing in
     * staffPositionCode.
     */
    protected PushScheduleParam(Parcel in) {
        this.omsOrderId = in.readString();
        this.mergeNo = in.readString();
        this.memberNo = in.readString();
        this.operateFlag = in.readString();
        this.discountAmount = in.readString();
        this.staffNum = in.readString();
        this.staffNumName = in.readString();
        this.cashierId = in.readString();
        this.title = in.readString();
        this.staffPositionCode = in.readString();
    }

    /**
     * Lets Parcel readers build instances and arrays; createFromParcel delegates to the protected
     * Parcel constructor above.
     */
    public static final Creator<PushScheduleParam> CREATOR = new Creator<PushScheduleParam>() {
        @Override
        public PushScheduleParam createFromParcel(Parcel source) {
            return new PushScheduleParam(source);
        }

        @Override
        public PushScheduleParam[] newArray(int size) {
            return new PushScheduleParam[size];
        }
    };
}
