package com.mivaro.mobile.paysdk.pay.common.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 收银台拉起（预下单/展示收银台）失败：提示后退出收银台
 */
public class PaySdkPrepareErrorHandler {
    private FragmentActivity activity;

    public PaySdkPrepareErrorHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 0206 订单已关闭按取消退出，其余按失败退出；有帮助链接时提供查看帮助
     */
    public void handlePrepareError(CashierBean bean) {
        if (bean == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        String errorCode = bean.getResponseCode();
        String errorMsg = bean.getResponseMsg();
        SNPay.getInstance().setPayErrorMsg(errorMsg);
        if (ActivityUtil.isActivityDestory(activity)) {
            SDKUtils.exitSDK("0206".equals(errorCode) ? SNPay.SDKResult.ABORT : SNPay.SDKResult.FAILURE);
            return;
        }
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = TextUtils.isEmpty(errorCode) ? ResUtil.getString(R.string.paysdk2_server_wrong)
                    : ResUtil.getString(R.string.paysdk2_server_wrong) + "(" + errorCode + ")";
        }
        final SNPay.SDKResult result = "0206".equals(errorCode) ? SNPay.SDKResult.ABORT : SNPay.SDKResult.FAILURE;
        final String helpLink = bean.getErrorHelpLink();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setContent(bundle, errorMsg);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(result);
            }
        });
        if (!TextUtils.isEmpty(helpLink)) {
            CustomDialog.setRightBtnTxt(bundle, "查看帮助");
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.dismissDialog();
                    ActivityUtil.RouteToH5(activity, helpLink);
                    SDKUtils.exitSDK(result);
                }
            });
        }
        CustomDialog.show(activity.getSupportFragmentManager(), bundle);
    }
}
