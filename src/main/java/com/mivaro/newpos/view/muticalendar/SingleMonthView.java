/*
 * Draws one month of a calendar as a grid (a year-month header, day numbers placed by weekday and
 * a bottom divider), maps taps back to days and passes permitted days to a listener.
 * setMonthParams must run before measuring or drawing, because it sets the month, year, weekday of
 * the 1st, week start, day count and row count that onMeasure, onDraw and getDayFromLocation read.
 * onSizeChanged supplies the width and cell width used for layout and the selection box. One mode
 * flag picks the date window for both greying cells and accepting taps: today plus the following
 * days up to dayCount, or the past operatorCount days up to today.
 */
package com.mivaro.newpos.view.muticalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.text.format.Time;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.newpos.R;
import com.mivaro.newpos.view.muticalendar.SingleMonthAdapter.CalendarDay;

import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.Map;

public class SingleMonthView extends View {
    /**
     * Keys for the map given to setMonthParams; month and year are required, month is 0-based like
     * Calendar.MONTH, and week start uses Calendar.DAY_OF_WEEK values.
     */
    public static final String VIEW_PARAMS_MONTH = "month";
    public static final String VIEW_PARAMS_YEAR = "year";
    public static final String VIEW_PARAMS_WEEK_START = "week_start";
    public static final String VIEW_PARAMS_SELECTED_DATE = "selected_date";

    /**
     * Fallback cell size in pixels; the row height is replaced in the constructor and the row
     * width in onSizeChanged.
     */
    protected static final int DEFAULT_HEIGHT = 32;

    @FunctionalInterface
    public interface OnDayClickListener {
        void onDayClick(SingleMonthView view, CalendarDay day);
    }

    @SuppressWarnings("WeakerAccess")
    protected int mPadding = 0;
    protected boolean mHasToday = false;
    protected int mToday = -1;
    /**
     * First column's weekday as a Calendar.DAY_OF_WEEK value (1 is Sunday); replaced in
     * setMonthParams.
     */
    protected int mWeekStart = 1;
    protected int mNumDays = 7;
    /**
     * Number of days in the shown month, set in setMonthParams.
     */
    protected int mNumCells;
    /**
     * Weekday of the 1st of the shown month, read by findDayOffset.
     */
    private int mDayOfWeekStart = 0;
    protected int mRowWidth = DEFAULT_HEIGHT;
    protected int mRowHeight = DEFAULT_HEIGHT;
    private int mNumRows;
    private OnDayClickListener mOnDayClickListener;
    /**
     * When true, enabled days run from today forward (bounded by dayCount); when false, they run
     * back from today (bounded by operatorCount).
     */
    private boolean mIsExceptionAgainTime = false;
    /**
     * Forward window length in days; 0 means no upper bound.
     */
    private int dayCount;
    /**
     * Backward window length in days; defaults to 7.
     */
    private int operatorCount = 7;

    /**
     * Moved to the 1st of the shown month by setMonthParams; supplies the header text and the
     * weekday of the 1st.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Set to the current time once in the constructor, so "today" is fixed for the life of this
     * view.
     */
    final Time today = new Time(Time.getCurrentTimezone());


    /**
     * 10 is the threshold below which the header pads the month with a zero; 11 is the largest
     * valid 0-based month.
     */
    private static class ValueMonth {
        static final int VALUE_10 = 10;
        static final int VALUE_11 = 11;
    }

    /**
     * Fallback text sizes in pixels when the attributes are not set.
     */
    static class PaintSize {
        static final int SIZE_28 = 28;
        static final int SIZE_20 = 20;
        static final int SIZE_32 = 32;
    }

    protected Paint mYearMonthPaint;
    protected Paint mWeekTextPaint;
    private Paint linePaint;

    protected int mYear;
    protected int mMonth;

    protected int mCurrentDayTextColor;
    protected int mYearMonthTextColor;
    protected int mWeekTextColor;
    protected int mDayTextColor;
    protected int mSelectedDaysBgColor;
    protected Paint mSelectedDayBgPaint;
    protected Paint mSelectedBetweenBgPaint;
    protected int mSelectedDayTextColor;
    protected int mPreviousDayTextColor;
    protected int mLineColor;
    protected int mLineHeight;
    protected Paint mPreviousDayPaint;
    protected Paint mDayTextPaint;
    protected Paint mTagPaint;

