/*
 * Bottom-anchored date picker with year, month and day wheels that reports the chosen date through
 * OnBirthDayFixedListener. onCreate builds the wheels, with the year wheel spanning 1950 to the
 * current year. Each wheel change updates selectedYear, selectedMonth or selectedDay and rebuilds
 * the wheels that depend on it. Month and day ranges are capped so no date after today can be
 * chosen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter.NumericWheelAdapter;

import java.util.Calendar;

public class SetBirthdayDialog extends Dialog {
    /**
     * Fallback date used when a constructor part is zero or negative; month and day are 1-based.
     */
    private int selectedYear = 2016, selectedMonth = 1, selectedDay = 1;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private Button confirmButton;
    private Button cancelButton;
    private Calendar calendar;
    private OnBirthDayFixedListener birthDayListener;
    private TextView dateText;

    /**
     * Both buttons dismiss the dialog whether or not a listener is set; confirm reports the
     * current selection, and cancel calls onDismiss.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_confirm) {
                if (birthDayListener != null) {
                    birthDayListener.onBirthDayFixed(selectedYear, selectedMonth, selectedDay);
                }
                dismiss();
            } else if (view.getId() == R.id.btn_cancel) {
                if (birthDayListener != null) {
                    birthDayListener.onDismiss();
                }
                dismiss();
            }
        }
    };

    public SetBirthdayDialog(Context context, int year, int month, int day) {
        super(context, R.style.customdialog);
        // Each part is taken only if positive, so new SetBirthdayDialog(ctx, 0, 5, 0) starts at
        // 2016-5-1.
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

    private OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView view, int oldValue, int newValue) {
            switch (view.getId()) {
                case R.id.wheel_year:
                    // Wheel indices are offsets: index 40 on the year wheel is 1990, and month and
                    // day indices are the value minus one.
                    selectedYear = newValue + 1950;
                    // Months are rebuilt before days because updateMonthWheel may lower
                    // selectedMonth, and the day count must use that clamped month.
                    updateMonthWheel(selectedYear);
                    updateDayWheel(selectedYear, selectedMonth);
                    updateDateText();
                    break;
                case R.id.wheel_month:
                    selectedMonth = newValue + 1;
                    updateDayWheel(selectedYear, selectedMonth);
                    updateDateText();
                    break;
                case R.id.wheel_day:
                    selectedDay = newValue + 1;
                    updateDateText();
                    break;
            }
        }
    };

    private void updateDayWheel(int year, int month) {
        // February follows the Gregorian rule: a year divisible by 400, or by 4 but not by 100,
        // gets 29 days, so 2000 gives 29 and 1900 gives 28.
        int daySum = 31;
        switch (month) {
            case 4:
            case 6:
            case 9:
            case 11:
                daySum = 30;
                break;
            case 2:
                if ((year % 400 == 0) || (year % 100 != 0 && year % 4 == 0)) {
                    daySum = 29;
                } else {
                    daySum = 28;
                }
                break;
            default:
                break;
        }
        // In the current month the list stops at today, so on the 15th only days 1 to 15 are
        // offered.
        if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
            daySum = calendar.get(Calendar.DAY_OF_MONTH);
        }

        dayWheel.setAdapter(new NumericWheelAdapter(1, daySum, 2));
        // The kept day is clamped to the new range, so day 31 moving to April becomes 30, shown at
        // wheel index 29.
        if (selectedDay > daySum) {
            selectedDay = daySum;
        }
        dayWheel.setCurrentItem(selectedDay - 1);
    }

    private void updateMonthWheel(int year) {
        int maxMonth = 12;
        // In the current year the month list stops at the current month, and a later selectedMonth
        // is pulled back to it.
        if (year == calendar.get(Calendar.YEAR)) {
            maxMonth = calendar.get(Calendar.MONTH) + 1;
        }

        monthWheel.setAdapter(new NumericWheelAdapter(1, maxMonth, 1));
        if (selectedMonth > maxMonth) {
            selectedMonth = maxMonth;
        }
        monthWheel.setCurrentItem(selectedMonth - 1);
    }

    private void initYearWheel() {
        yearWheel.setAdapter(new NumericWheelAdapter(1950, calendar.get(Calendar.YEAR), 0));
        yearWheel.setCurrentItem(selectedYear - 1950);
    }

    private void updateDateText() {
        StringBuffer date = new StringBuffer();
        // Parts are not zero-padded, so the text reads like 1990-3-7.
        date.append(selectedYear).append("-").append(selectedMonth).append("-").append(selectedDay);
        dateText.setText(date.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_birthday_setting);
        dateText = (TextView) findViewById(R.id.tv_alert_title);
        // The calendar and the wheels are first set here; the update methods read them, so they
        // cannot run before onCreate.
        calendar = Calendar.getInstance();

        yearWheel = (WheelView) findViewById(R.id.wheel_year);
        monthWheel = (WheelView) findViewById(R.id.wheel_month);
        dayWheel = (WheelView) findViewById(R.id.wheel_day);

        yearWheel.addChangingListener(wheelListener);
        monthWheel.addChangingListener(wheelListener);
        dayWheel.addChangingListener(wheelListener);

        initYearWheel();
        updateMonthWheel(selectedYear);
        updateDayWheel(selectedYear, selectedMonth);

        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * @param date yyyy-MM-dd
     */
    public void setCurrentDay(String date) {
        // Must be called after onCreate, since it rebuilds the wheels; empty input, or fewer than
        // three dash-separated parts, is ignored.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        String[] datelist = date.split("-");
        if (datelist == null || datelist.length < 3) {
            return;
        }
        // Fields are assigned one by one, so input like 1990-ab-01 sets selectedYear to 1990
        // before the NumberFormatException, which is only logged, and the wheels are left
        // unchanged.
        try {
            selectedYear = Integer.valueOf(datelist[0]);
            selectedMonth = Integer.valueOf(datelist[1]);
            selectedDay = Integer.valueOf(datelist[2]);

            initYearWheel();
            updateMonthWheel(selectedYear);
            updateDayWheel(selectedYear, selectedMonth);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setOnBirthDayFixedListener(OnBirthDayFixedListener l) {
        this.birthDayListener = l;
    }

    public interface OnBirthDayFixedListener {

        void onBirthDayFixed(int year, int month, int day);

        void onDismiss();
    }

}
