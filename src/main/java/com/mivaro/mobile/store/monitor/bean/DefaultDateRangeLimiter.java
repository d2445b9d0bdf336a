package com.mivaro.mobile.store.monitor.bean;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.mivaro.mobile.store.monitor.widget.DatePickerController;

import java.util.TimeZone;

/**
 * The SDK's date range limiter, taking its time zone from the monitor date picker.
 */
public class DefaultDateRangeLimiter extends com.jaltatia.smbcloudbizcommon.dialog.datepicker.DefaultDateRangeLimiter {

    private transient DatePickerController monitorController;

    public DefaultDateRangeLimiter() {
    }

    protected DefaultDateRangeLimiter(Parcel in) {
        super(in);
    }

    public void setController(@NonNull DatePickerController controller) {
        monitorController = controller;
    }

    @Override
    protected TimeZone timeZone() {
        TimeZone zone = monitorController == null ? null : monitorController.getTimeZone();
        return zone == null ? super.timeZone() : zone;
    }

    public static final Creator<DefaultDateRangeLimiter> CREATOR = new Creator<DefaultDateRangeLimiter>() {
        @Override
        public DefaultDateRangeLimiter createFromParcel(Parcel in) {
            return new DefaultDateRangeLimiter(in);
        }

        @Override
        public DefaultDateRangeLimiter[] newArray(int size) {
            return new DefaultDateRangeLimiter[size];
        }
    };
}
