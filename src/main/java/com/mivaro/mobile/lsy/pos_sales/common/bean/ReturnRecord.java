/*
 * Holds one return record: buyer, user, store and reviewer details, state codes and texts, the
 * returned order items and the payment entries. It implements Parcelable so a record can be
 * written to an Android Parcel and rebuilt through CREATOR. writeToParcel writes all 28 fields in
 * a fixed sequence, and the Parcel constructor reads them back in exactly that sequence. That
 * sequence differs from declaration order, so a new field must be added at the same position in
 * both methods, or every later field is read into the wrong slot.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.service.ebuy.service.transaction.modle.PayInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:退货记录
 *
 */
public class ReturnRecord implements Parcelable{
    private String buyerName;
    private String buyerPhone;
    private String createTime;
    /**
     * The element type must stay Parcelable with a CREATOR, because the parcel code writes this
     * list with writeTypedList and rebuilds it through OrderItemBean.CREATOR.
     */
    private List<OrderItemBean> orderItem;
    private String orderState;
    private String orderStateDesc;
    private String payAmount;
    /**
     * Written with writeList, which passes each element through Parcel.writeValue, so PayInfo must
     * be a type writeValue accepts; it is read back using PayInfo's class loader.
     */
    private List<PayInfo> payInfo;
    private String quantity;
    private String reason;
    private String remark;
    private String returnOrderCode;
    private String returnReason;
    private String returnRecordCode;
    //退货仓
    private String returnRepo;
    //退货类型
    private String returnType;
    private String reviewCode;
    private String reviewName;
    private String reviewPhone;
    private String reviewRemark;
    /**
     * reviewStateText is its own field, not derived from reviewState; the two are set and parceled
     * independently.
     */
    private String reviewState;
    private String reviewStateText;
    //退货单状态
    private String state;
    private String storeCode;
    private String storeName;
    private String userCode;
    private String userName;
    private String userPhone;

    /**
     * An explicit no-arg constructor is needed because declaring the Parcel constructor removes
     * Java's implicit default one; it leaves every field null.
     */
    public ReturnRecord(){

    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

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
     * Returns 0, so no flags such as CONTENTS_FILE_DESCRIPTOR are reported for the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used. The write order here is the wire format: the Parcel
     * constructor must read the same types in the same order, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(returnType);
        parcel.writeString(buyerName);
        parcel.writeString(buyerPhone);
        parcel.writeString(userCode);
        parcel.writeString(userName);
        parcel.writeString(userPhone);
        parcel.writeString(quantity);
        parcel.writeString(returnRepo);
        parcel.writeString(payAmount);
        parcel.writeString(state);
        parcel.writeString(remark);
        parcel.writeString(storeCode);
        parcel.writeString(storeName);
        parcel.writeString(reason);
        // writeTypedList writes a length (-1 for null) and then calls each OrderItemBean's own
        // writeToParcel, so a null orderItem comes back null.
        parcel.writeTypedList(orderItem);
        // writeList also writes -1 for a null list, but the reader starts from a new empty list,
        // so a null payInfo arrives as an empty list rather than null.
        parcel.writeList(payInfo);
        parcel.writeString(returnOrderCode);
        parcel.writeString(returnReason);
        parcel.writeString(orderState);
        parcel.writeString(orderStateDesc);
        parcel.writeString(returnRecordCode);
        parcel.writeString(createTime);
        parcel.writeString(reviewState);
        parcel.writeString(reviewStateText);
        parcel.writeString(reviewCode);
        parcel.writeString(reviewName);
        parcel.writeString(reviewPhone);
        parcel.writeString(reviewRemark);
    }

    /**
     * Restores the fields in writeToParcel's sequence. It is protected, so outside code goes
     * through CREATOR, while subclasses can still call it.
     */
    protected ReturnRecord(Parcel parcel){
        returnType=parcel.readString();
        buyerName=parcel.readString();
        buyerPhone=parcel.readString();
        userCode=parcel.readString();
        userName=parcel.readString();
        userPhone=parcel.readString();
        quantity=parcel.readString();
        returnRepo=parcel.readString();
        payAmount=parcel.readString();
        state=parcel.readString();
        remark=parcel.readString();
        storeCode=parcel.readString();
        storeName=parcel.readString();
        reason=parcel.readString();
        // Rebuilds the items through OrderItemBean.CREATOR directly, so unlike payInfo no class
        // loader is passed.
        orderItem=parcel.createTypedArrayList(OrderItemBean.CREATOR);
        // A fresh list is needed because readList appends into the list it is given rather than
        // returning one.
        payInfo= new ArrayList<>();
        parcel.readList(payInfo,PayInfo.class.getClassLoader());
        returnOrderCode=parcel.readString();
        returnReason=parcel.readString();
        orderState=parcel.readString();
        orderStateDesc=parcel.readString();
        returnRecordCode=parcel.readString();
        createTime=parcel.readString();
        reviewState=parcel.readString();
        reviewStateText=parcel.readString();
        reviewCode=parcel.readString();
        reviewName=parcel.readString();
        reviewPhone=parcel.readString();
        reviewRemark=parcel.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild the object; newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Creator<ReturnRecord> CREATOR = new Creator<ReturnRecord>() {
        @Override
        public ReturnRecord createFromParcel(Parcel in) {
            return new ReturnRecord(in);
        }

        @Override
        public ReturnRecord[] newArray(int size) {
            return new ReturnRecord[size];
        }
    };
}
