/*
 * Shows one month's cloud warehouse bill lines for the current store, 20 rows per page. The bill
 * month, amount and store name come from the launching intent. refresh resets paging, and getData
 * sends the next page through the presenter. The presenter's callbacks then either fill the
 * adapter or roll back the page count. The loading and refreshPending flags keep at most one
 * request in flight, and a refresh asked for mid-request runs once the reply lands. A search text
 * returned from SearchActivity, or cleared with the clear button, restarts paging from page one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.CloudWarehouseBillDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryMonthBillDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.MonthBillDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.QueryMonthBillDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.QueryMonthBillDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

/**
 * 云仓账单明细
 */
public class CloudWarehouseBillDetailActivity extends SuningLsyBaseActivity<QueryMonthBillDetailPresenter,QueryMonthBillDetailView>
        implements QueryMonthBillDetailView, View.OnClickListener {

    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase emptyView;
    private TextView amountView;
    private TextView billDateView;
    private String billId;
    private String storeName;
    /**
     * Last page requested; 0 means nothing has been requested yet, so the next getData asks for
     * page 1.
     */
    private int pageIndex = 0;
    /**
     * Cleared once the requested page equals the server's total page count; getData then sends
     * nothing until refresh sets it again.
     */
    private boolean hasMore = true;
    /**
     * Set while a page request is pending; getData sends nothing more until its response arrives.
     */
    private boolean loading = false;
    /**
     * Set when refresh is asked for during a pending request; that response is dropped and the
     * refresh runs once it arrives.
     */
    private boolean refreshPending = false;
    /**
     * Empty by default so the adapter and the request get a non-null month even when there is no
     * intent.
     */
    private String billMonth="";
    private CloudWarehouseBillDetailAdapter adapter;
    private TextView searchView;
    private ImageView clearButton;
    private TextView promptView;
    private View promptBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_warehouse_bill_detail, R.color.pub_color_FFFFFF);
        initView();
        initData();
        // Loads the first page once views and adapter exist; initData must run before this because
        // getData reads the adapter list.
        refresh();
    }

    private void initView() {
        ImageView back = findViewById(R.id.iv_item_tool_bar_back);
        ImageView help = findViewById(R.id.tv_help);
        listView = findViewById(R.id.lv_list);
        emptyView = findViewById(R.id.v_error);
        amountView = findViewById(R.id.tv_amount);
        billDateView = findViewById(R.id.tv_bill_date);
        searchView = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.iv_clear);
        promptView = findViewById(R.id.tv_prompt);
        promptBackground = findViewById(R.id.view_bg_prompt);
        back.setOnClickListener(this);
        help.setOnClickListener(this);
        searchView.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if(intent != null){
            billId = intent.getStringExtra("billId");
            // Missing extras become empty strings, so later code can display and compare them
            // without null checks.
            billId = billId==null?"":billId;
            storeName = intent.getStringExtra("storeName");
            storeName = storeName==null?"":storeName;
            String billAmount = intent.getStringExtra("billAmount");
            // A present amount gets a ¥ prefix, e.g. "12.50" shows as "¥12.50"; a missing one
            // shows nothing.
            billAmount = billAmount==null?"":"¥"+billAmount;
            billMonth = intent.getStringExtra("billMonth");
            billMonth = billMonth==null?"":billMonth;
            billDateView.setText(billMonth);
            amountView.setText(billAmount);
            // The prompt and its background are shown only for this one billMonth value; other
            // months keep the layout's visibility.
            if(!TextUtils.isEmpty(billMonth) && "202306".equals(billMonth)){
                promptView.setVisibility(View.VISIBLE);
                promptBackground.setVisibility(View.VISIBLE);
            }
        }
        // Built after the intent is read because the adapter takes storeName and billMonth.
        adapter = new CloudWarehouseBillDetailAdapter(this,storeName,billMonth);
        listView.getRefreshableView().setAdapter(adapter);
        //刷新
        listView.setOnRefreshListener(refreshView -> onPullRefresh(refreshView));
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滚动停止且已到最后一项时，加载下一页
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
    }

    private void onPullRefresh(PullToRefreshBase refreshView) {
        refresh();
    }

    /**
     * Resetting to 0 makes getData request page 1, and the success handler clears the old rows for
     * page 1 before adding new ones.
     */
    private void refresh(){
        // A request is already out, so the refresh is only flagged and is replayed from the
        // response callback.
        if(loading){
            refreshPending = true;
            return;
        }
        pageIndex = 0;
        hasMore = true;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData(){
        // Offline: stop the refresh spinner and show the empty view when nothing is loaded yet,
        // without advancing pageIndex, so the same page is asked for next time.
        if(!isNetworkAvailable()){
            if (listView != null) {
                listView.onRefreshComplete();
            }
            if (adapter.getList().isEmpty()) {
                showEmptyView();
            }
            return;
        }
        if(!hasMore || loading){
            return;
        }
        // Incremented before sending; handleNoData decrements it on failure or no data, so the
        // same page is asked for again.
        pageIndex++;
        QueryMonthBillDetailParams params = new QueryMonthBillDetailParams();
        params.setStoreCode(String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.setBillMonth(billMonth);
        params.setPageNum(pageIndex+"");
        // Page size is fixed at 20 rows per request.
        params.setPageSize("20");
        // searchText is sent only when the field has text, so a cleared field queries every line.
        if(searchView!=null && !TextUtils.isEmpty(searchView.getText())){
            params.setSearchText(searchView.getText().toString());
        }
        // Set just before sending; the success callback and handleNoData both clear it.
        loading = true;
        presenter.queryMonthBillDetail(params);
    }

    @Override
    public void queryMonthBillDetailSuccess(MonthBillDetailBean.Data data) {
        loading = false;
        // This reply belongs to the superseded query, so it is dropped and the deferred refresh
        // starts again from page 1.
        if(refreshPending){
            refreshPending = false;
            refresh();
            return;
        }
        listView.onRefreshComplete();
        // Null data counts as "0" pages; pageIndex is at least 1 here, so hasMore then stays true.
        String totalPageCount = data ==null?"0": data.getTotalPageCount();
        // The server's bill date replaces the header text when present; otherwise the intent month
        // stays.
        String billDate = data !=null && !TextUtils.isEmpty(data.getBillDate())?data.getBillDate():billMonth;
        billDateView.setText(billDate);
        // E.g. totalPageCount "3" with pageIndex 3 sets hasMore false, so later scrolls to the end
        // send nothing.
        if(!TextUtils.isEmpty(totalPageCount) && pageIndex == Integer.parseInt(totalPageCount)){
            hasMore = false;
        }
        if(data != null && data.getDataList()!=null){
            // An empty first page shows the empty view; an empty later page goes to the else
            // branch and adds nothing.
            if(data.getDataList().size()==0 && pageIndex==1){
                showEmptyView();
            }else {
                if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }
                if (listView.getVisibility() == View.GONE) {
                    listView.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the list, as after a refresh or a new search; later pages
                // append.
                if(pageIndex==1){
                    adapter.getList().clear();
                }
                adapter.getList().addAll(data.getDataList());
                adapter.notifyDataSetChanged();
            }
        }else if(pageIndex==1){
            showEmptyView();
        }
    }

    /**
     * Failure, load error and no data all go through handleNoData, which releases the loading flag
     * and rolls back the page.
     */
    @Override
    public void queryMonthBillDetailFailed(String msg) {
        handleNoData();
    }

    @Override
    public void loadError() {
        handleNoData();
    }

    @Override
    public void noData() {
        handleNoData();
    }

    @Override
    public QueryMonthBillDetailPresenter createPresenter() {
        return new QueryMonthBillDetailPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_item_tool_bar_back){
            finish();
        }else if(v.getId() == R.id.tv_help){
            Bundle bundle = new Bundle();
            bundle.putString("key_page_route_url","https://m.store.example?snstoreTypeCode=4016&addId=https%3A%2F%2Fhelp.store.example%2Fp%2Fcourse%2Ftext%2Fi_0000000000000000");
            BridgeFactory.getInstance().getModuleManager().pageRouter(this,"1021",bundle);
        }else if(v.getId() == R.id.et_search){
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(new Intent(this, SearchActivity.class),1);
        }else if(v.getId() == R.id.iv_clear){
            // Emptying the text before refresh makes the new page-1 query go out without
            // searchText.
            if(searchView!=null){
                searchView.setText("");
                clearButton.setVisibility(View.GONE);
                refresh();
            }
        }
    }

    private void showEmptyView() {

        emptyView.setVisibility(View.VISIBLE);
        emptyView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_no_result);
        // The same message goes into both the error content and tvError, and the retry button is
        // hidden.
        emptyView.getErrorContent().setText("如使用云仓功能，每月1日将出新账单");
        emptyView.getRetryButton().setVisibility(View.GONE);
        emptyView.tvError.setText("如使用云仓功能，每月1日将出新账单");
        if(listView!=null) {
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * 无数据或请求失败时回退页码，首页无数据则显示空视图
     */
    private void handleNoData() {
        loading = false;
        // Same replay rule as the success callback: a refresh asked for during the request runs
        // now instead.
        if(refreshPending){
            refreshPending = false;
            refresh();
            return;
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
        // E.g. page 1 failing takes pageIndex from 1 to 0 and shows the empty view; page 3 failing
        // goes back to 2, so the next scroll asks for page 3 again.
        --pageIndex;
        if(pageIndex == 0) {
            showEmptyView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a non-empty "result" text changes the search; a cancelled search
        // leaves the list as it is.
        if(requestCode==1 && resultCode==RESULT_OK && data!=null){
            String searchText = data.getStringExtra("result");
            if(!TextUtils.isEmpty(searchText)){
                searchView.setText(searchText);
                clearButton.setVisibility(View.VISIBLE);
                // The clear button gets its listener only here, once a search text has been set.
                clearButton.setOnClickListener(this);
                refresh();
            }
        }
    }
}
