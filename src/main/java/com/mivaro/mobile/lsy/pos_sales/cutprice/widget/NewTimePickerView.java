/*
 * A bottom picker popup built on BasePickerView with separate date and time wheels, both driven by
 * a NewWheelTime. The constructor inflates the layout into contentContainer and wires the submit
 * and cancel buttons by tag. setDeliverPicker or setInstallPicker must run before setCyclic,
 * because both wheels are looked up only in those calls. Submit reports the selected date, time
 * and pickDate to the listener and then dismisses; cancel dismisses without a callback.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.wheelview.view.BasePickerView;

import java.util.List;

/**
 * 配送时间选择
 */

public class NewTimePickerView extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    NewWheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;


    public NewTimePickerView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_pickerview_install_time, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        // These tags are the only way onClick tells submit from cancel.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // ----转轮
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        final View timepickerview = findViewById(R.id.timepicker);

        // No wheels are bound yet; a set*Picker call must follow before the popup is useful.
        wheelTime = new NewWheelTime(timepickerview);

    }

    /**
     * 配送时间picker
     * @param arrivalInfoBeen
     * @param deliveryDate
     * @param time
     */
    public void setDeliverPicker(List<WriteOffScheduleTimeResp.DeliveryInfo> arrivalInfoBeen, String deliveryDate, String time) {
        wheelTime.setDeliverPicker(arrivalInfoBeen, deliveryDate, time);
    }

    /**
     * Install mode never sets pickDate, so submit reports null for it unless delivery mode ran
     * earlier on this same wheel helper.
     */
    public void setInstallPicker(List<WriteOffScheduleTimeResp.InstallationInfo> mstInstallInfoBeans, String installDate, String time) {
        wheelTime.setInstallPicker(mstInstallInfoBeans, installDate, time);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // A tag other than TAG_CANCEL counts as submit.
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
            return;
        } else {
            if (timeSelectListener != null) {
                // The values are read at click time from the helper's fields, which the wheel
                // listeners keep current.
                timeSelectListener.onTimeSelect(wheelTime.getSelectDate(), wheelTime.getSelectTime(), wheelTime.getPickDate());
            }
            dismiss();
            return;
        }
    }

    /**
     * This applies to both wheels and requires an earlier set*Picker call.
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String date, String deliveryTime, String pickDate);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


}
