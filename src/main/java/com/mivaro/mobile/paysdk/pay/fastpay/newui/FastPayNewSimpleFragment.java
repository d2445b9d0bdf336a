/*
 * Collects the payment password on a bottom sheet through a bound safe keyboard and sends the
 * fast-pay request as soon as the input completes. onCreate reads the lead info and flags from the
 * fragment arguments, and onCreateView binds the title bar, password field and loading view. When
 * the last digit is entered, the completion listener posts the digits to passwordHandler, which
 * prepares the password, shows the loading dialog and calls sendPayRequest. isIdle is cleared when
 * input completes and set again by enableView after an error response; while it is clear,
 * interceptBackPressed consumes the back key. Forgot-password is handed to FindPwdActionManager,
 * and a successful reset is reported to the hosting activity.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.newui;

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
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.FastPayLoadingManager;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.fastpay.CashierFastPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;
import com.mivaro.mobile.paysdk.pay.fastpay.ui.FastPayHandlerFragment;

/**
 * 极速支付输入框界面
 */

public class FastPayNewSimpleFragment extends FastPayHandlerFragment {

    private SheetPayTitleBar titleBar;
    private EditText passwordInput;
    private SecurityPasswordEditText passwordEdit;
    private SheetPayLoadingView loadingView;
    private View contentView;
    private NewPaySafeKeyboardPopWindowController keyboardController;
    /**
     * False from the moment a full password is entered until enableView runs again;
     * interceptBackPressed reads it to block back navigation while a payment is being sent.
     */
    private boolean isIdle = true;
    /**
     * 是否从新开通流程进入，决定标题栏左侧图标
     */
    private boolean isFromNewOpenPay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields belong to the base class and are assigned here, before the view exists, so
        // they are set before any payment can be started.
        fastPayNetDataHelperBuilder = new FastPayNetHelper<>();
        mPaymentObserver = new NewPaymentObserver();

