/*
 * Carries a set of text fields plus two lists, order items and pay info, and passes them between
 * Android components through a Parcel. writeToParcel writes each field in a fixed sequence, the
 * protected Parcel constructor reads them back in that same sequence, and CREATOR calls that
 * constructor when the platform rebuilds the object. The sequence is the only record of which
 * value belongs to which field, so the writer and the reader must list the fields in the same
 * order. Getters and setters do plain reads and writes with no checks or conversion.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every scalar field is a String, including quantity, payAmount, the state codes and canCancelBtn,
 * so this class never parses numbers, states or flags; callers that need them must convert.
 */
public class ReturnRecord implements Parcelable {
    private String returnType;
    private String buyerName;
    private String buyerPhone;
    private String userCode;
    private String userName;
    private String userPhone;
    private String quantity;
    private String returnRepo;
    private String payAmount;
    private String state;
    private String remark;
    private String storeCode;
    private String storeName;
    private String reason;
    /**
     * Parcelled with writeTypedList and rebuilt with OrderItemBean.CREATOR, so the elements must
     * be OrderItemBean instances that can write themselves to a Parcel.
     */
    private List<OrderItemBean> orderItem;
    /**
     * Parcelled with the generic writeList, which stores class information with each element.
     * Elements are resolved with PayInfo's class loader when read back.
     */
    private List<PayInfo> payInfo;


    /**
     * These fields are written after the two lists, so adding a field anywhere in the class means
     * inserting it at the matching spot in both writeToParcel and the Parcel constructor.
     */
    private String returnOrderCode;
    private String returnReason;
    private String orderState;
    private String orderStateDesc;
    private String returnRecordCode;
    private String createTime;
    private String reviewState;
    private String reviewStateText;
    private String reviewCode;
    private String reviewName;
    private String reviewPhone;
    private String reviewRemark;
    private String canCancelBtn;

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCanCancelBtn() {
        return canCancelBtn;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list itself and not a copy, so a caller that changes it also changes this
     * record.
     */
    public List<OrderItemBean> getOrderItem() {
        return orderItem;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<PayInfo> getPayInfo() {
        return payInfo;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnOrderCode() {
        return returnOrderCode;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getReturnRecordCode() {
        return returnRecordCode;
    }

    public String getReturnRepo() {
        return returnRepo;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getReviewCode() {
        return reviewCode;
    }

    public String getReviewName() {
        return reviewName;
    }

    public String getReviewPhone() {
        return reviewPhone;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getReviewState() {
        return reviewState;
    }

    public String getReviewStateText() {
        return reviewStateText;
    }

    public String getState() {
        return state;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCanCancelBtn(String canCancelBtn) {
        this.canCancelBtn = canCancelBtn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderItem(List<OrderItemBean> orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayInfo(List<PayInfo> payInfo) {
        this.payInfo = payInfo;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnOrderCode(String returnOrderCode) {
        this.returnOrderCode = returnOrderCode;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturnRecordCode(String returnRecordCode) {
        this.returnRecordCode = returnRecordCode;
    }

    public void setReturnRepo(String returnRepo) {
        this.returnRepo = returnRepo;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setReviewCode(String reviewCode) {
        this.reviewCode = reviewCode;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public void setReviewPhone(String reviewPhone) {
        this.reviewPhone = reviewPhone;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public void setReviewStateText(String reviewStateText) {
        this.reviewStateText = reviewStateText;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Leaves every field null. Null strings survive a parcel round trip because writeString and
     * readString both accept null.
     */
    public ReturnRecord() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnType);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.quantity);
        dest.writeString(this.returnRepo);
        dest.writeString(this.payAmount);
        dest.writeString(this.state);
        dest.writeString(this.remark);
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.reason);
        // writeTypedList writes the element count and then each element's own data with no class
        // name, so reading needs the matching CREATOR. A null list is written as a count of -1.
        dest.writeTypedList(this.orderItem);
        // writeList, unlike the typed form above, records each element's class, which lets
        // readList rebuild elements without a CREATOR being passed in.
        dest.writeList(this.payInfo);
        dest.writeString(this.returnOrderCode);
        dest.writeString(this.returnReason);
        dest.writeString(this.orderState);
        dest.writeString(this.orderStateDesc);
        dest.writeString(this.returnRecordCode);
        dest.writeString(this.createTime);
        dest.writeString(this.reviewState);
        dest.writeString(this.reviewStateText);
        dest.writeString(this.reviewCode);
        dest.writeString(this.reviewName);
        dest.writeString(this.reviewPhone);
        dest.writeString(this.reviewRemark);
        dest.writeString(this.canCancelBtn);
    }

    /**
     * Mirrors writeToParcel read for read. A missing or extra read shifts every later field.
     */
    protected ReturnRecord(Parcel in) {
        this.returnType = in.readString();
        this.buyerName = in.readString();
        this.buyerPhone = in.readString();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.quantity = in.readString();
        this.returnRepo = in.readString();
        this.payAmount = in.readString();
        this.state = in.readString();
        this.remark = in.readString();
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.reason = in.readString();
        // createTypedArrayList returns null when a null list was written, so orderItem can still
        // be null after unparcelling.
        this.orderItem = in.createTypedArrayList(OrderItemBean.CREATOR);
        // A fresh list is created first because readList only fills an existing list. As a result
        // payInfo is never null after unparcelling, and a null list that was written out comes
        // back empty.
        this.payInfo = new ArrayList<PayInfo>();
        in.readList(this.payInfo, PayInfo.class.getClassLoader());
        this.returnOrderCode = in.readString();
        this.returnReason = in.readString();
        this.orderState = in.readString();
        this.orderStateDesc = in.readString();
        this.returnRecordCode = in.readString();
        this.createTime = in.readString();
        this.reviewState = in.readString();
        this.reviewStateText = in.readString();
        this.reviewCode = in.readString();
        this.reviewName = in.readString();
        this.reviewPhone = in.readString();
        this.reviewRemark = in.readString();
        this.canCancelBtn = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild single instances and
     * arrays of this type.
     */
    public static final Creator<ReturnRecord> CREATOR = new Creator<ReturnRecord>() {
        @Override
        public ReturnRecord createFromParcel(Parcel source) {
            return new ReturnRecord(source);
        }

        @Override
        public ReturnRecord[] newArray(int size) {
            return new ReturnRecord[size];
        }
    };
}
