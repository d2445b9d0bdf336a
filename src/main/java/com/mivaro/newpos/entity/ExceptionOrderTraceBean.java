/*
 * Carries one trace step of an exception order as five public strings and flattens them into a
 * Parcel. Only the Parcel constructor is declared, so code outside the package gets instances
 * through CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExceptionOrderTraceBean implements Parcelable {


    public String traceTitle;
    public String traceRemark;
    public String processDate;
    public String processTime;
    public String traceReason;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.traceTitle);
        dest.writeString(this.traceRemark);
        dest.writeString(this.processDate);
        dest.writeString(this.processTime);
        dest.writeString(this.traceReason);
    }

    /**
     * The read order is title, remark, date, time, reason, mirroring writeToParcel. Swapping two
     * lines silently swaps those values.
     */
    protected ExceptionOrderTraceBean(Parcel in) {
        this.traceTitle = in.readString();
        this.traceRemark = in.readString();
        this.processDate = in.readString();
        this.processTime = in.readString();
        this.traceReason = in.readString();
    }

    public static final Parcelable.Creator<ExceptionOrderTraceBean> CREATOR = new Parcelable.Creator<ExceptionOrderTraceBean>() {
        @Override
        public ExceptionOrderTraceBean createFromParcel(Parcel source) {
            return new ExceptionOrderTraceBean(source);
        }

        @Override
        public ExceptionOrderTraceBean[] newArray(int size) {
            return new ExceptionOrderTraceBean[size];
        }
    };
}
