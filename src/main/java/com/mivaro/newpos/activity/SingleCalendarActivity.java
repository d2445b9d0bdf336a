/*
 * A single-date picker screen. onCreate gives SingleDayPikerView a DataModel, taken from a
 * serialized extra when one is present and otherwise built from plain intent extras. It also gives
 * the view a controller, which returns the picked day to the caller in two text formats and closes
 * the screen. The base class hooks are left empty, so all setup happens in onCreate.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.view.muticalendar.SingleDatePickerController;
import com.mivaro.newpos.view.muticalendar.DatePickerController.FailEven;
import com.mivaro.newpos.view.muticalendar.SingleDayPikerView;
import com.mivaro.newpos.view.muticalendar.SingleDayPikerView.DataModel;
import com.mivaro.newpos.view.muticalendar.SingleMonthAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SingleCalendarActivity extends BaseActivity {
    /**
     * Parses the optional "date" extra, which must be in this pattern.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set only inside initDataModel, from the "exceptionAgain" extra.
     */
    private boolean isExceptionAgainTime;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_single_calendar;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("单选日历-日期选择");
        SingleDayPikerView singleDayPikerView = findViewById(R.id.dpv_calendar);
        findViewById(R.id.rl_switch_back).setOnClickListener(onCloseClickListener);
        String key = SingleDayPikerView.DataModel.class.getSimpleName();
        // The extra key is the simple class name of DataModel. When that extra exists,
        // initDataModel is never called.
        singleDayPikerView.setParameter((DataModel) (getIntent().hasExtra(key) ? getIntent().getSerializableExtra(key) : initDataModel(singleDayPikerView)),
                datePickerController);

    }

    /**
     * 未通过参数传入DataModel时，根据Intent中的其他参数构建
     */
    private DataModel initDataModel(SingleDayPikerView dayPikerView) {
        String defaultSelectDate = getIntent().getStringExtra("date");
        isExceptionAgainTime = getIntent().getBooleanExtra("exceptionAgain", false);
        DataModel dataModel = new DataModel();
        // The range starts one month back, and the year is read after the shift. If the current
        // month is January, yearStart becomes the previous year.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.MONTH, -1);
        dataModel.setYearStart(instance.get(Calendar.YEAR));
        //获取异常重发不同的开始时间
        if (isExceptionAgainTime) {
            if (getIntent().hasExtra("operatorCount")) {
                //日期有效范围由operatorCount决定
                dataModel.setMonthStart(instance.get(Calendar.MONTH) + 1);
                //可操作天数，默认60
                int operatorCount = getIntent().getIntExtra("operatorCount", 60);
               //月份数为 天数/30 + 1， 如天数为60， 则为 60/30 + 1 = 3
                int v = operatorCount / 30;
                // Integer division truncates: 45 days gives 45/30 = 1, plus 1, for 2 months.
                dataModel.setMonthCount(v + 1);
                dataModel.setDayCount(operatorCount);
            } else {
                dataModel.setMonthStart(instance.get(Calendar.MONTH) + 1);
                // Without operatorCount the picker spans 12 months and sets no day limit.
                dataModel.setMonthCount(12);
            }
            dayPikerView.setIsExceptionAgainTime();
        } else {
            //共显示3个月
            dataModel.setMonthStart(instance.get(Calendar.MONTH) );
            dataModel.setMonthCount(3);
        }
        SingleMonthAdapter.SelectedDays<SingleMonthAdapter.CalendarDay> selectedDays = new SingleMonthAdapter.SelectedDays<>();
        // A selected day is set only when the "date" text is non-empty.
        if (!TextUtils.isEmpty(defaultSelectDate)) {
            Date date = null;
            try {
                date = sdf.parse(defaultSelectDate);
            } catch (ParseException e) {
            }
            selectedDays.setSelect(new SingleMonthAdapter.CalendarDay(date));
            dataModel.setSelectedDays(selectedDays);
        }
        return dataModel;
    }

    private SingleDatePickerController datePickerController = new SingleDatePickerController() {
        @Override
        public void onDayOfMonthSelected(SingleMonthAdapter.CalendarDay day) {
            if (day != null) {
                Intent intent = new Intent();
                // The month is shown as month + 1 with two digits, and the day also has two
                // digits. Month 0 and day 5 give "year-01-05" under "result" and "year0105" under
                // "result1".
                intent.putExtra("result", String.format("%s-%02d-%02d", day.getYear(), (day.getMonth() + 1), day.getDay()));
                intent.putExtra("result1", String.format("%s%02d%02d", day.getYear(), (day.getMonth() + 1), day.getDay()));
                setResult(RESULT_OK, intent);
                finish();
                // The slide animation is applied to the closing transition started by finish.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        }
        @Override
        public void alertSelectedFail(FailEven failEven) {

        }

    };

    private View.OnClickListener onCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closing here sets no result, so the caller receives RESULT_CANCELED.
            finish();
        }
    };

}
