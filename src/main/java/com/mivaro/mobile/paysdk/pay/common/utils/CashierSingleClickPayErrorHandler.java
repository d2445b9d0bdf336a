package com.mivaro.mobile.paysdk.pay.common.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.SingleClickPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;

import java.lang.ref.SoftReference;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 一点即付支付失败的错误码处理
 */
public class CashierSingleClickPayErrorHandler {
    private SoftReference<FragmentActivity> activityRef;
    private SingleClickPayErrorHandlerInterface handlerInterface;

    public CashierSingleClickPayErrorHandler(FragmentActivity activity) {
        activityRef = new SoftReference<FragmentActivity>(activity);
    }

    public CashierSingleClickPayErrorHandler(FragmentActivity activity, CashierResponseInfoBean cashierBean) {
        this(activity);
    }

    public interface SingleClickPayErrorHandlerInterface {
        void onLeftListener();
    }

    public void setHandlerInterface(SingleClickPayErrorHandlerInterface handlerInterface) {
        this.handlerInterface = handlerInterface;
    }

    /**
     * 密码错误/锁定可重试或找回；其余失败结束一点即付：易购预收银台回传失败，
     * 支付中校验返回ABORT，否则退出收银台
     */
    public void handleFastPayAniError(FragmentManager fragmentManager, String ifaaMsg, String errorCode, final String errorMsg,
                                      final boolean isPreEbuy, final boolean payToVerify) {
        if (activityRef.get() == null || fragmentManager == null) {
            return;
        }
        boolean wrong = "0214".equals(errorCode) || "0216".equals(errorCode);
        boolean locked = "0215".equals(errorCode) || "0217".equals(errorCode);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        if (wrong || locked) {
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
                            if (result == KernelConfig.SDKResult.SUCCESS && activityRef.get() instanceof SingleClickPayEnteryActivity) {
                                ((SingleClickPayEnteryActivity) activityRef.get()).findPwdSuccess();
                            }
                        }
                    });
                }
            });
            CustomDialog.show(fragmentManager, bundle);
            return;
        }
        if ("1630".equals(errorCode)) {
            PayKernelApplication.setIffaPayCacheMsg(ifaaMsg);
        }
        final String message = TextUtils.isEmpty(errorMsg) ? (TextUtils.isEmpty(errorCode)
                ? ResUtil.getString(R.string.paysdk_fastpay_failed)
                : ResUtil.getString(R.string.paysdk_fastpay_failed) + "(" + errorCode + ")") : errorMsg;
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setContent(bundle, message);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                FragmentActivity activity = activityRef.get();
                if (isPreEbuy) {
                    SDKUtils.singleClickError(message, true);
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
        CustomDialog.show(fragmentManager, bundle);
    }
}
