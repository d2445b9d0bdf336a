/*
 * Receives a transaction outcome from the smart POS trans service through the TransHandler AIDL
 * stub and copies it into the shared RevokeCheckManage object. onFinish can arrive on a binder
 * thread, so all its work is posted to the manager's activity UI thread. A result of 1 only shows
 * the description as an error toast. Otherwise the merchant, terminal, time, trace and card fields
 * are filled in, and the type given at construction decides whether a payment result or a
 * void/refund result is reported. On P960 or N700 devices a general print follows for every type
 * except REPRINT.
 */
package com.mivaro.payment.processor;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.payment.printer.net.NetPrinterUtil;

/**
 * 交易结果回调
 */
class TransResultHandler extends TransHandler.Stub {


    /**
     * Target of every field written in onFinish; its activity also supplies the UI thread and the
     * toast.
     */
    final RevokeCheckManage manager;


    /**
     * Fixed for each handler; it is stored as icbcTransType and selects both the reporting branch
     * and whether printing happens.
     */
    final String type;

    TransResultHandler(RevokeCheckManage manager, String type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public void onFinish(final Bundle bundle, final Bundle transData, final Bundle extra) throws RemoteException {
        manager.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long result = bundle.getLong("RESULT"); // 0 代表成功，否则失败
                if (result == 1) {
                    manager.mActivity.displayErrorToast(bundle.getString("DESCRIPTION"));
                } else {
                    manager.merchantNo = bundle.getString("CUST_NO");
                    manager.merchantName = bundle.getString("CUST_NAME");
                    manager.terminalNo = bundle.getString("TERM_NO");
                    manager.trans_Time = bundle.getString("TRANS_TIME");
                    // TRANS_TIME is split after its eighth character, so a 14-character value
                    // gives 8 characters of union_date and 6 of union_time; a null time gives
                    // empty strings for both.
                    manager.union_date = manager.trans_Time == null ? "" : manager.trans_Time.substring(0, 8);
                    manager.union_time = manager.trans_Time == null ? "" : manager.trans_Time.substring(8);
                    manager.posTrace = transData == null ? "" : transData.getString("REF_NO");
                    manager.transRefNo = transData == null ? "" : transData.getString("TRACE_NO");
                    manager.authorNo = transData == null ? "" : transData.getString("AUTH_ID");
                    manager.batchNo = transData == null ? "" : transData.getString("TRACE_NO");
                    // AMOUNT is in hundredths, e.g. 1234 becomes 12.34f and the string "12.34";
                    // with no transData the amount is an empty string.
                    manager.refundAmt = transData == null ? "" : String.valueOf(transData.getLong("AMOUNT") / 100f);
                    manager.cardName = extra == null ? "" : extra.getString("CARD_ISSUER");
                    String extOrderNo = bundle.getString("EXT_ORDER_NO");// 合并订单号+四位订单尾数
                    // The last four characters are cut off, e.g. a 10-character value keeps its
                    // first 6. When the value is empty or at most 4 characters long, mergeOrderId
                    // is cleared only for requestType "04" and otherwise keeps its earlier value.
                    if (!TextUtils.isEmpty(extOrderNo) && extOrderNo.length() > 4) {
                        manager.mergeOrderId = extOrderNo.substring(0, extOrderNo.length() - 4);
                    } else if ("04".equals(manager.requestType)) {
                        manager.mergeOrderId = "";
                    }
                    if (extra == null) {
                        manager.transCardNo = "";
                    } else {
                        // PAN is preferred; when it is null or empty, the SHILDED_PAN entry is
                        // read instead.
                        String cardKey = TextUtils.isEmpty(extra.getString("PAN")) ? "SHILDED_PAN" : "PAN";
                        manager.transCardNo = extra.getString(cardKey);
                    }
                    // Only a RESULT of 0 counts as success, and responseCode is that same number
                    // as text, e.g. "0".
                    manager.isSuccessful = bundle.getLong("RESULT") == 0;
                    manager.responseCode = bundle.getLong("RESULT") + "";
                    manager.responseMessage = bundle.getString("DESCRIPTION");
                    manager.icbcTransType = type;

                    if ("MULTI_PURCHASE".equals(type)) {
                        manager.billType = "HBSY"; // 消费
                        manager.noticePayResult();
                    } else if ("POS_VOID".equals(type) || "REFUND".equals(type)) {
                        // Void and refund share one report call and differ only in bill type; the
                        // reference number, the trace and the success text are sent only when
                        // isSuccessful is true.
                        manager.billType = "POS_VOID".equals(type) ? "MICX" : "SETP";// 撤销传MICX，退货传SETP
                        manager.noticeBackOutResult(manager.isSuccessful, manager.merchantNo, manager.terminalNo,
                                manager.isSuccessful ? manager.transRefNo : "",
                                manager.transCardNo,
                                manager.isSuccessful ? manager.posTrace : "",
                                manager.refundAmt, manager.responseCode+ "",
                                manager.isSuccessful ? "交易成功" : "交易失败");
                    }

                    // Runs after any reporting above, including for types that report nothing.
                    if (NetPrinterUtil.isP960orN700Device()) {
                        if ("REPRINT".equals(type)) {
                            //补打小票
                        } else {
                            manager.goGeneralPrint(null, "B");
                        }
                    }
                }
            }
        });
    }

}
