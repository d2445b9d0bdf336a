/*
 * Wraps a two-wheel date and time chooser in a BasePickerView. The constructor inflates the layout
 * into contentContainer, wires the submit and cancel buttons and hands the picker area to a
 * WheelTime. Callers then pass TimePickerData through setPicker, which builds the wheels, and
 * register an OnTimeSelectListener. On submit, the current WheelTime selection is forwarded to
 * that listener.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.TimePickerData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.TimePickerData.TimeData;

public class TimePickerView extends BasePickerView implements View.OnClickListener {

    WheelTime wheelTime;
    private View submitButton;
    private View cancelButton;
    private TextView titleView;
    private OnTimeSelectListener listener; // 回调接口

    public TimePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pos_order_pickerview_delivery_time, contentContainer);
        //顶部监听事件
        submitButton = findViewById(R.id.btnSubmit);
        // The tags let onClick tell the buttons apart; only "cancel" is checked, so any other
        // tagged view that uses this listener acts as submit.
        submitButton.setTag("submit");
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setTag("cancel");
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tvTitle);
        //选时控件
        View timepickerview = findViewById(R.id.timepicker);
        // WheelTime only stores the view here; the wheels are looked up and filled later, in
        // setPicker.
        wheelTime = new WheelTime(timepickerview);
    }

    @Override
    public void onClick(View view) {
        String tag = (String) view.getTag();
        if (tag.equals("cancel")) {
            dismiss();
            return;
        } else {
            if (listener != null) {
                // The values are read from WheelTime at click time, so until
                // setPicker(TimePickerData) has filled a wheel they are null or 0. The picker is
                // not dismissed on this path.
                listener.onTimeSelect(wheelTime.getSelectDateNextData(), wheelTime.getSelectDateData(), wheelTime.getSelectDateIndex(), wheelTime.getSelectTimeData(), wheelTime.getSelectTimeIndex());
            }
            return;
        }
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置可以选择的时间范围
     *
     * @param timePickerData
     */
    public void setPicker(TimePickerData timePickerData) {
        wheelTime.setPicker(timePickerData);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 时间选择后回调接口
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(TimeData dateNext, TimeData date, int dateId, TimeData time, int timeId);
    }
}
