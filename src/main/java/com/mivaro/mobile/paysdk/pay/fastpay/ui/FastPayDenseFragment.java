/*
 * Password entry for the older fast-pay flow, using a plain EditText, a safe-keyboard popup and a
 * confirm button. The serial number comes from the host activity's intent. Typing enables the
 * confirm button once more than five characters are present; the click locks the UI through
 * unableView, sets the trimmed text as the password parameter and sends the request. An error
 * response unlocks the UI through enableView and may show the error handler, whose left button
 * reopens the keyboard. isIdle tracks whether a request is pending, and both onResume and
 * interceptBackPressed read it.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.ui;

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
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.fastpay.CashierFastPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;

/**
 * 快捷支付输入密码界面
 */
public class FastPayDenseFragment extends FastPayHandlerFragment implements View.OnClickListener {
    private SheetPayTitleBar titleBar;
    private EditText inputEdit;
    private SheetPayLoadingView loadingView;
    private View contentView;
    private NewPaySafeKeyboardPopWindow keyboardPopWindow;
    private Button confirmButton;
    /**
     * Set false by unableView and true by enableView; it is true at start, so the first onResume
     * runs enableView.
     */
    private boolean isIdle = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fastPayNetDataHelperBuilder = new FastPayNetHelper<>();
        mPaymentObserver = new PaymentObserver();

        // Read from the activity intent rather than fragment arguments, so the value depends on
        // FastPayActivity copying its saved state back into the intent.
        singleClickPaySerialNo = getActivity().getIntent().getStringExtra("singleClickPaySerialNo");
        // Created before onCreateView because formatView binds it to the input field and shows it.
        keyboardPopWindow = new NewPaySafeKeyboardPopWindow(baseSheetActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.paysdk_fastpay_dense_old_fragment, null);
        interceptViewClickListener(contentView);
        initPwdCommonView(contentView);
        initView();
        return contentView;
    }

    /**
     * 重置UI上所有进度状态
     */
    private void enableView() {
        isIdle = true;
        // The text watcher controls setEnabled, while this controls setClickable; both must allow
        // the click before the button responds.
        confirmButton.setClickable(true);
        titleBar.setTitleBarClickStatus(true);
        inputEdit.setEnabled(true);
        // Clearing the text fires the watcher: with length 0, the confirm button is disabled
        // again.
        inputEdit.setText("");
        loadingView.setVisibility(View.GONE);
        if (keyboardPopWindow != null) {
            keyboardPopWindow.setEnablePopShow(true);
        }
    }


    private void initView() {
        titleBar = (SheetPayTitleBar) getView(contentView, R.id.sheet_pay_dense_titlebar);
        inputEdit = (EditText) getView(contentView, R.id.sheet_pay_dense_edit);
        loadingView = (SheetPayLoadingView) getView(contentView, R.id.sheet_pay_dense_loading);
        confirmButton = (Button) getView(contentView, R.id.sheet_pay_dense_btn);
        confirmButton.setOnClickListener(this);
        formatView();
        showDense();
    }

    private void formatView() {
        keyboardPopWindow.setBindedEditText(inputEdit);
        keyboardPopWindow.showPop();

        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // For example, five characters keep the button disabled and the sixth enables it;
                // trimming happens only on submit.
                if (content.length() > 5) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });

        // The layout must give the field a hint, since toString is called on it; the hint is
        // re-wrapped so it renders at 14 dip over its whole length.
        String inputHint = inputEdit.getHint().toString();
        SpannableString spannableString = new SpannableString(inputHint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss = new SpannableString(spannableString);
        inputEdit.setHint(ss);

        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {

            @Override
            public void onTitleBarClickListener(int clickType) {
                // Type 0 pops this fragment, type 1 starts the forgot-password flow, and any other
                // type is ignored.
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

    }

    private void showDense() {
        titleBar.initTitleBar(R.string.paysdk_fastpay_open_title_text, R.drawable.paysdk2_close, R.string.paysdk_forget_pwd);
        // This loading view is hidden again by enableView in the first onResume, because isIdle
        // starts true.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // With no network nothing is locked or sent, and the typed text stays in place.
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            return;
        }
        // The UI is locked before the request so another click or a back press cannot start a
        // second payment.
        unableView();
        // The typed text is sent trimmed, with no hashing here, and is passed with "2" where
        // FastPayNewSimpleFragment passes "1".
        setPwdParam(inputEdit.getText().toString().trim(), "2");
        sendPayRequest();
    }

    private void handlerError(String header, String bodyStr) {
        // A new error handler is built for each error; its left button reopens the keyboard over
        // the field that enableView has just cleared.
        CashierFastPayErrorHandler handler = new CashierFastPayErrorHandler(this, baseSheetActivity);
        handler.setHandlerInterface(new CashierFastPayErrorHandler.PayErrorHandlerInterface() {

            @Override
            public void onLeftListener() {
                if (keyboardPopWindow != null) {
                    keyboardPopWindow.showPop();
                }
            }
        });
        handler.handleFastPayAniError(header, bodyStr, isEbuy, true);
    }

    @Override
    protected void onErrorResponse(String header, String bodyStr) {
        super.onErrorResponse(header, bodyStr);
        // Unlocks and clears the input before the error UI appears; an empty header skips the
        // error UI.
        enableView();
        if (!header.equals("")) {
            handlerError(header, bodyStr);
        }
    }

    private void unableView() {
        // Mirrors enableView: it blocks the button, title bar, field and keyboard popup and shows
        // the loading view until an error response arrives.
        isIdle = false;
        confirmButton.setClickable(false);
        titleBar.setTitleBarClickStatus(false);
        inputEdit.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
        if (keyboardPopWindow != null) {
            keyboardPopWindow.setEnablePopShow(false);
            keyboardPopWindow.dismiss();
        }
    }

    /**
     * 处理忘记密码
     */
    private void findPwd() {
        // Clears the field, which also disables the confirm button through the watcher.
        inputEdit.setText("");
        new FindPwdActionManager().findPayPwd(baseSheetActivity, new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                // Only SUCCESS is acted on; the cast requires FastPayActivity as the host, and
                // that activity swaps in FastPaySimpleFragment on its next resume.
                switch (result) {
                    case SUCCESS:
                        ((FastPayActivity)baseSheetActivity).findPwdSuccess();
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
        // Resets the input and progress state on each resume while no request is pending.
        if (isIdle) {
            enableView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the popup from staying over another screen, such as the reset
        // flow.
        if (keyboardPopWindow != null) {
            keyboardPopWindow.dismiss();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Returns true, consuming the back press, while a request is pending.
        if (!isIdle) {
            return true;
        } else {
            return false;
        }
    }
}
