/*
 * Abstract Parcelable source of per-date message state and of the two colors for days with unread
 * or read messages; its parcel writing stores nothing, so subclass fields travel only if a
 * subclass overrides writeToParcel.
 */
package com.mivaro.mobile.store.monitor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

public abstract class AbstractDayMessageMonitorHandler implements Parcelable {

    public abstract int msgGetMessageDateState(int year, int month, int day);

    @ColorInt
    public abstract int msgDefineColorWithUnreadMessage();

    @ColorInt
    public abstract int msgDefineColorWithReadMessage();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
