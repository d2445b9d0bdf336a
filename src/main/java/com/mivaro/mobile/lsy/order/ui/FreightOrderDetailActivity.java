/*
 * Loads one freight order by the order number passed in the intent, shows its status, receiver,
 * goods and order info, and drives paying for it or repaying its goods. The presenter fetches the
 * detail on create, on every resume, on pull-down and on retry. The result arrives in
 * getFreightOrderDetailSuccess or getFreightOrderDetailFailure, which switch between the refresh
 * layout and the shared empty view. A pay button runs a chain: queryPayWays, then
 * getPayWaysSuccess, then an optional product query, then the pay-way dialog, then selectPayWay,
 * which routes each pay code to a page, the Alipay SDK, the unified pay plugin or the cashier SDK.
 * The payment paths read order numbers, cart type and total that the last detail load copied into
 * fields, and a paid flag set by two of the SDK paths makes onDestroy post a store event.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pay.PayAssistant;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.CommonListAdapter;
import com.mivaro.mobile.lsy.order.adapter.FreightOrderGoodsInfoAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.FreightOrderRelateDetailRespBean;
import com.mivaro.mobile.lsy.order.bean.IButtonTagBean;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.FreightOrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.OrderDetailItemView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.order.presenter.FreightOrderDetailPresenter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.TimesUtils;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.IFreightOrderDetailView;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 运费单详情页
 */
