package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.timepicker;

import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The wheels of TimePickerSpecialView (year, month, day, hour, minute), shown by type. With
 * hasAll the year wheel starts with a "全部" item; while it is selected the month wheel shows
 * only "全部" too. Years run from startYear to endYear; the first year's months start at
 * startMonth and the last year's months stop at endMonth.
 */
public class WheelTime {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMins;
    private final TimePickerSpecialView.Type type;

    private int startYear = 1990;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int monthFrom = 1;
    private boolean hasAll;

    private TimeSelectCallback timeSelectCallback;

    public interface TimeSelectCallback {
        void selectYear(int year);
    }

    public WheelTime(View view, TimePickerSpecialView.Type type) {
        this.type = type;
        wvYear = (WheelView) view.findViewById(R.id.year);
        wvMonth = (WheelView) view.findViewById(R.id.month);
        wvDay = (WheelView) view.findViewById(R.id.day);
        wvHours = (WheelView) view.findViewById(R.id.hour);
        wvMins = (WheelView) view.findViewById(R.id.min);
        switch (type) {
            case YEAR_MONTH_DAY:
                wvHours.setVisibility(View.GONE);
                wvMins.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                wvYear.setVisibility(View.GONE);
                wvMonth.setVisibility(View.GONE);
                wvDay.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                wvYear.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                wvDay.setVisibility(View.GONE);
                wvHours.setVisibility(View.GONE);
                wvMins.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        wvYear.setLabel(view.getContext().getString(R.string.pickerview_year));
        wvMonth.setLabel(view.getContext().getString(R.string.pickerview_month));
        wvDay.setLabel(view.getContext().getString(R.string.pickerview_day));
        wvHours.setLabel(view.getContext().getString(R.string.pickerview_hours));
        wvMins.setLabel(view.getContext().getString(R.string.pickerview_minutes));
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshMonths(getYear(), getMonth());
                if (timeSelectCallback != null && !isAll()) {
                    timeSelectCallback.selectYear(getYear());
                }
            }
        });
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshDays(getYear(), getMonth(), getDay());
            }
        });
    }

    public void setHasAll(boolean hasAll) {
        this.hasAll = hasAll;
    }

    /**
     * True while the year wheel stands at its "全部" item.
     */
    public boolean isAll() {
        return hasAll && wvYear.getCurrentItem() == 0;
    }

    /**
     * month is zero-based, as Calendar.MONTH.
     */
    public void setPicker(int year, int month, int day, int hour, int minute) {
        year = Math.max(startYear, Math.min(endYear, year));
        int first = hasAll ? startYear - 1 : startYear;
        wvYear.setAdapter(new NumericWheelAdapter(first, endYear, hasAll, hasAll));
        wvYear.setCurrentItem(year - first);
        refreshMonths(year, month + 1);
        refreshDays(year, getMonth(), day);
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvHours.setCurrentItem(hour);
        wvMins.setAdapter(new NumericWheelAdapter(0, 59));
        wvMins.setCurrentItem(minute);
    }

    private void refreshMonths(int year, int selectedMonth) {
        if (isAll()) {
            monthFrom = 1;
            wvMonth.setAdapter(new NumericWheelAdapter(0, 0, true, true));
            return;
        }
        int from = Math.max(1, year == startYear ? startMonth : 1);
        int to = Math.max(from, year == endYear ? endMonth : 12);
        updateMonthRange(from, to, selectedMonth);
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
     * Last month of the end year when that year is the current one.
     */
    public void setCurEndMonth(int curEndMonth) {
        this.endMonth = curEndMonth;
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

    public void setTimeSelectCallback(TimeSelectCallback timeSelectCallback) {
        this.timeSelectCallback = timeSelectCallback;
    }

    public int getYear() {
        return (hasAll ? startYear - 1 : startYear) + wvYear.getCurrentItem();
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

    public int getHours() {
        return wvHours.getCurrentItem();
    }

    public int getMinute() {
        return wvMins.getCurrentItem();
    }

    /**
     * The selection as "yyyy-MM-dd HH:mm", the form dateFormat reads.
     */
    public String getTime() {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", getYear(), getMonth(),
                type == TimePickerSpecialView.Type.YEAR_MONTH ? 1 : getDay(), getHours(), getMinute());
    }
}
