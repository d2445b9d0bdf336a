/*
 * Shows the detail of one store order. The presenter is asked for the order; renderOrderDetail
 * then fills three areas from the returned NewOrderDetailBean: a scrolling header (status, codes,
 * customer, delivery), the product rows in the adapter, and a footer (amounts, pay ways, action
 * buttons). The order is loaded on each onResume, on some EventBus refresh events, after a
 * confirmed receipt, after a cancel, and after one activity result. Item buttons in the adapter
 * call back through IButtonListener and go to the presenter, the return-change ViewModel or other
 * screens. A Timer ticks once a second through a Handler to count down per-row values, which the
 * adapter then redraws.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTAfterSaleActivity;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderConfirmDisAmountDialogBinding;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ReturnRecordModel;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.OrderDetailOrderInfoItemPlus;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.pay.presenter.proxy.MSTPayCommonProxyPresenter;
import com.mivaro.mobile.lsy.base.MSTPayBaseActivity;
import com.mivaro.mobile.pscassistant.order.repair.bean.CheckListBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.retrunchange.utils.MSTReturnChangeUtil;
import com.mivaro.mobile.pscassistant.order.share.bean.ShareChannel;
import com.mivaro.mobile.pscassistant.order.share.util.MSTShareUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTNewOrderDetailProxyPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTOrderDetailProductAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderItemCheckBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.QRCodeRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.GroupOrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.IOrderItem;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderDeliveryBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPackGoodVO;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnsQureyBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.CountDownTextView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.MenuPopupWindow;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.AddIdUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.BitmapUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.DialogUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.ProductDetailUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestOrderDetailView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.pscassistant.order.viewmodel.MSTReturnChangeViewModel;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * As a pay-capable base activity driven by MSTNewOrderDetailProxyPresenter, this class receives
 * presenter results through IRequestOrderDetailView. It also receives clicks, menu popup items,
 * adapter row buttons and share-channel choices, so nearly every callback in the screen lands
 * here.
 */
