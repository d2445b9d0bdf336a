/*
 * Picker that lets the user choose one string from a list on a single wheel and hands the choice
 * to a listener. The constructor inflates the layout into the inherited contentContainer, tags the
 * two buttons and builds a OneChooseWheelTime on the wheel area. Later calls to initPicker or
 * setTime reload the wheel. On submit the wheel's current string goes to the listener, and both
 * buttons dismiss the picker.
 */
package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.util.ArrayList;

public class OneChooseTimePickerView extends BasePickerView implements View.OnClickListener {
    OneChooseWheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;
    private View btnSubmit, btnCancel;
    private TextView tvTitle;

    /**
     * 供选择的时间列表
     *
     * @param context  the context
     * @param timelist the timelist
     */
    public OneChooseTimePickerView(Context context, ArrayList<String> timelist) {
        super(context);

        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.one_choose_pickerview_time, contentContainer);    // add到contentContainer里面

        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        // onClick tells the buttons apart by these tags, so they must stay in step with its
        // checks.
        btnSubmit.setTag("submit");
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // -----顶部标题
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        // ----时间转轮
        final View timepickerView = findViewById(R.id.timepicker);
        wheelTime = new OneChooseWheelTime(timepickerView);

        // ---设置时间范围 设置时间数组
        wheelTime.setPicker(timelist, 0);

    }

    public void initPicker(ArrayList<String> timelist) {
        wheelTime.setPicker(timelist, 0);
    }


    @Override
    public void onClick(View v) {
        // Any view whose tag is not "cancel" counts as submit.
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
            return;
        } else {
            if (timeSelectListener != null) {
                // Passes whatever the wheel last stored, which is null if no non-empty list was
                // ever loaded.
                timeSelectListener.onTimeSelect(wheelTime.getSelectTime());
            }
            dismiss();
            return;
        }

    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    /**
     * 设置选中时间
     *
     * @param time 要选中的时间
     */
    public void setTime(String time, ArrayList<String> timeL) {
        // Falls back to 0 when time is empty or absent from the list. With duplicates the last
        // match wins: "10:00" in ["9:00","10:00","10:00"] selects 2.
        int indexItem = 0;
        if (GeneralUtils.isNotNullOrZeroLenght(time) && GeneralUtils.isNotNullOrZeroSize(timeL)) {
            for (int i = 0; i < timeL.size(); i++) {
                if (time.equals(timeL.get(i))) {//如果相同
                    indexItem = i;
                }
            }

        }
        wheelTime.setPicker(timeL, indexItem);
    }


    /**
     * 设置标题
     *
     * @param tilte
     */
    public void setTitle(String tilte) {
        tvTitle.setText(tilte);
    }


    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }
}
