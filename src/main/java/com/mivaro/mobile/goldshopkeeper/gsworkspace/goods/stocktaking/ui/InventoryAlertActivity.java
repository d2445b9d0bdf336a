/*
 * Shows a paged, searchable list of stock-warning commodities, requested through
 * InventoryAlertPresenter and drawn by InventoryAlertAdapter below a scrolling header with a
 * search box, a prompt and a data deadline. onCreate builds the views, then asks for page 1; the
 * presenter answers through queryStorageWarnListSuccess, loadError or noData. The fields page,
 * totalPages and searchKeyword are shared by refresh, scroll-to-end loading, search and retry.
 * Starting a stocktake from a row first asks the presenter about unfinished orders; an unfinished
 * full stocktake must be cancelled before NewCheckActivity opens with the stored commodity code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.InventoryAlertAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryStorageWarnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.InventoryAlertPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.InventoryAlertView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存预警
 */

public class InventoryAlertActivity extends SuningLsyBaseActivity<InventoryAlertPresenter, InventoryAlertView> implements View.OnClickListener,InventoryAlertView{
    private ImageView backView;
    private PullToRefreshListView pullListView;
    private EditText searchEdit;
    private ImageView clearSearchView;
    private TextView promptView;
    private TextView deadlineView;
    private PSCCart1ErrorView errorView;
    private TextView freezeDetailsView;

