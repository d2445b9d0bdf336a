/*
 * Drives receipt printing for a payment app. It checks and binds a network printer serial number,
 * builds print requests from receipt data, sends them through NetPrintController or OkHttpManager,
 * and polls the print status until success, failure or a 20-second timeout. printReceipt and
 * printSundryReceipt choose between two paths: the newer one (getNewReceipt or
 * qrySundryReceiptInfo, then dealReceiptResult, which picks a local, device-specific or network
 * printer) and the older one, which queries through ReceiptInfoController and a Handler whose
 * reply onGetReceiptInfo turns into a send. Failed polls open a retry dialog that either
 * re-queries the receipt or resends the last Message kept in tmpMsg. The tax section sends one
 * notice request per matching order line and tracks completion in shared static counters that
 * checkAllTask reads.
 */
package com.mivaro.payment.printer.net;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.NetPrintController;
import com.mivaro.payment.control.ReceiptInfoController;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.LoadingDialog;
import com.mivaro.payment.dialog.NetPrintConfirmDialog;
import com.mivaro.payment.entity.CmmdtyDetailsBean;
import com.mivaro.payment.entity.CmmdtyInfoBean;
import com.mivaro.payment.entity.GeneralPrintRequestparam;
import com.mivaro.payment.entity.NetPrintResult;
import com.mivaro.payment.entity.NewQueryReceiptResult;
import com.mivaro.payment.entity.NoticeReceiptResultEvent;
import com.mivaro.payment.entity.PaymentInfoBean;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.RecordPrintResult;
import com.mivaro.payment.entity.SettlementInfoBean;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.SundryQryReceiptInfoReq;
import com.mivaro.payment.processor.SundryRecordPrintReq;
import com.mivaro.payment.processor.request.AddTaxNoticeRequest;
import com.mivaro.payment.processor.request.BindPrinterSNRequest;
import com.mivaro.payment.processor.request.NetPrintPlusRequest;
import com.mivaro.payment.processor.request.NetPrintRequest;
import com.mivaro.payment.processor.request.NewQueryReceiptRequest;
import com.mivaro.payment.processor.request.PrintStatusRequest;
import com.mivaro.payment.processor.result.NetPrintStatusResult;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.ReceiptInfoResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络小票打印工具类；
 */
public class NetPrinterUtil {
    private static final String TAG = NetPrinterUtil.class.getSimpleName();
    /**
     * Shared instance created lazily by getInstance; the instance methods getNewReceipt,
     * qrySundryReceiptInfo and noticeReceiptResult are reached through it.
     */
    private static NetPrinterUtil instance;
    /**
     * Read by dealReceiptResult: when it equals 1 the local-print branch is taken whatever the
     * preference and system source say. That branch sets it back to 0, so each setting to 1
     * applies to one receipt only.
     */
    public static int LOCAL_PRINT = 0;

    /**
     * One event object reused by noticeReceiptResult for every post; each call overwrites its
     * receipt order, so a subscriber holding on to the object sees the latest bean.
     */
    private NoticeReceiptResultEvent noticeReceiptResultEvent;

    /**
     * Values for the bizType of goGeneralPrint: A sends only the receipt order taken from a
     * ReceiptInfoResult, B serialises the message object whole.
     */
    public static final String TYPE_A = "A";
    public static final String TYPE_B = "B";
    public static final String TYPE_C = "C";

