/*
 * Describes one group of order items under a distributor: the group's type and label texts, the
 * items themselves, and a supplier delivery flag with its display text. It moves between screens
 * as a Parcel. writeToParcel flattens the strings and then the item list, writing each
 * OrderItemBean through that bean's own writeToParcel. The Parcel constructor rebuilds everything
 * in the same order, using OrderItemBean.CREATOR for the items. The no-argument constructor serves
 * code that fills the bean through setters.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 每组商品信息
 */
public class GroupOrderItemBean implements Parcelable{
    /**
     * 分销商信息，用于区分不同的商品组
     */
    private String distributeCode;
    /**
     * 分销商名称
     */
    private String distributeName;
    /**
     * 分组类型 T-退货单 空-正常订单
     */
    private String groupType;
    /**
     * Both pre-texts travel in the Parcel directly after groupType and before the distributor
     * fields, so the stream order here differs from the declaration order.
     */
    private String groupTypePreText;
    private String groupTypePreCloudText;
    /**
     * 商品列表
     */
    private List<OrderItemBean> orderItemList;
    /**
     * supplierDeliveryWhiteListFlag :.供应商统配标记 1：是，0 否
     */

    private String supplierDeliveryWhiteListFlag;
    /**
     * 供应商统配标记展示文案
     */
    private String supplierDeliveryWhiteListDesc = "";

    /**
     * Leaves supplierDeliveryWhiteListDesc at its empty-string start and every other field null. A
     * Parcel round trip can still bring the description back as null if null was set before
     * writing.
     */
    public GroupOrderItemBean(){}


    public String getDistributeCode() {
        return distributeCode;
    }

    public void setDistributeCode(String distributeCode) {
        this.distributeCode = distributeCode;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupTypePreText() {
        return groupTypePreText;
    }

    public void setGroupTypePreText(String groupTypePreText) {
        this.groupTypePreText = groupTypePreText;
    }

    public String getGroupTypePreCloudText() {
        return groupTypePreCloudText;
    }

    public void setGroupTypePreCloudText(String groupTypePreCloudText) {
        this.groupTypePreCloudText = groupTypePreCloudText;
    }

    public List<OrderItemBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemBean> orderItemList) {
        this.orderItemList = orderItemList;
    }



    public String getSupplierDeliveryWhiteListFlag() {
        return supplierDeliveryWhiteListFlag;
    }

    public void setSupplierDeliveryWhiteListFlag(String supplierDeliveryWhiteListFlag) {
        this.supplierDeliveryWhiteListFlag = supplierDeliveryWhiteListFlag;
    }

    public String getSupplierDeliveryWhiteListDesc() {
        return supplierDeliveryWhiteListDesc;
    }

    public void setSupplierDeliveryWhiteListDesc(String supplierDeliveryWhiteListDesc) {
        this.supplierDeliveryWhiteListDesc = supplierDeliveryWhiteListDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // groupType is written first even though distributeCode is declared first. The Parcel
        // constructor mirrors this exact sequence, and the two must change together.
        dest.writeString(this.groupType);
        dest.writeString(this.groupTypePreText);
        dest.writeString(this.groupTypePreCloudText);
        dest.writeString(this.distributeCode);
        dest.writeString(this.distributeName);
        // Writes a count followed by each OrderItemBean's own fields. A null list is recorded as a
        // marker and read back as null rather than as an empty list.
        dest.writeTypedList(this.orderItemList);
        dest.writeString(this.supplierDeliveryWhiteListFlag);
        dest.writeString(this.supplierDeliveryWhiteListDesc);
    }

    protected GroupOrderItemBean(Parcel in) {
        this.groupType = in.readString();
        this.groupTypePreText = in.readString();
        this.groupTypePreCloudText = in.readString();
        this.distributeCode = in.readString();
        this.distributeName = in.readString();
        this.orderItemList = in.createTypedArrayList(OrderItemBean.CREATOR);
        this.supplierDeliveryWhiteListFlag = in.readString();
        this.supplierDeliveryWhiteListDesc = in.readString();
    }

    public static final Creator<GroupOrderItemBean> CREATOR = new Creator<GroupOrderItemBean>() {
        @Override
        public GroupOrderItemBean createFromParcel(Parcel source) {
            return new GroupOrderItemBean(source);
        }

        @Override
        public GroupOrderItemBean[] newArray(int size) {
            return new GroupOrderItemBean[size];
        }
    };
}
