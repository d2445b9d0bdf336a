/*
 * Holds one order item's B2B status, status tip, item code, order code, pay tip and a list of
 * lock-time strings, and passes them between Android components as a Parcelable. Callers fill it
 * through the setters after the no-argument constructor. CREATOR rebuilds it from a parcel through
 * the protected constructor, which must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommonOrderItemBean implements Parcelable {
    private String b2bOrderItemStatus;
    private String b2bOrderItemStatusTip;
    private String b2bOrderItemCode;
    private String b2bOrderCode;
    private String leftB2BPayTipV2;
    /**
     * Written with writeStringList and read back with createStringArrayList, so a null list stays
     * null after a parcel round trip and a non-null one comes back as a new ArrayList.
     */
    private List<String> leftB2BLockTimeList;

    public String getB2bOrderCode() {
        return b2bOrderCode;
    }

    public String getB2bOrderItemCode() {
        return b2bOrderItemCode;
    }

    public String getB2bOrderItemStatus() {
        return b2bOrderItemStatus;
    }

    public String getB2bOrderItemStatusTip() {
        return b2bOrderItemStatusTip;
    }

    public List<String> getLeftB2BLockTimeList() {
        return leftB2BLockTimeList;
    }

    public String getLeftB2BPayTipV2() {
        return leftB2BPayTipV2;
    }

    public void setB2bOrderCode(String b2bOrderCode) {
        this.b2bOrderCode = b2bOrderCode;
    }

    public void setB2bOrderItemCode(String b2bOrderItemCode) {
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    public void setB2bOrderItemStatus(String b2bOrderItemStatus) {
        this.b2bOrderItemStatus = b2bOrderItemStatus;
    }

    public void setB2bOrderItemStatusTip(String b2bOrderItemStatusTip) {
        this.b2bOrderItemStatusTip = b2bOrderItemStatusTip;
    }

    public void setLeftB2BLockTimeList(List<String> leftB2BLockTimeList) {
        this.leftB2BLockTimeList = leftB2BLockTimeList;
    }

    public void setLeftB2BPayTipV2(String leftB2BPayTipV2) {
        this.leftB2BPayTipV2 = leftB2BPayTipV2;
    }

    public CommonOrderItemBean() {
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The list is written fifth, between the order code and the pay tip. Moving any write without
     * moving the matching read in the Parcel constructor shifts every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.b2bOrderItemStatus);
        dest.writeString(this.b2bOrderItemStatusTip);
        dest.writeString(this.b2bOrderItemCode);
        dest.writeString(this.b2bOrderCode);
        dest.writeStringList(this.leftB2BLockTimeList);
        dest.writeString(this.leftB2BPayTipV2);
    }

    /**
     * Mirrors writeToParcel step for step. readString returns null where writeString wrote null,
     * so absent fields come back as null.
     */
    protected CommonOrderItemBean(Parcel in) {
        this.b2bOrderItemStatus = in.readString();
        this.b2bOrderItemStatusTip = in.readString();
        this.b2bOrderItemCode = in.readString();
        this.b2bOrderCode = in.readString();
        this.leftB2BLockTimeList = in.createStringArrayList();
        this.leftB2BPayTipV2 = in.readString();
    }

    public static final Creator<CommonOrderItemBean> CREATOR = new Creator<CommonOrderItemBean>() {
        @Override
        public CommonOrderItemBean createFromParcel(Parcel source) {
            return new CommonOrderItemBean(source);
        }

        @Override
        public CommonOrderItemBean[] newArray(int size) {
            return new CommonOrderItemBean[size];
        }
    };

}
