/*
 * Shows a paged list of the store's goods for pricing, loaded through the presenter, with
 * pull-to-refresh, keyword search, barcode scan and load-more on scroll. loadGoods builds each
 * request from shared fields (pageNum, keyword, barCode). The presenter answers through
 * getGoodListSuccess, getGoodListFail or noData, and these read pageNum to decide between
 * replacing the list and appending to it, or to step back a page after a failed load-more. Search
 * and scan results arrive in onActivityResult: each sets its own filter and clears the other.
 * Tapping a row opens GsPEPriceDetailActivity, and a price-update event reloads page one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.adapter.GsPEPriceManageListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceManageListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.presenter.GSPEPriceManageListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.view.GSPEPriceManageView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.event.GsPEStockEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品定价列表页
 */

public class GsPEPriceManageActivity extends SuningLsyBaseActivity<GSPEPriceManageListPresenter, GSPEPriceManageView> implements View.OnClickListener, GSPEPriceManageView {
    private ImageView backButton;//返回按钮
    /**
     * Passed to the search screen as the caller's name when it is opened from the search box.
     */
    private String simpleClassName = getClass().getSimpleName();//当前类名
    private TextView searchText;//搜索框文本
    private Context context;//上下文
    private ImageView scanButton;//扫描按钮
    private RelativeLayout searchInputLayout;//搜索框布局
    private ImageView cancelSearchButton;//取消搜索icon
    /**
     * Set from every successful response and starts at 0, so no load-more happens until the first
     * page has loaded.
     */
    private int totalPages;//总页数
    private PullToRefreshListView refreshListView;//下拉刷新ListView
    private GsPEPriceManageListAdapter listAdapter;//列表适配器
    private PSCCart1ErrorView errorView;
    private TextView cutText;//取消
    /**
     * Sent as searchText on every request. Search sets it and clears barCode, a scan clears it,
     * and cancel clears both.
     */
    private String keyword = "";//搜索关键字
    private String barCode = "";//商品条码
    /**
     * The 1-based page of the latest request. The callbacks read it to tell a first-page load from
     * a load-more.
     */
    private int pageNum = 1;//页数
    /**
     * Kept as a String because it goes straight into the request parameters.
     */
    private String pageSize = "10";//每页多少条
    /**
     * Matched against the requestCode in onActivityResult to tell search results apart from scan
     * results.
     */
    private int searchRequestCode = 1000;//搜索框请求码
    private int scanRequestCode = 2000;//扫描请求码
    private TextView titleText;//title文本
    /**
     * Mirrors the rows shown by the adapter; the item click handler reads goods codes from it.
     */
    private List<GsPEPriceManageListBean.DataBean.DataListBean> dataList = new ArrayList<>();//商品列表数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_pe_price_manage, R.color.pub_color_F9F9F9);

