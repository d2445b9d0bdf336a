package com.mivaro.mobile.paysdk.pay.common.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;

import java.lang.ref.SoftReference;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 短信验证支付失败的错误码处理
 */
public class CashierPayErrorHandler {
    private SoftReference<BaseActivity> activityRef;
    private SoftReference<Fragment> fragmentRef;

    public CashierPayErrorHandler(Fragment fragment, BaseActivity activity) {
        activityRef = new SoftReference<BaseActivity>(activity);
        fragmentRef = new SoftReference<Fragment>(fragment);
    }

    /**
     * 验证码错误（0201/0202）只提示，可重新输入；其余失败确认后以取消退出收银台
     */
    public void handleFastPaySmsError(String errorCode, String errorMsg) {
        if (activityRef.get() == null || fragmentRef.get() == null || fragmentRef.get().getFragmentManager() == null) {
            return;
        }
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = TextUtils.isEmpty(errorCode) ? ResUtil.getString(R.string.paysdk2_pay_failed_tip)
                    : ResUtil.getString(R.string.paysdk2_pay_failed_tip) + "(" + errorCode + ")";
        }
        final boolean canRetry = "0201".equals(errorCode) || "0202".equals(errorCode);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setContent(bundle, errorMsg);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if (!canRetry) {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            }
        });
        CustomDialog.show(fragmentRef.get().getFragmentManager(), bundle);
    }
}
