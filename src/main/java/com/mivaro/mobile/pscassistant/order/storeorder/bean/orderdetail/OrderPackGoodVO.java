/*
 * Represents a combination product within an order: its code, name, quantity, distributor, return
 * rules and the list of component items. The getters and setters only hold values, and toString
 * gives a one-line dump for logging. The Parcel pair (writeToParcel and the protected constructor)
 * carries the eight strings and then the item list. Each item is handled by OrderItemBean's own
 * parceling. The read order is the declaration order, which is also the write order.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单组合商品信息
 */
public class OrderPackGoodVO implements Parcelable {
    /**
     * orderCode:订单号
     * combinationCode:组合商品编码
     * combinationName:组合商品名称
     * combinationQuantity:组合商品数量
     * returnOrderTip:是否可以申请退货退款。返回“null”或者空串，可以申请退货退款。否则不可退货退款，返回文案提示。
     * distributorCode:分销商编码
     * distributorName:分销商名称
     * returnType:退货类型。0：门店申请退货退款；1：仅用户支持退货退款。
     * orderItemList:商品信息列表
     */
    private String orderCode;
    private String combinationCode;
    private String combinationName;
    /**
     * The quantity is kept as received and no arithmetic is done on it here. Callers must parse it
     * themselves and handle null or non-numeric text.
     */
    private String combinationQuantity;
    /**
     * No check is made here. Callers deciding whether a return is allowed must treat both null and
     * an empty string as the allowed case.
     */
    private String returnOrderTip;
    private String distributorCode;
    private String distributorName;
    private String returnType;
    private List<OrderItemBean> orderItemList;

    public OrderPackGoodVO(){}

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

    @Override
    public String toString() {
        // The labels packGoodCode, packGoodName and packGoodQuantity print combinationCode,
        // combinationName and combinationQuantity, so log lines name these fields differently from
        // the getters. The item list prints through each element's toString, and null fields print
        // as the text null.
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
        // The list goes last. The constructor rebuilds it with OrderItemBean.CREATOR, so every
        // element must be an OrderItemBean, and a null list comes back as null.
        dest.writeTypedList(this.orderItemList);
    }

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

    public static final Creator<OrderPackGoodVO> CREATOR = new Creator<OrderPackGoodVO>() {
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