        context = this;
        // initView ends by requesting the first page, so the request starts before initData sets
        // the title and hint.
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        titleText.setText(R.string.gs_pe_price_manage_title);
        searchText.setHint(R.string.gs_pe_price_manage_search_hint);
    }

    /**
     * 初始化view
     */
    private void initView() {
        RelativeLayout headViewLayout = (RelativeLayout) findViewById(R.id.rl_header_view);//头部导航栏
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);//页面错误提示
        refreshListView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        searchText = (TextView) findViewById(R.id.tv_search);
        scanButton = (ImageView) findViewById(R.id.iv_scan);
        cancelSearchButton = (ImageView) findViewById(R.id.cancel_search);
        searchInputLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        cutText = (TextView) findViewById(R.id.tv_cut);//取消
        titleText = (TextView) findViewById(R.id.cashier_mode_store_tv_title);

        cutText.setVisibility(View.GONE);
        cutText.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        cancelSearchButton.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        listAdapter = new GsPEPriceManageListAdapter(this);
        refreshListView.getRefreshableView().setAdapter(listAdapter);
        // Only pull-down refreshes; onPullUpToRefresh stays empty because the scroll listener
        // below handles loading more.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes getGoodListSuccess replace the list instead of
                // appending to it.
                pageNum = 1;
                loadGoods();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only once scrolling has stopped with the last adapter row visible and
                // more pages remain. Example: totalPages 3, pageNum 1 requests page 2; at pageNum
                // 3 nothing is requested.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (totalPages > pageNum) {
                        pageNum++;
                        loadGoods();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        refreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_PRICE_LIST_ITEM_CLICK);
                // The clicked position is shifted down by one to index dataList, so position 1
                // opens the first item. The detail screen gets that item's commodity and
                // distributor codes.
                if (GeneralUtils.isNotNullOrZeroSize(dataList) && GeneralUtils.isNotNull(dataList.get(position - 1))) {
                    Intent intent = new Intent(context, GsPEPriceDetailActivity.class);
                    intent.putExtra("goodsCode", dataList.get(position - 1).getCmmdtyCode());
                    intent.putExtra("distributorCode", dataList.get(position - 1).getDistributorCode());
                    startActivity(intent);
                }
            }
        });

        loadGoods();
    }

    //处理搜索框返回数据
    private void parseAndSetResult(String result) {
        // An empty result only hides the cancel icon; the previous keyword and list stay as they
        // are.
        if (!TextUtils.isEmpty(result)) {
            keyword = result;
            pageNum = 1;
            // A text search drops any scanned barcode, so the request filters by keyword alone,
            // starting again from page 1.
            barCode = "";

            loadGoods();

            searchText.setText(result);
            cancelSearchButton.setVisibility(View.VISIBLE);
        } else {
            cancelSearchButton.setVisibility(View.GONE);
        }
    }

    /**
     * 加载商品列表
     */
    private void loadGoods() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageNum", "" + pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        // The store code comes from the logged-in session, so the list only covers the current
        // store.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("barCode", barCode));
        params.add(new BasicNameValuePair("searchText", keyword));
        presenter.getGoodsList(params);
    }

    //商品列表获取失败
    @Override
    public void getGoodListFail(String resultDesc) {
        // Stops the pull-to-refresh spinner before the error is shown.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // On a first-page failure the list is replaced by the error view with a retry button. On a
        // later page, pageNum steps back so the next scroll to the bottom asks for the same page
        // again. Example: a failed page 3 sets pageNum to 2, and the next idle scroll raises it to
        // 3 and retries.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);

            // Falls back to a generic parse-error message when the server gave no description.
            if (!GeneralUtils.isNotNullOrZeroLenght(resultDesc)) {
                resultDesc = getString(R.string.gs_net_work_parser_error);
            }
            errorView.setErrorContent(resultDesc);
            errorView.setRetryButton("立即刷新");
            errorView.showButton();
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    loadGoods();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    //商品列表获取成功
    @Override
    public void getGoodListSuccess(GsPEPriceManageListBean.DataBean parseBean) {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(parseBean)) {
            refreshListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Re-read on every success so the load-more limit follows the latest count from the
            // server.
            totalPages = StringUtil.parseIntByString(parseBean.getTotalPageCount());

            // Page one clears the old rows before the content check, so an empty first page leaves
            // no stale rows behind the empty view.
            if (pageNum == 1) {
                dataList.clear();
                listAdapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(parseBean.getDataList())) {
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(parseBean.getDataList());
                    // The adapter receives the response list and dataList receives its items, so
                    // item click positions line up with the shown rows.
                    listAdapter.setData(parseBean.getDataList());
                } else {
                    dataList.addAll(parseBean.getDataList());
                    listAdapter.addData(parseBean.getDataList());
                }

            } else {
                // An empty page is handled like no data: the empty view on page 1, and a step back
                // of pageNum with a toast on later pages.
                noData();
            }
        } else {
            noData();
        }
    }

    /**
     * 无数据
     */
    @Override
    public void noData() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // Same page rule as getGoodListFail: only a first-page empty result replaces the list, and
        // an empty later page undoes the page increment.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);

            // Picks the empty message by whether the search box shows text, which is either a
            // keyword or a scanned barcode.
            if (TextUtils.isEmpty(searchText.getText().toString().trim())) {
                errorView.setErrorContent(getString(R.string.gs_goods_empty_tip));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.icon_pe_stock_search_null);
                errorView.setErrorContent(getString(R.string.gs_goods_pe_stock_empty_search_tip));
            }
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * 价格更新成功后刷新列表
     */
    public void onSuningEvent(GsPEStockEvent eventBus) {
        // Only UPDATE_PRICE_SUCCESS triggers a reload. It restarts at page 1 so edited prices
        // replace the whole list.
        if (eventBus.getType() == GsPEStockEvent.UPDATE_PRICE_SUCCESS) {
            pageNum = 1;
            loadGoods();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen reports a submitted keyword with result code 111 and the "key_word"
        // extra.
        if (requestCode == searchRequestCode && resultCode == 111) {//搜索

            if (null != data) {
                String searchText = data.getStringExtra("key_word");
                parseAndSetResult(searchText);
            }
        }

        if (requestCode == scanRequestCode && resultCode == RESULT_OK) {//扫码
            if (data != null) {
                // The scanner returns codes in the "codelist" extra; only the first code is used.
                ArrayList<String> barCodearraylist = data.getStringArrayListExtra("codelist");
                if (barCodearraylist != null && barCodearraylist.size() > 0) {
                    String tempStr = barCodearraylist.get(0);
                    // A scanned barcode replaces the keyword filter, and the code is shown in the
                    // search box so the cancel icon can clear it.
                    barCode = tempStr;
                    keyword = "";

                    searchText.setText(tempStr);
                    cancelSearchButton.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    loadGoods();
                } else {
                    // Warns that no goods were found when the scan returned no codes.
                    SuningToast.showMessage(GsPEPriceManageActivity.this, R.string.no_this_commodity);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back://返回按钮
                finish();
                break;

            case R.id.rl_input_search://搜索框
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK);
                SuningIntent suningIntentSearch = new SuningIntent(this);
                // Passes the current text and hint so the search screen can open with them filled
                // in, along with the request code for the result.
                suningIntentSearch.toGsSearch(this, searchText.getText().toString().trim(), searchText.getHint().toString().trim(), simpleClassName, searchRequestCode);
                break;

            case R.id.iv_scan:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_PRICE_LIST_SCAN_CLICK);
                // Opens the scanner only when the network is available, since a scan leads
                // straight to a list request.
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(GsPEPriceManageActivity.this, R.string.eva_net_error);
                } else {
                    SuningIntent suningIntent = new SuningIntent(this);
                    suningIntent.toGsScanWithTip(scanRequestCode, getString(R.string.gs_goods_scan_tip));
                }
                break;

            case R.id.cancel_search:
                // Clears both filters and the box, then reloads an unfiltered first page.
                searchText.setText("");
                cancelSearchButton.setVisibility(View.GONE);
                keyword = "";
                barCode = "";
                pageNum = 1;
                loadGoods();
                break;

            default:
                break;
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public GSPEPriceManageListPresenter createPresenter() {
        return new GSPEPriceManageListPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on every destroy of this screen, whether it closes through the back button or any
        // other way.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_PRICE_LIST_BACK_CLICK);
    }

    @Override
    public String getStatisticsTitle() {
        // Page identifier reported to the statistics tools for this screen.
        return "pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";
    }
}
