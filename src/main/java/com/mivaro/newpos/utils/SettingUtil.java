/*
 * Turns settlement summaries from several acquirer-specific JSON shapes into lists of BillingInfo,
 * each tagged with the type code "03", "04" or "05". It then wraps those lists in an
 * AccountUploadReq and sends it through OkHttpManager while a loading indicator is shown.
 * NetPrinterUtil device checks pick the pay code and, for isICBCDevice devices, shorten the
 * terminal number. uploadPrintOfBCM runs the whole path for one source: it parses an Intent extra,
 * builds a BalanceTicketBean for network printing, then calls getPayCode, getAccountUploadReq and
 * uploadAccount on the singleton. The singleton holds one AccountUploadReq that each
 * getAccountUploadReq call overwrites.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.BalanceTicketBean;
import com.mivaro.newpos.entity.BillingInfo;
import com.mivaro.newpos.processor.AccountUploadReq;
import com.mivaro.payment.utils.TracerUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingUtil {

    private AccountUploadReq accountUploadReq;
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile SettingUtil settingUtil = null;
    private SettingUtil() {

    }

    public static SettingUtil getInstance() {
        if (null == settingUtil) {
            synchronized(SettingUtil.class) {
                if (null == settingUtil) {
                    settingUtil = new SettingUtil();
                }
            }
        }
        return settingUtil;
    }


    /**
     * Creates the request once and reuses it, so a request returned earlier is changed by the next
     * call. All four fields are set on every call, so none carries over from a previous caller.
     */
    public AccountUploadReq getAccountUploadReq(Context context, String terminalNo, String payCode, List<BillingInfo> transList) {
        if (accountUploadReq == null) {
            accountUploadReq = new AccountUploadReq();
        }
        accountUploadReq.setPayCode(payCode);
        accountUploadReq.setSystemSource(ParamUtil.getSystemSource(context));
        accountUploadReq.setTerminalNum(terminalNo);
        accountUploadReq.setBillingInfoList(transList);
        return accountUploadReq;
    }

    /**
     * Keeps only entries whose uriPath is "payment", "paymentVoid" or "refund", mapped to "03",
     * "04" and "05"; other entries are dropped. The try sits inside the loop, so a JSONException
     * on one entry, such as a missing "count", is printed and only that entry is skipped.
     */
    public List<BillingInfo> getBCBillingInfos(JSONArray transInfo) {
        List<BillingInfo> tranList = new ArrayList<>();

        //计算所有交易信息
        if (transInfo != null && transInfo.length() > 0) {
            for (int j = 0; j < transInfo.length(); j++) {
                JSONObject shead;
                try {
                    shead = transInfo.getJSONObject(j);
                    String uriPath;
                    // A null entry gets "" as its path, which matches none of the accepted values,
                    // so it is skipped without being dereferenced.
                    if (shead == null) {
                        uriPath = "";
                    } else {
                        uriPath = shead.getString("uriPath");
                    }
                    if ("payment".equals(uriPath)
                            || "paymentVoid".equals(uriPath)
                            || "refund".equals(uriPath)) {
                        String transName = "";
                        BillingInfo billingInfo = new BillingInfo();
                        if ("payment".equals(uriPath)) {
                            transName = "03";
                        } else if ("paymentVoid".equals(uriPath)) {
                            transName = "04";
                        } else if ("refund".equals(uriPath)) {
                            transName = "05";
                        }
                        billingInfo.setTransType(transName);
                        billingInfo.setTransCount(shead.getString("count"));
                        // The amount is an integer string divided by 100 as a float: "1234"
                        // becomes 12.34f, and "12.34" is passed to getJustDecimalMoney.
                        billingInfo.setTransAmount(StringUtil.getJustDecimalMoney(
                                String.valueOf(((float) (Integer.parseInt(shead.getString("amount"))) / 100))));
                        tranList.add(billingInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return tranList;
    }

    /**
     * Reads "transId" and keeps only entries equal to "内卡借记", which are always typed "03". The
     * count comes from "number", and the amount is divided by 100 in the same way as
     * getBCBillingInfos.
     */
    public List<BillingInfo> getCCBBillingInfos(JSONArray transInfo) {
        List<BillingInfo> tranList = new ArrayList<>();

        //计算所有交易信息
        if (transInfo != null && transInfo.length() > 0) {
            for (int j = 0; j < transInfo.length(); j++) {
                JSONObject shead;
                try {
                    shead = transInfo.getJSONObject(j);
                    String uriPath;
                    if (shead == null) {
                        uriPath = "";
                    } else {
                        uriPath = shead.getString("transId");
                    }
                    if ("内卡借记".equals(uriPath)) {
                        String transName = "";
                        BillingInfo billingInfo = new BillingInfo();
                        if ("内卡借记".equals(uriPath)) {
                            transName = "03";
                        }
                        billingInfo.setTransType(transName);
                        billingInfo.setTransCount(shead.getString("number"));
                        billingInfo.setTransAmount(StringUtil.getJustDecimalMoney(
                                String.valueOf(((float) (Integer.parseInt(shead.getString("amount"))) / 100))));
                        tranList.add(billingInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return tranList;
    }

    /**
     * Selects entries by "name": exactly "消费", exactly "退货", or any name containing "撤销". Unlike
     * the BC and CCB builders, totalAmt is stored as received and is not divided by 100.
     */
    public List<BillingInfo> getUnionBillingInfos(JSONArray transInfo) {
        List<BillingInfo> tranList = new ArrayList<>();

        //计算所有交易信息
        if (transInfo != null && transInfo.length() > 0) {
            for (int j = 0; j < transInfo.length(); j++) {
                JSONObject shead;

                try {
                    shead = transInfo.getJSONObject(j);
                    if (shead != null) {
                        String uriPath = shead.getString("name");
                        if ("消费".equals(uriPath) || "退货".equals(uriPath) ||
                                (uriPath != null && uriPath.contains("撤销"))) {
                            String totalCount = shead.getString("totalCount");
                            String totalAmt = shead.getString("totalAmt");
                            BillingInfo billingInfo = new BillingInfo();
                            billingInfo.setTransAmount(totalAmt);
                            billingInfo.setTransCount(totalCount);
                            String transName = "";
                            // "消费" is checked first, then the "撤销" substring, then "退货", giving
                            // "03", "04" and "05".
                            if ("消费".equals(uriPath)) {
                                transName = "03";
                            } else if (uriPath.contains("撤销")) {
                                transName = "04";
                            } else if ("退货".equals(uriPath)) {
                                transName = "05";
                            }
                            billingInfo.setTransType(transName);
                            tranList.add(billingInfo);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return tranList;
    }

    /**
     * 按设备类型获取支付编码
     */
    public String getPayCode(Context context) {
        // Device checks run in this order and the first match wins, so a device passing both
        // isICBCDevice and isBCDevice gets "2133". A null context or no match returns "", and
        // uploadPrintOfBCM passes that value into the request unchanged.
        if (context != null) {
            if (com.mivaro.payment.printer.net.NetPrinterUtil.isICBCDevice(context)) {
                return "2133";
            } else if (com.mivaro.payment.printer.net.NetPrinterUtil.isBCDevice(context)) {
                return "2035";
            } else if (com.mivaro.payment.printer.net.NetPrinterUtil.isUnionDevice(context)
                    || com.mivaro.payment.printer.net.NetPrinterUtil.canUnionOfBOCPay(context)) {
                return "2056";
            } else if (com.mivaro.payment.printer.net.NetPrinterUtil.isCCBDevice(context)) {
                return "2136";
            }
        }
        return "";
    }

    /**
     * 工行设备取terminalId的后8位
     */
    public String getTerminalNo(Context context, String TerminalNo) {
        // Only isICBCDevice devices are trimmed: "1234567890" becomes "34567890". Values shorter
        // than 8 characters, empty values, and every other device come back unchanged.
        if (context != null && com.mivaro.payment.printer.net.NetPrinterUtil.isICBCDevice(context)) {
            if (!TextUtils.isEmpty(TerminalNo) && TerminalNo.length() >= 8) {
                TerminalNo = TerminalNo.substring(TerminalNo.length() - 8);
            }
        }
        return TerminalNo;
    }

    /**
     * The ICBC JSON is nested: each outer element holds a "trans" array, and each inner entry is
     * matched by "trans_name". One try wraps the whole inner loop, so a JSONException in one inner
     * entry skips the rest of that outer element's entries.
     */
    public List<BillingInfo> getICBCBillingInfos(JSONArray transInfo) {
        List<BillingInfo> tranList = new ArrayList<>();

        //计算所有交易信息
        if (transInfo != null && transInfo.length() > 0) {
            for (int j = 0; j < transInfo.length(); j++) {
                JSONObject appList;

                try {
                    appList = transInfo.getJSONObject(j);
                    if (appList != null) {
                        JSONArray trans = appList.getJSONArray("trans");
                        if (trans != null && trans.length() > 0) {
                            for (int i = 0; i < trans.length(); i++) {
                                JSONObject shead = trans.getJSONObject(i);
                                if (shead != null) {
                                    String uriPath = shead.getString("trans_name");
                                    if ("PURCHASE".equals(uriPath)
                                            || "REFUND".equals(uriPath)
                                            || "POS_VOID".equals(uriPath)) {
                                        String totalCount = shead.getString("trans_cnt");
                                        int totalAmt = shead.getInt("trans_amt");
                                        BillingInfo billingInfo = new BillingInfo();
                                        // trans_amt is read as an int and formatted by string
                                        // concatenation rather than getJustDecimalMoney, so 1050
                                        // becomes "10.5".
                                        billingInfo.setTransAmount((double) totalAmt / 100 + "");
                                        billingInfo.setTransCount(totalCount);
                                        String transName = "";
                                        if ("PURCHASE".equals(uriPath)) {
                                            transName = "03";
                                        } else if ("POS_VOID".equals(uriPath)) {
                                            transName = "04";
                                        } else if ("REFUND".equals(uriPath)) {
                                            transName = "05";
                                        }
                                        billingInfo.setTransType(transName);
                                        tranList.add(billingInfo);
                                    }
                                }
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return tranList;
    }

    /**
     * A null activity returns without sending anything. The loading indicator is shown before the
     * call and cancelled in both onError and onSuccess, so it closes on either outcome. The super
     * calls keep StringCallBack's own handling, and the response body is not used here.
     */
    public void uploadAccount(BaseActivity baseActivity, AccountUploadReq accountUploadReq) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(accountUploadReq, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                super.onError(call, response, e, id);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(String response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                baseActivity.cancelLoading();
            }
        });
    }

    /**
     * 交行结算数据打印并上传
     */
    public void uploadPrintOfBCM(Intent data, BaseActivity baseActivity) {
        // The whole method depends on the "transList" extra, which holds a JSON array string; when
        // it is absent nothing happens, not even the loading indicator.
        if (baseActivity == null || data == null) {
            return;
        }
        String result = data.getStringExtra("transList");
        if (result != null) {
            try {
                baseActivity.displayLoading("");
                JSONArray transInfo = new JSONArray(result);
                BalanceTicketBean balanceTicketBean = new BalanceTicketBean();
                String date = DateUtil.getStringFromDate(new Date());
                // Keeps the characters of getNowTime from index 11 onward as the time field.
                String time = (DateUtil.getNowTime()).substring(11);
                balanceTicketBean.date = (date);
                balanceTicketBean.time = (time);
                List<BillingInfo> tranList = new ArrayList<>();

                //计算所有交易信息
                int payNum = 0;
                int revocationNum = 0;
                double payAmount = 0;
                double revocationAmount = 0;
                boolean flagInfo = false;
                for (int j = 0; j < transInfo.length(); j++) {
                    JSONObject shead;
                    shead = transInfo.getJSONObject(j);
                    if (shead == null) {
                        continue;
                    }
                    // Terminal, merchant ID and merchant name come from the first non-null entry
                    // only; flagInfo stops later entries from overwriting them.
                    if (!flagInfo) {
                        balanceTicketBean.terminalNo = (shead.getString("terminalId"));
                        balanceTicketBean.merchantNo = (shead.getString("merchantId"));
                        balanceTicketBean.merchantName = (shead.getString("merchantName"));
                        flagInfo = true;
                    }

                    // These reads sit outside the inner try, so an entry missing "transAmount" or
                    // "uriPath" sends its JSONException to the outer catch. That ends the method
                    // before any printing or upload.
                    String transAmt = shead.getString("transAmount");
                    String uriPath = shead.getString("uriPath");
                    // The inner catch swallows only per-entry failures, such as a non-numeric
                    // transAmount, and moves on to the next entry.
                    try {
                        double amount = Double.parseDouble(transAmt) / 100;
                        BillingInfo billingInfo = new BillingInfo();
                        billingInfo.setAddCollection(false);
                        String transName = "";
                        // Only "payment" and "paymentVoid" are counted and uploaded. Each becomes
                        // its own BillingInfo with count "1", unlike the other builders, which
                        // carry aggregated counts. Any other uriPath leaves addCollection false,
                        // and the check below drops it.
                        if ("payment".equals(uriPath)) {
                            transName = "03";
                            payNum++;
                            payAmount += amount;
                            billingInfo.setAddCollection(true);
                        } else if ("paymentVoid".equals(uriPath)) {
                            transName = "04";
                            revocationNum++;
                            revocationAmount += amount;
                            billingInfo.setAddCollection(true);
                        }
                        billingInfo.setTransCount("1");
                        billingInfo.setTransAmount(amount + "");
                        billingInfo.setTransType(transName);
                        if (billingInfo.isAddCollection()) {
                            tranList.add(billingInfo);
                        }
                    } catch (Exception ignored) {

                    }
                }
                balanceTicketBean.ptotalCount = (payNum + "");
                balanceTicketBean.ptotalAmt = (StringUtil.getJustDecimalMoney(payAmount));
                balanceTicketBean.rtotalCount = (revocationNum + "");
                balanceTicketBean.rtotalAmt = (StringUtil.getJustDecimalMoney(revocationAmount));
                // The net count is clamped at zero: 3 payments and 5 voids give "0". The amount is
                // not clamped; it is the difference of the two formatted strings re-parsed as
                // floats, so it can be negative.
                int totalNum = payNum - revocationNum;
                balanceTicketBean.totalCount = (totalNum <= 0 ? "0" : totalNum + "");
                balanceTicketBean.totalAmt = (StringUtil.getJustDecimalMoney(String.valueOf(
                        Float.parseFloat(balanceTicketBean.ptotalAmt) - Float.parseFloat(balanceTicketBean.rtotalAmt))));
                balanceTicketBean.cashierCode = (ParamUtil.getUserId(baseActivity));
                // The ticket travels in Message.obj and is printed only when the network-printer
                // switch is on; the upload below runs regardless of that switch.
                Message message = new Message();
                message.obj = balanceTicketBean;
                //网络打印
                if (CacheData.getNetPrinterSwitch(baseActivity)) {
                    NetPrinterUtil.goGeneralPrint(message, baseActivity);
                }
                TracerUtil.trace("SettingsActivity", "交行交易结算数据埋点: " + (transInfo != null ? transInfo.toString() : ""));
                // The upload runs only if at least one payment or void was collected. It uses the
                // first entry's terminalId as given, without passing it through getTerminalNo.
                if (!CommUtil.isEmpty(tranList)) {
                    String payCode = SettingUtil.getInstance().getPayCode(baseActivity);
                    AccountUploadReq accountUploadReq = SettingUtil.getInstance().getAccountUploadReq(baseActivity, balanceTicketBean.terminalNo, payCode, tranList);
                    SettingUtil.getInstance().uploadAccount(baseActivity, accountUploadReq);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
