/*
 * Collects the payment password on a bottom-sheet screen and submits the payment. onCreate reads
 * the order bean, the chosen channel index, the installment count and the merchant order numbers
 * from the arguments, and creates the secure keyboard controller. onCreateView then inflates the
 * layout, binds that keyboard to the password field and wires the title bar. Tapping pay locks the
 * screen through unableView, hands the encoded password and order data to the inherited request
 * methods, and sends the request. An error response unlocks the screen through enableView and
 * passes the codes to CashierNewPayErrorHandler, while isBackAble, flipped only by those two
 * methods, decides whether back presses are intercepted.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.mivaro.mobile.paysdk.kernel.password.manager.RetrievePayPwdNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.view.DenseSecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierNewPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

/**
 * The fields mPrepareNetDataHelperBuilder, mPaymentObserver, ifaaMessage and
 * mInstallmentProtocolBean and the methods initPwdCommonView, setPwdParam, prepareParam and
 * sendPayRequest are not declared here and come from the superclass chain.
 */
public class NewDenseFragment extends NewPayHandlerFragment implements View.OnClickListener{
    public static final String TAG = "NewDenseFragment";
    private View rootView;
    private Button payButton;
    private EditText editText;
    /**
     * Set to false by unableView and back to true by enableView; while it is false,
     * interceptBackPressed returns true.
     */
    private boolean isBackAble = true;
    private NewPaySafeKeyboardPopWindowController safeKeyboardPopWindow;
    private CashierResponseInfoBean cashierPrepaResponseInfoBean;
    /**
     * Index into the response's getPayModeStamp() list; it selects currentChannel and is passed on
     * to prepareParam and the error handler.
     */
    private int checkedModel;
    private PayChannelInfoBean currentChannel;
    private DenseSecurityPasswordEditText denseSecurityPasswordEditText;
    private SheetPayLoadingView loadingView;
    private SheetPayTitleBar titleBar;
    /**
     * Starts as "1", but prepareData always replaces it with the "mInstallments" argument.
     */
    private String mInstallments = "1";
    /**
     * Read from the "merchantOrderIds" argument and passed to prepareParam on each pay tap.
     */
    private String[] merchantOrderNos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned in onCreate, before any view exists, so both are in place before the pay button
        // can be tapped.
        mPrepareNetDataHelperBuilder = new SdkChannelNetHelper();
        mPaymentObserver = new PaymentObserver();

