/*
 * Draws one day cell of a monitoring calendar on top of MonitorMonthView, reading its paints, row
 * height, today fields and selection fields. drawMonthDay paints backgrounds first, then the day
 * number, then a message dot. The today paint is drawn after the selection paint, so it covers the
 * selection paint on the same cell. When todayFlag is set, every background is a wide rounded
 * rectangle; otherwise it is a circle. The state that mDayHasMessage reports for the date decides
 * both the number's colour and the dot's colour.
 */
package com.mivaro.mobile.store.monitor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.mivaro.mobile.store.monitor.bean.AbstractDayMessageMonitorHandler;
import com.jaltatia.smbcloudbizcommon.TPUtils;
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.MonthAdapter;

public class MonitorSimpleMonthView extends MonitorMonthView {
    /**
     * These are the states msgGetMessageDateState returns for a day. Any other value counts as
     * having data for the text colour, but draws no dot.
     */
    public static final int DATA_STATE_NO_DATA = 0;
    public static final int DATA_STATE_HAS_READ_DATA = 1;
    public static final int DATA_STATE_HAS_UNREAD_DATA = 2;

    public MonitorSimpleMonthView(Context context, AttributeSet attrs, DatePickerController controller) {
        super(context, attrs, controller);
    }

    /**
     * x and y are where the number is drawn. Shapes are centred at y - mRowHeight/8, above y, and
     * stopX sets the rectangle's half-height.
     */
    @Override
    public void drawMonthDay(Canvas canvas, int year, int month, int day, int x, int y, int startX, int stopX, int startY, int stopY, boolean todayFlag, float rowHeight, boolean enabled) {
        // bottom and left also hold the last circle/corner sizes
        float top = 0;
        float bottom = 0;
        float left = 0;
        float right = 0;
        // This matches mSelectedDay on the day of month only, while the week checks below also
        // compare month and year.
        if (mSelectedDay != null && mSelectedDay.getDay() == day) {
            if (!todayFlag) {
                bottom = y - mRowHeight / 8;
                left = DAY_SELECTED_CIRCLE_SIZE;
                canvas.drawCircle(x, bottom, left, mSelectedCirclePaint);
            } else if (enabled) {
                top = y - stopX - mRowHeight / 8;
                right = x + rowHeight + stopX;
                // The rectangle spans rowHeight + stopX on each side of x, and stopX above and
                // below y - mRowHeight/8. With x=100, y=60, rowHeight=20, stopX=10 and
                // mRowHeight=80 it covers 70..130 by 40..60, with the same centre as the circle.
                RectF rectF = new RectF(x - rowHeight - stopX, top, right, y + stopX - mRowHeight / 8);
                bottom = TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2);
                left = TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2);
                canvas.drawRoundRect(rectF, bottom, left, mSelectedCirclePaint);
            }
        }

        //区分监控文件列表的周选中和月选中逻辑
        if (mSupportSelectWeekDay != null
                && mSupportSelectWeekDay.getDay() == day && mSupportSelectWeekDay.getMonth() == month && mSupportSelectWeekDay.getYear() == year) {
            if (todayFlag && enabled) {
                top = y - stopX - mRowHeight / 8;
                right = x + rowHeight + stopX;
                RectF rectF = new RectF(x - rowHeight - stopX, top, right, y + stopX - mRowHeight / 8);
                bottom = TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2);
                left = TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2);
                canvas.drawRoundRect(rectF, bottom, left, mSelectedCirclePaint);
            }
        }

        // This is drawn after the selection shapes, so on a day that is both today and selected,
        // the today paint is what shows.
        if (mHasToday && (mToday == day)) {
            if (todayFlag) {
                if (enabled) {
                    top = y - stopX - mRowHeight / 8;
                    RectF rectF = new RectF(x - rowHeight - stopX, top, x + rowHeight + stopX, y + stopX - mRowHeight / 8);
                    bottom = TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2);
                    left = TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2);
                    canvas.drawRoundRect(rectF, bottom, left, mTodayCirclePaint);
                }
            } else {
                bottom = y - mRowHeight / 8;
                left = DAY_SELECTED_CIRCLE_SIZE;
                canvas.drawCircle(x, bottom, left, mTodayCirclePaint);
            }
        }

        // This is the same rectangle as above, but it depends on mSupportTodayWeekDay, whose full
        // date must match.
        if(todayFlag) {
            if (mSupportTodayWeekDay != null && mSupportTodayWeekDay.getDay() == day
                    && mSupportTodayWeekDay.getMonth() == month && mSupportTodayWeekDay.getYear() == year) {
                if (enabled) {
                    RectF rectF = new RectF(x - rowHeight - stopX, y - stopX - mRowHeight / 8, x + rowHeight + stopX, y + stopX - mRowHeight / 8);
                    canvas.drawRoundRect(rectF, TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2), TPUtils.dp2px(DAY_SELECTED_CIRCLE_SIZE / 2), mTodayCirclePaint);
                }
            }
        }

        isHighlighted(year, month, day);
        // mMonthNumPaint is shared by every cell, so its typeface is reset here and each branch
        // below sets a colour. Without that, the previous cell's style would carry over.
        mMonthNumPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        // With no handler, every day counts as having data. A day reported as DATA_STATE_NO_DATA
        // always gets the plain day colour, even when it is selected.
        if (mDayHasMessage == null || mDayHasMessage.msgGetMessageDateState(year, month, day) != DATA_STATE_NO_DATA) {
            // Branches are tried in order, so selection wins over today, and highlighting applies
            // only to days that no earlier branch claimed.
            if (mSelectedDay != null && mSelectedDay.getDay() == day && !todayFlag) {
                mMonthNumPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                mMonthNumPaint.setColor(mSelectedDayTextColor);
            } else if (mSelectedDay != null && todayFlag && sameWeek(year, month, mSelectedDay.getDay(), day)) {
                mMonthNumPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                mMonthNumPaint.setColor(mSelectedDayTextColor);
            } else if (todayFlag && mSupportSelectWeekDay != null &&
                    sameWeekBySupportWeekDay(mSupportSelectWeekDay.getYear(), mSupportSelectWeekDay.getMonth(), mSupportSelectWeekDay.getDay(),
                            year, month, day)) {
                mMonthNumPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                mMonthNumPaint.setColor(mSelectedDayTextColor);
            } else if (mHasToday && mToday == day) {
                mMonthNumPaint.setColor(mDayTextColor);
            } else {
                mMonthNumPaint.setColor(isHighlighted(year, month, day) ? mHighlightedDayTextColor : mDayTextColor);
            }
        } else {
            mMonthNumPaint.setColor(mDayTextColor);
        }


        canvas.drawText(String.valueOf(day), x, y, mMonthNumPaint);

        // Unread and read data each draw a 3dp-radius dot centred mRowHeight/3 below y; for
        // example, mRowHeight 90 puts it 30 below. The colour comes from the handler and is also
        // stored in mHasMessageCircleColor.
        if (mDayHasMessage != null) {
            if (mDayHasMessage.msgGetMessageDateState(year, month, day) == DATA_STATE_HAS_UNREAD_DATA) {
                mHasMessageCircleColor = mDayHasMessage.msgDefineColorWithUnreadMessage();
                mMessageCirclePaint.setColor(mHasMessageCircleColor);
                canvas.drawCircle(x, y +  mRowHeight / 3, TPUtils.dp2px(3), mMessageCirclePaint);
            }

            if (mDayHasMessage.msgGetMessageDateState(year, month, day) == DATA_STATE_HAS_READ_DATA) {
                mHasMessageCircleColor = mDayHasMessage.msgDefineColorWithReadMessage();
                mMessageCirclePaint.setColor(mHasMessageCircleColor);
                canvas.drawCircle(x, y + mRowHeight / 3, TPUtils.dp2px(3), mMessageCirclePaint);
            }
        }
    }
}
