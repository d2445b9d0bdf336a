/*
 * Runs card void, refund and record-recovery transactions on a POS terminal, either through an
 * external acquirer app or a bound transaction service, and then reports each outcome to the
 * backend. The entry points are revokeCheck, setCheckRefundResult and onUnionRecord (the
 * QueryMissDialog callback). They fill shared fields such as requestType, transType, mergeOrderId,
 * oldTraceNo and printRefNo. httpSuccessResult or onUnionRecord then picks a launcher by device
 * type, going through the netPrint confirmation first when judgeDevice asks for it.
 * onActivityResult and the service callbacks parse each reply back into the same fields, call
 * noticePayResult or noticeBackOutResult, and print a bank ticket through goGeneralPrint. Every
 * step reads and overwrites these instance fields, so one transaction must finish before the next
 * starts.
 */
package com.mivaro.payment.processor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.newland.jsums.paylib.model.NLResult;
import com.newland.jsums.paylib.model.NLSwiperResult;
import com.newland.jsums.paylib.model.OrderInfo;
import com.newland.jsums.paylib.model.ResultData;
import com.newland.jsums.paylib.utils.SignUtils;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.config.UnionKey;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.MissSuccessDialog;
import com.mivaro.payment.dialog.NetPrintConfirmDialog;
import com.mivaro.payment.dialog.QueryMissDialog;
import com.mivaro.payment.entity.BankTicketBean;
import com.mivaro.payment.entity.CheckoutResult;
import com.mivaro.payment.entity.ICBCBackoutCheckParam;
import com.mivaro.payment.entity.ICBCBackoutResultParam;
import com.mivaro.payment.entity.ICBCConsumeParam;
import com.mivaro.payment.entity.ICBCPayResultParam;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.payment.entity.NoticeMis;
import com.mivaro.payment.entity.SendUnionNoticeParam;
import com.mivaro.payment.entity.SysExt;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.dorsaza.AppHelper;

import java.util.Calendar;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询流水以及点击补录之后执行 pos交易
 */
public class RevokeCheckManage implements NetPrintTask, QueryMissDialog.OnUnionRecordListener {
    private final String TAG = "RevokeCheckManage";
    BaseActivity mActivity;
    private OrderDetailResult.OrderDetail orderDetail;//订单详情
    /**
     * Read once in the constructor. When true, it hides the record dialog for requestType "03",
     * skips the checkout-confirm screen in revokeCheck, adds macAddress to the void check, and
     * adds cashier and user ids to noticePayResult.
     */
    private final boolean carrefourOutRent;// true 外租模式
    String cardName = "";
    String authorNo = "";
    String batchNo = "";
    String transRefNo;
    String terminalNo;
    String merchantNo;
    String merchantName;
    String transCardNo;
    private String acqName;
    /**
     * Launchers send this with the store code appended. The reply handlers rebuild it by dropping
     * the last four characters of the echoed order number. Both notice requests and the printed
     * ticket use it as the order number.
     */
    String mergeOrderId;// 合并订单号
    /**
     * Filled only by queryRecord from TRANS_TIME. The isICBCDevice branches of both notice methods
     * split it into its first eight characters and the rest, so it must hold at least eight
     * characters before they run.
     */
    String trans_Time;//工行返回交易时间
    String union_date;//返回交易日期
    String union_time;//返回交易时间
    String posTrace;
    /**
     * Trace or reference number of the original transaction. Launchers that send it keep only its
     * first six characters. noticeBackOutResult checks whether it is empty to decide where the old
     * batch, date and trace values come from.
     */
    private String oldTraceNo = "";//老的流水号
    private String memInCardNo;// 会员卡号
    /**
     * A decimal amount string such as "12.5". Launchers convert it to cents or to a fixed-width
     * field, and every successful reply overwrites it with the amount the app returned.
     */
    private String inputAmount = "0.00";
    String refundAmt;
    boolean isSuccessful;//是否支付成功
    String responseCode;//支付结果，返回码
    String responseMessage;//支付结果，返回信息
    /**
     * Always set before a notice call and copied unchanged into the request: "HBSY" for sales,
     * "MICX" for voids, and "SETP" for refunds in queryRecord and goUnionOfBOCPay.
     */
    String billType; //支付成功后平台返回
    private NoticeResultRefreshListener refreshListener;
    /**
     * Stays null until the service connection delivers the binder. bindDeviceService uses this
     * null check to choose between binding first and running switchTransType straight away.
     */
    public ITransService itransService;
    private final String appId = "YOUR_UMS_APP_ID";//非外租
    private final String appId_wz = "YOUR_UMS_OUT_RENT_APP_ID";//外租
    /**
     * Every launcher and every reply branch switches on this value. It must be set by revokeCheck,
     * setCheckRefundResult or onUnionRecord before a launch, and queryRecord forces it to "04"
     * before calling noticePayResult.
     */
    String requestType = "";// 消费01   撤销02    退货03    流水查询04   按凭证号查询05
    /**
     * Selects what switchTransType runs once the service is bound. "MULTI_PURCHASE" runs nothing
     * there, so the initial value launches nothing until revokeCheck or onUnionRecord replaces it.
     */
    private String transType = "MULTI_PURCHASE";//类型
    /**
     * Request code for the checkout-confirm screen opened by revokeCheck. On RESULT_OK,
     * onActivityResult resumes through httpSuccessResult.
     */
    private int CHECKOUT_CODE = 200;//结算
    private String checkRefundMergeNo;
    /**
     * Set to 1 just before a launch path shows netPrint. printSaleSlip starts a transaction only
     * when it is 1, so confirming the printer only resumes a launch that was interrupted.
     */
    private int isP960orN700 = 0;//是否经过网络打印确认
    /**
     * Request code used by goCCBPay; onActivityResult parses its reply in the CODE_CCB branch.
     */
    private int CODE_CCB = 3000;
    /**
     * Becomes true when the user presses OK on the printer confirmation in netPrint. From then on
     * judgeDevice stops routing launches through the dialog, and netPrint prints directly. The
     * flag lives only as long as this instance.
     */
    private boolean netPrintBinded = false;//网络打印已经绑定
    /**
     * Cleared at the start of revokeCheck and filled from realRefundOperatorId when the
     * checkout-confirm screen opens. noticeBackOutResult uses it instead of the current user id
     * whenever it is non-empty.
     */
    private String cashierNo;//收银员
    /**
     * The record being voided or refunded. noticeBackOutResult reads its batch, date and trace as
     * the original transaction's values.
     */
    private ICBCQueryWaterResultBean bean;
    private CommonDialog notBondDialog;
    private QueryMissDialog mQueryMissDialog;
    private MissSuccessDialog missSuccessDialog;
    private NetPrintConfirmDialog mNetPrintConfirmDialog;
    /**
     * The path echoed back in the request-2001 reply, one of the paths goUnionOfBOCPay builds. It
     * decides which notice a record query sends and which label goGeneralPrint prints.
     */
    private String uriPath;//交行交易路径
    /**
     * Copied from transType when the queryRecord callback succeeds; goGeneralPrint maps it to the
     * ticket's transaction label.
     */
    String icbcTransType = "";
    private String orderId;
    private final int TO_SCAN = 153;
    /**
     * Request code for the printer scan screen opened by toScanPrinter. Its reply is handled in
     * the last else branch of onActivityResult.
     */
    private final int TO_PRINTER_SCAN_OTHER = 306;

    /**
     * Keeps the activity, which is used for launching apps, showing dialogs, resources and
     * binding. carrefourOutRent is fixed here for the life of the instance.
     */
    public RevokeCheckManage(BaseActivity context) {
        this.mActivity = context;
        carrefourOutRent = ParamUtil.isCarrefourOutRent(context);// true 外租模式
    }

