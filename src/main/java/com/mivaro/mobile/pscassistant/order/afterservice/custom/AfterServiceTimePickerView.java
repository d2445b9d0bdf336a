/*
 * A popup that picks an on-site visit time. The constructor inflates the picker layout into the
 * base view's contentContainer, wires the confirm and cancel buttons, and passes the wheel area to
 * an AfterServiceWheelTime, which holds the chosen date and time slot. Callers fill the wheels
 * with setPicker or setTimeListPicker. On confirm, the listener receives the wheel's current date
 * and time strings; the popup then dismisses whether the user confirmed or cancelled.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;

import java.util.List;

/**
 * 上门时间选择控件
 */
public class AfterServiceTimePickerView extends BasePickerView implements View.OnClickListener {

    private View btnSubmit;
    private View btnCancel;
    private TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;

    AfterServiceWheelTime wheelTime;

    public AfterServiceTimePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pos_order_pickerview_install_time, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        // The tags are the only way onClick tells the two buttons apart.
        btnSubmit.setTag("submit");
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // ----时间转轮
        final View timepickerview = findViewById(R.id.timepicker);
        wheelTime = new AfterServiceWheelTime(timepickerview);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // Any clicked view whose tag is not "cancel" is treated as submit.
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (timeSelectListener != null) {
                // The time is null when only setPicker filled the wheels, or when the chosen date
                // has no slots.
                timeSelectListener.onTimeSelect(wheelTime.getSelectDate(), wheelTime.getSelectTime());
            }
            dismiss();
        }
    }


    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    //选择上门时间
    public void setPicker(String installTime, String installDate) {
        // installTime becomes the first of seven listed days, and installDate is the day to
        // preselect.
        wheelTime.setPicker(installTime, installDate);
    }

    //多个时间
    public void setTimeListPicker(List<ServiceTimeInfo> serviceTimes, String installTime, String installDate) {
        // Here installTime is matched against the listed dates and installDate against the slots
        // of the preselected date.
        wheelTime.setTimeListPicker(serviceTimes, installTime, installDate);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    /**
     * Called once per confirm, before the popup dismisses.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String date, String time);
    }
}
