/*
 * Lists logistics orders waiting to be evaluated, in a paged vertical RecyclerView supplied by
 * BaseListFragment. initData wires the adapter's click listener, the item spacing and the error
 * and empty views, then resets to page one and requests it. requestByPresenter asks the presenter
 * for mCurPage, and the presenter answers through the success or failure callback. Page one
 * replaces the list or shows the empty state, later pages are appended, and load-more is disabled
 * once the reported page total is reached. A RefreshOrderListEvent of type 2 restarts from page
 * one, and tapping the evaluate button opens EvaluateLogisticsActivity for that order.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.adapter.ToBeEvaluatedLogisticsAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderLogisticsTobeEvaluatedRespBean;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.presenter.ToBeEvaluationLogisticsPresenter;
import com.mivaro.mobile.lsy.order.view.IToBeEvaluationLogisticsView;

/**
 * @类名： 待评价物流fragment
 */
public class ToBeEvaluatedLogisticsFragment extends BaseListFragment<ToBeEvaluationLogisticsPresenter,IToBeEvaluationLogisticsView,OrderLogisticsTobeEvaluatedRespBean.DataListRespBean> implements IToBeEvaluationLogisticsView,BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<OrderLogisticsTobeEvaluatedRespBean.DataListRespBean>{

    /**
     * Page total from the last response; falls back to 1 when the value is not a number, which
     * stops further loading after the current page.
     */
    private int totalPageCount = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.lsy_order_fragment_tobe_evaluated_logistics;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected BaseRecyclerViewAdapter<OrderLogisticsTobeEvaluatedRespBean.DataListRespBean> getListAdapter(Context context) {
        return new ToBeEvaluatedLogisticsAdapter(context);
    }

    @Override
    protected void initData() {
        super.initData();
        //onRecyclerViewAdapterClick
        adapter.setClickListener(this);

        // Resolved once to pixels and captured by the decoration below.
        final int spaceSize = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets the space above and below it, every later item only below,
                // so the gaps between cards are equal; with a 20px value the first card has 20px
                // top and bottom, and each later card 20px bottom.
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.set(0,spaceSize,0,spaceSize);
                }else {
                    outRect.set(0,0,0,spaceSize);
                }
            }
        });

        viewNetError.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
        viewNetError.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
        viewDataEmpty.setEmptyMessage("您暂时还没有可评价的物流");
        viewDataEmpty.setImage(R.drawable.lsy_order_icon_empty);
        // The page counter must be reset before the request so the first call asks for page one.
        resetCurPage();
        request();
    }

    // 刷新订单列表事件
    public void onSuningEvent(RefreshOrderListEvent event) {
        // Only event type 2 reloads this list; other types are ignored here.
        if (event.getEventType() == 2) {
            resetCurPage();
            request();
        }
    }


    @Override
    public void queryTobeEvaluatedLogisticsFailure(BaseRespBean error) {
        hideLoadingAnimation();
        // On page one a failure replaces the list with the network error view. On a later page the
        // counter steps back one and the list is kept, so the next load-more asks for the same
        // page again.
        if (mCurPage == 1) {
            showNetError();
        } else { // 出错的话，把页面索引恢复到刚刚请求数据之前
            curPageMinusMinus();
            PSCNetBackUtils.showFailedMessage(error);
        }
    }

    @Override
    public void queryTobeEvaluatedLogisticsSuccess(OrderLogisticsTobeEvaluatedRespBean.DataRespBean queryLists) {
        hideLoadingAnimation();
        try {
            // The total arrives as a string and is parsed here; a value such as "3" gives 3.
            totalPageCount = Integer.parseInt(queryLists.getTotalPageCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            totalPageCount = 1;
        }
        // Page one replaces the adapter data, or shows the empty view when the list is null or
        // empty; later pages append whatever arrived.
        if (mCurPage == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(queryLists.getDataList())) {
                showDataList();
                adapter.setData(queryLists.getDataList());
            } else {
                showDataEmpty();
            }
        } else {
            adapter.addData(queryLists.getDataList());
        }

        // 如果总页数<=当前页码，也就是当前已经是最后一页，则禁用加载更多
        if (totalPageCount <= mCurPage) {
            disableLoadMore();
        }
    }

    @Override
    protected void requestByPresenter() {
        presenter.queryTobeEvaluatedLogisticsList(mCurPage);
    }

    @Override
    public ToBeEvaluationLogisticsPresenter createPresenter() {
        return new ToBeEvaluationLogisticsPresenter(this);
    }

    @Override
    public void onRecyclerViewAdapterClick(int position, int childPosition, int clickType, int noChildClickType, OrderLogisticsTobeEvaluatedRespBean.DataListRespBean clickData) {

    }

    @Override
    public void onRecyclerViewAdapterClick(int position, int childPosition, int clickType, OrderLogisticsTobeEvaluatedRespBean.DataListRespBean clickData) {
        // clickType carries the id of the tapped child view; only the evaluate button acts.
        if(clickType == R.id.tv_evaluatr){
            // getActivity is null once the fragment is detached, so no intent is built in that
            // case.
            if(getActivity() != null){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LOGISTICS_EVALUATION_CLICK_TO_EVALUATE_LOGISTICS);
                Intent intent = new Intent();
                intent.setClass(getActivity(),EvaluateLogisticsActivity.class);
                // The target screen receives only the order's OMS number under its own extra key.
                intent.putExtra(EvaluateLogisticsActivity.CONSTANT_OMS_ORDER_NO,clickData.getOmsOrderNo());
                startActivity(intent);
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
