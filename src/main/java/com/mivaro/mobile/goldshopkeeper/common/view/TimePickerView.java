package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Bottom time picker: wheels by type, a title, cancel and confirm. Confirm hands the picked time to
 * the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    private final WheelTime wheelTime;
    private final TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;
    private WheelTime.TimeSelectCallback timeSelectCallback;
    /**
     * The view the picked time is meant for, kept for the caller.
     */
    private TextView textView;

    public TimePickerView(Context context, Type type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        View btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag("submit");
        View btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        wheelTime = new WheelTime(findViewById(R.id.timepicker), type);
        wheelTime.setTimeSelectCallback(new WheelTime.TimeSelectCallback() {
            @Override
            public void selectYear(int year) {
                if (timeSelectCallback != null) {
                    timeSelectCallback.selectYear(year);
                }
            }
        });
        setTime(null);
    }

    /**
     * As the two-argument form; cancelable says whether a touch outside closes the picker.
     */
    public TimePickerView(Context context, Type type, boolean cancelable) {
        this(context, type);
        setCancelable(cancelable);
    }

    public void setTextView(TextView tv) {
        this.textView = tv;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRange(int startYear, int endYear) {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
        setTime(null);
    }

    /**
     * From startYear to the current year and month.
     */
    public void setRange(int startYear) {
        Calendar now = Calendar.getInstance();
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(now.get(Calendar.YEAR));
        wheelTime.setEndMonth(now.get(Calendar.MONTH) + 1);
        setTime(null);
    }

    public void setYearAndMonth(int startYear, int endYear, int startMonth, int endMonth) {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
        wheelTime.setStartMonth(startMonth);
        wheelTime.setEndMonth(endMonth);
        setTime(null);
    }

    /**
     * Shows the given time within the limits; null shows now. Changing a limit shows now again.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * Shows the month of the date within the limits set for the commission months.
     */
    public void setTimeByCommission(Date date) {
        setTime(date);
    }

    public void setType(Type type) {
        wheelTime.setType(type);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setLimitMonth(int limitMonth) {
        wheelTime.setLimitStartMonth(limitMonth);
        setTime(null);
    }

    public void updateLimitStartMonth(int currentYear, int startMonth) {
        wheelTime.updateLimitStartMonth(currentYear, startMonth);
    }

    public void updateLimitStartMonth1(int currentYear, int startMonth) {
        wheelTime.updateLimitStartMonth1(currentYear, startMonth);
    }

    public void setTimeSelectCallback(WheelTime.TimeSelectCallback timeSelectCallback) {
        this.timeSelectCallback = timeSelectCallback;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    public void onClick(View v) {
        if (!"cancel".equals(v.getTag()) && timeSelectListener != null) {
            try {
                timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()));
            } catch (ParseException e) {
                // getTime always writes the form dateFormat reads.
                throw new IllegalStateException(e);
            }
        }
        dismiss();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
