/*
 * Shows one sales order's details. The ids read from the launching intent decide which presenter
 * query runs, and the presenter answers through getOrderDetailSuccess or getOrderDetailFail. On
 * success the returned DataBean is kept in orderDetail, and showOrderDetail fills the status,
 * contact, remark, price, order info and product sections from that field, so it must be set
 * first. The scroll content stays hidden until the first success. Pulling down re-runs the same
 * query, and a failure ends the refresh and shows the empty view.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.SalesDetailProductInfoAdapter;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsViewHolder;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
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
 * @desc 销售端订单详情
 */
public class SalesDetailsActivity extends SuningLsyBaseActivity<SalesDetailsPresenter, IRequestSalesDetailsView> implements IRequestSalesDetailsView {
    private PullToRefreshScrollView refreshScrollView;
    private ScrollView scrollView;
    private ExpandableListView expandableListView;

    private LayoutInflater inflater;
    private SalesDetailsViewHolder viewHolder;
    private SalesDetailProductInfoAdapter productAdapter;
    /**
     * Reused across refreshes: showProductList clears it and refills it with non-empty groups, and
     * this same instance is handed to the adapter.
     */
    private List<SalesDetailsInfo.SaleOrderMultiLevelVo> saleOrderMultiLevelList = new ArrayList<>();
    /**
     * Set only by getOrderDetailSuccess. Every show method dereferences it without a null check,
     * so they must run only after a successful load.
     */
    private SalesDetailsInfo.DataBean orderDetail;

