/*
 * Shows the result screen after a scan payment. onCreate finds the views, then reads the order
 * code and the real-pay and change amounts from the intent. It fires three presenter requests: the
 * success-page details, the QR image and the basic order detail. Each result comes back through
 * its own view callback, in no fixed order. The details fill the amounts, item list and pay
 * method; the QR URL loads into the image. If any order item has type 2, 4 or 5, a tips dialog
 * opens; its confirm either routes to a delivery page or fetches a WeChat code shown in a copy
 * dialog.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTCopyWxCodeDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.MSTTipsDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PayInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PaySuccessDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PaySuccessItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.custom.MSTTextView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.presenter.MSTPaySuccessPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.view.MSTIRequestMSTPaySuccessView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTScanPayFinishAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 扫码支付成功页面 </p>
 */
public class MSTScanPaySuccessActivity extends SuningLsyBaseActivity<MSTPaySuccessPresenter, MSTIRequestMSTPaySuccessView> implements MSTIRequestMSTPaySuccessView, View.OnClickListener {
    private TextView titleView;
    private TextView payMoneyView;
    private PSCCustomListView goodsListView;
    private RelativeLayout openLayout;
    private TextView orderIdView;
    private TextView mobileView;
    private TextView payTimeView;
    private TextView cashierView;
    private TextView totalPriceView;
    private TextView preferentialPriceView;
    private TextView shouldPayView;
    private RelativeLayout selfPaidPayWayLayout;
    private RelativeLayout payWayValueLayout;
    private AppCompatButton continueBillingButton;


    /**
     * The adapter is built over displayItems, and expanding refills that same list in place before
     * notifying, so the reference must not be replaced after the adapter is created; orderItems
     * keeps the full server list.
     */
    private MSTScanPayFinishAdapter finishAdapter;
    private List<PaySuccessItemBean> displayItems;
    private List<PaySuccessItemBean> orderItems;


    private TextView payModeView;
    private MSTTextView caigouTipView;
    /**
     * Read from the intent and sent with every request and the delivery-page bundle; it stays null
     * if the extra is missing.
     */
    private String orderCode;
    private ImageView qrImageView;
    private TextView realPayView;
    private TextView payBackView;

    public static final String REAL_PAY = "REAL_PAY";
    public static final String PAY_BACK = "PAY_BACK";
    public static final String STORE_NAME = "store_name";
    public static final String ORDER_CODE = "orderCode";
    public static final String PAY_RESULT = "pay_result";

    /**
     * realPay stays raw and is formatted only when the details bind; payBack is shown exactly as
     * passed.
     */
    String realPay, payBack;
    /**
     * Kept so the receipt button can read the order code; it is null until the details callback
     * arrives, and receipt clicks do nothing until then.
     */
    private PaySuccessDetailBean detailBean;

