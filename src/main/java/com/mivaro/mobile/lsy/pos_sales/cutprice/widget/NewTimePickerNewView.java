/*
 * A bottom picker popup built on BasePickerView. It inflates its layout into contentContainer,
 * wires the submit and cancel buttons, and hands the single date wheel to a NewWheelNewTime.
 * Callers fill the wheel with setDeliverPicker or setInstallPicker before showing the popup, and
 * setCyclic works only after one of these calls, because the wheel view is looked up there. Submit
 * passes the wheel's date, time and pickDate to the listener and then dismisses; cancel dismisses
 * without a callback.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.wheelview.view.BasePickerView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewInstallInfoBean;

import java.util.List;

/**
 * 配送时间选择
 */

public class NewTimePickerNewView extends BasePickerView implements View.OnClickListener {
    /**
     * The tags let the single onClick tell the two buttons apart.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    NewWheelNewTime wheelTime;
    private OnTimeSelectListener timeSelectListener;


    public NewTimePickerNewView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_pickerview_install_time_new, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // ----转轮
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        final View timepickerview = findViewById(R.id.timepicker);

        // The helper only stores the view here; the wheel is bound later by setDeliverPicker or
        // setInstallPicker.
        wheelTime = new NewWheelNewTime(timepickerview);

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
     * 安装时间picker
     * @param mstInstallInfoBeans
     * @param installDate
     * @param time
     */
    public void setInstallPicker(List<MSTNewInstallInfoBean> mstInstallInfoBeans, String installDate, String time) {
        wheelTime.setInstallPicker(mstInstallInfoBeans, installDate, time);
    }

    @Override
    public void onClick(View v) {
        // Any tag other than TAG_CANCEL is treated as submit.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
            return;
        } else {
            if (timeSelectListener != null) {
                // With NewWheelNewTime the time argument is always empty. pickDate is assigned
                // only by the date wheel's listener in delivery mode, so it is null until the user
                // scrolls that wheel.
                timeSelectListener.onTimeSelect(wheelTime.getSelectDate(), wheelTime.getSelectTime(), wheelTime.getPickDate());
            }
            dismiss();
            return;
        }
    }

    /**
     * Calling this before a set*Picker call fails, because the helper's wheel is still unset.
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String date, String deliveryTime, String pickDate);
    }

    /**
     * If no listener is set, submit only dismisses.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


}
