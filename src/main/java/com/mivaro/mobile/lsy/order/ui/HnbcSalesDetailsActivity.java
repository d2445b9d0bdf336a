/*
 * Shows the details of one sales order. On create, on a new launch intent and on a pull-down
 * refresh, it reads the order id and item number from the intent extras and asks the presenter for
 * that order. The result arrives in getOrderDetailSuccess or getOrderDetailFail. Success stores
 * the order and runs bindOrderDetail, which fills status, contact, remark, prices and order info,
 * then groups the order lines by distributor code and sizes the product list to its full height.
 * Failure stops the refresh spinner and shows the empty view. Every update method writes through
 * viewHolder, so initView must run before any binding.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.SalesDetailsItemAdapter;
import com.mivaro.mobile.lsy.order.bean.HnbcSalesDetailsViewHolder;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsItemInfo;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.order.presenter.SalesDetailsPresenter;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestSalesDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the view interface handed to its presenter in createPresenter, so the
 * presenter's result calls land in the overridden callbacks below.
 */
public class HnbcSalesDetailsActivity extends SuningLsyBaseActivity<SalesDetailsPresenter, IRequestSalesDetailsView> implements IRequestSalesDetailsView {
    private String orderId;
    private String orderItemNo;
    /**
     * Set only by getOrderDetailSuccess and null before the first successful load; every bind
     * method reads it, so binding may only follow a success.
     */
    private SalesDetailsInfo.DataBean orderData;
    // 商品列表
    private List<SalesDetailsItemInfo> supplierItems = null;
    // 视图总布局
    private PullToRefreshScrollView refreshLayout;
    /**
     * The inner scroll view of refreshLayout, holding the inflated detail layout; it stays hidden
     * until the first successful load.
     */
    private ScrollView scrollView;
    /* 布局填充器 */
    private LayoutInflater layoutInflater;
    /* 空数据view */
    private CustomsEmptyView emptyView;
    // 页面 view集合引用
    private HnbcSalesDetailsViewHolder viewHolder;
    // 订单内商品列表  item适配器
    private SalesDetailsItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_hnbc_activity_sales_details_container, true);
        // The order of these calls is required: initListener needs the refreshLayout found in
        // initView, and initData must set orderId and orderItemNo before the request sends them.
        initView();
        initListener();
        initData();
        requestOrderDetail();
    }

    @Override
    public SalesDetailsPresenter createPresenter() {
        return new SalesDetailsPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads the order when an existing instance receives a new launch intent instead of
        // being recreated.
        initData();
        requestOrderDetail();
        super.onNewIntent(intent);
    }

    private void initView() {
        setHeaderTitle(R.string.lsy_order_sales_details_title);
        setSatelliteMenuVisible(false);
        emptyView = (CustomsEmptyView) findViewById(R.id.orderDetail_empty_view);
        viewHolder = new HnbcSalesDetailsViewHolder();
        refreshLayout = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        scrollView = refreshLayout.getRefreshableView();
        layoutInflater = getLayoutInflater();
        // Inflated with no parent and then added as the scroll view's single child, which is the
        // only child a ScrollView can hold.
        LinearLayout rootView = (LinearLayout) layoutInflater.inflate(R.layout.lsy_order_hnbc_activity_sales_details_part, null);

        // 添加根视图
        scrollView.setVisibility(View.GONE);
        scrollView.addView(rootView);

        // These views belong to the inflated part layout; the activity-level findViewById finds
        // them only because that layout was attached to the scroll view just above.
        viewHolder.vOrderStatuKey = (TextView) findViewById(R.id.tv_order_statu_key);
        viewHolder.vOrderStatuValue = (TextView) findViewById(R.id.tv_order_statu_value);
        viewHolder.vContact = (TextView) findViewById(R.id.tv_contact);
        viewHolder.vAddress = (TextView) findViewById(R.id.tv_address);
        viewHolder.ebuy_order_content_tv = (TextView) findViewById(R.id.ebuy_order_content_tv);
        viewHolder.vListView = (ListView) findViewById(R.id.miningsales_product_list);
        viewHolder.mListViewlinear = (LinearLayout) findViewById(R.id.listview_layout);
        viewHolder.vProductTotalPrice = (OrderDetailPriceInfoItem) findViewById(R.id.product_total_price);
        viewHolder.vProductFreight = (OrderDetailPriceInfoItem) findViewById(R.id.product_freight);
        viewHolder.vActPayed = (OrderDetailPriceInfoItem) findViewById(R.id.act_payed);

        viewHolder.tvCallOrderPhone = (TextView) findViewById(R.id.miningsales_creator_order_call_phone);
        viewHolder.vOrderId = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_order_id);
        viewHolder.vTakeOrdertime = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_creator_order_time);
        viewHolder.tvOrderPhone = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_creator_order_phone);
        viewHolder.tvOrderCreatot = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_creator_order_name);

        viewHolder.vPayWay = (OrderDetailOrderInfoItem) findViewById(R.id.product_payway);
        viewHolder.vOrdererRemark = (RelativeLayout) findViewById(R.id.rl_orderer_remark);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down reloads the whole order; both result callbacks end the spinner,
                // whether the load succeeds or fails.
                requestOrderDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing key sets the field to null. When the intent or its extras are null, the
            // fields keep their previous values, which are null on first create.
            orderId = getIntent().getExtras().getString("order_id");
            getIntent().getExtras().getString("b2c_order_no");
            orderItemNo = getIntent().getExtras().getString("orderItemNo");
        }
    }

    /**
     * 获取订单详情
     */
    private void requestOrderDetail() {
        presenter.getOrderDetail(orderId, orderItemNo);
    }

    /**
     * 获取订单详情失败
     */
    @Override
    public void getOrderDetailFail() {
        // Guarded against a null refreshLayout before the spinner is stopped.
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
        // Only the empty view changes here. scrollView keeps its visibility: hidden on a first
        // failed load, still visible after an earlier success.
        showEmptyView();
    }

    /**
     * 获取订单详情成功
     */
    @Override
    public void getOrderDetailSuccess(SalesDetailsInfo.DataBean dataBean) {
        this.orderData = dataBean;
        scrollView.setVisibility(View.VISIBLE);
        // Runs after orderData is replaced, so every section is rebuilt from the new response.
        bindOrderDetail();
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
        hideEmptyView();
    }

    /**
     * 对获取的数据进行处理，并重新赋值
     */
    private void groupOrderItems() {
        // A fresh list on every load, so a refresh never duplicates groups; with no order lines it
        // stays empty rather than null for updateItemList.
        supplierItems = new ArrayList<SalesDetailsItemInfo>();
        List<SalesDetailsInfo.DataBean.OrderItemBean> itemInfos = orderData.getOrderItem();
        if (!GeneralUtils.isNotNullOrZeroSize(itemInfos)) {
            return;
        }
        boolean has = false;
        List<SalesDetailsInfo.DataBean.OrderItemBean> itemInfoList; // 重新赋值
        SalesDetailsItemInfo supplierInfo;
        for (SalesDetailsInfo.DataBean.OrderItemBean item : itemInfos) {
            if (GeneralUtils.isNotNullOrZeroSize(supplierItems)) { //非空
                has = false;
                for (int i = 0; i < supplierItems.size(); i++) {
                    // Codes are compared with equals, so the match is exact and case-sensitive. A
                    // group's name and order type come only from the first line with that code.
                    if (item.getDistributorCode().equals(supplierItems.get(i).getSupplierCode())) { // 有相同的代理商
                        supplierItems.get(i).getOrderItem().add(item);
                        has = true;
                        break;
                    }
                }
                if (!has) { // 若遍历结束也没找到，就新加一个代理商
                    itemInfoList = new ArrayList<>();
                    supplierInfo = new SalesDetailsItemInfo();
                    supplierInfo.setSupplierName(item.getDistributorName());
                    supplierInfo.setSupplierCode(item.getDistributorCode());
                    supplierInfo.setOrderType(item.getOrderType());
                    itemInfoList.add(item);
                    supplierInfo.setOrderItem(itemInfoList);
                    supplierItems.add(supplierInfo);
                }
            } else {  //　若为空，则先构建子项数据，再把代理商增加进去
                // Builds a group the same way as the not-found case above; it handles the first
                // line, when no group exists yet.
                itemInfoList = new ArrayList<>();
                supplierInfo = new SalesDetailsItemInfo();
                supplierInfo.setSupplierName(item.getDistributorName());
                supplierInfo.setSupplierCode(item.getDistributorCode());
                supplierInfo.setOrderType(item.getOrderType());
                itemInfoList.add(item);
                supplierInfo.setOrderItem(itemInfoList);
                supplierItems.add(supplierInfo);
            }
        }
    }

    /***
     * 更新订单备注
     */
    private void updateRemark() {
        // Both branches set the text, so a refresh that removes the remark also hides and clears
        // the old one.
        if (!TextUtils.isEmpty(orderData.getRemark())) {
            viewHolder.vOrdererRemark.setVisibility(View.VISIBLE);
            viewHolder.ebuy_order_content_tv.setText(orderData.getRemark());
        } else {
            viewHolder.vOrdererRemark.setVisibility(View.GONE);
            viewHolder.ebuy_order_content_tv.setText("");
        }
    }


    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_details_empty_view));
            emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新订单管理信息
     */
    private void showOrderInfo() {
        // Each row is written only when its value is non-empty, so an empty value on refresh
        // leaves the previously shown text in place.
        if (!StringUtil.isEmpty(orderData.getOrderTime())) {
            viewHolder.vTakeOrdertime.setRightText(orderData.getOrderTime());  // 下单时间
        }
        if (!StringUtil.isEmpty(orderData.getUserName())) { // 创建人
            viewHolder.tvOrderCreatot.setVisibility(View.VISIBLE);
            viewHolder.tvOrderCreatot.setRightText(orderData.getUserName());
        }
        if (!StringUtil.isEmpty(orderData.getOrderCode())) {  // 订单编号
            viewHolder.vOrderId.setRightText(orderData.getOrderCode());
        }
        if (!StringUtil.isEmpty(orderData.getBuyerPhone())) {
            viewHolder.tvOrderPhone.setRightText(orderData.getBuyerPhone());
            // The call button is wired only when a buyer phone exists. The listener reads the
            // phone from orderData at click time, so it uses the order that is current when
            // tapped.
            viewHolder.tvCallOrderPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String phoneNum = orderData.getBuyerPhone(); // 订单创建人电话
                    FunctionUtil.telDialog(HnbcSalesDetailsActivity.this, phoneNum, phoneNum, HnbcSalesDetailsActivity.this.getString(R.string.app_dialog_cancel),
                            HnbcSalesDetailsActivity.this.getString(R.string.app_dialog_confirm));
                }
            });
        }
    }


    // 更新联系人信息
    private void updateContact() {

        // Without delivery data, the contact text keeps whatever it showed before.
        if (orderData.getOrderDelivery() == null) {
            return;
        }
        SalesDetailsInfo.DataBean.OrderDeliveryBean orderDlivery = orderData.getOrderDelivery();
        // Missing parts become empty strings while the separator stays; for example, a receiver
        // name with no phone shows the name followed by " / ".
        StringBuilder strName = new StringBuilder(!TextUtils.isEmpty(orderDlivery.getReceiverName()) ? orderDlivery.getReceiverName() : "")
                .append(" / ")
                .append(!TextUtils.isEmpty(orderDlivery.getReceiverPhone()) ? orderDlivery.getReceiverPhone() : "");
        viewHolder.vContact.setText(strName.toString());

    }


    /**
     * groupOrderItems must run before updateItemList, which hands the freshly built supplierItems
     * to a new adapter.
     */
    private void bindOrderDetail() {
        updateOrderStatus();
        updateContact();
        updateRemark();
        updatePriceInfo();
        showOrderInfo(); // 刷新 管理信息
        groupOrderItems();
        updateItemList();
    }

    // 更新订单状态信息显示
    private void updateOrderStatus() {
        viewHolder.vOrderStatuValue.setText(orderData.getOrderStateMsg());
        // The status icon is chosen by Utils from the order state and drawn on the left of the
        // status text.
        viewHolder.vOrderStatuValue.setCompoundDrawablesWithIntrinsicBounds(Utils.getOrderStatusIcon(orderData.getOrderState()), 0, 0, 0);
    }

    // 更新费用统计信息与支付方式
    private void updatePriceInfo() {
        // Each amount is shown only when non-empty and is formatted by Utils.formatPrice; the
        // discount amount goes into the row referenced as vProductFreight.
        if (!StringUtil.isEmpty(orderData.getOrderAmount())) {
            viewHolder.vProductTotalPrice.setRightText(Utils.formatPrice(this, orderData.getOrderAmount()));
        }
        if (!StringUtil.isEmpty(orderData.getDiscountAmount())) {
            viewHolder.vProductFreight.setRightText(Utils.formatPrice(this, orderData.getDiscountAmount()));
        }
        if (!StringUtil.isEmpty(orderData.getPaidAmount())) {
            viewHolder.vActPayed.setRightText(Utils.formatPrice(this, orderData.getPaidAmount()));
        }
        // Set without an emptiness check, so whatever pay type message the order carries is passed
        // through as is.
        viewHolder.vPayWay.setRightText(orderData.getPayTypeMsg()); // 付款方式
    }

    private void updateItemList() {
        // A new adapter is built on each load rather than updating the previous one.
        itemAdapter = new SalesDetailsItemAdapter(supplierItems, HnbcSalesDetailsActivity.this, layoutInflater);
        viewHolder.vListView.setAdapter(itemAdapter);
        // The list sits inside a ScrollView and cannot scroll by itself, so its wrapper is given
        // the total height Utils computes for the list, letting every group show in the outer
        // scroll.
        int totalHeight = Utils.getTotalHeightofListView(viewHolder.vListView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.mListViewlinear.getLayoutParams();
        params.height = totalHeight;
        viewHolder.mListViewlinear.setLayoutParams(params);
    }

    @Override
    public String getStatisticsTitle() {
        // A fixed page identifier string used for statistics tracking.
        return "pageid:lsysh0009_pgcate:10009_pgtitle:\u9500\u552e\u5355\u8be6\u60c5\u9875_lsyshopid_roleid";
    }
}
