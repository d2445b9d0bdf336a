/*
 * Abstract Parcelable base whose subclasses report a message state for a given day, month and
 * year, and the colors for days with unread or with read messages.
 */
package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

public abstract class AbstractDayMessageHandler implements Parcelable {
    abstract protected int msgGetMessageDateState(int day, int month, int year);

    abstract protected @ColorInt int msgDefineColorWithUnreadMessage();

    abstract protected @ColorInt int msgDefineColorWithReadMessage();

    public AbstractDayMessageHandler() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, so subclass state reaches the parcel only if a subclass overrides this.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


}