public class FreightOrderDetailActivity extends SuningLsyBaseActivity<FreightOrderDetailPresenter, IFreightOrderDetailView>
        implements IFreightOrderDetailView, View.OnClickListener,
        FreightOrderBottomTagView.OnItemSelectedListener,PSCPayWayDialog.OnAdapterListener,CommonListAdapter.OnCommonListClickListener<FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean>{
    /**
     * Pull-to-refresh wrapper whose inner ScrollView gets the inflated content in initView; it
     * stays hidden until a load succeeds and is hidden again whenever the empty view takes over.
     */
    private PullToRefreshScrollView refreshLayout;
    private ScrollView scrollView;
    /**
     * One empty view serves three states: no network, load error, and a successful load that
     * returned no order.
     */
    private CustomsEmptyView emptyView;
    private TextView statusView;
    /**
     * Renders the server's showButtonList; taps come back through onItemSelected carrying the
     * button code.
     */
    private FreightOrderBottomTagView bottomTagView;
    private TextView operatorTipsView;
    private TextView contactView;
    private TextView addressView;
    private TextView totalFreightView;
    private TextView copyOrderNoView;
    private TextView cmmdtyNumTipsView;
    private TextView addressWayView;
    private RelativeLayout callLayout;

    private ListView goodsListView;
    /**
     * Receives the reordered goods list built in getFreightOrderDetailSuccess; its row and
     * repay-button clicks arrive in onCommonListClick.
     */
    private FreightOrderGoodsInfoAdapter goodsAdapter;
    private OrderDetailOrderInfoFourItem orderNoItem;
    private OrderDetailOrderInfoFourItem storeItem;
    private OrderDetailOrderInfoFourItem creatorItem;
    private OrderDetailOrderInfoFourItem takeOrderTimeItem;
    private OrderDetailItemView payWayItem;

    /**
     * Read once from the PARAM_ORDER_NO extra and used for the detail request and as the order
     * number for several payment pages, while presenter payment requests use orderDetail's B2B
     * order number instead.
     */
    private String orderNo;
    /**
     * Copied from each detail response so the payment callbacks can use it without re-reading
     * orderDetail.
     */
    private String b2cOrderNo;
    /**
     * Taken from the supported pay mode 07 entry in storePayWays and passed to PayAssistant for
     * both the product query (type 18) and the instalment query (type 19).
     */
    private String unifiedSign;
    /**
     * Raw price string from the response, formatted only where it is shown or put in the
     * instalment bundle.
     */
    private String totalFreightPrice;
    /**
     * Holds 01 only until the first successful load replaces it with the server value.
     */
    private String cart4Type = "01";
    /**
     * Set by storePayWays when a supported 07 entry exists; getPaywaysSuccess uses it to decide
     * whether to run the product query before the dialog.
     */
    private boolean leyePayAvailable = false;
    /**
     * Latest detail response, or null before the first success or after a null response; the click
     * handlers guard on it and the payment branches read its B2B order number, store and creator.
     */
    private FreightOrderRelateDetailRespBean.FreightOrderRelateDetailBean orderDetail;

    //付款相关
    private PSCPayWayDialog payWayDialog;
    /**
     * Replaced by the server list in storePayWays and then edited in place by removeLeyePayWay or
     * updateLeyePayState before the dialog shows it.
     */
    private List<PSCCart2PayModels> payWays = new ArrayList<>();
    /**
     * Entry last tapped in the pay-way dialog; getPaymentInfoSuccess reads its pay mode to pick
     * the SDK and the 08 branch reads its pre-deposit.
     */
    private PSCCart2PayModels selectedPayModel;
    /**
     * Starts at 01, is set to the server's preselected entry (selectFlag 1), then to the tapped
     * entry; it is also forwarded to the instalment page.
     */
    private String selectedPayWayCode = "01";
    /**
     * Set only by Alipay result 9000 and by a cashier SDK success; onDestroy reads it.
     */
    private boolean orderPaid = false;

    /**
     * Chosen from the order status in queryPayWays and reused by getPaymentInfo and the instalment
     * page, so it must stay in step with the last pay-way query.
     */
    private String queryPayType = "1";
    /**
     * Order item number of the goods row whose quick repay was tapped; handed to the SDK in
     * startQuickCreditPay and put on the success page.
     */
    private String fxOrderNoForPay="";
    //授信云采相关
    // 快速授信获取的平台接口数据，用于获取易付宝sdk的data参数
    private String quickCreditData="";
    // 被拆单的父单号
    private String repayB2cOrderNo="";
    // 被拆单的订单商品号
    private String repayOrderItemNo="";

    /**
     * The content view must exist before initView looks up views. initView must run before
     * initData, because initData attaches the listener to refreshLayout and then fetches the
     * detail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_freight_order_detail, true);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from a payment, repayment or detail
        // page reloads the status and the bottom buttons.
        refreshOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Payment routes other than the Alipay SDK and the cashier SDK never set this flag, so
        // they post no event here.
        if (orderPaid) {
            EventBusProvider.postEvent(new GetStoreEvent("2", ""));
        }
    }

    /**
     * initView
     */
    private void initView() {
        // Without the extra, orderNo stays null and that null is what the detail request receives.
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("PARAM_ORDER_NO");
        }
        setHeaderTitle("付费发货");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);

        refreshLayout = findViewById(R.id.refresh_root);
        scrollView = refreshLayout.getRefreshableView();
        // Inflated without a parent and added as the ScrollView's only child; the lookups below go
        // through contentView because these views live in the inflated layout, not in the activity
        // layout.
        LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.lsy_order_activity_content_freight_order_detail, null);
        scrollView.addView(contentView);

        statusView= contentView.findViewById(R.id.tv_freight_order_state);
        operatorTipsView= contentView.findViewById(R.id.tv_order_operator_tips);
        contactView= contentView.findViewById(R.id.tv_contact);
        addressWayView= contentView.findViewById(R.id.tv_address_way);
        addressView= contentView.findViewById(R.id.tv_address);
        callLayout=  contentView.findViewById(R.id.rl_call);
        callLayout.setOnClickListener(this);

        cmmdtyNumTipsView= contentView.findViewById(R.id.tv_cmmdty_num_tips);
        totalFreightView= contentView.findViewById(R.id.tv_total_freight);
        orderNoItem=  contentView.findViewById(R.id.order_info_order_no);
        copyOrderNoView=  contentView.findViewById(R.id.tv_copy_order_no);
        storeItem= contentView.findViewById(R.id.order_info_store);
        creatorItem= contentView.findViewById(R.id.order_info_creator);
        takeOrderTimeItem= contentView.findViewById(R.id.order_info_takeorder_time);
        payWayItem=  contentView.findViewById(R.id.order_info_pay_way);
        goodsListView=  contentView.findViewById(R.id.list_view);

        goodsAdapter=new FreightOrderGoodsInfoAdapter(this);
        goodsAdapter.setOnCommonListClickListener(this);
        goodsListView.setAdapter(goodsAdapter);

        bottomTagView = findViewById(R.id.bottom_tag_view);
        bottomTagView.setOnItemSelectedListener(this);

        emptyView = findViewById(R.id.empty_view);
        // Retry goes through refreshOrderDetail, so the network check applies again.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                refreshOrderDetail();
            }
        });
        emptyView.setImage(R.drawable.lsy_order_load_error);
        // Restyling is skipped when the empty view returns no retry button.
        TextView retryButton = emptyView.getRetryButton();
        if (retryButton != null) {
            retryButton.setTextColor(Color.parseColor("#3377FF"));
            retryButton.setBackgroundResource(R.drawable.lsy_order_shape_r8_ffffff);
        }

        // Hidden until a non-null bean reaches hideEmptyView, so no blank content shows during the
        // first load.
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * initData
     */
    private void initData() {
        // Only pull-down triggers work; pull-up is accepted and ignored.
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refreshOrderDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        refreshOrderDetail();
    }

    @Override
    public void onClick(View v) {
        // The call layout is the only view registered with this listener.
        if (v.getId() == R.id.rl_call) {
            callReceiver();
        }
    }

    /**
     * 联系人电话
     */
    private void callReceiver() {
        // Drops a tap that TimesUtils judges too soon after the previous one, so a double tap
        // opens one dialog.
        if(TimesUtils.isFastDoubleClick()){
            return;
        }
        // Does nothing when the detail is not loaded, has no receiver, or has an empty mobile; the
        // same number is passed as the shown text and as the number to dial.
        if (orderDetail != null && orderDetail.getReceiverInfo() != null && !TextUtils.isEmpty(orderDetail.getReceiverInfo().getLinkerMobile())) {
            String tel = orderDetail.getReceiverInfo().getLinkerMobile();
            FunctionUtil.telDialog(this, tel, tel, getString(R.string.app_dialog_cancel), getString(R.string.app_dialog_confirm));
        }
    }


    /**
     * 刷新页面
     */
    private void refreshOrderDetail() {
        // When offline the request is skipped and the no-network view replaces the content;
        // otherwise the presenter answers through the success or failure callback below.
        if (!isNetworkAvailable()) {
            showNoNetworkView();
            return;
        }
        presenter.getFreightOrderDetail(orderNo);
    }

    /**
     * 展示无网络页面
     */
    private void showNoNetworkView() {
        refreshLayout.setVisibility(View.GONE);
        // The message is set only while the empty view is hidden, so a view already showing keeps
        // its first text until a successful load hides it.
        if (null != emptyView && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.showRetryBetton();
        }
    }

    /**
     * 展示错误tips
     */
    private void showLoadError(String msg) {
        // Uses the same rule as the no-network view: a later error does not overwrite a message
        // that is already visible.
        refreshLayout.setVisibility(View.GONE);
        if (null != emptyView && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(msg);
            emptyView.showRetryBetton();
        }
    }

    /**
     * 展示空页面
     */
    private void showEmptyView() {
        // Unlike the two error states, this always overwrites the message and hides retry, because
        // a null bean means the request itself succeeded.
        refreshLayout.setVisibility(View.GONE);
        if (null != emptyView) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage("还没有相关订单详情");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏错误页面
     */
    private void hideEmptyView() {
        // The only place that reveals the content, reached from a successful load with a non-null
        // bean.
        refreshLayout.setVisibility(View.VISIBLE);
        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * presenter
     */
    @Override
    public FreightOrderDetailPresenter createPresenter() {
        // Passes this activity as the view, so the presenter's results come back through the
        // IFreightOrderDetailView callbacks implemented here.
        return new FreightOrderDetailPresenter(this);
    }

    /**
     * 接口回调
     */
    @Override
    public void getFreightOrderDetailSuccess(FreightOrderRelateDetailRespBean.FreightOrderRelateDetailBean freightOrderBean) {

        // Ends the pull-down spinner whether or not the bean is null.
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
        // Stored before the null check, so a null response also clears orderDetail and the guarded
        // click handlers then do nothing.
        this.orderDetail = freightOrderBean;

        if (freightOrderBean != null) {
            hideEmptyView();

            // A null field in the response overwrites the previous value, including the default
            // cart4Type.
            b2cOrderNo = freightOrderBean.getB2cOrderNo();
            totalFreightPrice = freightOrderBean.getTotalFeightPrice();
            cart4Type=freightOrderBean.getCart4Type();

            statusView.setText(freightOrderBean.getOrderStatusDesc());
            // The server description supplies the status text and the code picks only the icon: 1,
            // 30 and 32 share the not-paid icon; 3 and 5 the complete icon; 4 and 10 the cancel
            // icon; 11 and 12 the wait-send icon; 8, 9, 14 and 31 the generic icon; 2 and 13 have
            // their own. Any other code clears the icon.
            if (TextUtils.equals("3",freightOrderBean.getOrderStatus())){
                //已完成
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_complete, 0, 0, 0);
            }else if (TextUtils.equals("4",freightOrderBean.getOrderStatus())) {
                //已取消
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_cancel_new, 0, 0, 0);
            } else if (TextUtils.equals("1",freightOrderBean.getOrderStatus())) {
                //待付款
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_notpay, 0, 0, 0);
            } else if (TextUtils.equals("2",freightOrderBean.getOrderStatus())) {
                //待收货
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_wait_reveice, 0, 0, 0);
            }else if (TextUtils.equals("5",freightOrderBean.getOrderStatus())){
                //签收
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_complete, 0, 0, 0);
            }else if (TextUtils.equals("9",freightOrderBean.getOrderStatus())) {
                //已关闭
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);
            }else if (TextUtils.equals("10",freightOrderBean.getOrderStatus())) {
                //已拒收
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_cancel_new, 0, 0, 0);
            }else if (TextUtils.equals("8",freightOrderBean.getOrderStatus())) {
                //已下单
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);
            }else if (TextUtils.equals("11",freightOrderBean.getOrderStatus())) {
                //待发货
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_wait_send, 0, 0, 0);
            } else if (TextUtils.equals("12",freightOrderBean.getOrderStatus())) {
                //待出库
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_wait_send, 0, 0, 0);
            }else if (TextUtils.equals("13",freightOrderBean.getOrderStatus())) {
                //配送中
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_exchangeing, 0, 0, 0);
            }else if (TextUtils.equals("14",freightOrderBean.getOrderStatus())) {
                //已受理
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);
            }else if (TextUtils.equals("30",freightOrderBean.getOrderStatus())||TextUtils.equals("32",freightOrderBean.getOrderStatus())) {
                //待付款
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_notpay, 0, 0, 0);
            }else if (TextUtils.equals("31",freightOrderBean.getOrderStatus())) {
                //已关闭
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);
            }else{
                statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // The text is cleared as well as hidden, so tips from an earlier load cannot linger.
            if (TextUtils.isEmpty(freightOrderBean.getOrderOperatorTips())) {
                operatorTipsView.setVisibility(View.GONE);
                operatorTipsView.setText("");
            }else {
                operatorTipsView.setVisibility(View.VISIBLE);
                operatorTipsView.setText(freightOrderBean.getOrderOperatorTips());
            }

            // With no receiver, both lines are blanked rather than keeping the previous order's
            // values.
            if (freightOrderBean.getReceiverInfo() != null) {
                FreightOrderRelateDetailRespBean.ReceiveInfoBean recevieInfo=freightOrderBean.getReceiverInfo();
                String linkManName = recevieInfo.getLinkerName();
                String linkManPhone = recevieInfo.getLinkerMobile();
                contactView.setText(linkManName + " / " + linkManPhone);
                // After the fixed label, the address joins province, city, district, town and
                // detail with no separator; empty or null parts are skipped instead of printed.
                StringBuilder addressStr = new StringBuilder();
                addressStr.append("收货地址：");
                addressStr.append(TextUtils.isEmpty(recevieInfo.getProvName()) ? "" : recevieInfo.getProvName());
                addressStr.append(TextUtils.isEmpty(recevieInfo.getCityName()) ? "" : recevieInfo.getCityName());
                addressStr.append(TextUtils.isEmpty(recevieInfo.getDistName()) ? "" : recevieInfo.getDistName());
                addressStr.append(TextUtils.isEmpty(recevieInfo.getTownName()) ? "" : recevieInfo.getTownName());
                addressStr.append(TextUtils.isEmpty(recevieInfo.getAddrDetail()) ? "" : recevieInfo.getAddrDetail());

                addressView.setText(addressStr.toString());
            } else {
                contactView.setText("");
                addressView.setText("");
            }

            // The receive-mode line shows only when the server sends a description.
            if (!TextUtils.isEmpty(freightOrderBean.getReceiveModeDesc())) {
                addressWayView.setVisibility(View.VISIBLE);
                addressWayView.setText(freightOrderBean.getReceiveModeDesc());
            } else {
                addressWayView.setVisibility(View.GONE);
            }

            // Item count tips hide when empty, so the line takes no space.
            if (TextUtils.isEmpty(freightOrderBean.getCmmdtyNumTips())){
                cmmdtyNumTipsView.setVisibility(View.GONE);
            }else {
                cmmdtyNumTipsView.setVisibility(View.VISIBLE);
                cmmdtyNumTipsView.setText(freightOrderBean.getCmmdtyNumTips());
            }

            // Flattens the server's goods groups into one display list in which type 2 items come
            // first, type 1 items follow, and other groups are dropped.
            if (GeneralUtils.isNotNullOrZeroSize(freightOrderBean.getMultiLevelList())){
                List<FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean> showGoodsList=new ArrayList<>();
                for (int i=0;i<freightOrderBean.getMultiLevelList().size();i++){
                    FreightOrderRelateDetailRespBean.MultiLevelCmmdtyOrderItemBean multiLevelSubItem=freightOrderBean.getMultiLevelList().get(i);
                    // Groups with no items are skipped, and only types 1 and 2 pass the check
                    // below; type 0 and any unknown type are not shown at all.
                    if (GeneralUtils.isNotNullOrZeroSize(multiLevelSubItem.getCmmdtyOrderItemList())) {
                        // 0:总台采购，1:单据直链，2:商品直链
                        if (TextUtils.equals(multiLevelSubItem.getMultiLevelType(), "1") || TextUtils.equals(multiLevelSubItem.getMultiLevelType(), "2")) {
                            // Each item is stamped with its group's type and description so the
                            // adapter can label rows; this changes the same item objects that
                            // orderDetail holds.
                            List<FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean> cmmdtyOrderItemList = multiLevelSubItem.getCmmdtyOrderItemList();
                            for (int j = 0; j < cmmdtyOrderItemList.size(); j++) {
                                cmmdtyOrderItemList.get(j).setMultiLevelType(multiLevelSubItem.getMultiLevelType());
                                cmmdtyOrderItemList.get(j).setMultiLevelTypeDesc(multiLevelSubItem.getMultiLevelTypeDesc());
                            }
                            // Type 2 groups are inserted at the front and type 1 groups appended.
                            // For groups [type 1: A, B], [type 2: C], [type 2: D] the list builds
                            // as [A, B], then [C, A, B], then [D, C, A, B], so later type 2 groups
                            // come before earlier ones.
                            if (TextUtils.equals(multiLevelSubItem.getMultiLevelType(), "2")) {
                                showGoodsList.addAll(0, cmmdtyOrderItemList);
                            } else {
                                showGoodsList.addAll(cmmdtyOrderItemList);
                            }
                        }
                    }
                }
                // When every group was skipped the list hides and the adapter keeps its earlier
                // data, since setDataList is not called.
                if (showGoodsList.size() == 0) {
                    goodsListView.setVisibility(View.GONE);
                } else {
                    goodsListView.setVisibility(View.VISIBLE);
                    // Type 2 items always precede type 1 items, so comparing the first and last
                    // item is enough to tell whether both types are present. For [D, C, A, B] the
                    // ends are 2 and 1, so group labels show; a single item or a single type turns
                    // them off.
                    if (showGoodsList.size() > 1) {
                        if (!TextUtils.equals(showGoodsList.get(0).getMultiLevelType(), showGoodsList.get(showGoodsList.size() - 1).getMultiLevelType())) {
                            goodsAdapter.setShowMultiLevel(true);
                        } else {
                            goodsAdapter.setShowMultiLevel(false);
                        }
                    } else {
                        goodsAdapter.setShowMultiLevel(false);
                    }
                    goodsAdapter.setDataList(showGoodsList);
                }
            }else{
                goodsListView.setVisibility(View.GONE);
            }

            // The price string is formatted by GeneralUtils.formatDoubleReservedTwo and prefixed
            // with the yuan sign.
            totalFreightView.setText("¥" + GeneralUtils.formatDoubleReservedTwo(freightOrderBean.getTotalFeightPrice()));
            orderNoItem.setRightText(freightOrderBean.getOmsOrderNo());
            // Captured as a final local because the lambda below is replaced on every successful
            // load and must copy the number from that load.
            final String omsOrderNo=freightOrderBean.getOmsOrderNo();
            copyOrderNoView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(omsOrderNo)) {
                    // A clipboard exception and an empty number both end in the failure toast
                    // instead of a crash.
                    try {
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("orderId", omsOrderNo);
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.showMessage(FreightOrderDetailActivity.this, "复制成功");
                    } catch (Exception e) {
                        ToastUtil.showMessage(FreightOrderDetailActivity.this, "复制失败");
                    }
                } else {
                    ToastUtil.showMessage(FreightOrderDetailActivity.this, "复制失败");
                }
            });
            storeItem.setRightText(freightOrderBean.getStoreName());
            creatorItem.setRightText(freightOrderBean.getCreator());
            takeOrderTimeItem.setRightText(freightOrderBean.getSendOmsTime());
            payWayItem.setRightText(freightOrderBean.getPayWayDesc());
            // The bottom bar shows only when the server sends buttons; dealAndShowBtn receives the
            // bar itself as its second argument.
            if (GeneralUtils.isNotNullOrZeroSize(freightOrderBean.getShowButtonList())) {
                bottomTagView.setVisibility(View.VISIBLE);
                bottomTagView.dealAndShowBtn(freightOrderBean.getShowButtonList(), bottomTagView);
            } else {
                bottomTagView.setVisibility(View.GONE);
            }

        } else {
            // A null bean means the request succeeded with no order, so the empty state without
            // retry is shown.
            showEmptyView();
        }
    }

    @Override
    public void getFreightOrderDetailFailure(BaseRespBean baseResp) {
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
        // A null response or an empty message falls back to the fixed retry text.
        String errMsg = baseResp != null && !TextUtils.isEmpty(baseResp.getMsg()) ? baseResp.getMsg() : "加载失败，请重试";
        showLoadError(errMsg);
    }

    @Override
    public void onItemSelected(IButtonTagBean bean) {
        // Codes other than 8, 21, 26 and 37 are ignored. Codes 26 and 37 both open the merged
        // repayment page for orderNo.
        if (bean != null) {
            if (TextUtils.equals(bean.getIButtonCode(), "8")) {
                //查看单据
                openItemDetail();
            }
            else if (TextUtils.equals(bean.getIButtonCode(), "21")) {
                //付款
                queryPayWays();
            }else if (TextUtils.equals(bean.getIButtonCode(), "26")) {
                //合并还款
                openMergeRepayment();
            }else if (TextUtils.equals(bean.getIButtonCode(), "37")) {
                //继续支付
                openMergeRepayment();
            }
        }
    }

    private void openItemDetail(){
        if (orderDetail!=null){
            // posOrderFlag 0 goes through the module page router with the item number; any other
            // value, including null, opens the POS sales order detail with the store code. Both
            // branches take the first item of the first group in server order, not of the
            // reordered display list, and fall back to an empty item number.
            if ("0".equals(orderDetail.getPosOrderFlag())){
                //服务商取货
                String orderItemNo="";
                if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getMultiLevelList())){
                    FreightOrderRelateDetailRespBean.MultiLevelCmmdtyOrderItemBean multiLevelSubItem=orderDetail.getMultiLevelList().get(0);
                    if (multiLevelSubItem!=null){
                        List<FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean> cmmdtyOrderItemList=multiLevelSubItem.getCmmdtyOrderItemList();
                        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyOrderItemList)){
                            FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean cmmdtyOrderItem=cmmdtyOrderItemList.get(0);
                            orderItemNo=cmmdtyOrderItem.getB2bOrderItemNo();
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderItemCode", orderItemNo);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "3111", bundle);
            }else{
                //POS商户取货
                String orderItemNo="";
                if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getMultiLevelList())){
                    FreightOrderRelateDetailRespBean.MultiLevelCmmdtyOrderItemBean multiLevelSubItem=orderDetail.getMultiLevelList().get(0);
                    if (multiLevelSubItem!=null){
                        List<FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean> cmmdtyOrderItemList=multiLevelSubItem.getCmmdtyOrderItemList();
                        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyOrderItemList)){
                            FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean cmmdtyOrderItem=cmmdtyOrderItemList.get(0);
                            orderItemNo=cmmdtyOrderItem.getB2bOrderItemNo();
                        }
                    }
                }
                new LsyOrderSuningIntent(this).toPosSalesOrderDetail(orderItemNo,orderDetail.getStoreCode());
            }
        }
    }

    //付款方法
    private void queryPayWays(){
        // A tap before the detail loads does nothing.
        if (orderDetail==null){
            return;
        }
        // Status 30 maps to query type 2, status 32 to 3, and any other status to 1; the result is
        // kept in queryPayType because getPaymentInfo and the instalment page reuse it.
        if(TextUtils.equals("30",orderDetail.getOrderStatus())){
            queryPayType = "2";
        }else if (TextUtils.equals("32",orderDetail.getOrderStatus())){
            queryPayType = "3";
        }else {
            queryPayType = "1";
        }
        // The answer arrives in getPayWaysSuccess or getPayWaysFailure.
        presenter.getPayWays(orderDetail.getB2bOrderNo(), queryPayType, this);
    }

    @Override
    public void getPayWaysSuccess(List<PSCCart2PayModels> data) {
        // Parsing must come first because it sets leyePayAvailable and unifiedSign, which are read
        // just below. When pay mode 07 is supported, the dialog waits for queryPayModeListener,
        // whose four outcomes each adjust payWays and then show it; otherwise the list is shown as
        // received.
        storePayWays(data);
        if (isLeyePayAvailable()) {
            queryPayModes(unifiedSign, 18);
        } else {
            showPayWayDialog();
        }
    }

    @Override
    public void getPayWaysFailure(BaseRespBean baseResp) {
        // Only this one server error code gets a dialog the user must acknowledge; every other
        // failure, including a null response, goes to the common failure message.
        if (baseResp != null &&GeneralUtils.isNotNullOrZeroLenght(baseResp.getCode())&& TextUtils.equals(baseResp.getCode(), "DAS_B2BOF_PAY_0006")) {
            showPayErrorDialog(baseResp.getMsg());
        } else {
            PSCNetBackUtils.showFailedMessage(baseResp);
        }
    }

    /**
     * 展示错误弹窗
     */
    private void showPayErrorDialog(String errorMessage) {
        // The button listener is empty, and setCancelable(false) stops back and outside taps from
        // closing the dialog.
        MyAlertDialog dialog = new MyAlertDialog(this).builder().setMsg(errorMessage).setPositiveButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void getPaymentInfoSuccess(String unifyPaySign) {
        // With no selected entry the sign is dropped. Pay mode 05 sends it to the Alipay SDK in
        // payV2, and every other mode opens the cashier SDK in startCashierPay.
        if(selectedPayModel!=null){
            if("05".equals(selectedPayModel.getPayMode())){
                payV2(unifyPaySign);
            }else if ("05".equals(selectedPayModel.getPayMode())) {
                startCashierPay(unifyPaySign);
            } else {
                startCashierPay(unifyPaySign);
            }
        }
    }

    @Override
    public void getPaymentInfoFailure(String errorCode, String errorMsg) {
        // Shows the server code and message, with the order-init failure string as the fallback.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_order_pay_order_init_fail));
    }

    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp data) {
        // Each value is read null-safely so that a null response or null inner data still reaches
        // the pay URL check below.
        BestPayInfoResp.BestPayInfo bestPayInfo = data == null ? null : data.getData();
        String message = data == null ? null : data.getMsg();
        String payUrl = bestPayInfo == null ? "" : bestPayInfo.obtainPayUrl();
        String responseMsg = bestPayInfo == null ? "" : bestPayInfo.getResponseMsg();
        // Without a pay URL this stops: the inner response message is preferred over the outer
        // one, and with neither, nothing is shown.
        if (TextUtils.isEmpty(payUrl)) {
            if (!TextUtils.isEmpty(responseMsg)) {
                ToastUtil.showMessage(responseMsg);
            } else if (!TextUtils.isEmpty(message)) {
                ToastUtil.showMessage(message);
            }
            return;
        }
        String b2bOrderNos="";
        String paymentMode="";
        String storeCode="";
        String storeName="";
        String amount="";
        String orderTime="";
        String purchaser="";
        if(data!=null){
            b2bOrderNos=data.getB2bOrderNos();
            paymentMode=data.getPayPlatform();
            storeCode=data.getStoreCode();
            storeName=data.getStoreName();
            amount=data.getAmount();
            orderTime=data.getOrderTime();
            purchaser=data.getPurchaser();
        }

        // The H5 jump page gets the encoded amount, order numbers, store name, purchaser, order
        // time and payment platform, with the pay URL added last.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(SuningUrl.PSC_BASE_SRCFEWSH5).append("lsyboss-h5/#/payment-jump?");
        urlBuilder.append("amount=").append(CommonUtils.urlEncode(amount));
        urlBuilder.append("&orderNo=").append(CommonUtils.urlEncode(b2bOrderNos));
        urlBuilder.append("&storeName=").append(CommonUtils.urlEncode(storeName));
        urlBuilder.append("&purchaser=").append(CommonUtils.urlEncode(purchaser));
        urlBuilder.append("&orderTime=").append(CommonUtils.urlEncode(orderTime));
        urlBuilder.append("&paymentWay=").append(CommonUtils.urlEncode(paymentMode));
        urlBuilder.append("&jumpUrl=").append(payUrl);
        // The URL travels under the background key, and the flags select no cache, no title and a
        // visible status bar for the web container that the page router opens.
        Bundle bundleH5 = new Bundle();
        bundleH5.putString("background", urlBuilder.toString());
        bundleH5.putBoolean("notUseCache", true);
        bundleH5.putBoolean("isShowTitle", false);
        bundleH5.putBoolean("IS_SHOW_STATUS", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundleH5);
    }

    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp data) {
        // The outer message is preferred and the inner response message is the fallback; an empty
        // request payload shows that message and stops.
        String payRequestData = data == null ? "" : data.getAppPayRequest();
        String message = data == null ? "" : data.getMsg();
        if (TextUtils.isEmpty(message)) {
            message = data == null ? "" : data.getResponseMsg();
        }
        if (TextUtils.isEmpty(payRequestData)) {
            ToastUtil.showMessage(message);
            return;
        }
        // The client app is checked by package name before anything is saved or sent.
        if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
            return;
        }
        // Order numbers, cart type and a fixed source are saved to shared preferences under
        // APP_PAY_RESULT_PARAMS before the request is sent.
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(b2cOrderNo);
        payResultParams.setFxOrderNo(orderNo);
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom("订单列表");
        payResultParams.setCart4Type(cart4Type);
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "04";
        payRequest.payData = payRequestData;
        UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(this);
        // Every plugin result is shown as a toast; only result code 0000 reloads the detail so
        // that the new status and buttons appear.
        unifyPayPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                ToastUtil.showMessage(resultInfo);
                if (TextUtils.equals("0000", resultCode)) {
                    refreshOrderDetail();
                }
            }
        });
        unifyPayPlugin.sendPayRequest(payRequest);
    }
    /**
     * 乐业贷接口数据解析
     */
    private void storePayWays(List<PSCCart2PayModels> data) {
        // An empty or null list keeps the previous payWays and flags. Otherwise the server list
        // object itself becomes payWays, so later removals and updates change it. Example: entries
        // 01 with selectFlag 1 and 07 with supportFlag 1 give selectedPayWayCode 01,
        // leyePayAvailable true and unifiedSign from the 07 entry.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            payWays = data;
            for (int i = 0; i < payWays.size(); i++) {
                PSCCart2PayModels item = payWays.get(i);
                if (item == null) {
                    continue;
                }
                if ("1".equals(item.getSelectFlag())) {
                    selectedPayWayCode = item.getPayMode();
                }
                if ("07".equals(item.getPayMode()) && "1".equals(item.getSupportFlag())) {
                    leyePayAvailable = true;
                    unifiedSign = item.getUnifiedSign();
                }
            }
        }
    }

    /**
     * 判断是否支持乐业贷
     */
    private boolean isLeyePayAvailable() {
        return leyePayAvailable;
    }

    /**
     * 查询乐业贷产品
     */
    private void queryPayModes(String unifiedSign, int queryType) {
        // Each call builds a new PayAssistant and sends the request with the sign. Type 19
        // attaches the instalment listener, type 18 attaches the product listener, and any other
        // value attaches neither.
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.getPayModesRequest(unifiedSign);
        if (19 == queryType) {
            payAssistant.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (18 == queryType) {
            payAssistant.setQueryPayModeResultListener(queryPayModeListener);
        }
    }

    /**
     * 查询分期信息结果监听
     */
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {

        // Falls back to the unsupported-payment string when the SDK gives no message.
        @Override
        public void queryFail(String errorMsg) {
            ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(errorMsg)
                    ? getString(R.string.lsy_order_leye_paymeng_unsupport) : errorMsg);
        }

        @Override
        public void querySuccess(PayModeStamp payModeStamp, String queryBizNo) {
            // Gives the instalment page everything it needs to continue the payment: the SDK stamp
            // and query number, the two-decimal total, both order numbers, the chosen pay code,
            // the query type and the cart type.
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayModeStamp", payModeStamp);
            bundle.putString("queryBizNo", queryBizNo);
            bundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(totalFreightPrice));
            bundle.putString("order_id", orderNo);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("selectedPayWayCode", selectedPayWayCode);
            bundle.putString("source_from", "订单列表");
            bundle.putString("paytype", queryPayType);
            bundle.putString("cart4Type", cart4Type);
            new LsyOrderSuningIntent(FreightOrderDetailActivity.this).toPSCPayModeInstalmentInfoActivity(bundle);
        }
    };

    /**
     * 查询申购产品结果监听
     */
    private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {

        // A failed product query removes the 07 entry, so the dialog never offers an option whose
        // state is unknown.
        @Override
        public void queryFail() {
            removeLeyePayWay();
            showPayWayDialog();
        }

        // Usable puts the budget in the entry's balance, unusable puts the reason in its tips, and
        // both keep the entry in the list.
        @Override
        public void leyePayUsable(String budget) {
            updateLeyePayState("1", budget);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable(String reason) {
            updateLeyePayState("0", reason);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow() {
            removeLeyePayWay();
            showPayWayDialog();
        }
    };

    /**
     * 从支付方式列表里移除乐业贷支付方式
     */
    private void removeLeyePayWay() {
        // Removes the first 07 entry found and then stops, so the loop never goes on over the list
        // after it has shrunk.
        if (GeneralUtils.isNullOrZeroSize(payWays)) {
            return;
        }
        for (int i = 0; i < payWays.size(); i++) {
            PSCCart2PayModels payMode = payWays.get(i);
            if (payMode == null) {
                continue;
            }
            if ("07".equals(payMode.getPayMode())) {
                payWays.remove(payMode);
                break;
            }
        }
    }

    /**
     * 查询申购产品后，更新乐业贷支付方式的必要信息
     */
    private void updateLeyePayState(String supportFlag, String budget) {
        // The second argument is the budget when supportFlag is 1 and the unusable reason
        // otherwise. Every 07 entry receives the same values.
        if (GeneralUtils.isNullOrZeroSize(payWays)) {
            return;
        }
        for (int i = 0; i < payWays.size(); i++) {
            PSCCart2PayModels payMode = payWays.get(i);
            if (payMode == null) {
                continue;
            }
            if ("07".equals(payMode.getPayMode())) {
                payMode.setSupportFlag(supportFlag);
                if ("1".equals(supportFlag)) {
                    payMode.setBalance(budget);
                    payMode.setTips("");
                } else {
                    payMode.setBalance("");
                    payMode.setTips(budget);
                }
            }
        }
    }

    /**
     * 展示支付方式弹框
     */
    private void showPayWayDialog() {
        // A new dialog is built on each call and replaces the field, so cancleDilog closes only
        // the newest one. Showing is skipped while the activity is finishing, because a window
        // cannot be shown for a closing activity.
        payWayDialog = new PSCPayWayDialog(this, this);
        payWayDialog.setData(payWays);
        if (!isFinishing()) {
            payWayDialog.show();
        }
    }

    @Override
    public void cancleDilog() {
        // Called from selectPayWay before routing, and by the dialog through its adapter listener.
        if (payWayDialog != null) {
            payWayDialog.cancel();
        }
    }

    @Override
    public void selectPayWay(PSCCart2PayModels item) {
        //支付方式选择
        this.selectedPayModel=item;
        // The dialog closes before routing. Code 07 starts the instalment query; codes 10, 08, 11
        // and 18 open other pages; 14 opens a mini program; 15, 16 and 17 ask the presenter for
        // pay data. Any other code, such as the default 01, requests a pay sign through
        // getPaymentInfo.
        selectedPayWayCode = item.getPayMode();
        cancleDilog();
        if ("07".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_LEYEDAI_NUM);
            queryPayModes(unifiedSign, 19);
        } else if ("10".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_GOODS_SPEEDY);
            // Code 10 saves the order number, B2C number and cart type to preferences before
            // opening the cash register.
            SuningSP.getInstance().putPreferencesVal("fxOrderNo", orderNo);
            SuningSP.getInstance().putPreferencesVal("b2cOrderNo", b2cOrderNo);
            SuningSP.getInstance().putPreferencesVal("cart4Type", cart4Type);
            new LsyOrderSuningIntent(this).toCashRegister(orderNo,
                    b2cOrderNo, cart4Type, selectedPayWayCode,
                    "订单列表");
        }else if ("08".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_PRE_PAY_NUM);
            Bundle bundle = new Bundle();
            // Here the intent's order number goes under the b2bOrderNo key, while the presenter
            // branches below use orderDetail's B2B order number.
            bundle.putString("b2bOrderNo", orderNo);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("preDeposit", selectedPayModel.getPreDeposit());
            bundle.putString("totalPay", totalFreightPrice);
            new LsyOrderSuningIntent(this).toPrePay(bundle);
        } else if("11".equals(selectedPayWayCode)){
            new LsyOrderSuningIntent(this).toEnterpriseWithholding(orderNo,b2cOrderNo,totalFreightPrice);
        }else if("14".equals(selectedPayWayCode)){
            Util.launchUnionPayWeChatMini(orderDetail.getB2bOrderNo());
        }else if("15".equals(selectedPayWayCode)){
            // The answer comes back in notifyUnionPayInfoResult.
            presenter.initUnionPayInfo(orderDetail.getB2bOrderNo(), selectedPayWayCode);
        } else if ("16".equals(selectedPayWayCode) || "17".equals(selectedPayWayCode)) {
            // Codes 16 and 17 each require a specific app, checked by package name; without it the
            // user is told and nothing is requested. Otherwise the request carries store, amount,
            // order time and creator, and its answer arrives in notifyBestPayInfoResult.
            if ("16".equals(selectedPayWayCode) && !Util.isAppInstalled("com.tencent.mm")) {
                ToastUtil.showMessage("请安装微信APP后再发起支付");
                return;
            }else if ("17".equals(selectedPayWayCode) && !Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                return;
            }
            presenter.initBestPayInfo(orderDetail.getB2bOrderNo(), selectedPayWayCode,
                    orderDetail.getStoreCode(),orderDetail.getStoreName(),totalFreightPrice,
                    orderDetail.getSendOmsTime(),orderDetail.getCreator());
        }else if ("18".equals(selectedPayWayCode)) {
            // Code 18 hands the order numbers and pay code to a routed page that finishes the
            // payment.
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNos", orderDetail.getB2bOrderNo());
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("payType", selectedPayWayCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", bundle);
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_ONLINE_PAYMENT_NUM);
            // The sign comes back in getPaymentInfoSuccess, which reads selectedPayModel, set at
            // the top of this method, to choose the SDK.
            presenter.getPaymentInfo(orderDetail.getB2bOrderNo(),
                    selectedPayWayCode, this, queryPayType);
        }
    }

    private void payV2(String sign) {
        // The Alipay SDK's payV2 blocks until its payment screen returns, so it runs on a
        // background thread and posts the result map to payResultHandler with what set to 1.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(FreightOrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(sign, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };
        // Started through ShadowThread, which only gives the thread an explicit name.
        ShadowThread.setThreadName(new ShadowThread(payRunnable,
                "\u200bcom.suning.mobile.lsy.order.ui.FreightOrderDetailActivity"),
                "\u200bcom.suning.mobile.lsy.order.ui.FreightOrderDetailActivity").start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Result status 9000 counts as paid. Statuses 8000 and 6004 show the failure
                    // toast and reload the detail, 6001 (cancel) and 5000 (repeated request) do
                    // nothing, and any other status only shows the toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    SuningLog.e("resultInfo", "" + resultInfo);
                    SuningLog.e("resultStatus", "" + resultStatus);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Setting orderPaid makes onDestroy post the store event; the success page
                        // is then opened with an empty B2C number.
                        orderPaid = true;
                        //支付成功
                        new LsyOrderSuningIntent(FreightOrderDetailActivity.this).toOrderSuccess(orderNo,"","订单列表",cart4Type);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //支付取消
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 支付结果确认中
                        ToastUtil.showMessage(FreightOrderDetailActivity.this, "订单支付失败");
                        refreshOrderDetail();
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtil.showMessage(FreightOrderDetailActivity.this, "订单支付失败");
                        refreshOrderDetail();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        // 重复请求
                    } else {
                        ToastUtil.showMessage(FreightOrderDetailActivity.this, "订单支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //授信云采合并支付/快速支付请求结果回调
    @Override
    public void notifyQuickCreditPayTailResp(QuickCreditPayTailResp data) {
        // A null response gives null data and an empty message, which ends in the generic toast.
        // Non-empty data stays in quickCreditData, so the continue button in
        // showRepayConfirmDialog can resend it without another request.
        String message =  data == null ? "" : data.getMsg();
        quickCreditData = data == null ? null : data.getData();
        if (TextUtils.isEmpty(quickCreditData)){
             if (!TextUtils.isEmpty(message)) {
                ToastUtil.showMessage(message);
            } else {
                ToastUtil.showMessage("支付异常，请稍后重试");
            }
            return;
        }
        startQuickCreditPay();
    }

    //合并还款
    private void openMergeRepayment(){
        // Both the merge-repay and continue-pay buttons land here with the intent's order number.
        new LsyOrderSuningIntent(this).toOrderMergeRepayment(orderNo);
    }


    // 授信云采数据传给易付宝sdk发起支付
    private void startQuickCreditPay(){
        // Uses the item number saved by onCommonListClick as the order reference; the result comes
        // back through yfbPayListener.
        PayAssistant payAssistant= new PayAssistant(this);
        payAssistant.turnToyfbSDK(quickCreditData, this, fxOrderNoForPay);
        payAssistant.setOnPayResultListener(yfbPayListener);
    }

    // 易付宝sdk返回的结果
    private PayAssistant.OnPayResultListener yfbPayListener = new PayAssistant.OnPayResultListener() {

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage, Object object) {

        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // The success page bundle is built from the fields saved when the repay button was
            // tapped, with cart4Type fixed at 07 instead of the order's own value; false is what
            // PayAssistant receives back.
            Bundle bundle = new Bundle();
            bundle.putString("fxOrderNo", fxOrderNoForPay);
            bundle.putString("b2cOrderNo", repayB2cOrderNo);
            bundle.putString("key_order_item_nos", repayOrderItemNo);
            bundle.putString("source_from", "-1");
            bundle.putString("cart4Type", "07");
            bundle.putString("cart2_product_flag", "normal");
            BridgeFactory.getInstance().getModuleManager().pageRouter(FreightOrderDetailActivity.this, "1024", bundle);
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage) {
            // The button listener is empty, so the alert only informs the user.
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            };
            displayAlertMessag( "订单支付失败,请重新支付", "确定", listener);
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {
            // A cancelled quick-credit payment asks the user whether to continue instead of
            // silently dropping the flow.
            showRepayConfirmDialog();
        }
    };

    //云采合并支付/快速支付确认收银台弹窗
    private void showRepayConfirmDialog(){
        // The left button reruns startQuickCreditPay with the same saved data. The right button's
        // listener is empty. The dialog cannot be cancelled, so the user must pick one of the two.
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        View.OnClickListener confirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQuickCreditPay();
            }
        };

        CustomDialog.Builder builder = new CustomDialog.Builder()
                .setMessage("您的订单超过一定时间未支付将被取消，请尽快完成支付")
                .setLeftButton("继续支付", confirm)
                .setRightButton("离开收银台", cancel);
        builder.setCancelable(false);
        showDialog(builder.create());
    }

    /**
     * 跳转收银台
     */
    private void startCashierPay(String sign) {
        // Unlike the quick-credit path, the intent's order number is the reference here, and
        // results go to cashierPayListener.
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.turnToyfbSDK(sign, this, orderNo);
        payAssistant.setOnPayResultListener(cashierPayListener);
    }

    private PayAssistant.OnPayResultListener cashierPayListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayFail(PayAssistant payAssistant, final String errorCode, final String errorMessage, final Object response) {

        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // Sets orderPaid before navigating, so the store event is posted on destroy even if
            // the success page is not opened because the activity is finishing.
            orderPaid = true;
            if (FreightOrderDetailActivity.this != null && !FreightOrderDetailActivity.this.isFinishing()) {
                new LsyOrderSuningIntent(FreightOrderDetailActivity.this).toOrderSuccess(orderNo,b2cOrderNo,"订单列表",cart4Type);
            }
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode,
                              String errorMessage) {
            // Logs the SDK's code and message and shows one fixed failure toast, whatever the
            // reason.
            SuningLog.e("errorCode", "" + errorCode);
            SuningLog.e("errorMessage", "" + errorMessage);
            ToastUtil.showMessage(FreightOrderDetailActivity.this, "订单支付失败");
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {

        }
    };

    //授信云采
    @Override
    public void onCommonListClick(int groupPosition, int childPosition, int id, FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean item) {
        if (id == R.id.tv_order_line_repay) {
            //快速还款或合并还款
            if (TextUtils.equals("0",item.getCloudItemCreditPayGoRepayBtn())){
                // Button flag 0 means quick repay: the item number and B2C number are kept for the
                // later SDK call and success page, and the presenter is asked with the item number
                // and type 18. Any other flag sends a one-item list for merged repayment, answered
                // in confirmCloudRepayInfoSuccess.
                fxOrderNoForPay = item.getB2bOrderItemNo();
                repayB2cOrderNo = item.getB2cOrderNo();
                repayOrderItemNo = item.getB2bOrderItemNo();
                presenter.confirmQuickCreditRepayInfo(item.getB2bOrderItemNo(), "18");
            }else{
                List<String> orderItemList=new ArrayList<>();
                orderItemList.add(item.getB2bOrderItemNo());
                presenter.confirmCloudRepayInfo(orderItemList);
            }
        } else if (id == R.id.ll_goods) {
            // Tapping the goods area opens the commodity detail by wholesaler and commodity code.
            new LsyOrderSuningIntent(this).toCommodityDetail(item.getWholesalerCode(),item.getCmmdtyCode());
        }
    }

    @Override
    public void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean data) {
        // A null success payload is ignored and no page opens.
        if (data != null) {
            openRepayWebPage(data.getB2cOrderNo(), data.getB2cOrderItemNoList());
        }
    }

    @Override
    public void confirmCloudRepayInfoFailure(BaseRespBean baseResp) {
        PSCNetBackUtils.showFailedMessage(baseResp);
    }

    /**
     * 还款H5页面
     */
    private void openRepayWebPage(String b2cOrderNo, List<String> orderItemNoList) {
        // The repay path and its query are URL-encoded as one value and appended to the login URL,
        // so the whole repay address reaches the login page as a single parameter. Item numbers
        // are joined by GeneralUtils.list2String, and if encoding throws, no page opens.
        String url = SuningUrl.LSY_BASE_LOGIN_URL;
        StringBuilder paramBuilder = new StringBuilder();
        paramBuilder.append(SuningUrl.LSY_REPAY_URL);
        paramBuilder.append("merchantOrderNo=").append(b2cOrderNo);
        paramBuilder.append("&repayType=02");
        paramBuilder.append("&outOrderNo=").append(GeneralUtils.list2String(orderItemNoList));
        paramBuilder.append("&returnUrl=").append("https://psclocal.example");
        try {
            String param = URLEncoder.encode(paramBuilder.toString(), "utf-8");
            url = url + param;
            new LsyOrderSuningIntent(this).toWebview(url);
        } catch (Exception e) {

        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    public void onSuningEvent(RefreshOrderListEvent event) {

    }
}
