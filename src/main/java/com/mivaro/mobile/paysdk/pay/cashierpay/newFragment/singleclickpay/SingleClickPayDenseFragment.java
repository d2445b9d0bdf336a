/*
 * Shows the password sheet for the one-tap small payment, with a custom safe keyboard bound to a
 * dense password field and a separate pay button. onCreate sets the fast-pay net helper and
 * observer and loads pay data from the arguments. onCreateView reads payToVerify and isEbuy, then
 * initView binds the views, opens the keyboard and wires the text watcher and title bar. A pay
 * button press with network locks the sheet through unableView, passes the field's encoded data to
 * setPwdParam and sends the request. An error response unlocks it through enableView, and
 * isBackAble is the lock flag read by both interceptBackPressed and onResume.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.view.DenseSecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.SingleClickPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay.base.SingleClickPayHandlerFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierSingleClickPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.NewFastPayNetHelper;

/**
 * 一键小额 自定义键盘
 */
public class SingleClickPayDenseFragment extends SingleClickPayHandlerFragment implements View.OnClickListener{
    private View rootView;

    private SheetPayLoadingView loadingView;//加载动画
    private SheetPayTitleBar titleBar;
    private DenseSecurityPasswordEditText denseSecurityPasswordEditText;
    private Button payButton;
    private EditText editText;
    private NewPaySafeKeyboardPopWindowController safeKeyboardPopWindow;

