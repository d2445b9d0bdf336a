/*
 * Shows a store's rebate bills as a paged list and sends each row's action to the matching screen.
 * onCreateView builds the views and calls loadData, which sends storeId, queryType, pageNum and
 * pageSize to the RebateListPresenter. The presenter answers through the RebateListView callbacks,
 * which either fill the adapter or show the error view. pageNum is the shared paging state:
 * pull-down and events reset it to 1, scrolling to the bottom raises it, and a failed or empty
 * later page lowers it again. rebateList mirrors what the adapter holds so that row clicks can
 * look up the clicked bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter.GsRebateAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter.RebateListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.RebateListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利单列表-fragment
 */
public class RebateListFragment extends BaseFragment implements GsRebateAdapter.OnRebateItemClickListener, RebateListView {
    private Context context;

    private GsRebateAdapter rebateAdapter;
    private PullToRefreshListView refreshListView;
    /**
     * This is the 1-based page to request next; onRequestFailed and showEmpty read it to tell a
     * first-page result from a load-more result.
     */
    private int pageNum = 1; // 加载的第几页数据
    /**
     * Kept as a string because it goes into the request params unchanged.
     */
    private String pageSize = "10"; // 每页显示多少条数据
    /**
     * Stays 0 until the first list response is parsed, so scroll paging cannot start before then.
     */
    private int totalPages; // 总的页数
    private String storeId; // 门店编号
    private String queryType; // 查询类型
    /**
     * Mirror of the adapter's rows, used by the item click listener to find the bean behind a
     * clicked row.
     */
    private List<RebateListRespBean.DataBean.RebateListBean> rebateList = new ArrayList<>();
    private PSCCart1ErrorView errorView;

