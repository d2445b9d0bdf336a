/*
 * Asks a cashier to re-enter a password to approve a cancellation, plus a picture verification
 * code when the server demands one. setConfirmData must run first to supply the operator id and
 * the activity; the confirm button checks that the password is not empty, then login sends the
 * account, the encrypted password and, in verification mode, the uuid and code. A successful reply
 * calls listener.checkSuccess; a failed one shows the server's message and, if needVerifyCode is
 * set, reveals the code row and loads a new image under a new uuid. The dialog never dismisses
 * itself; the listener decides.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.LoginRequstParam;
import com.mivaro.payment.utils.RSAUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 撤销审核
 */
public class CancelConfirmDialog extends Dialog implements View.OnClickListener {
    private EditText etPsw;
    private ImageView clearPsw, clearVerifyCode;
    private ImageView mIvPasswordControl;
    private EditText etVerifyCode;
    /**
     * Key of the image last requested in fetchVerifyImg; login sends this same value with the
     * typed code, so it must not change between loading the image and submitting.
     */
    private String uuid = "";
    private TextView tvErrorMes;
    private LinearLayout llVerify;
    /**
     * Set only from the server's needVerifyCode flag after a failed login; once true, login
     * demands and sends a code until a later failed reply returns the flag as false.
     */
    private boolean needVerify = false;
    private ImageView mVerifyImg;
    private CancelConfirmListener listener;
    /**
     * Operator id given by setConfirmData; shown in the dialog and, possibly trimmed, used as the
     * login account.
     */
    private String realRefundOperatorId;
    private TextView cashierId;
    private BaseActivity baseActivity;

    public CancelConfirmDialog(Context context) {
        super(context, R.style.Payment_Dialog);
        initView(context);
    }

