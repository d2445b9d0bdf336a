/*
 * Static helpers for the order module's payment and refund flows. They build name/value request
 * parameters for payments and payment queries, format timestamps, map pay-type codes to pay codes,
 * readable labels and click statistics, and attach an amount-input watcher. Each
 * createRefundCashierParams overload walks the original pay list index by index and pairs every
 * entry with the matching entry of a return detail or record. From those pairs it builds
 * per-payment pre-validation and refund parameters plus one aggregate payment-validation object.
 * toAppendPayActivity and toRefundCashier serialize such objects to JSON and hand them to the page
 * router, and handleServerPayError picks a retry dialog or a plain alert from the request code.
 */
package com.mivaro.mobile.pscassistant.order.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.PayInfo;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.local.AppendPayParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.local.RefundCashierParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MSTPayUtils {

    /**
     * 将实体类转化为 List<NameValuePair>，以字段的 @SerializedName 的值为键、字段的值为值
     */
    public static List<NameValuePair> objectToNameValuePairList(Object object, String tag) {
        List<NameValuePair> params = new ArrayList<>();
        // Only fields declared on the object's own class are read, because getDeclaredFields
        // excludes superclass fields, and the JVM gives them no fixed order, so the list order is
        // not guaranteed. A null object throws here, outside the try.
        Field[] fields = object.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field f = fields[i];
                f.setAccessible(true);
                // Null fields are skipped. A field that throws on access is logged under tag and
                // skipped, while the remaining fields are still read.
                if (null == f.get(object)) {
                    continue;
                }
                String fieldValue = "";
                // Strings are used as they are; Integer and every other type go through their
                // string form, so an Integer field holding 5 becomes "5".
                if (f.get(object) instanceof String) {
                    fieldValue = (String) f.get(object);
                } else if (f.get(object) instanceof Integer) {
                    fieldValue = String.valueOf(f.get(object));
                } else {
                    fieldValue = f.get(object).toString();
                }
                // Fields without @SerializedName are left out even when they hold a value, so only
                // annotated fields reach the request.
                SerializedName filedName = f.getAnnotation(SerializedName.class);// getAnnotation
                // 获取 变量上的 注解
                if (null != filedName) {
                    String value = filedName.value();// 获取注解上的属性值
                    BasicNameValuePair data = new BasicNameValuePair(value, fieldValue);
                    params.add(data);
                }
            } catch (Exception e) {
                SuningLog.e(tag, "objectToNameValuePairList: " + e);
            }
        }
        return params;
    }

    /**
     * 微服务支付
     *
     * @param dueAmount
     */
    public static List<NameValuePair> toPayByEpay(Context context, String dueAmount, String orderCode
            , String thirdpartyCode, String payOrderCode, String payCode) {
        // The list is built in a fixed order. The key paymentCode carries thirdpartyCode, not
        // payCode. payFrom and payType are constants, and posCode, storeCode and cashierCode are
        // fetched at call time.
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("orderAmount", dueAmount));
        list.add(new BasicNameValuePair("orderCode", orderCode));
        list.add(new BasicNameValuePair("payOrderCode", payOrderCode));
        list.add(new BasicNameValuePair("paymentCode", thirdpartyCode));
        list.add(new BasicNameValuePair("payCode", payCode));
        list.add(new BasicNameValuePair("payFrom", "1"));
        list.add(new BasicNameValuePair("payType", "3"));
        list.add(new BasicNameValuePair("posCode", MSTPayServiceManager.getMachineImei(context)));
        list.add(new BasicNameValuePair("storeCode", CommonUtils.getStoreID()));
        list.add(new BasicNameValuePair("cashierCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return list;
    }

    /**
     * 微服务查询
     *
     * @return
     */
    public static List<NameValuePair> queryOrderByEpay(Context context, Calendar calendar) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // outOrderNo is always sent empty. merchantCreateTime is the calendar's instant in compact
        // form, and the calendar is not changed here.
        list.add(new BasicNameValuePair("outOrderNo", ""));
        list.add(new BasicNameValuePair("merchantCreateTime", getNowDateTime(calendar)));
        list.add(new BasicNameValuePair("posCode", MSTPayServiceManager.getMachineImei(context)));
        list.add(new BasicNameValuePair("storeCode", CommonUtils.getStoreID()));
        list.add(new BasicNameValuePair("cashierCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return list;
    }

    /**
     * 获取当前日期时间戳
     *
     * @return
     */
    public static String getNowDateTime(Calendar calendar) {
        String strData = "";
        // Uses the default locale and time zone; a calendar at 09:05:07 gives a string ending in
        // 090507. The empty initial value is only returned if formatting throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date now = calendar.getTime();
        try {
            strData = sdf.format(now);
            return strData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strData;
    }


    /**
     * 扫码支付有效期
     *
     * @param calendar
     * @return
     */
    public static String getEffectiveTime(Calendar calendar) {
        String strData = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        //扫码支付有效期,有效期3分钟
        calendar.add(Calendar.MINUTE, 3);
        // The add just above changes the caller's Calendar in place. Passing the same instance
        // twice moves the expiry 6 minutes out, and a later getNowDateTime on it reads the shifted
        // time; for example 10:58:30 becomes 11:01:30, formatted ending in 110130.
        Date now = calendar.getTime();
        try {
            strData = sdf.format(now);
            return strData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strData;
    }

    /**
     * 获取当前日期时间戳
     *
     * @return
     */
    public static String getLocalTime() {
        String strData = "";
        // Reads the device clock directly rather than a Calendar, and uses the dash-and-colon
        // pattern instead of the compact one used above.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date now = new Date();
        strData = sdf.format(now);
        return strData;
    }


    /**
     * 判断支付类型对应的 payCode
     *
     * @param type 1-现金, 2- 支付宝, 3-苏宁支付, 4-银行卡,5-微信，6-捷信分期
     * @return
     */
    public static String getPayCodeByPayType(String type) {
        // A null type throws NullPointerException from the string switch. "1" and any unlisted
        // value return null while "3" returns an empty string, so callers must tell null from
        // empty.
        switch (type) {
            case "1":
                return null;
            case "2":
                return "2045";
            case "3":
                return "";
            case "4":
                return "2044";
            case "5":
                return "2046";
            case "6":
                return "J207";
            default:
                return null;
        }
    }

    /**
     * 获取可阅读的 payType
     *
     * @return
     */
    public static String getReadablePayType(Context context, String payType) {
        String payCode = null;
        // Any value not listed leaves the result null, and a null payType throws
        // NullPointerException from the switch.
        switch (payType) {
            case "1":
                payCode = "现金";
                break;
            case "2":
                payCode = "支付宝";
                break;
            case "3":
                payCode = "苏宁支付";
                break;
            case "4":
                payCode = "银行卡";
                break;
            case "-1":
                payCode = "补录收款信息";
                break;
            case "5":
                payCode = "微信";
                break;
            case "6":
                payCode = "捷信分期";
                break;
        }
        return payCode;
    }


    public static void toAppendPayActivity(Activity activity, AppendPayParams appendPayParams) {
        Bundle bundle = new Bundle();
        // The receiving page must read the same bundle key and turn the JSON back into
        // AppendPayParams; the string "18017" selects the page in the router.
        bundle.putString("toAppendPayParams", GsonHelper.toJson(appendPayParams));
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "18017", bundle);
    }

    /**
     * 支付方式点击统计
     */
    public static void statisticsEvent(String payType) {
        // Only the listed codes record a click; "3" and any unlisted value record nothing.
        switch (payType) {
            case "4":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_METHOD_BANK_CARD);
                break;
            case "5":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_METHOD_ALIPAY);
                break;
            case "3":
                break;
            case "2":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_METHOD_WEIXIN);
                break;
            case "-1":
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAY_CLICK_BULU);
                break;
        }
    }

    /**
     * 为AMOUNT类型的EditView设置测试输入，限制小数点后两位
     *
     * @param editText
     */
    public static void setPoint(final EditText editText) {
        //监听文本框内容改变
        editText.addTextChangedListener(new TextWatcher() {
            // Runs after each edit. The checks below run in order on the possibly shortened text,
            // and each setText fires this listener again with the new text, which then passes the
            // checks unchanged.
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                //判断小数点后2位的数字的长度
                if (s.toString().contains(".")) {
                    // Digits after the point equal length minus 1 minus the point's index. For
                    // "1.234" that is 5 - 1 - 1 = 3 > 2, so the text is cut to index + 3
                    // characters, giving "1.23", with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                //判断当第一个字母为小数点的时候向其前面加上个0
                if (s.toString().trim().substring(0).equals(".")) {
                    // trim().substring(0) is the whole trimmed text, so this fires only when the
                    // text is exactly a point, not when it merely starts with one.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                //判断如果第一个数字为0的时候
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading 0 followed by anything other than a point is cut back to "0", so
                    // "05" becomes "0" while "0.5" is kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            // No work is needed before or after the change; all handling is in onTextChanged.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 获取日期时间字符串转换为 format1 格式的字符串
     *
     * @param serverTime
     * @return
     */
    public static String getTimeFormatConversion(String serverTime) {
        // Converts dash-and-colon server time to the compact pattern, so a time part of 12:30:45
        // ends as 123045. Text that does not parse, or null, ends in the catch and returns an
        // empty string.
        String strData = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date date = sdf.parse(serverTime);
            strData = format1.format(date);
            return strData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strData;
    }

    @NonNull
    private static PaymentValidateParams getPaymentValidateParams(List<OrderPayInfoBean> payList, ReturnOrderDetailBean returnDetail) {
        PaymentValidateParams paymentValidateParams = new PaymentValidateParams();
        String createCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        List<OrderPayInfoBean> payInfoList = returnDetail.getPayInfo();
        // The aggregate paid amount is the detail's pay amount passed through
        // CommonUtils.getTwoDecimal.
        String paidAmount = CommonUtils.getTwoDecimal(returnDetail.getPayAmount());
        List<PaymentValidateParams.PayInfoBean> payInfoBeanList = new ArrayList<>();
        // Loops over payList and reads the detail's pay info at the same index for the amount.
        // That list must be at least as long and in the same order, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < payList.size(); i++) {
            OrderPayInfoBean item = payList.get(i);
            OrderPayInfoBean item2 = payInfoList.get(i);
            PaymentValidateParams.PayInfoBean payInfoBean = new PaymentValidateParams.PayInfoBean();
            // Cashier code, pay code, order code and type come from payList or the user service.
            // State "1", way "-1", from "1", an empty pay time and an empty merchant number are
            // fixed for every entry.
            payInfoBean.setCashierCode(createCode)
                    .setPayAmount(item2.getPayAmount())
                    .setPayCode(item.getPayCode())
                    .setPayFrom("1")
                    .setPayOrderCode(item.getPayOrderCode())
                    .setPayState("1")
                    .setPayTime("")
                    .setPayWay("-1")
                    .setPayType(item.getPayType())
                    .setMrchNo("")
                    .setPosCode(MSTPayServiceManager.getMachineImeiFromCache())
            ;
            payInfoBeanList.add(payInfoBean);
        }
        paymentValidateParams.setCreateCode(createCode)
                .setOrderCode(returnDetail.getOrderCode())
                .setPaidAmount(paidAmount)
                .setStoreCode(returnDetail.getStoreCode())
                .setPayInfo(payInfoBeanList)
        ;

        return paymentValidateParams;
    }

    @NonNull
    private static PaymentValidateParams getPaymentValidateParams(List<OrderPayInfoBean> payList, ReturnRecord returnDetail) {
        // Same shape as the overload above, except amounts come from the record's PayInfo list at
        // each index. The order code is the record's return order code rather than an original
        // order code.
        PaymentValidateParams paymentValidateParams = new PaymentValidateParams();
        String createCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        List<PayInfo> payInfoList = returnDetail.getPayInfo();
        String paidAmount = CommonUtils.getTwoDecimal(returnDetail.getPayAmount());
        List<PaymentValidateParams.PayInfoBean> payInfoBeanList = new ArrayList<>();
        for (int i = 0; i < payList.size(); i++) {
            OrderPayInfoBean item = payList.get(i);
            PayInfo refundPay = payInfoList.get(i);
            PaymentValidateParams.PayInfoBean payInfoBean = new PaymentValidateParams.PayInfoBean();
            payInfoBean.setCashierCode(createCode)
                    .setPayAmount(refundPay.getPayAmount())
                    .setPayCode(item.getPayCode())
                    .setPayFrom("1")
                    .setPayOrderCode(item.getPayOrderCode())
                    .setPayState("1")
                    .setPayTime("")
                    .setPayWay("-1")
                    .setPayType(item.getPayType())
                    .setMrchNo("")
                    .setPosCode(MSTPayServiceManager.getMachineImeiFromCache())
            ;
            payInfoBeanList.add(payInfoBean);
        }
        paymentValidateParams.setCreateCode(createCode)
                .setOrderCode(returnDetail.getReturnOrderCode())
                .setPaidAmount(paidAmount)
                .setStoreCode(returnDetail.getStoreCode())
                .setPayInfo(payInfoBeanList)
        ;

        return paymentValidateParams;
    }


    @NonNull
    private static PrePayValidateParams getEveryPrePayValidateParams(OrderPayInfoBean payInfoBean, ReturnOrderDetailBean returnDetail) {
        // Builds one pre-validation request per payment entry. Only the pay type differs between
        // entries; order code, creator and device code are the same across the whole order.
        PrePayValidateParams prePayValidateParams = new PrePayValidateParams();
        String payType = payInfoBean.getPayType();
        prePayValidateParams.setOrderCode(returnDetail.getOrderCode())
                .setPayType(payType)
                .setCreateCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .setPosCode(MSTPayServiceManager.getMachineImeiFromCache())
        ;
        return prePayValidateParams;
    }


    @NonNull
    private static PrePayValidateParams getEveryPrePayValidateParams(OrderPayInfoBean payInfoBean, ReturnRecord returnDetail) {
        // Matches the overload above except that the order code is the record's return order code.
        PrePayValidateParams prePayValidateParams = new PrePayValidateParams();
        String payType = payInfoBean.getPayType();
        prePayValidateParams.setOrderCode(returnDetail.getReturnOrderCode())
                .setPayType(payType)
                .setCreateCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .setPosCode(MSTPayServiceManager.getMachineImeiFromCache())
        ;
        return prePayValidateParams;
    }

    private static RefundParams getEveryRefundParams(OrderPayInfoBean orderPayInfoBean, OrderPayInfoBean item, OrderPayInfoBean item2) {
        // Combines three sources for one payment: the amount from the refund-side entry item2, and
        // the pay time from orderPayInfoBean converted by formatServerPayTimeToClient. The pay
        // order code, pay type and bank details come from item. All three must describe the same
        // payment, which callers ensure by using one shared index.
        String amount = item2.getPayAmount();// PayAmount
        String payDate = orderPayInfoBean.getPayTime();
        payDate = MSTPayServiceManager.formatServerPayTimeToClient(payDate);// PayDate
        String payOrderCode = item.getPayOrderCode();// PayOrderCode
        String bankName = item.getBankName();// BankName
        String bankCardNo = item.getBankCard();// BanKCardNo
        RefundParams refundParams = new RefundParams();
        refundParams.setPaidMoney(amount)
                .setPayMethodCode(item.getPayType())
                .setPayDate(payDate)
                .setPayOrderCode(payOrderCode)
                .setBanKCardNo(bankCardNo)
                .setBankName(bankName)
        ;
        return refundParams;
    }


    private static RefundParams getEveryRefundParams(OrderPayInfoBean everyPayInfo, PayInfo refundPay) {
        // Two-source variant: refundPay supplies the amount and pay order code, and everyPayInfo
        // supplies the pay time, pay type and bank details.
        String amount = refundPay.getPayAmount();// PayAmount
        String payDate = everyPayInfo.getPayTime();
        payDate = MSTPayServiceManager.formatServerPayTimeToClient(payDate);// PayDate
        String payOrderCode = refundPay.getPayOrderCode();// PayOrderCode
        String bankName = everyPayInfo.getBankName();// BankName
        String bankCardNo = everyPayInfo.getBankCard();// BanKCardNo
        RefundParams refundParams = new RefundParams();
        refundParams.setPaidMoney(amount)
                .setPayMethodCode(everyPayInfo.getPayType())
                .setPayDate(payDate)
                .setPayOrderCode(payOrderCode)
                .setBanKCardNo(bankCardNo)
                .setBankName(bankName)
        ;
        return refundParams;
    }

    private static void toRetry(SuningLsyBaseActivity activity, RetryDialogCallback callback) {
        // The title is empty, and each button lambda forwards to the callback, so callback must be
        // non-null by the time either button is tapped.
        activity.displayDialog("", "网络异常", "取消", v -> {
            callback.onCancel();
        }, "重试", v -> {
            callback.onRetry();
        });
    }

    public static void showPayErrorDialogToast(SuningLsyBaseActivity mActivity, String title) {
        // The button's listener is empty, so tapping it does nothing beyond what
        // displayAlertMessag itself does.
        mActivity.displayAlertMessag(title, "确定", v -> {
        });
    }


    /**
     * 目的是 将ReturnOrderDetailBean 转换成 RefundCashierParams
     *
     * @param oriPayList
     * @param returnDetail
     * @return
     */
    public static RefundCashierParams createRefundCashierParams(List<OrderPayInfoBean> oriPayList, ReturnOrderDetailBean returnDetail) {
        // The loop length comes from oriPayList, while getPayInfo and getOriPayInfo are read at
        // the same index. Both lists must be at least as long and in the same payment order; with
        // two payments, index 0 of both arrays describes the first payment.
        int payWayNumbers = oriPayList.size();
        PrePayValidateParams[] everyPrePayValidateParams = new PrePayValidateParams[payWayNumbers];
        RefundParams[] everyRefundParams = new RefundParams[payWayNumbers];
        List<OrderPayInfoBean> beforeRefundPayList = returnDetail.getPayInfo();
        List<OrderPayInfoBean> everyPayInfoList = returnDetail.getOriPayInfo();
        for (int i = 0; i < payWayNumbers; i++) {
            OrderPayInfoBean item = oriPayList.get(i);// 支付方式
            OrderPayInfoBean orderPayInfoBean = everyPayInfoList.get(i);// 支付方式信息
            OrderPayInfoBean item2 = beforeRefundPayList.get(i);// 支付方式退款信息
            PrePayValidateParams everyPrePayValidateParams1 = getEveryPrePayValidateParams(item, returnDetail);
            everyPrePayValidateParams[i] = everyPrePayValidateParams1;

            RefundParams everyRefundParams1 = getEveryRefundParams(orderPayInfoBean, item, item2);
            everyRefundParams[i] = everyRefundParams1;
        }

        // Built after the loop from the same lists, so it covers the same entries as the two
        // arrays.
        PaymentValidateParams paymentValidateParams = getPaymentValidateParams(oriPayList, returnDetail);

        RefundCashierParams refundCashierParams = new RefundCashierParams();
        // The two arrays share their indexing with oriPayList, so a consumer can match
        // pre-validation and refund entries by position.
        refundCashierParams.setPaymentValidateParams(paymentValidateParams).setPrePayValidateParams(everyPrePayValidateParams).setRefundParams(everyRefundParams);
        return refundCashierParams;
    }

    /**
     * 将 ReturnRecord 转换成 RefundCashierParams
     *
     * @param returnDetail
     * @param oriPayList
     * @return
     */
    public static RefundCashierParams createRefundCashierParams(List<OrderPayInfoBean> oriPayList, ReturnRecord returnDetail) {
        int payWayNumbers = oriPayList.size();
        PrePayValidateParams[] everyPrePayValidateParams = new PrePayValidateParams[payWayNumbers];
        RefundParams[] everyRefundParams = new RefundParams[payWayNumbers];
        // Only the record's PayInfo list is paired with oriPayList here. Pay time and bank details
        // come from the oriPayList entries themselves, since no separate original pay list is
        // read.
        List<PayInfo> beforeRefundPayList = returnDetail.getPayInfo();
        for (int i = 0; i < payWayNumbers; i++) {
            OrderPayInfoBean item = oriPayList.get(i);// 支付方式
            PayInfo refundPay = beforeRefundPayList.get(i);// 支付方式退款信息
            PrePayValidateParams everyPrePayValidateParams1 = getEveryPrePayValidateParams(item, returnDetail);
            everyPrePayValidateParams[i] = everyPrePayValidateParams1;

            RefundParams everyRefundParams1 = getEveryRefundParams(item, refundPay);
            everyRefundParams[i] = everyRefundParams1;
        }


        PaymentValidateParams paymentValidateParams = getPaymentValidateParams(oriPayList, returnDetail);

        RefundCashierParams refundCashierParams = new RefundCashierParams();
        refundCashierParams.setPaymentValidateParams(paymentValidateParams).setPrePayValidateParams(everyPrePayValidateParams).setRefundParams(everyRefundParams);
        return refundCashierParams;
    }


    public static void toRefundCashier(Activity activity, RefundCashierParams refundCashierParams) {
        Bundle bundle = new Bundle();
        // Mirrors toAppendPayActivity with its own bundle key; the page reached by router code
        // "18018" must read "toRefundCashierParams".
        bundle.putString("toRefundCashierParams", GsonHelper.toJson(refundCashierParams));
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "18018", bundle);
    }

    /**
     * Only the 21 and 22 path of handleServerPayError uses it, calling one method per button tap.
     */
    public interface RetryDialogCallback {
        void onRetry();

        void onCancel();
    }


    public static void handleServerPayError(SuningLsyBaseActivity activity, String tag, int requestCode, String msg, RetryDialogCallback callback) {
        String error = "";
        // The error is always logged first. Request codes 21 and 22 then open the retry dialog and
        // return, 23 and 24 show an alert, and any other code stops after logging.
        SuningLog.e(activity.getClass().getSimpleName(), "onAftValidationFail(" + tag + "异常): " + msg);
        switch (requestCode) {
            case 21:
            case 22:
                toRetry(activity, callback);
                return;
            case 23:
            case 24:
                // Only the two recognised tags get a message; any other tag shows the alert with
                // an empty title.
                if ("支付".equals(tag)) {
                    error = "支付异常";
                } else if ("退款".equals(tag)) {
                    error = "退款异常";
                }
                showPayErrorDialogToast(activity, error);
                break;
        }
    }


    /**
     * 判断时间的先后关系
     *
     * @param date      当前时间
     * @param afterDate 未来时间
     * @return date 不早于 afterDate 时为 true
     */
    public static boolean isBeyondByTime(Date date, Date afterDate) {
        // Compares epoch milliseconds, so equal instants count as beyond: 1000 against 1000 gives
        // true, and 999 against 1000 gives false. A null argument throws NullPointerException.
        return date.getTime() >= afterDate.getTime();
    }

}
