/*
 * Carries one combination of goods within an order (order code, combination code, name and
 * quantity, return tip, distributor and return type) together with the OrderItemBean rows it
 * contains, and lets the whole structure cross Android component boundaries as a Parcel.
 * writeToParcel emits the eight strings and then the typed item list. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. All values are stored as text
 * exactly as set; nothing here parses, validates or derives one field from another.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderPackGoodVO implements Parcelable{
    private String orderCode;
    private String combinationCode;
    private String combinationName;
    /**
     * Quantity is held as a string, so callers must parse it themselves; a non-numeric or null
     * value passes through untouched.
     */
    private String combinationQuantity;
    private String returnOrderTip;
    private String distributorCode;
    private String distributorName;
    private String returnType;
    private List<OrderItemBean> orderItemList;

    public OrderPackGoodVO() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering, adding or removing a
     * field on one side without the other shifts every later read and corrupts the object.
     */
    protected OrderPackGoodVO(Parcel in) {
        orderCode = in.readString();
        combinationCode = in.readString();
        combinationName = in.readString();
        combinationQuantity = in.readString();
        returnOrderTip = in.readString();
        distributorCode = in.readString();
        distributorName = in.readString();
        returnType = in.readString();
        // Rebuilds the item list with OrderItemBean.CREATOR, matching the writeTypedList call in
        // writeToParcel; a null list written there comes back as null rather than empty.
        orderItemList = in.createTypedArrayList(OrderItemBean.CREATOR);
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<OrderPackGoodVO> CREATOR = new Creator<OrderPackGoodVO>() {
        @Override
        public OrderPackGoodVO createFromParcel(Parcel in) {
            return new OrderPackGoodVO(in);
        }

        @Override
        public OrderPackGoodVO[] newArray(int size) {
            return new OrderPackGoodVO[size];
        }
    };

    public String getCombinationCode() {
        return combinationCode;
    }

    public String getCombinationName() {
        return combinationName;
    }

    public String getCombinationQuantity() {
        return combinationQuantity;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<OrderItemBean> getOrderItemList() {
        return orderItemList;
    }

    public String getReturnOrderTip() {
        return returnOrderTip;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setCombinationCode(String combinationCode) {
        this.combinationCode = combinationCode;
    }

    public void setCombinationName(String combinationName) {
        this.combinationName = combinationName;
    }

    public void setCombinationQuantity(String combinationQuantity) {
        this.combinationQuantity = combinationQuantity;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderItemList(List<OrderItemBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setReturnOrderTip(String returnOrderTip) {
        this.returnOrderTip = returnOrderTip;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * The labels packGoodCode, packGoodName and packGoodQuantity print the combination fields, so
     * search logs by those labels rather than by the field names.
     */
    @Override
    public String toString() {
        return "OrderPackGoodVO{" +
                "orderCode='" + orderCode + '\'' +
                ", packGoodCode='" + combinationCode + '\'' +
                ", packGoodName='" + combinationName + '\'' +
                ", packGoodQuantity='" + combinationQuantity + '\'' +
                ", returnOrderTip='" + returnOrderTip + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", distributorName='" + distributorName + '\'' +
                ", returnType='" + returnType + '\'' +
                ", orderItemList=" + orderItemList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; the item list goes last and relies on OrderItemBean being Parcelable
     * with a matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderCode);
        dest.writeString(combinationCode);
        dest.writeString(combinationName);
        dest.writeString(combinationQuantity);
        dest.writeString(returnOrderTip);
        dest.writeString(distributorCode);
        dest.writeString(distributorName);
        dest.writeString(returnType);
        dest.writeTypedList(orderItemList);
    }
}
