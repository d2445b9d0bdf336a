/*
 * Shows the pre-recharge flow screen: a date-range label, a search entry and a
 * PreRechargeRecordFragment that holds the list. The range starts as the first day of the current
 * month through today, both taken from the server time. Tapping the label opens
 * MutiPickCalendarActivity. The chosen range comes back as a CalenderEvent on the main thread and
 * is kept in startDate and endDate. Tapping search opens PreRechargeSearchActivity.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CalenderEvent;
import com.mivaro.newpos.fragment.PreRechargeRecordFragment;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.config.CacheData;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:代充流水
 */

public class PreRechargeRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvDateRange;
    private RelativeLayout rlSearch;
    private FrameLayout flRecordData;

    /**
     * Both dates are kept in the raw form that DateUtil.getDateTime5 reads and that the calendar
     * screen receives; they are formatted only for display.
     */
    private String startDate;
    private String endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_pre_recharge_record;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = findViewById(R.id.top_bar);
        topbarView.setViewByData(getString(R.string.pos_pre_recharge_record), this);
        tvDateRange = findViewById(R.id.tv_date_range);
        rlSearch = findViewById(R.id.rl_search);
        flRecordData = findViewById(R.id.fl_record_data);
    }

    @Override
    protected void setEventListener() {
        tvDateRange.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        //初始化日期范围
        initDate();

        //填充列表
        PreRechargeRecordFragment preRechargeRecordFragment = PreRechargeRecordFragment.newInstance(PreRechargeRecordFragment.class.getSimpleName());
        // commitAllowingStateLoss commits even after the activity's state has been saved, at the
        // cost of the transaction possibly being lost on restore.
        getFragmentManager().beginTransaction().replace(R.id.fl_record_data, preRechargeRecordFragment).commitAllowingStateLoss();
    }

    private void initDate() {
        // Uses the cached server time rather than the device clock, so the default range follows
        // the server's date.
        long currTimeStamp = CacheData.getCurrServerTime();
        Date date = new Date(currTimeStamp);
        endDate = DateUtil.getStringFromDate1(date);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int month = cal.get(Calendar.MONTH) + 1;
        // Single-digit months get a leading zero; month 3 gives the year followed by "0301". The
        // day is always the first.
        startDate = year + "" + (month < 10 ? "0" + month : month) + "01";
        setDateRange(DateUtil.getDateTime5(startDate), DateUtil.getDateTime5(endDate));
    }

    private void setDateRange(String startDate, String endDate) {
        tvDateRange.setText(String.format(getString(R.string.pos_start_end_date_f), startDate, endDate));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(CalenderEvent calenderEvent) {
        if (calenderEvent == null) return;
        // Only applies events that carry this screen's name, which is the comFrom extra sent
        // below, so ranges picked for other screens are ignored. Only the stored dates and the
        // label change here.
        if (PreRechargeRecordActivity.class.getSimpleName().equals(calenderEvent.getmComeFrom())) {
            startDate = calenderEvent.getmStartDate();
            endDate = calenderEvent.getmEndDate();
            setDateRange(DateUtil.getDateTime5(startDate), DateUtil.getDateTime5(endDate));
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.top_bar_left_layout) {
            finish();
        } else if (viewId == R.id.tv_date_range) {
            PluginIntent intent = new PluginIntent(this, MutiPickCalendarActivity.class);
            intent.putExtra("strStartDate", startDate);
            intent.putExtra("strEndDate", endDate);
            // The calendar receives the current range and a month count of 12.
            intent.putExtra("showMonthCount", 12);
            intent.putExtra("comFrom", PreRechargeRecordActivity.class.getSimpleName());
            openActivity(intent);
        } else if (viewId == R.id.rl_search) {
            //打开手机号搜索界面
            startActivity(new Intent(this, PreRechargeSearchActivity.class));
        }
    }
}
