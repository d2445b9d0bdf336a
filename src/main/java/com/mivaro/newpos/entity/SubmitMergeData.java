/*
 * Holds one order's payment flags, member fields, amounts and list of OrderInfo behind plain
 * getters and setters, and moves them through an Android Parcel. All 26 fields are strings except
 * orderInfoList. The Parcel constructor and writeToParcel handle the fields in one shared order,
 * with cashierNo and customerName last. Its only constructor reads from a Parcel, and CREATOR
 * calls it when Android unparcels an instance.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitMergeData implements Parcelable{
    private String operateFlag;
    private String couponFlag;
    private String couponTotalMoney;
    private String isCounterPay;
    private String isQrcodePay;
    private String isShare;
    /**
     * Elements are OrderInfo Parcelables. In the parcel the list is preceded by its count, and a
     * null list is written as -1 and read back as null.
     */
    private List<OrderInfo> orderInfoList;
    private String orderStatus;
    private String orderstatusName;
    private String memCardType;
    private String memInCardNo;
    private String memberId;
    private String memType;
    private String subscription;
    /**
     * Amounts such as this one, totalAmount and discountAmount are held as strings, so any
     * arithmetic needs the caller to parse them first.
     */
    private String remainPayAmount;
    private String totalAmount;
    private String orderTime;
    private String energySubsidiesAmount;
    private String returnPoint;
    private String returnVoucher;
    private String csPaymentFlag;
    private String discountAmount;
    private String discountStatus;
    private String urlInfo;
    private String cashierNo;

    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Declared after its accessors, but its place in the parcel is fixed by the two parcel
     * methods: it is the last value, after cashierNo.
     */
    private String customerName;

    /**
     * Reads mirror writeToParcel exactly. A new field goes into both methods at the same position;
     * appending it at the end of both, as cashierNo and customerName are, keeps the earlier 24
     * values where they were.
     */
    protected SubmitMergeData(Parcel in) {
        operateFlag = in.readString();
        couponFlag = in.readString();
        couponTotalMoney = in.readString();
        isCounterPay = in.readString();
        isQrcodePay = in.readString();
        isShare = in.readString();
        // Each element is rebuilt through OrderInfo.CREATOR, so this read also depends on
        // OrderInfo writing and reading its own fields in matching order.
        orderInfoList = in.createTypedArrayList(OrderInfo.CREATOR);
        orderStatus = in.readString();
        orderstatusName = in.readString();
        memCardType = in.readString();
        memInCardNo = in.readString();
        memberId = in.readString();
        memType = in.readString();
        subscription = in.readString();
        remainPayAmount = in.readString();
        totalAmount = in.readString();
        orderTime = in.readString();
        energySubsidiesAmount = in.readString();
        returnPoint = in.readString();
        returnVoucher = in.readString();
        csPaymentFlag = in.readString();
        discountAmount = in.readString();
        discountStatus = in.readString();
        urlInfo = in.readString();
        cashierNo = in.readString();
        customerName = in.readString();
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getCouponTotalMoney() {
        return couponTotalMoney;
    }

    public void setCouponTotalMoney(String couponTotalMoney) {
        this.couponTotalMoney = couponTotalMoney;
    }

    public String getCsPaymentFlag() {
        return csPaymentFlag;
    }

    public void setCsPaymentFlag(String csPaymentFlag) {
        this.csPaymentFlag = csPaymentFlag;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public String getEnergySubsidiesAmount() {
        return energySubsidiesAmount;
    }

    public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
        this.energySubsidiesAmount = energySubsidiesAmount;
    }

    public String getIsCounterPay() {
        return isCounterPay;
    }

    public void setIsCounterPay(String isCounterPay) {
        this.isCounterPay = isCounterPay;
    }

    public String getIsQrcodePay() {
        return isQrcodePay;
    }

    public void setIsQrcodePay(String isQrcodePay) {
        this.isQrcodePay = isQrcodePay;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getMemCardType() {
        return memCardType;
    }

    public void setMemCardType(String memCardType) {
        this.memCardType = memCardType;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public String getMemType() {
        return memType;
    }

    public void setMemType(String memType) {
        this.memType = memType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOperateFlag() {
        return operateFlag;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    /**
     * Returns the stored list itself, with no copy, so changing the returned list changes this
     * object's state.
     */
    public List<OrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    /**
     * Keeps the reference it is given, so later changes made by the caller to that list show up
     * here and in any later parceling.
     */
    public void setOrderInfoList(List<OrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderstatusName() {
        return orderstatusName;
    }

    public void setOrderstatusName(String orderstatusName) {
        this.orderstatusName = orderstatusName;
    }

    public String getRemainPayAmount() {
        return remainPayAmount;
    }

    public void setRemainPayAmount(String remainPayAmount) {
        this.remainPayAmount = remainPayAmount;
    }

    public String getReturnPoint() {
        return returnPoint;
    }

    public void setReturnPoint(String returnPoint) {
        this.returnPoint = returnPoint;
    }

    public String getReturnVoucher() {
        return returnVoucher;
    }

    public void setReturnVoucher(String returnVoucher) {
        this.returnVoucher = returnVoucher;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(String urlInfo) {
        this.urlInfo = urlInfo;
    }

    /**
     * Defines the parcel layout: one value per field in this sequence, with the list written as a
     * count followed by each element.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operateFlag);
        dest.writeString(couponFlag);
        dest.writeString(couponTotalMoney);
        dest.writeString(isCounterPay);
        dest.writeString(isQrcodePay);
        dest.writeString(isShare);
        // writeTypedList writes the element count first, or -1 for a null list, and then each
        // OrderInfo through its own writeToParcel.
        dest.writeTypedList(orderInfoList);
        dest.writeString(orderStatus);
        dest.writeString(orderstatusName);
        dest.writeString(memCardType);
        dest.writeString(memInCardNo);
        dest.writeString(memberId);
        dest.writeString(memType);
        dest.writeString(subscription);
        dest.writeString(remainPayAmount);
        dest.writeString(totalAmount);
        dest.writeString(orderTime);
        dest.writeString(energySubsidiesAmount);
        dest.writeString(returnPoint);
        dest.writeString(returnVoucher);
        dest.writeString(csPaymentFlag);
        dest.writeString(discountAmount);
        dest.writeString(discountStatus);
        dest.writeString(urlInfo);
        // cashierNo and customerName are written last, and the constructor reads them last in the
        // same order.
        dest.writeString(cashierNo);
        dest.writeString(customerName);
    }

    @Override
    public int describeContents() {
        // 0 means nothing in the parcel is a file descriptor; every value written here is a string
        // or a typed list.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances, for example when one is read back
     * from a Bundle or an Intent extra. newArray gives arrays whose slots are all null.
     */
    public static final Creator<SubmitMergeData> CREATOR = new Creator<SubmitMergeData>() {
        @Override
        public SubmitMergeData createFromParcel(Parcel in) {
            return new SubmitMergeData(in);
        }

        @Override
        public SubmitMergeData[] newArray(int size) {
            return new SubmitMergeData[size];
        }
    };
}
