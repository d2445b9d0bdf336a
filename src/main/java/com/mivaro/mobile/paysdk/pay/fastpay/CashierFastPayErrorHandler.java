package com.mivaro.mobile.paysdk.pay.fastpay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.RootActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.lang.ref.SoftReference;

/**
 * 一点即付（秒付）支付/开通失败的错误码处理
 */
public class CashierFastPayErrorHandler {
    private SoftReference<RootActivity> activityRef;
    private SoftReference<Fragment> fragmentRef;
    private PayErrorHandlerInterface handlerInterface;

    public CashierFastPayErrorHandler(Fragment fragment, RootActivity activity) {
        activityRef = new SoftReference<RootActivity>(activity);
        fragmentRef = new SoftReference<Fragment>(fragment);
    }

    public interface PayErrorHandlerInterface {
        void onLeftListener();
    }

    public void setHandlerInterface(PayErrorHandlerInterface handlerInterface) {
        this.handlerInterface = handlerInterface;
    }

    /**
     * 失败后停留在当前页：确认按钮交回调用方
     */
    public void handlePayError(String errorCode, String errorMsg) {
        if (!isAlive() || handlePwdError(errorCode, errorMsg)) {
            return;
        }
        Bundle bundle = failedBundle(errorCode, errorMsg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if (handlerInterface != null) {
                    handlerInterface.onLeftListener();
                }
            }
        });
        CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
    }

    /**
     * 失败后结束秒付流程：易购订单回传失败并关闭页面；支付中校验返回ABORT；否则退出收银台
     */
    public void handleFastPayAniError(String errorCode, final String errorMsg, final boolean isEbuy, final boolean payToVerify) {
        if (!isAlive() || handlePwdError(errorCode, errorMsg)) {
            return;
        }
        Bundle bundle = failedBundle(errorCode, errorMsg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                RootActivity activity = activityRef.get();
                if (isEbuy) {
                    SDKUtils.singleClickError(TextUtils.isEmpty(errorMsg)
                            ? ResUtil.getString(R.string.paysdk_fastpay_failed) : errorMsg, true);
                    if (activity != null) {
                        activity.finish();
                    }
                } else if (payToVerify) {
                    SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, null);
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            }
        });
        CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
    }

    private boolean isAlive() {
        return activityRef.get() != null && fragmentRef.get() != null && fragmentRef.get().getFragmentManager() != null;
    }

    private Bundle failedBundle(String errorCode, String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = TextUtils.isEmpty(errorCode) ? ResUtil.getString(R.string.paysdk2_pay_failed_tip)
                    : ResUtil.getString(R.string.paysdk2_pay_failed_tip) + "(" + errorCode + ")";
        }
        Bundle bundle = new Bundle();
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setContent(bundle, errorMsg);
        bundle.putBoolean("isCancelable", false);
        return bundle;
    }

    /**
     * 0214/0216 密码错误（重试/忘记密码），0215/0217 密码锁定（取消/找回密码）
     */
    private boolean handlePwdError(String errorCode, String errorMsg) {
        boolean wrong = "0214".equals(errorCode) || "0216".equals(errorCode);
        boolean locked = "0215".equals(errorCode) || "0217".equals(errorCode);
        if (!wrong && !locked) {
            return false;
        }
        Bundle bundle = new Bundle();
        CustomDialog.setLeftBtnTxt(bundle, wrong ? R.string.paysdk_retry : R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(bundle, wrong ? R.string.paysdk_forget_pwd : R.string.paysdk_locked_pwd);
        CustomDialog.setContent(bundle, errorMsg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if (handlerInterface != null) {
                    handlerInterface.onLeftListener();
                }
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                new FindPwdActionManager().findPayPwd(activityRef.get(), new PayPwdSdkHelper.SNPayPwdListener() {
                    @Override
                    public void callBack(KernelConfig.SDKResult result) {
                    }
                });
            }
        });
        bundle.putBoolean("isCancelable", !locked);
        CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
        return true;
    }
}