    /**
     * Checks for an instance, then checks again inside a lock on the class before creating one, so
     * callers racing on first use end up sharing a single object.
     */
    public static NetPrinterUtil getInstance() {
        if (instance == null) {
            synchronized (NetPrinterUtil.class) {
                if (instance == null) {
                    instance = new NetPrinterUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 是否需要进行绑定的判断
     *
     * @param context
     * @return boolean
     */
    public static boolean isNetPrinterBound(Context context) {
        // A printer counts as bound exactly when a non-empty serial number is cached;
        // netPrinterScanBack caches the scanned number after the server answers OK.
        return !TextUtils.isEmpty(CacheData.getNetPrinterSN(context));
    }

    /**
     * 是否是IP地址
     *
     * @param IPAddress
     * @return boolean
     */
    public static boolean isIPAddress(String IPAddress) {
        if (TextUtils.isEmpty(IPAddress)) {
            return false;
        }
        String regex = "\\b((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(IPAddress);
        return matcher.matches();

    }

    /**
     * 判断是不是打印机SN码
     *
     * @param sn
     * @return boolean
     */
    public static boolean isNetPrinterSN(String sn) {
        // A serial number must be exactly 14 characters long; this test also rejects null and
        // empty text before the pattern is compiled.
        if (TextUtils.isEmpty(sn) || sn.length() != 14) {
            return false;
        }
        // The star pattern alone would accept an empty string, but the length check already
        // guarantees 14 characters. Only 14 digits reach true: 12345678901234 passes,
        // 1234567890123A fails.
        String regix = "[0-9]*";
        Pattern p = Pattern.compile(regix);
        Matcher m = p.matcher(sn);
        return m.matches();
    }

    /**
     * 获取请求参数
     *
     * @param context
     * @param bizKey
     * @param reprint false 首次打印 true 重新打印
     * @return NetPrintRequest
     */
    public static NetPrintRequest getPrintParam(Context context, String bizKey, ReceiptOrderBean bean,
                                                boolean reprint) {
        // Builds the body for NetPrintController.sendNetPrintRequest from the cached printer
        // serial, the store code and bizKey, leaving each unset when empty; sendNetPrintRequest
        // passes the merge order id as bizKey.
        NetPrintRequest request = new NetPrintRequest();

        if (!TextUtils.isEmpty(CacheData.getNetPrinterSN(context))) {
            request.setPrinterSn(CacheData.getNetPrinterSN(context));
        }
        if (!TextUtils.isEmpty(ParamUtil.getStoreCode(context))) {
            request.setStoreCode(ParamUtil.getStoreCode(context));
        }
        if (!TextUtils.isEmpty(bizKey)) {
            request.setBizKey(bizKey);
        }
        // Before the bean is attached, every money field goes through getProcessedNumber, so
        // amounts are sent with two decimals (12.5 becomes 12.50). A field that does not parse
        // becomes an empty string, and null list entries are skipped.
        if (bean != null) {
            List<CmmdtyDetailsBean> cmmdtyDetailsBeans = bean.getCmmdtyDetails();
            if (cmmdtyDetailsBeans != null && cmmdtyDetailsBeans.size() > 0) {
                for (int i = 0; i < cmmdtyDetailsBeans.size(); i++) {
                    CmmdtyDetailsBean cmmdtyDetailsBean = cmmdtyDetailsBeans.get(i);
                    if (cmmdtyDetailsBean != null) {
                        cmmdtyDetailsBean.setPrice(getProcessedNumber(cmmdtyDetailsBean.getPrice()));
                        cmmdtyDetailsBean.setSum(getProcessedNumber(cmmdtyDetailsBean.getSum()));
                        cmmdtyDetailsBean.setQuantity(StringUtil.getIntQtyFromString(cmmdtyDetailsBean.getQuantity()));
                    }
                }
            }
            SettlementInfoBean settlementInfoBean = bean.getSettlementInfo();
            if (settlementInfoBean != null) {
                settlementInfoBean.setTotal(getProcessedNumber(settlementInfoBean.getTotal()));
                settlementInfoBean.setTransportPrice(getProcessedNumber(settlementInfoBean.getTransportPrice()));
                settlementInfoBean.setCoupons(getProcessedNumber(settlementInfoBean.getCoupons()));
                settlementInfoBean.setPoints(getProcessedNumber(settlementInfoBean.getPoints()));
                settlementInfoBean.setActual(getProcessedNumber(settlementInfoBean.getActual()));
                settlementInfoBean.setReturnVoucher(getProcessedNumber(settlementInfoBean.getReturnVoucher()));
                settlementInfoBean.setDiscount(getProcessedNumber(settlementInfoBean.getDiscount()));
            }
            List<PaymentInfoBean> paymentInfoBeans = bean.getPaymentInfo();
            if (paymentInfoBeans != null && paymentInfoBeans.size() > 0) {
                for (int i = 0; i < paymentInfoBeans.size(); i++) {
                    PaymentInfoBean paymentInfoBean = paymentInfoBeans.get(i);
                    if (paymentInfoBean != null) {
                        paymentInfoBean.setPaymentAmount(getProcessedNumber(paymentInfoBean.getPaymentAmount()));
                    }
                }
            }
            // With a null bean the request still goes out, carrying serial, store code and bizKey
            // but no receipt order; reprint is set in both cases.
            request.setReceiptOrder(bean);
        }
        //不是首次打印界面
        request.setReprint(reprint);
        return request;
    }

    /**
     * 获取Plus请求的参数
     *
     * @param context
     * @param bizKey
     * @param reprint
     * @return NetPrintPlusRequest
     */
    public static NetPrintPlusRequest getPrintPlusParam(Context context, String bizKey, ReceiptOrderBean bean,
                                                        boolean reprint) {
        // Same construction as getPrintParam, with one extra step that also rounds price and sum
        // on each nested commodity info entry; sendNetPrintPlusRequest sends the result.
        NetPrintPlusRequest request = new NetPrintPlusRequest();

        if (!TextUtils.isEmpty(CacheData.getNetPrinterSN(context))) {
            request.setPrinterSn(CacheData.getNetPrinterSN(context));
        }
        if (!TextUtils.isEmpty(ParamUtil.getStoreCode(context))) {
            request.setStoreCode(ParamUtil.getStoreCode(context));
        }
        if (!TextUtils.isEmpty(bizKey)) {
            request.setBizKey(bizKey);
        }
        if (bean != null) {
            List<CmmdtyDetailsBean> cmmdtyDetailsBeans = bean.getCmmdtyDetails();
            if (cmmdtyDetailsBeans != null && cmmdtyDetailsBeans.size() > 0) {
                for (int i = 0; i < cmmdtyDetailsBeans.size(); i++) {
                    CmmdtyDetailsBean cmmdtyDetailsBean = cmmdtyDetailsBeans.get(i);
                    if (cmmdtyDetailsBean != null) {
                        cmmdtyDetailsBean.setPrice(getProcessedNumber(cmmdtyDetailsBean.getPrice()));
                        cmmdtyDetailsBean.setSum(getProcessedNumber(cmmdtyDetailsBean.getSum()));
                        cmmdtyDetailsBean.setQuantity(StringUtil.getIntQtyFromString(cmmdtyDetailsBean.getQuantity()));
                        // The nested info list is the only difference from getPrintParam; null
                        // entries inside it are skipped like the outer ones.
                        List<CmmdtyInfoBean> cmmdtyInfoBeans = cmmdtyDetailsBean.getCmmdtyInfo();
                        if (cmmdtyInfoBeans != null && cmmdtyInfoBeans.size() > 0) {
                            for (CmmdtyInfoBean cmmdtyInfoBean : cmmdtyInfoBeans) {
                                if (cmmdtyInfoBean != null) {
                                    cmmdtyInfoBean.setPrice(getProcessedNumber(cmmdtyInfoBean.getPrice()));
                                    cmmdtyInfoBean.setSum(getProcessedNumber(cmmdtyInfoBean.getSum()));
                                }
                            }
                        }
                    }
                }
            }
            SettlementInfoBean settlementInfoBean = bean.getSettlementInfo();
            if (settlementInfoBean != null) {
                settlementInfoBean.setTotal(getProcessedNumber(settlementInfoBean.getTotal()));
                settlementInfoBean.setTransportPrice(getProcessedNumber(settlementInfoBean.getTransportPrice()));
                settlementInfoBean.setCoupons(getProcessedNumber(settlementInfoBean.getCoupons()));
                settlementInfoBean.setPoints(getProcessedNumber(settlementInfoBean.getPoints()));
                settlementInfoBean.setActual(getProcessedNumber(settlementInfoBean.getActual()));
                settlementInfoBean.setReturnVoucher(getProcessedNumber(settlementInfoBean.getReturnVoucher()));
                settlementInfoBean.setDiscount(getProcessedNumber(settlementInfoBean.getDiscount()));
            }
            List<PaymentInfoBean> paymentInfoBeans = bean.getPaymentInfo();
            if (paymentInfoBeans != null && paymentInfoBeans.size() > 0) {
                for (int i = 0; i < paymentInfoBeans.size(); i++) {
                    PaymentInfoBean paymentInfoBean = paymentInfoBeans.get(i);
                    if (paymentInfoBean != null) {
                        paymentInfoBean.setPaymentAmount(getProcessedNumber(paymentInfoBean.getPaymentAmount()));
                    }
                }
            }
            request.setReceiptOrder(bean);
        }
        //不是首次打印界面
        request.setReprint(reprint);
        return request;
    }


    /**
     * 获取保留小数点后两位的BigDecimal值
     *
     * @param str   要输入的值 String类型
     * @return 返回该数保留两位小数后的String值
     */
    public static String getProcessedNumber(String str) {
        // Returns the empty string whenever parsing fails: new BigDecimal throws for null or
        // non-numeric text such as abc, the exception is caught and printed, and resultStr keeps
        // its initial value.
        String resultStr = "";
        try {
            BigDecimal bigDecimal = new BigDecimal(str);
            // Scale 2 with half-up rounding: 3.145 becomes 3.15, 3.144 becomes 3.14, 5 becomes
            // 5.00, and -1.005 becomes -1.01 because half-up rounds ties away from zero.
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
            resultStr = bigDecimal.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * 获取打印的状态的参数
     *
     * @param context
     * @param printNum 打印小票的打印号
     * @return PrintStatusRequest
     */
    public static PrintStatusRequest getPrintStatusParam(Context context, String printNum) {
        // Status-poll body used on every tick of loopPrintStatus: the store code plus the printNum
        // returned by the send call. Empty values are not set.
        PrintStatusRequest request = new PrintStatusRequest();
        if (!TextUtils.isEmpty(ParamUtil.getStoreCode(context))) {
            request.setStoreCode(ParamUtil.getStoreCode(context));
        }
        if (!TextUtils.isEmpty(printNum)) {
            request.setPrintNum(printNum);
        }
        return request;
    }

    /**
     * @param baseActivity  上下文
     * @param data          扫码结果
     * @param printerSNTask 扫码后的回调
     */
    public static void netPrinterScanBack(final BaseActivity baseActivity, Intent data, NetPrintTask printerSNTask) {
        // Any null argument ends the call without running the task, so netPrint is not triggered
        // in that case.
        if (baseActivity == null || data == null || printerSNTask == null) {
            return;
        }
        // The scan result extra must pass isNetPrinterSN; it is read again for the request and for
        // caching. A scan that fails the check sends no bind request and shows the bind-fail
        // dialog instead.
        if (NetPrinterUtil.isNetPrinterSN(data.getStringExtra("scan_printer_info_result"))) {
            final NetPrintTask netPrintTask = printerSNTask;
            BindPrinterSNRequest request = new BindPrinterSNRequest();
            request.setStoreCode(TextUtils.isEmpty(ParamUtil.getStoreCode(baseActivity))
                    ? "" : ParamUtil.getStoreCode(baseActivity));
            request.setPrinterSn(data.getStringExtra("scan_printer_info_result"));
            // The loading indicator shown here is cancelled in both callbacks.
            baseActivity.displayLoading(baseActivity.getString(R.string.bind_doing));
            NetPrintController.getInstance().bindPrinterSNToSever(request, new JsonCallBack<BaseResultT<Object>>
                    (baseActivity) {
                @Override
                public void onSuccess(BaseResultT<Object> baseResultT, Call call, Response response) {
                    super.onSuccess(baseResultT, call, response);
                    baseActivity.cancelLoading();
                    if (baseResultT != null) {
                        if (baseResultT.isOK) {
                            // The activity's binded flag is set only when the system source is
                            // APOS, but the serial is cached for every source once the server
                            // answers OK.
                            if (ParamUtil.getSystemSource(baseActivity).equals("APOS")) {
                                baseActivity.binded = true;
                            }
                            //成功时缓存SN号
                            CacheData.setNetPrinterSN(baseActivity, data.getStringExtra("scan_printer_info_result"));
                        } else if (baseResultT.error != null) {
                            if (!TextUtils.isEmpty(baseResultT.error.message)) {
                                baseActivity.displayErrorToast(baseResultT.error.message);
                            }
                        }
                    }
                    // netPrint follows every server reply, whether binding succeeded, was refused
                    // or the request failed, so the task continues after any outcome of the bind
                    // attempt.
                    netPrintTask.netPrint();
                }

                @Override
                public void onError(Call call, Response response, Exception e, String error) {
                    super.onError(call, response, e, error);
                    baseActivity.cancelLoading();
                    if (!TextUtils.isEmpty(error)) {
                        baseActivity.displayErrorToast(error);
                    }
                    netPrintTask.netPrint();
                }
            });
        } else {
            // A scan that is not a 14-digit serial goes to the fail dialog, whose button still
            // ends with netPrint.
            showBindFailDialog(baseActivity, printerSNTask);
        }
    }

    /**
     * 绑定失败弹框
     *
     * @param netPrintTask
     */
    public static void showBindFailDialog(final Context baseActivity, final NetPrintTask netPrintTask) {
        if (baseActivity == null || netPrintTask == null) {
            return;
        }
        // The dialog has a single button. Pressing it dismisses the dialog and then runs the task,
        // so the print flow carries on after a failed bind just as it does after a successful one.
        final CommonDialog failDialog = new CommonDialog(baseActivity,
                baseActivity.getString(R.string.bind_fail), baseActivity.getString(R.string.scan_right_qrcode),
                baseActivity.getString(R.string.payment_i_know));
        failDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (failDialog.isShowing()) {
                    failDialog.dismiss();
                }
                netPrintTask.netPrint();
            }
        });
        failDialog.show();
    }

    /**
     * 轮询打印状态
     *
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param mHandler
     * @param printNum
     * @param flag 0 失败后重新查询小票信息，1 失败后重新执行内容打印
     */
    public static void loopPrintStatus(final BaseActivity baseActivity, final String memInCardNo, final String
            posMergeId, final Handler mHandler, final String printNum, final int flag) {
        // Polling window: one status query per 2-second tick for at most 20 seconds, after which
        // onFinish treats the print as failed. Each tick sends a new request without waiting for
        // the previous reply, so several can be in flight at once; the loopEnded flag makes any
        // late reply return without effect.
        long duration = 20 * 1000;
        long countDownInterval = 2 * 1000;
        final LoadingDialog loadingDialog = new LoadingDialog(baseActivity);
        // The non-cancelable loading dialog stays up until one of the end paths dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        new CountDownTimer(duration, countDownInterval) {
            // Set once by whichever path ends the loop first: a terminal status, a request error,
            // the timeout or a finishing activity. Every callback checks it first, so only one end
            // path shows toasts or dialogs.
            private boolean loopEnded;

            // Also ends the loop when the activity is finishing. It cancels the timer and
            // dismisses the dialog, but skips the dismiss once the activity is already destroyed.
            private boolean loopStopped() {
                if (!loopEnded && baseActivity.isFinishing()) {
                    loopEnded = true;
                    cancel();
                    if (!baseActivity.isDestroyed()) {
                        loadingDialog.dismiss();
                    }
                }
                return loopEnded;
            }

            public void onTick(long millisUntilFinished) {
                if (loopStopped()) return;
                // 调用接口，查询电子小票打印状态
                NetPrintController.getInstance().loopNetPrintStatusRequest(getPrintStatusParam(baseActivity,
                        printNum), new JsonCallBack<BaseResultT<NetPrintStatusResult>>(baseActivity) {
                    @Override
                    public void onSuccess(BaseResultT<NetPrintStatusResult> baseResultT, Call call,
                                          Response response) {
                        super.onSuccess(baseResultT, call, response);
                        if (loopStopped()) return;
                        if (baseResultT != null && baseResultT.isOK) {
                            if (baseResultT.data != null) {
                                if (!TextUtils.isEmpty(baseResultT.data.getStatus())) {
                                    // Status 3 shows the server's message, ends polling and opens
                                    // the retry dialog. Status 4 shows the print-success toast and
                                    // ends polling. Any other status, and any reply that is not OK
                                    // or has no status, leaves the timer running for the next
                                    // tick.
                                    switch (baseResultT.data.getStatus()) {
                                        case "3":
                                            if (!TextUtils.isEmpty(baseResultT.data.getResultMessage())) {
                                                baseActivity.displayErrorToast(baseResultT.data
                                                        .getResultMessage());
                                            }
                                            loopEnded = true;
                                            // cancel stops further ticks and also prevents
                                            // onFinish, so the timeout path cannot show a second
                                            // failure dialog.
                                            cancel();
                                            loadingDialog.dismiss();
                                            showLoopFailDialog(baseActivity, memInCardNo, posMergeId, mHandler, flag);
                                            break;
                                        case "4":
                                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.print_success));
                                            loopEnded = true;
                                            cancel();
                                            loadingDialog.dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String error) {
                        super.onError(call, response, e, error);
                        if (loopStopped()) return;
                        // A failed status request ends the whole loop at once instead of waiting
                        // for another tick, and offers the same retry dialog as status 3.
                        baseActivity.displayErrorToast(baseActivity.getString(R.string.print_fail_gosyd));
                        loopEnded = true;
                        cancel();
                        loadingDialog.dismiss();
                        showLoopFailDialog(baseActivity, memInCardNo, posMergeId, mHandler, flag);
                    }
                });
            }

            // Reached only when the 20 seconds pass with no terminal status; setting loopEnded
            // makes replies still in flight return at their first check.
            public void onFinish() {
                if (loopStopped()) return;
                loopEnded = true;
                baseActivity.displayErrorToast(baseActivity.getString(R.string.print_fail_gosyd));
                loadingDialog.dismiss();
                showLoopFailDialog(baseActivity, memInCardNo, posMergeId, mHandler, flag);
            }
        }.start();
    }

    /**
     * 远程打印弹框提示
     *
     * @param handler
     * @param flag    0 重新查询小票信息，1 重新执行内容打印
     */
    public static void showLoopFailDialog(final BaseActivity baseActivity, final String memInCardNo, final String
            posMergeId, final Handler handler, final int flag) {
        // Without a member card number, merge id or handler no dialog appears, so the failure ends
        // with the toast already shown by loopPrintStatus.
        if (baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty(posMergeId)
                || handler == null) {
            return;
        }
        final CommonDialog failDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.dialog_tip),
                baseActivity.getString(R.string.print_error), baseActivity.getString(R.string.dialog_cancel),
                baseActivity.getString(R.string.try_again));
        failDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag 0 repeats the old query path through queryReceiptInfo, whose reply goes to
                // the handler. flag 1 resends the Message stored in tmpMsg by the last
                // goGeneralPrint call, as type B with reprint false. If tmpMsg is null,
                // goGeneralPrint returns at once and nothing is sent.
                if (flag == 0) {//重新查询小票信息
                    queryReceiptInfo(baseActivity, memInCardNo, posMergeId, handler);
                } else if (flag == 1) {//重新执行内容打印
                    goGeneralPrint(tmpMsg, baseActivity, memInCardNo, posMergeId, handler, "B",false);
                }
                if (failDialog.isShowing()) {
                    failDialog.dismiss();
                }
            }
        });
        failDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (failDialog.isShowing()) {
                    failDialog.dismiss();
                }
            }
        });
        failDialog.show();
    }

    /**
     * 小票打印失败后弹框
     *
     * @param baseActivity
     * @param handler
     */
    public static void showPrintFailDialog(final BaseActivity baseActivity, final String memInCardNo, final String
            posMergeId, final Handler handler) {
        if (baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty(posMergeId)
                || handler == null) {
            return;
        }
        // Unlike showLoopFailDialog, the resend button here always reruns queryReceiptInfo,
        // whatever print route failed; the two leading spaces are part of the message text.
        final CommonDialog failDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.dialog_tip),
                "  " + baseActivity.getString(R.string.print_fail_again), baseActivity.getString(R.string
                .dialog_cancel), baseActivity.getString(R.string.again_send));
        failDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryReceiptInfo(baseActivity, memInCardNo, posMergeId, handler);
                if (failDialog.isShowing()) {
                    failDialog.dismiss();
                }
            }
        });
        failDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (failDialog.isShowing()) {
                    failDialog.dismiss();
                }
            }
        });
        failDialog.show();
    }

    /**
     * 关闭网络打印确认弹框
     *
     * @param dialog
     */
    public static void closeNetPrintConfirmDialog(final NetPrintConfirmDialog dialog) {
        // Dismisses only a dialog that is showing, so a null or already closed dialog is a no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 关闭未绑定提示弹框
     *
     * @param dialog
     */
    public static void closeNotBondDialog(final CommonDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取小票信息
     */
    public void getPayNewReceiptInfo(BaseActivity baseActivity, String memberCode, String mergeNo) {
        // Queries the receipt with query type 1 and, on an OK reply, reports it through
        // noticeReceiptResult instead of printing. The bean is null when the reply carries no
        // data, so subscribers receive null in that case. Replies that are not OK, and request
        // errors, only cancel loading.
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        NewQueryReceiptRequest receiptRequest = new NewQueryReceiptRequest();
        receiptRequest.memberCode = memberCode;
        receiptRequest.mergeNo = mergeNo;
        receiptRequest.queryType = "1";
        receiptRequest.systemSource = ParamUtil.getSystemSource(baseActivity);
        OkHttpManager.getInstance().httpCall(receiptRequest, new JsonCallBack<BaseResultT<NewQueryReceiptResult>>
                (baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<NewQueryReceiptResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                baseActivity.cancelLoading();
                if (baseResultT != null && baseResultT.isOK) {
                    NewQueryReceiptResult data = baseResultT.data;
                    ReceiptOrderBean bean = null;
                    if (data != null) {
                        bean = data.getReceiptOrder();
                    }
                    NetPrinterUtil.getInstance().noticeReceiptResult(bean);
                }
            }
        });
    }

    /**
     * 通知支付结果
     */
    public void noticeReceiptResult(ReceiptOrderBean bean) {
        // The event is created on first use and then reused; EventBus's default bus delivers that
        // same instance to NoticeReceiptResultEvent subscribers on every post.
        if (noticeReceiptResultEvent == null) {
            noticeReceiptResultEvent = new NoticeReceiptResultEvent();
        }
        noticeReceiptResultEvent.setReceiptOrderBean(bean);
        EventBus.getDefault().post(noticeReceiptResultEvent);
    }

    /**
     * 杂票打印，小票信息查询
     *
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param isReprint
     */
    public void qrySundryReceiptInfo(BaseActivity baseActivity, String memInCardNo, String posMergeId,
                                     boolean isReprint, boolean needPrint) {
        if (baseActivity == null) {
            return;
        }
        // Sundry query: uses query type 10 where the other receipt queries here use 1, and also
        // sends the cashier id and store code. Both callbacks cancel the activity's loading
        // indicator.
        SundryQryReceiptInfoReq sundryQryReceiptInfoReq = new SundryQryReceiptInfoReq();
        sundryQryReceiptInfoReq.setQueryType("10");
        sundryQryReceiptInfoReq.setMergeNo(posMergeId);
        sundryQryReceiptInfoReq.setMemberCode(memInCardNo);
        sundryQryReceiptInfoReq.setCashierId(ParamUtil.getCashierId(baseActivity));
        sundryQryReceiptInfoReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        sundryQryReceiptInfoReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        OkHttpManager.getInstance().httpCall(sundryQryReceiptInfoReq, new JsonCallBack<BaseResultT<NewQueryReceiptResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<NewQueryReceiptResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                baseActivity.cancelLoading();
                //打印
                if (needPrint) {
                    // The print path hands the raw reply to dealReceiptResult, which also handles
                    // replies that are not OK. The other branch reports only OK replies through
                    // noticeReceiptResult, as getPayNewReceiptInfo does.
                    NetPrinterUtil.this.dealReceiptResult(baseResultT, baseActivity, isReprint, memInCardNo, posMergeId);
                } else {
                    //判断支付结果
                    if (baseResultT != null && baseResultT.isOK) {
                        NewQueryReceiptResult data = baseResultT.data;
                        ReceiptOrderBean bean = null;
                        if (data != null) {
                            bean = data.getReceiptOrder();
                        }
                        getInstance().noticeReceiptResult(bean);
                    }
                }
            }
        });
    }

    /**
     * 保存已打印杂票记录
     *
     * @param baseActivity
     * @param memberCustId
     * @param mergeNo
     */
    public void saveSundryRecordReceiptInfo(final BaseActivity baseActivity, String memberCustId, String mergeNo) {
        if (baseActivity == null) {
            return;
        }
        // Records a printed sundry receipt with business type 02, the merge number and the member
        // id. The reply is not inspected; both callbacks only cancel the loading indicator.
        baseActivity.displayLoading("");
        SundryRecordPrintReq sundryRecordPrintReq = new SundryRecordPrintReq();
        sundryRecordPrintReq.setBusinessType("02");
        sundryRecordPrintReq.setMergeNo(mergeNo);
        sundryRecordPrintReq.setMemberCustId(memberCustId);
        sundryRecordPrintReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        sundryRecordPrintReq.setOperaterId(ParamUtil.getCashierId(baseActivity));
        sundryRecordPrintReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        OkHttpManager.getInstance().httpCall(sundryRecordPrintReq, new JsonCallBack<BaseResultT<RecordPrintResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<RecordPrintResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                baseActivity.cancelLoading();
            }

        });
    }

    /**
     * 查询小票信息
     *
     * @param baseActivity
     * @param memberCode
     * @param mergeNo
     */
    public static void queryReceiptInfo(final BaseActivity baseActivity, String memberCode, String
            mergeNo, Handler handler) {
        // Old-path receipt query. No callback is set here: the handler is given to
        // ReceiptInfoController for the reply, and onGetReceiptInfo and goGeneralPrint type A both
        // read such a Message with a ReceiptInfoResult as obj. baseActivity must not be null,
        // since nothing checks it before displayLoading.
        baseActivity.displayLoading("");
        QueryReceiptParam queryReceiptParam = new QueryReceiptParam();
        queryReceiptParam.setCashierId(ParamUtil.getCashierId(baseActivity));
        queryReceiptParam.setMemberCode(memberCode);
        queryReceiptParam.setMergeNo(mergeNo);
        queryReceiptParam.setQueryType("1");
        queryReceiptParam.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        queryReceiptParam.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        ReceiptInfoController.getInstance().queryReceiptInfo(handler, queryReceiptParam);
    }

    /**
     * 传输小票数据去后台
     *
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param mHandler
     * @param bean
     * @param reprint
     */
    public static void sendNetPrintRequest(final BaseActivity baseActivity, final String memInCardNo, final String
            posMergeId, final Handler mHandler, ReceiptOrderBean bean, final boolean reprint) {
        // Every identifying argument and the bean are required; if any is missing, nothing is sent
        // and no message appears.
        if (baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty(posMergeId)
                || mHandler == null || bean == null) {
            return;
        }
        // The body comes from getPrintParam with posMergeId as bizKey; the loading shown here is
        // cancelled in both callbacks.
        baseActivity.displayLoading("");
        // 小票数据发送至服务器
        NetPrintController.getInstance().sendNetPrintRequest(getPrintParam(baseActivity, posMergeId, bean, reprint),
                new JsonCallBack<BaseResultT<NetPrintResult>>(baseActivity) {
                    @Override
                    public void onSuccess(BaseResultT<NetPrintResult> baseResultT, Call call, Response response) {
                        super.onSuccess(baseResultT, call, response);
                        baseActivity.cancelLoading();
                        if (baseResultT != null) {
                            if (baseResultT.isOK) {
                                baseActivity.displaySuccessToast(baseActivity.getString(R.string
                                        .print_send_success));
                                if (baseResultT.data != null) {
                                    //printNum 号为正在打印的小票；
                                    if (!TextUtils.isEmpty(baseResultT.data.getPrintNum())) {
                                        // Polling uses flag 0, so a failed or timed-out print
                                        // offers a retry that re-queries the receipt through
                                        // queryReceiptInfo rather than resending this body. An OK
                                        // reply without printNum shows the send-success toast but
                                        // starts no polling.
                                        loopPrintStatus(baseActivity, memInCardNo, posMergeId, mHandler,
                                                baseResultT.data.getPrintNum(), 0);
                                    }
                                }
                            } else if (baseResultT.error != null) {
                                if (!TextUtils.isEmpty(baseResultT.error.message)) {
                                    baseActivity.displayErrorToast(baseResultT.error.message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String error) {
                        super.onError(call, response, e, error);
                        baseActivity.cancelLoading();
                        if (!TextUtils.isEmpty(error)) {
                            baseActivity.displayErrorToast(error);
                        }
                    }
                });
    }

    /**
     * 传输小票数据去后台
     *
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param bean
     * @param reprint
     */
    public static void sendNetPrintPlusRequest(final BaseActivity baseActivity, final String memInCardNo, final String
            posMergeId, ReceiptOrderBean bean, final boolean reprint) {
        // Takes no Handler because its polling goes to NewNetPrinterUtil.loopPrintStatus, which
        // gets the reprint flag instead of the handler-based retry used by this class's
        // loopPrintStatus.
        if (baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty(posMergeId) || bean == null) {
            return;
        }
        // The body is built by getPrintPlusParam but sent through the same
        // NetPrintController.sendNetPrintRequest call that sendNetPrintRequest uses.
        baseActivity.displayLoading("");
        // 小票数据发送至服务器
        NetPrintController.getInstance().sendNetPrintRequest(getPrintPlusParam(baseActivity, posMergeId, bean,
                reprint), new JsonCallBack<BaseResultT<NetPrintResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                baseActivity.cancelLoading();
                if (!TextUtils.isEmpty(error)) {
                    baseActivity.displayErrorToast(error);
                }
            }

            @Override
            public void onSuccess(BaseResultT<NetPrintResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                baseActivity.cancelLoading();
                if (baseResultT != null) {
                    if (baseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(R.string.print_send_success));
                        if (baseResultT.data != null) {
                            //printNum 号为正在打印的小票；
                            if (!TextUtils.isEmpty(baseResultT.data.getPrintNum())) {
                                NewNetPrinterUtil.loopPrintStatus(baseActivity, memInCardNo, posMergeId, baseResultT.data
                                        .getPrintNum(), reprint);
                            }
                        }
                    } else if (baseResultT.error != null) {
                        if (!TextUtils.isEmpty(baseResultT.error.message)) {
                            baseActivity.displayErrorToast(baseResultT.error.message);
                        }
                    }
                }
            }
        });
    }

    /**
     * Consumes the old-path reply. The cast sits in a try, so an obj of another type leaves the
     * result null. That case, a reply that is not OK and a reply without receipt data all end in
     * the no-receipt toast. A usable receipt order goes on to sendNetPrintRequest.
     */
    public static void onGetReceiptInfo(Message msg, final BaseActivity baseActivity, String memInCardNo, String
            posMergeId, Handler mHandler, boolean reprint) {
        if (msg == null || baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty(posMergeId) ||
                mHandler == null) {
            return;
        }
        ReceiptInfoResult receiptInfoResult = null;
        try {
            receiptInfoResult = (ReceiptInfoResult) msg.obj;
        } catch (Exception e) {
        }
        if (receiptInfoResult != null && receiptInfoResult.isOK && receiptInfoResult.getData() != null && receiptInfoResult.getData().getReceiptOrder() != null) {
            sendNetPrintRequest(baseActivity, memInCardNo, posMergeId, mHandler, receiptInfoResult.getData().getReceiptOrder(), reprint);
        } else {
            baseActivity.showToast(baseActivity.getString(R.string.now_no_xp));
        }
    }

    /**
     * 获取小票数据
     *
     * @param helper
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param reprint
     * @param mHandler
     */
    public static void printReceipt(PreferencesHelper helper, BaseActivity baseActivity, String memInCardNo, String
            posMergeId, boolean reprint, Handler mHandler) {
        if (CacheData.getXPBDSwitch(baseActivity)) {//如果绑定小票开关开启，则不发送数据
            return;
        }
        // The stored preference picks the path: the new one queries with getNewReceipt and prints
        // through dealReceiptResult, the old one goes through queryReceiptInfo and the Handler.
        if (isDoNewNetPrint(helper)) {
            getInstance().getNewReceipt(baseActivity, memInCardNo, posMergeId, reprint);
        } else {
            queryReceiptInfo(baseActivity, memInCardNo, posMergeId, mHandler);
        }
    }

    /**
     * 杂票获取小票数据
     *
     * @param preferencesHelper
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param reprint
     * @param mHandler
     */
    public static void printSundryReceipt(PreferencesHelper preferencesHelper, BaseActivity baseActivity,
                                          String memInCardNo, String posMergeId, boolean reprint, Handler mHandler) {
        if (CacheData.getXPBDSwitch(baseActivity)) {//如果绑定小票开关开启，则不发送数据
            return;
        }
        // Same switch and routing as printReceipt, except that the new path is
        // qrySundryReceiptInfo with needPrint true. The old path is the shared queryReceiptInfo,
        // so sundry receipts there are queried with query type 1.
        if (isDoNewNetPrint(preferencesHelper)) {
            getInstance().qrySundryReceiptInfo(baseActivity, memInCardNo, posMergeId, reprint, true);
        } else {
            queryReceiptInfo(baseActivity, memInCardNo, posMergeId, mHandler);
        }
    }

    //是否使用新的网络打印接口
    public static boolean isDoNewNetPrint(PreferencesHelper helper) {
        // Reads net_print_new_or_old_switch from the given preferences; a null helper or a missing
        // key both mean the old path.
        if (helper != null) {
            return helper.getBoolean("net_print_new_or_old_switch", false);
        } else {
            return false;
        }
    }

    /******************************************远程打印，自己调用自己接口*****************************************************************/
    /**
     * 最近一次内容打印的消息，失败重试时使用
     */
    private static Message tmpMsg;

    /**
     * 远程小票打印，自己调用自己平台的接口
     *
     * @param msg
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param mHandler
     * @param type         A 或 B
     */
    public static void goGeneralPrint(Message msg, final BaseActivity baseActivity, final String memInCardNo,
                                      final String posMergeId, final Handler mHandler, final String type, final boolean reprint) {
        // Every argument except type and reprint is required. A call that returns here leaves
        // tmpMsg unchanged, so a later retry still uses the earlier message.
        if (msg == null || baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty(posMergeId)
                || mHandler == null) {
            return;
        }
        // Kept so the retry dialog that loopPrintStatus opens with flag 1 can send this message
        // again.
        tmpMsg = msg;
        baseActivity.displayLoading("");
        GeneralPrintRequestparam requestparam = new GeneralPrintRequestparam();
        requestparam.bizKey = posMergeId;
        requestparam.bizType = type;//远程小票打印A/B
        requestparam.printerSn = CacheData.getNetPrinterSN(baseActivity.getApplicationContext());
        // storeCode and createUser come from the cached role info here, whereas
        // goGeneralPrintForAddTax takes them from ParamUtil.
        requestparam.storeCode = CacheData.getRoleInfo(baseActivity.getApplicationContext()).storeCode;
        requestparam.createUser = CacheData.getRoleInfo(baseActivity.getApplicationContext()).userId;
        // Type A expects msg.obj to be a ReceiptInfoResult and sends only its receipt order; type
        // B serialises whatever msg.obj holds; any other type leaves content unset.
        if (type.equals(TYPE_A)) {
            requestparam.content = JsonUtil.serialize(((ReceiptInfoResult) msg.obj).getData().getReceiptOrder());
        } else if (type.equals(TYPE_B)) {
            requestparam.content = JsonUtil.serialize(msg.obj);
        }
        requestparam.reprint = reprint;
        OkHttpManager.getInstance().httpCall(requestparam, new JsonCallBack<BaseResultT<NetPrintResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<NetPrintResult> baseResultT, Call call, Response response) {
                baseActivity.cancelLoading();
                if (baseResultT != null) {
                    if (baseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(R.string
                                .print_send_success));
                        if (baseResultT.data != null) {
                            // Polling with flag 1 makes a failed print offer a resend of tmpMsg
                            // instead of a new receipt query.
                            if (!TextUtils.isEmpty(baseResultT.data.getPrintNum())) {
                                //轮询请求以取得打印状态
                                loopPrintStatus(baseActivity, memInCardNo, posMergeId, mHandler, baseResultT.data
                                        .getPrintNum(), 1);
                            }
                        }
                    } else if (baseResultT.error != null) {
                        if (!TextUtils.isEmpty(baseResultT.error.message)) {
                            baseActivity.displayErrorToast(baseResultT.error.message);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                baseActivity.cancelLoading();
                if (!TextUtils.isEmpty(error)) {
                    baseActivity.displayErrorToast(error);
                }
            }
        });

    }


    //==========================加税start===================================================
    /**
     * 是否包含加税
     *
     * @param orderDetail
     * @return boolean
     */
    public static boolean hasAddTax(OrderDetailResult.OrderDetail orderDetail) {
        // Returns true at the first order line whose invoiceType equals 01 or 10. getAddTaxList
        // applies the same test, so this is true exactly when getAddTaxList returns a non-empty
        // list.
        if (orderDetail != null && orderDetail.omsOrderBody != null && orderDetail.omsOrderBody.size() > 0) {
            for (OrderDetailResult.OMSOrderBody bodyBean : orderDetail.omsOrderBody) {
                if (bodyBean != null && (TextUtils.equals(bodyBean.invoiceType, "01") || TextUtils.equals(bodyBean
                        .invoiceType, "10"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取加税订单列表
     *
     * @param orderDetail
     * @return List<OrderDetailResult.OMSOrderBody>
     */
    public static List<OrderDetailResult.OMSOrderBody> getAddTaxList(OrderDetailResult.OrderDetail
                                                                             orderDetail) {
        // Returns null for a missing or empty body list, but an empty list when lines exist and
        // none match; queryAddTaxNotice checks for both.
        if (orderDetail == null || orderDetail.omsOrderBody == null || orderDetail.omsOrderBody.size() <= 0) {
            return null;
        }
        List<OrderDetailResult.OMSOrderBody> mList = new ArrayList<>();
        for (OrderDetailResult.OMSOrderBody bodyBean : orderDetail.omsOrderBody) {
            if (bodyBean != null && (TextUtils.equals(bodyBean.invoiceType, "01") || TextUtils.equals(bodyBean
                    .invoiceType, "10"))) {
                mList.add(bodyBean);
            }
        }
        return mList;
    }

    /**
     * Counters for one add-tax batch, replaced by queryAddTaxNotice: taxSum holds the number of
     * matching lines, progress the replies counted so far and failCount the failures among them.
     * checkAllTask compares progress with taxSum.
     */
    public static volatile AtomicInteger taxSum;
    public static volatile AtomicInteger progress;
    public static volatile AtomicInteger failCount;
    /**
     * bizType that goGeneralPrintForAddTax sends for tax receipts.
     */
    public static final String TYPE_E = "E";

    /****************************************自主进行电脑打印开始*****************************************************************************/
    public static volatile AtomicInteger printDataProgress;
    /**
     * Holds the tax receipt data of one batch in collect mode (from POS with the add-tax switch
     * on) and is null otherwise; printDataProgress counts the entries added.
     */
    private static volatile List<String> printData;

    /**
     * 加税请求
     *
     * @param baseActivity
     * @param orderDetail
     * @param mHandler
     */
    public static synchronized void queryAddTaxNotice(final BaseActivity baseActivity, final
    OrderDetailResult.OrderDetail orderDetail, final Handler mHandler, final boolean reprint) {
        // Requires an activity and an order detail. With no matching lines nothing is sent and the
        // counters keep their earlier values.
        if (baseActivity == null || orderDetail == null) {
            return;
        }
        AddTaxNoticeRequest request = new AddTaxNoticeRequest();
        request.systemSource = ParamUtil.getSystemSource(baseActivity);
        request.storeCode = ParamUtil.getStoreCode(baseActivity);
        String time = orderDetail.orderTime;
        // A time containing a hyphen is cut by getFormatDate to its first space-separated part
        // without hyphens; any other value, null included, is sent unchanged.
        if (time != null && time.contains("-")) {
            request.saleDate = getFormatDate(time);
        } else {
            request.saleDate = time;
        }
        request.cashierId = ParamUtil.getUserId(baseActivity);
        List<OrderDetailResult.OMSOrderBody> taxList = getAddTaxList(orderDetail);
        if (taxList != null && taxList.size() > 0) {
            // Counters are reset before any request goes out, so every reply of this batch counts
            // toward taxSum, which equals the number of matching lines.
            taxSum = new AtomicInteger(taxList.size());
            progress = new AtomicInteger(0);
            failCount = new AtomicInteger(0);

            // Collect mode needs both conditions: Common.FROM must return 1 and the cached add-tax
            // switch must be on. Only then is printData prepared for a single local print.
            boolean fromPos = Common.FROM(baseActivity) == 1;
            final boolean addTaxSwitch = CacheData.getAddTaxSwitch(baseActivity);
            if (fromPos && addTaxSwitch) {
                printData = new ArrayList<>();
                printDataProgress = new AtomicInteger(0);
            } else {
                printData = null;
                printDataProgress = null;
            }
            // One notice request per matching line. All of them share the request object, with
            // posOrderNo changed on each pass. The loading indicator is shown once per request and
            // cancelled once per reply.
            for (OrderDetailResult.OMSOrderBody bodyBean : taxList) {
                baseActivity.displayLoading("");
                request.posOrderNo = bodyBean.posOrderId;
                final boolean finalFromPos = fromPos;
                OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<String>>(baseActivity) {
                    @Override
                    public void onSuccess(BaseResultT<String> baseResultT, Call call, Response response) {
                        super.onSuccess(baseResultT, call, response);
                        baseActivity.cancelLoading();

                        if (baseResultT != null && baseResultT.isOK && baseResultT.data != null) {
                            //开关打开且来自POS时，收齐所有加税数据后统一本地打印
                            if (finalFromPos && addTaxSwitch) {
                                // In collect mode a success moves printDataProgress and progress
                                // forward. The local print fires when every request has succeeded;
                                // otherwise the batch result is reported once all replies are in.
                                printDataProgress.incrementAndGet();
                                if (printData != null) {
                                    printData.add(baseResultT.data);
                                }
                                progress.incrementAndGet();
                                // Worked case with taxSum 3: if all three succeed, the third
                                // success finds printDataProgress at 3 and prints all collected
                                // data locally, with no summary toast. If one fails,
                                // printDataProgress stops at 2; the last reply of any kind brings
                                // progress to 3, so checkAllTask shows the failure toast.
                                if (printDataProgress != null && printDataProgress.get() == taxSum.get()) {
                                    CommonPrinterUtil.getInstance().printAddTaxReceipt(baseActivity, printData);
                                } else {
                                    checkAllTask(baseActivity, progress, taxSum, failCount, reprint);
                                }
                            } else {
                                // Outside collect mode a successful notice does not advance
                                // progress itself; goGeneralPrintForAddTax counts the line once
                                // its own print request answers.
                                goGeneralPrintForAddTax(baseResultT.data, baseActivity, orderDetail
                                        .memInCardNo, orderDetail.newMergeOrder, mHandler, TYPE_E, reprint);
                            }
                        } else {
                            // A reply that is not OK, or that has no data, counts as both done and
                            // failed.
                            progress.incrementAndGet();
                            failCount.incrementAndGet();
                            checkAllTask(baseActivity, progress, taxSum, failCount, reprint);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String error) {
                        super.onError(call, response, e, error);
                        baseActivity.cancelLoading();
                        progress.incrementAndGet();
                        failCount.incrementAndGet();
                        checkAllTask(baseActivity, progress, taxSum, failCount, reprint);
                    }
                });
            }
        }
    }

    /**
     * 加税打印
     *
     * @param content      加税小票模板数据
     * @param baseActivity
     * @param memInCardNo
     * @param posMergeId
     * @param mHandler
     * @param type         E
     */
    public static void goGeneralPrintForAddTax(final String content, final BaseActivity baseActivity, final String
            memInCardNo, final String posMergeId, final Handler mHandler, final String type, final boolean reprint) {
        // Sends one tax receipt content as bizType E to the cached printer serial. The reply only
        // feeds the shared batch counters, so tax receipts get no printNum polling.
        if (content == null || baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty
                (posMergeId) || mHandler == null) {
            return;
        }
        baseActivity.displayLoading("");
        GeneralPrintRequestparam requestparam = new GeneralPrintRequestparam();
        requestparam.bizKey = posMergeId;
        requestparam.bizType = type;//远程小票打印E
        requestparam.createUser = ParamUtil.getUserId(baseActivity);
        requestparam.storeCode = ParamUtil.getStoreCode(baseActivity);
        requestparam.printerSn = CacheData.getNetPrinterSN(baseActivity.getApplicationContext());
        requestparam.content = content;
        requestparam.reprint = reprint;
        OkHttpManager.getInstance().httpCall(requestparam, new JsonCallBack<BaseResultT<NetPrintResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<NetPrintResult> baseResultT, Call call, Response response) {
                baseActivity.cancelLoading();
                // A reply that is not OK is a failure and an OK one is only progress; either way
                // progress advances once. The error path below does the same and also adds a
                // failure.
                if (baseResultT == null || !baseResultT.isOK) {
                    failCount.incrementAndGet();
                }
                progress.incrementAndGet();
                checkAllTask(baseActivity, progress, taxSum, failCount, reprint);
            }

            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                baseActivity.cancelLoading();
                progress.incrementAndGet();
                failCount.incrementAndGet();
                checkAllTask(baseActivity, progress, taxSum, failCount, reprint);
            }

        });
    }

    /**
     * 检查所有任务，全部完成时提示结果
     *
     * @param order      已完成数
     * @param totalOrder 总数
     * @param fail       失败数
     */
    public static synchronized void checkAllTask(BaseActivity baseActivity, AtomicInteger order, AtomicInteger
            totalOrder, AtomicInteger fail, boolean reprint) {
        // Synchronized, so replies finishing together are checked one after another. The toast
        // appears only on the reply that makes order equal totalOrder. Example with totalOrder 2:
        // the first reply, at order 1, shows nothing; the second, at order 2, shows reprint_fail
        // or print_fail if fail is above 0, and print_task_ok otherwise.
        if (baseActivity == null) {
            return;
        }
        if (order.get() == totalOrder.get()) {
            if (fail.get() > 0) {
                baseActivity.displayErrorToast(baseActivity.getString(reprint ? R.string.reprint_fail :
                        R.string.print_fail));
            } else {
                baseActivity.displaySuccessToast(baseActivity.getString(R.string.print_task_ok));
            }
        }
    }

    /**
     * Keeps the part before the first space and strips every hyphen, so ab-cd ef becomes abcd.
     * Null, empty, all-space input and input starting with a space all give the empty string.
     */
    public static String getFormatDate(String time) {
        try {
            if (!TextUtils.isEmpty(time)) {
                String[] strs = time.split(" ");
                if (strs != null && strs.length > 0) {
                    if (!TextUtils.isEmpty(strs[0])) {
                        return strs[0].replace("-", "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /****************************************自主进行电脑打印结束*****************************************************************************/

    //==========================加税end===================================================
    public void getNewReceipt(final BaseActivity baseActivity, final String memInCardNo, final String posMergeId,
                              final boolean isReprint) {
        // New-path receipt query with query type 1. Unlike getPayNewReceiptInfo, it shows error
        // text and prints the result through dealReceiptResult.
        NewQueryReceiptRequest receiptRequest = new NewQueryReceiptRequest();
        receiptRequest.memberCode = memInCardNo;
        receiptRequest.mergeNo = posMergeId;
        receiptRequest.queryType = "1";
        receiptRequest.systemSource = ParamUtil.getSystemSource(baseActivity);
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(receiptRequest, new JsonCallBack<BaseResultT<NewQueryReceiptResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                baseActivity.cancelLoading();
                if (!TextUtils.isEmpty(error)) {
                    baseActivity.showToast(error);
                }
            }

            @Override
            public void onSuccess(BaseResultT<NewQueryReceiptResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                baseActivity.cancelLoading();
                // A reply that arrives after the activity has started finishing is dropped, so no
                // print or dialog starts on a closing screen.
                if (baseActivity.isFinishing()) {
                    return;
                }
                dealReceiptResult(baseResultT, baseActivity, isReprint, memInCardNo, posMergeId);
            }
        });
    }

    /**
     * Picks one printer route per OK reply, checked in this order: StartPrinterUtil when
     * CacheData.getBTSwitch is on and the cached printer info's getM() equals B; the activity's
     * store ticket print for the two ParamUtil store types under APOS; the local branch below;
     * otherwise the network request through sendNetPrintPlusRequest.
     */
    private void dealReceiptResult(BaseResultT<NewQueryReceiptResult> baseResultT, BaseActivity baseActivity, boolean
            isReprint, String memInCardNo, String posMergeId) {
        if (baseResultT != null && baseResultT.isOK) {
            NewQueryReceiptResult data = baseResultT.data;
            // An OK reply without data means there is no receipt, and the no-receipt toast is
            // shown.
            if (data == null) {
                baseActivity.showToast(baseActivity.getString(R.string.now_no_xp));
                return;
            }
            QRPrinterInfo qrPrinterInfo = CacheData.getQrPrinterInfo(baseActivity);
            if (CacheData.getBTSwitch(baseActivity) && qrPrinterInfo != null && TYPE_B.equals(qrPrinterInfo.getM())) {
                StartPrinterUtil.getInstance().printNewQueryReceipt(baseActivity, data);
            } else if ((ParamUtil.isCarrefourOutRent(baseActivity)
                    || ParamUtil.isStoreShop(baseActivity)) && ParamUtil.getSystemSource(baseActivity).equals("APOS")) {
                baseActivity.printStoreDetailTicket(data.getReceiptOrder(), isReprint);
            } else if (new PreferencesHelper(baseActivity, "IMClerk").getBoolean
                    ("local_print_new", false) && ParamUtil.getSystemSource(baseActivity).equals
                    ("APOS") || LOCAL_PRINT == 1) {
                // The condition reads as (local_print_new in the IMClerk preferences and APOS
                // source) or LOCAL_PRINT equal to 1, because && binds tighter than ||. LOCAL_PRINT
                // is cleared here, so one request for local printing affects only this receipt.
                LOCAL_PRINT = 0;
                // Inside the local branch, installed packages and device checks choose the
                // printer. One package leads to landiPrint (APOS only). Another package, or the
                // model check, leads to the network plus request. The brand check with APOS leads
                // to newMoudlePrint. A device matching none of these prints nothing.
                if (isICBCDevice(baseActivity)) {
                    if (ParamUtil.getSystemSource(baseActivity).equals("APOS")) {
                        baseActivity.landiPrint(data.getReceiptOrder());
                    }
                } else if (isBCDevice(baseActivity) || isP960orN700Device()) {
                    sendNetPrintPlusRequest(baseActivity, memInCardNo, posMergeId, data.getReceiptOrder(), isReprint);
                } else {
                    if ((Build.BRAND.equals("qcom") || Build.BRAND.equals("LANDI")) && ParamUtil.getSystemSource(baseActivity).equals("APOS")) {
                        baseActivity.newMoudlePrint(data.getReceiptOrder());
                    }
                }
            } else {
                sendNetPrintPlusRequest(baseActivity, memInCardNo, posMergeId, data.getReceiptOrder(), isReprint);
            }
        } else {//查询失败
            // A failed query shows the server's message only when one is present; otherwise it
            // stays silent.
            if (baseResultT != null && baseResultT.error != null && !TextUtils.isEmpty(baseResultT.error.message)) {
                baseActivity.showToast(baseResultT.error.message);
            }
        }
    }

    /**
     * 判断是否为P960或N700设备
     *
     * @return
     */
    public static boolean isP960orN700Device() {
        // Compares Build.MANUFACTURER and Build.MODEL against two fixed manufacturer and model
        // pairs; both values must match the same pair.
        return (android.os.Build.MANUFACTURER.equals("LANDI") && android.os.Build.MODEL
                .equals("P960"))
                || (android.os.Build.MANUFACTURER.equals("newland") && android.os.Build.MODEL
                .equals("N700"));
    }

    /**
     * 判断是否能用交行打印
     *
     * @param context
     * @return boolean
     */
    public static boolean isBCDevice(Context context) {
        // True exactly when FunctionUtils.isAvilible reports the named package as available; the
        // flag variable adds no other condition. isICBCDevice, isCCBDevice and isUnionDevice
        // follow the same pattern with their own package names.
        boolean flg = false;
        String packageName = "com.comlink.sn.mispos";
        if (FunctionUtils.isAvilible(context, packageName)) {
            flg = true;
        }
        return flg;
    }

    /**
     * 判断是否能用工行打印
     *
     * @param context
     * @return boolean
     */
    public static boolean isICBCDevice(Context context) {
        boolean flg = false;
        String packageName = "com.icbc.smartpos.bankpay";
        if (FunctionUtils.isAvilible(context, packageName)) {
            flg = true;
        }
        return flg;
    }

    /**
     * 判断是否能用建行打印
     *
     * @param context
     * @return boolean
     */
    public static boolean isCCBDevice(Context context) {
        boolean flg = false;
        String packageName = "com.ccb.smartpos.bankpay";
        if (FunctionUtils.isAvilible(context, packageName)) {
            flg = true;
        }
        return flg;
    }

    /**
     * 判断是否安装了银联商务主控应用
     *
     * @param context
     * @return boolean
     */
    public static boolean isUnionDevice(Context context) {
        boolean flg = false;
        String packageName = "com.dorsaza.tss.mastercontrol";
        if (FunctionUtils.isAvilible(context, packageName)) {
            flg = true;
        }
        return flg;
    }

    //是否为BOC盒子，目前固定返回false
    public static boolean isUnionOfBOCDevice(Context context) {
        return false;
    }

    //BOC盒子是否可用，目前固定返回false
    public static boolean canUnionOfBOCPay(Context context) {
        return false;
    }


}
