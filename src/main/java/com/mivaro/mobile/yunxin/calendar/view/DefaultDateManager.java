/*
 * Holds one process-wide selected day, reached through a lazily created holder instance. Loading
 * the class runs resetSelectedDay, which sets the day to midnight of the time
 * DataUtils.getStepMessageTime returns. After that, callers replace the day or reset it again.
 * Null is refused, so getSelectedDay has a value once the class is loaded.
 */
package com.mivaro.mobile.yunxin.calendar.view;

import androidx.annotation.NonNull;

import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.util.Calendar;

public class DefaultDateManager implements IDateManager {

    private Calendar mSelectedDay;

    static {
        // Touching the holder here creates the instance during class initialization, so
        // mSelectedDay is set before any caller can read it.
        resetSelectedDay();
    }

    private DefaultDateManager() {

    }

    public static void resetSelectedDay() {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(DataUtils.getStepMessageTime());
        DateUtils.trimToMidnight(today);
        DefaultDateRangeManagerHolder.INSTANCE.mSelectedDay = today;
    }

    public static DefaultDateManager getInstance() {
        return DefaultDateRangeManagerHolder.INSTANCE;
    }

    private static class DefaultDateRangeManagerHolder {
        static final DefaultDateManager INSTANCE = new DefaultDateManager();
    }

    @Override
    @NonNull
    public Calendar getSelectedDay() {
        return mSelectedDay;
    }

    @Override
    public void setSelectedDay(Calendar day) {
        if (day == null) return;
        mSelectedDay = day;
    }
}
