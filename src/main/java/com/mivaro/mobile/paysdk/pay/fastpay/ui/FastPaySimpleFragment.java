/*
 * Collects the fast-pay payment password on its own screen, encodes it and sends the pay request.
 * onCreate prepares the inherited network helper, the payment observer, the serial number taken
 * from the activity intent, and the safe keyboard. onCreateView wires the views. When all digits
 * are entered, onNumCompleted posts the plain password to passwordHandler, which shows loading,
 * hides the keyboard, encodes the password and calls sendPayRequest. The shared backEnabled flag
 * and the title bar click status stay locked while a request runs, until onErrorResponse calls
 * enableView to unlock them.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.fastpay.CashierFastPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;

/**
 * 快捷支付-单独支付密码界面
 */

public class FastPaySimpleFragment extends FastPayHandlerFragment {

    private View rootView;
    /**
     * Hidden field inside passwordEdit that the safe keyboard types into; initView fetches it
     * before formatView binds the keyboard to it.
     */
    private EditText securityEdit;//数字安全键盘绑定edit
    private SecurityPasswordEditText passwordEdit;//密码框

    private SheetPayTitleBar titleBar;
    private SheetPayLoadingView loadingView;
    private NewPaySafeKeyboardPopWindow safeKeyboard;//密码键盘
    /**
     * Set to false once a password is submitted so interceptBackPressed consumes back presses;
     * only enableView sets it back to true.
     */
    private boolean backEnabled = true; //是否允许回退

    //密码框确认处理器
    private Handler passwordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread 200 ms after onNumCompleted posts it; msg.obj holds the
            // plain digit string.
            super.handleMessage(msg);
            loadingView.setVisibility(View.VISIBLE);
            // Pop show is disabled before dismissing so the keyboard cannot reappear while the
            // request is pending; enableView turns it back on.
            if (safeKeyboard != null) {
                safeKeyboard.setEnablePopShow(false);
                safeKeyboard.dismiss();
            }
            String enPwd;
            String md5 = "MD5";
            // The server-chosen algorithm decides the encoding: when the switch equals "MD5" the
            // MD5 string of the digits is sent, for any other value getEncryPwdStr is used.
            if (md5.equals(PaySwitchUtil.encryptServerAlgorithm)) {
                enPwd = FunctionUtils.getMD5Str((String) msg.obj);
            } else {
                enPwd = FunctionUtils.getEncryPwdStr((String) msg.obj);
            }
            setPwdParam(enPwd, "1");
            sendPayRequest();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These inherited fields are set here, before any view exists; the serial number is null
        // if the intent has no "singleClickPaySerialNo" extra.
        fastPayNetDataHelperBuilder = new FastPayNetHelper<>();
        mPaymentObserver = new PaymentObserver();
        singleClickPaySerialNo = getActivity().getIntent().getStringExtra("singleClickPaySerialNo");
        // The keyboard is built once per fragment instance so formatView, onPause and onResume all
        // act on the same popup.
        safeKeyboard = new NewPaySafeKeyboardPopWindow(baseSheetActivity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk_fastpay_simple_fragment, null);
        interceptViewClickListener(rootView);
        initPwdCommonView(rootView);
        // initView must run before enableView, because enableView uses loadingView and titleBar,
        // which initView assigns.
        initView();
        enableView();
        return rootView;
    }

    /**
     * 开启UI交互
     */
    private void enableView() {
        // Used both at creation and after an error response; clearing the box makes the user
        // re-enter the full password.
        backEnabled = true;
        loadingView.setVisibility(View.GONE);
        titleBar.setTitleBarClickStatus(true);
        if (null != safeKeyboard) {
            safeKeyboard.setEnablePopShow(true);
        }
        if (null != passwordEdit) {
            passwordEdit.clearSecurityEdit();
        }
    }

    /**
     * 忘记密码
     */
    private void findPwd(){
        // Discards partly typed digits before leaving for the recovery flow.
        passwordEdit.clearSecurityEdit();
        new FindPwdActionManager().findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult sdkResult) {
                switch (sdkResult) {
                    case SUCCESS:
                        ((FastPayActivity) baseSheetActivity).findPwdSuccess();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 格式化Title和键盘
     */
    private void formatView() {
        titleBar.initTitleBar(R.string.paysdk_fastpay_open_title_text, R.drawable.paysdk2_close, R.string.paysdk_forget_pwd);
        // 键盘
        safeKeyboard.setBindedEditText(securityEdit);
        safeKeyboard.initNewSafeKeyboardType(7);
        //密码框的"<"的监听
        safeKeyboard.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                passwordEdit.delTextValue();
            }
        });

    }

    private void handlerError(final String errCode, final String errMsg) {
        // A new handler is built for each error; its left-button callback reopens the keyboard so
        // the user can retry.
        CashierFastPayErrorHandler handler = new CashierFastPayErrorHandler(this, baseSheetActivity);
        handler.setHandlerInterface(new CashierFastPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (safeKeyboard != null) {
                    safeKeyboard.showPop();
                }
            }
        });

        //错误处理
        handler.handlePayError(errCode, errMsg);
    }

    private void initView() {
        titleBar = getView(rootView, R.id.sheet_pay_simple_titlebar);
        passwordEdit = getView(rootView, R.id.sheet_pay_simple_edit);
        loadingView = getView(rootView, R.id.sheet_pay_simple_loading);
        securityEdit = passwordEdit.getSecurityEdit();

        formatView();
        showSimple();
    }

    /**
     * 快捷支付内容展示
     */
    private void showSimple() {
        //标题栏的返回和关閉状态监听
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int type) {
                // Type 0 pops this fragment off the back stack; type 1 starts password recovery.
                switch (type) {
                    //返回
                    case 0:
                        getFragmentManager().popBackStack();
                        break;
                    //忘记密码
                    case 1:
                        findPwd();
                        break;
                    default:
                        break;
                }
            }
        });

        //密码框完成监听
        passwordEdit.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String pwd) {
                // With no network only a toast is shown; nothing is locked or sent, so the user
                // can retry.
                if (!FunctionUtils.isNetConnect()) {
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
                    return;
                }
                titleBar.setTitleBarClickStatus(false);
                backEnabled = false;
                // The message has what 0 and the password as obj; the title bar and back are
                // locked before it is posted.
                passwordHandler.sendMessageDelayed(passwordHandler.obtainMessage(0, pwd), 200);

            }
        });

    }

    @Override
    public boolean interceptBackPressed() {
        // A back press is consumed only while a request is in flight.
        return !backEnabled;
    }

    @Override
    protected void onErrorResponse(String errCode, String errMsg) {
        super.onErrorResponse(errCode, errMsg);
        enableView();
        // An empty error code re-enables the UI without opening the error dialog.
        if (!errCode.equals("")) {
            handlerError(errCode, errMsg);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (safeKeyboard != null) {
            safeKeyboard.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInitShowKeyBoard is cleared on the first show, so later resumes do not pop the
        // keyboard again after onPause dismissed it.
        if (safeKeyboard != null && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            safeKeyboard.showPop();
        }
    }
}
