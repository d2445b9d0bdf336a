/*
 * Shows one store's outstanding pickup orders as a paged, pull-to-refresh list, optionally
 * filtered by a receiver phone number. onCreate wires the views and listeners, then loadStoreInfo
 * picks the first cached store and calls reloadOrders. reloadOrders resets to page 1 and calls
 * loadOrders, which sends store code, phone keyword and paging values to OutStockListPresenter.
 * The presenter answers through the MstOutStockView callbacks (showOutStockList, onEmptyResult,
 * onLoadError, showTotalCount). Those callbacks share pageNum, totalPages, searching and
 * currentStore with the scroll listener, and the text of searchKeywordText is the phone filter
 * actually sent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui;

import android.app.Activity;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.adapter.MSTOutStockListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter2.OutStockListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.StockUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.DrawableCenterEditText;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.MstOutStockView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.ArrayList;
import java.util.List;

public class GSSalesPickUpOutStockListActivity extends SuningActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2, MstOutStockView {

    private ImageView backIcon;
    /**
     * Simple class name, passed to the search page so it can tell which screen opened it.
     */
    private String className = getClass().getSimpleName();
    private TextView storeTitle;
    private TextView switchStoreText;
    private View divider;
    private DrawableCenterEditText searchInput;
    private ImageView clearKeywordButton;
    private TextView cancelSearchText;
    private PullToRefreshListView orderListView;
    private PSCCart1ErrorView errorView;
    private RelativeLayout searchInputLayout;
    private TextView searchKeywordText;
    private ImageView cancelSearchButton;
    private ImageView scanButton;
    private MSTOutStockListAdapter adapter;
    private View searchForeheadView;

    /**
     * Backing list handed to the adapter; showOutStockList may swap it for a new list object, so
     * always pass the current reference to adapter.updateShowList after changing it.
     */
    private List<MSTOutStockBean> outStockList = new ArrayList<>();
    /**
     * One-based page last requested; the scroll listener raises it before a load and the failure
     * paths lower it again, so it always names the last page that loaded or is loading.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean searching = false;
    /**
     * Page count parsed from the last non-empty page-1 response; it stays 0 until then, so the
     * scroll listener's totalPages > pageNum test fails and no extra page is requested.
     */
    private int totalPages;
    private ArrayList<StoreInfo> storeList = null;
    /**
     * Index in storeList of the shown store; its default 0 matches loadStoreInfo choosing
     * storeList.get(0).
     */
    private int selectedStoreIndex;
    private StoreInfo currentStore;



    /**
     * newPresenter supplies an OutStockListPresenter, the type loadOrders casts presenter to.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mstout_stock_list, false);
        initViews();
        bindListeners();
        // Must run after initViews, since it writes to storeTitle and may start a load that uses
        // searchKeywordText.
        loadStoreInfo();
    }

    private void initViews(){
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        backIcon.setOnClickListener(this);
        storeTitle = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        switchStoreText = (TextView) findViewById(R.id.tv_cut);
        switchStoreText.setOnClickListener(this);
        divider = findViewById(R.id.view_line);
        searchInput = (DrawableCenterEditText) findViewById(R.id.et_out_stock_go_search);
        clearKeywordButton = (ImageView) findViewById(R.id.out_stock_clear_keyword);
        cancelSearchText = (TextView)findViewById(R.id.tv_cancel_search_order);
        orderListView = (PullToRefreshListView)findViewById(R.id.pv_out_stock_order_list);
        errorView = (PSCCart1ErrorView)findViewById(R.id.single_pricing_error_view);
        searchForeheadView = findViewById(R.id.view_order_search_forehead);
        searchInputLayout = (RelativeLayout)findViewById(R.id.rl_input_search);
        searchInputLayout.setOnClickListener(this);
        searchKeywordText = (TextView) findViewById(R.id.tv_search);
        cancelSearchButton = (ImageView)findViewById(R.id.cancel_search);
        cancelSearchButton.setOnClickListener(this);
        scanButton = (ImageView)findViewById(R.id.iv_scan);
        scanButton.setOnClickListener(this);
        adapter = new MSTOutStockListAdapter(this, outStockList);
        orderListView.getRefreshableView().setAdapter(adapter);
        // Only pulling from the top is enabled, so onPullUpToRefresh never does the paging; the
        // scroll listener below loads further pages instead.
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        orderListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Loads the next page once the list settles with its last row visible. Example: 10
                // rows, last visible position 9, totalPages 3, pageNum 1, so pageNum becomes 2 and
                // loadOrders fetches page 2.
                if (orderListView.getRefreshableView().getLastVisiblePosition() == orderListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {
                    if (totalPages > pageNum) {
                        pageNum++;
                        loadOrders();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    private void bindListeners(){
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            // Counts every MotionEvent the field receives, not whole taps; a plain press and
            // release delivers two events, which switches to search mode. Returning false lets the
            // EditText still handle the touch and show the keyboard.
            private int tapCount = 0;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tapCount ++;
                if (tapCount == 2) {
                    tapCount = 0;
                    setSearchMode(true);
                }
                return false;
            }
        });

        cancelSearchText.setOnClickListener(this);
        clearKeywordButton.setOnClickListener(this);
        orderListView.setOnRefreshListener(this);
        searchForeheadView.setOnClickListener(this);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Search from the keyboard only goes ahead when the trimmed text passes
                // StockUtils.isValidPhone; the keyword is copied into searchKeywordText because
                // loadOrders reads the filter from there, not from searchInput.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StockUtils.isValidPhone(searchInput.getText().toString().trim())) {
                        searchKeywordText.setText(searchInput.getText().toString().trim());
                        cancelSearchButton.setVisibility(View.VISIBLE);
                        searching = true;
                        searchForeheadView.setVisibility(View.GONE);
                        reloadOrders(searching);
                        // Returning true consumes the action; the false below leaves the
                        // keyboard's default handling in place after the invalid-phone toast.
                        return true;
                    } else {
                        ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                        return false;
                    }
                }

                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    clearKeywordButton.setVisibility(View.VISIBLE);
                    // The label text doubles as state: onClick reads it back to decide whether the
                    // button cancels or searches, so a valid phone shows the search label and
                    // anything else shows cancel.
                    if (StockUtils.isValidPhone(s.toString().trim())) {
                        cancelSearchText.setText(getResources().getString(R.string.search_tab));
                    } else {
                        cancelSearchText.setText(getResources().getString(R.string.pub_cancel));
                    }
                } else {
                    // When the text is emptied, the label keeps whichever value it last had.
                    clearKeywordButton.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadStoreInfo() {
        // The cached store list is read as a serialized object; any failure leaves storeList null,
        // and then no first load happens and the switch-store text is not made visible.
        try {
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != storeList && !storeList.isEmpty()) {
            currentStore = storeList.get(0);
            storeTitle.setText(storeList.get(0).getStoreName());
            reloadOrders(searching);
            switchStoreText.setVisibility(View.VISIBLE);
        }
    }

    public OutStockListPresenter newPresenter() {
        return new OutStockListPresenter(this);
    }

    /**
     * Sends the request for the current pageNum; the result returns asynchronously through the
     * view callbacks, not from this method.
     */
    private void loadOrders() {
        if (!isNetworkAvailable()) {
            orderListView.onRefreshComplete();
            // Offline: stops the refresh spinner and undoes the increment made by the scroll
            // listener, so page 3 requested offline falls back to 2 and the next scroll asks for 3
            // again.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // Falls back to the user's saved store when no cached store list was found.
            if (!GeneralUtils.isNotNull(currentStore)) {
                currentStore = UserPrefs.getStoreInfo();
            }
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("storeCode", StockUtils.emptyIfNull(currentStore.getStoreCode())));
            // An empty keyword means no phone filter; the searching flag itself is not sent, so
            // any reload keeps whatever keyword searchKeywordText still shows.
            params.add(new BasicNameValuePair("receiverPhone", searchKeywordText.getText().toString().trim()));
            params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            ((OutStockListPresenter) presenter).loadOutStockList(params);
        }
    }

    /**
     * Switches the search field between its centred idle layout and its expanded, left-aligned
     * search layout.
     */
    private void setSearchMode(boolean searching) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
        if (searching) {
            // A value of 0 removes the CENTER_IN_PARENT rule; the params are set back at the end
            // because changing rules alone does not relayout the view.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            searchForeheadView.setVisibility(View.VISIBLE);
            cancelSearchText.setVisibility(View.VISIBLE);
            searchInput.setCenterInParent(false);
        } else {
            // Leaving search mode hides the soft keyboard before the field is recentred.
            StockUtils.hideSoftInput(this);
            searchInput.setCenterInParent(true);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            searchForeheadView.setVisibility(View.GONE);
            cancelSearchText.setVisibility(View.GONE);
        }
        searchInput.setLayoutParams(params);
    }

    /**
     * Opens the store picker below the divider, passing the current title so the dialog can show
     * the selected store.
     */
    private void showStoreDialog() {
        String tileString = storeTitle.getText().toString();
        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
            final StoreListDialog storeListDialog = new StoreListDialog(GSSalesPickUpOutStockListActivity.this, storeList, tileString, divider.getBottom());
            // The window is dimmed to 0.4 alpha just before show; this listener restores full
            // opacity however the dialog closes.
            storeListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ViewUtils.setWindowAlpha(GSSalesPickUpOutStockListActivity.this.getWindow(),
                            1f);
                }
            });
            storeListDialog.setOnStoreSelectListener(new StoreListDialog.OnStoreSelectListener() {
                @Override
                public void onStoreSelected(int which) {
                    // Picking the already selected store does nothing; otherwise the store, title
                    // and page reset and the list reloads, keeping the current search state.
                    if (selectedStoreIndex != which) {// 点击不是当前门店
                        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                            currentStore = storeList.get(which);
                            storeTitle.setText(storeList.get(which).getStoreName());// 切换门店
                            pageNum = 1;
                            reloadOrders(searching);
                        }
                        selectedStoreIndex = which;
                    }
                }
            });
            ViewUtils.setWindowAlpha(getWindow(), 0.4f);
            storeListDialog.show();
        } else {
            ToastUtil.showMessage(R.string.get_shoplist_fail);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.tv_cut:
                showStoreDialog();
                break;
            case R.id.rl_input_search:
                // Opens the separate search page with request code 1001 and the current keyword;
                // onActivityResult handles its answer.
                new PageNavigator(this).openSearch(this, searchKeywordText.getText().toString().trim(), className, 1001);
                StatisticsToolsUtil.setClickEvent("查询输入框", "15702001");
                break;
            case R.id.cancel_search:
                // Clearing the search keyword removes the phone filter, so the reload below
                // fetches the unfiltered first page.
                searchKeywordText.setText("");
                cancelSearchButton.setVisibility(View.GONE);
                pageNum = 1;
                searching = false;
                reloadOrders(searching);
                StatisticsToolsUtil.setClickEvent("输入框清空按钮", "15702003");
                break;
            case R.id.iv_scan:
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(this, R.string.eva_net_error);
                } else {
                    PageNavigator pageNavigator = new PageNavigator(this);
                    // Opens code scanning with request code 256; onActivityResult reads the
                    // scanned codes back under "codelist".
                    pageNavigator.openInputCode(this, 256);
                }
                break;
            case R.id.tv_cancel_search_order:
                // The label shows cancel when the typed text is not a valid phone (see
                // afterTextChanged); cancel leaves search mode, any other label runs the search
                // with the typed text.
                if (cancelSearchText.getText().equals(getResources().getString(R.string.pub_cancel))){
                    setSearchMode(false);
                    searchInput.setText("");
                } else {
                    searchKeywordText.setText(searchInput.getText().toString().trim());
                    cancelSearchButton.setVisibility(View.VISIBLE);
                    searchForeheadView.setVisibility(View.GONE);
                    searching = true;
                    reloadOrders(searching);
                }
                break;
            case R.id.view_order_search_forehead:
                setSearchMode(false);
                searchInput.setText("");
                break;
            case R.id.et_out_stock_go_search:
                setSearchMode(true);
                break;
            // Resets every search control and the filter together, then reloads the unfiltered
            // first page.
            case R.id.out_stock_clear_keyword:
                setSearchMode(false);
                clearKeywordButton.setVisibility(View.GONE);
                searchForeheadView.setVisibility(View.GONE);
                searchInput.setText("");
                cancelSearchText.setText(getResources().getString(R.string.pub_cancel));
                searchKeywordText.setText("");
                cancelSearchButton.setVisibility(View.GONE);
                searching = false;
                reloadOrders(searching);
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback for a failed request. A failed first page replaces the list with an error
     * view whose button retries page 1; a failed later page only rolls pageNum back, so page 4
     * failing returns to 3 and the next scroll to the end retries 4.
     */
    @Override
    public void onLoadError() {
        orderListView.onRefreshComplete();
        if (1 == pageNum) {
            orderListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(3);
            errorView.setMessage("数据获取失败");
            errorView.setButtonText("立即刷新");
            errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    loadOrders();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Presenter callback for a page with no rows. On page 1 the error view's image and text depend
     * on searching, so an empty search result and an empty store list look different; on later
     * pages it rolls pageNum back like onLoadError.
     */
    @Override
    public void onEmptyResult() {
        orderListView.onRefreshComplete();
        if (1 == pageNum) {
            orderListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);

            errorView.setErrorType(2);
            if (searching) {
                errorView.setMessage(getString(R.string.dont_find_commodity_by_search));
                errorView.setImage(R.drawable.search_result_none);
            } else {
                errorView.setImage(R.drawable.psc_not_enter);
                errorView.setMessage(getString(R.string.order_list_dont_out_stock));
            }
            errorView.setButtonText("立即刷新");
            errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    loadOrders();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Ignores the count and always shows the empty state through onEmptyResult.
     */
    @Override
    public void showTotalCount(int count) {
        onEmptyResult();
    }

    /**
     * Only pageIndex 1 is handled, so callbacks with any other index change nothing. Inside it
     * pageNum decides replace or append: page 1 replaces the rows, later pages are merged via
     * StockUtils.addAllMSTOutStockBeans. An empty beanList here only hides the error view and
     * stops refreshing.
     */
    @Override
    public void showOutStockList(List<MSTOutStockBean> beanList, int pageIndex, String totalPages) {
        switch (pageIndex) {
            case 1:
                errorView.setVisibility(View.GONE);
                orderListView.setVisibility(View.VISIBLE);
                orderListView.onRefreshComplete();
                if (GeneralUtils.isNotNullOrZeroSize(beanList)) {
                    this.totalPages = StringUtil.parseIntByString(totalPages);
                    if (1 == pageNum) {
                        adapter.clearData();
                        outStockList.clear();
                        outStockList = beanList;
                        adapter.updateShowList(outStockList);
                    } else {
                        outStockList = StockUtils.addAllMSTOutStockBeans(this.outStockList, beanList);
                        adapter.updateShowList(outStockList);
                    }
                    // totalPages is compared as text; with pageNum 3 and totalPages "3" the final
                    // row is flagged as the last one.
                    if (String.valueOf(pageNum).equals(totalPages)) {
                        outStockList.get(outStockList.size() - 1).setLast(true);
                        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
                break;
        }
    }

    /**
     * A pull from the top always drops the search flag and reloads page 1, while the keyword text,
     * and so the filter sent, stays as it is.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        searching = false;
        reloadOrders(searching);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * Only events of type 3 trigger a reload, which starts again from page 1 with the search flag
     * cleared.
     */
    public void onSuningEvent(MSTOutOrInStockEvent event) {
        if (3 == event.getType()) {
            searching = false;
            reloadOrders(searching);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records the back statistics event whenever the activity is destroyed, whatever caused
        // it.
        StatisticsToolsUtil.setClickEvent("返回", "15701001");
    }


    /**
     * Single entry point for starting over: it stores the given search flag, resets to page 1 and
     * fetches. Callers mostly pass the field itself.
     */
    private void reloadOrders(boolean searching) {
        this.searching = searching;
        pageNum = 1;
        loadOrders();
    }

    @Override
    public String getPagerStatistics() {
        return "销售提货列表页_157";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the search page: it is used only with result code 111 and a non-null intent,
        // and the keyword must pass the same phone check as typed searches.
        if (1001 == requestCode && resultCode == 111 && data != null) {
            String keyWord = data.getStringExtra("key_word");
            StatisticsToolsUtil.setClickEvent("搜索按钮", "15702002");
            if (StockUtils.isValidPhone(keyWord.trim())) {
                searchKeywordText.setText(keyWord);
                cancelSearchButton.setVisibility(View.VISIBLE);
                pageNum = 1;
                searching = true;
                reloadOrders(searching);
            } else {
                ToastUtil.showMessage(getString(R.string.please_write_right_phone));
            }
        }
        // Result from the scanner: only the first scanned code is used, and it must also be a
        // valid phone. An empty or missing list shows the scan error toast instead.
        if (requestCode == 256 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> mResult = data.getStringArrayListExtra("codelist");
            if (mResult != null && mResult.size() > 0) {
                if (StockUtils.isValidPhone(mResult.get(0).trim())) {
                    searchKeywordText.setText(mResult.get(0));
                    cancelSearchButton.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    searching = true;
                    reloadOrders(searching);
                } else {
                    ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                }
            } else {
                SuningToast.showMessage(this, R.string.gs_scan_error);
            }
        }
    }
}
