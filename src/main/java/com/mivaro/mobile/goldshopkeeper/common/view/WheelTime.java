package com.mivaro.mobile.goldshopkeeper.common.view;

import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.NumericWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The wheels of the time picker (year, month, day, hour, minute in the picker layout), shown by
 * type. Years run from startYear to endYear; the months of the first year start at the limit
 * month, and the months of the last year stop at the end month when one is set.
 */
public class WheelTime {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private static final int DEFAULT_START_YEAR = 1990;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMins;
    private TimePickerView.Type type;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    /**
     * First selectable month (1 to 12) of the start year.
     */
    private int startMonth = 1;
    /**
     * Last selectable month of the end year; 12 means no limit.
     */
    private int endMonth = 12;

    private int monthFrom = 1;

    private TimeSelectCallback timeSelectCallback;

    /**
     * Told the year the year wheel stopped at.
     */
    public interface TimeSelectCallback {
        void selectYear(int year);
    }

    public WheelTime(View view, TimePickerView.Type type) {
        wvYear = (WheelView) view.findViewById(R.id.year);
        wvMonth = (WheelView) view.findViewById(R.id.month);
        wvDay = (WheelView) view.findViewById(R.id.day);
        wvHours = (WheelView) view.findViewById(R.id.hour);
        wvMins = (WheelView) view.findViewById(R.id.min);
        setType(type);
        wvYear.setLabel(view.getContext().getString(R.string.pickerview_year));
        wvMonth.setLabel(view.getContext().getString(R.string.pickerview_month));
        wvDay.setLabel(view.getContext().getString(R.string.pickerview_day));
        wvHours.setLabel(view.getContext().getString(R.string.pickerview_hours));
        wvMins.setLabel(view.getContext().getString(R.string.pickerview_minutes));
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int year = startYear + index;
                refreshMonths(year, getMonth());
                if (timeSelectCallback != null) {
                    timeSelectCallback.selectYear(year);
                }
            }
        });
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshDays(getYear(), monthFrom + index, getDay());
            }
        });
    }

    /**
     * month is zero-based, as Calendar.MONTH.
     */
    public void setPicker(int year, int month, int day, int hour, int minute) {
        year = Math.max(startYear, Math.min(endYear, year));
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wvYear.setCurrentItem(year - startYear);
        refreshMonths(year, month + 1);
        refreshDays(year, getMonth(), day);
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvHours.setCurrentItem(hour);
        wvMins.setAdapter(new NumericWheelAdapter(0, 59));
        wvMins.setCurrentItem(minute);
    }

    /**
     * Shows the months the year allows and keeps the selected one when it is still allowed.
     */
    private void refreshMonths(int year, int selectedMonth) {
        int from = year == startYear ? startMonth : 1;
        int to = year == endYear ? endMonth : 12;
        updateMonthRange(Math.max(1, from), Math.max(Math.max(1, from), to), selectedMonth);
    }

    private void updateMonthRange(int from, int to, int selectedMonth) {
        monthFrom = from;
        wvMonth.setAdapter(new NumericWheelAdapter(from, to));
        wvMonth.setCurrentItem(Math.max(from, Math.min(to, selectedMonth)) - from);
        refreshDays(getYear(), getMonth(), getDay());
    }

    private void refreshDays(int year, int month, int selectedDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setAdapter(new NumericWheelAdapter(1, days));
        wvDay.setCurrentItem(Math.max(1, Math.min(days, selectedDay)) - 1);
    }

    /**
     * Shows the wheels the type uses and hides the others.
     */
    public void setType(TimePickerView.Type type) {
        this.type = type;
        boolean time = type == TimePickerView.Type.ALL || type == TimePickerView.Type.HOURS_MINS
                || type == TimePickerView.Type.MONTH_DAY_HOUR_MIN;
        wvYear.setVisibility(type == TimePickerView.Type.HOURS_MINS
                || type == TimePickerView.Type.MONTH_DAY_HOUR_MIN ? View.GONE : View.VISIBLE);
        wvMonth.setVisibility(type == TimePickerView.Type.HOURS_MINS ? View.GONE : View.VISIBLE);
        wvDay.setVisibility(type == TimePickerView.Type.HOURS_MINS
                || type == TimePickerView.Type.YEAR_MONTH ? View.GONE : View.VISIBLE);
        wvHours.setVisibility(time ? View.VISIBLE : View.GONE);
        wvMins.setVisibility(time ? View.VISIBLE : View.GONE);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
        wvHours.setCyclic(cyclic);
        wvMins.setCyclic(cyclic);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * First month of the start year.
     */
    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    /**
     * Last month of the end year.
     */
    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    /**
     * First month of the start year, set before the picker shows.
     */
    public void setLimitStartMonth(int limitMonth) {
        this.startMonth = limitMonth;
    }

    /**
     * The months of currentYear start at startMonth and run to the year's end limit.
     */
    public void updateLimitStartMonth(int currentYear, int startMonth) {
        updateMonthRange(Math.max(1, startMonth), currentYear == endYear ? endMonth : 12, getMonth());
    }

    /**
     * The months of currentYear start at startMonth and run to December.
     */
    public void updateLimitStartMonth1(int currentYear, int startMonth) {
        updateMonthRange(Math.max(1, Math.min(12, startMonth)), 12, getMonth());
    }

    public void setTimeSelectCallback(TimeSelectCallback timeSelectCallback) {
        this.timeSelectCallback = timeSelectCallback;
    }

    public int getYear() {
        return startYear + wvYear.getCurrentItem();
    }

    /**
     * One-based month.
     */
    public int getMonth() {
        return monthFrom + wvMonth.getCurrentItem();
    }

    public int getDay() {
        return 1 + wvDay.getCurrentItem();
    }

    /**
     * The selection as "yyyy-MM-dd HH:mm", the form dateFormat reads.
     */
    public String getTime() {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", getYear(), getMonth(),
                type == TimePickerView.Type.YEAR_MONTH ? 1 : getDay(), wvHours.getCurrentItem(), wvMins.getCurrentItem());
    }
}
