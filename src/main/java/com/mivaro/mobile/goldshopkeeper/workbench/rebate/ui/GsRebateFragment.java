/*
 * Shows a paged list of rebate bills for one store, fetching ten rows per request through
 * GsRebateListPresenter and receiving the results through the IRequestRebateListView callbacks.
 * pageNum is the shared state. Pull-down, shop changes and refresh events reset it to 1, and
 * scrolling to the bottom advances it. Every result callback reads it to decide whether to replace
 * the list, append to it, or show the empty or error view. A later page that fails or comes back
 * empty steps pageNum back, so the next scroll asks for the same page again. Tapping a row opens a
 * detail screen, and the adapter's button callback sends each bill to a confirm, mail, logistics
 * or detail action by its status.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter.GsRebateAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter.GsRebateListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestRebateListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 返利列表
 */
public class GsRebateFragment extends SuningLsyBaseFragment<GsRebateListPresenter, IRequestRebateListView> implements IRequestRebateListView, GsRebateAdapter.OnMyItemClick {
    /**
     * Sent unchanged as the queryType request parameter; newInstance sets it to "0" or "1".
     */
    private String queryType;
    private String storeCode;
    private Context context;
    /**
     * One-based index of the page last requested. It is raised before a load-more request and
     * lowered again when that page fails or comes back empty, so after each callback it names the
     * last page that loaded.
     */
    private int pageNum = 1;
    /**
     * Page count parsed from the latest successful response. Load-more runs only while it exceeds
     * pageNum, so it stays 0 and blocks paging until the first response arrives.
     */
    private int totalPages;
    private String pageSize = "10";
    private PSCCart1ErrorView errorView;
    private PullToRefreshListView listView;
    private GsRebateAdapter adapter;
    /**
     * Mirror of the rows handed to the adapter, kept in the same order so the item click handler
     * can look up a bill by list position.
     */
    private List<RebateListRespBean.DataBean.RebateListBean> rebateList = new ArrayList<>();

    public GsRebateFragment() {
    }

    /**
     * Builds the four request parameters from the current fields, so callers must set pageNum and
     * storeCode first. The answer arrives later in one of the view callbacks.
     */
    private void initData() {
        List requestParams = new ArrayList<>();
        requestParams.add(new BasicNameValuePair("storeCode", storeCode));
        requestParams.add(new BasicNameValuePair("queryType", queryType));
        requestParams.add(new BasicNameValuePair("pageNum", pageNum + ""));
        requestParams.add(new BasicNameValuePair("pageSize", pageSize));
        presenter.getRebateList(requestParams);
    }

