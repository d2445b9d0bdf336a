/*
 * Verifies a fingerprint for turning on small-amount password-free payment, using an invisible
 * page that starts the fingerprint dialog straight from onCreate. The server's fingerprint data
 * comes from the assistBean argument. A non-empty result becomes ifaaMessage and is sent through
 * the base class's sendOpenRequest behind a progress view. An empty result or a user choice of
 * password replaces this page with a simple or dense password fragment. A cancel exits the assist
 * SDK with ABORT, and errors close the progress view before the shared error dialog opens.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.fingerprint.PaySdkFingerprintPayUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPayAssist;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.CashierAssistScpErrorHandler;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.AssistSecurityInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.PayAssistResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkSingleClickAssistNetHelper;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;

/**
 * @Description: 指纹认证页
 */

public class PayAssistScpFingerFragment extends PayAssistScpHandlerFragment {

    private PayAssistResponseInfoBean assistBean;
    private AssistSecurityInfoBean security;
    /**
     * interceptBackPressed returns the negation of this flag, and the base onBackPressed reports
     * that value as the back press being handled.
     */
    private boolean interceptBack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singleClickAssistNetHelper = new SdkSingleClickAssistNetHelper<>();
        openObserver = new SingleClickOpenObserver();
        assistBean = getArguments().getParcelable("assistBean");
        if (assistBean != null) {
            // Kept because initData, backToMain and showPwdFragment all read or update this
            // security info.
            security = assistBean.getSingleClickPayLeadInfo().getSecurity();
        } else {
            getActivity().finish();
        }
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is transparent, so the only visible UI on this page is the fingerprint dialog
        // started in onCreate.
        View view = inflater.inflate(R.layout.paysdk2_fragment_transparent, null);
        interceptViewClickListener(view);
        return view;
    }

    @Override
    protected void onErrorResponse(String errorCode, String errorMessage) {
        super.onErrorResponse(errorCode, errorMessage);
        // Closes the progress view opened when the fingerprint result was sent.
        ProgressView.getInstance().dismissProgress();
        if (!errorCode.equals("")) {
            handlerError(errorCode, errorMessage);
        }
    }

    @Override
    public boolean interceptBackPressed() {
        return !interceptBack;
    }

    private void initData() {
        String fpData;
        fpData = security.getIfaaServerResponse();
        PaySdkFingerprintPayUtil.getInstance().showFpPayVerifyDialog(getActivity(), fpData, new PaySdkFingerprintPayUtil.FpPayVerifyListener() {
            @Override
            public void success(String ifaaData) {
                if (TextUtils.isEmpty(ifaaData)) {
                    // 指纹数据为空，走密码小额开通免密
                    showPwdFragment();
                } else {
                    // A non-empty ifaaMessage makes sendOpenRequest send it in place of the
                    // password fields.
                    ifaaMessage = ifaaData;
                    ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading), false, null);
                    sendOpenRequest();
                }
            }

            @Override
            public void fail(String errorCode) {
            }

            @Override
            public void cancel(int cancelType) {
                // Any cancel type ends the whole assist SDK with ABORT rather than falling back to
                // a password.
                SDKUtils.exitAssistSDK(SNPayAssist.SDKResult.ABORT);
            }

            @Override
            public void gotoPwd() {
                showPwdFragment();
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

            }
        });
        // Passes the fingerprint result so the error handler can tell a fingerprint attempt from a
        // password one.
        handler.handleAuthError(errorCode, errorMessage, ifaaMessage);
    }

    public void backToMain() {
        getFragmentManager().popBackStack();
        security.setFingerprint(false);
    }

    /***
     * 去小额开通密码页
     */
    public void showPwdFragment() {
        getFragmentManager().popBackStack();
        // Marks fingerprint as off in the shared security info before this page is replaced by a
        // password page.
        security.setFingerprint(false);
        String simplePass = security.getSimplePass();
        Fragment pwdFragment = null;
        // "1" selects the simple-password fragment and "2" selects the dense-password fragment.
        if (simplePass.equals("1")) {
            pwdFragment = new PayAssistScpSimpleFragment();
        } else if (simplePass.equals("2")) {
            pwdFragment = new PayAssistScpDenseFragment();
        }
        // Hands over the same arguments, including assistBean, so the password page has the same
        // request data.
        pwdFragment.setArguments(getArguments());
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.layout_fullscreen_fragment, pwdFragment, null);
        transaction.addToBackStack(null);
        // Allows the commit even when the activity has already saved its state, since this runs
        // from an asynchronous fingerprint callback.
        transaction.commitAllowingStateLoss();
    }

}
