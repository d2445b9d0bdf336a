/*
 * Shows one store's stock transfer records, page by page, for the store code the commodity list
 * passes under the "move_record" extra. Every load goes through requestRecordList, which sends
 * storeCode, pageNumber and pageSize to the presenter; the presenter replies through
 * showGetRecordListSuccess, noData or loadError. Pull-down restarts at page one, and reaching the
 * bottom of the list loads the next page while totalPages exceeds pageNumber. A later page that
 * fails or comes back empty lowers pageNumber again, so that page is retried rather than skipped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.adapter.GSCommodityMoveRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordListBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.presenter.GSCommodityMoveRecordPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.GSCommodityMoveRecordView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GSCommodityMoveRecordActivity extends SuningLsyBaseActivity<GSCommodityMoveRecordPresenter, GSCommodityMoveRecordView> implements GSCommodityMoveRecordView,View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView recordListView;
    private PSCCart1ErrorView errorView;
    private GSCommodityMoveRecordAdapter recordAdapter;
    /**
     * On each successful first page this reference is replaced by the response's own list.
     */
    List<GSCommodityMoveRecordBean> recordList = new ArrayList<>();
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Parsed from the last non-empty reply and 0 before that, so scrolling cannot ask for page 2
     * until a first page has arrived.
     */
    private int totalPages;
    /**
     * Replaced by the intent extra in initData before the first request is sent.
     */
    private String storeCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_commodity_move_record, true);
        setHeaderTitle(getString(R.string.transfer_records));
        setSatelliteMenuVisible(false);
        setHeaderBackVisible(true);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back statistics event is logged on every destroy, whatever caused it.
        StatisticsToolsUtil.setClickEvent("返回", "16201001");
    }

    @Override
    public String getStatisticsTitle() {
        return  "\u79fb\u5e93\u8bb0\u5f55\u9875_162";
    }
    private void initView(){
        recordListView = findViewById(R.id.lv_commodity_move_record_list);
        errorView = findViewById(R.id.single_pricing_error_view);
        recordAdapter = new GSCommodityMoveRecordAdapter(this);

        // Only pull-down is enabled; later pages come from the scroll listener below.
        recordListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recordListView.setAdapter(recordAdapter);
        recordListView.setOnRefreshListener(this);
        recordListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Scroll state 0 is AbsListView.SCROLL_STATE_IDLE. Example: 10 rows, totalPages 2,
                // pageNumber 1; the last visible position 9 equals 10 - 1, so page 2 is requested.
                if (recordListView.getRefreshableView().getLastVisiblePosition() == recordListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == 0) {
                    if (totalPages > pageNumber) {
                        pageNumber++;
                        requestRecordList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initData(){
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("move_record");
        }
        requestRecordList();
    }

    private void requestRecordList(){
        // When offline, the toast is shown, the refresh indicator is stopped, and any load-more
        // increment is undone so the same page is asked for next time.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            recordListView.onRefreshComplete();
            if (pageNumber > 1) {
                pageNumber--;
            }
        } else {//有网络
            // Only the store and paging values are sent; this screen has no keyword or barcode.
            List<NameValuePair> requestHeaderList = new ArrayList<>();
            requestHeaderList.add(new BasicNameValuePair("storeCode", storeCode));
            requestHeaderList.add(new BasicNameValuePair("pageNum", String.valueOf(pageNumber)));
            requestHeaderList.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            presenter.getCommodityMoveRecordList(requestHeaderList);
        }

    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public GSCommodityMoveRecordPresenter createPresenter() {
        return new GSCommodityMoveRecordPresenter(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNumber = 1;
        requestRecordList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNumber++;
        requestRecordList();
    }

    @Override
    public void loadError() {
        recordListView.onRefreshComplete();
        if (1 == pageNumber) {//首次查询失败
            recordListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("\u6570\u636e\u83b7\u53d6\u5931\u8d25");
            errorView.setRetryButton("\u7acb\u5373\u5237\u65b0");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNumber = 1;
                    requestRecordList();
                }
            });
        }else if (pageNumber > 1) {
            pageNumber--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        recordListView.onRefreshComplete();
        if (1 == pageNumber) {//首页无数据
            recordListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.dont_have_move_list));
            errorView.hideButton();
        }else if (pageNumber > 1) {
            pageNumber--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showGetRecordListSuccess(GSCommodityMoveRecordListBeanReq beanReq) {
        errorView.setVisibility(View.GONE);
        recordListView.onRefreshComplete();
        recordListView.setVisibility(View.VISIBLE);
        if (GeneralUtils.isNotNullOrZeroSize(beanReq.getDataList())) {
            totalPages = StringUtil.parseIntByString(beanReq.getTotalPageCount());
            if (1 == pageNumber) {
                recordAdapter.clearData();
                recordList.clear();
                recordList = beanReq.getDataList();
                recordAdapter.setData(recordList);
            } else {
                recordAdapter.addData(beanReq.getDataList());
            }
            // This compares the requested page with the reported total as strings, for example "2"
            // with "2", and then sets the pull mode to pull-from-start.
            if (String.valueOf(pageNumber).equals(beanReq.getTotalPageCount())) {
                recordListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }else {
            noData();
        }
    }

}
