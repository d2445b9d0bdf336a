/*
 * Lists the goods of one pickup ticket. createInstance puts the order-detail list and the ticket
 * bean into the fragment arguments and stores the view model directly in a field. When the view is
 * created, initView reads the arguments back and builds a PickUpTicketGoodsAdapter from the
 * activity, the view model and the ticket bean. It then hands the list to that adapter.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.PickUpTicketGoodsAdapter;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;
import com.mivaro.mobile.lsy.order.viewmodel.PickUpTicketGoodsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Describtion 提货券商品条目
 */

public class PickUpTicketGoodsFragment extends SuningLsyBaseFragment {

    /**
     * These are the argument keys shared by createInstance and initView.
     */
    public static final String CONSTANT_ORDER_DETAIL_LIST_BEAN = "constant_order_detail_list_bean";
    public static final String CONSTANT_ORDER_DETAIL_BEAN = "constant_order_detail_bean";

    private ListView listView;

    /**
     * Stays an empty list only when the fragment has no arguments; otherwise it is replaced by the
     * list stored in the arguments.
     */
    private List<PickUpTicketsRespBean.OrderDetailBean> orderDetailList = new ArrayList<>();
    private PickUpTicketGoodsAdapter goodsAdapter;
    private PickUpTicketsRespBean.PickUpTicketsBean pickUpTicketsBean;
    private PickUpTicketGoodsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_order_fragment_pick_up_ticket_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initData();
    }

    public static PickUpTicketGoodsFragment createInstance(List<PickUpTicketsRespBean.OrderDetailBean> orderDetailBeanList,
                                                           PickUpTicketsRespBean.PickUpTicketsBean pickUpTicketsBean, PickUpTicketGoodsViewModel viewModel) {
        PickUpTicketGoodsFragment pickUpTicketGoodsFragment = new PickUpTicketGoodsFragment();
        // The view model is kept in a field rather than in the bundle, so it must be set before
        // the view is created.
        pickUpTicketGoodsFragment.setViewModel(viewModel);
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList whose elements are Parcelable.
        bundle.putParcelableArrayList(CONSTANT_ORDER_DETAIL_LIST_BEAN, (ArrayList<? extends Parcelable>) orderDetailBeanList);
        bundle.putParcelable(CONSTANT_ORDER_DETAIL_BEAN, pickUpTicketsBean);
        pickUpTicketGoodsFragment.setArguments(bundle);
        return pickUpTicketGoodsFragment;
    }

    public void setViewModel(PickUpTicketGoodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void initView(View view, Bundle savedInstanceState) {
        // With no arguments, the adapter receives an empty list and a null ticket bean.
        if (getArguments() != null) {
            orderDetailList = getArguments().getParcelableArrayList(CONSTANT_ORDER_DETAIL_LIST_BEAN);
            pickUpTicketsBean = getArguments().getParcelable(CONSTANT_ORDER_DETAIL_BEAN);
        }
        listView = view.findViewById(R.id.lv);
        // Uses whatever viewModel was set before view creation; createInstance sets it before
        // returning.
        goodsAdapter = new PickUpTicketGoodsAdapter(getSuningActivity(), viewModel, pickUpTicketsBean);
        listView.setAdapter(goodsAdapter);
        goodsAdapter.setData(orderDetailList);
    }

    private void initData() {

    }

}
