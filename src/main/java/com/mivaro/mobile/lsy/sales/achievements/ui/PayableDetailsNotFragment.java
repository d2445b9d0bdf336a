/*
 * Lists the orders not yet issued for one year and quarter, split into four sub-tabs shown in a
 * horizontal RecyclerView; the chosen sub-tab is sent to the server as queryType. The fields
 * pageNum, hasMore and loading are shared by getData, the pull and scroll listeners and the reply
 * callbacks. getData sets loading; the success, failure and loadError callbacks clear it; the
 * listeners fetch only while it is clear. Picking a sub-tab through PayableNotAdapter calls
 * changeQueryType, which restarts at page 1. The next success then replaces the rows and scrolls
 * back to the top.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.PayableNotAdapter;
import com.mivaro.mobile.lsy.sales.achievements.adapter.RewardDetailsAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.constant.StatisticsConfig;
import com.mivaro.mobile.lsy.sales.achievements.presenter.PSCPromoteOrderListFPresenter;
import com.mivaro.mobile.lsy.sales.achievements.view.PSCPromoteOrderListView;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayableDetailsNotFragment extends SuningLsyBaseFragment<PSCPromoteOrderListFPresenter, PSCPromoteOrderListView> implements PSCPromoteOrderListView {
    private ListView listView;
    private ImageView noDataImage;
    private TextView noDataText;
    private RewardDetailsAdapter adapter;
    private PullToRefreshListView refreshListView;
    private TextView orderCountText;
    /**
     * Sub-tab titles in display order. changeQueryType maps positions 0 to 3 to queryType "3" to
     * "6", so this order and that switch must stay in step.
     */
    private final String[] tabTitles = {"次季度待提货", "次季度已提货", "退货不发放", "超期不发放"};
    private String year = "2022";
    private String quarter = "Q1";
    private int pageNum = 1;
    /**
     * Starts as "3", the code changeQueryType uses for position 0, so the first load matches the
     * first sub-tab.
     */
    private String queryType = "3";
    private boolean hasMore = true;
    private boolean loading = false;
    private RecyclerView tabRecycler;

    /**
     * Sends the current sub-tab's queryType along with the page and a page size of 10. loading is
     * set before the presenter call so the listeners hold off until a reply arrives.
     */
    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("year", year));
        params.add(new BasicNameValuePair("quarter", quarter));
        params.add(new BasicNameValuePair("queryType", queryType));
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
    public static PayableDetailsNotFragment getInstance(String year, String quarter) {
        PayableDetailsNotFragment pendingShippedFragment = new PayableDetailsNotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("quarter", quarter);
        pendingShippedFragment.setArguments(bundle);
        return pendingShippedFragment;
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
        tabRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // 设置适配器
        PayableNotAdapter adapter = new PayableNotAdapter(Arrays.asList(tabTitles), this::changeQueryType);
        tabRecycler.setAdapter(adapter);
        // this. is required here because the local adapter above, the sub-tab adapter, hides the
        // field. The field holds the order-row adapter that the reply handlers fill.
        this.adapter = new RewardDetailsAdapter();
        refreshListView.setAdapter(this.adapter);
        listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull restarts the current sub-tab at page 1. queryType is kept. A pending
                // reply closes the header itself.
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
                // more pages remain and nothing is loading. For example, after page 1 of 3,
                // reaching the end requests page 2 of the same sub-tab.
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
        // Logs this tab's exposure event, then loads page 1 of the default sub-tab.
        StsUtils.stsExposureEvent(StatisticsConfig.PAYABLE_DETAILS, "009oxss", "3");
        getData();
    }

    private void changeQueryType(int position) {
        // A position outside 0 to 3 keeps the current queryType, but the list still restarts
        // below.
        switch (position) {
            case 0:
                queryType = "3";
                break;
            case 1:
                queryType = "4";
                break;
            case 2:
                queryType = "5";
                break;
            case 3:
                queryType = "6";
                break;
        }
        // Resetting to page 1 makes the next success clear the previous sub-tab's rows. hasMore is
        // reopened because the new sub-tab has its own page count.
        pageNum = 1;
        hasMore = true;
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
        // Steps back after a failed later page so the next scroll retries it. For example, a
        // failed page 3 sets pageNum to 2, and the next scroll requests 3 again.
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
        refreshListView.onRefreshComplete();
        showList();
        if (null != data) {
            // Paging stops once the page just loaded matches the total page count, compared as
            // strings. For example, pageNum 2 against "2" stops paging.
            if (String.valueOf(pageNum).equals(data.getTotalPageCount())) {
                hasMore = false;
            }
            // If the total is empty, the previous count text stays, which can be the count from
            // another sub-tab.
            if (!TextUtils.isEmpty(data.getTotalCount())) {
                orderCountText.setText("订单数量：" + data.getTotalCount() + "条");
            }
            if (null != data.getDataList()) {
                if (pageNum == 1) {
                    adapter.getListBeans().clear();
                }
                adapter.getListBeans().addAll(data.getDataList());
                adapter.notifyDataSetChanged();
                // A non-empty first page jumps back to the first row. A sub-tab switch or refresh
                // made while scrolled down therefore starts at the top.
                if (pageNum == 1) {
                    if (data.getDataList().size() == 0) {
                        showEmpty();
                    } else {
                        listView.setSelection(0);
                    }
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
        // Clears loading so paging and refresh can request again; pageNum and the loaded rows are
        // left unchanged.
        loading = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_payable_details_not, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tabRecycler must be found before initData, which gives it its layout manager and
        // adapter.
        tabRecycler = view.findViewById(R.id.rl_type);
        orderCountText = view.findViewById(R.id.tv_num);
        noDataImage = view.findViewById(R.id.iv_no_data);
        noDataText = view.findViewById(R.id.tv_no_data);
        refreshListView = view.findViewById(R.id.lv);
        initData();
    }

    @Override
    public PSCPromoteOrderListFPresenter createPresenter() {
        // The presenter is built with this fragment as its view, so its replies arrive at the
        // callbacks above.
        return new PSCPromoteOrderListFPresenter(this);
    }
}
