/*
 * Hosts two tabs of rebate activities for one store, today's activities and joined ones, each with
 * its own pull-to-refresh list, adapter, request params and more-pages flag. The boolean
 * isJoinAction selects the active tab, and the request and reply methods branch on it, so replies
 * are applied to whichever tab is active when they arrive. Requests flow from refreshData through
 * ensureParams and requestActionList to the presenter. The presenter calls back into
 * getRebateActionListSuccess or the failure methods, which route through changeRv to settle
 * visibility and paging, after which bindAdapterData fills the active tab's adapter, creating it
 * on first data. The search box applies only to the joined tab.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateActionListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionParams;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateActionPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRebateActionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒单返利活动主页面
 * 今日可参与(宿主)
 * 已参与（子页面）
 */
public class RebateActionMainActivity extends SuningLsyBaseActivity<RebateActionPresenter, IRebateActionView> implements IRebateActionView,
        View.OnClickListener, RebateActionListAdapter.OnDetailClickListener, IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {

    // 今日可参与
    private TextView orderInvoiceTab;
    // 已参与
    private TextView serverInvoiceTab;
    private ImageView backIcon;
    private PullToRefreshRecyclerView todayRecyclerView;
    private PullToRefreshRecyclerView joinRecyclerView;
    private RelativeLayout searchLayout;
    private EditText searchEdit;
    private ImageView clearKeywordView;
    private CustomsEmptyView emptyView;
    /**
     * Selects the active tab: false for today's activities, true for joined ones. It starts from
     * the launching intent's extra.
     */
    private boolean isJoinAction = false;
    /**
     * Scratch result of the latest reply, copied into the active tab's flag by changeRv.
     */
    private boolean hasMorePage = false;
    /**
     * Per-tab flags read by onLoad to decide whether a pull-up may request another page.
     */
    private boolean todayHasMorePage = false;
    private boolean joinHasMorePage = false;
    /**
     * Per-tab request state. It is set to null on refresh and recreated lazily by ensureParams,
     * which drops any earlier page number and keyword.
     */
    private RebateActionParams todayParams;
    private RebateActionParams joinParams;
    /**
     * Created only when the tab first receives a non-empty page, so a null adapter means the tab
     * has never shown data.
     */
    private RebateActionListAdapter todayAdapter;
    private RebateActionListAdapter joinAdapter;
    /** 租户购物门店ID */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_today_action_main, R.color.pub_color_FFFFFF);
        initViews();
        initListener();
        // initData runs last because showCurrentTab needs the views and listeners in place and
        // reads the tab flag and storeId that initData sets.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the clear button in step with the search text each time the screen comes back to
        // the front.
        if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            clearKeywordView.setVisibility(View.VISIBLE);
        } else {
            clearKeywordView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        orderInvoiceTab = findViewById(R.id.order_invoice);
        serverInvoiceTab = findViewById(R.id.server_invoice);
        backIcon = findViewById(R.id.back_icon);
        todayRecyclerView = findViewById(R.id.rv_today);
        joinRecyclerView = findViewById(R.id.rv_join);
        searchLayout = findViewById(R.id.rl_search);
        searchEdit = findViewById(R.id.search_view);
        clearKeywordView = findViewById(R.id.mining_clear_keyword);
        emptyView = findViewById(R.id.empty_view);
        // 初始化今日可参与的recycleriew
        setupRefreshView(todayRecyclerView);
        // 初始化已参与的recycleriew
        setupRefreshView(joinRecyclerView);
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        orderInvoiceTab.setOnClickListener(this);
        serverInvoiceTab.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        clearKeywordView.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        this.isJoinAction = this.getIntent().getBooleanExtra("isjoinaction",false);
        this.storeId = this.getIntent().getStringExtra("storeId");
        this.showCurrentTab();
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already active does nothing; switching flips isJoinAction and
        // lets showCurrentTab decide whether to reuse cached rows or fetch.
        if (v.getId() == R.id.order_invoice){
            // 今日可参与
            if (isJoinAction) {
                isJoinAction = false;
                showCurrentTab();
            }
        }else if (v.getId() == R.id.server_invoice){
            // 已参与的
            if (!isJoinAction) {
                isJoinAction = true;
                showCurrentTab();
            }
        }else if (v.getId() == R.id.back_icon){
            this.finish();
        }else if (v.getId() == R.id.search_view) {
            // 搜索
            Intent intent = new Intent(this, RebateActionSearchActivity.class);
            intent.putExtra("search_history_key", "rebateactionsearch");
            intent.putExtra("key_word", searchEdit.getText().toString().trim());
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.mining_clear_keyword) {
            // 清空搜索框
            if (searchEdit != null) {
                searchEdit.setText("");
            }
            clearKeywordView.setVisibility(View.GONE);
            // The text is cleared before refreshing so the rebuilt params carry no keyword.
            refreshData(true);
        }
    }

    /**
     * tab切换
     */
    private void showCurrentTab() {
        // A tab that already has an adapter reuses its rows without a request and shows the list
        // or the empty view by item count. A tab without one, including one whose only reply was
        // empty, fetches again.
        if (!isJoinAction){
            updateTabStyles();
            // 今日可参与
            if (todayAdapter != null){
                if (todayAdapter.getItemCount() > 0){
                    setListVisible(true);
                }else {
                    setListVisible(false);
                }
            }else {
                refreshData(true);
            }
        }else {
            updateTabStyles();
            // 已参与
            if (joinAdapter != null){
                if (joinAdapter.getItemCount() > 0){
                    setListVisible(true);
                }else {
                    setListVisible(false);
                }
            }else {
                refreshData(true);
            }
        }
    }

    /**
     * 切换tab时更新ui
     */
    private void updateTabStyles() {
        if (!isJoinAction){
            orderInvoiceTab.setTextColor(getResources().getColor(R.color.white));
            orderInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_solid_radius_10px_ffc400);
            serverInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            serverInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_empty_radius_10px_ffc400);
            // 今日可参与隐藏搜索框
            searchLayout.setVisibility(View.GONE);
        }else {
            orderInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            orderInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_empty_radius_10px_ffc400);
            serverInvoiceTab.setTextColor(getResources().getColor(R.color.white));
            serverInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_solid_radius_10px_ffc400);
            // 已参与搜索框显示
            searchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新数据
     * @param isRefresh true刷新 false加载更多
     */
    private void refreshData(boolean isRefresh){
        if (!isJoinAction){
            // Refresh discards the params so paging and keyword restart, while load-more keeps
            // them. In both cases the page number is advanced before the request, so it names the
            // page whose reply is bound next.
            if (isRefresh){todayParams = null;}
            this.ensureParams();
            todayParams.setPageNum(todayParams.getPageNum() + 1);
        }else {
            if (isRefresh){joinParams = null;}
            this.ensureParams();
            joinParams.setPageNum(joinParams.getPageNum() + 1);
            // 搜索关键字
            if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())){
                joinParams.setKeywords(searchEdit.getText().toString().trim());
            }
        }
        // 请求服务端数据
        this.requestActionList();
    }

    /**
     * 控制list的可见性
     *
     */
    private void setListVisible(boolean hasAction) {
        // Without rows both lists are hidden behind the empty view; with rows only the active
        // tab's list is shown.
        if (!hasAction){
            todayRecyclerView.setVisibility(View.GONE);
            joinRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
            if (!isJoinAction){
                todayRecyclerView.setVisibility(View.VISIBLE);
                joinRecyclerView.setVisibility(View.GONE);
            }else {
                joinRecyclerView.setVisibility(View.VISIBLE);
                todayRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 处理数据请求参数
     */
    private void ensureParams() {
        if (!isJoinAction){
            if (todayParams == null){
                todayParams = new RebateActionParams();
                todayParams.setStoreCode(storeId);
            }
        }else {
            if (joinParams == null){
                joinParams = new RebateActionParams();
                // Together with the keyword, the join flag is what sets the joined request apart,
                // since both tabs go through the same presenter method.
                joinParams.setJoinAction(true);
                joinParams.setStoreCode(storeId);
            }
        }
    }

    /**
     * 配置recycleriew
     */
    private void setupRefreshView(PullToRefreshRecyclerView recyclerView) {
        // Both lists share this activity as listener, so onLoad and onRefresh act on the active
        // tab and not on the view passed in.
        recyclerView.setPullLoadEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setPullAutoLoadEnabled(false);
        recyclerView.setOnLoadListener(this);
        recyclerView.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView refreshableView = recyclerView.getContentView();
        refreshableView.setLayoutManager(layoutManager);
        refreshableView.setItemAnimator(null);
    }

    /**
     * 请求服务端数据
     */
    private void requestActionList() {
        if (!isJoinAction){
            presenter.getTodayActionList(todayParams);
        }else {
            presenter.getTodayActionList(joinParams);
        }
    }

    /**
     * 更新是否有下一页
     */
    public void changeHasMorePage(List<RebateActionRespBean.DataBean.DataListBean> dataList){
        if (!isJoinAction){
            // A short page means the end was reached, and a full page assumes more may follow. For
            // example, with a page size of 10, a reply of 10 rows keeps loading enabled and 7 rows
            // disable it.
            if (dataList.size() < todayParams.getPageSize()){
                hasMorePage = false;
            }else {
                hasMorePage = true;
            }
        }else {
            if (dataList.size() < joinParams.getPageSize()){
                hasMorePage = false;
            }else {
                hasMorePage = true;
            }
        }
    }

    /**
     * 课可参与活动列表更新
     */
    public void changeRv(boolean success, List<RebateActionRespBean.DataBean.DataListBean> dataList) {
        // A failure or an empty list ends paging. After a load-more the earlier rows stay visible.
        // On the first page the empty view is shown and any existing adapter is emptied, so a
        // later tab switch sees zero items and shows the empty view too.
        if (!success || GeneralUtils.isNullOrZeroSize(dataList)) {
            hasMorePage = false;
            boolean loadedAllPage;
            if (!isJoinAction){
                // A page number above 1 means this reply was for a load-more, so earlier pages are
                // still in the adapter.
                loadedAllPage = todayParams.getPageNum() > 1;
            }else {
                loadedAllPage = joinParams.getPageNum() > 1;
            }
            if (loadedAllPage) {
                setListVisible(true);
            } else {
                // 数据为空
                setListVisible(false);
                if (!isJoinAction){
                    if (todayAdapter != null){ todayAdapter.setData(new ArrayList<>()); }
                }else if (joinAdapter != null){
                    joinAdapter.setData(new ArrayList<>());
                }
            }
        } else {
            changeHasMorePage(dataList);
            setListVisible(true);
        }
        // The outcome is stored per tab for onLoad, and the refresh and load indicators on the
        // active list are ended.
        if (!isJoinAction){
            todayHasMorePage = hasMorePage;
            todayRecyclerView.completeRefresh(hasMorePage);
            todayRecyclerView.completeLoad(hasMorePage);
        }else {
            joinHasMorePage = hasMorePage;
            joinRecyclerView.completeRefresh(hasMorePage);
            joinRecyclerView.completeLoad(hasMorePage);
        }
    }

    /**
     * 绑定数据适配器
     */
    private void bindAdapterData(List<RebateActionRespBean.DataBean.DataListBean> dataList) {
        // Empty pages never create an adapter, so the tab fetches again the next time it is
        // selected.
        if (GeneralUtils.isNullOrZeroSize(dataList)){
            return;
        }
        if (!isJoinAction){
            RecyclerView recyclerView = todayRecyclerView.getContentView();
            if (todayAdapter == null) {
                todayAdapter = new RebateActionListAdapter(this, new ArrayList<>());
                todayAdapter.setOnDetailClickListener(this);
                todayAdapter.setJoinAction(isJoinAction);
                recyclerView.setAdapter(todayAdapter);
            }
            // Page 1 replaces the adapter's rows; any later page appends to them.
            if (todayParams.getPageNum() == 1) {
                todayAdapter.setData(dataList);
            } else {
                todayAdapter.addData(dataList);
            }
        }else {
            RecyclerView recyclerView = joinRecyclerView.getContentView();
            if (joinAdapter == null) {
                joinAdapter = new RebateActionListAdapter(this, new ArrayList<>());
                joinAdapter.setOnDetailClickListener(this);
                joinAdapter.setJoinAction(isJoinAction);
                recyclerView.setAdapter(joinAdapter);
            }
            if (joinParams.getPageNum() == 1) {
                joinAdapter.setData(dataList);
            } else {
                joinAdapter.addData(dataList);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1 && data != null) {
            String keyword = data.getStringExtra("key_word");
            searchEdit.setText(keyword);
            // The returned keyword is applied to the active tab by a full refresh, even when it is
            // empty.
            refreshData(true);
        }
    }

    @Override
    public void loadError() {
        changeRv(false, null);
    }

    @Override
    public void noData() {
        changeRv(false, null);
    }

    @Override
    public void getRebateActionListSuccess(RebateActionRespBean.DataBean bean) {
        // A null body is handled as a failure. Otherwise changeRv settles visibility and the
        // paging flags before the rows are bound.
        if (bean == null) {
            changeRv(false, null);
        } else {
            List<RebateActionRespBean.DataBean.DataListBean> dataList = bean.getDataList();
            changeRv(true, dataList);
            // 绑定数据
            bindAdapterData(dataList);
        }
    }

    @Override
    public void getRebateActionDetailSuccess(RebateActionDetailRespBean.DataBean dataBean) {

    }

    @Override
    public void getRebateActionDetailFail(String errorMsg, String errorCode) {

    }

    @Override
    public void getRebateActionListFail(String errorMsg, String errorCode) {
        changeRv(false, null);
    }

    @Override
    public RebateActionPresenter createPresenter() {
        return new RebateActionPresenter(this);
    }

    @Override
    public void onChildClick(RebateActionRespBean.DataBean.DataListBean childItem) {
        if (childItem == null) {
            return;
        }
        // 拿到活动的id
        String actionid = childItem.getActivityId();
        Intent intent = new Intent(this, RebateActionDetailActivity.class);
        intent.putExtra("actionactivitykey", actionid);
        // The detail screen receives the activity id, whether it was opened from the joined tab,
        // and the store id.
        if (!isJoinAction){
            intent.putExtra("actionatype", false);
        }else {
            intent.putExtra("actionatype", true);
        }
        // 门店ID
        intent.putExtra("storeId",storeId);
        startActivity(intent);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoad(RecyclerView refreshView) {
        // A pull-up is ignored when the active tab has no more pages. Loading more keeps the params and asks
        // for the next page.
        if (!isJoinAction ? todayHasMorePage : joinHasMorePage) {
            refreshData(false);
        } else {
            (!isJoinAction ? todayRecyclerView : joinRecyclerView).completeLoad(false);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Pull-down always rebuilds the active tab's params, which restarts paging and picks up
        // the current keyword.
        refreshData(true);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