    /**
     * True while idle; unableView sets it false for a running request, so back is intercepted and
     * onResume does not reset the sheet mid-request.
     */
    private boolean isBackAble = true;

    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payNetDataHelperBuilder = new NewFastPayNetHelper();
        mPaymentObserver = new PaymentObserver();
        // Created in onCreate because formatView binds the field to it and calls showPop during
        // onCreateView.
        safeKeyboardPopWindow = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
        prepareData(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_dense_fragment, null);
        interceptViewClickListener(rootView);
        // Re-read here and kept, because the close button passes mBundle to
        // SNFastPayManager.finish when it aborts a pay-to-verify flow.
        mBundle = getArguments();
        // Both flags default to false when absent and decide how the close button and error paths
        // exit.
        payToVerify = mBundle.getBoolean("payToVerify", false);
        isEbuy = mBundle.getBoolean("isEbuy", false);
        initPwdCommonView(rootView);
        initView();
        return rootView;
    }

    /**
     * 初始化view
     */
    private void initView() {
        titleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_dense_titlebar);
        denseSecurityPasswordEditText = (DenseSecurityPasswordEditText) getView(rootView, R.id.sheet_pay_dense_edit);
        // This inner edit text is what the keyboard writes into, what the text watcher observes
        // and what enableView and unableView toggle.
        editText = denseSecurityPasswordEditText.getSecurityEdit();
        loadingView = (SheetPayLoadingView) getView(rootView, R.id.sheet_pay_dense_loading);
        payButton = (Button) getView(rootView, R.id.sheet_pay_dense_btn);
        payButton.setOnClickListener(this);

        formatView();
        showDense();

    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume with no pay request running clears the entry and hides loading, so returning
        // from another screen, such as find-password, starts with an empty field.
        if (isBackAble) {
            enableView();
        }
    }
    private void enableView(){
        isBackAble = true;
        // Restores every control unableView disabled; if clearText empties the field, the text
        // watcher sees length 0 and disables the pay button again.
        payButton.setClickable(true);
        titleBar.setTitleBarClickStatus(true);
        editText.setEnabled(true);
        safeKeyboardPopWindow.clearText(editText);
        loadingView.setVisibility(View.GONE);
        if(safeKeyboardPopWindow != null){
            safeKeyboardPopWindow.setEnablePopShow(true);
        }
    }

    /**
     * Locks the sheet while a request runs: the pay button, title bar and field stop taking input,
     * loading shows, and the keyboard closes and is kept from reopening.
     */
    private void unableView(){
        isBackAble = false;
        payButton.setClickable(false);
        titleBar.setTitleBarClickStatus(false);
        editText.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
        if(safeKeyboardPopWindow != null){
            safeKeyboardPopWindow.setEnablePopShow(false);
            safeKeyboardPopWindow.dismiss();
        }
    }


    private void showDense() {
        titleBar.initTitleBar(R.string.paysdk2_pay_title_hint, R.drawable.paysdk2_close, R.string.paysdk_forget_pwd);
        // Loading is shown from the start; the first onResume finds isBackAble true and hides it
        // through enableView.
        loadingView.setVisibility(View.VISIBLE);

    }

    /**
     * 忘记密码
     */
    private void findPwd() {
        // The entry is cleared before find-password starts, so the field is empty when the sheet
        // is seen again.
        safeKeyboardPopWindow.clearText(editText);
        FindPwdActionManager findPwdActionManager = new FindPwdActionManager();
        findPwdActionManager.findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult sdkResult) {
                switch (sdkResult) {
                    case SUCCESS:
                        ((SingleClickPayEnteryActivity) baseSheetActivity).findPwdSuccess();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * xml 文本配置
     */
    private void formatView() {
        safeKeyboardPopWindow.setBindedEditText(editText);
        // The keyboard is opened while the view is still being built, not in onResume.
        safeKeyboardPopWindow.showPop();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pay button is enabled only at six or more characters: with 5 typed it stays
                // disabled, and the sixth enables it.
                if(s.toString().length() > 5){
                    payButton.setEnabled(true);
                }else{
                    payButton.setEnabled(false);
                }
            }
        });


        // Rebuilds the hint with an absolute size span of 14 dip over its whole length, so the
        // hint is drawn at that size whatever the field's text size.
        String hint = editText.getHint().toString();
        SpannableString ss = new SpannableString(hint);
        AbsoluteSizeSpan as = new AbsoluteSizeSpan(14,true);
        ss.setSpan(as, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(new SpannableString(ss));

        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int flag) {
                switch (flag) {
                    case 0://back
                        // Any message cached through setIffaPayCacheMsg is cleared before leaving.
                        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
                            PayKernelApplication.setIffaPayCacheMsg(null);
                        }
                        // In the pay-to-verify flow the result goes through singleClickError when
                        // isEbuy is set, or through the fast-pay manager with ABORT otherwise, and
                        // only this activity finishes; outside that flow the whole SDK exits with
                        // ABORT.
                        if (payToVerify) {
                            if (isEbuy) {
                                SDKUtils.singleClickError(ResUtil.getString(R.string.paysdk_gitup_pay), true);
                            } else {
                                SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, mBundle);
                            }
                            getActivity().finish();
                        } else {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }
                        break;

                    case 1:// 忘记密码
                        findPwd();
                        break;


                }
            }
        });
    }

    @Override
    protected void onErrorResponse(String errorCode, String errorMsg) {
        super.onErrorResponse(errorCode, errorMsg);
        // The sheet is unlocked and the entry cleared for every error; only a non-empty code goes
        // on to the error handler.
        enableView();
        if (!errorCode.equals("")) {
            handlerError(errorCode, errorMsg);
        }
    }


    // 根据接口返回值处理错误
    private void handlerError(String errorCode, String errorMsg) {
        CashierSingleClickPayErrorHandler handler = new CashierSingleClickPayErrorHandler(baseSheetActivity, cashierPrepaResponseInfoBean);
        handler.setHandlerInterface(new CashierSingleClickPayErrorHandler.SingleClickPayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                // The error dialog's left-button callback reopens the safe keyboard so the
                // password can be typed again.
                if (safeKeyboardPopWindow != null) {
                    safeKeyboardPopWindow.showPop();
                }
            }
        });
        handler.handleFastPayAniError(getFragmentManager(), ifaaMessage, errorCode, errorMsg, isPreEbuy, payToVerify);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != safeKeyboardPopWindow) {
            safeKeyboardPopWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sheet_pay_dense_btn) {
            // Without network only a toast appears, and the sheet stays unlocked with the entry
            // kept.
            if (!FunctionUtils.isNetConnect()) {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
                return;
            }
            // Locking first makes the pay button unclickable and back intercepted, so a second tap
            // cannot start another request while this one runs.
            unableView();
            // The field's encoded data becomes the password parameter before sendPayRequest is
            // called.
            setPwdParam(denseSecurityPasswordEditText.getEncodeData(), "2");
            sendPayRequest();
        }
    }
}
