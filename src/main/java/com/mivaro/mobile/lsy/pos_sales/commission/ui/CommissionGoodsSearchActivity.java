/*
 * Runs keyword searches over commission goods, starting from the request parameters handed over by
 * start(). Each search resets to page 1 and sends a query, and scrolling near the end of the list
 * asks for the next page through PreLoadScrollListener. Answers append to goodsList, which the
 * adapter and scroll listener share. A first-page answer replaces old results or shows an empty or
 * network-error view. The loading flag limits scrolling to one pending request, and staleResponses
 * drops answers to searches that a newer search has replaced.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.CommissionListRvAdapter;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryResult;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListResult;
import com.mivaro.mobile.lsy.pos_sales.commission.contract.CommissionGoodsListContract;
import com.mivaro.mobile.lsy.pos_sales.commission.custom.ErrorLayout;
import com.mivaro.mobile.lsy.pos_sales.commission.custom.SearchHeader;
import com.mivaro.mobile.lsy.pos_sales.commission.presenter.CommissionGoodsListPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.PreLoadScrollListener;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class CommissionGoodsSearchActivity extends SuningLsyBaseActivity<CommissionGoodsListPresenter, CommissionGoodsListContract.View> implements
        CommissionGoodsListContract.View {

    /**
     * Taken from the intent and reused for every request. onSearch changes only the search text,
     * and requestGoodsPage sets the page size and number.
     */
    private QueryCommissionGoodsListParams requestParams;
    /**
     * Created in onCreate before initView, because the adapter and the scroll listener are built
     * with this same list. After that it is only cleared and appended to, never reassigned.
     */
    private List<QueryCommissionGoodsListData> goodsList;

    private CommissionListRvAdapter listAdapter;
    private RecyclerView resultList;
    private ErrorLayout errorLayout;

    private boolean loading;
    /**
     * The next page to request for the current search. It grows only after a non-empty answer, so
     * after an empty page the next scroll asks for the same page again.
     */
    private int pageNum = 1;
    // Responses still due for requests that a newer search has replaced.
    private int staleResponses;

    private void getData() {
        Intent intent = getIntent();
        requestParams = intent.getParcelableExtra("REQUEST_PARAMS");
    }

    private void initView() {
        SearchHeader searchHeader = findViewById(R.id.search_header);
        searchHeader.setListener(new SearchHeader.Listener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onSearch(String keyword) {
                // A search sent while a request is still pending leaves that request's answer to
                // come, and counting it lets the callbacks drop it. Example: "a" is sent, then "b"
                // before any answer, so staleResponses is 1; the first answer is skipped and the
                // second is shown.
                if (loading) {
                    staleResponses++;
                }
                requestParams.setSearchContent(keyword);
                // 新的搜索从第一页开始
                pageNum = 1;
                requestGoodsPage();
                loading = presenter.isNetworkAvailable();
            }
        });

        resultList = findViewById(R.id.rv_search_result);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        resultList.setLayoutManager(layoutManager);
        listAdapter = new CommissionListRvAdapter(this, goodsList);
        resultList.setAdapter(listAdapter);

        resultList.addOnScrollListener(new PreLoadScrollListener<QueryCommissionGoodsListData>(layoutManager, goodsList, TAG, new PreLoadScrollListener.LoadListener() {
            @Override
            public void preLoad() {
                loadNextPage();
            }
        }));

        errorLayout = findViewById(R.id.error_layout);
    }

    /**
     * Page size is fixed at 20, and the page number comes from pageNum.
     */
    private void requestGoodsPage() {
        requestParams.setPageSize("20");
        requestParams.setPageNum(String.valueOf(pageNum));
        presenter.queryGoodsList(requestParams);
    }

    private void loadNextPage() {
        if (loading) {
            return;
        }
        requestGoodsPage();
        // The flag is set here and on search when a request is sent (offline none is), and cleared
        // by either response callback, so at most one scroll-triggered request is pending.
        loading = presenter.isNetworkAvailable();
    }

    public static void start(Context context, QueryCommissionGoodsListParams requestParams) {
        Intent starter = new Intent(context, CommissionGoodsSearchActivity.class);
        // The extra key must match the one read in getData.
        starter.putExtra("REQUEST_PARAMS", requestParams);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
        goodsList = new ArrayList<>();
        setContentView(R.layout.lsy_pos_sales_activity_commission_search_tk);
        initView();
    }

    @Override
    public CommissionGoodsListPresenter createPresenter() {
        return new CommissionGoodsListPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
    }

    @Override
    public void onGetCategory(QueryCommissionCategoryResult result) {

    }

    @Override
    public void onGetCategoryError(ErrorBean error) {

    }

    @Override
    public void onGetGoodsList(QueryCommissionGoodsListResult result) {
        // An answer owed to a replaced search is consumed here without touching loading or the
        // list.
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        // Cleared before the data check, so a null data payload still lets the next scroll send a
        // request.
        loading = false;
        QueryCommissionGoodsListResult.Data data = result.getData();
        if (data != null) {
            List<QueryCommissionGoodsListData> resultGoodsList = data.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(resultGoodsList)) {
                // Page 1 belongs to a new search, so earlier results are cleared and the list is
                // shown again in place of any error view.
                if (pageNum == 1) {
                    goodsList.clear();
                    errorLayout.setVisibility(View.GONE);
                    resultList.setVisibility(View.VISIBLE);
                }
                int curSize = goodsList.size();
                goodsList.addAll(resultGoodsList);
                pageNum++;
                // After a clear, or on an empty list, the whole adapter is refreshed; otherwise
                // only the new rows are announced. Example: with 20 rows shown, a page 2 of 20
                // more gives notifyItemRangeInserted(20, 20), and pageNum becomes 3.
                if (curSize == 0) {
                    listAdapter.notifyDataSetChanged();
                } else {
                    listAdapter.notifyItemRangeInserted(curSize, resultGoodsList.size());
                }
            } else {
                // An empty later page leaves the list and pageNum unchanged; an empty first page
                // shows the no-data view.
                if (pageNum == 1) {
                    errorLayout.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                    errorLayout.setImage(R.drawable.icon_search_no_data);
                    errorLayout.setMsg("还没有相关商品");
                }
            }
        }
    }

    @Override
    public void onGetGoodsListError(ErrorBean error) {
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        // pageNum is unchanged after a failure, so the next scroll retries the same page.
        loading = false;
        // Only a first-page failure hides the results list.
        if (pageNum == 1) {
            errorLayout.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
            errorLayout.setImage(R.drawable.icon_net_error);
            errorLayout.setMsg("网络异常");
        }
    }
}
