/*
 * Shows the full-password screen for turning on small-amount password-free payment, with a pop-up
 * secure keyboard bound to the password field. The open button is enabled only once the field
 * holds six or more characters. A tap checks the network, locks the screen, stores the encoded
 * password with type "2" and calls the base class's sendOpenRequest. The base observer then calls
 * onErrorResponse, which unlocks the screen and, for a non-empty code, opens the shared error
 * dialog. onCreate must set the net helper, observer and keyboard controller before onCreateView
 * and any click use them.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.view.DenseSecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.CashierAssistScpErrorHandler;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.PayAssistScpEnterActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkSingleClickAssistNetHelper;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

/**
 * @description 密码输入页面
 */

public class PayAssistScpDenseFragment extends PayAssistScpHandlerFragment implements View.OnClickListener {
    private View rootView;
    private SheetPayTitleBar titleBar;
    private EditText passwordEdit;
    private DenseSecurityPasswordEditText denseEditText;
    private Button openButton;
    private SheetPayLoadingView loadingView;
    private NewPaySafeKeyboardPopWindowController keyboardController;
    /**
     * False while an open request is in flight; interceptBackPressed returns its negation, so back
     * presses are consumed during loading.
     */
    private boolean viewEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's sendOpenRequest uses both of these fields, so they must be set before
        // the button can be tapped.
        singleClickAssistNetHelper = new SdkSingleClickAssistNetHelper<>();
        openObserver = new SingleClickOpenObserver();
        // Created here because formatView, which runs from onCreateView, binds the password field
        // to this controller, and onCreate runs first.
        keyboardController = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk_opensc_dense_fragment, null);
        interceptViewClickListener(rootView);
        // Sets or clears the fingerprint tip text from the kernel's cached message before the
        // screen-specific views are wired.
        initPwdCommonView(rootView);
        initView();
        return rootView;
    }

    @Override
    protected void onErrorResponse(String errorCode, String errorMessage) {
        super.onErrorResponse(errorCode, errorMessage);
        // Unlocks the screen and clears the typed password before any dialog, so the user can
        // retry with an empty field.
        enableView();
        // The base observer passes an empty code when the response bean is null; that case only
        // resets the view and shows no dialog.
        if (!errorCode.equals("")) {
            handlerError(errorCode, errorMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen also hides the loading view shown by
        // showDense and clears the field.
        enableView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (keyboardController != null) {
            keyboardController.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Checked before unableView so that a tap while offline leaves the screen usable and shows
        // only a toast.
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            return;
        }
        unableView();
        // With ifaaMessage unset in this fragment, sendOpenRequest sends this encoded data as
        // payPwd and "2" as pwdType.
        setPwdParam(denseEditText.getEncodeData(), "2");
        sendOpenRequest();
    }

    private void enableView() {
        viewEnabled = true;
        openButton.setClickable(true);
        titleBar.setTitleBarClickStatus(true);
        passwordEdit.setEnabled(true);
        // Wipes the password on every unlock so that a failed attempt never leaves its digits in
        // the field.
        keyboardController.clearText(passwordEdit);
        loadingView.setVisibility(View.GONE);

        if (keyboardController != null) {
            keyboardController.setEnablePopShow(true);
        }
    }

    private void unableView() {
        viewEnabled = false;
        openButton.setClickable(false);
        titleBar.setTitleBarClickStatus(false);
        passwordEdit.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);

        if (keyboardController != null) {
            keyboardController.setEnablePopShow(false);
            // Hides a keyboard that is already showing; disabling pop-up alone only stops it from
            // reopening.
            keyboardController.dismiss();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        return !viewEnabled;
    }

    private void initView() {
        titleBar = getView(rootView, R.id.sheet_pay_dense_titlebar);
        denseEditText = getView(rootView, R.id.sheet_pay_dense_edit);
        passwordEdit = denseEditText.getSecurityEdit();
        loadingView = getView(rootView, R.id.sheet_pay_dense_loading);
        openButton = getView(rootView, R.id.sheet_pay_dense_btn);
        openButton.setText(R.string.paysdk_assist_opensc_tip);
        openButton.setOnClickListener(this);
        // Must run after the views are looked up, because it binds passwordEdit and sets the title
        // bar listener.
        formatView();
        showDense();
    }

    /**
     * 显示密码输入页面
     */
    private void showDense() {
        titleBar.initTitleBar(R.string.paysdk_fastpay_open_title_text, R.drawable.paysdk2_close, R.string.paysdk_forget_pwd);
        loadingView.setVisibility(View.VISIBLE);
    }

    private void formatView() {
        keyboardController.setBindedEditText(passwordEdit);
        // Opens the keyboard as soon as the screen is built, so the user can type without tapping
        // the field.
        keyboardController.showPop();
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The threshold is a length above 5: with five characters the button stays
                // disabled, and with six it becomes enabled.
                if (s.toString().length() > 5) {
                    openButton.setEnabled(true);
                } else {
                    openButton.setEnabled(false);
                }
            }
        });
        // 单独设置输入框的提示文字大小
        String hint = passwordEdit.getHint().toString();
        SpannableString ss = new SpannableString(hint);// 定义需要显示默认的提示文字
        // The second argument true makes 14 a density-independent size rather than raw pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);// 定义默认提示文字的大小(sp)
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// SpannableString对象设置字体大小
        passwordEdit.setHint(new SpannableString(ss));
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int type) {
                // Type 0 pops this fragment off the back stack, and type 1 starts the
                // forgot-password flow.
                if (type == 0) {
                    getFragmentManager().popBackStack();
                } else if (type == 1) {
                    findPwd();
                }
            }
        });
    }

    /**
     * 忘记密码
     */
    private void findPwd() {
        // Clears any partial input before the forgot-password flow takes over.
        keyboardController.clearText(passwordEdit);
        FindPwdActionManager findPwdActionManager = new FindPwdActionManager();
        findPwdActionManager.findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult sdkResult) {
                switch (sdkResult) {
                    // Only a successful reset is reported to the host activity, which must be a
                    // PayAssistScpEnterActivity for the cast to work; every other result is
                    // ignored.
                    case SUCCESS:
                        ((PayAssistScpEnterActivity) baseSheetActivity).findPwdSuccess();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 异常弹窗
     *
     * @param errorCode
     * @param errorMessage
     */
    private void handlerError(String errorCode, String errorMessage) {
        CashierAssistScpErrorHandler handler = new CashierAssistScpErrorHandler(this, baseSheetActivity);
        handler.setHandlerInterface(new CashierAssistScpErrorHandler.AuthErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (keyboardController != null) {
                    // unableView dismissed the keyboard and enableView only allows it to pop
                    // again, so the dialog's left button shows it explicitly.
                    keyboardController.showPop();
                }
            }
        });
        handler.handleAuthError(errorCode, errorMessage, ifaaMessage);
    }

}
