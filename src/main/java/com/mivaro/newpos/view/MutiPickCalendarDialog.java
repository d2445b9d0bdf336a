/*
 * Shows a dialog where the user picks a start day and an end day on a calendar that spans several
 * months, and returns both as yyyyMMdd strings. The setters must run before the dialog is first
 * shown, because onCreate builds the view only once from the stored strings and flags. initView
 * parses any preset dates, gives the MutiDayPikerView its month range and preset selection, and
 * can scroll to the start month. After that the picker reports each selection to
 * datePickerController, which rewrites strStartDate, strEndDate and both labels. The confirm
 * button dismisses the dialog and then passes those strings to the callback.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.view.muticalendar.DatePickerController;
import com.mivaro.newpos.view.muticalendar.MutiDayPikerView;
import com.mivaro.newpos.view.muticalendar.SimpleMonthAdapter;
import com.mivaro.payment.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 多选日历控件
 *
 */

public class MutiPickCalendarDialog extends Dialog {

    /**
     * Enabled only while both a start and an end day are set; initView and onDayOfMonthSelected
     * each recompute this.
     */
    private Button btnConfirm;
    /**
     * Toast text for a rejected selection; it is set only through setOver_max_warn, so it must be
     * set before the picker can reject anything.
     */
    private String over_max_warn;
    private TextView tvStartDate, tvEndDate;
    private Context mContext;
    private MutiDayPikerView mDayPikerView;
    /**
     * strStartDate and strEndDate hold yyyyMMdd strings: read as presets in initView, overwritten
     * on every picker selection, and handed to the callback on confirm.
     */
    private String strStartDate;
    private String strEndDate;
    /**
     * Also picks which month range initView builds, and is passed on to the picker view.
     */
    private boolean isDayAfter = false; //判断是否需要计算今天之后的日期
    /**
     * Passed to the picker as mostDaysNum; alertSelectedFail shows no toast when this is 366.
     */
    private int maxSelete = 0;
    private boolean isIncludeClear = false;
    private  boolean is_scrollToPosition=true;//默认支持定位
    /**
     * Number of 12-month blocks the calendar covers, plus one extra month when isDayAfter is
     * false.
     */
    private int yearShowCount=1;

    public void setIs_scrollToPosition(boolean is_scrollToPosition) {
        this.is_scrollToPosition = is_scrollToPosition;
    }
    public void setOver_max_warn(String over_max_warn) {
        this.over_max_warn = over_max_warn;
    }
    public void setStrEndDate(String strEndDate) {
        this.strEndDate = strEndDate;
    }

    public void setStrStartDate(String strStartDate) {
        this.strStartDate = strStartDate;
    }

    public void setTvEndDate(TextView tvEndDate) {
        this.tvEndDate = tvEndDate;
    }

