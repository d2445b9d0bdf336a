/*
 * Lists service exception orders of one exception type in a pull-to-refresh list with paging. The
 * type arrives in the arguments from newInstance. loadData, pull-down and refreshData reset the
 * page to 1 and call requestData, while pull-up asks for the current page; ExceOrderController
 * answers through onQueryExceOrderListSucess or onQueryExceOrderListFail. dataList is handed to
 * the adapter once and then changed in place by the success handler before the adapter is
 * notified. Tapping a row opens its detail screen, and the adapter's call action dials the
 * customer.
 */
package com.mivaro.newpos.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OrderExceptionDetailActivity;
import com.mivaro.newpos.adapter.orderlist.ServiceExceptionAdapter;
import com.mivaro.newpos.control.ExceOrderController;
import com.mivaro.newpos.entity.QueryServiceExceptionOrderListData;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 单个Fragment
 */
public class ServiceExceptionFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>,
        ExceOrderController.OnExceOderCallBack, AdapterView.OnItemClickListener, ServiceExceptionAdapter.OnServiceExceptionAdapterCallBack {
    private PullToRefreshListView refreshListView;
    private View emptyView;
    private ServiceExceptionAdapter serviceExceptionAdapter;
    private ExceOrderController controller;
    /**
     * Next page to request; it starts at 1 and moves forward only after a page that returned rows.
     */
    private int curPage = 1;
    private int PAGE_SIZE = 10;
    private String curExceType;
    private static final String ARGS_KEY = "EXCE_TYPE";


    /**
     * Handed to the adapter in bindViews and changed in place by onQueryExceOrderListSucess.
     */
    private List<QueryServiceExceptionOrderListData.ServiceExceptionOrder> dataList =
            new ArrayList<QueryServiceExceptionOrderListData.ServiceExceptionOrder>();

    /**
     * Stores the exception type under ARGS_KEY for loadData to read; the tab fragment also passes
     * an empty string as a type.
     */
    public static ServiceExceptionFragment newInstance(BaseActivity activity, String exceType) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY, exceType);
        ServiceExceptionFragment serviceExceptionListFragment = new ServiceExceptionFragment();
        serviceExceptionListFragment.setArguments(bundle);
        serviceExceptionListFragment.setContext(activity);

        return serviceExceptionListFragment;
    }

    private void requestData() {
        // The controller is created on the first request and reused after that.
        if (controller == null) {
            controller = new ExceOrderController(ac, this);
        }
        controller.queryExceOrderList(PAGE_SIZE, curPage, curExceType);
    }

    @Override
    protected void bindViews(View view) {
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.all_exceptionorder_list_view);
        // Mode BOTH lets pull-down reload the first page and pull-up fetch the next one.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(this);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_empty_layout, null);
        // The list view shows this layout while the adapter has no rows.
        refreshListView.getRefreshableView().setEmptyView(emptyView);
        refreshListView.setOnItemClickListener(this);
        serviceExceptionAdapter = new ServiceExceptionAdapter(getActivity());
        serviceExceptionAdapter.setData(dataList);
        serviceExceptionAdapter.setCallBack(this);
        refreshListView.getRefreshableView().setAdapter(serviceExceptionAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_exception;
    }

    @Override
    protected void loadData() {
        Bundle arg = getArguments();
        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        curExceType = arg.getString(ARGS_KEY);
        if (null == ac) {
            return;

        }
        curPage = 1;
        requestData();
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCallCustomer(QueryServiceExceptionOrderListData.ServiceExceptionOrder order) {
        if (null == order || TextUtils.isEmpty(order.getCustRealPhoneNo())) {
            return;
        }
        // The stored phone number is passed through AESUtils.Decrypt before dialing; orders with
        // no number are skipped above.
        LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(order.getCustRealPhoneNo()), ac);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click is ignored while the list holds no data.
        if (!CommonUtil.isEmpty(dataList)) {
            QueryServiceExceptionOrderListData.ServiceExceptionOrder orderInfo = dataList.get(position - 1);//由于是从1开始

            OrderExceptionDetailActivity.startAcvitity(getActivity(),orderInfo.getOrderItemNo(),
                    orderInfo.getExceType());
        }
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        curPage = 1;
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // There is no reset here: curPage already points past the last page that returned rows, so
        // this fetches the next page.
        requestData();
    }

    @Override
    public void onQueryExceOrderListFail(String msg) {
        // The refresh indicator is stopped on failure too; curPage is unchanged, so the next pull
        // repeats the same page.
        refreshListView.onRefreshComplete();
        showError(msg);
    }

    @Override
    public void onQueryExceOrderListSucess(QueryServiceExceptionOrderListData responseData) {
        refreshListView.onRefreshComplete();
        // Page 1 replaces the list so a reload does not duplicate rows; later pages append.
        if (curPage == 1) {
            dataList.clear();
        }

        if (responseData != null && !CommonUtil.isEmpty(responseData.getRows())) {
            dataList.addAll(responseData.getRows());
            // Example: a first load of 10 rows leaves curPage at 2, and a pull-up that returns no
            // rows leaves it at 2, so the next pull-up asks for page 2 again.
            curPage++;
        }
        serviceExceptionAdapter.notifyDataSetChanged();

    }

    /**
     * Called by the tab fragment for the visible page; it reloads from page 1 and does nothing
     * while ac is null.
     */
    public void refreshData() {
        if (null == ac) {
            return;
        }
        curPage = 1;
        requestData();
    }
}
