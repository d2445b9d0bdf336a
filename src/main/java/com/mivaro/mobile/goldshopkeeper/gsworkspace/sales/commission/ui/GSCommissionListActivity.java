/*
 * Shows one month's commission figures for each employee of the logged-in store and lets the user
 * switch months or open one employee's detail. onCreate builds the views, then initTimePicker
 * fills queryDate, and only then getListData asks the presenter, so the first request already
 * carries a month. The presenter answers through showGetListSuccess, noData or loadError, and
 * success picks the current-month or history adapter from the first entry. A new month pick
 * rewrites queryDate and reloads; a row tap opens GsCommissionDetailActivity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.common.view.WheelTime;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.GSCommissionHisListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.GSCommissionListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.GSCommissionListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.GSCommissionUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.GSCommissionListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.GSCommissionListBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 员工提成列表界面
 */
public class GSCommissionListActivity extends SuningLsyBaseActivity<GSCommissionListPresenter, GSCommissionListView> implements GSCommissionListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private final String TAG = getClass().getSimpleName();
    private ImageView backButton; // 返回按钮
    private TextView titleView; // 标题
    private TextView changeShopButton; // 切换门店按钮
    private ImageView helpButton; // 帮助按钮
    private RelativeLayout timeChooseLayout; // 时间选择器按钮
    private TextView timeChooseText; // 时间选择器文字
    private LinearLayout currentMonthLayout; // 当月提成
    private LinearLayout historyMonthLayout; // 历史月份
    private PullToRefreshListView listView; // 列表
    private View dividerLine; // 分割线
    private PSCCart1ErrorView errorView; // 错误视图
    private RelativeLayout firstGuideLayout; // 第一次进入提示
    private ImageView knowButton; // 第一次进入提示的关闭按钮
    private TimePickerView timePicker; // 选择时间控件
    /**
     * Holds the request format from GSCommissionUtils.formatDateToHttp; it is sent as queryDate
     * and forwarded as yearMonth to the detail screen.
     */
    private String queryDate = ""; // 选择的提成时间
    /**
     * Only the error paths read it: at 1 they replace the list with the error view, above 1 they
     * step it back by one and show a toast.
     */
    private int pageNo = 1; // 页码

    // 提成列表的适配器
    private GSCommissionListAdapter commissionAdapter;
    // 历史提成列表的适配器
    private GSCommissionHisListAdapter historyAdapter;
    // 提成列表数据
    private List<GSCommissionListBean> commissionList = new ArrayList<>();

    @Override
    public GSCommissionListPresenter createPresenter() {
        return new GSCommissionListPresenter(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_commission_list, R.color.pub_color_F9F9F9);

        initView();
        initTimePicker();
        getListData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on every destroy, whether the screen closes from the back button, system back or
        // any other way.
        StatisticsToolsUtil.setClickEvent(GSCfg.COMMISSION_LIST_BACK_CLICK_VALUE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 111) {
            if (data != null) {
                data.getStringExtra("key_word");
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    }

    /**
     * 获取提成列表数据
     */
    private void getListData() {
        // Without a network only a toast appears; the list on screen and queryDate stay as they
        // are.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        // 门店编号
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // 查询年月
        params.add(new BasicNameValuePair("queryDate", queryDate));
        // 查询类型
        params.add(new BasicNameValuePair("percentageType", "0"));

        // The request sends percentageType "0", the logged-in store's code and the current
        // queryDate; results come back through the view callbacks below.
        presenter.getCommissionList(params);
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        titleView = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        changeShopButton = (TextView) findViewById(R.id.tv_cut);
        helpButton = (ImageView) findViewById(R.id.iv_help);
        timeChooseLayout = (RelativeLayout) findViewById(R.id.rl_time_choose);
        timeChooseText = (TextView) findViewById(R.id.tv_time_choose);
        currentMonthLayout = (LinearLayout) findViewById(R.id.ll_commission_now_month);
        historyMonthLayout = (LinearLayout) findViewById(R.id.ll_commission_his_month);
        listView = (PullToRefreshListView) findViewById(R.id.lv_commission_list);
        errorView = (PSCCart1ErrorView) findViewById(R.id.commission_error_view);
        dividerLine = findViewById(R.id.view_line);
        firstGuideLayout = (RelativeLayout) findViewById(R.id.rl_commission_first);
        knowButton = (ImageView) findViewById(R.id.iv_iknow);

        // Both adapters are created once here; showGetListSuccess decides on each load which one
        // the list uses.
        commissionAdapter = new GSCommissionListAdapter(this);
        historyAdapter = new GSCommissionHisListAdapter(this);

        backButton.setOnClickListener(this);
        changeShopButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        timeChooseLayout.setOnClickListener(this);
        knowButton.setOnClickListener(this);

        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is shifted down by one before indexing commissionList, so position 1
                // opens the first entry. commissionList is whatever the last successful load
                // assigned. The extras carry the store code, the month being shown and that
                // entry's employee code, name and percentage type.
                if (GeneralUtils.isNotNull(commissionList.get(position - 1))) {
                    Intent intent = new Intent(GSCommissionListActivity.this, GsCommissionDetailActivity.class);
                    intent.putExtra("storeCode", BaseLoginManager.getStoreCode());
                    intent.putExtra("yearMonth", queryDate);
                    intent.putExtra("empCustNo", commissionList.get(position - 1).getEmployeeCode());
                    intent.putExtra("employeeName", commissionList.get(position - 1).getEmployeeName());
                    intent.putExtra("percentageType", commissionList.get(position - 1).getPercentageType());
                    startActivity(intent);

                    StatisticsToolsUtil.setClickEvent(GSCfg.COMMISSION_LIST_TO_DETAIL_VALUE);
                }
            }
        });

        titleView.setText(R.string.gs_commission_order_title);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // The label and queryDate are both seeded from the GSCommissionUtils formatters called
        // with null; this must run before getListData in onCreate or the first request would send
        // an empty queryDate.
        timeChooseText.setText(GSCommissionUtils.formatDateToShow(null));
        queryDate = GSCommissionUtils.formatDateToHttp(null);

        // Years run from 2018 to GSCommissionUtils.getNowYear; in 2018 the months start at 7, and
        // selectYear below reapplies the start month whenever the year wheel changes.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        // 限制起始月份
        timePicker.setLimitMonth(7);
        // 设置时间范围
        timePicker.setRange(2018, GSCommissionUtils.getNowYear());
        timePicker.setCyclic(false);
        // 设置是否可以关闭
        timePicker.setCancelable(true);
        // 时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // With no network the pick is dropped, and the label and queryDate keep their
                // previous month.
                if (!isNetworkAvailable()) {
                    ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                    return;
                }
                timeChooseText.setText(GSCommissionUtils.formatDateToShow(date));
                // queryDate is rebuilt from the label just set: the shown text is parsed back to a
                // Date and then formatted for the request, so label and request describe the same
                // month.
                queryDate = GSCommissionUtils.formatDateToHttp(GSCommissionUtils.parseToDate(timeChooseText.getText().toString().trim()));

                // Every confirmed pick made while online reloads the list for that month.
                getListData();
            }
        });

        // 选择年份的回调
        timePicker.setTimeSelectCallback(new WheelTime.TimeSelectCallback() {
            @Override
            public void selectYear(int year) {
                // Example: scrolling to 2018 limits the month wheel to 7 onward; scrolling to 2019
                // or any later year opens it from 1 again.
                if (year == 2018) {
                    timePicker.updateLimitStartMonth(year, 7);
                } else {
                    timePicker.updateLimitStartMonth(year, 1);
                }
            }
        });
    }

    @Override
    public void loadError() {
        listView.onRefreshComplete();
        // On the first page the list and both month headers are hidden and the error view offers a
        // retry; on later pages the list stays and the page step is undone with a toast.
        if (1 == pageNo) {
            listView.setVisibility(View.GONE);
            currentMonthLayout.setVisibility(View.GONE);
            historyMonthLayout.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts from page 1 using whatever queryDate holds when the button is
                    // pressed.
                    pageNo = 1;
                    getListData();
                }
            });
        } else if (pageNo > 1) {
            pageNo--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        // Same split as loadError, but the first-page view shows the empty-record image and text
        // with no button; the month chooser stays available to pick another month.
        listView.onRefreshComplete();
        if (1 == pageNo) {
            listView.setVisibility(View.GONE);
            currentMonthLayout.setVisibility(View.GONE);
            historyMonthLayout.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorImage(R.drawable.psc_not_enter);
            errorView.setErrorContent(getString(R.string.gs_commission_list_no_record));
            errorView.hideButton();
        } else if (pageNo > 1) {
            pageNo--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.iv_help:
                SuningIntent suningIntent = new SuningIntent(GSCommissionListActivity.this);
                // Opens the commission help URL from GSCommissionUtils in a web view through
                // SuningIntent, then logs the help click.
                suningIntent.toWebview(GSCommissionUtils.getCommissionUrl(), "yes");

                StatisticsToolsUtil.setClickEvent(GSCfg.COMMISSION_LIST_HELP_VALUE);
                break;
            case R.id.tv_cut:
                StatisticsToolsUtil.setClickEvent(GSCfg.COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE);
                break;
            case R.id.rl_time_choose:
                // 选择时间
                if (!timePicker.isShowing()) {
                    Date preDate;
                    // An empty label falls back to today's date; otherwise the picker opens on the
                    // month currently shown, parsed back from the label text.
                    if (TextUtils.isEmpty(timeChooseText.getText().toString().trim())) {
                        preDate = new Date();
                    } else {
                        preDate = GSCommissionUtils.parseToDate(timeChooseText.getText().toString().trim());
                    }
                    timePicker.setTimeByCommission(preDate);

                    timePicker.show();

                    StatisticsToolsUtil.setClickEvent(GSCfg.COMMISSION_LIST_CHOOSE_TIME_VALUE);
                }
                break;
            case R.id.iv_iknow:
                // 第一次进入的时候的蒙层
                firstGuideLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showGetListSuccess(List<GSCommissionListBean> commissionBeansList) {
        // The error view is hidden before the data check; noData below may show it again when the
        // result is empty.
        errorView.setVisibility(View.GONE);
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        // A null or empty result goes to noData, which at pageNo 1 swaps the list for the
        // empty-record view.
        if (GeneralUtils.isNotNullOrZeroSize(commissionBeansList)) {
            commissionList.clear();
            commissionList = commissionBeansList;
            // The first entry's isCurrentMonth decides the layout for the whole list: "1" shows
            // the current-month header with commissionAdapter, and any other value shows the
            // history header with historyAdapter. The adapter is set again on each success, so
            // moving between a current and a past month swaps the row layout.
            if (GeneralUtils.isNotNull(commissionList.get(0))) {
                // 当月提成
                if ("1".equals(commissionList.get(0).getIsCurrentMonth())) {
                    currentMonthLayout.setVisibility(View.VISIBLE);
                    historyMonthLayout.setVisibility(View.GONE);
                    // 设置适配器
                    listView.setAdapter(commissionAdapter);
                    commissionAdapter.clearData();
                    // 初始化提成列表
                    commissionAdapter.setData(commissionList);
                } else {
                    // 历史提成
                    historyMonthLayout.setVisibility(View.VISIBLE);
                    currentMonthLayout.setVisibility(View.GONE);
                    // 设置适配器
                    listView.setAdapter(historyAdapter);
                    historyAdapter.clearData();
                    // 初始化提成列表
                    historyAdapter.setData(commissionList);
                }
            }
        } else {
            noData();
        }
    }
}
