/*
 * Shows a paged, pull-to-refresh list of offline POS orders for the current store, filtered by
 * sale direction, period, settlement status and user code. The filters are read from the fragment
 * arguments when the view is created and are replaced later by the event handlers. Each filter
 * change or pull-down resets pageNumber to 1 and calls getData, which sends every filter plus the
 * page number and size to the presenter. Results arrive through the view callbacks: success
 * appends rows (clearing first on page 1) and updates totalPages, which decides whether pull-up
 * paging is offered. Failure, error or an empty page end the refresh, and on page 1 they also show
 * the empty view. pageNumber is shared between requests and responses, so each response is read
 * against the page that was last requested.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.PosOfflineOrderInnerAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.event.PosOfflinePeriodEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.event.PosOfflineStateEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.event.PosOfflineUserCodeEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.PosOfflineOrderInnerPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IOfflineOrderInnerView;

import java.util.ArrayList;
import java.util.List;

// 门店订单线下订单内容列表
public class PosOfflineOrderInnerFragment extends SuningLsyBaseFragment<PosOfflineOrderInnerPresenter, IOfflineOrderInnerView> implements IOfflineOrderInnerView {

    /**
     * Values a caller can pass as saleDire; getData forwards the held string as it stands.
     */
    public static final String TYPE_SALE_DIRE_ALL = "";
    public static final String TYPE_SALE_DIRE_NORMAL = "0";
    public static final String TYPE_SALE_DIRE_RETURNED = "-1";

    private CustomsEmptyView emptyView;
    private PullToRefreshListView refreshListView;

    private PosOfflineOrderInnerAdapter adapter;
    /**
     * Stays 0 until a response carries a page count that parses; when parsing fails, the previous
     * value is kept.
     */
    private int totalPages;
    private int pageSize = 10;
    /**
     * One-based page index, reset to 1 for every refresh or filter change; queryOrderListSuccess
     * clears the list only when it is 1.
     */
    private int pageNumber = 1;
    private String saleDire = "";
    private String period = "";
    private String settlementStatus = "";
    private String userCode = "";

    /**
     * Packs the four filters into the arguments under the same keys initData reads back; because
     * initData reads with a default of "", a null passed here ends up as "".
     */
    public static PosOfflineOrderInnerFragment getInstance(String saleDire, String period, String settlementStatus, String userCode) {
        PosOfflineOrderInnerFragment fragment = new PosOfflineOrderInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("saleDire", saleDire);
        bundle.putString("period", period);
        bundle.putString("settlementStatus", settlementStatus);
        bundle.putString("userCode", userCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pos_order_offline_inner_fragment, container, false);
    }

    @Override
    public PosOfflineOrderInnerPresenter createPresenter() {
        return new PosOfflineOrderInnerPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty_view);
        refreshListView = view.findViewById(R.id.refresh);
        // Must follow the findViewById calls, because initData attaches the adapter, mode and
        // empty view to refreshListView.
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            saleDire = bundle.getString("saleDire", "");
            period = bundle.getString("period", "");
            settlementStatus = bundle.getString("settlementStatus", "");
            userCode = bundle.getString("userCode", "");
        }
        // Row callbacks: onClick opens the after-service dialog, and onHelp opens the payment
        // detail dialog with the row's orderItemId as its argument; both use the parent fragment
        // manager.
        adapter = new PosOfflineOrderInnerAdapter(new PosOfflineOrderInnerAdapter.OnMyClickListener() {
            @Override
            public void onClick() {
                // 弹框
                PosOfflineAfterServiceDialog dialog = new PosOfflineAfterServiceDialog();
                dialog.show(getParentFragmentManager(), PosOfflineAfterServiceDialog.class.getSimpleName());
            }

            @Override
            public void onHelp(String orderItemId) {
                // 帮助 展示支付详情弹框
                PosOfflinePayDetailDialog dialog = new PosOfflinePayDetailDialog();
                Bundle bundle = new Bundle();
                bundle.putString("orderItemId", orderItemId);
                dialog.setArguments(bundle);
                dialog.show(getParentFragmentManager(), PosOfflinePayDetailDialog.class.getSimpleName());
            }
        });
        refreshListView.getRefreshableView().setAdapter(adapter);
        // Pull-up is added once a response shows that more pages remain.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setEmptyView(emptyView);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Paging stops at the last page; for example with totalPages 3, pull-ups load
                // pages 2 and 3, and a pull-up while on page 3 requests nothing.
                if (pageNumber != totalPages) {
                    pageNumber++;
                    getData();
                }
            }
        });
        // First load when the view is created, always from page 1.
        pageNumber = 1;
        getData();
    }

    private void getData() {
        List<NameValuePair> parameters = new ArrayList<>();
        // The store code is read from the current store info on every request rather than held in
        // a field, so each page uses the store that is current at that moment.
        parameters.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        parameters.add(new BasicNameValuePair("saleDire", saleDire));
        parameters.add(new BasicNameValuePair("period", period));
        parameters.add(new BasicNameValuePair("settlementStatus", settlementStatus));
        parameters.add(new BasicNameValuePair("userCode", userCode));
        parameters.add(new BasicNameValuePair("pageNumber", String.valueOf(pageNumber)));
        parameters.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        presenter.QueryOrderListTask(parameters);
    }

    @Override
    public void queryOrderListSuccess(MSTOrderListBean.Data data) {
        // Ends the pull indicator before any other branch so that it stops even when the method
        // returns early.
        refreshListView.onRefreshComplete();
        // Page 1 means a refresh or a filter change, so old rows are dropped and the new ones
        // replace them instead of being appended.
        if (pageNumber == 1) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
        try {
            totalPages = Integer.parseInt(data.getTotalPageCount());
        } catch (Exception e) {
        }
        // For example, on page 1 of 3 both pull directions are enabled; on page 3 of 3 only
        // pull-down remains.
        refreshListView.setMode(pageNumber < totalPages ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
        if (data.getDataList() != null) {
            // An empty page goes to finishLoading; on page 1 this shows the empty view, while on a
            // later page the rows already loaded stay.
            if (data.getDataList().size() == 0) {
                finishLoading();
                return;
            }
            adapter.getList().addAll(data.getDataList());
            adapter.notifyDataSetChanged();
            // Hides the empty view again once rows exist, since it may have been shown by an
            // earlier empty page 1.
            if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            finishLoading();
        }
    }

    @Override
    public void noData() {
        // Only stops the refresh indicator and leaves the list and empty view as they are.
        if (refreshListView != null)
            refreshListView.onRefreshComplete();
    }

    @Override
    public void queryOrderListFailed() {
        finishLoading();
    }

    @Override
    public void loadError() {
        finishLoading();
    }

    private void finishLoading() {
        // Skips everything when detached, because getString and getResources below need an
        // attached context.
        if (getActivity() == null) {
            return;
        }
        // Only a failed or empty first page turns into the empty state, with its message, colour
        // and image set each time.
        if (pageNumber == 1 && emptyView != null) {
            if (emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_product_order));
                emptyView.setEmptyMessageColor(getResources().getColor(R.color.pub_color_BBBBBB));
                emptyView.setImage(R.mipmap.pos_order_bg_order_search_empty);
            }
        }
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
    }

    /**
     * Each filter event replaces one filter and queries page 1 again; the other filters keep
     * their values.
     */
    public void onSuningEvent(PosOfflineStateEvent event) {
        if (event != null) {
            settlementStatus = event.getSettlementStatus();
            pageNumber = 1;
            getData();
        }
    }

    public void onSuningEvent(PosOfflinePeriodEvent event) {
        if (event != null) {
            period = event.getPeriod();
            pageNumber = 1;
            getData();
        }
    }

    public void onSuningEvent(PosOfflineUserCodeEvent event) {
        if (event != null) {
            userCode = event.getUserCode();
            pageNumber = 1;
            getData();
        }
    }

}
