package com.mivaro.mobile.store.monitor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.store.monitor.adapter.MonitorMonthAdapter;
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.MonthAdapter;

import java.util.Calendar;

/**
 * Vertical list of month pages of the monitor date picker; follows the controller's date changes
 * and scrolls to the selected month.
 */
public abstract class DayMonitotingPickerView extends RecyclerView implements OnDateChangedListener {

    private static final int MONTHS_IN_YEAR = 12;

    protected DatePickerController controller;
    protected MonitorMonthAdapter adapter;
    private final LinearLayoutManager layoutManager;

    public DayMonitotingPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        setVerticalScrollBarEnabled(false);
        setFadingEdgeLength(0);
    }

    public DayMonitotingPickerView(Context context, DatePickerController controller) {
        this(context, (AttributeSet) null);
        this.controller = controller;
        controller.registerOnDateChangedListener(this);
        refreshAdapter();
        onDateChanged();
    }

    public abstract MonitorMonthAdapter createMonthAdapter(DatePickerController controller);

    private void refreshAdapter() {
        if (adapter == null) {
            adapter = createMonthAdapter(controller);
            setAdapter(adapter);
        } else {
            adapter.setSelectedDay(controller.getSelectedDay());
        }
    }

    @Override
    public void onDateChanged() {
        MonthAdapter.CalendarDay day = controller.getSelectedDay();
        if (adapter != null && day != null) {
            adapter.setSelectedDay(day);
            int position = (day.getYear() - controller.getMinYear()) * MONTHS_IN_YEAR + day.getMonth()
                    - controller.getStartDate().get(Calendar.MONTH);
            if (position >= 0 && position < adapter.getItemCount()) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /** Rebuilds the pages after the range or the selectable days changed. */
    public void onChange() {
        adapter = null;
        refreshAdapter();
        onDateChanged();
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private int currentPosition() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        return Math.max(position, 0);
    }

    /** Year of the month page at the top, counted as the month adapter binds its pages. */
    public int getCurrentYear() {
        return (currentPosition() + controller.getStartDate().get(Calendar.MONTH)) / MONTHS_IN_YEAR + controller.getMinYear();
    }

    /** Month (0-11) of the month page at the top. */
    public int getCurrentMonth() {
        return (controller.getStartDate().get(Calendar.MONTH) + currentPosition()) % MONTHS_IN_YEAR;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (controller != null) {
            controller.registerOnDateChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null) {
            controller.unregisterOnDateChangedListener(this);
        }
    }
}
