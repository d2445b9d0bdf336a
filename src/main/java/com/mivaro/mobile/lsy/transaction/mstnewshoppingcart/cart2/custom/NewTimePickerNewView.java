/*
 * A single date wheel for delivery or installation slots that reports the chosen values when the
 * user confirms. The constructor inflates the layout into BasePickerView's content container and
 * hands the wheel area to NewWheelNewTime, which owns the wheel and the current choice. The
 * setters here only forward to it. The caller fills the wheel with setDeliverPicker or
 * setInstallPicker and can set a title and a listener. On confirm the listener gets the helper's
 * date, time and pick date.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallGroup;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewInstallInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.view.BasePickerView;

import java.util.List;

public class NewTimePickerNewView extends BasePickerView implements View.OnClickListener {

    private TextView tvTitle;

    NewWheelNewTime wheelNewTime;

    private OnTimeSelectListener timeSelectListener;

    private View btnSubmit, btnCancel;

    public NewTimePickerNewView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_pickerview_install_time_new, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        // The String tags are what onClick compares, and any tag other than "cancel" is handled as
        // confirm.
        btnSubmit.setTag("submit");
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // ----顶部标题
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // ----时间转轮

        final View timepickerview = findViewById(R.id.timepicker);
        wheelNewTime = new NewWheelNewTime(timepickerview);
    }


    @Override
    public void onClick(View v) {
        // Only the two buttons get this listener, and both are given a String tag in the
        // constructor, so the cast and equals always see a tag.
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (timeSelectListener != null) {
                // The values are read from the helper at click time; its getSelectTime always
                // returns an empty string because there is no time wheel. The dialog closes
                // whether or not a listener is set.
                timeSelectListener.onTimeSelect(wheelNewTime.getSelectDate(), wheelNewTime.getSelectTime(), wheelNewTime.getPickDate());
            }
            dismiss();
        }
    }

    /**
     * The wheel is only looked up inside setDeliverPicker or setInstallPicker, so call one of
     * those first.
     */
    public void setCyclic(boolean cyclic) {
        wheelNewTime.setCyclic(cyclic);
    }

    //设置配送时间
    public void setDeliverPicker(List<MSTDeliveryAndInstallGroup.DeliveryInfoList> deliverdates, String deliveryDate, String deliveryTime) {
        wheelNewTime.setDeliverPicker(deliverdates, deliveryDate, deliveryTime);
    }

    //设置安装时间
    public void setInstallPicker(List<MSTNewInstallInfoBean> installdates, String installDate, String installTime) {
        wheelNewTime.setInstallPicker(installdates, installDate, installTime);

    }


    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String date, String time, String pickDate);
    }


}
