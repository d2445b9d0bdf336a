/*
 * Turns an authentication failure code from the single-click flow into a dialog or a screen change
 * on the host fragment. handleAuthError branches on errorCode: password-error codes offer retry or
 * recovery, lock codes offer cancel or recovery, and fingerprint codes either switch straight to
 * the password fragment or ask first. Any other code shows a one-button dialog built from the
 * message, or from a default text. Recovery runs through FindPwdActionManager, and on SUCCESS it
 * flags PayAssistScpEnterActivity so that activity swaps fragments in its next onResume.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment.PayAssistScpFingerFragment;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

import java.lang.ref.SoftReference;

public class CashierAssistScpErrorHandler {
    /**
     * Soft references let the host screens be reclaimed. Every access calls get() again, so any
     * later use can see null.
     */
    private SoftReference<BaseActivity> activityRef;
    private SoftReference<BaseFragment> fragmentRef;

    /**
     * Optional callback. Only the retry button of the password-error dialog calls it; when it is
     * null, that click just closes the dialog.
     */
    private AuthErrorHandlerInterface handlerInterface;

    public CashierAssistScpErrorHandler(BaseFragment fragment,BaseActivity activity){
        activityRef= new SoftReference<BaseActivity>(activity);
        fragmentRef= new SoftReference<BaseFragment>(fragment);
    }

    /**
     * Starts recovery with whatever activity is still referenced. Only a SUCCESS result has any
     * effect, and only when the activity is a PayAssistScpEnterActivity.
     */
    private void startFindPwd(){
        FindPwdActionManager actionManager = new FindPwdActionManager();
        actionManager.findPayPwd(activityRef.get(), new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                switch (result){
                    case SUCCESS:
                        // The instanceof check also makes this do nothing once the activity has
                        // been cleared, because null is never an instance.
                        if(activityRef.get() instanceof PayAssistScpEnterActivity){
                            ((PayAssistScpEnterActivity)activityRef.get()).findPwdSuccess();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Does nothing unless both references are still live. errorMessage becomes the dialog body in
     * every branch except code 1630, which opens no dialog.
     */
    public void handleAuthError(String errorCode, String errorMessage, String cacheMsg) {
        if (activityRef.get() != null && fragmentRef.get() != null) {
            // 支付密码错误
            if ("0214".equals(errorCode) || "0216".equals(errorCode)) {
                // The left button closes the dialog and hands control to handlerInterface so the
                // caller can retry; the right button starts password recovery. Unlike the other
                // dialogs in this method, this bundle does not set isCancelable to false.
                Bundle bundle = new Bundle();
                CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_retry);
                CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_forget_pwd);
                CustomDialog.setContent(bundle, errorMessage);

                CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                        if(handlerInterface!=null){
                            handlerInterface.onLeftListener();
                        }
                    }
                });
                CustomDialog.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                        startFindPwd();
                    }
                });
                CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
            } else if ("0215".equals(errorCode) || "0217".equals(errorCode)) {    // 密码锁定
                Bundle bundle = new Bundle();
                CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
                CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_locked_pwd);
                CustomDialog.setContent(bundle, errorMessage);

                // Both buttons close the dialog, and only the right one goes on to password
                // recovery.
                CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                    }
                });
                CustomDialog.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                        startFindPwd();
                    }
                });
                bundle.putBoolean("isCancelable", false);
                CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
            } else if ("1629".equals(errorCode) || "1630".equals(errorCode)) { // 指纹失败，需要密码兜底
                // Code 1630 skips the dialog: it stores cacheMsg in PayKernelApplication and then
                // shows the password fragment. Code 1629 asks first: cancel returns to the main
                // view and the right button opens the password fragment. Each of these actions
                // applies only when the host fragment is a PayAssistScpFingerFragment.
                if ("1630".equals(errorCode)) {
                    PayKernelApplication.setIffaPayCacheMsg(cacheMsg);
                    if (fragmentRef.get() instanceof PayAssistScpFingerFragment) {
                        ((PayAssistScpFingerFragment) fragmentRef.get()).showPwdFragment();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
                    CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_fingerprint_topwd_text);
                    CustomDialog.setContent(bundle, errorMessage);
                    CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog.dismissDialog();
                            if (fragmentRef.get() instanceof PayAssistScpFingerFragment) {
                                ((PayAssistScpFingerFragment) fragmentRef.get()).backToMain();
                            }
                        }
                    });
                    CustomDialog.setRightBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog.dismissDialog();
                            if (fragmentRef.get() instanceof PayAssistScpFingerFragment) {
                                ((PayAssistScpFingerFragment) fragmentRef.get()).showPwdFragment();
                            }
                        }
                    });
                    bundle.putBoolean("isCancelable", false);
                    CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
                }
            } else {
                // Builds the fallback text. When the message is empty, the default auth-failed tip
                // is used, with the code appended when one is present. For example, an empty
                // message with code 1234 shows the tip followed by (1234).
                if (TextUtils.isEmpty(errorMessage)) {
                    if (!TextUtils.isEmpty(errorCode))
                        errorMessage = ResUtil.getString(R.string.paysdk2_auth_failed_tip) + "(" + errorCode + ")";
                    else
                        errorMessage = ResUtil.getString(R.string.paysdk2_auth_failed_tip);
                }
                if (TextUtils.isEmpty(errorCode) && TextUtils.isEmpty(errorMessage))
                    errorMessage = ResUtil.getString(R.string.paysdk2_auth_failed_tip);
                // One confirm button. Its click also opens the password fragment when the host is
                // a fingerprint fragment, so on that screen any unlisted error leads to password
                // entry.
                Bundle bundle = new Bundle();
                CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
                CustomDialog.setContent(bundle, errorMessage);
                CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                        if (fragmentRef.get() instanceof PayAssistScpFingerFragment) {
                            ((PayAssistScpFingerFragment) fragmentRef.get()).showPwdFragment();
                        }
                    }
                });
                bundle.putBoolean("isCancelable", false);
                CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
            }
        }
    }

    public void setHandlerInterface(AuthErrorHandlerInterface anInterface) {
        this.handlerInterface = anInterface;
    }

    /**
     * Implemented by the caller to react to the retry button of the password-error dialog.
     */
    public interface AuthErrorHandlerInterface{
        void onLeftListener();
    }
}
