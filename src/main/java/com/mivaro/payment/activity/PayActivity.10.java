package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.newland.jsums.paylib.model.NLResult;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.dorsaza.AppHelper;
import java.util.Calendar;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener,
        PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener,
        PayUtils.OperateSaveEnergyListener {

    String billType;
    String merchantNo;
    String terminalNo;
    String posTrace; // 流水号
    String transRefNo; // 参考号
    String batchNo; // 批次号
    String authorNo; // 授权号
    String cardName;
    String union_date;
    String union_time; // 日期时间
    String transCardNo;
    String merchantName;
    String responseCode;
    String responseMessage;
    boolean isSuccessful;
    private String posMergeId;
    private String PAYING_;
    private String requestType;// 类型
    private String toReceiveAmt;// 支付金额
    private String inputAmount;// 支付金额
    private boolean btSwitch;
    private OrderDetailResult.OrderDetail orderDetail;
    private VerifyCodeDialog verifyCodeDialog;// 核销对话框
    private String uriPath;
    private String acqName;
    private TextView to_receive_amoutTitle;
    private TextView canGetRedPacket;
    private TextView redPacketStatus;
    private RelativeLayout rlCanGetRedPacket;
    private boolean showYiGoScanPay;
    private QRPrinterInfo qrPrinterInfo;

    private boolean flag_from_car2;
    private final int FROM__PAY_SCAN_VERIFY;// 扫码核销

    private int CODE_CCB;
    private int CHECKOUT_CODE;
    private String discountStatus;
    private String discountAmount;
    @SuppressLint("HandlerLeak")
    private Handler mHandler;
    private StartPrinterUtil.ConnectBTListener connectBTListener;

    /**
     * 获取返回结果及返回码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes are logged before any branching, so every result is traced, including ignored
        // ones.
        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "onActivityResult：requestCode=" + requestCode + "resultCode=" + resultCode);
        // newland业务返回码100
        if (resultCode == 100) {
            // Request codes 2, 3, 6 and 7 pass true to showResult and 5 passes false; any other
            // code with result 100 is ignored.
            if (requestCode == 2 || requestCode == 3 || requestCode == 6 || requestCode == 7) {
                if (data != null) {
                    NLResult result = data.getParcelableExtra("result");
                    result.toString();
                    this.showResult(result, true);
                }
            } else if (requestCode == 5) {
                if (data != null) {
                    NLResult result = data.getParcelableExtra("result");
                    result.toString();
                    this.showResult(result, false);
                }
            }
        } else {
            // Every branch below runs only when resultCode is not 100, so a result of 100 for any
            // of these request codes is handled by the first block or ignored.
            if (1000 == requestCode) {// 银联交易
                if (resultCode == RESULT_OK) {
                    if (data != null) {

                        // The raw result string is logged before filtering so failed parses can
                        // still be traced.
                        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "银联回参：" + data
                                .getStringExtra("result"));

                        // 得到有用信息的map
                        Map<String, String> map = AppHelper.filterTransResult(data);
                        // 状态码 0表示交易成功
                        if (map.get("resultCode").equals("0")) {
                            // A malformed transData releases the order the same way as a failed
                            // response, but shows no toast.
                            try {
                                // 得到“交易数据”json串
                                JSONObject object = new JSONObject(
                                        map.get("transData"));
                                // 00：表示交易成功
                                if (object.getString("resCode").equals("00")) {
                                    posTrace = object.getString("traceNo");
                                    union_date = object.getString("date");
                                    // union_date is the first four characters of "date" followed
                                    // by settleDate, so "date" must have at least four characters;
                                    // the year is kept and the rest comes from the settlement
                                    // field.
                                    union_date = union_date.substring(0, 4)
                                            + object.getString("settleDate");
                                    union_time = object.getString("time");
                                    // Colons are removed so the time is digits only, e.g.
                                    // "12:30:45" becomes "123045".
                                    union_time = union_time.replaceAll(":", "");
                                    cardName = object
                                            .getString("cardIssuerCode");
                                    authorNo = object.getString("authNo");
                                    batchNo = object.getString("batchNo");
                                    transRefNo = object.getString("refNo");
                                    terminalNo = object.getString("terminalNo");
                                    merchantNo = object
                                            .getString("merchantNo");
                                    merchantName = object
                                            .getString("merchantName");
                                    transCardNo = object.getString("cardNo");
                                    // isSuccessful is only ever set to true in this method and is
                                    // never reset to false here.
                                    isSuccessful = true;
                                    responseCode = object.getString("resCode");
                                    responseMessage = object.getString("resDesc");
                                    inputAmount = object.getString("amt");
                                    // Request type "05" does nothing in this chain but still
                                    // reaches the printing step after it.
                                    if (requestType.equals("01")) {// 消费
                                        noticeICBCPayResult();
                                    } else if (requestType.equals("02")) {// 消费撤销
                                        noticeICBCbackoutResult(isSuccessful, merchantNo,
                                                terminalNo, transRefNo,
                                                transCardNo, posTrace, inputAmount,
                                                responseCode, responseMessage);
                                    } else if (requestType.equals("05")) {// 手工补录
                                    } else if (requestType.equals("04")) {// 交易补录
                                        if (object.getString("transChnName")
                                                .equals("消费")) {
                                            // A consumption whose memInfo contains 撤销 is already
                                            // revoked and cannot be recorded; the return also
                                            // skips printing.
                                            if (object
                                                    .has("memInfo")
                                                    && object.getString("memInfo") != null
                                                    && object.getString("memInfo")
                                                    .contains("撤销")) {
                                                displayErrorToast(getString(R.string.cannot_backout_tip));
                                                return;
                                            }

                                            // A record is accepted only when extOrderNo is absent,
                                            // empty, or equal to posMergeId plus the store code;
                                            // any other order number shows the record-fail dialog
                                            // and stops before notifying or printing.
                                            if (object.has("extOrderNo")
                                                    && !TextUtils.isEmpty(object
                                                    .getString("extOrderNo"))
                                                    && !object
                                                    .getString("extOrderNo")
                                                    .equals(posMergeId
                                                            + ParamUtil
                                                            .getStoreCode(this))) {
                                                PayUtils.getInstance()
                                                        .showRecordFailDialog(
                                                                PayActivity.this);

                                                return;
                                            }
                                            // billType is set to "HBSY" only on recorded
                                            // consumptions, and always before noticeICBCPayResult
                                            // runs.
                                            billType = "HBSY";
                                            noticeICBCPayResult();
                                        } else if (object.getString("transChnName")
                                                .equals("撤销")) {

                                            if (object.has("extOrderNo")
                                                    && !TextUtils.isEmpty(object.getString("extOrderNo"))
                                                    && !object.getString("extOrderNo")
                                                    .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                                PayUtils.getInstance()
                                                        .showRecordFailDialog(
                                                                PayActivity.this);

                                                return;
                                            }
                                            noticeICBCbackoutResult(
                                                    isSuccessful,
                                                    merchantNo, terminalNo,
                                                    transRefNo, transCardNo,
                                                    posTrace,
                                                    inputAmount,
                                                    responseCode,
                                                    responseMessage);
                                        }
                                    }

                                    // This branch prints only on the devices this check accepts,
                                    // while the request code CODE_CCB and 2000 branches print on
                                    // every device.
                                    if (NetPrinterUtil.isP960orN700Device()) {
                                        goGeneralPrint(object, "B");
                                    }
                                } else {
                                    displayErrorToast(object
                                            .getString("resDesc"));
                                    // The order is released through quitPay only while its status
                                    // name equals PAYING_; a missing orderDetail compares as an
                                    // empty status name.
                                    if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                        OrderPayController.getInstance()
                                                .quitPay(mHandler,
                                                        orderDetail == null ? ""
                                                                : orderDetail.orderId);
                                    }
                                }
                            } catch (JSONException e) {
                                if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                    OrderPayController.getInstance().quitPay(
                                            mHandler,
                                            orderDetail == null ? "" : orderDetail.orderId);
                                }
                            }
                        } else {
                            // A non-zero resultCode shows resultMsg and releases the order while
                            // it is still paying.
                            displayErrorToast(map.get("resultMsg"));
                            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                OrderPayController.getInstance().quitPay(
                                        mHandler,
                                        orderDetail == null ? "" : orderDetail.orderId);
                            }
                        }
                    }
                } else {
                    // Any result other than RESULT_OK, including a cancel, opens the record dialog
                    // so the transaction can be recorded by hand.
                    showRecordDialog();
                }
            } else if (requestCode == CODE_CCB) {
                // 建行
                if (resultCode == RESULT_OK) {// resultCode为-1
                    // 正常返回
                    if (data.getStringExtra("resultCode").equals("0")) {
                        // The raw transData is logged before parsing.
                        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "建行回参：" + data.getStringExtra("transData"));
                        try {
                            JSONObject result = new JSONObject(
                                    data.getStringExtra("transData"));
                            // 正常
                            if (result.getString("resCode").equals("00")) {
                                posTrace = result.getString("traceNo");
                                // The year comes from the device clock, not the response, and is
                                // prefixed to transDate as a string, because this response carries
                                // no year of its own.
                                union_date = Calendar.getInstance().get(
                                        Calendar.YEAR)
                                        + result.getString("transDate");
                                union_time = result.getString("transTime");
                                cardName = result.getString("cardIssuer");
                                authorNo = result.getString("checkNo");
                                batchNo = result.getString("batchNo");
                                transRefNo = result.getString("refNo");
                                terminalNo = result.getString("terminalID");
                                merchantNo = result.getString("merchantID");
                                merchantName = result.getString("merchantName");
                                transCardNo = result.getString("cardNo");
                                isSuccessful = true;
                                responseCode = result.getString("resCode");
                                responseMessage = "成功";
                                // orgAmt is an integer count in hundredths and is turned into a
                                // decimal string, e.g. "1234" gives "12.34" and "100" gives "1.0";
                                // a non-integer value throws NumberFormatException, which the
                                // JSONException handler does not catch.
                                inputAmount = String.valueOf(Integer.parseInt(result
                                        .getString("orgAmt")) / 100F);
                                if (requestType.equals("01")) {// 消费
                                    noticeICBCPayResult();
                                } else if (requestType.equals("02")) {// 消费撤销
                                    noticeICBCbackoutResult(isSuccessful, merchantNo,
                                            terminalNo, transRefNo,
                                            transCardNo, posTrace, inputAmount,
                                            responseCode, responseMessage);
                                } else if (requestType.equals("05")) {// 手工补录
                                } else if (requestType.equals("04")) {// 交易补录
                                    if (result.getString("transName").equals(
                                            "消费")) {
                                        // A consumption with status 已撤销 cannot be recorded; the
                                        // return also skips printing.
                                        if (result.has("status")
                                                && result.getString("status") != null
                                                && result.getString("status")
                                                .equals("已撤销")) {
                                            displayErrorToast(getString(R.string.cannot_backout_tip));
                                            return;
                                        }

                                        // Same order-number rule as in the request code 1000
                                        // branch, using lsOrderNo: absent or empty passes, any
                                        // other mismatch is rejected.
                                        if (result.has("lsOrderNo") && !TextUtils.isEmpty(result.getString("lsOrderNo"))
                                                && !result.getString("lsOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        billType = "HBSY";
                                        noticeICBCPayResult();
                                    } else if (result.getString("transName")
                                            .equals("撤销")) {

                                        if (result.has("lsOrderNo") && !TextUtils.isEmpty(result.getString("lsOrderNo"))
                                                && !result.getString("lsOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        noticeICBCbackoutResult(isSuccessful,
                                                merchantNo, terminalNo,
                                                transRefNo, transCardNo,
                                                posTrace, inputAmount,
                                                responseCode, responseMessage);
                                    }
                                }

                                goGeneralPrint(result, "B");
                            }
                        } catch (JSONException e) {
                            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                OrderPayController.getInstance().quitPay(mHandler,
                                        orderDetail == null ? "" : orderDetail.orderId);
                            }
                        }
                    } else {
                        // resultMsg is shown only when non-empty, but the record dialog opens
                        // either way.
                        if (!TextUtils.isEmpty(data.getStringExtra("resultMsg"))) {
                            displayErrorToast(data.getStringExtra("resultMsg"));
                        }
                        showRecordDialog();
                    }
                } else {
                    showRecordDialog();
                }
            } else if (requestCode == 2000) {// 中行交易
                if (resultCode == RESULT_OK) {
                    if (data.getExtras() != null) {
                        String outString = data.getExtras().getString("out");
                        // The raw "out" string is logged before parsing.
                        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "中行回参：" + outString);
                        try {
                            JSONObject result = null;
                            result = new JSONObject(outString);
                            // For request type 04 a respCode of "NO" stops here with the
                            // cannot-backout tip, so only the other request types can take "NO" as
                            // a success in the check below.
                            if (requestType.equals("04")
                                    && result.has("respCode")
                                    && result.getString("respCode").equals("NO")) {// 交易查询
                                displayErrorToast(getString(R.string.cannot_backout_tip));
                                return;
                            }
                            // 正常
                            if (result.getString("respCode").equals("00")
                                    || result.getString("respCode").equals("NO")) {
                                posTrace = result.getString("traceNo");
                                // tranDate carries the date in its first eight characters and the
                                // time in the rest, so it must be at least eight characters long;
                                // the time part is whatever follows.
                                union_date = result.getString("tranDate")
                                        .substring(0, 8);
                                union_time = result.getString("tranDate")
                                        .substring(8);
                                cardName = result.getString("bankName");
                                authorNo = result.getString("authNo");
                                batchNo = result.getString("batchNo");
                                transRefNo = result.getString("refNo");
                                terminalNo = result.getString("Tid");
                                merchantNo = result.getString("Mid");
                                merchantName = result.getString("merName");
                                transCardNo = result.getString("cardNo");
                                isSuccessful = true;
                                responseCode = result.getString("respCode");
                                responseMessage = "成功";
                                // Same hundredths-to-decimal conversion as the other branch, e.g.
                                // tranAmount "500" gives "5.0"; tranAmount must parse as an int.
                                inputAmount = String
                                        .valueOf(Integer.parseInt(result
                                                .getString("tranAmount")) / 100F);
                                if (requestType.equals("01")) {// 消费
                                    noticeICBCPayResult();
                                } else if (requestType.equals("02")) {// 消费撤销
                                    noticeICBCbackoutResult(isSuccessful, merchantNo,
                                            terminalNo, transRefNo,
                                            transCardNo, posTrace, inputAmount,
                                            responseCode, responseMessage);
                                } else if (requestType.equals("05")) {// 手工补录
                                } else if (requestType.equals("04")) {// 交易补录
                                    if (result.getString("tranType").equals("C")) {
                                        if (result.has("respCode")
                                                && result.getString("respCode") != null
                                                && !result.getString("respCode").equals("00")) {
                                            displayErrorToast(getString(R.string.cannot_backout_tip));
                                            return;
                                        }

                                        // Same order-number rule, using merOrderNo: absent or
                                        // empty passes, any other mismatch is rejected.
                                        if (result.has("merOrderNo") && !TextUtils.isEmpty(result.getString("merOrderNo"))
                                                && !result.getString("merOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        billType = "HBSY";
                                        noticeICBCPayResult();
                                    } else if (result.getString("tranType")
                                            .equals("D")) {

                                        if (result.has("merOrderNo") && !TextUtils.isEmpty(result.getString("merOrderNo"))
                                                && !result.getString("merOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        noticeICBCbackoutResult(isSuccessful,
                                                merchantNo, terminalNo,
                                                transRefNo, transCardNo,
                                                posTrace, inputAmount,
                                                responseCode, responseMessage);
                                    }
                                }

                                goGeneralPrint(result, "B");
                            }
                        } catch (JSONException e) {
                            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                OrderPayController.getInstance().quitPay(mHandler,
                                        orderDetail == null ? "" : orderDetail.orderId);
                            }
                        }
                    }

                } else if (resultCode == 1) {
                    // Result code 1 shows the "out" text and releases the order while it is still
                    // paying, without opening the record dialog.
                    if (data != null) {
                        displayErrorToast(data.getExtras().getString("out"));
                    }
                    if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                        OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
                    }
                } else {
                    showRecordDialog();
                }
            } else if (requestCode == CHECKOUT_CODE) {
                if (resultCode == RESULT_OK) {
                    String code = "";
                    // The device checks run in this order and the first match wins; a device
                    // matching none passes an empty code to httpSuccessResult.
                    if (NetPrinterUtil.isICBCDevice(PayActivity.this)) {
                        code = "2133";   //工行
                    } else if (NetPrinterUtil.isBCDevice(PayActivity.this)) {
                        code = "2035";   //中行
                    } else if (NetPrinterUtil.isUnionDevice(PayActivity.this)) {
                        code = "2056";   //银联
                    } else if (NetPrinterUtil.isCCBDevice(PayActivity.this)) {
                        code = "2136";   //建行
                    }
                    httpSuccessResult(code);
                }
            } else if (requestCode == 2001) {
                /**
                 * 交行直连交易回参
                 */
                if (null != data) {
                    // The buffer only collects the returned extras for the trace log and takes no
                    // part in the result handling.
                    StringBuffer resultStringBuffer = new StringBuffer();
                    String responseCodeCallback = data.getStringExtra("responseCode");
                    resultStringBuffer.append("responseCode: ").append(responseCodeCallback).append(" ; ");
                    if ("00".equals(responseCodeCallback)) {
                        // For request type "05" a success is only traced; no fields are filled and
                        // nothing is notified or printed.
                        if ("05".equals(requestType)) {
                            TracerUtil.trace("PayActivity", "交行银联直连回参=" + resultStringBuffer.toString());
                            return;
                        }
                        String orderStatus = data.getStringExtra("orderStatus");
                        resultStringBuffer.append("orderStatus: ").append(orderStatus).append(" ; ");
                        String posCode = data.getStringExtra("channelId");
                        resultStringBuffer.append("channelId: ").append(posCode).append(" ; ");
                        String trxTime = data.getStringExtra("transTime");
                        resultStringBuffer.append("transTime: ").append(trxTime).append(" ; ");
                        // Both are reset first, so a short or missing transTime never leaves
                        // values from an earlier transaction in place.
                        union_date = "";
                        union_time = "";
                        // A transTime of eight or more characters is split into an eight-character
                        // date and the remaining time; anything shorter leaves both as the empty
                        // strings set just above.
                        if (!TextUtils.isEmpty(trxTime) && trxTime.length() > 7) {
                            union_date = trxTime.substring(0, 8);
                            union_time = trxTime.substring(8);
                        }
                        cardName = data.getStringExtra("iisName");
                        resultStringBuffer.append("iisName: ").append(cardName).append(" ; ");
                        transCardNo = data.getStringExtra("cardNo");
                        resultStringBuffer.append("cardNo: ").append(transCardNo).append(" ; ");
                        posTrace = data.getStringExtra("voucherNo");
                        resultStringBuffer.append("voucherNo: ").append(posTrace).append(" ; ");
                        authorNo = data.getStringExtra("authCode");
                        resultStringBuffer.append("authCode: ").append(authorNo).append(" ; ");
                        batchNo = data.getStringExtra("batchNo");
                        resultStringBuffer.append("batchNo: ").append(batchNo).append(" ; ");
                        transRefNo = data.getStringExtra("referenceNo");
                        resultStringBuffer.append("referenceNo: ").append(transRefNo).append(" ; ");
                        terminalNo = data.getStringExtra("terminalId");
                        resultStringBuffer.append("terminalId: ").append(terminalNo).append(" ; ");
                        merchantNo = data.getStringExtra("merchantId");
                        resultStringBuffer.append("merchantId: ").append(merchantNo).append(" ; ");
                        merchantName = data.getStringExtra("merchantName");
                        resultStringBuffer.append("merchantName: ").append(merchantName).append(" ; ");
                        acqName = data.getStringExtra("acqName");
                        resultStringBuffer.append("acqName: ").append(acqName).append(" ; ");
                        String outTradeNo = data.getStringExtra("outOrderNo");
                        resultStringBuffer.append("outOrderNo: ").append(outTradeNo).append(" ; ");
                        String orderId = data.getStringExtra("combinationNo");
                        resultStringBuffer.append("combinationNo: ").append(orderId).append(" ; ");
                        uriPath = data.getStringExtra("uriPath");
                        resultStringBuffer.append("uriPath: ").append(uriPath).append(" ; ");
                        long orderAmount = data.getLongExtra("amount", 0);
                        resultStringBuffer.append("amount: ").append(orderAmount + "").append(" ; ");
                        long transAmount = data.getLongExtra("transAmount", 0);
                        resultStringBuffer.append("transAmount: ").append(transAmount + "");
                        // transAmount is in hundredths, e.g. 1234 gives "12.34"; a missing extra
                        // defaults to 0 and gives "0.0".
                        inputAmount = String.valueOf(transAmount / 100F);
                        isSuccessful = true;
                        responseMessage = "成功";
                        responseCode = responseCodeCallback;
                        TracerUtil.trace("PayActivity", "交行银联直连回参=" + resultStringBuffer.toString());
                        if ("01".equals(requestType)) {
                            noticeICBCPayResult();
                        } else if ("02".equals(requestType)) {
                            noticeICBCbackoutResult(isSuccessful, merchantNo,
                                    terminalNo, transRefNo,
                                    transCardNo, posTrace, inputAmount,
                                    responseCode, responseMessage);
                        } else if ("04".equals(requestType)) {
                            // Refund results are never recorded; only the toast is shown and
                            // nothing is printed.
                            if ("refund".equals(uriPath)) {
                                showToast(getString(R.string.payment_refund_not_record));
                                return;
                            } else if ("payment".equals(uriPath)) {
                                // A revoked payment cannot be recorded; the return skips the
                                // notify call and printing.
                                if ("2".equals(orderStatus)) { // 2：已撤销
                                    displayErrorToast(getString(R.string.cannot_backout_tip));
                                    return;
                                }

                                String localOrder = posMergeId + ParamUtil.getStoreCode(PayActivity.this);
                                // Unlike the JSON branches, a missing or empty combinationNo
                                // counts as a mismatch here, so the record is rejected unless it
                                // equals posMergeId plus the store code.
                                if (null != localOrder && !localOrder.equals(orderId)) {
                                    PayUtils.getInstance().showRecordFailDialog(PayActivity.this);
                                    return;
                                }
                                billType = "HBSY";
                                noticeICBCPayResult();
                            } else if ("paymentVoid".equals(uriPath)) {
                                String localOrder = posMergeId + ParamUtil.getStoreCode(PayActivity.this);
                                if (null != localOrder && !localOrder.equals(orderId)) {
                                    PayUtils.getInstance().showRecordFailDialog(PayActivity.this);
                                    return;
                                }
                                noticeICBCbackoutResult(isSuccessful, merchantNo, terminalNo, transRefNo, transCardNo,
                                        posTrace, inputAmount, responseCode, responseMessage);
                            }
                        }
                        // The result here came as intent extras, so no JSON is passed to the print
                        // call.
                        if (NetPrinterUtil.isP960orN700Device()) {
                            goGeneralPrint(null, "B");
                        }
                        // Returning here keeps a success from falling through to the record dialog
                        // below.
                        return;
                    }
                    // A non-"00" response shows its message; "QX" then stops here, and every other
                    // code falls through to the record dialog.
                    displayErrorToast(data.getStringExtra("message"));
                    if ("QX".equals(responseCodeCallback)) {
                        return;
                    }
                }
                // Reached when data is null or the response code is neither "00" nor "QX".
                TracerUtil.trace("PayActivity", "交行银联直连回参=异常补录");
                showRecordDialog();
            } else if (resultCode == RESULT_OK) {
                // The verification dialog is dismissed before onVerifyCodeSuccess runs.
                if (requestCode == FROM__PAY_SCAN_VERIFY) {// 扫码核销
                    if (verifyCodeDialog != null) {
                        verifyCodeDialog.dismiss();
                    }
                    onVerifyCodeSuccess();
                } else if (requestCode == 306) {
                    // 绑定网络打印机
                    NetPrinterUtil.netPrinterScanBack(this, data, this);
                } else if (4114 == requestCode) {
                    // Any open printer-binding or test dialogs are closed before the scanned
                    // printer is handled.
                    Dialog scanBindBtDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                    if (scanBindBtDialog != null) {
                        scanBindBtDialog.dismiss();
                    }
                    Dialog scanBindBtDialogOther = StartPrinterUtil.getInstance().getScanBindBtDialogOther();
                    if (scanBindBtDialogOther != null) {
                        scanBindBtDialogOther.dismiss();
                    }
                    Dialog testSwitchDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                    if (testSwitchDialog != null) {
                        testSwitchDialog.dismiss();
                    }
                    qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                    // When getM() returns "L" the MAC is put on this activity's intent under
                    // scan_printer_info_result and handed to the network-printer handler; the QR
                    // printer info is not cached and the Bluetooth check is skipped.
                    if (qrPrinterInfo != null && "L".equals(qrPrinterInfo.getM())) {
                        NetPrinterUtil.netPrinterScanBack(this, getIntent()
                                .putExtra("scan_printer_info_result", qrPrinterInfo.getMac()), this);
                        return;
                    }
                    // The printer info is cached before checkQRPrinter runs.
                    CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                    StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener,
                            btSwitch, false, false,
                            qrPrinterInfo);
                } else if (requestCode == 153) {
                    // 付款码回调
                    String authCode = data.getStringExtra("code");
                    // The scanned code is stored on the activity before the pay request uses it.
                    PayActivity.this.authCode = authCode;
                    // flag_payType picks the request and loading type: 6 uses "03", 1, 4 and 5 use
                    // "02", and 7 uses "04"; any other value sends nothing.
                    if (flag_payType == 6) {
                        displayPayLoading(mHandler, posMergeId, this, "03");
                        PayUtils.getInstance().requestSNCardPay(this,
                                mHandler, posMergeId, toReceiveAmt, authCode, this, null);
                    } else if (flag_payType == 1 || flag_payType == 4
                            || flag_payType == 5) {
                        displayPayLoading(mHandler, posMergeId, this, "02");
                        PayUtils.getInstance().requestICBCUnionPay(this, mHandler,
                                toReceiveAmt, posMergeId, authCode, this,
                                flag_from_car2);
                    } else if (flag_payType == 7) {
                        displayPayLoading(mHandler, posMergeId, this, "04");
                        PayUtils.getInstance().requestMergePay(this, mHandler,
                                toReceiveAmt, posMergeId, authCode, this,
                                flag_from_car2);
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled printer binding falls back to netPrint().
                if (requestCode == 306) {
                    netPrint();
                }
            } else if (4114 == requestCode) {
                if (RESULT_OK == resultCode) {
                    String scanStr = data.getStringExtra("scan_printer_info_result");
                    if (NetPrinterUtil.isNetPrinterSN(scanStr)) {
                        NetPrinterUtil.netPrinterScanBack(this, data, this);
                    }
                } else if (4115 == resultCode) {
                    Dialog scanBindBtDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                    if (scanBindBtDialog != null) {
                        scanBindBtDialog.dismiss();
                    }
                    Dialog testSwitchDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                    if (testSwitchDialog != null) {
                        testSwitchDialog.dismiss();
                    }
                    qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                    CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                    StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener,
                            btSwitch, false, false,
                            qrPrinterInfo);
                }
            } else if (4116 == requestCode) {
                if (4117 == resultCode) {
                    // The field and orderDetail both get status "2" so that later reads of either
                    // agree.
                    discountStatus = "2";
                    if (null != orderDetail) {
                        orderDetail.discountStatus = "2";
                    }
                    // showYiGoScanPay picks the shared PayUtils rendering of the red-packet views
                    // instead of the local dealRedPacket.
                    if (showYiGoScanPay) {
                        PayUtils.getInstance().dealRedPacket(this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus,
                                to_receive_amoutTitle, discountStatus, discountAmount);
                    } else {
                        dealRedPacket();
                    }
                }
            } else if (4118 == requestCode) {
                // 刷新订单详情
                if (4119 == resultCode) {
                    // The order detail is fetched again only when result code 4119 comes back.
                    requestOrderDetail();
                }
            }
        }
    }

}
