package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.dorsaza.AppHelper;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for collecting payment on an order. It is the callback target for its dialogs, the
 * adapter and the payment helpers, so each of them reports back here.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener,
        UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener,
        UnionMakeupDialog.OnUnionRecordListener, VerifyCodeDialog.OnVerifySuccessListener,
        VerifyCouponDialog.OnVerifyCouponSuccessListener, PayAdapter.OnPrintClickListener, NetPrintTask,
        PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener,
        PayUtils.CopySuccessListener,PayUtils.PayDealListener,PayUtils.QrySaveEnergyListener,
        EnergyPopWindow.SaveEnergyPopListener,PayUtils.OperateSaveEnergyListener {

    private LinearLayout llCloudStorePay;//云店收银二维码布局

    private TextView scanWXPay;
    private TextView cloudStorePayDes;
    private RelativeLayout cloudStoreSelectOtherPay;//选择其他付款
    private TextView currentPay;
    private TextView clickRefresh;//点击刷新
    private ImageView cloudStoreCode;//云店收银二维码
    private RelativeLayout cloudStoreShareOrder;

    private String inputAmount;
    String billType;
    private String transType;
    private String requestType;
    /**
     * Only its first six characters are sent when voiding through either card-payment path.
     */
    String oldTraceNo;//原交易参考号
    /**
     * Only its first six characters are sent for detail queries and reprints.
     */
    private String printRefNo;//前端pos交易凭证号

    /** 前端pos订单号 */
    private String posMergeId;

    // 是否需要创建POS订单
    private boolean flag_CreateOrder;
    private OrderDetailResult.OrderDetail orderDetail;

    /**
     * Set to 1 whenever a device check sends a payment code to network printing instead of a card
     * terminal.
     */
    private int P960_Pay_Way;
    private String NOT_PAY;
    private boolean flag_needCheckSafe;//是否需要灵动验证
    private BigDecimal couponTotalMoney;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    public ITransService itransService;
    private OrderDetailResult orderDetailResult;//订单详情


    /**
     * 店宝通打印
     *
     * @param qrPrefix 二维码内容前缀
     * @param qrSuffix 二维码内容后缀
     */
    private void goPrint(String qrPrefix, String qrSuffix) {
        // Requires orderDetailResult to hold at least one order. Only the first entry's lines and
        // totals are printed.
        List<OrderDetailResult.OMSOrderBody> omsOrderBody = orderDetailResult.data.get(0).omsOrderBody;
        List<Map<String, Object>> itemMaps = new ArrayList<>();
        for (int i = 0; i < omsOrderBody.size(); i++) {
            Map<String, Object> itemMap = new HashMap<>();
            itemMap.put("name", omsOrderBody.get(i).cmmdtyName);
            itemMap.put("num", omsOrderBody.get(i).saleAmount);
            itemMap.put("vcode", omsOrderBody.get(i).verifyCode);
            itemMap.put("posOrderId", omsOrderBody.get(i).posOrderId);
            itemMaps.add(itemMap);
        }
        String appName = "店+云POS";
        String aidlVer = "V1.0.2";
        Bundle foo = new Bundle();
        foo.putString("APP_NAME", appName);
        foo.putString("AIDL_VER", aidlVer);
        ArrayList<String> PRINT_DATA = new ArrayList<String>();
        try {
            /**LOGO位置*/
            InputStream is = getResources().getAssets().open("logo_me.bmp");
            // The whole logo file is read into one buffer and sent one byte per JSON array
            // element. Its width and height below are fixed at 300 by 98.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            JSONArray pixelRGB = new JSONArray();
            for (int i = 0; i < length; ++i) {
                pixelRGB.put(buffer[i]);
            }
            JSONObject msg = new JSONObject();
            JSONObject logoRoot = new JSONObject();
            msg.put("offset", 10);
            msg.put("width", 300);
            msg.put("height", 98);
            msg.put("data", pixelRGB);
            logoRoot.put("type", 2);
            logoRoot.put("image", msg);
            // Entries print in list order, so each add below is one receipt line, top to bottom.
            PRINT_DATA.add(logoRoot.toString());
            //加入空行，提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入门店名称
            RoleInfo ri = CacheData.getRoleInfo(this);
            // With no cached role the store line prints empty.
            String storeName = (ri == null) ? "" : (ri.storeName + "  " + getString(R.string.print_tihuo_text));
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + storeName + "\"}]}");
            //加入订单生成时间
            String order_time = getString(R.string.order_time);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            String order_time_string = order_time + formatter.format(date);
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + order_time_string + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入横线分割
            String lineCenter = "--------------------------------";
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + lineCenter + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入商品名称、数量表头
            String print_cmmdy_name = getString(R.string.print_cmmdy_name);
            String print_cmmdy_num = getString(R.string.print_cmmdy_num);
            String addNamePT = print_cmmdy_name + "                    " + print_cmmdy_num;
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + addNamePT + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入商品名称、验证码
            for (int i = 0; i < itemMaps.size(); i++) {
                Map<String, Object> itemMap = itemMaps.get(i);
                String itemName = (String) itemMap.get("name");
                PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + itemName + "\"}]}");

                String order_num_no = String.format(getString(R.string.order_num_no), itemMap.get("posOrderId"));
                String order_check_code = String.format(getString(R.string.order_check_code), itemMap.get("vcode"));
                String itemAddCode = order_num_no + order_check_code;
                PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + itemAddCode + "\"}]}");
                //加入商品数量
                PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":2,\"font\":1,\"data\":\"" + (String) itemMap.get("num") + "\"}]}");
            }
            //加入两行空行提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入订单价格及优惠劵金额
            String print_sum_money = getString(R.string.print_sum_money);
            String addCmmdyPrice = "     " + print_sum_money + "  " + orderDetailResult.data.get(0).orderSaleTotal;

            String print_actual_money = getString(R.string.print_actual_money);
            String realPayAmount = "     " + print_actual_money + "  " + orderDetailResult.data.get(0).realPayAmount;

            String print_coupon_money = getString(R.string.print_coupon_money);
            String couponTotalMoney = "     " + print_coupon_money + "  " + orderDetailResult.data.get(0).couponTotalMoney;

            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + addCmmdyPrice + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + realPayAmount + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + couponTotalMoney + "\"}]}");
            //加入空行，提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入横线
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + lineCenter + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");

            //加入二维码
            String encryptData = Base64Coder.encryptBase64String(qrPrefix + "|" + ParamUtil.getStoreCode(this) + "|" + qrSuffix);
            // The QR payload is "prefix|storeCode|suffix" encoded as Base64. The printer draws it
            // 250 wide at offset 67.
            PRINT_DATA.add("{\"type\":4,\"qrcode\":{\"length\":250,\"offset\":67,\"data\":\"" + encryptData + "\"}}");



            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入提示说明
            String string1 = getResources().getString(R.string.print_code_tip);
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + string1 + "\"}]}");
            String string2 = getResources().getString(R.string.print_refund_tip);
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + string2 + "\"}]}");
            //加入空行，提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
        } catch (IOException e) {
            // If the logo cannot be read, nothing has been added yet, and the empty list is still
            // handed to the print service.
            e.printStackTrace();
        } catch (JSONException e) {
        }
        Bundle bar = new Bundle();
        bar.putStringArrayList("PRINT_DATA", PRINT_DATA);


        // The callback arrives on a binder thread, so the toast is posted to the UI thread.
        TransHandler.Stub cb = new TransHandler.Stub() {
            @Override
            public void onFinish(final Bundle result, final Bundle business, Bundle extraInfo) throws RemoteException {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        long transResult = result.getLong("RESULT");
                        // A RESULT of 0 shows nothing. Any other value shows the service's
                        // description.
                        if (transResult != 0) {
                            String description = result.getString("DESCRIPTION");
                            showToast(description);
                        }
                    }
                });
            }
        };

        try {
            // transType selects the transaction the service runs. A RemoteException is only
            // logged.
            itransService.startTrans(transType, foo, bar, cb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据订单号合单支付
     */
    private void goScanMergePay() {
        FunctionUtils.setComClickEvent(
                new String[]{"pageid", "modid", "eleid"}, new
                        String[]{"AilbVBaAaA", "0y7x1hi", "2"});
        // The merge pay mode and the auto-select button are set before handing off, so they are in
        // place when payByMerge runs.
        flag_payType = 7;
        PayUtils.getInstance().autoPayTypeFlag = R.id.ll_merge_pay;
        PayUtils.getInstance().payByMerge(this,flag_needCheckSafe,
                flag_CreateOrder,mHandler,posMergeId, NOT_PAY, orderDetail,this);
    }

    private void goUnionDeskPay() {
        // requestType codes are 01 sale, 02 void, and 04 or 05 transaction detail. Any other value
        // is labelled a return.
        String unionPayType = "退货";
        if ("01".equals(requestType)) {
            unionPayType = "消费";
        } else if ("02".equals(requestType)) {
            unionPayType = "撤销";
        }
        if ("04".equals(requestType) || "05".equals(requestType)) {
            unionPayType = "交易明细";
        }
        // Only a sale is billed as HBSY. Every other request, including detail queries, gets SETP.
        if ("01".equals(requestType)) {
            billType = "HBSY";
        } else {
            billType = "SETP";
        }
        JSONObject data = new JSONObject();
        try {
            if (ParamUtil.isOutRent(this)) {
                /**外租机使用*/
                data.put("appId", "YOUR_UMS_OUT_RENT_APP_ID");
            } else {
                data.put("appId", "YOUR_UMS_APP_ID");
            }
            if (NetPrinterUtil.isP960orN700Device()) {
                data.put("isNeedPrintReceipt", true);
            }
            if ("01".equals(requestType)) {
                inputAmount = StringUtil.getDecimalNum(inputAmount);
                data.put("amt", inputAmount);
                // The merge order id is followed by the store code. For example, posMergeId "A1"
                // and store "7001" give "A17001".
                data.put("extOrderNo", posMergeId + ParamUtil.getStoreCode(this));
            }
            // orgTraceNo
            if ("02".equals(requestType)) {
                String orgTraceNo = oldTraceNo;
                // Keeps the first six characters, so "1234567890" becomes "123456". Empty and
                // shorter values pass unchanged. A null number leaves the key out, since
                // JSONObject.put with a null value removes the mapping.
                if (!TextUtils.isEmpty(orgTraceNo) && oldTraceNo.length() > 6) {
                    orgTraceNo = oldTraceNo.substring(0, 6);
                }
                data.put("orgTraceNo", orgTraceNo);
            }
            // traceNo
            if ("04".equals(requestType) || "05".equals(requestType)) {
                String traceNo = printRefNo;
                if (!TextUtils.isEmpty(traceNo) && printRefNo.length() > 6) {
                    traceNo = printRefNo.substring(0, 6);
                }
                data.put("traceNo", traceNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String transTitle = "公共资源";
        String transName = unionPayType;
        // Only a sale uses the card-collection title. Every other request uses the common-resource
        // title.
        if ("01".equals(requestType)) {
            transTitle = "银行卡收款";
        }
        AppHelper.callTrans(this, transTitle, transName, data);
        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity" , "银联入参=" + data);
    }

    private void goUnionOfBOCPay() {
        try {
            StringBuffer buffer = new StringBuffer();
            // Each request type gets its own path and query on this URI. A request type other than
            // 01, 02, 04 or 05 launches the bare base URI and leaves billType unchanged.
            buffer.append("payment://com.newland.pospp");
            if ("01".equals(requestType)) {
                buffer.append("/payment?");
                /*操作员登录号*/
                buffer.append("operatorNo=");
                buffer.append(ParamUtil.getUserId(this));
                buffer.append("&");
                billType = "HBSY";
                /*渠道号*/
                buffer.append("channelId=acquire&");
                /**
                 * 合单号：前端订单号+门店编码
                 */
                String waitPaySnMark = posMergeId + ParamUtil.getStoreCode(this);
                buffer.append("combinationNo=");
                buffer.append(waitPaySnMark);
                buffer.append("&");

                // 金额换算为分，换算结果不大于0时原样传入
                int money_f = 0;
                if (!TextUtils.isEmpty(inputAmount)) {
                    // Truncates yuan to fen, so "5.00" gives 500. If the result is not above 0, as
                    // with "0.00", the original text is sent instead. A non-numeric amount throws
                    // here and nothing is launched.
                    money_f = (int) (Double.parseDouble(inputAmount) * 100);

                }
                buffer.append("amount=");
                buffer.append(money_f > 0 ? money_f : inputAmount);
                buffer.append("&");

                buffer.append("isOpenAdminVerify=");
                buffer.append("false");
                buffer.append("&");

                //商品描述
                buffer.append("subject=");
                buffer.append("POS交行银联直连刷卡支付");
            } else if ("02".equals(requestType)) {
                buffer.append("/paymentVoid?");

                /**
                 *  操作员号
                 */
                buffer.append("operatorNo=");
                buffer.append(ParamUtil.getUserId(this));
                buffer.append("&");
                billType = "MICX";
                String traceNo = oldTraceNo;
                // This is the same six-character cut as the desk path. A null number is appended
                // as the text "null".
                if (!TextUtils.isEmpty(traceNo) && oldTraceNo.length() > 6) {
                    traceNo = oldTraceNo.substring(0, 6);
                }
                buffer.append("oriVoucherNo=");
                buffer.append(traceNo);
                buffer.append("&");

                buffer.append("isOpenAdminVerify=");
                buffer.append("false");
                buffer.append("&");

                buffer.append("remark=");
                buffer.append("POS交行银联直连撤销");
            } else if ("04".equals(requestType)) {
                billType = "";
                buffer.append("/queryOrder?");
                String traceNo = printRefNo;
                if (!TextUtils.isEmpty(traceNo) && printRefNo.length() > 6) {
                    traceNo = printRefNo.substring(0, 6);
                }
                buffer.append("oriVoucherNo=");
                buffer.append(traceNo);
            } else if ("05".equals(requestType)) {
                billType = "";
                buffer.append("/reprint?");
                /**渠道号*/
                buffer.append("channelId=acquire&");
                String traceNo = printRefNo;
                if (!TextUtils.isEmpty(traceNo) && printRefNo.length() > 6) {
                    traceNo = printRefNo.substring(0, 6);
                }
                buffer.append("oriVoucherNo=");
                buffer.append(traceNo);
            }
            Uri uri = Uri.parse(buffer.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The result comes back to onActivityResult under request code 2001.
            startActivityForResult(intent, 2001);
            TracerUtil.trace("PayActivity" , "交行银联直连入参=" + buffer.toString());
        } catch (Exception e) {
            // Any failure, such as a non-numeric amount or no app handling the URI, is only
            // logged. Nothing is launched and the trace is not written.
            e.printStackTrace();
        }
    }

    /**
     * Maps a channel code to its payment path. When judgeDevice() holds, every code prints over
     * the network instead. Unknown codes do nothing, and text must not be null.
     */
    private void httpSuccessResult(String text) {
        if (text.equals("2133")) {
            if(judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();
            }else {
                bindDeviceService();
            }

        } else if (text.equals("2035")) {

            if(judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();
            }else {
                goBCPay();
            }

        } else if (text.equals("2056") ) {


            if (judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();

            }  else {
                // The direct bank-card app is used when available, otherwise the card desk app.
                if (NetPrinterUtil.canUnionOfBOCPay(this)) {
                    goUnionOfBOCPay();
                } else {
                    goUnionDeskPay();
                }
            }

        } else if (text.equals("2136")) {
            if(judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();
            }else {
                goCCBPay();
            }

        }
    }

    /**
     * Must run after the content view is set. Otherwise the lookups return null and the first
     * setOnClickListener throws.
     */
    private void initCloudStorePayView() {
        llCloudStorePay = (LinearLayout) findViewById(R.id.ll_cloud_store_pay);
        cloudStoreCode = (ImageView) findViewById(R.id.cloud_store_code);
        clickRefresh = (TextView) findViewById(R.id.click_refresh);
        clickRefresh.setOnClickListener(this);
        scanWXPay = (TextView) findViewById(R.id.scan_wx_pay);
        cloudStorePayDes = (TextView) findViewById(R.id.cloud_store_pay_des);
        cloudStoreShareOrder = (RelativeLayout) findViewById(R.id.cloud_store_share_order);
        cloudStoreShareOrder.setOnClickListener(this);
        cloudStoreSelectOtherPay = (RelativeLayout) findViewById(R.id.cloud_store_select_other_pay);
        cloudStoreSelectOtherPay.setOnClickListener(this);
        currentPay = (TextView) findViewById(R.id.current_pay);
    }




}
