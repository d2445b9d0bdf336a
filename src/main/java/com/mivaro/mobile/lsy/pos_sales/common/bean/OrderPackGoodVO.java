/*
 * Holds one package entry of an order (its combination code, name and quantity, the distributor,
 * the return type and a return tip) plus the OrderItemBean lines it contains. The whole object
 * implements Parcelable so it can travel between Android components. writeToParcel and the
 * protected Parcel constructor must visit the fields in the same order, which starts with
 * orderCode and differs from the declaration order. CREATOR connects that constructor to the
 * framework. The item list is parceled through OrderItemBean.CREATOR, so those items have to
 * round-trip as well.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @des 套包 信息
 */

public class OrderPackGoodVO implements Parcelable {

    private String combinationCode;
    private String combinationName;
    /**
     * Quantity is text like the other fields. Nothing here parses or checks it.
     */
    private String combinationQuantity;
    private String distributorCode;
    private String distributorName;
    private String returnType;

    private String orderCode;
    private List<OrderItemBean> orderItemList;   //销售商品列表
    private String returnOrderTip;

    public OrderPackGoodVO() {
    }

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
     * Prints the combination fields under the labels packGoodCode, packGoodName and
     * packGoodQuantity, so log output uses those names rather than the field names. The item list
     * is appended by string concatenation, so a null list prints as "null".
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


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings and then the typed list. writeTypedList records a length of -1 for a
     * null list, so a null list comes back as null rather than as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.combinationCode);
        dest.writeString(this.combinationName);
        dest.writeString(this.combinationQuantity);
        dest.writeString(this.returnOrderTip);
        dest.writeString(this.distributorCode);
        dest.writeString(this.distributorName);
        dest.writeString(this.returnType);
        dest.writeTypedList(this.orderItemList);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: orderCode, the three combination
     * fields, returnOrderTip, distributor code and name, returnType, then the list. Reordering one
     * side without the other shifts every later value into the wrong field.
     */
    protected OrderPackGoodVO(Parcel in) {
        this.orderCode = in.readString();
        this.combinationCode = in.readString();
        this.combinationName = in.readString();
        this.combinationQuantity = in.readString();
        this.returnOrderTip = in.readString();
        this.distributorCode = in.readString();
        this.distributorName = in.readString();
        this.returnType = in.readString();
        this.orderItemList = in.createTypedArrayList(OrderItemBean.CREATOR);
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected
     * constructor, and newArray lets the framework build arrays of this type when unparceling.
     */
    public static final Parcelable.Creator<OrderPackGoodVO> CREATOR = new Parcelable.Creator<OrderPackGoodVO>() {
        @Override
        public OrderPackGoodVO createFromParcel(Parcel source) {
            return new OrderPackGoodVO(source);
        }

        @Override
        public OrderPackGoodVO[] newArray(int size) {
            return new OrderPackGoodVO[size];
        }
    };
}
