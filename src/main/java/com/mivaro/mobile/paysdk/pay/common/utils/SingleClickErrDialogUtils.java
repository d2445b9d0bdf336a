package com.mivaro.mobile.paysdk.pay.common.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.CyclePayFailInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayFailInfoList;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 无痛支付（循环扣款）失败弹框：列出各渠道的失败原因，确认后以FAILURE退出收银台
 */
public class SingleClickErrDialogUtils {

    public static void showSingleClickPayFail(FragmentManager fragmentManager, CyclePayFailInfo failInfo) {
        StringBuilder content = new StringBuilder();
        String title = null;
        if (failInfo != null) {
            title = failInfo.getCyclePayFailTiTle();
            if (failInfo.getCyclePayFailDetailList() != null) {
                for (SingleClickPayFailInfoList detail : failInfo.getCyclePayFailDetailList()) {
                    if (content.length() > 0) {
                        content.append("\n");
                    }
                    content.append(TextUtils.isEmpty(detail.getCyclePayFailChannel()) ? "" : detail.getCyclePayFailChannel())
                            .append(TextUtils.isEmpty(detail.getCyclePayFaiDesc()) ? "" : detail.getCyclePayFaiDesc());
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setTitle(bundle, TextUtils.isEmpty(title) ? ResUtil.getString(R.string.paysdk_fastpay_failed) : title);
        CustomDialog.setContent(bundle, content.toString());
        CustomDialog.setLeftBtnTxt(bundle, ResUtil.getString(R.string.paysdk_confrim));
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
            }
        });
        CustomDialog.show(fragmentManager, bundle);
    }
}
