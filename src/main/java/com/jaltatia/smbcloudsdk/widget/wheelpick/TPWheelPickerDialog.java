/*
 * Builds a dialog that slides up from the bottom with three wheel columns. It can also show a
 * start/end time summary and a title that switches plan type when clicked. Builder collects one
 * PickerBean per column plus flags, and the private constructor copies them and calls initViews.
 * initViews inflates the layout, binds the wheels in hour/minute/second order and wires every
 * listener. Each wheel listener first stores the new position in its PickerBean. It may then
 * rewrite the time text, the next-day marker or the dependent month and day columns, or trim the
 * later columns. Confirm collects either the start/end text or each bean's selected label, applies
 * the optional checks, and hands the strings to OnTitleClickListener.
 */
package com.jaltatia.smbcloudsdk.widget.wheelpick;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jaltatia.smbcloudsdk.R;
import com.jaltatia.smbcloudsdk.widget.RecordCustomSettingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Instances come only from Builder.build, because the constructor is private and reads all of its
 * settings from a Builder.
 */
public class TPWheelPickerDialog extends Dialog {
    public static final int HOUR_IN_DAY = 24;

    /**
     * These public static lists are mutable and shared by every caller, so a change made to one of
     * them through any reference is seen everywhere it is used.
     */
    public static ArrayList<String> AM_PM_LABELS = new ArrayList<>(3);

    static {
        AM_PM_LABELS.add("上午");
        AM_PM_LABELS.add("下午");
    }

    public static ArrayList<String> HOUR_LABELS_24 = new ArrayList<>(HOUR_IN_DAY);

    static {
        // Pads single digits with a leading zero, giving "00" through "23", so index n holds the
        // label for hour n.
        for (int i = 0; i < HOUR_IN_DAY; i++) {
            if (i < 10) {
                HOUR_LABELS_24.add("0" + i);
            } else {
                HOUR_LABELS_24.add("" + i);
            }
        }
    }

    public static final int HOUR_IN_HALF_DAY = 12;
    public static ArrayList<String> HOUR_LABELS_12 = new ArrayList<>(HOUR_IN_HALF_DAY);

    static {
        for (int i = 0; i < HOUR_IN_HALF_DAY; i++) {
            // Gives "00" through "11", so the 12-hour list also starts at zero and index n reads
            // n.
            HOUR_LABELS_12.add(((i < 10) ? "0" : "") + i);
        }

    }

    public static final int MINUTE_IN_HOUR = 60;
    public static ArrayList<String> MINUTE_LABELS = new ArrayList<>(MINUTE_IN_HOUR);

    static {
        for (int i = 0; i < MINUTE_IN_HOUR; i++) {
            // Gives "00" through "59"; updateWheelSelection relies on index n of a minute column
            // reading n.
            MINUTE_LABELS.add(((i < 10) ? "0" : "") + i);
        }
    }

    public static final int SECOND_IN_MINUTE = 60;
    public static ArrayList<String> SECOND_LABELS = new ArrayList<>(MINUTE_IN_HOUR);

    static {
        // Same padding as the minute labels, giving sixty entries "00" to "59".
        for (int i = 0; i < SECOND_IN_MINUTE; i++) {
            SECOND_LABELS.add(((i < 10) ? "0" : "") + i);
        }
    }

    public static final int DAY_IN_WEEK = 7;

    public static final int TIME_IN_MILLION = 1000;
    public static final int MAX_DAY_IN_MONTH = 31;
    public static final int MONTH_IN_YEAR = 12;

    public static ArrayList<String> MONTH_LABELS = new ArrayList<>(MONTH_IN_YEAR);

    static {
        // Starts at 1, so the list is "01" to "12" and the label for month m sits at index m - 1.
        for (int i = 1; i <= MONTH_IN_YEAR; i++) {
            MONTH_LABELS.add(((i < 10) ? "0" : "") + i);
        }
    }

    /**
     * These three values match the order in which initViews adds the hour, minute and second
     * wheels to wheelPickers.
     */
    public static final int WHEEL_PICKER_UNIT_HOUR = 0;
    public static final int WHEEL_PICKER_UNIT_MIN = 1;
    public static final int WHEEL_PICKER_UNIT_SEC = 2;

    /**
     * 编辑开始时间
     */
    public static final int TIME_TYPE_START_TIME = 1;
    /**
     * 编辑结束时间
     */
    public static final int TIME_TYPE_END_TIME = 2;

    /**
     * 标题类型：TITLE_TYPE_NONE 时显示标题文字，其余类型点击标题可切换类型
     */
    public static final int TITLE_TYPE_NONE = 0;

    /**
     * onTitleClick toggles TIMING with MOTION_DETECTION and POWER_MODE_FULL with POWER_MODE_LOW.
     * Any other value becomes TIMING on the next click.
     */
    public static final int TITLE_TYPE_TIMING = 1;
    public static final int TITLE_TYPE_MOTION_DETECTION = 2;
    public static final int TITLE_TYPE_POWER_MODE_FULL = 3;
    public static final int TITLE_TYPE_POWER_MODE_LOW = 4;

