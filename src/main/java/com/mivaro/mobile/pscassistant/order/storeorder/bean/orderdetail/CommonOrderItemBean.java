/*
 * Holds the pending-payment details of one sub-order and carries them between Android components
 * through a Parcel. The details are five strings and a list of lock times. writeToParcel and the
 * Parcel constructor form a pair: the constructor reads the fields back in exactly the sequence
 * they were written. CREATOR is the entry point the framework uses to rebuild an instance. Adding
 * a field means adding it at the same position in both methods.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommonOrderItemBean implements Parcelable{
    private String b2bOrderItemStatus;		//待支付状态
    private String b2bOrderItemStatusTip;	//待支付状态对应文字
    private String b2bOrderItemCode;		//待支付子单号
    private String b2bOrderCode;			//待支付父单号
    /**
     * May be null. writeStringList records a null list as a marker, and createStringArrayList then
     * returns null, so callers still need a null check after a Parcel round trip.
     */
    private List<String> leftB2BLockTimeList;//待支付锁定时间
    private String leftB2BPayTipV2;			//待支付文案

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.b2bOrderItemStatus);
        dest.writeString(this.b2bOrderItemStatusTip);
        dest.writeString(this.b2bOrderItemCode);
        dest.writeString(this.b2bOrderCode);
        // The list sits between the two codes and the pay tip. The constructor relies on that same
        // position, and moving it shifts every later string.
        dest.writeStringList(this.leftB2BLockTimeList);
        dest.writeString(this.leftB2BPayTipV2);
    }

    public CommonOrderItemBean() {
    }

    protected CommonOrderItemBean(Parcel in) {
        this.b2bOrderItemStatus = in.readString();
        this.b2bOrderItemStatusTip = in.readString();
        this.b2bOrderItemCode = in.readString();
        this.b2bOrderCode = in.readString();
        // createStringArrayList builds a new ArrayList, so the restored list is never the object
        // the sender held.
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
