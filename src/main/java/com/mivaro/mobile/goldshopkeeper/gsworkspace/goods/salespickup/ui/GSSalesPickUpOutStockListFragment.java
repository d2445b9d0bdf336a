/*
 * Shows a paged, pull-to-refresh list of out-stock orders for the logged-in store, optionally
 * filtered by a receiver phone number. A filter can come from the inline search box, a separate
 * search screen or the scanner. Each route checks the number with GSOutOrInStockUtil.isMobileNO,
 * writes it into searchText and calls reloadList, which resets pageNum to 1 and asks
 * GSOutStockListPresenter for that page. The presenter answers through the GSOutStockListView
 * callbacks: getMSTOutStockList replaces or appends rows, while noData and loadError show the
 * error view on page 1 or roll pageNum back on a later page. Scrolling to the bottom while idle
 * requests the next page as long as totalPages exceeds pageNum.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.adapter.MSTOutStockListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter.GSOutStockListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.DrawableCenterEditText;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.GSOutStockListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:出库前订单列表
 */
public class GSSalesPickUpOutStockListFragment extends SuningLsyBaseFragment<GSOutStockListPresenter, GSOutStockListView> implements
        GSOutStockListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {

    /**
     * Passed to toGsSearch as the caller identifier when the separate search screen is opened.
     */
    private String tag = getClass().getSimpleName();

    private DrawableCenterEditText searchEditText;
    private ImageView clearKeywordButton, cancelSearchButton;
    private TextView cancelSearchText, searchText;
    private PullToRefreshListView orderListView;
    private PSCCart1ErrorView errorView;
    private View searchForeheadView;
    private RelativeLayout inputSearchLayout;
    private ImageView scanButton;

    private MSTOutStockListAdapter adapter;
    /**
     * The list given to the adapter at construction; after a first-page response it is replaced by
     * the response list or by the merged result.
     */
    private List<MSTOutStockBean> outStockBeans = new ArrayList<>();
    /**
     * pageNum is 1-based and is sent with every request together with pageSize; code that loads
     * more pages increments it and rolls it back on failure.
     */
    private int pageNum = 1,pageSize = 10;
    /**
     * Parsed from the server's string value and only updated when a non-empty page arrives, so it
     * keeps its old value after empty or failed responses.
     */
    private int totalPages;
    /**
     * Only decides which empty-state image and text noData shows; the phone filter itself is taken
     * from searchText.
     */
    private boolean searching = false;

    private void initData(){
        // The first load runs with searching still false, so an empty first page shows the "no
        // orders" state rather than the "no search result" state.
        reloadList(searching);
    }

    private void initListener(){

        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            // The counter lives in this listener instance and keeps its value across touches until
            // it reaches 2.
            private int tapCount = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A plain tap delivers a down and an up event, so for a tap without movement every
                // second event switches to search mode. Returning false lets the EditText still
                // take focus and open the keyboard.
                tapCount++;
                if (tapCount == 2){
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

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so the
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //进行搜索操作的方法，在该方法中可以根据传过来的actionId的值进行不同的操作
                    if(GSOutOrInStockUtil.isMobileNO(searchEditText.getText().toString().trim())){
                        searchText.setText(searchEditText.getText().toString().trim());
                        cancelSearchButton.setVisibility(View.VISIBLE);
                        searching = true;
                        // The search overlay is hidden before the reload, so the list becomes
                        // visible again while the filtered page loads.
                        searchForeheadView.setVisibility(View.GONE);
                        reloadList(searching);
                        return true;
                    }else{
                        ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                    }
                }
                // An invalid number falls through to false after the toast, so the keyboard keeps
                // its default behaviour and no request is sent.
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear button in step with the text and relabels cancelSearchText: a
                // valid phone number turns it into a search button, anything else into cancel.
                // onClick tells the two apart by comparing this label.
                if (s.toString().length() > 0){
                    clearKeywordButton.setVisibility(View.VISIBLE);
                    if(GSOutOrInStockUtil.isMobileNO(s.toString().trim())){
                        cancelSearchText.setText(getResources().getString(R.string.search_tab));
                    }else{
                        cancelSearchText.setText(getResources().getString(R.string.pub_cancel));
                    }
                } else {
                    clearKeywordButton.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initView(View view){
        searchEditText = (DrawableCenterEditText) view.findViewById(R.id.et_out_stock_go_search);
        clearKeywordButton = (ImageView) view.findViewById(R.id.out_stock_clear_keyword);
        cancelSearchText = (TextView) view.findViewById(R.id.tv_cancel_search_order);
        orderListView = (PullToRefreshListView) view.findViewById(R.id.pv_out_stock_order_list);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        searchForeheadView = view.findViewById(R.id.view_order_search_forehead);

        inputSearchLayout = (RelativeLayout) view.findViewById(R.id.rl_input_search);
        inputSearchLayout.setOnClickListener(this);
        searchText = (TextView) view.findViewById(R.id.tv_search);

        cancelSearchButton = (ImageView) view.findViewById(R.id.cancel_search);
        cancelSearchButton.setOnClickListener(this);
        scanButton = (ImageView) view.findViewById(R.id.iv_scan);
        scanButton.setOnClickListener(this);

        adapter = new MSTOutStockListAdapter(getActivity(), outStockBeans);
        orderListView.getRefreshableView().setAdapter(adapter);
        // Only pull-from-start is enabled; further pages are loaded by the scroll listener below,
        // not by pull-up.
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        orderListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires once scrolling stops with the last adapter row visible. For example, with
                // totalPages 3 and pageNum 1, pageNum becomes 2 and page 2 is requested; at
                // pageNum 3 nothing happens.
                if (orderListView.getRefreshableView().getLastVisiblePosition() ==
                        orderListView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == SCROLL_STATE_IDLE) {
                    if (totalPages > pageNum) {
                        pageNum++;
                        requestOutStockList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

    }

    public static GSSalesPickUpOutStockListFragment newInstance() {

        // The arguments bundle is empty; the fragment reads no arguments in the code shown.
        Bundle args = new Bundle();
        GSSalesPickUpOutStockListFragment fragment = new GSSalesPickUpOutStockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void reloadList(boolean search){
        // Resetting pageNum to 1 makes getMSTOutStockList replace the list instead of merging, and
        // makes noData or loadError show the full-screen error view.
        searching = search;
        pageNum = 1;
        requestOutStockList();
    }

    private void requestOutStockList(){
        // Without a network no request is sent. The refresh indicator is stopped and a load-more
        // page number is rolled back, so scrolling to the end again retries the same page.
        if (!isNetworkAvailable()) {
            orderListView.onRefreshComplete();
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            nvps.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
            // The phone filter is read from searchText, which is filled by the search page, the
            // scanner or the inline search. The searching flag only chooses which empty-state
            // message noData shows.
            nvps.add(new BasicNameValuePair("receiverPhone", searchText.getText().toString().trim()));
            nvps.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            nvps.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            // The result arrives asynchronously through getMSTOutStockList, noData, loadError or
            // getOutStockListError.
            presenter.getOutStockList(nvps);

        }
    }

    private void setSearchMode(boolean searchable) {
        // The existing layout params are edited in place and then set again, which makes the
        // EditText re-measure with the changed rule.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
        if (searchable) {
            // Passing 0 as the subject removes the CENTER_IN_PARENT rule, so the search box leaves
            // the centre while search mode is active.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            searchForeheadView.setVisibility(View.VISIBLE);
            cancelSearchText.setVisibility(View.VISIBLE);
            searchEditText.setCenterInParent(false);
        } else {
            // Leaving search mode hides the soft keyboard and centres the box again, with the
            // overlay and the cancel/search label hidden.
            GSOutOrInStockUtil.hideKeyboard(getActivity());
            searchEditText.setCenterInParent(true);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            searchForeheadView.setVisibility(View.GONE);
            cancelSearchText.setVisibility(View.GONE);
        }
        searchEditText.setLayoutParams(params);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mstout_stock_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the listeners are attached and before initData starts the
        // first request, since both use these fields.
        initView(view);
        initListener();
        initData();
    }

    @Override
    public GSOutStockListPresenter createPresenter() {
        return new GSOutStockListPresenter(this);
    }

    @Override
    public void getMSTOutStockList(List<MSTOutStockBean> beans, int pageSize, String totalPages) {
        if (pageSize != 1) {
            return;
        }

        errorView.setVisibility(View.GONE);
        orderListView.setVisibility(View.VISIBLE);
        // The pull-to-refresh indicator is stopped before the rows are checked, so it also stops
        // when the page is empty.
        orderListView.onRefreshComplete();

        if (GeneralUtils.isNotNullOrZeroSize(beans)) {
            this.totalPages = StringUtil.parseIntByString(totalPages);
            // On page 1 the adapter and the old list are cleared, and the response list becomes
            // outStockBeans itself.
            if (1 == pageNum) {
                adapter.clearData();
                outStockBeans.clear();
                this.outStockBeans = beans;
                adapter.updateShowList(beans);

            } else {
                // On later pages the accumulated rows and the new page are combined by
                // cutOutRepeat, and the adapter is given the combined list.
                outStockBeans = GSOutOrInStockUtil.cutOutRepeat(outStockBeans, beans);
                adapter.updateShowList(outStockBeans);
            }

            // totalPages is compared as a string. With totalPages "3" and pageNum 3, the last row
            // is flagged with setLast(true), which marks the end of the list.
            if (String.valueOf(pageNum).equals(totalPages)) {
                //没有下一页
                outStockBeans.get(outStockBeans.size() - 1).setLast(true);
                orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }

    }

    @Override
    public void getOutStockListError(int errorCode) {
        // A request error is shown the same way as an empty result, with the empty-state view and
        // not loadError's failure view.
        noData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Clears the searching flag so an empty refreshed page shows the "no orders" state; the
        // text in searchText is left as it was.
        searching = false;
        reloadList(searching);
    }

    /**
     * Empty because the list mode never enables pull-up; paging runs through the scroll listener.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void loadError() {
        orderListView.onRefreshComplete();
        // On page 1 the list is replaced by the error view with status 3 and fixed text. Its retry
        // button gets a new listener on each call, which reloads from page 1.
        if (1 == pageNum) {//当前为第一页 或者reloadList时
            orderListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestOutStockList();
                }
            });
        } else if (pageNum > 1){//加载更多时
            // A failed load-more rolls pageNum back, so scrolling to the end again requests the
            // same page.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }

    }

    @Override
    public void noData() {
        orderListView.onRefreshComplete();
        if (1 == pageNum) {//当前为第一页 或者reloadList时
            orderListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            // The searching flag picks between the search-result-empty image and text and the
            // no-orders image and text.
            if (searching){
                errorView.setErrorContent(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.search_result_none);
            }else{
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent(getString(R.string.order_list_dont_out_stock));
            }
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestOutStockList();
                }
            });
        } else if (pageNum > 1){//加载更多时
            // As in loadError, an empty later page undoes the increment made by the scroll
            // listener and shows a toast.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 matches the launch from rl_input_search; the search screen returns
        // result 111 with the phone in "key_word". A valid number becomes the filter and triggers
        // a filtered reload from page 1.
        if (1001 == requestCode && resultCode == 111 && data != null) {
            String keyword = data.getStringExtra("key_word");
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK);
            if(GSOutOrInStockUtil.isMobileNO(keyword.trim())){
                searchText.setText(keyword);
                cancelSearchButton.setVisibility(View.VISIBLE);
                pageNum = 1;
                searching = true;
                reloadList(searching);
            }else{
                ToastUtil.showMessage(getString(R.string.please_write_right_phone));
            }
        }

        // Request code 256 matches startScan. Only the first entry of the returned "codelist" is
        // used as the phone filter; an empty or missing list shows a scan-error toast.
        if (256 == requestCode && 200 == resultCode && data != null) {
            ArrayList<String> scanResultList = data.getStringArrayListExtra("codelist");
            if (scanResultList != null && scanResultList.size() > 0) {
                if(GSOutOrInStockUtil.isMobileNO(scanResultList.get(0).trim())){
                    searchText.setText(scanResultList.get(0));
                    cancelSearchButton.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    searching = true;
                    reloadList(searching);
                }else{
                    ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                }
            } else {
                SuningToast.showMessage(getActivity(), R.string.gs_scan_error);
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.et_out_stock_go_search:
                setSearchMode(true);
                break;
            case R.id.out_stock_clear_keyword:
                // Leaves search mode, empties the input and reloads from page 1 with searching
                // false; searchText is not changed here.
                setSearchMode(false);
                clearKeywordButton.setVisibility(View.GONE);
                searchForeheadView.setVisibility(View.GONE);
                searchEditText.setText("");
                cancelSearchText.setText(getResources().getString(R.string.pub_cancel));
                searching = false;
                reloadList(searching);
                break;
            case R.id.tv_cancel_search_order:
                // The label was set by afterTextChanged. While it reads cancel, this button leaves
                // search mode and clears the input. Otherwise it applies the typed number as the
                // filter, like the keyboard search action, but without checking the number again.
                if(cancelSearchText.getText().equals(getResources().getString(R.string.pub_cancel))){
                    setSearchMode(false);
                    searchEditText.setText("");
                }else{
                    searchText.setText(searchEditText.getText().toString().trim());
                    cancelSearchButton.setVisibility(View.VISIBLE);
                    searchForeheadView.setVisibility(View.GONE);
                    searching = true;
                    reloadList(searching);
                }
                break;
            // A tap on the overlay behind the search box leaves search mode and discards the typed
            // text without reloading.
            case R.id.view_order_search_forehead:
                setSearchMode(false);
                searchEditText.setText("");
                break;
            case R.id.rl_input_search:
                SuningIntent suningIntent = new SuningIntent(getActivity());
                // Opens the search screen with the current filter, using request code 1001, which
                // onActivityResult matches.
                suningIntent.toGsSearch(this, searchText.getText().toString().trim(), tag, 1001);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK);
                break;
            case R.id.cancel_search:
                // Clearing searchText removes the phone filter, because requestOutStockList reads
                // it for receiverPhone.
                searchText.setText("");
                cancelSearchButton.setVisibility(View.GONE);
                pageNum = 1;
                searching = false;
                reloadList(searching);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK);
                break;
            case R.id.iv_scan:
                startScan();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The back-click statistics event is recorded whenever the fragment is destroyed, whatever
        // ends it.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_LIST_BACK_CLICK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked, and only the first grant result is read; a grant starts
        // the scanner straight away.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            ToastUtil.showMessage("您还未打开相机权限哦");
        }
    }
    private void startScan() {
        // The scanner is only opened with a network. It is launched with request code 256, which
        // onActivityResult matches to read the scanned codes.
        if (!isNetworkAvailable()) {
            SuningToast.showMessage(getActivity(), R.string.eva_net_error);
        } else {
            SuningIntent suningIntent = new SuningIntent(getActivity());
            suningIntent.toGsScan(this, 256);
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_LIST_SCAN);
        }
    }

    public void onSuningEvent(MSTOutOrInStockEvent event){
        // Only events of type 3 are handled; they drop the searching flag and reload from page 1.
        if(3 == event.getType()){
            searching = false;
            reloadList(searching);
        }
    }



}
