/*
 * Shows a refund cashier screen for an order whose payment went wrong, and drives the refund
 * through a chain of callbacks. onCreate reads a RefundCashierParams parcelable from the intent,
 * closes the screen if any of its three parts is missing, and then renders the cash amount, pay
 * type, bank card details and a points tip. The refund button validates each PrePayValidateParams
 * in turn through the presenter. When that queue is empty, a points-only order goes straight to
 * post-payment validation; any other order is first refunded through the Alipay/WeChat or bank
 * card service, whose success callback stores its result in payResultDelegate. Post-payment
 * validation then fills every pay info entry from that result and submits it. On success the
 * screen opens the return-money success page, posts a refresh event and finishes.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.MSTPayBaseActivity;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTPayServiceManager;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.PayResultDelegate;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.PaymentService;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.AppendPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.RefundCashierParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank.IPayResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy.MSTRefundCashierProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 支付异常退款收银台
 */
public class MSTRefundCashierActivity extends MSTPayBaseActivity<MSTRefundCashierProxyPresenter>
        implements IMSTPayValidationContract.PayValidationView, PaymentService.BankPayCallback {


    /**
     * Payments to pre-validate, one per entry; element 0 also supplies the order code and the pay
     * type used for display and dispatch.
     */
    private PrePayValidateParams[] prePayParams;
    /**
     * Work queue rebuilt on each refund click; its head is removed each time a pre-validation
     * starts.
     */
    private List<PrePayValidateParams> pendingPrePayParams;
    private RefundParams[] refundParams;
    private PaymentValidateParams paymentValidateParams;
    /**
     * Cash amount shown and passed to the bulu flow; it is taken from the first refund entry whose
     * method code is not "6".
     */
    private String payMoney;
    private String payType;
    /**
     * Stays null until onBankPaySuccess, so fillPayInfo falls back to local merchant number and
     * time on the points-only path.
     */
    private PayResultDelegate payResultDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_refund_cashier_layout, true);
        setHeaderBackgroundColor(getResources().getColor(R.color.pub_color_545266));
        setStatusBarColor(R.color.pub_color_545266);
        setHeaderTitleTextColor(getResources().getColor(R.color.white));
        setHeaderBackActionImageResource(R.mipmap.lsy_transaction_header_back);
        setHeaderTitle(R.string.lsy_transaction_refund_cashier);
        setSatelliteMenuVisible(false);
        initBar(false);
        initRefundButton();
        initBuluTip();
        TextView tvJiexinTip = (TextView) findViewById(R.id.refund_to_jiexin_tip);
        TextView tvMoneyTitle = (TextView) findViewById(R.id.refund_money);
        TextView tvAccountType = (TextView) findViewById(R.id.refund_pay_type);
        TextView tvBankName = (TextView) findViewById(R.id.refund_bank_name);
        TextView tvBankCardNO = (TextView) findViewById(R.id.refund_bank_cardNo);
        // Must run before the guard below, which relies on the fields it sets; any null intent,
        // bundle or parcelable leaves them null.
        readIntentParams();
        // Either array being empty or any part being null closes the screen, so later code may
        // index element 0 without checks.
        if (prePayParams == null || prePayParams.length == 0 || paymentValidateParams == null
                || refundParams== null || refundParams.length == 0) {
            finish();
            return;
        }
        payMoney ="";

        //一笔订单中可能存在多笔支付（例如用积分、现金支付），取实际退款现金数（折算）
        for(int i=0; i<refundParams.length; i++) {
            if(!"6".equals(refundParams[i].getPayMethodCode())) {
                payMoney = refundParams[i].getPaidMoney();
                break;
            }
        }

        // Covers orders whose entries are all "6", or a non-"6" entry with an empty amount, so
        // getTwoDecimal is given "0".
        if(TextUtils.isEmpty(payMoney)){
            payMoney = "0";
        }

        tvMoneyTitle.setText(getString(R.string.lsy_transaction_refund_money,
                MSTCommonUtil.getTwoDecimal(payMoney)));
        payType = prePayParams[0].getPayType();
        String payTypeReadable;
        //纯积分支付退款不用展示支付类型
        if("6".equals(payType)){
            tvAccountType.setVisibility(View.GONE);
            payTypeReadable = "";
        }else{
            payTypeReadable = MSTPayUtils.getReadablePayType(this, payType);
        }
        tvAccountType.setText(getString(R.string.lsy_transaction_refund_cashier_tip,
                payTypeReadable));
        if ("4".equals(payType)) {
            // This loop does not break, so if several entries have code "4", the last one's bank
            // name and card number remain on screen.
            for(int i=0; i<refundParams.length; i++) {
                if("4".equals(refundParams[i].getPayMethodCode())) {
                    RefundParams refundParams1 = refundParams[i];
                    tvBankName.setText(getString(R.string.lsy_transaction_refund_cashier_bank_name,
                            refundParams1.getBankName()));
                    tvBankCardNO.setText(getString(R.string.lsy_transaction_refund_cashier_bank_cardno,
                            refundParams1.getBanKCardNo()));
                }
            }

        } else {
            tvBankName.setVisibility(View.GONE);
            tvBankCardNO.setVisibility(View.GONE);
        }
        //订单同时支付了券码，则提示退至原积分账户
        for(int i=0; i<refundParams.length; i++) {
            if("6".equals(refundParams[i].getPayMethodCode())) {
                String jiexinMoney = MSTCommonUtil.getTwoDecimal(
                        refundParams[i].getPaidMoney());
                tvJiexinTip.setVisibility(View.VISIBLE);
                tvJiexinTip.setText(getString(
                        R.string.lsy_transaction_jiexin_refund_tip, jiexinMoney));
                break;
            }
        }
    }

    @Override
    protected MSTRefundCashierProxyPresenter onCreatePresenter() {
        return new MSTRefundCashierProxyPresenter(this, this);
    }

    private void initBuluTip() {
        TextView tvBuluTip = (TextView) findViewById(R.id.refund_to_bulu_tip);
        // Returning true consumes the long press, so the text view's default long-press handling
        // never runs.
        tvBuluTip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        List<CharSequence> tips = new ArrayList<>();
        String buluTip1 = getString(R.string.lsy_transaction_bulu_tip_3);
        String buluTip2 = getString(R.string.lsy_transaction_bulu_refund);
        tips.add(buluTip1);
        SpannableString spany = new SpannableString(buluTip2);
        // The span covers the whole second string, so tapping anywhere on it calls onBuluClicked;
        // updateDrawState colours it and removes the underline.
        spany.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onBuluClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3792FC"));
                ds.setUnderlineText(false);
            }
        }, 0, buluTip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.add(spany);

        for (CharSequence tipStr : tips) {
            tvBuluTip.append(tipStr);
        }
        // A transparent highlight stops the span from flashing a background colour when tapped.
        tvBuluTip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvBuluTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initRefundButton() {
        Button btnToRefund = (Button) findViewById(R.id.to_refund);
        btnToRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefundButtonClicked();
            }
        });
    }


    private void onBuluClicked() {
        // Relies on the onCreate guard for prePayParams[0]; the pay code is read from the first
        // pay info entry only.
        String orderCode = prePayParams[0].getOrderCode();
        String shopCode = paymentValidateParams.getStoreCode();
        String payCode = paymentValidateParams.getPayInfo().get(0).getPayCode();
        AppendPayParams appendPayParams = new AppendPayParams();
        appendPayParams.setOrderCode(orderCode)
                .setPayType(payType)
                .setShopCode(shopCode)
                .setPayMoney(payMoney)
                .setPayCode(payCode)
                .setPayWay("-1"); //补录支付

        // Passes pay way "-1" (the bulu payment per the code's comment), then closes this screen
        // so it is not returned to.
        MSTPayUtils.toAppendPayActivity(this, appendPayParams);
        finish();
    }

    private void onRefundButtonClicked() {
        //依次退款
        pendingPrePayParams = new ArrayList<>(Arrays.asList(prePayParams));
        startPreValidation(pendingPrePayParams.remove(0));
    }

    private void readIntentParams() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                RefundCashierParams refundCashierParams = bundle.getParcelable("toRefundCashierParams");
                if(refundCashierParams != null) {
                    prePayParams = refundCashierParams.getPrePayValidateParams();
                    refundParams = refundCashierParams.getRefundParams();
                    paymentValidateParams = refundCashierParams.getPaymentValidateParams();
                }
            }
        }
    }

    /**
     * Also the retry target in onAftValidationFail; each run refills every pay info entry in place
     * before submitting to the presenter.
     */
    private void startFinalPayValidation() {
        SuningLog.i(TAG, "startFinalPaymentValidation");
        List<PaymentValidateParams.PayInfoBean> payInfoList = paymentValidateParams.getPayInfo();
        for (int i = 0; i < payInfoList.size(); i++) {
            PaymentValidateParams.PayInfoBean payInfoBean = payInfoList.get(i);
            fillPayInfo(payInfoBean);
        }
        mPresenter.validateAfterPay(paymentValidateParams);
    }

    private void startPreValidation(PrePayValidateParams prePayValidateParams) {
        // An empty POS code is filled with the device IMEI from MSTPayServiceManager before the
        // request; the outcome arrives in onPreValidationSuccess or onPreValidationFail.
        if(TextUtils.isEmpty(prePayValidateParams.getPosCode())) {
            prePayValidateParams.setPosCode(MSTPayServiceManager.
                    getMachineImei(MSTRefundCashierActivity.this));
        }

        mPresenter.validateBeforePay(prePayValidateParams);

    }

    private void startRefund2() {
        // Dispatch uses the order-level pay type from prePayParams[0], while refundByMethod then
        // uses the chosen entry's own method code.
        switch (payType) {
            case "2": //支付宝支付
            case "5": //扫码微信支付
            case "4": { //收银台银行卡支付
                int i = 0;
                // Only the first entry whose code is not "6" is sent for refund, because points
                // are not refunded through the cashier.
                for (; i < refundParams.length; i++) {
                    //积分退款不通过收银台
                    if (!"6".equals(refundParams[i].getPayMethodCode())) {
                        refundByMethod(refundParams[i]);
                        break;
                    }
                }
                break;
            }
            case "1": //刷卡支付
                // Type "1" (card swipe) is not refunded here; the user is only told to go to the
                // cashier desk, and no validation follows.
                ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_please_to_cashier_desk));
                break;
            default:
                SuningLog.e(TAG, "startRefund(退款失败)：原支付类型异常--> " + payType);
                break;
        }
    }

    private void refundByMethod(RefundParams refundParams) {
        String payMethodCode = refundParams.getPayMethodCode();
        switch (payMethodCode) {
            case "2": //支付宝支付
            case "5": //扫码微信支付
                // 1201 and 1101 are the request codes this screen later matches in onBankPayFail
                // to tell wallet and bank card failures apart.
                MSTPayServiceManager.refundByWxAlipay(this, refundParams, 1201);
                break;
            case "4": { //收银台银行卡支付
                MSTPayServiceManager.refundByBankCard(this, refundParams.getPaidMoney(),
                        refundParams.getPayDate(), refundParams.getPayOrderCode(),
                        1101);
                break;
            }
            default:
                MSTPayUtils.showPayErrorDialogToast(MSTRefundCashierActivity.this,
                        getString(R.string.lsy_transaction_refund_fail));
                break;
        }
    }

    private void fillPayInfo(PaymentValidateParams.PayInfoBean payInfoBean) {
        String actualPayType = payInfoBean.getPayType();
        // Each of the three setters falls back when payResultDelegate is null: merchant number
        // from MSTCommonUtil, empty reference number, local time.
        payInfoBean.setMrchNo(payResultDelegate == null ?
                MSTCommonUtil.getMerchantNo() : payResultDelegate.getMerchantID())
                .setRefNo(payResultDelegate == null ? "" : payResultDelegate.getTraceNo())
                .setPayTime(payResultDelegate == null ?
                        MSTPayUtils.getLocalTime() : payResultDelegate.getPayTime());
        // The "4" and "2"/"5" branches read payResultDelegate without a null check, so they expect
        // a bank or wallet refund to have succeeded first.
        if ("4".equals(actualPayType)) {
            payInfoBean.setBankCard(payResultDelegate.getCardNo())
                    .setBankName(payResultDelegate.getCardIssuer())
                    .setPayOrderCode(payResultDelegate.getRefNo()); //填入原流水号
            //扫码支付时,微信支付宝订单号,
        } else if ("2".equals(actualPayType) || "5".equals(actualPayType)) {
            payInfoBean.setPayOrderCode(payResultDelegate.getWxAliPayOrderNo());
        } else if ("6".equals(actualPayType)) {
            // Points entries always get the current local time, overriding any time set just
            // above.
            payInfoBean.setPayTime(MSTPayUtils.getLocalTime());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, is handed to
        // MSTPayServiceManager.handleBankResult with this screen as the context.
        MSTPayServiceManager.handleBankResult(this, requestCode,
                resultCode, data);
    }

    @Override
    public void onPreValidationSuccess(PrePayValidateResult.ResultDataBean data) {
        // Validations run one at a time. Example: three entries give one call from the click and
        // two more from here; the third success reaches the else branch.
        if (pendingPrePayParams.size() > 0) {
            PrePayValidateParams prePayValidateParams = pendingPrePayParams.remove(0);
            startPreValidation(prePayValidateParams);
        } else {
            //纯积分支付退款
            if(prePayParams.length  == 1 && "6".equals(prePayParams[0].getPayType())) {
                //退至券码账户
                startFinalPayValidation();
            } else {
                //退款至收银台原3方账户
                startRefund2();
            }
        }
    }

    @Override
    public void onPreValidationFail(int errorType, String message) {
        // The queue is left as it is; the next refund click rebuilds it from the full array.
        SuningLog.e(TAG, "onPreValidationFail(退款失败): " + message);
        MSTPayUtils.showPayErrorDialogToast(MSTRefundCashierActivity.this,
                getString(R.string.lsy_transaction_refund_fail));
    }

    /**
     * 积分退款 -- 提交退款后返回成功的回调
     */
    @Override
    public void onAftValidationSuccess(PaymentValidateResult.ResultDataBean data) {
        ToastUtil.showMessage(getString(R.string.lsy_transaction_refund_success));
        // The order code comes from the server result, not from prePayParams.
        new SuningIntent(MSTRefundCashierActivity.this).toReturnMoneySuccess(data.getOrderCode());
        //通知主页刷新
        EventBusProvider.postEvent(new PosOrderRefreshEvent(1115));
        finish();
    }

    /**
     * 积分退款 -- 提交退款后返回失败的回调
     */
    @Override
    public void onAftValidationFail(int errorType, String message) {
        MSTPayUtils.handleServerPayError(MSTRefundCashierActivity.this,
                "退款", errorType, message, new MSTPayUtils.RetryDialogCallback() {
                    @Override
                    public void onRetry() {
                        startFinalPayValidation();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onBankPaySuccess(int payType, @NonNull IPayResult iPayResult) {
        // The result must be a PayResultDelegate because fillPayInfo reads its fields; any other
        // type is logged, and no post-payment validation happens.
        if (!(iPayResult instanceof PayResultDelegate)) {
            SuningLog.e(TAG,
                    "onBankPaySuccess(退款异常)：银行返回结果包装异常，请查看PaymentService是否定义adapt方法");
            return;
        }
        payResultDelegate = (PayResultDelegate) iPayResult; //退款成功的回调信息，保存在主Activity
        startFinalPayValidation();
    }

    @Override
    public void onBankPayFail(int payType, String info) {
        // Here payType holds the request code given to refundByMethod; failures with any other
        // code get no dialog.
        if (payType == 1101) {
            SuningLog.e(TAG, "onBankPayFail(银行卡退款失败): " + info);
            MSTPayUtils.showPayErrorDialogToast(MSTRefundCashierActivity.this,
                    getString(R.string.lsy_transaction_refund_fail));
        } else if (payType == 1201) {
            //支付宝、微信退款失败
            SuningLog.e(TAG, "onBankPayFail(支付宝微信退款失败): " + info);
            MSTPayUtils.showPayErrorDialogToast(MSTRefundCashierActivity.this,
                    getString(R.string.lsy_transaction_refund_fail));
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
