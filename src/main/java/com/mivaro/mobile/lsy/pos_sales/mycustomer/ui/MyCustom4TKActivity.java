/*
 * Shows a paged list of the store's customers and a count of customers added today, both fetched
 * through the presenter and returned via the contract's View callbacks. onCreate sends the request
 * for page 1 and the new-count request. pageNum and isLoading are shared by the scroll listener
 * and the list callbacks: a pre-load moves to the next page only while no request is pending, and
 * each list callback clears the flag. Page 1 replaces the list, or swaps it for the error layout
 * when it is empty or fails. Later pages append items or show a toast on error. Tapping an item's
 * offer opens the coupons screen for that customer.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.common.CommonHeader;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.custom.ErrorLayout;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.PreLoadScrollListener;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.SpanUtils;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.CouponsListActivity;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter.TKCustomListAdapter;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKCustomListData;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumData;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumParams;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTkCustomListParams;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.contract.TKCustomListContract;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.presenter.TKCustomListPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCustom4TKActivity extends SuningLsyBaseActivity<TKCustomListPresenter, TKCustomListContract.View> implements TKCustomListContract.View {

    /**
     * The last new-customer count received, kept so that a list response arriving after it can
     * draw the tip again.
     */
    private QueryTKNewNumData newNumData;
    private TextView tipView;
    private RecyclerView recyclerView;
    private TKCustomListAdapter customAdapter;
    private List<QueryTKCustomListData.ListData> customerList;
    /**
     * A 1-based page number used by the next or pending list request; a successful page 1 replaces
     * the whole list.
     */
    private int pageNum = 1;
    private ErrorLayout errorLayout;
    /**
     * True from when a list request is sent until either list callback runs, so repeated pre-load
     * events cannot stack requests for further pages.
     */
    private boolean isLoading;
    private QueryTkCustomListParams listParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_my_custom_tk);
        // This must exist before initView, which hands it to the adapter and to the scroll
        // listener.
        customerList = new ArrayList<>();
        initView();
        requestCustomList();
        QueryTKNewNumParams params = new QueryTKNewNumParams();
        params.setStoreCode(MSTLoginManager.getStoreID());
        // The count request uses only the store ID, and its result arrives in onGetTKNewNum
        // independently of the list.
        presenter.queryTKNewNum(params);
    }

    private void initView() {

        CommonHeader header = findViewById(R.id.header);
        header.setCallback(new CommonHeader.Callback() {
            @Override
            public void onBack() {
                MyCustom4TKActivity.this.finish();
            }

            @Override
            public void toNext() {

            }
        });

        recyclerView = findViewById(R.id.rv_custom_list);
        final LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        customAdapter = new TKCustomListAdapter(this, customerList);
        customAdapter.setCallback(new TKCustomListAdapter.Callback() {
            @Override
            public void onClickOffer(QueryTKCustomListData.ListData list) {
                openCoupons(list);
            }
        });
        recyclerView.setAdapter(customAdapter);
        // loadNextPage itself drops the call while a request is pending, so this listener can fire
        // as often as it likes.
        recyclerView.addOnScrollListener(new PreLoadScrollListener<>(manager, customerList, TAG, new PreLoadScrollListener.LoadListener() {
            @Override
            public void preLoad() {
                loadNextPage();
            }
        }));

        tipView = findViewById(R.id.tv_tip);

        errorLayout = findViewById(R.id.error_layout);
    }

    private void requestCustomList() {
        // Fresh params are built for each request from the current pageNum, with the page size
        // sent as the string "20".
        listParams = new QueryTkCustomListParams();
        listParams.setPageSize("20")
                .setPageNum(String.valueOf(pageNum))
                .setStoreCode(MSTLoginManager.getStoreID());
        presenter.queryTKCustomList(listParams);
        // The flag is set only here and cleared only in the two list callbacks.
        isLoading = true;
    }

    /**
     * For example, with page 1 loaded, a pre-load raises pageNum to 2 and sends the request; a
     * second pre-load before the reply returns here, so page 2 is not asked for twice.
     */
    private void loadNextPage() {
        if (isLoading) {
            return;
        }
        pageNum++;
        requestCustomList();
    }

    @Override
    public void loadError() {

    }


    @Override
    public void noData() {

    }

    @Override
    public void onGetTKCustomList(QueryTKCustomListData customListData) {
        // The flag is cleared first, so the next scroll can ask for a further page whatever this
        // response holds.
        isLoading = false;
        customListData.getTotalCount();
        // The count may have arrived before the list, so the tip is drawn again here.
        if (newNumData != null) {
            showNewCount();
        }
        List<QueryTKCustomListData.ListData> dataList = customListData.getDataList();
        if (dataList != null && dataList.size() > 0) {

            // Clearing on page 1 makes a repeated page-1 response replace the list rather than
            // duplicate it.
            if (pageNum == 1) {
                customerList.clear();
            }

            // The size is taken before addAll, which gives the insert start. For example, 20 items
            // followed by a 20-item page gives notifyItemRangeInserted(20, 20), while an empty
            // list gets a full refresh.
            int itemCount = customerList.size();
            customerList.addAll(dataList);

            if (itemCount == 0) {
                customAdapter.notifyDataSetChanged();
            } else {
                customAdapter.notifyItemRangeInserted(itemCount, dataList.size());
            }


        } else {
            // An empty page after the first changes nothing on screen, and the list stays as
            // loaded.
            if (pageNum == 1) {
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                errorLayout.setImage(R.drawable.icon_search_no_data);
                errorLayout.setMsg("暂无顾客");
            }
        }

    }

    @Override
    public void onGetTKCustomListError(ErrorBean errorBean) {
        isLoading = false;
        // A first-page failure hides the list behind the network-error image and message, while
        // later pages only show a toast and log the error.
        if (pageNum == 1) {
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            errorLayout.setImage(R.drawable.icon_net_error);
            errorLayout.setMsg("网络异常");
        } else {
            ToastUtil.showMessage(errorBean.getErrorMsg());
            SuningLog.e(TAG, errorBean.toString());
            // The failed page is asked for again on the next preLoad.
            pageNum--;
        }
    }

    @Override
    public void onGetTKNewNum(QueryTKNewNumData newNumData) {
        this.newNumData = newNumData;
        showNewCount();
    }


    private void showNewCount() {

        // This guard is needed because onGetTKCustomList also calls here.
        if (newNumData == null) {
            return;
        }
        // The count goes into a single span sized from the 26px dimen and coloured #3377ff, and
        // the span is placed between two fixed text pieces.
        List<SpanUtils.SpanWrapper> spanWrappers = new ArrayList<>();
        spanWrappers.add(SpanUtils.SpanWrapper.obtain(newNumData.getTodayNewCustNum(), (int) getResources().getDimension(R.dimen.public_text_size_26px),
                Color.parseColor("#3377ff")));
        SpannableStringBuilder spanStatic = SpanUtils.assembleSpans(spanWrappers);
        // Clearing before the appends keeps repeated calls from piling text up.
        tipView.setText("");
        tipView.append("今日新增");
        tipView.append(spanStatic);
        tipView.append("位");
    }

    @Override
    public void onGetTKNewNumError(ErrorBean errorBean) {
        SuningLog.e(TAG, errorBean.toString());
    }


    @Override
    public TKCustomListPresenter createPresenter() {
        return new TKCustomListPresenter(this);
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MyCustom4TKActivity.class);
        mContext.startActivity(intent);
    }

    private void openCoupons(QueryTKCustomListData.ListData list) {
        // The coupons screen receives only the customer's mobile number.
        CouponsListActivity.start(this, list.getCustMobile());
    }
}
