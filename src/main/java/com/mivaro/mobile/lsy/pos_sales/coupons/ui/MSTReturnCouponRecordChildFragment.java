/*
 * Shows a paged list of refunded-coupon records for the logged-in store, loaded through
 * MSTRefundCouponPresenter with pull-to-refresh. requestBean carries the query (store, query type,
 * optional phone, page number, page size 10) and is changed in place: pull down resets it to page
 * 1, pull up moves one page forward, and a failed load steps it back. Results arrive in
 * getRefundCouponRecordListSuccess or loadError. These clear dataList on page 1, append to it
 * otherwise, and switch the list between pull-down-only and both directions. EventBus tab events
 * can change the query type.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetRefundCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.RefundCouponRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.coupons.adapter.MSTReturnCouponListAdapter;
import com.mivaro.mobile.lsy.pos_sales.coupons.presenter.MSTRefundCouponPresenter;
import com.mivaro.mobile.lsy.pos_sales.coupons.view.IRefundCouponView;

import java.util.ArrayList;
import java.util.List;

public class MSTReturnCouponRecordChildFragment extends SuningLsyBaseFragment<MSTRefundCouponPresenter, IRefundCouponView> implements IRefundCouponView {

    private View rootView;
    private String queryType;    // 1--我的  2--全部
    private String storeId;
    private String searchPhone;
    private List<GetRefundCouponRecordListResp.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Total page count from the last non-empty response. Pull-up stops requesting once the current
     * page number equals it. It is 0 until the first such response.
     */
    private int totalPages;
    private CustomsEmptyView emptyView;
    private PullToRefreshListView listView;
    private MSTReturnCouponListAdapter listAdapter;
    /**
     * Created in initRequestData and null until the view is first built; requestOrderList and both
     * setters check for that.
     */
    private RefundCouponRequestBean requestBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_pos_sales_fragment_coupon_record_list, container, false);
            initView();
            initListener();
            initData();
        }
        // A view can have only one parent, so the cached rootView is detached from its old
        // container before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initData() {
        // storeId must be read before initRequestData copies it into the request.
        storeId = MSTLoginManager.getStoreID();
        // The adapter learns whether queryType is "2" only here; later query type changes do not
        // update this flag.
        listAdapter = new MSTReturnCouponListAdapter(getActivity(), dataList, "2".equals(queryType));
        listView.getRefreshableView().setAdapter(listAdapter);
        // Starts with pull-down only; the success handler turns on pull-up once more pages exist.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setEmptyView(emptyView);
        initRequestData();
        requestOrderList();
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestBean.setPageNum("1");
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, page "2" with totalPages 3 becomes "3" and is requested; on page
                // "3" nothing is sent.
                if (StringUtil.parseIntByString(requestBean.getPageNum()) != totalPages) {
                    requestBean.setPageNum("" + (StringUtil.parseIntByString(requestBean.getPageNum()) + 1));
                    requestOrderList();
                }
            }
        });
    }

    private void initRequestData() {
        requestBean = new RefundCouponRequestBean();
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
        requestBean.setStoreCode(storeId);
        requestBean.setQueryType(queryType);
        if (GeneralUtils.isNotNullOrZeroLenght(searchPhone)) {
            requestBean.setTelephoneNum(searchPhone);
        }
    }

    private void initView() {
        // Registration happens before the activity check, so it always pairs with the unregister
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() == null) {
            return;
        }

        emptyView = rootView.findViewById(R.id.empty_view);
        listView = rootView.findViewById(R.id.coupon_record_list);
    }

    /**
     * 刷新失败 next page数减一
     */
    private void onRefreshFailed() {
        if (getActivity() == null) {
            return;
        }

        // On the first page, the empty view is shown with the query-empty message and image. On a
        // later page the number steps back, so a failed page 3 leaves "2" and the next pull-up
        // asks for 3 again.
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage(getString(R.string.lsy_pos_sales_coupon_list_query_empty));
                emptyView.setImage(R.mipmap.lsy_pos_sales_coupon_list_query_empty);
            }
        } else {
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) - 1));
        }
        if (listView != null) {
            // The refresh animation is ended on both branches.
            listView.onRefreshComplete();
        }
    }

    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public MSTRefundCouponPresenter createPresenter() {
        return new MSTRefundCouponPresenter(this);
    }

    @Override
    public void loadError() {
        onRefreshFailed();
    }

    @Override
    public void getRefundCouponRecordListSuccess(GetRefundCouponRecordListResp refundCouponRecordListData) {
        hideEmptyView();
        // A fresh first page replaces the list instead of appending to it.
        if ("1".equals(requestBean.getPageNum())) {
            dataList.clear();
            listAdapter.notifyDataSetChanged();
        }

        if (GeneralUtils.isNotNull(refundCouponRecordListData.getData())
                && GeneralUtils.isNotNullOrZeroSize(refundCouponRecordListData.getData().getDataList())) {
            totalPages = StringUtil.parseIntByString(refundCouponRecordListData.getData().getTotalPageCount());
            dataList.addAll(refundCouponRecordListData.getData().getDataList());
            // This compares strings, so the current page text must match the server's total page
            // count text exactly, for example "3" and "3", for the newest item to be marked last.
            if (requestBean.getPageNum().equals(refundCouponRecordListData.getData().getTotalPageCount())) {
                dataList.get(dataList.size() - 1).setLast(true);
            } else {
                dataList.get(dataList.size() - 1).setLast(false);
            }
            listAdapter.notifyDataSetChanged();

            if (listView != null) {
                listView.onRefreshComplete();
            }
            // When the newest item is the last one, pull-up is turned off; otherwise both
            // directions are allowed.
            if (dataList.get(dataList.size() - 1).isLast()) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // A response without a data list counts as a failure, so on a later page the page
            // number is rolled back.
            onRefreshFailed();
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onSuningEvent(SaleOrderEvent event) {
        // Only events with id "0" are handled: position 0 sets query type "1" and any other
        // position sets "2". No request is sent here, so the change takes effect on the next load.
        if ("0".equals(event.getId())) {
            int posion = event.getCurItem();
            if (posion == 0) {
                //我的
                requestBean.setQueryType("1");
            } else {
                //全部
                requestBean.setQueryType("2");
            }
        }
    }

    /**
     * 请求订单列表
     */
    public void requestOrderList() {
        // Does nothing if the presenter or the request bean has not been created yet.
        if (GeneralUtils.isNotNull(presenter) && GeneralUtils.isNotNull(requestBean)) {
            presenter.getRefundCouponRecordList(requestBean);
        }
    }

    public static MSTReturnCouponRecordChildFragment newInstance(String queryType) {
        MSTReturnCouponRecordChildFragment mstInventoryDataChildFragment = new MSTReturnCouponRecordChildFragment();
        // queryType is set on the instance before the view is built, because initData reads it for
        // the adapter and initRequestData copies it into the request.
        mstInventoryDataChildFragment.queryType = queryType;
        return mstInventoryDataChildFragment;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
        // Neither setter reloads the list; requestOrderList must be called to load with the new
        // value.
        if (GeneralUtils.isNotNull(requestBean)) {
            requestBean.setQueryType(queryType);
        }
    }

    public void setmSearchPhone(String searchPhone) {
        this.searchPhone = searchPhone;
        if (GeneralUtils.isNotNull(requestBean)) {
            // Unlike initRequestData, this copies the phone into the request even when it is
            // empty.
            requestBean.setTelephoneNum(searchPhone);
        }
    }
}
