/*
 * Displays a store ranking list for a chosen month and lets the user pick another month from a
 * limited range. onCreate calls initView first, which builds the default query from today's year
 * and month and sets up the picker and click handlers. initData then sends that query to
 * StoreRankingPresenter, and initAdapter attaches the list adapter. The presenter answers through
 * getRankingListSuccess, noData or loadError, which switch between the list and the empty or error
 * view. queryMonth is shared by the first load, the picker callback and the retry button.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.common.view.WheelTime;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.GSCommissionUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.StoreRankingAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.StoreRankingBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.StoreRankingPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StoreRankingView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StoreRankingActivity extends SuningLsyBaseActivity<StoreRankingPresenter, StoreRankingView> implements StoreRankingView {
    /**
     * True when the start of the picker range falls in the previous year; selectYear adjusts the
     * start month only in that case.
     */
    private boolean isPastYearRange = false;
    ImageView backButton;
    ImageView tipsButton;
    TextView dateText;
    TextView updateTimeText;
    TextView rankingText;
    TextView listNumberText;
    TextView storeNameText;
    TextView sampleSeparationText;
    TextView effectiveScoreText;
    TextView satisfactionScoreText;
    RecyclerView rankingList;
    StoreRankingAdapter rankingAdapter;
    /**
     * Query period sent to the presenter: year plus two-digit month, with a two-digit day added
     * when the picker selects the current month.
     */
    String queryMonth;
    LinearLayout selectTimeLayout;
    PSCCart1ErrorView emptyView;
    private TimePickerView timePicker;
    /**
     * Update time taken from the first ranking row; when blank or null, its label is hidden.
     */
    String updateTime;

    /**
     * Builds a one-button notice: the dialog is shown before its custom layout and width are
     * applied, an empty title or text hides its view, and the right button only dismisses it.
     */
    private void showCustomDialog(String titleCon, String con) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_customize, null);
        dialog.show();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves the layout's own background visible; the
            // width comes from a dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(layoutParams);
        }
        TextView tvTitle = view.findViewById(R.id.tv_dialog_customize_title);
        TextView tvCon = view.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = view.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = view.findViewById(R.id.tv_dialog_customize_right);
        View viewLine = view.findViewById(R.id.view_line_vertical);
        // 标题或内容为空时，不显示对应的控件
        if (TextUtils.isEmpty(titleCon)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleCon);
        }
        if (TextUtils.isEmpty(con)) {
            tvCon.setVisibility(View.GONE);
        } else {
            tvCon.setVisibility(View.VISIBLE);
            tvCon.setText(con);
        }
        tvLeft.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void initAdapter() {
        rankingAdapter = new StoreRankingAdapter(this);
        rankingList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rankingList.setItemAnimator(null);
        rankingList.setAdapter(rankingAdapter);
    }

    private void initData() {
        // Requests the ranking for the default period set by initView, so initView must already
        // have run.
        presenter.getStoreRankingList(queryMonth);
    }

    private void initView() {
        backButton = findViewById(R.id.iv_back);
        tipsButton = findViewById(R.id.tv_tips);
        dateText = findViewById(R.id.tv_date);
        updateTimeText = findViewById(R.id.tv_update_time);
        listNumberText = findViewById(R.id.tv_list_number);
        storeNameText = findViewById(R.id.tv_store_name);
        emptyView = findViewById(R.id.view_data_empty);
        sampleSeparationText = findViewById(R.id.tv_sample_separation);
        effectiveScoreText = findViewById(R.id.tv_effective_score);
        satisfactionScoreText = findViewById(R.id.tv_satisfaction_score);
        rankingText = findViewById(R.id.tv_ranking);
        ImageView arrowUp = findViewById(R.id.iv_has_or_no_list);
        rankingList = findViewById(R.id.recycler_view);
        selectTimeLayout = findViewById(R.id.ll_select_time);

        // Calendar.MONTH is zero-based, hence the +1; months below 10 get a leading zero, so month
        // 3 becomes "03".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String monthText;
        if (month < 10) {
            monthText = "0" + month;
        } else {
            monthText = month + "";
        }
        // The default query holds year and month only, while picking the current month in the
        // picker also appends the day.
        queryMonth = Calendar.getInstance().get(Calendar.YEAR) + monthText;
        dateText.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + monthText + "月");


        timePicker = new TimePickerView(StoreRankingActivity.this, TimePickerView.Type.YEAR_MONTH, true);
        // monthBefore is five months before the zero-based current month, and a negative value
        // means that month falls in the previous year. Example: nowMonth 2 gives monthBefore -3,
        // so the limit month is 8 and the range runs from last year to this year. nowMonth 7 gives
        // monthBefore 2, and months 3 to 8 of this year are passed.
        int nowMonth = Calendar.getInstance().get(Calendar.MONTH);
        int monthBefore = nowMonth - 5;
        if (monthBefore < 0) {
            isPastYearRange = true;
            timePicker.setLimitMonth(nowMonth + 6);
            timePicker.setRange(GSCommissionUtils.getNowYear() - 1, GSCommissionUtils.getNowYear());
        } else {
            isPastYearRange = false;
            timePicker.setYearAndMonth(GSCommissionUtils.getNowYear(), GSCommissionUtils.getNowYear(), monthBefore + 1, nowMonth + 1);
        }
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        timePicker.setTimeSelectCallback(new WheelTime.TimeSelectCallback() {
            @Override
            public void selectYear(int year) {
                // When the range spans two years, choosing last year passes nowMonth + 8 and
                // choosing this year passes nowMonth - 5; with nowMonth 2 these are 10 and -3.
                int nowMonth = Calendar.getInstance().get(Calendar.MONTH);
                if (isPastYearRange) {
                    if (year == GSCommissionUtils.getNowYear() - 1) {
                        timePicker.updateLimitStartMonth1(year, nowMonth + 8);
                    } else {
                        timePicker.updateLimitStartMonth(year, nowMonth - 5);
                    }
                }
            }
        });
        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog("提示", "1、排行榜展示当地华星大区内加盟店名次；\n\n2、当天凌晨0点整，更新评分排名；\n\n3、历史数据取月度最后一天评分。");
            }
        });
        /*
         *  选择日期监听
         */
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String monthText;
                String dayText = null;
                // The year and month of the picked date are read back by formatting the date and
                // parsing the digits.
                SimpleDateFormat formatMouth = new SimpleDateFormat("MM");
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
                int month = Integer.parseInt(formatMouth.format(date));
                int year = Integer.parseInt(formatYear.format(date));
                if (month < 10) {
                    monthText = "0" + month;
                } else {
                    monthText = month + "";
                }
                // Only for the current month is the day appended, as two digits, so day 5 adds "05"
                // after the month. Other months send year and month only.
                if (month == Calendar.getInstance().get(Calendar.MONTH) + 1) {
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    dayText = (day < 10 ? "0" : "") + day;
                }
                if (GeneralUtils.isNotNullOrZeroLenght(dayText)) {
                    queryMonth = year + monthText + dayText;
                } else {
                    queryMonth = year + monthText;
                }
                dateText.setText(year + "年" + monthText + "月");
                // The label shows only year and month, while the request may also include today's
                // day.
                presenter.getStoreRankingList(queryMonth);
            }
        });
        selectTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while the picker is open; otherwise the picker is set to today's date
                // before it is shown.
                if (!timePicker.isShowing()) {
                    timePicker.setTimeByCommission(new Date());
                    timePicker.show();
                }
            }
        });
    }

    /**
     * Shown when there are no rows: the empty status and message appear with the button hidden,
     * unlike loadError, which offers a retry.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rankingList.setVisibility(View.GONE);
        emptyView.setStatus(2);
        emptyView.setErrorContent("暂无榜单记录");
        emptyView.hideButton();
    }

    private void showListView() {
        rankingList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void getRankingListSuccess(List<StoreRankingBean.Ranking> rankingList) {
        // A null or empty list is handled like noData; otherwise the update time shown comes from
        // the first row only and is hidden when blank.
        if (GeneralUtils.isNotNullOrZeroSize(rankingList)) {
            showListView();
            updateTime = rankingList.get(0).updateTime;
            if (GeneralUtils.isNotNullOrZeroLenght(updateTime)) {
                updateTimeText.setText("更新时间：" + updateTime);
                updateTimeText.setVisibility(View.VISIBLE);
            } else {
                updateTimeText.setVisibility(View.GONE);
            }
            rankingAdapter.setData(rankingList);
        } else {
            showEmptyView();
            updateTimeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadError() {
        emptyView.setVisibility(View.VISIBLE);
        rankingList.setVisibility(View.GONE);
        emptyView.setStatus(3);
        emptyView.setErrorContent("数据获取失败");
        emptyView.setRetryButton("立即刷新");
        // Retry resends the last queryMonth, so it repeats the period last chosen, which is not
        // necessarily the current month.
        emptyView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getStoreRankingList(queryMonth);
            }
        });
    }

    @Override
    public void noData() {
        showEmptyView();
        updateTimeText.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_ranking, false);
        // Order matters: initView sets queryMonth before initData requests it, and the adapter is
        // attached only after the request is sent.
        initView();
        getWindow().setBackgroundDrawable(null);
        initData();
        initAdapter();
    }

    @Override
    public StoreRankingPresenter createPresenter() {
        return new StoreRankingPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:A8k3qjaAAA_pgtitle:样机门店排行榜";
    }
}
