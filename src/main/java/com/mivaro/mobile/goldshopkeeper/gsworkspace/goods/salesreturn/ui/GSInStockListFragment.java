/*
 * Shows a paged list of in-stock sales-return records for the logged-in store, optionally filtered
 * by a receiver phone number. Every load goes through reloadOrders or requestOrderList, which send
 * the store code, the text currently in searchTextView, pageNum and pageSize to the presenter. The
 * presenter answers through getMSTInStockList, noData, loadError or getInStockListError. The
 * shared fields pageNum, totalPages, searching and stockList are changed by scrolling, pulling,
 * the inline search box, the separate search screen (request 1002) and the scanner (request 257).
 * pageNum is raised before a request and lowered again when that request cannot run or fails.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui;

import android.app.Activity;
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
import android.widget.ListView;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.DrawableCenterEditText;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.adapter.MSTInStockListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.presenter.GSInStockListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.view.GSInStockListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GSInStockListFragment extends SuningLsyBaseFragment<GSInStockListPresenter, GSInStockListView>
        implements GSInStockListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {

    /**
     * Simple class name of this fragment, passed along when the search screen is opened for
     * request 1002.
     */
    private String                      tag = this.getClass().getSimpleName();
    private DrawableCenterEditText      searchEditText;//没有输入内容前的搜索框
    private ImageView                   clearKeywordIcon;
    private TextView                    cancelSearchText;
    private PullToRefreshListView       orderListView;
    private PSCCart1ErrorView           errorView;
    private View                        foreheadView;
    /**
     * Rows currently shown; it is handed to the adapter at creation, then cleared or replaced on
     * each page result, with the adapter refreshed through updateShowList.
     */
    private List<GSInStockBean>         stockList     = new ArrayList<>();
    private MSTInStockListAdapter       adapter;
    /**
     * True while a phone filter is applied; noData uses it to pick which empty-state image and
     * message to show.
     */
    private boolean                     searching        = false;//是否手机号查询
    /**
     * One-based page counter; reset to 1 by reloadOrders and rolled back by one when loading a
     * later page fails.
     */
    private int                         pageNum          = 1;
    /**
     * Fixed request size; it is sent with every page request and never changed.
     */
    private int                         pageSize         = 10;
    /**
     * Parsed from the last non-empty result; the scroll listener only asks for another page while
     * this exceeds pageNum.
     */
    private int                         totalPages;
    private RelativeLayout              searchLayout;
    private TextView                    searchTextView;
    private ImageView                   cancelSearchIcon;
    private ImageView                   scanIcon;

    /**
     * The arguments bundle is empty; nothing reads arguments in this fragment.
     */
    public static GSInStockListFragment newInstance() {
        Bundle args = new Bundle();
        GSInStockListFragment fragment = new GSInStockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the search screen opened from rl_input_search: request code 1002 with result
        // code 111 carries the keyword in the "key_word" extra.
        if (1002 == requestCode && 111 == resultCode && null != data) {
            String searchKeywords = data.getStringExtra("key_word");
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK);
            // Only a valid mobile number becomes the filter label and triggers a reload from page
            // 1; anything else just shows a toast.
            if (GSOutOrInStockUtil.isMobileNO(searchKeywords.trim())) {
                searchTextView.setText(searchKeywords);
                cancelSearchIcon.setVisibility(View.VISIBLE);
                pageNum = 1;
                searching = true;
                reloadOrders(true);
            } else {
                ToastUtil.showMessage(getString(R.string.please_write_right_phone));
            }
        }
        // Result of the scanner started by startScan with request 257; only the first entry of the
        // "codelist" extra is used.
        if (257 == requestCode && Activity.RESULT_OK == resultCode && null != data) {
            List<String> codelist = data.getStringArrayListExtra("codelist");
            String result = codelist.get(0);
            if (GeneralUtils.isNotNullOrZeroLenght(result)) {
                if (GSOutOrInStockUtil.isMobileNO(result.trim())) {
                    // toggleSearchMode(true) makes the overlay visible, so it is hidden again
                    // below once the scanned number has been applied.
                    toggleSearchMode(true);
                    searching = true;
                    searchTextView.setText(result);
                    cancelSearchIcon.setVisibility(View.VISIBLE);
                    reloadOrders(true);
                    foreheadView.setVisibility(View.GONE);
                } else {
                    ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                }
                // The scanned text goes into the edit box even when it is not a valid number, so
                // the user can see what was read.
                searchEditText.setText(result);
            } else {
                ToastUtil.showMessage(getString(R.string.scan_error_please_again));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked; an empty result array, as on a cancelled
        // request, falls through to the toast.
        if (0 < grantResults.length && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
            startScan();
        } else {
            ToastUtil.showMessage("您还未打开相机权限哦");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records the back-click statistic whenever the fragment is destroyed, whatever caused it.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_LIST_BACK_CLICK);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        // Passing false inflates against the container's layout params without attaching the view,
        // because the fragment manager attaches the returned view.
        return inflater1.inflate(R.layout.fragment_mstin_stock_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView finds the views that initListener wires, and initData starts a
        // request that reads searchTextView.
        initView(view);
        initListener();
        initData();
    }

    @Override
    public GSInStockListPresenter createPresenter() {
        return new GSInStockListPresenter(this);
    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        searchEditText = view.findViewById(R.id.et_in_stock_go_search);
        clearKeywordIcon = view.findViewById(R.id.img_in_stock_clear_keyword);
        cancelSearchText = view.findViewById(R.id.tv_cancel_search_order);
        orderListView = view.findViewById(R.id.pv_in_stock_order_list);
        errorView = view.findViewById(R.id.single_pricing_error_view);
        foreheadView = view.findViewById(R.id.view_order_search_forehead);
        searchLayout = view.findViewById(R.id.rl_input_search);
        // The search bar, the clear-filter icon and the scan icon are routed to onClick through
        // this fragment.
        searchLayout.setOnClickListener(this);
        searchTextView = view.findViewById(R.id.tv_search);
        cancelSearchIcon = view.findViewById(R.id.cancel_search);
        cancelSearchIcon.setOnClickListener(this);
        scanIcon = view.findViewById(R.id.iv_scan);
        scanIcon.setOnClickListener(this);
        adapter = new MSTInStockListAdapter(getActivity(), stockList);
        orderListView.setAdapter(adapter);
        // Only pull-down refresh is enabled; later pages are requested by the scroll listener
        // below instead.
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        orderListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when the last row is visible, scrolling has stopped and
                // pages remain. For example, with totalPages 3 and pageNum 1, pageNum becomes 2
                // and page 2 is requested.
                if (orderListView.getRefreshableView().getLastVisiblePosition() == orderListView
                        .getRefreshableView().getAdapter().getCount() - 1 && SCROLL_STATE_IDLE
                        == scrollState && totalPages > pageNum) {
                    pageNum++;
                    requestOrderList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
                    totalItemCount) {
            }
        });
    }

    /**
     * 监听
     */
    private void initListener() {
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            // Counts raw touch events, not taps; on every second event the counter resets and
            // search mode turns on. A plain tap usually delivers a down and an up event.
            int count = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                count++;
                if (count == 2) {
                    count = 0;
                    toggleSearchMode(true);
                }
                // Returning false leaves the event to the edit text, so focus and cursor handling
                // still happen.
                return false;
            }
        });

        cancelSearchText.setOnClickListener(this);
        clearKeywordIcon.setOnClickListener(this);
        orderListView.setOnRefreshListener(this);
        foreheadView.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, a valid number is applied as the filter and the
                // action is consumed. An invalid number shows a toast and returns false, so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String phoneNumber = searchEditText.getText().toString().trim();
                    if (GSOutOrInStockUtil.isMobileNO(phoneNumber)) {
                        searchTextView.setText(phoneNumber);
                        cancelSearchIcon.setVisibility(View.VISIBLE);
                        searching = true;
                        foreheadView.setVisibility(View.GONE);
                        reloadOrders(searching);
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK);
                        return true;
                    }
                    ToastUtil.showMessage(getString(R.string.please_write_right_phone));
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether there is text. The cancel label becomes
                // search_tab for a valid number and pub_cancel otherwise. onClick reads that label
                // to decide between cancelling and searching; empty text leaves the label
                // unchanged.
                if (0 < s.toString().length()) {
                    clearKeywordIcon.setVisibility(View.VISIBLE);
                    if (GSOutOrInStockUtil.isMobileNO(s.toString().trim())) {
                        cancelSearchText.setText(GSInStockListFragment.this.getResources()
                                .getString(R.string.search_tab));
                    } else {
                        cancelSearchText.setText(GSInStockListFragment.this.getResources().getString(R.string
                                .pub_cancel));
                    }
                } else {
                    clearKeywordIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 加载列表数据
     */
    private void initData() {
        // The first load uses the initial searching value, false, and the still-empty filter
        // label.
        reloadOrders(searching);
    }

    /**
     * 重新加载数据
     */
    private void reloadOrders(boolean isSearch) {
        // Every reload restarts at page 1, which makes getMSTInStockList replace the list instead
        // of merging into it.
        searching = isSearch;
        pageNum = 1;
        requestOrderList();
    }

    /**
     * 获取列表数据
     */
    private void requestOrderList() {
        // Without a network the refresh spinner is stopped and the page increment made by the
        // caller is undone. For example, pageNum 3 goes back to 2, so the next attempt asks for
        // page 3 again.
        if (!isNetworkAvailable()) {
            orderListView.onRefreshComplete();
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // The phone filter comes from the label text, not from the searching flag; an empty label
        // means an unfiltered request.
        params.add(new BasicNameValuePair("receiverPhone", searchTextView.getText().toString().trim()));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        presenter.getInStockList(params);
    }

    /**
     * In search mode the centering rule is cleared (addRule with 0) and the overlay and cancel
     * label appear. Leaving search mode hides the keyboard, re-centers the box and hides both.
     * setLayoutParams at the end is what applies the rule change.
     */
    private void toggleSearchMode(boolean mode) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
        if (mode) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            foreheadView.setVisibility(View.VISIBLE);
            cancelSearchText.setVisibility(View.VISIBLE);
            searchEditText.setCenterInParent(false);

        } else {
            GSOutOrInStockUtil.hideKeyboard(getActivity());
            searchEditText.setCenterInParent(true);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            foreheadView.setVisibility(View.GONE);
            cancelSearchText.setVisibility(View.GONE);
        }
        searchEditText.setLayoutParams(layoutParams);
    }


    private void startScan() {
        if (!isNetworkAvailable()) {
            SuningToast.showMessage(getActivity(), R.string.eva_net_error);
        } else {
            // Request code 257 is the one onActivityResult matches for scan results;
            // onRequestPermissionsResult also calls this method when the camera permission is
            // granted.
            new SuningIntent(getActivity()).toGsScan(this, 257);
        }
    }

    @Override
    public void getInStockListError(int errorType) {
        // Every error type from the presenter is shown as the empty state.
        noData();
    }

    @Override
    public void getMSTInStockList(List<GSInStockBean> inStockBeanList, int status, String
            totalPages) {
        // Results with any status other than 2 are ignored and the views are left as they are.
        if (2 != status) {
            return;
        }
        errorView.setVisibility(View.GONE);
        orderListView.onRefreshComplete();
        orderListView.setVisibility(View.VISIBLE);
        // A null or empty list hides the error view and shows the list, but leaves the rows,
        // totalPages and pageNum unchanged.
        if (!GeneralUtils.isNotNullOrZeroSize(inStockBeanList)) {
            return;
        }
        this.totalPages = StringUtil.parseIntByString(totalPages);
        // Page 1 replaces the rows with the new list. Later pages are combined with the existing
        // rows through cutInRepeat, and the result becomes the new row list.
        if (1 == pageNum) {
            adapter.clearData();
            stockList.clear();
            stockList = inStockBeanList;
            adapter.updateShowList(inStockBeanList);
        } else {
            stockList = GSOutOrInStockUtil.cutInRepeat(stockList, inStockBeanList);
            adapter.updateShowList(stockList);
        }
        // The page number is compared with the raw totalPages string. For example, when pageNum is
        // 3 and totalPages is "3", the final row is flagged with setLast(true).
        if (String.valueOf(pageNum).equals(totalPages)) {
            stockList.get(stockList.size() - 1).setLast(true);
            orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void loadError() {
        orderListView.onRefreshComplete();
        // On the first page, a failure replaces the list with a retry screen whose button reloads
        // page 1. On later pages, it undoes the increment and only shows a toast.
        if (1 == pageNum) {
            orderListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            // The retry listener is set again on every failure; each copy does the same reset to
            // page 1.
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestOrderList();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        orderListView.onRefreshComplete();
        // Same page handling as loadError, but the empty-state image and text depend on whether a
        // phone filter is active.
        if (1 == pageNum) {
            orderListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (searching) {
                errorView.setErrorContent(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent(getString(R.string.gs_dont_have_in_stock_commodity));
            }
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestOrderList();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Clears the searching flag but not the filter label, so the reload still sends the phone
        // number shown in searchTextView.
        searching = false;
        reloadOrders(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the page before the request; the failure paths in requestOrderList, loadError
        // and noData roll it back.
        pageNum++;
        requestOrderList();
    }

    public void onSuningEvent(MSTOutOrInStockEvent event) {
        int type = event.getType();
        // Only event type 4 triggers a full unfiltered reload from page 1; other event types are
        // ignored.
        if (4 == type) {
            searching = false;
            reloadOrders(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_in_stock_go_search:
                toggleSearchMode(true);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK);
                break;
            case R.id.tv_cancel_search_order:
                // The label chooses the action. pub_cancel leaves search mode and empties the box,
                // which hides the clear icon through afterTextChanged. Any other label applies the
                // typed text as the filter without checking it again here.
                if (cancelSearchText.getText().equals(getResources().getString(R.string.pub_cancel))) {
                    toggleSearchMode(false);
                    searchEditText.setText("");
                } else {
                    searchTextView.setText(searchEditText.getText().toString().trim());
                    cancelSearchIcon.setVisibility(View.VISIBLE);
                    searching = true;
                    foreheadView.setVisibility(View.GONE);
                    reloadOrders(searching);
                }
                break;
            // Leaves search mode, empties the box, resets the label to pub_cancel and reloads page
            // 1 with searching set to false.
            case R.id.img_in_stock_clear_keyword:
                toggleSearchMode(false);
                clearKeywordIcon.setVisibility(View.GONE);
                foreheadView.setVisibility(View.GONE);
                searchEditText.setText("");
                cancelSearchText.setText(getResources().getString(R.string.pub_cancel));
                searching = false;
                reloadOrders(searching);
                break;
            // Tapping the overlay only leaves search mode and empties the box; no reload happens.
            case R.id.view_order_search_forehead://点击阴影消失，重置
                toggleSearchMode(false);
                searchEditText.setText("");
                break;
            case R.id.rl_input_search:
                // Opens the search screen with the current filter and this fragment's tag; its
                // result returns as request 1002.
                new SuningIntent(getActivity()).toGsSearch(this, searchTextView.getText().toString().trim(), tag,
                        1002);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK);
                break;
            // Emptying the label makes the next request send an empty receiverPhone, so the reload
            // is unfiltered.
            case R.id.cancel_search://取消查询
                searchTextView.setText("");
                cancelSearchIcon.setVisibility(View.GONE);
                pageNum = 1;
                searching = false;
                reloadOrders(false);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK);
                break;
            case R.id.iv_scan://扫一扫
                // Starts the scanner directly; the permission callback also leads here once the
                // camera permission is granted.
                startScan();
                break;
            default:
                break;
        }
    }
}
