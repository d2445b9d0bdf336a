/*
 * Entry points for starting payment-password recovery. Each to* method builds a fresh
 * RetrievePayPwdNetDataHelper, attaches an observer and sends the method query for the given order
 * id. The observer then decides whether to open RetrievePayPwdActivity. The "Will" variants use
 * FindWillPayPwdObsesrver, which also dismisses the shared progress dialog, and they pass no
 * merchant ids or dismiss listener.
 */
package com.mivaro.mobile.paysdk.kernel.password.manager;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;

/**
 * 找回密码的操作管理类
 *
 */
public class FindPwdActionManager {

    /**
     * Holds only the helper from the most recent to* call, because each call replaces it.
     */
    private RetrievePayPwdNetDataHelper mRetrievePayPwdNetHelper = null;

    /**
     * 进入找回支付密码界面
     *
     * @param activity 调用Activity
     * @param listener 密码回调
     */
    public void findPayPwd(Activity activity, PayPwdSdkHelper.SNPayPwdListener listener) {
        // Delegates straight to the static SDK helper, so no method query is sent from here.
        PayPwdSdkHelper.findPayPwd(activity, listener);
    }

    /**
     * 进入找回手机支付密码界面
     */
    public void toFindMobilePayPwd(FragmentActivity context, String payOrderIdParams, String[] merchantOrderIds, RetrievePayPwdNetDataHelper.LoadingDismissListener dismissListener) {
        mRetrievePayPwdNetHelper = new RetrievePayPwdNetDataHelper();
        // The true flag makes the observer send findType "MobilePayPwd".
        mRetrievePayPwdNetHelper.setFindMethodGetListener(new FindPayPwdObsesrver(context, true, payOrderIdParams, merchantOrderIds));
        mRetrievePayPwdNetHelper.setMerchantOrderIds(merchantOrderIds);
        // The observer is registered before sending, so the response has a listener to reach.
        mRetrievePayPwdNetHelper.sendFindMethodGet(payOrderIdParams);
        mRetrievePayPwdNetHelper.setLoadingDismissListener(dismissListener);
    }

    /**
     * 进入找回支付密码界面
     */
    public void toFindPayPwd(FragmentActivity context, String payOrderIdParams, String[] merchantOrderIds, RetrievePayPwdNetDataHelper.LoadingDismissListener dismissListener) {
        mRetrievePayPwdNetHelper = new RetrievePayPwdNetDataHelper();
        // Same flow as toFindMobilePayPwd except for the false flag, which yields findType
        // "PayPwd".
        mRetrievePayPwdNetHelper.setFindMethodGetListener(new FindPayPwdObsesrver(context, false, payOrderIdParams, merchantOrderIds));
        mRetrievePayPwdNetHelper.setMerchantOrderIds(merchantOrderIds);
        mRetrievePayPwdNetHelper.sendFindMethodGet(payOrderIdParams);
        mRetrievePayPwdNetHelper.setLoadingDismissListener(dismissListener);
    }

    /**
     * 进入手机找回支付密码界面
     */
    public void toFindWillMobilePayPwd(FragmentActivity context, String payOrderIdParams) {
        mRetrievePayPwdNetHelper = new RetrievePayPwdNetDataHelper();
        // Here the mobile flag is the third constructor argument, unlike FindPayPwdObsesrver,
        // where it comes second.
        mRetrievePayPwdNetHelper.setFindMethodGetListener(new FindWillPayPwdObsesrver(context, payOrderIdParams, true));
        mRetrievePayPwdNetHelper.sendFindMethodGet(payOrderIdParams);
    }

    /**
     * 进入找回支付密码界面
     */
    public void toFindWillPayPwd(FragmentActivity context, String payOrderIdParams) {
        mRetrievePayPwdNetHelper = new RetrievePayPwdNetDataHelper();
        mRetrievePayPwdNetHelper.setFindMethodGetListener(new FindWillPayPwdObsesrver(context, payOrderIdParams, false));
        mRetrievePayPwdNetHelper.sendFindMethodGet(payOrderIdParams);
    }
}