    private void initData() {
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra(ORDER_CODE);
            realPay = getIntent().getStringExtra(REAL_PAY);
            payBack = getIntent().getStringExtra(PAY_BACK);
        }
        // Missing or empty change falls back to a zero amount, so the change line is never blank.
        if (payBack == null || TextUtils.isEmpty(payBack)) {
            payBack = "¥0.00";
        }
        // The three requests run independently and their callbacks may return in any order, so
        // each callback touches only its own views.
        presenter.queryPaySuccessfulPage(orderCode);
        presenter.getQr(orderCode);
        requestOrderDetail();
    }

    private void initView() {
        titleView = findViewById(R.id.tv_title);
        titleView.setText(getResources().getString(R.string.lsy_transaction_receivables_success));
        payMoneyView = findViewById(R.id.tv_pay_money);
        goodsListView = findViewById(R.id.psclv_goods);
        openLayout = findViewById(R.id.rl_open);
        orderIdView = findViewById(R.id.tv_orderid);
        mobileView = findViewById(R.id.tv_mobile);
        payTimeView = findViewById(R.id.tv_pay_time);
        cashierView = findViewById(R.id.tv_cashier);
        totalPriceView = findViewById(R.id.tv_total_price);
        preferentialPriceView = findViewById(R.id.tv_preferential_price);
        shouldPayView = findViewById(R.id.tv_should_pay);
        selfPaidPayWayLayout = findViewById(R.id.rl_self_paid_pay_way);
        payWayValueLayout = findViewById(R.id.rl_pay_way_jx_value);
        continueBillingButton = findViewById(R.id.tv_continue_billing);

        RelativeLayout payInfoLayout = findViewById(R.id.rl_order_detail_payinfo);
        payModeView = findViewById(R.id.tv_order_detail_pay_mode);
        caigouTipView = findViewById(R.id.tv_pay_caigou_order_tip);
        qrImageView = findViewById(R.id.iv_qr);
        realPayView = findViewById(R.id.tv_real_pay);
        payBackView = findViewById(R.id.tv_pay_back);

        // The expand row becomes visible only after bind finds more than three items, so its click
        // always finds the adapter and both lists set.
        openLayout.setOnClickListener(this);
        continueBillingButton.setOnClickListener(this);
        findViewById(R.id.receipt_submit_btn).setOnClickListener(this);
    }

    /**
     * 绑定页面数据
     *
     * @param detailBean 数据 bean
     */
    private void bindPaySuccessDetail(PaySuccessDetailBean detailBean) {
        this.detailBean = detailBean;
        // With no items, the goods list and the expand row are both hidden and no adapter is
        // created.
        if (GeneralUtils.isNotNullOrZeroSize(detailBean.getOrderItemList())) {
            orderItems = detailBean.getOrderItemList();
            goodsListView.setVisibility(View.VISIBLE);
            displayItems = new ArrayList<>();
            // Only the first three items are shown at first; for example, 5 items show 3 plus the
            // expand row, and a tap adds the other 2. With 3 or fewer, all are shown and the row
            // stays hidden.
            if (orderItems.size() > 3) {
                openLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < 3; i++) {
                    displayItems.add(orderItems.get(i));
                }
            } else {
                openLayout.setVisibility(View.GONE);
                displayItems.addAll(orderItems);
            }
            finishAdapter = new MSTScanPayFinishAdapter(this, displayItems);
            goodsListView.setAdapter(finishAdapter);
        } else {
            goodsListView.setVisibility(View.GONE);
            openLayout.setVisibility(View.GONE);
        }
        // Each amount is the currency string resource followed by the value formatted by
        // getTwoDecimal.
        payMoneyView.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(detailBean.getPaidAmount()));
        orderIdView.setText(detailBean.getOrderCode());
        payTimeView.setText(detailBean.getPaidTime());
        // The cashier line is filled only when both name and phone are non-empty; otherwise the
        // view keeps its layout text.
        if (!TextUtils.isEmpty(detailBean.getCashierName()) && !TextUtils.isEmpty(detailBean.getCashierPhone())) {
            cashierView.setText(detailBean.getCashierName() + "(" + detailBean.getCashierPhone() + ")");
        }
        totalPriceView.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(detailBean.getTotalAmount()));
        preferentialPriceView.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(detailBean.getDiscountAmount()));
        shouldPayView.setText(getResources().getString(R.string.lsy_transaction_global_yuan) + MSTCommonUtil.getTwoDecimal(detailBean.getPayAmount()));
        List<PayInfoBean> payInfoList = detailBean.getPayInfoList();
        if (GeneralUtils.isNotNullOrZeroSize(payInfoList)) {
            // Only the first pay-info entry decides the pay mode display.
            PayInfoBean payInfoBean = payInfoList.get(0);
            // Pay type "4" hides both pay-way layouts; type "1" sets the cash reminder text. The
            // mode text is set for every type.
            if ("4".equals(payInfoBean.getPayType())) {
                payWayValueLayout.setVisibility(View.GONE);
                selfPaidPayWayLayout.setVisibility(View.GONE);
            }
            if ("1".equals(payInfoBean.getPayType())) {
                caigouTipView.setText("请尽快将现金交付收银台");
            }
            payModeView.setText(payInfoBean.getPayTypeText());
        }
        // The real-pay figure comes from the intent, not from the details bean, and is inserted
        // into the refund-money format string.
        realPayView.setText(getString(R.string.lsy_transaction_refund_money, MSTCommonUtil.getTwoDecimal(realPay)));
        payBackView.setText(payBack);
        mobileView.setText(detailBean.getBuyerPhone());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Back goes to the home screen and returns true to consume the key.
        new SuningIntent(MSTScanPaySuccessActivity.this).toHome(MSTScanPaySuccessActivity.this);
        return true;
    }


    @Override
    public void getPaySuccessDetailFailed(BaseRespBean baseRespBean) {
        // On failure only the server message is shown; the views keep their layout defaults.
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getPaySuccessDetailSuccess(PaySuccessDetailBean paySuccessDetailBean) {
        bindPaySuccessDetail(paySuccessDetailBean);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";
    }

    @Override
    public void getQrSuccess(String qrUrl) {
        // The image loader fetches the QR URL into qrImageView.
        ImageLoaderUtil.getInstance().displayImage(this, qrUrl, qrImageView);
    }

    @Override
    public MSTPaySuccessPresenter createPresenter() {
        return new MSTPaySuccessPresenter(MSTScanPaySuccessActivity.this, this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onClick(View v) {
        // Expanding hides the row, refills the adapter's own list with every item and notifies it,
        // so all items appear without creating a new adapter.
        if (v.getId() == R.id.rl_open) {
            openLayout.setVisibility(View.GONE);
            displayItems.clear();
            displayItems.addAll(orderItems);
            finishAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_print_ticket) {
            // 打印小票：无操作
        } else if (v.getId() == R.id.tv_continue_billing) {
            // Goes to the POS home and records the completion click event.
            new SuningIntent(this).toPosHome(this);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_SUCCESS_WAN_CHENG);
        } else if (v.getId() == R.id.receipt_submit_btn && GeneralUtils.isNotNull(detailBean)) {
            Bundle mBundle = new Bundle();
            mBundle.putString("order_code", detailBean.getOrderCode());
            mBundle.putString("store_code", AddressUtil.getCurrentStoreInfo().getStoreCode());
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "3301", mBundle);
        }
    }


    private boolean isBoss() {
        // True only when the role code is non-null and contains the text "null"; both the dialog
        // label and the confirm action depend on this.
        return getPSCUserService().getRoleCode() != null && getPSCUserService().getRoleCode().contains("null");
    }


    /**
     * Sends the store and order codes; the result arrives in getWeChatWordsSuccess.
     */
    private void requestWeChatWords() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("orderCode", orderCode));
        presenter.getWeChatWords(params);
    }

    /**
     * The same role check as the label, so the action always matches the button text.
     */
    private void dispatchConfirmAction() {
        if (isBoss()) {
            openDeliveryPage();
        } else {
            requestWeChatWords();
        }
    }

    private void showDialog() {
        // The confirm label is chosen by the same role check that dispatchConfirmAction uses
        // later.
        String confirmContent = isBoss() ? "去支付运费发货" : "发微信通知老板";

        MSTTipsDialog mstTipsDialog = new MSTTipsDialog();

        Bundle contentBundle = new Bundle();
        contentBundle.putString("tips_content", "云仓商品在支付后需老板到“待办事项----云仓待发货”中支付运费发货");
        contentBundle.putString("tips_confirm", confirmContent);

        mstTipsDialog.setArguments(contentBundle);

        mstTipsDialog.show(getSupportFragmentManager(), MSTTipsDialog.class.getSimpleName());
        // The confirm listener is attached after show and points at dispatchConfirmAction.
        mstTipsDialog.setConfirmListener(this::dispatchConfirmAction);

    }

    private void requestOrderDetail() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("orderCode", orderCode));
        presenter.queryOrderDetailBasicInfo(params);
    }

    @Override
    public void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean dataBean) {
        // Scans every item; one item with order type 2, 4 or 5 is enough, and the dialog is shown
        // at most once per callback.
        boolean isHaveCloud = false;
        List<OrderDetailBasicInfoBean.DataBean.OrderItemListBean> orderItemList1 = dataBean.getOrderItemList();
        for (OrderDetailBasicInfoBean.DataBean.OrderItemListBean orderItemListBean : orderItemList1) {
            if ("2".equals(orderItemListBean.getOrderType()) || "4".equals(orderItemListBean.getOrderType()) || "5".equals(orderItemListBean.getOrderType())) {
                isHaveCloud = true;
            }
        }
        if (isHaveCloud) {
            showDialog();
        }
    }

    private void openDeliveryPage() {
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ORDER_NO", orderCode);
        // Routes to page "2057" with the order number, then finishes this screen.
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2057", bundle);
        finish();
    }

    @Override
    public void getOrderDetailSuccess(NewOrderDetailBean newOrderDetailBean) {

    }

    private void showWeChatCodeDialog(String weChatCode) {
        // An empty code shows a toast instead of the copy dialog.
        if (!TextUtils.isEmpty(weChatCode)) {
            MSTCopyWxCodeDialog mstCopyWxCodeDialog = new MSTCopyWxCodeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("WX_CODE", weChatCode);
            mstCopyWxCodeDialog.setArguments(bundle);
            mstCopyWxCodeDialog.show(getSupportFragmentManager(), MSTCopyWxCodeDialog.class.getSimpleName());
        } else {
            ToastUtil.showMessage("口令为空");
        }
    }

    @Override
    public void getWeChatWordsSuccess(String code) {
        showWeChatCodeDialog(code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because the request callbacks write into the views it
        // finds.
        setContentView(R.layout.lsy_transaction_activity_mst_scan_pay_success, true);
        initBar(true);
        setHeaderBackVisible(false);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
