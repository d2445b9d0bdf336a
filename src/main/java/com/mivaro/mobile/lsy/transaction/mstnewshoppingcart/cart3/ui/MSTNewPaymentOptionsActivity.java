/*
 * Lets a cashier pick a payment method for an order and then opens the matching payment screen.
 * onCreate finds the views and reads the order code, price and countdown from the launching
 * intent. It then asks the presenter for order details, which may pop a notice dialog for some
 * order types. Each onResume reloads the payment-type list into the adapter. Tapping an open row
 * sets selectedPayType, and the pay button routes on that type's trade code to cash collection,
 * scan pay or union pay. The pay button's enabled state follows the SYMK preference; back actions
 * lead to the POS home.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.MSTPayBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.bean.PaymentInfo;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.CountDownTextView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter.MSTPayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.MSTShopCart3View;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.adapter.MobilePayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy.MSTNewPayCashierProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy.MSTPayCommonProxyPresenter;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式选择
 *
 */
public class MSTNewPaymentOptionsActivity extends MSTPayBaseActivity<MSTNewPayCashierProxyPresenter> implements MSTShopCart3View, View.OnClickListener, AdapterView.OnItemClickListener {
    private TextView receivableValueView;
    private TextView continueBillingView, goToPayView;
    private CountDownTextView countDownView;

    private ListView payWayListView;
    /**
     * Last list delivered by the presenter; onItemClick indexes into it by row position, so it
     * must match what the adapter shows.
     */
    private List<MobilePayType.PayType> payTypes;
    private MSTPayWayAdapter payWayAdapter;
    /**
     * Set by onItemClick or re-derived after each reload; null means nothing is chosen, and then
     * the pay button does nothing.
     */
    private MobilePayType.PayType selectedPayType;
    /**
     * Filled from the intent in initData and sent along to the order-detail query and to every
     * payment screen opened from here.
     */
    private String orderCode = "";
    private String price = "";

    private LinearLayout noDataLayout;

