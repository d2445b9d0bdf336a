/*
 * Shows one purchase order's details in a pull-to-refresh scroll view, fetched through
 * MiningSalesDetailPresenter using the order id from the launching intent. onCreate finds views
 * into a shared MiningSalesDetailViewHolder, attaches listeners, reads the intent extras and then
 * requests the detail. The presenter answers through getOrderDetailSuccess, getOrderDetailFail or
 * loadError, which switch between the scroll content and a CustomsEmptyView. On success the data
 * goes to an OrderStatu built by OrderStatuFactory from the view holder, inflater and this
 * activity as item-click listener. Return and refund clicks open a web view and set needReload, so
 * onResume fetches again; pull-down, retry, a new intent and a store event with id "2" also
 * refetch.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.config.URLUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SnapUpCountDownTimerView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailOrderInfoFourItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.PSCCustomGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.TimeTextView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.event.GetStoreEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical.OrderStatu;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical.OrderStatuFactory;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter.MiningSalesDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestMiningSalesDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;

/**
 * 采购单详情
 */
public class GSPurchaseOrderDetailActivity extends SuningLsyBaseActivity<MiningSalesDetailPresenter, IRequestMiningSalesDetailView> implements IRequestMiningSalesDetailView, OrderListItemClick {
    private TextView titleView;
    private LinearLayout backLayout;
    /**
     * Read from the "order_id" extra and passed to every detail request and to the sales details
     * page; stays null if the activity starts without extras.
     */
    private String orderId;
    /**
     * Read from the "b2c_order_no" extra; used in the non-self-operated return URL and when
     * opening sales details.
     */
    private String b2cOrderNo;

