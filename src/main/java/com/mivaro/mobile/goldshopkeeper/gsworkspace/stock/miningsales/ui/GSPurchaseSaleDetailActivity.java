/*
 * Shows one sales order fetched by order id: status, delivery contact and address, remark, price
 * lines, order metadata and line items grouped by supplier. The id comes from the "order_id" extra
 * at creation and again on each new intent, and a pull-down refresh repeats the request. A
 * successful result is stored in orderDetail and rendered by showOrderDetail, whose helpers each
 * read that field and write into the views gathered in viewHolder. A failure stops the refresh
 * spinner and shows the empty view. The content scroll view stays hidden until the first success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.SalesDetailsItemAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsItemInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter.SalesDetailsPresenter;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestSalesDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售明细详情
 */

public class GSPurchaseSaleDetailActivity extends SuningLsyBaseActivity<SalesDetailsPresenter,
        IRequestSalesDetailsView> implements IRequestSalesDetailsView {

    private LinearLayout headBackLayout;
    private TextView titleView;
    private PullToRefreshScrollView refreshLayout;// 下拉刷新控件
    /**
     * Scrollable child of refreshLayout that hosts the inflated detail layout.
     */
    private ScrollView contentScrollView;
    private CustomsEmptyView emptyView;
    private LayoutInflater inflater;
    /**
     * Holds the detail views looked up in initView; every show method writes through it.
     */
    private SalesDetailsViewHolder viewHolder;

    private SalesDetailsItemAdapter itemAdapter;
    /**
     * Latest successful result. The show methods read it without a null check and run only after
     * getOrderDetailSuccess assigns it.
     */
    private SalesDetailsInfo.DataBean orderDetail;
    private String orderId;
    /**
     * Line items grouped by supplier code, rebuilt on every render and handed to a fresh item
     * adapter.
     */
    private List<SalesDetailsItemInfo> supplierItems = null;


    @Override
    public SalesDetailsPresenter createPresenter() {
        return new SalesDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_sales_details_container, R.color.pub_color_F9F9F9);
        initView();
        initListener();
        initData();
        // The request runs even when no "order_id" extra was present, in which case orderId is
        // null.
        requestOrderDetail(orderId);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extra = getIntent().getExtras();
            orderId = extra.getString("order_id");
        }
    }

    private void initView() {
        headBackLayout = findViewById(R.id.ll_head_back);
        titleView = findViewById(R.id.mining_sales_result_tv_title);
        titleView.setText(getString(R.string.sales_details_title));
        emptyView = findViewById(R.id.orderDetail_empty_view);
        TextView cutView = findViewById(R.id.mining_sales_tv_cut);
        cutView.setVisibility(View.GONE);
        viewHolder = new SalesDetailsViewHolder();
        refreshLayout = findViewById(R.id.refresh_root);
        contentScrollView = refreshLayout.getRefreshableView();
        inflater = getLayoutInflater();
        // The detail layout is added to the scroll view before the viewHolder lookups below,
        // because the activity's findViewById finds those views only once they are in its
        // hierarchy.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_gs_sales_details_part, null);
        // Hidden until getOrderDetailSuccess, so the unfilled layout is not visible while loading
        // or after a failure.
        contentScrollView.setVisibility(View.GONE);
        contentScrollView.addView(linearLayout);
        viewHolder.vOrderStatuKey = findViewById(R.id.tv_order_statu_key);
        viewHolder.vOrderStatuValue = findViewById(R.id.tv_order_statu_value);
        viewHolder.vContact = findViewById(R.id.tv_contact);
        viewHolder.vAddress = findViewById(R.id.tv_address);
        viewHolder.ebuy_order_content_tv = findViewById(R.id.ebuy_order_content_tv);
        viewHolder.ebuy_order_name_rl = findViewById(R.id.ebuy_order_name_rl);
        viewHolder.ll_des_line = findViewById(R.id.ll_des_line);
        viewHolder.vListView = findViewById(R.id.miningsales_product_list);
        viewHolder.mListViewlinear = findViewById(R.id.listview_layout);
        viewHolder.vProductTotalPrice = findViewById(R.id.product_total_price);
        viewHolder.vProductFreight = findViewById(R.id.product_freight);
        viewHolder.vActPayed = findViewById(R.id.act_payed);
        viewHolder.vPayWay = findViewById(R.id.product_payway);
        viewHolder.vOrderId = findViewById(R.id.miningsales_order_id);
        viewHolder.vTakeOrdertime = findViewById(R.id.miningsales_creator_order_time);
        viewHolder.tvOrderPhone = findViewById(R.id.miningsales_creator_order_phone);
        viewHolder.tvOrderCreatot = findViewById(R.id.miningsales_creator_order_name);
    }

    private void initListener() {
        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only pull-down is handled; pull-up does nothing.
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                //下拉刷新
                requestOrderDetail(orderId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
            }
        });
    }

    private void requestOrderDetail(String orderId) {
        presenter.getOrderDetail(orderId);
    }


    @Override
    public void getOrderDetailSuccess(SalesDetailsInfo.DataBean dataBean) {
        orderDetail = dataBean;
        contentScrollView.setVisibility(View.VISIBLE);
        showOrderDetail();
        // The spinner is stopped on both success and failure, so every pull-down refresh ends.
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
        hideEmptyView();
    }

    @Override
    public void getOrderDetailFail() {
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
        showEmptyView();
    }

    // 空布局显示
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.mining_sales_details_empty_view));
            emptyView.setImage(R.drawable.psc_bg_cart1_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // 空布局隐藏
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showOrderDetail() {
        showOrderStatus();
        showDelivery();
        showRemark();
        showPriceInfo();
        showOrderInfo();
        // groupItemsBySupplier must run before setupItemList, which passes the freshly built
        // supplierItems to a new adapter.
        groupItemsBySupplier();
        setupItemList();
    }

    // 展示订单状态
    private void showOrderStatus() {
        String saleTag = orderDetail.getSaleDire();
        // Without a status object nothing changes, so after a refresh the previous status text and
        // color remain.
        if (orderDetail.orderHeaderStatus == null) {
            return;
        }
        String orderStatus = orderDetail.orderHeaderStatus.getCode();
        viewHolder.vOrderStatuValue.setText(orderDetail.orderHeaderStatus.getName());

        // A null code is mapped to the empty string because switching on a null String throws
        // NullPointerException. Codes 1, 4, 5 and 6 get one color, 2, 3 and 7 another, and -1 a
        // third; any other code keeps the current color.
        switch (orderStatus == null ? "" : orderStatus) {
            case "1":
                viewHolder.vOrderStatuValue.setTextColor(getResources().getColor(R.color.pub_color_FF4400));
                break;
            case "2":
            case "3":
            case "7":
                viewHolder.vOrderStatuValue.setTextColor(getResources().getColor(R.color.pub_color_7ED321));
                break;
            case "6":
            case "5":
            case "4":
                viewHolder.vOrderStatuValue.setTextColor(getResources().getColor(R.color.pub_color_FF4400));
                break;
            case "-1":
                viewHolder.vOrderStatuValue.setTextColor(getResources().getColor(R.color.pub_color_444444));
                break;
            default:
        }
    }

    // 创建者，创建时间，订单号，手机号
    private void showOrderInfo() {
        // Each field is written only when non-empty, so an empty value keeps what an earlier
        // render set. The creator row is made visible only when a user name exists.
        if (!StringUtil.isEmpty(orderDetail.getOrderTime())) {
            viewHolder.vTakeOrdertime.setRightText(orderDetail.getOrderTime());
        }
        if (!StringUtil.isEmpty(orderDetail.getUserName())) {
            viewHolder.tvOrderCreatot.setVisibility(View.VISIBLE);
            viewHolder.tvOrderCreatot.setRightText(orderDetail.getUserName());
        }
        if (!StringUtil.isEmpty(orderDetail.getOrderCode())) {
            viewHolder.vOrderId.setRightText(orderDetail.getOrderCode());
        }
        if (!StringUtil.isEmpty(orderDetail.getBuyerPhone())) {
            viewHolder.tvOrderPhone.setRightText(orderDetail.getBuyerPhone());
        }
    }

    // 展示订单备注
    private void showRemark() {
        // The remark row and its divider line are shown or hidden together.
        if (!TextUtils.isEmpty(orderDetail.getRemark())) {
            viewHolder.ebuy_order_name_rl.setVisibility(View.VISIBLE);
            viewHolder.ll_des_line.setVisibility(View.VISIBLE);
            viewHolder.ebuy_order_content_tv.setText(orderDetail.getRemark());
        } else {
            viewHolder.ebuy_order_name_rl.setVisibility(View.GONE);
            viewHolder.ll_des_line.setVisibility(View.GONE);
        }
    }

    private void showPriceInfo() {
        // Amounts arrive as strings and are formatted by Utils.formatPrice; an empty amount leaves
        // its row unchanged. The discount amount is written to the row held as vProductFreight.
        if (!StringUtil.isEmpty(orderDetail.getOrderAmount())) {
            viewHolder.vProductTotalPrice.setRightText(Utils.formatPrice(this, orderDetail.getOrderAmount()));
        }
        if (!StringUtil.isEmpty(orderDetail.getDiscountAmount())) {
            viewHolder.vProductFreight.setRightText(Utils.formatPrice(this, orderDetail.getDiscountAmount()));
        }
        if (!StringUtil.isEmpty(orderDetail.getPaidAmount())) {
            viewHolder.vActPayed.setRightText(Utils.formatPrice(this, orderDetail.getPaidAmount()));
        }
        // Only the first pay entry's type name is shown.
        if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getPayInfo())) {
            SalesDetailsInfo.DataBean.PayInfoBean info = orderDetail.getPayInfo().get(0);
            if (info != null) {
                viewHolder.vPayWay.setRightText(info.getPayTypeName());
            }
        }
    }

    private void showDelivery() {
        SalesDetailsInfo.DataBean.OrderDeliveryBean orderDeliveryInfo = null;
        // Only the first delivery entry is used. With none, the contact and address views keep
        // their current text.
        if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderDelivery())) {
            orderDeliveryInfo = orderDetail.getOrderDelivery().get(0);
        }
        if (orderDeliveryInfo == null) {
            return;
        }
        // Missing parts become empty strings, so a name without a phone yields the name followed
        // by three spaces.
        StringBuilder stringBuilder = new StringBuilder(TextUtils.isEmpty(orderDeliveryInfo
                .getReceiverName()) ? "" : orderDeliveryInfo.getReceiverName())
                .append("   ").append(TextUtils.isEmpty(orderDeliveryInfo.getReceiverPhone()) ? "" : orderDeliveryInfo.getReceiverPhone());
        viewHolder.vContact.setText(stringBuilder.toString());

        // After the label string, the parts are joined without separators in province, city,
        // district, town, street order, and missing parts are skipped.
        StringBuilder addressBuilder = new StringBuilder(getString(R.string.mining_sales_order_bottom_address))
                .append(TextUtils.isEmpty(orderDeliveryInfo.getProvinceName()) ? "" : orderDeliveryInfo.getProvinceName())
                .append(TextUtils.isEmpty(orderDeliveryInfo.getCityName()) ? "" : orderDeliveryInfo.getCityName())
                .append(TextUtils.isEmpty(orderDeliveryInfo.getDistrictName()) ? "" : orderDeliveryInfo.getDistrictName())
                .append(TextUtils.isEmpty(orderDeliveryInfo.getTownName()) ? "" : orderDeliveryInfo.getTownName())
                .append(TextUtils.isEmpty(orderDeliveryInfo.getBuyerAddress()) ? "" : orderDeliveryInfo.getBuyerAddress());
        viewHolder.vAddress.setText(addressBuilder.toString());
    }

    private void setupItemList() {
        // A new adapter is created on each render instead of updating the old one.
        itemAdapter = new SalesDetailsItemAdapter(supplierItems, this, inflater);
        viewHolder.vListView.setAdapter(itemAdapter);
    }

    // 按供应商编码整合子订单
    private void groupItemsBySupplier() {
        // Groups items by supplier code in order of first appearance, each group taking name, code
        // and order type from its first item. Items with a null code never match a group, so each
        // one starts its own. Example: codes A, B, A, null give group A with items 1 and 3, group
        // B with item 2, and a group for item 4. A null or empty item list leaves an empty result,
        // which still replaces the previous list.
        supplierItems = new ArrayList<>();
        List<SalesDetailsInfo.DataBean.OrderItemBean> list = orderDetail.getOrderItem();
        if (!GeneralUtils.isNotNullOrZeroSize(list)) {
            return;
        }
        for (SalesDetailsInfo.DataBean.OrderItemBean bean : list) {
            if (GeneralUtils.isNotNullOrZeroSize(supplierItems)) {
                boolean success = false;
                for (int i = 0; i < supplierItems.size(); i++) {
                    if (bean != null && bean.getSupplierCode() != null
                            && bean.getSupplierCode().equals(supplierItems.get(i).getSupplierCode())) {
                        supplierItems.get(i).getOrderItem().add(bean);
                        success = true;
                        break;
                    }
                }
                if (!success) {
                    List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem = new ArrayList<>();
                    SalesDetailsItemInfo transformed = new SalesDetailsItemInfo();
                    transformed.setSupplierName(bean.getSupplierName());
                    transformed.setSupplierCode(bean.getSupplierCode());
                    transformed.setOrderType(bean.getOrderType());
                    orderItem.add(bean);
                    transformed.setOrderItem(orderItem);
                    supplierItems.add(transformed);
                }
            } else {
                // The first item always opens a group, since there is nothing yet to match.
                List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem = new ArrayList<>();
                SalesDetailsItemInfo transformed = new SalesDetailsItemInfo();
                transformed.setSupplierName(bean.getSupplierName());
                transformed.setSupplierCode(bean.getSupplierCode());
                transformed.setOrderType(bean.getOrderType());
                orderItem.add(bean);
                transformed.setOrderItem(orderItem);
                supplierItems.add(transformed);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoaderUtil.getInstance().destroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come before initData, which reads getIntent(); without it the old extras
        // would be read. If the new intent has no extras, orderId keeps its previous value and
        // that order is requested again.
        setIntent(intent);
        initData();
        requestOrderDetail(orderId);
        super.onNewIntent(intent);
    }

}