    private String orderId;//订单id
    private String orderItemNo;// 订单行号
    /**
     * A non-empty delivery number switches refreshOrderDetail to the delivery-based query; the
     * empty default selects the order-based one.
     */
    private String deliveryNo = "";//发货单号
    private String deliveryItemNo = "";//发货单行号
    private String custNo = "";//用户号
    private CustomsEmptyView emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_sales_details_container, true);
        // initView must run before the listener and the first request, because the refresh
        // listener and the result callbacks use the views it finds.
        initView();
        initListener();
        initData();
        refreshOrderDetail();

    }


    /**
     * 添加刷新事件
     */
    private void initListener() {
        // Only pull-down is wired. It repeats the same query, and both result callbacks call
        // onRefreshComplete to stop the indicator.
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refreshOrderDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });
    }

    @Override
    public SalesDetailsPresenter createPresenter() {
        return new SalesDetailsPresenter(this);
    }


    private void initView() {
        setHeaderTitle(R.string.lsy_order_sales_details_title);
        setSatelliteMenuVisible(false);
        emptyView = (CustomsEmptyView) findViewById(R.id.orderDetail_empty_view);
        viewHolder = new SalesDetailsViewHolder();
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        scrollView = refreshScrollView.getRefreshableView();
        inflater = getLayoutInflater();
        LinearLayout inflateView = (LinearLayout) inflater.inflate(R.layout.lsy_order_activity_sales_details_part, null);
        // The content stays hidden until getOrderDetailSuccess makes it visible, so a failed first
        // load shows only the empty view.
        scrollView.setVisibility(View.GONE);
        scrollView.addView(inflateView);
        // These lookups go through the activity because the inflated part was just added to the
        // scroll view and is now in the window's view hierarchy.
        viewHolder.vOrderStatuKey = (TextView) findViewById(R.id.tv_order_statu_key);
        viewHolder.vOrderStatuValue = (TextView) findViewById(R.id.tv_order_statu_value);
        viewHolder.vContact = (TextView) findViewById(R.id.tv_contact);
        viewHolder.vAddress = (TextView) findViewById(R.id.tv_address);
        viewHolder.ebuy_order_content_tv = (TextView) findViewById(R.id.ebuy_order_content_tv);
        viewHolder.vProductTotalPrice = (OrderDetailPriceInfoItem) findViewById(R.id.product_total_price);
        viewHolder.vProductFreight = (OrderDetailPriceInfoItem) findViewById(R.id.product_freight);
        viewHolder.vActPayed = (OrderDetailPriceInfoItem) findViewById(R.id.act_payed);

        viewHolder.vOrderId = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_order_id);
        viewHolder.tvCopySalesOrderId = (TextView) findViewById(R.id.tv_copy_sales_order_id);
        viewHolder.vTakeOrdertime = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_creator_order_time);
        viewHolder.tvOrderPhone = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_creator_order_phone);
        viewHolder.tvCallOrderPhone = (TextView) findViewById(R.id.miningsales_creator_order_call_phone);
        viewHolder.tvOrderCreatot = (OrderDetailOrderInfoItem) findViewById(R.id.miningsales_creator_order_name);
        viewHolder.vPayWay = (OrderDetailOrderInfoItem) findViewById(R.id.product_payway);
        viewHolder.vOrdererRemark = (RelativeLayout) findViewById(R.id.rl_orderer_remark);
        expandableListView = (ExpandableListView) findViewById(R.id.expand_lv_sales_product);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                return true;
            }
        });
        productAdapter = new SalesDetailProductInfoAdapter(getApplicationContext(), this);
        expandableListView.setAdapter(productAdapter);
    }

    /**
     * 刷新页面
     */
    private void refreshOrderDetail() {
        // A delivery number selects the query that sends the delivery number, its item number and
        // the user's customer number. A null or empty delivery number sends the order id and item
        // number instead.
        if (!TextUtils.isEmpty(deliveryNo)) {
            presenter.getOrderDetail(deliveryNo, deliveryItemNo, custNo);
        } else {
            presenter.getOrderDetail(orderId, orderItemNo);
        }
    }


    /**
     * 读取页面参数
     */
    private void initData() {
        // The fields are only overwritten when extras exist. A missing key gives null, which
        // refreshOrderDetail treats like empty for deliveryNo.
        if (null != getIntent() && null != getIntent().getExtras()) {
            orderId = getIntent().getExtras().getString("order_id");
            getIntent().getExtras().getString("b2c_order_no");
            orderItemNo = getIntent().getExtras().getString("orderItemNo");
            deliveryNo = getIntent().getExtras().getString("deliveryNo");
            // custNo comes from the logged-in user service, not from the intent.
            custNo = getPSCUserService().getCustNo();
        }
    }


    /**
     * 显示订单具体信息
     */
    private void showOrderDetail() {
        // Each section reads orderDetail directly; this is called only from getOrderDetailSuccess,
        // after the field is set.
        showOrderStatus();
        showContact();
        showRemark();
        showPriceInfo();
        showOrderInfo();
        showProductList();
    }

    /**
     * 显示订单状态
     */
    private void showOrderStatus() {
        viewHolder.vOrderStatuValue.setText(orderDetail.getOrderStateMsg());
        viewHolder.vOrderStatuValue.setCompoundDrawablesWithIntrinsicBounds(Utils.getOrderStatusIcon(orderDetail.getOrderState()), 0, 0, 0);
    }


    /**
     * 显示联系方式
     */
    private void showContact() {
        // Without delivery data the contact text is left as it was. Otherwise a missing name or
        // phone becomes empty; for example, name "A" with no phone shows "A / ".
        if (orderDetail.getOrderDelivery() == null)
            return;
        SalesDetailsInfo.DataBean.OrderDeliveryBean delivery = orderDetail.getOrderDelivery();
        StringBuilder contact = new StringBuilder("");
        contact.append(TextUtils.isEmpty(delivery.getReceiverName()) ? "" : delivery.getReceiverName());
        contact.append(" / ");
        contact.append(TextUtils.isEmpty(delivery.getReceiverPhone()) ? "" : delivery.getReceiverPhone());
        viewHolder.vContact.setText(contact.toString());
    }

    /**
     * 显示备注
     */
    private void showRemark() {
        if (!TextUtils.isEmpty(orderDetail.getRemark())) {
            viewHolder.vOrdererRemark.setVisibility(View.VISIBLE);
            viewHolder.ebuy_order_content_tv.setText(orderDetail.getRemark());
        } else {
            // Clearing the text as well as hiding the row keeps a remark from an earlier load from
            // surviving a refresh.
            viewHolder.vOrdererRemark.setVisibility(View.GONE);
            viewHolder.ebuy_order_content_tv.setText("");
        }
    }

    /**
     * 显示商品总价及实付款
     */
    private void showPriceInfo() {
        // Each amount is formatted only when present, so an absent value keeps whatever the row
        // showed before. The freight row is filled from the discount amount, and the pay-way row
        // is set without a check.
        if (!StringUtil.isEmpty(orderDetail.getOrderAmount()))
            viewHolder.vProductTotalPrice.setRightText(Utils.formatPrice(this, orderDetail.getOrderAmount()));
        if (!StringUtil.isEmpty(orderDetail.getDiscountAmount()))
            viewHolder.vProductFreight.setRightText(Utils.formatPrice(this, orderDetail.getDiscountAmount()));
        if (!StringUtil.isEmpty(orderDetail.getPaidAmount()))
            viewHolder.vActPayed.setRightText(Utils.formatPrice(this, orderDetail.getPaidAmount()));
        viewHolder.vPayWay.setRightText(orderDetail.getPayTypeMsg());

    }

    /**
     * 显示下单时间、下单人、订单号和联系电话
     */
    private void showOrderInfo() {
        if (!StringUtil.isEmpty(orderDetail.getOrderTime()))
            viewHolder.vTakeOrdertime.setRightText(orderDetail.getOrderTime());
        // The creator row is only ever made visible here and never hidden, so once shown it stays
        // visible for later loads.
        if (!StringUtil.isEmpty(orderDetail.getUserName())) {
            viewHolder.tvOrderCreatot.setVisibility(View.VISIBLE);
            viewHolder.tvOrderCreatot.setRightText(orderDetail.getUserName());
        }
        if (!StringUtil.isEmpty(orderDetail.getOrderCode())) {
            viewHolder.vOrderId.setRightText(orderDetail.getOrderCode());
            // The code is captured in a local so the copy listener uses the value from this load;
            // the listener is replaced on each refresh that has a code.
            String orderCode = orderDetail.getOrderCode();
            viewHolder.tvCopySalesOrderId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(orderCode)) {
                        ToastUtil.showMessage(SalesDetailsActivity.this, getResources().getString(R.string.lsy_order_copy_order_id_fail));
                    } else {
                        // Any exception while writing the clipboard is reported with the same
                        // failure toast as an empty code.
                        try {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("orderCode", orderCode);
                            cmb.setPrimaryClip(clip);
                            ToastUtil.showMessage(SalesDetailsActivity.this, getResources().getString(R.string.lsy_order_copy_order_id_success));
                        } catch (Exception e) {
                            ToastUtil.showMessage(SalesDetailsActivity.this, getResources().getString(R.string.lsy_order_copy_order_id_fail));
                        }
                    }
                }
            });
        }
        if (!StringUtil.isEmpty(orderDetail.getBuyerPhone())) {
            viewHolder.tvOrderPhone.setRightText(orderDetail.getBuyerPhone());
            viewHolder.tvCallOrderPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged for statistics before the dial dialog opens. The phone
                    // is read from orderDetail at click time, so it follows the latest load.
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.SALE_ORDER_DETAIL_BUTTON_ACTION_TO_DIAL);
                    String phone = orderDetail.getBuyerPhone();
                    FunctionUtil.telDialog(SalesDetailsActivity.this, phone, phone, SalesDetailsActivity.this.getString(R.string.app_dialog_cancel), SalesDetailsActivity.this.getString(R.string.app_dialog_confirm));
                }
            });
        }
    }

    /**
     * 展示商品列表
     */
    private void showProductList() {
        // Clearing first keeps a refresh from appending duplicate groups.
        saleOrderMultiLevelList.clear();
        List<SalesDetailsInfo.SaleOrderMultiLevelVo> multiLevelVoList = orderDetail.getMultiLevelList();
        if (multiLevelVoList != null && multiLevelVoList.size() != 0) {
            for (int i = 0; i < multiLevelVoList.size(); i++) {
                SalesDetailsInfo.SaleOrderMultiLevelVo saleBean = multiLevelVoList.get(i);
                // Groups that are null or have a null or empty item list are dropped; for example,
                // three groups where the second has no items leave two.
                if (saleBean != null && saleBean.getSaleOrderItemVoList() != null && saleBean.getSaleOrderItemVoList().size() != 0) {
                    saleOrderMultiLevelList.add(multiLevelVoList.get(i));
                }
            }
        }
        productAdapter.setDataList(saleOrderMultiLevelList);
        // Every kept group is expanded after the adapter has its data, since tapping a group
        // cannot expand it.
        for (int i = 0; i < saleOrderMultiLevelList.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-runs initData and refreshOrderDetail, both of which read from getIntent(), before
        // calling super.onNewIntent.
        initData();
        refreshOrderDetail();
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadError() {
    }


    @Override
    public void getOrderDetailFail() {
        // Stops the pull-to-refresh indicator, then shows the empty view; the scroll content's
        // visibility is not changed here.
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
        showEmptyView();
    }

    @Override
    public void getOrderDetailSuccess(SalesDetailsInfo.DataBean dataBean) {
        // The field is stored before showOrderDetail because every section reads it. The content
        // is made visible and the empty view hidden, so a success after an earlier failure
        // replaces the empty page.
        orderDetail = dataBean;
        scrollView.setVisibility(View.VISIBLE);
        showOrderDetail();
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
        hideEmptyView();
    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        // Returns a fixed page tag string for the statistics tools.
        return "pageid:lsysh0009_pgcate:10009_pgtitle:销售单详情页_lsyshopid_roleid";
    }

    /**
     * 显示空白页面
     */
    private void showEmptyView() {
        // Message and image are set each time before showing; hideEmptyView only toggles
        // visibility.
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

}
