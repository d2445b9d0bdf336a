/*
 * Shows a dialog with up to three wheel pickers, used either as an hour/minute/second picker with
 * an optional start–end time bar or as a year/month/day picker bounded by limit dates. Builder
 * collects settings and one PickerBean per wheel, and build() runs the private constructor, which
 * copies them and calls initView to inflate the layout, bind bean i to wheel i and attach
 * listeners. Each wheel's scroll listener writes the new position back into its bean, and confirm
 * reads the beans. In time-bar mode the "HH:mm" text of the start and end views is the shared
 * state instead, and updateTimeValueText, updateWheelSelection and updateNextDayVisibility keep
 * that text and the wheels in step. In year/month/day mode, scrolling the first or second wheel
 * rebuilds the later wheels' labels through updateMonthWheel and updateDayWheel.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPUtils;
import com.jaltatia.smbcloudbizcommon.TPViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * WheelPicker Dialog
 * 使用 ArrayList<PickerBean> 管理 WheelPicker
 * WheelPicker 属性可以由调用者自行设定
 */
public class WheelPickerDialog extends Dialog {

    /**
     * Builder Class
     */
    public static class Builder {
        /**
         * Passed to the Dialog super constructor and used for inflation and for reading resources.
         */
        private final Context context;
        private String dialogTitle;
        private boolean judgeDismissWhenConfirm;
        /**
         * Beans in add() order: the first bean added drives wheel 0, the second wheel 1, and so on
         * across the layout's three wheels.
         */
        private final ArrayList<PickerBean> pickerBeans;
        private OnTitleClickListener confirmListener;
        private OnWheelItemChangeListener wheelItemChangeListener;
        private OnTitleTypeChangeListener titleTypeChangeListener;
        /**
         * Style resource handed to Dialog; the one-argument constructor supplies
         * R.style.ShareTimePickerDialog.
         */
        private final int theme;
        // 是否显示所选时间栏目
        private boolean showSelectedTimeLayout;
        // 是否判断次日
        private boolean judgeNextDay;
        // 是否可以重新选择起始时间
        private boolean enableSelectStartTime;
        /**
         * One of the TITLE_TYPE_* values; TITLE_TYPE_NONE shows dialogTitle as plain text, any
         * other value shows a tappable, coloured type title.
         */
        private int titleType;
        private boolean canceledOnTouchOutside;
        // 是否为年月日滚轮对话框
        private boolean yearMonthDayDialog;
        // 首个滚轮选中最后一项时，其余滚轮只保留第一项
        private boolean showMaxLabel;
        private boolean minTimeLimit;
        /**
         * Becomes the dialog's initial timeType (TIME_TYPE_START_TIME or TIME_TYPE_END_TIME),
         * which picks whether the min or the max limit applies when month and day wheels are
         * rebuilt.
         */
        private int dateStartIndex;
        private boolean maxLimited;
        private boolean minLimited;
        /**
         * Read by index as year at 0, month at 1 and day at 2 in updateMonthWheel and
         * updateDayWheel.
         */
        private ArrayList<Integer> maxDateList;
        private ArrayList<Integer> minDateList;
        // 是否设置单位
        private boolean unitVisible;
        /**
         * Unit text per wheel index, passed to WheelPicker.setUnit; wheels past the end of this
         * list get an empty unit.
         */
        private List<String> unitLabels;

        /**
         * Sets defaults: no time bar, no next-day check, no confirm check, start time selectable,
         * plain title and no units.
         */
        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
            pickerBeans = new ArrayList<>(4);
            showSelectedTimeLayout = false;
            judgeNextDay = false;
            judgeDismissWhenConfirm = false;
            canceledOnTouchOutside = false;
            enableSelectStartTime = true;
            titleType = TITLE_TYPE_NONE;
            canceledOnTouchOutside = false;
            unitVisible = false;
            // Default unit labels come from the time_unit_list string array; setUnit replaces the
            // whole list.
            unitLabels = Arrays.asList(context.getResources().getStringArray(R.array.time_unit_list));
        }

        public Builder(Context context) {
            this(context, R.style.ShareTimePickerDialog);
        }

        /**
         * selectedPosition must be a valid index into labels, because getSelectedLabel looks the
         * label up by that position.
         */
        public Builder add(List<String> labels, int selectedPosition, boolean cycle, boolean visible) {
            pickerBeans.add(new PickerBean(labels, selectedPosition, cycle, visible));
            return this;
        }

        // 增加带单位的滚轮
        public Builder add(List<String> labels, int selectedPosition, boolean cycle, boolean visible, String unitText) {
            pickerBeans.add(new PickerBean(labels, selectedPosition, cycle, visible, unitText));
            return this;
        }

        /**
         * The dialog keeps this builder's bean list by reference, so later add() calls on the same
         * builder also change the built dialog's beans.
         */
        public WheelPickerDialog build() {
            return new WheelPickerDialog(this);
        }

        /**
         * Applied through Dialog.setCanceledOnTouchOutside inside initView.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Because the type title colours the time bar, this also turns the time bar on; a later
         * setShowSelectedTimeLayout call overrides that.
         */
        public Builder setDialogTitle(int type, OnTitleTypeChangeListener onTitleTypeChangeListener) {
            this.titleType = type;
            this.titleTypeChangeListener = onTitleTypeChangeListener;
            showSelectedTimeLayout = true;
            return this;
        }

        /**
         * Only displayed while titleType stays TITLE_TYPE_NONE.
         */
        public Builder setDialogTitleText(String text) {
            this.dialogTitle = text;
            return this;
        }

        /**
         * With false the dialog opens editing the end time and the start-time layout is disabled,
         * so taps on it do nothing.
         */
        public Builder setEnableSelectStartTime(boolean enableSelectStartTime) {
            this.enableSelectStartTime = enableSelectStartTime;
            return this;
        }

        /**
         * When set, the next-day marker is shown whenever start minutes are greater than or equal
         * to end minutes.
         */
        public Builder setJudgeNextDay(boolean judgeNextDay) {
            this.judgeNextDay = judgeNextDay;
            return this;
        }

