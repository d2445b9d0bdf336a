/*
 * Holds order-level strings and a list of OrderRowInfo rows, and moves them between Android
 * components as a Parcelable. The only constructor takes a Parcel and is invoked through CREATOR;
 * after that, every field can be read or replaced through the getters and setters. writeToParcel
 * and the constructor share one order: ten strings from ordertype to returnVoucher, then the row
 * list, then totalRecord.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExceptionOrderInfo implements Parcelable {
    private String ordertype;
    private String mergeNo;//母单编码
    private String isContinuePay;
    private String memInCardNo;
    private String memOutCardNo;
    private String storeCode;
    private String cart2No;//订单编码
    private String realPayAmount;//订单金额
    private String orderTime;
    private String returnVoucher;
    /**
     * Parcelled with writeTypedList and rebuilt with OrderRowInfo.CREATOR, so OrderRowInfo has to
     * stay Parcelable with a CREATOR field; a null list comes back as null.
     */
    private List<OrderRowInfo> orderRowInfoList;
    /**
     * Kept as a string, not a number, and never compared with the size of orderRowInfoList here.
     */
    private String totalRecord;


    /**
     * As the only declared constructor it leaves no no-argument constructor, so code outside this
     * package or its subclasses gets instances from CREATOR. Its reads follow writeToParcel field
     * by field.
     */
    protected ExceptionOrderInfo(Parcel in) {
        ordertype = in.readString();
        mergeNo = in.readString();
        isContinuePay = in.readString();
        memInCardNo = in.readString();
        memOutCardNo = in.readString();
        storeCode = in.readString();
        cart2No = in.readString();
        realPayAmount = in.readString();
        orderTime = in.readString();
        returnVoucher = in.readString();
        // The list sits between returnVoucher and totalRecord, matching writeToParcel; reading it
        // out of place would misread its length marker and shift totalRecord.
        orderRowInfoList = in.createTypedArrayList(OrderRowInfo.CREATOR);
        totalRecord = in.readString();
    }

    public static final Creator<ExceptionOrderInfo> CREATOR = new Creator<ExceptionOrderInfo>() {
        @Override
        public ExceptionOrderInfo createFromParcel(Parcel in) {
            return new ExceptionOrderInfo(in);
        }

        @Override
        public ExceptionOrderInfo[] newArray(int size) {
            return new ExceptionOrderInfo[size];
        }
    };

    public String getCart2No() {
        return cart2No;
    }

    public String getIsContinuePay() {
        return isContinuePay;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getMemOutCardNo() {
        return memOutCardNo;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public List<OrderRowInfo> getOrderRowInfoList() {
        return orderRowInfoList;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public String getReturnVoucher() {
        return returnVoucher;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setIsContinuePay(String isContinuePay) {
        this.isContinuePay = isContinuePay;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setMemOutCardNo(String memOutCardNo) {
        this.memOutCardNo = memOutCardNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setOrderRowInfoList(List<OrderRowInfo> orderRowInfoList) {
        this.orderRowInfoList = orderRowInfoList;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setRealPayAmount(String realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public void setReturnVoucher(String returnVoucher) {
        this.returnVoucher = returnVoucher;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor's order exactly; flags is not used since only strings and a
     * typed list are written. A field added to one side only would make every later read land on
     * the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ordertype);
        dest.writeString(this.mergeNo);
        dest.writeString(this.isContinuePay);
        dest.writeString(this.memInCardNo);
        dest.writeString(this.memOutCardNo);
        dest.writeString(this.storeCode);
        dest.writeString(this.cart2No);
        dest.writeString(this.realPayAmount);
        dest.writeString(this.orderTime);
        dest.writeString(this.returnVoucher);
        dest.writeTypedList(orderRowInfoList);
        dest.writeString(this.totalRecord);

    }
}