        // Requires both the arguments bundle and its singleClickPayLeadInfo parcel; nothing here
        // checks for null, so a missing entry makes the getSingleClickPaySerialNo call below
        // throw.
        SingleClickPayNewLeadInfo singleClickPayLeadInfo = getArguments().getParcelable("singleClickPayLeadInfo");
        isFromNewOpenPay = getArguments().getBoolean("isFromNewOpenPay", false);
        isEbuy = getArguments().getBoolean("isEbuy", false);
        payToVerify = getArguments().getBoolean("payToVerify", false);
        singleClickPaySerialNo = singleClickPayLeadInfo.getSingleClickPaySerialNo();
        // Created in onCreate because formatView, run from onCreateView, binds it to the password
        // field without a null check.
        keyboardController = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.paysdk_fastpay_simple_fragment, null);
        interceptViewClickListener(contentView);
        initPwdCommonView(contentView);
        // Must follow the inflate, because getView looks up children of contentView.
        initView();
        // Starts in the idle state: the loading view is hidden, title bar clicks and the keyboard
        // popup are allowed, and any digits are cleared.
        enableView();
        return contentView;
    }

    private void initView() {
        titleBar = (SheetPayTitleBar) getView(contentView, R.id.sheet_pay_simple_titlebar);
        passwordEdit = (SecurityPasswordEditText) getView(contentView, R.id.sheet_pay_simple_edit);
        loadingView = (SheetPayLoadingView) getView(contentView, R.id.sheet_pay_simple_loading);

        // The keyboard is bound to the inner EditText of SecurityPasswordEditText, so formatView
        // has to run after this assignment.
        passwordInput = passwordEdit.getSecurityEdit();
        formatView();
        showSimple();
    }

    private void showSimple() {
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int clickType) {
                // Type 0 pops this fragment off the back stack, type 1 starts the forgot-password
                // flow, and any other type is ignored.
                switch (clickType) {
                    case 0:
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
            public void onNumCompleted(String pwd) {
                // With no network nothing is sent and isIdle stays true, so the title bar and the
                // back key keep working.
                if (!FunctionUtils.isNetConnect()) {
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
                    return;
                }
                // Title bar clicks and back presses are blocked before the message is queued, so
                // the user cannot leave during the 200 ms wait.
                titleBar.setTitleBarClickStatus(false);
                isIdle = false;
                // The raw digits travel as msg.obj with what 0; the handler reads only obj.
                Message msg = passwordHandler.obtainMessage(0, pwd);
                passwordHandler.sendMessageDelayed(msg, 200);
            }
        });
    }

    private void formatView() {
        // Entering from the new open-pay flow shows a back icon, otherwise a close icon; both
        // variants use the same title and forgot-password text.
        if (isFromNewOpenPay) {
            titleBar.initTitleBar(R.string.paysdk_fastpay_open_title_text, R.drawable.paysdk2_back, R.string.paysdk_forget_pwd);
        } else {
            titleBar.initTitleBar(R.string.paysdk_fastpay_open_title_text, R.drawable.paysdk2_close, R.string.paysdk_forget_pwd);
        }
        keyboardController.setBindedEditText(passwordInput);
        keyboardController.initNewSafeKeyboardType(7);

        // Delete presses on the safe keyboard are forwarded to passwordEdit.delTextValue.
        keyboardController.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                passwordEdit.delTextValue();
            }
        });
    }

    private void enableView() {
        isIdle = true;
        loadingView.setVisibility(View.GONE);
        titleBar.setTitleBarClickStatus(true);
        if (keyboardController != null) {
            keyboardController.setEnablePopShow(true);
        }
        if (passwordEdit != null) {
            passwordEdit.clearSecurityEdit();
        }
    }

    /**
     * 延迟处理输入完成的密码并发起支付
     */
    private Handler passwordHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading view and the locked, dismissed keyboard stay this way until enableView
            // runs on an error response.
            loadingView.setVisibility(View.VISIBLE);
            if (keyboardController != null) {
                keyboardController.setEnablePopShow(false);
                keyboardController.dismiss();
            }
            String pwd;
            String content = (String) msg.obj;
            // With the old safe keyboard, the digits are hashed with MD5 when
            // PaySwitchUtil.encryptServerAlgorithm is "MD5" and are otherwise passed through
            // getEncryPwdStr; with the new keyboard, the content is used as received.
            if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
                if ("MD5".equals(PaySwitchUtil.encryptServerAlgorithm)) {
                    pwd = FunctionUtils.getMD5Str(content);
                } else {
                    pwd = FunctionUtils.getEncryPwdStr(content);
                }
            } else {
                pwd = content;
            }
            // The second argument is "1" here, while FastPayDenseFragment passes "2" together with
            // its typed text.
            setPwdParam(pwd, "1");
            FastPayLoadingManager.getInstance().showFastPayLoading(getFragmentManager());
            sendPayRequest();
        }
    };

    /**
     * 输错错误提示
     */
    private void handlerError(String header, String bodyStr) {
        // A new error handler is built for each error; its left-button callback reopens the
        // keyboard so the user can retype into the field that enableView has just cleared.
        CashierFastPayErrorHandler handler = new CashierFastPayErrorHandler(this, baseSheetActivity);
        handler.setHandlerInterface(new CashierFastPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (keyboardController != null) {
                    keyboardController.showPop();
                }

            }
        });
        handler.handleFastPayAniError(header, bodyStr, isEbuy, true);
    }

    @Override
    protected void onErrorResponse(String header, String bodyStr) {
        super.onErrorResponse(header, bodyStr);
        // enableView runs before the error UI, so the field is already cleared and unlocked when
        // the error appears; an empty header skips the error UI entirely.
        enableView();
        if (!header.equals(""))
            handlerError(header, bodyStr);
    }

    /**
     * 处理忘记密码
     */
    private void findPwd() {

        // Clears any typed digits before leaving for the reset flow.
        passwordEdit.clearSecurityEdit();
        new FindPwdActionManager().findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                // Only SUCCESS is acted on. The cast expects the host to be
                // FastPayOpenPaySheetActivity or FastPayNewActivity, and any other host throws
                // ClassCastException.
                switch (result) {
                    case SUCCESS:
                        if (baseSheetActivity instanceof FastPayOpenPaySheetActivity) {
                            ((FastPayOpenPaySheetActivity) baseSheetActivity).findPwdSuccess();
                        } else {
                            ((FastPayNewActivity) baseSheetActivity).findPwdSuccess();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInitShowKeyBoard is cleared here, so the keyboard pops up automatically on only one
        // resume until the flag is set again.
        if (keyboardController != null && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            keyboardController.showPop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the popup from staying on screen while another screen, such as
        // the reset flow, is in front.
        if (keyboardController != null) {
            keyboardController.dismiss();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Returns true, consuming the back press, while a password is being submitted.
        if (!isIdle) {
            return true;
        } else {
            return false;
        }
    }
}
