/*
 * Holds a refund order result: member and order strings, the refund amount, lists of order items
 * and payment details, and one AllDeductInfo. It is Parcelable and does not extend BaseResult. Its
 * only declared constructor takes a Parcel, so there is no no-arg constructor. The getters and
 * setters just store and return references, and the Parcel constructor reads the eleven fields in
 * the same order writeToParcel writes them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QryCreateRefundOrderResult implements Parcelable {

    private String newMergeNo;
    private String memInCardNo;
    private String memOutCardNo;
    private String dataFrom;
    private String memberUserName;
    private String isInvoicePrinted;
    private String orderFlag;
    private String refundAmount;
    private List<OrderInfoItemBean> orderInfoItemLists;
    private List<PayDetailBean> payDetailLists;
    private AllDeductInfo allDeductInfo;


    /**
     * Reads the strings, then the two typed lists through their element CREATORs, then
     * allDeductInfo with its class loader. Each step must stay at the same position as its write
     * in writeToParcel.
     */
    protected QryCreateRefundOrderResult(Parcel in) {
        newMergeNo = in.readString();
        memInCardNo = in.readString();
        memOutCardNo = in.readString();
        dataFrom = in.readString();
        memberUserName = in.readString();
        isInvoicePrinted = in.readString();
        orderFlag = in.readString();
        // The refund amount stays a string, so any numeric use needs parsing by the caller.
        refundAmount = in.readString();
        orderInfoItemLists = in.createTypedArrayList(OrderInfoItemBean.CREATOR);
        payDetailLists = in.createTypedArrayList(PayDetailBean.CREATOR);
        allDeductInfo = in.readParcelable(AllDeductInfo.class.getClassLoader());
    }

    public static final Creator<QryCreateRefundOrderResult> CREATOR = new Creator<QryCreateRefundOrderResult>() {
        @Override
        public QryCreateRefundOrderResult createFromParcel(Parcel in) {
            return new QryCreateRefundOrderResult(in);
        }

        @Override
        public QryCreateRefundOrderResult[] newArray(int size) {
            return new QryCreateRefundOrderResult[size];
        }
    };

    public AllDeductInfo getAllDeductInfo() {
        return allDeductInfo;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public String getIsInvoicePrinted() {
        return isInvoicePrinted;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getMemOutCardNo() {
        return memOutCardNo;
    }

    public String getMemberUserName() {
        return memberUserName;
    }

    public String getNewMergeNo() {
        return newMergeNo;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
     * result.
     */
    public List<OrderInfoItemBean> getOrderInfoItemLists() {
        return orderInfoItemLists;
    }

    public List<PayDetailBean> getPayDetailLists() {
        return payDetailLists;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * The setters can overwrite values read from a parcel, and they apply no checks.
     */
    public void setAllDeductInfo(AllDeductInfo allDeductInfo) {
        this.allDeductInfo = allDeductInfo;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setIsInvoicePrinted(String isInvoicePrinted) {
        this.isInvoicePrinted = isInvoicePrinted;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setMemOutCardNo(String memOutCardNo) {
        this.memOutCardNo = memOutCardNo;
    }

    public void setMemberUserName(String memberUserName) {
        this.memberUserName = memberUserName;
    }

    public void setNewMergeNo(String newMergeNo) {
        this.newMergeNo = newMergeNo;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setOrderInfoItemLists(List<OrderInfoItemBean> orderInfoItemLists) {
        this.orderInfoItemLists = orderInfoItemLists;
    }

    public void setPayDetailLists(List<PayDetailBean> payDetailLists) {
        this.payDetailLists = payDetailLists;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }


    @Override
    public int describeContents() {
        // Zero because no written value holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newMergeNo);
        dest.writeString(memInCardNo);
        dest.writeString(memOutCardNo);
        dest.writeString(dataFrom);
        dest.writeString(memberUserName);
        dest.writeString(isInvoicePrinted);
        dest.writeString(orderFlag);
        dest.writeString(refundAmount);
        // The element types must match the CREATORs used when reading: OrderInfoItemBean for the
        // first list and PayDetailBean for the second.
        dest.writeTypedList(orderInfoItemLists);
        dest.writeTypedList(payDetailLists);
        // Writes the class name with the object so readParcelable can rebuild it; this is the last
        // value in the parcel.
        dest.writeParcelable(allDeductInfo, flags);
    }
}