        public Builder setMinTimeLimit(boolean minTimeLimit) {
            this.minTimeLimit = minTimeLimit;
            return this;
        }

        /**
         * The same listener receives cancel taps and confirm results.
         */
        public Builder setOnConfirmClickListener(OnTitleClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setOnWheelItemChangeListener(OnWheelItemChangeListener listener) {
            this.wheelItemChangeListener = listener;
            return this;
        }

        /**
         * When the first wheel sits on its last label, the second and third wheels are cut down to
         * their first label only.
         */
        public Builder setShowMaxLabel(boolean showMaxLabel) {
            this.showMaxLabel = showMaxLabel;
            return this;
        }

        public Builder setShowSelectedTimeLayout(boolean showSelectedTimeLayout) {
            this.showSelectedTimeLayout = showSelectedTimeLayout;
            return this;
        }

        /**
         * Both values are applied to every wheel in initView through WheelPicker.setUnit.
         */
        public Builder setUnit(boolean unitVisible, List<String> unitLabels) {
            this.unitVisible = unitVisible;
            this.unitLabels = unitLabels;
            return this;
        }

        /**
         * When set, confirm is refused with a toast unless the start time is strictly before the
         * end time.
         */
        public Builder shouldJudgeDismissWhenConfirm(boolean judgeDismissWhenConfirm) {
            this.judgeDismissWhenConfirm = judgeDismissWhenConfirm;
            return this;
        }

        /**
         * In this mode the three wheels' labels are parsed as integers year, month and day, and
         * changing year or month rebuilds the later wheels.
         */
        public Builder shouldYearMonthDayDialog(boolean shouldYearMonthDayDialog) {
            this.yearMonthDayDialog = shouldYearMonthDayDialog;
            return this;
        }

        /**
         * startIndex picks the initial time type; maxDate and minDate are [year, month, day] lists
         * and are only read when the matching flag is true.
         */
        public Builder updateYearMonthDayStartAndEndInfo(int startIndex, boolean maxLimited, boolean minLimited, ArrayList<Integer> maxDate, ArrayList<Integer> minDate) {
            this.dateStartIndex = startIndex;
            this.maxLimited = maxLimited;
            this.minLimited = minLimited;
            this.maxDateList = maxDate;
            this.minDateList = minDate;
            return this;
        }
    }

    /**
     * State of one wheel: its labels, selected position, cycling, visibility and unit text. The
     * dialog replaces labels and updates the position as the user scrolls.
     */
    public static class PickerBean {
        // 滚轮标签集合
        private List<String> labels;
        // 滚轮是否循环滚动
        private final boolean cycle;
        // 滚轮是否显示在对话框
        private boolean visible;
        // 滚轮选中项位置
        private int selectedPosition;
        // 滚轮单位
        private String unitText = "";

        public PickerBean(List<String> labels, int selectedPosition, boolean cycle, boolean visible) {
            this.labels = labels;
            this.cycle = cycle;
            this.selectedPosition = selectedPosition;
            this.visible = visible;
        }

        public PickerBean(List<String> labels, int selectedPosition, boolean cycle, boolean visible, String unitText) {
            this.labels = labels;
            this.cycle = cycle;
            this.selectedPosition = selectedPosition;
            this.visible = visible;
            this.unitText = unitText;
        }

        public List<String> getLabels() {
            return labels;
        }

        // 获取下标 0 到 max 的一部分 labels
        public List<String> getPartOfLabels(int max) {
            // If max reaches the last index or beyond, the same list object is returned; otherwise
            // a new list holds indexes 0..max. Example: MINUTE_LABELS with max 0 gives a new
            // one-item list ["00"], while a one-item list with max 0 is returned unchanged.
            if (max >= labels.size() - 1) {
                return labels;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(labels.get(i));
            }
            return list;
        }

