/*
 * Bottom-anchored dialog with year, month and day wheels for picking a birth date no later than
 * today. onCreate builds the wheels in order year, month, day, since each range depends on the one
 * before. A wheel change rebuilds the wheels after it and shows the choice as year-month-day in
 * the title. Confirm passes the selection to the listener set through setOnBirthDayFixedListener
 * and closes; cancel just closes.
 */
package com.mivaro.mobile.study.personal.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.personal.adapter.NumericWheelAdapter;

import java.util.Calendar;

public class SetBirthdayDialog extends Dialog {

    private TextView mDialogTitle;
    private Button mButtonConfirm, mButtonCancel;
    /**
     * Holds the time onCreate ran; it caps the year, month and day ranges at today and must be set
     * before any wheel is built.
     */
    private Calendar calendar;
    // 最小年份
    private static final int minYear = 1950;
    // 最小月
    private static final int minMonth = 1;
    // 最小日
    private static final int minDay = 1;
    // 年轮
    private WheelView wheelYear;
    // 月轮
    private WheelView wheelMonth;
    // 日轮
    private WheelView wheelDay;

    /**
     * Defaults kept when the constructor receives zero or less for the matching value.
     */
    private int selectedYear = 2016;
    private int selectedMonth = 1;
    private int selectedDay = 1;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_confirm) {
                if (mOnBirthDayFixedListener != null) {
                    mOnBirthDayFixedListener.onBirthDayFixed(selectedYear, selectedMonth, selectedDay);

                }
                SetBirthdayDialog.this.dismiss();
            } else if (v.getId() == R.id.btn_cancel) {
                SetBirthdayDialog.this.dismiss();
            }
        }
    };

    private OnWheelChangedListener changedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int id = wheel.getId();
            if (id == R.id.wheel_year) {
                // Wheel items are offsets from the minimum, so item 0 on the year wheel is 1950
                // and item 66 is 2016.
                selectedYear = minYear + newValue;
                // A new year can shrink the month and day ranges, so both are rebuilt and may
                // clamp the selection; for example, February 29 becomes February 28 when moving
                // off a leap year.
                initMonthWheel(selectedYear);
                initDayWheel(selectedYear, selectedMonth);
                updateView();
            } else if (id == R.id.wheel_month) {
                selectedMonth = minMonth + newValue;
                initDayWheel(selectedYear, selectedMonth);
                updateView();
            } else if (id == R.id.wheel_day) {
                selectedDay = minDay + newValue;
                updateView();
            }
        }

    };

    public SetBirthdayDialog(Context context, int year, int month, int day) {
        super(context, R.style.customdialog);
        if (year > 0) {
            selectedYear = year;
        }
        if (month > 0) {
            selectedMonth = month;
        }
        if (day > 0) {
            selectedDay = day;
        }
    }

    /**
     * 初始化日轮
     *
     * @param year
     * @param month
     */
    private void initDayWheel(int year, int month) {
        int num = 31;
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            num = 30;
        } else if (month == 2) {
            // Gregorian leap rule: 2000 and 2024 give 29 days, while 2023 gives 28.
            if ((year % 400 == 0) || ((year % 100 != 0) && (year % 4 == 0))) {
                num = 29;
            } else {
                num = 28;
            }
        }
        // In the current month the last day offered is today's date, so a future birth date cannot
        // be picked; on the 15th only days 1 to 15 appear. Calendar.MONTH counts from 0, hence the
        // plus one.
        if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
            num = calendar.get(Calendar.DATE);
        }
        wheelDay.setAdapter(new NumericWheelAdapter(minDay, num, 2));
        // Clamping keeps the selection inside the new range; for example, day 31 becomes 30 when
        // April is chosen, so wheel index 29 is valid.
        if (selectedDay > num) {
            selectedDay = num;
        }
        wheelDay.setCurrentItem(selectedDay - minDay);

    }

    /**
     * 初始化月轮
     *
     * @param year
     */
    private void initMonthWheel(int year) {
        int num = 12;
        // In the current year only months up to the present one are offered, and a later selected
        // month is pulled back to it.
        if (year == calendar.get(Calendar.YEAR)) {
            num = calendar.get(Calendar.MONTH) + 1;
        }
        wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, num, 1));
        if (selectedMonth > num) {
            selectedMonth = num;
        }
        wheelMonth.setCurrentItem(selectedMonth - minMonth);
    }

    /**
     * 初始化年轮
     */
    private void initYearWheel() {
        // 设置"年"的显示数据
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, calendar.get(Calendar.YEAR), 0));
        // Years run from 1950 through the current year, and the item index is the selected year
        // minus 1950.
        wheelYear.setCurrentItem(selectedYear - minYear);
    }

    /**
     * 修改底部标题，显示出来用户选择的时间
     */
    private void updateView() {
        // Numbers are appended without zero padding, so 5 March 2016 shows as 2016-3-5.
        StringBuffer sb = new StringBuffer();
        sb.append(selectedYear).append("-").append(selectedMonth).append("-").append(selectedDay);
        mDialogTitle.setText(sb.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_dialog_birthday_setting);

        mDialogTitle = (TextView) findViewById(R.id.tv_alert_title);
        // calendar is set before the init calls below, which all compare against it.
        calendar = Calendar.getInstance();
        wheelYear = (WheelView) findViewById(R.id.wheel_year);
        wheelMonth = (WheelView) findViewById(R.id.wheel_month);
        wheelDay = (WheelView) findViewById(R.id.wheel_day);

        // 添加change事件
        wheelYear.addChangingListener(changedListener);
        wheelMonth.addChangingListener(changedListener);
        wheelDay.addChangingListener(changedListener);

        // Order matters: the month range needs the year, and the day range needs both.
        initYearWheel();
        initMonthWheel(selectedYear);
        initDayWheel(selectedYear, selectedMonth);

        mButtonConfirm = (Button) findViewById(R.id.btn_confirm);
        mButtonCancel = (Button) findViewById(R.id.btn_cancel);
        mButtonConfirm.setOnClickListener(clickListener);
        mButtonCancel.setOnClickListener(clickListener);

        // Anchors the dialog at the bottom at full screen width with no decor padding.
        WindowManager.LayoutParams l = getWindow().getAttributes();
        l.gravity = Gravity.BOTTOM;
        l.width = WindowManager.LayoutParams.MATCH_PARENT;
        l.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(l);
    }

    public interface OnBirthDayFixedListener {
        public void onBirthDayFixed(int year, int month, int day);
    }

    private OnBirthDayFixedListener mOnBirthDayFixedListener;

    public void setOnBirthDayFixedListener(OnBirthDayFixedListener onBirthDayFixedListener) {
        this.mOnBirthDayFixedListener = onBirthDayFixedListener;
    }
}
