/*
 * Shows a paged list of sales-return orders for one store, with an optional filter by receiver
 * phone number. onCreate builds the views and listeners, then reads the saved store list and
 * requests page 1 for the first store. Every request goes through requestStockList, which reads
 * the shared fields pageNum, pageSize and storeInfo and the phone text in tvSearch, then hands
 * them to InStockListPresenter. The presenter answers through showInStockList, showEmpty,
 * showStatus or showLoadError. pageNum is raised before a next-page request and lowered again when
 * that page fails or comes back empty. The phone filter can come from the inline search box, from
 * a search screen (request 1002) or from a code-input screen (request 257).
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.ui.StoreListDialog;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.StockUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.DrawableCenterEditText;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.adapter.MSTInStockListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.presenter.InStockListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.view.InStockOrderView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能简介：销售退货单列表
 */
public class GSInStockListActivity extends SuningActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2, InStockOrderView {
    /**
     * Passed to the search screen in onClick as this page's identifier.
     */
    private String tag = this.getClass().getSimpleName();
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvCut;
    private View viewLine;
    private PullToRefreshListView orderList;
    private RelativeLayout rlInputSearch;
    private TextView tvSearch;
    private ImageView ivCancelSearch;
    private ImageView ivScan;
    private PSCCart1ErrorView errorView;
    private DrawableCenterEditText etGoSearch;
    private ImageView ivClearKeyword;
    private TextView tvCancelSearch;
    private View searchForehead;
    private MSTInStockListAdapter adapter;
    /**
     * The list the adapter shows. Page 1 replaces the reference with the returned list and later
     * pages replace it with a merged list, so the adapter is handed the list again after each
     * change.
     */
    private List<GSInStockBean> stockList = new ArrayList<>();
    private StoreInfo storeInfo;
    /**
     * True while a phone filter is in force. It only picks the message shown for an empty first
     * page; the filter itself is whatever text tvSearch holds.
     */
    private boolean searching = false;
    /**
     * 1-based page to request. The scroll listener compares it with pageCount, which
     * showInStockList parses from the response's total.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int pageCount;
    //店铺相关
    private ArrayList<StoreInfo> storeList = null; // 完整的店铺信息
    /**
     * Starts at 0, the same store loadStoreInfo picks, so choosing that store again in the dialog
     * does not reload.
     */
    private int storeIndex; // 选择店铺的index

