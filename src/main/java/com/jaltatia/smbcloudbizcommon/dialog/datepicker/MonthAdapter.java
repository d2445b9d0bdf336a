package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One page per month between the controller's start and end dates. Each page is a
 * {@link MonthView} that draws the month title, week-day header and day grid, marks the
 * selected, highlighted and out-of-range days, shows the day message state (read/unread dot)
 * from the controller's {@link AbstractDayMessageHandler}, and reports taps.
 */
public abstract class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    protected static final int MONTHS_IN_YEAR = 12;

    protected final DatePickerController controller;
    private CalendarDay selectedDay;

    public MonthAdapter(DatePickerController controller) {
        this.controller = controller;
        init();
        setSelectedDay(controller.getSelectedDay());
        setHasStableIds(true);
    }

    protected void init() {
        selectedDay = new CalendarDay(System.currentTimeMillis(), controller.getTimeZone());
    }

    /** Creates the view of one month page. */
    public abstract MonthView createMonthView(Context context);

    public void setSelectedDay(CalendarDay day) {
        selectedDay = day;
        notifyDataSetChanged();
    }

    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    @Override
    public int getItemCount() {
        Calendar endDate = controller.getEndDate();
        Calendar startDate = controller.getStartDate();
        int endMonth = endDate.get(Calendar.YEAR) * MONTHS_IN_YEAR + endDate.get(Calendar.MONTH);
        int startMonth = startDate.get(Calendar.YEAR) * MONTHS_IN_YEAR + startDate.get(Calendar.MONTH);
        return Math.max(0, endMonth - startMonth + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Year of page {@code position}. */
    public int getYear(int position) {
        Calendar start = controller.getStartDate();
        return (start.get(Calendar.MONTH) + position) / MONTHS_IN_YEAR + start.get(Calendar.YEAR);
    }

    /** Month (0-11) of page {@code position}. */
    public int getMonth(int position) {
        Calendar start = controller.getStartDate();
        return (start.get(Calendar.MONTH) + position) % MONTHS_IN_YEAR;
    }

    /** Page of {@code year}/{@code month}. */
    public int getPosition(int year, int month) {
        Calendar start = controller.getStartDate();
        return (year - start.get(Calendar.YEAR)) * MONTHS_IN_YEAR + month - start.get(Calendar.MONTH);
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = createMonthView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setClickable(true);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        holder.monthView.bind(controller, getYear(position), getMonth(position), selectedDay, this);
    }

    /** A tap on an allowed day selects it and tells the controller. */
    protected void onDayTapped(CalendarDay day) {
        if (day == null || controller.isOutOfRange(day.year, day.month, day.day)) {
            return;
        }
        controller.onDayOfMonthSelected(day.year, day.month, day.day);
        setSelectedDay(day);
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        public MonthViewHolder(MonthView view) {
            super(view);
            this.monthView = view;
        }
    }

    /** A day of the calendar (month 0-11). */
    public static class CalendarDay {
        private Calendar calendar;
        int year;
        int month;
        int day;
        TimeZone mTimeZone;

        public CalendarDay(TimeZone timeZone) {
            mTimeZone = timeZone;
            setTime(System.currentTimeMillis());
        }

        public CalendarDay(long timeInMillis, TimeZone timeZone) {
            mTimeZone = timeZone;
            setTime(timeInMillis);
        }

        public CalendarDay(Calendar calendar, TimeZone timeZone) {
            mTimeZone = timeZone;
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            setDay(year, month, day);
        }

        public CalendarDay(int year, int month, int day, TimeZone timeZone) {
            mTimeZone = timeZone;
            setDay(year, month, day);
        }

        public void set(CalendarDay date) {
            year = date.year;
            month = date.month;
            day = date.day;
        }

        public void setDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        private void setTime(long timeInMillis) {
            if (calendar == null) {
                calendar = Calendar.getInstance(mTimeZone == null ? TimeZone.getDefault() : mTimeZone);
            }
            calendar.setTimeInMillis(timeInMillis);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public boolean isSameDay(int y, int m, int d) {
            return year == y && month == m && day == d;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CalendarDay)) {
                return false;
            }
            CalendarDay other = (CalendarDay) o;
            return year == other.year && month == other.month && day == other.day;
        }

        @Override
        public int hashCode() {
            return (year * 12 + month) * 32 + day;
        }
    }

    /**
     * Custom-drawn month page: a title row ("yyyy-MM"), a week-day header starting at the
     * controller's first day of week, then up to six rows of days.
     */
    public static class MonthView extends View {
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float rowHeight;
        private final float titleHeight;
        private DatePickerController controller;
        private MonthAdapter adapter;
        private CalendarDay selected;
        private int year;
        private int month;
        private int firstDayOfWeek = Calendar.SUNDAY;

        public MonthView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            rowHeight = 40 * density;
            titleHeight = 44 * density;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics()));
        }

        void bind(DatePickerController controller, int year, int month, CalendarDay selected, MonthAdapter adapter) {
            this.controller = controller;
            this.year = year;
            this.month = month;
            this.selected = selected;
            this.adapter = adapter;
            this.firstDayOfWeek = controller.getFirstDayOfWeek();
            requestLayout();
            invalidate();
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        private int daysInMonth() {
            Calendar c = Calendar.getInstance(controller.getTimeZone());
            c.clear();
            c.set(year, month, 1);
            return c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        private int leadingBlanks() {
            Calendar c = Calendar.getInstance(controller.getTimeZone());
            c.clear();
            c.set(year, month, 1);
            return (c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        }

        private int rows() {
            if (controller == null) {
                return 6;
            }
            return (leadingBlanks() + daysInMonth() + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (titleHeight + rowHeight * (rows() + 1));
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (controller == null) {
                return;
            }
            float cellWidth = getWidth() / 7f;
            float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
            textPaint.setColor(Color.BLACK);
            textPaint.setFakeBoldText(true);
            canvas.drawText(String.format(Locale.getDefault(), "%04d-%02d", year, month + 1),
                    getWidth() / 2f, titleHeight / 2 - baseline, textPaint);
            textPaint.setFakeBoldText(false);
            textPaint.setColor(Color.GRAY);
            String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
            for (int i = 0; i < 7; i++) {
                int dow = (firstDayOfWeek - 1 + i) % 7;
                canvas.drawText(weekDays[dow], cellWidth * (i + 0.5f), titleHeight + rowHeight / 2 - baseline, textPaint);
            }
            int blanks = leadingBlanks();
            int days = daysInMonth();
            int chooseColor = controller.getDayChooseColor() != 0 ? controller.getDayChooseColor() : 0xFF3A8BFF;
            AbstractDayMessageHandler messages = controller.getDayMessageHandler();
            for (int day = 1; day <= days; day++) {
                int cell = blanks + day - 1;
                float cx = cellWidth * (cell % 7 + 0.5f);
                float cy = titleHeight + rowHeight * (cell / 7 + 1.5f);
                boolean isSelected = selected != null && selected.isSameDay(year, month, day);
                boolean outOfRange = controller.isOutOfRange(year, month, day);
                if (isSelected) {
                    selectPaint.setColor(chooseColor);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, selectPaint);
                }
                if (isSelected) {
                    textPaint.setColor(Color.WHITE);
                } else if (outOfRange) {
                    textPaint.setColor(Color.LTGRAY);
                } else if (controller.isHighlighted(year, month, day)) {
                    textPaint.setColor(chooseColor);
                } else {
                    textPaint.setColor(Color.BLACK);
                }
                canvas.drawText(String.valueOf(day), cx, cy - baseline, textPaint);
                if (messages != null && !outOfRange) {
                    int state = messages.msgGetMessageDateState(day, month, year);
                    if (state != 0) {
                        selectPaint.setColor(state == 1 ? messages.msgDefineColorWithUnreadMessage()
                                : messages.msgDefineColorWithReadMessage());
                        canvas.drawCircle(cx, cy + rowHeight * 0.32f, rowHeight * 0.06f, selectPaint);
                    }
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && controller != null && adapter != null) {
                float cellWidth = getWidth() / 7f;
                int row = (int) ((event.getY() - titleHeight) / rowHeight) - 1;
                int column = (int) (event.getX() / cellWidth);
                if (row >= 0 && column >= 0 && column < 7) {
                    int day = row * 7 + column - leadingBlanks() + 1;
                    if (day >= 1 && day <= daysInMonth()) {
                        adapter.onDayTapped(new CalendarDay(year, month, day, controller.getTimeZone()));
                    }
                }
            }
            return true;
        }
    }
}
