/*
 * A bottom-anchored date picker with year, month and day wheels; the latest selectable date is
 * today minus a given number of days. The selected date lives in the year, month and day fields.
 * Each wheel change maps the wheel index back to these fields, rebuilds the month and day ranges
 * that depend on them, and writes the date into the title. Confirm passes the fields to the
 * listener and cancel calls its onDismiss, and both then dismiss the dialog. The wheels exist only
 * after onCreate, so the adapter updates must not run earlier.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.view.wheel.adapter.NumericWheelAdapter;
import com.mivaro.mobile.lsy.components.view.wheel.listener.OnWheelChangedListener;
import com.mivaro.mobile.lsy.components.view.wheel.view.WheelView;
import com.mivaro.mobile.pscassistant.order.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 自定义日期选择dialog
 */
public class SetBirthdayDialog extends Dialog {
    private Button confirmButton;
    private Button cancelButton;
    private TextView titleText;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    /**
     * Selected date, with month and day 1-based; these defaults hold until a caller or a wheel
     * changes them.
     */
    private int year = 2016;
    private int month = 1;
    private int day = 1;
    /**
     * Latest selectable date, parsed from getPastDate in the constructor.
     */
    int maxYear, maxMonth, maxDay;
    private OnBirthDayFixedListener birthDayFixedListener;

