package com.mivaro.mobile.paysdk.pay;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.pay.PayLeadInfo;
import com.mivaro.mobile.paysdk.pay.config.ConfigCashier;
import com.mivaro.mobile.paysdk.pay.password.fingerprint.FingerPrintGuideActivity;

/**
 * 支付成功后的引导判断（按服务端下发的 leadType）与指纹开通引导入口
 */
public class PaySdkGuideManager {

    private static PaySdkGuideManager instance;

    /**
     * 指纹引导来源
     */
    public enum FingerSource {
        FROM_PAYSUCCESS_GUIDE
    }

    public static synchronized PaySdkGuideManager getInstance() {
        if (instance == null) {
            instance = new PaySdkGuideManager();
        }
        return instance;
    }

    private static boolean isLead(PayLeadInfo leadInfo, String leadType) {
        return leadInfo != null && leadType.equals(leadInfo.getLeadType());
    }

    public boolean isGuideSimplePwd(PayLeadInfo leadInfo) {
        return isLead(leadInfo, ConfigCashier.SIMPLE_PWD);
    }

    public boolean isGuideFingerPrint(PayLeadInfo leadInfo) {
        return isLead(leadInfo, ConfigCashier.FINGER_PRINT);
    }

    public boolean isGuideJotPay(PayLeadInfo leadInfo) {
        return isLead(leadInfo, ConfigCashier.JOT_PAY);
    }

    public boolean isGuideFastPay(PayLeadInfo leadInfo) {
        return isLead(leadInfo, ConfigCashier.FAST_PAY);
    }

    /**
     * 新版一点即付：开通或升级
     */
    public boolean isGuideNewFastPay(PayLeadInfo leadInfo) {
        return isLead(leadInfo, ConfigCashier.FAST_PAY_NEW_OPEN) || isLead(leadInfo, ConfigCashier.FAST_PAY_UPDATE);
    }

    public boolean isGuideBind(PayLeadInfo leadInfo) {
        return isLead(leadInfo, ConfigCashier.BIND_USER);
    }

    /**
     * 新开户补全九要素
     */
    public boolean isGuideNewAccountFreeze(PayLeadInfo leadInfo) {
        return isLead(leadInfo, ConfigCashier.COMPLETE_NINE_ELEMENT_GUIDE);
    }

    public boolean isGuideNewAccountFreeze(SingleClickPayNewLeadInfo leadInfo) {
        return leadInfo != null && ConfigCashier.COMPLETE_NINE_ELEMENT_GUIDE.equals(leadInfo.getLeadType());
    }

    /**
     * 打开指纹支付引导/管理页
     */
    public void toFingerManager(Activity activity, boolean isOpened, FingerSource from, String token) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FingerPrintGuideActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("isOpened", isOpened);
        intent.putExtra("mToken", token);
        activity.startActivity(intent);
    }
}
