/*
 * Shows the purchase records for one order item in a pull-to-refresh list, or a message in an
 * empty view when there are none. onCreate reads the intent extras, binds the views, adds a
 * pull-down listener, sets up the adapter and sends the first request. The presenter answers
 * through one of four callbacks: success, server failure, no data or load error. Each callback
 * ends the refresh indicator and either fills the adapter or shows the empty view with its own
 * message. Tapping a row opens that record's detail screen.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTPurchaseHistoryListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PurchaseHistoryBean;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTDelayPurchaseHistoryPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IGetDelayPurchaseHistoryView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;

import java.util.List;

/**
 * 购买历史
 */

public class MSTDelayPurchaseHistoryActivity extends SuningLsyBaseActivity<MSTDelayPurchaseHistoryPresenter, IGetDelayPurchaseHistoryView> implements IGetDelayPurchaseHistoryView, MSTPurchaseHistoryListAdapter.OnItemOrderClickListener {
    /**
     * 购买历史列表
     */
    private PullToRefreshListView purchaseHistoryList;
    /**
     * 空白页面
     */
    private CustomsEmptyView emptyView;
    /**
     * 适配器
     */
    private MSTPurchaseHistoryListAdapter purchaseHistoryAdapter;

    /**
     * 订单号
     */
    private String orderItemCode;
    /**
     * 门店Id
     */
    private String storeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initExtras must run before initData because the request sends
        // orderItemCode and storeCode, and initView must run before initListener because the
        // listener is attached to purchaseHistoryList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_delay_purchase_history_list, true);
        setHeaderTitle("购买记录");
        setSatelliteMenuVisible(false);
        initExtras();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-click statistic is sent whenever the activity is destroyed, so it is counted
        // however the page is left.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_BUY_HISTORY_BACK);
    }

    /**
     * 获取传递的参数
     */
    private void initExtras() {
        if (getIntent() != null) {
            orderItemCode = getIntent().getStringExtra("order_item_code");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        // This runs even when there is no intent, and its return value replaces whatever store
        // code came from the extras.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        purchaseHistoryList = (PullToRefreshListView) findViewById(R.id.purchase_history_list);
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        //下拉刷新
        purchaseHistoryList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down sends the same request again with the same codes, and a successful
                // reply replaces the adapter's data through initDataSetChanged.
                requestDelayPurchaseHistory();
            }

            // Left empty: initData sets the mode to PULL_FROM_START, so pull-up refreshing is not
            // offered.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The activity is passed twice, once as the context and once as OnItemOrderClickListener,
        // so row taps arrive in onItemOrderClick.
        purchaseHistoryAdapter = new MSTPurchaseHistoryListAdapter(this,this);
        purchaseHistoryList.getRefreshableView().setAdapter(purchaseHistoryAdapter);
        purchaseHistoryList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The list shows emptyView by itself when the adapter is empty, and the result handlers
        // below also set its visibility and message directly.
        purchaseHistoryList.setEmptyView(emptyView);
        // The first load uses the same request path as a pull-down refresh.
        requestDelayPurchaseHistory();
    }

    /**
     * 统计页面标题
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid";
    }

    @Override
    public MSTDelayPurchaseHistoryPresenter createPresenter() {
        return new MSTDelayPurchaseHistoryPresenter(this);
    }

    /**
     * 隐藏空白页面
     */
    private void hideEmptyView() {
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 空白页面展示加载失败
     */
    private void showLoadFailed() {
        // Used only by loadError: it shows a generic load-failure string instead of a message from
        // the server.
        if (emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        emptyView.setEmptyMessage(getString(R.string.pos_order_act_cart1_load_fail));
        emptyView.setImage(R.mipmap.pos_order_bg_order_search_empty);
        // Every result path calls onRefreshComplete so that the pull-down indicator stops spinning
        // after any outcome.
        purchaseHistoryList.onRefreshComplete();
    }

    /**
     * 请求延保购买记录
     */
    public void requestDelayPurchaseHistory() {
        presenter.getDelayPurchaseHistory(orderItemCode, storeCode);
    }


    @Override
    public void loadError() {
        showLoadFailed();
    }

    @Override
    public void getDelayPurchaseHistoryFail(BaseRespBean baseRespBean) {
        // The text comes from the response's code and msg, so the empty view shows the server's
        // failure reason.
        String message = MSTNetBackUtils.showFailedMessage(baseRespBean.getCode(), baseRespBean.getMsg());
        if (emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        emptyView.setEmptyMessage(message);
        emptyView.setImage(R.mipmap.pos_order_bg_order_search_empty);
        purchaseHistoryList.onRefreshComplete();
    }

    @Override
    public void getDelayPurchaseHistorySuccess(PurchaseHistoryBean purchaseHistoryBean) {
        List<PurchaseHistoryBean.SunpackageRecordVO> list = purchaseHistoryBean.getData();
        // A null or empty list goes to noData, so an empty success reply looks the same as a
        // no-data callback.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            hideEmptyView();
            purchaseHistoryAdapter.initDataSetChanged(list);
            if (purchaseHistoryList != null){
                purchaseHistoryList.onRefreshComplete();
            }
        } else {
            noData();
        }
    }

    @Override
    public void noData() {
        if (emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        emptyView.setEmptyMessage(getString(R.string.pos_order_delay_purchase_history_empty_msy));
        emptyView.setImage(R.mipmap.pos_order_bg_order_search_empty);
        purchaseHistoryList.onRefreshComplete();
    }

    @Override
    public void onItemOrderClick(String orderItemCode, String warehouseCode) {
        //点击延保详情
        new PosOrderSuningIntent(this).toMSTDelayInsuranceDetailActivity(orderItemCode, warehouseCode);
        // The codes come from the tapped row through the adapter; the parameter orderItemCode
        // hides the field of the same name.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_BUY_HISTORY_ORDER);
    }
}
