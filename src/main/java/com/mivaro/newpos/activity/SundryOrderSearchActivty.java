/*
 * Searches sundry orders by an 11-character member phone number within the status and date filter
 * handed over by the order list screen, with load-more paging and order cancelling. startActivity
 * puts the filters in intent extras, loadData reads them back once, and each query combines them
 * with the typed number. A keyboard search resets currentPage to 1. Pulling from the end queries
 * the current page, and onQueryOrderRsult replaces or appends rows and advances the page. A
 * successful cancel reruns the search from page 1.
 */
package com.mivaro.newpos.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SundryOrderAdapter;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.QuerySundryOrderParams;
import com.mivaro.newpos.entity.QuerySundryOrderResult;
import com.mivaro.newpos.entity.SundryOrder;
import com.mivaro.newpos.entity.SundryOrderCancelParams;
import com.mivaro.newpos.entity.SundryOrderCancelResult;
import com.mivaro.newpos.entity.SundrySearchCondition;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.view.DialogSpinner;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SundryOrderSearchActivty extends BaseActivity {
    private DialogSpinner<SundrySearchCondition> spinner;
    private EditText etSearchInfo;
    private PullToRefreshListView refreshListView;
    private String orderStatus;
    private String rollDate;
    /**
     * Single day used as both startDate and endDate, or null when the list screen was using a
     * rolling window.
     */
    private String date;
    /**
     * Next page to request; set to 1 by a keyboard search and incremented after each non-empty
     * page.
     */
    private int currentPage;
    private List<SundryOrder> orders = new ArrayList<>();
    private SundryOrderAdapter orderAdapter = new SundryOrderAdapter(orders);

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sundry_order_search;
    }

    @Override
    protected void bindViews() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.pr_order_list);
        spinner = (DialogSpinner<SundrySearchCondition>) findViewById(R.id.search_type);
        etSearchInfo = (EditText) findViewById(R.id.search_info);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View emptyView = findViewById(R.id.empty_layout);
        refreshListView.setEmptyView(emptyView);
        // Only pulling from the end is enabled, so a pull loads the next page; a new search starts
        // from the keyboard action.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                queryOrders();
            }
        });
        refreshListView.setAdapter(orderAdapter);
    }

    @Override
    protected void loadData() {
        orderStatus = getIntent().getStringExtra("orderStatus");
        rollDate = getIntent().getStringExtra("rollDate");
        date = getIntent().getStringExtra("date");
    }

    @Override
    protected void setEventListener() {
        etSearchInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currentPage = 1;
                    queryOrders();
                }
                return false;
            }
        });
        orderAdapter.setOnCancelListener(new SundryOrderAdapter.OnCancelListener() {
            @Override
            public void onCancelOrder(int pos) {
                cancelOrder(pos);
            }
        });
    }

    /**
     * Same cancel flow as the list screen: pos indexes orders. On success the current search
     * reruns from page 1, which still needs an 11-character number in the field.
     */
    private void cancelOrder(int pos) {
        displayLoading("");
        SundryOrder order = orders.get(pos);
        SundryOrderCancelParams params = new SundryOrderCancelParams(this);
        params.mergeNo = order.mergeNo;
        params.memInCardNo = order.memberCustId;
        params.saleDate = order.saleDate;
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<SundryOrderCancelResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<SundryOrderCancelResult> queryOrderResultBaseResultT, Call call, Response response) {
                cancelLoading();
                if (queryOrderResultBaseResultT.isOK) {
                    displaySuccessToast(getString(R.string.sundry_cancel_success));
                    currentPage = 1;
                    queryOrders();
                } else {
                    if (queryOrderResultBaseResultT.error != null) {
                        displayErrorToast(queryOrderResultBaseResultT.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String showmsg) {
                cancelLoading();
                displayErrorToast(showmsg);
            }
        });

    }

    /**
     * The extra keys here must match the ones loadData reads.
     */
    public static void startActivity(BaseActivity activity, String orderStatus, String rollDate, String date) {
        PluginIntent intent = new PluginIntent(activity, SundryOrderSearchActivty.class);
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("rollDate", rollDate);
        intent.putExtra("date", date);
        activity.openActivity(intent);
    }

    private void queryOrders() {
        QuerySundryOrderParams params = new QuerySundryOrderParams(this);
        // The input is trimmed and must be exactly 11 characters long; its contents are not
        // checked. A 10-character entry, for example, shows the field's hint as the error, ends
        // the pull animation and sends no request.
        String memberPhoneNo = etSearchInfo.getText().toString().trim();

        if (11 == memberPhoneNo.length()) {
            params.memberPhoneNo = memberPhoneNo;
        } else {
            displayErrorToast(etSearchInfo.getHint().toString());
            refreshListView.onRefreshComplete();
            return;
        }
        displayLoading("");
        params.orderStatus = orderStatus;
        params.currentPageNumber = currentPage;
        params.rollDate = rollDate;
        params.startDate = DateUtil.getDateTime2(date);
        // The one day serves as both ends of the range.
        params.endDate = params.startDate;
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<QuerySundryOrderResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<QuerySundryOrderResult> queryOrderResultBaseResultT, Call call, Response response) {
                cancelLoading();
                refreshListView.onRefreshComplete();
                if (queryOrderResultBaseResultT.isOK && queryOrderResultBaseResultT.data != null) {
                    onQueryOrderRsult(queryOrderResultBaseResultT.data);
                } else {
                    if (queryOrderResultBaseResultT.error != null) {
                        displayErrorToast(queryOrderResultBaseResultT.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String showmsg) {
                cancelLoading();
                refreshListView.onRefreshComplete();
                displayErrorToast(showmsg);
            }
        });
    }


    /**
     * Uses the page number the server returns. A non-empty page 1 replaces the rows and moves
     * currentPage to 2; an empty later page only shows a no-more-data toast and leaves the rows
     * and currentPage unchanged.
     */
    private void onQueryOrderRsult(QuerySundryOrderResult result) {
        // An empty first page clears the rows from an earlier search.
        if (result.zxOrderInfos == null || result.zxOrderInfos.isEmpty()) {
            if (result.currentPageNumber > 1) {
                showToast(R.string.pull_no_data);
            } else {
                orders.clear();
                orderAdapter.notifyDataSetChanged();
            }
        } else {
            if (result.currentPageNumber == 1) {
                orders.clear();
            }
            orders.addAll(result.zxOrderInfos);
            orderAdapter.notifyDataSetChanged();
            currentPage++;
        }
    }

}
