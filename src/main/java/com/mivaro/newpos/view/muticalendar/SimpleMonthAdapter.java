package com.mivaro.newpos.view.muticalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * One SimpleMonthView per month from the model's yearStart and monthStart. A click starts a new
 * range, or closes the open one when it falls on or after its first day.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> {

    protected static final int MONTHS_IN_YEAR = 12;

    private final Context mContext;
    private final TypedArray typedArray;
    private final DatePickerController mController;
    private final MutiDayPikerView.DataModel dataModel;
    private final boolean isDayAfter;
    private final int weekStart = Calendar.getInstance().getFirstDayOfWeek();

    public SimpleMonthAdapter(Context context, TypedArray typedArray, DatePickerController controller,
                              MutiDayPikerView.DataModel dataModel, boolean isDayAfter) {
        mContext = context;
        this.typedArray = typedArray;
        mController = controller;
        this.dataModel = dataModel;
        this.isDayAfter = isDayAfter;
    }

    @Override
    public int getItemCount() {
        return dataModel.monthCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleMonthView view = new SimpleMonthView(mContext, typedArray, isDayAfter);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnRangeDayClickListener(this::onDayClick);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int month = (dataModel.monthStart + position) % MONTHS_IN_YEAR;
        int year = dataModel.yearStart + (dataModel.monthStart + position) / MONTHS_IN_YEAR;
        HashMap<String, Object> params = new HashMap<>();
        params.put(SingleMonthView.VIEW_PARAMS_YEAR, year);
        params.put(SingleMonthView.VIEW_PARAMS_MONTH, month);
        params.put(SingleMonthView.VIEW_PARAMS_WEEK_START, weekStart);
        holder.monthView.setMonthParams(params);
        holder.monthView.setSelectedDays(dataModel.selectedDays);
        holder.monthView.requestLayout();
        holder.monthView.invalidate();
    }

    private void onDayClick(CalendarDay day) {
        SelectedDays<CalendarDay> selected = dataModel.selectedDays;
        CalendarDay first = selected.getFirst();
        if (first == null || selected.getLast() != null || day.compareTo(first) < 0) {
            selected.setFirst(day);
            selected.setLast(null);
        } else {
            long days = TimeUnit.MILLISECONDS.toDays(day.getDate().getTime() - first.getDate().getTime() + TimeUnit.HOURS.toMillis(12)) + 1;
            if (days < dataModel.leastDaysNum) {
                mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
                return;
            }
            if (dataModel.mostDaysNum > 0 && days > dataModel.mostDaysNum) {
                mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
                return;
            }
            selected.setLast(day);
        }
        notifyDataSetChanged();
        mController.onDayOfMonthSelected(selected.getFirst(), selected.getLast());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleMonthView monthView;

        ViewHolder(SimpleMonthView itemView) {
            super(itemView);
            monthView = itemView;
        }
    }

    /**
     * A day with a 0-based Calendar month. Comparison and equality use year, month and day.
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        private static final long serialVersionUID = 1L;
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public CalendarDay(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Midnight at the start of the day in the default time zone.
         */
        public Date getDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        @Override
        public int compareTo(CalendarDay another) {
            return Integer.compare((year * 12 + month) * 32 + day, (another.year * 12 + another.month) * 32 + another.day);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
        }

        @Override
        public int hashCode() {
            return (year * 12 + month) * 32 + day;
        }
    }

    /**
     * The picked range: first is its start, last its end (null while the range is open).
     */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
