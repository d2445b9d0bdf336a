package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event.TodoOrderEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.adapter.BuyerReceiveAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.DeliveryDealListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.event.NumEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.presenter.BuyerReceivePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.utils.OnMyClickedListener;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.view.BuyerReceiveView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费者收货
 */

public class BuyerReceiveFragment extends SuningLsyBaseFragment<BuyerReceivePresenter, BuyerReceiveView> implements BuyerReceiveView {

    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase errorView;
    private LinearLayout tipsLayout;
    private BuyerReceiveAdapter adapter;
    /**
     * 1-based page number sent as pageNum; it is raised before a next-page request and lowered
     * again when that request fails or the device is offline.
     */
    private int currentPage = 1;
    /**
     * Cleared when a response's page equals totalPageCount; while false getData sends nothing, and
     * only a refresh or a successful confirm sets it again.
     */
    private boolean hasMore = true;
    /**
     * Set while a list request is in flight, so a failure can tell a list page from a confirm.
     */
    private boolean loading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_apptools_fragment_store_receive, container, false);
        initView(view);
        return view;
    }

    /**
     * Sends the current store code with the row's order item code; success arrives in
     * confirmDeliveryDealSuccess.
     */
    private void confirm(String orderItemCode) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        presenter.confirmDeliveryDeal(params);
    }

    /**
     * Offline, it ends any refresh in progress; on page 1 it shows the empty view, on a later
     * page it steps currentPage back and keeps the rows. When hasMore is false it does nothing
     * and leaves currentPage as the caller set it.
     */
    private void getData() {
        if (!isNetworkAvailable()) {
            if (null != listView) {
                listView.onRefreshComplete();
            }
            // Example: a scroll raises currentPage from 2 to 3, and offline it drops back to 2, so
            // the next scroll asks for page 3 again.
            if (currentPage > 1) {
                currentPage--;
                return;
            }
            showEmptyView();
            return;
        }
        if (hasMore == false) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("pageNum", currentPage + ""));
        params.add(new BasicNameValuePair("pageSize", "10"));
        // Set before the call so a scroll that stops while this request is out does not raise
        // currentPage a second time.
        loading = true;
        presenter.getDeliveryDealList(params);
    }

    /**
     * Only visibility and texts change; rows already in the adapter are kept and reappear once a
     * later response shows the list.
     */
    private void showEmptyView() {
        listView.setVisibility(View.GONE);
        tipsLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_no_result);
        errorView.getErrorContent().setText("暂无订单");
        errorView.getRetryButton().setVisibility(View.GONE);
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.lv_list);
        errorView = view.findViewById(R.id.v_error);
        tipsLayout = view.findViewById(R.id.rl_tips);
        // Confirm sends a request, while logistics and order open other pages through the module
        // router by page id, passing codes in a Bundle.
        adapter = new BuyerReceiveAdapter(new OnMyClickedListener() {
            @Override
            public void onConfirmed(String orderItemCode) {
                confirm(orderItemCode);
            }

            @Override
            public void onLogistics(DeliveryDealListBean.DataBean.DataListBean dataBean) {
                Bundle bundle = new Bundle();
                bundle.putString("b2b_order_item_code", dataBean.getB2bOrderItemCode());
                bundle.putString("order_code", dataBean.getB2cOrderCode());
                bundle.putString("order_item_code", dataBean.getB2cOrderItemCode());
                // The logistics page receives the b2b order item code plus the b2c order code and
                // b2c order item code of the row.
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "18009", bundle);
            }

            @Override
            public void onOrder(String orderCode) {
                Bundle bundle = new Bundle();
                bundle.putString("order_code", orderCode);
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "18012", bundle);
            }
        });
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                //下拉刷新
                currentPage = 1;
                // hasMore is reset as well, otherwise a refresh after the last page would return
                // from getData without sending anything.
                hasMore = true;
                getData();
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //判断是否到底部
                if (!loading && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Reached only with no list request out, the last adapter row visible and
                    // scrolling stopped; the page is raised here and getData lowers it again if
                    // offline.
                    currentPage++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Runs after the adapter and listeners are attached, loading page 1.
        getData();
    }

    @Override
    public BuyerReceivePresenter createPresenter() {
        return new BuyerReceivePresenter(this);
    }

    @Override
    public void confirmDeliveryDealSuccess() {
        // Restarts at page 1 with hasMore set so the whole list is fetched again; page 1's rows
        // then replace the adapter's contents.
        currentPage = 1;
        hasMore = true;
        getData();
        //未处理订单刷新
        EventBusProvider.postEvent(new TodoOrderEvent(true));
    }

    @Override
    public void getDeliveryDealListSuccess(DeliveryDealListBean.DataBean dataBean) {
        listView.onRefreshComplete();
        loading = false;
        // totalPageCount is compared as a string; e.g. on page 3 with a total of "3", hasMore
        // clears and later scrolls send nothing.
        if (String.valueOf(currentPage).equals(dataBean.getTotalPageCount())) {
            hasMore = false;
        }
        if (!TextUtils.isEmpty(dataBean.getTotalCount())){
            // The total is parsed only when non-empty and posted with position 0, the first tab in
            // LogisticsChangeOrderActivity.
            EventBusProvider.postEvent(new NumEvent(0, Integer.parseInt(dataBean.getTotalCount())));
        }
        if (null != dataBean.getDataList() && dataBean.getDataList().size() > 0) {
            // Page 1 replaces the rows and later pages append; e.g. two pages of ten rows leave
            // twenty rows.
            if (currentPage == 1) {
                adapter.getList().clear();
            }
            adapter.getList().addAll(dataBean.getDataList());
            adapter.notifyDataSetChanged();
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            tipsLayout.setVisibility(View.VISIBLE);
        } else {
            // An empty later page keeps the rows already shown and changes nothing on screen.
            if (currentPage == 1) {
                showEmptyView();
            }
        }
    }

    @Override
    public void loadError() {
        listView.onRefreshComplete();
        loading = false;
        // Same rollback as getData offline: a later page steps back and keeps its rows, page 1
        // shows the empty view.
        if (currentPage > 1) {
            currentPage--;
            return;
        }
        showEmptyView();
    }

    @Override
    public void noData() {
        listView.onRefreshComplete();
        // The presenter also reports a failed confirm here; only a failed later page steps back.
        if (currentPage > 1) {
            // Example: a failed page-3 list request drops currentPage to 2; a failure while
            // loading is false leaves it at 3.
            if (loading) {
                currentPage--;
            }
            loading = false;
            return;
        }
        loading = false;
        showEmptyView();
    }
}
