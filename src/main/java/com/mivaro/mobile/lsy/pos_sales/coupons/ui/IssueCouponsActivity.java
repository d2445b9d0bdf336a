/*
 * Drives the form for giving a coupon template to a customer. onCreate reads couponTemplateId from
 * the intent, builds the views and asks the presenter for the template detail, and that callback
 * fills the coupon card. Typing an 11-character phone number starts a per-customer coupon check,
 * and its success enables the code button. Tapping the button requests an SMS code, and a
 * successful request starts a one-second Handler countdown that holds the button. Confirming
 * checks the inputs, asks whether the prepayment was collected, then submits; after a successful
 * submit a mini-program code is fetched, and either outcome of that fetch opens
 * IssueCouponsSuccessActivity and closes this page. The fields codeSent, phoneChanged and
 * lastRequestedPhone are shared by the text watcher, the presenter callbacks and the countdown.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsDetailResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendIssueCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTIssueCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.presenter.IssueCouponsPresenter;

import java.lang.ref.WeakReference;

/**
 * @Description:发放优惠券页
 */
public class IssueCouponsActivity extends SuningLsyBaseActivity<IssueCouponsPresenter, IMSTIssueCouponsContract.IssueCouponsView> implements IMSTIssueCouponsContract.IssueCouponsView {

    private EditText customerNameInput;//顾客姓名
    private EditText phoneInput;//顾客手机号码
    private EditText validateCodeInput;//验证码
    private EditText userIntentInput;//购买意向
    private Button validateCodeButton;//获取验证码按钮
    private TextView couponsTypeText;//优惠券类型
    private TextView couponsValueText;//优惠券面值
    private TextView couponsPreValueText;//预收款金额
    private TextView couponsNameText;//优惠券标题
    private TextView expiryDateText;//有效期
    private TextView useStoreText;//适用门店
    private TextView unitAmountText;//单位
    private TextView unitDiscountText;//单位
    private TextView useConditionsText;//使用条件
    private TextView useScopeText;//适用范围
    /**
     * Sent as sex "1" when true and "0" when false in submitIssueCoupons; only the gender
     * RadioGroup listener changes it.
     */
    private boolean maleSelected = true;//默认男士

    private String couponTemplateId;//优惠券模版id

    private CountdownHandler countdownHandler;
    /**
     * startCountdown sets this to 60, but the running count travels in each Message's what field
     * and is never read back from here.
     */
    private int countdownSeconds;//验证码倒计时秒数
    /**
     * True from a successful code request until the countdown passes zero or stopCountdown runs;
     * while it is true and the number is unchanged, resetValidateButton leaves the running
     * countdown alone.
     */
    private boolean codeSent;//是否已发送验证码
    /**
     * The last 11-character number sent to queryUserCouponsInfo; new input is compared against it
     * to set phoneChanged.
     */
    private String lastRequestedPhone;//上次请求的手机号码
    private boolean phoneChanged;//手机号是否改变
    private String preValue;//预售款
    /**
     * Formatted prepayment amount placed in the confirmation prompt; it stays null until
     * queryCouponsDetailSuccess runs.
     */
    private String valueText;
    /**
     * Ticks the countdown by reposting to itself: each message carries the seconds left in what,
     * and handleMessage shows that value and schedules the next one a second later. The weak
     * reference lets the activity be collected while messages are still queued, and a tick that
     * finds it gone is dropped.
     */
    private static class CountdownHandler extends Handler {
        private WeakReference<IssueCouponsActivity> activityRef;

        CountdownHandler(IssueCouponsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            IssueCouponsActivity activity = activityRef.get();
            int seconds = msg.what;
            activity.showCountdown(seconds);
            if (seconds >= 0) {
                // The pre-decrement sends the next value, so from 60 the messages run 60, 59 … 0,
                // then -1: 61 numbered states before the -1 message resets the button.
                msg.getTarget().sendEmptyMessageDelayed(--seconds, 1000);
            } else {
                // Reached on the -1 message after showCountdown has restored the button text; no
                // further message is posted, so the chain ends here.
                activity.codeSent = false;
            }
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_FAQUAN_FANHUI);
        showExitDialog();
        // Returning true consumes the back key, so the page closes only through the exit dialog's
        // confirm button.
        return true;
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";
    }