    private final Context context;
    /**
     * This is the Builder's own list, assigned by reference. Beans added to the Builder after
     * build, or replaced through setCycleWheelView, are seen by the dialog's listeners.
     */
    private final ArrayList<PickerBean> pickerBeans;
    private final String titleText;
    /**
     * After initViews this list holds exactly three wheels in hour, minute, second order, however
     * many beans were added.
     */
    private final ArrayList<WheelPicker> wheelPickers;
    /**
     * When set, selecting the last label of column 0 cuts columns 1 and 2 down to their first
     * label; any other selection restores their full lists.
     */
    private final boolean showMaxLabel;
    /**
     * When set, confirm refuses a start time that is not earlier than the end time.
     */
    private final boolean judgeDismissWhenConfirm;
    /**
     * When set, the next-day marker is recomputed on start-up and after every change to the hour
     * or minute text.
     */
    private final boolean judgeNextDay;
    /**
     * 是否启用选择开始时间的功能
     */
    private final boolean enableSelectStartTime;
    private final boolean canceledOnTouchOutside;
    /**
     * When set, columns 0, 1 and 2 are read as year, month and day, and the label lists of the
     * later columns are rebuilt from the earlier selections.
     */
    private final boolean yearMonthDayDialog;
    /**
     * When set, confirm requires the end to be at least eight hours after the start. Twenty-four
     * hours are added to the end while the next-day marker is visible.
     */
    private final boolean minTimeLimit;
    private final boolean showSelectedTimeLayout;
    private final OnTitleClickListener confirmClickListener;
    /**
     * Not final because onTitleClick changes it; it decides the title look and the highlight color
     * used by updateTimeType.
     */
    private int titleType;
    private final OnTitleTypeChangeListener titleTypeChangeListener;
    private OnWheelItemChangeListener wheelItemChangeListener;
    /**
     * The five summary views are looked up only when showSelectedTimeLayout is true; otherwise
     * they stay null.
     */
    private TextView startTimeText;
    private TextView startTimeValue;
    private TextView endTimeText;
    private TextView endTimeValue;
    private TextView nextDayText;
    private TextView titleView;
    /**
     * 最大时间的年月日
     */
    private final ArrayList<Integer> maxDateParts;
    /**
     * 最小时间的年月日
     */
    private final ArrayList<Integer> minDateParts;
    /**
     * Says whether the start or the end time is being edited. In year-month-day mode it also
     * decides which date limit trims the month and day lists.
     */
    private int timeType;
    private final boolean hasMinDateLimit;
    private final boolean hasMaxDateLimit;
    /**
     * 是否显示单位
     */
    private final boolean unitEnabled;
    /**
     * Unit label for each column by index; a column past the end of this list gets an empty unit.
     */
    private final List<String> unitTexts;

    /**
     * Every field must be assigned before initViews runs, because initViews and the listeners it
     * installs read them. titleType starts from the Builder's titleRes value.
     */
    private TPWheelPickerDialog(Builder builder) {
        super(builder.context, builder.themeRes);
        this.context = builder.context;
        this.pickerBeans = builder.pickerBeans;
        this.titleText = builder.titleText;
        this.judgeDismissWhenConfirm = builder.judgeDismissWhenConfirm;
        this.minTimeLimit = builder.minTimeLimit;
        this.wheelPickers = new ArrayList<>(this.pickerBeans.size());
        this.confirmClickListener = builder.confirmClickListener;
        this.wheelItemChangeListener = builder.wheelItemChangeListener;
        this.showSelectedTimeLayout = builder.showSelectedTimeLayout;
        this.judgeNextDay = builder.judgeNextDay;
        this.enableSelectStartTime = builder.enableSelectStartTime;
        this.titleType = builder.titleRes;
        this.titleTypeChangeListener = builder.titleTypeChangeListener;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.yearMonthDayDialog = builder.yearMonthDayDialog;
        this.showMaxLabel = builder.showMaxLabel;
        this.timeType = builder.timeType;
        this.hasMinDateLimit = builder.hasMinDateLimit;
        this.hasMaxDateLimit = builder.hasMaxDateLimit;
        this.minDateParts = builder.minDateParts;
        this.maxDateParts = builder.maxDateParts;
        this.unitEnabled = builder.unitEnabled;
        this.unitTexts = builder.unitTexts;
        initViews();
    }

    /**
     * For example, TIMING becomes MOTION_DETECTION and a second click returns it to TIMING. The
     * title is restyled and the listener notified. updateTimeType is then forced with the current
     * time type so the active start or end label takes the new type's color.
     */
    private void onTitleClick(View view) {
        if (titleType == TITLE_TYPE_POWER_MODE_FULL) {
            titleType = TITLE_TYPE_POWER_MODE_LOW;
        } else if (titleType == TITLE_TYPE_POWER_MODE_LOW) {
            titleType = TITLE_TYPE_POWER_MODE_FULL;
        } else if (titleType == TITLE_TYPE_TIMING) {
            titleType = TITLE_TYPE_MOTION_DETECTION;
        } else {
            titleType = TITLE_TYPE_TIMING;
        }
        updateTitle();
        if (titleTypeChangeListener != null) {
            titleTypeChangeListener.onTitleTypeChange(titleType);
        }
        updateTimeType(timeType, true);
    }

    /**
     * Pads days below 10, so 3 gives "01", "02", "03"; zero or a negative count gives an empty
     * list.
     */
    private ArrayList<String> createDayLabels(int numDay) {
        ArrayList<String> labels = new ArrayList<>();
        for (int day = 1; day <= numDay; day++) {
            String prefix = day < 10 ? "0" : "";
            labels.add(prefix + day);
        }
        return labels;
    }

