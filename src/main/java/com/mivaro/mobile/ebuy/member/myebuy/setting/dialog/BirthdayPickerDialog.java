package com.mivaro.mobile.ebuy.member.myebuy.setting.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * Date picker for the birthday. Months are 1-based both in and out (3 is March); the picker does
 * not go past today.
 */
public class BirthdayPickerDialog extends DatePickerDialog {

    public interface OnDateSetListener2 {
        void onDateSet(int year, int month, int day);
    }

    private OnDateSetListener2 listener;

    public BirthdayPickerDialog(Context context, int year, int month, int day) {
        super(context, null, year, month - 1, day);
        getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    public void setOnDateSetListener(OnDateSetListener2 listener) {
        this.listener = listener;
        setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (BirthdayPickerDialog.this.listener != null) {
                    BirthdayPickerDialog.this.listener.onDateSet(year, month + 1, dayOfMonth);
                }
            }
        });
    }
}