    @Override
    public BasePresenter2 createPresenter() {
        // The casts in loadData and onRebateClick expect the presenter to be of this
        // RebateListPresenter type.
        return createPresenter5();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_rebate, container, false);
        context = getActivity();
        initViews(view);
        // The first request goes out as soon as the views exist, using the storeId and queryType
        // set by newInstance.
        loadData();
        return view;
    }

    private void initViews(View view) {
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        rebateAdapter = new GsRebateAdapter(context, this);
        refreshListView.getRefreshableView().setAdapter(rebateAdapter);
        // Only pull-down refresh is enabled; further pages come from the scroll listener, so
        // onPullUpToRefresh is left empty.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from page 1; showRebateList then clears the old rows
                // before showing the new ones.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This only fires when the last adapter row is visible. The page check below then
                // stops loading once pageNum reaches totalPages. For example, with totalPages 3 it
                // loads pages 2 and 3 and then nothing more.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && totalPages > pageNum) {
                        pageNum++;
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        refreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The click position is one ahead of the rebateList index, so clicked position 3
                // reads rebateList.get(2).
                if (rebateList.get(position - 1) != null) {
                    StatisticsToolsUtil.setClickEvent("", "");
                    Intent intent = new Intent(context, GsRebateDetailActivity.class);
                    // The detail screen gets the bill's line item, the current store and the
                    // bill's balance cycle.
                    intent.putExtra("ticketBillNo", rebateList.get(position - 1).getLineItem());
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("payCycle", rebateList.get(position - 1).getBalanceCycle());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * storeId and queryType are assigned directly on the new instance. A queryType of 0 becomes
     * "0" and any other int becomes "1".
     */
    public static RebateListFragment newInstance(String storeId, int queryType) {
        RebateListFragment fragment = new RebateListFragment();
        fragment.storeId = storeId;
        if (queryType == 0) {
            fragment.queryType = "0";
        } else {
            fragment.queryType = "1";
        }
        return fragment;
    }

    // 创建返利列表Presenter
    public RebateListPresenter createPresenter5() {
        return new RebateListPresenter(this);
    }

    // 加载数据
    private void loadData() {
        // storeId is sent under the key storeCode, and pageNum is sent as a decimal string, so
        // page 2 becomes "2".
        List params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeId));
        params.add(new BasicNameValuePair("queryType", queryType));
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        ((RebateListPresenter) presenter).loadRebateList(params);
    }

    // 返利列表item点击事件
    @Override
    public void onRebateClick(final RebateListRespBean.DataBean.RebateListBean rebateBean) {
        Intent intent = new Intent();
        // The bill status picks the action. "0" asks for confirmation before submitting, "1" opens
        // the invoice mailing screen, "2" opens the logistics details and "4" opens the cloud
        // rebate detail. Any other status does nothing.
        switch (rebateBean.getStatus()) {
            case "0":
                StatisticsToolsUtil.setClickEvent("", "");
                // Cancel has no listener; only OK submits the bill's line item and flgwNo.
                showDialog("", getString(R.string.rebate_confirm_account_tip),
                        getString(R.string.cancel), null, getString(R.string.btn_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((RebateListPresenter) presenter).submitRebate(rebateBean.getLineItem(), rebateBean.getFlgwNo());
                            }
                        });
                break;
            case "1":
                StatisticsToolsUtil.setClickEvent("", "");
                intent.setClass(context, MailingInvoicesActivity.class);
                intent.putExtra("ticketBillNo", rebateBean.getLineItem());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case "2":
                StatisticsToolsUtil.setClickEvent("", "");
                intent.setClass(context, RebateLogisticsDetailsActivity.class);
                intent.putExtra("ticketBillNo", rebateBean.getLineItem());
                intent.putExtra("state", rebateBean.getStatus());
                startActivity(intent);
                break;
            case "4":
                StatisticsToolsUtil.setClickEvent("", "");
                intent.setClass(context, CloudRebateDetailActivity.class);
                intent.putExtra("ticketBillNo", rebateBean.getLineItem());
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onRequestFailed() {
        // The pull-down spinner is stopped whatever the outcome, so it does not stay visible after
        // a failed refresh.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // A first-page failure replaces the list with a retry error view; a later page keeps the
        // list and only shows a toast.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(3);
            errorView.setErrorMessage("");
            errorView.setButtonText("");
            errorView.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry always restarts from page 1.
                    pageNum = 1;
                    loadData();
                }
            });
        } else if (pageNum > 1) {
            // Rolls the page back so the next scroll requests the same page again. For example, a
            // failed page 3 sets pageNum to 2, and the next bottom scroll asks for page 3 again.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * 返利列表为空
     */
    @Override
    public void showEmpty() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(2);
            // A first page with no bills shows the empty message with no button.
            errorView.setErrorMessage("您还没有佣金返利单哦");
            errorView.hideButton();
        } else if (pageNum > 1) {
            // An empty later page is treated like a failed load-more and rolls pageNum back by
            // one.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * 显示返利列表数据
     *
     * @param rebateList
     */
    @Override
    public void showRebateList(RebateListRespBean.DataBean rebateList) {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(rebateList)) {
            refreshListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPages is refreshed on every response, and it gates the next scroll load.
            totalPages = StringUtil.parseIntByString(rebateList.getTotalPageNumber());
            if (pageNum == 1) {
                // On page 1 the old rows are cleared even if the new page turns out to be empty,
                // so showEmpty never sits over stale rows.
                this.rebateList.clear();
                rebateAdapter.setData(this.rebateList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(rebateList.getRebateList())) {
                if (pageNum == 1) {
                    this.rebateList.clear();
                    this.rebateList.addAll(rebateList.getRebateList());
                    rebateAdapter.setData(rebateList.getRebateList());
                } else {
                    // Later pages are appended to both the mirror list and the adapter, which
                    // keeps the click indexes aligned with the adapter rows.
                    this.rebateList.addAll(rebateList.getRebateList());
                    rebateAdapter.addData(rebateList.getRebateList());
                }
            } else {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }

    /**
     * 显示请求失败页面
     * @param status
     * @param msg
     */
    @Override
    public void showRebateSuccess(String status, String msg) {
        // This runs the same failure handling as onRequestFailed, based on the current pageNum.
        onRequestFailed();
    }

    /**
     * 发送刷新返利列表的事件
     */
    @Override
    public void showEmptyList() {
        ToastUtil.showMessage("");
        // onSuningEvent handles TYPE_THIRD by reloading page 1.
        ExpressEvent expressEvent = new ExpressEvent(ExpressEvent.TYPE_THIRD);
        SuningApplication.getInstance().postEvent(expressEvent);
    }

    /**
     * 显示失败提示
     *
     * @param status
     * @param msg
     */
    @Override
    public void showRebateFailure(String status, String msg) {
        if (!TextUtils.isEmpty(msg) && msg.contains("")) {
            ToastUtil.showMessage(msg);
        } else {
            ToastUtil.showMessage("");
        }
    }

    /**
     *
     * @param expressEvent 门店接收的事件
     *                          TYPE_THIRD 返利列表刷新
     */
    public void onSuningEvent(final ExpressEvent expressEvent) {
        // TYPE_SECOND switches to the store number carried in the event and reloads that store's
        // first page. TYPE_THIRD reloads the first page of the current store.
        if (expressEvent.getType() == ExpressEvent.TYPE_SECOND) {
            storeId=expressEvent.getExpressNo();
            pageNum = 1;
            loadData();
        } else if (expressEvent.getType() == ExpressEvent.TYPE_THIRD) {
            pageNum = 1;
            loadData();
        }
    }
}