public class MSTOrderDetailActivity extends MSTPayBaseActivity<MSTNewOrderDetailProxyPresenter>
        implements IRequestOrderDetailView, View.OnClickListener, MenuPopupWindow.onFilterItemClickListener, MSTOrderDetailProductAdapter.IButtonListener, DialogUtil.IShareChannelListener {
    private ImageView backIcon;
    private TextView shareTicketsText;
    private TextView shareText, takeButton, totalPriceText,
            preferMoneyText, payMoneyText, payTitleText, printText, payModeText, cancelOrderText, toPayText;
    private AppCompatTextView referenceNoText;
    private CountDownTextView countDownTextView;
    private ListView productListView;
    private List<OrderItemBean> orderItemList;

    private RelativeLayout payInfoLayout, jxPayWayValueLayout, jiexinContractNumberLayout, selfPaidPayWayLayout,
            logisticDescLayout;
    private TextView jxPayWayValueText, jiexinContractNumberText, contactBossText,
            selfPaidPayWayText, logisticDescText,vdianPayTipText;
    private View logisticDescDivider;
    private TextView tuoKeShareText;
    private ImageView moreIcon;
    private LinearLayout refreshLayout, countDownLayout;
    private TextView refreshText;
    private ImageView offsetPriceTipIcon;
    private MSTOrderDetailProductAdapter productAdapter;
    /**
     * Backing list given to the adapter when it is built. renderOrderDetail clears and refills
     * this same instance and never replaces it, so a notifyDataSetChanged call is enough for the
     * adapter to see new rows.
     */
    private List<IOrderItem> orderItemWrapperList = null;
    private RelativeLayout receiverInfoLayout;
    private TextView receiverNameText, receiverPhoneText, buyerAddressText, copyMsgText, selfPickText;

    /**
     * Created lazily by startCountDownTimer and kept for the life of the screen. onDestroy cancels
     * it and nulls it so no tick outlives the activity.
     */
    private Timer countDownTimer;
    /**
     * Scheduled only while null, so re-rendering the order on each reload does not stack extra
     * one-second tasks on the timer.
     */
    private TimerTask countDownTask;

    private ConstraintLayout referenceNoGroup;

    /**
     * TimerTask.run executes on the timer's own thread, so it only sends an empty message here.
     * This Handler is built during activity construction on the main thread, which makes
     * refreshCountDown and its adapter redraw run on the UI thread.
     */
    private Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshCountDown();
        }
    };


    /**
     * Last detail returned by the presenter. It stays null until getOrderDetailSuccess runs and is
     * replaced on every reload. Most click paths read it to get codes and amounts.
     */
    private NewOrderDetailBean orderDetailBean;
    /**
     * One entry per product row, in the same order rows are added to orderItemWrapperList. Each
     * entry is a list of integer strings that count down once per second, or an empty list when
     * the row has none. Keeping the indexes aligned lets the adapter match timers to rows.
     */
    private List<List<String>> placeholderLists;
    private MSTReturnChangeViewModel returnChangeViewModel;

    // 点击的订单 orderItem
    private OrderItemBean selectedOrderItem;
    // 订单号
    private String orderCode;
    // 拆单订单号
    private String b2bOrderItemCode;
    // 订单状态
    private String orderStatus;
    private OrderDetailOrderInfoItemPlus orderCodeItem;
    private OrderDetailOrderInfoItemPlus customerNameItem;
    private OrderDetailOrderInfoItemPlus customerPhoneItem;
    private OrderDetailOrderInfoItemPlus orderTimeItem;
    private OrderDetailOrderInfoItemPlus salesPersonItem;
    private OrderDetailOrderInfoItemPlus cashierItem;
    private TextView orderStatusText;
    // 门店编号
    private String storeCode;
    /**
     * Used only to post a delayed message with what == 1 after a cancel. OrderDetailHandler turns
     * that message into a reload.
     */
    private OrderDetailHandler messageHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_mstorder_detail, R.color.pub_color_FFFFFF);
        // The ViewModel is scoped to this activity, so it survives configuration changes. It must
        // exist before initObserver subscribes to its LiveData.
        returnChangeViewModel = new ViewModelProvider(this).get(MSTReturnChangeViewModel.class);
        // initView must run first: initListener attaches click handlers to the views it looks up,
        // and initData only reads intent extras. No request is sent here, because onResume
        // performs the first load.
        initView();
        initListener();
        initData();
        initObserver();
    }

    private void initObserver(){
        // Both observers are tied to this activity's lifecycle. Results from getReturnRecordV2
        // arrive here: success continues the return flow and failure shows the server message.
        returnChangeViewModel.getMReturnRecordData().observe(this, this::handleReturnRecord);
        returnChangeViewModel.getMReturnRecordErrorData().observe(this,this::handleReturnRecordError);
    }

    private void initListener() {
        // The delayed-reload handler is created here rather than in initView. It must exist before
        // cancelOrderSuccess can post to it.
        messageHandler = new OrderDetailHandler();

        backIcon.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        offsetPriceTipIcon.setOnClickListener(this::onDiscountTipClick);
        customerPhoneItem.setRightViewClickListener(this::onBuyerPhoneClick);
        shareTicketsText.setOnClickListener(this::onShareTicketsClick);
    }

    private void onBuyerPhoneClick(View view){
        dialBuyerPhone();
    }

    private void onDiscountTipClick(View view){
        showDiscountDetailDialog();
    }

    private void onShareTicketsClick(View view){
        // The share-tickets screen opens only when a detail has loaded and both its order code and
        // store code are non-empty. It uses the store code from the detail, not the storeCode
        // field. Otherwise a toast says whether the detail or one of the codes was missing.
        if (GeneralUtils.isNotNull(orderDetailBean)){
            String mstStoreCode = orderDetailBean.getStoreCode();
            String orderCode = orderDetailBean.getOrderCode();
            if (GeneralUtils.isNotNullOrZeroLenght(orderCode) && GeneralUtils.isNotNullOrZeroLenght(mstStoreCode)){
                MSTShareTicketsActivity.startAct(this, orderCode, mstStoreCode);
            }else {
                ToastUtil.showMessage("订单或者店铺为空!");
            }
        } else {
            ToastUtil.showMessage("订单详情请求失败!");
        }
    }

    /**
     * 订单退换货
     */
    private void handleReturnRecord(ReturnRecordModel returnModel){
        // Acts on returnItem, the row stored by onReturnChange before the query was sent. If the
        // row carries a return-exchange tip, the user confirms first and onReturnConfirmed starts
        // the flow with returnAllFlag true. Without a tip the flow starts directly with false.
        // With no stored row an error toast is shown.
        if (ObjectUtils.isNotEmpty(returnItem)){
            if(returnItem.getOrderItemBtns() != null && !TextUtils.isEmpty(returnItem.getOrderItemBtns().getReturnExchangeTip())){
                displayDialog("确认要退货吗？", returnItem.getOrderItemBtns().getReturnExchangeTip(),"取消", null, "确认",
                        this::onReturnConfirmed);
            }else {
                startReturnExchange(returnItem,false);
            }
        }else {
            ToastIconUtils.showErrorToast("订单信息为空，无法跳转");
        }
    }

    private void handleReturnRecordError(String res){
        // Clears the stored row so a later success cannot act on it. A non-empty server message is
        // shown in an acknowledge dialog; otherwise a generic error toast appears.
        returnItem = null;
        if (ObjectUtils.isNotEmpty(res)){
            displayAlertMessag(res, "我知道了");
        }else {
            ToastIconUtils.showErrorToast("服务器开小差，请您稍后再试");
        }
    }

    /**
     * The dialog's confirm button leads here, which is why this path passes returnAllFlag as true.
     */
    private void onReturnConfirmed(View view) {
        startReturnExchange(returnItem,true);
    }

    private OrderItemBean returnItem;
    /**
     * The first branch needs four things: the order is paid ("1"), the item's B-side pay state is
     * "2", the order type is "1" or "2", and the item state is not "3". If that branch also finds
     * a return tip, it only shows a dialog. Everything else queries the return record, whose
     * answer comes through the observers in initObserver. Example: payState "1", b2bPayState "2",
     * type "1", state "2", with an empty tip, goes to getReturnRecordV2.
     */
    private void checkReturnExchange(OrderItemBean item) {
        if (ObjectUtils.equals("1", orderDetailBean.getPayState())
                && ObjectUtils.equals("2", item.getB2bOrderPayState())
                && (ObjectUtils.equals("1", item.getOrderType()) || ObjectUtils.equals("2", item.getOrderType()))
                && !ObjectUtils.equals("3", item.getOrderItemState())) {
            if (ObjectUtils.isNotEmpty(item.getOrderItemBtns()) && ObjectUtils.isNotEmpty(item.getOrderItemBtns().getReturnExchangeTip())) {
                String tip = item.getOrderItemBtns().getReturnExchangeTip();
                // The role is compared with the literal string "null". Only that role gets a
                // confirm button that opens the B-side order. Other roles get an acknowledge-only
                // dialog.
                if (ObjectUtils.equals(AuthorityUtils.getMaxRole(), "null")) {
                    displayDialog("确认要退货吗？", tip, "取消", null, "确认",
                            view -> routeToB2bOrder(item, view));
                }else {
                    displayDialog("确认要退货吗？", tip, null,  null, "我知道了",
                            null);
                }
            }else {
                returnChangeViewModel.getReturnRecordV2(orderDetailBean.getStoreCode(), orderDetailBean.getOrderCode(),
                        item.getOrderItemCode(), item.getSunPackageFlag(),
                        item.getOrderType(), item.getTransOrderType(), false);
            }
        } else {
            returnChangeViewModel.getReturnRecordV2(orderDetailBean.getStoreCode(), orderDetailBean.getOrderCode(),
                    item.getOrderItemCode(), item.getSunPackageFlag(),
                    item.getOrderType(), item.getTransOrderType(), false);
        }
    }

    /**
     * The target screen is NewsReturnsExchangesActivity only for order type "5" with B-side pay
     * state "2" and item state "01". Every other combination opens MSTReturnChangeActivity. Both
     * targets get the same set of extras.
     */
    private void startReturnExchange(OrderItemBean item,boolean returnAllFlag){
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE);
        Intent intent;
        if (ObjectUtils.equals("5", item.getOrderType())
                && ObjectUtils.equals("2", item.getB2bOrderPayState())
                && ObjectUtils.equals("01", item.getB2bOrderItemState())) {
            intent = new Intent(MSTOrderDetailActivity.this, NewsReturnsExchangesActivity.class);
        } else {
            intent = new Intent(MSTOrderDetailActivity.this, MSTReturnChangeActivity.class);
        }
        intent.putExtra("storageType", item.getStorageType());
        intent.putExtra("order_item_code", item.getOrderItemCode());
        intent.putExtra("order_type", item.getOrderType());
        intent.putExtra("unit_price", item.getSellPrice());
        intent.putExtra("imei_Code", item.getImeiCode());
        // This sends a boolean for whether the order already has a return record, not the record
        // itself.
        intent.putExtra("order_has_return_record", orderDetailBean.getOrderReturnRecord() != null);
        // The refund method is read from the text payModeText currently shows. renderOrderDetail
        // must already have filled it, or the value is empty.
        intent.putExtra("order_return_money_way", payModeText.getText().toString().trim());
        intent.putExtra("order_return_all_flag", returnAllFlag);
        intent.putExtra("order_detail_bean", orderDetailBean);
        intent.putExtra("trans_order_type", item.getTransOrderType());
        intent.putExtra("order_return_item_info", returnItem);
        //退保服订单编码
        intent.putExtra("auto_extended_warranty_order_code", item.isSunPackage() ? item.getOrderItemCode() : null);
        intent.putExtra("constant_store_code", storeCode);
        startActivity(intent);
    }



    private void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        ((TextView)findViewById(R.id.tv_title)).setText(getString(R.string.pos_order_order_detail));
        moreIcon = (ImageView) findViewById(R.id.iv_more);
        productListView = (ListView) findViewById(R.id.listview_product_list);


        // The header and footer are inflated with no parent and attached to the ListView, so they
        // scroll with the products. Both are added before setAdapter below, which older ListView
        // versions require.
        View headerView = LayoutInflater.from(this).inflate(R.layout.pos_order_activity_mstorder_header_view, null);
        // 倒计时相关布局
        countDownLayout = (LinearLayout) headerView.findViewById(R.id.ll_count_down_time);
        countDownTextView = (CountDownTextView) headerView.findViewById(R.id.tv_count_down_time);
        shareTicketsText = headerView.findViewById(R.id.tv_order_tickets);

        // 订单状态
        orderStatusText = (TextView) headerView.findViewById(R.id.tv_order_detail_order_status);

        // 订单详情信息
        orderCodeItem = (OrderDetailOrderInfoItemPlus) headerView.findViewById(R.id.order_detail_order_code);
        orderCodeItem.showCopyView(true);
        customerNameItem = (OrderDetailOrderInfoItemPlus) headerView.findViewById(R.id.order_detail_customer_name);
        customerPhoneItem = (OrderDetailOrderInfoItemPlus) headerView.findViewById(R.id.order_detail_customer_phone);
        customerPhoneItem.showCopyView(true);
        orderTimeItem = (OrderDetailOrderInfoItemPlus) headerView.findViewById(R.id.order_detail_order_time);
        salesPersonItem = (OrderDetailOrderInfoItemPlus) headerView.findViewById(R.id.order_detail_sales_person);
        cashierItem = (OrderDetailOrderInfoItemPlus) headerView.findViewById(R.id.order_detail_cashier_person);
        logisticDescLayout = headerView.findViewById(R.id.rl_logistic_desc);
        logisticDescText = headerView.findViewById(R.id.tv_logistic_desc_value);
        vdianPayTipText = headerView.findViewById(R.id.tv_vdian_pay_tip);
        logisticDescDivider = headerView.findViewById(R.id.v_logistic_desc);
        LinearLayout receiverInfoGroup = headerView.findViewById(R.id.ll_order_detail_delivery_info);
        receiverInfoLayout = headerView.findViewById(R.id.rl_receiver_info);
        copyMsgText = headerView.findViewById(R.id.tv_copy_msg);
        selfPickText = headerView.findViewById(R.id.tv_self_pick);
        receiverNameText = headerView.findViewById(R.id.tv_order_detail_receiver_name);
        receiverPhoneText = headerView.findViewById(R.id.tv_order_detail_receiver_phone);
        buyerAddressText = headerView.findViewById(R.id.tv_order_detail_buyer_address);
        // From here on, every header view lookup must happen before this call so the fields are
        // bound before any render.
        productListView.addHeaderView(headerView);

        // 底部信息
        View footView = LayoutInflater.from(this).inflate(R.layout.pos_order_activity_mstorder_footer_view, null);
        shareText = (TextView) footView.findViewById(R.id.tv_share);
        shareText.setOnClickListener(this);
        cancelOrderText = (TextView) footView.findViewById(R.id.tv_cancel_order);
        printText = (TextView) footView.findViewById(R.id.tv_order_detail_print);
        toPayText = footView.findViewById(R.id.tv_order_detail_to_pay);
        TextView offsetPriceTitleText = footView.findViewById(R.id.tv_offset_price_title);
        totalPriceText = (TextView) footView.findViewById(R.id.tv_order_detail_total_price);
        preferMoneyText = (TextView) footView.findViewById(R.id.tv_order_detail_prefer_money);
        offsetPriceTipIcon = footView.findViewById(R.id.iv_offset_price_tip);
        payMoneyText = (TextView) footView.findViewById(R.id.tv_order_detail_pay_money);
        payInfoLayout = (RelativeLayout) footView.findViewById(R.id.rl_order_detail_payinfo);
        payTitleText = (TextView) footView.findViewById(R.id.tv_order_detail_pay_title);
        payModeText = (TextView) footView.findViewById(R.id.tv_order_detail_pay_mode);
        selfPaidPayWayLayout = footView.findViewById(R.id.rl_self_paid_pay_way);
        selfPaidPayWayText = footView.findViewById(R.id.tv_self_paid_pay_way);
        jxPayWayValueLayout = footView.findViewById(R.id.rl_jx_pay_way_value);
        jxPayWayValueText = footView.findViewById(R.id.tv_jx_pay_way_value);
        tuoKeShareText = footView.findViewById(R.id.tv_tuo_ke_share);
        contactBossText = footView.findViewById(R.id.tv_tuo_ke_contact_boss);
        jiexinContractNumberLayout = footView.findViewById(R.id.rl_jiexin_contract_number);
        jiexinContractNumberText = footView.findViewById(R.id.tv_order_detail_jiexin_contract_number);
        referenceNoGroup = footView.findViewById(R.id.pos_reference_no_group);
        referenceNoText = footView.findViewById(R.id.pos_reference_no_value);
        // The footer carries the amount, pay-way and action-button views, so every render writes
        // to it.
        productListView.addFooterView(footView);

        orderItemList = new ArrayList();
        orderItemWrapperList = new ArrayList<>();
        // The activity is passed as the adapter's IButtonListener, so row buttons call back into
        // the onXxx methods below.
        productAdapter = new MSTOrderDetailProductAdapter(this, orderItemWrapperList, this);
        productListView.setAdapter(productAdapter);

        refreshLayout = (LinearLayout) findViewById(R.id.lin_refresh);
        refreshText = (TextView) findViewById(R.id.tv_refresh);
        takeButton = (TextView) findViewById(R.id.tv_pick_up);
    }

    private void initData() {
        // Guarded because initData also runs from onNewIntent and must not register twice.
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The order and item codes default to empty strings. orderStatus has no default and
            // may be null; it only drives statistics titles and back-click events.
            orderCode = getIntent().getExtras().getString("order_code", "");
            orderStatus = getIntent().getExtras().getString("order_status");
            b2bOrderItemCode = getIntent().getExtras().getString("b2b_order_item_code", "");
            storeCode = getIntent().getExtras().getString("constant_store_code", "");
        }
        // Whatever getStoreIDIfExistStoreID returns becomes the store code used by every later
        // request and extra.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        placeholderLists = new ArrayList<>();
    }

    @Override
    public void notifyConfirmOrderReceipt(BaseRespBean baseRespBean) {
        // A null response is ignored. Any message is toasted whether the call succeeded or not,
        // and only success triggers a reload so row states refresh.
        if (baseRespBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(baseRespBean.getMsg())) {
            ToastUtil.showMessage(baseRespBean.getMsg());
        }
        if (baseRespBean.isSuccess()) {
            loadOrderDetail();
        }
    }

    @Override
    public void urgeDeliveryFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void urgeDeliverySuccess(BaseRespBean baseRespBean) {
        // Only the right-hand button is set. Tapping it reloads the detail so the urged row shows
        // its new state.
        displayDialog("", "催发货成功，我们会尽快为您处理~", false, "", null, "", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderDetail();
            }
        }, "#3377FF");
    }

    @Override
    public void pressBossSuccess(String s) {
        ToastUtil.showMessage(s);
    }

    @Override
    public void pressBossNetFail() {
        MSTNetBackUtils.showFailedMessage(null);
    }

    /**
     * 退换货查询成功
     */
    @Override
    public void qureyReturnChangeInfoSuccess(ReturnsQureyBean returnsQureyBean) {

    }

    /**
     * 退换货查询失败
     */
    @Override
    public void qureyReturnChangeInfoFailure(BaseRespBean baseRespBean) {
        //跳转失败后重置记录为空
        returnItem = null;
        // A null response gives an empty message, which falls through to the generic failure
        // display.
        String msg = baseRespBean == null ? "" : baseRespBean.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            displayAlertMessag(msg, "我知道了");
        } else {
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }
    }


    /**
     * 补单提示
     */
    @Override
    public void onSupplementOrder() {
        DialogUtil.showSumplmentOrderDialog(this);
    }

    @Override
    public void onChooseShareDialogClosed() {

    }

    /**
     * 跳转到B端订单详情
     */
    private void routeToB2bOrder(OrderItemBean item, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", item.getB2bOrderCode());
        // The B-side order detail is opened through the module router with the page key "17004"
        // and the row's B-side order code under "order_id".
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "17004", bundle);
    }

    /**
     * The cancel button only records a statistic. The confirm button records one and asks the
     * presenter to cancel, passing the order's store and order codes, the machine IMEI and the
     * customer number. The result returns in cancelOrderSuccess, cancelOrderFail or
     * cancelOrderError.
     */
    private void showCancelOrderDialog(NewOrderDetailBean bean) {
        this.displayDialog("",
                this.getString(R.string.pos_order_mining_sales_order_cancel_order_message),
                this.getString(R.string.pos_order_pub_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtilEx.setClickEvent("点击取消", "1130103");
                    }
                },
                getString(R.string.pos_order_pub_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtilEx.setClickEvent("点击确认", "1130102");
                        mPresenter.cancelSalesOrder(bean.getStoreCode(), bean.getOrderCode(),
                                MSTPayServiceManager.getMachineImei(MSTOrderDetailActivity.this),
                        MSTLoginManager.getCustNo()
                        );
                    }
                });
    }

    private void checkDiscountAmount(NewOrderDetailBean bean){
        // The discount is formatted to two decimals and then parsed. A parse failure is only
        // logged under the showCouponsTip label; nothing on screen changes here.
        String formatDisAmount = SuningTextUtil.getTwoDecimal(bean.getDiscountAmount());
        try{
            GeneralUtils.parseDouble(formatDisAmount);
        }catch (Exception e){
            SuningLog.e(TAG, "showCouponsTip: "+e);
        }
    }


    /**
     * 显示优惠详情信息弹窗
     */
    @SuppressLint("SetTextI18n")
    private void showDiscountDetailDialog(){
        // show() comes before setContentView because showing an AlertDialog builds its default
        // layout. Setting the content view earlier would be overwritten by that layout.
        AlertDialog mDialog = new AlertDialog.Builder(this).create();
        PosOrderConfirmDisAmountDialogBinding binding = PosOrderConfirmDisAmountDialogBinding.inflate(getLayoutInflater(),null,false);
        binding.setLifecycleOwner(this);
        mDialog.show();
        mDialog.setContentView(binding.getRoot());
        //设置弹窗宽度
        Window window = mDialog.getWindow();
        if(window!=null){
            //设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置对话框的宽
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }

        // Each discount row uses the same rule: show it unless the amount is empty, exactly "0" or
        // exactly "0.00". Other forms of zero such as "0.0" still show. The value appears
        // unformatted after a yen sign, so "12.5" is shown as ¥12.5.
        if(!TextUtils.isEmpty(orderDetailBean.getReviseDisAmount()) &&
                !"0".equals(orderDetailBean.getReviseDisAmount()) &&
                !"0.00".equals(orderDetailBean.getReviseDisAmount())){
            binding.llReviseDisAmount.setVisibility(View.VISIBLE);
            binding.tvDialogReviseDisAmountValue.setText("\u00a5"+orderDetailBean.getReviseDisAmount());
        }else {
            binding.llReviseDisAmount.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(orderDetailBean.getWholeDisAmount()) &&
                !"0".equals(orderDetailBean.getWholeDisAmount()) &&
                !"0.00".equals(orderDetailBean.getWholeDisAmount())){
            binding.llWholeDisAmount.setVisibility(View.VISIBLE);
            binding.tvDialogWholeDisAmountValue.setText("\u00a5"+orderDetailBean.getWholeDisAmount());
        }else {
            binding.llWholeDisAmount.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(orderDetailBean.getCouponDiscountAmount()) &&
                !"0".equals(orderDetailBean.getCouponDiscountAmount()) &&
                !"0.00".equals(orderDetailBean.getCouponDiscountAmount())){
            binding.llCouponDisAmount.setVisibility(View.VISIBLE);
            String disAmountType = orderDetailBean.getCouponDiscountType();
            // When the coupon type text is present it replaces the row title, with a colon added.
            // Otherwise the layout's own title stays.
            if(ObjectUtils.isNotEmpty(disAmountType)){
                binding.tvDialogCouponDisAmountTitle.setText(disAmountType+":");
            }
            binding.tvDialogCouponDisAmountValue.setText("\u00a5"+orderDetailBean.getCouponDiscountAmount());
        }else {
            binding.llCouponDisAmount.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(orderDetailBean.getActivityDisAmount()) &&
                !"0".equals(orderDetailBean.getActivityDisAmount()) &&
                !"0.00".equals(orderDetailBean.getActivityDisAmount())){
            binding.oldForNewDiscount.setVisibility(View.VISIBLE);
            binding.oldForNewDiscountValue.setText("\u00a5"+orderDetailBean.getActivityDisAmount());
        }else {
            binding.oldForNewDiscount.setVisibility(View.GONE);
        }

        // The close button only dismisses a dialog that is still showing.
        binding.tvDialogCustomizeRight.setOnClickListener(view -> {
            if (mDialog.isShowing()){
                mDialog.dismiss();
            }
        });
    }


    /**
     * true shows the product list (with its header and footer); false hides it and shows the
     * refresh layout, whose button reloads the order.
     */
    private void showListState(boolean isShow) {
        if (isShow) {
            productListView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            productListView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showPayWayDialog(List<MobilePayType.PayType> payTypes) {
        // This uses the orderCode field, which renderOrderDetail has replaced with the server's
        // code, and the loaded order's payable amount.
        DialogUtil.showPayWayDialog(MSTOrderDetailActivity.this, payTypes, orderCode, orderDetailBean.getPayAmount());
    }

    private void startCountDownTimer() {
        //倒计时
        if (countDownTimer == null) {
            countDownTimer = new ShadowTimer("\u200bcom.suning.mobile.pscassistant.order.storeorder.ui.MSTOrderDetailActivity");
        }
        if (countDownTask == null) {
            countDownTask = new TimerTask() {
                @Override
                public void run() {
                    countDownHandler.sendEmptyMessage(0);
                }
            };
            // The first tick runs at once and then every 1000 ms, so each row's counter drops by
            // one per second.
            countDownTimer.schedule(countDownTask, 0, 1000);
        }
    }

    private void renderOrderDetail(NewOrderDetailBean orderDetailBean){
        // The parameter hides the field of the same name. The caller stores the field first, so
        // both hold the same object.
        if(orderDetailBean == null){
            return;
        }
        shareTicketsText.setVisibility(TextUtils.equals("1", orderDetailBean.getShareTicketBtn()) ? View.VISIBLE : View.GONE);
        // Replaces the code that came in the intent. Later reloads and the pay dialog use the
        // server's order code.
        orderCode = orderDetailBean.getOrderCode();
        showListState(true);

        // The take button opens the scan page with request code 400. onActivityResult sends a
        // result of 200 on to toOrderPickUp.
        if (orderDetailBean.showTakeBtn()) {
            takeButton.setVisibility(View.VISIBLE);
            takeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PosOrderSuningIntent intent = new PosOrderSuningIntent(MSTOrderDetailActivity.this);
                    intent.toCommonScanPage(400, true);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_SCAN);
                }
            });
        } else {
            takeButton.setVisibility(View.GONE);
        }

        ArrayList<OrderPayInfoBean> payInfoList = orderDetailBean.getPayInfo();
        if(GeneralUtils.isNotNullOrZeroSize(payInfoList)){
            boolean isJiexinContractPay = false;
            boolean isSelfPaid = false;
            // Pay type "6" fills its own value row and the contract number. Every other type is
            // shown as a self-paid amount labelled with its pay-state text. Both flags are
            // reassigned on each entry, so they reflect the last matching entry. Example: [type 6
            // amount "100", type 1 amount "0"] gives contract true and self-paid false, so the
            // self-paid row stays as it was.
            for (OrderPayInfoBean item : payInfoList) {
                if("6".equals(item.getPayType())){
                    jxPayWayValueLayout.setVisibility(View.VISIBLE);
                    double promotionPayValue = GeneralUtils.parseDouble(item.getPayAmount());
                    isJiexinContractPay = promotionPayValue > 0;
                    jxPayWayValueText.setText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(item.getPayAmount()));
                    WaterMarkUtils.setPriceCoverLayer(jxPayWayValueText, ContextCompat.getColor(this, R.color.pos_color_7F3377FF));
                    jiexinContractNumberText.setText(orderDetailBean.getContractNumber());
                }else {
                    try{
                        // A pay type that is not an integer makes Integer.valueOf throw. The catch
                        // only logs, so that entry leaves isSelfPaid and the self-paid text
                        // unchanged.
                        String originText = MSTReturnChangeUtil.showStringByPayState_(this, Integer.valueOf(item.getPayType()));
                        isSelfPaid = GeneralUtils.parseDouble(item.getPayAmount())>0;
                        if(isSelfPaid){
                            selfPaidPayWayText.setText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(item.getPayAmount()) +
                                    "(" + originText + ")");
                            WaterMarkUtils.setPriceCoverLayer(selfPaidPayWayText, ContextCompat.getColor(this, R.color.pos_color_7F3377FF));
                        }
                    }catch (NumberFormatException e){
                        SuningLog.e(TAG, "updateViewData: "+e);
                    }
                }
            }
            // The contract-number row appears only when the contract amount is positive. The
            // self-paid row is made visible only alongside it. A type-6 entry with a zero amount
            // still shows its value row from inside the loop.
            if(isJiexinContractPay){
                jxPayWayValueLayout.setVisibility(View.VISIBLE);
                jiexinContractNumberLayout.setVisibility(View.VISIBLE);
                if(isSelfPaid){
                    selfPaidPayWayLayout.setVisibility(View.VISIBLE);
                }
            }

        }


        orderStatusText.setText(orderDetailBean.getOrderStateText());

        // States "1", "2", "4" and "5" use the blue text colour, "3", "6" and "7" the dark one,
        // and "-1" the grey one. Any other value falls back to dark.
        if (TextUtils.equals("1", orderDetailBean.getOrderState()) || TextUtils.equals("2", orderDetailBean.getOrderState())
                || TextUtils.equals("4", orderDetailBean.getOrderState()) || TextUtils.equals("5", orderDetailBean.getOrderState())) {
            orderStatusText.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        } else if (TextUtils.equals("3", orderDetailBean.getOrderState()) || TextUtils.equals("6", orderDetailBean.getOrderState())
                || TextUtils.equals("7", orderDetailBean.getOrderState())) {
            orderStatusText.setTextColor(getResources().getColor(R.color.pub_color_333333));
        } else if (TextUtils.equals("-1", orderDetailBean.getOrderState())) {
            orderStatusText.setTextColor(getResources().getColor(R.color.pub_color_999999));
        } else {
            orderStatusText.setTextColor(getResources().getColor(R.color.pub_color_333333));
        }
        // 取消订单
        if ("1".equals(orderDetailBean.getCancelOrderBtn())) {
            cancelOrderText.setVisibility(View.VISIBLE);
        } else {
            cancelOrderText.setVisibility(View.GONE);
        }
        // 拓客分享
        if (TextUtils.equals(orderDetailBean.getShareCustBtn(), "1")) {
            tuoKeShareText.setVisibility(View.VISIBLE);
            tuoKeShareText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareDialog();
                }
            });
        } else {
            tuoKeShareText.setVisibility(View.GONE);
        }
        // 联系老板
        if (TextUtils.equals(orderDetailBean.getContactBossBtn(), "1")) {
            // The boss phone is captured at render time. dialPhone does nothing when it is empty.
            String bossPhone = orderDetailBean.getBossPhone();
            contactBossText.setVisibility(View.VISIBLE);
            contactBossText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialPhone(bossPhone);
                }
            });
        } else {
            contactBossText.setVisibility(View.GONE);
        }
        // 已支付
        if ("1".equals(orderDetailBean.getPayState())) {
            // 小票／发票按钮
            if ((SuningSP.getInstance().getPreferencesVal("ispos", false)) && "1".equals(MSTLoginManager.getAccountType())) {
                printText.setVisibility(View.VISIBLE);
            } else {
                printText.setVisibility(View.GONE);
            }
            //去支付按钮
            toPayText.setVisibility(View.GONE);
            // 打印小票
            printText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MSTPayServiceManager.orderDetailPrinterInvoice(MSTOrderDetailActivity.this, orderDetailBean, "1", "补打", 66);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_PRINT_INFO);
                }
            });
            // 待支付
        } else if ("0".equals(orderDetailBean.getPayState())) {
            // 小票／发票按钮
            printText.setVisibility(View.GONE);
            // For an unpaid order the pay button follows the server's trade flag. The countdown
            // below may hide it again.
            if ("1".equals(orderDetailBean.getTradeBtn()))  {
                toPayText.setVisibility(View.VISIBLE);
            } else {
                toPayText.setVisibility(View.GONE);
            }

            checkDiscountAmount(orderDetailBean);

            cancelOrderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_NEED_PAY_CANCEL);
                    showCancelOrderDialog(orderDetailBean);
                }
            });

            toPayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToPayClicked();
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_NEED_PAY_TOPAY);
                }
            });
            // 取消支付本地计时
            if (GeneralUtils.isNotNullOrZeroLenght(orderDetailBean.getPayWaitLeftTime())) {
                // 本地计算倒计时逻辑
                countDownLayout.setVisibility(View.VISIBLE);
                // When the on-screen countdown ends, the pay button is hidden so payment cannot be
                // started after the wait expires.
                countDownTextView.setCountDownListener(new CountDownTextView.CountDownListener() {
                    @Override
                    public void onCountDownOver() {
                        toPayText.setVisibility(View.GONE);
                    }
                });
                try {
                    int countDownSeconds = GeneralUtils.parseInt(orderDetailBean.getPayWaitLeftTime());
                    String countDownSecondsStr = countDownSeconds / 1000 + "";
                    countDownTextView.setSecond(countDownSecondsStr).setOriginStringTxt(orderDetailBean.getOrderPayWaitTip()).start();
                    SuningLog.e("timeString" + countDownSeconds);
                    if (countDownSeconds / 1000 == 0) {
                        SuningLog.e("timeString/1000" + (countDownSeconds / 1000));
                        toPayText.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    countDownTextView.stop();
                    countDownLayout.setVisibility(View.GONE);
                }

            } else {
                countDownLayout.setVisibility(View.GONE);
            }
        } else {
            // Any pay state other than "1" or "0" hides both the print and pay buttons.
            printText.setVisibility(View.GONE);
            toPayText.setVisibility(View.GONE);
        }

        orderCodeItem.setRightText(orderDetailBean.getOrderCode());
        // The extra tip shows only for orders marked isWdOrder that also have a non-empty unpaid
        // tip. The order-code row's marker follows the same flag.
        if (orderDetailBean.isWdOrder()&&!TextUtils.isEmpty(orderDetailBean.getWdNoPayTip())){
            vdianPayTipText.setText(orderDetailBean.getWdNoPayTip());
            vdianPayTipText.setVisibility(View.VISIBLE);
        }else {
            vdianPayTipText.setVisibility(View.GONE);
        }
        orderCodeItem.showVDianView(orderDetailBean.isWdOrder());
        customerNameItem.setRightText(orderDetailBean.getBuyerName());
        customerPhoneItem.setRightText(orderDetailBean.getBuyerPhone());
        orderTimeItem.setRightText(orderDetailBean.getOrderTime());

        if (!TextUtils.isEmpty(orderDetailBean.getCashierName())) {
            cashierItem.setRightText(orderDetailBean.getCashierName());
            cashierItem.setVisibility(View.VISIBLE);
        } else {
            cashierItem.setVisibility(View.GONE);
        }

        // With a phone, the text becomes name(phone); for example name X and phone 123 give
        // "X(123)". With an empty name the row keeps whatever text it already had.
        if (!TextUtils.isEmpty(orderDetailBean.getSalemanName())) {
            if (TextUtils.isEmpty(orderDetailBean.getSalemanPhone())) {
                salesPersonItem.setRightText(orderDetailBean.getSalemanName());
            } else {
                salesPersonItem.setRightText(orderDetailBean.getSalemanName() + "(" + orderDetailBean.getSalemanPhone() + ")");
            }
        }

        if (!TextUtils.isEmpty(orderDetailBean.getRemark())) {
            logisticDescLayout.setVisibility(View.VISIBLE);
            logisticDescDivider.setVisibility(View.VISIBLE);
            logisticDescText.setText(orderDetailBean.getRemark());
        } else {
            logisticDescLayout.setVisibility(View.GONE);
            logisticDescDivider.setVisibility(View.GONE);
        }

        // 无送货信息即为自提
        final OrderDeliveryBean deliveryInfo = orderDetailBean.getOrderDeliveryInfo();
        // The address parts are joined with no separators. A null part appears as the text "null",
        // as Java string concatenation does.
        if (deliveryInfo != null){
            receiverInfoLayout.setVisibility(View.VISIBLE);
            selfPickText.setVisibility(View.GONE);
            receiverNameText.setText(deliveryInfo.getReceiverName());
            receiverPhoneText.setText(deliveryInfo.getReceiverPhone());
            final String address = deliveryInfo.getProvinceName() +
                    deliveryInfo.getCityName() +
                    deliveryInfo.getDistrictName() +
                    deliveryInfo.getTownName() +
                    deliveryInfo.getBuyerAddress();
            buyerAddressText.setText(address);
            copyMsgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies "name phone address", separated by spaces, to the clipboard and
                    // toasts whether the copy worked.
                    if (FunctionUtil.setClipboard(getApplicationContext(), "customerMsg",
                            deliveryInfo.getReceiverName() + " " +
                                    deliveryInfo.getReceiverPhone() + " " +
                                    address)) {
                        ToastUtil.showMessage("复制成功");
                    } else {
                        ToastUtil.showMessage("复制失败");
                    }
                }
            });
        }
        else {
            receiverInfoLayout.setVisibility(View.GONE);
            selfPickText.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(orderDetailBean.getOrderAmount())) {
            // Amounts are formatted to two decimals into a price string resource. A price cover
            // layer in a fixed colour is then applied to the view.
            totalPriceText.setText(getString(R.string.pos_order_mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(orderDetailBean.getOrderAmount())));
            WaterMarkUtils.setPriceCoverLayer(totalPriceText, ContextCompat.getColor(this, R.color.pos_color_7F3377FF));
        }

        if (!TextUtils.isEmpty(orderDetailBean.getDiscountAmount())) {
            preferMoneyText.setText(getString(R.string.pos_order_mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(orderDetailBean.getDiscountAmount())));
            WaterMarkUtils.setPriceCoverLayer(preferMoneyText, ContextCompat.getColor(this, R.color.pos_color_7F3377FF));
        }

        // The discount tip icon uses the same rule as the dialog rows: it is hidden for empty, "0"
        // and "0.00". Tapping it opens showDiscountDetailDialog.
        if(!TextUtils.isEmpty(orderDetailBean.getDiscountAmount()) &&
                !"0".equals(orderDetailBean.getDiscountAmount()) &&
                !"0.00".equals(orderDetailBean.getDiscountAmount())){
            offsetPriceTipIcon.setVisibility(View.VISIBLE);
        }else {
            offsetPriceTipIcon.setVisibility(View.GONE);
        }

        // Only the title depends on the paid amount and order state "1". Both branches display
        // getPayAmount, so the number shown is the same either way.
        if (!TextUtils.isEmpty(orderDetailBean.getPaidAmount()) && "1".equals(orderDetailBean.getOrderState())) {
            payTitleText.setText("实付金额");
            payMoneyText.setText(getString(R.string.pos_order_mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(orderDetailBean.getPayAmount())));
        } else {
            payTitleText.setText("应付金额");
            payMoneyText.setText(getString(R.string.pos_order_mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(orderDetailBean.getPayAmount())));
        }

        WaterMarkUtils.setPriceCoverLayer(payMoneyText, ContextCompat.getColor(this, R.color.pos_color_7F3377FF));

        ArrayList<OrderPayInfoBean> payInfoBeans = orderDetailBean.getPayInfo();
        List<String> referenceNoList = new ArrayList<>();
        // Null entries and empty voucher numbers are skipped. The rest are joined with line
        // breaks; for example "A1" and "B2" become "A1\nB2". The group is hidden when nothing was
        // collected.
        if (payInfoBeans != null && !payInfoBeans.isEmpty()) {
            for (OrderPayInfoBean bean : payInfoBeans) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getOutVoucherNo())) {
                        referenceNoList.add(bean.getOutVoucherNo());
                    }
                }
            }
        }
        String referenceNo = StringUtils.join(referenceNoList,"\n");
        referenceNoText.setText(referenceNo);
        referenceNoGroup.setVisibility(referenceNoList.isEmpty() ? View.GONE : View.VISIBLE);

        // The pay-info block needs a non-empty paid amount and pay state "1". Here the check is on
        // the pay state, unlike the title check above, which uses the order state.
        if (!TextUtils.isEmpty(orderDetailBean.getPaidAmount()) && "1".equals(orderDetailBean.getPayState())) {
            payInfoLayout.setVisibility(View.VISIBLE);
        } else {
            payInfoLayout.setVisibility(View.GONE);
        }

        List<OrderPayInfoBean> payInfos = orderDetailBean.getPayInfo();
        // Only the first pay entry sets the pay mode. Its source, when present, is added in
        // full-width parentheses; for example type "X" and source "Y" give "X（Y）".
        // startReturnExchange later reads this text as the refund method.
        if (GeneralUtils.isNotNullOrZeroSize(payInfos)) {
            String typeText = payInfos.get(0).getPayTypeText();
            String fromText = "";
            if(!TextUtils.isEmpty(payInfos.get(0).getPayFromText())){
                fromText = "（"+payInfos.get(0).getPayFromText()+"）";
            }
            String payMode = typeText + fromText;
            payModeText.setText(payMode);
        }

        // Each package group gets a string key "0", "1" and so on. The map stores each key's
        // B-side item codes, which the adapter uses to tell which rows share a package. Rows and
        // placeholder lists are rebuilt from scratch so the two stay aligned by index.
        if(GeneralUtils.isNotNullOrZeroSize(orderDetailBean.getOrderGroupInfo())){
            // 分包裹的数据
            orderItemWrapperList.clear();
            placeholderLists.clear();
            int groupIndex = 0;
            Map<String, ArrayList<String>> map = new HashMap<>();
            // 遍历订单
            for (GroupOrderItemBean groupOrderItemBean : orderDetailBean.getOrderGroupInfo()) {
                String key = "" + groupIndex++;
                boolean isContainKey = map.containsKey(key);
                if (!isContainKey) {
                    map.put(key, new ArrayList<>());
                }
                ArrayList<String> tempList = map.get(key);
                // 遍历商品信息
                if(GeneralUtils.isNotNullOrZeroSize(groupOrderItemBean.getOrderItemList())){
                    // 遍历商品items
                    for (OrderItemBean orderItemBean: groupOrderItemBean.getOrderItemList()) {
                        // 展开的套餐
                        if (GeneralUtils.isNotNullOrZeroSize(orderItemBean.getCombinationItemInfo())) {
                            // A combination item is shown as its sub-items, not as itself. For a
                            // combination of three, the first/last flags run "1"/"0", "0"/"0",
                            // "0"/"1". Only the first sub-item is a title and carries the
                            // combination's return tip, and every sub-item gets the parent's name
                            // as its package name.
                            int size = orderItemBean.getCombinationItemInfo().size();
                            for (int i = 0; i < size; i++) {
                                OrderItemBean combinationItemBean = orderItemBean.getCombinationItemInfo().get(i);
                                combinationItemBean.setTitle(i == 0);
                                combinationItemBean.setPackageName(orderItemBean.getSnCmmdtyName());
                                combinationItemBean.setPackFistFlag(i == 0 ? "1" : "0");
                                combinationItemBean.setCombinationReturnTip(i == 0 ? orderItemBean.getCombinationReturnTip() : null);
                                combinationItemBean.setPackLastFlag(i == size - 1 ? "1" : "0");
                                combinationItemBean.setGroupTypePreCloudText(groupOrderItemBean.getGroupTypePreCloudText());
                                combinationItemBean.setAppShopName(groupOrderItemBean.getDistributeName());
                                combinationItemBean.setSupplierDeliveryWhiteListFlag(groupOrderItemBean.getSupplierDeliveryWhiteListFlag());
                                combinationItemBean.setSupplierDeliveryWhiteListDesc(groupOrderItemBean.getSupplierDeliveryWhiteListDesc());
                                combinationItemBean.setGroupIndex(key);
                                orderItemWrapperList.add(combinationItemBean);
                                tempList.add(combinationItemBean.getB2bOrderItemCode());

                                //退换货处理
                                if (!combinationItemBean.isSunPackage()) {
                                    // The adapter's extended-warranty flag is switched off as soon
                                    // as any row is not a sun package. This render never switches
                                    // it on.
                                    productAdapter.setExtendedWarrantyOrder(false);
                                }
                                // 是否有占位距离
                                if (combinationItemBean.getOmsDeliveryInfo() != null && GeneralUtils.isNotNullOrZeroSize(combinationItemBean.getOmsDeliveryInfo().getPlaceHolderStr())) {
                                    placeholderLists.add(combinationItemBean.getOmsDeliveryInfo().getPlaceHolderStr());
                                } else {
                                    placeholderLists.add(new ArrayList<>());
                                }
                            }
                        } else {
                            // A plain item becomes the group's title when indexOf finds it first
                            // in the group's list. indexOf compares with equals.
                            orderItemBean.setTitle(groupOrderItemBean.getOrderItemList().indexOf(orderItemBean) == 0);
                            orderItemBean.setGroupTypePreCloudText(groupOrderItemBean.getGroupTypePreCloudText());
                            orderItemBean.setAppShopName(groupOrderItemBean.getDistributeName());
                            orderItemBean.setSupplierDeliveryWhiteListFlag(groupOrderItemBean.getSupplierDeliveryWhiteListFlag());
                            orderItemBean.setSupplierDeliveryWhiteListDesc(groupOrderItemBean.getSupplierDeliveryWhiteListDesc());
                            orderItemBean.setGroupIndex(key);
                            orderItemWrapperList.add(orderItemBean);
                            tempList.add(orderItemBean.getB2bOrderItemCode());
                            //退换货处理
                            if (!orderItemBean.isSunPackage()) {
                                productAdapter.setExtendedWarrantyOrder(false);
                            }
                            // 是否有占位距离
                            if (orderItemBean.getOmsDeliveryInfo() != null && GeneralUtils.isNotNullOrZeroSize(orderItemBean.getOmsDeliveryInfo().getPlaceHolderStr())) {
                                placeholderLists.add(orderItemBean.getOmsDeliveryInfo().getPlaceHolderStr());
                            } else {
                                placeholderLists.add(new ArrayList<>());
                            }
                        }
                    }
                }
            }
            // The code map and the detail must be handed over before notifyDataSetChanged, so the
            // redraw uses this render's data.
            productAdapter.setB2bOrderItemCodesMap(map);
            productAdapter.setOrderDetailBean(orderDetailBean);
            productAdapter.notifyDataSetChanged();
            //进入界面时开启定时器
            startCountDownTimer();
        } else {
            // 不分包裹的数据
            orderItemList.clear();
            productAdapter.setOrderDetailBean(orderDetailBean);
            orderItemWrapperList.clear();
            productAdapter.notifyDataSetChanged();
        }

        // The footer share button follows the server's flag. Tapping it goes through toShare,
        // which adds its own checks.
        if (TextUtils.equals(orderDetailBean.getShareBtn(), "1")) {
            // 分享给微信好友
            shareText.setVisibility(View.VISIBLE);
        } else {
            shareText.setVisibility(View.GONE);
        }

    }
    private void onToPayClicked(){
        // The callback is set before the query so the answer has somewhere to go. An empty
        // pay-type list produces a toast telling the user to collect payment at the till. onFail
        // does nothing.
        mPresenter.setGetPayTypeListCallback(new MSTPayCommonProxyPresenter.GetPayTypeListCallback() {
            @Override
            public void onGet(List<MobilePayType.PayType> payTypes) {
                if (GeneralUtils.isNotNullOrZeroSize(payTypes)) {
                    showPayWayDialog(payTypes);
                } else {
                    ToastUtil.showMessage("请至收银台完成收款");
                }
            }

            @Override
            public void onFail() {

            }
        });
        // A POS device queries by its machine IMEI; other devices query by the store code.
        if(MSTPayServiceManager.isPos()){
            mPresenter.queryPayTypeList(MSTPayServiceManager.getMachineImei(this));
        }else {
            mPresenter.queryPayTypeList(MSTLoginManager.getStoreIDIfExistStoreID(storeCode));
        }
    }

    private void callPhone(String phone) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_CALL_PHONE);
        FunctionUtil.telDialog(this, phone, phone, getString(R.string.app_dialog_cancel), getString(R.string.app_dialog_confirm));
    }

    private void showNoviceGuide() {
        // The guide runs 200 ms later so the header has been laid out. It is skipped when
        // salesPersonItem has no parent to highlight within.
        productListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = findGuideViewGroup();
                if (viewGroup == null) {
                    return;
                }
                // The feature value 4096 is passed as is; checkFunGuide decides whether this guide
                // still needs to be shown.
                NoviceGuideManager.checkFunGuide(MSTOrderDetailActivity.this, 4096, new HighLight(MSTOrderDetailActivity.this), viewGroup);
            }
        }, 200);
    }

    /**
     * Each pay state ("1", "0", "-1") records its own statistic. The dial dialog opens only once a
     * detail has loaded, using the buyer phone from that detail.
     */
    private void dialBuyerPhone() {
        if (orderDetailBean != null) {
            if (TextUtils.equals(orderDetailBean.getPayState(), "1")) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_DIAL_AT_PAID);
            } else if (TextUtils.equals(orderDetailBean.getPayState(), "0")) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY);
            } else if (TextUtils.equals(orderDetailBean.getPayState(), "-1")) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_DIAL_AT_CANCEL);
            }
        }
        if (orderDetailBean != null) {
            String buyerPhone = orderDetailBean.getBuyerPhone();
            FunctionUtil.telDialog(this, buyerPhone, buyerPhone, getString(R.string.app_dialog_cancel),
                    getString(R.string.app_dialog_confirm));
        }
    }

    private ViewGroup findGuideViewGroup() {
        if (salesPersonItem != null && salesPersonItem.getParent() != null) {
            return (ViewGroup) salesPersonItem.getParent();
        } else {
            return null;
        }
    }

    private void dialPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        FunctionUtil.telDialog(this,
                phone,
                phone,
                getString(R.string.app_dialog_cancel),
                getString(R.string.app_dialog_confirm));
    }

    /**
     * The current orderCode, b2bOrderItemCode and storeCode are sent, so a reload after a render
     * uses the server's order code. The result comes back in getOrderDetailSuccess, loadError or
     * noData.
     */
    private void loadOrderDetail() {
        // 调用订单详情查询接口
        mPresenter.getOrderDetail(orderCode, b2bOrderItemCode, storeCode, null
        );
    }

    /**
     * 每秒刷新商品的倒计时
     */
    private void refreshCountDown() {
        // Each tick lowers every counter by one, in place. For example ["10", "x"] becomes ["9",
        // "0"]: a value that does not parse is reset to "0". Any non-empty list marks the tick as
        // needing a redraw, and the adapter then gets all lists at once.
        final int size = placeholderLists.size();
        boolean isNeedUpdate = false;
        for (int i = 0; i < size; i++) {
            if (GeneralUtils.isNotNullOrZeroSize(placeholderLists.get(i))) {
                int length = placeholderLists.get(i).size();
                final List<String> value = placeholderLists.get(i);
                // 剩余每个 需要全部刷新时间
                for (int j = 0; j < length; j++) {
                    try {
                        int tmp = Integer.parseInt(value.get(j)) - 1;
                        value.set(j, "" + tmp);
                        SuningLog.e("剩余时间" + value.get(j));
                    } catch (Exception ex) {
                        SuningLog.e("采购单倒计时转换异常");
                        value.set(j, "0");
                    }
                    isNeedUpdate = true;
                }
                placeholderLists.set(i, value);
            }
        }
        if (isNeedUpdate) {
            productAdapter.notifyTimers(placeholderLists);
        }
    }

    @Override
    public void getOrderDetailSuccess(NewOrderDetailBean orderDetailBean) {

        // The field is stored before rendering because render helpers and click handlers read it.
        // The guide is shown after the views are filled.
        this.orderDetailBean = orderDetailBean;
        //渲染订单详情相关内容
        renderOrderDetail(orderDetailBean);
        // 新手引导展示
        showNoviceGuide();

    }


    private void shareWeChatImage(String qrcodeurl) {
        // The QR bitmap is combined with the template drawable and sent as an image to a friend
        // through WxShare. Nothing happens if the bitmap or template is null or if
        // MSTShareUtils.canShare refuses channel 1.
        ImageLoaderUtil.getInstance().getBitmapFromCache(this, qrcodeurl, new IGetBitmapListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    WxShare.getWxApi(MSTOrderDetailActivity.this);
                    if (MSTShareUtils.canShare(MSTOrderDetailActivity.this, 1)) {
                        Bitmap templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pos_order_bg_share);
                        if (templateBitmap != null) {
                            //二维码 与 分享模板图片处理
                            Bitmap resultBitmap = BitmapUtils.combineBitmap(templateBitmap, bitmap);
                            //分享微信朋友
                            WxShare.wxShareImgToFriend(resultBitmap);
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        // The page title follows orderStatus from the intent, or "-1" after a cancel on this
        // screen. A null or unknown value gives an empty title.
        if (!TextUtils.isEmpty(orderStatus)) {
            if (orderStatus.equals("1")) {
                return "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";
            } else if (orderStatus.equals("0")) {
                return "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";
            } else if (orderStatus.equals("-1")) {
                return "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid";
            }
        }
        return "";
    }

    @Override
    public void getQRCodeSuccess(QRCodeRespBean qrCodeRespBean) {
        // The share flow continues only when the response carries a non-empty QR URL.
        if (qrCodeRespBean != null && !TextUtils.isEmpty(qrCodeRespBean.getData())) {
            shareWeChatImage(qrCodeRespBean.getData());
        }
    }

    @Override
    public void getQRCodeFailure(BaseRespBean networkBean) {
        PSCNetBackUtils.showFailedMessage(networkBean);
    }

    @Override
    public void cancelOrderSuccess() {
        // 取消成功，本地添加取消状态，刷新订单列表
        orderStatus = "-1";
        ToastUtil.showMessage(this, getResources().getString(R.string.pos_order_order_list_cancel_order_success));
        countDownTextView.stop();
        countDownLayout.setVisibility(View.GONE);
        EventBusProvider.postEvent(new PosOrderRefreshEvent(1111));
        // 延迟刷新订单详情
        messageHandler.sendEmptyMessageDelayed(1, 1200);
    }

    @Override
    public void cancelOrderFail(CancelOrderResp data) {
        hideLoadingView();
        // For error code DAS_ORDER_0016 with a non-empty message, the order is reloaded so the
        // screen shows its current state. The failure message is shown in every case.
        if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNullOrZeroLenght(data.getMsg())
                && GeneralUtils.isNotNullOrZeroLenght(data.getCode())
                && "DAS_ORDER_0016".equals(data.getCode())) {
            // 该错误码时刷新订单详情
            loadOrderDetail();
        }
        MSTNetBackUtils.showFailedMessage(data);
    }

    @Override
    public void cancelOrderError() {
        hideLoadingView();
        MSTNetBackUtils.showFailedMessage(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads. This is also the first load, since onCreate only
        // sets things up.
        loadOrderDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the guarded EventBus registration and reads the extras again. onResume follows
        // and reloads.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 400 counts only with result 200, and any other result for 400 is dropped.
        // Request 1 with result 4 reloads. Every other pair, including request 1 with another
        // result, goes to the presenter's bank-result handling.
        if (requestCode == 400) {
            if (resultCode == 200) {
                toOrderPickUp(data);
            }
        } else if (requestCode == 1 && resultCode == 4) {
            // 刷新页面
            loadOrderDetail();
        } else {
            mPresenter.handleBankResult(requestCode, resultCode, data);
        }
    }

    public void toOrderPickUp(Intent data) {
        List<String> codelist = data.getStringArrayListExtra("codelist");
        if(GeneralUtils.isNotNullOrZeroSize(codelist)){
            // Only the first scanned code is used. The pattern must match the whole string:
            // "snstoreTypeCode=" and then "&addId=", with group 2 holding the encoded id.
            String scan = codelist.get(0);
            //正则解析二维码
            Pattern p = Pattern.compile("^snstoreTypeCode=(.*?)&addId=(.*?)$");
            Matcher m = p.matcher(scan);
            if (m.find()) {
                String scanstr = m.group(2);
                // 解密addId
                String addId = AddIdUtils.decode(scanstr, TAG);
                //如果addId包含"_"，解密结果是"门店号_订单号"格式
                if (!TextUtils.isEmpty(addId) && addId.contains("_")) {
                    // The decoded id is split on "_" into store and order. "S1_O2" gives store S1
                    // and order O2. "S1_" splits into a single part, so aids[1] throws and the
                    // catch logs it; a detail that is still null is caught the same way.
                    String[] aids = addId.split("_");
                    try {
                        String storeCode = aids[0];//门店号
                        String orderCode = aids[1];//订单号
                        // The scanned store must equal the current store after the same
                        // MSTLoginManager mapping, and the order must be the one on screen. Only
                        // then does the pick-up screen open.
                        if (TextUtils.equals(MSTLoginManager.getStoreIDIfExistStoreID(this.storeCode), storeCode)) {
                            if (!orderDetailBean.getOrderCode().equals(orderCode)) {
                                ToastUtil.showMessage("该二维码不是当前订单的提货码");
                            } else {
                                Intent intent = new Intent(this, MSTOrderPickUpActivity.class);
                                intent.putExtra("order_code", orderCode);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showMessage("非本店订单");
                        }
                    } catch (Exception e) {
                        SuningLog.e("SuningIntent_toOrderPickUp", "微店订单二维码异常");
                    }
                }
            }
        }
    }

    @Override
    public void loadError() {
        // Both load failures hide the list and show the refresh layout. Its button calls
        // loadOrderDetail again.
        showListState(false);
    }

    @Override
    public void noData() {
        showListState(false);
    }

    @Override
    public void getOrderCheckFail() {
        showListState(true);
    }

    @Override
    public void getOrderCheckSuccess(OrderItemCheckBean data) {
        // Each check entry is matched to rows by B-side item code, and the change status and OMS
        // item number are copied onto the matching row. The nested loops cost checks × rows
        // comparisons. The list redraws only when both sides are non-empty.
        showListState(true);
        if (GeneralUtils.isNotNull(data)) {
            List<OrderItemCheckBean.DataBean> dataBeans = data.getData();
            if (GeneralUtils.isNotNullOrZeroSize(dataBeans) && GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    for (int j = 0; j < orderItemList.size(); j++) {
                        if (orderItemList.get(j).getB2bOrderItemCode().equals(dataBeans.get(i).getB2bOrderItemNo())) {
                            orderItemList.get(j).setChgStatus(dataBeans.get(i).getChgStatus());
                            orderItemList.get(j).setOmsOrderItemNo(dataBeans.get(i).getOmsOrderItemNo());
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // finish() only schedules closing, so the back statistic chosen by orderStatus is
            // still recorded afterwards.
            finish();
            if (!TextUtils.isEmpty(orderStatus)) {
                if (orderStatus.equals("1")) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_BACK);
                } else if (orderStatus.equals("0")) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_NEED_PAY_BACK);
                } else if (orderStatus.equals("-1")) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_CANCEL_BACK);
                }
            }
        } else if (id == R.id.tv_refresh) {
            // The refresh layout is hidden first. It comes back through showListState(false) if
            // this load fails as well.
            refreshLayout.setVisibility(View.GONE);
            loadOrderDetail();
        } else if (id == R.id.iv_more) {
            int statusBarHeight = ProductDetailUtils.getStatusBarHeight(this);
            // The menu opens at the top right, offset down by the icon height plus the status bar
            // height, so it sits just below the toolbar icon.
            int y = moreIcon.getHeight() + statusBarHeight;
            MenuPopupWindow menuPopupWindow = new MenuPopupWindow(this, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            menuPopupWindow.setFilterPopupItemClickListener(this);
            menuPopupWindow.showAtLocation(moreIcon, Gravity.TOP | Gravity.RIGHT, 0, y);
        } else if (id == R.id.tv_share) {
            toShare();
        }
    }

    /**
     * 点击分享
     */
    private void toShare() {
        OrderItemBean tempOrderItemBean = (OrderItemBean) productAdapter.getItem(0);
        // The channel dialog is shown only when the order has both an original id and a web page
        // URL; shareMiniProgramWithImage needs both.
        if (!TextUtils.isEmpty(orderDetailBean.getWdOriginalId())
                && !TextUtils.isEmpty(orderDetailBean.getWebPageUrl())) {
            DialogUtil.showOrderShareDialog(this, buildShareChannels(), this);
        }
    }

    private void shareMiniProgram() {
        // The first adapter item serves as the cover. The image URL is sized 400 by 400, and
        // sharing continues only when a bitmap comes back.
        OrderItemBean tempOrderItemBean = (OrderItemBean) productAdapter.getItem(0);
        if (tempOrderItemBean != null && orderDetailBean != null) {
            String url = ImageURIBuilder.getSpellImageUrl(tempOrderItemBean.getImageUrl(), "400", "400");
            ImageLoaderUtil.getInstance().getBitmapFromCache(this, url, new IGetBitmapListener() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    if (bitmap != null) {
                        shareMiniProgramWithImage(tempOrderItemBean, bitmap);
                    }
                }
            });
        }
    }

    private void shareMiniProgramWithImage(OrderItemBean item, Bitmap bitmap){
        // The share payload takes its ids, URL and page from the loaded order, and the item's name
        // becomes the card title.
        PosShareParamsResp.DataBean dataBean = new PosShareParamsResp.DataBean();
        dataBean.setWdOriginalId(orderDetailBean.getWdOriginalId());
        dataBean.setWebPageUrl(orderDetailBean.getWebPageUrl());
        dataBean.setPage(orderDetailBean.getShareUrl());

        WxShare.getWxApi(MSTOrderDetailActivity.this);
        if (MSTShareUtils.canShare(this, 1)) {
            WxShare.wxShareMiniProgram(dataBean, bitmap, item.getSnCmmdtyName(), false);
        }
    }

    /**
     * 向分享弹窗中添加渠道
     */
    private List<ShareChannel> buildShareChannels() {

        // Only one channel is offered, with id 1. The two share dialogs give that id different
        // meanings through their listeners.
        List<ShareChannel> shareChannelList = new ArrayList<>();

        shareChannelList.add(new ShareChannel(getString(R.string.pos_order_share_wx_friend), R.drawable.pos_order_weixin_friend, 1));

        return shareChannelList;
    }

    @Override
    public void onShareChannelClicked(ShareChannel shareChannel) {
        // In the footer share dialog, channel 1 shares a mini program card. showShareDialog's own
        // listener uses channel 1 for the QR image instead.
        if (shareChannel != null) {
            if (shareChannel.getChannelId() == 1) {
                //微信小程序
                shareMiniProgram();
            }
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        // A back press on a paid order (state "1") records a statistic first. The base class still
        // decides how the back press is handled.
        if (GeneralUtils.isNotNull(orderDetailBean) && GeneralUtils.isNotNullOrZeroLenght(orderDetailBean.getOrderState())) {
            String orderState = orderDetailBean.getOrderState();
            if ("1".equals(orderState)) {
                StatisticsToolsUtilEx.setClickEvent("点击返回", "1140401");
            }
        }
        return super.onBackKeyPressed();
    }

    @Override
    public void onCalldialog(final String phone) {
        // A call happens only after the user confirms. callPhone then opens a second confirmation
        // through FunctionUtil.telDialog.
        displayDialog(null, phone, getString(R.string.pos_order_cancel), null, getString(R.string.pos_order_register_call), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
            }
        });
    }

    @Override
    public void onCaigouHelpClicked() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_BUY_NOTICES);
        displayAlertMessag("配送商品下单后会在零售云自动创建对应商品的采购订单，老板支付采购订单后云帆才会为顾客发货，同时可在零售云店员里查看物流及安装信息。", "我知道了");
    }

    @Override
    public void onPressBossClicked(String phone, String msgTip) {
        mPresenter.pressBoss(phone, msgTip);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_BOSS_PAY);
    }

    @Override
    public void onUrgeDelivery(OrderItemBean item) {
        if (item != null) {
            // A null item is ignored. Otherwise the presenter is given the row's B-side order and
            // item codes; success shows a dialog and failure shows the server message.
            mPresenter.urgeDelivery(item.getB2bOrderCode(), item.getB2bOrderItemCode(), storeCode);
        }
    }

    @Override
    public void onInstallService(OrderItemBean orderItemBean) {
        if (orderItemBean != null) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_SERVICE_SALE);
            Intent intent = new Intent();
            intent.setClass(this, MSTAfterSaleActivity.class);
            intent.putExtra("orderItemCode", orderItemBean.getOrderItemCode());
            // The order code extra falls back to an empty string when no detail has loaded yet.
            intent.putExtra("orderCode", orderDetailBean == null ? "" : orderDetailBean.getOrderCode());
            intent.putExtra("constant_store_code", storeCode);
            startActivity(intent);
        }
    }

    @Override
    public void onReturnChange(OrderItemBean item) {
        // The row is stored before the check, even when it is null. The ViewModel observers and
        // the failure callback later read it, and clear it on errors.
        returnItem = item;
        if (item != null) {
            checkReturnExchange(item);
        }
    }


    @Override
    public void onProlongRepair(OrderItemBean item) {
        Intent intent = new Intent(this, MSTDelayInsuranceActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderItemCode", item.getOrderItemCode());
        intent.putExtra("constant_store_code", storeCode);
        startActivity(intent);
    }

    private void showShareDialog() {
        // Channel 1 here asks the presenter for a QR URL for the current order and store.
        // getQRCodeSuccess then builds and shares the image.
        DialogUtil.showOrderShareDialog(this, buildShareChannels(), new DialogUtil.IShareChannelListener() {
            @Override
            public void onShareChannelClicked(ShareChannel shareChannel) {
                if (shareChannel != null) {
                    if (shareChannel.getChannelId() == 1) {
                        //保存照片至微信好友
                        if (orderDetailBean != null) {
                            mPresenter.getQRUrl(orderDetailBean.getOrderCode(), storeCode);
                        }
                    }
                }
            }

            @Override
            public void onChooseShareDialogClosed() {

            }
        });
    }

    public void onSuningEvent(PosOrderRefreshEvent eventBean) {
        // Types 1113, 1114, 1116 and 1118 each reload the detail, and 1114 also records a
        // pay-success statistic. Any other type, including the 1111 this class posts after a
        // cancel, is ignored here.
        if (1113 == eventBean.getType()) {
            loadOrderDetail();
        } else if (1114 == eventBean.getType()) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_SUCCESS_WAN_CHENG);
            loadOrderDetail();
        } else if (1116 == eventBean.getType()) {
            loadOrderDetail();
        } else if (1118 == eventBean.getType()) {
            loadOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops every source of later callbacks: EventBus delivery, the countdown view,
        // the timer and its task, the adapter's image loader, and pending messages on both
        // handlers. Without it a queued tick or reload could reach a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        countDownTextView.stop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (countDownTask != null) {
            countDownTask.cancel();
            countDownTask = null;
        }
        if (productAdapter != null) {
            productAdapter.destroyImageLoader();
        }
        countDownHandler.removeCallbacksAndMessages(null);
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取订单组合虚拟主商品ITEM
     */
    public OrderPackGoodVO getOrderCombinationVO(List<OrderPackGoodVO> orderPackGoodVOs, String combinationCode) {
        // Returns the first entry whose combination code equals the given one under myEquals, so a
        // null code matches an entry with a null code. Returns null when nothing matches. A null
        // list throws when the loop starts.
        for (OrderPackGoodVO orderPackGoodVO : orderPackGoodVOs) {
            if (myEquals(combinationCode, orderPackGoodVO.getCombinationCode())) {
                return orderPackGoodVO;
            }
        }
        return null;
    }

    /**
     * a和b相等的情况
     */
    public static boolean myEquals(String a, String b) {
        // Two nulls count as equal. A null on one side only is unequal, and otherwise
        // String.equals decides.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public void onFeedBack() {
        PosOrderSuningIntent intent = new PosOrderSuningIntent(this);
        intent.toFeedbackAddPage(this);
    }

    @Override
    public void checkFaultListResult(CheckListBean data) {
        if (data != null) {
            // Result "0" opens the maintenance page, passing the selected row's state or "". "1"
            // offers a call to the factory phone, or shows a no-phone tip when it is empty. "2"
            // shows a fault tip. Any other result is ignored.
            if ("0".equals(data.getCheckResult())) {
                PosOrderSuningIntent intent = new PosOrderSuningIntent(this);
                intent.toMaintenanceServiceActivity(orderDetailBean.getOrderCode(), data.getOrderItemCode(), selectedOrderItem != null ?
                        selectedOrderItem.getOrderItemState() : "");
            } else if ("1".equals(data.getCheckResult())) {
                if (!TextUtils.isEmpty(data.getFactoryPhone())) {
                    displayDialog(null,
                            String.format(getString(R.string.pos_order_factory_service_tip), data.getFactoryPhone()),
                            getText(R.string.pos_order_edit_product_save_cancel),
                            null,
                            getText(R.string.pos_order_call_phone),
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callPhone(data.getFactoryPhone());
                        }
                    });
                } else {
                    displayAlertMessag(getString(R.string.pos_order_factory_service_no_phone_tip),
                            getText(R.string.pos_order_blue_a_i_konw));
                }
            } else if ("2".equals(data.getCheckResult())) {
                displayAlertMessag(getString(R.string.pos_order_factory_service_fault_tip),
                        getText(R.string.pos_order_blue_a_i_konw));
            }
        }
    }

    @Override
    public void onClickConfirmReceipt(NewOrderDetailBean orderDetailBean, OrderItemBean item) {
        String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
        // The role code is split on commas and matched by exact entry. Example: "2,5" contains
        // "5", so receipt is confirmed. A null role code gives an empty list and leads to the
        // instruction dialog, whose button does nothing.
        String[] roles = roleCode == null ? new String[0] : roleCode.split(",");
        List<String> roleList = Arrays.asList(roles);
        if (roleList.contains("null") || roleList.contains("1") || roleList.contains("5")) {
            mPresenter.confirmOrderReceipt(item.getB2bOrderCode(), Arrays.asList(item.getB2bOrderItemCode()));
        } else {
            displayDialog(null, "请复制采购单行号联系老板/店长在待办-转仓待确认中点击确认收货，确认收货后在云仓待发货中通知发货", null, null, "我知道了", v -> {

            });
        }
    }

    @Override
    protected MSTNewOrderDetailProxyPresenter onCreatePresenter() {
        // The presenter gets this activity both as context and as its view callback target.
        return new MSTNewOrderDetailProxyPresenter(this, this);
    }

    @Override
    public void onYanBaoTipsClicked() {
        displayAlertMessag("顾客可微信访问云帆保小程序凭延保卡号进行在线激活延保", "我知道了");
    }

    @Override
    public void onShowNotPayDialog(String content, OrderItemBean orderItemBean) {
        String roleCode = getPSCUserService().getRoleCode();
        // Freight rows (order type "2") and rows with delivery info each get a "pay first" dialog.
        // A role code containing the substring "null" adds a second button that opens the freight
        // or purchase order for payment. Other roles get acknowledge only. Rows of other types
        // without delivery info show nothing.
        if (orderItemBean != null && TextUtils.equals("2", orderItemBean.getOrderType())) {
            // 运费单
            String b2bOrderItemFreightNo = orderItemBean.getB2bOrderItemFreightNo();
            if (!TextUtils.isEmpty(roleCode) && roleCode.contains("null")) {
                displayDialog("", "运费单支付后才可查看哦～", false, "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, "#999999", "支付运费单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new PosOrderSuningIntent(MSTOrderDetailActivity.this).toFreightOrderDetail(b2bOrderItemFreightNo);
                    }
                }, "#3377FF");
            } else {
                displayDialog("", "运费单支付后才可查看哦～", false, "", null, "", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, "#3377FF");
            }
        } else if (orderItemBean != null) {

            if (orderItemBean.getOmsDeliveryInfo() != null) {
                // 采购单
                String b2bOrderCode = orderItemBean.getOmsDeliveryInfo().getB2bOrderCode();
                if (!TextUtils.isEmpty(roleCode) && roleCode.contains("null")) {
                    displayDialog("", "采购单支付后才可查看哦～", false, "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, "#999999", "支付采购单", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new PosOrderSuningIntent(MSTOrderDetailActivity.this).toBOrderDetail(b2bOrderCode);
                        }
                    }, "#3377FF");
                } else {
                    displayDialog("", "采购单支付后才可查看哦～", false, "", null, "", "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, "#3377FF");
                }
            }
        }
    }


    /**
     * An inner class, so it can call loadOrderDetail on this activity. It handles only what == 1,
     * which cancelOrderSuccess posts with a delay.
     */
    class OrderDetailHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadOrderDetail();
            }
        }
    }
}
