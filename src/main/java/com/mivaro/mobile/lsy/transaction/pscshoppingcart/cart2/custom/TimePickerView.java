/*
 * Picker built on BasePickerView that shows a day wheel and a time wheel through WheelTime and
 * reports the chosen pair when submit is tapped. Callers pass choices with setPicker, optionally
 * calling setInitDate first so WheelTime can preselect them. setCyclic works only after setPicker,
 * because the wheels are looked up there.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.wheelview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：日期时间选择器
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private OnTimeSelectListener timeSelectListener;
    private View submitButton, cancelButton;
    private TextView titleText;
    WheelTime wheelTime;

    public TimePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_pickerview_install_time, contentContainer);
        submitButton = findViewById(R.id.btnSubmit);
        // These tags are what onClick uses to tell the two buttons apart.
        submitButton.setTag("submit");
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setTag("cancel");
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tvTitle);

        final View timepickerView = findViewById(R.id.timepicker);
        wheelTime = new WheelTime(timepickerView);

    }

    @Override
    public void onClick(View v) {
        // Any clicked view not tagged "cancel" counts as submit, and the dialog is dismissed in
        // both cases. On submit, the listener gets WheelTime's last selected day and time, either
        // of which may be null if setPicker never set it.
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelect(wheelTime.getSelectDate(), wheelTime.getSelectTime());
            }
            dismiss();
        }
    }

    public TimePickerView setBtnSubmitTextColor(@ColorInt int textColor) {
        // The text colour applies only when the submit view is a Button; otherwise nothing
        // changes, and this is still returned for chaining.
        if (submitButton != null && submitButton instanceof Button) {
            ((Button) submitButton).setTextColor(textColor);
        }
        return this;
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }


    /**
     * Must be called before setPicker, which reads these values to choose the initial wheel
     * positions.
     */
    public void setInitDate(String initDate, String initYime) {
        wheelTime.setInitDate(initDate, initYime);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setPicker(ArrayList<String> options, ArrayList<List<String>> options2) {
        wheelTime.setPicker(options, options2);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }


    public interface OnTimeSelectListener {
        public void onTimeSelect(String selectDay, String selectTime);
    }
}
