/*
 * Parcelable label holding a count, a name, a unique id and a flag string, so it can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, uniqueId, name, count, flag; a shifted entry would misread every field after it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class EveLuateToplabel implements Parcelable {

    private int count;
    private String name;
    private int uniqueId;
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

    public static final Creator<EveLuateToplabel> CREATOR = new Creator<EveLuateToplabel>() {

        @Nullable
        @Override
        public EveLuateToplabel[] newArray(int size) {
            return null;
        }

        @Override
        public EveLuateToplabel createFromParcel(Parcel source) {
            // Fields are read in the same order writeToParcel writes them, with the two ints and
            // the two strings interleaved.
            EveLuateToplabel person = new EveLuateToplabel();
            person.uniqueId = source.readInt();
            person.name = source.readString();
            person.count = source.readInt();
            person.flag = source.readString();
            return person;
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uniqueId);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(flag);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }


}