    /**
     * 结算结果回参
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every reply is logged with its codes before dispatch.
        CloudytraceStatisticsProcessor.setCustomData("biz", "RevokeCheckManage", "onActivityResult：requestCode=" + requestCode + " resultCode=" + resultCode);
        // resultCode 100 is checked before the request code. Such replies go to showResult with
        // signature checking for request codes 2, 3, 6 and 7, and without it for 5. Any other
        // request code with this result is ignored, as is a null intent.
        if (resultCode == 100) {// 新大陆支付返回
            switch (requestCode) {
                case 2:
                case 3:
                case 6:
                case 7:
                    if (data != null) {
                        NLResult nlResult = data.getParcelableExtra("result");
                        showResult(nlResult, true);
                    }
                    break;
                case 5:
                    if (data != null) {
                        NLResult nlResult = data.getParcelableExtra("result");
                        showResult(nlResult, false);
                    }
                    break;
            }
        } else {
            // AppHelper.filterTransResult turns the reply into a map. A resultCode of "0" means
            // transData holds a JSON result to parse; any other code shows resultMsg. A non-OK
            // activity result opens the record dialog.
            if (1000 == requestCode) {//交易查询、交易撤销
                String resultCodeT = "";
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        CloudytraceStatisticsProcessor.setCustomData("biz", "RevokeCheckManage", "银联回参：" + data.getStringExtra("result"));
                        Map<String, String> result = AppHelper.filterTransResult(data);
                        resultCodeT = result.get("resultCode");
                        if("0".equals(resultCodeT)){
                            try {
                                // A JSONException here only prints a stack trace. The fields may
                                // then be partly updated, and no message or notice follows.
                                JSONObject obj = new JSONObject(result.get("transData"));
                                if ("00".equals(obj.getString("resCode"))) {
                                    posTrace = obj.getString("traceNo");// pos流水号
                                    union_date = obj.getString("date");// 交易日期
                                    String str = obj.getString("settleDate");// 清算日期
                                    // Builds the stored date from the first four characters of
                                    // date followed by the whole settleDate value.
                                    union_date = union_date.substring(0, 4) + str;
                                    // Removes every colon, e.g. "12:30:45" becomes "123045".
                                    union_time = obj.getString("time").replaceAll(":", "");// 交易时间
                                    cardName = obj.getString("cardIssuerCode");// 发卡行所属的组织机构代码
                                    authorNo = obj.getString("authNo");// 授权号
                                    // 交易批次号
                                    batchNo = obj.getString("batchNo");
                                    transRefNo = obj.getString("refNo");// POS参考号
                                    terminalNo = obj.getString("terminalNo");// 终端号
                                    merchantNo = obj.getString("merchantNo");// 商户号
                                    merchantName = obj.getString("merchantName");// 商户名称
                                    transCardNo = obj.getString("cardNo");// 交易卡号
                                    isSuccessful = true;//是否支付成功
                                    responseCode = obj.getString("resCode");//支付结果，返回码
                                    responseMessage = obj.getString("resDesc");//支付结果，返回信息
                                    inputAmount = obj.getString("amt");//消费金额
                                    String payNo = obj.getString("extOrderNo");
                                    // The echoed order number is mergeOrderId plus the store code
                                    // the launcher appended. Dropping the last four characters,
                                    // e.g. "A1B2C3D4E5" to "A1B2C3", recovers the order number.
                                    // Shorter values keep the old mergeOrderId unless this is a
                                    // record query, which clears it so a stale order is not
                                    // reported.
                                    if (!TextUtils.isEmpty(payNo) && payNo.length() > 4) {
                                        payNo = payNo.substring(0, payNo.length() - 4);
                                        mergeOrderId = payNo;
                                    } else {
                                        if ("04".equals(requestType)) {
                                            mergeOrderId = "";
                                        }
                                    }
                                    // A void request ("02") reports the void straight away. A
                                    // record query ("04") chooses the notice from the transaction
                                    // name. Other request types only reach the print step.
                                    if ("02".equals(requestType)) {
                                        billType = "MICX";
                                        noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, responseCode, responseMessage);
                                    } else if ("04".equals(requestType)) {//流水查询交易按钮
                                        if ("消费".equals(obj.getString("transChnName"))) {
                                            // A sale whose memInfo contains the void label was
                                            // already voided. It stops here with a toast, before
                                            // any notice or print.
                                            if(obj.has("memInfo")&&obj.getString("memInfo") != null && obj.getString("memInfo").contains("撤销")){
                                                //已经撤销，不再请求接口
                                                mActivity.displayErrorToast(mActivity.getResources().getString(R.string.cannot_backout_tip));
                                                return;
                                            }
                                            billType = "HBSY";
                                            noticePayResult();
                                        } else if ("撤销".equals(obj.getString("transChnName"))) {
                                            billType = "MICX";
                                            noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, responseCode, responseMessage);
                                        }
                                    }
                                    // Printing happens only on P960/N700 devices; goGeneralPrint
                                    // checks the device type again itself.
                                    if (NetPrinterUtil.isP960orN700Device()) {
                                        goGeneralPrint(obj, "B");
                                    }
                                } else {
                                    mActivity.displayErrorToast(obj.getString("resDesc"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            mActivity.displayErrorToast(result.get("resultMsg"));
                        }
                    }
                } else {//没有拿到跳转界面的结果，就直接执行异常流水补录。
                     // With no usable reply, the cashier gets the record dialog to look the
                     // transaction up by voucher number.
                     showRecordDialog(true);
                }
            } else if (requestCode == CODE_CCB) {//建行回参
                if (resultCode == Activity.RESULT_OK) {
                    if ("0".equals(data.getStringExtra("resultCode"))) {
                        CloudytraceStatisticsProcessor.setCustomData("biz", "RevokeCheckManage", "建行回参：" + data.getStringExtra("transData"));
                        try {
                            JSONObject json = new JSONObject(data.getStringExtra("transData"));
                            if ("00".equals(json.getString("resCode"))) {// 支付成功
                                posTrace = json.getString("traceNo");//pos流水号
                                // transDate carries no year, so the device's current calendar year
                                // is put in front of it.
                                union_date = Calendar.getInstance().get(Calendar.YEAR) + json.getString("transDate");//交易日期
                                union_time = json.getString("transTime");//交易时间
                                cardName = json.getString("cardIssuer");//发卡行名称
                                authorNo = json.getString("checkNo");// 授权号
                                batchNo = json.getString("batchNo"); // 交易批次号
                                transRefNo = json.getString("refNo");//POS参考号
                                terminalNo = json.getString("terminalID");//终端号
                                merchantNo = json.getString("merchantID");//商户号
                                merchantName = json.getString("merchantName");//商户名称
                                transCardNo = json.getString("cardNo");//交易卡号
                                isSuccessful = true;//是否支付成功
                                responseCode = json.getString("resCode");//支付结果，返回码
                                responseMessage ="成功";//支付结果，返回信息
                                // orgAmt is whole cents divided by 100f, e.g. "1250" becomes
                                // "12.5". A non-numeric value throws NumberFormatException, which
                                // this catch does not handle.
                                inputAmount = String.valueOf(Integer.parseInt(json.getString("orgAmt")) / 100f);
                                String payNo = "";
                                if (json.has("lsOrderNo")) {
                                    payNo = json.getString("lsOrderNo");
                                }
                                if (!TextUtils.isEmpty(payNo) && payNo.length() > 4) {
                                    payNo = payNo.substring(0, payNo.length() - 4);
                                    mergeOrderId = payNo;
                                } else {
                                    if ("04".equals(requestType)) {
                                        mergeOrderId = "";
                                    }
                                }
                                if ("02".equals(requestType)) {
                                    billType = "MICX";
                                    noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, responseCode, responseMessage);
                                } else if ("04".equals(requestType)) {//流水查询交易按钮
                                    if (json.getString("transName").equals("消费")) {
                                        // A sale whose status is the voided label stops with the
                                        // not-voidable toast.
                                        if(json.has("status")&&"已撤销".equals(json.getString("status"))){
                                            mActivity.displayErrorToast(mActivity.getResources().getString(R.string.cannot_backout_tip));
                                            return;
                                        }
                                        billType = "HBSY";
                                        noticePayResult();
                                    } else if (json.getString("transName").equals("撤销")) {
                                        billType = "MICX";
                                        noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, responseCode, responseMessage);
                                    }
                                }
                                // Called unconditionally here; goGeneralPrint itself returns
                                // unless the device is P960/N700.
                                goGeneralPrint(json, "B");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (!TextUtils.isEmpty(data.getStringExtra("resultMsg"))) {
                            mActivity.displayErrorToast(data.getStringExtra("resultMsg"));
                        }
                        showRecordDialog(true);
                    }
                } else {//没有拿到跳转界面的结果，就直接执行异常流水补录
                     showRecordDialog(true);
                }
            } else if (requestCode == 2000) {//中行回参
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getExtras() != null) {
                        String outData = data.getExtras().getString("out");
                        CloudytraceStatisticsProcessor.setCustomData("biz", "RevokeCheckManage", "中行回参：" + outData);
                        try {
                            JSONObject json = new JSONObject(outData);
                            //只处理涉及到数据变更支付的流水；
                            //流水查询时未付款订单不做记录
                            if("04".equals(requestType) && json.has("respCode") && "NO".equals(json.getString("respCode"))){
                                mActivity.displayErrorToast(mActivity.getResources().getString(R.string.cannot_backout_tip));
                                return;
                            }
                            // Both "00" and "NO" are parsed as success. Because of the check
                            // above, "NO" only reaches this point for request types other than
                            // "04".
                            if ("00".equals(json.getString("respCode")) || "NO".equals(json.getString("respCode"))) {// 支付成功
                                posTrace = json.getString("traceNo");//pos流水号
                                // tranDate is split so its first eight characters become the date
                                // and the remainder becomes the time.
                                union_date = json.getString("tranDate").substring(0, 8);//交易日期
                                union_time = json.getString("tranDate").substring(8);//交易时间
                                cardName = json.getString("bankName");//发卡行名称
                                authorNo = json.getString("authNo");//授权号
                                batchNo = json.getString("batchNo");//交易批次
                                transRefNo = json.getString("refNo");//POS参考号
                                terminalNo = json.getString("Tid");//终端号
                                merchantNo = json.getString("Mid");//商户号
                                merchantName = json.getString("merName");//商户名称
                                transCardNo = json.getString("cardNo");//交易卡号
                                isSuccessful = true;//是否支付成功
                                responseCode = json.getString("respCode");//支付结果，返回码
                                responseMessage = "成功";//支付结果，返回信息
                                // tranAmount is in cents, e.g. "1250" becomes "12.5".
                                inputAmount = String.valueOf(Integer.parseInt(json.getString("tranAmount")) / 100f);//交易金额，transAmount
                                String payNo = json.getString("merOrderNo");
                                if (!TextUtils.isEmpty(payNo) && payNo.length() > 4) {
                                    payNo = payNo.substring(0, payNo.length() - 4);
                                    mergeOrderId = payNo;
                                } else {
                                    if ("04".equals(requestType)) {
                                        mergeOrderId = "";
                                    }
                                }
                                if ("02".equals(requestType)) {
                                    billType = "MICX";
                                    noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, responseCode, responseMessage);
                                } else if ("04".equals(requestType)) {//流水查询交易按钮
                                    String transType = json.getString("tranType");
                                    // tranType "C" leads to a pay notice and "D" to a back-out
                                    // notice; any other type only prints.
                                    if("C".equals(transType)){
                                        //respCode不是00时不支持撤销
                                        if(json.has("respCode") && !"00".equals(json.getString("respCode"))){
                                            mActivity.displayErrorToast(mActivity.getResources().getString(R.string.cannot_backout_tip));
                                            return;
                                        }
                                        billType = "HBSY";
                                        noticePayResult();
                                    }else if("D".equals(transType)){
                                        billType = "MICX";
                                        noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, responseCode, responseMessage);
                                    }
                                }
                                goGeneralPrint(json, "B");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unlike the other branches, a JSON error in this reply opens the
                            // record dialog.
                            showRecordDialog(true);
                        }
                    }
                } else if (resultCode == 1) {//中行回参
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String outData = data.getExtras().getString("out");
                            mActivity.displayErrorToast(outData);
                        }
                    }
                } else {
                   showRecordDialog(true);
                }
            } else if (2001 == requestCode) {//交行直连
                if (data != null) {
                    StringBuffer sb = new StringBuffer();
                    // This local shadows the responseCode field. That is why the field is assigned
                    // through this and the notice calls pass this.responseCode.
                    String responseCode = data.getStringExtra("responseCode");
                    sb.append("responseCode: ").append(responseCode).append(" ; ");
                    if ("00".equals(responseCode)) {
                        String orderStatus = data.getStringExtra("orderStatus");//2：已取消
                        sb.append("orderStatus: ").append(orderStatus).append(" ; ");
                        String channelId = data.getStringExtra("channelId");
                        sb.append("channelId: ").append(channelId).append(" ; ");
                        String transTime = data.getStringExtra("transTime");//yyyyMMddHHmmss
                        sb.append("transTime: ").append(transTime).append(" ; ");
                        union_date = "";
                        union_time = "";
                        // Splits a yyyyMMddHHmmss value at character 8 into date and time. A
                        // missing value, or one of seven characters or fewer, leaves both empty.
                        if (!TextUtils.isEmpty(transTime) && transTime.length() > 7) {
                            union_date = transTime.substring(0, 8);
                            union_time = transTime.substring(8, transTime.length());
                        }
                        cardName = data.getStringExtra("iisName");
                        sb.append("iisName: ").append(cardName).append(" ; ");
                        transCardNo = data.getStringExtra("cardNo");
                        sb.append("cardNo: ").append(transCardNo).append(" ; ");
                        posTrace = data.getStringExtra("voucherNo");
                        sb.append("voucherNo: ").append(posTrace).append(" ; ");
                        authorNo = data.getStringExtra("authCode");
                        sb.append("authCode: ").append(authorNo).append(" ; ");
                        batchNo = data.getStringExtra("batchNo");
                        sb.append("batchNo: ").append(batchNo).append(" ; ");
                        transRefNo = data.getStringExtra("referenceNo");
                        sb.append("referenceNo: ").append(transRefNo).append(" ; ");
                        terminalNo = data.getStringExtra("terminalId");
                        sb.append("terminalId: ").append(terminalNo).append(" ; ");
                        merchantNo = data.getStringExtra("merchantId");
                        sb.append("merchantId: ").append(merchantNo).append(" ; ");
                        merchantName = data.getStringExtra("merchantName");
                        sb.append("merchantName: ").append(merchantName).append(" ; ");
                        acqName = data.getStringExtra("acqName");
                        sb.append("acqName: ").append(acqName).append(" ; ");
                        String outOrderNo = data.getStringExtra("outOrderNo");
                        sb.append("outOrderNo: ").append(outOrderNo).append(" ; ");
                        String combinationNoT = data.getStringExtra("combinationNo");
                        // Trimmed the same way as the other replies: the last four characters,
                        // which are the store code appended by goUnionOfBOCPay, are dropped.
                        if (!TextUtils.isEmpty(combinationNoT) && combinationNoT.length() > 4) {
                            mergeOrderId = combinationNoT.substring(0, combinationNoT.length() - 4);
                        } else {
                            if ("04".equals(requestType)) {
                                mergeOrderId = "";
                            }
                        }
                        sb.append("combinationNo: ").append(combinationNoT).append(" ; ");
                        uriPath = data.getStringExtra("uriPath");
                        sb.append("uriPath: ").append(uriPath).append(" ; ");
                        /**金额相关**/
                        long amount = data.getLongExtra("amount", 0);
                        sb.append("amount: ").append(amount + "").append(" ; ");
                        // The amount extra is only logged. transAmount is in cents and becomes
                        // inputAmount, e.g. 1250 becomes "12.5".
                        long transAmount = data.getLongExtra("transAmount", 0);
                        sb.append("transAmount: ").append(transAmount + "");
                        inputAmount = String.valueOf(transAmount / 100f);//交易金额，transAmount

