/*
 * Static entry point over the device's payment and print services. init gets a device helper for
 * the context, asks that helper's factory for a PaymentService, and takes the helper's
 * PrintService. Nearly every other method forwards to one of those three objects. init must
 * therefore run before any other call, because the fields start null and the forwarding methods
 * dereference them. The pay and refund helpers build PayParams or RefundParams with a fixed method
 * code and pass them to the service with a request code. The outcome is handled later through
 * handleBankResult or the print result handlers.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.PayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;

import java.util.List;

/**
 * 支付服务管理类，统一管理支付。
 */
public class MSTPayServiceManager {

    private static final String logTag = "MSTPayServiceManager";
    /**
     * Set only by init; it supplies the device id, client type, extra info and availability.
     */
    private static PayDeviceHelper payProvider;
    /**
     * Obtained from the helper's factory in init. It is the target of every pay, refund, settle,
     * sign-in, merchant-id, pay-way and time-format call.
     */
    private static PaymentService paymentService;
    /**
     * Taken from the helper in init; it receives every receipt and invoice call.
     */
    private static PrintService printService;


    /**
     * Private so the class is used only through its static methods.
     */
    private MSTPayServiceManager() {
        // no instance
    }

    /**
     * 初始化支付服务与打印服务
     */
    public static void init(Context context) {
        // The helper is fetched first because both services below come from it.
        payProvider = PayDeviceHelper.getInstance(context);
        paymentService = payProvider.getPayServiceFactory().get();
        printService = payProvider.getPrintService();
    }

    /**
     * Delegates to whichever service the factory returned; the service from
     * MobilePayServiceFactory returns null here and in formatServerPayTimeToClient.
     */
    public static String formatClientPayTimeToServer(String displayTime, String serverTimeFormat) {
        return paymentService.formatClientPayTimeToServer(displayTime, serverTimeFormat);
    }

    public static String formatServerPayTimeToClient(String serverTime) {
        return paymentService.formatServerPayTimeToClient(serverTime);
    }

    /**
     * Reads the cached id first and returns it if it is non-empty. Otherwise it asks the device
     * helper and caches any non-empty result, so later calls skip the device lookup. A failed
     * cache write is only logged, and the fresh id is still returned. An empty id from the device
     * is returned without being cached, so the next call asks the device again.
     */
    public static String getMachineImei(Context context) {
        String deviceImei = getMachineImeiFromCache();

        if (!TextUtils.isEmpty(deviceImei)) {
            return deviceImei;
        }
        deviceImei = payProvider.getDeviceId(context);

        if (!TextUtils.isEmpty(deviceImei)) {
            try {
                MSTCommonUtil.putDeviceImei(deviceImei);
            } catch (Exception ex) {
                SuningLog.e(logTag, "getMachineImei: " + ex);
            }
        }

        return deviceImei;
    }

    /**
     * 从缓存中获取机器标识
     *
     * @return 机器标识
     */
    public static String getMachineImeiFromCache() {
        // Starts empty so that a cache read that throws gives an empty result, which
        // getMachineImei treats as a miss and follows with the device lookup.
        String deviceImei = "";
        try {
            deviceImei = MSTCommonUtil.getDeviceImei();
        } catch (Exception e) {
            SuningLog.e(logTag, "getMachineImeiFromCache: " + e);
        }
        return deviceImei;
    }

    public static String getBankName(Activity activity) {
        return payProvider.getClientType();
    }

    public static String getBankPackageName(Activity activity) {
        return payProvider.getExtraInfo();
    }

    /**
     * 结算
     */
    public static void settleByBank(Activity activity) {
        // Passes the fixed request code 99; code that matches the settle result must use the same
        // value.
        paymentService.settle(activity, 99);
    }

    /**
     * 签到
     */
    public static void signInByBank(Activity activity) {
        // Passes the fixed request code 1, kept separate from settle's 99.
        paymentService.signIn(activity, 1);
    }

    /**
     * 判断是否是POS机
     */
    public static boolean isPos() {
        // True exactly when the device helper reports itself available; no other check is made.
        return payProvider.isAvailable();
    }

    /**
     * 给定支付手段，判断pos机是否支持该方式
     */
    public static boolean isPosSupportedPayMethod(Context context, String payMethod) {
        return paymentService.isPosSupportedPayMethod(context, payMethod);
    }

    /**
     * 获取本地的支付方式列表
     */
    public static List<MSTPayWayBean> getLocalPayWayList(final Context context, final boolean isBalanceOpen, final boolean isSumPayPrice) {
        // The list depends on the factory's service; the mobile service returns one scan-pay entry
        // whatever the two flags are.
        return paymentService.getLocalPayWayList(context, isBalanceOpen, isSumPayPrice);
    }