    /**
     * A new Calendar is created on each call, so "now" is always judged in the GMT+8 zone rather
     * than the device zone.
     */
    private static Calendar getGmt8Calendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
    }

    /**
     * Without isForce, asking for the type already active does nothing. Forced calls are used at
     * start-up and after a title change to recolor the labels even when the type is unchanged.
     */
    private void updateTimeType(int timeType, boolean isForce) {
        if (timeType == this.timeType && !isForce) {
            return;
        }
        this.timeType = timeType;
        int checkColor;
        // The highlight color follows the title type; TITLE_TYPE_NONE and unknown types fall back
        // to the theme highlight color.
        switch (titleType) {
            case TITLE_TYPE_TIMING:
                checkColor = ContextCompat.getColor(getContext(), R.color.record_plan_custom_timing);
                break;
            case TITLE_TYPE_MOTION_DETECTION:
                checkColor = ContextCompat.getColor(getContext(), R.color.record_plan_custom_moving);
                break;
            case TITLE_TYPE_POWER_MODE_FULL:
                checkColor = getContext().getResources().getColor(R.color.power_mode_plan_custom_full);
                break;
            case TITLE_TYPE_POWER_MODE_LOW:
                checkColor = getContext().getResources().getColor(R.color.power_mode_plan_custom_pir);
                break;
            default:
                checkColor = ContextCompat.getColor(getContext(), R.color.theme_highlight_on_bright_bg);
                break;
        }
        // The active row gets the highlight color and the other row black_87. A type other than
        // start or end leaves the colors alone but still moves the wheels.
        if (this.timeType == TIME_TYPE_START_TIME) {
            startTimeText.setTextColor(checkColor);
            startTimeValue.setTextColor(checkColor);
            endTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_87));
            endTimeValue.setTextColor(ContextCompat.getColor(getContext(), R.color.black_87));
        } else if (this.timeType == TIME_TYPE_END_TIME) {
            startTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_87));
            startTimeValue.setTextColor(ContextCompat.getColor(getContext(), R.color.black_87));
            endTimeText.setTextColor(checkColor);
            endTimeValue.setTextColor(checkColor);
        }
        // Moves the hour and minute wheels to the value of the newly active row, so switching rows
        // shows that row's time on the wheels.
        updateWheelSelection();
    }

    /**
     * Used both at start-up and whenever a column's labels are rebuilt, so a rebuilt column keeps
     * the same look: seven visible rows, black selected text and a 1dp indicator line.
     */
    private void setupWheelPicker(WheelPicker wheelPicker, List<String> text, boolean isCycle) {
        wheelPicker.setData(text);
        wheelPicker.setCyclic(isCycle);
        wheelPicker.setVisibleItemCount(7);

        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(), R.color.black));
        wheelPicker.setItemTextColor(ContextCompat.getColor(getContext(), R.color.black_54));

        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.black_28));
        wheelPicker.setIndicatorSize(RecordCustomSettingView.dp2px(1.0F));
    }

    /**
     * In the current GMT+8 year and month, the count is today's day of the month, so later days
     * cannot be picked. Otherwise it uses the month length. February gets 29 when the year is
     * divisible by 4 but not by 100, or divisible by 400, and 28 otherwise. A month outside 1 to
     * 12 gives 0.
     */
    public static int getDayNumByYearAndMonth(int year, int month) {
        int day = 0;
        if (year == getGmt8Calendar().get(Calendar.YEAR) && month == getGmt8Calendar().get(Calendar.MONTH) + 1) {
            day = getGmt8Calendar().get(Calendar.DATE);
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            day = 31;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            day = 30;
        } else if (month == 2) {
            boolean isRun = ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
            day = isRun ? 29 : 28;
        }
        return day;
    }

    /**
     * Writes into the row being edited. A null hour or minute keeps that part of the existing
     * "HH:MM" text, so the text must already contain a colon.
     */
    private void updateTimeText(String hour, String minute) {
        TextView timeValue = (timeType == TIME_TYPE_START_TIME) ? startTimeValue : endTimeValue;
        String text = timeValue.getText().toString();
        if (hour == null) {
            hour = text.split(":")[0];
        }
        if (minute == null) {
            minute = text.split(":")[1];
        }
        // Only the end time is remapped. Turning the end to "00:00" shows "24:00". Turning the
        // minute to 30 while it reads "24:00" gives "00:30", because the hour part "24" is kept
        // from the text and then replaced with "00".
        if (timeType == TIME_TYPE_END_TIME && "00".equals(hour) && "00".equals(minute)) {
            hour = "24";
        } else if (timeType == TIME_TYPE_END_TIME && "24".equals(hour) && !"00".equals(minute)) {
            hour = "00";
        }
        timeValue.setText(String.valueOf(hour + ":" + minute));
    }

    /**
     * In the current GMT+8 year only months up to the current one are offered. Other years get a
     * copy of all twelve labels, so later changes to the returned list leave MONTH_LABELS alone.
     */
    private ArrayList<String> createMonthLabels(int year) {
        ArrayList<String> labels = new ArrayList<>();
        if (year == getGmt8Calendar().get(Calendar.YEAR)) {
            for (int month = 1; month <= getGmt8Calendar().get(Calendar.MONTH) + 1; month++) {
                String prefix = month < 10 ? "0" : "";
                labels.add(prefix + month);
            }
        } else {
            labels.addAll(MONTH_LABELS);
        }
        return labels;
    }

    private void initViews() {
        // Inflated without a parent; the window width, height and gravity come from
        // setWindowLayout when shown through showFromBottom.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.smbcloudsdk_dialog_wheel_picker_dialog, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout wheelLayout = contentView.findViewById(R.id.wheel_picker_wheelview_layout);
        TextView tvCancel = contentView.findViewById(R.id.wheel_picker_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.wheel_picker_confirm);
        TextView tvHour = contentView.findViewById(R.id.wheelpicker_hour_unit_tv);
        TextView tvMin = contentView.findViewById(R.id.wheelpicker_min_unit_tv);
        TextView tvSec = contentView.findViewById(R.id.wheelpicker_sec_unit_tv);

        titleView = contentView.findViewById(R.id.wheel_picker_title);
        // A plain title shows titleText. Any other type gets white padded text styled by
        // updateTitle and becomes clickable to switch type.
        if (titleType == TITLE_TYPE_NONE) {
            titleView.setText(titleText);
        } else {
            titleView.setPadding(4, 4, 24, 4);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            updateTitle();
            titleView.setOnClickListener(this::onTitleClick);
        }

        // Adding the wheels in this fixed order makes wheelPickers index i match pickerBeans index
        // i and the column numbers 0, 1 and 2 used by the listeners.
        WheelPicker wheelPickerHour = contentView.findViewById(R.id.wheelpicker_hour);
        wheelPickers.add(wheelPickerHour);
        WheelPicker wheelPickerMin = contentView.findViewById(R.id.wheelpicker_min);
        wheelPickers.add(wheelPickerMin);
        WheelPicker wheelPickerSec = contentView.findViewById(R.id.wheelpicker_sec);
        wheelPickers.add(wheelPickerSec);

        // True only when showMaxLabel is set and column 0 starts on its last label. For example,
        // an hour list ending at "24" with position 24 makes the other columns start with only
        // their first label.
        boolean maxLabelSelectedState = false;
        if (!pickerBeans.isEmpty()) {
            PickerBean firstPickerBean = pickerBeans.get(0);
            if (firstPickerBean != null && firstPickerBean.getLabels() != null) {
                maxLabelSelectedState = showMaxLabel;
                if (maxLabelSelectedState) {
                    maxLabelSelectedState = firstPickerBean.getSelectedPosition()
                            == firstPickerBean.getLabels().size() - 1;
                }
            }
        }

        //pickerBean集合长度来确定几列滚轮
        for (int i = 0; i < pickerBeans.size(); i++) {
            // Each bean sets the visibility, labels, cycling, start position and unit of the wheel
            // with the same index; the loop runs once per bean.
            wheelPickers.get(i).setVisibility(pickerBeans.get(i).isVisible() ? View.VISIBLE : View.GONE);
            List<String> labels = (maxLabelSelectedState && i != 0)
                    ? pickerBeans.get(i).getPartOfLabels(0)
                    : pickerBeans.get(i).getLabels();
            setupWheelPicker(wheelPickers.get(i), labels, pickerBeans.get(i).isCycle());
            wheelPickers.get(i).setSelectedItemPosition(pickerBeans.get(i).getSelectedPosition());
            wheelPickers.get(i).setUnit(unitEnabled, i < unitTexts.size() ? unitTexts.get(i) : "");
        }

        LinearLayout timeLayout = contentView.findViewById(R.id.time_picker_dialog_selected_time_container);
        // Null-checked because the container is looked up by id; the summary views themselves are
        // read only when showSelectedTimeLayout is true.
        if (timeLayout != null) {
            timeLayout.setVisibility(showSelectedTimeLayout ? View.VISIBLE : View.GONE);
        }
        if (showSelectedTimeLayout) {
            startTimeText = contentView.findViewById(R.id.time_picker_dialog_start_time_text);
            startTimeValue = contentView.findViewById(R.id.time_picker_dialog_start_time_value);
            endTimeText = contentView.findViewById(R.id.time_picker_dialog_end_time_text);
            endTimeValue = contentView.findViewById(R.id.time_picker_dialog_end_time_value);
            nextDayText = contentView.findViewById(R.id.time_next_day_tv);
            // With start selection enabled the start row is active first and clickable. Otherwise
            // the end row is active first and the start row is disabled.
            if (enableSelectStartTime) {
                updateTimeType(TIME_TYPE_START_TIME, true);
                contentView.findViewById(R.id.time_picker_dialog_start_time_layout)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateTimeType(TIME_TYPE_START_TIME, false);
                            }
                        });
            } else {
                updateTimeType(TIME_TYPE_END_TIME, true);
                contentView.findViewById(R.id.time_picker_dialog_start_time_layout).setEnabled(false);
            }
            contentView.findViewById(R.id.time_picker_dialog_end_time_layout)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateTimeType(TIME_TYPE_END_TIME, false);
                        }
                    });
            // Sets the next-day marker from the initial texts before any wheel moves.
            if (judgeNextDay) {
                updateNextDayVisibility();
            }
        }

        //时
        wheelPickers.get(0).setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (wheelItemChangeListener != null) {
                    wheelItemChangeListener.onWheelItemChanged(0, position, String.valueOf(data));
                }
                // The position is stored before the text and date updates below, because they read
                // the new value back through getSelectedLabel.
                pickerBeans.get(0).setSelectedPosition(position);
                if (showSelectedTimeLayout) {
                    updateTimeText(pickerBeans.get(0).getSelectedLabel(), null);
                    if (judgeNextDay) {
                        updateNextDayVisibility();
                    }
                }
                // Column 0 is the year here. The month list is rebuilt before the day list because
                // updateDayWheel parses column 1's selected label. Each rebuilt column keeps its
                // previous label if it is still offered and otherwise falls back to position 0.
                if (yearMonthDayDialog) {
                    String dayLabels = pickerBeans.get(1).getSelectedLabel();
                    updateMonthWheel();
                    if (!pickerBeans.get(1).getLabels().contains(dayLabels)) {
                        pickerBeans.get(1).setSelectedPosition(0);
                        wheelPickers.get(1).setSelectedItemPosition(0);
                    } else {
                        pickerBeans.get(1).setSelectedPosition(
                                pickerBeans.get(1).getLabels().indexOf(dayLabels));
                        wheelPickers.get(1).setSelectedItemPosition(
                                pickerBeans.get(1).getLabels().indexOf(dayLabels));
                    }
                    String monthLabels = pickerBeans.get(2).getSelectedLabel();
                    updateDayWheel();
                    // For example, with day "31" selected, moving to a 30-day month drops "31", so
                    // the day column returns to its first label.
                    if (!pickerBeans.get(2).getLabels().contains(monthLabels)) {
                        pickerBeans.get(2).setSelectedPosition(0);
                        wheelPickers.get(2).setSelectedItemPosition(0);
                    } else {
                        pickerBeans.get(2).setSelectedPosition(
                                pickerBeans.get(2).getLabels().indexOf(monthLabels));
                        wheelPickers.get(2).setSelectedItemPosition(
                                pickerBeans.get(2).getLabels().indexOf(monthLabels));
                    }
                }
                if (showMaxLabel) {
                    WheelPicker wheelPickerMin = wheelPickers.get(1);
                    WheelPicker wheelPickerSec = wheelPickers.get(2);
                    PickerBean pickerBeanHour = pickerBeans.get(0);
                    PickerBean pickerBeanMin = pickerBeans.get(1);
                    PickerBean pickerBeanSec = pickerBeans.get(2);
                    // Column 0 on its last label: minute and second are reset to position 0 and
                    // given only their first label, for both the wheel and the bean.
                    if (pickerBeanHour != null && pickerBeanHour.getLabels() != null
                            && position == pickerBeanHour.getLabels().size() - 1) {
                        if (wheelPickerMin != null && pickerBeanMin != null) {
                            wheelPickerMin.setSelectedItemPosition(0);
                            wheelPickerMin.setData(pickerBeanMin.getPartOfLabels(0));
                            pickerBeanMin.setSelectedPosition(0);
                        }
                        if (wheelPickerSec != null && pickerBeanSec != null) {
                            wheelPickerSec.setSelectedItemPosition(0);
                            wheelPickerSec.setData(pickerBeanSec.getPartOfLabels(0));
                            pickerBeanSec.setSelectedPosition(0);
                        }
                    } else if (wheelPickerMin != null && pickerBeanMin != null
                            && wheelPickerMin.getData() != pickerBeanMin.getLabels()) {
                        wheelPickerMin.setData(pickerBeanMin.getLabels());
                        if (wheelPickerSec != null && pickerBeanSec != null
                                && wheelPickerSec.getData() != pickerBeanSec.getLabels()) {
                            wheelPickerSec.setData(pickerBeanSec.getLabels());
                        }
                    }
                }
            }
        });
        //分
        wheelPickers.get(1).setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (wheelItemChangeListener != null) {
                    wheelItemChangeListener.onWheelItemChanged(1, position, String.valueOf(data));
                }
                // Stored before updateTimeText, which reads the label back from the bean.
                pickerBeans.get(1).setSelectedPosition(position);
                if (showSelectedTimeLayout) {
                    updateTimeText(null, pickerBeans.get(1).getSelectedLabel());
                    if (judgeNextDay) {
                        updateNextDayVisibility();
                    }
                }
                // Column 1 is the month here. Only the day column depends on it; its label is kept
                // when the rebuilt list still contains it, otherwise it falls back to position 0.
                if (yearMonthDayDialog) {
                    String monthLabels = pickerBeans.get(2).getSelectedLabel();
                    updateDayWheel();
                    if (!pickerBeans.get(2).getLabels().contains(monthLabels)) {
                        pickerBeans.get(2).setSelectedPosition(0);
                        wheelPickers.get(2).setSelectedItemPosition(0);
                    } else {
                        pickerBeans.get(2).setSelectedPosition(
                                pickerBeans.get(2).getLabels().indexOf(monthLabels));
                        wheelPickers.get(2).setSelectedItemPosition(
                                pickerBeans.get(2).getLabels().indexOf(monthLabels));
                    }
                }
            }
        });
        //秒
        wheelPickers.get(2).setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (wheelItemChangeListener != null) {
                    wheelItemChangeListener.onWheelItemChanged(2, position, String.valueOf(data));
                }
                // Nothing else depends on the last column, so only the bean position is updated
                // and the listener notified.
                pickerBeans.get(2).setSelectedPosition(position);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears about the cancel before the dialog is dismissed.
                if (confirmClickListener != null) {
                    confirmClickListener.onCancelClicked();
                }
                TPWheelPickerDialog.this.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] times = null;
                int startTimeMin = 0;
                int endTimeMin = 0;
                // With the summary shown, the result is four strings: start hour, start minute,
                // end hour, end minute. Each time becomes total minutes, for example "08:30" gives
                // 510 and "24:00" gives 1440.
                if (showSelectedTimeLayout) {
                    times = new String[4];
                    String startTimeText = startTimeValue.getText().toString();
                    String endTimeText = endTimeValue.getText().toString();
                    times[0] = startTimeText.split(":")[0];
                    times[1] = startTimeText.split(":")[1];
                    times[2] = endTimeText.split(":")[0];
                    times[3] = endTimeText.split(":")[1];
                    startTimeMin = Integer.valueOf(times[0]) * 60 + Integer.valueOf(times[1]);
                    endTimeMin = Integer.valueOf(times[2]) * 60 + Integer.valueOf(times[3]);
                } else {
                    // Without the layout, there is one label per bean the builder added.
                    times = new String[pickerBeans.size()];
                    for (int i = 0; i < pickerBeans.size(); i++) {
                        times[i] = pickerBeans.get(i).getSelectedLabel();
                    }
                }
                // Example: start 22:00 is 1320 and end 06:00 with the next-day marker is 360 +
                // 1440 = 1800. 1320 + 480 does not exceed 1800, so the check passes. A passing
                // check dismisses the dialog but still runs the checks and the listener below.
                if (minTimeLimit) {
                    int timeEndMin = endTimeMin + (nextDayText.getVisibility() == View.VISIBLE
                            ? 24 * MINUTE_IN_HOUR
                            : 0);
                    if (startTimeMin + (8 * MINUTE_IN_HOUR) > timeEndMin) {
                        showToast(getContext()
                                .getString(R.string.smbcloudsdk_wheel_picker_time_set_limit_tip));
                        return;
                    } else {
                        dismiss();
                    }
                }
                // Compares the raw minute totals without the next-day offset, so 22:00 to 06:00
                // (1320 against 360) is refused with a toast and the dialog stays open.
                if (judgeDismissWhenConfirm && startTimeMin >= endTimeMin) {
                    showToast(getContext()
                            .getString(R.string.smbcloudsdk_wheel_picker_time_picker_limit));
                    return;
                }
                // The listener gets the values only after the start/end check above passes.
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClicked(times);
                }
                TPWheelPickerDialog.this.dismiss();
            }
        });
        // yearMonthDayDialog
        if (yearMonthDayDialog) {
            for (int i = 0; i < pickerBeans.size(); i++) {
                if (!pickerBeans.get(i).getUnitText().isEmpty()) {
                    if (i == 0) {
                        tvHour.setVisibility(View.VISIBLE);
                        tvHour.setText(pickerBeans.get(i).getUnitText());
                    } else if (i == 1) {
                        tvMin.setVisibility(View.VISIBLE);
                        tvMin.setText(pickerBeans.get(i).getUnitText());
                    } else {
                        tvSec.setVisibility(View.VISIBLE);
                        tvSec.setText(pickerBeans.get(i).getUnitText());
                    }
                }
            }
        }
    }

    /**
     * Makes the dialog full width, as tall as its content and anchored to the bottom; nothing
     * happens if the dialog has no window.
     */
    private void setWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * Both texts are parsed as "HH:MM" into minutes of the day. The marker shows when the start is
     * not earlier than the end.
     */
    private void updateNextDayVisibility() {
        String startTime = startTimeValue.getText().toString();
        int startTimeMinute = (Integer.parseInt(startTime.split(":")[0])) * MINUTE_IN_HOUR
                + Integer.parseInt(startTime.split(":")[1]);
        String endTime = endTimeValue.getText().toString();
        int endTimeMinute = Integer.parseInt(endTime.split(":")[0]) * MINUTE_IN_HOUR
                + Integer.parseInt(endTime.split(":")[1]);
        // Example: start 08:00 (480) with end 08:00 shows the marker, while end "24:00" (1440)
        // hides it.
        nextDayText.setVisibility(startTimeMinute < endTimeMinute ? View.GONE : View.VISIBLE);
    }

    /**
     * Only TIMING and MOTION_DETECTION restyle the view. Power-mode and other types return before
     * touching it, so their title keeps whatever it showed before.
     */
    private void updateTitle() {
        Drawable drawable = null;
        String titleString = "";
        int bgId = R.drawable.smbcloudsdk_shape_playback_type_timing_checked_bg;
        switch (titleType) {
            case TITLE_TYPE_MOTION_DETECTION:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.playback_type_move_checked);
                bgId = R.drawable.smbcloudsdk_shape_playback_type_move_checked_bg;
                titleString = getContext().getString(R.string.smbcloudsdk_playback_type_move);
                break;
            case TITLE_TYPE_TIMING: {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.playback_type_timing_checked);
                bgId = R.drawable.smbcloudsdk_shape_playback_type_timing_checked_bg;
                titleString = getContext().getString(R.string.smbcloudsdk_playback_type_timing);
                break;
            }
            default:
                return;
        }
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleView.setBackgroundResource(bgId);
        titleView.setText(titleString);
    }

    /**
     * 根据前两个滚轮选择的年月更新第三个滚轮的日期，如闰年二月天数应为29日
     */
    private void updateDayWheel() {
        // Both labels are parsed as integers, so columns 0 and 1 must hold numeric year and month
        // labels. The month length comes from getDayNumByYearAndMonth.
        int year = Integer.parseInt(pickerBeans.get(0).getSelectedLabel());
        int month = Integer.parseInt(pickerBeans.get(1).getSelectedLabel());
        int day = 0;
        ArrayList<String> labels = new ArrayList<>();
        day = getDayNumByYearAndMonth(year, month);
        // When editing the start with a maximum date, the maximum year and month offer days 1 to
        // the maximum day. When editing the end with a minimum date, the minimum year and month
        // offer the minimum day up to the month length. For example, minimum day 15 in a 30-day
        // month gives "15" to "30".
        if (timeType == TIME_TYPE_START_TIME && hasMaxDateLimit) {
            if (year == maxDateParts.get(0) && month == maxDateParts.get(1)) {
                for (int i = 1; i <= maxDateParts.get(2); i++) {
                    labels.add(((i < 10) ? "0" : "") + i);
                }
            } else {
                labels.addAll(createDayLabels(day));
            }
        } else if (timeType == TIME_TYPE_END_TIME && hasMinDateLimit) {
            if (year == minDateParts.get(0) && month == minDateParts.get(1)) {
                for (int i = minDateParts.get(2); i <= day; i++) {
                    labels.add(((i < 10) ? "0" : "") + i);
                }
            } else {
                labels.addAll(createDayLabels(day));
            }
        } else {
            labels.addAll(createDayLabels(day));
        }
        setupWheelPicker(wheelPickers.get(2), labels, pickerBeans.get(2).isCycle());
        // The bean gets the same new list as the wheel, so later getSelectedLabel calls index into
        // the rebuilt labels. The selected position is not changed here; callers reselect
        // afterwards.
        pickerBeans.get(2).labels = labels;
    }

    /**
     * 更新月份，从第一个滚轮的选择更新
     */
    private void updateMonthWheel() {
        // The year comes from the parsed label of column 0. When editing the start with a maximum
        // date, this branch also reads minDateParts, so both part lists must be supplied.
        int year = Integer.parseInt(pickerBeans.get(0).getSelectedLabel());
        ArrayList<String> labels = new ArrayList<>();
        if (timeType == TIME_TYPE_START_TIME && hasMaxDateLimit) {
            // The maximum year offers months 1 to the maximum month, and the minimum year offers
            // the minimum month to 12. These explicit ranges skip the current-month cap of
            // createMonthLabels.
            if (year == maxDateParts.get(0)) {
                for (int i = 1; i <= maxDateParts.get(1); i++) {
                    labels.add(((i < 10) ? "0" : "") + i);
                }
            } else if (year == minDateParts.get(0)) {
                for (int i = minDateParts.get(1); i <= 12; i++) {
                    labels.add(((i < 10) ? "0" : "") + i);
                }
            } else {
                labels.addAll(createMonthLabels(year));
            }
        } else if (timeType == TIME_TYPE_END_TIME && hasMinDateLimit) {
            // When editing the end, the minimum year offers the minimum month to 12; other years
            // go through createMonthLabels.
            if (year == minDateParts.get(0)) {
                for (int i = minDateParts.get(1); i <= 12; i++) {
                    labels.add(((i < 10) ? "0" : "") + i);
                }
            } else {
                labels.addAll(createMonthLabels(year));
            }
        } else {
            labels.addAll(createMonthLabels(year));
        }
        setupWheelPicker(wheelPickers.get(1), labels, pickerBeans.get(1).isCycle());
        pickerBeans.get(1).labels = labels;
    }

    /**
     * Wheel positions are taken straight from the numbers in "HH:MM", which assumes label n sits
     * at index n as in HOUR_LABELS_24 and MINUTE_LABELS.
     */
    private void updateWheelSelection() {
        TextView timeValue = (timeType == TIME_TYPE_START_TIME) ? startTimeValue : endTimeValue;
        String text = timeValue.getText().toString();
        // An end hour of 24 maps the hour wheel to position 0, so "24:00" selects position 0 on
        // both wheels.
        if (timeType == TIME_TYPE_END_TIME && Integer.parseInt(text.split(":")[0]) == 24) {
            wheelPickers.get(0).setSelectedItemPosition(0);
        } else {
            wheelPickers.get(0).setSelectedItemPosition(Integer.parseInt(text.split(":")[0]));
        }
        wheelPickers.get(1).setSelectedItemPosition(Integer.parseInt(text.split(":")[1]));
    }

    /**
     * Adds nothing beyond the Dialog behavior.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the column's bean with a visible one and reconfigures the wheel. wheelIndex must be
     * 0 to 2 to have a wheel. ArrayList.add at an index beyond the current size throws.
     */
    public void setCycleWheelView(int wheelIndex, List<String> data, boolean isCycle, int position) {
        PickerBean pickerBean = new PickerBean(data, position, isCycle, true);
        // An existing bean at that index is replaced; otherwise the bean is appended.
        if (wheelIndex < pickerBeans.size()) {
            pickerBeans.set(wheelIndex, pickerBean);
        } else {
            pickerBeans.add(wheelIndex, pickerBean);
        }
        wheelPickers.get(wheelIndex)
                .setSelectedItemTextColor(R.color.theme_highlight_on_dark_bg);
        WheelPicker wheelPicker = wheelPickers.get(wheelIndex);
        setupWheelPicker(wheelPicker, data, isCycle);
        wheelPicker.setSelectedItemPosition(position);
    }

    /**
     * The listeners read this field at event time, so a new listener takes effect from the next
     * wheel change.
     */
    public void setWheelItemChangeListener(OnWheelItemChangeListener listener) {
        wheelItemChangeListener = listener;
    }

    /**
     * The window attributes are set before show so the dialog opens already at the bottom.
     */
    public void showFromBottom() {
        setWindowLayout();
        show();
    }

    public void showToast(String tip) {
        Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing without the summary. The text is written as given, with none of the 00/24
     * remapping of updateTimeText. The wheels move only when the written row is the active one.
     * The next-day marker is recomputed even for a type other than start or end.
     */
    public void updateTimeValue(int timeType, String hour, String min) {
        if (!showSelectedTimeLayout) {
            return;
        }
        switch (timeType) {
            case TPWheelPickerDialog.TIME_TYPE_START_TIME:
                if (startTimeValue != null) {
                    startTimeValue.setText(String.valueOf(hour + ":" + min));
                }
                break;
            case TPWheelPickerDialog.TIME_TYPE_END_TIME:
                if (endTimeValue != null) {
                    endTimeValue.setText(String.valueOf(hour + ":" + min));
                }
                break;
        }
        if (timeType == this.timeType) {
            updateWheelSelection();
        }
        if (judgeNextDay) {
            updateNextDayVisibility();
        }
    }

    /**
     * Model of one column: its label list, selected position, cycling, visibility and unit text.
     * The position is not range-checked, so getSelectedLabel throws when it falls outside the
     * labels.
     */
    public static class PickerBean {
        private List<String> labels;
        private final boolean cycle;
        private int selectedPosition;
        private boolean visible;
        private String unitText = "";

        public PickerBean(List<String> labels, int selectedPosition, boolean isCycle, boolean visible) {
            this.labels = labels;
            this.cycle = isCycle;
            this.selectedPosition = selectedPosition;
            this.visible = visible;
        }

        public PickerBean(List<String> labels, int selectedPosition, boolean isCycle, boolean visible, String unitText) {
            this.labels = labels;
            this.cycle = isCycle;
            this.selectedPosition = selectedPosition;
            this.visible = visible;
            this.unitText = unitText;
        }

        public List<String> getLabels() {
            return labels;
        }

        /**
         * Returns the first type + 1 labels in a new list. When type reaches size - 1 or more, the
         * bean's own list is returned, which the hour listener's reference comparison depends on.
         * For example, "00" to "59" with type 0 gives a new list holding "00".
         */
        public List<String> getPartOfLabels(int type) {
            if (type >= labels.size() - 1) {
                return labels;
            }
            List<String> minLabel = new ArrayList<>();
            for (int i = 0; i <= type; i++) {
                minLabel.add(labels.get(i));
            }
            return minLabel;
        }

        public String getSelectedLabel() {
            return labels.get(selectedPosition);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public String getUnitText() {
            return unitText;
        }

        public boolean isCycle() {
            return cycle;
        }

        public boolean isVisible() {
            return visible;
        }

        /**
         * Same effect as setSelectedPosition; neither moves the wheel.
         */
        public void select(int index) {
            this.selectedPosition = index;
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Columns are created in the order add is called. Unset flags stay false and start-time
     * selection is enabled by default.
     */
    public static class Builder {
        private final int themeRes;
        private final Context context;
        private final ArrayList<PickerBean> pickerBeans;
        private String titleText;
        private int titleRes;
        private boolean judgeDismissWhenConfirm;
        private boolean judgeNextDay;
        private boolean canceledOnTouchOutside;
        private OnTitleClickListener confirmClickListener;
        private OnTitleTypeChangeListener titleTypeChangeListener;
        private OnWheelItemChangeListener wheelItemChangeListener;
        private boolean minTimeLimit;
        private boolean showSelectedTimeLayout;
        private boolean yearMonthDayDialog;
        private boolean showMaxLabel;
        private boolean enableSelectStartTime;
        private boolean hasMinDateLimit;
        private boolean hasMaxDateLimit;
        private ArrayList<Integer> maxDateParts;
        private ArrayList<Integer> minDateParts;
        private int timeType;
        private boolean unitEnabled;
        private List<String> unitTexts;

        public Builder(Context context) {
            this(context, R.style.ShareTimePickerDialog);
        }

        /**
         * Unit texts default to a resource string array; setUnit can replace them.
         */
        public Builder(Context context, int resId) {
            this.context = context;
            this.themeRes = resId;
            pickerBeans = new ArrayList<>(4);
            showSelectedTimeLayout = false;
            judgeNextDay = false;
            judgeDismissWhenConfirm = false;
            canceledOnTouchOutside = false;
            enableSelectStartTime = true;
            titleRes = 0;
            canceledOnTouchOutside = false;
            unitEnabled = false;
            unitTexts = Arrays.asList(context.getResources()
                    .getStringArray(R.array.SMBSDKTimeUnitList));
        }

        /**
         * Each call appends one column, so the first call defines column 0.
         */
        public Builder add(List<String> labels, int selectedPosition, boolean isCycle,
                           boolean visible) {
            pickerBeans.add(new PickerBean(labels, selectedPosition, isCycle, visible));
            return this;
        }

        public Builder add(List<String> labels, int selectedPosition, boolean isCycle,
                           boolean visible, String unitText) {
            pickerBeans.add(new PickerBean(labels, selectedPosition, isCycle, visible, unitText));
            return this;
        }

        /**
         * The dialog keeps this Builder's bean list, so dialogs built twice from one Builder share
         * their beans.
         */
        public TPWheelPickerDialog build() {
            return new TPWheelPickerDialog(this);
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置dialogTitle
         *
         * @param resId    title的类型
         * @param listener title切换监听
         */
        public Builder setDialogTitle(int resId, OnTitleTypeChangeListener listener) {
            // Also turns on the summary layout, because the title click path recolors the start
            // and end rows. A later setShowSelectedTimeLayout(false) would undo that.
            this.titleRes = resId;
            this.titleTypeChangeListener = listener;
            this.showSelectedTimeLayout = true;
            return this;
        }

        public Builder setDialogTitleText(String s) {
            this.titleText = s;
            return this;
        }

        public Builder setEnableSelectStartTime(boolean enableSelectStartTime) {
            this.enableSelectStartTime = enableSelectStartTime;
            return this;
        }

        public Builder setJudgeNextDay(boolean judgeNextDay) {
            this.judgeNextDay = judgeNextDay;
            return this;
        }

        public Builder setMinTimeLimit(boolean minTimeLimit) {
            this.minTimeLimit = minTimeLimit;
            return this;
        }

        public Builder setOnConfirmClickListener(OnTitleClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setOnWheelItemChangeListener(OnWheelItemChangeListener listener) {
            this.wheelItemChangeListener = listener;
            return this;
        }

        /**
         * 设置第一个滚轮选中最后一项时，其余滚轮是否只保留第一项
         */
        public Builder setShowMaxLabel(boolean show) {
            this.showMaxLabel = show;
            return this;
        }

        /**
         * 设置是否展示已选择的时间段视图
         */
        public Builder setShowSelectedTimeLayout(boolean show) {
            this.showSelectedTimeLayout = show;
            return this;
        }

        /**
         * The list is indexed by column; a shorter list leaves the remaining columns with an empty
         * unit.
         */
        public Builder setUnit(boolean unitEnabled, List<String> unitTexts) {
            this.unitEnabled = unitEnabled;
            this.unitTexts = unitTexts;
            return this;
        }

        public Builder shouldJudgeDismissWhenConfirm(boolean judgeDismissWhenConfirm) {
            this.judgeDismissWhenConfirm = judgeDismissWhenConfirm;
            return this;
        }

        public Builder shouldYearMonthDayDialog(boolean shouldYearMonthDayDialog) {
            this.yearMonthDayDialog = shouldYearMonthDayDialog;
            return this;
        }

        /**
         * timeType also becomes the dialog's initial editing type. Each parts list holds year,
         * month and day at indexes 0 to 2.
         */
        public Builder updateYearMonthDayStartAndEndInfo(int timeType,
                                                         boolean hasMinDateLimit,
                                                         boolean hasMaxDateLimit,
                                                         ArrayList<Integer> minDateParts,
                                                         ArrayList<Integer> maxDateParts) {
            this.timeType = timeType;
            this.hasMinDateLimit = hasMinDateLimit;
            this.hasMaxDateLimit = hasMaxDateLimit;
            this.minDateParts = minDateParts;
            this.maxDateParts = maxDateParts;
            return this;
        }
    }

    /**
     * Confirm values are four time strings when the summary is shown, otherwise one selected label
     * per bean.
     */
    public interface OnTitleClickListener {
        void onCancelClicked();

        void onConfirmClicked(String... values);
    }

    public interface OnTitleTypeChangeListener {
        void onTitleTypeChange(int titleType);
    }

    /**
     * wheelIndex is the column from 0 to 2, and label is String.valueOf of the wheel's selected
     * data.
     */
    public interface OnWheelItemChangeListener {
        void onWheelItemChanged(int wheelIndex, int position, String label);
    }
}
