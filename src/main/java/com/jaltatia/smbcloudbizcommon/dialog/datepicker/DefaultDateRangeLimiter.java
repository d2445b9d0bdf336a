package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Range of a date picker from a year range, an optional min/max date, an optional set of the only
 * selectable days and an optional set of disabled days.
 */
public class DefaultDateRangeLimiter implements DateRangeLimiter {
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private transient DatePickerController controller;
    private int minYear = DEFAULT_START_YEAR;
    private int maxYear = DEFAULT_END_YEAR;
    private Calendar minDate;
    private Calendar maxDate;
    private TreeSet<Calendar> selectableDays = new TreeSet<>();
    private HashSet<Calendar> disabledDays = new HashSet<>();

    public DefaultDateRangeLimiter() {
    }

    protected DefaultDateRangeLimiter(Parcel in) {
        minYear = in.readInt();
        maxYear = in.readInt();
        minDate = (Calendar) in.readSerializable();
        maxDate = (Calendar) in.readSerializable();
        Calendar[] selectable = readCalendars(in);
        if (selectable != null) {
            selectableDays.addAll(Arrays.asList(selectable));
        }
        Calendar[] disabled = readCalendars(in);
        if (disabled != null) {
            disabledDays.addAll(Arrays.asList(disabled));
        }
    }

    private static Calendar[] readCalendars(Parcel in) {
        int n = in.readInt();
        if (n < 0) {
            return null;
        }
        Calendar[] list = new Calendar[n];
        for (int i = 0; i < n; i++) {
            list[i] = (Calendar) in.readSerializable();
        }
        return list;
    }

