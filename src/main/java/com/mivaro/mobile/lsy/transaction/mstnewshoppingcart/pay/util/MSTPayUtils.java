/*
 * Builds the parameter objects that open the refund cashier screen, and supplies helpers for
 * pay-type codes, timestamps, request parameters, price input and error dialogs. Both
 * createRefundCashierParams overloads walk parallel lists of payment entries by index. For each
 * entry they produce one PrePayValidateParams and one RefundParams, then add a single
 * PaymentValidateParams covering all entries, and toRefundCashier packs the result into an Intent.
 * All members are static and keep no state of their own. User and machine values are read on each
 * call from BridgeFactory and MSTPayServiceManager.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderPayInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTPayServiceManager;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.PayInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnRecord;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.BaseRefundParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.AppendPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.RefundCashierParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTAppendPayActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTRefundCashierActivity;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description:   支付和退款的工具类
 */
public class MSTPayUtils {

    /**
     * Takes the order code from the return order detail and the pay type from one payment entry.
     * The create code is the current user's customer number and the pos code is the cached machine
     * value. The detail overload of createRefundCashierParams calls it once per entry, so every
     * element shares the same order, create and pos codes and differs only in pay type.
     */
    @NonNull
    private static PrePayValidateParams buildPrePayValidateParams(OrderPayInfoBean payInfoBean, ReturnOrderDetailBean orderDetailBean) {
        PrePayValidateParams params = new PrePayValidateParams();
        params.setOrderCode(orderDetailBean.getOrderCode())
                .setPayType(payInfoBean.getPayType())
                .setCreateCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .setPosCode(MSTPayServiceManager.getMachineImeiFromCache());
        return params;
    }

    /**
     * Same as buildPrePayValidateParams, except the order code is the record's return order code;
     * the ReturnRecord overload of createRefundCashierParams uses it.
     */
    @NonNull
    private static PrePayValidateParams buildPrePayValidateParamsFromRecord(OrderPayInfoBean payInfoBean, ReturnRecord record) {
        PrePayValidateParams params = new PrePayValidateParams();
        params.setOrderCode(record.getReturnOrderCode())
                .setPayType(payInfoBean.getPayType())
                .setCreateCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .setPosCode(MSTPayServiceManager.getMachineImeiFromCache());
        return params;
    }


    /**
     * Combines three entries taken at the same index. The pay date comes from the first entry, the
     * original payment, reformatted by formatServerPayTimeToClient. The refund amount comes from
     * the third entry. Pay type, pay order code, bank name and card number come from the second.
     */
    private static RefundParams buildRefundParams(OrderPayInfoBean oriPayInfoBean,
                                                  OrderPayInfoBean payInfoBean,
                                                  OrderPayInfoBean payInfoBean1) {

        // The amount is read from payInfoBean1, not payInfoBean, so the refunded sum follows the
        // detail's pay info while the card data follows the caller's list.
        String paidMoney = payInfoBean1.getPayAmount();//退款金额
        String payDate = MSTPayServiceManager.formatServerPayTimeToClient(oriPayInfoBean.getPayTime());
        String payOrderCode = payInfoBean.getPayOrderCode();
        String bankName = payInfoBean.getBankName();
        String bankCard = payInfoBean.getBankCard();
        RefundParams params = new RefundParams();
        params.setPaidMoney(paidMoney)
                .setPayMethodCode(payInfoBean.getPayType())
                .setPayDate(payDate)
                .setPayOrderCode(payOrderCode)
                .setBanKCardNo(bankCard)
                .setBankName(bankName);
        return params;
    }


