/*
 * Pairs an item number with the share of a voucher amount allocated to it, both as strings. It is
 * the element type of SubmitOrderVoucherInfo's itemAllocatedInfos list. The two fields are
 * parceled itemNo first, then allocatedAmount, and CREATOR rebuilds each element during
 * createTypedArrayList.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商铺全场代金券分摊信息
 */
public class SubmitOrderVoucherInfoItem implements Parcelable {
    private String itemNo;
    private String allocatedAmount;

    /**
     * Order matters: reading allocatedAmount first would put the amount into itemNo and the item
     * number into allocatedAmount.
     */
    protected SubmitOrderVoucherInfoItem(Parcel in) {
        itemNo = in.readString();
        allocatedAmount = in.readString();
    }

    public String getAllocatedAmount() {
        return allocatedAmount;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setAllocatedAmount(String allocatedAmount) {
        this.allocatedAmount = allocatedAmount;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    @Override
    public String toString() {
        return "SubmitOrderVoucherInfoItem{" +
                "itemNo='" + itemNo + '\'' +
                ", allocatedAmount='" + allocatedAmount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemNo);
        dest.writeString(allocatedAmount);
    }

    /**
     * createTypedArrayList in SubmitOrderVoucherInfo calls createFromParcel once per list element.
     */
    public static final Creator<SubmitOrderVoucherInfoItem> CREATOR = new Creator<SubmitOrderVoucherInfoItem>() {
        @Override
        public SubmitOrderVoucherInfoItem createFromParcel(Parcel in) {
            return new SubmitOrderVoucherInfoItem(in);
        }

        @Override
        public SubmitOrderVoucherInfoItem[] newArray(int size) {
            return new SubmitOrderVoucherInfoItem[size];
        }
    };
}
