/*
 * Parcelable wrapper around a list of InventoryRequestBean, so the whole request list travels as
 * one object.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InventoryParam implements Parcelable {
    public List<InventoryRequestBean> list;

    public InventoryParam(List<InventoryRequestBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count followed by each bean's own writeToParcel output; a null list is
        // written so that the reader gets null back.
        dest.writeTypedList(list);
    }

    /**
     * Rebuilds each element through InventoryRequestBean.CREATOR into a new ArrayList.
     */
    protected InventoryParam(Parcel in) {
        list = in.createTypedArrayList(InventoryRequestBean.CREATOR);
    }

    public static final Creator<InventoryParam> CREATOR = new Creator<InventoryParam>() {
        @Override
        public InventoryParam createFromParcel(Parcel in) {
            return new InventoryParam(in);
        }

        @Override
        public InventoryParam[] newArray(int size) {
            return new InventoryParam[size];
        }
    };
}
