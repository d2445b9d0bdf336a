/*
 * Parcelable wrapper for one string, the no-business sign, passed between Android components.
 * writeToParcel writes that single string and the Parcel constructor reads it back. The value is
 * kept as the raw code and is not mapped to the states listed in its field comment.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NoBusinessSignBean implements Parcelable {
    private String noBusinessSignName;// 无营业标识（0-营业；1-无营业；2-部分无营业）


    /**
     * Only CREATOR calls this protected constructor, which reads back the one string writeToParcel
     * wrote.
     */
    protected NoBusinessSignBean(Parcel in) {
        noBusinessSignName = in.readString();
    }

    public static final Creator<NoBusinessSignBean> CREATOR = new Creator<NoBusinessSignBean>() {
        @Override
        public NoBusinessSignBean createFromParcel(Parcel in) {
            return new NoBusinessSignBean(in);
        }

        @Override
        public NoBusinessSignBean[] newArray(int size) {
            return new NoBusinessSignBean[size];
        }
    };

    public String getNoBusinessSignName() {
        return noBusinessSignName;
    }

    public void setNoBusinessSignName(String noBusinessSignName) {
        this.noBusinessSignName = noBusinessSignName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the single field. Any field added later must be written and read in matching order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noBusinessSignName);
    }
}
