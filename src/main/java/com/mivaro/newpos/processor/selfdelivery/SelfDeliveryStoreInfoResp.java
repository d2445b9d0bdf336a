/*
 * Holds a list of SelfDeliveryStoreInfoRespItem entries as a BaseResult that can pass through an
 * Android Parcel. writeToParcel calls the base class's method and then writes the list. The Parcel
 * constructor and readFromParcel rebuild the list with the item type's CREATOR.
 */
package com.mivaro.newpos.processor.selfdelivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.selfdelivery.SelfDeliveryStoreInfoRespItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提信息
 */
public class SelfDeliveryStoreInfoResp extends BaseResult {
    /**
     * Starts as an empty list, so getStoreList is non-null until setStoreList or a Parcel read
     * replaces it. Either of those can store null.
     */
    private List<SelfDeliveryStoreInfoRespItem> data = new ArrayList<>();

    /**
     * Parcelable needs this to recreate instances. createFromParcel goes through the Parcel
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<SelfDeliveryStoreInfoResp> CREATOR = new Parcelable.Creator<SelfDeliveryStoreInfoResp>() {
        @Override
        public SelfDeliveryStoreInfoResp createFromParcel(Parcel in) {
            return new SelfDeliveryStoreInfoResp(in);
        }

        @Override
        public SelfDeliveryStoreInfoResp[] newArray(int size) {
            return new SelfDeliveryStoreInfoResp[size];
        }
    };

    public List<SelfDeliveryStoreInfoRespItem> getStoreList() {
        return data;
    }

    public void setStoreList(List<SelfDeliveryStoreInfoRespItem> dataList) {
        this.data = dataList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(data);
    }

    public SelfDeliveryStoreInfoResp() {
    }

    protected SelfDeliveryStoreInfoResp(Parcel in) {
        this.data = in.createTypedArrayList(SelfDeliveryStoreInfoRespItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

    public void readFromParcel(Parcel in) {
        this.data = in.createTypedArrayList(SelfDeliveryStoreInfoRespItem.CREATOR);
    }
}
