/*
 * Searches the user's customers by phone number or name, keeps a search history in shared
 * preferences, and shows one of three panes: history, result list or error. A typed term, a
 * history tap or the search button goes through goSearch, which saves the term and asks
 * requestCustomerList for page 1; pull gestures reuse the text of the search already shown to
 * reload page 1 or fetch the next page. requestBean is the shared state: the button and history
 * taps replace it before searching, applyRequestParams moves its page number, and
 * getMyCustomerListSuccess reads that page number to choose between replacing and appending rows.
 * onCreate must find the views before wiring listeners and loading data.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.RefreshListEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTMyCustomerListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerInfoBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtils;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.customer.activity.CustomerInfoDetailsActivity;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter.MSTMyCustomerListAdapter;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter.MSTSearchHistoryListAdapter;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.presenter.MSTMyCustomerPresenter;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.IMyCustomerListView;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.MyCustomerSearchEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 我的客户--搜索
 */
public class MSTMyCustomerSearchActivity extends SuningLsyBaseActivity<MSTMyCustomerPresenter, IMyCustomerListView> implements
        IMyCustomerListView, View.OnClickListener, MyCustomerSearchEditText.OnSearchEditTextListener, PullToRefreshBase.OnRefreshListener2,
        MSTMyCustomerListAdapter.OnItemClickListener, MSTSearchHistoryListAdapter.OnNameClickListener {

    private TextView goSearchView;
    private MyCustomerSearchEditText searchEditText;
    private RelativeLayout searchNameLayout;
    private RelativeLayout historyLayout;
    private TextView clearHistoryView;
    private GridView historyListView;
    private MSTMyCustomerListAdapter customerAdapter;
    private PullToRefreshListView resultListView;
    private View errorView;
    private ImageView backButton;//返回键
    /**
     * 搜索历史adapter
     */
    private MSTSearchHistoryListAdapter historyAdapter;
    /**
     * Shared with historyAdapter by reference; refreshHistoryList clears and refills this same
     * list, so the adapter sees new terms once notified.
     */
    private List<String> historyItems;
    /**
     * Null until the first search; it carries the page number from one page request to the next.
     */
    private MSTMyCustomerListRequestBean requestBean;

    /**
     * A failed load and an empty answer both end on the error pane.
     */
    @Override
    public void loadError() {
        showErrorView();
    }

    @Override
    public void noData() {
        showErrorView();
    }

    /**
     * 组装我的用户列表请求参数
     *
     * @param str       字符串
     * @param isRefresh 是否为刷新
     */
    private void applyRequestParams(String str, boolean isRefresh) {

        // requestCustomerList creates the bean before calling here, so this only guards other
        // callers.
        if (requestBean == null) {

            return;
        }

        // A term that passes isMobile fills the mobile field and anything else fills the name
        // field; only one of the two is set per call.
        if (isMobile(str)) {

            requestBean.setMobile(str);
        } else {

            requestBean.setName(str);
        }

        // The page size of 10 matches the check in getMyCustomerListSuccess that turns off
        // load-more when fewer than 10 rows come back.
        requestBean.setPageSize(10);

        if (isRefresh) {

            requestBean.setPageNumber(1);
        } else {

            // A load-more asks for the next page, e.g. 1 becomes 2; if the device is offline,
            // requestCustomerList takes it back to 1.
            requestBean.setPageNumber(requestBean.getPageNumber() + 1);
        }
    }

    /**
     * 我的客户列表
     *
     * @param str       字符串
     * @param isRefresh 是否为刷新
     */
    private void requestCustomerList(String str, boolean isRefresh) {

        if (requestBean == null) {

            requestBean = new MSTMyCustomerListRequestBean();
        }

        // Parameters, including the page number, are written before the network check; when no
        // request goes out, a load-more puts the page number back below.
        applyRequestParams(str, isRefresh);

        if (isNetworkAvailable()) {

            // The bean goes out with the page number just set, and the success callback reads that
            // same number to decide how to fill the list.
            presenter.getMyCustomerList(requestBean);
        } else {

            // No response will arrive to end the pull animation, so it is ended here.
            resultListView.onRefreshComplete();
            if (!isRefresh) {
                requestBean.setPageNumber(requestBean.getPageNumber() - 1);
            }

            displayToast(getString(R.string.lsy_pos_sales_eva_net_error));
        }
    }

    /**
     * 去搜索
     */
    private void goSearch() {
        // A non-empty getSearchText() means a search is already showing. The pull animation is
        // stopped and no request is sent; pulls on a showing search are handled by the pull
        // callbacks instead.
        if (!TextUtils.isEmpty(searchEditText.getSearchText())) {

            resultListView.onRefreshComplete();
            return;
        }

        // Reached only when no search is showing, so the term comes from the editable field.
        String text = searchEditText.getEditText();

        if (!TextUtils.isEmpty(text)) {

            searchEditText.changeEtState(false);
            // The term is saved before the request, so it enters the history even when the device
            // is offline or the request fails.
            saveSearchHistory(text);
            // This path always passes isRefresh true, so every request from here asks for page 1.
            requestCustomerList(text, true);
        } else {
            // Empty input sends nothing: any running pull animation stops and a hint toast
            // appears.
            resultListView.onRefreshComplete();

            displayToast(getString(R.string.lsy_pos_sales_workplatform_mycustomer_sreach_hint));
        }
    }

    /**
     * 初始化列表和搜索历史
     */
    private void initData() {
        customerAdapter = new MSTMyCustomerListAdapter(this);
        customerAdapter.setOnItemClickListener(this);
        resultListView.getRefreshableView().setAdapter(customerAdapter);
        // The list starts with pull-down only; getMyCustomerListSuccess turns on pull-up once a
        // full page of 10 comes back.
        resultListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // The history pane is shown first; refreshHistoryList then keeps it or switches to the
        // list, depending on the stored terms.
        showHistoryView();
        // initData also runs from onSuningEvent, and each run builds new adapters, so the result
        // rows shown before are dropped.
        historyItems = new ArrayList<>();
        historyAdapter = new MSTSearchHistoryListAdapter(this, historyItems);
        historyAdapter.setOnNameClickListener(this);
        historyListView.setAdapter(historyAdapter);
        refreshHistoryList();
    }

    private void initListener() {
        goSearchView.setOnClickListener(this);

        searchNameLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        clearHistoryView.setOnClickListener(this);
        searchEditText.setSearchEditTextListener(this);
        searchEditText.mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK);
                }
                // Returning false lets the edit field still handle the touch itself; the listener
                // only logs the tap on ACTION_DOWN.
                return false;
            }
        });
        resultListView.setOnRefreshListener(this);
    }

    /**
     * 初始化View
     */
    private void initView() {
        goSearchView = (TextView) findViewById(R.id.tv_go_search);
        searchEditText = (MyCustomerSearchEditText) findViewById(R.id.et_search_view);
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchNameLayout = (RelativeLayout) findViewById(R.id.rl_search_name);
        historyLayout = (RelativeLayout) findViewById(R.id.history_view);
        clearHistoryView = (TextView) findViewById(R.id.tv_clear_history);
        historyListView = (GridView) findViewById(R.id.history_list_view);
        resultListView = (PullToRefreshListView) findViewById(R.id.ptr_list);
        errorView = findViewById(R.id.v_error);
        delayShowKeyboad(searchEditText.mEtSearch);

    }


    /**
     * 显示列表
     */
    private void showListView() {
        // The three show methods each leave exactly one of the list, history and error views
        // visible.
        resultListView.setVisibility(View.VISIBLE);
        historyLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * 显示错误页面
     */
    private void showErrorView() {
        resultListView.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * 展示历史页面
     */
    private void showHistoryView() {
        resultListView.setVisibility(View.GONE);
        historyLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * 保存搜索历史记录
     */
    private void saveSearchHistory(String searchStr) {
        // History is one string under "mycustomer_list", newest first, each term followed by "/",
        // e.g. "b/a/".
        String searchHis = SuningSP.getInstance().getPreferencesVal("mycustomer_list", "");
        if (TextUtils.isEmpty(searchHis)) {
            // A first search for "a" stores "a/".
            searchHis = searchStr + "/";
        } else {
            // contains matches substrings, so "ab" inside "abc/" takes this branch. Replacing
            // "/ab/" then removes nothing, and the result is "ab/abc/", the same as for a new term.
            if (searchHis.contains(searchStr)) {
                // Moves a repeated term to the front without duplicating it: history "b/a/"
                // searched with "a" gives "/b/a/", replacing "/a/" with "/" gives "/b/", dropping
                // the first char gives "b/", and the result is "a/b/".
                searchHis = searchStr + "/" + ("/" + searchHis).replace("/" + searchStr + "/", "/").substring(1);
            } else {
                // A new term is put in front: "c" with history "a/b/" gives "c/a/b/".
                searchHis = searchStr + "/" + searchHis;
            }
        }
        SuningSP.getInstance().putPreferencesVal("mycustomer_list", searchHis);
    }

    /**
     * 显示清除历史列表的对话框
     */
    private void showClearHistoryDialog() {
        String sure = getResources().getString(R.string.lsy_pos_sales_app_dialog_confirm);
        String cancle = getResources().getString(R.string.lsy_pos_sales_app_dialog_cancel);
        // Only the confirm button gets a listener. It deletes the stored history and hides the
        // pane, but historyItems and the adapter keep their entries until refreshHistoryList runs
        // again.
        displayDialog(null, getResources().getString(R.string.lsy_pos_sales_clear_history_data_txt), cancle, null, sure,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuningSP.getInstance().removeSP("mycustomer_list");
                        historyLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 刷新搜索历史记录列表
     */
    private void refreshHistoryList() {

        String searchHis = SuningSP.getInstance().getPreferencesVal("mycustomer_list", "");

        if (!TextUtils.isEmpty(searchHis)) {

            historyItems.clear();
            // split drops trailing empty strings, so "a/b/" gives ["a", "b"], and "/" gives an
            // empty array.
            String[] split = searchHis.split("/");
            int length = split.length;

            for (int i = 0; i < length; i++) {
                historyItems.add(split[i]);
            }

            // A stored value of "/" splits into nothing, so the list pane is shown instead of an
            // empty history.
            if (historyItems.size() > 0) {

                showHistoryView();
            } else {

                showListView();
            }
        } else {

            showListView();
        }

        // The adapter is notified on every path, including those that leave historyItems
        // unchanged.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSearchNameListener() {

        // Removing the shown search term brings back the history pane with its stored terms.
        searchEditText.changeEtState(true);
        refreshHistoryList();
    }

    @Override
    protected boolean onBackKeyPressed() {

        // While a search is showing, back returns to the history pane and returning true consumes
        // the key; otherwise the default back handling runs.
        if (!TextUtils.isEmpty(searchEditText.getSearchText())) {

            searchEditText.changeEtState(false);
            refreshHistoryList();
            return true;
        }

        return super.onBackKeyPressed();
    }

    @Override
    public MSTMyCustomerPresenter createPresenter() {
        return new MSTMyCustomerPresenter(this);
    }

    @Override
    public void queryMyCustomerConfigSuccess(MyCustomerConfigBean.DataBean config) {

    }

    @Override
    public void getMyCustomerListSuccess(List<MyCustomerInfoBean.DataBean> items) {

        // Without a request bean there is no page number to place the rows by, so the answer is
        // dropped.
        if (requestBean == null) {

            return;
        }

        if (resultListView != null) {

            // The pull animation is ended before the rows are handled, whether or not any rows
            // came back.
            resultListView.onRefreshComplete();

            if (GeneralUtils.isNotNullOrZeroSize(items)) {

                if (customerAdapter == null) {

                    customerAdapter = new MSTMyCustomerListAdapter(this);
                }

                // Page 1 replaces the rows and later pages append, using the page number that
                // applyRequestParams wrote before the request.
                if (requestBean.getPageNumber() == 1) {

                    customerAdapter.setData(items);
                } else {
                    customerAdapter.addData(items);
                }

                // Fewer than 10 rows, e.g. 7, marks the last page and turns off pull-up; exactly
                // 10 turns it on, and if nothing more exists, the next pull-up gets an empty page
                // and turns it off there.
                if (items.size() < 10) {

                    resultListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); // 禁用上拉加载更多
                } else {

                    resultListView.setMode(PullToRefreshBase.Mode.BOTH);
                }

                showListView();
            } else {

                resultListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); // 禁用上拉加载更多

                // An empty first page shows the error pane; an empty later page keeps the rows
                // already shown.
                if (requestBean.getPageNumber() == 1) {

                    showErrorView();
                }
            }
        }
    }

    /**
     * 正则判断手机号
     *
     * @param mobile
     * @return 11位数字组成且满足号段规则的手机号码
     */
    public boolean isMobile(String mobile) {

        // Blank input is never a phone number, so applyRequestParams treats it as a name.
        if (!StringUtils.isNotBlank(mobile)) {

            return false;
        } else {

            // The match needs exactly 11 digits starting with 1: "13812345678" passes as 1, then
            // "38" through the first group, then 8 digits; a 10-digit input fails.
            Pattern pattern = Pattern.compile("^[1](([3|4|5|6|7|8][\\d])|([4][5,6,7,8,9])|([6][5,6])|([7][3,4,5,6,7,8])|([9][8,9]))[\\d]{8}$");
            Matcher matcher = pattern.matcher(mobile);
            return matcher.matches();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A fresh bean starts paging again from 1, and any earlier mobile or name field is
        // dropped.
        if (id == R.id.tv_go_search) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK);
            requestBean = new MSTMyCustomerListRequestBean();
            goSearch();
        } else if (id == R.id.tv_clear_history) {
            showClearHistoryDialog();
        } else if (id == R.id.iv_back) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN);
            // The back button leaves at once, unlike the back key, which first leaves a shown
            // search.
            finish();
        }
    }

    @Override
    public void searchEditTextListener() {
        // The edit field's search action takes the same path as the button but keeps the current
        // request bean.
        goSearch();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_mycustomer_search, false);
        // Listeners and data use the views found in initView, so this order must stay.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onItemClick(MyCustomerInfoBean.DataBean customerBean, int position) {

        // The chosen customer's mobile, customer number, store id and name go to the details
        // screen under these extra keys.
        Intent intent = new Intent();
        intent.putExtra("mobile", customerBean.getCustMobile());
        intent.putExtra("snCustNum", customerBean.getSnCustNum());
        intent.putExtra("custStoreId", customerBean.getCustStoreId());
        intent.putExtra("name", customerBean.getCustName());
        intent.setClass(this, CustomerInfoDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void scanClickListener() {
        // Offline, only a toast is shown; in both cases this screen then finishes.
        if (!isNetworkAvailable()) {
            displayToast(getString(R.string.lsy_pos_sales_eva_net_error));
        } else {
            SuningIntent suningIntent = new SuningIntent(this);
            suningIntent.toCommonScanPage(1);
        }
        finish();
    }

    public void onSuningEvent(RefreshListEvent event) {
        // A refresh event rebuilds the adapters and reloads the history from storage.
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // With a search showing, pull-down reloads page 1 for that text; otherwise the typed text
        // is searched as new.
        if (!TextUtils.isEmpty(searchEditText.getSearchText())) {
            requestCustomerList(searchEditText.getSearchText(), true);
            return;
        }
        goSearch();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        if (!TextUtils.isEmpty(searchEditText.getSearchText())) {
            // With a search showing, pull-up fetches the next page of that text; otherwise it acts
            // like a new search.
            requestCustomerList(searchEditText.getSearchText(), false);
            return;
        }
        goSearch();
    }

    @Override
    public void onClick(String val) {
        // A tapped history name is put in the field and searched with a fresh bean, so paging
        // starts at 1.
        searchEditText.setText(val);
        requestBean = new MSTMyCustomerListRequestBean();
        goSearch();
    }
}