    /**
     * Last successfully loaded order; null until the first success, and openOrderFollow and
     * clicked do nothing while it is null.
     */
    private MiningSalesOrderDeatils.DataBean orderDetail;
    private PullToRefreshScrollView pullToRefreshView;
    private ScrollView scrollView;
    private LayoutInflater layoutInflater;
    /**
     * Replaced with a new factory result on every successful load.
     */
    private OrderStatu orderStatu;
    private MiningSalesDetailViewHolder viewHolder;
    private CustomsEmptyView emptyView;
    /**
     * Set just before opening a return or refund web page, so onResume knows to fetch the order
     * again after the user comes back.
     */
    private boolean needReload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_miningsales_order_detail_container, R.color.pub_color_F9F9F9);
        initView();
        initListener();
        initData();
        loadOrderDetail(orderId);
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only pulling down refetches; the pull-up callback does nothing.
        pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                loadOrderDetail(orderId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {

            }

        });

        viewHolder.vFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button acts only while its text equals the follow-up label string, so it
                // does nothing whenever it shows any other text.
                String btnText = viewHolder.vFollow.getText().toString();
                if (btnText.equals(getString(R.string.mining_sales_send_select_bottom))) {
                    openOrderFollow();
                }
            }
        });

        // Unlike the follow button, this one opens the sales details page whatever its text is.
        viewHolder.vWriteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String btnText = viewHolder.vWriteCode.getText().toString();
                //跳转到销售详情页面
                openSalesDetails();
            }
        });
        // The retry button is shown only by the network and request error layouts; it repeats the
        // same request.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                loadOrderDetail(orderId);
            }
        });


    }

    /**
     * Returns early without touching the fields when there are no extras, so the values already
     * held stay in use.
     */
    private void initData() {
        if (getIntent() == null || getIntent().getExtras() == null)
            return;
        orderId = getIntent().getExtras().getString("order_id");
        b2cOrderNo = getIntent().getExtras().getString("b2c_order_no");
    }

    /**
     * Views from the detail layout are looked up with the activity's findViewById, which finds
     * them only because detailLayout is added to the scroll view first.
     */
    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        titleView.setText(getString(R.string.mining_sales_order_detail_title));
        emptyView = (CustomsEmptyView) findViewById(R.id.orderDetail_empty_view);
        TextView vGoCutAct = (TextView) findViewById(R.id.mining_sales_tv_cut);
        vGoCutAct.setVisibility(View.GONE);

        viewHolder = new MiningSalesDetailViewHolder();
        pullToRefreshView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        scrollView = pullToRefreshView.getRefreshableView();
        layoutInflater = getLayoutInflater();
        LinearLayout detailLayout = (LinearLayout) layoutInflater.inflate(R.layout.activity_gs_miningsales_detail, null);
        // Content stays hidden until the first successful load makes it visible.
        scrollView.setVisibility(View.GONE);
        scrollView.addView(detailLayout);

        //订单状态顶部
        viewHolder.vOrderStatu = (TextView) findViewById(R.id.mining_sales_order_statu);
        viewHolder.tvOrderDepositStatus = (TextView) findViewById(R.id.mining_sales_order_deposit_time);
        viewHolder.vCountTime = (TimeTextView) findViewById(R.id.tv_status_countdown);//订单状态倒计时
        viewHolder.vNewestlogisic = (TextView) findViewById(R.id.newest_logisic);
        viewHolder.arrow = (ImageView) findViewById(R.id.arrow);
        viewHolder.rlStatuTop = (RelativeLayout) findViewById(R.id.rl_mining_sales_order_statu_top);
        viewHolder.rushBuyCountDownTimerView = (SnapUpCountDownTimerView) findViewById(R.id.RushBuyCountDownTimerView);
        viewHolder.mining_sales_order_time = (TextView) findViewById(R.id.mining_sales_order_time);

        //收货信息
        viewHolder.vContact = (TextView) findViewById(R.id.tv_contact);
        viewHolder.vAddress = (TextView) findViewById(R.id.tv_address);

        viewHolder.ebuy_order_content_tv = (TextView) findViewById(R.id.ebuy_order_content_tv);
        viewHolder.order_detail_name_iv = (ImageView) findViewById(R.id.order_detail_name_iv);
        viewHolder.order_detail_name_tv = (TextView) findViewById(R.id.order_detail_name_tv);

        //商品详情
        viewHolder.vListView = (ListView) findViewById(R.id.miningsales_product_list);

        //备注信息
        viewHolder.mListViewlinear = (LinearLayout) findViewById(R.id.listview_layout);
        viewHolder.ll_remark_show = (LinearLayout) findViewById(R.id.ll_remark_show);

        //价格信息
        viewHolder.vProductTotalPrice = (OrderDetailPriceInfoItem) findViewById(R.id.product_total_price);//商品总金额
        viewHolder.vProductFreight = (OrderDetailPriceInfoItem) findViewById(R.id.product_freight);//运费
        viewHolder.vActPayed = (OrderDetailPriceInfoItem) findViewById(R.id.act_payed);//实付款
        viewHolder.vFanliDiscount = (OrderDetailPriceInfoItem) findViewById(R.id.product_fanli_discount);//返利折扣
        viewHolder.vBluePrice = (OrderDetailPriceInfoItem) findViewById(R.id.product_blueA_price);
        viewHolder.tvVoucher = (OrderDetailPriceInfoItem) findViewById(R.id.product_voucher_discount);//红包
        viewHolder.vOrderFullReduction = (OrderDetailPriceInfoItem) findViewById(R.id.order_full_reduction);//订单满减优惠

        //订单信息
        viewHolder.vOrderId = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_order_id);//订单编号
        viewHolder.vTakeOrdertime = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_takeorder_time);//下单日期
        viewHolder.vPayWay = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_pay_way);//付款方式
        viewHolder.tvCheckSuggestion = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_checkorder_suggestion);//审核意见
        viewHolder.tvCheckTime = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_checkorder_time);//审核时间
        viewHolder.tvOrderCreatot = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_creator_order_name);//创建人
        viewHolder.llOrderPayLock = (LinearLayout) findViewById(R.id.ll_order_pay_lock);//订单锁定

        //订单状态底部区域
        viewHolder.mBottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_button);
        viewHolder.vOrderCancel = (TextView) findViewById(R.id.center_order_status_cancel);
        viewHolder.vGoPay = (TextView) findViewById(R.id.center_order_status_pay);
        viewHolder.vFollow = (TextView) findViewById(R.id.center_order_status_track);
        viewHolder.vWriteCode = (TextView) findViewById(R.id.center_order_comfirm_orcode);

        //销货码
        viewHolder.codeInfoLayout = (LinearLayout) findViewById(R.id.mining_sales_code_info_layout);
        viewHolder.salesCode = (PSCCustomGridView) findViewById(R.id.mining_sales_code_grid);
        //定金和尾款
        viewHolder.purDetailPayStep = findViewById(R.id.pur_detail_pay_step);
        viewHolder.tvStepTipOne = (TextView) findViewById(R.id.tv_step_tip_one);
        viewHolder.tvDetailDepositPayment = (TextView) findViewById(R.id.tv_detail_deposit_payment);
        viewHolder.tvDetailStepOnePayStatus = (TextView) findViewById(R.id.tv_detail_step_one_pay_status);
        viewHolder.tvStepTipTwo = (TextView) findViewById(R.id.tv_step_tip_two);
        viewHolder.tvBalancePayment = (TextView) findViewById(R.id.tv_balance_payment);
        viewHolder.tvDetailFare = (TextView) findViewById(R.id.tv_detail_fare);
        viewHolder.tvDetailStepTwoPayStatus = (TextView) findViewById(R.id.tv_detail_step_two_pay_status);

    }

    @Override
    public MiningSalesDetailPresenter createPresenter() {
        // Gives the presenter this activity, which implements IRequestMiningSalesDetailView, so
        // the presenter can report back through the callbacks below.
        return new MiningSalesDetailPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";
    }

    private void openOrderFollow() {
        // Requires a loaded order that has an order number. The cast assumes the item list is an
        // ArrayList; the list is handed to the follow-up screen and the click is then recorded.
        if (orderDetail != null && orderDetail.getOrderNo() != null) {
            ArrayList productList = (ArrayList) orderDetail.getOrderItemList();
            new SuningIntent(this).toMiningSalesOrderFollow(productList);
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_DETAIL_LOGISTICS);
        }
    }

    private void openSalesDetails() {
        // Uses only the intent extras, so it works even before any detail has loaded.
        new SuningIntent(this).toPurchaseSalesDetails(orderId, b2cOrderNo);
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_DETAIL_TO_SALE_DETAIL);

    }

    public void onSuningEvent(GetStoreEvent pEvent) {
        // Only the id matters here; the event's tag is passed along but ignored.
        handleStoreEvent(pEvent.getId(), pEvent.getTag());
    }

    private void handleStoreEvent(String id, String tag) {
        // Only an event id of "2" triggers a reload; any other id, or null, is ignored.
        if (id != null && id.equals("2"))
            loadOrderDetail(orderId);
    }

    private void hideEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);

    }

    private void showEmptyView() {
        // Hides the retry button because an empty result is shown as a final state, not as a
        // failure to retry.
        if (emptyView != null) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage(getString(R.string.mining_sales_order_detail_empty_view));
            emptyView.setImage(R.drawable.psc_bg_cart1_empty);
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    private void showRequestErrorLayout() {
        if (emptyView != null) {
            // Reconfigures only when the view is hidden. If it is already visible, for example
            // after showEmptyView, it keeps the earlier message and image, and the retry button
            // stays hidden.
            if (emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyMessage(getString(R.string.act_cart1_load_fail));
                emptyView.setImage(R.mipmap.mining_sales_empty_view);
                emptyView.showRetryBetton();
            }
        }
    }

    private void loadOrderDetail(String orderId) {
        // Without a network connection no request is made and only the no-network view is shown.
        if (!isNetworkAvailable()) {
            showNoNetworkView();
            return;
        }
        presenter.getOrderDetail(orderId);
    }

    private void showNoNetworkView() {
        if (emptyView != null) {
            // Same guard as the request error layout: an empty view that is already visible keeps
            // whatever it currently shows.
            if (emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
                emptyView.showRetryBetton();
            }
        }
    }

    /**
     * Despite its name, the parameter is the whole order; the factory picks the status object from
     * it, and inflater() is then called on the result.
     */
    private void bindOrderStatu(MiningSalesOrderDeatils.DataBean orderStatu) {
        this.orderStatu = OrderStatuFactory.getOrderStatu(viewHolder, getApplicationContext(), orderStatu, layoutInflater, this);
        this.orderStatu.inflater();
    }

    @Override
    public void clicked(String action2, String actionContent2, String refundCode, String logisticsType) {
        // Ignored until an order has loaded, since the URL parts come from orderDetail.
        if (this.orderDetail != null) {
            String url = null;
            // Type "3" builds a return page URL. For example, with a non-self-operated supplier
            // code the query becomes
            // orderId=<b2cOrderNo>&orderItemId=<action2>&supplierCode=<code>&srcFlag=LSY.
            if ("3".equals(logisticsType)) {
                String supplierCode = orderDetail.getWholesalerCode();
                if (!StringUtil.isEmpty(supplierCode)) {
                    // The code marks this supplier code as self-operated; that case uses the OMS
                    // order number and actionContent2 instead of the B2C number and action2.
                    if (supplierCode.equals("0000000000")) {
                        //自营
                        StringBuffer bufferUrl = new StringBuffer(SuningUrl.PSC_MINING_ORDER_RETURN_BASE_URL + URLUtil.PSC_MINING_ORDER_RETURN_SNSELF_URL);
                        bufferUrl.append("omsOrderId=").append(orderDetail.getOmsOrderNo()).append("&omsOrderItemId=").append(actionContent2).append("&srcFlag=LSY");
                        url = bufferUrl.toString();
                    } else {
                        //非自营
                        StringBuffer bufferUrl = new StringBuffer(SuningUrl.PSC_MINING_ORDER_RETURN_BASE_URL + URLUtil.PSC_MINING_ORDER_RETURN_C_URL);
                        bufferUrl.append("orderId=").append(b2cOrderNo).append("&orderItemId=").append(action2).append("&supplierCode=").append(orderDetail.getWholesalerCode()).append("&srcFlag=LSY");
                        url = bufferUrl.toString();
                    }
                }
                // Set before leaving so the order is refreshed when this screen resumes.
                needReload = true;
                new SuningIntent(this).toWebview(url, "no");
            } else if ("2".equals(logisticsType) && !TextUtils.isEmpty(refundCode)) {
                needReload = true;
                new SuningIntent(this).toWebview(refundCode, "no");
            }
        }
    }

    @Override
    public void getOrderDetailSuccess(MiningSalesOrderDeatils.DataBean userData) {
        // The data is stored before binding so that later follow-up and return clicks can read it.
        this.orderDetail = userData;
        scrollView.setVisibility(View.VISIBLE);
        bindOrderStatu(orderDetail);
        // Ends the pull-to-refresh indicator whichever way the request ends; the failure callbacks
        // do the same.
        if (pullToRefreshView != null)
            pullToRefreshView.onRefreshComplete();
        hideEmptyView();
    }

    @Override
    public void getOrderDetailFail() {
        if (pullToRefreshView != null)
            pullToRefreshView.onRefreshComplete();
        showEmptyView();
    }

    @Override
    public void loadError() {
        if (pullToRefreshView != null)
            pullToRefreshView.onRefreshComplete();
        showRequestErrorLayout();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Rereads the extras and reloads before calling super.
        initData();
        loadOrderDetail(orderId);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading, so each return from a web page triggers exactly one
        // reload.
        if (needReload) {
            needReload = false;
            loadOrderDetail(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown view on teardown; any exception is caught and printed so that
        // onDestroy still completes.
        super.onDestroy();
        ImageLoaderUtil.getInstance().destroy(this);
        // 关闭倒计时
        try {
            if (viewHolder.rushBuyCountDownTimerView != null){
                viewHolder.rushBuyCountDownTimerView.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
