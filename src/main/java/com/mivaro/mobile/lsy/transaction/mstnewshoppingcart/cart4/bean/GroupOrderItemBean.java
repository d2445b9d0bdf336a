/*
 * Groups order items under one distribution entry. It holds the group type with its two preview
 * texts, the distribution code and name, a supplier delivery whitelist flag and description, and
 * the list of OrderItemBean children. As a Parcelable, writeToParcel writes the five group
 * strings, then the typed child list, then the two whitelist strings, and the protected
 * constructor reads them back in exactly that order.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupOrderItemBean implements Parcelable {
    private String groupType;
    private String groupTypePreText;
    private String groupTypePreCloudText;
    private String distributeCode;
    private String distributeName;
    private List<OrderItemBean> orderItemList;
    private String supplierDeliveryWhiteListFlag;
    /**
     * Starts as an empty string only for instances made with the no-arg constructor. The Parcel
     * constructor overwrites it with whatever was written, which is null if a setter stored null.
     */
    private String supplierDeliveryWhiteListDesc = "";

    public GroupOrderItemBean() {
    }

    protected GroupOrderItemBean(Parcel in) {
        this.groupType = in.readString();
        this.groupTypePreText = in.readString();
        this.groupTypePreCloudText = in.readString();
        this.distributeCode = in.readString();
        this.distributeName = in.readString();
        // Each child is rebuilt through OrderItemBean.CREATOR, matching the writeTypedList call in
        // writeToParcel. A null list written there comes back as null.
        this.orderItemList = in.createTypedArrayList(OrderItemBean.CREATOR);
        this.supplierDeliveryWhiteListFlag = in.readString();
        this.supplierDeliveryWhiteListDesc = in.readString();
    }

    /**
     * Lets Intent extras and other containers rebuild a group, or an array of groups, from a
     * Parcel.
     */
    public static final Creator<GroupOrderItemBean> CREATOR = new Creator<GroupOrderItemBean>() {
        @Override
        public GroupOrderItemBean createFromParcel(Parcel in) {
            return new GroupOrderItemBean(in);
        }

        @Override
        public GroupOrderItemBean[] newArray(int size) {
            return new GroupOrderItemBean[size];
        }
    };

    public String getDistributeCode() {
        return distributeCode;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupTypePreCloudText() {
        return groupTypePreCloudText;
    }

    public String getGroupTypePreText() {
        return groupTypePreText;
    }

    public List<OrderItemBean> getOrderItemList() {
        return orderItemList;
    }

    public String getSupplierDeliveryWhiteListDesc() {
        return supplierDeliveryWhiteListDesc;
    }

    public String getSupplierDeliveryWhiteListFlag() {
        return supplierDeliveryWhiteListFlag;
    }

    public void setDistributeCode(String distributeCode) {
        this.distributeCode = distributeCode;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroupTypePreCloudText(String groupTypePreCloudText) {
        this.groupTypePreCloudText = groupTypePreCloudText;
    }

    public void setGroupTypePreText(String groupTypePreText) {
        this.groupTypePreText = groupTypePreText;
    }

    public void setOrderItemList(List<OrderItemBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setSupplierDeliveryWhiteListDesc(String supplierDeliveryWhiteListDesc) {
        this.supplierDeliveryWhiteListDesc = supplierDeliveryWhiteListDesc;
    }

    public void setSupplierDeliveryWhiteListFlag(String supplierDeliveryWhiteListFlag) {
        this.supplierDeliveryWhiteListFlag = supplierDeliveryWhiteListFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupType);
        dest.writeString(this.groupTypePreText);
        dest.writeString(this.groupTypePreCloudText);
        dest.writeString(this.distributeCode);
        dest.writeString(this.distributeName);
        // writeTypedList writes the element count and then each OrderItemBean through its own
        // writeToParcel. The child class's write and read order must therefore agree too, or the
        // two whitelist strings after it are misread.
        dest.writeTypedList(this.orderItemList);
        dest.writeString(this.supplierDeliveryWhiteListFlag);
        dest.writeString(this.supplierDeliveryWhiteListDesc);
    }
}
