/*
 * Parcelable pair linking a commodity item number to its old-machine subsidy share amount, both as
 * strings. The Parcel constructor reads shareAmount then itemNo, the order writeToParcel writes
 * them. CREATOR rebuilds instances through that constructor, and the getters and setters pass
 * values through unchanged.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NsfCommdtyShareAmount implements Parcelable {
    private String shareAmount;// 商品对应旧机补贴金额
    private String itemNo;// 商品编号


    /**
     * Read order must match writeToParcel. Both fields are strings, so swapping them would raise
     * no error and would silently exchange the amount and the item number.
     */
    protected NsfCommdtyShareAmount(Parcel in) {
        shareAmount = in.readString();
        itemNo = in.readString();
    }

    public static final Creator<NsfCommdtyShareAmount> CREATOR = new Creator<NsfCommdtyShareAmount>() {
        @Override
        public NsfCommdtyShareAmount createFromParcel(Parcel in) {
            return new NsfCommdtyShareAmount(in);
        }

        @Override
        public NsfCommdtyShareAmount[] newArray(int size) {
            return new NsfCommdtyShareAmount[size];
        }
    };

    public String getItemNo() {
        return itemNo;
    }

    public String getShareAmount() {
        return shareAmount;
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

    /**
     * The amount is written as a string, so it keeps whatever formatting the sender gave it and is
     * not parsed or rounded here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareAmount);
        dest.writeString(itemNo);
    }
}
