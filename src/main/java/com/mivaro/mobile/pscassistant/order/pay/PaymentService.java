/*
 * The contract for bank payment work: pay, refund, sign-in, settlement, merchant id lookup, money
 * and time formatting, and merging local with server pay-way lists. Nested types cover obtaining
 * an implementation and receiving the outcome of a bank page.
 */
package com.mivaro.mobile.pscassistant.order.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.pscassistant.order.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.PayParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.bank.IPayResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;

import java.util.List;

/**
 * @classname PaymentService.java
 * @description 支付CA对接服务
 */

public interface PaymentService {

    /**
     * MSTPayServiceManager calls get once per init and keeps the result; the mobile factory
     * returns a new instance on each get.
     */
    abstract class Factory {
        public abstract PaymentService get();
    }

    IPayResult adapt(IPayResult payResult, String payType);

    String formatClientPayTimeToServer(String payTime, String format);

    String formatPayMoney(String money);

    String formatServerPayTimeToClient(String time);

    void getMerchantId(Activity activity, int requestCode);

    String getMoney(String money, String payType);

    void gotoBankPage(Intent intent, Activity activity, int requestCode);

    void gotoBankPage(Intent intent, Fragment fragment, int requestCode);

    /**
     * callback must not be null; results are reported through its success and fail methods.
     */
    void handleBankResult(@NonNull BankPayCallback callback, int requestCode, int resultCode, Intent data);

    boolean isPosSupportedPayMethod(Context context, String payMethodCode);

    void pay(Activity activity, PayParams payParams, int requestCode);

    void pay(Fragment fragment, PayParams payParams, int requestCode);

    void refund(Activity activity, RefundParams refundParams, int requestCode);

    void refund(Fragment fragment, RefundParams refundParams, int requestCode);

    void settle(Activity activity, int requestCode);

    void signIn(Activity activity, int requestCode);

    /**
     * Supplies the entries that mergeWithServerPayTypeList matches against by trade code.
     */
    List<MSTPayWayBean> getLocalPayWayList(Context context, boolean ishaveScan, boolean isLoan4);

    /**
     * 合并本地支付方式和服务器返回的支付方式
     */
    List<MSTPayWayBean> mergeWithServerPayTypeList(List<MobilePayType.PayType> payTypeList, Context context,
                                                   boolean ishaveScan, boolean isLoan);

    /**
     * Both outcomes carry the request code so one callback can serve several pending requests; a
     * success always has a non-null result.
     */
    interface BankPayCallback {

        void onBankPayFail(int requestCode, String errorMsg);

        void onBankPaySuccess(int requestCode, @NonNull IPayResult payResult);

    }

}
