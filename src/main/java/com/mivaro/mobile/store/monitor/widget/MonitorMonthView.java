package com.mivaro.mobile.store.monitor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.store.R;
import com.mivaro.mobile.store.monitor.bean.AbstractDayMessageMonitorHandler;
import com.jaltatia.smbcloudbizcommon.TPUtils;
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.MonthAdapter;

import java.util.Calendar;
import java.util.Locale;

/**
 * One month page of the monitor date picker: a "yyyy年M月" title, a week-day row starting at the
 * controller's first day of week, then the day grid. Subclasses draw each day cell.
 */
public abstract class MonitorMonthView extends View {

    private static final int NUM_DAYS = 7;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /** Radius of the selected / today circle, in pixels. */
    protected static int DAY_SELECTED_CIRCLE_SIZE;

    protected final DatePickerController mController;

    protected final Paint mMonthNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTodayCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mMessageCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mRowHeight;
    private final int mMonthHeaderHeight;

    protected int mDayTextColor;
    protected int mSelectedDayTextColor;
    protected int mHighlightedDayTextColor;
    protected int mHasMessageCircleColor;

    /** Selected day, set only on the page of its month. */
    protected MonthAdapter.CalendarDay mSelectedDay;
    /** Day of the selected week (fields -1 when none). */
    protected MonthAdapter.CalendarDay mSupportSelectWeekDay;
    /** Day of this month where the current week is marked. */
    protected MonthAdapter.CalendarDay mSupportTodayWeekDay;
    protected AbstractDayMessageMonitorHandler mDayHasMessage;

    protected boolean mHasToday;
    protected int mToday = -1;

    protected int mYear;
    protected int mMonth;
    protected int mWeekStart = Calendar.SUNDAY;
    private int mNumDays;
    private int mNumRows;

    private OnDayClickListener mOnDayClickListener;

    public MonitorMonthView(Context context, AttributeSet attrs, DatePickerController controller) {
        super(context, attrs);
        mController = controller;
        DAY_SELECTED_CIRCLE_SIZE = TPUtils.dp2px(16);
        mRowHeight = TPUtils.dp2px(44);
        mMonthHeaderHeight = TPUtils.dp2px(72);

        mDayTextColor = ContextCompat.getColor(context, R.color.pub_color_333333);
        mSelectedDayTextColor = Color.WHITE;
        int chooseColor = controller != null && controller.getDayChooseColor() != 0
                ? controller.getDayChooseColor() : ContextCompat.getColor(context, R.color.pub_color_3377FF);
        mHighlightedDayTextColor = chooseColor;

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mMonthNumPaint.setTextAlign(Paint.Align.CENTER);
        mMonthNumPaint.setTextSize(textSize);
        mHeaderPaint.setTextAlign(Paint.Align.CENTER);
        mHeaderPaint.setTextSize(textSize);
        mSelectedCirclePaint.setColor(chooseColor);
        mTodayCirclePaint.setColor(ContextCompat.getColor(context, R.color.pub_color_999999));
        mTodayCirclePaint.setAlpha(60);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mOnDayClickListener = listener;
    }

    /**
     * Sets the month shown and the days it marks. weekStartDay / weekEndDay are the days where the
     * current week is marked; weekEndDay applies on the page of its own month.
     */
    public void setMonthParams(MonthAdapter.CalendarDay selectedDay, int year, int month, int weekStart,
                               MonthAdapter.CalendarDay supportWeek, MonthAdapter.CalendarDay weekStartDay,
                               MonthAdapter.CalendarDay weekEndDay) {
        mSelectedDay = selectedDay;
        mYear = year;
        mMonth = month;
        mWeekStart = weekStart;
        mSupportSelectWeekDay = supportWeek;
        mSupportTodayWeekDay = weekEndDay != null && weekEndDay.getYear() == year && weekEndDay.getMonth() == month
                ? weekEndDay : weekStartDay;
        mDayHasMessage = mController.getDayMessageHandler();

        Calendar today = Calendar.getInstance(mController.getTimeZone());
        mHasToday = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month;
        mToday = mHasToday ? today.get(Calendar.DAY_OF_MONTH) : -1;

        Calendar first = Calendar.getInstance(mController.getTimeZone());
        first.clear();
        first.set(year, month, 1);
        mNumDays = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        mNumRows = (findDayOffset() + mNumDays + NUM_DAYS - 1) / NUM_DAYS;
        requestLayout();
    }