    protected int miniDayNumberTextSize;
    private int tagTextSize;
    protected int yearMonthTextSize;
    protected int weekTextSize;
    // number of pixel the month name is displayed above the top day of current month
    protected int monthHeaderSize;

    protected int mWidth;

    CalendarDay mSelectedDate;

    /**
     * One instance reused for every cell in drawMonthCell, overwritten by setDay for each day
     * number.
     */
    CalendarDay cellCalendar;

    /**
     * Reads colours and sizes from the styled attributes first, because initView builds the paints
     * from these fields.
     */
    public SingleMonthView(Context context, TypedArray typedArray) {
        super(context);
        today.setToNow();
        mCurrentDayTextColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorCurrentDay,
                Color.BLACK);
        mYearMonthTextColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorYearMonthText,
                Color.BLACK);
        mWeekTextColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorWeekText,
                Color.BLACK);
        mDayTextColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorNormalDayText,
                Color.BLACK);
        mSelectedDaysBgColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorSelectedDayBackground,
                Color.YELLOW);
        mSelectedDayTextColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorSelectedDayText,
                Color.WHITE);
        mPreviousDayTextColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorPreviousDayText,
                Color.WHITE);
        mLineColor = typedArray.getColor(R.styleable.POSMutiDayPikerView_pos_colorDividerLine,
                Color.BLACK);
        mLineHeight = typedArray.getDimensionPixelOffset(R.styleable.POSMutiDayPikerView_pos_dividerHeight,
                2);
        miniDayNumberTextSize = typedArray.getDimensionPixelSize(R.styleable.POSMutiDayPikerView_pos_textSizeDay,
                PaintSize.SIZE_28);
        tagTextSize = typedArray.getDimensionPixelSize(R.styleable.POSMutiDayPikerView_pos_textSizeTag,
                PaintSize.SIZE_20);
        yearMonthTextSize = typedArray.getDimensionPixelSize(R.styleable.POSMutiDayPikerView_pos_textSizeYearMonth,
                PaintSize.SIZE_32);
        weekTextSize = typedArray.getDimensionPixelSize(R.styleable.POSMutiDayPikerView_pos_textSizeWeek,
                PaintSize.SIZE_20);
        monthHeaderSize = typedArray.getDimensionPixelOffset(R.styleable.POSMutiDayPikerView_pos_headerMonthHeight,
                100);
        mRowHeight = typedArray.getDimensionPixelSize(R.styleable.POSMutiDayPikerView_pos_rowHeight,
                110);
        cellCalendar = new CalendarDay();
        initView();
    }

    /**
     * 计算行数
     */
    private int calculateNumRows() {
        int offset = findDayOffset();
        int dividend = (offset + mNumCells) / mNumDays;
        int remainder = (offset + mNumCells) % mNumDays;
        return (dividend + (remainder > 0 ? 1 : 0));
    }

    private void drawBottomLine(Canvas canvas) {
        // The line's y sits one line height above the measured bottom (rows times row height plus
        // header), so the stroke stays inside the view.
        canvas.drawLine(0, mRowHeight * mNumRows + monthHeaderSize - mLineHeight, mWidth, mRowHeight * mNumRows + monthHeaderSize - mLineHeight, linePaint);
    }

    /**
     * 绘制年月
     */
    private void drawMonthTitle(Canvas canvas) {
        // x is the horizontal centre for the centre-aligned paint; y places the baseline slightly
        // below the header's middle, shifted by a third of the text size.
        int x = (mWidth + 2 * mPadding) / 2;
        int y = (monthHeaderSize / 2 + yearMonthTextSize / 3);
        canvas.drawText(getMonthAndYearString02(), x, y, mYearMonthPaint);
    }

    /**
     * Counts the empty cells before the 1st. E.g. week start Monday (2) and the 1st on Sunday (1):
     * 1 < 2, so (1 + 7) - 2 = 6 leading blanks; when the 1st falls on the week start the result is
     * 0.
     */
    private int findDayOffset() {
        return (mDayOfWeekStart < mWeekStart ? (mDayOfWeekStart + mNumDays)
                : mDayOfWeekStart)
                - mWeekStart;
    }

    /**
     * Calendar.MONTH is 0-based, hence the +1; single-digit months get a leading zero, so March
     * becomes "03" between the year and month suffix strings.
     */
    private String getMonthAndYearString02() {
        int month, year;
        year = mCalendar.get(Calendar.YEAR);
        month = mCalendar.get(Calendar.MONTH) + 1;
        if (month < ValueMonth.VALUE_10) {
            return year + getContext().getString(R.string.year) + "0" + month + getContext().getString(R.string.month);
        } else {
            return year + getContext().getString(R.string.year) + month + getContext().getString(R.string.month);
        }
    }

    /**
     * Turns a desired vertical centre into a baseline: add half the font height, then subtract the
     * descent. E.g. top -30, bottom 8 gives 38/2 - 8 = 11, so the baseline is 11 px below the
     * centre.
     */
    private float getTextYCenter(Paint paint, int rectCenterY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return rectCenterY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
    }

    private void initView() {
        mYearMonthPaint = new Paint();
        mYearMonthPaint.setAntiAlias(true);
        mYearMonthPaint.setTextSize(yearMonthTextSize);
        mYearMonthPaint.setColor(mYearMonthTextColor);
        mYearMonthPaint.setTextAlign(Align.CENTER);
        mYearMonthPaint.setStyle(Style.FILL);

        mWeekTextPaint = new Paint();
        mWeekTextPaint.setAntiAlias(true);
        mWeekTextPaint.setTextSize(weekTextSize);
        mWeekTextPaint.setColor(mWeekTextColor);
        mWeekTextPaint.setStyle(Style.FILL);
        mWeekTextPaint.setTextAlign(Align.CENTER);
        mWeekTextPaint.setFakeBoldText(true);

        mSelectedDayBgPaint = new Paint();
        mSelectedDayBgPaint.setFakeBoldText(true);
        mSelectedDayBgPaint.setAntiAlias(true);
        mSelectedDayBgPaint.setColor(mSelectedDaysBgColor);
        mSelectedDayBgPaint.setTextAlign(Align.CENTER);
        mSelectedDayBgPaint.setStyle(Style.FILL);

        mSelectedBetweenBgPaint = new Paint();
        mSelectedBetweenBgPaint.setFakeBoldText(true);
        mSelectedBetweenBgPaint.setAntiAlias(true);
        mSelectedBetweenBgPaint.setColor(mSelectedDaysBgColor);
        mSelectedBetweenBgPaint.setTextAlign(Align.CENTER);
        mSelectedBetweenBgPaint.setStyle(Style.FILL);
        // Same colour as the selected-day paint, but at alpha 80 of 255.
        mSelectedBetweenBgPaint.setAlpha(80);

        mPreviousDayPaint = new Paint();
        mPreviousDayPaint.setAntiAlias(true);
        mPreviousDayPaint.setColor(mPreviousDayTextColor);
        mPreviousDayPaint.setTextSize(miniDayNumberTextSize);
        mPreviousDayPaint.setStyle(Style.FILL);
        mPreviousDayPaint.setTextAlign(Align.CENTER);
        mPreviousDayPaint.setFakeBoldText(false);

        mDayTextPaint = new Paint();
        mDayTextPaint.setAntiAlias(true);
        mDayTextPaint.setColor(mDayTextColor);
        mDayTextPaint.setTextSize(miniDayNumberTextSize);
        mDayTextPaint.setStyle(Style.FILL);
        mDayTextPaint.setTextAlign(Align.CENTER);
        mDayTextPaint.setFakeBoldText(false);

        mTagPaint = new Paint();
        mTagPaint.setAntiAlias(true);
        mTagPaint.setColor(mSelectedDayTextColor);
        mTagPaint.setTextSize(tagTextSize);
        mTagPaint.setStyle(Style.FILL);
        mTagPaint.setTextAlign(Align.CENTER);
        mTagPaint.setFakeBoldText(false);

        linePaint = new Paint();
        linePaint.setColor(mLineColor);
        linePaint.setStyle(Style.FILL);
        linePaint.setStrokeWidth(mLineHeight);
    }

    /**
     * 日期之时日期大于今天
     */
    private boolean isAfterDay(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.getDate());
        Calendar dayCal = Calendar.getInstance();
        if (dayCount > 0) {
            Calendar dayCa2 = Calendar.getInstance();
            dayCa2.add(Calendar.DAY_OF_MONTH, dayCount - 1);
            return (calendar.after(dayCal) && calendar.before(dayCa2)) || sameDay(day.getDay(), today);
        } else {
            return calendar.after(dayCal) || sameDay(day.getDay(), today);
        }
    }

    /**
     * 时间是否可以操作
     */
    private boolean isCanOperator(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.getDate());
        Calendar nowCal = Calendar.getInstance();
        nowCal.add(Calendar.DAY_OF_MONTH, -operatorCount);
        return (calendar.after(nowCal) && calendar.before(Calendar.getInstance())) || sameDay(day.getDay(), today);
    }

    /**
     * The same window test used to grey out cells decides whether a tap is forwarded; with no
     * listener set, taps do nothing.
     */
    private void onDayClick(CalendarDay day) {
        if (mIsExceptionAgainTime) {
            if (mOnDayClickListener != null && isAfterDay(day)) {
                mOnDayClickListener.onDayClick(this, day);
            }
        } else {
            if (mOnDayClickListener != null && isCanOperator(day)) {
                mOnDayClickListener.onDayClick(this, day);
            }
        }

    }

    /**
     * Uses the view's own year and month with the given day number; Time.month is 0-based like
     * mMonth, so they compare directly.
     */
    private boolean sameDay(int day, Time today) {
        return mYear == today.year && mMonth == today.month && day == today.monthDay;
    }

    /**
     * 绘制具体日期
     */
    protected void drawMonthCell(Canvas canvas) {
        int y = monthHeaderSize + mRowHeight / 2;
        // Half a column width; e.g. width 700 and no padding gives 50, so column 2's centre is 50
        // * (1 + 4) = 250.
        int dayWidthHalf = (mWidth - mPadding * 2) / (mNumDays * 2);
        int j = findDayOffset();
        for (int dayNumber = 1; dayNumber <= mNumCells; dayNumber++) {
            int x = dayWidthHalf * (1 + j * 2) + mPadding;
            // The paint is shared by all cells, so its colour is reset before each cell is tested.
            mDayTextPaint.setColor(mDayTextColor);

            cellCalendar.setDay(mYear, mMonth, dayNumber);
            if (mIsExceptionAgainTime) {
                if (isAfterDay(cellCalendar)) {
                    mDayTextPaint.setColor(mDayTextColor);
                } else {
                    mDayTextPaint.setColor(mPreviousDayTextColor);
                }
            } else {
                if (isCanOperator(cellCalendar)) {
                    mDayTextPaint.setColor(mDayTextColor);
                } else {
                    mDayTextPaint.setColor(mPreviousDayTextColor);
                }
            }
            // The selection is matched by comparing the string forms of the two days; the box is
            // one cell wide (mRowWidth) and one row high, centred on the cell, and the text is
            // then recoloured to contrast with it.
            if (cellCalendar != null && mSelectedDate != null && cellCalendar.toString().equals(mSelectedDate.toString())) {
                Rect selectedRect = new Rect(x - mRowWidth / 2, (y - mRowHeight / 2),
                        x + mRowWidth / 2, y + mRowHeight / 2);
                canvas.drawRect(selectedRect, mSelectedDayBgPaint);
                mDayTextPaint.setColor(mSelectedDayTextColor);
            }
            // Today's cell shows the "today" label in place of its number.
            if (sameDay(dayNumber, today)) {
                canvas.drawText(getContext().getResources().getString(R.string.today), x, getTextYCenter(mDayTextPaint, y), mDayTextPaint);
            } else {
                canvas.drawText(String.format("%d", dayNumber), x, getTextYCenter(mDayTextPaint, y), mDayTextPaint);
            }
            j++;
            if (j == mNumDays) {
                j = 0;
                y += mRowHeight;
            }
        }
    }

    /**
     * Reverses the layout in drawMonthCell. E.g. width 700, no padding, x 260 gives column 260 * 7
     * / 700 = 2; y one and a half rows below the header gives row 1; with offset 3 the day is 2 -
     * 3 + 1 + 7 = 7. Returns null above the grid, in the side padding, or on blank cells before
     * the 1st or after the last day.
     */
    public CalendarDay getDayFromLocation(float x, float y) {
        if (x < mPadding || x > mWidth - mPadding || y < monthHeaderSize) {
            return null;
        }
        int row = ((int) (y - monthHeaderSize)) / mRowHeight;
        int column = (int) (((x - mPadding) * mNumDays) / (mWidth - mPadding - mPadding));
        int day = column - findDayOffset() + 1;
        day += row * mNumDays;

        if (mMonth > ValueMonth.VALUE_11 || mMonth < 0
                || CalendarUtils.getDaysInMonth(mMonth, mYear) < day || day < 1) {
            return null;
        }
        return new CalendarDay(mYear, mMonth, day);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Header first, then the cells, then the divider along the bottom of the grid.
        drawMonthTitle(canvas);
        drawMonthCell(canvas);
        drawBottomLine(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered width but ignores the height spec; the height comes from the row
        // count, so setMonthParams must run before measuring.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mRowHeight * mNumRows + monthHeaderSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // One seventh of the full width, used as the width of the selection box.
        mWidth = w;
        mRowWidth = mWidth / mNumDays;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CalendarDay day = getDayFromLocation(event.getX(), event.getY());
            if (day == null) {
                return super.onTouchEvent(event);
            }
            onDayClick(day);
        }
        return true;
    }

    /**
     * 设置可操作日期天数
     */
    public void setOperatorCount(int operatorCount) {
        if (operatorCount >= 0) {
            this.operatorCount = operatorCount;
        } else {
            this.operatorCount = 7;
        }
    }

    /**
     * Any value up to 0 is stored as 0, which removes the forward limit.
     */
    public void setDayCount(int dayCount) {
        if (dayCount > 0) {
            this.dayCount = dayCount;
        } else {
            this.dayCount = 0;
        }
    }

    /**
     * Nothing is redrawn here; the new mode takes effect on the next draw or tap.
     */
    public void setIsExceptionAgainTime(boolean isExceptionAgainTime) {
        this.mIsExceptionAgainTime = isExceptionAgainTime;
    }

    /**
     * Throws if month or year is missing. The map is stored as the view's tag; if it has no
     * selected date, the previous mSelectedDate is kept.
     */
    public void setMonthParams(Map<String, Object> params) {
        if (!params.containsKey(VIEW_PARAMS_MONTH) || !params.containsKey(VIEW_PARAMS_YEAR)) {
            throw new InvalidParameterException("You must specify month and year for this view");
        }
        setTag(params);

        if (params.containsKey(VIEW_PARAMS_SELECTED_DATE)) {
            mSelectedDate = (CalendarDay) params.get(VIEW_PARAMS_SELECTED_DATE);
        }

        mMonth = (int) params.get(VIEW_PARAMS_MONTH);
        mYear = (int) params.get(VIEW_PARAMS_YEAR);
        mHasToday = false;
        mToday = -1;

        // Month, year and day are all set before DAY_OF_WEEK is read, so the weekday reflects the
        // 1st of the requested month.
        mCalendar.set(Calendar.MONTH, mMonth);
        mCalendar.set(Calendar.YEAR, mYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mDayOfWeekStart = mCalendar.get(Calendar.DAY_OF_WEEK);

        if (params.containsKey(VIEW_PARAMS_WEEK_START)) {
            mWeekStart = (int) params.get(VIEW_PARAMS_WEEK_START);
        } else {
            // Without an explicit week start, the calendar's locale default is used.
            mWeekStart = mCalendar.getFirstDayOfWeek();
        }
        mNumCells = CalendarUtils.getDaysInMonth(mMonth, mYear);
        // Scans the month for the fixed "today" captured at construction.
        for (int i = 0; i < mNumCells; i++) {
            final int day = i + 1;
            if (sameDay(day, today)) {
                mHasToday = true;
                mToday = day;
            }
        }

        // Computed last because it needs both the offset (weekday and week start) and the day
        // count set above.
        mNumRows = calculateNumRows();
    }

    public void setOnDayClickListener(OnDayClickListener mOnDayClickListener) {
        this.mOnDayClickListener = mOnDayClickListener;
    }
}
