/*
 * Shows a store's expected rebate total and a paged supplier list with pull-to-refresh, a rule
 * dialog and a store picker, on a screen marked deprecated. onCreate binds the views, then
 * setupListView wires the adapter and listeners and finally creates the store helper used by the
 * title tap. Data is requested only when a RebateStoreEvent with id "event_store_id" reaches
 * onSuningEvent, or on a pull. Both paths set pageNum and totalPage, and the store event also sets
 * storeCode; requestStoreRebate then sends these values through the presenter.
 * getStoreRebateSuccess updates the total, fills or extends itemList, decides whether pull-up is
 * allowed and ends the refresh indicator.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.StoreRrebateListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.ExpectRebateStatisticsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.StoreRrebateListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.StoreRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestStoreRebateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可预期返利首页
 */
@Deprecated
public class StoreRrebateActivity extends SuningLsyBaseActivity<StoreRebatePresenter, IRequestStoreRebateView> implements IRequestStoreRebateView, StoreRrebateListItemClick {

    private LinearLayout llHeadBack;//返回按钮
    private TextView tvTitle;//标题
    private TextView tvCut;//切换按钮
    private LinearLayout llTitleStore;//标题点击事件

    public LinearLayout llLayoutTop;//总布局

    /**
     * Holds every loaded row across pages; the same list object is handed to the adapter after
     * each change.
     */
    private List<StoreRebateData.DataBean.ItemBean> itemList = new ArrayList<>();
    private StoreRrebateListAdapter adapter;//返利可预期列表适配器
    private LayoutInflater inflater;

    public PullToRefreshListView vPullToRefreshListView;//列表
    private TextView tvAmount;
    //可预期返利
    private TextView tvRebateRule;//返利规则
    private TextView tvAvailableAmount;//可用额度
    private ImageView ivRebateRule;//!返利规则

    /**
     * Empty until a store event supplies one; it is also passed on to the supplier detail screen.
     */
    private String storeCode = "";

