/*
 * Shows the courier tracking of one rebate bill: status, courier name and tracking number on top,
 * and the tracking steps in a pull-to-refresh list below. onCreate binds the views, then
 * readIntentExtras takes the bill number and state, sets up the list and asks
 * RebateLogisticsPresenter to load. The presenter answers through showLogistics, showRequestFailed
 * or showEmptyState. The edit link reopens the mailing-invoice form for the same bill with "0" and
 * closes this screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.util.MiningSalesUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter.RebateLogisticsDetailsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter.RebateLogisticsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.RebateLogisticsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 云返物流详情
 */
public class RebateLogisticsDetailsActivity extends SuningActivity implements View.OnClickListener, RebateLogisticsDetailsAdapter.OnPhoneClickListener, RebateLogisticsView {

    private PullToRefreshListView listView;
    private RebateLogisticsDetailsAdapter adapter;
    /**
     * Backing list shared with the adapter; it is created in readIntentExtras before the request,
     * and each showLogistics call appends to it rather than replacing it.
     */
    private List<RebateLogisticsRespBean.DataBean.LogisticsListBean> logisticsList;

    private LayoutInflater inflater;
    private LinearLayout emptyLayout;
    private LinearLayout topLayout;
    private TextView statusView;
    private TextView nameView;
    private TextView numView;
    private TextView editNumView;
    private String ticketBillNo;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_logistics_details, true);
        inflater = getLayoutInflater();
        // initViews must run first because readIntentExtras already toggles editNumView and starts
        // the request.
        initViews();
        readIntentExtras();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        setHeaderTitle(R.string.logistics_details_title);
        setSatelliteMenuVisible(false);
        listView = (PullToRefreshListView) findViewById(R.id.center_order_follow_list);
        emptyLayout = (LinearLayout) findViewById(R.id.center_order_empty_layout);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        statusView = (TextView) findViewById(R.id.tv_logistics_status);
        nameView = (TextView) findViewById(R.id.tv_logistics_name);
        numView = (TextView) findViewById(R.id.tv_logistics_num);
        editNumView = (TextView) findViewById(R.id.tv_logistics_edit_num);
        editNumView.setOnClickListener(this);
    }

    /**
     * 真正意义的创建MVP模式中的P
     */
    public RebateLogisticsPresenter buildPresenter() {
        return new RebateLogisticsPresenter(this);
    }

    /**
     * 获取上页面数据
     */
    private void readIntentExtras() {
        // Without extras there is no bill to look up, so the screen closes and no request is made.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        ticketBillNo = getIntent().getStringExtra("ticketBillNo");
        String state = getIntent().getStringExtra("state");
        // States "3" and "4" hide the edit link, so the tracking number can be edited from any
        // other state, including a missing state.
        if (TextUtils.equals(state, "3") || TextUtils.equals(state, "4")) {
            editNumView.setVisibility(View.GONE);
        } else {
            editNumView.setVisibility(View.VISIBLE);
        }
        logisticsList = new ArrayList<>();
        requestLogistics();
    }

    /**
     * 请求物流
     */
    private void requestLogistics() {
        queryLogistics(ticketBillNo);
    }

    private void queryLogistics(String ticketBillNo) {
        ((RebateLogisticsPresenter) presenter).loadLogistics(ticketBillNo);
    }

    /**
     * 刷新物流列表
     */
    private void refreshList() {
        // The adapter is built on the first successful load and bound to the inner list view;
        // later loads hand it the same list through setDataSource.
        if (adapter == null) {
            adapter = new RebateLogisticsDetailsAdapter(getApplicationContext(), logisticsList, inflater, this);
            listView.getRefreshableView().setAdapter(adapter);
        } else {
            adapter.setDataSource(logisticsList);
        }
    }

    /**
     * 打电话
     */
    @Override
    public void onPhoneClick(String number) {
        // Adapter callback for a phone number tapped inside a tracking step.
        MiningSalesUtils.showCallDialog(this, number);
    }

    /**
     * 显示物流信息
     */
    @Override
    public void showLogistics(RebateLogisticsRespBean.DataBean body) {
        if (body != null) {
            // A null or empty step list still shows the header with status, courier and number,
            // just without new rows.
            if (GeneralUtils.isNotNullOrZeroSize(body.getLogisticsList())) {
                logisticsList.addAll(body.getLogisticsList());
            }
            topLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            statusView.setText(body.getWayBillStatus());
            numView.setText(body.getTrackingNo());
            nameView.setText(body.getExpressName());
            refreshList();
        } else {
            showEmptyState();
        }
    }

    /**
     * 物流查询失败
     */
    @Override
    public void showRequestFailed() {
        // A failed query shows the same empty layout as a missing result.
        showEmptyState();
    }

    /**
     * 显示空物流
     */
    @Override
    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logistics_edit_num:
                // Passes the bill number and "0" to PageNavigator.openMailingInvoices, then
                // finishes this screen.
                PageNavigator navigator = new PageNavigator(this);
                navigator.openMailingInvoices(ticketBillNo, "0");
                finish();
                break;
            default:
                break;
        }
    }
}
