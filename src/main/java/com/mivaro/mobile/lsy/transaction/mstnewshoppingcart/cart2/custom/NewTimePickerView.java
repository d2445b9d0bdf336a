/*
 * A picker with a date wheel and a time wheel for delivery or installation slots that reports the
 * chosen date, time and pick date on confirm. The constructor inflates the layout into
 * BasePickerView's content container and passes the wheel area to NewWheelTime, which builds both
 * wheels and tracks the selection. This class only forwards setup calls and reads the result back.
 * Fill the wheels with setDeliverPicker or setInstallPicker before calling setCyclic.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewArriveInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewInstallInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.view.BasePickerView;

import java.util.List;

public class NewTimePickerView extends BasePickerView implements View.OnClickListener {

    private TextView tvTitle;

    NewWheelTime wheelTime;

    private OnTimeSelectListener timeSelectListener;

    private View btnSubmit, btnCancel;

    public NewTimePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_pickerview_install_time, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        // onClick compares these tags, and anything not tagged "cancel" is handled as confirm.
        btnSubmit.setTag("submit");
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // ----顶部标题
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // ----时间转轮

        final View timepickerview = findViewById(R.id.timepicker);
        wheelTime = new NewWheelTime(timepickerview);
    }


    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (timeSelectListener != null) {
                // The values are read from NewWheelTime when the click happens, so they reflect
                // the last wheel positions. The dialog is dismissed even when no listener is set.
                timeSelectListener.onTimeSelect(wheelTime.getSelectDate(), wheelTime.getSelectTime(), wheelTime.getPickDate());
            }
            dismiss();
        }
    }

    /**
     * Both wheels are only assigned in setDeliverPicker or setInstallPicker, so this call must
     * come after one of them.
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    //设置配送时间
    public void setDeliverPicker(List<MSTNewArriveInfoBean> arriveDates, String deliveryDate, String deliveryTime) {
        wheelTime.setDeliverPicker(arriveDates, deliveryDate, deliveryTime);
    }

    //设置安装时间
    public void setInstallPicker(List<MSTNewInstallInfoBean> installDates, String installDate, String installTime) {
        wheelTime.setInstallPicker(installDates, installDate, installTime);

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