    /**
     * Must run after initView because it writes into countDownView and receivableValueView. The
     * countdown starts from the remaining-time string and tip text from the intent. The receivable
     * label is filled only when a non-empty price was passed.
     */
    private void initData() {
        orderCode = getIntent().getStringExtra("order_code");

        String remainTimeTip = getIntent().getStringExtra("remainTimeTip");
        String remainTime = getIntent().getStringExtra("remainTime");
        countDownView.setSecond(remainTime).setOriginStringTxt(remainTimeTip).start();

        price = getIntent().getStringExtra("price");
        if (GeneralUtils.isNotNullOrZeroLenght(price)) {
            receivableValueView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(price)));
        }

        // Relies on orderCode being set above, since the query sends it together with the store
        // ID.
        queryOrderDetail();
    }

    /**
     * Looks up the views and installs the adapter. The pay button starts blue and enabled only
     * when the SYMK preference equals "1", and grey and disabled otherwise.
     */
    private void initView() {
        receivableValueView = findViewById(R.id.tv_receivable_value);
        continueBillingView = findViewById(R.id.tv_continue_billing);
        countDownView = findViewById(R.id.tv_pay_tip);
        goToPayView = findViewById(R.id.tv_go_to_pay);
        payWayListView = findViewById(R.id.lv_pay_way);
        noDataLayout = findViewById(R.id.ll_no_data);

        TextView paywai_bulu_tip = findViewById(R.id.pay_way_bulu_tip);//支付方式 补录
        payWayAdapter = new MobilePayWayAdapter(this);
        payWayListView.setAdapter((MobilePayWayAdapter) payWayAdapter);

        if ("1".equals(getPaySwitchValue())) {
            goToPayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_12px_3377ff));
            goToPayView.setEnabled(true);
        } else {
            goToPayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_12px_d8d8d8));
            goToPayView.setEnabled(false);
        }
    }


    /**
     * Returns the stored SYMK value, or an empty string when unset, which every caller treats the
     * same as any value other than "1".
     */
    private String getPaySwitchValue() {
        return SuningSP.getInstance().getPreferencesVal("SYMK", "");
    }

    /**
     * Opens cash collection with the order code, price and the selected type's voucher-number
     * flag.
     */
    private void startCashCollection(String showOutVoucherNoFlag) {
        Intent intent = new Intent(this, MSTCashCollectionActivity.class);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("price", price);
        intent.putExtra("showOutVoucherNoFlag",showOutVoucherNoFlag);
        startActivity(intent);
    }

    /**
     * Builds a one-entry online payment request for the current store and order, using pay type
     * code EPP1000 and the full price as the amount, then hands it to SuningIntent.toScanPay. Both
     * the BSCANC and the EPP1000 trade codes arrive here.
     */
    private void startScanPay() {
        PayOnlineParams onlineParams = new PayOnlineParams();
        onlineParams.setStoreCode(MSTCommonUtil.getStoreID());
        onlineParams.setOrderCode(orderCode);
        onlineParams.setTradeOriginal("UNIONPOS");

        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setPayTypeCode("EPP1000");
        paymentInfo.setTradeAmount(price);
        List<PaymentInfo> paymentInfoList = new ArrayList<>();
        paymentInfoList.add(paymentInfo);
        onlineParams.setPaymentInfos(paymentInfoList);

        SuningIntent intent = new SuningIntent(this);
        intent.toScanPay(onlineParams);
    }

    /**
     * Shows a notice that cloud-warehouse goods need the owner to pay freight from the to-do list
     * before shipping. No title is passed, so the dialog uses its default.
     */
    private void showDialog() {
        MSTTipsDialog dialog = new MSTTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tips_content", "云仓商品在支付后需老板到“待办事项----云仓待发货”中支付运费发货");
        bundle.putString("tips_confirm", "我知道了");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), MSTTipsDialog.class.getSimpleName());
    }

    /**
     * Called with the selected trade code, so only a code matching one of these cases logs an
     * event; any other code logs nothing.
     */
    private void statisticsEvent(String payTypeCode) {
        switch (payTypeCode) {
            case "1"://现金交易
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PAY_METHOD_ITEM_CASH_CLICK);
                break;
            case "2"://支付宝
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_ALI_PAY);
                break;
            case "4"://刷卡
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_BANKCARD_PAY);
                break;
            case "5"://微信支付
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_WX_PAY);
                break;
            case "BSCANC"://银联交易
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_UP_SCAN_PAY);
                break;
            case "-1"://补录
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_BULU);
                break;

        }
    }

    /**
     * Opens ScanPayActivity with the order code and price; onClick uses it for the UNIONPAY trade
     * code.
     */
    private void startScanPayPage() {
        Intent intent = new Intent(this, ScanPayActivity.class);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("price", price);
        startActivity(intent);
    }

    private void bindClickListeners() {
        continueBillingView.setOnClickListener(this);
        goToPayView.setOnClickListener(this);
        payWayListView.setOnItemClickListener(this);
    }

    /**
     * Registers the callback before sending the query so the response has a handler. Does nothing
     * when there is no presenter.
     */
    private void queryOrderDetail() {
        if (mPresenter != null) {
            mPresenter.setQueryInfoCallback(new MSTPayCommonProxyPresenter.QueryOrderDetailBasicInfoCallback() {
                @Override
                public void onGet(OrderDetailBasicInfoBean.DataBean dataBean) {
                    boolean isSpecialShop = false;
                    // A single item of order type 2, 4 or 5 is enough, and the dialog is shown at
                    // most once after the loop; for example, items of types 1 and 4 give one
                    // dialog.
                    for (OrderDetailBasicInfoBean.DataBean.OrderItemListBean bean : dataBean.getOrderItemList()) {
                        if ("2".equals(bean.getOrderType()) || "4".equals(bean.getOrderType()) || "5".equals(bean.getOrderType())) {
                            isSpecialShop = true;
                        }
                    }
                    if (isSpecialShop) {
                        showDialog();
                    }

                }

                // A failed lookup leaves the screen unchanged and shows no notice.
                @Override
                public void onFail() {

                }
            });

            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
            params.add(new BasicNameValuePair("orderCode", orderCode));

            mPresenter.queryOrderDetailBasicInfo(params);
        }
    }


    /**
     * Called from each onResume, so returning from a payment screen refreshes the list. A
     * non-empty result fills the adapter and re-applies the SYMK rule to the pay button. An empty
     * or failed result hides the prompt, shows the empty layout and disables the button.
     */
    private void loadPayTypes() {
        if (mPresenter != null) {
            mPresenter.setGetPayTypeListCallback(new MSTPayCommonProxyPresenter.GetPayTypeListCallback() {
                @Override
                public void onGet(List<MobilePayType.PayType> types) {
                    payTypes = types;
                    if (GeneralUtils.isNotNullOrZeroSize(payTypes)) {
                        payWayAdapter.updateShowList(payTypes);
                        noDataLayout.setVisibility(View.GONE);

                        if ("1".equals(getPaySwitchValue())) {
                            goToPayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_12px_3377ff));
                            goToPayView.setEnabled(true);
                        } else {
                            goToPayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_12px_d8d8d8));
                            goToPayView.setEnabled(false);
                        }

                        // This keeps the adapter's selection only if it still fits the reloaded
                        // list. For example, position 3 with a new list of 3 items is out of
                        // range, so selectedPayType is cleared.
                        if (payWayAdapter.getSelectPosition() > -1 && payWayAdapter.getSelectPosition() < payTypes.size()) {
                            selectedPayType = payTypes.get(payWayAdapter.getSelectPosition());
                        } else {
                            selectedPayType = null;
                        }
                    } else {
                        // Empty list: ends in the same state as onFail below.
                        findViewById(R.id.tv_choose_please).setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        goToPayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_12px_d8d8d8));
                        goToPayView.setEnabled(false);
                    }
                }

                @Override
                public void onFail() {
                    findViewById(R.id.tv_choose_please).setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    goToPayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_12px_d8d8d8));
                    goToPayView.setEnabled(false);
                }
            });

            mPresenter.queryPayTypeList(MSTCommonUtil.getStoreID());
        }
    }

    /**
     * Back-key confirmation. The first button only logs a statistic and keeps the user on this
     * page; the second logs and goes to the POS home.
     */
    private void showQuitDialog() {
        displayDialog(
                "", getString(R.string.lsy_transaction_confirm_departure_payment_page)
                , getString(R.string.lsy_transaction_think_about_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.QUIT_PAY_LET_ME_SEE);
                    }
                }, getString(R.string.lsy_transaction_cruel_exit), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_QUIT_PAY);
                        SuningIntent intent = new SuningIntent(MSTNewPaymentOptionsActivity.this);
                        intent.toPosHome(MSTNewPaymentOptionsActivity.this);
                    }
                }
        );
    }

    /**
     * Opens ScanUnionPayActivity with type "01" and the selected trade code; onClick only calls it
     * after checking that selectedPayType is set.
     */
    private void startUnionPayPage() {
        Intent intent = new Intent(this, ScanUnionPayActivity.class);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("price", price);
        intent.putExtra("type", "01");
        intent.putExtra("tradeCode", selectedPayType.getTradeCode());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter's bank-result handler, whatever the request
        // code.
        mPresenter.handleBankResult(requestCode, resultCode, data);
    }

    /**
     * Continue billing returns to the POS home. Go to pay does nothing without a selection. With
     * an open type it routes by trade code, and an unmatched code does nothing. For a closed type,
     * only BSCANC shows a notice.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_continue_billing) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_CONTINUE_PAY);
            SuningIntent intent = new SuningIntent(this);
            intent.toPosHome(this);
        } else if (v.getId() == R.id.tv_go_to_pay) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_GO_TO_PAY);
            if (selectedPayType != null) {
                if (selectedPayType.isSwitchOpen()) {
                    if ("BSCANC".equals(selectedPayType.getTradeCode())) {
                        startScanPay();
                    } else if ("CASH".equals(selectedPayType.getTradeCode())) {
                        startCashCollection(selectedPayType.getShowOutVoucherNoFlag());
                    } else if ("EPP1000".equals(selectedPayType.getTradeCode())) {
                        startScanPay();
                    } else if ("UNIONPAY".equals(selectedPayType.getTradeCode())) {
                        startScanPayPage();
                    } else if ("CHINAUMS".equals(selectedPayType.getTradeCode()) || "CHINAUMSOPP".equals(selectedPayType.getTradeCode())) {
                        startUnionPayPage();
                    }
                } else {
                    if ("BSCANC".equals(selectedPayType.getTradeCode())) {
                        // Tells the cashier that scan pay is not enabled for this store and where
                        // a manager can turn it on.
                        displayAlertMessag("当前店铺尚未开通扫码付业务，请至收银台收款\n可联系店长在零售云管家-工作台-收银配置中开启银联扫码付", "我知道了");
                    }
                }
            }
        }
    }

    /**
     * Order matters here. initView must come before initData, which writes into the views and
     * fires the order-detail query, and listeners are bound last. Payment types are not loaded
     * here but in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_activity_mstpayment_options, true);
        setHeaderTitle(R.string.lsy_transaction_pay);
        setSatelliteMenuVisible(false);
        initBar(true);
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * The header back arrow goes straight to the POS home, without the quit dialog that the
     * hardware back key shows.
     */
    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningIntent intent = new SuningIntent(MSTNewPaymentOptionsActivity.this);
                intent.toPosHome(MSTNewPaymentOptionsActivity.this);
            }
        });
    }

    /**
     * Stops the countdown when the activity is destroyed; the null check covers a destroy before
     * initView ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownView) {
            countDownView.stop();
        }
    }

    /**
     * Rows whose switch is closed cannot be selected. Otherwise the adapter highlights the row,
     * and the selection is stored and logged. The pay button is then enabled only if SYMK is "1";
     * this method never disables it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!payTypes.get(position).isSwitchOpen()) {
            return;
        }
        payWayAdapter.updateShowPayWaySelect(position);
        selectedPayType = payTypes.get(position);
        statisticsEvent(selectedPayType.getTradeCode());

        if ("1".equals(getPaySwitchValue())) {
            goToPayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_12px_3377ff));
            goToPayView.setEnabled(true);
        }
    }

    /**
     * The back key opens the quit dialog instead of closing the page; every key returns false
     * without reaching the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog();
            return false;
        }
        return false;
    }

    /**
     * Left empty: this screen shows its empty state from the loadPayTypes callbacks rather than
     * from these view callbacks.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPayTypes();
    }

    /**
     * Closes this page when a refresh event of type 1114 arrives; other types are ignored.
     */
    public void onSuningEvent(PosOrderRefreshEvent posOrderRefreshEvent) {
        if (1114 == posOrderRefreshEvent.getType()) {
            finish();
        }
    }

    @Override
    protected MSTNewPayCashierProxyPresenter onCreatePresenter() {
        // Passes this activity as both constructor arguments.
        return new MSTNewPayCashierProxyPresenter(this, this);
    }

    @Override
    public String getStatisticsTitle() {
        // Joins fixed page id, category and title parts into the tag used for page statistics.
        String ref = "pageid:" + "AlzsGnaAAa" + "_pgcate:" + "10006" + "_pgtitle:三合一开单完成_" + "lsyshopid_roleid";
        return ref;
    }
}
