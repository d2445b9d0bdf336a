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
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.DirectPayEnteryActivity;

import java.lang.ref.SoftReference;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 直接支付（前置收银台）失败的错误码处理
 */
public class CashierDirectPayErrorHandler {
    private SoftReference<FragmentActivity> activityRef;
    private DirectPayErrorHandlerInterface handlerInterface;

    public CashierDirectPayErrorHandler(FragmentActivity activity, CashierResponseInfoBean cashierBean) {
        activityRef = new SoftReference<FragmentActivity>(activity);
    }

    public interface DirectPayErrorHandlerInterface {
        void onLeftListener();
    }

    public void setHandlerInterface(DirectPayErrorHandlerInterface handlerInterface) {
        this.handlerInterface = handlerInterface;
    }

    /**
     * 密码错误/锁定可重试或找回；其余失败确认后重新拉起直接支付
     */
    public void handleDirectPayError(FragmentManager fragmentManager, String ifaaMsg, String errorCode, String errorMsg) {
        if (activityRef.get() == null || fragmentManager == null) {
            return;
        }
        boolean wrong = "0214".equals(errorCode) || "0216".equals(errorCode);
        boolean locked = "0215".equals(errorCode) || "0217".equals(errorCode);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setContent(bundle, TextUtils.isEmpty(errorMsg) ? (TextUtils.isEmpty(errorCode)
                ? ResUtil.getString(R.string.paysdk2_pay_failed_tip)
                : ResUtil.getString(R.string.paysdk2_pay_failed_tip) + "(" + errorCode + ")") : errorMsg);
        if (wrong || locked) {
            CustomDialog.setLeftBtnTxt(bundle, wrong ? R.string.paysdk_retry : R.string.paysdk_cancel);
            CustomDialog.setRightBtnTxt(bundle, wrong ? R.string.paysdk_forget_pwd : R.string.paysdk_locked_pwd);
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
                            if (result == KernelConfig.SDKResult.SUCCESS && activityRef.get() instanceof DirectPayEnteryActivity) {
                                ((DirectPayEnteryActivity) activityRef.get()).findPwdSuccess();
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
        final boolean exit = "0206".equals(errorCode);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if (exit || activityRef.get() == null) {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                } else {
                    SDKUtils.reDirectPay(activityRef.get());
                }
            }
        });
        CustomDialog.show(fragmentManager, bundle);
    }
}
