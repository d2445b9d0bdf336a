package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;

import com.bigkoo.pickerview_new.listener.OnDismissListener;

import java.util.Calendar;

/**
 * Bottom date/time picker of the module's forms; it can tell a listener when it closes.
 */
public class TimePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView {

    private OnDismissListener onDismissListener;

    public TimePickerView(Context context, Type type) {
        super(context, type);
    }

    /** Shows the given moment; month is zero-based as in Calendar. */
    public void setTime(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute);
        setTime(calendar.getTime());
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing && onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }
}
