/*
 * Shows a paged list of commission records for one employee, query date, commission type and order
 * status, with an optional order-number search. newInstance stores the query in the arguments,
 * initView copies them into fields, and initData builds a request from those fields, the current
 * pageNum and the search text. The presenter answers through getRebateListSuccess,
 * getRebateDetailsFail, loadError or noData. pageNum is shared by all these paths: pull-down,
 * clearing the search, retry and a returned search each reset it to 1. Scrolling to the end
 * advances it, and a failed or empty later page steps it back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.GsCommissionDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.GSStaffPercentageDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.GsCommissionDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.IRequestCommissionDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店员提成看板提成详情界面
 *
 */
public class GsCommissionDetailFragment extends SuningLsyBaseFragment<GsCommissionDetailPresenter, IRequestCommissionDetailView> implements IRequestCommissionDetailView {
    /**
     * Passed to the search screen as the caller's name.
     */
    private String className = getClass().getSimpleName();
    private Context context;
    private String employeeCode;
    private String queryDate;
    private String percentageType;
    /**
     * Holds 0, 2, 3 or 9 as set by newInstance, or 0 when the argument is missing. It is sent with
     * every request, given to the adapter and handed to the search launch.
     */
    private int orderStatus;
    /**
     * Keeps the same rows as the adapter: page 1 replaces them and later pages append.
     */
    private List<GSStaffPercentageDetailBean.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * One-based page to request next; each callback reads it to tell a first load from a
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Sent as a string exactly as written, so each page holds up to 10 rows.
     */
    private String pageSize = "10";
    private PullToRefreshListView listView;
    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView cancelSearchButton;
    private PSCCart1ErrorView errorView;
    private GsCommissionDetailAdapter adapter;
    /**
     * Parsed from each successful response and 0 before the first one, so load-more cannot start
     * until a page has arrived.
     */
    private int totalPages;


    /**
     * Every load goes through here, so pageNum must already hold the wanted page before the call.
     * The reply comes back later through the view callbacks, not as a return value. An empty
     * search box sends an empty saleOrderCode, which asks for the list without an order filter.
     */
    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("employeeCode", employeeCode));
        params.add(new BasicNameValuePair("queryDate", queryDate));
        params.add(new BasicNameValuePair("orderStatus", orderStatus + ""));
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        params.add(new BasicNameValuePair("percentageType", percentageType));
        params.add(new BasicNameValuePair("saleOrderCode", searchText.getText().toString().trim()));
        presenter.getRebateList(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_commission_detail, container, false);
        context = getActivity();
        // Must run before initData, which reads the argument fields and searchText that initView
        // sets.
        initView(view);
        initData();
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        // Without arguments the three strings stay null and orderStatus stays 0, and these are
        // sent as they are.
        if (getArguments() != null) {
            employeeCode = getArguments().getString("employeeCode");
            queryDate = getArguments().getString("queryDate");
            percentageType = getArguments().getString("percentageType");
            orderStatus = getArguments().getInt("orderStatus");
        }
        searchLayout = view.findViewById(R.id.rl_input_search);
        searchText = view.findViewById(R.id.tv_search);
        cancelSearchButton = view.findViewById(R.id.cancel_search);
        errorView = view.findViewById(R.id.single_pricing_error_view);
        listView = view.findViewById(R.id.lv_single_pricing);


        // The search screen gets an empty keyword, this class's name, the hint text and
        // orderStatus. Its answer is handled in onActivityResult.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SuningIntent(getActivity()).toGsSearch(GsCommissionDetailFragment.this, "",
                        className, "输入订单号查询", orderStatus);
            }
        });

        // Clearing the search hides the clear button and reloads page 1 with an empty
        // saleOrderCode.
        cancelSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setText("");
                cancelSearchButton.setVisibility(View.GONE);
                pageNum = 1;
                initData();
            }
        });

        adapter = new GsCommissionDetailAdapter(context, orderStatus);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled; more pages are loaded by the scroll listener below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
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
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滑动到listview底部
                if (listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1) && scrollState == SCROLL_STATE_IDLE
                        && totalPages > pageNum) {
                    // Example: with totalPages 3 and pageNum 1, stopping on the last row requests
                    // page 2, and a later stop requests page 3. At pageNum 3 the check fails and
                    // nothing more is loaded. The row check compares the last visible position
                    // with the adapter's count minus one.
                    pageNum++;
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }


    /**
     * 获取实例对象
     *
     * @param employeeCode  员工编号
     * @param orderDate     订单日期
     * @param tabPosition   tab下标
     * @param percentageType 提成类型
     */
    public static GsCommissionDetailFragment newInstance(String className, String employeeCode, String orderDate, int tabPosition,String percentageType) {
        GsCommissionDetailFragment fragment = new GsCommissionDetailFragment();
        Bundle args = new Bundle();
        args.putString("employeeCode", employeeCode);
        args.putString("queryDate", orderDate);
        args.putString("percentageType", percentageType);
        // Maps the tab index to the order status sent to the server: 0→0, 1→2, 2→3, 3→9. Any other
        // index stores nothing, so getInt later yields 0.
        switch (tabPosition) {
            case 0:
                args.putInt("orderStatus", 0);
                break;
            case 1:
                args.putInt("orderStatus", 2);
                break;
            case 2:
                args.putInt("orderStatus", 3);
                break;
            case 3:
                args.putInt("orderStatus", 9);
                break;
            default:
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public GsCommissionDetailPresenter createPresenter() {
        return new GsCommissionDetailPresenter(this);
    }

    @Override
    public void getRebateDetailsFail(String errorCode, String message) {
        loadError();
    }

    @Override
    public void getRebateListSuccess(GSStaffPercentageDetailBean.DataBean responseBean) {
        // Stops the pull-down spinner whichever branch follows.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(responseBean)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            totalPages = StringUtil.parseIntByString(responseBean.getTotalPageCount());
            // The old rows are dropped before the payload is checked, so an empty first page
            // leaves an empty adapter behind the empty view.
            if (pageNum == 1) {
                dataList.clear();
                adapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(responseBean.getDataList())) {
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(responseBean.getDataList());
                    adapter.setData(responseBean.getDataList());
                } else {
                    dataList.addAll(responseBean.getDataList());
                    adapter.addData(responseBean.getDataList());
                }
            }else{
                // An empty page goes to noData. On page 1 noData shows the empty view; on a later
                // page it steps pageNum back.
                noData();
            }
        }else{
            noData();
        }
    }

    @Override
    public void loadError() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // A failed first page swaps the list for the error view with a retry button that reloads
        // page 1. A failed later page steps pageNum back, so the next stop at the bottom asks for
        // the same page again. Example: failing on page 3 returns pageNum to 2.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("暂无提成记录");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    initData();
                }
            });
        } else if (pageNum > 1) {
            pageNum -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Same handling as loadError, except page 1 gets no retry button.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("暂无提成记录");
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only search results with result code 111, carrying data and matching orderStatus as the
        // request code, are applied. pageNum is reset to the first page.
        if (requestCode == orderStatus && resultCode == 111 && data != null) {
            String key = data.getStringExtra("key_word");
            searchText.setText(key);
            cancelSearchButton.setVisibility(View.VISIBLE);
            pageNum = 1;
            initData();
        }
    }
}
