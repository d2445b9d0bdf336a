/*
 * Represents a review summary label with an id, name, count and flag that can be passed between
 * Android components as a Parcelable. writeToParcel and the CREATOR's createFromParcel must handle
 * the four fields in the same order.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * 评论标签：好评，积极
 */
public class EveLuateToplabel implements Parcelable {
    /**
     * Has a setter but no getter, so it is only carried across parceling.
     */
    private int uniqueId;
    private String name;
    private int count;
    /**
     * Stored as a String. This class does not interpret it.
     */
    private String flag;

    public int getCount() {
        return count;
    }

    public String getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uniqueId);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(flag);
    }

    public static final Parcelable.Creator<EveLuateToplabel> CREATOR = new Parcelable.Creator<EveLuateToplabel>() {

        @Nullable
        @Override
        public EveLuateToplabel[] newArray(int arg0) {
            return null;
        }

        // Builds the item with the implicit no-argument constructor and assigns the private fields
        // directly, reading them in exactly the order writeToParcel wrote them.
        @Override
        public EveLuateToplabel createFromParcel(Parcel source) {
            EveLuateToplabel item = new EveLuateToplabel();
            item.uniqueId = source.readInt();
            item.name = source.readString();
            item.count = source.readInt();
            item.flag = source.readString();
            return item;
        }
    };
}