                        isSuccessful = true;
                        responseMessage = "成功";
                        this.responseCode = responseCode;//支付结果，返回码
                        TracerUtil.trace(TAG, "交行银联直连回参=" + sb.toString());
                        // billType for "03" is not set in this branch; goUnionOfBOCPay already set
                        // it to "SETP" before launching.
                        if ("02".equals(requestType)) {
                            billType = "MICX";
                            noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, this.responseCode, this.responseMessage);
                        } else if ("04".equals(requestType)) {/**交易查询按钮**/
                            // A refund found by a record query is not recorded; the user sees a
                            // toast and nothing is sent.
                            if ("refund".equals(uriPath)) {
                                mActivity.showToast(mActivity.getString(R.string.payment_refund_not_record));
                                return;
                            }
                            if ("payment".equals(uriPath)) {
                                // A payment reported with orderStatus "2" is refused as not
                                // voidable instead of being recorded as a sale.
                                if ("2".equals(orderStatus)) {//已取消
                                    mActivity.displayErrorToast(mActivity.getString(R.string.cannot_backout_tip));
                                    return;
                                }
                                billType = "HBSY";
                                noticePayResult();
                            } else if ("paymentVoid".equals(uriPath)) {
                                billType = "MICX";
                                noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, this.responseCode, this.responseMessage);
                            }
                        } else if ("03".equals(requestType)) {
                            noticeBackOutResult(true, merchantNo, terminalNo, transRefNo, transCardNo, posTrace, inputAmount, this.responseCode, this.responseMessage);
                        }
                        if (NetPrinterUtil.isP960orN700Device()) {
                            goGeneralPrint(null, "B");
                        }
                        // This return skips the record dialog, so only failed replies and a null
                        // intent reach it.
                        return;
                    } else {
                        String resultMsg = data.getStringExtra("message");
                        mActivity.displayErrorToast(resultMsg);
                        // Response code "QX" only shows the message. Every other failure, and a
                        // null intent, falls through to the record dialog.
                        if ("QX".equals(responseCode)) {
                            return;
                        }
                    }
                }
                TracerUtil.trace(TAG, "交行银联直连回参=异常补录");
                showRecordDialog(true);//没有拿到跳转界面的结果，就直接执行异常流水补录
            } else if (requestCode == CHECKOUT_CODE) {//切换到结算界面回来的事件
                if (resultCode == Activity.RESULT_OK) {
                    String payCode = "";
                    if (NetPrinterUtil.isICBCDevice(mActivity)) {
                        payCode = "2133";
                    } else if (NetPrinterUtil.isBCDevice(mActivity)) {
                        payCode = "2035";
                    } else if (NetPrinterUtil.isUnionDevice(mActivity)) {
                        payCode = "2056";
                    } else if (NetPrinterUtil.isCCBDevice(mActivity)) {
                        payCode = "2136";
                    }
                    httpSuccessResult(payCode);//结算成功或者不需要结算时，请求接口
                }
            } else {/**扫描网络打印机**/
                if (resultCode == Activity.RESULT_OK) {
                    if (requestCode == TO_PRINTER_SCAN_OTHER) {
                        NetPrinterUtil.netPrinterScanBack(mActivity, data, this);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (requestCode == TO_PRINTER_SCAN_OTHER) {
                        netPrint();//再次调用网络打印
                    }
                }
            }
        }
    }

    /**
     * 金额转换为12位定长字段（单位分），无法转换时返回null
     *
     * @param money
     * @return
     */
    private String makeFieldAmount(String money) {
        String fieldAmount = null;
        String aft;
        String mMoney;
        int length = 12;
        // Splits on the dot, puts ten zeros in front and keeps the rightmost 12 characters. Inputs
        // with no parts or more than two dot-separated parts, such as "." or "1.2.3", return null,
        // and more than ten integer digits lose their leading digits.
        String[] arr = money.split("\\.");
        switch (arr.length) {
            case 1:
                // Whole amounts get "00" appended. Removing money.length() leading characters
                // leaves exactly 12, e.g. "12" gives "00000000001200", which becomes
                // "000000001200".
                fieldAmount = "0000000000" + money + "00";
                //截取右侧12位
                fieldAmount = fieldAmount.substring(money.length());
                break;
            case 2:
                mMoney = arr[0];
                aft = arr[1];
                // Decimals are padded and then cut to two digits, e.g. "12.5" gives "50" and
                // "000000001250", while "12.345" keeps only "34".
                if (aft.length() < 2) {
                    aft += "00";
                }
                aft = aft.substring(0, 2);
                fieldAmount = "0000000000" + mMoney + aft;
                //截取右侧12位
                int length2 = fieldAmount.length();
                fieldAmount = fieldAmount.substring(length2 - length);
                break;
        }
        return fieldAmount;
    }

    /**
     * goBCPay 切换中行app支付
     */
    private void goBCPay() {
        // Starts an explicit activity with the JSON request in the "in" extra. It uses request
        // code 2000, so the reply is parsed in that branch of onActivityResult.
        Intent intent = new Intent();
        intent.setClassName("com.comlink.sn.mispos", "com.comlink.sn.mispos.TransActivity");
        Bundle bundle = new Bundle();
        JSONObject jsonIn = new JSONObject();
        try {
            jsonIn.put("tellerNo", ParamUtil.getUserId(mActivity));//收银员工号
            jsonIn.put("payType", "001"); //001:银行卡支付
            String userId = ParamUtil.getStoreCode(mActivity);
            // The store code is appended to the order number; the reply handler drops the last
            // four characters to get mergeOrderId back.
            jsonIn.put("merOrderNo", mergeOrderId + userId); //商户订单号
            if ("01".equals(requestType)) {
                // The value StringUtil.changeY2F returns for inputAmount is left-padded with zeros
                // to 12 digits.
                jsonIn.put("tranAmount", String.format("%012d", StringUtil.changeY2F(inputAmount)));
                jsonIn.put("tranType", "C"); //C消费,D撤销,T退货
            } else if ("02".equals(requestType)) {// 撤销
                jsonIn.put("tranType", "D");
                String traceNo = oldTraceNo;
                // The original trace is cut to its first six characters, e.g. "1234567890" becomes
                // "123456".
                if (!TextUtils.isEmpty(traceNo) && oldTraceNo.length() > 6) {
                    traceNo = oldTraceNo.substring(0, 6);
                }
                jsonIn.put("traceNo", traceNo);
            } else {
                // "05" sends type "P". Every other request type here, such as "03" or "04", sends
                // "T", and the trace comes from printRefNo.
                jsonIn.put("tranType", "05".equals(requestType) ? "P" : "T"); // 退货
                String traceNo = printRefNo;
                if (!TextUtils.isEmpty(traceNo) && printRefNo.length() > 6) {
                    traceNo = printRefNo.substring(0, 6);
                }
                jsonIn.put("traceNo", traceNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bundle.putString("in", jsonIn.toString());
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, 2000);
        CloudytraceStatisticsProcessor.setCustomData("biz", "RevokeCheckManage", "中行入参=" + jsonIn.toString());
    }

    /**
     * goCCBPay 切换建行app支付
     */
    private void goCCBPay() {
        String logData = "";
        String transId;
        // Picks the transaction name by requestType. The next check then replaces it for record
        // queries ("04") and voucher lookups ("05").
        if ("01".equals(requestType)) {
            transId = "消费";
        } else if ("02".equals(requestType)) {
            transId = "撤销";
        } else {
            transId = "退货";
        }
        if ("04".equals(requestType) || "05".equals(requestType)) {
            transId = "按凭证号查询";
        }
        JSONObject jsonIn = new JSONObject();
        try {
            // On P960/N700 devices the app is asked to print a receipt itself.
            if (NetPrinterUtil.isP960orN700Device()) {
                jsonIn.put("isNeedPrintReceipt", true);
            }

            if ("01".equals(requestType)) {// 消费
                // If makeFieldAmount returns null, JSONObject.put removes the key, so amt is left
                // out of the request.
                jsonIn.put("amt", makeFieldAmount(inputAmount));//金额
                String lsOrderNo = ParamUtil.getStoreCode(mActivity);
                jsonIn.put("lsOrderNo", mergeOrderId + lsOrderNo); //流水号
            }
            if ("02".equals(requestType)) {// 撤销
                String orgTraceNo = oldTraceNo;
                if (!TextUtils.isEmpty(orgTraceNo) && oldTraceNo.length() > 6) {
                    orgTraceNo = oldTraceNo.substring(0, 6);
                }
                jsonIn.put("orgTraceNo", orgTraceNo);//原始流水号
            }
            if ("04".equals(requestType) || "05".equals(requestType)) {
                String orgTraceNo = printRefNo;
                if (!TextUtils.isEmpty(orgTraceNo) && printRefNo.length() > 6) {
                    orgTraceNo = printRefNo.substring(0, 6);
                }
                jsonIn.put("orgTraceNo", orgTraceNo);//原始流水号
            }
            // 日志内容不含授权信息
            logData = jsonIn.toString();
            jsonIn.put("authIndex", Configs.CCB_INDEX);
            jsonIn.put("authCode", Configs.CCB_AUTHORIZATION_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String appName = "建行收单应用";
        String packageName = "com.ccb.smartpos.bankpay";
        String className = "com.ccb.smartpos.bankpay.ui.MainActivity";
        Intent intent = new Intent();
        // Explicit component launch; the reply comes back under CODE_CCB.
        intent.setComponent(new ComponentName(packageName, className));
        intent.putExtra("appName", appName);
        intent.putExtra("transId", transId);//消费、 退货、撤销
        intent.putExtra("transData", jsonIn.toString());
        mActivity.startActivityForResult(intent, CODE_CCB);
        CloudytraceStatisticsProcessor.setCustomData("biz", "RevokeCheckManage", "建行入参=" + logData);
    }

    /**
     * 切换工行app退货、撤销
     */
    private void goICBCBackOut(boolean isRefund) {
        // Prepares a void, or a refund when isRefund is true, for the bound service and hands it
        // to trans. It is reached only through switchTransType, which runs after binding, because
        // trans calls itransService directly. Any failure there becomes a toast.
        transType = "POS_VOID";
        if (isRefund) {
            transType = "REFUND";
        }
        Bundle appInfo = new Bundle();
        appInfo.putString("APP_NAME", "店+云POS");// 应用名称
        appInfo.putString("AIDL_VER", "V1.0.2");// AIDL协议版本
        String configId = ParamUtil.getStoreCode(mActivity);
        // EXT_ORDER_NO and bill_info both carry mergeOrderId plus the store code, matching the
        // other launchers.
        appInfo.putString("EXT_ORDER_NO", mergeOrderId + configId);
        Bundle transData = new Bundle();
        transData.putString("OLD_REF_NO", oldTraceNo);// 银行参考号
        Bundle additionalInfo = new Bundle();
        additionalInfo.putString("bill_info", mergeOrderId + configId);
        transData.putBundle("ADDITIONAL_INFO", additionalInfo);

        // Only a refund sends an amount. A void identifies the sale through OLD_REF_NO alone.
        if ("REFUND".equals(transType)) {
            transData.putLong("AMOUNT", StringUtil.changeY2F(inputAmount));
        }
        // On P960/N700 devices the service is told not to print. In this class those devices print
        // through goGeneralPrint.
        if (NetPrinterUtil.isP960orN700Device()) {
            transData.putBoolean("NEED_TO_PRINT", false);
        }
        //调起工行交易
        trans(transType, appInfo, transData);
    }

    /**
     * goUnionDeskPay 切换银联app支付
     */
    private void goUnionDeskPay() {
        // Picks the transaction name by requestType. Record queries and voucher lookups ("04",
        // "05") both use the details transaction.
        String transId;
        if ("01".equals(requestType)) {
            transId = "消费";
        } else if ("02".equals(requestType)) {
            transId = "撤销";
        } else {
            transId = "退货";
        }
        if ("04".equals(requestType)) {
            transId = "交易明细";
        } else if ("05".equals(requestType)) {
            transId = "交易明细";
        }
        JSONObject jsonIn = new JSONObject();
        // The appId choice uses ParamUtil.isOutRent, not the carrefourOutRent field.
        try {
            //外租模式使用外租appId
            if (ParamUtil.isOutRent(mActivity)) {
                jsonIn.put("appId", appId_wz);
            } else {
                jsonIn.put("appId", appId);
            }
            if (NetPrinterUtil.isP960orN700Device()) {
                jsonIn.put("isNeedPrintReceipt", true);
            }
            if ("01".equals(requestType)) {// 消费
                // The sale amount goes through StringUtil.getDecimalNum, and the order number is
                // mergeOrderId plus the store code.
                jsonIn.put("amt", StringUtil.getDecimalNum(inputAmount));//金额
                String extOrderNo = ParamUtil.getStoreCode(mActivity);
                jsonIn.put("extOrderNo", mergeOrderId + extOrderNo); //流水号
            }
            if ("02".equals(requestType)) {// 撤销
                String orgTraceNo = oldTraceNo;
                if (!TextUtils.isEmpty(orgTraceNo) && oldTraceNo.length() > 6) {
                    orgTraceNo = oldTraceNo.substring(0, 6);
                }
                jsonIn.put("orgTraceNo", orgTraceNo);//原始流水号
            }
            // Record queries and voucher lookups send printRefNo, cut to its first six characters,
            // as traceNo.
            if ("04".equals(requestType) || "05".equals(requestType)) {//流水查询按钮，按凭证号查询
                String refNo = printRefNo;
                if (!TextUtils.isEmpty(refNo) && printRefNo.length() > 6) {
                    refNo = printRefNo.substring(0, 6);
                }
                jsonIn.put("traceNo", refNo);//原始流水号
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sales go to the card-collection entry; every other request type goes to the
        // shared-resource entry.
        String tName = "公共资源";
        if ("01".equals(requestType)) {
            tName = "银行卡收款";
        }
        AppHelper.callTrans(mActivity, tName, transId, jsonIn);
        CloudytraceStatisticsProcessor.setCustomData("biz", "RevokeCheckManage", "银联入参=" + jsonIn);
    }

    /**
     * 网络打印银行小票
     *
     * @param json
     */
    final void goGeneralPrint(final JSONObject json, final String pStr) {
        // Builds a BankTicketBean from the fields the last reply filled and passes it to
        // NetPrinterUtil.goGeneralPrint with mHandler and pStr. It does nothing unless the device
        // is P960/N700. json is read only in the first three device branches; the other two use
        // fields, which is why the request-2001 and queryRecord paths pass null.
        try {
            if (NetPrinterUtil.isP960orN700Device()) {
                Message msg = mHandler.obtainMessage();
                BankTicketBean bankTicketBean = new BankTicketBean();
                msg.obj = bankTicketBean;
                bankTicketBean.authNo = authorNo;//授权号，authorNo
                bankTicketBean.batchNo = batchNo;//交易批次，batchNo
                bankTicketBean.refNo = transRefNo;//银行参考号，refNo
                bankTicketBean.traceNo = posTrace; //交易凭证号
                //****************中行****************
                if (NetPrinterUtil.isBCDevice(mActivity)) {//中行
                    // tranAmount is in cents and is converted to a decimal string, e.g. "1250"
                    // becomes "12.5". The tranType letters map to ticket labels.
                    float f = Integer.parseInt(json.getString("tranAmount")) / 100f;
                    bankTicketBean.amt = String.valueOf(f);//交易金额
                    bankTicketBean.cardAcquirer = mActivity.getResources().getString(R.string.bank_china);//收单行,cardAcquirer
                    String tranType = json.getString("tranType");
                    if ("C".equals(tranType)) {
                        tranType = "消费";
                    } else if ("D".equals(tranType)) {
                        tranType = "撤销";
                    } else if ("T".equals(tranType)) {
                        tranType = "补录";
                    } else {
                        tranType = "其他";
                    }
                    bankTicketBean.transType = tranType;//交易名称,tranType
                } else if (NetPrinterUtil.isUnionDevice(mActivity)) {//银联
                    // The amount, acquirer and transaction name are copied unchanged from the
                    // reply.
                    bankTicketBean.amt = json.getString("amt");//交易金额
                    bankTicketBean.cardAcquirer = json.getString("cardAcquirerCode");//收单行,cardAcquirer
                    bankTicketBean.transType = json.getString("transChnName");//交易名称,tranType
                    if (judgeTransData(json)) {
                        bankTicketBean.memInfo = json.getString("memInfo");
                    }
                } else if (NetPrinterUtil.isCCBDevice(mActivity)) {//建行
                    // The amount is read from the reply's "amt" key in cents, e.g. "1250" becomes
                    // "12.5".
                    float f = Integer.parseInt(json.getString("amt")) / 100f;// 支付金额：分
                    bankTicketBean.amt = String.valueOf(f);//交易金额
                    bankTicketBean.cardAcquirer = mActivity.getResources().getString(R.string.bank_china_C);//收单行,cardAcquirer
                    bankTicketBean.transType = json.getString("transName");//交易名称,tranType
                    if (judgeTransData(json)) {
                        bankTicketBean.memInfo = json.getString("memInfo");
                    }
                } else if (NetPrinterUtil.isICBCDevice(mActivity)) { //工行
                    bankTicketBean.amt = refundAmt;//交易金额
                    bankTicketBean.cardAcquirer = mActivity.getResources().getString(R.string.payment_icbc_bank_name);//收单行,cardAcquirer
                    String transName;
                    if ("MULTI_PURCHASE".equals(icbcTransType)) {
                        transName = "消费";
                    } else if ("POS_VOID".equals(icbcTransType)) {
                        transName = "撤销";
                    } else if ("QUERY_TRANS_REC".equals(icbcTransType)) {
                        transName = "补录";
                    } else {
                        transName = "其他";
                    }
                    bankTicketBean.transType = transName;//交易名称,tranType
                    // queryRecord stored the service's REF_NO in posTrace and its TRACE_NO in
                    // transRefNo. This swap puts each back under the matching ticket field.
                    bankTicketBean.refNo = posTrace;//银行参考号，refNo
                    bankTicketBean.traceNo = transRefNo; //交易凭证号
                } else if (NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
                    //交行银联直连
                    bankTicketBean.amt = inputAmount;//交易金额
                    bankTicketBean.cardAcquirer = acqName;//收单行,cardAcquirer
                    String transType = "";
                    // The ticket label follows the path echoed back by the reply.
                    if ("payment".equals(uriPath)) {
                        transType = "消费";
                    } else if ("paymentVoid".equals(uriPath)) {
                        transType = "撤销";
                    } else if ("queryOrder".equals(uriPath)) {
                        transType = "补录";
                    } else {
                        transType = "其他";
                    }
                    bankTicketBean.transType = transType;//交易名称,tranType
                }

                //公共属性
                bankTicketBean.cardIssuer = cardName;//发卡行名称,cardName
                bankTicketBean.date = union_date;//交易日期
                bankTicketBean.time = union_time;//交易时间
                bankTicketBean.terminalNo = terminalNo;//终端号
                // The card number is trimmed before StringUtil.convertCardNo formats it, so
                // transCardNo must be non-null here.
                bankTicketBean.cardNo = StringUtil.convertCardNo(transCardNo.trim());//交易卡号
                bankTicketBean.merchantName = merchantName;//商户名称
                bankTicketBean.merchantNo = merchantNo;//商户编号
                bankTicketBean.OrderNo = mergeOrderId;//订单号
                bankTicketBean.cashierCode = ParamUtil.getUserId(mActivity);//收银员号
                bankTicketBean.storeCode = ParamUtil.getStoreCode(mActivity);
                NetPrinterUtil.goGeneralPrint(msg, mActivity, memInCardNo, mergeOrderId, mHandler, pStr, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 是否用了会员卡
     *
     * @param json
     * @return
     */
    private boolean judgeTransData(JSONObject json) throws JSONException {
        // Tells the ticket builders whether to copy memInfo; true when the reply has a memInfo
        // entry.
        if (json.has("memInfo")) {
            if (json.getString("memInfo") != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * judgeDevice 判断接入网络打印机且未绑定的情况
     *
     * @return true 需要进行绑定
     */
    private boolean judgeDevice() {
        // Returns true only when the network-printer switch is on, the device is P960/N700, and
        // the printer has not yet been confirmed in this instance.
        if (!CacheData.getNetPrinterSwitch(mActivity)) {//开关没打开
            return false;
        }
        if (NetPrinterUtil.isP960orN700Device()) {//P960/N700设备需要判断是否已绑定网络打印机
            if (netPrintBinded) {//已经绑定
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Passed to NetPrinterUtil.goGeneralPrint and OrderPayController.sendUnionNotice. Its
     * handleMessage is empty, so any message posted back to it is dropped.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }

    };

    /**********************------------工商银行相关--------------****************************************/

    /**
     * 执行退货或者撤销的请求
     *
     * @param isRefund 是否退货
     * @param bean     流水数据
     */
    public void revokeCheck(boolean isRefund, ICBCQueryWaterResultBean bean) {
        // First asks the backend whether the record may be voided, then continues through either
        // the checkout-confirm screen or httpSuccessResult. The loading indicator is cleared in
        // both callbacks.
        TracerUtil.trace(TAG, "点击撤销");
        mActivity.displayLoading("");
        this.cashierNo = "";
        this.bean = bean;
        // A null bean turns every copied value into an empty string, so the backend check still
        // runs with blanks.
        memInCardNo = (bean == null) ? "" : bean.memberNo;
        mergeOrderId = bean == null ? "" : bean.orderNo;
        inputAmount = bean == null ? "" : bean.transAmount;
        oldTraceNo = bean == null ? "" : bean.posTrace;
        requestType = "02";
        final ICBCBackoutCheckParam param = new ICBCBackoutCheckParam();
        param.billType = bean == null ? "" : bean.billType;
        // 退运费流水补录
        if (TextUtils.equals("1", bean == null ? "" : bean.operationType)) {
            param.billType = "MICX";
        }
        // transType is stored now because the service path reads it later, when switchTransType
        // runs after binding.
        transType = isRefund ? "REFUND" : "POS_VOID";
        // The payCode chosen here is the key httpSuccessResult uses to pick the launcher.
        // canUnionOfBOCPay devices share "2056" with isUnionDevice.
        if (NetPrinterUtil.isICBCDevice(mActivity)) {
            param.payCode = "2133";
        } else if (NetPrinterUtil.isBCDevice(mActivity)) {
            param.payCode = "2035";
        } else if (NetPrinterUtil.isUnionDevice(mActivity) || NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
            param.payCode = "2056";
        } else if (NetPrinterUtil.isCCBDevice(mActivity)) {
            param.payCode = "2136";
        }
        param.totalMoney = bean == null ? "" : bean.realPayAmt;//实际付款金额
        param.creditMoney = bean == null ? "" : bean.transAmount;
        param.mergeOrderId = bean == null ? "" : bean.orderNo;
        param.payNo = bean == null ? "" : bean.orderNo;
        // The bank date is trimmed and cut to eight characters when longer.
        param.transDate = bean == null || bean.bankTransDate == null ? "" : bean.bankTransDate.trim();
        if (!TextUtils.isEmpty(param.transDate) && param.transDate.length() > 8) {
            param.transDate = param.transDate.substring(0, 8);
        }
        param.cashierNo = ParamUtil.getUserId(mActivity);
        param.cashierId = ParamUtil.getUserId(mActivity);
        param.storeCode = ParamUtil.getStoreCode(mActivity);
        param.systemSource = ParamUtil.getSystemSource(mActivity);
        param.postracenum = oldTraceNo;
        param.batchnum = bean == null ? "" : bean.batchNo;
        if (carrefourOutRent) {
            param.macAddress = Common.getDeviceId(mActivity);
        }
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<CheckoutResult>>(mActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                mActivity.cancelLoading();
                mActivity.showToast(mActivity.getResources().getString(R.string.system_exception));
            }

            @Override
            public void onSuccess(BaseResultT<CheckoutResult> result, Call call, Response response) {
                mActivity.cancelLoading();
                if (result == null) {
                    return;
                }
                if (result.isOK) {
                    String posStatus = orderDetail == null ? "" : orderDetail.posOrderStatus;
                    // When carrefourOutRent is off and posOrderStatus is "30", "40" or "46", the
                    // checkout-confirm screen opens first. result.data.data is Base64-decoded, and
                    // its JSON realRefundOperatorId becomes cashierNo for the later void notice.
                    // Any other status launches the void directly.
                    if (!carrefourOutRent && ("30".equals(posStatus) || "40".equals(posStatus) || "46".equals(posStatus))) {
                        PluginIntent toIntent = new PluginIntent(mActivity, "com.mivaro.payment.activity.CheckoutConfirmActivity");
                        toIntent.putExtra("traceNo", oldTraceNo);
                        toIntent.putExtra("transCardNo", bean == null ? "" : bean.transCardNo);
                        toIntent.putExtra("amount", param.creditMoney);
                        byte[] whole = Base64Coder.decryptBase64(result.data.data);
                        CheckoutResult.Data data = JsonUtil.deserialize(new String(whole), CheckoutResult.Data.class);
                        toIntent.putExtra("realRefundOperatorId", data == null ? "" : data.realRefundOperatorId);
                        cashierNo = data == null ? "" : data.realRefundOperatorId;
                        mActivity.openActivityForResult(toIntent, CHECKOUT_CODE);
                    } else {
                        //查询是否结算成功，或者无需结算
                        httpSuccessResult(param.payCode);
                    }
                } else if (result.error != null) {
                    mActivity.displayErrorToast(result.error.message);
                }
            }
        });
    }

    /**
     * 网络打印中 httpSuccessResult 查询成功后续处理
     *
     * @param payCode
     */
    private void httpSuccessResult(String payCode) {
        // For each known payCode, a launch that needs printer confirmation sets the flag and shows
        // netPrint, and printSaleSlip later resumes the same launch. Otherwise the launch starts
        // now. An unknown or empty payCode does nothing. For "2133" the launch is
        // bindDeviceService, which runs the transType revokeCheck stored.
        if ("2133".equals(payCode)) {//工行
            if (judgeDevice()) {//判断是否需要绑定
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                bindDeviceService();
            }

        } else if ("2035".equals(payCode)) {//中行
            if (judgeDevice()) {//判断是否需要绑定
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                goBCPay();
            }
        } else if ("2056".equals(payCode)) {//银联
            if (judgeDevice()) {//判断是否需要绑定
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                // For "2056", canUnionOfBOCPay is checked before isUnionDevice, so those devices
                // go to goUnionOfBOCPay.
                if (NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
                    //交行走银联接口支付
                    goUnionOfBOCPay();
                    return;
                }
                goUnionDeskPay();
            }

        } else if ("2136".equals(payCode)) {//建行
            if (judgeDevice()) {//判断是否需要绑定
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                goCCBPay();
            }

        }
    }

    /**
     * 执行流水查询的请求
     */
    private void queryRecord() {
        // Runs the record lookup on the bound service with transType "QUERY_TRANS_REC", which
        // onUnionRecord sets. It sends printRefNo as OLD_REF_NO only when the cashier entered one.
        Bundle appInfo = new Bundle();
        appInfo.putString("APP_NAME", "店+云POS");
        appInfo.putString("AIDL_VER", "V1.0.2");
        Bundle transData = new Bundle();
        if (!TextUtils.isEmpty(printRefNo)) {
            transData.putString("OLD_REF_NO", printRefNo);// 银行参考号
        }
        if (NetPrinterUtil.isP960orN700Device()) {//P960/N700设备不走交易中的打印
            transData.putBoolean("NEED_TO_PRINT", false);
        }
        try {
            TransHandler.Stub handler = new TransHandler.Stub() {
                @Override
                public void onFinish(final Bundle result, final Bundle transResult, final Bundle transData) {
                    // The service callback is moved onto the UI thread because it updates fields,
                    // shows dialogs and starts network calls.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // RESULT values 1 and 13 only show DESCRIPTION. Any other value is
                            // parsed as a found transaction.
                            if (result.getLong("RESULT") != 1L && result.getLong("RESULT") != 13L) {
                                transResult.getBundle("OLD_CTRL_DATA");
                                String oldTransType = transResult.getString("OLD_TRANS_TYPE");
                                icbcTransType = transType;//记录本次工行交易类型，用于打印
                                Bundle oldTransRet = transResult.getBundle("OLD_TRANS_RESULT");
                                Bundle oldBaseRet = transResult.getBundle("OLD_BASE_RESULT");
                                Bundle oldExtraRet = transResult.getBundle("OLD_EXTRA_INFO");
                                Bundle oldTransData = transResult.getBundle("OLD_TRANS_DATA");

                                // Each Bundle read falls back to an empty string when its Bundle
                                // is missing.
                                oldTraceNo = oldTransData == null ? "" : oldTransData.getString("OLD_REF_NO");//原交易参考号
                                merchantNo = oldBaseRet == null ? "" : oldBaseRet.getString("CUST_NO");// 商户号
                                merchantName = oldBaseRet == null ? "" : oldBaseRet.getString("CUST_NAME");// 商户名称
                                terminalNo = oldBaseRet == null ? "" : oldBaseRet.getString("TERM_NO"); // 终端号
                                trans_Time = oldBaseRet == null ? "" : oldBaseRet.getString("TRANS_TIME");
                                // TRANS_TIME is split into its first eight characters as the date
                                // and the rest as the time.
                                union_date = trans_Time == null ? "" : trans_Time.substring(0, 8);//交易日期
                                union_time = trans_Time == null ? "" : trans_Time.substring(8);//交易时间

                                // AMOUNT is a long in cents, e.g. 1250 becomes "12.5". refundAmt
                                // keeps that value for the ticket.
                                inputAmount = oldTransRet == null ? "" : "" + oldTransRet.getLong("AMOUNT") / 100.00d;
                                refundAmt = inputAmount;
                                posTrace = oldTransRet == null ? "" : oldTransRet.getString("REF_NO");// 交易凭证号
                                transRefNo = oldTransRet == null ? "" : oldTransRet.getString("TRACE_NO");//银行参考号
                                authorNo = oldTransRet == null ? "" : oldTransRet.getString("AUTH_ID");// 授权号
                                batchNo = oldTransRet == null ? "" : oldTransRet.getString("TRACE_NO");
                                cardName = oldExtraRet == null ? "" : oldExtraRet.getString("CARD_ISSUER");
                                String orderNo = oldBaseRet.getString("EXT_ORDER_NO");// 商户订单号
                                if (!TextUtils.isEmpty(orderNo) && orderNo.length() > 4) {
                                    orderNo = orderNo.substring(0, orderNo.length() - 4);
                                    mergeOrderId = orderNo;
                                } else {
                                    if ("04".equals(requestType)) {
                                        mergeOrderId = "";
                                    }
                                }
                                if (oldExtraRet == null) {
                                    transCardNo = "";
                                } else {
                                    // Uses the masked PAN when the full PAN is empty.
                                    if (TextUtils.isEmpty(oldExtraRet.getString("PAN"))) {
                                        transCardNo = oldExtraRet.getString("SHILDED_PAN");
                                    } else {
                                        transCardNo = oldExtraRet.getString("PAN");
                                    }
                                }
                                // Only RESULT 0 counts as success. The numeric result also becomes
                                // responseCode as text.
                                isSuccessful = oldBaseRet.getLong("RESULT") == 0L;//是否支付成功
                                responseCode = oldBaseRet.getLong("RESULT") + "";//支付结果，返回码
                                responseMessage = oldBaseRet.getString("DESCRIPTION");//支付结果，返回信息

                                // A found sale is sent as a pay notice. requestType is forced to
                                // "04" so the success prompt in noticePayResult matches a record
                                // query.
                                if ("MULTI_PURCHASE".equals(oldTransType)) {
                                    billType = "HBSY";
                                    mActivity.displayLoading("");
                                    requestType = "04";//请求类型
                                    noticePayResult();
                                } else if ("POS_VOID".equals(oldTransType) || "REFUND".equals(oldTransType)) {
                                    // A found void or refund is sent as "MICX" or "SETP". On
                                    // failure, the reference and trace are blanked and the message
                                    // reads failed.
                                    billType = "POS_VOID".equals(oldTransType) ? "MICX" : "SETP";
                                    noticeBackOutResult(isSuccessful, merchantNo, terminalNo,
                                            isSuccessful ? batchNo : "", transCardNo,
                                            isSuccessful ? posTrace : "", refundAmt, responseCode,
                                            isSuccessful ? "交易成功" : "交易失败");
                                }
                                if (NetPrinterUtil.isP960orN700Device()) {
                                    //补打一份给顾客
                                    goGeneralPrint(null, "B");
                                }
                            } else {
                                mActivity.displayErrorToast(result.getString("DESCRIPTION"));
                            }
                        }
                    });
                }
            };
            // The handler above receives the result of this startTrans call.
            itransService.startTrans(transType, appInfo, transData, handler);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.show_exception) + e.getLocalizedMessage());
        }
    }

    /**
     * 通知后台流水通知单结果，退货、撤销
     *
     * @param isSuccessful    交易是否成功
     * @param merchantNo      商户号
     * @param terminalNo      终端号
     * @param transRefNo      参考号
     * @param transCardNo     交易卡号
     * @param postracenum     pos流水号
     * @param amount          交易金额
     * @param responseCode
     * @param responseMessage
     */
    final void noticeBackOutResult(boolean isSuccessful, String merchantNo, String terminalNo, String transRefNo, String transCardNo, String postracenum, String amount, String responseCode, String responseMessage) {
        // Reports a void or refund to the backend using the parameters plus the shared fields
        // filled by the last reply. On success it shows the prompt for requestType and notifies
        // refreshListener.
        mActivity.displayLoading("");
        ICBCBackoutResultParam param = new ICBCBackoutResultParam();
        param.billType = billType;
        String userId = ParamUtil.getUserId(mActivity);
        // Uses the operator id captured in revokeCheck when there is one, otherwise the logged-in
        // user.
        param.cashierNo = TextUtils.isEmpty(cashierNo) ? userId : cashierNo;
        param.mergeOrderId = mergeOrderId;
        String storeCode = ParamUtil.getStoreCode(mActivity);
        param.storeCode = storeCode;
        param.userId = userId;
        param.systemSource = ParamUtil.getSystemSource(mActivity);
        ICBCBackoutResultParam.CancelEntity cancel = new ICBCBackoutResultParam.CancelEntity();
        // The acquirer name, bank dates and payCode depend on the device. The isICBCDevice branch
        // uses trans_Time; the others use union_date and union_time.
        if (NetPrinterUtil.isICBCDevice(mActivity)) {
            cancel.accquirer = "工商银行";//收单行名称
            cancel.bankTransDate = trans_Time.substring(0, 8);//工行返回
            cancel.bankTransTime = trans_Time.substring(8);
            cancel.payCode = "2133";
            cancel.transDate = trans_Time.substring(0, 8);
        } else if (NetPrinterUtil.isBCDevice(mActivity)) {
            cancel.accquirer = "中国银行";//收单行名称
            cancel.bankTransDate = union_date;
            cancel.bankTransTime = union_time;
            cancel.payCode = "2035";
            cancel.transDate = union_date;
        } else if (NetPrinterUtil.isUnionDevice(mActivity) || NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
            cancel.accquirer = "银联商务";//收单行名称
            // canUnionOfBOCPay devices report the acquirer name from the request-2001 reply
            // instead of the fixed name.
            if (NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
                cancel.accquirer = acqName;
            }
            cancel.bankTransDate = union_date;
            cancel.bankTransTime = union_time;
            cancel.payCode = "2056";
            cancel.transDate = union_date;//交易日期
        } else if (NetPrinterUtil.isCCBDevice(mActivity)) {
            cancel.accquirer = "建设银行";//收单行名称
            cancel.bankTransDate = union_date;
            cancel.bankTransTime = union_time;
            cancel.payCode = "2136";
            cancel.transDate = union_date;
        }
        cancel.cardName = cardName;
        cancel.billType = param.billType;
        cancel.batchNo = batchNo;
        cancel.authorNo = authorNo;
        cancel.isSuccessful = isSuccessful;
        cancel.merchantNo = merchantNo;
        cancel.orderNo = mergeOrderId;
        cancel.originalOrderNo = mergeOrderId;
        cancel.storeId = storeCode;
        cancel.syyh = userId;
        // Keeps the last eight characters, e.g. "0012345678" becomes "12345678", so terminalNo
        // must be at least eight characters long.
        cancel.terminalNo = terminalNo.substring(terminalNo.length() - 8);
        cancel.transRefNo = transRefNo;
        cancel.cashierNo = userId;
        cancel.transCardNo = transCardNo;
        cancel.posTrace = postracenum;
        // With no oldTraceNo, the original batch and date are this reply's own values and the
        // trace comes from bean. Otherwise the batch and date come from bean and the trace is
        // oldTraceNo.
        if(TextUtils.isEmpty(oldTraceNo)){
            cancel.oldBatchNo = batchNo;
            cancel.oldTransDate = cancel.bankTransDate;
            cancel.oldPosTrace = bean != null ? bean.posTrace:"";
        }else{
            cancel.oldBatchNo = bean == null ? "":bean.batchNo;
            cancel.oldTransDate = bean != null ? bean.bankTransDate:"";
            cancel.oldPosTrace = oldTraceNo;
        }
        cancel.transAmount = amount;
        cancel.responseCode = responseCode;
        cancel.responseMessage = responseMessage;
        // The entity is serialized to JSON, Base64-encoded and sent as a single string field.
        param.cancel = Base64Coder.encryptBase64String(JsonUtil.serialize(cancel));
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(mActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                mActivity.cancelLoading();
                mActivity.showToast(mActivity.getResources().getString(R.string.system_exception));
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                mActivity.cancelLoading();
                if (result == null) {
                    return;
                }
                if (result.isOK) {
                    // RevokeCheckManage.this is needed to reach the field from inside the
                    // anonymous callback.
                    PayUtils.getInstance().showCancelRecordSuccess(RevokeCheckManage.this.requestType, mActivity);//补录成功的提示
                    if (refreshListener != null) {
                        refreshListener.refreshAfterNoticeResult();
                    }
                } else if (result.error != null) {
                    mActivity.displayErrorToast(result.error.message);
                }
            }
        });

    }

    /**
     * noticePayResult 补录后通知后台消费结果
     */
    final void noticePayResult() {
        // Reports a recorded sale to the backend from the shared fields. A backend flag decides
        // which success dialog appears, then refreshListener is notified.
        mActivity.displayLoading("");
        ICBCPayResultParam param = new ICBCPayResultParam();
        param.mergeOrderId = mergeOrderId;
        param.cashierNo = ParamUtil.getUserId(mActivity);
        param.systemSource = ParamUtil.getSystemSource(mActivity);
        String userId = ParamUtil.getStoreCode(mActivity);
        param.storeCode = userId;

        ICBCConsumeParam consume = new ICBCConsumeParam();
        consume.billType = billType;
        consume.orderNo = mergeOrderId;
        consume.memCardNo = memInCardNo;
        consume.storeId = userId;
        consume.merchantNo = merchantNo;
        consume.merchantName =merchantName;
        consume.transCardNo = transCardNo;
        consume.batchNo = batchNo;

        // The cashier and user ids are added only when carrefourOutRent is on.
        if (carrefourOutRent) {
            consume.cashierNo = ParamUtil.getUserId(mActivity);
            param.userId = ParamUtil.getUserId(mActivity);
        }

        // The isICBCDevice branch takes its dates from trans_Time, cuts terminalNo to its last
        // eight characters, and sends posTrace alone.
        if (NetPrinterUtil.isICBCDevice(mActivity)) {
            consume.bankTransDate = trans_Time.substring(0, 8);//工行返回
            consume.bankTransTime = trans_Time.substring(8);
            consume.accquirer = "工商银行";//收单行名称
            consume.settleBankInfo = "工商银行";//清算银行信息
            consume.terminalNo = terminalNo.substring(terminalNo.length() - 8);//终端号
            consume.transDate = trans_Time.substring(0, 8);//交易日期
            consume.payCode = "2133";
            consume.posTrace = posTrace;
        } else if (NetPrinterUtil.isBCDevice(mActivity)) {
            consume.bankTransDate = union_date;
            consume.bankTransTime = union_time;
            consume.accquirer = "中国银行";//收单行名称
            consume.settleBankInfo = "中国银行";//清算银行信息
            consume.terminalNo = terminalNo;//终端号
            consume.transDate = union_date;//交易日期
            consume.payCode = "2035";
            // The other branches send the trace and reference joined by a comma, e.g. "000123" and
            // "123456789012" give "000123,123456789012".
            consume.posTrace = posTrace + "," + transRefNo;
        } else if (NetPrinterUtil.isUnionDevice(mActivity) || NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
            consume.bankTransDate = union_date;
            consume.bankTransTime = union_time;
            consume.accquirer = "银联商务";//收单行名称
            consume.settleBankInfo = "银联商务";//清算银行信息
            if (NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
                consume.accquirer = acqName;
                consume.settleBankInfo = acqName;
            }
            consume.terminalNo = terminalNo;//终端号
            consume.transDate = union_date;//交易日期
            consume.payCode = "2056";
            consume.posTrace = posTrace + "," + transRefNo;
        } else if (NetPrinterUtil.isCCBDevice(mActivity) || NetPrinterUtil.canUnionOfBOCPay(mActivity)) {//建行
            consume.bankTransDate = union_date;
            consume.bankTransTime = union_time;
            consume.accquirer = "建设银行";//收单行名称
            consume.settleBankInfo = "建设银行";//清算银行信息
            if (NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
                consume.accquirer = acqName;
                consume.settleBankInfo = acqName;
            }
            consume.terminalNo = terminalNo;//终端号
            consume.transDate = union_date;//交易日期
            consume.payCode = "2136";
            consume.posTrace = posTrace + "," + transRefNo;
        }

        consume.transAmount = inputAmount;//交易总金额
        consume.cardName = cardName;//发卡行名称
        consume.authorNo = authorNo;
        consume.transRefNo = transRefNo;
        consume.syyh = ParamUtil.getUserId(mActivity);


        consume.isSuccessful = isSuccessful;
        consume.responseCode = responseCode;
        consume.responseMessage = responseMessage;


        // The consume entity is serialized to JSON and Base64-encoded, like the cancel entity in
        // noticeBackOutResult.
        param.consume = Base64Coder.encryptBase64String(JsonUtil.serialize(consume));
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<NoticeMis>>(mActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                mActivity.cancelLoading();
                mActivity.showToast(mActivity.getResources().getString(R.string.system_exception));
            }

            @Override
            public void onSuccess(BaseResultT<NoticeMis> result, Call call, Response response) {
                mActivity.cancelLoading();
                if (result == null) {
                    return;
                }
                if (result.isOK) {
                    NoticeMis data = result.data;
                    // wddFlag "1" shows the record-number dialog with postracenum. A null data or
                    // any other flag shows the generic prompt for requestType.
                    String wddFlag = data == null ? "" : data.getWddFlag();
                    if ("1".equals(wddFlag)) {//代表补录单号成功，提示
                        String missNum = data.getPostracenum();
                        showMisRecordSuccess(missNum, mergeOrderId);
                    } else {
                        PayUtils.getInstance().showCancelRecordSuccess(requestType, mActivity);//补录成功的提示
                    }
                    if (refreshListener != null) {
                        refreshListener.refreshAfterNoticeResult();
                    }
                } else if (result.error != null) {
                    mActivity.displayErrorToast(result.error.message);

                }
            }
        });
    }

    /**
     * 按交易类型调起工行交易
     * REFUND：退货
     * POS_VOID：撤销
     * QUERY_TRANS_REC：流水查询
     */
    private void switchTransType() {
        // Runs the service transaction that transType names. It is called from onServiceConnected
        // after binding, or directly by bindDeviceService. "MULTI_PURCHASE" and unknown values do
        // nothing.
        switch (transType) {
            case "REFUND"
                    : //退货
                goICBCBackOut(true);
                break;
            case "POS_VOID"
                    : //撤销
                goICBCBackOut(false);
                break;
            case "QUERY_TRANS_REC"
                    : //流水查
                queryRecord();
                break;
            case "MULTI_PURCHASE"://消费
                break;
        }
    }

    /**
     * 调起网络打印扫描二维码代码
     */
    private void toScanPrinter() {
        // Closes any existing scan screen before opening a new one for TO_PRINTER_SCAN_OTHER. If
        // closing it fails, the exception is only printed and the screen still opens.
        PluginIntent pi1 = new PluginIntent(mActivity, "com.mivaro.newpos.activity.ScanActivity");
        pi1.putExtra("scan_printer_info", true);
        try {
            PayUtils.getInstance().popActivity(mActivity.getApplication(), (Class<? extends Activity>) Class.forName("com.mivaro.newpos.activity.ScanActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mActivity.openActivityForResult(pi1, TO_PRINTER_SCAN_OTHER);
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the binder, then runs the pending transType on the UI thread, so the
            // transaction queued before binding starts as soon as the connection arrives.
            itransService = ITransService.Stub.asInterface(service);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switchTransType();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Disconnection only shows a toast; itransService keeps its value.
            ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.server_interrp));
        }
    };

    /**
     * bindService 绑定工行交易服务，已绑定时直接执行交易
     */
    public void bindDeviceService() {
        // Binds with BIND_AUTO_CREATE when there is no service yet. A false return or an exception
        // shows the use-this-terminal error. With a service already bound, the pending transType
        // runs at once.
        if (itransService == null) {
            try {
                Intent intent = new PluginIntent();
                intent.setAction("com.icbc.smartpos.transservice.TransService");
                intent.setPackage("com.icbc.smartpos.bankpay");
                boolean b = mActivity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if(!b){
                    mActivity.displayErrorToast(mActivity.getResources().getString(R.string.use_icbc_pos));
                }
            } catch (Exception e) {
                mActivity.displayErrorToast(mActivity.getResources().getString(R.string.use_icbc_pos));
            }

        } else {
            switchTransType();
        }
    }

    /**
     * The reply goes to a TransResultHandler built with this instance and the type. Any exception,
     * including a call made before binding, becomes a toast.
     */
    private void trans(String type, Bundle appInfo, Bundle transData) {
        try {
            TransResultHandler callback = new TransResultHandler(this, type);
            itransService.startTrans(type, appInfo, transData, callback);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.show_exception) + e.getLocalizedMessage());
        }
    }

    /**
     * 网络打印
     */
    @Override
    public void netPrint() {
        // If a printer is bound but not yet confirmed in this instance, the user confirms it or
        // rescans. If it was already confirmed, printing resumes. If no printer is bound, the user
        // is sent to scan one.
        if (NetPrinterUtil.isNetPrinterBound(mActivity)) {// 已绑定网络打印机则确认，否则提示绑定
            if (!netPrintBinded) {
                // Any earlier dialog is closed first, so repeated calls do not stack dialogs.
                NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                mNetPrintConfirmDialog = new NetPrintConfirmDialog(mActivity, CacheData.getNetPrinterSN(mActivity)) {
                    @Override
                    public void onBackPressed() {
                        super.onBackPressed();
                    }
                };
                mNetPrintConfirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                        toScanPrinter();
                    }
                });
                // OK marks the printer as confirmed, which makes judgeDevice return false from now
                // on, and resumes the interrupted launch.
                mNetPrintConfirmDialog.setOnOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        netPrintBinded = true;
                        NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                        printSaleSlip();
                    }
                });
                mNetPrintConfirmDialog.show();
            } else {
                printSaleSlip();
            }
        } else {//先扫描打印码进行绑定
            // No printer is bound, so the only action offered is to bind one by scanning.
            NetPrinterUtil.closeNotBondDialog(notBondDialog);
            notBondDialog = new CommonDialog(mActivity, mActivity.getResources().getString(R.string.no_bind_print), mActivity.getResources().getString(R.string.bind_print_scan), mActivity.getResources().getString(R.string.go_bind)) {

                @Override
                public void onBackPressed() {
                    super.onBackPressed();
                }
            };
            notBondDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetPrinterUtil.closeNotBondDialog(notBondDialog);
                    toScanPrinter();
                }
            });
            notBondDialog.show();
        }
    }

    /**
     * 补录单号成功提示
     */
    public void showMisRecordSuccess(String missNum, String orderNo) {
        // A single dialog is created lazily and reused, with its texts replaced on each call.
        if (missSuccessDialog == null) {
            missSuccessDialog = new MissSuccessDialog(mActivity);
        }
        missSuccessDialog.setMissNumTitle(missNum);
        missSuccessDialog.setOrderTitle(orderNo);
        missSuccessDialog.show();
    }

    /**
     * 显示补录界面
     */
    public void showRecordDialog(boolean isFromResult) {
        // When carrefourOutRent is on and requestType is "03", nothing is shown. Otherwise the
        // dialog is created lazily, and its callback is this instance's onUnionRecord.
        if (carrefourOutRent && "03".equals(requestType)) {
            //外租模式下退货不显示补录
        } else {
            if (mQueryMissDialog == null) {
                mQueryMissDialog = new QueryMissDialog(mActivity);
                mQueryMissDialog.setOnUnionMakeupListener(this);
            }
            mQueryMissDialog.show();
        }
    }

    /**
     * The voucher number the cashier entered in the record dialog. Launchers send only its first
     * six characters.
     */
    private String printRefNo;

    /**
     * 执行交易明细相关流水查询
     *
     * @param printReferNo
     */
    @Override
    public void onUnionRecord(String printReferNo, boolean isCancelRecord) {
        // Starts a record lookup for the entered voucher number, routing by device like
        // httpSuccessResult. The isICBCDevice branch first sets transType to "QUERY_TRANS_REC", so
        // the service path runs queryRecord.
        if (mQueryMissDialog != null) {
            mQueryMissDialog.dismiss();
        }
        TracerUtil.trace(TAG, "点击补录");
        requestType = "04";
        printRefNo = printReferNo;
        if (NetPrinterUtil.isICBCDevice(mActivity)) {
            transType = "QUERY_TRANS_REC";
            if (judgeDevice()) {//绑定服务前判断是否需要绑定网络打印机
                isP960orN700 = 1;
                netPrint();
            } else {
                bindDeviceService();
            }
        } else if (NetPrinterUtil.isBCDevice(mActivity)) {
            if (judgeDevice()) {//判断是否需要绑定网络打印机
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                goBCPay();
            }

        } else if (NetPrinterUtil.isUnionDevice(mActivity)) {
            if (judgeDevice()) {//判断是否需要绑定
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                goUnionDeskPay();
            }
        } else if (NetPrinterUtil.isCCBDevice(mActivity)) {//建行
            if (judgeDevice()) {//判断是否需要绑定
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                goCCBPay();
            }

        } else if (NetPrinterUtil.canUnionOfBOCPay(mActivity)) {
            //交行走银联接口支付
            if (judgeDevice()) {//判断是否需要绑定
                isP960orN700 = 1;
                netPrint();//网络打印
            } else {
                goUnionOfBOCPay();
            }
        }
    }

    private void printSaleSlip() {
        // Resumes the launch interrupted by netPrint for the current device. It does nothing
        // unless a launch path set the flag.
        if (isP960orN700 == 1) {
            if (NetPrinterUtil.isBCDevice(mActivity)) {//中行
                goBCPay();
            } else if (NetPrinterUtil.isUnionDevice(mActivity)) {//银联
                goUnionDeskPay();
            } else if (NetPrinterUtil.isCCBDevice(mActivity)) {//建行
                goCCBPay();
            } else if (NetPrinterUtil.isICBCDevice(mActivity)) {//工行
                bindDeviceService();
            } else if (NetPrinterUtil.canUnionOfBOCPay(mActivity)) {//交行
                goUnionOfBOCPay();
            }
        }
    }

    /**
     * The listener is called after either notice succeeds, so the screen can reload its records.
     */
    public void setNoticeResultRefreshListener(NoticeResultRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Implemented by the screen that owns this instance. It is invoked only from the success
     * callbacks of the two notice requests.
     */
    public interface NoticeResultRefreshListener {
        public void refreshAfterNoticeResult();
    }

    /**
     * 设置退货流水数据
     *
     * @param mergeNumber 退货合并订单号
     * @param bean        流水数据
     */
    public void setCheckRefundResult(String mergeNumber, ICBCQueryWaterResultBean bean) {
        //查询接口返回的数据
        this.bean = bean;
        // Only stores the refund data; a later call launches the transaction. checkRefundMergeNo
        // is read only by the refund branch of goUnionOfBOCPay, and a null bean leaves the amount
        // at "0.00".
        this.checkRefundMergeNo = mergeNumber;
        inputAmount = bean == null ? "0.00" : bean.transAmount;
        oldTraceNo = bean == null ? "" : bean.posTrace;
        requestType = "03";//请求类型
    }

    public void onDestroy() {//activity销毁时调用
        //工行解绑
        if (itransService != null && mActivity != null) {
            // Unbinds only when a binder was obtained; exceptions during unbinding are ignored.
            try {
                mActivity.unbindService(connection);
                itransService = null;
            } catch (Exception e) {
            }
        }
        if (missSuccessDialog != null) {
            missSuccessDialog.dismiss();
            missSuccessDialog = null;
        }
        if (notBondDialog != null) {
            notBondDialog.dismiss();
            notBondDialog = null;
        }
        if (mNetPrintConfirmDialog != null) {
            mNetPrintConfirmDialog.dismiss();
            mNetPrintConfirmDialog = null;
        }
        if (missSuccessDialog != null) {
            missSuccessDialog.dismiss();
            missSuccessDialog = null;
        }
        if(mQueryMissDialog != null){
            mQueryMissDialog.dismiss();
            mQueryMissDialog = null;
        }
        if(bean != null){
            bean = null;
        }
        checkRefundMergeNo = "";
    }

    /**
     * Shows the reply code and error text unless the reply is a verified OrderInfo, which is sent
     * on to OrderPayController instead of a toast.
     */
    public void showResult(NLResult result, boolean isSign) {
        StringBuilder sb = new StringBuilder();
        sb.append(mActivity.getString(R.string.return_code) + result.getResultCode() + " \n");
        String errorResult = "";
        // Only code 6000 with data goes on to the unsigned or signed handling.
        if (result.getResultCode() == 6000 && result.getData() != null) {
            ResultData data = result.getData();
            if (!isSign) {
                // Without signature checking, only the string form of an NLSwiperResult is shown.
                if (result.getData() instanceof NLSwiperResult) {
                    errorResult = ((NLSwiperResult) result.getData()).toString();
                }
            } else {
                // Verification with UnionKey.UNION_KEY runs only when signData is present;
                // otherwise it counts as a failed check.
                boolean ret = result.getSignData() != null && SignUtils.verifySignData(UnionKey.UNION_KEY, data, result.getSignData());
                if (ret) {
                    errorResult = sb.append(mActivity.getString(R.string.order_info) + data.toString() + "\n").toString();
                    if (result.getData() instanceof OrderInfo) {//二维码付款信息
                        OrderInfo mInfo = (OrderInfo) result.getData();
                        //保存银联商户号
                        CacheData.setUnionMerchantNo(mActivity, mInfo.mrchNo);
                        mActivity.displayLoading("");
                        SendUnionNoticeParam param = new SendUnionNoticeParam();
                        param.extOrderNo = mInfo.extOrderNo;
                        param.orderNo = mInfo.orderNo;
                        param.zdnum = mInfo.trmnlNo;//终端号

                        if (!TextUtils.isEmpty(mInfo.sysExt)) {
                            // sysExt is parsed with Gson. The consume, cancel and refund blocks
                            // each overwrite batchnum and postracenum in that order, so refund
                            // wins when several are present.
                            SysExt sysExt = new Gson().fromJson(mInfo.sysExt, SysExt.class);
                            param.transcard = sysExt.cardNo;
                            SysExt.Consume consume = sysExt.consume;
                            SysExt.Cancel cancel = sysExt.cancel;
                            SysExt.Refund refund = sysExt.refund;
                            if (consume != null) {
                                param.batchnum = consume.batchNo;
                                param.postracenum = consume.flowNo;
                            }
                            if (cancel != null) {
                                param.batchnum = cancel.batchNo;
                                param.postracenum = cancel.flowNo;
                            }
                            if (refund != null) {
                                param.batchnum = refund.batchNo;
                                param.postracenum = refund.flowNo;
                            }
                        }
                        // Every request type except a sale also sends mergeOrderId as the old
                        // order number.
                        if (!"01".equals(requestType)) {//非消费
                            param.oldPosOrderNo = mergeOrderId;
                        }
                        // The notice result is posted to mHandler, and the method returns without
                        // a toast.
                        OrderPayController.getInstance().sendUnionNotice(mHandler, requestType, param.batchnum, param.extOrderNo,
                                param.oldPosOrderNo, param.orderNo, param.postracenum, param.transcard, param.zdnum);
                        return;
                    }
                } else {
                    errorResult = mActivity.getString(R.string.check_qian_fail);
                }
            }
        } else {
            errorResult = sb.append(mActivity.getString(R.string.error_info) + result.getResultMsg() + "\n").toString();
        }
        mActivity.displayErrorToast(errorResult);
    }

    /**交行交易**/
    /**
     * goUnionOfBOCPay 交行----切换银联接口支付
     */
    public void goUnionOfBOCPay() {
        // Builds a URI on the scheme prefix with one path per requestType, matching the uriPath
        // values the request-2001 reply handler checks. Any other requestType, such as "05", sends
        // the bare prefix. Exceptions, including a bad amount, become a toast.
        try {
            StringBuffer sb = new StringBuffer();
            //银联直连scheme
            sb.append("payment://com.newland.pospp");
            if("01".equals(requestType)){//消费
                sb.append("/payment?");
                sb.append("operatorNo=");
                sb.append(ParamUtil.getUserId(mActivity));//操作员工号
                sb.append("&");
                // billType is set at launch because the reply handler reuses it for void and
                // refund notices.
                billType = "HBSY";
                sb.append("channelId=acquire&");//付款通道pos收单，参数值acquire
                String orderNo = mergeOrderId + ParamUtil.getStoreCode(mActivity);//订单号
                sb.append("combinationNo=");
                sb.append(orderNo);//交易请求唯一标识
                sb.append("&");
                // Converts the amount to cents, e.g. "12.34" gives 1234. An empty value or one
                // that rounds to zero sends inputAmount as written.
                int amountF = 0;
                if(!TextUtils.isEmpty(inputAmount)){
                    double amountD = Double.parseDouble(inputAmount);
                    amountF = (int) Math.round(amountD * 100);
                }
                sb.append("amount=");
                sb.append(amountF > 0 ? amountF : inputAmount);//交易金额，单位分
                sb.append("&");
                sb.append("isOpenAdminVerify=");
                sb.append("false");//是否启动管理员校验
                sb.append("&");
                sb.append("subject=");
                sb.append("POS交行银联直连刷卡支付");//交易标题
            }else if("02".equals(requestType)){ //撤销
                sb.append("/paymentVoid?");
                sb.append("operatorNo=");
                sb.append(ParamUtil.getUserId(mActivity));//操作员工号
                sb.append("&");
                billType = "MICX";
                /**需要控制6位**/
                String oriVoucherNo = oldTraceNo;
                // The original voucher number is cut to its first six characters, e.g.
                // "1234567890" becomes "123456".
                if (!TextUtils.isEmpty(oldTraceNo) && oldTraceNo.length() > 6) {
                    oriVoucherNo = oldTraceNo.substring(0, 6);
                }
                sb.append("oriVoucherNo=");
                sb.append(oriVoucherNo);//原交易凭证号
                sb.append("&");
                sb.append("isOpenAdminVerify=");
                sb.append("false");//是否启动管理员校验
                sb.append("&");
                sb.append("remark=");
                sb.append("POS交行银联直连撤销");//备注
            }else if("04".equals(requestType)){//交易明细
                // A query leaves billType empty; the reply handler sets it from the echoed path.
                billType = "";
                sb.append("/queryOrder?");
                /**需要控制6位**/
                String oriVoucherNo = printRefNo;
                if (!TextUtils.isEmpty(printRefNo) && printRefNo.length() > 6) {
                    oriVoucherNo = printRefNo.substring(0, 6);
                }
                sb.append("oriVoucherNo=");
                sb.append(oriVoucherNo);//原交易凭证号
            }else if("03".equals(requestType)){//退货
                sb.append("/refund?");
                sb.append("operatorNo=");
                sb.append(ParamUtil.getUserId(mActivity));//操作员工号
                sb.append("&");
                billType = "SETP";//退货
                sb.append("channelId=acquire&");//付款通道pos收单，参数值acquire
                // A refund uses the order number staged by setCheckRefundResult instead of
                // mergeOrderId.
                String orderNo = checkRefundMergeNo + ParamUtil.getStoreCode(mActivity);//订单号
                sb.append("combinationNo=");
                sb.append(orderNo);//交易请求唯一标识
                sb.append("&");
                sb.append("isOpenAdminVerify=");
                sb.append("false");//是否启动管理员校验
                sb.append("&");
                // Converted to cents the same way as the sale amount, e.g. "8.5" gives 850.
                int amountL = 0;
                if(!TextUtils.isEmpty(inputAmount)){
                    double amountD = Double.parseDouble(inputAmount);
                    amountL = (int) Math.round(amountD * 100);
                }
                sb.append("amount=");
                sb.append(amountL > 0 ? amountL : inputAmount);//交易金额，单位分
                sb.append("&");
                String oriVoucherNo = oldTraceNo;
                if (!TextUtils.isEmpty(oldTraceNo) && oldTraceNo.length() > 6) {
                    oriVoucherNo = oldTraceNo.substring(0, 6);
                }
                sb.append("oriVoucherNo=");
                sb.append(oriVoucherNo);//原交易凭证号
                sb.append("&");
                sb.append("subject=");
                sb.append("POS交行银联直连退款支付");//交易标题
            }

            // setPackage limits the view intent to the one handler package. The reply returns
            // under request code 2001.
            Uri uri = Uri.parse(sb.toString());
            Intent bocIntent = new Intent(Intent.ACTION_VIEW, uri);
            bocIntent.setPackage("com.newland.pospp");
            mActivity.startActivityForResult(bocIntent, 2001);
            TracerUtil.trace(TAG, "交行银联直连入参=" + sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.show_exception) + e.getLocalizedMessage());
        }
    }
}
