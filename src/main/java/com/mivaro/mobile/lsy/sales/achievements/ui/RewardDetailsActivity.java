/*
 * Shows a paged list of bonus-pool detail records for the current store and a chosen year and
 * quarter, which arrive as intent extras. onCreate runs initView, which reads the extras, before
 * getData, so the first request already carries them. getData builds the query and hands it to the
 * presenter. The presenter answers through getPromoteOrderListSuccess or
 * getPromoteOrderListFailed. pageNum, hasMore and isLoading are shared between the request code,
 * the pull-to-refresh and scroll listeners, and those callbacks, and together they decide whether
 * another page may be fetched.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.RewardDetailsAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.constant.StatisticsConfig;
import com.mivaro.mobile.lsy.sales.achievements.presenter.PSCPromoteOrderListPresenter;
import com.mivaro.mobile.lsy.sales.achievements.view.PSCPromoteOrderListView;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailsActivity extends SuningLsyBaseActivity<PSCPromoteOrderListPresenter, PSCPromoteOrderListView> implements PSCPromoteOrderListView {

    private ImageView noDataImage;
    private TextView noDataText;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private RewardDetailsAdapter adapter;
    /**
     * Placeholder defaults only; initView overwrites both fields from the intent before the first
     * request, so they can become null if the extras are absent.
     */
    private String year = "2022";
    private String quarter = "Q1";
    private int pageNum = 1;
    private boolean hasMore = true;
    /**
     * Set just before each request and cleared in both result callbacks, so a scroll event cannot
     * start a second page request while one is in flight.
     */
    private boolean isLoading = false;

    @Override
    public PSCPromoteOrderListPresenter createPresenter() {
        return new PSCPromoteOrderListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_act_reward_details, true);
        setSatelliteMenuVisible(false);
        setUnderlineVisible(false);
        initBar(true);
        initView();
        getData();
    }

    /**
     * Always asks for 10 records of the page in pageNum, so the adapter grows by at most 10 items
     * per successful call.
     */
    private void getData() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        list.add(new BasicNameValuePair("year", year));
        list.add(new BasicNameValuePair("quarter", quarter));
        list.add(new BasicNameValuePair("queryType", "1"));
        list.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        list.add(new BasicNameValuePair("pageSize", "10"));
        isLoading = true;
        presenter.getPromoteOrderList(list);
    }

    private void initView() {
        noDataImage = findViewById(R.id.iv_no_data);
        noDataText = findViewById(R.id.tv_no_data);
        refreshListView = findViewById(R.id.lv);
        listView = refreshListView.getRefreshableView();
        adapter = new RewardDetailsAdapter();
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull restarts from the first page; the success callback then clears the
                // adapter because pageNum is 1 again.
                pageNum = 1;
                hasMore = true;
                getData();
            }
        });
        refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fetches the next page only when scrolling has stopped with the last row visible,
                // more pages remain and no request is pending; for example, with 20 rows loaded
                // and row 19 visible, pageNum goes from 2 to 3.
                if (listView.getLastVisiblePosition() == (listView.getAdapter().getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && hasMore && !isLoading) {
                    pageNum++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        Intent intent = getIntent();
        year = intent.getStringExtra("year");
        quarter = intent.getStringExtra("quarter");
        String quarterName = intent.getStringExtra("quarterName");
        // The year-and-quarter title is used only when both extras are non-empty; quarterName
        // itself is not checked, so a null name would appear as text.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(quarter)) {
            setHeaderTitle(year + "年" + quarterName + "奖金池明细");
        } else {
            setHeaderTitle("奖金池明细");
        }
        StsUtils.stsExposureEvent(StatisticsConfig.REWARD_DETAILS, "0pjskmx", "1");
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the click event before closing, so the event is sent on every back press
                // from the header.
                StsUtils.stsClickEvent(StatisticsConfig.REWARD_DETAILS, "0pjskmx", "1");
                RewardDetailsActivity.this.finish();
            }
        });
        TextView title = builder.getHeaderView().findViewById(R.id.tv_title);
        if (title != null) {
            Paint paint = title.getPaint();
            if (paint != null) {
                // Makes the header title bold through the paint, without a bold typeface; it is
                // skipped silently if the layout has no tv_title.
                paint.setFakeBoldText(true);
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bc02msaaaa_pgcate:OrN_pgtitle:奖金池明细_lsysitetp:dy_lsyshopid_roleid";
    }

    private void showContent() {
        noDataImage.setVisibility(View.GONE);
        noDataText.setVisibility(View.GONE);
        refreshListView.setVisibility(View.VISIBLE);
    }

    private void showNoData() {
        noDataImage.setVisibility(View.VISIBLE);
        noDataText.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
    }

    @Override
    public void getPromoteOrderListSuccess(PromoteOrderListResp.DataBean dataBean) {
        // Clears the loading flag and ends the refresh spinner before any data checks, so a null
        // dataBean still unlocks further paging.
        isLoading = false;
        refreshListView.onRefreshComplete();
        showContent();
        if (dataBean != null) {
            // Paging stops when the current page number, as text, equals the reported total page
            // count; for example, pageNum 3 and totalPageCount "3" set hasMore to false.
            if (String.valueOf(pageNum).equals(dataBean.getTotalPageCount())) {
                hasMore = false;
            }
            if (dataBean.getDataList() != null) {
                if (pageNum == 1) {
                    // On page 1 the old rows are dropped, so a refresh replaces the list instead
                    // of appending to it.
                    adapter.getListBeans().clear();
                }
                adapter.getListBeans().addAll(dataBean.getDataList());
                adapter.notifyDataSetChanged();
                // An empty first page switches to the no-data view, while an empty later page
                // leaves the rows already shown.
                if (pageNum == 1 && dataBean.getDataList().size() == 0) {
                    showNoData();
                }
            } else if (pageNum == 1) {
                showNoData();
            }
        }
    }

    @Override
    public void getPromoteOrderListFailed() {
        isLoading = false;
        // Any failure, including on a page after the first, hides the list and shows the no-data
        // view.
        showNoData();
        refreshListView.onRefreshComplete();
    }
}
