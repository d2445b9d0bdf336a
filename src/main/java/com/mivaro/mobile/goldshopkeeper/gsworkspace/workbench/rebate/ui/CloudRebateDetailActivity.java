/*
 * Shows one cloud rebate record, identified by the ticketBillNo intent extra. onCreate reads the
 * extra and binds the views. If the network is up it asks CloudRebateDetailPresenter for the
 * detail; otherwise it shows a no-network state. The presenter replies through showDetail,
 * onLoadError or showEmptyState. These switch between the scroll view holding the fields and the
 * empty view, whose retry reloads the same bill number.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter.CloudRebateDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.util.RebateUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.CloudRebateDetailView;

/**
 * 云钻返利详情页面
 */
public class CloudRebateDetailActivity extends SuningActivity implements CloudRebateDetailView {

    private TextView typeText, amountText, partyText, goodsNameText, timeText, wayText, rebateIdText;
    /**
     * Bill number from the intent; it is sent with every load and also shown directly in
     * rebateIdText.
     */
    private String ticketBillNo;
    private CustomsEmptyView emptyView;
    private ScrollView scrollView;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_rebate_detail, true);
        // readIntent must come before initViews, which writes ticketBillNo into rebateIdText.
        readIntent();
        initViews();
        if (!isNetworkAvailable()) {
            showNoNetwork();
        } else {
            loadDetail();
        }
    }

    private void loadDetail() {
        ((CloudRebateDetailPresenter) presenter).loadCloudRebateDetail(ticketBillNo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only refreshes ticketBillNo; nothing is reloaded or redrawn here.
        readIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        setHeaderTitle(R.string.cloud_rebate_detail_title);
        setSatelliteMenuVisible(false);
        typeText = (TextView) this.findViewById(R.id.tv_cloud_detail_type);
        amountText = (TextView) this.findViewById(R.id.tv_cloud_detail_amount);
        partyText = (TextView) this.findViewById(R.id.tv_cloud_detail_party);
        goodsNameText = (TextView) this.findViewById(R.id.tv_cloud_detail_good_name);
        timeText = (TextView) this.findViewById(R.id.tv_cloud_detail_time);
        wayText = (TextView) this.findViewById(R.id.tv_cloud_detail_way);
        rebateIdText = (TextView) this.findViewById(R.id.tv_cloud_detail_rebate_id);

        emptyView = (CustomsEmptyView) this.findViewById(R.id.empty_view);
        scrollView = (ScrollView) this.findViewById(R.id.sl_layout);
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Without network the tap does nothing and the current empty state stays.
                if (isNetworkAvailable()) {
                    ((CloudRebateDetailPresenter) presenter).loadCloudRebateDetail(ticketBillNo);
                }
            }
        });
        if (!TextUtils.isEmpty(ticketBillNo)) {
            rebateIdText.setText(ticketBillNo);
        }
    }

    public CloudRebateDetailPresenter newPresenter() {
        return new CloudRebateDetailPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    private void readIntent() {
        // Without extras ticketBillNo keeps its previous value, which is null on first creation.
        if (getIntent() != null && getIntent().getExtras() != null) {
            ticketBillNo = getIntent().getStringExtra("ticketBillNo");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadError() {
        showLoadError();
    }

    @Override
    public void showEmptyState() {
        // Empty and failed loads show the same system-error state.
        showLoadError();
    }

    /**
     * Each field is set only when its value is non-empty, so otherwise the layout's default text
     * stays. The goods name fills both the goods row and the type row, the latter with a (元)
     * suffix.
     */
    private void fillViews(CloudRebateDetailData.DataBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getCounterParty())) {
            partyText.setText(dataBean.getCounterParty());
        }
        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            goodsNameText.setText(dataBean.getGoodsName());
        }
        if (!TextUtils.isEmpty(dataBean.getPayTime())) {
            timeText.setText(dataBean.getPayTime());
        }
        if (!TextUtils.isEmpty(dataBean.getPayWayName())) {
            wayText.setText(dataBean.getPayWayName());
        }
        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            typeText.setText(dataBean.getGoodsName() + "(元)");
        }
        if (!TextUtils.isEmpty(dataBean.getAmount())) {
            // Two decimals, rounded half up: "12.345" shows as 12.35.
            amountText.setText(RebateUtils.formatAmount(dataBean.getAmount()));
        }
    }

    private void showNoNetwork() {
        emptyView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
    }

    private void showLoadError() {
        emptyView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.systom_errror_msg));
        emptyView.setImage(R.mipmap.mining_sales_empty_view);
    }

    @Override
    public void showDetail(CloudRebateDetailData.DataBean dataBean) {
        // A null bean counts as a failed load.
        if (dataBean != null) {
            emptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            fillViews(dataBean);
        } else {
            showLoadError();
        }
    }

}
