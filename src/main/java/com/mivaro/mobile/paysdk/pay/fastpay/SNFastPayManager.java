package com.mivaro.mobile.paysdk.pay.fastpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.cashierpay.SingleClickPaySmsCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySecurity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.SingleClickPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay.SingleClickPayFragment;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;
import com.mivaro.mobile.paysdk.pay.fastpay.newui.FastPayNewActivity;
import com.mivaro.mobile.paysdk.pay.fastpay.newui.FastPayOpenPaySheetActivity;
import com.mivaro.mobile.paysdk.pay.fastpay.ui.FastPayActivity;

/**
 * 一点即付（秒付）流程入口：开通引导、支付中的验密/短信/人脸/指纹校验；
 * 流程结束时通过 finish 把结果交回发起方的 OpenListener
 */
public class SNFastPayManager {

    private static final String TAG = "SNFastPayManager";
    private static SNFastPayManager instance;
    private OpenListener openListener;

    public interface OpenListener {
        void onOpenCallBack(KernelConfig.SDKResult result, Bundle bundle);
    }

    public static synchronized SNFastPayManager getInstance() {
        if (instance == null) {
            instance = new SNFastPayManager();
        }
        return instance;
    }

    /**
     * 结束当前流程并回调发起方，回调只触发一次
     */
    public void finish(KernelConfig.SDKResult result, Bundle bundle) {
        LogUtils.d(TAG, "finish " + result);
        OpenListener listener = openListener;
        openListener = null;
        if (listener != null) {
            listener.onOpenCallBack(result, bundle);
        }
    }

    /**
     * 旧版开通引导
     */
    public void openFastPay(Activity activity, String helpUrl, String protocolUrl, String serialNo, String pwdType,
                            OpenListener listener) {
        openListener = listener;
        Intent intent = new Intent(activity, FastPayActivity.class);
        intent.putExtra("helpUrl", helpUrl);
        intent.putExtra("protocalUrl", protocolUrl);
        intent.putExtra("singleClickPaySerialNo", serialNo);
        intent.putExtra("pwdType", pwdType);
        activity.startActivity(intent);
    }

    /**
     * 预开通引导，结果页路径随开通结果带回
     */
    public void openPreFastPay(Activity activity, String helpUrl, String protocolUrl, String resultPath, OpenListener listener) {
        openListener = listener;
        Intent intent = new Intent(activity, FastPayActivity.class);
        intent.putExtra("helpUrl", helpUrl);
        intent.putExtra("protocalUrl", protocolUrl);
        intent.putExtra("resultPath", resultPath);
        activity.startActivity(intent);
    }

    /**
     * 新版开通并支付（半屏）
     */
    public void openNewFastPay(Activity activity, SingleClickPaySecurity security, SingleClickPayNewLeadInfo leadInfo,
                               boolean isEbuy, OpenListener listener) {
        openListener = listener;
        Intent intent = new Intent(activity, FastPayOpenPaySheetActivity.class);
        intent.putExtra("singleClickPaySecurity", security);
        intent.putExtra("singleClickPayLeadInfo", leadInfo);
        intent.putExtra("isEbuy", isEbuy);
        activity.startActivity(intent);
    }

    /**
     * 支付成功后按引导类型开通或升级一点即付
     */
    public void openOrUpdateFastPay(Activity activity, String leadType, SingleClickPayNewLeadInfo leadInfo) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FastPayNewActivity.class);
        intent.putExtra("leadType", leadType);
        intent.putExtra("singleClickPayLeadInfo", leadInfo);
        intent.putExtra("isOnlyOpen", true);
        activity.startActivity(intent);
    }

    public void payToVeriftSMSPay(Activity activity, Bundle bundle, OpenListener listener) {
        openListener = listener;
        Intent intent = new Intent(activity, SingleClickPaySmsCheckActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void payToVeriftPwdPay(Activity activity, Bundle bundle, OpenListener listener) {
        openListener = listener;
        Intent intent = new Intent(activity, SingleClickPayEnteryActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void payToVeriftFacePay(Activity activity, Bundle bundle, OpenListener listener, ValidateFaceElement faceElement) {
        openListener = listener;
        if (activity instanceof FragmentActivity) {
            new PaySdkFaceVerifyManager().showFaceVerifyDialog((FragmentActivity) activity, bundle, faceElement);
        } else {
            finish(KernelConfig.SDKResult.FAILURE, bundle);
        }
    }

    /**
     * 指纹校验：透明页弹出指纹框，失败或选择密码时转密码页
     */
    public void payToVeriftfingerPay(FragmentManager fragmentManager, Bundle bundle, OpenListener listener) {
        openListener = listener;
        Fragment fragment = new SingleClickPayFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().add(android.R.id.content, fragment, SingleClickPayFragment.class.getSimpleName())
                .addToBackStack(null).commitAllowingStateLoss();
    }
}
