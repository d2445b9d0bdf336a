/*
 * Shows a store's supplier rebate records as a paged list with pull-to-refresh, starting from the
 * store ids and total amount passed in the intent. Requests go through the presenter with a page
 * number, and the reply arrives in getSupplierRebateListSuccess. That method replaces the rows for
 * page 1 or appends them for later pages, then sets which pull directions are allowed from the
 * reported page count. Pull-down restarts at page 1, and pull-up asks for the next page only while
 * pageIndex is below totalPages. Tapping a row or the rules label records click statistics and
 * opens the detail screen or the rules dialog.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.SupplierRebateListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.StoreRrebateListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.SupplierRebateListPresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.ISupplierRebateListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 供货返利列表页面
 */
public class SupplierRebateListActivity extends SuningLsyBaseActivity<SupplierRebateListPresenter, ISupplierRebateListView> implements
        ISupplierRebateListView, PullToRefreshBase.OnRefreshListener2 {

    public PullToRefreshListView vPullToRefreshListView;
    SupplierRebateListAdapter adapter;
    /**
     * Rows gathered across all loaded pages, handed whole to the adapter after each change.
     */
    private List<StoreRebateData.DataBean.ItemBean> dataList = new ArrayList<StoreRebateData.DataBean.ItemBean>();
    private ImageView backIcon;
    private TextView amountTv, ruleTv;
    /**
     * Page to request next, starting at 1; resetAndRequest puts it back to 1 and only a pull-up
     * raises it.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last response; it stays 0 until a reply arrives, so pull-up cannot
     * request beyond page 1 before that.
     */
    private int totalPages;
    private String amount;
    /**
     * Store ids from the launching intent, sent with every list request and forwarded to the
     * detail screen.
     */
    private String storeIds="";
    private CustomsEmptyView emptyView;

    /**
     * 页面初始化
     */
    private void initView() {
        this.vPullToRefreshListView = this.findViewById(R.id.supplier_rebate_list);
        amountTv=this.findViewById(R.id.store_rebate_amount_tv);
        ruleTv=this.findViewById(R.id.tv_rule);
        emptyView = this.findViewById(R.id.empty_view);
        backIcon=this.findViewById(R.id.back_icon);
        storeIds =  getIntent().getStringExtra("storeIds"); //storeId
        amount =  getIntent().getStringExtra("amount"); //供货返利金额
        // A missing or empty amount extra falls back to the zero-yuan label instead of being
        // formatted.
        if(!TextUtils.isEmpty(amount)){
            amountTv.setText(Utils.formatPrice(SupplierRebateListActivity.this, amount));
        }else {
            amountTv.setText(R.string.lsy_sales_rebate_zero_yuan);
        }
        // The refresh view and adapter must exist before the first request, since the success
        // callback writes into the adapter.
        initRefreshView();
        resetAndRequest(); //请求列表

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog();
            }
        });
    }

    private void requestRebateList(){  //请求列表
        // The page number goes as a string, e.g. pageIndex 2 becomes "2"; the result comes back in
        // getSupplierRebateListSuccess.
        this.presenter.getSupplierRebateList(storeIds,""+pageIndex);
    }

    private void resetAndRequest(){
        // Setting totalPages to 0 as well means a pull-up before the reply only ends the refresh
        // instead of asking for page 2.
        pageIndex = 1;
        totalPages = 0;
        requestRebateList();
    }

    private void gotoSupplierRebate(String storeId,String rebateTime){
        // Both click statistics are recorded before the detail screen opens; it receives the
        // list's storeIds along with the tapped item's values.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_REBATE_ACCOUNT_QUERY); //老版供货返利查询点击埋点
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_NEW_REBATE_ACCOUNT_QUERY); //新版供货返利查询点击埋点
        SuningIntent intent = new SuningIntent(SupplierRebateListActivity.this);
        intent.toSupplierRrebateActivity(storeIds,storeId,rebateTime);
    }

    private void showRuleDialog() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_RULE_STATS); //老版返利门店规则
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_NEW_RULE_STATS); //新版返利门店规则
        RebateUtil.showSupperRebateRuleDialog(SupplierRebateListActivity.this);
    }

    /**
     * 初始化控件PullToRefreshListView
     */
    private void initRefreshView() {
        // The arguments (false, true) select only the pull-from-end loading layout, so these
        // labels belong to the load-more gesture.
        ILoadingLayout proxy = vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        proxy.setLoadingDrawable(null);
        proxy.setPullLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_pull_label));
        proxy.setRefreshingLabel(getString(R.string.lsy_sales_pull_to_refresh_refreshing_label));
        proxy.setReleaseLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_release_label));

        // Both directions are allowed until the first response narrows the mode from the page
        // count.
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Row taps come back through this callback and open the per-item rebate screen.
        adapter=new SupplierRebateListAdapter(this, LayoutInflater.from(this),new StoreRrebateListItemClick(){
            @Override
            public void itemClicked(String rebateTime,String storeId) {
                gotoSupplierRebate(rebateTime,storeId);
            }
        });

        vPullToRefreshListView.setOnRefreshListener(SupplierRebateListActivity.this);
        vPullToRefreshListView.getRefreshableView().setAdapter(adapter);

    }

    @Override
    public void getSupplierRebateListSuccess(StoreRebateData.DataBean data) {
        if (data != null) {
            // An empty totalPage keeps the previous count; otherwise it is parsed as a decimal
            // integer.
            if (!TextUtils.isEmpty(data.getTotalPage())) {
                totalPages = Integer.parseInt(data.getTotalPage());
            }
            // Later pages append to the rows already shown, and an empty later page changes
            // nothing.
            if (pageIndex > 1) {
                if (GeneralUtils.isNotNullOrZeroSize(data.getStoreData())) {
                    emptyView.setVisibility(View.GONE);
                    vPullToRefreshListView.setVisibility(View.VISIBLE);
                    dataList.addAll(data.getStoreData());
                    adapter.setDataInfo(dataList);
                }
            } else {
                // On page 1 an empty result swaps the list for the empty view, while a non-empty
                // one replaces the rows by clearing first and then adding.
                if (GeneralUtils.isNullOrZeroSize(data.getStoreData())) {
                    emptyView.setVisibility(View.VISIBLE);
                    vPullToRefreshListView.setVisibility(View.GONE);
                } else {
                    dataList.clear();
                    emptyView.setVisibility(View.GONE);
                    vPullToRefreshListView.setVisibility(View.VISIBLE);
                    dataList.addAll(data.getStoreData());
                    adapter.setDataInfo(dataList);
                }
            }
            adapter.notifyDataSetChanged();
        }

        // With one page or fewer only pull-down stays enabled; e.g. totalPage "3" keeps both, so
        // pull-up can fetch pages 2 and 3.
        if (totalPages <= 1) {
            vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        if (vPullToRefreshListView != null) {
            // Ends the refresh indicator, whichever gesture started this load.
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getSupplierRebateListFail(String errorCode, String msg) {
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_act_supplier_rebate_list, R.color.pub_color_FFFFFF);
        initView();
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down discards the paging position and reloads page 1.
        resetAndRequest();
    }

    /**
     * 上拉刷新回调
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: with totalPages 3, pageIndex 2 moves to 3 and requests it; at 3 nothing is sent
        // and the indicator is closed so it does not keep spinning.
        if (pageIndex < totalPages) {
            pageIndex = pageIndex + 1;
            requestRebateList();
        } else {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public SupplierRebateListPresenter createPresenter() {
        return new SupplierRebateListPresenter(this);
    }

}
