/*
 * Shows one page of record rows handed in through newInstance, either feeding them to a
 * ViewSalesTransferRecordAdapter or, when there are none, showing an error view whose message
 * depends on position. onCreateView builds the layout only once, then runs initView, initData and
 * requestOrderList in that order, because each step uses the views or the adapter created by the
 * step before. Later calls return the cached root view.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.ViewSalesTransferRecordAdapter;
import com.mivaro.mobile.lsy.order.bean.ViewSalesReocrdListBean;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ViewSalesTransferRecordFragment extends SuningLsyBaseFragment {
    private View rootView;
    private PSCCart1ErrorView emptyView;
    private PullToRefreshListView listView;
    /**
     * Starts as an empty list, but newInstance replaces it with the caller's list reference, which
     * may be null; the isNotNullOrZeroSize check in requestOrderList sends that case to the empty
     * view.
     */
    private List<ViewSalesReocrdListBean.DataList> records = new ArrayList<>();
    ViewSalesTransferRecordAdapter adapter;
    private String storeCode;
    private String orderId;
    public String orderType;
    /**
     * Chooses the empty-state message: 0 and 1 each get their own text and any other value gets
     * the third. It is also forwarded to the adapter.
     */
    public int position = 0;

    private void initData() {
        adapter = new ViewSalesTransferRecordAdapter();
        listView.getRefreshableView().setAdapter(adapter);
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = (PSCCart1ErrorView) rootView.findViewById(R.id.empty_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.detention_order_list);
    }

    /**
     * Values go straight onto the instance fields while the arguments Bundle is left empty; the
     * fields are read only when onCreateView first builds the view.
     */
    public static ViewSalesTransferRecordFragment newInstance(int position, String orderId, String storeCode, List<ViewSalesReocrdListBean.DataList> records) {
        ViewSalesTransferRecordFragment fragment = new ViewSalesTransferRecordFragment();
        fragment.records = records;
        fragment.storeCode = storeCode;
        fragment.orderId = orderId;
        fragment.position = position;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void requestOrderList() {
        // Pull-to-refresh is switched off because the rows come entirely from the list given at
        // construction and nothing here reloads them.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        if (GeneralUtils.isNotNullOrZeroSize(records)) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // With a list of three records the list view is shown and the adapter receives all
            // three, together with the order id, store code and position.
            adapter.setViewSalesReocrdListBeans(getActivity(), orderId, storeCode, position, records);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.hideButton();
            emptyView.setVisibility(View.VISIBLE);
            // Position 2, or any negative value, skips both checks and falls to the last branch.
            if (position == 0) {
                emptyView.setErrorContent("暂无销售记录");
            } else if (position == 1) {
                emptyView.setErrorContent("暂无调拨记录");
            } else {
                emptyView.setErrorContent("暂无自提记录");
            }
            emptyView.setErrorImage(R.mipmap.lsy_order_sales_icon_purchase_no_result);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.lsy_order_fragment_view_sales_transfer_record, container, false);
            initView();
            initData();
            requestOrderList();
        }
        // A cached view returned again may still be attached to the container of an earlier
        // creation, so it is detached first; otherwise adding it would fail because it already has
        // a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
