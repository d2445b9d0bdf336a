/*
 * Shows a store's cash subsidy balance in a list header and the store's subsidy items below it,
 * loaded page by page through the presenter. getShopData sends the request for pageIndex and sets
 * isLoading; getStoreCashSuccess, getStoreCashFail and loadError clear isLoading and either merge
 * rows into loadedItems or roll pageIndex back. Pull-down restarts at page 1, while pull-up and
 * scrolling to the last row both fetch the next page. The header's title, help icon and rule text
 * fetch the rebate rule copy and show it in a dialog, and a RebateStoreEvent for another store
 * reloads the list for that store.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.CashSubsidyListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyData;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;
import com.mivaro.mobile.lsy.sales.rebate.presenter.FragmentCashSubsidyPresenter;
import com.mivaro.mobile.lsy.sales.rebate.task.ObtainCopywriterTask;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestCashSubsidyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class CashSubsidyFragment extends SuningLsyBaseFragment<FragmentCashSubsidyPresenter, IRequestCashSubsidyView> implements IRequestCashSubsidyView, CashSubsidyListAdapter.OnItemClickListener {
    public RelativeLayout llLayoutTop;
    public PullToRefreshListView vPullToRefreshListView;
    private CashSubsidyListAdapter listAdapter;
    private List<CashSubsidyData.DataBean.ItemBean> billItems = new ArrayList<>();
    /**
     * Rows collected over all loaded pages; the adapter is handed this list after each successful
     * response.
     */
    private List<CashSubsidyData.DataBean.ItemBean> loadedItems = new ArrayList<>();
    private Context context;
    /**
     * Set by newInstance and replaced by store-change events; sent with every page request.
     */
    private String storeCode = "";

    /**
     * 1-based page to request next; moved back one step when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * True while a page request is in flight, so the pull-up and scroll paths can't send the same
     * next page twice.
     */
    private boolean isLoading;
    /**
     * Total pages from the last successful response; reset to 0 on refresh so no next page is
     * fetched until page 1 answers.
     */
    private int totalPages;
    private String pageSize = "10";
    private View headerView;
    private TextView cashSubsidyTitleView;
    private TextView amountView;
    private LayoutInflater layoutInflater;
    private ImageView helpIconView;
    private TextView ruleView;


    /**
     * Resets the header amount and the list after a failure that left no rows loaded, and stops
     * the refresh spinner.
     */
    private void dealError() {
        amountView.setText(R.string.lsy_sales_rebate_zero_yuan);
        loadedItems.clear();
        listAdapter.setDataInfo(billItems);
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Sends pageIndex and the page size of "10" as strings.
     */
    private void getShopData() {
        isLoading = true;
        presenter.getStoreRebate(storeCode, pageIndex + "", pageSize);
    }


    /**
     * Reacts only to the "event_store_id" event that carries a store and isn't marked as init; the
     * list then reloads from page 1 for the new store code.
     */
    private void onStoreChanged(String id, StoreInfo storeInfo, Boolean isInit) {
        if (!TextUtils.isEmpty(id) && "event_store_id".equals(id) && storeInfo != null && !isInit) {
            storeCode = storeInfo.getStoreCode();
            showView();
        }
    }

    /**
     * Both load-more paths share one guard: with pageIndex 2, totalPages 3 and no request in
     * flight, page 3 is requested, and isLoading blocks the other path until the response arrives.
     */
    private void setupListView() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!isLoading && pageIndex < totalPages) {
                    pageIndex++;
                    getShopData();
                }
            }
        });

        vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // With a header added, the list's adapter count and lastVisiblePosition both
                // include the header row, so this compares like with like and matches only the
                // final item; state 0 is SCROLL_STATE_IDLE.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == (vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1) &&
                        scrollState == 0) {
                    if (!isLoading && totalPages > pageIndex) {
                        pageIndex++;
                        getShopData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        vPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Restarts paging; the first response sets totalPages and replaces the rows.
     */
    private void initGetData() {
        pageIndex = 1;
        totalPages = 0;
        getShopData();
    }

    /**
     * All three header views open the same rule dialog.
     */
    private void initListener() {
        helpIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchRuleDialog();
            }
        });
        cashSubsidyTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchRuleDialog();
            }
        });
        ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchRuleDialog();
            }
        });
    }

    private void initView(View layout) {
        vPullToRefreshListView = layout.findViewById(R.id.cash_subsidy_list);
        CustomsEmptyView customsEmptyView = layout.findViewById(R.id.empty_view);
        setupAdapter();
    }

    // 获取返利规则
    private void fetchRuleDialog() {
        // Fetches copy for the fixed code "XJFLGZ" directly through a network task rather than
        // through the presenter.
        SuningNetTask<JSONObject> obtainCopywriterTask = new ObtainCopywriterTask("XJFLGZ");
        obtainCopywriterTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // The result can arrive after the screen is gone, so it is dropped when there is
                // no live activity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                CopywriterResult bean = null;
                if (null != result) {
                    if (null != result.getData() && result.getData() instanceof CopywriterResult) {
                        bean = (CopywriterResult) result.getData();
                    }
                }
                if (null == bean || bean.getData() == null || bean.getData().isEmpty()) {
                    return;
                }
                // Skips null entries and entries for other codes, and shows only the first
                // matching rule text.
                for (CopywriterResult.Copywriter data : bean.getData()) {
                    if (data == null || !TextUtils.equals("XJFLGZ", data.getDescriptionCode())) {
                        continue;
                    }
                    RebateUtil.showRuleDialog(context, data.getDescriptionContent());
                    break;
                }
            }
        });
        obtainCopywriterTask.execute();
    }

    /**
     * The title, icon, amount and rule views come from the header layout, so initListener can only
     * run after they are found. The header is added before setAdapter, the order ListView requires
     * for headers on older Android versions.
     */
    private void setupAdapter() {
        listAdapter = new CashSubsidyListAdapter(context, layoutInflater);
        listAdapter.setStoreCode(storeCode);
        listAdapter.setOnItemClickListener(this);
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_fragment_cash_subsidy_top, null);
        llLayoutTop = headerView.findViewById(R.id.cash_subsidy_top_ll);
        cashSubsidyTitleView = headerView.findViewById(R.id.tv_cash_subsidy);
        helpIconView = headerView.findViewById(R.id.iv_cash_subsidy);
        amountView = headerView.findViewById(R.id.cash_subsidy_amount_tv);
        ruleView = headerView.findViewById(R.id.tv_rule);
        vPullToRefreshListView.getRefreshableView().addHeaderView(headerView);
        vPullToRefreshListView.getRefreshableView().setAdapter(listAdapter);
        initListener();
        setupListView();
    }

    /**
     * storeCode is set on the field directly, not through fragment arguments.
     */
    public static CashSubsidyFragment newInstance(String storeCode) {
        CashSubsidyFragment cashSubsidyFragment = new CashSubsidyFragment();
        cashSubsidyFragment.storeCode = storeCode;
        return cashSubsidyFragment;
    }

    private void showView() {
        initGetData();
    }

    /**
     * A first-page failure empties the list; a later-page failure steps pageIndex back so the same
     * page is retried. Either way the refresh spinner stops.
     */
    @Override
    public void getStoreCashFail(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg);
        isLoading = false;
        if (pageIndex <= 1) {
            loadedItems.clear();
            listAdapter.setDataInfo(loadedItems);
        } else {
            pageIndex--;
        }
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    /**
     * The header amount is formatted by Utils.formatPrice, or shows the zero-yuan string when
     * blank; totalPages updates only when the server sends a count.
     */
    @Override
    public void getStoreCashSuccess(CashSubsidyData.DataBean dataBean) {
        isLoading = false;
        if (dataBean != null) {
            if (!TextUtils.isEmpty(dataBean.getTotalBalance())) {
                amountView.setText(Utils.formatPrice(context, dataBean.getTotalBalance()));
            } else {
                amountView.setText(R.string.lsy_sales_rebate_zero_yuan);
            }

            if (dataBean.getBillAccountInfo() != null && dataBean.getBillAccountInfo().getTotalPageCount() != null) {
                totalPages = Integer.parseInt(dataBean.getBillAccountInfo().getTotalPageCount());
            }

            if (dataBean.getBillAccountInfo() != null && GeneralUtils.isNotNullOrZeroSize(dataBean.getBillAccountInfo().getDataList())) {
                // A first page replaces the collected rows and later pages append; two full pages
                // of 10 leave loadedItems with 20 rows.
                if (pageIndex <= 1) {
                    loadedItems.clear();
                }
                loadedItems.addAll(dataBean.getBillAccountInfo().getDataList());
            }else{
                loadedItems.clear();
            }
            listAdapter.setDataInfo(loadedItems);

        }

        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Rolls back a later page, resets the view only when nothing is loaded, then shows a failure
     * message with empty code and text.
     */
    @Override
    public void loadError() {
        isLoading = false;
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (GeneralUtils.isNullOrZeroSize(loadedItems)) {
            dealError();
        }
        PSCNetBackUtils.showFailedMessage("", "");
    }

    @Override
    public void noData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * context is set before initView because setupAdapter passes it to the adapter; the first load
     * starts here, before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.lsy_sales_fragment_cash_subsidy, container, false);
        context = getActivity();
        layoutInflater = LayoutInflater.from(context);
        initView(layout);
        showView();
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the subsidy detail screen for this store and the tapped subsidy.
     */
    @Override
    public void onItemClick(String subsidyCode, String subsidyName) {
        new SuningIntent(context).toCashSubsidyDetailActivity(storeCode, subsidyCode, subsidyName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Passes the event's id, store info and init flag to onStoreChanged.
     */
    public void onSuningEvent(RebateStoreEvent event) {
        onStoreChanged(event.getId(), event.getStoreInfo(), event.isInit());
    }

    @Override
    public FragmentCashSubsidyPresenter createPresenter() {
        return new FragmentCashSubsidyPresenter(this);
    }

    /**
     * Page label reported for page statistics.
     */
    @Override
    public String getPagerStatistics() {
        return "店铺返利查询_119";
    }
}
