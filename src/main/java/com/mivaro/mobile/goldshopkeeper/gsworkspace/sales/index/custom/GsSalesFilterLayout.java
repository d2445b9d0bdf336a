/*
 * Sales filter panel that lets the user choose either one preset period from a grid or a start and
 * end day from a date picker, then hands the choice to an OnConfirmClick listener. The two ways of
 * choosing cancel each other out: tapping a preset clears both date texts, and picking a date
 * clears the preset highlight and selectedTime. Dates are kept only as yyyy-MM-dd text in the two
 * TextViews and are parsed back whenever the picker opens or a new date is checked against the
 * other bound. Presets arrive through setTimeData, and setOnConfirmClick must be called before
 * confirm is tapped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.adapter.GsSalesFilterItemAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.ChooseTimeBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GsSalesFilterLayout extends LinearLayout implements View.OnClickListener{
    private TextView startTimeView,endTimeView,resetView,confirmView;
    private MyGridView timeGrid;
    private Context context;
    private List<ChooseTimeBean> timeList;
    private GsSalesFilterItemAdapter timeAdapter;
    private ChooseTimeBean selectedTime;//选中的固定时间段，开始、结束时间是别设置了另一个属性
    private TimePickerView timePicker;
    /**
     * Records which date text opened the picker, so the callback of the single shared picker knows
     * whether the chosen day is a start or an end.
     */
    private TextView selectedTimeView;

    public GsSalesFilterLayout(Context context) {
        super(context);
        this.context = context;
        inflateLayout(context);
    }

    public GsSalesFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(context);
    }

    public GsSalesFilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(context);
    }

    /**
     * Every constructor calls this method, so all views, the adapter and the picker are set before
     * any click can arrive.
     */
    private void inflateLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gs_sales_filter, this);
        startTimeView = view.findViewById(R.id.tv_choose_start_time);
        endTimeView = view.findViewById(R.id.tv_choose_end_time);
        resetView = view.findViewById(R.id.tv_reset);
        confirmView = view.findViewById(R.id.tv_confirm);

        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        timeGrid = view.findViewById(R.id.gv_time_content);
        // This list object is handed to the adapter and later refilled in place by setTimeData, so
        // it must stay the same instance.
        timeList = new ArrayList<>();
        timeAdapter = new GsSalesFilterItemAdapter(context, timeList, new GsSalesFilterItemAdapter.OnItemTimeListener() {
            @Override
            public void onItemClicked(ChooseTimeBean bean) {
                // A preset replaces any custom range, so the date texts are cleared; the adapter
                // has already highlighted the tapped row.
                selectedTime = bean;
                clearTimeTexts();
            }
        });
        timeGrid.setAdapter(timeAdapter);

        // One picker serves both date fields; the years run from 2018 through the current year,
        // and the wheels do not wrap around.
        timePicker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setLimitMonth(1);
        timePicker.setRange(2018,TimesUtils.getCurrYear());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A future day is refused before any other check, so the text stays unchanged and
                // the choice is dropped.
                if (date.getTime() > new Date().getTime()){
                    ToastUtil.showMessage("选择时间不能迟于当前时间");
                    return;
                }
                // For the start field, a day later than the shown end day is refused, and an empty
                // end text skips the check; for example, if the end shows some day and the day
                // after it is picked as the start, a toast appears and the old start stays.
                if (selectedTimeView.equals(startTimeView)){
                    if (GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())
                            && date.getTime() > TimesUtils.parseToDate(endTimeView.getText().toString().trim(),"yyyy-MM-dd").getTime()){
                        ToastUtil.showMessage("起始时间不能迟于结束时间");
                        return;
                    }
                    startTimeView.setText(TimesUtils.getTimeFormater(date.getTime(),"yyyy-MM-dd"));
                    resetSelection();
                }else {
                    // This mirrors the start check: an end day earlier than the shown start day is
                    // refused, and an empty start text skips the check.
                    if (GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())
                            && date.getTime() < TimesUtils.parseToDate(startTimeView.getText().toString().trim(),"yyyy-MM-dd").getTime()){
                        ToastUtil.showMessage("结束时间不能早于开始时间");
                        return;
                    }
                    endTimeView.setText(TimesUtils.getTimeFormater(date.getTime(),"yyyy-MM-dd"));
                    resetSelection();
                }
            }
        });
    }

    /**
     * Clears the grid highlight and the chosen preset together, so confirm no longer sends a
     * preset.
     */
    private void resetSelection(){
        timeAdapter.resetCheckStatus();
        selectedTime = null;
    }

    private void resetFilter(){
        clearTimeTexts();
        resetSelection();
    }

    private void clearTimeTexts(){
        startTimeView.setText("");
        endTimeView.setText("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_choose_start_time:
                selectedTimeView = startTimeView;
                // The picker is reopened only when it is not already showing, and it starts on the
                // day already in the text, or on today when the text is empty.
                if (!timePicker.isShowing()){
                    String dateStr = startTimeView.getText().toString().trim();
                    Date currDate = TextUtils.isEmpty(dateStr) ? new Date() : TimesUtils.parseToDate(dateStr,"yyyy-MM-dd");
                    timePicker.setTime(currDate);
                    timePicker.show();
                }
                break;
            case R.id.tv_choose_end_time:
                selectedTimeView = endTimeView;
                if (!timePicker.isShowing()){
                    String dateStr = endTimeView.getText().toString().trim();
                    Date currDate = TextUtils.isEmpty(dateStr) ? new Date() : TimesUtils.parseToDate(dateStr,"yyyy-MM-dd");
                    timePicker.setTime(currDate);
                    timePicker.show();
                }
                break;
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_confirm:
                // A chosen preset takes priority; the date texts are empty after a preset tap in
                // any case.
                if (GeneralUtils.isNotNull(selectedTime)){
                    confirmListener.onConfirm(selectedTime.getStartTime(),selectedTime.getEndTime());
                }else {
                    String startTime = startTimeView.getText().toString();
                    String endTime = endTimeView.getText().toString();
                    // When both bounds are empty or both are filled they are sent as they are, so
                    // an untouched panel confirms with two empty strings; when only one bound is
                    // filled, a toast names the missing one.
                    if ((GeneralUtils.isNullOrZeroLenght(startTime) && GeneralUtils.isNullOrZeroLenght(endTime))
                            || (GeneralUtils.isNotNullOrZeroLenght(startTime) && GeneralUtils.isNotNullOrZeroLenght(endTime))){
                        confirmListener.onConfirm(startTime,endTime);
                    }else if (GeneralUtils.isNullOrZeroLenght(startTime)){
                        ToastUtil.showMessage("请选择开始时间");
                    }else {
                        ToastUtil.showMessage("请选择结束时间");
                    }
                }
                break;
        }
    }

    public interface OnConfirmClick {
        void onConfirm(String startTime,String endTime);
    }
    private OnConfirmClick confirmListener;
    public void setOnConfirmClick(OnConfirmClick listener){
        confirmListener = listener;
    }

    /**
     * 外部传来的固定时间段，替换原有数据，不能追加
     */
    public void setTimeData(List<ChooseTimeBean> list) {
        // The items are replaced in place, so the adapter, which holds this same list, sees them;
        // a null or empty list leaves the previous presets showing.
        if (GeneralUtils.isNotNull(timeList) && GeneralUtils.isNotNullOrZeroSize(list)) {
            timeList.clear();
            timeList.addAll(list);
            timeAdapter.notifyDataSetChanged();
        }
    }

}
