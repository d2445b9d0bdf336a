/*
 * Groups a list of order items under a group type and a distributor code and name, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. CREATOR is the entry point the framework uses to rebuild an
 * instance.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupOrderItemBean implements Parcelable {

    /**
     * Required static CREATOR: createFromParcel delegates to the protected Parcel constructor, and
     * newArray only allocates an empty array of the given size.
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
    private String groupType;
    private String groupTypePreTex;
    private String distributeCode;
    private String distributeName;
    private List<OrderItemBean> orderItemList;

    public GroupOrderItemBean() {
    }

    public String getDistributeCode() {
        return distributeCode;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupTypePreTex() {
        return groupTypePreTex;
    }

    public List<OrderItemBean> getOrderItemList() {
        return orderItemList;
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

    public void setGroupTypePreTex(String groupTypePreTex) {
        this.groupTypePreTex = groupTypePreTex;
    }

    public void setOrderItemList(List<OrderItemBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupType);
        dest.writeString(groupTypePreTex);
        dest.writeString(distributeCode);
        dest.writeString(distributeName);
        // writeTypedList calls each OrderItemBean's own writeToParcel; a null list is written as a
        // -1 marker and read back as null.
        dest.writeTypedList(orderItemList);
    }

    /**
     * Reads the four strings and then the list in exactly the write order; adding a field means
     * inserting it at the same position in both methods.
     */
    protected GroupOrderItemBean(Parcel in) {
        groupType = in.readString();
        groupTypePreTex = in.readString();
        distributeCode = in.readString();
        distributeName = in.readString();
        orderItemList = in.createTypedArrayList(OrderItemBean.CREATOR);
    }

}
