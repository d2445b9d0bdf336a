/*
 * Shows the outcome of a finished payment: it reads a payment result from the launching intent,
 * fills the amount, order, consignee, item and payment-method views, and asks the presenter for
 * the full order detail. When the presenter returns that detail through getOrderDetailSuccess, the
 * activity stores it, starts a continuous print and shows the buyer phone. The stored detail is
 * then reused for reprint clicks and for print results arriving in onActivityResult. onCreate must
 * run initView before initData, because refreshViews writes into the views that initView looks up.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.adapter.MSTPayFinishAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PaySuccessDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.custom.MSTTextView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.presenter.MSTPaySuccessPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.view.MSTIRequestMSTPaySuccessView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTPayServiceManager;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功页面
 */

public class MSTNewPaySuccessActivity extends SuningLsyBaseActivity<MSTPaySuccessPresenter,MSTIRequestMSTPaySuccessView> implements MSTIRequestMSTPaySuccessView ,View.OnClickListener {
    /**
     * Intent extra key for the ResultDataBean; the launcher must supply it, since initData and
     * refreshViews call its getters directly.
     */
    public static final String PAY_RESULT = "pay_result";
    public static final String STORE_NAME = "store_name";

    /**
     * 返回
     */
    private ImageView backImage;
    /**
     * title
     */
    private TextView titleText;
    /**
     * 支付金额
     */
    private TextView payMoneyText;
    /**
     * 商品列表
     */
    private PSCCustomListView goodsListView;
    /**
     * 展开按钮布局
     */
    private RelativeLayout openGoodsLayout;
    /**
     * 收货人布局
     */
    private LinearLayout consigneeLayout;
    /**
     * 收货人
     */
    private TextView consigneeNameText;
    /**
     * 收货人电话
     */
    private TextView consigneePhoneText;
    /**
     * 收货人地址
     */
    private TextView consigneeAddressText;
    /**
     * 订单号
     */
    private TextView orderIdText;
    /**
     * 手机号
     */
    private TextView mobileText;
    /**
     * 支付时间
     */
    private TextView payTimeText;
    /**
     * 收银员
     */
    private TextView cashierText;
    /**
     * 订单金额
     */
    private TextView totalPriceText;
    /**
     * 优惠金额
     */
    private TextView preferentialPriceText;
    /**
     * 实收金额
     */
    private TextView shouldPayText;
    /**
     * 自付
     */
    private RelativeLayout selfPaidPayWayLayout;
    /**
     * 自付 - 自付方式
     */
    private TextView payWayValueText;
    /**
     * 余额支付布局
     */
    private RelativeLayout payWayJxLayout;
    /**
     * 余额支付金额
     */
    private TextView payWayJxValueText;
    /**
     * 小票打印
     */
    private TextView printTicketText;
    /**
     * 继续收款
     */
    private TextView continueBillingText;
    /**
     * 支付布局
     */
    private RelativeLayout payInfoLayout;
    /**
     * 支付方式
     */
    private TextView payModeText;
    /**
     * 采购交易倒计时提示
     */
    private MSTTextView caigouTipText;
    /**
     * Payment result taken from the intent in initData; it is the single source for everything
     * refreshViews and showLockTip display.
     */
    private PaymentValidateResult.ResultDataBean resultBean;
    /**
     * Built over displayedItems, so the expand click can change that same list in place and just
     * notify this adapter.
     */
    private MSTPayFinishAdapter  payFinishAdapter;
    /**
     * 商品集合
     */
    private List<PaymentValidateResult.ResultDataBean.OrderItemBean> allItems;
    /**
     * 展示的商品集合
     */
    private List<PaymentValidateResult.ResultDataBean.OrderItemBean> displayedItems;
    /**
     * Stays null until the presenter delivers the order detail; printOrder and onActivityResult do
     * nothing while it is null.
     */
    private NewOrderDetailBean orderDetailBean;//订单详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView calls findViewById, and initView must finish
        // before initData fills those views.
        setContentView(R.layout.lsy_transaction_activity_mst_pay_success);
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);
        initBar(true);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public MSTPaySuccessPresenter createPresenter() {
        // The activity is passed both as context and as the view callback the presenter reports
        // results to.
        return new MSTPaySuccessPresenter(this,this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getPaySuccessDetailSuccess(PaySuccessDetailBean paySuccessDetailBean) {

    }

    @Override
    public void getOrderDetailSuccess(NewOrderDetailBean bean) {
        // Stored before printing so that later reprint clicks and print-result handling use this
        // same detail.
        this.orderDetailBean = bean;
        // Type 3 starts the continuous customer-stub print as soon as the detail arrives;
        // printOrder ignores a null bean.
        printOrder(3, this.orderDetailBean);
        if (this.orderDetailBean != null) {
            mobileText.setText(bean.getBuyerPhone());
        }
    }

    @Override
    public void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean resultData) {

    }

    @Override
    public void getQrSuccess(String qrUrl) {

    }

    @Override
    public void getWeChatWordsSuccess(String result) {

    }

    @Override
    public void getPaySuccessDetailFailed(BaseRespBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(orderDetailBean != null) {
            // Hands the print result to the pay service manager together with the stored detail;
            // results arriving before the detail is loaded are not forwarded.
            MSTPayServiceManager.newHandlePrintResult(this, orderDetailBean, requestCode, resultCode, data);
        }
    }

    /**
     * Turns a number of seconds into HH:MM:SS with two digits per field, e.g. 3725 gives hour_=1,
     * m=125, min=2, sec=5 and so "01:02:05", while 59 gives "00:00:59".
     */
    private String formatCountdown(int countdown) {
        int hour = 3600; // 1小时的秒数
        int hour_ = 0, min = 0, sec = 0;
        // One hour or more: whole hours are taken first and the remainder is split into minutes
        // and seconds; exactly 3600 leaves m=0 and yields "01:00:00".
        if (countdown >= hour) { // 不小于1小时
            hour_ = countdown/hour;
            int m = countdown%hour;
            if (m != 0) {
                if (m >= 60) {
                    min = m/60;
                    sec = m%60;
                    if (sec == 0) {
                        sec = 0;
                    }
                } else {
                    sec = m;
                }
            }
        } else { // 小于1小时
            min = countdown/60;
            sec = countdown%60;
            if (sec == 0) {
                sec = 0;
            }
        }

        // 99 hours or more (356400 seconds and up) and any negative part, e.g. an input of -5
        // giving sec=-5, fall back to "00:00:00".
        if (hour_ >= 99 || min >= 60 || sec >= 60 || hour_ < 0 || min < 0 || sec < 0) {
            return "00:00:00";
        }
        // Each field is split into tens and units digits so single-digit values get a leading
        // zero.
        int _hour1 = hour_/10;
        int _hour2 = hour_-_hour1*10;
        int _min1 = min/10;
        int _min2 = min-_min1*10;
        int _sec1 = sec/10;
        int _sec2 = sec-_sec1*10;

        String showTime = _hour1+""+_hour2+":"+_min1+""+_min2+":"+_sec1+""+_sec2;
        return showTime;
    }

    /**
     * 订单打印
     */
    private void printOrder(int type,NewOrderDetailBean data){
        // Type 1 is the thermal reprint triggered by the print-ticket button, and type 3 is the
        // continuous print started when the detail arrives; any other type, or null data, prints
        // nothing.
        if(data!=null){
            switch (type){
                case 1://热敏补打
                    MSTPayServiceManager.orderDetailPrinterInvoice(this, data, "1", "补打", 0x42);
                    break;
                case 3://连续打印
                    MSTPayServiceManager.newContinuousPrint(this, data, "1", "顾客存根", 0x3F);
                    break;
            }
        }
    }

    private void initData() {
        if(getIntent()!=null) {
            // If the extra is absent, resultBean stays null and the calls below cannot run, so
            // this extra is a precondition for opening the page.
            resultBean = getIntent().getParcelableExtra(MSTNewPaySuccessActivity.PAY_RESULT);
            getIntent().getStringExtra(STORE_NAME);
        }
        // The order detail, and with it the automatic print, is requested only when an order code
        // is present.
        if(!TextUtils.isEmpty(resultBean.getOrderCode())) {
            presenter.queryOrderDetail(resultBean.getOrderCode());
        }
        // Runs right away from intent data, without waiting for the asynchronous order detail
        // response.
        refreshViews();
    }

    private void initView() {
        backImage = findViewById(R.id.iv_back);
        // The back arrow is hidden; the continue-billing button leads back to the POS home.
        backImage.setVisibility(View.GONE);
        titleText = findViewById(R.id.tv_title);
        titleText.setText(getResources().getString(R.string.lsy_transaction_receivables_success));
        payMoneyText = findViewById(R.id.tv_pay_money);
        goodsListView = findViewById(R.id.psclv_goods);
        openGoodsLayout = findViewById(R.id.rl_open);
        consigneeLayout = (LinearLayout) findViewById(R.id.ll_consignee);
        consigneeNameText = findViewById(R.id.tv_consignee_name);
        consigneePhoneText = findViewById(R.id.tv_consignee_phone);
        consigneeAddressText = findViewById(R.id.tv_consignee_add);
        orderIdText = findViewById(R.id.tv_orderid);
        mobileText = findViewById(R.id.tv_mobile);
        payTimeText = findViewById(R.id.tv_pay_time);
        cashierText = findViewById(R.id.tv_cashier);
        totalPriceText = findViewById(R.id.tv_total_price);
        preferentialPriceText = findViewById(R.id.tv_preferential_price);
        shouldPayText = findViewById(R.id.tv_should_pay);
        selfPaidPayWayLayout = findViewById(R.id.rl_self_paid_pay_way);
        payWayValueText = findViewById(R.id.tv_pay_way_value);
        payWayJxLayout = findViewById(R.id.rl_pay_way_jx_value);
        payWayJxValueText = findViewById(R.id.tv_pay_way_jx_value);
        printTicketText = findViewById(R.id.tv_print_ticket);
        continueBillingText = findViewById(R.id.tv_continue_billing);
        payInfoLayout = findViewById(R.id.rl_order_detail_payinfo);
        payModeText = findViewById(R.id.tv_order_detail_pay_mode);
        caigouTipText = findViewById(R.id.tv_pay_caigou_order_tip);
        // All three clickable views share onClick, which tells them apart by view id.
        openGoodsLayout.setOnClickListener(this);
        printTicketText.setOnClickListener(this);
        continueBillingText.setOnClickListener(this);
    }

    /**
     * 显示商品超期锁定提示
     */
    private void showLockTip() {
        // Remaining lock times in seconds, matched by position to the placeholders in the tip
        // text.
        List<String> b2bLockTimeList = resultBean.getLeftB2BLockTimeList();
        int timeListSize = 0;
        if (GeneralUtils.isNotNullOrZeroSize(b2bLockTimeList)) {
            timeListSize = b2bLockTimeList.size();
        }
        // The tip text holds "HHMMSS" markers; the pieces between them are shown in grey, and
        // after piece i the i-th countdown is added in red. For example, "A HHMMSS B" with
        // ["3725"] shows "A ", then red "01:02:05", then " B". Trailing empty pieces are dropped
        // by split, so "AHHMMSS" still gets its countdown after "A".
        String tips = resultBean.getLeftB2BPayTipV2();
        // Any failure here, such as a null tip text or a time entry that cannot be parsed, hides
        // the tip view in the catch block.
        try {
            caigouTipText.setVisibility(View.VISIBLE);
            // Cleared first because the text below is built with append.
            caigouTipText.setText("");
            int num = -1;
            for (String txt : tips.split("HHMMSS")) {
                num++;
                SpannableString txtSpan = new SpannableString(txt);
                txtSpan.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R.color.pub_color_999999)),
                        0, txtSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                caigouTipText.append(txtSpan);
                // Keeps get() inside the list; placeholders beyond the list size get no countdown.
                if (num < timeListSize) {
                    // Empty time entries leave that position without a countdown.
                    if (GeneralUtils.isNotNullOrZeroLenght(b2bLockTimeList.get(num))) {
                        SpannableString urgeSpan = SpannableString.valueOf(formatCountdown(GeneralUtils
                                .getParseIntString(b2bLockTimeList.get(num))));
                        urgeSpan.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R.color.pub_color_FF3300)),
                                0, urgeSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        caigouTipText.append(urgeSpan);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SuningLog.e("orderItemBean.getLeftB2BPayMills()时间转换失败");
            caigouTipText.setVisibility(View.GONE);
        }
    }

    private void refreshViews() {
        // 显示商品超期锁定提示
        showLockTip();
        //配送
        PaymentValidateResult.ResultDataBean.OrderDelivery  orderDelivery = resultBean.getOrderDelivery();
        // The consignee block appears only when the result carries delivery data; the address
        // parts are joined without separators.
        if(GeneralUtils.isNotNull(orderDelivery)){
            consigneeLayout.setVisibility(View.VISIBLE);
            consigneeNameText.setText(orderDelivery.getReceiverName());
            consigneePhoneText.setText(orderDelivery.getReceiverPhone());
            consigneeAddressText.setText(orderDelivery.getProvinceName()+orderDelivery.getCityName()+orderDelivery.getDistrictName()+orderDelivery.getTownName()+orderDelivery.getBuyerAddress());
        }else {
            consigneeLayout.setVisibility(View.GONE);
        }

        //自付数据填充
            //商品信息
           if(GeneralUtils.isNotNullOrZeroSize(resultBean.getOrderItem())){
               // Copies the result's items into a new list that the expand click can later show in
               // full.
               allItems= new ArrayList<>();
               for (int i=0;i<resultBean.getOrderItem().size();i++){
                   allItems.add(resultBean.getOrderItem().get(i));
               }
           }
            // allItems stays null when the result has no items, and then both the list and the
            // expand row are hidden.
            if (GeneralUtils.isNotNullOrZeroSize(allItems)) {
                goodsListView.setVisibility(View.VISIBLE);
                displayedItems = new ArrayList<>();
                // With more than three items only the first three are shown and the expand row
                // appears; with five items the list shows three, then five after tapping expand.
                if(allItems.size()>3){
                    openGoodsLayout.setVisibility(View.VISIBLE);
                    for(int i=0;i<3;i++){
                        displayedItems.add(allItems.get(i));
                    }
                }else {
                    openGoodsLayout.setVisibility(View.GONE);
                    displayedItems.addAll(allItems);
                }
                payFinishAdapter = new MSTPayFinishAdapter(this,displayedItems);
                goodsListView.setAdapter(payFinishAdapter);
            }else {
                goodsListView.setVisibility(View.GONE);
                openGoodsLayout.setVisibility(View.GONE);
            }
            //支付金额
            if(resultBean!=null){
                // Money fields are shown as the currency string followed by a value formatted to
                // two decimals by MSTCommonUtil.
                payMoneyText.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(resultBean.getPayAmount()));
                //订单编号
                orderIdText.setText(resultBean.getOrderCode());
                //支付时间
                payTimeText.setText(resultBean.getPayTime());
                //收银员
                if(!TextUtils.isEmpty(resultBean.getCashierName())&&!TextUtils.isEmpty(resultBean.getCashierTelephone())) {
                    cashierText.setText(resultBean.getCashierName() + "(" + resultBean.getCashierTelephone() + ")");
                }
                //订单金额
                totalPriceText.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(resultBean.getOrderAmount()));
                //优惠金额
                preferentialPriceText.setText(getResources().getString(R.string.lsy_transaction_global_yuan)+MSTCommonUtil.getTwoDecimal(resultBean.getDiscountAmount()));
                //实收金额
                shouldPayText.setText(getResources().getString(R.string.lsy_transaction_global_yuan)+MSTCommonUtil.getTwoDecimal(resultBean.getPayAmount()));

                // Pay type "6" is the balance entry. Every other entry overwrites the self-paid
                // text and pay mode, so when there are several, the last non-balance entry is what
                // remains on screen.
                if(GeneralUtils.isNotNullOrZeroSize(resultBean.getPayInfo())){
                    //是否有余额
                    boolean isJxPay = false;
                    boolean ispayMethod = false;
                    for(PaymentValidateResult.ResultDataBean.PayInfoBean payInfoBean : resultBean.getPayInfo()){
                        // The balance row becomes visible for any type-6 entry, even one with a
                        // zero amount; isJxPay records whether the amount is above zero.
                        if("6".equals(payInfoBean.getPayType())){
                            isJxPay = GeneralUtils.getParseDoubleString(payInfoBean.getPayAmount())>0;
                            payWayJxLayout.setVisibility(View.VISIBLE);
                            payWayJxValueText.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(payInfoBean.getPayAmount()));
                        }else {
                            try {
                                // A pay type that is not an integer throws NumberFormatException,
                                // which is caught, so that entry simply leaves the views
                                // unchanged.
                                String payWay = MSTCommonUtil.showStringByPayState_(this, Integer.valueOf(payInfoBean.getPayType()));
                                ispayMethod = GeneralUtils.getParseDoubleString(payInfoBean.getPayAmount())>0;
                                payWayValueText.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(payInfoBean.getPayAmount()) + "(" + payWay + ")");
                                payModeText.setText(MSTCommonUtil.showStringByPayState_(this, Integer.valueOf(payInfoBean.getPayType())));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // With a positive balance amount the general pay-info row is hidden, and the
                    // self-paid row is shown only if the other method also paid more than zero.
                    // Without a balance, these layouts keep their layout-defined visibility.
                    if(isJxPay){
                        payWayJxLayout.setVisibility(View.VISIBLE);
                        //另一支付方式不为零
                        if(ispayMethod){
                            selfPaidPayWayLayout.setVisibility(View.VISIBLE);
                        }
                        payInfoLayout.setVisibility(View.GONE);
                    }
                }
            }
    }

    @Override
    public void onClick(View view) {
        // Expanding replaces the three shown items with all of them; because the adapter holds
        // displayedItems, notifying it redraws the full list.
        if (view.getId() == R.id.rl_open) {
            openGoodsLayout.setVisibility(View.GONE);
            displayedItems.clear();
            displayedItems.addAll(allItems);
            payFinishAdapter.notifyDataSetChanged();
        }else if(view.getId()==printTicketText.getId()){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_SUCCESS_WAN_CHENG);
            //热敏补打
            printOrder(1,orderDetailBean);
        }else if(view.getId()==continueBillingText.getId()){
            // Both buttons log the same statistics event; this one then navigates to the POS home
            // screen.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_SUCCESS_WAN_CHENG);
            new SuningIntent(this).toPosHome(this);
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Page identifier string used by the statistics tooling for this screen.
        return "pageid:lsypos00088_pgcate:10009_pgtitle:\u652f\u4ed8\u6210\u529f\u9875\u9762_lsyshopid_roleid";
    }
}
