package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list of month pages of a date picker; follows the controller's date changes and
 * scrolls to the selected month.
 */
public abstract class DayPickerView extends RecyclerView implements TPDatePickerDialog.OnDateChangedListener {
    protected DatePickerController controller;
    protected MonthAdapter adapter;
    private final LinearLayoutManager layoutManager;

    public DayPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        setVerticalScrollBarEnabled(false);
        setFadingEdgeLength(0);
    }

    public DayPickerView(Context context, DatePickerController controller) {
        this(context, (AttributeSet) null);
        setController(controller);
    }

    public void setController(DatePickerController controller) {
        this.controller = controller;
        controller.registerOnDateChangedListener(this);
        refreshAdapter();
        onDateChanged();
    }

    public abstract MonthAdapter createMonthAdapter(DatePickerController controller);

    protected void refreshAdapter() {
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
        if (adapter != null) {
            adapter.setSelectedDay(day);
            int position = adapter.getPosition(day.getYear(), day.getMonth());
            if (position >= 0 && position < adapter.getItemCount()) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /** Rebuilds the pages after the range or the look changed. */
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

    /** Year of the month page at the top. */
    public int getCurrentYear() {
        return adapter == null ? controller.getSelectedDay().getYear() : adapter.getYear(currentPosition());
    }

    /** Month (0-11) of the month page at the top. */
    public int getCurrentMonth() {
        return adapter == null ? controller.getSelectedDay().getMonth() : adapter.getMonth(currentPosition());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null) {
            controller.unregisterOnDateChangedListener(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (controller != null) {
            controller.registerOnDateChangedListener(this);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }
}