    /**
     * 1-based page last requested; getStoreRebateSuccess appends when it is above 1 and replaces
     * otherwise.
     */
    private int pageNum = 1;
    /**
     * Zero until a response gives a count, which blocks pull-up loading before the first page
     * arrives.
     */
    private int totalPage;
    /**
     * Sent unchanged with every request, so each page asks for ten rows.
     */
    private String pageSize = "10";
    private PSCGetStoreUtil storeUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initBackButton and showView, since both use the views it looks
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_store_rebate, R.color.pub_color_FFFFFF);
        initView();
        initBackButton();
        showView();
    }

    private void initView() {
        inflater = this.getLayoutInflater();
        llHeadBack = (LinearLayout) findViewById(R.id.ll_head_back);
        tvTitle = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        tvCut = (TextView) findViewById(R.id.mining_sales_tv_cut);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        llLayoutTop = (LinearLayout) findViewById(R.id.supplier_rebate_top_ll);
        vPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.supplier_rebate_list);
        CustomsEmptyView vEmptyView = (CustomsEmptyView) findViewById(R.id.empty_view);

        tvAmount = (TextView) findViewById(R.id.store_rebate_amount_tv);
        tvRebateRule = (TextView)findViewById(R.id.tv_rebate_rule);
        tvAvailableAmount = (TextView)findViewById(R.id.store_rebate_available_amount_tv);
        ivRebateRule = (ImageView)findViewById(R.id.iv_rebate_rule);
    }

    private void initBackButton() {
        llHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showView() {
        setupListView();
    }

    private void setupListView() {
        ILoadingLayout inLoadingLayout = vPullToRefreshListView.getLoadingLayoutProxy(false, true);//设置上拉刷新
        inLoadingLayout.setLoadingDrawable(null);
        inLoadingLayout.setPullLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_pull_label));//上拉刷新
        inLoadingLayout.setRefreshingLabel(getString(R.string.lsy_sales_pull_to_refresh_refreshing_label));//正在刷新
        inLoadingLayout.setReleaseLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_release_label));//释放刷新

        adapter = new StoreRrebateListAdapter(this, inflater,this);
        vPullToRefreshListView.getRefreshableView().setAdapter(adapter);

        initListener();//初始化监听
        // Runs last so storeUtil exists before any tap on the title can reach
        // showShopPopWindowNew.
        loadData();
    }

    private void initListener() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//不会翻页，只会往下拉
                // Clearing totalPage means a pull-up made before this response comes back ends at
                // once instead of asking for page 2.
                pageNum = 1;
                totalPage = 0;
                requestStoreRebate();//请求门店返利可预期
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The success callback ends the pull-up indicator. On the last page nothing is
                // requested and the pull is ended here.
                if (pageNum < totalPage) {
                    // Example: once page 1 reports totalPage 2, one pull-up fetches page 2 and the
                    // next only ends the indicator.
                    pageNum++;
                    requestStoreRebate();
                } else {
                    refreshView.onRefreshComplete();
                }
            }
        });

        ivRebateRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗
                showRuleDialog();
            }
        });
        tvRebateRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗
                showRuleDialog();
            }
        });

        llTitleStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//门店选择
                // Opening the picker relies on storeUtil, which loadData creates at the end of
                // setupListView.
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_STORE_CHANGE_STATS);
                storeUtil.showShopPopWindowNew(v);
            }
        });
    }

    private void loadData() {
        storeUtil = new PSCGetStoreUtil(this, false, false);
    }



    /**
     * 门店改变后，重新请求数据
     */
    private void onStoreChanged(String id, StoreInfo storeInfo, Boolean notifyAll) {
        // Only the "event_store_id" event with store data switches the store; an empty or
        // different id is ignored.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if ("event_store_id".equals(id) && storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
            // An empty store name keeps the previous title.
            if (!TextUtils.isEmpty(storeInfo.getStoreName())) {
                tvTitle.setText(storeInfo.getStoreName());
            }
            // Resetting the paging makes the response replace the old store's rows instead of
            // appending to them.
            pageNum = 1;
            totalPage = 0;
            requestStoreRebate();//重新请求门店返利列表
        }
    }

    /**
     * 请求门店返利列表
     */
    private void requestStoreRebate() {
        // Sends the current store code, page number and fixed page size; the outcome comes back
        // through this class's IRequestStoreRebateView methods.
        presenter.getStoreRebate(storeCode, "" + pageNum, pageSize);
    }
    /**
     * 返回键
     */
    @Override
    protected boolean onBackKeyPressed() {//返回键点击事件,页面消失事件
        // Logs the leave event before the base class handles the key.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_FINISH_STATS);
        return super.onBackKeyPressed();
    }

    @Override
    protected void onDestroy() {//销毁事件
        super.onDestroy();
    }

    @Override
    protected void onResume() {//开始执行事件
        super.onResume();
    }

    /**
     * Left empty, so a new intent delivered to this activity is not processed here.
     */
    @Override
    protected void onNewIntent(Intent intent) {

    }

    @Override
    public StoreRebatePresenter createPresenter() {
        return new StoreRebatePresenter(this);
    }

    @Override
    public void getExpectRebateSuccess(ExpectRebateStatisticsData.DataBean statisticsData) {

    }

    @Override
    public void getExpectRebateFail(String errorCode, String errorMessage) {

    }

    @Override
    public void getStoreRebateSuccess(StoreRebateData.DataBean storeRebateData) {
        // A null data bean skips all list and total updates, but the pull mode and indicator are
        // still reset below.
        if (storeRebateData != null) {
            if (!TextUtils.isEmpty(storeRebateData.getTotalPage())) {
                // Only a non-empty value replaces totalPage; a non-numeric one would throw
                // NumberFormatException.
                totalPage = Integer.parseInt(storeRebateData.getTotalPage());
            }
            // A missing total shows the zero-yuan text instead of a formatted price.
            if (!TextUtils.isEmpty(storeRebateData.getTotalPrice())) {
                tvAmount.setText(Utils.formatPrice(this, storeRebateData.getTotalPrice()));
            } else {
                tvAmount.setText(R.string.lsy_sales_rebate_zero_yuan);
            }
            // An empty or missing page clears the shown list, whatever page was asked for.
            if (GeneralUtils.isNotNullOrZeroSize(storeRebateData.getStoreData())) {
                if (pageNum > 1) {
                    itemList.addAll(storeRebateData.getStoreData());//加载更多
                } else {
                    itemList.clear();
                    itemList.addAll(storeRebateData.getStoreData());//下拉刷新
                }

                adapter.setDataInfo(itemList);
            } else {
                itemList.clear();
                adapter.setDataInfo(itemList);
            }
        }
        // Pull-up is offered only when there is more than one page. For example, totalPage 3 gives
        // BOTH, while totalPage 1 or 0 leaves pull-down only.
        if (totalPage > 1) {
            vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getStoreRebateFail(String errorCode, String errorMessage) {
        // Only reports the error code and message.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
    }

    public void onSuningEvent(RebateStoreEvent event) {
        // Unpacks the event's id, store info and init flag into onStoreChanged.
        onStoreChanged(event.getId(), event.getStoreInfo(), event.isInit());
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void loadError() {
        // Resets the screen to a zero total and an empty list, then shows a failure message with
        // empty code and text.
        dealError();
        PSCNetBackUtils.showFailedMessage("", "");
    }

    private void dealError() {
        tvAmount.setText(R.string.lsy_sales_rebate_zero_yuan);
        itemList.clear();
        adapter.setDataInfo(itemList);
        // Ends any running pull so the indicator stops after the error.
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void itemClicked(String supplierCode, String supplierName) {
        // Logs the drill-down, then opens the supplier detail with the current store code and the
        // tapped supplier's code and name.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_NEXT_STATS);
        new SuningIntent(this).toSupplierRrebateActivity(storeCode, supplierCode, supplierName);//供应商详细页
    }

    private void showRuleDialog() {
        // Both rule views route here, so the click is logged once for each dialog opened.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_RULE_STATS);
        RebateUtil.showCommonDialog(this);
    }
}
