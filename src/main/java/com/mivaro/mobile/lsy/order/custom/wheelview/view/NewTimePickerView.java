/*
 * A picker view that inflates a layout with a title, submit and cancel buttons, and a two-wheel
 * area whose logic is handed to NewWheelTime. Callers fill the wheels through setBookTimePicker
 * and may register an OnTimeSelectListener. On submit, the listener receives the wheels' current
 * PreTime before dismiss runs. On cancel, only dismiss runs. setCyclic and setTitle pass straight
 * through to the wheels and the title view.
 */
package com.mivaro.mobile.lsy.order.custom.wheelview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;

import java.util.List;

/**
 * Time Picker
 */
public class NewTimePickerView extends BasePickerView implements View.OnClickListener {
    NewWheelTime wheelTime;
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;

    public NewTimePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.lsy_order_pickerview_install_time, contentContainer);
        // -----title
        btnSubmit = findViewById(R.id.btnSubmit);
        // Tags let the shared onClick handler tell the two buttons apart.
        btnSubmit.setTag("submit");
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        //----- time picker
        final View timepickerview = findViewById(R.id.timepicker);
        // Both wheels are looked up inside this container view, so the layout must contain the
        // date and time wheel ids.
        wheelTime = new NewWheelTime(timepickerview);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (timeSelectListener != null) {
                // The value may be null if no options were set or the stored indices no longer fit
                // the list.
                timeSelectListener.onTimeSelect(wheelTime.getSelectTime());

            }
            dismiss();
        }
    }

    public void setBookTimePicker(List<OrderRepayInfo.PreTime> preTimes, OrderRepayInfo.PreTime selectTime) {
        wheelTime.setBookTimePicker(preTimes, selectTime);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(OrderRepayInfo.PreTime time);
    }

}
