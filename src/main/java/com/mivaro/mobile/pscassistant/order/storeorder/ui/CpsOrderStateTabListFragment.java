/*
 * Shows one tab of CPS orders, filtered by order status, promoter, store and year/month, in a
 * pull-to-refresh list that loads page by page through the presenter. Filters arrive as fragment
 * arguments, and a refresh event can later replace some of them. A pull-down, the empty view's
 * retry and the event all restart at page 1, while scrolling to the end loads the next page.
 * Answers come back through the view callbacks, where a request counter drops answers that a newer
 * page-1 request has superseded; the rest replace or extend the adapter data. Tapping a row's copy
 * control puts its order code on the clipboard.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.CpsOrderStateTabListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsOrderListRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefreshCpsOrderListEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.CpsOrderStateTabListPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.view.ICpsOrderStateTabListView;

public class CpsOrderStateTabListFragment extends SuningLsyBaseFragment<CpsOrderStateTabListPresenter, ICpsOrderStateTabListView>
        implements ICpsOrderStateTabListView, BaseListAdapter.OnListItemClickListener<CpsOrderListRespBean.CpsOrderItemBean> {
    private View rootView;
    /**
     * One-based number of the last page requested. The callbacks read it to choose between
     * replacing and appending rows, and step it back when a later page fails or comes back empty.
     */
    private int currentPage = 1;
    /**
     * Taken from the latest successful response. It stays 0 until then, so scrolling to the end
     * requests nothing before the first page has loaded.
     */
    private int totalPageCount;
    private PullToRefreshListView refreshListView;
    private CustomsEmptyView emptyView;
    private CpsOrderStateTabListAdapter orderListAdapter;
    private String timeYear = "";
    private String timeMonth = "";
    private String promoterCode = "";//CPS推广员编码
    private String orderStatus = "";//订单状态
    private String cpsStoreCode = "";//CPS门店编码
    /**
     * Requests sent but not yet answered; scrolling only loads more when this is 0.
     */
    private int pendingRequests;
    /**
     * How many of the pending answers will be ignored because a page-1 request was issued after
     * them.
     */
    private int staleResponses;

    public static CpsOrderStateTabListFragment newInstance(String orderStatus, String promoterCode, String timeYear, String timeMonth, String cpsStoreCode) {
        CpsOrderStateTabListFragment cpsOrderListFragment = new CpsOrderStateTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("constant_order_status", orderStatus);
        bundle.putString("constant_promoter_code", promoterCode);
        bundle.putString("constant_time_year", timeYear);
        bundle.putString("constant_time_month", timeMonth);
        bundle.putString("constant_cps_store_code", cpsStoreCode);
        cpsOrderListFragment.setArguments(bundle);
        return cpsOrderListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment's view is created again, the cached view is returned as it is, so
        // setup and the first request run only once per instance.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.pos_order_fragment_cps_order_state_tab_list, container, false);
        // initView must run first because it assigns the list and empty views that initListener
        // and initData use. It also reads the filters that requestOrderList sends.
        initView();
        initListener();
        initData();
        requestOrderList();
        return rootView;
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getString("constant_order_status", "");
            promoterCode = bundle.getString("constant_promoter_code", "");
            timeYear = bundle.getString("constant_time_year", "");
            timeMonth = bundle.getString("constant_time_month", "");
            cpsStoreCode = bundle.getString("constant_cps_store_code", "");
        }
    }

    private void initData() {
        currentPage = 1;
        orderListAdapter = new CpsOrderStateTabListAdapter(getActivity());
        refreshListView.getRefreshableView().setAdapter(orderListAdapter);
        // Only pull-from-start is enabled, which is why onPullUpToRefresh is empty; further pages
        // come from the scroll listener below.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        orderListAdapter.setOnCommonClickListener(this);
    }

    private void initListener() {
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when the last row is visible, scrolling has
                // stopped, no request is pending and pages remain. For example, on page 2 of 3 it
                // asks for page 3; on page 3 of 3 nothing happens.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (pendingRequests == 0 && currentPage < totalPageCount) {
                        currentPage++;
                        requestOrderList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                currentPage = 1;
                requestOrderList();
            }
        });
    }

    /**
     * Sends the request for currentPage with the current filters, passing the page number as a
     * string. A page-1 request marks every answer still outstanding as stale, because those
     * answers belong to a load that has been restarted. For example, with page 3 in flight
     * (pending 1), a pull-down sets stale to 1 and pending to 2. The first answer to arrive is
     * dropped and the next is rendered. Answers are counted, not matched, so the earliest arrivals
     * are the ones dropped.
     */
    private void requestOrderList() {
        if (currentPage == 1) {
            staleResponses = pendingRequests;
        }
        // Offline, the request is never sent and no answer comes, so it is not counted.
        if (isNetworkAvailable()) {
            pendingRequests++;
        }
        presenter.getCpsOrderList(orderStatus, promoterCode, currentPage + "", timeYear, timeMonth, cpsStoreCode);
    }

    /**
     * Called once at the start of each success or failure callback. It settles one pending request
     * and reports whether that answer is one to ignore.
     */
    private boolean isStaleResponse() {
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return true;
        }
        return false;
    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getCpsOrderStateTabListSuccess(CpsOrderListRespBean.CpsOrderListBean cpsOrderListBean) {
        if (isStaleResponse()) {
            return;
        }
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
        hideEmptyView();
        // Parsed on every success, including later pages, so the load-more limit follows the
        // server's latest count.
        this.totalPageCount = StringUtil.parseIntByString(cpsOrderListBean.getTotalPageCount());
        // Page 1 replaces the rows, or shows the empty view when the list is empty. A later page
        // appends its rows. If a later page comes back empty, the page number is stepped back so
        // the next scroll asks for it again, and a failure message is shown.
        if (currentPage == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(cpsOrderListBean.getDataList())) {
                orderListAdapter.setData(cpsOrderListBean.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(cpsOrderListBean.getDataList())) {
                orderListAdapter.addData(cpsOrderListBean.getDataList());
            } else {
                currentPage--;
                PSCNetBackUtils.showFailedMessage(null);
            }
        }
    }


    @Override
    public void getCpsOrderStateTabListFail(BaseRespBean errorBean) {
        if (isStaleResponse()) {
            return;
        }
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
        // A failed first page shows the empty view, whose retry restarts at page 1. A failed later
        // page keeps the rows on screen and steps the page number back.
        if (currentPage == 1) {
            showEmptyView();
        } else {
            currentPage--;
            PSCNetBackUtils.showFailedMessage(errorBean);
        }
    }

    @Override
    public CpsOrderStateTabListPresenter createPresenter() {
        return new CpsOrderStateTabListPresenter(this);
    }

    /**
     * Replaces the year, month and promoter filters from the event and reloads from page 1; order
     * status and store code keep their argument values.
     */
    public void onSuningEvent(RefreshCpsOrderListEvent event) {
        if (event == null) {
            return;
        }
        timeYear = event.getYear();
        timeMonth = event.getMonth();
        promoterCode = event.getPromoterCode();
        currentPage = 1;
        requestOrderList();
    }

    private void hideEmptyView() {
        refreshListView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        refreshListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onListItemClick(int adapterPosition, int resId, CpsOrderListRespBean.CpsOrderItemBean orderItemBean) {
        if (orderItemBean == null) {
            return;
        }
        // Only the copy control is handled; taps on other views of the row are ignored.
        if (resId == R.id.tv_copy) {
            copyOrderCode(orderItemBean.getB2cOrderCode());
        }
    }

    private void copyOrderCode(String codeStr) {
        ClipboardManager cm = (ClipboardManager) getSuningActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = null;
        // A null or empty code is copied as an empty string rather than skipped, so the clipboard
        // is still overwritten.
        if (GeneralUtils.isNotNullOrZeroLenght(codeStr)) {
            clipData = ClipData.newPlainText("b2cOrderCode", codeStr);
        } else {
            clipData = ClipData.newPlainText("b2cOrderCode", "");
        }
        // The success toast appears only when the clipboard service was obtained.
        if (cm != null) {
            cm.setPrimaryClip(clipData);
            ToastUtil.showMessage("复制成功");
        }
    }
}
