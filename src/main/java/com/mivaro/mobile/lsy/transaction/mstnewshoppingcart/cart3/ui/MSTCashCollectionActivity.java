/*
 * Collects a cash payment for one order. The cashier types the amount received, the change is
 * recomputed on every edit, and tapping save sends a CASH payment through the presenter. Orders of
 * type "02" go through submitCash and end by returning a payState result to the caller; other
 * orders go through submitUnionPay and open the success screen. Once the presenter reports a
 * serial number through loopResult, loopHandler polls every 3 seconds, and the looping flag keeps
 * one query in flight at a time. Polling stops at goToSuccessPage, at loopFailed or after the tick
 * limit.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.bean.PaymentInfo;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ClearEditText;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter.MSTCashCollectionPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.PriceInputFilter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.LoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayOnlineResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTScanPaySuccessActivity;
import com.mivaro.mobile.util.SuningTextUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金收款
 */
public class MSTCashCollectionActivity extends SuningLsyBaseActivity<MSTCashCollectionPresenter, IMSTPayOnlineContract.PayOnlineView> implements View.OnClickListener, IMSTPayOnlineContract.PayOnlineView {
    /**
     * 服务单订单类型
     */
    public static final String TYPE_ORDER_REPAIR = "02";

    /**
     * 保存
     */
    private TextView saveView;


    /**
     * Both values come from intent extras in initData. price is the amount due as a string: it is
     * sent as the trade amount and subtracted from the typed amount in updateChangeAmount.
     */
    private String orderCode, price;
    /**
     * 应收
     */
    private TextView shouldGetView;
    /**
     * 找零
     */
    private TextView payBackView;
    /**
     * 实收
     */
    private ClearEditText amountEditText;

    /**
     * 外部凭证号
     */
    private ConstraintLayout posReferenceNoGroup;
    /**
     * Read only by submitUnionPay, as the outside voucher number. Its group is visible only when
     * the showOutVoucherNoFlag extra equals "1".
     */
    private AppCompatEditText posReferenceNoValue;

    /**
     * 支付流水号，用于轮询支付结果
     */
    private String serialNo;
    /**
     * 找零金额
     */
    private double changeAmount;

    /**
     * Counts handler ticks since polling began. It is reset to 0 on timeout and in loopFailed, but
     * goToSuccessPage does not reset it.
     */
    private int loopCount = 0;
    // 主要作为标志位，查回结果后才开始下一次轮询。
    private boolean looping = false;

    private InputFilter[] filters = {new PriceInputFilter(9)};
    /**
     * 订单类型
     */
    private String orderType = "";

    private String outVoucherFlag = "";
    /**
     * Sent only by submitCash, as the origin system of the request.
     */
    private String oriSys = "SDIPCSC";