    /**
     * Page being requested or shown, starting at 1; it is raised before a load-more request and
     * lowered again when that request fails or returns nothing.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * Live text of the search box, updated on every edit; it becomes the active filter only when
     * the keyboard search action fires.
     */
    private String keyword;
    /**
     * Filter of the last submitted search, reused by initData; it starts empty, so the first load
     * is unfiltered.
     */
    private String searchKeyword = "";
    /**
     * Page count from the last successful response; it stays 0 until one arrives, so reaching the
     * list end requests nothing before then.
     */
    private int totalPages;
    private InventoryAlertAdapter adapter;
    /**
     * Set by goInventory and read when NewCheckActivity is opened, either directly or after the
     * unfinished order is cancelled.
     */
    private String commodityCode;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_alert);
        // initView must run first because the response callbacks use the list, adapter and header
        // views it assigns.
        initView();
        initData();
    }

    private void initData() {
        // Uses the keyword of the last search, so paging, pull-down refresh and the error retry
        // keep the current search filter.
        presenter.queryStorageWarnList(""+page,pageSize,searchKeyword);
    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        freezeDetailsView = (TextView) findViewById(R.id.tv_freeze_details);
        // Search box, prompt and deadline live in this header, so they scroll with the list and
        // are looked up on headerView rather than the activity layout.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_inventory_alert, null, false);
        deadlineView = (TextView) headerView.findViewById(R.id.tv_deadline);
        promptView = (TextView) headerView.findViewById(R.id.tv_prompt);
        errorView = (PSCCart1ErrorView) findViewById(R.id.inventory_alert_error_view);
        pullListView = (PullToRefreshListView) findViewById(R.id.lv_inventory_alert);
        // The header is added before setAdapter below, an order that older ListView versions
        // require.
        pullListView.getRefreshableView().addHeaderView(headerView);
        adapter = new InventoryAlertAdapter(this);
        adapter.setmInventoryLister(new InventoryAlertAdapter.InventoryLister() {
            public void goBilling(String nmGoodsAlertLowestQty, String nmGoodsAlertHighestQty, String cmmdtyName) {
                /**跳转开单*/
                Bundle bundle = new Bundle();
                // Only the commodity name is passed to the routed page, under the key_word key.
                bundle.putString("key_word", cmmdtyName);
                BridgeFactory.getInstance().getModuleManager().pageRouter(InventoryAlertActivity.this, "2037", bundle);
            }

            public void goInventory(String snCmmdtyCode) {
                // The answer arrives in checkBeforeTake, which then opens the stocktaking screen
                // with commodityCode.
                presenter.checkBeforeTake();//是否有未完成盘点作业单
                commodityCode = snCmmdtyCode;
            }
        });
        pullListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled, so pulling up never fires; further pages are loaded by the
        // scroll listener below.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;//下拉刷新，回到第一页
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        /**上拉加载*/
        pullListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The adapter count includes the header row, so with a header and 10 items the
                // count is 11 and the last visible position must be 10.
                if (pullListView.getRefreshableView().getLastVisiblePosition() == pullListView.getRefreshableView().
                        getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                    /**
                     * 滚动到最后
                     */
                    if (totalPages > page){
                        page ++;
                        initData();//上拉数据加载
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        searchEdit = (EditText) headerView.findViewById(R.id.et_search);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only records the text and toggles the clear icon; the list is filtered
                // only on the search action.
                keyword = searchEdit.getText().toString();
                if (TextUtils.isEmpty(keyword)){
                    clearSearchView.setVisibility(View.GONE);
                }else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStorageWarn(keyword);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        clearSearchView = (ImageView) headerView.findViewById(R.id.iv_clear_search);
        clearSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which empties keyword and hides the
                // clear icon, before the unfiltered first page is reloaded.
                searchEdit.setText("");
                searchStorageWarn("");
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        freezeDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InventoryAlertActivity.this,FreezeDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void searchStorageWarn(String keyword) {
        page = 1;//回到第一页
        // A null keyword is stored as empty so later reloads through initData send a defined
        // filter.
        searchKeyword = keyword == null ? "" : keyword;
        presenter.queryStorageWarnList(""+page,pageSize,keyword);
    }

    @Override
    public InventoryAlertPresenter createPresenter() {
        return new InventoryAlertPresenter(InventoryAlertActivity.this);
    }

    @Override
    public void queryStorageWarnListSuccess(QueryStorageWarnListBean.DataBean data) {
        // The refresh indicator is stopped before the null check so it never keeps spinning on an
        // empty response.
        if(pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        if (data == null){
            return;
        }
        pullListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // An empty page count leaves the previous totalPages in place; otherwise the text is
        // parsed as an integer.
        if (!TextUtils.isEmpty(data.getTotalPageCount())){
            totalPages = Integer.valueOf(data.getTotalPageCount());
        }
        if (TextUtils.isEmpty(data.getPromptMessage())){
            promptView.setVisibility(View.GONE);
        }else {
            promptView.setText(data.getPromptMessage());
            promptView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getDeadline())){
            deadlineView.setVisibility(View.GONE);
        }else {
            deadlineView.setText("数据截止时间："+data.getDeadline());
            deadlineView.setVisibility(View.VISIBLE);
        }
        // Page 1 (a refresh, search or retry) replaces the list; later pages append, and an empty
        // later page leaves it unchanged.
        if (1 == page){
            adapter.setData(data.getCmmdtyList());
        }else {
            if (data.getCmmdtyList() != null && data.getCmmdtyList().size()>0){
                adapter.addData(data.getCmmdtyList());
            }
        }
        /**判断是否是最后一页*/
        if(String.valueOf(page).equals(data.getTotalPageCount())) {
            // 关闭上拉事件
            pullListView.onRefreshComplete();
            pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void loadError() {
        if(pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        // A failed first page swaps the list for an error view with a retry button; a failed later
        // page undoes the increment, for example page 2 falls back to 1, so the next scroll to the
        // end asks for page 2 again.
        if (page == 1) {
            pullListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts from page 1 and keeps the current filter through initData.
                    page = 1;
                    initData();
                }
            });
        }else {
            page -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if(pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        // An empty first page shows the no-warning state without a button; an empty later page is
        // treated like a failed load-more and rolls the page back.
        if (page == 1) {
            pullListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("暂无库存预警");
            errorView.setErrorImage(R.drawable.psc_not_enter);
            errorView.hideButton();
        } else {
            page -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void checkBeforeTake(CheckBeforeTakeResp.DataBean data) {
        // A null result does nothing, so no screen opens.
        if (data != null){
            String takeType = data.getTakeType();
            String takeStatus = data.getTakeStatus();
            /**全盘 0--未完成*/
            if ("1".equals(takeType)&&"0".equals(takeStatus)){
                displayDialog(null, "您有未完成的全部盘点作业单，如继续盘点，" +
                        "将会删除未完成的盘点作业单", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<NameValuePair> map = new ArrayList<>();
                        // The takeId of the unfinished order identifies which order the backend
                        // should terminate.
                        map.add(new BasicNameValuePair("takeId", data.getTakeId()));
                        // Success lands in cancelTakingOrderSuccess, which opens the stocktaking
                        // screen; failure only shows a toast.
                        presenter.cancelTakingOrder(map);//让后台终止上次作业单
                    }
                });
            }else {
                // Any other type or status opens the stocktaking screen at once for the chosen
                // commodity.
                Intent intent = new Intent(InventoryAlertActivity.this, NewCheckActivity.class);
                intent.putExtra("snCmmdtyCode",commodityCode);
                startActivity(intent);
            }
        }
    }

    @Override
    public void checkBeforeTakeError() {

    }

    @Override
    public void cancelTakingOrderSuccess() {
        // Same launch as the direct path in checkBeforeTake, reached once the unfinished order has
        // been cancelled.
        Intent intent = new Intent(InventoryAlertActivity.this, NewCheckActivity.class);
        intent.putExtra("snCmmdtyCode",commodityCode);
        startActivity(intent);
    }

    @Override
    public void cancelTakingOrderFail() {
        ToastUtil.showMessage("删除失败");
    }
}
