/*
 * Pairs one card header with a list of per-item entries and carries both through a Parcel. The
 * header is written as a Parcelable and the list as a typed list, and both are read back in the
 * same order.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitOrderCardInfo implements Parcelable {
    private SubmitOrderCardInfoHeader cardInfo;
    private List<SubmitOrderVoucherInfoItem> itemAllocatedInfos;

    /**
     * The only constructor reads from a Parcel, so code outside this package and its subclasses
     * gets instances through CREATOR. The header must be read before the list because
     * writeToParcel writes it first.
     */
    protected SubmitOrderCardInfo(Parcel in) {
        cardInfo = in.readParcelable(SubmitOrderCardInfoHeader.class.getClassLoader());
        itemAllocatedInfos = in.createTypedArrayList(SubmitOrderVoucherInfoItem.CREATOR);
    }

    public static final Creator<SubmitOrderCardInfo> CREATOR = new Creator<SubmitOrderCardInfo>() {
        @Override
        public SubmitOrderCardInfo createFromParcel(Parcel in) {
            return new SubmitOrderCardInfo(in);
        }

        @Override
        public SubmitOrderCardInfo[] newArray(int size) {
            return new SubmitOrderCardInfo[size];
        }
    };

    public SubmitOrderCardInfoHeader getCardInfo() {
        return cardInfo;
    }

    public List<SubmitOrderVoucherInfoItem> getItemAllocatedInfos() {
        return itemAllocatedInfos;
    }

    public void setCardInfo(SubmitOrderCardInfoHeader cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setItemAllocatedInfos(List<SubmitOrderVoucherInfoItem> itemAllocatedInfos) {
        this.itemAllocatedInfos = itemAllocatedInfos;
    }

    @Override
    public String toString() {
        return "SubmitOrderCardInfo{" +
                "cardInfo=" + cardInfo +
                ", itemAllocatedInfos=" + itemAllocatedInfos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null header or a null list is written as a null marker and comes back as null.
        dest.writeParcelable(cardInfo, flags);
        dest.writeTypedList(itemAllocatedInfos);
    }
}
