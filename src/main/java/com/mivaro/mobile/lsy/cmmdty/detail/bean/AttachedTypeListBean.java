/*
 * Holds one type-value pair that Gson fills through @SerializedName keys and that can pass through
 * an Android Parcel. The two fields are written and read in the same order. A public no-arg
 * constructor sits at the end of the class, after CREATOR.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * JSON 对象类
 */
public class AttachedTypeListBean implements Parcelable {

    /**
     * The keys match the field names, so the JSON shape stays tied to these strings and not to the
     * Java names.
     */
    @SerializedName("attachedType")
    private String attachedType;
    @SerializedName("attachedValue")
    private String attachedValue;

    public String getAttachedType() {
        return attachedType;
    }

    public String getAttachedValue() {
        return attachedValue;
    }

    public void setAttachedType(String attachedType) {
        this.attachedType = attachedType;
    }

    public void setAttachedValue(String attachedValue) {
        this.attachedValue = attachedValue;
    }

    @Override
    public String toString() {
        return "AttachedTypeListBean{" +
                "attachedType='" + attachedType + '\'' +
                ", attachedValue='" + attachedValue + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes attachedType before attachedValue, matching the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attachedType);
        dest.writeString(this.attachedValue);
    }

    protected AttachedTypeListBean(Parcel in) {
        this.attachedType = in.readString();
        this.attachedValue = in.readString();
    }

    public static final Creator<AttachedTypeListBean> CREATOR = new Creator<AttachedTypeListBean>() {
        @Override
        public AttachedTypeListBean createFromParcel(Parcel source) {
            return new AttachedTypeListBean(source);
        }

        @Override
        public AttachedTypeListBean[] newArray(int size) {
            return new AttachedTypeListBean[size];
        }
    };

    /**
     * Leaves both fields null; callers and Gson can use it to build an empty instance.
     */
    public AttachedTypeListBean() {
    }
}
