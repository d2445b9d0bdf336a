/*
 * Shows one tab of purchase-return orders for a single order state, loading them a page at a time
 * through a presenter and switching between the list, an empty state, a network-error state and a
 * request-error state. onCreateView builds the view once: it reads the store code and state from
 * the arguments, finds the views, wires listeners, attaches the adapter and starts the first load.
 * Every request goes through loadOrderList, and the presenter answers through
 * getPurReturnListSuccess, loadError or noData. The page number held in requestParam is the shared
 * state that decides whether a result replaces the list or is appended, and whether an empty
 * result shows the empty state. Scrolling to the bottom advances the page; pull-down, search,
 * clearing the keyword and store events reset it to 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.event.GetStoreEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.adapter.PurReturnListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.presenter.PurReturnListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view.IRequestPurReturnListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

public class PurReturnListFragment extends SuningLsyBaseFragment<PurReturnListPresenter, IRequestPurReturnListView>
        implements OrderListItemClick, IRequestPurReturnListView {

    private View rootview;
    private PullToRefreshListView listView;
    private PurReturnListAdapter adapter;
    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView clearKeywordView;
    private CustomsEmptyView emptyView;
    private LayoutInflater inflater;
    /**
     * Set from the response's total page count on every success; the scroll listener stops asking
     * for further pages once the current page equals it.
     */
    private int totalPages;

    /**
     * 退货状态 0：全部；8：退货中；5：退货完成
     */
    private String orderState;

    /**
     * Passed to the adapter in initData; the success handler clears or extends this same list in
     * place and then notifies the adapter.
     */
    private List<PurReturnListBean.DataBean.OrderListBean> orderList;

    /**
     * Last mode passed to loadOrderList; noData reads it to choose between the search-result
     * message and the default empty message.
     */
    private String requestMode;
    /**
     * showEmptyState compares the mode with ==, so callers pass these two fields themselves rather
     * than equal strings.
     */
    private String searchMode = "1";
    private String defaultMode = "0";
    /**
     * One request object is reused for every load and carries order state, page, keyword and store
     * code between calls.
     */
    private PurReturnListParam requestParam = new PurReturnListParam();
    /**
     * Until newInstance, the arguments or a store event of type "1" sets it, loadOrderList sends
     * no request because the store code is empty.
     */
    private String storeCode = null;
    /**
     * Only ever set to "1" before a reset; scrolling advances the page in requestParam directly
     * and leaves this field unchanged.
     */
    private String pageNum = "1";

    public PurReturnListFragment() {
        this.orderList = new ArrayList<PurReturnListBean.DataBean.OrderListBean>();
    }

    /**
     * Looks up the child views of the inflated root; initListener and initData use these fields,
     * so this has to run first.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = (CustomsEmptyView) rootview.findViewById(R.id.empty_view);
        searchLayout = (RelativeLayout) rootview.findViewById(R.id.mining_sales_go_search_layout);
        searchText = (TextView) rootview.findViewById(R.id.mining_sales_go_search);
        clearKeywordView = (ImageView) rootview.findViewById(R.id.mining_clear_keyword);

        listView = (PullToRefreshListView) rootview.findViewById(R.id.mining_sales_order_list);
    }

    /**
     * Copies the tab's order state and page 1 into the request and builds the adapter over
     * orderList with the same state.
     */
    private void initData() {
        BaseLoginManager.getMainFlag();

        requestParam.setOrderState(orderState);
        requestParam.setPageNum(pageNum);

        adapter = new PurReturnListAdapter(SuningApplication.getInstance(), orderList, inflater, this, orderState);
        listView.getRefreshableView().setAdapter(adapter);
    }

    private void initListener() {
        // Pulling down restarts at page 1; pulling up does nothing because later pages are loaded
        // by the scroll listener.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = "1";
                requestParam.setPageNum(pageNum);
                loadOrderList(defaultMode);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when the last adapter row is visible, scrolling has
                // stopped and the current page is not the last one; for example, on page 2 of 3 it
                // requests page 3, and on page 3 it requests nothing.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter()
                        .getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && StringUtil.parseIntByString(requestParam.getPageNum()) != totalPages) {
                    requestParam.setPageNum(String.valueOf(StringUtil.parseIntByString(requestParam.getPageNum()) + 1));

                    loadOrderList(defaultMode);
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_RETURN_LIST_SEARCH);
                SuningIntent suningIntent = new SuningIntent(getActivity());
                // Opens the search screen with request code 1 and the current keyword; the chosen
                // keyword returns through onActivityResult.
                suningIntent.toGsSearch(PurReturnListFragment.this, requestParam.getKeyword(), PurReturnListFragment.class.getSimpleName(), 1);
            }
        });

        // 搜索框的关键字清空按钮
        clearKeywordView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                // Clearing the keyword resets to page 1 and reloads the unfiltered list.
                pageNum = "1";
                clearKeywordView.setVisibility(View.GONE);
                searchText.setText("");
                requestParam.setKeyword("");
                requestParam.setPageNum(pageNum);
                loadOrderList(defaultMode);
            }
        });
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Retries with the request as it stands, so the page number and keyword of the
                // failed load are kept.
                loadOrderList(defaultMode);
            }
        });
    }

    /**
     * Pull mode is reset to PULL_FROM_START on each load because the empty and error states
     * disable it. Without network the error state is shown; with an empty store code nothing is
     * sent and no presenter callback follows.
     */
    private void loadOrderList(String requestMode) {
        this.requestMode = requestMode;

        requestParam.setStoreCode(storeCode);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (!isNetworkAvailable()) {
            showNetworkError();
        } else if (GeneralUtils.isNotNullOrZeroLenght(requestParam.getStoreCode())) {
            presenter.getPurchaseRefundList(requestParam);
        }
    }

    /**
     * Logs a click event for this tab's order state; any state other than "0", "8" or "5" logs
     * nothing.
     */
    private void trackStateClick() {
        if ("0".equals(orderState)) {
            StatisticsToolsUtil.setClickEvent("全部", "1130101");
        } else if ("8".equals(orderState)) {
            StatisticsToolsUtil.setClickEvent("退款中", "1130102");
        } else if ("5".equals(orderState)) {
            StatisticsToolsUtil.setClickEvent("退款完成", "1130103");
        }
    }

    /**
     * Ignored unless the fragment is visible and its activity is not finishing. Loading with
     * searchMode makes an empty result show the search-specific message.
     */
    public void onSearchResult(String keyword) {
        if (getActivity() == null || getActivity().isFinishing() || !isVisible()) {
            return;
        }
        pageNum = "1";
        searchText.setText(keyword);
        requestParam.setPageNum(pageNum);
        requestParam.setKeyword(keyword);
        clearKeywordView.setVisibility(View.VISIBLE);
        loadOrderList(searchMode);
    }

    /**
     * Type "0" clears the keyword and keeps the store, "1" switches to the given store, and "2" or
     * any other non-null type only reloads; in each case the reload starts at page 1, while a null
     * type does nothing.
     */
    private void onStoreSelected(String type, String storeCode) {
        if (type != null) {
            if (type.equals("0")) {
                searchText.setText("");
                clearKeywordView.setVisibility(View.GONE);
                requestParam.setKeyword("");
            } else if (type.equals("1")) {
                this.storeCode = storeCode;
            } else if (type.equals("2")) {

            }

            pageNum = "1";
            requestParam.setPageNum(pageNum);
            loadOrderList(defaultMode);
        }
    }

    /**
     * Acts only for page 1; an empty later page leaves the rows already shown. Pull is disabled
     * only when the empty view is turned on here, and the retry button is hidden because reloading
     * would return the same empty result.
     */
    private void showEmptyState(String requestMode) {
        if (getActivity() == null) {
            return;
        }
        if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
            listView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }

            if (emptyView != null) {
                emptyView.hideRetryBetton();

                if (requestMode == searchMode) {
                    emptyView.setEmptyMessage(getString(R.string.search_no_result));
                    emptyView.setImage(R.drawable.search_result_none);
                } else {
                    emptyView.setImage(R.drawable.psc_no_order);
                    emptyView.setEmptyMessage(getString(R.string.no_return_detail));

                }
            }
        }
    }

    /**
     * Both values are set as plain fields and also stored as arguments, so an instance that the
     * system recreates with the no-arg constructor reads them back when its view is first created.
     */
    public static PurReturnListFragment newInstance(String storecode, String orderState) {
        PurReturnListFragment fragment = new PurReturnListFragment();
        fragment.orderState = orderState;
        fragment.storeCode = storecode;
        Bundle args = new Bundle();
        args.putString("storecode", storecode);
        args.putString("orderState", orderState);
        fragment.setArguments(args);
        return fragment;
    }

    private void showNetworkError() {
        listView.setVisibility(View.GONE);
        // The message and retry button are set every time, the toast only when the empty view was
        // hidden. Repeated failures while it is already shown do not toast again.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Does not restore the pull mode; loadOrderList sets it again before every request.
     */
    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout changes as the network error, but without a toast; its retry button leads to
     * onLoadRetry.
     */
    private void showRequestErrorLayout() {
        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.get_data_fail));
            emptyView.setImage(R.mipmap.mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }

    @Override
    public PurReturnListPresenter createPresenter() {
        return new PurReturnListPresenter(this);
    }

    @Override
    public void getPurReturnListSuccess(PurReturnListBean.DataBean dataBean) {
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        totalPages = StringUtil.parseIntByString(dataBean.getTotalPageCount());
        if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
            orderList.clear();
        }
        orderList.addAll(dataBean.getDataList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {
        showRequestErrorLayout();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        showEmptyState(requestMode);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 111 && requestCode == 1) {
            if (data != null) {
                String keyword = data.getStringExtra("key_word");
                onSearchResult(keyword);
            }
        }
    }

    @Override
    public void clicked(String orderNo, String eorderNo, String storeCode, String bundle) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        if (rootview == null) {
            // Arguments override the fields set by newInstance; after the system recreates the
            // fragment, they are the only source of these values.
            Bundle args = getArguments();
            if (args != null) {
                storeCode = args.getString("storecode");
                orderState = args.getString("orderState");
            }
            rootview = inflater.inflate(R.layout.fragment_gs_mining_sales_list2, container, false);
            initView();
            initListener();
            initData();
            loadOrderList(defaultMode);
        }
        ViewGroup parent = (ViewGroup) rootview.getParent();
        if (parent != null) {
            parent.removeView(rootview);
        }
        return rootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            trackStateClick();
        }
    }

    /**
     * Takes the event's id as the selection type and its tag as the store code.
     */
    public void onSuningEvent(GetStoreEvent event) {
        onStoreSelected(event.getId(), event.getTag());
    }
}
