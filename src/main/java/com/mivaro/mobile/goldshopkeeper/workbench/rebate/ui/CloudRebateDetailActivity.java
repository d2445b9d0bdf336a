/*
 * Shows the details of one rebate record, identified by the "ticketBillNo" intent extra. onCreate
 * reads the extra, binds the views and shows the number at once, then asks the presenter for the
 * details if the network is available, or shows the network-error page if not. The presenter
 * answers through getCloudDetailsSuccess, loadError or noData. Non-null data hides the empty view
 * and fills the fields; the other outcomes all show the same system-error page. The empty view's
 * retry asks again only while the network is available.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter.CloudRebateDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils.RebateUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestCloudRebateDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class CloudRebateDetailActivity extends SuningLsyBaseActivity<CloudRebateDetailPresenter, IRequestCloudRebateDetailsView>
        implements IRequestCloudRebateDetailsView {
    /**
     * Set only from the intent extras and may stay null, in which case the request is still sent
     * with null.
     */
    private String ticketBillNo;
    /**
     * 返利id
     */
    private TextView rebateIdText;
    /**
     * 类型
     */
    private TextView typeText;
    /**
     * 返利金额
     */
    private TextView amountText;
    /**
     * 权利人/清结算商家
     */
    private TextView partyText;
    /**
     * 商品名称
     */
    private TextView goodsNameText;
    /**
     * 时间
     */
    private TextView timeText;
    /**
     * 模式
     */
    private TextView wayText;
    /**
     * 无网/异常空页面
     */
    private CustomsEmptyView emptyView;
    /**
     * 父布局
     */
    private ScrollView scrollLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_rebate_detail, true);
        // initData must run before initView, because initView writes ticketBillNo into its text
        // view.
        initData();
        initView();
        if (!isNetworkAvailable()) {
            showNetworkError();
        } else {
            loadData();
        }
    }

    /**
     * 页面信息填充
     */
    private void fillDetail(CloudRebateDetailData.DataBean dataBean) {
        // Each view is written only when its value is non-empty, so missing values keep whatever
        // the layout shows.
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
            // The type line is built from the goods name with the "(元)" suffix, so it repeats the
            // same source as goodsNameText.
            typeText.setText(dataBean.getGoodsName() + "(元)");
        }
        if (!TextUtils.isEmpty(dataBean.getAmount())) {
            // The amount string is shown through RebateUtil.formatPrice rather than as received.
            amountText.setText(RebateUtil.formatPrice(dataBean.getAmount()));
        }
    }

    private void initData() {
        // Without extras the field keeps its previous value, which is null on first creation.
        if (getIntent() != null && getIntent().getExtras() != null) {
            ticketBillNo = getIntent().getStringExtra("ticketBillNo");
        }
    }

    private void initView() {
        setHeaderTitle(R.string.cloud_rebate_detail_title);
        setSatelliteMenuVisible(false);
        typeText = (TextView) findViewById(R.id.tv_cloud_detail_type);
        amountText = (TextView) findViewById(R.id.tv_cloud_detail_amount);
        partyText = (TextView) findViewById(R.id.tv_cloud_detail_party);
        goodsNameText = (TextView) findViewById(R.id.tv_cloud_detail_good_name);
        timeText = (TextView) findViewById(R.id.tv_cloud_detail_time);
        wayText = (TextView) findViewById(R.id.tv_cloud_detail_way);
        rebateIdText = (TextView) findViewById(R.id.tv_cloud_detail_rebate_id);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        scrollLayout = (ScrollView) findViewById(R.id.sl_layout);
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // When offline the tap does nothing and the empty page stays as it is.
                if (isNetworkAvailable()) {
                    presenter.getCloudDetail(ticketBillNo);
                }
            }
        });
        if (!TextUtils.isEmpty(ticketBillNo)) {
            rebateIdText.setText(ticketBillNo);
        }
    }

    private void loadData() {
        presenter.getCloudDetail(ticketBillNo);
    }

    private void showRequestErrorLayout() {
        // The record content is hidden so that only the message and image show.
        emptyView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.systom_errror_msg));
        emptyView.setImage(R.mipmap.mining_sales_empty_view);
    }

    private void showNetworkError() {
        emptyView.setVisibility(View.VISIBLE);
        // The same swap as the request-error page, with the no-network message and image.
        scrollLayout.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the bill number field is read again; the views and any loaded details are left as
        // they are.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    public CloudRebateDetailPresenter createPresenter() {
        return new CloudRebateDetailPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void getCloudDetailsSuccess(CloudRebateDetailData.DataBean dataBean) {
        // A null payload is handled like a failed request rather than showing blank fields.
        if (dataBean != null) {
            emptyView.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            fillDetail(dataBean);
        } else {
            showRequestErrorLayout();
        }
    }

    @Override
    public void loadError() {
        // Load failures and empty replies end on the same system-error page as a null payload.
        showRequestErrorLayout();
    }

    @Override
    public void noData() {
        showRequestErrorLayout();
    }
}
