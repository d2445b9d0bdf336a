/*
 * Static entry point for payment, refund, sign-in, settlement, device id and receipt printing.
 * Most calls forward to one of three shared static objects. init must run first: it creates
 * serviceProvider and then takes the payment and print services from it. Until then any method
 * that reads those fields throws NullPointerException. The pay and refund helpers pack their
 * arguments into PayParams or RefundParams and pass the caller's request code through unchanged.
 */
package com.mivaro.mobile.pscassistant.order.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.order.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.PayParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;

import java.util.List;

public class MSTPayServiceManager {

    private static final String LOG_TAG = "MSTPayServiceManager";

    /**
     * Set only in init. A second init call replaces all three, and every caller sees the new
     * objects.
     */
    private static PaymentService paymentService;
    private static PrintService printService;
    private static PayEnvironment serviceProvider;

    private MSTPayServiceManager() {
    }

    public static String formatClientPayTimeToServer(String payTime, String format) {
        return paymentService.formatClientPayTimeToServer(payTime, format);
    }

    public static String formatServerPayTimeToClient(String time) {
        return paymentService.formatServerPayTimeToClient(time);
    }

    /**
     * The activity argument is unused; the name comes from the provider's platform type.
     */
    public static String getBankName(Activity activity) {
        return serviceProvider.getPlatformType();
    }

    /**
     * The activity argument is unused; the value is whatever the provider's getEmptyString
     * returns.
     */
    public static String getBankPackageName(Activity activity) {
        return serviceProvider.getEmptyString();
    }

    public static List<MSTPayWayBean> getLocalPayWayList(Context context, boolean ishaveScan, boolean isLo4) {
        return paymentService.getLocalPayWayList(context, ishaveScan, isLo4);
    }

