/*
 * Supplies one SingleMonthView per month to a RecyclerView, mapping each list position to a month
 * and year counted from the model's start month. The adapter shares the DataModel and its
 * SelectedDays holder by reference, so a day picked here is visible to whoever holds the model. A
 * day click goes from the month view to onDayClick, which informs the controller, stores the day
 * and rebinds every month so each view redraws with the new selection. CalendarDay is the year,
 * month and day value used for selections, and SelectedDays holds at most one of them.
 */
package com.mivaro.newpos.view.muticalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class SingleMonthAdapter extends RecyclerView.Adapter<SingleMonthAdapter.SingleViewHolder>
        implements SingleMonthView.OnDayClickListener {

    protected static final int MONTHS_IN_YEAR = 12;

    private final Context mContext;

    private final TypedArray typedArray;

    private final SingleDatePickerController mController;

    /**
     * Device default calendar, read for today's year and month and for the first day of the week
     * given to every month.
     */
    private Calendar calendar;

    /**
     * Same object as the model's selectedDays, so setting a selection here updates the model too.
     */
    private SelectedDays<CalendarDay> rangeDays;

    private SingleDayPikerView.DataModel dataModel;

    private boolean isExceptionAgainTime = false;

    public SingleMonthAdapter(Context context, TypedArray typedArray, SingleDatePickerController controller, SingleDayPikerView.DataModel dataModel, int dayTag) {
        mContext = context;
        this.typedArray = typedArray;
        mController = controller;
        this.dataModel = dataModel;
        initData();
    }

    private void initData() {
        // Defaults are an empty selection, the current year and month, and 13 months, which is a
        // year plus one. Because the test is <= 0, a start month of 0, which Calendar uses for
        // January, is also replaced by the current month.
        calendar = Calendar.getInstance();
        // ///////////////初始化参数
        if (dataModel.getSelectedDays() == null) {
            dataModel.setSelectedDays(new SelectedDays<CalendarDay>());
        }
        if (dataModel.getYearStart() <= 0) {
            dataModel.setYearStart(calendar.get(Calendar.YEAR));
        }
        if (dataModel.getMonthStart() <= 0) {
            dataModel.setMonthStart(calendar.get(Calendar.MONTH));
        }
        if (dataModel.getMonthCount() <= 0) {
            dataModel.setMonthCount(SingleMonthAdapter.MONTHS_IN_YEAR + 1);
        }
        rangeDays = dataModel.getSelectedDays();
    }

    @Override
    public int getItemCount() {
        return dataModel.getMonthCount();
    }

    @Override
    public void onDayClick(SingleMonthView view, CalendarDay day) {
        // A null day, or a missing controller, is ignored and nothing is stored. All months are
        // rebound rather than one, because the previous selection may sit in a different month
        // view.
        if (day != null) {
            if(mController != null){
                mController.onDayOfMonthSelected(day);
                rangeDays.setSelect(day);
                notifyDataSetChanged();
            }
        }
    }

    public void setIsExceptionAgainTime(){
        this.isExceptionAgainTime = true;
    }

    @Override
    public void onBindViewHolder(SingleViewHolder holder, int position) {
        final SingleMonthView v = holder.singleMonthView;

        final HashMap<String, Object> drawingParams = new HashMap<String, Object>();
        int month;
        int year;
        int monthStart = dataModel.getMonthStart();
        int yearStart = dataModel.getYearStart();

        // Example: monthStart 10 of year Y and position 15 give month (10 + 3) % 12 = 1 and year
        // 15 / 12 + Y + 13 / 12 = Y + 2; positions 0 and 1 are months 10 and 11 of Y, and
        // positions 2 to 13 fill Y + 1.
        month = (monthStart + (position % MONTHS_IN_YEAR)) % MONTHS_IN_YEAR;
        year = position / MONTHS_IN_YEAR + yearStart + ((monthStart + (position % MONTHS_IN_YEAR)) / MONTHS_IN_YEAR);

        // The map is handed to the month view, which invalidate then redraws; selected_date is
        // null while nothing has been chosen.
        drawingParams.put("selected_date", rangeDays.getSelect());
        drawingParams.put("year", year);
        drawingParams.put("month", month);
        drawingParams.put("week_start", calendar.getFirstDayOfWeek());

        v.setMonthParams(drawingParams);
        v.invalidate();
    }

    @Override
    public SingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Settings are copied into a view only when it is created, so later changes to the flag or
        // counts do not reach views the RecyclerView recycles.
        SingleMonthView v = new SingleMonthView(mContext, typedArray);
        v.setIsExceptionAgainTime(isExceptionAgainTime);
        v.setOperatorCount(dataModel.getOperatorCount());
        v.setDayCount(dataModel.getDayCount());
        return new SingleViewHolder(v, this);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        final SingleMonthView singleMonthView;

        public SingleViewHolder(View itemView, SingleMonthView.OnDayClickListener listener) {
            // The cast requires item views to be SingleMonthView, and the adapter passed as
            // listener receives every day click.
            super(itemView);
            singleMonthView = (SingleMonthView) itemView;
            itemView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            singleMonthView.setClickable(true);
            singleMonthView.setOnDayClickListener(listener);
        }
    }

    /**
     * Month is 0-based as in Calendar.MONTH. The calendar field is filled only by setTime, getDate
     * and setCalendar, so after the int, Date or Calendar constructors getCalendar returns null
     * until getDate is called. The tag takes no part in ordering or equality.
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        private static final long serialVersionUID = -5456695978688356202L;
        private Calendar calendar; // 日历
        private int day;
        private int month;
        private int year;
        private String tag;

        public CalendarDay() {
            setTime(System.currentTimeMillis());
        }

        /**
         * 创建对象，并初始化
         *
         * @param year
         *            指定的年
         * @param month
         *            指定的月
         * @param day
         *            指定的日
         */
        public CalendarDay(int year, int month, int day) {
            setPriDay(year, month, day);
        }



        public CalendarDay(Calendar calendar){
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        private void setPriDay(int year, int month, int day) {
            setDay(year, month, day);
        }


        public CalendarDay(Date date) {
            if (date == null) {
                // A null date stands for the current moment.
                date = new Date();
            }
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            year = instance.get(Calendar.YEAR);
            month = instance.get(Calendar.MONTH);
            day = instance.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(long timeInMillis) {
            setTime(timeInMillis);
        }

        /**
         * Creates the helper calendar on first use and reuses it on later calls.
         */
        private void setTime(long timeInMillis) {
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            calendar.setTimeInMillis(timeInMillis);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(Calendar calendar, String tag) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            this.tag = tag;
        }

        public boolean after(Object o) {
            // A null argument or one of another type gives false instead of an exception.
            if (o == null || !(o instanceof SingleMonthAdapter.CalendarDay)) {
                return false;
            }
            return this.compareTo((SingleMonthAdapter.CalendarDay) o) > 0;
        }

        public boolean before(Object o) {
            if (o == null || !(o instanceof SingleMonthAdapter.CalendarDay)) {
                return false;
            }
            return this.compareTo((SingleMonthAdapter.CalendarDay) o) < 0;
        }

        public Calendar getCalendar() {
            return calendar;
        }

        @Override
        public int compareTo(SingleMonthAdapter.CalendarDay another) {
            // Ordering is by year, then month, then day, and a null argument throws. Example:
            // month 1 day 30 against month 2 day 1 of the same year returns -1, because the months
            // differ before the days are looked at.
            if (another == null) {
                throw new IllegalArgumentException("被比较的日期不能是null");
            }
            if (this.year == another.year && this.month == another.month && this.day == another.day) {
                return 0;
            }
            return (this.year < another.year || (this.year == another.year && this.month < another.month) || (this.year == another.year
                    && this.month == another.month && this.day < another.day)) ? -1 : 1;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null || !(o instanceof SingleMonthAdapter.CalendarDay)) {
                return false;
            }
            return this.compareTo((SingleMonthAdapter.CalendarDay) o) == 0;
        }

        public Date getDate() {
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            // clear() drops the time of day and any earlier value, so the Date is the start of
            // that day in the calendar's time zone.
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }


        public String getTag() {
            return tag;
        }

        public int getYear() {
            return year;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        /**
         * Copies only the date fields; tag and calendar stay as they were.
         */
        public void set(CalendarDay date) {
            this.year = date.year;
            this.month = date.month;
            this.day = date.day;
        }

        public void setCalendar(Calendar calendar) {
            this.calendar = calendar;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public String toString() {
            return "{ year: " + year + ", month: " + month + ", day: " + day + " }";
        }
    }

    /**
     * Holds one value; getSelect returns null until setSelect is called, which the picker view
     * treats as no selection and scrolls to the last month.
     */
    public static class SelectedDays<K> implements Serializable {
        private K select;

        public K getSelect() {
            return select;
        }

        public void setSelect(K select) {
            this.select = select;
        }

    }

}
