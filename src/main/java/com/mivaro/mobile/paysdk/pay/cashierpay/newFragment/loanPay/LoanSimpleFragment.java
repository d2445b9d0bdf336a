/*
 * Shows the simple password sheet for a loan payment, where a secure password field is fed by a
 * pop-up safe keyboard. onCreate reads the cashier bean from the arguments and sets up the
 * keyboard controller, plus the loan net helper and observer held by the parent fragment. When the
 * field reports a complete entry, the title bar and back key are locked and the entry is posted to
 * delayHandler with a 200 ms delay. delayHandler then shows loading, closes the keyboard, sets pwd
 * and sends the loan pay request. An error response restores the input state through enableView
 * before any error handling, and the title bar can abort the SDK or start find-password.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;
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
 * 简约通道
 */
public class LoanSimpleFragment extends NewPayHandlerFragment {
    private View rootView;
    private SheetPayLoadingView loadingView;//加载动画
    private SheetPayTitleBar titleBar;//title
    private SecurityPasswordEditText securityPasswordEditText;
    private CashierLoanResponseInfoBean cashierPrepaResponseInfoBean;
    private NewPaySafeKeyboardPopWindowController safeKeyboardPopWindow;
    private android.widget.EditText passwordEditText;
    /**
     * False while a pay request is running, so interceptBackPressed swallows the back key until
     * enableView sets it true again.
     */
    private boolean isBackAble = true;

    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because formatView, which runs from onCreateView, binds the password
        // field to it and uses it without a null check.
        safeKeyboardPopWindow = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
        if (getArguments() != null) {
            // Stays null when no arguments are set; the same bean is later passed to prepareParam
            // and to the error handler.
            cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierBean");
        }
        // Sets the loan net helper and observer held by the parent fragment before any request can
        // be sent from this screen.
        loanPayNetDataHelperBuilder = new SdkLoanNetHelper();
        loanPaymentObserver = new LoanPaymentObserver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_simple_fragment, null);
        interceptViewClickListener(rootView);
        initPwdCommonView(rootView);
        initView();
        // Starts in the idle state: loading hidden, title bar clickable, keyboard allowed to show
        // and the field cleared.
        enableView();
        return rootView;
    }

    /**
     * 初始化view
     */
    private void initView() {
        titleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_simple_titlebar);
        securityPasswordEditText = (SecurityPasswordEditText) getView(rootView, R.id.sheet_pay_simple_edit);
        loadingView = (SheetPayLoadingView) getView(rootView, R.id.sheet_pay_simple_loading);

        // The inner edit text is what the safe keyboard writes into, so it must be fetched before
        // formatView binds it.
        passwordEditText = securityPasswordEditText.getSecurityEdit();

        formatView();
        showSimple();

    }

    private void enableView(){
        isBackAble = true;
        loadingView.setVisibility(View.GONE);
        titleBar.setTitleBarClickStatus(true);
        if(safeKeyboardPopWindow != null){
            safeKeyboardPopWindow.setEnablePopShow(true);
        }
        if (securityPasswordEditText != null) {
            securityPasswordEditText.clearSecurityEdit();
        }
    }

    /**
     * Handles the message posted 200 ms after a complete entry, whose obj is the string given to
     * onNumCompleted.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingView.setVisibility(View.VISIBLE);
            if (null != safeKeyboardPopWindow) {
                safeKeyboardPopWindow.setEnablePopShow(false);
                safeKeyboardPopWindow.dismiss();
            }
            // With the old safe keyboard the entry is hashed here, by MD5 or by the encryption
            // helper depending on the server algorithm switch; otherwise the string from the field
            // is used as it is.
            if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
                if ("MD5".equals(PaySwitchUtil.encryptServerAlgorithm)) {
                    pwd = FunctionUtils.getMD5Str((String) msg.obj);
                } else {
                    pwd = FunctionUtils.getEncryPwdStr((String) msg.obj);
                }
            } else {
                pwd = (String) msg.obj;
            }
            // The request params are built from the cashier bean and pwd, so pwd must be assigned
            // before this call.
            prepareParam(cashierPrepaResponseInfoBean);
            sendLoanPayRequest();
        }
    };

    private void showSimple() {
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int flag) {
                // Flag 0 exits the SDK with ABORT and flag 1 starts find-password; any other flag
                // is ignored.
                switch (flag) {
                    case 0:
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        break;
                    case 1:
                        findPwd();
                        break;

                }
            }
        });


        securityPasswordEditText.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String encryptedPwd) {
                // 完成密码输入后，回调此方法将加密后的字符串密码返回
                if (!FunctionUtils.isNetConnect()) {
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
                    return;
                }
                titleBar.setTitleBarClickStatus(false);
                isBackAble = false;
                // Locking happens at once, but the request itself waits for delayHandler's message
                // 0, 200 ms later.
                delayHandler.sendMessageDelayed(delayHandler.obtainMessage(0, encryptedPwd), 200);
            }
        });
    }


    /**
     * 忘记密码
     */
    private void findPwd() {
        // The field is cleared before find-password starts, so the sheet shows an empty entry
        // afterwards.
        securityPasswordEditText.clearSecurityEdit();
        FindPwdActionManager findPwdActionManager = new FindPwdActionManager();
        findPwdActionManager.findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult sdkResult) {
                switch (sdkResult) {
                    case SUCCESS:
                        ((LoanPayEnterActivity) baseSheetActivity).findPwdSuccess();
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
        titleBar.initTitleBar(R.string.paysdk2_pay_title_hint, R.drawable.paysdk2_close, R.string.paysdk_forget_pwd);
        safeKeyboardPopWindow.setBindedEditText(passwordEditText);
        safeKeyboardPopWindow.initNewSafeKeyboardType(7);
        safeKeyboardPopWindow.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                securityPasswordEditText.delTextValue();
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
        CashierNewPayErrorHandler handler = new CashierNewPayErrorHandler(this, baseSheetActivity, cashierPrepaResponseInfoBean);
        // The error dialog's left-button callback reopens the safe keyboard so the password can be
        // typed again.
        handler.setHandlerInterface(new CashierNewPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (safeKeyboardPopWindow != null) {
                    safeKeyboardPopWindow.showPop();
                }
            }
        });
        handler.handleWillPayError(errorCode, errorMsg, ifaaMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard pop-up is hidden whenever the fragment pauses.
        if (null != safeKeyboardPopWindow) {
            safeKeyboardPopWindow.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing isInitShowKeyBoard means the keyboard opens by itself only on the first resume
        // that finds the flag set; later resumes leave it closed.
        if (null != safeKeyboardPopWindow && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            safeKeyboardPopWindow.showPop();
        }

    }

}