    @Override
    public IssueCouponsPresenter createPresenter() {
        return new IssueCouponsPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void sendConfirmIssueCouponsSuccess() {
        // A successful issue does not leave the page at once; it first requests the mini-program
        // code, and getWxacodeSuccess or getWxacodeFail then opens the success page.
        presenter.getWxacode(2,couponTemplateId,"M");
    }

    @Override
    public void sendConfirmIssueCouponsFail(int errorCode, String message) {
        SuningLog.e(TAG, "sendConfirmIssueCouponsFail: errorCode = " + errorCode + ", errorMsg = " + message);
        // Only error code 24 shows the server's own message; every other code gets the generic
        // retry text.
        ToastUtil.showMessage(errorCode != 24 ? "发券失败，请重新再试" : message);
    }

    @Override
    public void sendValidateCodeSuccess() {
        SuningLog.i(TAG, "sendValidateCodeSuccess: ");
        codeSent = true;
        startCountdown();
        ToastUtil.showMessage("验证码已发送，请注意查收");
    }

    @Override
    public void sendValidateCodeFail(int errorCode, String message) {
        SuningLog.e(TAG, "sendValidateCodeFail: errorCode = " + errorCode + ", errorMsg = " + message);
        ToastUtil.showMessage(errorCode != 24 ? "发送短信验证码失败，请重新再试" : message);
        codeSent = false;
        // Undoes the disable done in the button's click handler, so the user can retry without
        // waiting for a countdown.
        if (!validateCodeButton.isEnabled()) {
            validateCodeButton.setEnabled(true);
        }
    }

    @Override
    public void queryCouponsDetailSuccess(CouponsDetailResult couponsDetailResult) {
        SuningLog.i(TAG, "queryCouponsDetailSuccess: " + couponsDetailResult);
        CouponsDetailResult.CouponsDetail couponsDetail = couponsDetailResult.getData();
        // A response without a data body leaves the card blank and the page open; only
        // queryCouponsDetailFail closes the page.
        if (couponsDetail == null) {
            SuningLog.e(TAG, "queryCouponsDetailSuccess: couponsDetail in CouponsDetailResult is null!");
            return;
        }
        couponsTypeText.setText(couponsDetail.getCouponTypeName());
        preValue = String.valueOf(couponsDetail.getCouponPreValueStr());
        // Coupon type "5" shows the tv_unit_discount unit and hides tv_unit_amount; every other
        // type, null included, does the reverse.
        if ("5".equals(couponsDetail.getCouponType())) {
            unitDiscountText.setVisibility(View.VISIBLE);
            unitAmountText.setVisibility(View.GONE);
        } else {
            unitDiscountText.setVisibility(View.GONE);
            unitAmountText.setVisibility(View.VISIBLE);
        }
        couponsValueText.setText(String.valueOf(couponsDetail.getCouponValueStr()));
        expiryDateText.setText(couponsDetail.getCouponLimitDateMsg());
        couponsNameText.setText(couponsDetail.getCouponTitle());
        // Kept for the prepayment prompt in confirmIssue. couponsValueText shows the face value.
        valueText =SuningTextUtil.formatPriceString(couponsDetail.getCouponPreValueStr() + "");
        couponsPreValueText.setText(getString(R.string.lsy_pos_sales_coupons_pre_amount, SuningTextUtil.formatPriceString(couponsDetail.getCouponPreValueStr() + "")));
        useConditionsText.setText(couponsDetail.getCouponLimitValueMsg());
        useScopeText.setText(couponsDetail.getCouponScope());
        // The store name comes from the login manager's selected store, not from the coupon
        // detail.
        useStoreText.setText(MSTLoginManager.getSelectStoreInfo().getStoreName());
    }

    @Override
    public void queryCouponsDetailFail(int code, String message) {
        SuningLog.e(TAG, "queryCouponsDetailFail: errorCode = " + code + ", errorMsg = " + message);
        // The page cannot issue without a coupon detail, so the alert's only button finishes the
        // activity.
        displayAlertMessag("优惠券获取失败，请重新再试！", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void queryUserCouponsInfoSuccess() {
        // Runs after each 11-character phone entry; resetValidateButton enables the code button
        // only when no code is pending or the number differs from the previous query.
        resetValidateButton();
    }

    @Override
    public void queryUserCouponsInfoFail(int code, String message) {
        SuningLog.e(TAG, "queryUserCouponsInfoFail: "+ code + ", errorMsg = " + message);
        // This path does not enable the code button.
        displayAlertMessag("已经发放过优惠券给此顾客，请和顾客确认。", "我知道了");
    }

    @Override
    public void getWxacodeSuccess(WxacodeResp wxacodeResp) {
        // IssueCouponsSuccessActivity reads couponTemplateId and phone_number from this intent and
        // fetches the code image again itself.
        Intent successIntent = new Intent(this, IssueCouponsSuccessActivity.class);
        successIntent.putExtra("url", wxacodeResp.getData());
        successIntent.putExtra("couponTemplateId", couponTemplateId);
        successIntent.putExtra("phone_number", phoneInput.getText().toString());
        startActivity(successIntent);
        finish();
    }

    @Override
    public void getWxacodeFail(int code, String message) {
        // A failed code fetch still counts as an issued coupon, so the same success page opens,
        // with an empty url.
        Intent successIntent = new Intent(this, IssueCouponsSuccessActivity.class);
        successIntent.putExtra("url", "");
        successIntent.putExtra("couponTemplateId", couponTemplateId);
        successIntent.putExtra("phone_number", phoneInput.getText().toString());
        startActivity(successIntent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_issue_coupons_layout, true);
        setHeaderTitle("发放优惠券");
        setSatelliteMenuVisible(false);
        // initData must run before loadCouponsDetail, which passes couponTemplateId to the
        // presenter, and initView must run before any callback touches the views.
        initData();
        initView();
        loadCouponsDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued countdown messages so that no tick reaches the views after the activity is
        // destroyed.
        stopCountdown();
    }

    private void initData() {
        if (getIntent() == null) {
            return;
        }
        couponTemplateId = getIntent().getStringExtra("couponTemplateId");
        if (TextUtils.isEmpty(couponTemplateId)) {
            SuningLog.e(TAG, "initData: couponTemplateId is null!");
            // finish() only schedules the close, so onCreate still goes on into initView and
            // loadCouponsDetail with the empty id.
            finish();
        }
    }

    private void initView() {
        customerNameInput = findViewById(R.id.et_user_name);
        customerNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_FAQUAN_GUKEXINGMING);
                }
            }
        });

        RadioGroup genderGroup = findViewById(R.id.rg_gender_group);
        final RadioButton maleRadioButton = findViewById(R.id.rb_gender_male);
        final RadioButton femaleRadioButton = findViewById(R.id.rb_gender_female);

        phoneInput = findViewById(R.id.et_user_phone);
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_5_FAQUAN_SHOUJIHAO);
                }
            }
        });
        validateCodeInput = findViewById(R.id.et_validate_code);
        validateCodeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_6_FAQUAN_SHURUYANZHENGMA);
            }
        });
        validateCodeButton = findViewById(R.id.tv_send_validate_code);
        userIntentInput = findViewById(R.id.tv_info);
        userIntentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_8_FAQUAN_GOUMAIYIXIANG);
                }
            }
        });
        couponsTypeText = findViewById(R.id.tv_coupons_type);
        couponsValueText = findViewById(R.id.tv_coupons_value);
        couponsPreValueText = findViewById(R.id.tv_coupons_pre_value);
        TextView confirmIssueButton = findViewById(R.id.tv_confirm_issue);
        View couponsDetailView = findViewById(R.id.ll_coupons_detail);
        couponsNameText = couponsDetailView.findViewById(R.id.coupons_name);
        expiryDateText = couponsDetailView.findViewById(R.id.tv_coupons_expiry_date);
        useStoreText = couponsDetailView.findViewById(R.id.tv_use_store);
        unitAmountText = couponsDetailView.findViewById(R.id.tv_unit_amount);
        unitDiscountText = couponsDetailView.findViewById(R.id.tv_unit_discount);
        useConditionsText = couponsDetailView.findViewById(R.id.tv_coupons_use_conditions);
        useScopeText = couponsDetailView.findViewById(R.id.tv_use_scrope);
        // Besides recording the choice in maleSelected, swaps the text colors so the checked
        // button is white and the other uses #545266.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_gender_female) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_4FAQUAN_NVSHI);
                    femaleRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    maleRadioButton.setTextColor(Color.parseColor("#545266"));
                    maleSelected = false;
                } else if (checkedId == R.id.rb_gender_male) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_3_FAQUAN_NANSHI);
                    maleRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    femaleRadioButton.setTextColor(Color.parseColor("#545266"));
                    maleSelected = true;
                }
            }
        });
        confirmIssueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_9_FAQUAN_QUERENFAFANG);
                confirmIssue();
            }
        });
        // Stays disabled until a phone query succeeds, or until a countdown ends with 11
        // characters in the phone field.
        validateCodeButton.setEnabled(false);
        validateCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_7_FAQUAN_HUOQUYANZHENGMA);
                // Disabled at once so that repeated taps cannot send several code requests;
                // sendValidateCodeFail or the end of the countdown enables it again.
                validateCodeButton.setEnabled(false);
                requestValidateCode();
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 11 characters start the customer query; any other length, such as
                // after deleting one digit, disables the code button and leaves a running
                // countdown alone.
                if (s.toString().length() == 11) {
                    // Compared before lastRequestedPhone is overwritten, so typing back the same
                    // number gives false and resetValidateButton keeps the active countdown.
                    phoneChanged = !s.toString().equals(lastRequestedPhone);
                    SuningLog.i(TAG, "afterTextChanged: request coupons!");
                    queryUserCoupons(s.toString());
                    lastRequestedPhone = s.toString();
                } else {
                    if (validateCodeButton.isEnabled()) {
                        validateCodeButton.setEnabled(false);
                    }
                }
            }
        });
    }

    private void queryUserCoupons(String phoneNumber){
        presenter.queryUserCouponsInfo(phoneNumber, couponTemplateId);
    }

    private void loadCouponsDetail() {
        presenter.queryCouponsDetail(couponTemplateId);
    }

    /**
     * Checks run in this order: name, phone present, phone format, code present. The first failure
     * shows a toast and stops; the intent field is optional and not checked.
     */
    private void confirmIssue() {
        String customerName = customerNameInput.getText().toString();
        String phone = phoneInput.getText().toString();
        String inputCode = validateCodeInput.getText().toString();
        if (TextUtils.isEmpty(customerName)) {
            ToastUtil.showMessage("请输入顾客姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage("请输入手机号码");
            return;
        }
        if (!GeneralUtils.isValidPhoneNum(phone)) {
            ToastUtil.showMessage("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(inputCode)) {
            ToastUtil.showMessage("请输入手机验证码");
            return;
        }
        // Nothing is submitted until the user confirms that the prepayment in valueText was
        // collected; the cancel handler does nothing.
        displayDialog(null, "发放该劵，需要收取用户"+valueText+"元预收款，是否已收取？", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "确认收取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitIssueCoupons(customerName, phone, inputCode);
            }
        });
    }

    private void showExitDialog() {
        displayDialog(null, "退出后信息内容将丢失，确认退出？", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_11_FAQUAN_TUICHU_QUXIAO);
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_10_FAQUAN_TUICHU_QUEREN);
                finish();
            }
        });
    }

    private void submitIssueCoupons(String customerName, String phone, String inputCode) {
        // The intent field is read here, at the moment the dialog is confirmed, not when
        // confirmIssue ran.
        String userIntent = userIntentInput.getText().toString();
        SendIssueCouponsParams params = new SendIssueCouponsParams();
        params.setSex(maleSelected ? "1" : "0")
                .setSurname(customerName)
                .setCouponTemplateId(couponTemplateId)
                .setTelephoneNum(phone)
                .setVerifyCode(inputCode)
                .setUserIntent(userIntent);
        presenter.sendConfirmIssueCoupons(params);
    }

    private void requestValidateCode() {
        String phone = phoneInput.getText().toString();
        presenter.sendValidateCode(phone);
    }

    private void startCountdown() {
        if (countdownHandler == null) {
            countdownHandler = new CountdownHandler(this);
        }
        // Each start resets the count to 60; the first message goes out at once and each later one
        // a second after the previous.
        countdownSeconds = 60;
        countdownHandler.sendEmptyMessage(countdownSeconds);
    }

    private void stopCountdown() {
        if (countdownHandler != null) {
            // Removing every callback and message breaks the self-reposting chain, and clearing
            // codeSent lets the next phone query enable the button again.
            countdownHandler.removeCallbacksAndMessages(null);
            codeSent = false;
        }
    }

    private void showCountdown(int seconds) {
        if (seconds >= 0) {
            // A non-negative value is formatted into lsy_pos_sales_send_validate_code; -1 restores
            // the normal label and enables the button only if the phone field holds 11 characters.
            validateCodeButton.setText(getString(R.string.lsy_pos_sales_send_validate_code, "" + seconds));
        } else {
            validateCodeButton.setText(getString(R.string.lsy_pos_sales_get_validate_code));
            if (phoneInput.getText().toString().length() == 11) {
                validateCodeButton.setEnabled(true);
            }
        }
    }

    private void resetValidateButton() {
        // Example: a code was sent for number A and the countdown is at 40. Typing A again keeps
        // the countdown, while typing a different number B stops it and allows a new request.
        if (!codeSent || phoneChanged) {
            stopCountdown();
            validateCodeButton.setEnabled(true);
            validateCodeButton.setText(getString(R.string.lsy_pos_sales_get_validate_code));
        }
    }
}