    /**
     * 对服务器返回的数据进行合并处理，并返回统一可用的支付列表
     */
    public static List<MSTPayWayBean> mergeWithServerPayTypeList(List<MobilePayType.PayType> payWayList, final Context context, final boolean isBalanceOpen, final boolean isSumPayPrice) {
        // The merge rule lives in the service. The mobile implementation keeps the server's order
        // and drops any local entry the server did not list.
        return paymentService.mergeWithServerPayTypeList(payWayList, context, isBalanceOpen, isSumPayPrice);
    }

    public static void getMerchantId(Activity activity, int requestCode) {
        paymentService.getMerchantId(activity, requestCode);
    }

    /**
     * 处理返回的支付结果
     */
    public static void handleBankResult(@NonNull PaymentService.BankPayCallback callback, int requestCode, int resultCode, Intent intent) {
        // Pass the request code, result code and intent received when the pay page returns. The
        // service decides whether the callback's success or failure method runs.
        paymentService.handleBankResult(callback, requestCode, resultCode, intent);
    }

    /*=============================================银行卡 支付====================================================*/

    /**
     * 银行卡消费
     * <br>
     * 此方法支持指定消费金额、是否需要交易成功后打印签购单，以及设置支付的请求标志位。
     */
    public static void payByBankCard(Activity activity, String money, boolean needPrint, int requestCode) {
        PayParams payParams = new PayParams();
        // Every bank-card pay and refund in this class uses method code "4". Here the request code
        // is stored in the params and also passed to pay as its own argument.
        payParams.setMoney(money).setNeedPrint(needPrint).setPayMethodCode("4").setRequestCode(requestCode);
        paymentService.pay(activity, payParams, requestCode);
    }

    /**
     * 银行卡消费
     * <br>
     * 只需要指定消费金额，以及支付执行完返回时用于判断结果的请求标签。
     *
     * @param activity    调用支付的Activity，结果通过{@link #handleBankResult(PaymentService.BankPayCallback, int, int, Intent)}处理
     * @param money       支付金额
     * @param requestCode 请求标签
     * @see #handleBankResult(PaymentService.BankPayCallback, int, int, Intent)
     */
    public static void payByBankCard(Activity activity, String money, int requestCode) {
        // Defaults needPrint to true.
        payByBankCard(activity, money, true, requestCode);
    }

    /**
     * 银行卡消费
     *
     * @param fragment    用以传入消费方法所在的Fragment，作用同Activity
     * @param money       消费金额
     * @param needPrint   未使用
     * @param requestCode 请求标识位
     * @see #handleBankResult(PaymentService.BankPayCallback, int, int, Intent)
     */
    public static void payByBankCard(Fragment fragment, String money, boolean needPrint, int requestCode) {
        PayParams payParams = new PayParams();
        // Unlike the Activity overload, the params carry only the money and the method code, and
        // the request code reaches the service only as pay's argument.
        payParams.setMoney(money).setPayMethodCode("4");
        paymentService.pay(fragment, payParams, requestCode);
    }

    /**
     * 银行卡消费
     *
     * @see #payByBankCard(Fragment, String, boolean, int)
     */
    public static void payByBankCard(Fragment fragment, String money, int requestCode) {
        payByBankCard(fragment, money, true, requestCode);
    }

    /*=============================================银行卡 退货====================================================*/

    /**
     * 银行卡退货
     * <br>
     * {@link PaymentService}提供支付退款接口
     *
     * @param activity     请求退货的上下文
     * @param paidMoney    交易的金额
     * @param payDate      交易的时间
     * @param refundNo     支付订单号
     * @param needPrint    未使用
     * @param requestCode  请求标签
     * @see PaymentService#refund(Activity, RefundParams, int)
     */
    public static void refundByBankCard(Activity activity, String paidMoney, String payDate, String refundNo, boolean needPrint, int requestCode) {
        RefundParams payParams = new RefundParams();
        // Builds the refund from the original amount, pay date and order code, using the same
        // method code as bank-card pay.
        payParams.setPayMethodCode("4").setPaidMoney(paidMoney).setPayDate(payDate).setPayOrderCode(refundNo);
        paymentService.refund(activity, payParams, requestCode);
    }

    /**
     * 银行卡退货
     *
     * @see #refundByBankCard(Activity, String, String, String, boolean, int)
     */
    public static void refundByBankCard(Activity activity, String paidMoney, String payDate, String refundNo, int requestCode) {
        refundByBankCard(activity, paidMoney, payDate, refundNo, true, requestCode);
    }

    /**
     * 银行卡退货
     *
     * @see PaymentService#refund(Fragment, RefundParams, int)
     */
    public static void refundByBankCard(Fragment fragment, String paidMoney, String payDate, String refundNo, boolean needPrint, int requestCode) {
        RefundParams payParams = new RefundParams();
        // Same params as the Activity refund; only the host handed to the service differs.
        payParams.setPayMethodCode("4").setPaidMoney(paidMoney).setPayDate(payDate).setPayOrderCode(refundNo);
        paymentService.refund(fragment, payParams, requestCode);
    }