    /**
     * The record's pay info list is indexed with the same i as accountInfoBeans, so it needs at
     * least as many entries, or get throws IndexOutOfBoundsException; surplus record entries are
     * ignored. An empty accountInfoBeans gives zero-length arrays and a PaymentValidateParams with
     * an empty pay info list.
     */
    public static RefundCashierParams createRefundCashierParams(List<OrderPayInfoBean> accountInfoBeans, ReturnRecord record) {
        int length = accountInfoBeans.size();

        // Both arrays are sized to the input list so that position i in each refers to the same
        // payment entry.
        PrePayValidateParams[] prePayValidateParams = new PrePayValidateParams[length];
        RefundParams[] refundParams = new RefundParams[length];
        List<PayInfo> payInfos = record.getPayInfo();
        for (int i = 0; i < length; i++) {
            OrderPayInfoBean accountInfo = accountInfoBeans.get(i);
            PayInfo payInfo = payInfos.get(i);
            prePayValidateParams[i] = buildPrePayValidateParamsFromRecord(accountInfo, record);
            refundParams[i] = buildRefundParamsFromPayInfo(accountInfo, payInfo);
        }
        // Built after the loop; it walks both lists again by index, so the same length rule
        // applies.
        PaymentValidateParams pvParams = buildPaymentValidateParamsFromRecord(accountInfoBeans, record);
        RefundCashierParams params = new RefundCashierParams();
        params.setPaymentValidateParams(pvParams)
                .setPrePayValidateParams(prePayValidateParams)
                .setRefundParams(refundParams);
        return params;
    }

    /**
     * Unlike buildRefundParams, the pay order code here comes from the record's PayInfo together
     * with the amount. Pay date, pay type and bank data still come from the account entry.
     */
    private static RefundParams buildRefundParamsFromPayInfo(OrderPayInfoBean accountInfo, PayInfo payInfo) {
        String paidMoney = payInfo.getPayAmount();//退款金额
        String payDate = MSTPayServiceManager.formatServerPayTimeToClient(accountInfo.getPayTime());
        String payOrderCode = payInfo.getPayOrderCode();
        String bankName = accountInfo.getBankName();
        String bankCard = accountInfo.getBankCard();
        RefundParams params = new RefundParams();
        params.setPaidMoney(paidMoney)
                .setPayMethodCode(accountInfo.getPayType())
                .setPayDate(payDate)
                .setPayOrderCode(payOrderCode)
                .setBanKCardNo(bankCard)
                .setBankName(bankName);
        return params;
    }

    /**
     * Adds one PayInfoBean per entry of oriAccountResultBeans. The amount is taken from the
     * detail's pay info at the same index, and pay code, pay order code and type come from the
     * caller's entry. Every bean gets the same fixed values: payFrom "1", payState "1", payWay
     * "-1", and an empty payTime and mrchNo. The detail's pay info must be at least as long as the
     * caller's list.
     */
    @NonNull
    private static PaymentValidateParams buildPaymentValidateParams(List<OrderPayInfoBean> oriAccountResultBeans, ReturnOrderDetailBean detailBean) {
        PaymentValidateParams params = new PaymentValidateParams();
        String userCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        List<OrderPayInfoBean> accountResultBeans = detailBean.getPayInfo();
        // The total paid is the detail's pay amount passed through MSTCommonUtil.getTwoDecimal,
        // independent of the per-entry amounts summed below.
        String paidAmount = MSTCommonUtil.getTwoDecimal(detailBean.getPayAmount());
        List<PaymentValidateParams.PayInfoBean> infoBeans = new ArrayList<>();
        for (int i = 0; i < oriAccountResultBeans.size(); i++) {
            OrderPayInfoBean resultBean = oriAccountResultBeans.get(i);
            OrderPayInfoBean accountResultBean = accountResultBeans.get(i);
            PaymentValidateParams.PayInfoBean infoBean = new PaymentValidateParams.PayInfoBean();
            infoBean.setCashierCode(userCode)
                    .setPayAmount(accountResultBean.getPayAmount())
                    .setPayCode(resultBean.getPayCode())
                    .setPayFrom("1")
                    .setPayOrderCode(resultBean.getPayOrderCode())
                    .setPayState("1")
                    .setPayTime("")
                    .setPayWay("-1")
                    .setPayType(resultBean.getPayType())
                    .setMrchNo("")
                    .setPosCode(MSTPayServiceManager.getMachineImeiFromCache());
            infoBeans.add(infoBean);
        }
        params.setCreateCode(userCode)
                .setOrderCode(detailBean.getOrderCode())
                .setPaidAmount(paidAmount)
                .setStoreCode(detailBean.getStoreCode())
                .setPayInfo(infoBeans);
        return params;
    }