    private OnMutiPickCalendarCallBack onMutiPickCalendarCallBack;
    public static final String CLEAR_DATE = "MutiPickCalendarDialog.clear_date";
    /**
     * Only stores its arguments; the views are looked up later in onCreate.
     */
    public MutiPickCalendarDialog(@NonNull Context context, boolean isDayAfter, int maxSelete,int yearShowCount,
                                  OnMutiPickCalendarCallBack onMutiPickCalendarCallBack) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.isDayAfter = isDayAfter;
        this.maxSelete = maxSelete;
        this.yearShowCount=yearShowCount;
        this.onMutiPickCalendarCallBack = onMutiPickCalendarCallBack;
    }

    private View closeView;

    /**
     * Runs once from onCreate after setContentView, so findViewById can resolve the dialog's
     * views; it sees the preset strings and flags as they are at first show.
     */
    private void initView() {
        closeView = findViewById(R.id.rl_switch_back);
        closeView.setOnClickListener(onCloseClickListener);
        mDayPikerView = (MutiDayPikerView) findViewById(R.id.dpv_calendar);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(onClickListener);
        // Confirm starts disabled unless both preset strings are non-empty.
        btnConfirm.setEnabled(!TextUtils.isEmpty(strStartDate) && !TextUtils.isEmpty(strEndDate));

        if (TextUtils.isEmpty(strStartDate)) {
            tvStartDate.setText("");
        } else {
            // Preset labels are formatted by DateUtil.getDateTime5, while later selections are
            // written as yyyy-MM-dd in onDayOfMonthSelected.
            String weekDateString = DateUtil.getDateTime5(strStartDate);
            tvStartDate.setText(weekDateString);
        }
        if (TextUtils.isEmpty(strEndDate)) {
            tvEndDate.setText("");
        } else {
            String weekDateString = DateUtil.getDateTime5(strEndDate);
            tvEndDate.setText(weekDateString);
        }


        Date startDate = null;
        Date endDate = null;
        // A parse failure is only logged. A bad start string leaves both dates null, because the
        // end is never tried; a bad end string leaves only the start set.
        try {
            if (!TextUtils.isEmpty(strStartDate)) startDate = ((null == strStartDate || "".equals(strStartDate)) ? null : sdf.parse(strStartDate));
            if (!TextUtils.isEmpty(strEndDate)) endDate = ((null == strEndDate || "".equals(strEndDate)) ? null : sdf.parse(strEndDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        MutiDayPikerView.DataModel dataModel = new MutiDayPikerView.DataModel();
        Calendar calendar = Calendar.getInstance();

        // Past range: go back 12*yearShowCount+1 months and show that many months, so
        // yearShowCount 1 starts 13 months back with a count of 13. The +1 turns Calendar's
        // zero-based month into 1 to 12.
        if (!isDayAfter) {
            calendar.add(Calendar.MONTH, -12*yearShowCount -1);

            dataModel.yearStart = calendar.get(Calendar.YEAR);
            dataModel.monthStart = calendar.get(Calendar.MONTH)+1;

            dataModel.monthCount = 12 *yearShowCount +1;
        } else {
            // Future range: takes the current year and Calendar's raw month value and covers
            // 12*yearShowCount months, for example 24 when yearShowCount is 2.
            calendar.add(Calendar.MONTH, 0);
            dataModel.yearStart = calendar.get(Calendar.YEAR);
            dataModel.monthStart = calendar.get(Calendar.MONTH);
            dataModel.monthCount = 12*yearShowCount;
        }
        // At least one day must be picked; the upper limit comes from maxSelete.
        dataModel.leastDaysNum = 1;
        dataModel.mostDaysNum = maxSelete;
        dataModel.selectedDays = new SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay>();
        // A preset becomes the first or last selected day only if it parsed; an empty or
        // unparsable string leaves that end unset.
        if (null != startDate)
            dataModel.selectedDays.setFirst(new SimpleMonthAdapter.CalendarDay(startDate));
        if (null != endDate)
            dataModel.selectedDays.setLast(new SimpleMonthAdapter.CalendarDay(endDate));

        // The view must have its parameters before setFlagPositon scrolls it.
        mDayPikerView.setParameter(dataModel, datePickerController, isDayAfter);

        //定位到附加时间
        if(is_scrollToPosition){
            if(!TextUtils.isEmpty(strStartDate)){
                    setFlagPositon(strStartDate);
            }

        }
    }
    /**
     * Reads the characters at offsets 5 and 6 of the string, keeping only offset 6 when the pair
     * contains '0', and parses them as a month number. That number is compared first with the
     * current month (position 11), then with entries 0 to 10 of
     * CommonUtil.getEveryMonthFromCurrentMonth (positions 10 down to 0). The first match wins, so
     * only month numbers count, not years. With no match the view is not scrolled.
     */
    private void setFlagPositon(String strStartDate) {
        //strStartDate:例如20180107
        int int_stralt_month=0;
        if(strStartDate.substring(5,7).contains("0")){
            String sub_date= strStartDate.substring(6,7);
            int_stralt_month=Integer.parseInt(sub_date);

        }else{
            String sub_date= strStartDate.substring(5,7);
            int_stralt_month=Integer.parseInt(sub_date);
        }

        String curr_month = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        int int_curr_month=Integer.parseInt(curr_month);
        int[] ing_everyMounth= CommonUtil.getEveryMonthFromCurrentMonth();
        int int_everyMouth1=ing_everyMounth[0];
        int int_everyMouth2=ing_everyMounth[1];
        int int_everyMouth3=ing_everyMounth[2];
        int int_everyMouth4=ing_everyMounth[3];
        int int_everyMouth5=ing_everyMounth[4];
        int int_everyMouth6=ing_everyMounth[5];
        int int_everyMouth7=ing_everyMounth[6];
        int int_everyMouth8=ing_everyMounth[7];
        int int_everyMouth9=ing_everyMounth[8];
        int int_everyMouth10=ing_everyMounth[9];
        int int_everyMouth11=ing_everyMounth[10];

        if(int_stralt_month==(int_curr_month)){
            mDayPikerView.scrollToPosition(11);
        }else if(int_stralt_month==(int_everyMouth1)){
            mDayPikerView.scrollToPosition(10);
        }else if(int_stralt_month==(int_everyMouth2)){
            mDayPikerView.scrollToPosition(9);
        }else if(int_stralt_month==(int_everyMouth3)){
            mDayPikerView.scrollToPosition(8);
        } else if(int_stralt_month==(int_everyMouth4)){
            mDayPikerView.scrollToPosition(7);
        } else if(int_stralt_month==(int_everyMouth5)){
            mDayPikerView.scrollToPosition(6);
        }   else if(int_stralt_month==(int_everyMouth6)){
            mDayPikerView.scrollToPosition(5);
        }else if(int_stralt_month==(int_everyMouth7)){
            mDayPikerView.scrollToPosition(4);
        }else if(int_stralt_month==(int_everyMouth8)){
            mDayPikerView.scrollToPosition(3);
        }else if(int_stralt_month==(int_everyMouth9)){
            mDayPikerView.scrollToPosition(2);
        }else if(int_stralt_month==(int_everyMouth10)){
            mDayPikerView.scrollToPosition(1);
        }else if(int_stralt_month==(int_everyMouth11)){
            mDayPikerView.scrollToPosition(0);
        }


    }
    /**
     * Dialog.onCreate runs when the dialog is first shown, so initView only sees values set before
     * show().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_muti_calendar);
        initView();
    }

    /**
     * Its pattern matches the strings built in onDayOfMonthSelected, so a returned date can be
     * given back as a preset. As a field initializer it exists before onCreate calls initView.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

    private DatePickerController datePickerController = new DatePickerController() {
        @Override
        public void alertSelectedFail(DatePickerController.FailEven failEven) {
            if (maxSelete != 366) {
                ToastUtils.showToast(mContext, over_max_warn);
            }
        }

        @Override
        public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day, SimpleMonthAdapter.CalendarDay lastDay) {
            boolean isValied = false;
            if (null != day) {
                strStartDate = String.format("%s%02d%02d", day.year, day.month + 1, day.day);
                tvStartDate.setText(String.format("%s-%02d-%02d", day.year, day.month + 1, day.day));

            } else {
                tvStartDate.setText("");
                strStartDate = "";
            }
            if (null != lastDay) {
                strEndDate = String.format("%s%02d%02d", lastDay.year, lastDay.month + 1, lastDay.day);
                tvEndDate.setText(String.format("%s-%02d-%02d", lastDay.year, lastDay.month + 1, lastDay.day));

            } else {
                tvEndDate.setText("");
                strEndDate = "";
                ToastUtils.showToast(mContext, mContext.getString(R.string.toast_select_endTime));
            }
            btnConfirm.setEnabled(null != day && null != lastDay);//如果开始时间和结束时间都有则可以确认
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.toast_select_startTime));
                return;
            } else if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.toast_select_endTime));
                return;
            }
            MutiPickCalendarDialog.this.dismiss();
            onMutiPickCalendarCallBack.onDateSelected(strStartDate, strEndDate);
        }
    };

    private View.OnClickListener onCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MutiPickCalendarDialog.this.dismiss();
        }
    };

    /**
     * Receives the chosen start and end days as yyyyMMdd strings built in onDayOfMonthSelected.
     */
    @FunctionalInterface
    public interface OnMutiPickCalendarCallBack {
        void onDateSelected(String startDate, String endDate);
    }

}
