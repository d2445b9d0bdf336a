package com.mivaro.newpos.view.muticalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.mivaro.newpos.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A SingleMonthView that draws a picked range: both ends on the selected background, the days
 * between on the translucent one. Only enabled days (see MutiDayPikerView.setParameter) are
 * reported.
 */
public class SimpleMonthView extends SingleMonthView {

    interface OnRangeDayClickListener {
        void onDayClick(SimpleMonthAdapter.CalendarDay day);
    }

    private final boolean isDayAfter;
    private SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    private OnRangeDayClickListener rangeDayClickListener;

    public SimpleMonthView(Context context, TypedArray typedArray, boolean isDayAfter) {
        super(context, typedArray);
        this.isDayAfter = isDayAfter;
    }

    void setSelectedDays(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        this.selectedDays = selectedDays;
    }

    void setOnRangeDayClickListener(OnRangeDayClickListener listener) {
        this.rangeDayClickListener = listener;
    }

    private boolean isEnabledDay(SimpleMonthAdapter.CalendarDay day) {
        int toToday = day.compareTo(new SimpleMonthAdapter.CalendarDay(new Date()));
        return isDayAfter ? toToday >= 0 : toToday <= 0;
    }

    @Override
    protected void drawMonthCell(Canvas canvas) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth, 1);
        int dayOfWeekStart = calendar.get(Calendar.DAY_OF_WEEK);
        int j = (dayOfWeekStart < mWeekStart ? dayOfWeekStart + mNumDays : dayOfWeekStart) - mWeekStart;
        SimpleMonthAdapter.CalendarDay first = selectedDays == null ? null : selectedDays.getFirst();
        SimpleMonthAdapter.CalendarDay last = selectedDays == null ? null : selectedDays.getLast();
        int y = monthHeaderSize + mRowHeight / 2;
        int dayWidthHalf = (mWidth - mPadding * 2) / (mNumDays * 2);
        Paint.FontMetrics fontMetrics = mDayTextPaint.getFontMetrics();
        float baselineOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        for (int dayNumber = 1; dayNumber <= mNumCells; dayNumber++) {
            int x = dayWidthHalf * (1 + j * 2) + mPadding;
            SimpleMonthAdapter.CalendarDay day = new SimpleMonthAdapter.CalendarDay(mYear, mMonth, dayNumber);
            mDayTextPaint.setColor(isEnabledDay(day) ? mDayTextColor : mPreviousDayTextColor);
            if (day.equals(first) || day.equals(last)) {
                canvas.drawRect(x - mRowWidth / 2, y - mRowHeight / 2, x + mRowWidth / 2, y + mRowHeight / 2, mSelectedDayBgPaint);
                mDayTextPaint.setColor(mSelectedDayTextColor);
            } else if (first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0) {
                canvas.drawRect(x - mRowWidth / 2, y - mRowHeight / 2, x + mRowWidth / 2, y + mRowHeight / 2, mSelectedBetweenBgPaint);
            }
            String text = mYear == today.year && mMonth == today.month && dayNumber == today.monthDay
                    ? getContext().getString(R.string.today) : String.valueOf(dayNumber);
            canvas.drawText(text, x, y + baselineOffset, mDayTextPaint);
            j++;
            if (j == mNumDays) {
                j = 0;
                y += mRowHeight;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SingleMonthAdapter.CalendarDay cell = getDayFromLocation(event.getX(), event.getY());
            if (cell == null) {
                return super.onTouchEvent(event);
            }
            SimpleMonthAdapter.CalendarDay day = new SimpleMonthAdapter.CalendarDay(cell.getYear(), cell.getMonth(), cell.getDay());
            if (rangeDayClickListener != null && isEnabledDay(day)) {
                rangeDayClickListener.onDayClick(day);
            }
        }
        return true;
    }
}
