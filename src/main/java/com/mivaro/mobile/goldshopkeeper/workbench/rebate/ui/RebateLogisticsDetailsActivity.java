/*
 * Shows the logistics tracking for one ticket bill. onCreate binds the views, then reads
 * ticketBillNo and state from the intent and asks the presenter for the tracking data. The
 * presenter answers through getOrderFollowSuccess, which fills the header and appends the records
 * to logisticsList before creating or refreshing the adapter; loadError and a null bean both
 * switch to the empty layout. Tapping a phone number in a row offers to dial it, and tapping the
 * edit-number text opens the mailing-invoices screen and closes this page.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter.RebateLogisticsDetailsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter.RebateLogisticsDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.RebateLogisticsDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情页面
 */

public class RebateLogisticsDetailsActivity extends SuningLsyBaseActivity<RebateLogisticsDetailsPresenter, RebateLogisticsDetailsView>
        implements RebateLogisticsDetailsAdapter.ClickPhoneListener, RebateLogisticsDetailsView, View.OnClickListener {
    private PullToRefreshListView listView;
    private LinearLayout emptyLayout;
    private LinearLayout topLayout;
    private TextView statusText;
    private TextView nameText;
    private TextView numText;
    private TextView editNumText;
    /**
     * Read once from the intent; used both for the presenter request and for the edit-number
     * screen.
     */
    private String ticketBillNo;
    private LayoutInflater inflater;
    private RebateLogisticsDetailsAdapter adapter;
    /**
     * Created in initData just before the request, so it is non-null by the time
     * getOrderFollowSuccess calls addAll on it.
     */
    private List<RebateLogisticsRespBean.DataBean.LogisticsListBean> logisticsList;//物流记录

    @Override
    public void clickPhone(String phone) {
        // Called back by the adapter, which receives this activity as its ClickPhoneListener in
        // refreshAdapter.
        Utils.dialDialog(this, phone);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_logistics_details, true);
        inflater = getLayoutInflater();
        initView();
        // Must run after initView, because it sets the visibility of editNumText, which initView
        // looks up.
        initData();
    }


    private void initData() {
        // With no extras the page closes without sending any request, and logisticsList stays
        // null.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        ticketBillNo = getIntent().getStringExtra("ticketBillNo");
        String state = getIntent().getStringExtra("state");
        // 状态为 3 或 4 时隐藏修改单号入口
        if (TextUtils.equals(state, "3") || TextUtils.equals(state, "4")) {
            editNumText.setVisibility(View.GONE);
        } else {
            // Any other value, including a missing state extra (TextUtils.equals accepts null),
            // keeps the edit entry visible.
            editNumText.setVisibility(View.VISIBLE);
        }
        logisticsList = new ArrayList<>();
        requestLogistics();
    }

    private void initView() {
        setHeaderTitle(R.string.logistics_details_title);
        setSatelliteMenuVisible(false);
        listView = (PullToRefreshListView) findViewById(R.id.center_order_follow_list);
        emptyLayout = (LinearLayout) findViewById(R.id.center_order_empty_layout);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        statusText = (TextView) findViewById(R.id.tv_logistics_status);
        nameText = (TextView) findViewById(R.id.tv_logistics_name);
        numText = (TextView) findViewById(R.id.tv_logistics_num);
        editNumText = (TextView) findViewById(R.id.tv_logistics_edit_num);
        editNumText.setOnClickListener(this);
    }

    private void requestLogistics() {
        requestOrderFollow(ticketBillNo);
    }


    /**
     * 获取物流信息
     */
    private void requestOrderFollow(String ticketBillNo) {
        presenter.getOrderFollow(ticketBillNo);
    }

    @Override
    public RebateLogisticsDetailsPresenter createPresenter() {
        // The base activity creates the presenter through this method; the presenter gets this
        // activity as its view for callbacks.
        return new RebateLogisticsDetailsPresenter(this);
    }

    /**
     * 处理返回的结果数据
     */
    @Override
    public void getOrderFollowSuccess(RebateLogisticsRespBean.DataBean dataBean) {
        if (dataBean != null) {
            // A null or empty record list leaves the list unchanged, but the header with status,
            // number and carrier is still shown.
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getLogisticsList())) {
                logisticsList.addAll(dataBean.getLogisticsList());
            }
            topLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            statusText.setText(dataBean.getWayBillStatus());
            numText.setText(dataBean.getTrackingNo());
            nameText.setText(dataBean.getExpressName());
            refreshAdapter();
        } else {
            noData();
        }
    }

    private void refreshAdapter() {
        if (adapter == null) {
            // The adapter is created on the first result and keeps a reference to the same
            // logisticsList, so later results only need setDataSource.
            adapter = new RebateLogisticsDetailsAdapter(getApplicationContext(), logisticsList, inflater, this);
            // The pull-to-refresh wrapper holds the real list view, so the adapter is set on
            // getRefreshableView().
            listView.getRefreshableView().setAdapter(adapter);
        } else {
            adapter.setDataSource(logisticsList);
        }
    }

    @Override
    public void loadError() {
        noData();
    }

    @Override
    public void noData() {
        emptyLayout.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_logistics_edit_num) {
            // The edit screen is given the same ticketBillNo that was used to load this page.
            new SuningIntent(this).gotoMailingInvoices(ticketBillNo, "0");
            // This page is closed after the edit screen opens, so going back does not return to
            // the old tracking number.
            finish();
        }
    }
}
