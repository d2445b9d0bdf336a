/*
 * Lets the user pick a start and end day on a multi-month calendar and returns the range to the
 * caller. initView reads start and end strings in yyyyMMdd format, a source tag and a month count
 * from the Intent. It then seeds MutiDayPikerView with a DataModel and scrolls to the start month.
 * The DatePickerController callback keeps the two yyyyMMdd fields and their labels in step, and it
 * enables confirm only once both days exist. Confirm posts a CalenderEvent with the range and tag
 * on the default EventBus and finishes, while the back view finishes without posting.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CalenderEvent;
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

import org.greenrobot.eventbus.EventBus;

public class MutiPickCalendarActivity extends BaseActivity {

    private MutiDayPikerView mDayPikerView;
    public static final String CLEAR_DATE = "MutiPickCalendarDialog.clear_date";
    /**
     * Intent extra keys read in initView: START_DATE and END_DATE carry yyyyMMdd strings, FROM is
     * a tag copied into the posted event, and SHOW_MONTH_COUNT is the number of months to show.
     */
    public static final String START_DATE = "strStartDate";
    public static final String END_DATE = "strEndDate";
    public static final String FROM = "comFrom";
    public static final String SHOW_MONTH_COUNT = "showMonthCount";
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnConfirm;
    /**
     * The current selection as yyyyMMdd strings; empty or null means no day is chosen, and these
     * are what the confirm button posts.
     */
    private String strStartDate;
    private String strEndDate;
    /**
     * Parses the incoming extras; the picker callback writes the same yyyyMMdd layout back, so
     * input and output formats match.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    private boolean isDayAfter = false;
    /**
     * Upper bound on selectable days, passed as mostDaysNum; alertSelectedFail also compares
     * against the default 366 to decide whether to warn.
     */
    private int maxSelete = 366;
    private String comeFrom;
    private boolean isIncludeClear = false;
    private boolean is_scrollToPosition = true;
    private String over_max_warn;
    private int showMonthTotalCount;
    private int yearShowCount = 1;
    private View closeView;

    @Override
    protected void bindViews() {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_muti_calendar;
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
    public void onLoadFinished(Loader loader, Object data) {

    }

    /**
     * Runs once from bindViews: it reads the extras, wires the views, seeds the picker with the
     * incoming range and scrolls to the start month.
     */
    private void initView() {
            strStartDate = getIntent().getStringExtra(START_DATE);
            strEndDate = getIntent().getStringExtra(END_DATE);
            comeFrom = getIntent().getStringExtra(FROM);
            if(!isDayAfter) {
                // With yearShowCount at 1 and no SHOW_MONTH_COUNT extra, the default is 12 * 1 + 1
                // = 13 months.
                showMonthTotalCount = getIntent().getIntExtra(SHOW_MONTH_COUNT, 12 * yearShowCount + 1);
            }else{
                showMonthTotalCount = getIntent().getIntExtra(SHOW_MONTH_COUNT, 12 * yearShowCount);
            }
        closeView = findViewById(R.id.rl_switch_back);
        closeView.setOnClickListener(onCloseClickListener);
        mDayPikerView = (MutiDayPikerView) findViewById(R.id.dpv_calendar);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(onClickListener);
        // Confirm starts enabled only when both incoming dates are present; the picker callback
        // toggles it afterwards.
        btnConfirm.setEnabled(!TextUtils.isEmpty(strStartDate) && !TextUtils.isEmpty(strEndDate));
        setViewText();
        Date dateStart = null;
        Date dateEnd = null;

            // A malformed string throws out of the block and leaves that date null; start is
            // parsed first, so a bad start also leaves the end unparsed, while a bad end keeps the
            // start.
            try {
                dateStart = !TextUtils.isEmpty(strStartDate) ? sdf.parse(strStartDate) : null;
                dateEnd = (!TextUtils.isEmpty(strEndDate)) ? sdf.parse(strEndDate) : null;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        MutiDayPikerView.DataModel dataModel = new MutiDayPikerView.DataModel();
        Calendar dateCal = Calendar.getInstance();

        if(!isDayAfter) {
            //将当前的月份，减去要显示的月份，如当前是1月，显示12月之前的月份，则减去13个月
            dateCal.add(Calendar.MONTH, -showMonthTotalCount - 1);
            dataModel.yearStart = dateCal.get(Calendar.YEAR);
            dataModel.monthStart = dateCal.get(Calendar.MONTH) + 1;
            dataModel.monthCount = showMonthTotalCount + 1;
        }else{
            dateCal.add(Calendar.MONTH, 0);
            dataModel.yearStart = dateCal.get(Calendar.YEAR);
            dataModel.monthStart = dateCal.get(Calendar.MONTH);
            dataModel.monthCount = showMonthTotalCount;
        }
        // At least one day and at most maxSelete days may be chosen; the incoming range is
        // pre-marked as first and last day so the picker opens showing it.
        dataModel.leastDaysNum = 1;
        dataModel.mostDaysNum = maxSelete;
        dataModel.selectedDays = new SimpleMonthAdapter.SelectedDays<>();
        if (dateStart != null)
            dataModel.selectedDays.setFirst(new SimpleMonthAdapter.CalendarDay(dateStart));
        if (dateEnd != null)
            dataModel.selectedDays.setLast(new SimpleMonthAdapter.CalendarDay(dateEnd));
        mDayPikerView.setParameter(dataModel, datePickerController, isDayAfter);
        // Scrolling needs the yyyyMMdd start string because setFlagPositon reads the month from
        // characters 4 to 6.
        if(is_scrollToPosition && !TextUtils.isEmpty(strStartDate)) {
            setFlagPositon(strStartDate);
        }
    }

    /**
     * Picker callback that keeps strStartDate/strEndDate and the two labels in step; the confirm
     * handler relies on this when it checks the labels.
     */
    private DatePickerController datePickerController = new DatePickerController() {
        @Override
        public void alertSelectedFail(FailEven failEven) {
            // With the default limit of 366, a rejected selection shows no warning.
            if (maxSelete != 366)
                ToastUtils.showToast(MutiPickCalendarActivity.this,over_max_warn);
        }

        @Override
        public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay startDate,
                SimpleMonthAdapter.CalendarDay endDate) {
            // CalendarDay months are 0-based here, hence the + 1: month 2 and day 5 give a string
            // ending in 0305 and a label ending in -03-05.
            if (startDate != null) {
                strStartDate = String.format("%s%02d%02d",
                        startDate.year,
                        startDate.month + 1,
                        startDate.day);
                tvStartDate.setText(String.format("%s-%02d-%02d",
                        startDate.year,
                        startDate.month + 1,
                        startDate.day));
            } else {
                tvStartDate.setText("");
                strStartDate = "";
            }

            if (endDate != null) {
                strEndDate = String.format("%s%02d%02d",
                        endDate.year,
                        endDate.month + 1,
                        endDate.day);
                tvEndDate.setText(String.format("%s-%02d-%02d",
                        endDate.year,
                        endDate.month + 1,
                        endDate.day));
            } else {
                // A start without an end, or no days at all, empties the end and prompts for it;
                // confirm stays disabled until both exist.
                tvEndDate.setText("");
                strEndDate = "";
                ToastUtils.showToast(MutiPickCalendarActivity.this,getString(R.string.toast_select_endTime));
            }
            btnConfirm.setEnabled(startDate != null && endDate != null);
        }
    };

    //选择时间范围
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks the labels rather than the strings; the callback and setViewText write both
            // together, so either reflects the selection.
            if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                //选择开始时间
                ToastUtils.showToast(MutiPickCalendarActivity.this,getString(R.string.toast_select_startTime));
                return;
            } else if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
                //选择结束时间
                ToastUtils.showToast(MutiPickCalendarActivity.this,getString(R.string.toast_select_endTime));
                return;
            }
            // The range leaves through the default EventBus rather than an activity result;
            // subscribers can tell callers apart by comeFrom, and the screen finishes right after
            // posting.
            CalenderEvent calenderEvent = new CalenderEvent();
            calenderEvent.setmStartDate(strStartDate);
            calenderEvent.setmEndDate(strEndDate);
            calenderEvent.setmComeFrom(comeFrom);
            EventBus.getDefault().post(calenderEvent);
            finish();
        }
    };
    private View.OnClickListener onCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * Continues setFlagPositon's mapping for the last five compared months: a match on the first
     * argument scrolls to 4, and so on down to 0 for the fifth; no match leaves the list where it
     * is.
     */
    private void selectTimeMonth(int month,int month_first,int month_second,int month_third,int month_forth,int month_fifth){
        if (month == month_first){
            mDayPikerView.scrollToPosition(4);
        }else if (month == month_second){
            mDayPikerView.scrollToPosition(3);
        }else if (month == month_third){
            mDayPikerView.scrollToPosition(2);
        }else if (month == month_forth){
            mDayPikerView.scrollToPosition(1);
        }else if (month ==month_fifth){
            mDayPikerView.scrollToPosition(0);
        }
    }

    /**
     * Maps the start month to a list position: the current month gives 11, mon[0] gives 10, and so
     * on down to mon[5] at 5, and selectTimeMonth covers mon[6] to mon[10] at 4 to 0. Only the
     * month number is compared, so the year of the start date plays no part.
     */
    private void setFlagPositon(String str){
        int month = Integer.parseInt(str.substring(4,6));
        // get(MONTH) + 1 is evaluated as an int before the concatenation, so a 0-based 2 becomes
        // "3" and parses back to 3.
        int cureent_month = Integer.parseInt(Calendar.getInstance().get(Calendar.MONTH) + 1 +"");
        int[] mon = CommonUtil.getEveryMonthFromCurrentMonth();
        int month_first =  mon[0];
        int month_second = mon[1];
        int month_third = mon[2];
        int month_forth = mon[3];
        int month_fifth = mon[4];
        int month_sixth = mon[5];
        int month_seventh = mon[6];
        int month_eight = mon[7];
        int month_ninth = mon[8];
        int month_tenth = mon[9];
        int month_eleventh = mon[10];

        if (month == cureent_month){
            mDayPikerView.scrollToPosition(11);
        }else if (month == month_first){
            mDayPikerView.scrollToPosition(10);
        }else if (month == month_second){
            mDayPikerView.scrollToPosition(9);
        }else if (month == month_third){
            mDayPikerView.scrollToPosition(8);
        }else if (month == month_forth){
            mDayPikerView.scrollToPosition(7);
        }else if (month ==month_fifth){
            mDayPikerView.scrollToPosition(6);
        }else if (month == month_sixth){
            mDayPikerView.scrollToPosition(5);
        }
        // Runs after the chain in every case, including when an earlier branch has already
        // scrolled.
        selectTimeMonth(month,month_seventh,month_eight,month_ninth,month_tenth,month_eleventh);
    }

    /**
     * Labels stay blank for missing dates; otherwise DateUtil.getDateTime5 formats the yyyyMMdd
     * string.
     */
    private void setViewText() {
        if (TextUtils.isEmpty(strStartDate))
            tvStartDate.setText("");
        else
            tvStartDate.setText(DateUtil.getDateTime5(strStartDate));

        if (TextUtils.isEmpty(strEndDate))
            tvEndDate.setText("");
        else
            tvEndDate.setText(DateUtil.getDateTime5(strEndDate));
    }
}