    @Override
    public MSTCashCollectionPresenter createPresenter() {
        return new MSTCashCollectionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_mst_cash_collection, true);
        setHeaderTitle("现金收款");
        setSatelliteMenuVisible(false);
        initBar(true);
        // initView must run before initData, because initData writes the hint, the amount due and
        // the voucher group visibility into views that initView looks up.
        initView();
        initData();
    }

    private void initData() {
        orderCode = getIntent().getStringExtra("order_code");
        price = getIntent().getStringExtra("price");
        orderType = getIntent().getStringExtra("type");
        outVoucherFlag = getIntent().getStringExtra("showOutVoucherNoFlag");
        amountEditText.setHint(price);
        shouldGetView.setText(getString(R.string.lsy_transaction_refund_money, price));
        posReferenceNoGroup.setVisibility(TextUtils.equals("1", outVoucherFlag) ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setOnClickListener(this);
        saveView.setEnabled(true);
        shouldGetView = (TextView) findViewById(R.id.tv_should_get);
        payBackView = (TextView) findViewById(R.id.tv_pay_back);
        amountEditText = (ClearEditText) findViewById(R.id.edit_amount);
        posReferenceNoGroup = findViewById(R.id.pos_reference_no_group);
        posReferenceNoValue = findViewById(R.id.pos_reference_no_value);
        amountEditText.setFilters(filters);
        setListeners();
        // Runs while the amount field is still empty, so the else branch shows 0.0 change without
        // parsing price, which is still null at this point.
        updateChangeAmount();
    }

    private void setListeners() {
        amountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CASH_COLLECTION_EDIT_CLICK);
                }
            }
        });
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateChangeAmount();
            }
        });
    }

    @Override
    protected boolean onBackKeyPressed() {
        // For "02" orders the back key returns payState "2" to the caller and is consumed, so the
        // default handling is skipped.
        if (TYPE_ORDER_REPAIR.equals(orderType)) {
            finishWithPayState("2");
            return true;
        }
        return super.onBackKeyPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // For "02" orders the caller is also handed payState "2" after the default back handling
        // has run.
        if (TYPE_ORDER_REPAIR.equals(orderType)) {
            finishWithPayState("2");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CASH_COLLECTION_COMMIT_CLICK);
            // The order type from the intent picks which request is built; only "02" orders take
            // the submitCash path.
            if (TYPE_ORDER_REPAIR.equals(orderType)) {
                submitCash();
            } else {
                submitUnionPay();
            }
        }
    }

    private void submitUnionPay() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
        amountEditText.clearFocus();

        // A negative change means less was received than is due. For example, price "50" with "30"
        // typed gives -20, and submission stops. An empty field sets changeAmount to 0, so it
        // passes.
        if (changeAmount < 0) {
            ToastUtil.showMessage("收款金额不能小于应收金额哦~");
            return;
        }

        PayOnlineParams onlineParams = new PayOnlineParams();
        onlineParams.setStoreCode(MSTCommonUtil.getStoreID());
        onlineParams.setOrderCode(orderCode);
        onlineParams.setTradeOriginal("UNIONPOS");
        String refrenceNo = posReferenceNoValue.getText().toString().trim();
        onlineParams.setOutVoucherNo(refrenceNo == null ? "" : refrenceNo);

        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setPayTypeCode("CASH");
        // The trade amount is always the amount due, not the typed amount. The typed value only
        // feeds the change check and the REAL_PAY extra.
        paymentInfo.setTradeAmount(price);

        List<PaymentInfo> list = new ArrayList<>();
        list.add(paymentInfo);
        onlineParams.setPaymentInfos(list);

        presenter.payOnline(onlineParams);
    }

    private void submitCash() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
        amountEditText.clearFocus();

        if (changeAmount < 0) {
            ToastUtil.showMessage("收款金额不能小于应收金额哦~");
            return;
        }

        PayOnlineParams onlineParams = new PayOnlineParams();
        onlineParams.setStoreCode(MSTCommonUtil.getStoreID());
        onlineParams.setOrderCode(orderCode);
        // Unlike submitUnionPay, this request adds the origin system and the order type and
        // carries no outside voucher number.
        onlineParams.setTradeOriginal("SDIPCSC");
        onlineParams.setOriSys(oriSys);
        onlineParams.setOrderOriType(orderType);

        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setPayTypeCode("CASH");
        paymentInfo.setTradeAmount(price);

        List<PaymentInfo> list = new ArrayList<>();
        list.add(paymentInfo);
        onlineParams.setPaymentInfos(list);

        presenter.payOnline(onlineParams);
    }

    /**
     * Hands the caller "1" after a successful payment or "2" when the user backs out of an "02"
     * order, then closes.
     */
    private void finishWithPayState(String state) {
        Intent data = new Intent();
        data.putExtra("payState", state);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_submit_failed));
    }

    @Override
    public void getPayResultFailed(PayOnlineResult payOnlineResult) {
        // Failure of the initial payment request: the loading view is hidden and the server
        // message is shown. No polling has started at this point.
        hideLoadingView();
        PSCNetBackUtils.showFailedMessage(payOnlineResult);
    }

    @Override
    public void getPayResultFailed(String code, String info) {
        hideLoadingView();
        PSCNetBackUtils.showFailedMessage(code, info);
    }

    @Override
    public void keepLoop() {
        // Clearing the flag lets the next handler tick send another query. The ticks themselves
        // keep being scheduled regardless.
        looping = false;
    }

    @Override
    public void goToSuccessPage() {
        // Drops any pending tick so that no further query follows a confirmed payment.
        loopHandler.removeCallbacksAndMessages(null);
        looping = false;
        // "02" orders only return a result to the caller. Other orders post a refresh event and
        // open the success screen with the amounts shown here.
        if (TYPE_ORDER_REPAIR.equals(orderType)) {
            finishWithPayState("1");
        } else {
            ToastUtil.showMessage("支付成功");
            EventBusProvider.postEvent(new PosOrderRefreshEvent(1114));
            Intent intent = new Intent(MSTCashCollectionActivity.this, MSTScanPaySuccessActivity.class);
            intent.putExtra("orderCode", orderCode);
            intent.putExtra("store_name", MSTCommonUtil.getCurrentStoreInfo().getStoreName());
            // Falls back to the amount due when nothing was typed, which matches the hint set in
            // initData.
            if (GeneralUtils.isNotNullOrZeroLenght(amountEditText.getText().toString())) {
                intent.putExtra("REAL_PAY", amountEditText.getText().toString());
            } else {
                intent.putExtra("REAL_PAY", price);
            }
            intent.putExtra("PAY_BACK", payBackView.getText().toString());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void loopResult(PayOnlineResult.PayOnlineResultBean payOnlineResultBean) {
        // The first query goes out at once with looping set, and the first tick is scheduled 3
        // seconds later. That tick re-queries only if keepLoop has cleared looping in the
        // meantime.
        looping = true;
        serialNo = payOnlineResultBean.getSerialNo();
        presenter.loopResult(serialNo, "CASH");
        loopHandler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void loopFailed(LoopResult loopResult) {
        // Stops polling and resets the counter, so a later submit starts its timeout count from
        // zero.
        loopHandler.removeCallbacksAndMessages(null);
        looping = false;
        loopCount = 0;
        PSCNetBackUtils.showFailedMessage(loopResult);
    }

    private Handler loopHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The post-increment compares the old value, so the timeout branch runs on the
                // 21st tick, about 63 seconds after loopResult (ticks at 3, 6, … 63 s). That
                // branch does not reschedule, which ends polling.
                if (loopCount++ == 20) {
                    loopCount = 0;
                    hideLoadingView();
                    ToastUtil.showMessage("支付超时，请稍后再试");
                } else {
                    if (!looping) {
                        looping = true;
                        presenter.loopResult(serialNo, "CASH");
                    }
                    // Reschedules whether or not a query was sent, so a slow reply only delays the
                    // next query by whole 3-second ticks.
                    loopHandler.sendEmptyMessageDelayed(1, 3000);
                }
            }
        }
    };

    private void updateChangeAmount() {
        if (GeneralUtils.isNotNullOrZeroLenght(amountEditText.getText().toString())) {
            // Example: price "50" with "100" typed gives 50.0, shown through formatPriceString.
            // With "20" typed it gives -30.0, which submit then rejects.
            changeAmount = GeneralUtils.parseDouble(amountEditText.getText().toString()) - GeneralUtils.parseDouble(price);
            payBackView.setText(getString(R.string.lsy_transaction_refund_money, SuningTextUtil.formatPriceString(String.valueOf(changeAmount))));
        } else {
            changeAmount = 0;
            payBackView.setText(getString(R.string.lsy_transaction_refund_money, SuningTextUtil.formatPriceString(String.valueOf(0.0))));
        }
    }

    @Override
    protected void onDestroy() {
        // Logged on every destroy, including after a successful payment finishes the screen.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CASH_COLLECTION_BACK_CLICK);
        // Removes pending ticks so the handler stops calling the presenter once the activity is
        // gone.
        loopHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ALzygIAAaa_pgcate:10006_pgtitle:现金收款_lsyshopid_roleid";
    }
}
