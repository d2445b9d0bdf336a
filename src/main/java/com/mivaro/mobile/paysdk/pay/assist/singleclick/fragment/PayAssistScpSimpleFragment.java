/*
 * Shows the six-digit password page for turning on password-free payment and sends the open
 * request once the last digit is typed. A custom safe keyboard is bound to the hidden edit field
 * inside SecurityPasswordEditText. Completing the digits checks the network, locks the page,
 * converts the password when the old keyboard config is on, and calls the inherited setPwdParam
 * and sendOpenRequest. When an error response comes back, enableView unlocks and clears the input,
 * and any non-empty code goes to CashierAssistScpErrorHandler. Whether the page is locked decides
 * whether back presses are intercepted.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.CashierAssistScpErrorHandler;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.PayAssistScpEnterActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkSingleClickAssistNetHelper;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

/**
 * 开通免密支付六位数字密码页面
 * */

public class PayAssistScpSimpleFragment extends PayAssistScpHandlerFragment {
    private View rootView;
    private SheetPayTitleBar titleBar;
    private SecurityPasswordEditText passwordEdit;
    private EditText securityEdit;
    private SheetPayLoadingView loadingView;
    /**
     * False from disableInput until enableView runs, which covers the time a request is pending.
     */
    private boolean inputEnabled = true;
    private NewPaySafeKeyboardPopWindowController keyboardController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The net helper and observer are set on inherited fields before any request can be sent
        // from onNumCompleted.
        singleClickAssistNetHelper = new SdkSingleClickAssistNetHelper<>();
        openObserver = new SingleClickOpenObserver();
        keyboardController = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk_opensc_simple_fragment, null);
        interceptViewClickListener(rootView);
        initPwdCommonView(rootView);
        initView();
        enableView();
        return rootView;
    }

    /**
     * Also clears any digits already entered, so after an error the user starts the six digits
     * again.
     */
    private void enableView() {
        inputEnabled = true;
        loadingView.setVisibility(View.GONE);
        titleBar.setTitleBarClickStatus(true);
        if (keyboardController != null) {
            keyboardController.setEnablePopShow(true);
        }
        if (passwordEdit != null) {
            passwordEdit.clearSecurityEdit();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Returns true only while input is locked, so back presses are caught during a pending
        // request.
        return !inputEnabled;
    }

    @Override
    protected void onErrorResponse(String errorCode, String errorMsg) {
        super.onErrorResponse(errorCode, errorMsg);
        enableView();
        // An empty error code only unlocks the input and shows no error dialog.
        if (!errorCode.equals("")) {
            handlerError(errorCode, errorMsg);
        }
    }

    /**
     * The typed digits are cleared before the find-password flow starts. Only a SUCCESS result
     * acts, and it requires the host to be PayAssistScpEnterActivity because of the cast.
     */
    private void findPwd() {
        passwordEdit.clearSecurityEdit();
        PayPwdSdkHelper.SNPayPwdListener listener = new PayPwdSdkHelper.SNPayPwdListener() {

            @Override
            public void callBack(KernelConfig.SDKResult result) {
                switch (result) {
                    case SUCCESS:
                        ((PayAssistScpEnterActivity) baseSheetActivity).findPwdSuccess();
                        break;
                    default:
                        break;
                }
            }
        };
        FindPwdActionManager findPwdKeyManager = new FindPwdActionManager();
        findPwdKeyManager.findPayPwd(baseSheetActivity, listener);
    }

    private void formatView() {
        titleBar.initTitleBar(R.string.paysdk2_pay_title_hint, R.drawable.paysdk2_back, R.string.paysdk_forget_pwd);
        // The keyboard types into the inner edit field of passwordEdit, and delete presses are
        // sent to passwordEdit so the shown digits stay in step.
        keyboardController.setBindedEditText(securityEdit);
        keyboardController.initNewSafeKeyboardType(7);

        keyboardController.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                passwordEdit.delTextValue();
            }
        });
    }

    private void handlerError(String errorCode, String errorMessage) {
        CashierAssistScpErrorHandler errorHandler = new CashierAssistScpErrorHandler(this, baseSheetActivity);
        // The handler's left-button callback shows the keyboard again so the user can retry at
        // once.
        errorHandler.setHandlerInterface(new CashierAssistScpErrorHandler.AuthErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (keyboardController != null) {
                    keyboardController.showPop();
                }
            }
        });
        // ifaaMessage is an inherited field passed on to the handler with the code and message.
        errorHandler.handleAuthError(errorCode, errorMessage, ifaaMessage);
    }

    private void disableInput() {
        titleBar.setTitleBarClickStatus(false);
        inputEnabled = false;
        loadingView.setVisibility(View.VISIBLE);
        if (keyboardController != null) {
            keyboardController.setEnablePopShow(false);
            // Blocks the keyboard from popping up again and closes it while the request is
            // pending.
            keyboardController.dismiss();
        }
    }

    private void initView() {
        titleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_simple_titlebar);
        passwordEdit = (SecurityPasswordEditText) getView(rootView, R.id.sheet_pay_simple_edit);
        loadingView = (SheetPayLoadingView) getView(rootView, R.id.sheet_pay_simple_loading);
        // Must run before formatView, which binds the keyboard to this field.
        securityEdit = passwordEdit.getSecurityEdit();
        formatView();
        showSimple();
    }

    private void showSimple() {
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int viewId) {
                // View id 0 is the back icon: it clears any cached IFAA pay message and pops this
                // page off the back stack. Id 1 is the forget-password text.
                switch (viewId) {
                    case 0:
                        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
                            PayKernelApplication.setIffaPayCacheMsg(null);
                        }
                        getFragmentManager().popBackStack();
                        break;
                    case 1:
                        findPwd();
                        break;
                    default:
                        break;
                }
            }
        });

        passwordEdit.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String password) {
                // Without a network connection only a toast is shown; input stays enabled and the
                // digits stay entered.
                if (!FunctionUtils.isNetConnect()) {
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
                    return;
                }
                disableInput();
                // The password is converted only under the old safe-keyboard config: MD5 when the
                // server algorithm switch is "MD5", otherwise getEncryPwdStr. Under any other
                // config the keyboard's value is sent as it is.
                if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
                    if ("MD5".equals(PaySwitchUtil.encryptServerAlgorithm)) {
                        password = FunctionUtils.getMD5Str(password);
                    } else {
                        password = FunctionUtils.getEncryPwdStr(password);
                    }
                }
                // "1" is passed alongside the password to the inherited setPwdParam before the
                // request is sent.
                setPwdParam(password, "1");
                sendOpenRequest();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard popup so it does not stay on screen while the page is in the
        // background.
        if (keyboardController != null) {
            keyboardController.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the keyboard automatically only on the first resume after the inherited flag is
        // set, and clears the flag so later resumes do not show it again.
        if (keyboardController != null && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            keyboardController.showPop();
        }
    }
}
