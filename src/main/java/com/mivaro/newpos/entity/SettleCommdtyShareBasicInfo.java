/*
 * Links one item number to its share of a discount amount, both kept as strings. It is the element
 * type of SettleCartDiscountInfo's item list and is parcelled inside that list.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCommdtyShareBasicInfo implements Parcelable { //优惠相关联的商品

    private String itemNo;
    private String shareAmount;

    /**
     * Reads itemNo and then shareAmount, matching writeToParcel. Both methods must keep this
     * order, because the two strings carry no names in the parcel.
     */
    protected SettleCommdtyShareBasicInfo(Parcel in) {
        itemNo = in.readString();
        shareAmount = in.readString();
    }

    public static final Creator<SettleCommdtyShareBasicInfo> CREATOR = new Creator<SettleCommdtyShareBasicInfo>() {
        @Override
        public SettleCommdtyShareBasicInfo createFromParcel(Parcel in) {
            return new SettleCommdtyShareBasicInfo(in);
        }

        @Override
        public SettleCommdtyShareBasicInfo[] newArray(int size) {
            return new SettleCommdtyShareBasicInfo[size];
        }
    };

    public String getItemNo() {
        return this.itemNo;
    }

    public String getShareAmount() {
        return this.shareAmount;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemNo);
        dest.writeString(shareAmount);
    }
}
