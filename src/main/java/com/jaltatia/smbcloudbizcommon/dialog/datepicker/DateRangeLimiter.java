package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Calendar;

/** Which dates a date picker allows. */
public interface DateRangeLimiter extends Parcelable {
    int getMinYear();

    int getMaxYear();

    @NonNull
    Calendar getStartDate();

    @NonNull
    Calendar getEndDate();

    boolean isOutOfRange(int year, int month, int day);

    /** The allowed date nearest to {@code day}. */
    @NonNull
    Calendar setToNearestDate(@NonNull Calendar day);
}
