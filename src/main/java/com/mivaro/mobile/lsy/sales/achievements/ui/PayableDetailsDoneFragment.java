/*
 * Lists the issued orders for one year and quarter in a pull-to-refresh list, loaded ten rows per
 * page. Requests go through PSCPromoteOrderListFPresenter, which reports back through the
 * PSCPromoteOrderListView callbacks. onViewCreated binds the views and calls initData, which reads
 * the arguments set by getInstance, attaches the row adapter, installs the refresh and scroll
 * listeners and requests page 1. The fields pageNum, hasMore and loading are shared by getData,
 * both listeners and the reply handlers. getData sets loading, the success and failure callbacks
 * clear it, and the listeners fetch only while it is clear. A page-1 reply replaces the rows;
 * later pages append.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.RewardDetailsAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.constant.StatisticsConfig;
import com.mivaro.mobile.lsy.sales.achievements.presenter.PSCPromoteOrderListFPresenter;
import com.mivaro.mobile.lsy.sales.achievements.view.PSCPromoteOrderListView;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PayableDetailsDoneFragment extends SuningLsyBaseFragment<PSCPromoteOrderListFPresenter, PSCPromoteOrderListView> implements PSCPromoteOrderListView {
    private ListView listView;
    private ImageView noDataImage;
    private TextView noDataText;
    private RewardDetailsAdapter adapter;
    private PullToRefreshListView refreshListView;
    private TextView orderCountText;
    /**
     * The "2022" and "Q1" defaults last only until initData replaces them with the arguments, or
     * with empty strings when there are no arguments.
     */
    private String year = "2022";
    private String quarter = "Q1";
    /**
     * 1-based number of the page most recently requested. hasMore turns false once this reaches
     * the server's page count. loading is true from getData until a success or failure reply
     * arrives.
     */
    private int pageNum = 1;
    private boolean hasMore = true;
    private boolean loading = false;

    /**
     * Builds the query for the current pageNum with a fixed queryType of "2" and a page size of
     * 10. loading is set before the presenter call so the scroll and refresh listeners ignore new
     * triggers until a reply comes back.
     */
    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("year", year));
        params.add(new BasicNameValuePair("quarter", quarter));
        params.add(new BasicNameValuePair("queryType", "2"));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", "10"));
        loading = true;
        presenter.getPromoteOrderList(params);
    }

    @Override
    public void noData() {

    }

    /**
     * year and quarter go into the arguments Bundle, which initData reads back. This lets them
     * survive when the system recreates the fragment from its arguments.
     */
    public static PayableDetailsDoneFragment getInstance(String year, String quarter) {
        PayableDetailsDoneFragment fragment = new PayableDetailsDoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("quarter", quarter);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showList() {
        noDataImage.setVisibility(View.GONE);
        noDataText.setVisibility(View.GONE);
        refreshListView.setVisibility(View.VISIBLE);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // If there are no arguments, year and quarter stay empty and are sent that way in every
        // request.
        this.year = null == bundle ? "" : bundle.getString("year", "");
        this.quarter = null == bundle ? "" : bundle.getString("quarter", "");

        adapter = new RewardDetailsAdapter();
        refreshListView.setAdapter(adapter);
        listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull restarts at page 1, and the success handler clears the rows only when
                // pageNum is 1. A pending reply closes the header itself.
                if (loading) {
                    return;
                }
                pageNum = 1;
                hasMore = true;
                getData();
            }
        });
        refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when the last row is visible, scrolling has stopped,
                // more pages remain and no request is in flight. For example, after page 1 of 3,
                // reaching the end requests page 2.
                if (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        if (hasMore && !loading) {
                            pageNum++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
        // Logs this tab's exposure event once per view creation, just before the first request.
        StsUtils.stsExposureEvent(StatisticsConfig.PAYABLE_DETAILS, "009oxss", "2");
        getData();
    }

    private void showEmpty() {
        noDataImage.setVisibility(View.VISIBLE);
        noDataText.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
    }

    @Override
    public void getPromoteOrderListFailed() {
        // On failure, the empty view is shown only when no rows have loaded.
        loading = false;
        // Steps back after a failed later page so the next scroll to the end asks for that page
        // again. For example, a failed page 3 sets pageNum to 2, and the retry increments it back
        // to 3. Page 1 is left as it is.
        if (pageNum > 1) {
            pageNum--;
        }
        if (adapter.getListBeans().isEmpty()) {
            showEmpty();
        }
        refreshListView.onRefreshComplete();
    }

    @Override
    public void getPromoteOrderListSuccess(PromoteOrderListResp.DataBean data) {
        loading = false;
        // The list is made visible first; below, it is hidden again if page 1 turns out empty.
        // When data is null, the list stays visible with the rows it already had.
        refreshListView.onRefreshComplete();
        showList();
        if (null != data) {
            // No more pages are fetched once the page just loaded matches the total page count,
            // compared as strings. For example, pageNum 3 against "3" stops paging.
            if (String.valueOf(pageNum).equals(data.getTotalPageCount())) {
                hasMore = false;
            }
            // If the total is empty, the earlier count text stays in place.
            if (!TextUtils.isEmpty(data.getTotalCount())) {
                orderCountText.setText("订单数量：" + data.getTotalCount() + "条");
            }
            if (null != data.getDataList()) {
                // Only a page-1 reply, from the first load or a pull to refresh, drops the old
                // rows before adding the new ones.
                if (pageNum == 1) {
                    adapter.getListBeans().clear();
                }
                adapter.getListBeans().addAll(data.getDataList());
                adapter.notifyDataSetChanged();
                // Shows the empty view only for an empty first page; an empty later page just adds
                // nothing.
                if (pageNum == 1 && data.getDataList().size() == 0) {
                    showEmpty();
                }
            } else {
                // A null row list on page 1 counts as empty. On later pages the rows already
                // loaded stay.
                if (pageNum == 1) {
                    showEmpty();
                }
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_payable_details_done, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rlType = view.findViewById(R.id.rl_type);
        orderCountText = view.findViewById(R.id.tv_num);
        noDataImage = view.findViewById(R.id.iv_no_data);
        noDataText = view.findViewById(R.id.tv_no_data);
        refreshListView = view.findViewById(R.id.lv);
        // initData must run after these lookups, because it and the reply handlers use
        // refreshListView and the empty-state and count views.
        initData();
    }

    @Override
    public PSCPromoteOrderListFPresenter createPresenter() {
        // The presenter is built with this fragment as its view, so its replies arrive at the
        // callbacks above.
        return new PSCPromoteOrderListFPresenter(this);
    }
}