    private static void writeCalendars(Parcel out, java.util.Collection<Calendar> days) {
        out.writeInt(days.size());
        for (Calendar day : days) {
            out.writeSerializable(day);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(minYear);
        out.writeInt(maxYear);
        out.writeSerializable(minDate);
        out.writeSerializable(maxDate);
        writeCalendars(out, selectableDays);
        writeCalendars(out, disabledDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DefaultDateRangeLimiter> CREATOR = new Parcelable.Creator<DefaultDateRangeLimiter>() {
        @Override
        public DefaultDateRangeLimiter createFromParcel(Parcel in) {
            return new DefaultDateRangeLimiter(in);
        }

        @Override
        public DefaultDateRangeLimiter[] newArray(int size) {
            return new DefaultDateRangeLimiter[size];
        }
    };

    public void setController(@NonNull DatePickerController controller) {
        this.controller = controller;
    }

    protected TimeZone timeZone() {
        return controller == null ? TimeZone.getDefault() : controller.getTimeZone();
    }

    private static Calendar trim(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public void setSelectableDays(@NonNull Calendar[] days) {
        selectableDays.clear();
        for (Calendar day : days) {
            selectableDays.add(trim(day));
        }
    }

    public void setDisabledDays(@NonNull Calendar[] days) {
        disabledDays.clear();
        for (Calendar day : days) {
            disabledDays.add(trim(day));
        }
    }

    public void setMinDate(@NonNull Calendar calendar) {
        minDate = trim(calendar);
    }

    public void setMaxDate(@NonNull Calendar calendar) {
        maxDate = trim(calendar);
    }

    public void setYearRange(int startYear, int endYear) {
        if (endYear < startYear) {
            throw new IllegalArgumentException("Year end must be larger than or equal to year start");
        }
        minYear = startYear;
        maxYear = endYear;
    }

    @Nullable
    public Calendar getMinDate() {
        return minDate;
    }

    @Nullable
    public Calendar getMaxDate() {
        return maxDate;
    }

    @Nullable
    public Calendar[] getSelectableDays() {
        return selectableDays.isEmpty() ? null : selectableDays.toArray(new Calendar[0]);
    }

    @Nullable
    public Calendar[] getDisabledDays() {
        return disabledDays.isEmpty() ? null : disabledDays.toArray(new Calendar[0]);
    }

    @Override
    public int getMinYear() {
        if (!selectableDays.isEmpty()) {
            return selectableDays.first().get(Calendar.YEAR);
        }
        return minDate != null && minDate.get(Calendar.YEAR) > minYear ? minDate.get(Calendar.YEAR) : minYear;
    }

    @Override
    public int getMaxYear() {
        if (!selectableDays.isEmpty()) {
            return selectableDays.last().get(Calendar.YEAR);
        }
        return maxDate != null && maxDate.get(Calendar.YEAR) < maxYear ? maxDate.get(Calendar.YEAR) : maxYear;
    }

    @NonNull
    @Override
    public Calendar getStartDate() {
        if (!selectableDays.isEmpty()) {
            return (Calendar) selectableDays.first().clone();
        }
        if (minDate != null) {
            return (Calendar) minDate.clone();
        }
        Calendar output = Calendar.getInstance(timeZone());
        output.set(Calendar.YEAR, minYear);
        output.set(Calendar.DAY_OF_MONTH, 1);
        output.set(Calendar.MONTH, Calendar.JANUARY);
        return trim(output);
    }

    @NonNull
    @Override
    public Calendar getEndDate() {
        if (!selectableDays.isEmpty()) {
            return (Calendar) selectableDays.last().clone();
        }
        if (maxDate != null) {
            return (Calendar) maxDate.clone();
        }
        Calendar output = Calendar.getInstance(timeZone());
        output.set(Calendar.YEAR, maxYear);
        output.set(Calendar.DAY_OF_MONTH, 31);
        output.set(Calendar.MONTH, Calendar.DECEMBER);
        return trim(output);
    }

    private boolean isBeforeMin(Calendar c) {
        return (minDate != null && c.before(minDate)) || c.get(Calendar.YEAR) < minYear;
    }

    private boolean isAfterMax(Calendar c) {
        return (maxDate != null && c.after(maxDate)) || c.get(Calendar.YEAR) > maxYear;
    }

    private boolean isDisabled(Calendar c) {
        return disabledDays.contains(trim(c)) || isBeforeMin(c) || isAfterMax(c);
    }

    private boolean isSelectable(Calendar c) {
        return selectableDays.isEmpty() || selectableDays.contains(trim(c));
    }

    @Override
    public boolean isOutOfRange(int year, int month, int day) {
        Calendar date = Calendar.getInstance(timeZone());
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        return isOutOfRange(trim(date));
    }

    private boolean isOutOfRange(@NonNull Calendar calendar) {
        return isDisabled(calendar) || !isSelectable(calendar);
    }

    @NonNull
    @Override
    public Calendar setToNearestDate(@NonNull Calendar calendar) {
        if (!selectableDays.isEmpty()) {
            Calendar target = trim(calendar);
            Calendar higher = selectableDays.ceiling(target);
            Calendar lower = selectableDays.lower(target);
            Calendar nearest;
            if (higher == null) {
                nearest = lower;
            } else if (lower == null) {
                nearest = higher;
            } else {
                nearest = Math.abs(higher.getTimeInMillis() - target.getTimeInMillis())
                        < Math.abs(target.getTimeInMillis() - lower.getTimeInMillis()) ? higher : lower;
            }
            return nearest != null ? (Calendar) nearest.clone() : calendar;
        }
        Calendar result = (Calendar) calendar.clone();
        if (isBeforeMin(result)) {
            result = getStartDate();
        } else if (isAfterMax(result)) {
            result = getEndDate();
        }
        // Step over disabled days, forward first, within a year.
        if (!disabledDays.isEmpty() && isDisabled(result)) {
            Calendar forward = (Calendar) result.clone();
            for (int i = 0; i < 366; i++) {
                forward.add(Calendar.DAY_OF_MONTH, 1);
                if (!isDisabled(forward)) {
                    return forward;
                }
            }
            Calendar backward = (Calendar) result.clone();
            for (int i = 0; i < 366; i++) {
                backward.add(Calendar.DAY_OF_MONTH, -1);
                if (!isDisabled(backward)) {
                    return backward;
                }
            }
        }
        return result;
    }
}
