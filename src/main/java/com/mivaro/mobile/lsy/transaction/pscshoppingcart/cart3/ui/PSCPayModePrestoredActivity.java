/*
 * Confirms payment of an order from a prestored deposit balance, using an SMS verification code.
 * onCreate reads the order numbers, amounts and source from the intent, shows the amounts, and
 * asks the presenter for the deposit payment details; getPreDepositPayData then replaces those
 * amounts and fills in the phone tip. Tapping the get-code view asks the presenter to send an SMS,
 * and success starts a 60-second countdown that keeps the view unclickable until it ends. Confirm
 * passes the order number, the entered code and the total to the presenter, whose callbacks open
 * the success page, return to the order list, or show an alert or toast. The back paths depend on
 * whether sourceFrom equals "购物车": if it does, a cancel dialog is shown, otherwise the activity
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PaymentInfo4DepositVO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter.PSCShopCart3PrestoredPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3PrestoredView;
import com.mivaro.mobile.util.TimesUtils;

public class PSCPayModePrestoredActivity extends SuningLsyBaseActivity<PSCShopCart3PrestoredPresenter, PSCIRequestShopCart3PrestoredView> implements View.OnClickListener, PSCIRequestShopCart3PrestoredView {

    private TextView payAmountText;  //实付款
    private TextView payWayText;  //支付方式
    private TextView balanceText;  //账户余额
    private TextView verificationTipsText;  //预留手机验证码提示
    private TextView getCodeText;  //获取验证码
    private EditText verificationCodeEdit;  //验证码
    private Button confirmButton;  //确认支付
    private DelImgView deleteIcon;

    private String b2bOrderNo;//B单号
    private String b2cOrderNo;
    private String preDeposit;//预存款金额
    private String totalPay;//金额
    /**
     * Set only from the presenter's deposit data and used only in the verification tip text.
     */
    private String phoneNo;

    // 来源
    private String sourceFrom = "";
    //计时器
    private CodeCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_pay_mode_prestored, true);
        setHeaderTitle(R.string.lsy_transaction_cart3_prestored_confirm);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData writes into the views and triggers
        // presenter callbacks that update them.
        initView();
        initData();
    }

    private void initView() {
        payAmountText = findViewById(R.id.cart3_prestored_pay_num);
        payWayText = findViewById(R.id.cart3_prestored_pay_way);
        balanceText = findViewById(R.id.cart3_prestored_balance);
        verificationTipsText = findViewById(R.id.verification_code_tips);
        getCodeText = findViewById(R.id.get_code);
        verificationCodeEdit = findViewById(R.id.verification_code);
        confirmButton = findViewById(R.id.confirm);
        deleteIcon = findViewById(R.id.delete_icon);

        confirmButton.setOnClickListener(this);
        getCodeText.setOnClickListener(this);

        deleteIcon.setOperEditText(verificationCodeEdit);
    }

    private void initData() {
        b2bOrderNo = getIntent().getStringExtra("b2bOrderNo");
        b2cOrderNo = getIntent().getStringExtra("b2cOrderNo");
        preDeposit = getIntent().getStringExtra("preDeposit");
        // Read as a serializable and cast to String; if it is missing it stays null, and the
        // "购物车".equals(...) checks put the literal first, so null just takes the non-cart branch.
        sourceFrom = (String) getIntent().getSerializableExtra("source_from");
        totalPay = getIntent().getStringExtra("totalPay");

        // Shows the intent amounts at once, formatted to two decimals, until getPreDepositPayData
        // overwrites them with the presenter's values.
        payAmountText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(totalPay)));
        payWayText.setText(getString(R.string.lsy_transaction_cart3_predeposit_pay));
        balanceText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(preDeposit)));

        // The result comes back through getPreDepositPayData or getPreDepositPayDataFail.
        presenter.getPreDepositPay(b2bOrderNo, preDeposit, totalPay);
    }

    /**
     * Used on back navigation when the source is "购物车". The left button's listener does nothing,
     * and the right button leaves for the order list. setCancelable(false) means the user has to
     * pick one of the two buttons.
     */
    private void showCancelPayDialog() {

        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToOrderList();
            }
        };
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        CustomDialog.Builder builder = new CustomDialog.Builder()
                .setMessage(getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay))
                .setLeftButton(getString(R.string.lsy_transaction_psc_act_cart2_to_pay), leftListener)
                .setRightButton(getString(R.string.lsy_transaction_psc_act_cart2_leave), rightListener);
        builder.setCancelable(false);
        showDialog(builder.create());
    }

    /**
     * A null or empty message is replaced by a default string, and the OK button always leads to
     * the order list.
     */
    private void showPayFailAlert(String mesg) {
        if (GeneralUtils.isNullOrZeroLenght(mesg)) {
            mesg = getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToOrderList();
            }
        };
        displayAlertMessag(mesg, getString(R.string.lsy_transaction_btn_ok), listener);
    }

    /**
     * Routes to page code "1051" with fromFlag set to the not-paid tab label and source_from set
     * to "订单列表". It then sets result 105 and finishes this activity.
     */
    private void returnToOrderList() {

        Bundle bundle = new Bundle();
        bundle.putString("fromFlag", getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
        bundle.putString("source_from", "订单列表");
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1051", bundle);
        setResult(105);
        finish();
    }

    /**
     * Opens the order success page for the B2C order number, then finishes with the same result
     * code 105 that returnToOrderList uses.
     */
    @Override
    public void confirmPayDepositSuccess() {
        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toOrderSuccess(b2cOrderNo,
                "normal", "01");
        setResult(105);
        finish();
    }

    @Override
    public void confirmPayDepositFail(String mesg) {
        // From the cart, the server message is ignored: showPayFailAlert gets "" and so shows its
        // default text. Other sources get a toast with the message or a fallback.
        if ("购物车".equals(sourceFrom)) {
            showPayFailAlert("");
        } else {
            if (GeneralUtils.isNullOrZeroLenght(mesg)) {
                ToastUtil.showMessage(this, "订单支付失败");
            } else {
                ToastUtil.showMessage(this, mesg);
            }
        }
    }

    /**
     * A wrong code produces only a toast, so the screen stays open and the user can retry.
     */
    @Override
    public void confirmPayDepositFailWithCode(String mesg) {
        if (GeneralUtils.isNotNullOrZeroLenght(mesg)) {
            ToastUtil.showMessage(mesg);
        }else {
            ToastUtil.showMessage("验证码错误");
        }
    }

    @Override
    public void getPreDepositPayData(PaymentInfo4DepositVO data) {

        // Replaces the intent-supplied amounts with the server's total pay and usable deposit.
        payAmountText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(data.getTotalPay())));
        payWayText.setText(getString(R.string.lsy_transaction_cart3_predeposit_pay));
        balanceText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(data.getUsableDeposit())));
        phoneNo = data.getPhoneNo();
        String tip = "验证码将发送至：" + phoneNo + "（该号码为您注册时预留的联系人手机号）";
        verificationTipsText.setText(tip);
    }

    /**
     * The alert's OK button returns to the order list when the source is "购物车", and otherwise only
     * closes this screen.
     */
    @Override
    public void getPreDepositPayDataFail(String mesg) {
        if (GeneralUtils.isNullOrZeroLenght(mesg)) {
            mesg = getString(R.string.lsy_transaction_cart3_get_predeposit_pay_fail);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("购物车".equals(sourceFrom)) {
                    returnToOrderList();
                } else {
                    finish();
                }
            }
        };
        displayAlertMessag(mesg, getString(R.string.lsy_transaction_btn_ok), listener);
    }

    @Override
    public void getSmsCodeSuccess() {
        displayToast(getString(R.string.lsy_transaction_cart3_get_sms_code_success));
        //启动倒计时
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        countDownTimer.start();
        getCodeText.setClickable(false);
    }

    @Override
    public void getSmsCodeFail(String mesg) {
        // The message is shown as received, with no fallback for an empty one.
        displayToast(mesg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            // Ignores rapid repeat taps so that the same confirmation is not sent twice; an empty
            // code is rejected before the presenter is called.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }

            if (GeneralUtils.isNullOrZeroLenght(verificationCodeEdit.getText().toString())) {
                displayToast("验证码不能为空，请输入验证码");
                return;
            }
            presenter.confirmPayDeposit(b2bOrderNo, verificationCodeEdit.getText().toString(), totalPay);
        } else if (id == R.id.get_code) {
            // Requests the SMS with type "PRE_DEPOSIT"; the reply arrives in getSmsCodeSuccess or
            // getSmsCodeFail.
            presenter.sendSmsCode("PRE_DEPOSIT");
        }

    }

    @Override
    public PSCShopCart3PrestoredPresenter createPresenter() {
        return new PSCShopCart3PrestoredPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        // The header back button follows the same rule as the hardware back key in
        // onBackKeyPressed.
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("购物车".equals(sourceFrom)) {
                    showCancelPayDialog();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean onBackKeyPressed() {
        if ("购物车".equals(sourceFrom)) {
            showCancelPayDialog();
        } else {
            finish();
        }
        // Returns true on both branches, so the key is treated as handled here.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its ticks stop updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeText.setText("重新获取");
            getCodeText.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so for example 42,700 ms left shows
            // "42s".
            getCodeText.setText("" + millisUntilFinished / 1000 + "s");
        }
    }
}
