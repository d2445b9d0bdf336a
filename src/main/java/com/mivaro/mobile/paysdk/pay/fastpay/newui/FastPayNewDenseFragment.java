/*
 * Shows the compact password step of fast-pay opening: a title bar, a secure password field fed by
 * a pop-up keyboard, a loading view and a confirm button. Confirm attaches the encoded password
 * and sends the payment request, locking the UI until an error response or a resume unlocks it.
 * The title bar's other action starts password recovery, and success is reported to the host
 * activity, which switches screens on its next resume. onCreate reads the arguments and builds the
 * keyboard controller, onCreateView wires the views, and onResume unlocks them.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.newui;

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
 * 快捷支付元素紧凑版
 */

public class FastPayNewDenseFragment extends FastPayHandlerFragment implements View.OnClickListener {

    /**
     * False while a payment request is in flight; interceptBackPressed returns the inverse, so
     * back is blocked during that time.
     */
    private boolean enabled = true;

    private View rootView;

    private SheetPayTitleBar titleBar;

    private DenseSecurityPasswordEditText passwordEdit;
    private EditText securityEdit;

    private SheetPayLoadingView loadingView;

    private Button confirmButton;

    private NewPaySafeKeyboardPopWindowController keyboardController;
    /**
     * Picks the back icon instead of the close icon in the title bar.
     */
    private boolean fromNewOpenPay = false; //标识是否从新开通页过来

    /**
     * Reverses unableView and also clears the typed password, so a retry starts from an empty
     * field. On the first resume it also hides the loading view that showDense made visible.
     */
    private void enableView() {
        enabled = true;
        confirmButton.setClickable(true);
        titleBar.setTitleBarClickStatus(true);
        securityEdit.setEnabled(true);
        keyboardController.clearText(securityEdit);
        loadingView.setVisibility(View.GONE);
        if (keyboardController != null) {
            keyboardController.setEnablePopShow(true);
        }
    }

    private void findPwd() {
        // The typed password is cleared before recovery starts.
        keyboardController.clearText(securityEdit);

        FindPwdActionManager findPwdActionManager = new FindPwdActionManager();
        findPwdActionManager.findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult sdkResult) {
                // Only SUCCESS is acted on; any other result leaves this screen as it is. A host
                // that is not a FastPayOpenPaySheetActivity is cast to FastPayNewActivity.
                switch (sdkResult) {
                    case SUCCESS:
                        if (baseSheetActivity instanceof FastPayOpenPaySheetActivity) {
                            ((FastPayOpenPaySheetActivity) baseSheetActivity).findPwdSuccess();
                        } else {
                            ((FastPayNewActivity) baseSheetActivity).findPwdSuccess();
                        }
                        break;

                }


            }
        });

    }

    private void formatView() {
        keyboardController.setBindedEditText(securityEdit);
        keyboardController.showPop();
        securityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button turns on at six characters. For example, five typed digits keep it
                // disabled, the sixth enables it, and deleting one disables it again.
                if (s.toString().length() > 5) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
        // Rebuilds the layout's hint with a 14dp absolute size span over its whole length, so the
        // hint shows at that size whatever the field's text size is.
        String strDefault = securityEdit.getHint().toString();
        SpannableString spaDefault = new SpannableString(strDefault);
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(14, true);
        spaDefault.setSpan(textSize, 0, spaDefault.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spaNewDefault = new SpannableString(spaDefault);
        securityEdit.setHint(spaNewDefault);
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int resultCode) {

                // Code 1 starts password recovery, code 0 pops this fragment off the back stack,
                // and other codes are ignored.
                switch (resultCode) {
                    case 1:
                        findPwd();
                        break;

                    case 0:
                        getFragmentManager().popBackStack();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void handlerError(String errorCode, String errorMsg) {

        CashierFastPayErrorHandler errorHandler = new CashierFastPayErrorHandler(this, baseSheetActivity);
        // When the error handler's left-button callback fires, the keyboard is shown again so the
        // password can be re-entered.
        errorHandler.setHandlerInterface(new CashierFastPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                if (keyboardController != null) {
                    keyboardController.showPop();
                }
            }
        });

        errorHandler.handleFastPayAniError(errorCode, errorMsg, isEbuy, true);

    }

    private void initView() {
        titleBar = getView(rootView, R.id.sheet_pay_dense_titlebar);

        passwordEdit = getView(rootView, R.id.sheet_pay_dense_edit);
        // The keyboard binds to this inner EditText and the text watcher observes it, while the
        // encoded value is read from the outer view when confirm is tapped.
        securityEdit = passwordEdit.getSecurityEdit();

        loadingView = getView(rootView, R.id.sheet_pay_dense_loading);

        confirmButton = getView(rootView, R.id.sheet_pay_dense_btn);
        confirmButton.setOnClickListener(this);

        formatView();

        showDense();
    }

    private void showDense() {
        if (fromNewOpenPay) {
            titleBar.initTitleBar(R.string.paysdk_fastpay_open_title_text, R.drawable.paysdk2_back,
                                  R.string.paysdk_forget_pwd);
        } else {
            titleBar.initTitleBar(R.string.paysdk_fastpay_open_title_text, R.drawable.paysdk2_close,
                                  R.string.paysdk_forget_pwd);
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the screen for the request: confirm clicks, title-bar actions and input are disabled,
     * and the keyboard is dismissed and kept from popping up until enableView allows it again.
     */
    private void unableView() {
        enabled = false;
        confirmButton.setClickable(false);
        titleBar.setTitleBarClickStatus(false);
        securityEdit.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
        if (keyboardController != null) {
            keyboardController.setEnablePopShow(false);
            keyboardController.dismiss();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        return !enabled;
    }

    @Override
    public void onClick(View v) {
        // With no network, only a toast is shown and the UI stays enabled. Otherwise the UI is
        // locked before the request is sent, so a second tap cannot reach the non-clickable
        // button.
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            return;
        }
        unableView();

        setPwdParam(passwordEdit.getEncodeData(), "2");

        FastPayLoadingManager.getInstance().showFastPayLoading(getFragmentManager());

        sendPayRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fastPayNetDataHelperBuilder = new FastPayNetHelper<>();
        mPaymentObserver = new NewPaymentObserver();

        Bundle bundle = this.getArguments();
        // Both the argument bundle and this lead-info entry must be present, because the serial
        // number is read from the lead info straight away.
        SingleClickPayNewLeadInfo singleClickPayNewLeadInfo = bundle.getParcelable("singleClickPayLeadInfo");
        fromNewOpenPay = bundle.getBoolean("isFromNewOpenPay", false);
        singleClickPaySerialNo = singleClickPayNewLeadInfo.getSingleClickPaySerialNo();

        // The controller must exist before onCreateView, because initView binds it to the password
        // field and shows it at once.
        keyboardController = new NewPaySafeKeyboardPopWindowController(baseSheetActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk_fastpay_dense_fragment, null);

        interceptViewClickListener(rootView);

        initPwdCommonView(rootView);

        initView();
        return rootView;
    }

    @Override
    protected void onErrorResponse(String resultCode, String resultMsg) {
        super.onErrorResponse(resultCode, resultMsg);
        enableView();
        // The controls are unlocked before any error handling, so the user can retry; an empty
        // result code skips the error handler and leaves only the reset screen.
        if (!resultCode.equals("")) {
            handlerError(resultCode, resultMsg);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the pop-up from staying open while the fragment is in the background; onResume
        // only allows it to show again, through enableView.
        if (keyboardController != null) {
            keyboardController.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume unlocks the controls and clears the password field, including the first
        // resume after creation.
        enableView();
    }
}
