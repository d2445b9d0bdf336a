package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import com.icbc.smartpos.deviceservice.aidl.IPrinter;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.control.ReceiptInfoController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.ICBCBackoutResultParam;
import com.mivaro.payment.entity.ICBCQueryPayWater;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.payment.entity.QueryLakalaPayResultParam;
import com.mivaro.payment.entity.QueryMisWaterResult;
import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.local.LandiPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.QueryLakalaPayResultProcessor;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener,PayUtils.CopySuccessListener,
        PayUtils.PayDealListener,PayUtils.QrySaveEnergyListener,
        EnergyPopWindow.SaveEnergyPopListener,PayUtils.OperateSaveEnergyListener{


    /**
     * 工行补录上笔交易信息
     */
    private UnionMakeupDialog mUnionMakeupDialog;
    /**
     * Today's card payment records, filled by queryICBCPayWater. When a cancel is reported they
     * are searched by posTrace to find the original batch and date.
     */
    private List<ICBCQueryWaterResultBean> waterList;

    private String requestType;


    private String refundDate;
    private OrderDetailResult orderDetailResult;



    /**
     * Selects the bill type sent with a cancel result: false sends SETP, true sends MICX.
     */
    private boolean flag_canPay;
    private OrderDetailResult.OrderDetail orderDetail;




    private String memInCardNo;
    private BigDecimal couponTotalMoney;
    private List<OrderDetailResult.PayInfo> payInfos;
    private String refundAmt;
    private String inputAmount;
    private String printRefNo;
    private String aliPaySerialNum;

    private IPrinter printer;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;





    /***************************** 补录 *********************************/
    String terminalNo;
    // 银行卡信息相关
    String merchantNo;//商户号
    String merchantName;//商户名称
    String trans_Time;//交易时间
    String union_date;//交易日期
    //YYYYMMDD
    String union_time;//交易时间
    //HHMMSS

    String cardName;//发卡行名称
    String authorNo;//授权码
    String batchNo;//批次号
    String posTrace;//系统凭证号  POS交易流水号
    String transRefNo;//检索参数
    String transCardNo;//卡号
    String responseCode;//交易结果
    String responseMessage;//交易描述
    boolean isSuccessful;//交易是否成功
    String oldTraceNo;//原始交易流水号，用于撤销操作的
    private String acqName;

    private String cashierNo;
    private String posMergeId;
    public ITransService itransService;//工行服务
    private String transType;//交易类型
    private String icbcTransType;//工行交易类型
    String billType;

    /**
     * Reports the result of a void or refund to the server. The acquirer name, bank date/time and
     * pay code depend on the device type. If no device type matches, those fields stay unset.
     */
    private void noticeICBCbackoutResult(boolean isSuccess,String merchantNo,String terminalNo,String transRefNo,String transCardNo,String posTrace,String transAmount,String transCode,String transDes){
        displayLoading("");
        ICBCBackoutResultParam param = new ICBCBackoutResultParam();
        // The bill type follows flag_canPay: false sends SETP, true sends MICX. The same value is
        // copied into the cancel entity below.
        if(!flag_canPay){
            param.billType = "SETP";
        }else {
            param.billType = "MICX";
        }
        param.cashierNo = TextUtils.isEmpty(cashierNo)?ParamUtil.getUserId(this):cashierNo;
        param.mergeOrderId = posMergeId;
        param.storeCode = ParamUtil.getStoreCode(this);
        param.userId = ParamUtil.getUserId(this);
        param.systemSource = ParamUtil.getSystemSource(this);
        ICBCBackoutResultParam.CancelEntity cancelEntity = new ICBCBackoutResultParam.CancelEntity();
        if (NetPrinterUtil.isICBCDevice(this)) {
            cancelEntity.accquirer = "工商银行";
            // trans_Time holds the date in its first 8 characters (yyyyMMdd) and the time in the
            // rest.
            cancelEntity.bankTransDate = trans_Time.substring(0,8);
            cancelEntity.bankTransTime = trans_Time.substring(8);
            cancelEntity.payCode = "2133";
            cancelEntity.transDate = trans_Time.substring(0,8);
        }else if (NetPrinterUtil.isBCDevice(this)){//中国银行
            cancelEntity.accquirer = "中国银行";
            cancelEntity.bankTransDate = union_date;
            cancelEntity.bankTransTime = union_time;
            cancelEntity.payCode = "2035";
            cancelEntity.transDate = union_date;
        }else if (NetPrinterUtil.isUnionDevice(this) || NetPrinterUtil.canUnionOfBOCPay(this)){//银联
            cancelEntity.accquirer = "银联商务";
            if(NetPrinterUtil.canUnionOfBOCPay(this)){
                cancelEntity.accquirer = acqName;
            }
            cancelEntity.bankTransDate = union_date;
            cancelEntity.bankTransTime = union_time;
            cancelEntity.payCode = "2056";
            cancelEntity.transDate = union_date;
        }else if (NetPrinterUtil.isCCBDevice(this)){//建设银行
            cancelEntity.accquirer = "建设银行";
            cancelEntity.bankTransDate = union_date;
            cancelEntity.bankTransTime = union_time;
            cancelEntity.payCode = "2136";
            cancelEntity.transDate = union_date;
        }

        cancelEntity.cardName = cardName;
        cancelEntity.billType = param.billType;
        cancelEntity.batchNo = batchNo;
        cancelEntity.authorNo = authorNo;
        cancelEntity.isSuccessful = isSuccess;
        cancelEntity.merchantNo = merchantNo;
        cancelEntity.orderNo = posMergeId;
        cancelEntity.originalOrderNo = posMergeId;
        cancelEntity.storeId = ParamUtil.getStoreCode(this);
        cancelEntity.syyh = ParamUtil.getUserId(this);
        // Only the last 8 characters of the terminal number are sent; a 15-character terminal id
        // keeps its final 8. The terminal number must be at least 8 characters long.
        cancelEntity.terminalNo = terminalNo.substring(terminalNo.length()-8);
        cancelEntity.transRefNo = transRefNo;
        cancelEntity.cashierNo = ParamUtil.getUserId(this);
        cancelEntity.transCardNo = transCardNo;
        cancelEntity.posTrace = posTrace;
        // The original batch and date come from today's card records in waterList, matched by
        // posTrace. If no record matches, oldBatchNo and oldTransDate stay unset, and only
        // oldPosTrace is sent.
        if(!TextUtils.isEmpty(oldTraceNo)){
            if(waterList == null){
                waterList = new ArrayList<>();
            }
            for (int i = 0; i < waterList.size(); i++) {
                ICBCQueryWaterResultBean resultBean = waterList.get(i);
                if(oldTraceNo.equals(resultBean.posTrace)){
                    cancelEntity.oldBatchNo = resultBean.batchNo;
                    cancelEntity.oldTransDate = resultBean.bankTransDate;
                    break;
                }
            }
            cancelEntity.oldPosTrace = oldTraceNo;
        }else {
            cancelEntity.oldBatchNo = batchNo;
            cancelEntity.oldTransDate = cancelEntity.bankTransDate;
            for (int i = 0; i < payInfos.size(); i++) {
                OrderDetailResult.PayInfo payInfo = payInfos.get(i);
                List<OrderDetailResult.BankPayDetailInfo> bankPayDetailInfos = payInfo.bankPayDetailInfo;
                // The break below leaves only this inner loop. A match in a later PayInfo
                // therefore overwrites one found in an earlier PayInfo.
                for (int j = 0; j < bankPayDetailInfos.size(); j++) {
                    OrderDetailResult.BankPayDetailInfo detailInfo = bankPayDetailInfos.get(j);
                    List<OrderDetailResult.RefundBankPayInfo> refundBankPayInfos = detailInfo.refundBankPayInfos;
                    if(refundBankPayInfos!=null && refundBankPayInfos.size()!= 0){
                        continue;
                    }
                        // Amounts are compared as floats so that "12.30" and "12.3" match. A
                        // detail is taken only if its card number matches and it has no refund
                        // records yet.
                        if(!transCardNo.equals(detailInfo.bankCardId) || Float.parseFloat(transAmount) != Float.parseFloat(detailInfo.bankPayAmount)){
                            continue;
                        }
                    cancelEntity.oldPosTrace = detailInfo.bankPostraceNum;
                    break;
                }
            }
        }
        cancelEntity.transAmount=transAmount;
        cancelEntity.responseCode=transCode;
        cancelEntity.responseMessage=transDes;
        // The cancel record is sent as the Base64 form of its JSON.
        param.cancel = Base64Coder.encryptBase64String(JsonUtil.serialize(cancelEntity));
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String sourceLine) {
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                // On success the order detail is requested again. Loading is only cancelled here
                // on failure.
                if (result.isOK) {
                    PayUtils.getInstance().showCancelRecordSuccess(requestType, PayActivity.this);
                    requestOrderDetail();
                } else {
                    cancelLoading();
                    displayErrorToast(result.error.message);
                }
            }
        });
    }

    /**
     * 打印机状态正常时打印收款单，否则提示打印机错误
     */
    private void onLandiPrint(ReceiptOrderBean bean) {
        try {
            int status = printer.getStatus(); // 获取打印机状态
            // Status 0 means the printer is ready. Any other status is shown as the printer's
            // error message.
            if(status == 0) {
                goLandiPrint(printer, 0, bean);
            } else {
                displayErrorToast(LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(this,status));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录银联商务设备服务后打印订单信息
     */
    private void printNew(final String posMergeId, final String cashierId){
        try {
            BaseSystemManager.getInstance().deviceServiceLogin(this, null,
                    "90002038", new OnServiceStatusListener() {

                        @Override
                        public void onStatus(int status) {
                            TracerUtil.trace("PayActivity", " 银联新大陆打印服务状态结果: " + status);
                            // Statuses 0, 2 and 100 are treated as a usable print service. Any
                            // other status skips printing without a message.
                            if (status == 0 || 2 == status || 100 == status) {
                                List<OrderDetailResult.OMSOrderBody> list = orderDetailResult.data.get(0).omsOrderBody;
                                List<Map<String, String>> listData = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("name", list.get(i).cmmdtyName);
                                    map.put("num", list.get(i).saleAmount);
                                    map.put("vcode", list.get(i).verifyCode);
                                    map.put("posOrderId", list.get(i).posOrderId);
                                    listData.add(map);
                                }
                                try {
                                    // The first argument is the Base64 form of
                                    // "posMergeId|storeCode|cashierId". Only the first entry of
                                    // the order data is printed.
                                    MPOSController.getInstance().printLayout(PayActivity.this,
                                            Base64Coder.encryptBase64String(posMergeId + "|" +ParamUtil.getStoreCode(PayActivity.this) + "|" + cashierId),
                                            listData,
                                            orderDetailResult.data.get(0).orderSaleTotal,
                                            orderDetailResult.data.get(0).realPayAmount,  //实付金额
                                            orderDetailResult.data.get(0).couponTotalMoney //优惠金额
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (SdkException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询工行刷卡流水
     */
    private void queryICBCPayWater(){
        ICBCQueryPayWater param = new ICBCQueryPayWater();
        param.cashierId = ParamUtil.getUserId(this);
        param.cashierNo = ParamUtil.getUserId(this);
        param.mergeNo = posMergeId;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // Only today's records are queried, using the date as yyyyMMdd.
        param.transDate = simpleDateFormat.format(new Date());
        param.systemSource = ParamUtil.getSystemSource(this);
        param.storeCode = ParamUtil.getStoreCode(this);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMisWaterResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<QueryMisWaterResult> result, Call call, Response response) {
                if (null != result) {
                    // waterList is replaced only by a successful non-empty result. An empty or
                    // failed reply keeps the previous records.
                    if (result.isOK && null != result.data && !CommUtil.isEmpty(result.data.results)) {
                        if(waterList == null){
                            waterList = new ArrayList<>();
                        }else {
                            waterList.clear();
                        }
                        waterList.addAll(result.data.results);
                    }
                }
            }
        });
    }

    /**********************************************拉卡拉 start***********************************************/
    private void queryLakalaPayResult(){
        QueryLakalaPayResultParam param = new QueryLakalaPayResultParam();
        param.mergeOrderId = orderDetail.newMergeOrder;
        // The request number is the new merge order id followed by the payment serial number.
        param.reqNo = orderDetail.newMergeOrder + aliPaySerialNum;
        QueryLakalaPayResultProcessor lakalaPayResultProcessor = new QueryLakalaPayResultProcessor(mHandler);
        lakalaPayResultProcessor.sendRequest(param);
    }


    /**********************************************拉卡拉 end***********************************************/

    /**********************************************查询收款单信息 start***********************************************/
    /**
     * 查询收款单信息
     */
    private void queryReceiptInfo(){
        displayLoading("");
        QueryReceiptParam queryReceiptParam = new QueryReceiptParam();
        queryReceiptParam.setCashierId(ParamUtil.getCashierId(this));
        queryReceiptParam.setMemberCode(memInCardNo);
        queryReceiptParam.setMergeNo(posMergeId);
        queryReceiptParam.setQueryType("1");
        queryReceiptParam.setStoreCode(ParamUtil.getStoreCode(this));
        queryReceiptParam.setSystemSource(ParamUtil.getSystemSource(this));
        ReceiptInfoController.getInstance().queryReceiptInfo(mHandler, queryReceiptParam);
    }

    /**********************************************查询收款单信息 end***********************************************/

    /**
     * 补录
     */
    private void recordOrders() {

        boolean isQuery = true;
        TracerUtil.trace("PayActivity", "点击补录");
        // The dialog is built once, so isQuery is decided only on first use. ICBC devices open it
        // with isQuery false.
        if (null == mUnionMakeupDialog) {
            if(NetPrinterUtil.isICBCDevice(this)){
                isQuery = false;
            }else {
                isQuery = true;
            }
            mUnionMakeupDialog = new UnionMakeupDialog(PayActivity.this, isQuery);
            mUnionMakeupDialog.setOnUnionMakeupListener(this);
        }
        mUnionMakeupDialog.setTitleTV(getString(R.string.isRecordLast));
        mUnionMakeupDialog.show();
    }

    private void queryRecord(){
        Bundle initData = new Bundle();
        initData.putString("APP_NAME", "店+云POS");
        initData.putString("AIDL_VER", "V1.0.2");
        Bundle ctrlData = new Bundle();
        // OLD_REF_NO is passed only when a reference number is known.
        if(!TextUtils.isEmpty(printRefNo)){
            ctrlData.putString("OLD_REF_NO",printRefNo);
        }
        if(NetPrinterUtil.isP960orN700Device()){
            // The service does not print on these devices; printing is done after the result
            // arrives.
            ctrlData.putBoolean("NEED_TO_PRINT", false);//是否打印小票,(客户端自己打印小票)
        }
        try {
            TransHandler transHandler = new TransHandler.Stub() {
                @Override
                public void onFinish(final Bundle baseResult, final Bundle transResult, final Bundle extraResult) {
                    // onFinish arrives on a binder thread, not the UI thread, so all field and UI
                    // work is posted to the UI thread.
                    PayActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A RESULT of 1 or 13 ends the flow with the service's own
                            // description. Nothing is recorded in that case.
                            if(baseResult.getLong("RESULT") == 1L || baseResult.getLong("RESULT") == 13L){
                                displayErrorToast(baseResult.getString("DESCRIPTION"));
                                return;
                            }
                            Bundle ctrlData = transResult.getBundle("OLD_CTRL_DATA");
                            if(ctrlData!=null){
                                String extOrderNo = ctrlData.getString("EXT_ORDER_NO");
                                // The last transaction's external order number must equal
                                // posMergeId followed by the store code. Otherwise it belongs to
                                // another order and is not recorded.
                                if(extOrderNo != null && !extOrderNo.equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))){
                                    PayUtils.getInstance().showRecordFailDialog(PayActivity.this);
                                    return;
                                }
                            }
                            String oldTransType = transResult.getString("OLD_TRANS_TYPE");
                            // The bank transaction type is copied from the type used to start this
                            // query.
                            icbcTransType = transType;
                            Bundle oldTransResult = transResult.getBundle("OLD_TRANS_RESULT");
                            Bundle oldBaseResult = transResult.getBundle("OLD_BASE_RESULT");
                            Bundle oldExtraInfo = transResult.getBundle("OLD_EXTRA_INFO");
                            Bundle oldTransData = transResult.getBundle("OLD_TRANS_DATA");

                            oldTraceNo = oldTransData == null ? "" : oldTransData.getString("OLD_REF_NO");
                            //商户信息
                            merchantNo = oldBaseResult == null ? "" : oldBaseResult.getString("CUST_NO");
                            merchantName = oldBaseResult == null ? "" : oldBaseResult.getString("CUST_NAME");
                            terminalNo = oldBaseResult == null ? "" : oldBaseResult.getString("TERM_NO");
                            trans_Time = oldBaseResult == null ? "" : oldBaseResult.getString("TRANS_TIME");
                            // union_date and union_time are split from trans_Time, first 8
                            // characters then the rest, so trans_Time must be at least 8
                            // characters long when present.
                            union_date = trans_Time == null ? "" : trans_Time.substring(0,8);
                            union_time = trans_Time == null ? "" : trans_Time.substring(8);
                            //交易信息
                            inputAmount = oldTransResult == null ? "" : oldTransResult.getLong("AMOUNT")/100.0+"";
                            refundAmt=inputAmount;
                            posTrace = oldTransResult == null ? "" : oldTransResult.getString("REF_NO");//系统凭证号
                            transRefNo = oldTransResult == null ? "" : oldTransResult.getString("TRACE_NO");//检索参数
                            authorNo = oldTransResult == null ? "" : oldTransResult.getString("AUTH_ID");//授权码
                            batchNo = oldTransResult == null ? "" : oldTransResult.getString("TRACE_NO");//批次号
                            //银行卡信息
                            cardName = oldExtraInfo == null ? "" :oldExtraInfo.getString("CARD_ISSUER");//卡名
                            // The full card number is used when present; otherwise the masked
                            // number under SHILDED_PAN is used.
                            transCardNo = oldExtraInfo == null ? "" : oldExtraInfo.getString(TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?"SHILDED_PAN":"PAN");
                            isSuccessful = oldBaseResult.getLong("RESULT") == 0L;//交易是否成功
                            //交易描述
                            responseCode = oldBaseResult.getLong("RESULT") + "";
                            responseMessage = oldBaseResult.getString("DESCRIPTION");

                            // A multi-purchase is recorded as a payment with bill type HBSY. A
                            // void or refund is recorded as a cancel with bill type SETP. Other
                            // transaction types are not recorded.
                            if("MULTI_PURCHASE".equals(oldTransType)){
                                billType = "HBSY";
                                displayLoading("");
                                requestType = "04";
                                noticeICBCPayResult();
                            }else if("POS_VOID".equals(oldTransType) || "REFUND".equals(oldTransType)){
                                billType = "SETP";
                                refundDate = trans_Time;
                                // For a failed transaction the batch and trace values are sent
                                // empty, and the message says the transaction failed.
                                noticeICBCbackoutResult(isSuccessful,merchantNo,terminalNo,isSuccessful?batchNo:"",transCardNo,isSuccessful?posTrace:"",refundAmt,responseCode,isSuccessful?"交易成功":"交易失败");
                            }

                            // On these devices the service was told not to print, so the receipt
                            // is printed here instead.
                            if(NetPrinterUtil.isP960orN700Device()){
                                goGeneralPrint(null,"B");
                            }

                        }
                    });
                }
            };
            itransService.startTrans(transType, initData, ctrlData, transHandler);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.show_exception)+e.getLocalizedMessage());
        }

    }

}