    private void initView(View view) {
        errorView = view.findViewById(R.id.single_pricing_error_view);
        listView = view.findViewById(R.id.lv_single_pricing);
        // context must already be set by onCreateView, because the adapter is built with it and
        // with this fragment as its button listener.
        adapter = new GsRebateAdapter(context, this);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled; further pages are loaded by the scroll listener below, not by
        // pull-up.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // 上拉加载
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling stops with the last adapter row visible. With totalPages 3
                // and pageNum 2, it requests page 3; at pageNum 3 nothing more is requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {
                    if (totalPages > pageNum) {
                        pageNum++;
                        initData();
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 treats row 0 as not a data row, so the first bill sits at
                // rebateList index 0.
                if (null == rebateList.get(position - 1)) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent("列表cell");
                Intent intent = new Intent(context, GsRebateDetailActivity.class);
                // The detail screen receives the bill's line item as its ticket number, plus the
                // store code and the settlement cycle.
                intent.putExtra("ticketBillNo", rebateList.get(position - 1).getLineItem());
                intent.putExtra("storeId", storeCode);
                intent.putExtra("payCycle", rebateList.get(position - 1).getBalanceCycle());
                startActivity(intent);
            }
        });
    }

    /**
     * Maps type 0 to query type "0" and any other value to "1", and stores the store code directly
     * on the new instance.
     */
    public static GsRebateFragment newInstance(String code, int type) {
        GsRebateFragment fragment = new GsRebateFragment();
        fragment.storeCode = code;
        if (type == 0) {
            fragment.queryType = "0";
        } else {
            fragment.queryType = "1";
        }
        return fragment;
    }


    @Override
    public void getRebateListSuccess(RebateListRespBean.DataBean data) {
        // Any running pull-down animation is ended first, whether or not the response holds data.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(data)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPages is refreshed on every response, so the paging check always uses the
            // latest count.
            totalPages = StringUtil.parseIntByString(data.getTotalPageNumber());
            // On the first page the old rows are first dropped from both the mirror list and the
            // adapter, so an empty first page leaves no stale rows behind the empty view.
            if (pageNum == 1) {
                rebateList.clear();
                adapter.setData(rebateList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(data.getRebateList())) {
                // Page 1 replaces the rows and later pages append to them; the mirror list and the
                // adapter receive the same rows in the same order.
                if (pageNum == 1) {
                    rebateList.clear();
                    rebateList.addAll(data.getRebateList());
                    adapter.setData(data.getRebateList());
                } else {
                    rebateList.addAll(data.getRebateList());
                    adapter.addData(data.getRebateList());
                }
            } else {
                // 当前无返利单
                noData();
            }

        } else {
            // 当前无返利单
            noData();
        }
    }

    @Override
    public void getRebateDetailsFail(String errorCode, String errorMessage) {
        // On page 1 the list is swapped for an error view whose retry button reloads from page 1.
        // On a later page pageNum is stepped back, for example from 3 to 2, so the next scroll to
        // the bottom asks for page 3 again.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    initData();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void confirmPriceSuccess() {
        ToastUtil.showMessage("操作成功");
        // Posts a refresh event of the type that onSuningEvent handles by reloading from page 1,
        // so the confirmed bill's new status can appear.
        EventBusProvider.postEvent(new ExpressEvent(ExpressEvent.REFLUSH_LIST));
    }

    @Override
    public void confirmPriceFail(String errorCode, String errorMessage) {

    }

    @Override
    public void btnTodo(RebateListRespBean.DataBean.RebateListBean rebateListBean) {
        Intent intent = new Intent();
        // Picks the action by the bill's status string. "0" asks for confirmation before calling
        // confirmPrice, "1" opens invoice mailing with type "1", "2" opens logistics and "4" opens
        // the bill detail. Any other status does nothing.
        switch (rebateListBean.getStatus()) {
            case "0":
                // 确认对账
                StatisticsToolsUtil.setClickEvent("确认对账");
                displayDialog("", getString(R.string.rebate_confirm_account_tip), getString(R.string.cancel), null, getString(R.string.btn_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.confirmPrice(rebateListBean.getLineItem(), rebateListBean.getFlgwNo());
                    }
                });
                break;
            case "1":
                // 邮寄发票
                StatisticsToolsUtil.setClickEvent("邮寄发票");
                intent.setClass(context, MailingInvoicesActivity.class);
                intent.putExtra("ticketBillNo", rebateListBean.getLineItem());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case "2":
                // 查看物流
                StatisticsToolsUtil.setClickEvent("查看物流");
                intent.setClass(context, RebateLogisticsDetailsActivity.class);
                intent.putExtra("ticketBillNo", rebateListBean.getLineItem());
                intent.putExtra("state", rebateListBean.getStatus());
                startActivity(intent);
                break;
            case "4":
                // 账单详情
                StatisticsToolsUtil.setClickEvent("账单详情");
                intent.setClass(context, CloudRebateDetailActivity.class);
                intent.putExtra("ticketBillNo", rebateListBean.getLineItem());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void noData() {
        // When the first page has no bills, shows the empty-state view without a retry button. For
        // a later page it rolls pageNum back and shows the load-more failure toast.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("您还没有佣金返利单哦");
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void loadError() {
        // Handled the same way as getRebateDetailsFail, except that no server message is shown.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    initData();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_rebate, container, false);
        // context and the views are set up before the first load because the result callbacks use
        // listView, errorView and adapter.
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    public void onSuningEvent(ExpressEvent event) {
        // Choosing another shop replaces storeCode and reloads from page 1; a refresh event
        // reloads page 1 for the same shop.
        if (event.getType() == ExpressEvent.CHOOSE_SHOP) {
            storeCode = event.getCode();
            pageNum = 1;
            initData();
        } else if (event.getType() == ExpressEvent.REFLUSH_LIST) {
            pageNum = 1;
            initData();
        }
    }

    @Override
    public GsRebateListPresenter createPresenter() {
        return new GsRebateListPresenter(this);
    }
}
