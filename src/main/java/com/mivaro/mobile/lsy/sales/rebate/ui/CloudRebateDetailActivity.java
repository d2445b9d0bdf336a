/*
 * Shows the details of one cloud rebate, keyed by the rebateNo intent extra. onCreate reads the
 * extra and binds the views. If the device is offline it shows the no-network state; otherwise it
 * asks CloudRebateDetailPresenter for the detail, and the presenter answers through the
 * IRequestCloudRebateDetailsView callbacks. A non-null result hides the empty view, shows the
 * scroll layout and fills the text fields; a failure, a null result or loadError shows a generic
 * error in the same empty view. Every state change sets emptyView and scrollLayout to opposite
 * visibilities.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.lsy.sales.rebate.presenter.CloudRebateDetailPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestCloudRebateDetailsView;

/**
 * 云返利详情
 */

public class CloudRebateDetailActivity extends SuningLsyBaseActivity<CloudRebateDetailPresenter, IRequestCloudRebateDetailsView> implements IRequestCloudRebateDetailsView {

    //返利类型
    private TextView typeView;
    //返利金额
    private TextView amountView;
    //返利方
    private TextView partyView;
    //返利品名
    private TextView goodsNameView;
    //返利发放时间
    private TextView timeView;
    //返利发放方式
    private TextView payWayView;
    //返利编号
    private TextView rebateIdView;
    /**
     * Shared placeholder for both the no-network and the request-error states; its retry listener
     * is the only place besides loadData that calls getCloudDetail.
     */
    private CustomsEmptyView emptyView;
    private ScrollView scrollLayout;
    /**
     * Key of the rebate to show, read in initData; it stays null when the intent carries no extras
     * and is then passed to the presenter unchanged.
     */
    private String rebateNo;


    @Override
    public CloudRebateDetailPresenter createPresenter() {
        // The presenter gets this activity as its view, so results return through
        // getCloudDetailsSuccess, getCloudDetailsFail or loadError.
        return new CloudRebateDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_cloud_rebate_detail, true);
        // initData must run before initView, because initView copies rebateNo into rebateIdView.
        initData();
        initView();
        // When offline, no request is sent at all, so the screen stays on the network error until
        // the user retries from the empty view.
        if (!isNetworkAvailable()) {
            showNetworkError();
        } else {
            loadData();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Checking getExtras keeps rebateNo null instead of reading from an intent that carries no
        // bundle.
        if (intent != null && intent.getExtras() != null) {
            rebateNo = intent.getStringExtra("rebateNo");
        }

    }

    private void initView() {
        setHeaderTitle(R.string.lsy_sales_cloud_rebate_detail_title);
        setSatelliteMenuVisible(false);
        typeView = (TextView) findViewById(R.id.tv_cloud_detail_type);
        amountView = (TextView) findViewById(R.id.tv_cloud_detail_amount);
        partyView = (TextView) findViewById(R.id.tv_cloud_detail_party);
        goodsNameView = (TextView) findViewById(R.id.tv_cloud_detail_good_name);
        timeView = (TextView) findViewById(R.id.tv_cloud_detail_time);
        payWayView = (TextView) findViewById(R.id.tv_cloud_detail_way);
        rebateIdView = (TextView) findViewById(R.id.tv_cloud_detail_rebate_id);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        scrollLayout = (ScrollView) findViewById(R.id.sl_layout);
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // A retry while offline does nothing, and the current error layout stays visible.
                if (isNetworkAvailable()) {
                    presenter.getCloudDetail(rebateNo);
                }

            }
        });
        // The rebate number comes from the intent rather than the response, so it shows even when
        // the request fails.
        if (!TextUtils.isEmpty(rebateNo)) {
            rebateIdView.setText(rebateNo);
        }
    }

    @Override
    public void getCloudDetailsSuccess(CloudRebateDetailData.DataBean detail) {
        // A null payload is treated the same as a failed request and shows the error layout.
        if (detail != null) {
            emptyView.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            bindDetail(detail);
        } else {
            showRequestErrorLayout();
        }

    }

    @Override
    public void getCloudDetailsFail(String errorCode, String errorMessage) {
        showRequestErrorLayout();
    }

    /**
     * Each field is written only when its value is non-empty, so missing values keep the layout's
     * default text; the amount is formatted by Utils.formatPrice before display.
     */
    private void bindDetail(CloudRebateDetailData.DataBean detail) {
        if (!TextUtils.isEmpty(detail.getCounterParty())) {
            partyView.setText(detail.getCounterParty());
        }
        if (!TextUtils.isEmpty(detail.getGoodsName())) {
            goodsNameView.setText(detail.getGoodsName());
        }
        if (!TextUtils.isEmpty(detail.getPayTime())) {
            timeView.setText(detail.getPayTime());
        }
        if (!TextUtils.isEmpty(detail.getPayWayName())) {
            payWayView.setText(detail.getPayWayName());
        }
        if (!TextUtils.isEmpty(detail.getGoodsName())) {
            typeView.setText(detail.getGoodsName());
        }
        if (!TextUtils.isEmpty(detail.getAmount())) {
            amountView.setText(Utils.formatPrice(this, detail.getAmount()));
        }
    }

    private void loadData() {
        //请求数据
        presenter.getCloudDetail(rebateNo);
    }


    /**
     * 没有网络链接错误页面
     */
    private void showNetworkError() {
        emptyView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.lsy_sales_mining_sales_search_orderlist_no_network));
        emptyView.setImage(R.drawable.lsy_sales_shopping_cart_network_loadfail);
    }

    /**
     * Shared error state for getCloudDetailsFail, a null success payload and loadError; it swaps
     * the scroll content for the empty view with the system error message and image.
     */
    private void showRequestErrorLayout() {
        emptyView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.lsy_sales_systom_errror_msg));
        emptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only rebateNo is refreshed here; no views are rebound and no request is sent, so a new
        // number is used only by a later retry.
        initData();
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getStatisticsTitle() {
        return "返利详情_135";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-button click event is recorded whenever the activity is destroyed, whatever
        // closed it.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_DETAIL_BUTTON_BACK);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        showRequestErrorLayout();
    }
}
