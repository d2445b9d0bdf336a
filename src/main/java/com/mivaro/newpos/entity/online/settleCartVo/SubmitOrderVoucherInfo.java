/*
 * Groups one voucher's header with the list of per-item amounts it was split into, and is carried
 * inside SubmitOrderRespVo's voucherInfos list. The header is parceled with writeParcelable and
 * the item list with writeTypedList, and the Parcel constructor reads them back in that order. A
 * null list comes back as null rather than empty.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitOrderVoucherInfo implements Parcelable {
    private SubmitOrderVoucherInfoHeader voucherInfo;
    private List<SubmitOrderVoucherInfoItem> itemAllocatedInfos;

    protected SubmitOrderVoucherInfo(Parcel in) {
        // Passing the header class's loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        voucherInfo = in.readParcelable(SubmitOrderVoucherInfoHeader.class.getClassLoader());
        itemAllocatedInfos = in.createTypedArrayList(SubmitOrderVoucherInfoItem.CREATOR);
    }

    public List<SubmitOrderVoucherInfoItem> getItemAllocatedInfos() {
        return itemAllocatedInfos;
    }

    public SubmitOrderVoucherInfoHeader getVoucherInfo() {
        return voucherInfo;
    }

    public void setItemAllocatedInfos(List<SubmitOrderVoucherInfoItem> itemAllocatedInfos) {
        this.itemAllocatedInfos = itemAllocatedInfos;
    }

    public void setVoucherInfo(SubmitOrderVoucherInfoHeader voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    @Override
    public String toString() {
        return "SubmitOrderVoucherInfo{" +
                "voucherInfo=" + voucherInfo +
                ", itemAllocatedInfos=" + itemAllocatedInfos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header is written first, then the list. Swapping these writes without swapping the
        // reads would make the constructor read list data as a parcelable.
        dest.writeParcelable(voucherInfo, flags);
        dest.writeTypedList(itemAllocatedInfos);
    }

    public static final Creator<SubmitOrderVoucherInfo> CREATOR = new Creator<SubmitOrderVoucherInfo>() {
        @Override
        public SubmitOrderVoucherInfo createFromParcel(Parcel in) {
            return new SubmitOrderVoucherInfo(in);
        }

        @Override
        public SubmitOrderVoucherInfo[] newArray(int size) {
            return new SubmitOrderVoucherInfo[size];
        }
    };
}