        /**
         * Throws IndexOutOfBoundsException when the position lies outside labels, so callers reset
         * the position whenever they shrink the label list.
         */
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
         * Same effect as setSelectedPosition.
         */
        public void select(int position) {
            this.selectedPosition = position;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public interface OnTitleClickListener {
        void onCancelClicked();

        /**
         * In time-bar mode receives four strings (start hour, start minute, end hour, end minute);
         * otherwise one selected label per bean.
         */
        void onConfirmClicked(String... strings);
    }

    public interface OnWheelItemChangeListener {
        /**
         * wheelIndex is 0, 1 or 2, and the label is String.valueOf of the data the wheel reported.
         */
        void onWheelItemChanged(int wheelIndex, int wheelItemIndex, String wheelItemLabel);
    }

    public interface OnTitleTypeChangeListener {
        /**
         * Receives the new type after each title tap.
         */
        void onTitleTypeChange(int titleType);
    }

    private final Context context;
    private final String dialogTitle;
    private boolean judgeDismissWhenConfirm;
    // 由 WheelPicker 构成的 ArrayList
    private final ArrayList<WheelPicker> wheelPickers;
    /**
     * The same list object as the builder's, mutated by the scroll listeners and by
     * setCycleWheelView.
     */
    private final ArrayList<PickerBean> pickerBeans;
    private OnTitleClickListener confirmListener;
    private OnWheelItemChangeListener wheelItemChangeListener;
    // 是否显示所选时间栏目
    private final boolean showSelectedTimeLayout;
    // 是否判断次日
    private final boolean judgeNextDay;
    // 是否可以重新选择起始时间
    private final boolean enableSelectStartTime;
    // 其他类型
    public static final int TITLE_TYPE_NONE = 0;
    // 定时
    public static final int TITLE_TYPE_TIMING = 1;
    // 移动侦测
    public static final int TITLE_TYPE_MOTION_DETECTION = 2;
    // 电量模式：全功率 / 低功耗
    public static final int TITLE_TYPE_POWER_MODE_FULL = 3;
    /**
     * Title taps toggle between the two power modes, and between timing and motion detection.
     */
    public static final int TITLE_TYPE_POWER_MODE_LOW = 4;
    /**
     * Changes on each title tap and chooses both the title look and the accent colour in
     * updateTimeType.
     */
    private int titleType;
    private TextView titleView;
    private final OnTitleTypeChangeListener titleTypeChangeListener;
    private boolean canceledOnTouchOutside;
    // 年月日时分滚动
    private final boolean yearMonthDayDialog;
    // 首个滚轮选中最后一项时限制其余滚轮
    private final boolean showMaxLabel;
    // 传入限制时间的bool值
    private final boolean minLimited;
    /**
     * The limit flags gate every read of maxDate and minDate in updateMonthWheel and
     * updateDayWheel.
     */
    private final boolean maxLimited;
    private final ArrayList<Integer> maxDate;
    private final ArrayList<Integer> minDate;

    // 起始时间类型
    public static final int TIME_TYPE_START_TIME = 1;
    // 结束时间类型
    public static final int TIME_TYPE_END_TIME = 2;
    /**
     * Which side (start or end) the wheels currently edit. It starts as the builder's
     * dateStartIndex, and in time-bar mode initView resets it through updateTimeType.
     */
    private int timeType;
    // 起始时间标题
    private TextView startTimeTitleView;
    // 起始时间值
    private TextView startTimeValueView;
    // 结束时间标题
    private TextView endTimeTitleView;
    // 结束时间值
    private TextView endTimeValueView;
    // 次日
    private TextView nextDayView;

    /**
     * Created lazily on the first showToast and dismissed when the dialog leaves the window.
     */
    private ToastDialog toastDialog;

    // wheelPicker 显示单位
    private final boolean unitVisible;
    /**
     * Per-wheel unit strings indexed like wheelPickers.
     */
    private final List<String> unitLabels;

    // 小时滚轮
    public static final int WHEEL_PICKER_UNIT_HOUR = 0x0000;
    // 分钟滚轮
    public static final int WHEEL_PICKER_UNIT_MIN = 0x0001;
    // 秒数滚轮
    public static final int WHEEL_PICKER_UNIT_SEC = 0x0002;

    /**
     * Shared, mutable, zero-padded label lists for callers to pass to add(); the dialog replaces
     * bean lists rather than editing them.
     */
    public static ArrayList<String> AM_PM_LABELS = new ArrayList<>(3);
    public static ArrayList<String> HOUR_LABELS_24 = new ArrayList<>(24);
    public static ArrayList<String> HOUR_LABELS_12 = new ArrayList<>(12);
    public static ArrayList<String> MINUTE_LABELS = new ArrayList<>(60);
    public static ArrayList<String> SECOND_LABELS = new ArrayList<>(60);
    public static ArrayList<String> MONTH_LABELS = new ArrayList<>(12);

    static {
        // Only two entries are added, for morning and afternoon.
        AM_PM_LABELS.add("上午");
        AM_PM_LABELS.add("下午");

        // Builds "00" to "23", so a label's index equals its hour.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                HOUR_LABELS_24.add("0" + i);
            } else {
                HOUR_LABELS_24.add("" + i);
            }
        }
        // Builds "00" to "11".
        for (int i = 0; i < 12; i++) {
            HOUR_LABELS_12.add((i < 10 ? "0" : "") + i);
        }
        // "00" to "59"; updateWheelSelection relies on the index equalling the minute value.
        for (int i = 0; i < 60; i++) {
            MINUTE_LABELS.add((i < 10 ? "0" : "") + i);
        }
        for (int i = 0; i < 60; i++) {
            SECOND_LABELS.add((i < 10 ? "0" : "") + i);
        }
        // Months start at 1 ("01" to "12"), so here the index is month minus one, unlike the hour
        // and minute lists.
        for (int i = 1; i <= 12; i++) {
            MONTH_LABELS.add((i < 10 ? "0" : "") + i);
        }
    }


    /**
     * Private so dialogs are made only through Builder.build().
     */
    private WheelPickerDialog(Builder builder) {
        super(builder.context, builder.theme);
        this.context = builder.context;
        // Taken by reference, not copied, so the dialog and builder share beans.
        this.pickerBeans = builder.pickerBeans;
        this.dialogTitle = builder.dialogTitle;
        this.judgeDismissWhenConfirm = builder.judgeDismissWhenConfirm;
        boolean minTimeLimit = builder.minTimeLimit;
        // 本 Dialog 中的 WheelPicker
        this.wheelPickers = new ArrayList<>(this.pickerBeans.size());
        this.confirmListener = builder.confirmListener;
        this.wheelItemChangeListener = builder.wheelItemChangeListener;
        this.showSelectedTimeLayout = builder.showSelectedTimeLayout;
        this.judgeNextDay = builder.judgeNextDay;
        this.enableSelectStartTime = builder.enableSelectStartTime;
        this.titleType = builder.titleType;
        this.titleTypeChangeListener = builder.titleTypeChangeListener;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.yearMonthDayDialog = builder.yearMonthDayDialog;
        this.showMaxLabel = builder.showMaxLabel;
        // The initial edit side comes from dateStartIndex, which updateDayWheel and
        // updateMonthWheel read.
        this.timeType = builder.dateStartIndex;
        this.maxLimited = builder.maxLimited;
        this.minLimited = builder.minLimited;
        this.maxDate = builder.maxDateList;
        this.minDate = builder.minDateList;
        this.unitVisible = builder.unitVisible;
        this.unitLabels = builder.unitLabels;
        // Inflating here means all views exist right after build(), so updateTimeValue and
        // setCycleWheelView work before show().
        initView();
    }

    /**
     * Returns "01" up to day; a day of 0 gives an empty list.
     */
    private ArrayList<String> getDayLabels(int day) {
        ArrayList<String> temDayLabels = new ArrayList<>();
        for (int i = 1; i <= day; i++) {
            temDayLabels.add((i < 10 ? "0" : "") + i);
        }
        return temDayLabels;
    }

