/*
 * Bottom-anchored dialog for picking a birthday on three wheels, covering 1950 up to a maximum
 * date that lies a given number of days before today. Changing the year rebuilds the month and day
 * wheels, and changing the month rebuilds the day wheel; each rebuild clamps the stored month or
 * day into the new range. The wheels exist only after onCreate, so setCurrentDay and the update
 * methods rely on the dialog having been created. Confirm passes the current year, month and day
 * to the listener, cancel calls onDismiss, and both close the dialog.
 */
package com.mivaro.mobile.user.personcenter.view;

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

import com.mivaro.mobile.lsy.components.view.wheel.adapter.NumericWheelAdapter;
import com.mivaro.mobile.lsy.components.view.wheel.listener.OnWheelChangedListener;
import com.mivaro.mobile.lsy.components.view.wheel.view.WheelView;
import com.mivaro.mobile.user.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SetBirthdayDialog extends Dialog {

    private TextView titleView;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * Defaults used when a constructor argument is zero or negative, giving 2016-1-1.
     */
    private int year = 2016;
    private int month = 1;
    private int day = 1;

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * Latest selectable date, filled by initMaxDate; it caps the year wheel, the month wheel in
     * that year and the day wheel in that month.
     */
    int maxYear;
    int maxMonth;
    int maxDay;

    public SetBirthdayDialog(Context context, int year, int month, int day) {
        this(context, year, month, day, 0);
    }

    public SetBirthdayDialog(Context context, int year, int month, int day, int maxDayBefore) {
        super(context, R.style.user_customdialog);
        if (year > 0) {
            this.year = year;
        }
        if (month > 0) {
            this.month = month;
        }
        if (day > 0) {
            this.day = day;
        }

        // For example, maxDayBefore 0 makes today the latest date, and 1 makes it yesterday.
        initMaxDate(maxDayBefore);
    }

    /**
     * Expects year-month-day separated by "-", such as "1990-03-05"; empty text or fewer than
     * three parts is ignored.
     */
    public void setCurrentDay(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        String[] dayArray = birthday.split("-");
        if (dayArray == null || dayArray.length < 3) {
            return;
        }

        try {
            // If a later part fails to parse, the parts already read keep their new values but the
            // wheels are not refreshed.
            year = Integer.valueOf(dayArray[0]);
            month = Integer.valueOf(dayArray[1]);
            day = Integer.valueOf(dayArray[2]);
            // The year wheel is rebuilt first because the month range depends on the year and the
            // day range on both.
            updateYearWheel();
            updateMonthWheel(year);
            updateDayWheel(year, month);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_confirm) {
                if (listener != null) {
                    // Reports the fields as last set by the wheels or setCurrentDay.
                    listener.onBirthDayFixed(year, month, day);
                }
                dismiss();

            } else if (v.getId() == R.id.btn_cancel) {
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();

            }
        }
    };

    private OnWheelChangedListener wheelListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int id = wheel.getId();
            if (id == R.id.wheel_year) {
                // Wheel index 0 is 1950, so index 40 gives 1990, matching the offset used in
                // updateYearWheel.
                year = newValue + 1950;
                updateMonthWheel(year);
                // The month passed here is the field already clamped by updateMonthWheel, so the
                // day range fits the month actually shown.
                updateDayWheel(year, month);
                updateDateText();
            } else if (id == R.id.wheel_month) {
                month = newValue + 1;
                updateDayWheel(year, month);
                updateDateText();
            } else if (id == R.id.wheel_day) {
                day = newValue + 1;
                updateDateText();
            }
        }
    };

    /**
     * Rebuilds the day wheel for the given month, using the Gregorian leap rule for February: 2000
     * and 2024 give 29 days, 1900 and 2023 give 28.
     */
    private void updateDayWheel(int year, int month) {
        int itemCount;

        if (month == 4 || month == 6 || month == 9 || month == 11) {
            itemCount = 30;
        } else if (month == 2) {
            if (year % 400 == 0 || (year % 100 != 0 && year % 4 == 0)) {
                itemCount = 29;
            } else {
                itemCount = 28;
            }
        } else {
            itemCount = 31;
        }


        // In the maximum year and month, days stop at maxDay; with a maximum of 2024-02-10 only 1
        // to 10 are offered.
        if (year == maxYear && month == maxMonth) {
            itemCount = maxDay;
        }
        dayWheel.setAdapter(new NumericWheelAdapter(1, itemCount, 2));

        // Clamps the stored day, so moving from January 31 to February 2023 leaves day at 28.
        if (day > itemCount) {
            day = itemCount;
        }
        dayWheel.setCurrentItem(day - 1);
    }

    private void updateMonthWheel(int year) {
        int itemCount;
        // In the maximum year only the months up to maxMonth are offered; the stored month is
        // clamped to that count.
        if (year == maxYear) {
            itemCount = maxMonth;
        } else {
            itemCount = 12;
        }
        monthWheel.setAdapter(new NumericWheelAdapter(1, itemCount, 1));
        if (month > itemCount) {
            month = itemCount;
        }
        monthWheel.setCurrentItem(month - 1);
    }

    private void updateYearWheel() {
        yearWheel.setAdapter(new NumericWheelAdapter(1950, maxYear, 0));
        yearWheel.setCurrentItem(year - 1950);
    }

    /**
     * Splits the yyyy-MM-dd text from getPastDate into the three max fields; parseInt accepts the
     * zero-padded parts such as "03".
     */
    private void initMaxDate(int maxDayBefore) {
        String maxDate = getPastDate(maxDayBefore);
        if (TextUtils.isEmpty(maxDate)) {
            return;
        }
        String[] dates = maxDate.split("-");
        if (dates.length >= 3) {
            maxYear = Integer.parseInt(dates[0]);
            maxMonth = Integer.parseInt(dates[1]);
            maxDay = Integer.parseInt(dates[2]);
        }
    }

    /**
     * Writes an unpadded date such as 1990-3-5; only wheel changes call this, so the title keeps
     * its layout text until a wheel moves.
     */
    private void updateDateText() {
        StringBuffer dateBuf = new StringBuffer().append(year).append("-").append(month).append("-").append(day);
        titleView.setText(dateBuf.toString());
    }

    /**
     * Calendar.add rolls over months and years, so 1 day before March 1 gives the last day of
     * February; a negative count gives a future date.
     */
    public String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_user_dialog_birthday_setting);

        titleView = (TextView) findViewById(R.id.tv_alert_title);
        Calendar calendar = Calendar.getInstance();

        yearWheel = (WheelView) findViewById(R.id.wheel_year);
        monthWheel = (WheelView) findViewById(R.id.wheel_month);
        dayWheel = (WheelView) findViewById(R.id.wheel_day);
        yearWheel.addChangingListener(wheelListener);
        monthWheel.addChangingListener(wheelListener);
        dayWheel.addChangingListener(wheelListener);
        // Wheels are filled year, then month, then day, because each range depends on the values
        // before it.
        updateYearWheel();
        updateMonthWheel(year);
        updateDayWheel(year, month);


        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        // Anchors the window to the bottom at full width, and zero decor padding lets the content
        // reach the screen edges.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View view = getWindow().getDecorView();
        view.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wlp);
    }

    public interface OnBirthDayFixedListener {
        void onBirthDayFixed(int year, int month, int day);

        void onDismiss();
    }

    /**
     * Optional; when it is null the buttons only close the dialog.
     */
    private OnBirthDayFixedListener listener;

    public void setOnBirthDayFixedListener(OnBirthDayFixedListener listener) {
        this.listener = listener;
    }

}
