/*
 * Shows the details of one sales return. The activity reads an order item code from the launching
 * intent, asks the presenter for the detail, and on success fills a status row, review fields, a
 * product list and summary fields from the returned DataBean. The presenter answers through
 * getOrderDetailSuccess, getOrderDetailFail or noData. Each of these ends any pull-down refresh in
 * progress; the two failure paths show the empty view, and success hides it. The scroll content
 * stays hidden until a detail arrives, and pull-down refresh repeats the same request with the
 * stored code.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.SalesReturnDetailsItemPartAdapter;
import com.mivaro.mobile.lsy.order.bean.SalesReturnDetailsInfo;
import com.mivaro.mobile.lsy.order.bean.SalesReturnDetailsViewHolder;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.order.presenter.SalesReturnDetailsPresenter;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestSalesReturnDetailsView;

public class SalesReturnDetailsActivity extends SuningLsyBaseActivity<SalesReturnDetailsPresenter,IRequestSalesReturnDetailsView> implements IRequestSalesReturnDetailsView{

    private PullToRefreshScrollView pullRefreshScrollView;
    private ScrollView scrollView;
    private LayoutInflater layoutInflater;
    /**
     * Read from the extra "b2bOrderItemCode"; it stays null when the intent has no extras, and
     * that null is still passed to the presenter.
     */
    private String orderItemCode;
    private SalesReturnDetailsViewHolder viewHolder;
    /**
     * Last detail delivered by the presenter; every bind method reads it, so they may only run
     * after getOrderDetailSuccess has set it.
     */
    private SalesReturnDetailsInfo.DataBean orderDetail;
    private CustomsEmptyView emptyView;
    private SalesReturnDetailsItemPartAdapter itemPartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_sale_return_detail, true);
        // Views are looked up first so the listener has a target, then the code is read, and only
        // then is the request sent, because loadOrderDetail relies on the field that initData
        // sets.
        initView();
        initListener();
        initData();
        loadOrderDetail(orderItemCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads the code again and requests the detail anew when the running activity receives a
        // new launch.
        initData();
        loadOrderDetail(orderItemCode);
        super.onNewIntent(intent);
    }

    private void initData() {
        // Both checks guard the extras lookup; if either is null, the previously stored code is
        // kept.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderItemCode = getIntent().getExtras().getString("b2bOrderItemCode");
        }
    }

    private void initListener() {
        // Only a pull-down triggers a reload; the pull-up callback does nothing, so this screen
        // has no paging.
        this.pullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadOrderDetail(orderItemCode);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    private void initView() {
        setHeaderTitle("退货详情");
        setSatelliteMenuVisible(false);
        emptyView = (CustomsEmptyView) findViewById(R.id.orderDetail_empty_view);
        viewHolder = new SalesReturnDetailsViewHolder();
        pullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        scrollView = pullRefreshScrollView.getRefreshableView();
        layoutInflater = getLayoutInflater();
        // The detail section is inflated on its own and added as the only child of the refreshable
        // ScrollView. It is inflated with no parent, so layout params declared on its root are not
        // applied.
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.lsy_order_activity_sales_return_details_part, null);
        // Hidden until the first successful load, so an empty form is not shown before data
        // arrives.
        scrollView.setVisibility(View.GONE);
        scrollView.addView(linearLayout);
        // These lookups run after addView, so findViewById reaches views inside the inflated
        // section as well as views in the activity layout.
        viewHolder.vOrderStatuKey = (TextView) findViewById(R.id.tv_order_statu_key);
        viewHolder.vOrderStatuValue = (TextView) findViewById(R.id.tv_order_statu_value);
        viewHolder.vListView = (ListView) findViewById(R.id.miningsales_product_list);
        viewHolder.mListViewlinear = (LinearLayout) findViewById(R.id.listview_layout);
        // Clears the list container's margins; the cast requires its parent to supply
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params_mListViewlinear = (ViewGroup.MarginLayoutParams) viewHolder.mListViewlinear.getLayoutParams();
        params_mListViewlinear.setMargins(0, 0, 0, 0);
        viewHolder.tv_top_one_value = (TextView) findViewById(R.id.tv_top_one_value);
        viewHolder.tv_top_two_value = (TextView) findViewById(R.id.tv_top_two_value);
        viewHolder.tv_top_three_value = (TextView) findViewById(R.id.tv_top_three_value);
        viewHolder.tv_top_four_value = (TextView) findViewById(R.id.tv_top_four_value);
        viewHolder.tv_top_five_value = (TextView) findViewById(R.id.tv_top_five_value);
        viewHolder.tv_top_six_value = (TextView) findViewById(R.id.tv_top_six_value);
        viewHolder.tv_bottom_one_value = (TextView) findViewById(R.id.tv_bottom_one_value);
        viewHolder.tv_bottom_two_value = (TextView) findViewById(R.id.tv_bottom_two_value);
        viewHolder.tv_bottom_three_value = (TextView) findViewById(R.id.tv_bottom_three_value);
        viewHolder.tv_bottom_four_value = (TextView) findViewById(R.id.tv_bottom_four_value);
        viewHolder.tv_bottom_five_value = (TextView) findViewById(R.id.tv_bottom_five_value);
    }

    private void loadOrderDetail(String orderItemCode) {
        presenter.getOrderDetail(orderItemCode);
    }

    /**
     * 刷新主要UI
     */
    private void refreshUi() {
        // Each step overwrites its own views from orderDetail, so a refresh fully replaces the
        // previous content.
        bindOrderStatus();
        bindReviewInfo();
        bindItemList();
        showOrderInfo();
    }

    private void bindOrderStatus() {
        viewHolder.vOrderStatuValue.setText(orderDetail.getOrderItemStateMsg());
        // The status icon is placed to the left of the status text; Utils maps the numeric state
        // to a drawable resource id.
        viewHolder.vOrderStatuValue.setCompoundDrawablesWithIntrinsicBounds(Utils.getOrderStatusIcon(orderDetail.getOrderItemState()), 0, 0, 0);
    }

    private void bindReviewInfo() {
        viewHolder.tv_top_one_value.setText(orderDetail.getReviewStateMsg());
        viewHolder.tv_top_two_value.setText(orderDetail.getReviewNameAndPhone());
        viewHolder.tv_top_three_value.setText(orderDetail.getReturnRecordCode());
        viewHolder.tv_top_four_value.setText(orderDetail.getCreateTime());
        viewHolder.tv_top_five_value.setText(orderDetail.getOperatorNameAndPhone());
        viewHolder.tv_top_six_value.setText(orderDetail.getReturnMode());
    }

    private void showOrderInfo(){
        viewHolder.tv_bottom_one_value.setText(orderDetail.getQuantity());
        viewHolder.tv_bottom_two_value.setText(orderDetail.getTotalPrice());
        viewHolder.tv_bottom_three_value.setText(orderDetail.getReason());
        viewHolder.tv_bottom_four_value.setText(orderDetail.getInfluence());
        viewHolder.tv_bottom_five_value.setText(orderDetail.getRemark());
    }

    /**
     * 展示产品列表
     */
    private void bindItemList() {
        // A new adapter is built on every successful load, so the list always shows the latest
        // response's products.
        itemPartAdapter = new SalesReturnDetailsItemPartAdapter(orderDetail.getSaleOrderReturnCmmdtyVOList(), this, layoutInflater);
        viewHolder.vListView.setAdapter(itemPartAdapter);
        // The ListView sits inside a ScrollView, so its container is sized to the full height
        // Utils computes over all rows, letting every item show without the list scrolling on its
        // own.
        int totalHeightofListView = Utils.getTotalHeightofListView(viewHolder.vListView);
        // The cast requires the container's parent to be a LinearLayout.
        LinearLayout.LayoutParams params_mListViewlinear = (LinearLayout.LayoutParams) viewHolder.mListViewlinear.getLayoutParams();
        params_mListViewlinear.height = totalHeightofListView;
        viewHolder.mListViewlinear.setLayoutParams(params_mListViewlinear);
    }

    @Override
    public SalesReturnDetailsPresenter createPresenter() {
        return new SalesReturnDetailsPresenter(this);
    }


    @Override
    public void getOrderDetailFail() {
        if (this.pullRefreshScrollView != null) {
            this.pullRefreshScrollView.onRefreshComplete();
        }
        showEmptyView();
    }

    @Override
    public void getOrderDetailSuccess(SalesReturnDetailsInfo.DataBean orderDetail) {
        // Stored before refreshUi because every bind method reads this field.
        this.orderDetail = orderDetail;
        this.scrollView.setVisibility(View.VISIBLE);
        refreshUi();
        if (this.pullRefreshScrollView != null) {
            this.pullRefreshScrollView.onRefreshComplete();
        }
        hideEmptyView();
    }

    @Override
    public void loadError() {

    }

    private void showEmptyView() {
        if (emptyView != null) {
            // The message reads "no related return details yet"; it is used both when the request
            // fails and when it returns no data.
            emptyView.setEmptyMessage("还没有相关退货详情");
            emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        if (this.pullRefreshScrollView != null) {
            this.pullRefreshScrollView.onRefreshComplete();
        }
        showEmptyView();
    }

    @Override
    public String getStatisticsTitle() {
        // Statistics page identifiers are joined as key:value pairs separated by underscores.
        return "pageid:lsysh0010" + "_pgcate:" + "10009" + "_pgtitle:" + "销售单退货详情" + "_lsyshopid_roleid";
    }
}
