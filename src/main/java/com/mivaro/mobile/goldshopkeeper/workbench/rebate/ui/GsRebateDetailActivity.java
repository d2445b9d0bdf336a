/*
 * Lists the rebate line items of one bill, fetched page by page through RebateDetailsPresenter.
 * initView reads the store, pay-cycle and bill values from the launching intent. initData then
 * sends them together with pageNum and pageSize. Pulling down reloads page 1, and scrolling to the
 * end while idle asks for the next page. The presenter answers through getRebateDetailsSuccess,
 * noData or loadError. These callbacks share pageNum, totalPages and isLoadingMore to limit
 * repeated load-more requests and to step back a page that came back empty.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter.GsRebateDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter.RebateDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestRebateDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利明细
 */

public class GsRebateDetailActivity extends SuningLsyBaseActivity<RebateDetailsPresenter, IRequestRebateDetailsView>
        implements IRequestRebateDetailsView {

    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GsRebateDetailAdapter adapter;
    /**
     * pageNum is 1-based and names the page last requested until noData steps it back; pageSize is
     * sent as text.
     */
    private int pageNum = 1;private String pageSize = "10";
    /**
     * Stays 0 until the first successful response, which keeps load-more from starting before
     * then.
     */
    private int totalPages;
    private boolean isLoadingMore;
    private List<RebateDetailsData.DataBean.RebateDetailListBean> rebateDetails = new ArrayList<>();
    private String ticketBillNo;
    private String storeId;
    private String payCycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_details, true);
        setHeaderTitle(R.string.rebate_detail_title);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }




    @Override
    public RebateDetailsPresenter createPresenter() {
        return new RebateDetailsPresenter(this);
    }

    /**
     * Each call rebuilds every parameter from the current fields, so pageNum must be set before
     * calling.
     */
    private void initData(){
        List list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeId));
        list.add(new BasicNameValuePair("lineItem", ticketBillNo));
        list.add(new BasicNameValuePair("payCycle", payCycle));
        list.add(new BasicNameValuePair("pageNum", pageNum + ""));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        presenter.getRebateDetails(list);
    }

    private void initView() {
        // getStringExtra gives null for a missing extra, and that null becomes the parameter
        // value.
        storeId = getIntent().getStringExtra("storeId");
        payCycle = getIntent().getStringExtra("payCycle");
        ticketBillNo = getIntent().getStringExtra("ticketBillNo");
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        listView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        adapter = new GsRebateDetailAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled here; paging to later pages is driven by the scroll listener
        // below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes the success handler replace the list instead of
                // appending to it.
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
                // Load-more starts only when scrolling stops with the last adapter row on screen.
                // For example, with 10 rows, last visible position 9 equals 10 minus 1, so the
                // check passes.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // With totalPages 3 and pageNum 2, this requests page 3. At pageNum 3 nothing
                    // more is fetched.
                    if(totalPages > pageNum && !isLoadingMore){
                        // Offline, no request is sent and no result follows, so the flag stays
                        // false.
                        isLoadingMore = isNetworkAvailable();
                        // pageNum is advanced before the call because initData reads it.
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
            }
        });
    }

    @Override
    public void getRebateDetailsSuccess(RebateDetailsData.DataBean dataBean) {
        // Clearing the flag first lets the next scroll to the end ask for another page, whatever
        // this response holds.
        isLoadingMore = false;
        if(listView.isRefreshing()){
            listView.onRefreshComplete();
        }
        if(GeneralUtils.isNotNull(dataBean)){
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Taken from every response, so the load-more limit follows the latest count the
            // server reports.
            totalPages = StringUtil.parseIntByString(dataBean.getTotalPageNumber());
            // Old rows are dropped before the new list is checked, so an empty first page leaves
            // nothing behind the empty-state view.
            if (pageNum == 1) {
                rebateDetails.clear();     //下拉还原list和adapter
                adapter.setData(rebateDetails);
            }
            if(GeneralUtils.isNotNullOrZeroSize(dataBean.getRebateDetailList())){
                if(pageNum == 1){
                    rebateDetails.clear();
                    rebateDetails.addAll(dataBean.getRebateDetailList());
                    adapter.setData(dataBean.getRebateDetailList());
                }else {
                    rebateDetails.addAll(dataBean.getRebateDetailList());
                    adapter.addData(dataBean.getRebateDetailList());
                }
            }else {
                // An empty list on a later page reaches noData with pageNum above 1, which steps
                // the page back.
                noData();
            }
        }else {
            noData();
        }
    }

    @Override
    public void loadError() {
        isLoadingMore = false;
        if(listView.isRefreshing()){
            listView.onRefreshComplete();
        }
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("数据获取失败");
        errorView.setRetryButton("立即刷新");
        // Retry restarts from page 1, so a success replaces any rows loaded earlier.
        errorView.retryButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageNum = 1;
                        initData();
                    }
                }
        );
    }

    @Override
    public void noData() {
        isLoadingMore = false;
        if(listView.isRefreshing()){
            listView.onRefreshComplete();
        }
        // An empty page 1 shows the empty state without a button. An empty later page keeps the
        // shown rows and only steps pageNum back. For example, if page 3 returns nothing, pageNum
        // becomes 2 and the next scroll to the end asks for page 3 again.
        if(pageNum == 1){
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("您还没有返利明细哦");
            errorView.hideButton();
        }else if(pageNum > 1){
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }


    }
}
