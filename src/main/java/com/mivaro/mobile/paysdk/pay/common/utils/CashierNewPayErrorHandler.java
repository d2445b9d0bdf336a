package com.mivaro.mobile.paysdk.pay.common.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay.CashierLoanResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.LoanPayEnterActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayFragment;

import java.lang.ref.SoftReference;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 标准收银台/贷款支付的错误码处理：密码错误、密码锁定、指纹失败与通用失败弹框
 */
public class CashierNewPayErrorHandler {
    private SoftReference<PayBaseSheetActivity> activityRef;
    private SoftReference<Fragment> fragmentRef;
    private CashierResponseInfoBean cashierBean;
    private CashierLoanResponseInfoBean loanBean;
    private int checkedModel = -1;
    private PayErrorHandlerInterface handlerInterface;

    public CashierNewPayErrorHandler(Fragment fragment, PayBaseSheetActivity activity, CashierResponseInfoBean cashierBean) {
        this.activityRef = new SoftReference<PayBaseSheetActivity>(activity);
        this.fragmentRef = new SoftReference<Fragment>(fragment);
        this.cashierBean = cashierBean;
    }

    public CashierNewPayErrorHandler(Fragment fragment, PayBaseSheetActivity activity, CashierLoanResponseInfoBean loanBean) {
        this.activityRef = new SoftReference<PayBaseSheetActivity>(activity);
        this.fragmentRef = new SoftReference<Fragment>(fragment);
        this.loanBean = loanBean;
    }

    public interface PayErrorHandlerInterface {
        void onLeftListener();
    }

    public void setHandlerInterface(PayErrorHandlerInterface handlerInterface) {
        this.handlerInterface = handlerInterface;
    }

    /**
     * 出错时选中的支付方式，通用失败可回到支付方式列表更换
     */
    public void setCheckedModel(int checkedModel) {
        this.checkedModel = checkedModel;
    }

    /**
     * 标准收银台支付失败
     */
    public void handlePayError(String errorCode, String errorMsg, String cacheMsg) {
        if (!isAlive()) {
            return;
        }
        if (handleCommonError(errorCode, errorMsg, cacheMsg)) {
            return;
        }
        showFailedDialog(errorCode, errorMsg, cashierBean != null && checkedModel >= 0);
    }

    /**
     * 贷款（任性贷）支付失败
     */
    public void handleWillPayError(String errorCode, String errorMsg, String cacheMsg) {
        if (!isAlive()) {
            return;
        }
        if (handleCommonError(errorCode, errorMsg, cacheMsg)) {
            return;
        }
        showFailedDialog(errorCode, errorMsg, false);
    }

    private boolean isAlive() {
        return activityRef.get() != null && fragmentRef.get() != null && fragmentRef.get().getFragmentManager() != null;
    }

    private boolean handleCommonError(String errorCode, String errorMsg, String cacheMsg) {
        if ("0214".equals(errorCode) || "0216".equals(errorCode)) {
            // 支付密码错误：重试或找回密码
            Bundle bundle = new Bundle();
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_retry);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_forget_pwd);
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
                    startFindPwd();
                }
            });
            CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
            return true;
        }
        if ("0215".equals(errorCode) || "0217".equals(errorCode)) {
            // 密码锁定：只能取消或找回密码
            Bundle bundle = new Bundle();
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_locked_pwd);
            CustomDialog.setContent(bundle, errorMsg);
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
            return true;
        }
        if ("1629".equals(errorCode) || "1630".equals(errorCode)) {
            // 指纹校验失败，密码兜底；1630 时缓存指纹密文，支付成功后更新
            if ("1630".equals(errorCode)) {
                PayKernelApplication.setIffaPayCacheMsg(cacheMsg);
                toPwd();
                return true;
            }
            Bundle bundle = new Bundle();
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_fingerprint_topwd_text);
            CustomDialog.setContent(bundle, errorMsg);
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
                    toPwd();
                }
            });
            bundle.putBoolean("isCancelable", false);
            CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
            return true;
        }
        if ("0206".equals(errorCode) || "0234".equals(errorCode) || "0235".equals(errorCode) || "0236".equals(errorCode)) {
            // 订单已关闭/已支付/异常：确认后按结果退出收银台
            final SNPay.SDKResult result = "0206".equals(errorCode) ? SNPay.SDKResult.ABORT
                    : "0234".equals(errorCode) ? SNPay.SDKResult.SUCCESS : SNPay.SDKResult.ERROR;
            Bundle bundle = new Bundle();
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
            CustomDialog.setContent(bundle, errorMsg);
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.dismissDialog();
                    SDKUtils.exitSDK(result);
                }
            });
            bundle.putBoolean("isCancelable", false);
            CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
            return true;
        }
        return false;
    }

    /**
     * 指纹失败后转密码支付
     */
    private void toPwd() {
        if (fragmentRef.get() instanceof NewPayFragment) {
            ((NewPayFragment) fragmentRef.get()).showNextFragment(false);
        } else if (activityRef.get() instanceof LoanPayEnterActivity && loanBean != null) {
            ((LoanPayEnterActivity) activityRef.get()).showPwdFragment(loanBean.getSimplePass());
        }
    }

    private void showFailedDialog(String errorCode, String errorMsg, boolean canChangeChannel) {
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = TextUtils.isEmpty(errorCode) ? ResUtil.getString(R.string.paysdk2_pay_failed_tip)
                    : ResUtil.getString(R.string.paysdk2_pay_failed_tip) + "(" + errorCode + ")";
        }
        Bundle bundle = new Bundle();
        CustomDialog.setContent(bundle, errorMsg);
        if (canChangeChannel) {
            // 更换支付方式：回到支付方式列表
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
            CustomDialog.setRightBtnTxt(bundle, "更换支付方式");
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.dismissDialog();
                    if (activityRef.get() != null) {
                        SDKUtils.toPayNewChannel(activityRef.get(), checkedModel);
                    }
                }
            });
        } else {
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        }
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if (handlerInterface != null) {
                    handlerInterface.onLeftListener();
                }
            }
        });
        bundle.putBoolean("isCancelable", false);
        CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
    }

    private void startFindPwd() {
        new FindPwdActionManager().findPayPwd(activityRef.get(), new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                if (result == KernelConfig.SDKResult.SUCCESS) {
                    if (activityRef.get() instanceof NewPayEntryActivity) {
                        ((NewPayEntryActivity) activityRef.get()).findPwdSuccess();
                    } else if (activityRef.get() instanceof LoanPayEnterActivity) {
                        ((LoanPayEnterActivity) activityRef.get()).findPwdSuccess();
                    }
                }
            }
        });
    }
}