        prepareData(getArguments());
        // Built with the host sheet activity, which onAttach has already stored, so initView can
        // bind the keyboard during onCreateView.
        safeKeyboardPopWindow = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_dense_fragment, null);
        // Gives the root a no-op click listener, so taps on blank areas of the sheet are consumed.
        interceptViewClickListener(rootView);

        initPwdCommonView(rootView);

        initView();

        return rootView;
    }

    private void initView() {
        titleBar = getView(rootView, R.id.sheet_pay_dense_titlebar);

        denseSecurityPasswordEditText = getView(rootView, R.id.sheet_pay_dense_edit);
        // The composite widget exposes its inner EditText: the keyboard, the text watcher and
        // enabling all act on that field, while the encoded password is read from the composite.
        editText = denseSecurityPasswordEditText.getSecurityEdit();
        loadingView = getView(rootView, R.id.sheet_pay_dense_loading);
        payButton = getView(rootView, R.id.sheet_pay_dense_btn);
        payButton.setOnClickListener(this);

        // Must run after the lookups above, because it uses editText, payButton and titleBar.
        formatView();
        // showDense makes the loading view visible, but onResume runs after onCreateView and its
        // enableView call hides the view again.
        showDense();

    }

    private void prepareData(Bundle bundle) {
        // The bean must hold a channel at index checkedModel, or the get call throws;
        // "installmentProtol" is the only optional key.
        cashierPrepaResponseInfoBean = bundle.getParcelable("cashierPrepaResponseInfoBean");
        checkedModel = bundle.getInt("checkedModel");
        currentChannel = cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel);
        mInstallments = bundle.getString("mInstallments");
        merchantOrderNos = bundle.getStringArray("merchantOrderIds");
        if(bundle != null && bundle.containsKey("installmentProtol")) {
            // Set only when the key is present; otherwise the inherited field keeps its value.
            mInstallmentProtocolBean = bundle.getParcelable("installmentProtol");
        }
    }

    private void showDense() {
        titleBar.initTitleBar(R.string.paysdk2_pay_title_hint, R.drawable.paysdk2_back, R.string.paysdk_forget_pwd);
        loadingView.setVisibility(View.VISIBLE);
    }

    private void formatView() {
        safeKeyboardPopWindow.setBindedEditText(editText);
        // The keyboard is bound to the inner field and opened straight away, so it is up as soon
        // as the screen appears.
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
                // Pay is enabled only at six or more characters. Typing the fifth character leaves
                // it disabled, the sixth enables it, and deleting back to five disables it again.
                if (s.toString().length() > 5) {
                    payButton.setEnabled(true);
                } else {
                    payButton.setEnabled(false);
                }

            }
        });

        // Re-applies the layout's hint at 14 across its whole length; the true flag makes
        // AbsoluteSizeSpan read 14 as dip rather than pixels. The layout must define a hint,
        // because getHint() is dereferenced.
        String hint = editText.getHint().toString();
        SpannableString spannableString = new SpannableString(hint);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannableString(spannableString));

        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int flag) {
                // Flag 0 closes this screen and flag 1 starts password recovery; any other flag
                // does nothing.
                switch (flag) {
                    case 0:
                        // Clears the message cached in PayKernelApplication before popping, so it
                        // is not left set after this screen closes.
                        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) PayKernelApplication.setIffaPayCacheMsg(null);
                        getFragmentManager().popBackStack();
                        break;
                    case 1:
                        findPwd();
                        break;
                }

            }
        });
    }

    private void findPwd() {
        // Empties the typed password before recovery starts.
        safeKeyboardPopWindow.clearText(editText);
        FindPwdActionManager findPwdActionManager = new FindPwdActionManager();
        // An unbound account gets a progress dialog and sends the pay order ID and merchant order
        // IDs, and the loadingDismiss callback closes the dialog. Any other account runs the
        // general flow, and only a SUCCESS result is acted on.
        if (SNPay.getInstance().isUnbindAccount) {
            ProgressView.getInstance().showDilaogProgressView(baseSheetActivity, null);
            findPwdActionManager.toFindPayPwd(baseSheetActivity, cashierPrepaResponseInfoBean.getOrderInfo().getPayOrderId(),
                    cashierPrepaResponseInfoBean.getOrderInfo().getMerchantOrderIds(), new RetrievePayPwdNetDataHelper.LoadingDismissListener() {
                        @Override
                        public void loadingDismiss() {
                            ProgressView.getInstance().dismissProgress();
                        }

                    });
        } else {
            findPwdActionManager.findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
                @Override
                public void callBack(KernelConfig.SDKResult sdkResult) {
                    switch (sdkResult) {
                        case SUCCESS:
                            ((NewPayEntryActivity) baseSheetActivity).findPwdSuccess();
                            break;
                    }
                }
            });

        }
    }

    @Override
    public boolean interceptBackPressed() {
        // True while a request is pending, between unableView and enableView.
        return !isBackAble;
    }

    @Override
    public void onClick(View v) {
            if (v.getId() == R.id.sheet_pay_dense_btn) {
                    // Returns before locking anything when offline, so the screen stays usable and
                    // the typed password is kept.
                    if (!FunctionUtils.isNetConnect()) {
                        ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
                        return;
                    }
                    // Locks the controls before reading the password, so a second tap or a back
                    // press cannot act while the request runs.
                    unableView();
                    String encodeData = denseSecurityPasswordEditText.getEncodeData();
                    setPwdParam(encodeData, "2"); //设置密码加密数据
                    prepareParam(cashierPrepaResponseInfoBean, checkedModel, mInstallments, merchantOrderNos);
                    // When isEpa is true the request runs on a new background thread; otherwise
                    // sendPayRequest runs on the main thread that delivered the click.
                    if (PayKernelApplication.isEpa()) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                sendPayRequest();
                            }
                        }).start();
                    } else {
                        sendPayRequest();
                    }

            }

    }



    @Override
    protected void onErrorResponse(String errorCode, String errorMessage) {
        // enableView clears the password and hides the loading view before the error handler
        // decides what to show.
        super.onErrorResponse(errorCode, errorMessage);
        enableView();
        handlerError(errorCode, errorMessage);
    }

    private void handlerError(String errorCode, String errorMessage) {
        // A new handler is built for each error; its left-button callback reopens the secure
        // keyboard that unableView dismissed.
        CashierNewPayErrorHandler handler = new CashierNewPayErrorHandler(this, baseSheetActivity, cashierPrepaResponseInfoBean);
        handler.setCheckedModel(checkedModel);

        handler.setHandlerInterface(new CashierNewPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (safeKeyboardPopWindow != null) {
                    safeKeyboardPopWindow.showPop();
                }
            }
        });
        handler.handlePayError(errorCode, errorMessage, ifaaMessage);
    }

    private void enableView() {
        // Reverses every step of unableView and also clears the typed password, so after any error
        // or resume the password is entered again.
        isBackAble = true;
        payButton.setClickable(true);
        titleBar.setTitleBarClickStatus(true);
        editText.setEnabled(true);
        safeKeyboardPopWindow.clearText(editText);
        loadingView.setVisibility(View.GONE);
        if (safeKeyboardPopWindow != null) safeKeyboardPopWindow.setEnablePopShow(true);
    }

    private void unableView() {
        isBackAble = false;
        payButton.setClickable(false);
        titleBar.setTitleBarClickStatus(false);
        editText.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
        if (safeKeyboardPopWindow != null) {
            // Disabling popup display before dismissing it keeps the keyboard from reopening while
            // the request is in progress.
            safeKeyboardPopWindow.setEnablePopShow(false);
            safeKeyboardPopWindow.dismiss();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the screen always comes back unlocked and
        // empty, with no loading view.
        enableView();
        StatisticUtil.onResume(this,ResUtil.getString(R.string.sdk_static_pay_input));
    }

    @Override
    public void onPause() {
        super.onPause();

        if (safeKeyboardPopWindow != null) {
            // Closes the keyboard popup so it does not stay on screen over the paused fragment.
            safeKeyboardPopWindow.dismiss();
        }
        StatisticUtil.onPause(this,ResUtil.getString(R.string.sdk_static_pay_input),TAG);

    }
}