    /**
     * Each call makes a new uuid and loads the matching image with Glide into mVerifyImg.
     */
    private void fetchVerifyImg() {
        uuid = UUID.randomUUID().toString();
        // The current time in yys makes every URL distinct, so an image cached for an earlier URL
        // is not reused.
        String verifyCodeUrl = Configs.verifyCodeUrl + "uuid=" + uuid + "&yys=" + new Date().getTime();
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    mVerifyImg.setImageBitmap(resource);
                } else {
                    // Falls back to the refresh drawable when no bitmap arrives.
                    mVerifyImg.setImageBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.verify_img_refresh));
                }
            }
        };
        Glide.with(getContext()).asBitmap()
                .load(verifyCodeUrl)
                .into(target);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.payment_dialog_cancel_confirm, null);
        setContentView(view);
        // Neither back press nor outside touches close the dialog, so closing goes through the
        // cancel button and its listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cashierId = findViewById(R.id.cashier_id);
        etPsw = (EditText) findViewById(R.id.et_psw);
        mIvPasswordControl = (ImageView) findViewById(R.id.iv_password_control);
        mIvPasswordControl.setSelected(false);
        mIvPasswordControl.setOnClickListener(this);
        clearPsw = (ImageView) findViewById(R.id.clear_psw);
        clearPsw.setOnClickListener(this);
        // Starts hidden, matching the unselected state of the eye icon set above.
        etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etPsw.addTextChangedListener(pswTextWatcher);
        llVerify = (LinearLayout) findViewById(R.id.ll_verify);
        etVerifyCode = (EditText) findViewById(R.id.et_verify_code);
        mVerifyImg = findViewById(R.id.iv_verify);
        clearVerifyCode = findViewById(R.id.clear_verify_code);
        clearVerifyCode.setOnClickListener(this);
        etVerifyCode.addTextChangedListener(verifyCodeTextWatcher);
        tvErrorMes = (TextView) findViewById(R.id.tv_error_mes);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        Button btnSure = (Button) findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(this);
    }

    /**
     * 登陆
     *
     * @param account  账号
     * @param password 密码
     */
    private void login(String account, String password) {
        // Without an activity from setConfirmData there is no loading view or callback owner, so
        // the request is skipped silently.
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        String verifyCode = etVerifyCode.getText().toString().trim();
        // Loading is shown first and cancelled here, so an empty code in verification mode ends
        // with the spinner hidden and an error shown.
        if (needVerify && TextUtils.isEmpty(verifyCode)) {
            baseActivity.cancelLoading();
            tvErrorMes.setVisibility(View.VISIBLE);
            tvErrorMes.setText(getContext().getString(R.string.payment_input_check_code));
            return;
        }
        LoginRequstParam loginRequstParam = new LoginRequstParam();
        loginRequstParam.username = account;
        // The password bytes are encrypted with RSAUtils using the fixed key string and sent as
        // password2; the plain password is not put in the request.
        loginRequstParam.password2 = RSAUtils.getInstance().encrypt(password.getBytes(),
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDRQl/0/ANizByn4hBjUozr5VPuwF74UPEyz9yLd4TPeg3LpC8hyzfgaVwbnylmtwr4ux6mmfkdT7zDS62xwGHCl7RkEXR86hw50Dq6hpSrzNvaqc1npdJykwoQ79eI7EcIpE/2wlHFDLjz3kx9kF+CLtYqnRLMQw9xwE5th56mzQIDAQAB");
        // uuid and verifyCode are only added after the server has asked for verification.
        if (needVerify) {
            loginRequstParam.uuid = uuid;
            loginRequstParam.verifyCode = verifyCode;
        }
        OkHttpManager.getInstance().httpCallNotCookie(loginRequstParam, new AbsCallBack(baseActivity) {
            @Override
            public Object convertSuccess(Response response) throws Exception {
                // Reads the body as a String; onSuccess casts result to String, so both must
                // change together.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(Object result, Call call, Response response) {
                try {
                    // Loading is cancelled before parsing, so a JSONException below still leaves
                    // the spinner hidden.
                    baseActivity.cancelLoading();
                    String loginDetail = (String) result;
                    JSONObject loginObject = new JSONObject(loginDetail);
                    if (loginObject.optBoolean("success", false)) {
                        if (listener != null) {//验证成功
                            listener.checkSuccess();
                        }
                    } else {
                        // Stays empty when the reply has no errorMessage, even if errorCode is
                        // present; otherwise it defaults to "0" when errorCode is absent.
                        String resultCode = "";
                        if (loginObject.has("errorMessage")) {
                            String responseAddr = loginObject.getString("errorMessage");
                            if (!TextUtils.isEmpty(responseAddr)) {
                                tvErrorMes.setText(responseAddr);
                                tvErrorMes.setVisibility(View.VISIBLE);
                            }
                            resultCode = loginObject.optString("errorCode", "0");
                        }
                        needVerify = loginObject.optBoolean("needVerifyCode", false);
                        if (needVerify) {
                            llVerify.setVisibility(View.VISIBLE);
                            // Example: errorCode badVerifyCode keeps the message row visible with
                            // the code-error text, replacing any password message; any other code
                            // hides and clears it.
                            boolean isCodeError = "badVerifyCode".equals(resultCode);
                            tvErrorMes.setVisibility(isCodeError ? View.VISIBLE : View.GONE);
                            tvErrorMes.setText(isCodeError ? getContext().getString(R.string.code_error_reinput) : "");//显示验证码错误时,输错密码的提示消失(清空)
                            fetchVerifyImg();//所有错误都获取新验证码
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private TextWatcher pswTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            clearPsw.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);//每次文字改变都会回调的函数
        }
    };

    private TextWatcher verifyCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing in the code field hides any shown error, including the code-error message
            // from the last reply.
            tvErrorMes.setVisibility(View.GONE);
            clearVerifyCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);//每次文字改变都会回调的函数
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear_psw) {
            etPsw.getText().clear();
        } else if (v.getId() == R.id.clear_verify_code) {
            etVerifyCode.getText().clear();
        } else if (v.getId() == R.id.iv_password_control) {//控制密码显示
            mIvPasswordControl.setSelected(!mIvPasswordControl.isSelected());
            if (mIvPasswordControl.isSelected()) {
                mIvPasswordControl.setImageResource(R.drawable.payment_ic_password_show);
                etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 设置EditText文本为可见的
            } else {
                mIvPasswordControl.setImageResource(R.drawable.payment_ic_password_hide);
                etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());// 设置EditText文本为隐藏的
            }
            // Puts the cursor after the last character once the transformation method is switched.
            etPsw.setSelection(etPsw.getText().toString().length());
        } else if (v.getId() == R.id.btn_cancel) {
            if (listener != null) {
                // The dialog does not dismiss itself here; the listener must close it.
                listener.closeDialog();
            }
        } else if (v.getId() == R.id.btn_sure) {
            String psw = etPsw.getText().toString();
            if (TextUtils.isEmpty(psw)) {
                tvErrorMes.setVisibility(View.VISIBLE);
                tvErrorMes.setText(getContext().getString(R.string.please_input_password));
                return;
            }
            String casherId = realRefundOperatorId;
            // An id longer than eight characters loses its first character before login:
            // "123456789" becomes "23456789", while "12345678" is sent unchanged; null passes
            // through as null.
            if (casherId != null && casherId.length() > 8) {
                casherId = casherId.substring(1);
            }
            login(casherId, psw);
        }
    }

    public void setCancelConfirmListener(CancelConfirmListener listener) {
        this.listener = listener;
    }

    public interface CancelConfirmListener {
        void checkSuccess();

        void closeDialog();
    }

    /**
     * Must be called before the confirm button is used, since login returns early without
     * baseActivity; a null id is shown as whatever StringUtil.nullToString returns.
     */
    public void setConfirmData(String crmOperatorId, BaseActivity baseActivity) {
        this.realRefundOperatorId = crmOperatorId;
        this.baseActivity = baseActivity;
        String billNo = getContext().getString(R.string.casherId);
        cashierId.setText(String.format("%s%s", billNo, StringUtil.nullToString(realRefundOperatorId)));
    }

    /**
     * Clears any password left from an earlier showing, so each opening starts with an empty
     * field.
     */
    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(etPsw.getText().toString())) {
            etPsw.getText().clear();
        }
    }
}
