/*
 * Hosts a year-month-day TimePickerView and returns one chosen date to the caller. It reads an
 * optional "start" or "end" date extra, opens the picker at that date or at today, and on a
 * selection returns the date as yyyy-MM-dd under the key it received, with result code 1.
 * Dismissing the picker just finishes the activity. createPicker must run before showTimePicker,
 * which uses timePicker.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview_new.listener.OnDismissListener;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MSTTimePickActivity extends Activity {

    private String selectedDate;
    private TimePickerView timePicker;
    private String startDateText;
    private String endDateText;
    /**
     * Stays null when no date extra is given or it does not parse, and the picker then opens on
     * today.
     */
    private Date parsedDate;

    /**
     * Pads to two digits: 7 gives "07", 12 gives "12".
     */
    private String padTwoDigits(int value) {
        return value < 10 ? "0" + value : value + "";
    }

    private void showTimePicker() {
        startDateText = getIntent().getStringExtra("start");
        endDateText = getIntent().getStringExtra("end");

        if (!TextUtils.isEmpty(startDateText) || !TextUtils.isEmpty(endDateText)) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // When both extras are present, "start" is used.
                if (!TextUtils.isEmpty(startDateText)) {

                    parsedDate = formatter.parse(startDateText);
                } else {

                    parsedDate = formatter.parse(endDateText);
                }
            } catch (ParseException e) {
                // Unparsable text leaves parsedDate null, so the picker falls back to today.
                e.printStackTrace();
            }

        }

        timePicker.setCyclic(false);
        timePicker.setCancelable(true);

        if (parsedDate != null) {

            timePicker.setTime(parsedDate);
        } else {

            timePicker.setTime(new Date());
        }
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar c = Calendar.getInstance(Locale.getDefault());
                c.setTime(date);
                // Calendar months count from 0, so the month value 2 becomes "03"; day 7 becomes
                // "07".
                selectedDate = c.get(Calendar.YEAR) + "-" +
                        padTwoDigits(c.get(Calendar.MONTH) + 1)
                        + "-" + padTwoDigits(c.get(Calendar.DAY_OF_MONTH));

                Intent intent = new Intent();

                // The date goes back under the key that came in; with neither key, the intent
                // carries no date and the caller updates nothing.
                if (!TextUtils.isEmpty(startDateText)) {

                    intent.putExtra("start", selectedDate);
                } else if (!TextUtils.isEmpty(endDateText)) {

                    intent.putExtra("end", selectedDate);
                }

                // Result code 1 is sent on every selection; MSTMyCustomerSelectDialog checks the
                // request code and the data, not this code.
                setResult(1, intent);
                finish();
            }
        });

        timePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

                // Leaving the picker without a choice ends the activity with no result data.
                finish();
            }
        });
        timePicker.show();

    }

    private void createPicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_time_pick);
        createPicker();
        showTimePicker();
    }
}
