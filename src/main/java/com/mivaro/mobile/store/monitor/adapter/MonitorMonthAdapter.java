/*
 * Feeds a RecyclerView with one item per calendar month between the controller's start and end
 * dates, binding each month to a view that a subclass creates. The controller supplies the range,
 * time zone, first weekday and view type, and it receives the year, month and day of any tapped
 * cell. The selection and the week bounds are held as mutable day objects. init fills them before
 * the constructor applies the controller's selected day, and the same objects are handed to every
 * bound view. Each month view reports taps back to this adapter, which forwards them to the
 * controller.
 */
package com.mivaro.mobile.store.monitor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.store.monitor.widget.DatePickerController;
import com.mivaro.mobile.store.monitor.widget.MonitorMonthView;
import com.jaltatia.smbcloudbizcommon.TPDateUtils;
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.MonthAdapter;

import java.util.Calendar;
import java.util.Map;

@SuppressWarnings("rawtypes")
public abstract class MonitorMonthAdapter extends RecyclerView.Adapter<MonitorMonthAdapter.MonthViewHolder> implements MonitorMonthView.OnDayClickListener {

    protected static final int MONTHS_IN_YEAR = 12;
    protected static int WEEK_7_OVERHANG_HEIGHT = 0;
    final DatePickerController controller;
    /**
     * Changed in place rather than replaced, so every view that was bound with it sees later
     * changes; -1, -1, -1 marks no selection.
     */
    private MonthAdapter.CalendarDay selectedDay;
    private MonitorMonthView monthView;
    /**
     * Week bounds use -1, -1, -1 as the unset value; weekStart starts at today, and weekEnd stays
     * unset unless init finds a week that spans two months.
     */
    private MonthAdapter.CalendarDay supportWeek;
    private MonthAdapter.CalendarDay weekStart;
    private MonthAdapter.CalendarDay weekEnd;

    public MonitorMonthAdapter(DatePickerController controller) {
        this.controller = controller;
        // init must run first because it creates selectedDay, which setSelectedDay then overwrites
        // through set and would otherwise find null.
        init();
        setSelectedDay(controller.getSelectedDay());
        // Adapter has stable IDs
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        Calendar endDate = controller.getEndDate();
        Calendar startDate = controller.getStartDate();
        int endYear = endDate.get(Calendar.YEAR);
        int startYear = startDate.get(Calendar.YEAR);
        int endMonth = endDate.get(Calendar.MONTH);
        int startMonth = startDate.get(Calendar.MONTH);
        // Counts months inclusively by turning each date into a month index: start month 2 of year
        // Y and end month 0 of year Y+1 give (Y+1)*12 + 0 - (Y*12 + 2) + 1 = 11 items.
        return endYear * MONTHS_IN_YEAR + endMonth - (startYear * MONTHS_IN_YEAR + startMonth) + 1;
    }

    public MonthAdapter.CalendarDay getSelectedDay() {
        return selectedDay;
    }

    protected void init() {
        selectedDay = new MonthAdapter.CalendarDay(System.currentTimeMillis(), controller.getTimeZone());
        supportWeek = new MonthAdapter.CalendarDay(-1, -1, -1);
        weekStart = new MonthAdapter.CalendarDay(System.currentTimeMillis(), controller.getTimeZone());
        weekEnd = new MonthAdapter.CalendarDay(-1, -1, -1);
        //存放对应周的年，月，日
        Calendar tmp = Calendar.getInstance();
        tmp.setTimeZone(controller.getTimeZone());
        tmp.setFirstDayOfWeek(controller.getFirstDayOfWeek());
        Map mWeekMap = TPDateUtils.convertWeekByDate(tmp, controller.getFirstDayOfWeek());
        // Week bounds are filled only when the view type is 1; otherwise weekStart keeps today's
        // date and weekEnd stays unset.
        if (controller.getViewType() == 1) {
            // When the current week crosses a month boundary, weekEnd records the first day of the
            // later month and weekStart the week's first day; within one month only weekStart is
            // set.
            if (mWeekMap.get("startWeekMonth") != mWeekMap.get("endWeekMonth")) {
                weekEnd.setDay((Integer) mWeekMap.get("endWeekYear"), (Integer) mWeekMap.get("endWeekMonth"), 1);
                weekStart.setDay((Integer) mWeekMap.get("startWeekYear"), (Integer) mWeekMap.get("startWeekMonth"), (Integer) mWeekMap.get("startWeekDay"));
            } else {
                weekStart.setDay((Integer) mWeekMap.get("startWeekYear"), (Integer) mWeekMap.get("startWeekMonth"), (Integer) mWeekMap.get("startWeekDay"));
            }
        }
    }

    @Override
    public void onDayClick(MonitorMonthView view, MonthAdapter.CalendarDay day) {
        if (day != null) {
            onDayTapped(day);
        }
    }

    protected void onDayTapped(MonthAdapter.CalendarDay day) {
        controller.onDayOfMonthSelected(day.getYear(), day.getMonth(), day.getDay());
    }

    /**
     * Set the selected day
     */
    public void setSelectedDay(MonthAdapter.CalendarDay day) {
        // A null day clears the selection without calling notifyDataSetChanged, so bound views
        // show the change only when they are next rebound.
        if (day == null) {
            selectedDay.setDay(-1, -1, -1);
        } else {
            selectedDay.set(day);
            notifyDataSetChanged();
        }
    }

    public void setSupportSelectedWeek(MonthAdapter.CalendarDay week) {
        if (week == null) {
            supportWeek.setDay(-1, -1, -1);
        } else {
            // Only the stored value changes; nothing is notified here, so the new week reaches
            // views on their next bind.
            supportWeek.set(week);
        }
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        holder.bind(position, controller, selectedDay, supportWeek);
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        monthView = createMonthView(parent.getContext());

        // Set up the LayoutParams for the MonthView
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
        monthView.setLayoutParams(params);
        monthView.setClickable(true);
        // Every month view reports taps to this adapter, which passes non-null days to the
        // controller through onDayTapped.
        monthView.setOnDayClickListener(this);
        return new MonthViewHolder(monthView);
    }

    public abstract MonitorMonthView createMonthView(Context context);

    @Override
    public long getItemId(int position) {
        // With stable IDs enabled, the position itself serves as the ID, so each month keeps the
        // same ID while the range is unchanged.
        return position;
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {

        public MonthViewHolder(MonitorMonthView itemView) {
            super(itemView);
        }

        private boolean matchesYearMonth(MonthAdapter.CalendarDay selectedDay, int year, int month) {
            return selectedDay.getYear() == year && selectedDay.getMonth() == month;
        }

        void bind(int position, DatePickerController mController, MonthAdapter.CalendarDay selectedDay, MonthAdapter.CalendarDay supportWeek) {
            // The position is offset from the start month and then split into month and year:
            // start month 10 at position 3 gives 13, so month 1 and year getMinYear() + 1.
            int month = (mController.getStartDate().get(Calendar.MONTH) + position) % MONTHS_IN_YEAR;
            int year = (position + mController.getStartDate().get(Calendar.MONTH)) / MONTHS_IN_YEAR + mController.getMinYear();
            MonthAdapter.CalendarDay drawingDay = null;
            // Only the month that contains the selection receives it; other months are drawn with
            // a null day.
            if (matchesYearMonth(selectedDay, year, month)) {
                drawingDay = selectedDay;
            }

            MonitorMonthView v = (MonitorMonthView) itemView;
            v.setMonthParams(drawingDay, year, month, mController.getFirstDayOfWeek(), supportWeek, weekStart, weekEnd);
            itemView.invalidate();
        }
    }
}
