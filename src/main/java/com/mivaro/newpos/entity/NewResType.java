/*
 * Carries two string flags between Android components as a Parcelable. The constructor reads
 * newResType and then newSingletonResource, the same order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor. The getters and setters store and return the values
 * as they are, with no check against the 0/1 values the field comment lists.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewResType implements Parcelable {

    /**
     * 新系统标识(0-老系统，1-中台)
     */
    private String newResType;

    /**
     * 单轨标识
     */
    private String newSingletonResource;

    /**
     * Reads in the same order as writeToParcel. Swapping the two lines in either method would
     * exchange the flags on arrival.
     */
    protected NewResType(Parcel in) {
        newResType = in.readString();
        newSingletonResource = in.readString();
    }

    public static final Creator<NewResType> CREATOR = new Creator<NewResType>() {
        @Override
        public NewResType createFromParcel(Parcel in) {
            return new NewResType(in);
        }

        @Override
        public NewResType[] newArray(int size) {
            return new NewResType[size];
        }
    };

    public String getNewResType() {
        return newResType;
    }

    public String getNewSingletonResource() {
        return newSingletonResource;
    }

    public void setNewResType(String newResType) {
        this.newResType = newResType;
    }

    public void setNewSingletonResource(String newSingletonResource) {
        this.newSingletonResource = newSingletonResource;
    }

    /**
     * Writes both strings in declaration order. A null value is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newResType);
        dest.writeString(newSingletonResource);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
