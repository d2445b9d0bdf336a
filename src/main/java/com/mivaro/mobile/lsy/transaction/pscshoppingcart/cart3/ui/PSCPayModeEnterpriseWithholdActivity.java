/*
 * Confirms an enterprise-withhold payment with an SMS code. onCreate binds the views, reads the
 * order numbers and amount from the intent, and asks the presenter for the payment details of the
 * b2b order. The presenter reports back through the view callbacks here: one fills in the amount
 * and phone tip, one starts a resend countdown after an SMS is sent, and one opens the order
 * success screen for the b2c order and finishes with result 105. sourceFrom decides the exits:
 * when it equals 购物车, leaving or failing goes to the unpaid order list, and otherwise the screen
 * simply finishes.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PaymentEnterpriseWithhold;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter.PSCShopCart3EnterpriseWithholdPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3EnterpriseWithholdView;
import com.mivaro.mobile.util.TimesUtils;

public class PSCPayModeEnterpriseWithholdActivity extends SuningLsyBaseActivity<PSCShopCart3EnterpriseWithholdPresenter, PSCIRequestShopCart3EnterpriseWithholdView> implements View.OnClickListener, PSCIRequestShopCart3EnterpriseWithholdView {

    private TextView payAmountText;
    private TextView payWayText;
    private TextView verificationTipsText;
    private TextView getCodeText;
    private EditText verificationCodeInput;
    private Button confirmButton;
    private DelImgView deleteIcon;

    private String b2bOrderNo;
    private String b2cOrderNo;
    private String totalPay;
    /**
     * Created only after an SMS is sent successfully, so it stays null until then; onDestroy
     * cancels it so no tick updates views after the screen is gone.
     */
    private SmsCountDownTimer countDownTimer;
    /**
     * initData overwrites this with the intent extra, which may be null; every check uses
     * "购物车".equals(sourceFrom), so a null value just takes the plain-finish path.
     */
    private String sourceFrom = "";
    private String phoneNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_pay_mode_enterprise_withhold, true);
        setHeaderTitle(R.string.lsy_transaction_cart3_prestored_confirm);
        setSatelliteMenuVisible(false);
        // initView must come before initData, because initData writes straight into payAmountText
        // and payWayText.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initData() {
        b2bOrderNo = getIntent().getStringExtra("b2bOrderNo");
        b2cOrderNo = getIntent().getStringExtra("b2cOrderNo");
        sourceFrom = (String) getIntent().getSerializableExtra("source_from");
        totalPay = getIntent().getStringExtra("totalPay");
        // The amount from the intent is shown at once, and getEnterpriseWithholdPayData replaces
        // it with the presenter's total when that arrives.
        payAmountText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(totalPay)));
        payWayText.setText(getString(R.string.lsy_transaction_cart3_enterprise_withhold_pay));
        presenter.getEnterpriseWithholdPay(b2bOrderNo);
    }

    private void initView() {
        payAmountText = (TextView) findViewById(R.id.cart3_prestored_pay_num);
        payWayText = (TextView) findViewById(R.id.cart3_prestored_pay_way);
        verificationTipsText = (TextView) findViewById(R.id.verification_code_tips);
        getCodeText = (TextView) findViewById(R.id.get_code);
        verificationCodeInput = (EditText) findViewById(R.id.verification_code);
        confirmButton = (Button) findViewById(R.id.confirm);
        deleteIcon = (DelImgView) findViewById(R.id.delete_icon);
        confirmButton.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
        deleteIcon.setOperEditText(verificationCodeInput);
    }

    @Override
    public PSCShopCart3EnterpriseWithholdPresenter createPresenter() {
        return new PSCShopCart3EnterpriseWithholdPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected boolean onBackKeyPressed() {
        if ("购物车".equals(sourceFrom)) {
            showCancelDialog();
        } else {
            finish();
        }
        // Returning true marks the back key as handled, so only the dialog or finish above decides
        // what happens.
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm) {
            // Skips rapid repeat taps so one code is not submitted twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // An empty code gets a toast and no request, so the presenter never receives a blank
            // code.
            if (GeneralUtils.isNullOrZeroLenght(verificationCodeInput.getText().toString())) {
                displayToast("验证码不能为空，请输入验证码");
                return;
            }
            presenter.confirmPayEnterpriseWithhold(b2bOrderNo, verificationCodeInput.getText().toString());
        } else if (id == R.id.get_code) {
            // The button is made unclickable only after the send succeeds, so taps while a request
            // is still pending each trigger another send.
            presenter.sendSmsCode("ENTERPRISE_WITHHOLD");
        }

    }

    @Override
    public void getSmsCodeSuccess() {
        displayToast(getString(R.string.lsy_transaction_cart3_get_sms_code_success));
        // Counts 60000 ms in 1000 ms steps, and the code button stays unclickable until onFinish
        // turns it back on.
        countDownTimer = new SmsCountDownTimer(60000, 1000);
        countDownTimer.start();
        getCodeText.setClickable(false);
    }

    @Override
    public void getSmsCodeFail(String str) {
        displayToast(str);
    }

    @Override
    public void confirmPayEnterpriseWithholdSuccess() {
        new SuningIntent(PSCPayModeEnterpriseWithholdActivity.this).toOrderSuccess(b2cOrderNo, "normal", "01");
        // Uses the same result code as navigateToOrderList, so the caller gets 105 from both the
        // success exit and the order-list exit.
        setResult(105);
        finish();
    }

    @Override
    public void confirmPayEnterpriseWithholdFail(String msg) {
        if ("购物车".equals(sourceFrom)) {
            // For cart visits the server message is dropped; passing "" makes showPayFailAlert
            // show its default text, and its confirm goes to the order list.
            showPayFailAlert("");
        } else {
            if (GeneralUtils.isNullOrZeroLenght(msg)) {
                ToastUtil.showMessage(this, "订单支付失败");
            } else {
                ToastUtil.showMessage(this, msg);
            }
        }
    }

    @Override
    public void confirmPayEnterpriseWithholdFailWithCode(String msg) {
        // Wrong-code failures only show a toast and keep the screen open so the user can enter the
        // code again.
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            ToastUtil.showMessage(msg);
        } else {
            ToastUtil.showMessage("验证码错误");
        }
    }

    @Override
    public void getEnterpriseWithholdPayData(PaymentEnterpriseWithhold paymentEnterpriseWithhold) {
        payAmountText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(paymentEnterpriseWithhold.getTotalPay())));
        payWayText.setText(getString(R.string.lsy_transaction_cart3_enterprise_withhold_pay));
        phoneNo = paymentEnterpriseWithhold.getPhoneNo();
        // phoneNo comes from the presenter's result, so the tip names the number on record rather
        // than anything typed here.
        verificationTipsText.setText("验证码将发送至：" + phoneNo + "（该号码为您注册时预留的联系人手机号）");
    }

    @Override
    public void getEnterpriseWithholdPayDataFail(String str) {
        // A null or empty message falls back to the pre-deposit failure string.
        str = GeneralUtils.isNullOrZeroLenght(str) ? getString(R.string.lsy_transaction_cart3_get_predeposit_pay_fail) : str;
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("购物车".equals(sourceFrom)) {
                    // Without payment data the user cannot continue, so confirming either goes to
                    // the order list (cart source) or closes the screen.
                    navigateToOrderList();
                } else {
                    finish();
                }
            }
        };
        displayAlertMessag(str, getString(R.string.pub_confirm), backListener);
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        // The header back arrow follows the same cart-or-finish rule as the hardware back key in
        // onBackKeyPressed.
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("购物车".equals(sourceFrom)) {
                    showCancelDialog();
                } else {
                    finish();
                }
            }
        });
    }

    private void showCancelDialog() {
        View.OnClickListener leaveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PSCPayModeEnterpriseWithholdActivity.this.navigateToOrderList();
            }
        };
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        // The right button leaves for the order list. The left button's listener runs no code of
        // its own.
        CustomDialog.Builder builder = new CustomDialog.Builder().
                setMessage(getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay)).setLeftButton(getString(R.string.lsy_transaction_psc_act_cart2_to_pay), confirmListener).setRightButton(getString(R.string.lsy_transaction_psc_act_cart2_leave), leaveListener);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        showDialog(builder.create());
    }

    private void showPayFailAlert(String error) {
        String msg = GeneralUtils.isNullOrZeroLenght(error) ? getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail) : error;

        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               navigateToOrderList();
            }
        };
        displayAlertMessag(msg, getString(R.string.pub_confirm), backListener);
    }

    private void navigateToOrderList() {
        Bundle bundle = new Bundle();
        // The order list opens on the tab named by this string resource, and source_from marks
        // that it came from this flow.
        bundle.putString("fromFlag", getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
        bundle.putString("source_from", "订单列表");
        // The order list is reached through the module router rather than a direct intent, and
        // then this screen closes with result 105.
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1051", bundle);
        setResult(105);
        finish();
    }

    private class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeText.setText("重新获取");
            getCodeText.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 59999 ms left shows as "59s".
            getCodeText.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
