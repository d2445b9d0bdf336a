/*
 * Collects a short numeric payment password on a bottom-sheet page and submits the payment with
 * it. onCreate reads the order, chosen pay mode, installments and merchant order ids from the
 * arguments and builds the secure keyboard controller, and onCreateView binds the title bar,
 * password field and loading overlay to that controller. When the field reports a complete
 * password, the title bar and back key are locked and the password goes to delayHandler after 200
 * ms. The handler hides the keyboard, shows loading, stores the formatted password and order
 * parameters, and calls sendPayRequest. An error response unlocks the views through enableView and
 * passes the code to CashierNewPayErrorHandler, whose left-button action reopens the keyboard.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.password.manager.RetrievePayPwdNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.pay.common.InstallmentProtocolBean;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierNewPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

import java.util.HashMap;
import java.util.Map;

public class NewSimpleFragment extends NewPayHandlerFragment {
    private SheetPayTitleBar titleBar;
    private SecurityPasswordEditText securityPasswordEditText;
    private EditText passwordEditText;
    private SheetPayLoadingView loadingView;

    private PayChannelInfoBean currentChannel;
    private String[] merchantOrderNos;
    private CashierResponseInfoBean cashierPrepaResponseInfoBean;

    /**
     * False while a payment request is in flight. interceptBackPressed returns its negation, so
     * the back key is swallowed until enableView sets it true again.
     */
    private boolean isBackAble = true;
    /**
     * Index into the response's pay-mode list. It selects currentChannel and is also passed to
     * prepareParam and to the error handler.
     */
    private int checkedModel;
    /**
     * The default "1" is overwritten in prepareData by the argument value, which Bundle.getString
     * returns as null when the key is absent.
     */
    private String mInstallments = "1";
    private View rootView;
    private NewPaySafeKeyboardPopWindowController safeKeyboardPopWindow;

    /**
     * Built without a Looper, so it runs messages on the thread that constructs the fragment. Each
     * message carries the password string in obj.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingView.setVisibility(View.VISIBLE);// loading 显示
            // The keyboard is blocked from popping up and closed so nothing more can be typed
            // during the request. enableView turns popping back on.
            if (null != safeKeyboardPopWindow) {//禁止输入框弹出软键盘
                safeKeyboardPopWindow.setEnablePopShow(false);
                safeKeyboardPopWindow.dismiss();
            }

            // 密码的选择处理
            String inputPwdType = "";
            String resultPwdStr = "";
            if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
                resultPwdStr = (String) msg.obj;
                inputPwdType = "1";
            } else if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
                if ("MD5".equals(PaySwitchUtil.encryptServerAlgorithm)) {
                    resultPwdStr = FunctionUtils.getMD5Str((String) msg.obj);
                } else {
                    resultPwdStr = FunctionUtils.getEncryPwdStr((String) msg.obj);
                }
            } else {
                resultPwdStr = (String) msg.obj;
                inputPwdType = "0";
            }
            // The keyboard type and password are stored first, and then the order parameters are
            // assembled from the pay-mode index, installments and merchant order ids before the
            // request is sent.
            setSafeKeyboardType(inputPwdType);
            setPwdParam(resultPwdStr, "1");
            prepareParam(cashierPrepaResponseInfoBean, checkedModel, mInstallments, merchantOrderNos);
            // When isEpa is true, sendPayRequest runs on a new background thread named through
            // ShadowThread. Otherwise it runs directly on the handler's thread.
            if (PayKernelApplication.isEpa()) {
                ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.paysdk.pay.cashierpay.newFragment.NewSimpleFragment$1$1") {
                    @Override
                    public void run() {
                        sendPayRequest();
                    }
                }, "\u200bcom.suning.mobile.paysdk.pay.cashierpay.newFragment.NewSimpleFragment$1").start();
            } else {
                sendPayRequest();
            }

        }
    };

    /**
     * The entered digits are cleared first. For an unbound account, a progress dialog is shown and
     * the mobile retrieval flow starts with the pay order id and merchant order ids; the progress
     * dialog closes when the helper signals loadingDismiss. For other accounts, the standard flow
     * reports back only on SUCCESS, which assumes the host activity is a NewPayEntryActivity.
     */
    private void findPwd() {
        securityPasswordEditText.clearSecurityEdit();
        FindPwdActionManager findPwdActionManager = new FindPwdActionManager();
        if (SNPay.getInstance().isUnbindAccount) {
            ProgressView.getInstance().showDilaogProgressView(baseSheetActivity, null);
            findPwdActionManager.toFindMobilePayPwd(baseSheetActivity, cashierPrepaResponseInfoBean.getOrderInfo().getPayOrderId(), cashierPrepaResponseInfoBean.getOrderInfo().getMerchantOrderIds(), new RetrievePayPwdNetDataHelper.LoadingDismissListener() {
                @Override
                public void loadingDismiss() {
                    ProgressView.getInstance().dismissProgress();
                }
            });
        } else {
            findPwdActionManager.findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
                @Override
                public void callBack(KernelConfig.SDKResult result) {
                    switch (result){
                        case SUCCESS:
                            ((NewPayEntryActivity) baseSheetActivity).findPwdSuccess();
                            break;

                    }
                }
            });
        }
    }

    /**
     * Undoes the locking done by onNumCompleted and delayHandler: back is allowed, loading is
     * hidden, the title bar is clickable and the keyboard may pop again. The field is also
     * cleared, so after an error the user types the whole password again.
     */
    private void enableView() {
        isBackAble = true;
        loadingView.setVisibility(View.GONE);
        titleBar.setTitleBarClickStatus(true);
        if (null != safeKeyboardPopWindow) {
            safeKeyboardPopWindow.setEnablePopShow(true);
        }
        if (null != securityPasswordEditText) {
            securityPasswordEditText.clearSecurityEdit();
        }
    }

    @Override
    protected void onErrorResponse(String code, String errorMsg) {
        super.onErrorResponse(code, errorMsg);
        enableView();
        handlerError(code, errorMsg);
    }

    /**
     * A new handler is built for each error with this fragment, the host activity and the order
     * response. The inherited ifaaMessage is passed along with the code and message.
     */
    private void handlerError(String code, String errorMsg) {
        CashierNewPayErrorHandler payErrorHandler = new CashierNewPayErrorHandler(this, baseSheetActivity, cashierPrepaResponseInfoBean);
        payErrorHandler.setCheckedModel(checkedModel);
        payErrorHandler.setHandlerInterface(new CashierNewPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (null != safeKeyboardPopWindow) {
                    safeKeyboardPopWindow.showPop();
                }
            }
        });
        payErrorHandler.handlePayError(code, errorMsg, ifaaMessage);
    }

    /**
     * passwordEditText must be read from the secure field before formatView binds it to the
     * keyboard controller.
     */
    private void initView() {
        titleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_simple_titlebar);
        securityPasswordEditText = (SecurityPasswordEditText) getView(rootView, R.id.sheet_pay_simple_edit);
        loadingView = (SheetPayLoadingView) getView(rootView, R.id.sheet_pay_simple_loading);
        passwordEditText = securityPasswordEditText.getSecurityEdit();
        formatView();
        showSimple();
    }

    /**
     * Uses safeKeyboardPopWindow created in onCreate, which runs before onCreateView. The
     * keyboard's delete key is routed to the secure field so it removes the last entered digit.
     */
    private void formatView() {
        titleBar.initTitleBar(R.string.paysdk2_pay_title_hint, R.drawable.paysdk2_back, R.string.paysdk_forget_pwd);
        safeKeyboardPopWindow.setBindedEditText(passwordEditText);
        safeKeyboardPopWindow.setBindedSecurityEditText(securityPasswordEditText);
        safeKeyboardPopWindow.initNewSafeKeyboardType(7);
        safeKeyboardPopWindow.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                securityPasswordEditText.delTextValue();
            }
        });
    }

    /**
     * Assumes a non-null bundle and response bean. currentChannel is the entry at checkedModel in
     * getPayModeStamp, so an out-of-range index fails here. The installment protocol is read only
     * when its key is present.
     */
    private void prepareData(Bundle bundle) {
        cashierPrepaResponseInfoBean = bundle.getParcelable("cashierPrepaResponseInfoBean");
        checkedModel = bundle.getInt("checkedModel");
        mInstallments = bundle.getString("mInstallments");
        merchantOrderNos = bundle.getStringArray("merchantOrderIds");
        currentChannel = cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel);
        if(bundle!=null&&bundle.containsKey("installmentProtol")){
            mInstallmentProtocolBean = bundle.getParcelable("installmentProtol");
        }
    }

    /**
     * Title bar click 0 is back: it drops any cached IFAA pay message and pops this fragment.
     * Click 1 opens password retrieval.
     */
    private void showSimple() {
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int click) {
                switch (click) {
                    case 0:
                        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
                            PayKernelApplication.setIffaPayCacheMsg(null);
                        }
                        getFragmentManager().popBackStack();
                        break;
                    case 1:
                        findPwd();
                        break;

                }
            }
        });
        securityPasswordEditText.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String securityPassword) {
                // Without a network, only a toast is shown. Nothing is locked and no message is
                // queued.
                if (!FunctionUtils.isNetConnect()) {
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
                    return;
                }
                titleBar.setTitleBarClickStatus(false);
                isBackAble = false;
                // 延迟发送输入密码
                delayHandler.sendMessageDelayed(delayHandler.obtainMessage(0, securityPassword), 200);
            }
        });
    }

    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }

    /**
     * The inherited net helper and payment observer are set up here, before any request can be
     * sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPrepareNetDataHelperBuilder = new SdkChannelNetHelper();
        mPaymentObserver = new PaymentObserver();
        prepareData(getArguments());
        safeKeyboardPopWindow = new NewPaySafeKeyboardPopWindowController(baseSheetActivity, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before enableView, because enableView touches the title bar and
        // loading view that initView looks up.
        rootView = inflater.inflate(R.layout.sheet_pay_simple_fragment, null);
        interceptViewClickListener(rootView);
        initPwdCommonView(rootView);
        initView();
        enableView();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard popup is dismissed on pause so it does not stay over another screen.
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
        if (null != safeKeyboardPopWindow) {
            safeKeyboardPopWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInitShowKeyBoard is a one-shot flag: the keyboard pops up automatically only on the
        // first resume after the flag is set.
        if (null != safeKeyboardPopWindow && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            safeKeyboardPopWindow.showPop();
        }
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
    }

    /**
     * Builds the page statistics map sent on pause and resume. cashier is "02" when isPreEbuy is
     * true and "01" otherwise. orderType is added only when the order info has a non-empty value.
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> pageStatisticsData = new HashMap<>();
        pageStatisticsData.put("pageid", "JR010101002100050009");
        pageStatisticsData.put("pageName", ResUtil.getString(com.mivaro.mobile.paysdk.pay.R.string.paysdk_static_ebuy_standard_simple_pay));
        if (isPreEbuy()) {
            pageStatisticsData.put("cashier", "02");
        } else {
            pageStatisticsData.put("cashier", "01");
        }
        if (null != cashierPrepaResponseInfoBean && null != cashierPrepaResponseInfoBean.getOrderInfo() && !TextUtils.isEmpty(cashierPrepaResponseInfoBean.getOrderInfo().getOrderType())) {
            pageStatisticsData.put("orderType", cashierPrepaResponseInfoBean.getOrderInfo().getOrderType());
        }
        return pageStatisticsData;
    }

}