    public interface OnBirthDayFixedListener {
        void onBirthDayFixed(int year, int month, int day);
        void onDismiss();
    }


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_confirm) {
                if (birthDayFixedListener != null) {
                    birthDayFixedListener.onBirthDayFixed(year, month, day);
                }
                dismiss();
            } else if (v.getId() == R.id.btn_cancel) {
                if (birthDayFixedListener != null) {
                    birthDayFixedListener.onDismiss();
                }
                dismiss();
            }
        }
    };

    private OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int wheelId = wheel.getId();
            if (wheelId == R.id.wheel_year) {
                // Wheel indices are 0-based: the year wheel starts at 1950, so index 66 is 2016,
                // while the month and day wheels start at 1.
                year = newValue + 1950;
                // The month range is rebuilt before the day range because it may clamp month, and
                // the day range depends on month.
                updateMonthAdapter(year);
                updateDayAdapter(year, month);
                updateDateText();
            } else if (wheelId == R.id.wheel_month) {
                month = newValue + 1;
                updateDayAdapter(year, month);
                updateDateText();
            } else if (wheelId == R.id.wheel_day) {
                day = newValue + 1;
                updateDateText();
            }
        }
    };

    public SetBirthdayDialog(Context context, int curYear, int curMonth, int curDay) {
        this(context, curYear, curMonth, curDay, 0);
    }

    public SetBirthdayDialog(Context context, int curYear, int curMonth, int curDay, int afterDays) {
        super(context, R.style.pos_order_customdialog);
        // Zero or negative arguments keep the field defaults.
        if (curYear > 0) {
            year = curYear;
        }
        if (curMonth > 0) {
            month = curMonth;
        }
        if (curDay > 0) {
            day = curDay;
        }
        // afterDays is how many days before today the last allowed date falls; 0 allows dates up
        // to today.
        initPastDateLimit(afterDays);
    }

    private void updateDayAdapter(int adYear, int adMonth) {
        int max = 31;
        if (adMonth == 4 || adMonth == 6 || adMonth == 9 || adMonth == 11) {
            max = 30;
        } else if (adMonth == 2) {
            // Gregorian leap rule: 2000 and 2016 give 29 days, 1900 gives 28.
            if (adYear % 400 == 0 || (adYear % 100 != 0 && adYear % 4 == 0)) {
                max = 29;
            } else {
                max = 28;
            }
        }
        // In the limit year and month the range stops at the limit day, so a maxDay of 15 offers
        // days 1 to 15.
        if (adYear == maxYear && adMonth == maxMonth) {
            max = maxDay;
        }
        dayWheel.setAdapter(new NumericWheelAdapter(1, max, 2));
        // A day beyond the new range is clamped, so moving from January 31 to February 2017 lands
        // on the 28th.
        if (day > max) {
            day = max;
        }
        dayWheel.setCurrentItem(day - 1);
    }

    private void updateMonthAdapter(int adYear) {
        int monMax = 12;
        // Only the limit year is cut short at the limit month; every other year offers all 12
        // months.
        if (adYear == maxYear) {
            monMax = maxMonth;
        }
        monthWheel.setAdapter(new NumericWheelAdapter(1, monMax, 1));
        if (month > monMax) {
            month = monMax;
        }
        monthWheel.setCurrentItem(month - 1);
    }

    private void updateYearAdapter() {
        yearWheel.setAdapter(new NumericWheelAdapter(1950, maxYear, 0));
        // The year index is the offset from 1950, matching the mapping in onChanged.
        yearWheel.setCurrentItem(year - 1950);
    }

    private void initPastDateLimit(int pastDays) {
        String date = getPastDate(pastDays);
        if (!TextUtils.isEmpty(date)) {
            // The string has the yyyy-MM-dd form, so parseInt turns padded parts such as "03" into
            // 3; if the split yields fewer than three parts, the limits stay 0.
            String[] array = date.split("-");
            if (array.length >= 3) {
                maxYear = Integer.parseInt(array[0]);
                maxMonth = Integer.parseInt(array[1]);
                maxDay = Integer.parseInt(array[2]);
            }
        }
    }

    private void updateDateText() {
        StringBuffer date = new StringBuffer();
        // Parts are not zero-padded, so March 5, 2016 shows as 2016-3-5.
        date.append(year).append("-").append(month).append("-").append(day);
        titleText.setText(date.toString());
    }

    public String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Subtracting from the day field lets Calendar roll the month and year, so 3 days before
        // March 1 falls in late February.
        calendar.add(Calendar.DAY_OF_MONTH, -past);
        Date today = calendar.getTime();
        String result = new SimpleDateFormat("yyyy-MM-dd").format(today);
        return result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pos_order_dialog_birthday_setting);

        titleText = (TextView) findViewById(R.id.tv_alert_title);
        Calendar.getInstance();

        yearWheel = (WheelView) findViewById(R.id.wheel_year);
        monthWheel = (WheelView) findViewById(R.id.wheel_month);
        dayWheel = (WheelView) findViewById(R.id.wheel_day);

        yearWheel.addChangingListener(wheelChangedListener);
        monthWheel.addChangingListener(wheelChangedListener);
        dayWheel.addChangingListener(wheelChangedListener);

        // Order matters: the year range first, then the months for that year, then the days for
        // that year and month.
        updateYearAdapter();
        updateMonthAdapter(year);
        updateDayAdapter(year, month);

        confirmButton = (Button) findViewById(R.id.btn_confirm);// 确定按钮
        cancelButton = (Button) findViewById(R.id.btn_cancel);// 取消按钮

        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 此处可以设置dialog显示的位置
        lp.gravity = Gravity.BOTTOM;
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

    }

    /**
     * Takes a year-month-day string and rebuilds the wheels, so the dialog must already have been
     * created. Empty input or input with fewer than three parts is ignored. A non-numeric part
     * stops parsing there, keeps the parts parsed before it and skips the wheel rebuild.
     */
    public void setCurrentDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        String[] array = date.split("-");
        if (array == null || array.length < 3) {
            return;
        }
        try {
            year = Integer.valueOf(array[0]);
            month = Integer.valueOf(array[1]);
            day = Integer.valueOf(array[2]);
            updateYearAdapter();
            updateMonthAdapter(year);
            updateDayAdapter(year,month);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setOnBirthDayFixedListener(OnBirthDayFixedListener listener) {
        this.birthDayFixedListener = listener;
    }

}
