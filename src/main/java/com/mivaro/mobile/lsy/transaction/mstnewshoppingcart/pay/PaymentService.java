/*
 * Contract for a payment back end. The app gets an implementation from a Factory subclass and
 * drives settle, sign-in, pay and refund through it, each tagged with a request code. Results come
 * back later to handleBankResult, which reports them on a BankPayCallback. It also builds the
 * local pay-way list and merges it with the server's pay types.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.PayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank.IPayResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;

import java.util.List;

/**
 * 支付服务
 */

public interface PaymentService {

    /**
     * 结算
     *
     * @param activity    发起结算的Activity
     * @param requestCode 请求码
     */
    void settle(Activity activity, int requestCode);

    /**
     * 签到
     *
     * @param activity    发起签到的Activity
     * @param requestCode 请求码
     */
    void signIn(Activity activity, int requestCode);

    boolean isPosSupportedPayMethod(Context context, String payWay);

    /**
     * The two booleans are named isAcSwitch, isAc here but isAc, isAcSwitch in the merge method.
     * Arguments bind by position, so check what each implementation does with each position.
     */
    List<MSTPayWayBean> getLocalPayWayList(Context context, boolean isAcSwitch, boolean isAc);

    /**
     * 合并服务器返回的支付列表
     *
     * @param payWayList 来自服务器的支付列表
     * @return 统一的支付列表
     */
    List<MSTPayWayBean> mergeWithServerPayTypeList(List<MobilePayType.PayType> payWayList, Context context, boolean isAc, boolean isAcSwitch);

    void getMerchantId(Activity activity, int requestCode);

    String formatClientPayTimeToServer(String displayTime, String serverTimeFormat);

    String formatServerPayTimeToClient(String serverTime);

    String formatPayMoney(String money);

    String getMoney(String cash, String change);

    void gotoBankPage(Intent intent, Activity activity, int requestCode);

    void gotoBankPage(Intent intent, Fragment fragment, int requestCode);

    IPayResult adapt(IPayResult payResult, String payMethodCode);

    /**
     * 处理返回的支付结果
     */
    void handleBankResult(@NonNull BankPayCallback payCallback, int requestCode, int resultCode, Intent data);

    void pay(Activity activity, PayParams param, int requestCode);

    void pay(Fragment fragment, PayParams param, int requestCode);

    void refund(Activity activity, RefundParams param, int requestCode);

    void refund(Fragment fragment, RefundParams param, int requestCode);

    /**
     * Implemented by pages that start a pay or refund; AbstractBankPayCallbackAdapter gives empty
     * defaults for both methods.
     */
    interface BankPayCallback {
        /**
         * 支付成功回调
         *
         * @param requestCode 请求标识
         * @param result      支付结果
         */
        void onBankPaySuccess(int requestCode, @NonNull IPayResult result);

        /**
         * 支付失败回调
         *
         * @param requestCode 请求标识
         * @param reason      失败的原因
         */
        void onBankPayFail(int requestCode, String reason);
    }

    /**
     * A factory's get supplies the PaymentService that MSTPayServiceManager.init stores.
     */
    abstract class Factory {

        public abstract PaymentService get();
    }
}