    /**
     * Order matters: the wheels are bound before the time bar is set up, because updateTimeType
     * calls updateWheelSelection, which positions wheels 0 and 1.
     */
    private void initView() {
        View rootView = LayoutInflater.from(this.context)
                .inflate(R.layout.dialog_wheel_picker_dialog, null);
        setContentView(rootView);
        // Uses the builder's value, which defaults to false, so outside taps leave the dialog open
        // unless enabled.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.wheel_picker_wheelview_layout);
        TextView cancelView = (TextView) rootView.findViewById(R.id.wheel_picker_cancel);
        TextView confirmView = (TextView) rootView.findViewById(R.id.wheel_picker_confirm);
        TextView hourWheelUnitTv = (TextView) rootView.findViewById(R.id.wheelpicker_hour_unit_tv);
        TextView minWheelUnitTv = (TextView) rootView.findViewById(R.id.wheelpicker_min_unit_tv);
        TextView secUnitWheelTv = (TextView) rootView.findViewById(R.id.wheelpicker_sec_unit_tv);
        // Kept in a field because updateTitleView repaints it after every title tap.
        titleView = (TextView) rootView.findViewById(R.id.wheel_picker_title);
        // TitleType 为 0 时显示标题文字，否则显示可切换的类型标题
        if (titleType == TITLE_TYPE_NONE) {
            titleView.setText(dialogTitle);
        } else {
            // Extra right padding and white text suit the coloured background set by
            // updateTitleView.
            titleView.setPadding(4,4,24,4);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            updateTitleView();
            // 点击标题切换类型
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cycles FULL to LOW and LOW to FULL, TIMING to MOTION_DETECTION, and any
                    // other value (motion detection) to TIMING.
                    if (titleType == TITLE_TYPE_POWER_MODE_FULL) {
                        titleType = TITLE_TYPE_POWER_MODE_LOW;
                    } else if (titleType == TITLE_TYPE_POWER_MODE_LOW) {
                        titleType = TITLE_TYPE_POWER_MODE_FULL;
                    } else if (titleType == TITLE_TYPE_TIMING) {
                        titleType = TITLE_TYPE_MOTION_DETECTION;
                    } else {
                        titleType = TITLE_TYPE_TIMING;
                    }
                    updateTitleView();
                    if (titleTypeChangeListener != null) {
                        titleTypeChangeListener.onTitleTypeChange(titleType);
                    }
                    // Forced so the time bar is recoloured with the new type's accent even though
                    // the edit side did not change.
                    updateTimeType(timeType, true);
                }
            });
        }

        // 构建并初始化wheel picker
        wheelPickers.add((WheelPicker) rootView.findViewById(R.id.wheelpicker_hour));
        wheelPickers.add((WheelPicker) rootView.findViewById(R.id.wheelpicker_min));
        wheelPickers.add((WheelPicker) rootView.findViewById(R.id.wheelpicker_sec));

        // True only when showMaxLabel is on and the first bean starts on its last label, so the
        // other wheels must open trimmed.
        boolean isMaxLabel = false;
        if (!pickerBeans.isEmpty() && pickerBeans.get(0) != null && pickerBeans.get(0).getLabels() != null && showMaxLabel) {
            PickerBean pickerBean = pickerBeans.get(0);
            if (pickerBean.getSelectedPosition() == pickerBean.getLabels().size() - 1) {
                isMaxLabel = true;
            }
        }

        // Bean i is bound to wheel i, so the bean count must not exceed the three wheels.
        for (int i = 0; i < pickerBeans.size(); i++) {
            WheelPicker wheelPicker = wheelPickers.get(i);
            wheelPicker.setVisibility(pickerBeans.get(i).isVisible() ? View.VISIBLE : View.GONE);
            List<String> labels;
            // Wheel 0 always gets its full labels; when isMaxLabel is true the others get only
            // their first label, via getPartOfLabels(0).
            if (!isMaxLabel || i == 0) {
                labels = pickerBeans.get(i).getLabels();
            } else {
                labels = pickerBeans.get(i).getPartOfLabels(0);
            }
            setupWheelPicker(wheelPickers.get(i), labels,
                    pickerBeans.get(i).isCycle());
            // Selection is applied after setData so the position refers to the new labels.
            wheelPickers.get(i).setSelectedItemPosition(pickerBeans.get(i).getSelectedPosition());
            // Unit labels beyond the end of unitLabels fall back to an empty string.
            wheelPickers.get(i).setUnit(unitVisible, i < unitLabels.size() ? unitLabels.get(i) : "");
        }

        // 如果显示所选时间，初始化起始时间和结束时间控件
        LinearLayout selectedTimeLayout = (LinearLayout) rootView
                .findViewById(R.id.time_picker_dialog_selected_time_container);
        // The time bar's views are looked up only when it is shown, so the start and end TextView
        // fields stay null otherwise.
        TPViewUtils.setVisibility(showSelectedTimeLayout ? View.VISIBLE : View.GONE,
                selectedTimeLayout);
        if (showSelectedTimeLayout) {
            startTimeTitleView = (TextView) rootView.findViewById(R.id.time_picker_dialog_start_time_text);
            startTimeValueView = (TextView) rootView.findViewById(R.id.time_picker_dialog_start_time_value);
            endTimeTitleView = (TextView) rootView.findViewById(R.id.time_picker_dialog_end_time_text);
            endTimeValueView = (TextView) rootView.findViewById(R.id.time_picker_dialog_end_time_value);
            nextDayView = (TextView) rootView.findViewById(R.id.time_next_day_tv);
            if (enableSelectStartTime) {
                // Forced because timeType may already equal TIME_TYPE_START_TIME from
                // dateStartIndex, yet the colours and wheel positions still need applying once.
                updateTimeType(TIME_TYPE_START_TIME, true);
                rootView.findViewById(R.id.time_picker_dialog_start_time_layout)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateTimeType(TIME_TYPE_START_TIME, false);
                            }
                        });
            } else {
                // With start editing disabled the dialog opens on the end time and only the end
                // layout reacts to taps.
                updateTimeType(TIME_TYPE_END_TIME, true);
                rootView.findViewById(R.id.time_picker_dialog_start_time_layout)
                        .setEnabled(false);
            }
            rootView.findViewById(R.id.time_picker_dialog_end_time_layout)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateTimeType(TIME_TYPE_END_TIME, false);
                        }
                    });
            // Sets the next-day marker from the initial start and end text.
            if (judgeNextDay) {
                updateNextDayVisibility();
            }
        }

        // 小时Picker滚动后更新小时
        wheelPickers.get(0).setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (wheelItemChangeListener != null) {
                    wheelItemChangeListener.onWheelItemChanged(0, position, String.valueOf(data));
                }
                // The bean is updated first, because the time-bar text and the rebuilds below read
                // its selected label.
                pickerBeans.get(0).setSelectedPosition(position);
                if (showSelectedTimeLayout) {
                    // Passes only the hour; updateTimeValueText keeps the minute from the current
                    // text.
                    updateTimeValueText(pickerBeans.get(0).getSelectedLabel(), null);
                    if (judgeNextDay) {
                        updateNextDayVisibility();
                    }
                }

                // 年月日模式下，年份变化后更新月份和天数滚轮
                if (yearMonthDayDialog) {
                    // The month label is saved before the rebuild, because updateMonthWheel swaps
                    // the bean's list and the old position may then point at a different month or
                    // past the end.
                    String tempMonth = pickerBeans.get(1).getSelectedLabel();
                    updateMonthWheel();
                    // If the saved month is gone under the new year's limits, the wheel falls back
                    // to its first month; otherwise the same month is reselected at its new index.
                    if (!pickerBeans.get(1).getLabels().contains(tempMonth)) {
                        pickerBeans.get(1).setSelectedPosition(0);
                        wheelPickers.get(1).setSelectedItemPosition(0);
                    } else {
                        pickerBeans.get(1).setSelectedPosition(pickerBeans.get(1).getLabels().indexOf(tempMonth));
                        wheelPickers.get(1).setSelectedItemPosition(pickerBeans.get(1).getLabels().indexOf(tempMonth));
                    }

                    // Days are rebuilt only after the month is reselected, because updateDayWheel
                    // reads the month from bean 1.
                    String tempDay = pickerBeans.get(2).getSelectedLabel();
                    updateDayWheel();
                    if (!pickerBeans.get(2).getLabels().contains(tempDay)) {
                        pickerBeans.get(2).setSelectedPosition(0);
                        wheelPickers.get(2).setSelectedItemPosition(0);
                    } else {
                        pickerBeans.get(2).setSelectedPosition(pickerBeans.get(2).getLabels().indexOf(tempDay));
                        wheelPickers.get(2).setSelectedItemPosition(pickerBeans.get(2).getLabels().indexOf(tempDay));
                    }
                }
                // 选中最后一项时其余滚轮只保留第一项，否则恢复完整标签
                if (showMaxLabel) {
                    WheelPicker minutePicker = wheelPickers.get(1);
                    WheelPicker secondPicker = wheelPickers.get(2);
                    PickerBean hourBean = pickerBeans.get(0);
                    PickerBean minuteBean = pickerBeans.get(1);
                    PickerBean secondBean = pickerBeans.get(2);
                    // The last label of the first wheel trims the other two wheels to their first
                    // label and selects it in both wheel and bean.
                    if (hourBean != null && hourBean.getLabels() != null && position == hourBean.getLabels().size() - 1) {
                        if (minutePicker != null && minuteBean != null) {
                            minutePicker.setSelectedItemPosition(0);
                            minutePicker.setData(minuteBean.getPartOfLabels(0));
                            minuteBean.setSelectedPosition(0);
                        }
                        if (secondPicker != null && secondBean != null) {
                            secondPicker.setSelectedItemPosition(0);
                            secondPicker.setData(secondBean.getPartOfLabels(0));
                            secondBean.setSelectedPosition(0);
                        }
                    } else {
                        // Compares list references, not contents: the trimmed list from
                        // getPartOfLabels(0) is a new object, so this detects the trimmed state
                        // and restores the bean's full labels.
                        if (minutePicker != null && minuteBean != null && minutePicker.getData() != minuteBean.getLabels()){
                            minutePicker.setData(minuteBean.getLabels());
                            // The second wheel is only checked inside the minute branch, so it is
                            // restored together with the minute wheel.
                            if (secondPicker != null && secondBean != null && secondPicker.getData() != secondBean.getLabels()){
                                secondPicker.setData(secondBean.getLabels());
                            }
                        }
                    }
                }
            }
        });
        // 分钟Picker滚动后更新分钟
        wheelPickers.get(1).setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (wheelItemChangeListener != null) {
                    wheelItemChangeListener.onWheelItemChanged(1, position, String.valueOf(data));
                }
                // Kept in the bean so confirm and getSelectedLabel see the minute (or month) just
                // chosen.
                pickerBeans.get(1).setSelectedPosition(position);
                if (showSelectedTimeLayout) {
                    // Passes only the minute; the hour is kept from the current text.
                    updateTimeValueText(null, pickerBeans.get(1).getSelectedLabel());
                    if (judgeNextDay) {
                        updateNextDayVisibility();
                    }
                }

                // 年月日模式下，月份变化后更新天数滚轮
                if (yearMonthDayDialog) {
                    // A month change can alter the day count, so the day wheel is rebuilt and the
                    // old day kept when it still exists, else the first day is chosen.
                    String tempDay = pickerBeans.get(2).getSelectedLabel();
                    updateDayWheel();
                    if (!pickerBeans.get(2).getLabels().contains(tempDay)) {
                        pickerBeans.get(2).setSelectedPosition(0);
                        wheelPickers.get(2).setSelectedItemPosition(0);
                    } else {
                        pickerBeans.get(2).setSelectedPosition(pickerBeans.get(2).getLabels().indexOf(tempDay));
                        wheelPickers.get(2).setSelectedItemPosition(pickerBeans.get(2).getLabels().indexOf(tempDay));
                    }
                }

            }
        });
        // 秒数Picker滚动后更新秒数数值
        wheelPickers.get(2).setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (wheelItemChangeListener != null) {
                    wheelItemChangeListener.onWheelItemChanged(2, position, String.valueOf(data));
                }
                pickerBeans.get(2).setSelectedPosition(position);
            }
        });

        // onCancelClicked runs before dismiss, and the dialog is dismissed even with no listener
        // set.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onCancelClicked();
                }
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] labels;
                // 起止时间换算成分钟，未显示所选时间时均为 0
                int startMinutes = 0;
                int endMinutes = 0;
                if (showSelectedTimeLayout) {
                    // Start and end are split from the "HH:mm" text of the bar, not from the
                    // beans, so confirm reports what the bar shows.
                    labels = new String[4];
                    String startH = startTimeValueView.getText().toString().split(":")[0];
                    String startM = startTimeValueView.getText().toString().split(":")[1];
                    String endH = endTimeValueView.getText().toString().split(":")[0];
                    String endM = endTimeValueView.getText().toString().split(":")[1];
                    labels[0] = startH;
                    labels[1] = startM;
                    labels[2] = endH;
                    labels[3] = endM;
                    // Example: "08:30" gives 8 * 60 + 30 = 510 minutes, and an end of "24:00"
                    // gives 1440, which lets a whole-day range pass the check.
                    startMinutes = Integer.parseInt(labels[0]) * 60 + Integer.parseInt(labels[1]);
                    endMinutes = Integer.parseInt(labels[2]) * 60 + Integer.parseInt(labels[3]);
                } else {
                    // One label is taken per bean.
                    labels = new String[pickerBeans.size()];
                    for (int i = 0; i < pickerBeans.size(); i++) {
                        labels[i] = pickerBeans.get(i).getSelectedLabel();
                    }
                }

                // The confirm listener runs only once this check passes. When the selected-time
                // bar is hidden, both minute values stay 0, so with judgeDismissWhenConfirm set
                // the toast shows and the dialog stays open.
                if (judgeDismissWhenConfirm && startMinutes >= endMinutes) {
                    // The dialog stays open; only the toast is shown over this dialog's window.
                    showToast(getContext().getString(R.string.record_plan_custom_time_picker_limit));
                } else {
                    if (confirmListener != null) {
                        confirmListener.onConfirmClicked(labels);
                    }
                    // Dismissed after the listener runs, so the listener still sees the dialog
                    // open.
                    dismiss();
                }
            }
        });
        // 显示wheelpicker单位
        if (yearMonthDayDialog) {
            for (int i = 0; i < pickerBeans.size(); i++) {
                String unitLabel = pickerBeans.get(i).getUnitText();
                if (!unitLabel.isEmpty()) {
                    if (i == 0) {
                        hourWheelUnitTv.setVisibility(View.VISIBLE);
                        hourWheelUnitTv.setText(pickerBeans.get(i).getUnitText());
                    } else if (i == 1) {
                        minWheelUnitTv.setVisibility(View.VISIBLE);
                        minWheelUnitTv.setText(pickerBeans.get(i).getUnitText());
                    } else {
                        secUnitWheelTv.setVisibility(View.VISIBLE);
                        secUnitWheelTv.setText(pickerBeans.get(i).getUnitText());
                    }
                }
            }
        }


    }

    /**
     * Switches which side the wheels edit, recolours the start and end views and moves the wheels
     * to that side's time.
     */
    private void updateTimeType(int timeType, boolean force) {
        // Skips the work when the side is unchanged, unless force is set, as on first setup and
        // after title changes.
        if (timeType != this.timeType || force) {
            this.timeType = timeType;
            int unselectedColor;
            // The colour held in unselectedColor is the accent for the active side, picked by
            // title type, with the theme highlight for TITLE_TYPE_NONE.
            if (titleType == TITLE_TYPE_TIMING) {
                unselectedColor = ContextCompat.getColor(getContext(), R.color.record_plan_custom_timing);
            } else if (titleType == TITLE_TYPE_MOTION_DETECTION) {
                unselectedColor = ContextCompat.getColor(getContext(), R.color.record_plan_custom_moving);
            } else if (titleType == TITLE_TYPE_POWER_MODE_FULL) {
                unselectedColor = getContext().getResources().getColor(R.color.power_mode_plan_custom_full);
            } else if (titleType == TITLE_TYPE_POWER_MODE_LOW) {
                unselectedColor = getContext().getResources().getColor(R.color.power_mode_plan_custom_pir);
            } else {
                unselectedColor = ContextCompat.getColor(getContext(), R.color.theme_highlight_on_bright_bg);
            }
            // The side being edited gets the accent colour and the other side gets text_black_87.
            if (this.timeType == TIME_TYPE_START_TIME) {
                TPViewUtils.setTextColor(startTimeTitleView, unselectedColor);
                TPViewUtils.setTextColor(startTimeValueView, unselectedColor);
                TPViewUtils.setTextColor(endTimeTitleView,
                        ContextCompat.getColor(getContext(),R.color.text_black_87));
                TPViewUtils.setTextColor(endTimeValueView,
                        ContextCompat.getColor(getContext(),R.color.text_black_87));
            } else if (this.timeType == TIME_TYPE_END_TIME) {
                TPViewUtils.setTextColor(startTimeTitleView,
                        ContextCompat.getColor(getContext(), R.color.text_black_87));
                TPViewUtils.setTextColor(startTimeValueView,
                        ContextCompat.getColor(getContext(), R.color.text_black_87));
                TPViewUtils.setTextColor(endTimeTitleView, unselectedColor);
                TPViewUtils.setTextColor(endTimeValueView, unselectedColor);
            }
            // Moves the hour and minute wheels to the newly active side's stored time.
            updateWheelSelection();
        }
    }

    /**
     * Shared styling for wheels: seven visible rows, black selected text, dimmer other text and a
     * 1 dp indicator line; reapplied each time a wheel's labels are rebuilt.
     */
    private void setupWheelPicker(WheelPicker wheelPicker, List<String> labels, boolean cycle) {
        wheelPicker.setData(labels);
        wheelPicker.setCyclic(cycle);
        wheelPicker.setVisibleItemCount(7);
        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(), R.color.black));
        wheelPicker.setItemTextColor(ContextCompat.getColor(getContext(), R.color.black_54));
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.black_28));
        wheelPicker.setIndicatorSize(TPUtils.dp2px(1, getContext()));
    }

    /**
     * month is 1-based. Returns the number of selectable days: today's day of month when year and
     * month are the current ones on the GMT+8 calendar, so later days are left out.
     */
    public static int getDayNumByYearAndMonth(int year, int month) {
        int dayNum = 0;

        if (year == TPUtils.getCalendarInGMT8().get(Calendar.YEAR) && month == TPUtils.getCalendarInGMT8().get(Calendar.MONTH) + 1) {
            //当前月等于选择月
            dayNum = TPUtils.getCalendarInGMT8().get(Calendar.DAY_OF_MONTH);
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            dayNum = 31;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            dayNum = 30;
        } else if (month == 2) {
            // Gregorian leap rule: a year divisible by 4 but not by 100, or divisible by 400, gets
            // 29 days in February.
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                //闰年
                dayNum = 29;
            } else {
                dayNum = 28;
            }
        }
        // A month outside 1..12 matches no branch and gives 0, which leads to an empty day list.
        return dayNum;
    }

    /**
     * A null argument keeps the matching part of the edited side's current "HH:mm" text.
     */
    private void updateTimeValueText(String hour, String min) {
        // Writes to the side selected by timeType, so the wheels always edit the highlighted time.
        TextView tv = (timeType == TIME_TYPE_START_TIME) ? startTimeValueView : endTimeValueView;
        String time = tv.getText().toString();
        if (hour == null) {
            hour = time.split(":")[0];
        }
        if (min == null) {
            min = time.split(":")[1];
        }
        // The end time uses 24 for midnight. Example: end "00:00" becomes "24:00"; then scrolling
        // the minute to 15 gives hour "24" with minute "15", which becomes "00:15".
        if (timeType == TIME_TYPE_END_TIME && ("00".equals(hour) && "00".equals(min))) {
            hour = "24";
        } else if (timeType == TIME_TYPE_END_TIME && ("24".equals(hour) && !"00".equals(min))) {
            hour = "00";
        }
        TPViewUtils.setText(tv, hour + ":" + min);
    }

    /**
     * In the current GMT+8 year only months up to the current one are listed; any other year gets
     * a new list with all twelve.
     */
    private ArrayList<String> getMonthLabels(int year) {
        ArrayList<String> monthList = new ArrayList<>();
        if (year == TPUtils.getCalendarInGMT8().get(Calendar.YEAR)) {
            //year is current year
            for (int month = 1; month <= TPUtils.getCalendarInGMT8().get(Calendar.MONTH) + 1; month++) {
                monthList.add((month < 10 ? "0" : "") + month);
            }
        } else {
            monthList.addAll(MONTH_LABELS);
        }
        return monthList;
    }


    /**
     * Full-width, content-height window anchored to the bottom of the screen.
     */
    private void setDialogWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Shows the next-day marker when start is at or after end. Example: 22:00 to 06:00 gives 1320
     * >= 360, so it is shown; 08:00 to 24:00 gives 480 < 1440, so it is hidden.
     */
    private void updateNextDayVisibility() {
        String startTime = startTimeValueView.getText().toString();
        int startMinutes = Integer.parseInt(startTime.split(":")[0]) * 60
                + Integer.parseInt(startTime.split(":")[1]);
        String endTime = endTimeValueView.getText().toString();
        int endMinutes = Integer.parseInt(endTime.split(":")[0]) * 60
                + Integer.parseInt(endTime.split(":")[1]);
        TPViewUtils.setVisibility(startMinutes >= endMinutes ? View.VISIBLE : View.GONE, nextDayView);
    }

    /**
     * Sets icon, background and text for each type title.
     */
    private void updateTitleView() {
        Drawable drawable;
        int titleBackground;
        String title;
        if (titleType == TITLE_TYPE_TIMING) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.playback_type_timing_checked);
            titleBackground = R.drawable.shape_playback_type_timing_checked_bg;
            title = getContext().getString(R.string.playback_type_timing);
        } else if (titleType == TITLE_TYPE_MOTION_DETECTION) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.playback_type_move_checked);
            titleBackground = R.drawable.shape_playback_type_move_checked_bg;
            title = getContext().getString(R.string.playback_type_move);
        } else if (titleType == TITLE_TYPE_POWER_MODE_FULL) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.battery_charging_circle_fill_green);
            titleBackground = R.drawable.shape_power_mode_plan_custom_full_checked_bg;
            title = getContext().getString(R.string.low_power_power_mode_plan_full);
        } else if (titleType == TITLE_TYPE_POWER_MODE_LOW) {
            drawable = ContextCompat.getDrawable(getContext(),R.drawable.infrared);
            titleBackground = R.drawable.shape_power_mode_plan_custom_pir_checked_bg;
            title = getContext().getString(R.string.low_power_power_mode_plan_low);
        } else {
            // TITLE_TYPE_NONE and unknown values leave the title untouched.
            return;
        }
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleView.setBackgroundResource(titleBackground);
        titleView.setText(title);
    }

    /**
     * Reads year and month from beans 0 and 1, so bean 1 must already hold the month just
     * selected.
     */
    private void updateDayWheel() {
        // 根据所选年月及限制日期更新天数滚轮
        int selectedYear, selectedMonth;
        selectedYear = Integer.parseInt(pickerBeans.get(0).getSelectedLabel());
        selectedMonth = Integer.parseInt(pickerBeans.get(1).getSelectedLabel());
        ArrayList<String> selectedDayLabels = new ArrayList<>();

        int dayNum = getDayNumByYearAndMonth(selectedYear, selectedMonth);
        // When editing the start with a minimum limit and the limit's year and month are selected,
        // days run from 1 up to the limit day.
        if (timeType == TIME_TYPE_START_TIME && minLimited){
            if (selectedYear == minDate.get(0) && selectedMonth == minDate.get(1)) {
                for (int day = 1; day <= minDate.get(2); day++) {
                    selectedDayLabels.add((day < 10 ? "0" : "") + day);
                }
            } else {
                selectedDayLabels.addAll(getDayLabels(dayNum));
            }
        } else if (timeType == TIME_TYPE_END_TIME && maxLimited) {
            if (selectedYear == maxDate.get(0) && selectedMonth == maxDate.get(1)) {
                // When editing the end with a maximum limit and the limit's year and month are
                // selected, days run from the limit day up to that month's day count.
                for (int day =maxDate.get(2); day<=dayNum; day++) {
                    selectedDayLabels.add(day < 10 ? "0" + day : String.valueOf(day));
                }
            } else {
                selectedDayLabels.addAll(getDayLabels(dayNum));
            }
        } else {
            selectedDayLabels.addAll(getDayLabels(dayNum));
        }

        setupWheelPicker(wheelPickers.get(2),selectedDayLabels,pickerBeans.get(2).isCycle());
        // Only the labels are replaced and the bean's position stays as it was, so callers
        // reselect a position right after.
        pickerBeans.get(2).labels = selectedDayLabels;
    }

    /**
     * Reads the year from bean 0 and replaces the month labels according to the edit side and
     * limits.
     */
    private void updateMonthWheel() {
        int selectedYear;
        selectedYear = Integer.parseInt(pickerBeans.get(0).getSelectedLabel());
        ArrayList<String> selectedMonthLabels = new ArrayList<>();
        if (timeType == TIME_TYPE_START_TIME && minLimited) {
            // When editing the start with a minimum limit, the limit's year gets months 1 up to
            // the limit month, and maxDate's year gets months from maxDate's month to 12.
            if (selectedYear == minDate.get(0)) {
                for (int month = 1; month <= minDate.get(1); month++) {
                    selectedMonthLabels.add((month < 10 ? "0" : "") + month);
                }
            } else if (selectedYear == maxDate.get(0)) {
                for (int month = maxDate.get(1); month <= 12; month++) {
                    selectedMonthLabels.add((month < 10 ? "0" : "") + month);
                }
            } else {
                selectedMonthLabels.addAll(getMonthLabels(selectedYear));
            }
        } else if (timeType ==TIME_TYPE_END_TIME && maxLimited) {
            // When editing the end with a maximum limit, the limit's year offers months from the
            // limit month to 12.
            if (selectedYear == maxDate.get(0)) {
                for (int month = maxDate.get(1); month <= 12; month++) {
                    selectedMonthLabels.add((month < 10 ? "0" : "") + month);
                }
            } else {
                selectedMonthLabels.addAll(getMonthLabels(selectedYear));
            }
        } else {
            selectedMonthLabels.addAll(getMonthLabels(selectedYear));
        }
        setupWheelPicker(wheelPickers.get(1),selectedMonthLabels,pickerBeans.get(1).isCycle());
        // The bean's position is left unchanged; the year listener reselects the saved month
        // afterwards.
        pickerBeans.get(1).labels = selectedMonthLabels;
    }

    /**
     * Reads the active side's "HH:mm" text and uses the hour and minute numbers directly as wheel
     * indexes.
     */
    private void updateWheelSelection() {
        String time = (timeType == TIME_TYPE_START_TIME) ? startTimeValueView.getText().toString() :
                endTimeValueView.getText().toString();
        // End hour 24 has no row on the hour wheel, so it is shown on row 0.
        if (timeType == TIME_TYPE_END_TIME && Integer.parseInt(time.split(":")[0]) == 24) {
            wheelPickers.get(0).setSelectedItemPosition(0);
        } else {
            wheelPickers.get(0).setSelectedItemPosition(Integer.parseInt(time.split(":")[0]));
        }
        // Relies on minute labels being "00".."59" so that index equals value.
        wheelPickers.get(1).setSelectedItemPosition(Integer.parseInt(time.split(":")[1]));
    }

    /**
     * Dismisses any open toast with the dialog so it does not outlive its anchor window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (toastDialog != null){
            toastDialog.dismiss();
        }
    }

    /**
     * Replaces the bean at index and restyles that wheel in place; index must also name one of the
     * three wheels.
     */
    public void setCycleWheelView(int index, List<String> labels, boolean labelCycle, int selectedItemPosition) {
        PickerBean pickerBean = new PickerBean(labels, selectedItemPosition, labelCycle, true);
        // The new bean replaces the one at index, or is appended when index is past the end.
        if (index < pickerBeans.size()) {
            pickerBeans.set(index, pickerBean);
        } else {
            pickerBeans.add(index, pickerBean);
        }
        WheelPicker wheelPicker = wheelPickers.get(index);
        wheelPickers.get(index).setSelectedItemTextColor(R.color.theme_highlight_on_dark_bg);
        setupWheelPicker(wheelPicker, labels, labelCycle);
        // Selection is applied after setupWheelPicker has set the new labels.
        wheelPicker.setSelectedItemPosition(selectedItemPosition);
    }

    public void setWheelItemChangeListener(OnWheelItemChangeListener wheelItemChangeListener) {
        this.wheelItemChangeListener = wheelItemChangeListener;
    }

    /**
     * Window attributes are set before show(), so the dialog first appears at the bottom.
     */
    public void showFromBottom() {
        setDialogWindow();
        show();
    }

    /**
     * One ToastDialog is reused across calls; nothing is shown while the dialog has no window.
     */
    public void showToast(String content) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(getContext(), false);
        }
        if (getWindow() != null) {
            toastDialog.showToast(content, 2000, getWindow().getDecorView());
        }
    }

    /**
     * Lets callers set start or end text from outside. It does nothing when the time bar is
     * hidden, moves the wheels only when the edited side is the one changed, and refreshes the
     * next-day marker.
     */
    public void updateTimeValue(int timeType, String hour, String min) {
        if (!showSelectedTimeLayout) {
            return;
        }
        if (timeType == TIME_TYPE_START_TIME) {
            TPViewUtils.setText(startTimeValueView, hour + ":" + min);
        } else if (timeType == TIME_TYPE_END_TIME) {
            TPViewUtils.setText(endTimeValueView, hour + ":" + min);
        }
        if (timeType == this.timeType) {
            updateWheelSelection();
        }
        if (judgeNextDay) {
            updateNextDayVisibility();
        }
    }
}