    /**
     * Record-based twin of buildPaymentValidateParams. The order and store codes come from the
     * ReturnRecord, and the amounts come from its PayInfo list at matching indexes.
     */
    @NonNull
    private static PaymentValidateParams buildPaymentValidateParamsFromRecord(List<OrderPayInfoBean> accountResultBeans, ReturnRecord record) {
        PaymentValidateParams params = new PaymentValidateParams();
        String userCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        List<PayInfo> accountResultBeans2 = record.getPayInfo();
        String paidAmount = MSTCommonUtil.getTwoDecimal(record.getPayAmount());
        List<PaymentValidateParams.PayInfoBean> infoBeans = new ArrayList<>();
        for (int i = 0; i < accountResultBeans.size(); i++) {
            OrderPayInfoBean accountResultBean = accountResultBeans.get(i);
            PayInfo accountResultBean2 = accountResultBeans2.get(i);
            PaymentValidateParams.PayInfoBean infoBean = new PaymentValidateParams.PayInfoBean();
            infoBean.setCashierCode(userCode)
                    .setPayAmount(accountResultBean2.getPayAmount())
                    .setPayCode(accountResultBean.getPayCode())
                    .setPayFrom("1")
                    .setPayOrderCode(accountResultBean.getPayOrderCode())
                    .setPayState("1")
                    .setPayTime("")
                    .setPayWay("-1")
                    .setPayType(accountResultBean.getPayType())
                    .setMrchNo("")
                    .setPosCode(MSTPayServiceManager.getMachineImeiFromCache());
            infoBeans.add(infoBean);
        }
        params.setCreateCode(userCode)
                .setOrderCode(record.getReturnOrderCode())
                .setPaidAmount(paidAmount)
                .setStoreCode(record.getStoreCode())
                .setPayInfo(infoBeans);
        return params;
    }