    /**
     * 银行卡退货
     *
     * @see #refundByBankCard(Fragment, String, String, String, boolean, int)
     */
    public static void refundByBankCard(Fragment fragment, String paidMoney, String payDate, String refundNo, int requestCode) {
        refundByBankCard(fragment, paidMoney, payDate, refundNo, true, requestCode);
    }

    /*=============================================微信 支付宝 支付====================================================*/

    /**
     * 微信/支付宝支付
     *
     * @param activity    提供Activity
     * @param money       支付金额
     * @param requestCode 请求标签
     */
    public static void payByWxAlipay(Activity activity, String money, int requestCode) {
        // Forwards with needPrint true.
        payByWxAlipay(activity, money, true, requestCode);
    }

    /**
     * 微信/支付宝支付
     *
     * @param activity    提供Activity
     * @param money       支付金额
     * @param requestCode 请求标签
     */
    public static void payByWxAlipay(Activity activity, String money, boolean needPrint, int requestCode) {
        PayParams payParams = new PayParams();
        // Uses method code "2", not the bank-card "4". The params carry only money and code, and
        // needPrint is not passed on.
        payParams.setMoney(money).setPayMethodCode("2");
        paymentService.pay(activity, payParams, requestCode);
    }

    /**
     * 微信/支付宝支付
     *
     * @param fragment    用以传入消费方法所在的Fragment，作用同Activity
     * @param money       支付金额
     * @param requestCode 请求标签
     */
    public static void payByWxAlipay(Fragment fragment, String money, int requestCode) {
        payByWxAlipay(fragment, money, true, requestCode);
    }

    /**
     * 微信/支付宝支付
     *
     * @param fragment    用以传入消费方法所在的Fragment，作用同Activity
     * @param money       支付金额
     * @param requestCode 请求标签
     */
    public static void payByWxAlipay(Fragment fragment, String money, boolean needPrint, int requestCode) {
        PayParams payParams = new PayParams();
        // Same params as the Activity version, with the fragment as host.
        payParams.setMoney(money).setPayMethodCode("2");
        paymentService.pay(fragment, payParams, requestCode);
    }

    /**
     * 微信/支付宝退货
     *
     * @param activity      退货发起的页面
     * @param refundParams  退货基础参数
     * @param requestCode   请求标签
     * @see PaymentService#refund(Activity, RefundParams, int)
     */
    public static void refundByWxAlipay(Activity activity, RefundParams refundParams, int requestCode) {
        // Unlike the bank-card refund helpers, the caller builds the RefundParams itself,
        // including the method code, and they are forwarded unchanged.
        paymentService.refund(activity, refundParams, requestCode);
    }

    //########################  打印服务 ############################//

    /**
     * 打印小票
     *
     * @see PrintService#newContinuousPrint(Activity, NewOrderDetailBean, String, String, int)
     */
    public static void newContinuousPrint(Activity activity, NewOrderDetailBean orderDetailBean, String totalPrice, String invoiceType, int requestCode) {
        // Forwarded unchanged. The print methods that take a NewOrderDetailBean pair with
        // newHandlePrintResult by bean type, and those that take a ReturnOrderDetailBean pair with
        // handlePrintResult.
        printService.newContinuousPrint(activity, orderDetailBean, totalPrice, invoiceType, requestCode);
    }

    /**
     * 处理退货订单的打印结果
     */
    public static void handlePrintResult(Activity activity,
                                         ReturnOrderDetailBean orderDetailBean,
                                         int requestCode,
                                         int resultCode,
                                         Intent intent) {
        printService.handlePrintResult(activity, orderDetailBean, requestCode, resultCode, intent);
    }

    /**
     * 处理订单打印结果回调
     *
     * @see PrintService#newHandlePrintResult(Activity, NewOrderDetailBean, int, int, Intent)
     */
    public static void newHandlePrintResult(Activity activity,
                                            NewOrderDetailBean orderDetailBean,
                                            int requestCode,
                                            int resultCode,
                                            Intent intent) {
        printService.newHandlePrintResult(activity, orderDetailBean, requestCode, resultCode, intent);
    }


    /**
     * 订单详情打印发票
     *
     * @see PrintService#orderDetailPrinterInvoice(Activity, NewOrderDetailBean, String, String, int)
     */
    public static void orderDetailPrinterInvoice(Activity activity,
                                                 NewOrderDetailBean orderDetailBean,
                                                 String totalPrice,
                                                 String invoiceType,
                                                 int requestCode) {
        printService.orderDetailPrinterInvoice(activity, orderDetailBean, totalPrice, invoiceType, requestCode);
    }

    /**
     * 退货订单打印发票
     *
     * @see PrintService#startReturnOrderPrinterInvoice(Activity, ReturnOrderDetailBean, String, String, int)
     */
    public static void startReturnOrderPrinterInvoice(Activity activity,
                                                      ReturnOrderDetailBean orderDetailBean,
                                                      String totalPrice,
                                                      String invoiceType,
                                                      int requestCode) {
        printService.startReturnOrderPrinterInvoice(activity, orderDetailBean, totalPrice, invoiceType, requestCode);
    }

}
