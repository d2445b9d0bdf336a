package com.jaltatia.smbcloudsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean.RecordPlanBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Weekly schedule editor: seven day rows (Sunday first) over a 24-hour axis, each plan a bar of
 * its record type between start and end minute of the day. In edit mode a horizontal drag on a
 * day paints a period of the current record type (snapped to 30 minutes, merged with touching
 * periods of the same type); a tap on a period removes it. At most
 * {@link #setMaxPeriodsNumOneDay(int) maxPeriodsNumOneDay} periods are kept per day.
 */
public class RecordCustomSettingView extends View {

    /** Called after the plans changed by a touch. */
    public interface OnDrawFinishListener {
        void onDrawFinish(ArrayList<RecordPlanBean> recordPlanBeans);
    }

    private static final int MINUTES_OF_DAY = 24 * 60;
    private static final int SNAP_MINUTES = 30;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final ArrayList<RecordPlanBean> plans = new ArrayList<>();
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint planPaint = new Paint();
    private final float labelWidth;
    private final float headerHeight;

    private boolean alarmSchedule;
    private boolean touchEnabled;
    private int currentRecordType = 1;
    private int maxPeriodsNumOneDay = 4;
    private OnDrawFinishListener drawFinishListener;

    private int touchDay = -1;
    private float touchStartX;
    private float touchEndX;
    private boolean dragging;

    public RecordCustomSettingView(Context context) {
        this(context, null);
    }

    public RecordCustomSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordCustomSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelWidth = dp2px(28);
        headerHeight = dp2px(20);
        gridPaint.setColor(0xFFE0E0E0);
        gridPaint.setStrokeWidth(dp2px(0.5f));
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Alarm schedules draw their plans in the alarm colour. */
    public void setIsAlarmSchedule(boolean alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
        invalidate();
    }

    public void enableRecordCustomViewTouchListener(boolean enable) {
        this.touchEnabled = enable;
    }

    public int getCurrentRecordType() {
        return currentRecordType;
    }

    public void setCurrentRecordType(int recordType) {
        this.currentRecordType = recordType;
    }

    public void setMaxPeriodsNumOneDay(int max) {
        this.maxPeriodsNumOneDay = Math.max(1, max);
    }

    public void setDrawFinishListener(OnDrawFinishListener listener) {
        this.drawFinishListener = listener;
    }

    /** Replaces all plans; null clears them. */
    public void setRecordPlanCustomBeans(List<RecordPlanBean> beans) {
        plans.clear();
        if (beans != null) {
            for (RecordPlanBean bean : beans) {
                plans.add(new RecordPlanBean(bean.getRecordType(), bean.getDayIndex(), bean.getStartTime(), bean.getEndTime()));
            }
        }
        invalidate();
    }

    /** A copy of all plans, sorted by day and start. */
    public ArrayList<RecordPlanBean> getAllRecordPlanBeans() {
        ArrayList<RecordPlanBean> result = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            ArrayList<RecordPlanBean> dayPlans = plansOf(day);
            Collections.sort(dayPlans);
            result.addAll(dayPlans);
        }
        return result;
    }

    /** Every day gets one whole-day plan of {@code recordType}. */
    public void setAllWeekRecordPlanByType(int recordType) {
        plans.clear();
        for (int day = 0; day < 7; day++) {
            plans.add(new RecordPlanBean(recordType, day, 0, MINUTES_OF_DAY));
        }
        invalidate();
        notifyDrawFinish();
    }

    private ArrayList<RecordPlanBean> plansOf(int day) {
        ArrayList<RecordPlanBean> result = new ArrayList<>();
        for (RecordPlanBean plan : plans) {
            if (plan.getDayIndex() == day) {
                result.add(plan);
            }
        }
        return result;
    }

    private void notifyDrawFinish() {
        if (drawFinishListener != null) {
            drawFinishListener.onDrawFinish(getAllRecordPlanBeans());
        }
    }

    // ---------------------------------------------------------------- geometry

    private float rowHeight() {
        return (getHeight() - headerHeight) / 7f;
    }

    private float axisWidth() {
        return getWidth() - labelWidth;
    }

    private int minuteAt(float x) {
        float ratio = (x - labelWidth) / Math.max(1f, axisWidth());
        int minute = Math.round(ratio * MINUTES_OF_DAY / SNAP_MINUTES) * SNAP_MINUTES;
        return Math.max(0, Math.min(MINUTES_OF_DAY, minute));
    }

    private float xAt(int minute) {
        return labelWidth + axisWidth() * minute / MINUTES_OF_DAY;
    }

    private int dayAt(float y) {
        if (y < headerHeight) {
            return -1;
        }
        int day = (int) ((y - headerHeight) / rowHeight());
        return day >= 0 && day < 7 ? day : -1;
    }

    // ---------------------------------------------------------------- editing

    private void addPeriod(int day, int start, int end) {
        if (end <= start) {
            return;
        }
        int newStart = start;
        int newEnd = end;
        ArrayList<RecordPlanBean> backup = new ArrayList<>();
        for (RecordPlanBean plan : plans) {
            backup.add(new RecordPlanBean(plan.getRecordType(), plan.getDayIndex(), plan.getStartTime(), plan.getEndTime()));
        }
        ArrayList<RecordPlanBean> splits = new ArrayList<>();
        Iterator<RecordPlanBean> it = plans.iterator();
        while (it.hasNext()) {
            RecordPlanBean plan = it.next();
            if (plan.getDayIndex() != day) {
                continue;
            }
            boolean touches = plan.getStartTime() <= newEnd && plan.getEndTime() >= newStart;
            if (touches) {
                if (plan.getRecordType() == currentRecordType) {
                    newStart = Math.min(newStart, plan.getStartTime());
                    newEnd = Math.max(newEnd, plan.getEndTime());
                    it.remove();
                } else if (plan.getStartTime() >= newStart && plan.getEndTime() <= newEnd) {
                    it.remove();
                } else if (plan.getStartTime() < newStart) {
                    if (plan.getEndTime() > newEnd) {
                        splits.add(new RecordPlanBean(plan.getRecordType(), day, newEnd, plan.getEndTime()));
                    }
                    plan.setEndTime(Math.min(plan.getEndTime(), newStart));
                } else {
                    plan.setStartTime(Math.max(plan.getStartTime(), newEnd));
                }
            }
        }
        plans.addAll(splits);
        if (plansOf(day).size() >= maxPeriodsNumOneDay) {
            plans.clear();
            plans.addAll(backup);
            return;
        }
        plans.add(new RecordPlanBean(currentRecordType, day, newStart, newEnd));
    }

    private boolean removePeriodAt(int day, int minute) {
        Iterator<RecordPlanBean> it = plans.iterator();
        while (it.hasNext()) {
            RecordPlanBean plan = it.next();
            if (plan.getDayIndex() == day && plan.containsWithEqual(minute)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDay = dayAt(event.getY());
                touchStartX = touchEndX = event.getX();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return touchDay >= 0;
            case MotionEvent.ACTION_MOVE:
                touchEndX = event.getX();
                if (Math.abs(touchEndX - touchStartX) > dp2px(4)) {
                    dragging = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (touchDay >= 0) {
                    if (dragging) {
                        int a = minuteAt(touchStartX);
                        int b = minuteAt(touchEndX);
                        addPeriod(touchDay, Math.min(a, b), Math.max(a, b));
                    } else {
                        removePeriodAt(touchDay, minuteAt(touchStartX));
                    }
                    notifyDrawFinish();
                }
                touchDay = -1;
                dragging = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchDay = -1;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- drawing

    private int colorOf(int recordType) {
        if (alarmSchedule) {
            return 0xFFFF7043;
        }
        switch (recordType) {
            case 1:
                return 0xFFFFA726;
            case 2:
                return 0xFF66BB6A;
            default:
                return 0xFF4D9BFF;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int hour = 0; hour <= 24; hour += 6) {
            float x = xAt(hour * 60);
            canvas.drawText(String.format(Locale.US, "%02d", hour), x, headerHeight / 2 - baseline, textPaint);
        }
        float row = rowHeight();
        for (int day = 0; day < 7; day++) {
            float top = headerHeight + day * row;
            canvas.drawText(WEEK_DAYS[day], labelWidth / 2, top + row / 2 - baseline, textPaint);
            canvas.drawLine(labelWidth, top, getWidth(), top, gridPaint);
            for (RecordPlanBean plan : plansOf(day)) {
                planPaint.setColor(colorOf(plan.getRecordType()));
                canvas.drawRect(xAt(plan.getStartTime()), top + row * 0.2f, xAt(plan.getEndTime()),
                        top + row * 0.8f, planPaint);
            }
            if (day == touchDay && dragging) {
                planPaint.setColor(colorOf(currentRecordType) & 0x80FFFFFF);
                canvas.drawRect(Math.min(touchStartX, touchEndX), top + row * 0.2f,
                        Math.max(touchStartX, touchEndX), top + row * 0.8f, planPaint);
            }
        }
        canvas.drawLine(labelWidth, getHeight() - 1, getWidth(), getHeight() - 1, gridPaint);
        for (int hour = 0; hour <= 24; hour += 2) {
            float x = xAt(hour * 60);
            canvas.drawLine(x, headerHeight, x, getHeight(), gridPaint);
        }
    }
}
