/*
 * Shows refund orders whose refund failed, in a list that only pulls down, and lets the user retry
 * a refund from a row. A lazily created RefundExcOrderController does the network work and reports
 * back through the callbacks this fragment implements. The first load shows loading, while lazy
 * loads and pull-down refreshes do not. A successful retry reloads the list.
 */
package com.mivaro.newpos.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.orderlist.RefundExceptionAdapter;
import com.mivaro.newpos.control.RefundExcOrderController;
import com.mivaro.newpos.entity.ExpRefundOrderInfo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款异常订单列表
 */

public class RefundExceptionFragment extends LazyFragment implements PullToRefreshBase.OnRefreshListener2, RefundExcOrderController.RefundExcOrderCallBack,
        RefundExceptionAdapter.OnRefundExceptionAdapterCallBack {

    private PullToRefreshListView refreshListView;
    private RefundExceptionAdapter refundExceptionAdapter;
    private View emptyView;
    /**
     * The adapter holds this same list, so the success callback clears and refills it in place and
     * then notifies the adapter.
     */
    private List<ExpRefundOrderInfo> dataList = new ArrayList<>();
    /**
     * Built on first use by either the query or the retry path; it needs the host activity to be a
     * BaseActivity.
     */
    private RefundExcOrderController refundExcOrderController;

    public static RefundExceptionFragment newInstance() {
        return new RefundExceptionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refund_exception;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Only pull-from-start is enabled, which is why the pull-up callback does nothing.
     */
    @Override
    protected void bindViews(View contentView) {
        refreshListView = (PullToRefreshListView) contentView.findViewById(R.id.all_exception_order_list_view);
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(this);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_empty_layout, null);
        refundExceptionAdapter = new RefundExceptionAdapter(getActivity(), this);
        refundExceptionAdapter.setData(dataList);
        refreshListView.setEmptyView(emptyView);
        refreshListView.setAdapter(refundExceptionAdapter);
    }

    @Override
    protected void setEventListener() {

    }

    /**
     * Lazy loads and pull-down refreshes query without the loading animation.
     */
    @Override
    protected void lazyLoadData() {
        queryExpOrder(false);
    }

    /**
     * Used for the initial load and after a successful retry, and shows the loading animation.
     */
    @Override
    protected void loadData() {
        queryExpOrder(true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        lazyLoadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onClickAgainRefund(ExpRefundOrderInfo refundExpOrderInfo) {
        reRefund(refundExpOrderInfo);
    }

    /**
     * 查询退款异常订单列表信息
     *
     * @param isShowLoading 是否有loading动画
     */
    private void queryExpOrder(boolean isShowLoading) {
        if (refundExcOrderController == null) {
            refundExcOrderController = new RefundExcOrderController((BaseActivity) getActivity());
        }
        refundExcOrderController.queryRefundExpOrderReq(isShowLoading, this);
    }

    /**
     * Stops the pull indicator, then replaces the contents. A null or empty result leaves the list
     * empty, so the empty view appears.
     */
    @Override
    public void onGetRefundExpOrderListSuccess(List<ExpRefundOrderInfo> refundExcOrderList) {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
        dataList.clear();
        if (!CommonUtil.isEmpty(refundExcOrderList)) {
            dataList.addAll(refundExcOrderList);
        }
        if (refundExceptionAdapter != null) {
            refundExceptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the error and stops the pull indicator, but keeps the rows already shown.
     */
    @Override
    public void onGetRefundExpOrderListFail(String errorMsg) {
        showToast(errorMsg);
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
    }

    /**
     * 重新发起退款请求
     */
    private void reRefund(ExpRefundOrderInfo refundExpOrderInfo) {
        if (refundExcOrderController == null) {
            refundExcOrderController = new RefundExcOrderController((BaseActivity) getActivity());
        }
        refundExcOrderController.sendReRefundReq(this, refundExpOrderInfo);
    }

    /**
     * Reloads the list with loading shown, so the retried order's new state appears.
     */
    @Override
    public void onReRefundSuccess() {
        ToastUtils.showToast(getActivity(), "退款成功！");
        loadData();
    }

    @Override
    public void onReRefundFail(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }
}
