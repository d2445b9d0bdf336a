/*
 * Shows a card transaction's trace number, masked or grouped card number, amount and operator id
 * from the launching Intent, then confirms it by logging the operator in before returning
 * RESULT_OK. initView reads the Intent extras, wires the views and builds a 60-second resend
 * timer. The confirm button sends the operator id to login(), together with either the SMS-style
 * dynamic code or an RSA-encrypted password. The dynamic-code path also needs sendDyVerifyCode()
 * first; its listener starts the timer when the code has been sent. In password mode, the server
 * response can switch on the image captcha, whose uuid and typed text travel with the next login.
 */
package com.mivaro.payment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.BaseResultT2;
import com.mivaro.payment.entity.LoginRequstParam;
import com.mivaro.payment.processor.interf.SendDyVerifyListener;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.RSAUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.TopbarView;

import java.util.Date;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutConfirmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Captcha session key, regenerated by fetchVerifyImg on each image load; login() sends it with
     * the typed captcha so the server can match text to image.
     */
    private String uuid = "";

    /**
     * Operator id from the realRefundOperatorId extra; longer than 8 chars it loses its first
     * char. Both login and the code-sending request use it, and both refuse to run when it is
     * empty.
     */
    private String name;
    private EditText psdTV;
    private TextView tvSendDyVerify;
    /**
     * Created in initView, started only after a successful send response, and cancelled in
     * onDestroy.
     */
    private CountDownTimer sendDyVerifyCountDownTimer;

    private EditText dyVerifyCode;
    private EditText verify_code;


    private ImageView mIvPasswordControl;


    private ImageView mVerifyImg;

    private View verifyLine;
    private RelativeLayout rl_verify;
    private LinearLayout ll_error_root;
    /**
     * Set from the server's needVerifyCode flag after a failed password login; when true, login()
     * requires and sends the image captcha.
     */
    private boolean needVerify = false;

    /** 是否使用动态密码登录 */
    private boolean useDyVerifyCodeLogin = true;

    /**
     * @return 返回布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkout_confirm;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    /**
     * @return 返回与界面相关的presenter
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views, listeners and the timer are created once here; every click handler and callback
        // relies on the fields initView assigns.
        initView();
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so the timer does not keep updating the send button after the
        // activity is gone.
        if (sendDyVerifyCountDownTimer != null) {
            sendDyVerifyCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_password_control) {
            // 显示、隐藏密码
            mIvPasswordControl.setSelected(!mIvPasswordControl.isSelected());
            // Selected state is the toggle: selected shows the password as plain text, unselected
            // masks it again.
            if (mIvPasswordControl.isSelected()) {
                mIvPasswordControl.setImageResource(R.drawable.payment_ic_password_show);
                psdTV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mIvPasswordControl.setImageResource(R.drawable.payment_ic_password_hide);
                psdTV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Keeps the cursor at the end of the text after the transformation method is swapped.
            psdTV.setSelection(psdTV.getText().toString().length());
        } else if (id == R.id.tv_send_dy_verify) {
            // 发送动态验证码
            sendDyVerifyCode();
        }
    }

    /**
     * 刷新图形验证码
     */
    private void fetchVerifyImg() {
        // A fresh UUID per refresh ties the new image to the uuid that login() will send.
        uuid = UUID.randomUUID().toString();
        // The current time in milliseconds makes each request URL distinct, so Glide does not
        // reuse an earlier captcha image for the same key.
        String refreshVerifyCodeUrl = Configs.verifyCodeUrl + "uuid=" + uuid + "&yys=" + new Date
                ().getTime();

        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, final Transition transition) {
                // A null bitmap falls back to the local refresh drawable, so the captcha slot is
                // never left empty.
                if (resource != null) {

                    mVerifyImg.setImageBitmap(resource);
                } else {

                    mVerifyImg.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.verify_img_refresh));
                }
            }
        };

        Glide.with(this).asBitmap().load(refreshVerifyCodeUrl).into(target);
    }

    /**
     * Masked numbers (anything with a non-digit) are shown as given; all-digit numbers are split
     * into groups of four; a missing extra becomes "".
     */
    private String getCardNo() {
        String cardNo = getIntent().getStringExtra("transCardNo");
        boolean isTuoMin = isTuoMin(cardNo);
        if (!isTuoMin) {
            cardNo = getProcessedCardNo(cardNo);
        }
        return cardNo;
    }

    /**
     * Appends a space after every fourth digit except the last: "6222021234567890" becomes "6222
     * 0212 3456 7890", and 5 digits "12345" become "1234 5".
     */
    private String getProcessedCardNo(String originalCardNo) {
        if (TextUtils.isEmpty(originalCardNo)) {
            return "";
        }
        StringBuilder cardNoTemp = new StringBuilder(100);
        for (int i = 0; i < originalCardNo.length(); i++) {
            char x = originalCardNo.charAt(i);

            cardNoTemp.append(x);
            if (((i + 1) % 4 == 0) && (i != originalCardNo.length() - 1)) {
                cardNoTemp.append(" ");
            }
        }

        return cardNoTemp.toString();
    }

    private void initView() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.activity_pay_topbar);
        String title = getString(R.string.checkout_confirm);
        topbarView.setViewByData(title,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        topbarView.setTopRightLayoutVisiable(View.GONE);

        TextView traceNoTV = (TextView) findViewById(R.id.traceNoTV);
        TextView cardNoTV = (TextView) findViewById(R.id.cardNoTV);
        TextView amountTV = (TextView) findViewById(R.id.amountTV);
        psdTV = (EditText) findViewById(R.id.psdTV);
        dyVerifyCode = (EditText) findViewById(R.id.dy_verify_code);
        TextView casherIdET = (TextView) findViewById(R.id.casherIdET);
        Intent intent = getIntent();
        String traceNo = StringUtil.nullToString(intent.getStringExtra("traceNo"));
        // A comma-separated trace value shows only its first six chars, e.g. "123456,789" becomes
        // "123456"; this assumes at least six chars before the cut.
        if (traceNo.contains(",")) {
            traceNo = traceNo.substring(0, 6);
        }
        traceNoTV.setText(getString(R.string.pay_water_num) + traceNo);
        cardNoTV.setText(getString(R.string.card_num_pay) + getCardNo());
        String amount = intent.getStringExtra("amount");
        // StringUtil.getDecimalMoney formats the raw amount extra for display.
        amount = StringUtil.getDecimalMoney(amount, this);
        amountTV.setText(getString(R.string.revoke_money_pay) + amount);
        String realRefundOperatorId = intent.getStringExtra("realRefundOperatorId");
        casherIdET.setText(getString(R.string.casherId) + StringUtil.nullToString(
                realRefundOperatorId));
        Button confirmBtn = (Button) findViewById(R.id.confirmBtn);
        name = getIntent().getStringExtra("realRefundOperatorId");

        // Example: "A12345678" (9 chars) becomes "12345678"; ids of 8 chars or fewer are kept as
        // they are.
        if (name != null && name.length() > 8) {
            name = name.substring(1);
        }
        confirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // useDyVerifyCodeLogin starts true and no code in this class assigns it, so this
                // branch is the one taken and the password field stays hidden.
                if (useDyVerifyCodeLogin) { // 动态密码登录
                    if (TextUtils.isEmpty(name)) {
                        displayErrorToast(getString(R.string
                                .payment_cashier_account_not_exit));
                        return;
                    }
                    // Dynamic-code login sends an empty password; login() reads the code from the
                    // dynamic-code field itself.
                    login(name, "");
                } else { // 静态密码登录
                    String password = psdTV.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        displayErrorToast(getString(R.string.please_input_password));
                    } else {
                        login(name, password);
                    }
                }
            }
        });
        verifyLine = findViewById(R.id.verifyLine);
        rl_verify = (RelativeLayout) findViewById(R.id.rl_verify);
        verify_code = (EditText) findViewById(R.id.verify_code);
        mVerifyImg = (ImageView) findViewById(R.id.iv_verify);

        ll_error_root = (LinearLayout) findViewById(R.id.ll_error_root);
        mIvPasswordControl = (ImageView) findViewById(R.id.iv_password_control);
        mIvPasswordControl.setSelected(false);
        // Masked by default, matching the unselected state of the toggle icon.
        psdTV.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mIvPasswordControl.setOnClickListener(this);

        verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the captcha hides the bad-code error row shown after a badVerifyCode
                // response.
                ll_error_root.setVisibility(View.GONE);
            }
        });

        LinearLayout ll_cashier_psw = (LinearLayout) findViewById(R.id.ll_cashier_psw);
        RelativeLayout rl_dy_verify = (RelativeLayout) findViewById(R.id.rl_dy_verify);
        tvSendDyVerify = (TextView) findViewById(R.id.tv_send_dy_verify);
        tvSendDyVerify.setOnClickListener(this);

        // Only one of the two input rows is visible: the dynamic-code row or the static password
        // row.
        rl_dy_verify.setVisibility(useDyVerifyCodeLogin ? View.VISIBLE : View.GONE);
        ll_cashier_psw.setVisibility(useDyVerifyCodeLogin ? View.GONE : View.VISIBLE);

        // 获取动态密码倒计时
        sendDyVerifyCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            // Each tick, about once a second, disables the send button and shows the whole seconds
            // left, e.g. 42000 ms left gives "42" in the resend string.
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendDyVerify.setEnabled(false);
                String interval = (millisUntilFinished / 1000) + "";
                String text = String.format(getString(R.string
                        .payment_get_dy_verify_code_again), interval);
                tvSendDyVerify.setText(text);
            }

            @Override
            public void onFinish() {
                // After 60 s the button is enabled again with its original label, so a new code
                // can be requested.
                tvSendDyVerify.setEnabled(true);
                tvSendDyVerify.setText(getString(R.string.payment_get_dy_verify_code));
            }
        };
    }

    /**
     * 判断是否脱敏卡号
     *
     * @param cardNo 卡号
     * @return true-脱敏卡号；false-正常卡号
     */
    private boolean isTuoMin(String cardNo) {
        // "[0-9]*" matches all-digit strings, including empty; a non-empty value with any other
        // char counts as masked, while null or "" is not masked.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!TextUtils.isEmpty(cardNo) && !pattern.matcher(cardNo).matches()) {
            return true;
        } else {
            return false;
        }
    }

    private void login(String username, String password) {
        // Checks run before the loading view appears: the captcha only matters in password mode,
        // and only after the server asked for it.
        String verifyCode = verify_code.getText().toString().trim();
        if (!useDyVerifyCodeLogin && needVerify && TextUtils.isEmpty(verifyCode)) {
            displayErrorToast(getString(R.string.payment_input_check_code));
            return;
        }

        String imVerifyCode = dyVerifyCode.getText().toString().trim();
        if (useDyVerifyCodeLogin && TextUtils.isEmpty(imVerifyCode)) {
            displayErrorToast(getString(R.string.payment_pls_input_dy_verify_code));
            return;
        }

        // Every path below must call cancelLoading, which onError and onSuccess both do before
        // showing anything else.
        displayLoading("");
        LoginRequstParam param = new LoginRequstParam();
        param.username = username;
        // Exactly one credential is filled: imVerifyCode for dynamic login, or password2 (plus
        // optional captcha) for password login.
        if (useDyVerifyCodeLogin) {
            param.imVerifyCode = dyVerifyCode.getText().toString().trim();
        } else {
            RSAUtils rsaUtils = RSAUtils.getInstance();
            // The password bytes are encrypted with RSAUtils using the key passed here, and only
            // the result is put in the request.
            param.password2 = rsaUtils.encrypt(password.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDRQl/0/ANizByn4hBjUozr5VPuwF74UPEyz9yLd4TPeg3LpC8hyzfgaVwbnylmtwr4ux6mmfkdT7zDS62xwGHCl7RkEXR86hw50Dq6hpSrzNvaqc1npdJykwoQ79eI7EcIpE/2wlHFDLjz3kx9kF+CLtYqnRLMQw9xwE5th56mzQIDAQAB");
            if (needVerify) {
                param.uuid = uuid;
                param.verifyCode = verify_code.getText().toString().trim();
            }
        }

        // convertSuccess returns the raw body string, which onSuccess casts back to String and
        // parses as JSON.
        OkHttpManager.getInstance().httpCallNotCookie(param, new AbsCallBack(this) {
            @Override
            public Object convertSuccess(Response response) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                // Transport or HTTP failures end here: loading is cleared and the callback's
                // message is shown.
                super.onError(call, response, e, msg);
                cancelLoading();
                displayErrorToast(msg);
            }

            @Override
            public void onSuccess(Object resultT, Call call, Response response) {
                try {
                    cancelLoading();
                    String resultString = (String) resultT;
                    JSONObject jsonObject = new JSONObject(resultString);
                    // A missing or non-boolean "success" counts as failure.
                    boolean isSucess = jsonObject.optBoolean("success", false);
                    if (isSucess) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // errorCode stays "" when the key is absent, and becomes "0" if present
                        // but null.
                        String errorCode = "";
                        if (jsonObject.has("errorCode")) {
                            errorCode = jsonObject.optString("errorCode", "0");
                        }

                        if (useDyVerifyCodeLogin) {
                            String msg = "服务器繁忙，请稍后重试";
                            // Codes "0000" and "0002" map to the wrong-code message; any other
                            // failure uses the server's errorMessage, falling back to the busy
                            // message.
                            if ("0000".equals(errorCode) || "0002".equals(errorCode)) { // 动态码错误
                                msg = "验证码错误，请重新输入";
                            } else {
                                msg = jsonObject.optString("errorMessage", msg);
                            }
                            displayErrorToast(msg);
                        } else {
                            // In password mode the server message is shown only when present, and
                            // the captcha flag is applied either way.
                            if (jsonObject.has("errorMessage")) {
                                displayErrorToast(jsonObject.getString("errorMessage"));
                            }

                            // 服务端要求时显示图形验证码
                            needVerify = jsonObject.optBoolean("needVerifyCode", false);
                            if (needVerify) {
                                verifyLine.setVisibility(View.VISIBLE);
                                rl_verify.setVisibility(View.VISIBLE);
                                // The inline error row appears only for badVerifyCode; other
                                // failures just show the captcha row with a new image.
                                if ("badVerifyCode".equals(errorCode)) {
                                    ll_error_root.setVisibility(View.VISIBLE);
                                } else {
                                    ll_error_root.setVisibility(View.GONE);
                                }

                                // Every captcha-required failure loads a new image and uuid, so a
                                // retry never reuses an old pair.
                                fetchVerifyImg();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A non-JSON body falls through to a generic retry message; loading was
                    // already cleared at the top of the try block.
                    e.printStackTrace();
                    displayErrorToast("服务器繁忙，请稍后重试");
                }
            }
        });
    }

    /**
     * 发送动态密码
     */
    private void sendDyVerifyCode() {
        // Same empty-operator guard as the confirm button, checked before the network test.
        if (TextUtils.isEmpty(name)) {
            displayErrorToast(getString(R.string.payment_cashier_account_not_exit));
            return;
        }
        if (!NetUtils.isNetWorkAvailable(this)) {
            displayErrorToast(getResources().getString(R.string.please_check_net));
            return;
        }
        // The result arrives on sendDyVerifyListener below; the timer starts only there.
        PayUtils.getInstance().sendDyVerifyCode(this, name, sendDyVerifyListener);
    }

    private final SendDyVerifyListener sendDyVerifyListener = new SendDyVerifyListener() {
        @Override
        public void sendDyVerifySuccess(BaseResultT2 result) {
            // A null result shows an empty toast, while an unsuccessful one shows the server's
            // error text; neither starts the timer, so the user can retry at once.
            if (result == null || !result.isSuccess()) { // 请求失败
                String tip = result == null ? "" : result.getErroMsg();
                displayErrorToast(tip);
            } else {
                // Starting the timer disables the send button for the next 60 seconds through
                // onTick.
                sendDyVerifyCountDownTimer.start();
            }
        }

        @Override
        public void sendDyVerifyError(String errorMsg) {
            displayErrorToast(errorMsg);
        }
    };
}