    /**
     * Shows a two-button dialog with an empty title. Cancel calls callback.onCancel and retry
     * calls callback.onRetry. The callback is dereferenced only when a button is clicked, so a
     * null callback fails at click time, not here.
     */
    private static void showNetErrorDialog(SuningLsyBaseActivity activity, RetryDialogCallback callback) {
        activity.displayDialog("", activity.getString(R.string.lsy_transaction_pay_net_error),
                activity.getString(R.string.lsy_transaction_pay_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //网络异常
                        callback.onCancel();
                    }
                },
                activity.getString(R.string.lsy_transaction_pay_retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //网络异常
                        callback.onRetry();
                    }
                });
    }


    /**
     * Adds three minutes to the caller's Calendar in place before formatting, so the caller's
     * object is changed. Calendar.add carries into larger fields, so 23:58 becomes 00:01 of the
     * next day.
     */
    public static String getEffectiveTime(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        cal.add(Calendar.MINUTE, 3);
        Date date = cal.getTime();
        // Stays empty if formatting throws, so callers get an empty string rather than an
        // exception.
        String effectiveTime = "";
        try {
            effectiveTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return effectiveTime;
    }


    /**
     * Formats the current device time with dashes and colons. getTimeFormatConversion turns this
     * form into the compact form used elsewhere in the file.
     */
    public static String getLocalTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date());
    }

    /**
     * Unlike getEffectiveTime, this leaves the Calendar unchanged and formats its current time in
     * the compact 14-digit pattern.
     */
    public static String getNowDateTime(Calendar cal) {
        Date date = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String effectiveTime = "";
        try {
            effectiveTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return effectiveTime;
    }

    /**
     * A switch on a String throws NullPointerException for a null payType. "1", "-1" and any
     * unlisted value return null, while "3" returns an empty string, so callers must tell null
     * from empty.
     */
    public static String getPayCodeByPayType(String payType) {
//        1：现金支付，2：拉卡拉支付宝，3：翼支付，4：POS银行卡，5：拉卡拉微信，-1：其他支付，6：捷信金服
        switch (payType) {
            case "1":
                break;
            case "2":
                return "2045";
            case "3":
                return "";
            case "4":
                return "2044";
            case "5":
                return "2046";
            case "-1":
                break;
            case "6":
                return "J207";
            default:
                break;
        }
        return null;
    }


    /**
     * Returns a localized label from string resources for the codes listed in
     * getPayCodeByPayType's comment. An unknown code returns null, and a null payWay throws
     * NullPointerException.
     */
    public static String getReadablePayType(Context context, String payWay) {
        switch (payWay) {
            case "1":
                return context.getString(R.string.lsy_transaction_pay_method_cash);
            case "2":
                return context.getString(R.string.lsy_transaction_pay_method_alipay);
            case "3":
                return context.getString(R.string.lsy_transaction_pay_method_epay);
            case "4":
                return context.getString(R.string.lsy_transaction_pay_method_unionpay);
            case "5":
                return context.getString(R.string.lsy_transaction_pay_method_wechat);
            case "-1":
                return context.getString(R.string.lsy_transaction_otherpay);
            case "6":
                return context.getString(R.string.lsy_transaction_pay_method_jiexin);
            default:
                break;
        }
        return null;
    }


    /**
     * The result depends on payCode 1 to 5 and on which group payType falls in: "4" forms one
     * group, and "2" and "5" share the other. For example, payCode 2 with payType "5" returns 202,
     * and payCode 4 with "4" returns 1101. Any other payType, such as "1", or a payCode outside 1
     * to 5, falls through to -1.
     */
    public static int getRequestCodeByPayType(String payType, int payCode) {
        /* 银行卡和支付宝、微信以区分Request Code，PayMethod以区分
            1 现金支付，2 拉卡拉支付宝，3 翼支付，4 Pos银行卡，5 拉卡拉微信，-1 其他支付
        */
        switch (payCode) {
            case 1:
                if ("4".equals(payType)) {
                    return 101;
                }
                if ("2".equals(payType) || "5".equals(payType)) {
                    return 201;
                }
                break;
            case 2:
                if ("4".equals(payType)) {
                    return 102;
                }
                if ("2".equals(payType) || "5".equals(payType)) {
                    return 202;
                }
                break;
            case 3:
                if ("4".equals(payType)) {
                    return 103;
                }
                if ("2".equals(payType) || "5".equals(payType)) {
                    return 203;
                }
                break;
            // This case returns 1101 and 1201 rather than following the 10x/20x run; the run
            // continues at case 5 with 104 and 204.
            case 4:
                if ("4".equals(payType)) {
                    return 1101;
                }
                if ("2".equals(payType) || "5".equals(payType)) {
                    return 1201;
                }
                break;
            case 5:
                if ("4".equals(payType)) {
                    return 104;
                }
                if ("2".equals(payType) || "5".equals(payType)) {
                    return 204;
                }
                break;
            default:
                break;
        }
        return -1;
    }


    /**
     * Reparses a dashed date-time and writes the same fields in the compact pattern without
     * separators. Unparsable or null input is caught and yields an empty string.
     */
    public static String getTimeFormatConversion(String s) {

        SimpleDateFormat srcForamt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat destForamt = new SimpleDateFormat("yyyyMMddHHmmss");
        String destDate = "";
        try {
            Date date = srcForamt.parse(s);
            destDate = destForamt.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return destDate;
    }


    /**
     * Always logs the module and description first. Codes 21 and 22 open the retry dialog, which
     * is the only place the callback is used. Codes 23 and 24 open a one-button alert whose
     * message depends on module: 支付 picks the pay message, 退款 the refund message, and anything
     * else an empty message. All other codes are only logged.
     */
    public static void handleServerPayError(SuningLsyBaseActivity activity, String module, int errorCode, String errorDesc, RetryDialogCallback callback) {
        SuningLog.e(activity.getClass().getSimpleName(), String.format("onAftValidationFail(%s异常): %s", module, errorDesc));
        switch (errorCode) {
            case 21:
            case 22:
                showNetErrorDialog(activity, callback);
                break;
            case 23:
            case 24:
                showPayErrorDialogToast(activity, "支付".equals(module) ?
                        activity.getString(R.string.lsy_transaction_pay_abnormal) :
                        "退款".equals(module) ?
                                activity.getString(R.string.lsy_transaction_refund_abnormal) : "");
                break;
            default:
                break;
        }
    }

    /**
     * Equal instants count as beyond, so this returns true when dt1 is at or after dt2.
     */
    public static boolean isBeyondByTime(Date dt1, Date dt2) {
        return dt1.getTime() >= dt2.getTime();
    }


    public static List<NameValuePair> objectToNameValuePairList(Object object, String tag) {
        List<NameValuePair> pairList = new ArrayList<>();
        Class clazz = object.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                field.setAccessible(true);
                String key = null;
                String value = null;
                if (field.get(object) != null) {
                    // Strings are used as-is; the Integer branch and the general branch both
                    // produce the same text that toString would.
                    if (field.get(object) instanceof String) {
                        value = (String) field.get(object);
                    } else if (field.get(object) instanceof Integer) {
                        value = String.valueOf(field.get(object));
                    } else {
                        value = field.get(object).toString();
                    }
                    SerializedName annotation = field.getAnnotation(SerializedName.class);
                    if (annotation != null) {
                        key = annotation.value();
                        pairList.add(new BasicNameValuePair(key, value));
                    }
                }
            } catch (Exception e) {
                SuningLog.e(tag, "objectToNameValuePairList: " + e);
            }
        }
        return pairList;
    }

    //epay查询订单的params
    public static List<NameValuePair> queryOrderByEpay(Context context, Calendar cal) {

        // Sent under "outOrderNo" as an empty string; no parameter feeds it.
        String outOrderNo = "";
        // Uses getNowDateTime, so the caller's Calendar is not shifted, unlike getEffectiveTime.
        String currTime = getNowDateTime(cal);

        List<NameValuePair> pairs2 = new ArrayList<>();
        pairs2.add(new BasicNameValuePair("outOrderNo", outOrderNo));
        pairs2.add(new BasicNameValuePair("merchantCreateTime", currTime));
        // Reads the machine value through getMachineImei with a Context, not the cached variant
        // used by the builders above.
        pairs2.add(new BasicNameValuePair("posCode", MSTPayServiceManager.getMachineImei(context)));
        pairs2.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        pairs2.add(new BasicNameValuePair("cashierCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return pairs2;
    }


    //发起付款值查询的params
    public static List<NameValuePair> toPayByEpay(Context context, String orderAmount, String orderCode,
                                                  String createTime, String payCode, String payWay) {
//epay付款传值
        List<NameValuePair> pairs = new ArrayList<>();
        // Keys do not follow the parameter names: createTime is sent as "paymentCode", payCode as
        // "payOrderCode" and payWay as "payCode". Callers must pass arguments in declared order
        // with this mapping in mind.
        pairs.add(new BasicNameValuePair("orderAmount", orderAmount));
        pairs.add(new BasicNameValuePair("orderCode", orderCode));
        pairs.add(new BasicNameValuePair("payOrderCode", payCode));
        pairs.add(new BasicNameValuePair("paymentCode", createTime));
        pairs.add(new BasicNameValuePair("payCode", payWay));
        pairs.add(new BasicNameValuePair("payFrom", "1"));
        // Fixed to "3", the same code getReadablePayType maps to lsy_transaction_pay_method_epay.
        pairs.add(new BasicNameValuePair("payType", "3"));
        pairs.add(new BasicNameValuePair("posCode", MSTPayServiceManager.getMachineImei(context)));
        pairs.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        pairs.add(new BasicNameValuePair("cashierCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return pairs;
    }

    /**
     * All rewriting happens in onTextChanged. Each setText call re-enters the watcher, and the
     * rewritten text passes every check, so the nested call changes nothing further. Because s is
     * reassigned, later checks in the same call see the already-rewritten text.
     */
    public static void setPoint(final EditText v) {
        /**
         * 功能：  过滤用户输入的价钱，最多只能输入两位小数
         */
        v.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().contains(".")) {
                    // Digits after the point are length minus one minus the point's index. For
                    // "12.345" that is 6 - 1 - 2 = 3, which is over 2, so the text is cut at index
                    // + 3 = 5 to give "12.34", with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        v.setText(s);
                        v.setSelection(s.length());
                    }
                }
                // Only text that trims to exactly "." matches; it becomes "0." with the cursor
                // after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    v.setText(s);
                    v.setSelection(2);
                }

                // A leading zero followed by anything but a point is cut back to the lone "0", so
                // typing "07" leaves "0", not "7", while "0.5" is kept. The return skips nothing,
                // since this is the last check.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        v.setText(s.subSequence(0, 1));
                        v.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Shows a one-button alert with the given text. The confirm listener's body is empty, so
     * clicking runs no code of this class.
     */
    public static void showPayErrorDialogToast(SuningLsyBaseActivity activity, String content) {
        activity.displayAlertMessag(content,
                activity.getString(R.string.lsy_transaction_psc_act_cart2_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // accept payment abnormal.
                    }
                });
    }

    /**
     * 支付方式点击统计
     */
    public static void statisticsEvent(String type) {
        // Only "5", "2", "4" and "-1" emit a click event; other values record nothing, and a null
        // type throws NullPointerException.
        switch (type) {
            case "5":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_METHOD_ALIPAY);
                break;
            case "2":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_METHOD_WEIXIN);
                break;
            case "4":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_METHOD_BANK_CARD);
                break;
            case "-1":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_BULU);
                break;
        }
    }

    /**
     * 前往补付
     *
     * @param activity
     * @param appendPayParams
     */
    public static void toAppendPayActivity(Activity activity, AppendPayParams appendPayParams) {
        // The params are parceled under "toAppendPayParams", the key the append-pay screen has to
        // read.
        Intent intent = new Intent(activity, MSTAppendPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("toAppendPayParams", appendPayParams);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 拉起退货收银台，逐个传入参数
     *
     * @param prePayValidateParams
     * @param paymentValidateParams
     * @param refundParams
     */
    @Deprecated
    public static void toRefundCashier(Activity activity, PrePayValidateParams[] prePayValidateParams,
                                       PaymentValidateParams paymentValidateParams,
                                       BaseRefundParams... refundParams) {
        // The prepay array goes under "prePayValidationParams", and each refund param under its
        // own key "payParams0", "payParams1" and so on. The final validation goes under
        // "finalPayValidationParams". The number of refund params is not stored, so a reader has
        // to probe the numbered keys.
        Intent intent = new Intent(activity, MSTRefundCashierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("prePayValidationParams", prePayValidateParams);
        for (int i = 0, size = refundParams.length; i < size; i++) {
            bundle.putParcelable("payParams" + i, refundParams[i]);
        }
        bundle.putParcelable("finalPayValidationParams", paymentValidateParams);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 拉起退货收银台
     */
    public static void toRefundCashier(Activity activity, RefundCashierParams params) {
        // The whole RefundCashierParams built by createRefundCashierParams travels as one
        // Parcelable under "toRefundCashierParams".
        Intent intent = new Intent(activity, MSTRefundCashierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("toRefundCashierParams", params);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * 构建【前往退货收银台】所需的params
     *
     * @param oriAccountResultBeans 补付明细
     * @param detailBean            退货单明细
     * @return params
     */
    public static RefundCashierParams createRefundCashierParams(List<OrderPayInfoBean> oriAccountResultBeans, ReturnOrderDetailBean detailBean) {

        // Three lists are indexed together: the caller's list, the detail's original pay info and
        // the detail's pay info. Both detail lists need at least as many entries as the caller's
        // list, or get throws IndexOutOfBoundsException.
        int length = oriAccountResultBeans.size();

        PrePayValidateParams[] prePayValidateParams = new PrePayValidateParams[length];
        RefundParams[] refundParams = new RefundParams[length];

        List<OrderPayInfoBean> accountResultBeans = detailBean.getPayInfo();
        List<OrderPayInfoBean> accountInfos = detailBean.getOriPayInfo(); //原始支付信息
        for (int i = 0; i < length; i++) {
            OrderPayInfoBean oriAccountResultBean = oriAccountResultBeans.get(i);
            OrderPayInfoBean accountInfoBean = accountInfos.get(i);
            OrderPayInfoBean accountResultBean = accountResultBeans.get(i);
            prePayValidateParams[i] = buildPrePayValidateParams(oriAccountResultBean, detailBean);
            // Argument order matters for buildRefundParams. The original payment supplies the pay
            // date, the caller's entry supplies type, pay order code and card data, and the
            // detail's pay info supplies the refund amount.
            refundParams[i] = buildRefundParams(accountInfoBean, oriAccountResultBean, accountResultBean);
        }

        PaymentValidateParams pvParams = buildPaymentValidateParams(oriAccountResultBeans, detailBean);
        RefundCashierParams params = new RefundCashierParams();
        params.setPaymentValidateParams(pvParams)
                .setPrePayValidateParams(prePayValidateParams)
                .setRefundParams(refundParams);
        return params;
    }


    /**
     * Receives the outcome of showNetErrorDialog; each button click calls exactly one of these two
     * methods.
     */
    public interface RetryDialogCallback {
        void onRetry();

        void onCancel();
    }


}