    /** Number of blank cells before day 1 in the first row. */
    private int findDayOffset() {
        Calendar first = Calendar.getInstance(mController.getTimeZone());
        first.clear();
        first.set(mYear, mMonth, 1);
        return (first.get(Calendar.DAY_OF_WEEK) - mWeekStart + NUM_DAYS) % NUM_DAYS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mMonthHeaderHeight + mRowHeight * Math.max(mNumRows, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mController == null || mNumDays == 0) {
            return;
        }
        float cellWidth = getWidth() / (float) NUM_DAYS;
        float textOffset = -(mMonthNumPaint.descent() + mMonthNumPaint.ascent()) / 2;
        mHeaderPaint.setColor(mDayTextColor);
        mHeaderPaint.setFakeBoldText(true);
        canvas.drawText(String.format(Locale.getDefault(), "%d年%d月", mYear, mMonth + 1),
                getWidth() / 2f, mMonthHeaderHeight / 4f + textOffset, mHeaderPaint);
        mHeaderPaint.setFakeBoldText(false);
        mHeaderPaint.setColor(ContextCompat.getColor(getContext(), R.color.pub_color_999999));
        for (int i = 0; i < NUM_DAYS; i++) {
            canvas.drawText(WEEK_DAYS[(mWeekStart - 1 + i) % NUM_DAYS], cellWidth * (i + 0.5f),
                    mMonthHeaderHeight * 3 / 4f + textOffset, mHeaderPaint);
        }

        boolean weekView = mController.getViewType() == 1;
        int offset = findDayOffset();
        for (int day = 1; day <= mNumDays; day++) {
            int cell = offset + day - 1;
            int column = cell % NUM_DAYS;
            int startX = (int) (column * cellWidth);
            int stopX = (int) ((column + 1) * cellWidth);
            int startY = mMonthHeaderHeight + (cell / NUM_DAYS) * mRowHeight;
            int stopY = startY + mRowHeight;
            int x = (startX + stopX) / 2;
            int y = (int) ((startY + stopY) / 2f + textOffset);
            drawMonthDay(canvas, mYear, mMonth, day, x, y, startX, stopX, startY, stopY, weekView, mRowHeight,
                    !mController.isOutOfRange(mYear, mMonth, day));
        }
    }

    /**
     * Draws one day cell. (x, y) is the text anchor, start/stop the cell bounds; todayFlag is set
     * in week view; enabled is false for days out of range.
     */
    public abstract void drawMonthDay(Canvas canvas, int year, int month, int day, int x, int y, int startX, int stopX,
                                      int startY, int stopY, boolean todayFlag, float rowHeight, boolean enabled);

    protected boolean isHighlighted(int year, int month, int day) {
        return mController.isHighlighted(year, month, day);
    }

    /** Whether day lies in the same grid row (week) of this month as selectedDay. */
    protected boolean sameWeek(int year, int month, int selectedDay, int day) {
        if (year != mYear || month != mMonth || selectedDay <= 0) {
            return false;
        }
        int offset = findDayOffset();
        return (offset + selectedDay - 1) / NUM_DAYS == (offset + day - 1) / NUM_DAYS;
    }

    /** Whether two dates fall in the same week, weeks starting at the first day of week. */
    protected boolean sameWeekBySupportWeekDay(int year1, int month1, int day1, int year2, int month2, int day2) {
        if (year1 < 0 || month1 < 0 || day1 <= 0) {
            return false;
        }
        Calendar a = weekStartOf(year1, month1, day1);
        Calendar b = weekStartOf(year2, month2, day2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private Calendar weekStartOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance(mController.getTimeZone());
        c.clear();
        c.set(year, month, day);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - mWeekStart + NUM_DAYS) % NUM_DAYS));
        return c;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = getDayFromLocation(event.getX(), event.getY());
            if (day > 0 && mOnDayClickListener != null && !mController.isOutOfRange(mYear, mMonth, day)) {
                mOnDayClickListener.onDayClick(this, new MonthAdapter.CalendarDay(mYear, mMonth, day, mController.getTimeZone()));
            }
        }
        return true;
    }

    private int getDayFromLocation(float x, float y) {
        if (y < mMonthHeaderHeight || x < 0 || x > getWidth()) {
            return -1;
        }
        int column = (int) (x * NUM_DAYS / getWidth());
        int row = (int) (y - mMonthHeaderHeight) / mRowHeight;
        int day = row * NUM_DAYS + column - findDayOffset() + 1;
        return day >= 1 && day <= mNumDays ? day : -1;
    }

    public interface OnDayClickListener {
        void onDayClick(MonitorMonthView view, MonthAdapter.CalendarDay day);
    }
}
