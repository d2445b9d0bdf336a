/*
 * Password entry page for a loan payment. It reads the cashier bean from the "cashierBean"
 * argument and binds a secure keyboard popup to the encrypted password field. The pay button sends
 * the encoded password through the inherited prepareParam and sendLoanPayRequest. While a request
 * is pending, unableView locks the button, title bar, input and back key and shows the loading
 * view; onErrorResponse and onResume call enableView to undo this and clear the typed text. Errors
 * with a non-empty code go to CashierNewPayErrorHandler, and the title bar either aborts the SDK
 * or starts password recovery.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay;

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
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay.CashierLoanResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkLoanNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.LoanPayEnterActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayHandlerFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierNewPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

/**
 * 功能:贷款支付密码输入界面
 */
public class LoanDenseFragment extends NewPayHandlerFragment {
    /**
     * Feeds interceptBackPressed: false only between unableView and the next enableView, so the
     * back key is swallowed while a payment request is pending.
     */
    private boolean isBackAble = true;
    private SheetPayTitleBar titleBar;
    private Button payButton;
    private DenseSecurityPasswordEditText denseSecurityPasswordEditText;
    private EditText editText;
    private SheetPayLoadingView loadingView;
    /**
     * Loan cashier data from the "cashierBean" argument, passed to prepareParam and to the error
     * handler; it stays null when the fragment has no arguments.
     */
    private CashierLoanResponseInfoBean cashierPrepaResponseInfoBean;
    private NewPaySafeKeyboardPopWindowController safeKeyboardPopWindow;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierBean");
        }
        // The net helper and observer are assigned to inherited fields in onCreate, before any pay
        // click can reach sendLoanPayRequest.
        loanPayNetDataHelperBuilder = new SdkLoanNetHelper();
        loanPaymentObserver = new LoanPaymentObserver();
        // Created in onCreate so that formatView, reached from onCreateView, can bind it to the
        // password field.
        safeKeyboardPopWindow = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_dense_fragment, null);
        // interceptViewClickListener and initPwdCommonView get rootView before initView, which
        // looks up its child views through the same rootView field.
        interceptViewClickListener(rootView);
        initPwdCommonView(rootView);
        initView();
        return rootView;
    }

    /**
     * 处理支付逻辑
     */
    private void commitPay() {
        // When offline, the tap only shows a toast and the page stays unlocked, because unableView
        // has not run yet.
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            return;
        }
        // The UI is locked before the request is built so repeated taps cannot send a second
        // payment; enableView undoes this on error or resume.
        unableView();
        // The encoded password is stored in the inherited pwd field before prepareParam and
        // sendLoanPayRequest are called.
        pwd = denseSecurityPasswordEditText.getEncodeData();
        prepareParam(cashierPrepaResponseInfoBean);
        sendLoanPayRequest();
    }


    private void initView() {
        titleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_dense_titlebar);
        denseSecurityPasswordEditText = (DenseSecurityPasswordEditText) getView(rootView, R.id.sheet_pay_dense_edit);
        editText = denseSecurityPasswordEditText.getSecurityEdit();
        loadingView = (SheetPayLoadingView) getView(rootView, R.id.sheet_pay_dense_loading);

        payButton = (Button) getView(rootView, R.id.sheet_pay_dense_btn);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitPay();
            }
        });

        formatView();
        showDense();
    }

    @Override
    protected void onErrorResponse(String errorCode, String errorMsg) {
        super.onErrorResponse(errorCode, errorMsg);
        enableView();
        // An empty error code skips the error handler, so the page is only restored; any other
        // code goes to CashierNewPayErrorHandler.
        if (!errorCode.equals("")) {
            handlerError(errorCode, errorMsg);
        }
    }

    /**
     * 当流程跳出本页时界面需要把按钮等控件复原
     */
    private void enableView() {
        isBackAble = true;
        payButton.setClickable(true);
        titleBar.setTitleBarClickStatus(true);
        editText.setEnabled(true);

        // Clearing the text means a retry after an error, or a return to the page, starts with an
        // empty password.
        safeKeyboardPopWindow.clearText(editText);
        loadingView.setVisibility(View.GONE);
        if (safeKeyboardPopWindow != null) {
            safeKeyboardPopWindow.setEnablePopShow(true);

        }
    }

    /**
     * 使用密码验证时界面禁用相关按钮，避免重复点击
     */
    private void unableView() {
        isBackAble = false;
        payButton.setClickable(false);
        titleBar.setTitleBarClickStatus(false);
        editText.setEnabled(false);

        loadingView.setVisibility(View.VISIBLE);
        if (safeKeyboardPopWindow != null) {
            // Popup showing is blocked before dismiss, so the keyboard cannot reopen while the
            // request is pending.
            safeKeyboardPopWindow.setEnablePopShow(false);
            safeKeyboardPopWindow.dismiss();
        }
    }

    private void showDense() {
        // Sets the title text, a close icon and the forgot-password label on the title bar.
        titleBar.initTitleBar(R.string.paysdk2_pay_title_hint, R.drawable.paysdk2_close, R.string.paysdk_forget_pwd);
        loadingView.setVisibility(View.VISIBLE);
    }

    private void handlerError(final String errorCode, final String errorMsg) {
        CashierNewPayErrorHandler helper = new CashierNewPayErrorHandler(this, baseSheetActivity, cashierPrepaResponseInfoBean);
        helper.setHandlerInterface(new CashierNewPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                // Choosing the dialog's left option reopens the secure keyboard so the password
                // can be typed again.
                if (safeKeyboardPopWindow != null) {
                    safeKeyboardPopWindow.showPop();
                }
            }
        });
        helper.handleWillPayError(errorCode, errorMsg, ifaaMessage);
    }

    private void formatView() {
        // The keyboard is bound and shown at once, so it opens while the page is being built.
        safeKeyboardPopWindow.setBindedEditText(editText);
        safeKeyboardPopWindow.showPop();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The pay button is enabled only at six or more characters. With five typed the
                // length is 5 and the button stays disabled; the sixth character enables it.
                if (editable.toString().length() > 5) {
                    payButton.setEnabled(true);
                } else {
                    payButton.setEnabled(false);
                }
            }
        });
        String text = editText.getHint().toString();
        SpannableString spannableString = new SpannableString(text);
        // The hint is rewrapped with a 14dp AbsoluteSizeSpan that covers its whole length, so only
        // the hint's text size changes.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannableString(spannableString));
        /**
         * 标题栏（点击右边找回密码）
         */
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int i) {
                // Index 0 aborts the SDK with ABORT and index 1 opens password recovery; any other
                // index does nothing.
                if (i == 0) {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                } else if (i == 1) {
                    findPwd();
                }
            }
        });
    }

    private void findPwd() {
        // Any partly typed password is cleared before recovery starts.
        safeKeyboardPopWindow.clearText(editText);
        new FindPwdActionManager().findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult sdkResult) {
                switch (sdkResult) {
                    // Only SUCCESS is reported back, through a cast to LoanPayEnterActivity, so
                    // this page must be hosted by that activity. Every other result is ignored.
                    case SUCCESS:
                        ((LoanPayEnterActivity) baseSheetActivity).findPwdSuccess();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public boolean interceptBackPressed() {
        // Returns true while a payment is pending, which intercepts the back press.
        return !isBackAble;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard popup is dismissed on pause; onResume then calls enableView to allow it
        // again and reset the page.
        if (safeKeyboardPopWindow != null) {
            safeKeyboardPopWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs enableView on every resume, which empties the password field and also hides the
        // loading view that showDense made visible.
        enableView();
    }
}