    @Override
    public BasePresenter createPresenter() {
        // requestStockList casts presenter to InStockListPresenter, so this must return that type.
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mstin_stock_list, false);
        initViews();
        initListeners();
        // Runs last because it writes tvTitle and may start a request, so the views must already
        // be set up.
        loadStoreInfo();
    }

    private void initViews() {
        ivBack = (ImageView) findViewById(R.id.head_iv_back);
        ivBack.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        tvCut = (TextView) findViewById(R.id.tv_cut);
        tvCut.setOnClickListener(this);
        viewLine = findViewById(R.id.view_line);
        etGoSearch = (DrawableCenterEditText) findViewById(R.id.et_in_stock_go_search);
        ivClearKeyword = (ImageView) findViewById(R.id.img_in_stock_clear_keyword);
        tvCancelSearch = (TextView) findViewById(R.id.tv_cancel_search_order);
        orderList = (PullToRefreshListView) findViewById(R.id.pv_in_stock_order_list);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        searchForehead = findViewById(R.id.view_order_search_forehead);
        rlInputSearch = (RelativeLayout) findViewById(R.id.rl_input_search);
        rlInputSearch.setOnClickListener(this);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        ivCancelSearch = (ImageView) findViewById(R.id.cancel_search);
        ivCancelSearch.setOnClickListener(this);
        ivScan = (ImageView) findViewById(R.id.iv_scan);
        ivScan.setOnClickListener(this);
        //设置适配器
        adapter = new MSTInStockListAdapter(this, stockList);
        orderList.setAdapter(adapter);
        // Only pull-down refresh is enabled; further pages are loaded by the scroll listener
        // below.
        orderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        orderList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when scrolling stops (state 0 is SCROLL_STATE_IDLE) with the
                // last row visible and more pages left. Example: pageCount 3 and pageNum 1 give
                // pageNum 2 and a request; at pageNum 3 nothing happens.
                if (orderList.getRefreshableView().getLastVisiblePosition() ==
                        orderList.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == 0) {
                        // pageCount stays 0 until a non-empty page arrives, so no next page is
                        // requested before that.
                        if (pageCount > pageNum) {
                            pageNum++;
                            requestStockList();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initListeners() {
        etGoSearch.setOnTouchListener(new View.OnTouchListener() {
            // Counts every touch event delivered to the field and opens the search layout on each
            // second one. Returning false lets the field still handle the touch itself.
            int clickCount = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickCount++;
                if (clickCount == 2) {
                    clickCount = 0;
                    updateSearchLayout(true);
                }
                return false;
            }
        });
        tvCancelSearch.setOnClickListener(this);
        ivClearKeyword.setOnClickListener(this);
        orderList.setOnRefreshListener(this);
        searchForehead.setOnClickListener(this);
        etGoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key runs a search only when the trimmed text passes isValidPhone.
                    // The text is copied to tvSearch because requestStockList sends that as
                    // receiverPhone. Returning true consumes the action; an invalid number shows a
                    // toast and returns false.
                    if (StockUtils.isValidPhone(etGoSearch.getText().toString().trim())) {
                        tvSearch.setText(etGoSearch.getText().toString().trim());
                        ivCancelSearch.setVisibility(View.VISIBLE);
                        searching = true;
                        searchForehead.setVisibility(View.GONE);
                        reloadStockList(searching);
                        StatisticsToolsUtil.setClickEvent("搜索按钮", "15902002");
                        return true;
                    } else {
                        ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                    }
                }
                return false;
            }
        });

        etGoSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // The button label switches between search and cancel here, and the
                // tv_cancel_search_order case in onClick compares this label to decide what to do.
                if (s.toString().length() > 0) {
                    ivClearKeyword.setVisibility(View.VISIBLE);
                    if (StockUtils.isValidPhone(s.toString().trim())) {
                        tvCancelSearch.setText(getResources().getString(R.string.search_tab));
                    } else {
                        tvCancelSearch.setText(getResources().getString(R.string.pub_cancel));
                    }
                } else {
                    ivClearKeyword.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 更新搜索布局
     */
    private void updateSearchLayout(boolean searching) {
        // The edited params are set back on the field at the end so the rule change takes effect.
        // Passing 0 for CENTER_IN_PARENT removes the rule and TRUE restores it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etGoSearch.getLayoutParams();
        if (searching) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            searchForehead.setVisibility(View.VISIBLE);
            tvCancelSearch.setVisibility(View.VISIBLE);
            etGoSearch.setCenterInParent(false);
        } else {
            // Hides the keyboard when leaving the expanded search layout.
            StockUtils.hideSoftInput(this);
            etGoSearch.setCenterInParent(true);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            searchForehead.setVisibility(View.GONE);
            tvCancelSearch.setVisibility(View.GONE);
        }
        etGoSearch.setLayoutParams(layoutParams);
    }


    private void loadStoreInfo() {
        try {
            // If reading or casting fails, the exception is only printed and storeList stays null.
            // In that case no request is made here and tvCut is not made visible.
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (storeList != null && !storeList.isEmpty()) {
            storeInfo = storeList.get(0);
            tvTitle.setText(storeList.get(0).getStoreName());
            reloadStockList(searching);
            tvCut.setVisibility(View.VISIBLE);
        }
    }

    // 弹出店铺列表
    private void showStoreDialog() {
        String title = tvTitle.getText().toString();
        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
            StoreListDialog dialog = new StoreListDialog(this, storeList, title, viewLine.getBottom());
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Restores full window opacity, undoing the 0.4 dimming set just before the
                    // dialog is shown.
                    ViewUtils.setWindowAlpha(getWindow(), 1.0f);
                }
            });
            dialog.setOnStoreSelectListener(new StoreListDialog.OnStoreSelectListener() {
                @Override
                public void onStoreSelected(int index) {
                    // Choosing the store already shown does nothing. storeIndex is updated even
                    // when the list check fails and no reload happens.
                    if (storeIndex != index) {
                        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                            storeInfo = storeList.get(index);
                            tvTitle.setText(storeList.get(index).getStoreName());
                            pageNum = 1;
                            reloadStockList(searching);
                        }
                        storeIndex = index;
                    }
                }
            });
            ViewUtils.setWindowAlpha(getWindow(), 0.4f);
            dialog.show();
        } else {
            ToastUtil.showMessage(R.string.get_shoplist_fail);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.tv_cut:
                showStoreDialog();
                break;
            case R.id.rl_input_search:   //查询
                new PageNavigator(this)
                        .openSearch(GSInStockListActivity.this, tvSearch.getText().toString().trim(), tag, 1002);
                StatisticsToolsUtil.setClickEvent("查询输入框", "15902001");
                break;
            case R.id.cancel_search:   //清除
                // Clearing tvSearch removes the phone filter, because requestStockList reads
                // receiverPhone from it.
                tvSearch.setText("");
                ivCancelSearch.setVisibility(View.GONE);
                pageNum = 1;
                searching = false;
                reloadStockList(searching);
                StatisticsToolsUtil.setClickEvent("输入框清除", "15902003");
                break;
            case R.id.iv_scan:
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(GSInStockListActivity.this, R.string.eva_net_error);
                } else {
                    // Request code 257 matches the scan-result branch in onActivityResult.
                    new PageNavigator(this)
                            .openInputCode(this, 257);
                }
                break;
            case R.id.tv_cancel_search_order: //取消或搜索
                // After any edit the watcher sets this label to the search text only for a valid
                // phone. Otherwise the cancel label collapses the search layout and empties the
                // box.
                if (tvCancelSearch.getText().equals(getResources().getString(R.string.pub_cancel))) {
                    updateSearchLayout(false);
                    etGoSearch.setText("");
                } else {
                    tvSearch.setText(etGoSearch.getText().toString().trim());
                    ivCancelSearch.setVisibility(View.VISIBLE);
                    searching = true;
                    searchForehead.setVisibility(View.GONE);
                    reloadStockList(searching);
                }
                break;
            case R.id.view_order_search_forehead://取消搜索
                updateSearchLayout(false);
                etGoSearch.setText("");
                break;
            case R.id.et_in_stock_go_search:
                updateSearchLayout(true);
                StatisticsToolsUtil.setClickEvent("搜索按钮", "15902002");
                break;
            case R.id.img_in_stock_clear_keyword: //删除搜索关键字
                // Resets the whole search state, both the inline box and the tvSearch filter, then
                // reloads the unfiltered list from page 1.
                updateSearchLayout(false);
                ivClearKeyword.setVisibility(View.GONE);
                searchForehead.setVisibility(View.GONE);
                etGoSearch.setText("");
                tvCancelSearch.setText(getResources().getString(R.string.pub_cancel));
                tvSearch.setText("");
                ivCancelSearch.setVisibility(View.GONE);
                searching = false;
                reloadStockList(searching);
                break;
            default:
                break;
        }
    }

    public InStockListPresenter buildPresenter() {
        return new InStockListPresenter(this);
    }

    private void requestStockList() {
        // With no network the refresh spinner is stopped and a next-page increment is undone, so
        // the next scroll asks for the same page again.
        if (!isNetworkAvailable()) {
            orderList.onRefreshComplete();
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // Falls back to the user's default store when no store was loaded. A null store code
            // is sent as an empty string.
            if (!GeneralUtils.isNotNull(storeInfo)) {
                storeInfo = UserPrefs.getStoreInfo();
            }
            List<NameValuePair> paramList = new ArrayList<>();
            paramList.add(new BasicNameValuePair("storeCode",
                    StockUtils.emptyIfNull(storeInfo.getStoreCode())));
            // The phone filter always comes from tvSearch, which is empty when no search word is
            // set; a search in the inline box copies its phone there.
            paramList.add(new BasicNameValuePair("receiverPhone", tvSearch.getText().toString().trim()));
            // For example, the second page is sent as pageNum "2" and pageSize "10".
            paramList.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            paramList.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));

            ((InStockListPresenter) presenter).loadList(paramList);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Only the searching flag is reset. tvSearch keeps its text, so an active phone filter is
        // still sent; the flag only changes the empty-page message.
        searching = false;
        reloadStockList(searching);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances first and requests; requestStockList and the failure callbacks lower pageNum
        // again if this page does not load.
        pageNum++;
        requestStockList();
    }

    @Override
    public void showLoadError() {
        orderList.onRefreshComplete();
        // On page 1 the list is replaced by an error view whose button retries page 1. On a later
        // page the rows already shown stay and pageNum goes back one. Example: page 3 fails,
        // pageNum becomes 2, and the next idle scroll asks for page 3 again.
        if (1 == pageNum) {
            orderList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(3);
            errorView.setErrorMessage("数据获取失败");
            errorView.setButtonText("立即刷新");
            // A new listener replaces the button's previous one on each error.
            errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestStockList();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showEmpty() {
        orderList.onRefreshComplete();
        // An empty first page shows a no-result message chosen by searching. An empty later page
        // is treated as a failed load-more and rolls pageNum back.
        if (1 == pageNum) {
            orderList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(2);
            if (searching) {
                errorView.setErrorMessage(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorMessage(getString(R.string.gs_dont_have_in_stock_commodity));
            }
            errorView.setButtonText("立即刷新");
            errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestStockList();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showStatus(int code) {
        // Every status code is shown as the empty state.
        showEmpty();
    }

    @Override
    public void showInStockList(List<GSInStockBean> dataList, int source, String total) {
        // Only source 2 updates the view. Any other source leaves the list, the error view and the
        // refresh indicator as they are.
        switch (source) {
            case 2:
                errorView.setVisibility(View.GONE);
                orderList.onRefreshComplete();
                orderList.setVisibility(View.VISIBLE);
                // An empty dataList still shows the list and hides the error view, but leaves the
                // old rows and pageCount unchanged.
                if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                    // total is used as the page count. It limits the scroll listener and marks the
                    // last page below.
                    pageCount = StringUtil.parseIntByString(total);
                    if (1 == pageNum) {
                        // Page 1 replaces the shown data, and stockList then refers to the
                        // returned list itself.
                        adapter.clearData();
                        stockList.clear();
                        stockList = dataList;
                        adapter.updateShowList(stockList);
                    } else {
                        stockList = StockUtils.addAllGSInStockBeans(stockList, dataList);
                        adapter.updateShowList(stockList);
                    }
                    // The check compares strings. Example: total "3" and pageNum 3 flag the last
                    // row with setLast(true).
                    if (String.valueOf(pageNum).equals(total)) {
                        stockList.get(stockList.size() - 1).setLast(true);
                        orderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onSuningEvent(MSTOutOrInStockEvent event) {
        // A type-4 stock event reloads from page 1. tvSearch still drives the phone filter.
        if (4 == event.getType()) {
            searching = false;
            reloadStockList(searching);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records the back event after the superclass has finished tearing down.
        StatisticsToolsUtil.setClickEvent("返回", "15901001");
    }

    /**
     * Shared reset used by store changes, searches, clears and refresh: it stores the flag, goes
     * back to page 1 and requests.
     */
    private void reloadStockList(boolean searching) {
        this.searching = searching;
        pageNum = 1;
        requestStockList();
    }

    @Override
    public String getPagerStatistics() {
        return "销售退货列表页_159";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 111 with data from the search screen is handled. A valid phone becomes
        // the filter and page 1 is reloaded; an invalid one only shows a toast, and the current
        // filter and list stay.
        if (1002 == requestCode && resultCode == 111 && data != null) {
            String searchWord = data.getStringExtra("key_word");
            StatisticsToolsUtil.setClickEvent("搜索按钮", "15902002");
            if (StockUtils.isValidPhone(searchWord.trim())) {
                tvSearch.setText(searchWord);
                ivCancelSearch.setVisibility(View.VISIBLE);
                pageNum = 1;
                searching = true;
                reloadStockList(searching);
            } else {
                ToastUtil.showMessage(getString(R.string.please_write_right_phone));
            }
        }
        if (257 == requestCode && 200 == resultCode && data != null) {
            // Only the first returned code is used.
            ArrayList<String> codeList = data.getStringArrayListExtra("codelist");
            String code = codeList.get(0);
            if (GeneralUtils.isNotNullOrZeroLenght(code)) {
                // Opens the search layout so the scanned code is visible in the box.
                updateSearchLayout(true);
                // The text is set before any reload. Its watcher then shows the clear icon and
                // sets the button label.
                etGoSearch.setText(code);
                // A code that is not a valid phone still stays in the box, but the filter in
                // tvSearch is left unchanged.
                if (StockUtils.isValidPhone(code.trim())) {
                    tvSearch.setText(code.trim());
                    ivCancelSearch.setVisibility(View.VISIBLE);
                    searching = true;
                    reloadStockList(searching);
                    searchForehead.setVisibility(View.GONE);
                } else {
                    ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                }
            } else {
                ToastUtil.showMessage(getString(R.string.scan_error_please_again));
            }
        }
    }
}