    /**
     * Cache first, provider second. A non-empty id from the provider is written back so later
     * calls skip the provider.
     */
    public static String getMachineImei(Context context) {
        String deviceId = getMachineImeiFromCache();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        deviceId = serviceProvider.getDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            // A failed cache write is only logged; the id is still returned, and the next call
            // simply asks the provider again.
            try {
                CommonUtils.putDeviceImei(deviceId);
            } catch (Exception e) {
                SuningLog.e(LOG_TAG, "getMachineImei: " + e);
            }
        }
        // Can be null or empty when the provider has no id, and in that case nothing is cached.
        return deviceId;
    }

    /**
     * Any exception while reading the cache is logged and turned into "", so callers need only a
     * TextUtils.isEmpty check.
     */
    public static String getMachineImeiFromCache() {
        try {
            return CommonUtils.getDeviceImei();
        } catch (Exception e) {
            SuningLog.e(LOG_TAG, "getMachineImeiFromCache: " + e);
        }
        return "";
    }

    public static void getMerchantId(Activity activity, int requestCode) {
        paymentService.getMerchantId(activity, requestCode);
    }

    public static void handleBankResult(@NonNull PaymentService.BankPayCallback callback, int requestCode, int resultCode,
                                        Intent data) {
        paymentService.handleBankResult(callback, requestCode, resultCode, data);
    }

    public static void handlePrintResult(Activity activity, ReturnOrderDetailBean detailBean, int requestCode,
                                         int resultCode, Intent data) {
        printService.handlePrintResult(activity, detailBean, requestCode, resultCode, data);
    }

    /**
     * Order matters: the payment service comes from the provider's factory and the print stub from
     * the provider itself, so serviceProvider must be assigned first.
     */
    public static void init(Context context) {
        serviceProvider = PayEnvironment.create(context);
        paymentService = serviceProvider.getPaymentServiceFactory().get();
        printService = serviceProvider.createPrintServiceStub();
    }

    /**
     * The pay and refund helpers do not call this; they take isPos from their caller or default it
     * to true.
     */
    public static boolean isPos() {
        return serviceProvider.isSupported();
    }

    public static boolean isPosSupportedPayMethod(Context context, String payMethodCode) {
        return paymentService.isPosSupportedPayMethod(context, payMethodCode);
    }

    public static List<MSTPayWayBean> mergeWithServerPayTypeList(List<MobilePayType.PayType> payTypeList, Context context,
                                                                 boolean ishaveScan, boolean isLoan) {
        return paymentService.mergeWithServerPayTypeList(payTypeList, context, ishaveScan, isLoan);
    }

    public static void newContinuousPrint(Activity activity, NewOrderDetailBean orderDetailBean, String money, String paymemtmethod, int requestCode) {
        printService.newContinuousPrint(activity, orderDetailBean, money, paymemtmethod, requestCode);
    }

    public static void newHandlePrintResult(Activity activity, NewOrderDetailBean detailBean, int requestCode, int resultCode, Intent data) {
        printService.newHandlePrintResult(activity, detailBean, requestCode, resultCode, data);
    }

    public static void orderDetailPrinterInvoice(Activity activity, NewOrderDetailBean orderDetailBean, String payMethod, String actualPayAmount, int requestCode) {
        printService.orderDetailPrinterInvoice(activity, orderDetailBean, payMethod, actualPayAmount, requestCode);
    }

    /**
     * Bank card pay uses method code "4", the same code the bank card refunds use. The Activity
     * form alone sets needPrint from isPos and also copies requestCode into the params.
     */
    public static void payByBankCard(Activity activity, String money, boolean isPos, int requestCode) {
        PayParams payParams = new PayParams();
        payParams.setMoney(money).setNeedPrint(isPos).setPayMethodCode("4")
                .setRequestCode(requestCode);
        paymentService.pay(activity, payParams, requestCode);
    }

    /**
     * Defaults isPos to true, so the receipt-print flag is set.
     */
    public static void payByBankCard(Activity activity, String money, int requestCode) {
        payByBankCard(activity, money, true, requestCode);
    }

    /**
     * Sets only money and method code "4"; needPrint and the params' request code keep their
     * PayParams defaults.
     */
    public static void payByBankCard(Fragment fragment, String money, boolean isPos, int requestCode) {
        PayParams payParams = new PayParams();
        payParams.setMoney(money).setPayMethodCode("4");
        paymentService.pay(fragment, payParams, requestCode);
    }

    public static void payByBankCard(Fragment fragment, String money, int requestCode) {
        payByBankCard(fragment, money, true, requestCode);
    }

    public static void payByWxAlipay(Activity activity, String money, int requestCode) {
        payByWxAlipay(activity, money, true, requestCode);
    }

    /**
     * Builds params with money and method code "2" only; isPos does not reach the params.
     */
    public static void payByWxAlipay(Activity activity, String money, boolean isPos, int requestCode) {
        PayParams payParams = new PayParams();
        payParams.setMoney(money).setPayMethodCode("2");
        paymentService.pay(activity, payParams, requestCode);
    }

    public static void payByWxAlipay(Fragment fragment, String money, int requestCode) {
        payByWxAlipay(fragment, money, true, requestCode);
    }

    public static void payByWxAlipay(Fragment fragment, String money, boolean isPos, int requestCode) {
        PayParams payParams = new PayParams();
        payParams.setMoney(money).setPayMethodCode("2");
        paymentService.pay(fragment, payParams, requestCode);
    }

    /**
     * Maps the paid trace number to the pay order code and the paid time to the pay date under
     * method code "4"; isPos does not reach the params.
     */
    public static void refundByBankCard(Activity activity, String paidMoney, String paidTime, String paidTraceNo,
                                        boolean isPos, int requestCode) {
        RefundParams refundParams = new RefundParams();
        refundParams.setPayMethodCode("4").setPaidMoney(paidMoney).setPayDate(paidTime)
                .setPayOrderCode(paidTraceNo);
        paymentService.refund(activity, refundParams, requestCode);
    }

    public static void refundByBankCard(Activity activity, String paidMoney, String paidTime, String paidTraceNo
            , int requestCode) {
        refundByBankCard(activity, paidMoney, paidTime, paidTraceNo, true, requestCode);
    }

    /**
     * Same mapping as the Activity form, with the refund started from a Fragment.
     */
    public static void refundByBankCard(Fragment fragment, String paidMoney, String paidTime, String paidTraceNo,
                                        boolean isPos, int requestCode) {
        RefundParams refundParams = new RefundParams();
        refundParams.setPayMethodCode("4").setPaidMoney(paidMoney).setPayDate(paidTime)
                .setPayOrderCode(paidTraceNo);
        paymentService.refund(fragment, refundParams, requestCode);
    }

    public static void refundByBankCard(Fragment fragment, String paidMoney, String paidTime, String paidTraceNo
            , int requestCode) {
        refundByBankCard(fragment, paidMoney, paidTime, paidTraceNo, true, requestCode);
    }

    /**
     * The caller builds the whole RefundParams, method code included; nothing is added here.
     */
    @SuppressWarnings("unused")
    public static void refundByWxAlipay(Activity activity, RefundParams refundParams, int requestCode) {
        paymentService.refund(activity, refundParams, requestCode);
    }

    /**
     * The request code is fixed at 99, not chosen by the caller.
     */
    public static void settleByBank(Activity activity) {
        paymentService.settle(activity, 99);
    }

    /**
     * The request code is fixed at 1.
     */
    public static void signInByBank(Activity activity) {
        paymentService.signIn(activity, 1);
    }

    /**
     * money and paymentMethodCode land in the orderSerial and vendorCode positions of
     * PrintService.
     */
    @SuppressWarnings("unused")
    public static void startReturnOrderPrinterInvoice(Activity activity, ReturnOrderDetailBean orderDetailBean,
                                                      String money, String paymentMethodCode, int requestCode) {
        printService.startReturnOrderPrinterInvoice(activity, orderDetailBean, money, paymentMethodCode,
                requestCode);
    }

}
