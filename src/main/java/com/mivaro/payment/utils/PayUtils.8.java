package com.mivaro.payment.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.dialog.CloudQrCodePayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog2;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.GetRedPacketDialog;
import com.mivaro.payment.dialog.RecordFailDialog;
import com.mivaro.payment.dialog.ShowPayPopupWindow;
import com.mivaro.payment.dialog.StagePayCancelDialog;
import com.mivaro.payment.dialog.StagePayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.WDWXPayDialog;
import com.mivaro.payment.entity.DealTypeItem;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.PayAllInfo;
import com.mivaro.payment.entity.PayOrderDetailVos;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.QryQualificationReq;
import com.mivaro.payment.processor.SaveEnergyOperateReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

// PayUtils: order and payment checks, the tear-down of dialogs and popups, and the entry
// points that start cash, merge and ICBC payments.
// Members used here and declared elsewhere in the class:
//   public static PayUtils getInstance()
//   public static boolean hasOnlineCondition(List<OrderListResult.DealTypeItem> list)
//   public static boolean hasOnlineConditionFromOrderList(List<OrderListResult.DealTypeItem> list)
//   private static boolean isSubOnlinePayOrder(List<OrderDetailResult.SubOmsRspOrder> list)
//   public boolean canPayStatus(Object order)
//   public void creatCashPayStOrder(BaseActivity activity, boolean actualPay, String data, OrderDetailResult.OrderDetail detail, Handler handler)
//   public void goCashPay(BaseActivity activity, Handler handler, WrapCashPay pay)
//   public void gxEnergyPopDismiss()
//   public void setCashRealPayAmount(String cashRealPayAmount)
//   public void setShowRedPacket(boolean showRedPacket)
public class PayUtils {

    private CommonDialog commonDialog;

    private Gson gson;

    /**
     * 节能操作结果回调
     */
    public interface OperateSaveEnergyListener {
        void operateSaveEnergyOnError(String message);

        void operateSaveEnergySuccess(BaseResultT<String> result);
    }

    /**
     * 支付处理回调
     */
    public interface PayDealListener{
        /**
         * 去扫码
         */
        void goScan();

        /**
         * 打印分店小票
         */
        void printStoreTicket();
    }

    /**
     * 付款记录中是否包含支付方式 4448
     */
    public boolean hasStoreShopRecord(List<OrderDetailResult.PayInfo> payInfos){
        // Null or empty payment records give false.
        if(!CommUtil.isEmpty(payInfos)){
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                if("4448".equals(payInfo.payCode)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含 dealType 为 01、dealtypeflag 为 574 的活动
     */
    public boolean hasSCCGQKRecord(SubmitMergeResult submitMergeResult){
        // Each level is null-checked, so missing data at any depth gives false rather than
        // throwing.
        if(submitMergeResult!=null && submitMergeResult.getData()!=null && !CommUtil.isEmpty(submitMergeResult.getData().getOrderInfoList())){
            for(OrderInfo orderInfo:submitMergeResult.getData().getOrderInfoList()){
                List<PayOrderDetailVos> payOrderDetailVos = orderInfo.getPayOrderDetailVos();
                if(!CommUtil.isEmpty(payOrderDetailVos)){
                    for(PayOrderDetailVos bean:payOrderDetailVos){
                        List<DealTypeItem> dealTypeItems = bean.getActivitys();
                        if(!CommUtil.isEmpty(dealTypeItems)){
                            for(DealTypeItem body2:dealTypeItems){
                                if(TextUtils.equals("01",body2.getDealType()) && TextUtils.equals("574",body2.getDealtypeflag())){
                                    return true;
                                }
                            }

                        }
                    }
                }
            }
        }

        return false;
    }

    public void initOutRent(Context context) {
        // With a null context Common.outRent keeps whatever value it had before.
        if (context == null) {
            return;
        }
        Common.outRent = ParamUtil.isOutRent(context);
        // The server URLs are switched only when the flag is true; nothing here switches them back
        // when it is false.
        if (Common.outRent) {
            Configs.fitOutRentServerUrl();
        }
    }

    public boolean isNewOrderShare(Context context) {
        // The application context is used so the preferences helper does not hold the caller's
        // activity; context must not be null. The switch defaults to false when it has never been
        // stored.
        PreferencesHelper prefs = new PreferencesHelper(context.getApplicationContext(), "IMClerk");
        return prefs.getBoolean("wx_share_switch", false);
    }

    /**
     * 判断当前订单是不是C类订单
     */
    public boolean isCOrder(OrderListResult.Order order) {
        if (order != null && !CommUtil.isEmpty(order.orderbodyLists)) {
            for (OrderListResult.OrderBody body : order.orderbodyLists) {
                if ("ZC".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含有金额的支付方式 6935、5119 或 5117
     */
    public boolean isContainGxSibsidy(List<PayAllInfo> payAllInfos) {
        if (!CommUtil.isEmpty(payAllInfos)) {
            for (PayAllInfo payAllInfo : payAllInfos) {
                String payCode = payAllInfo.getPayCode();
                // An amount counts if it is any non-empty string, so "0" still matches.
                if ((TextUtils.equals(payCode, "6935") || TextUtils.equals(payCode, "5119")
                        || TextUtils.equals(payCode, "5117")) && !TextUtils.isEmpty(payAllInfo.getPayAmount())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含有金额的支付方式 6934
     */
    public boolean isContainHxSibsidy(List<PayAllInfo> payAllInfos) {
        if (!CommUtil.isEmpty(payAllInfos)) {
            for (PayAllInfo payAllInfo : payAllInfos) {
                // As above, any non-empty amount string counts, including "0".
                if (TextUtils.equals(payAllInfo.getPayCode(), "6934") && !TextUtils.isEmpty(payAllInfo.getPayAmount())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isShybOrder(OrderListResult.Order order) {
        if (order != null && !CommUtil.isEmpty(order.orderbodyLists)) {
            for (OrderListResult.OrderBody body : order.orderbodyLists) {
                if ("ZWA".equals(body.sapOrderType) || "YDDS".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取订单是否为预约单
     */
    public boolean isReserveOrder(OrderDetailResult.OrderDetail orderDetail) {
        if (orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            // Only the first order body is checked; activities on later bodies are not considered.
            OrderDetailResult.OMSOrderBody body = orderDetail.omsOrderBody.get(0);
            if (!CommUtil.isEmpty(body.activitys)) {
                for (OrderListResult.DealTypeItem dealType: body.activitys) {
                    if ("02".equals(dealType.dealType) && "41".equals(dealType.dealTypeFlag2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断当前订单是不是为在线支付订单
     */
    public boolean isOnlinePayFromOrderList(OrderListResult.Order order) {
        if (order != null && order.orderbodyLists != null && !order.orderbodyLists.isEmpty()) {
            for (OrderListResult.OrderBody orderBody: order.orderbodyLists) {
                // Null entries in the list are skipped, not treated as a failed match.
                if (orderBody == null) {
                    continue;
                }
                // An order body counts only when dealTypeFlagList has at least two entries. Its
                // sub-orders are checked only inside this branch, so a body with fewer entries is
                // skipped even if a sub-order would qualify.
                if (orderBody.dealTypeFlagList != null && orderBody.dealTypeFlagList.size() >= 2) {
                    //判断订单 dealTypeFlagList 字段是否满足在线支付条件
                    boolean sHasOnlineCondition = hasOnlineConditionFromOrderList(orderBody.dealTypeFlagList);
                    if (sHasOnlineCondition) {
                        return true;
                    }
                    //判断子订单信息
                    if (isSubOnlinePayOrderFromOrderList(orderBody.subCmmdtyForListRespDtos)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isSubOnlinePayOrderFromOrderList(List<OrderListResult.SubCmmdtyForListRespDto> subOrders) {
        if (subOrders != null && !subOrders.isEmpty()) {
            for (OrderListResult.SubCmmdtyForListRespDto order: subOrders) {
                // Null sub-orders are skipped; each remaining one needs at least two flags before
                // it is tested.
                if (order == null) {
                    continue;
                }
                if (order.dealTypeFlagList != null && order.dealTypeFlagList.size() >= 2) {
                    //判断子订单 dealTypeFlagList 字段是否满足在线支付条件
                    boolean sHasOnlineCondition = hasOnlineConditionFromOrderList(order.dealTypeFlagList);
                    if (sHasOnlineCondition) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断当前订单是不是为在线支付订单
     */
    public boolean isOnlinePayOrder(OrderDetailResult.OrderDetail orderDetail) {
        if (orderDetail != null && orderDetail.omsOrderBody != null && !orderDetail.omsOrderBody.isEmpty()) {
            for (OrderDetailResult.OMSOrderBody orderBody: orderDetail.omsOrderBody) {
                if (orderBody == null) {
                    continue;
                }
                // Same rule as the order-list check: at least two activities are needed, and
                // sub-orders are checked only when the parent body passes that size test.
                if (orderBody.activitys != null && orderBody.activitys.size() >= 2) {
                    //判断订单 activitys 字段是否满足在线支付条件
                    boolean sHasOnlineCondition = hasOnlineCondition(orderBody.activitys);
                    if (sHasOnlineCondition) {
                        return true;
                    }
                    //判断子订单信息
                    if (isSubOnlinePayOrder(orderBody.subOmsRspOrderDetail)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 合并单是否有包含在线支付的订单
     */
    public boolean isOnlinePayFromMergeOrder(List<OrderListResult.Order> orders) {
        // True as soon as any order in the merge qualifies; a null or empty list gives false.
        if (orders != null && !orders.isEmpty()) {
            for (OrderListResult.Order order: orders) {
                if (isOnlinePayFromOrderList(order)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 退货保护
     */
    public boolean isReturnProtection(Object orderInfoObj) {
        // Merge data carries its activities per payment detail, so this walks order info, then
        // payment detail, then activity.
        if(orderInfoObj instanceof SubmitMergeData){
            SubmitMergeData submitMergeData =(SubmitMergeData)orderInfoObj;
            if(!CommUtil.isEmpty(submitMergeData.getOrderInfoList())){
                for(OrderInfo orderInfo:submitMergeData.getOrderInfoList()){
                    List<PayOrderDetailVos> payOrderDetailVos = orderInfo.getPayOrderDetailVos();
                    if(!CommUtil.isEmpty(payOrderDetailVos)){
                        for(PayOrderDetailVos bean:payOrderDetailVos){
                            List<DealTypeItem> dealTypeItems = bean.getActivitys();
                            if(!CommUtil.isEmpty(dealTypeItems)){
                                for(DealTypeItem body2:dealTypeItems){
                                    if(TextUtils.equals("02",body2.getDealType()) && TextUtils.equals("128",body2.getDealtypeflag())){
                                        return true;
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }else if(orderInfoObj instanceof OrderDetailResult.OrderDetail){
            OrderDetailResult.OrderDetail orderDetail =(OrderDetailResult.OrderDetail)orderInfoObj;
            if(!CommUtil.isEmpty(orderDetail.omsOrderBody)){
                for(OrderDetailResult.OMSOrderBody body:orderDetail.omsOrderBody){
                    if(!CommUtil.isEmpty(body.activitys)){
                        for(OrderListResult.DealTypeItem body2:body.activitys){
                            if(TextUtils.equals("02",body2.dealType)&&TextUtils.equals("128",body2.dealTypeFlag2)){
                                return true;
                            }
                        }
                    }
                }
            }
        }


        return false;
    }

    public List<OrderListResult.Order> json2OrderList(String json) {
        // Null or empty input returns null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The Gson instance is created on first use and then shared by both parse methods.
        if (gson == null) {
            gson = new Gson();
        }
        // A TypeToken keeps the element type of the list at runtime; a plain List.class would give
        // maps instead of Order objects.
        Type type = new TypeToken<List<OrderListResult.Order>>() {}.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException; only null or empty input returns
        // null.
        return gson.fromJson(json, type);
    }

    public SubmitMergeResult json2SubmitMergeResult(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, SubmitMergeResult.class);
    }

    public String moduleStart() {
        return CloudtytraceUtil.moduleStart("\u652f\u4ed8", Configs.mHostUrl + "/order/orderDetail.do");
    }

    public void onDestroy() {
        // The singleton resets run before the local fields are cleared. Each dialog is dismissed
        // before its reference is dropped, so no window is left attached to a finished activity.
        PayUtils.getInstance().resetRiskLevelDialog();
        StartPrinterUtil.getInstance().onDestroy();
        PayUtils.getInstance().onDestroyStagePay();
        PayUtils.getInstance().onDestroyPop();
        PayUtils.getInstance().stopPollyOrderDetail();
        MemberUtil.getInstance().ondestroy();
        PayUtils.getInstance().onDestroyCloudQrCodePay();
        redPacketHasAuthorize=false;
        redPacketHasPick = false;
        hasChangedOfficialAccount = false;
        setShowRedPacket(false);
        if(baseActivity!=null){
            baseActivity=null;
        }
        PayUtils.getInstance().onDestroyRecordFail();
        showYiGoScanPay = false;
        if (commonDialog != null){
            commonDialog.dismiss();
            commonDialog = null;
        }
        if (wdwxPayDialog != null){
            wdwxPayDialog.dismiss();
            wdwxPayDialog = null;
        }
        if (qryQualificationReq != null){
            qryQualificationReq = null;
        }
        if (getRedPacketDialog != null){
            getRedPacketDialog.dismiss();
            getRedPacketDialog = null;
        }
        if (sundryCancelDialog != null){
            sundryCancelDialog.dismiss();
            sundryCancelDialog = null;
        }
        if (sundryCancelDialog2 != null){
            sundryCancelDialog2.dismiss();
            sundryCancelDialog2 = null;
        }
        // Reset to an empty string rather than null, matching the stage-pay fields.
        scanOrderNo = "";
        gxEnergyPopDismiss();
    }


    public boolean needPolyPay(String payCode){
        // A null code matches none of the constants and returns false.
        return "4217".equals(payCode) || "2266".equals(payCode)
                || "4268".equals(payCode) || "4322".equals(payCode) || "4332".equals(payCode) || "3452".equals(payCode)
                ||"4355".equals(payCode) || "2943".equals(payCode) || "7228".equals(payCode) || "2964".equals(payCode)
                ||"2966".equals(payCode);
    }


    private ShowPayPopupWindow showPayPopupWindow;

    public void onDestroyPop() {
        if (showPayPopupWindow != null) {
            showPayPopupWindow.dismiss();
            showPayPopupWindow = null;
        }
        // The menu popup is dismissed even when no pay popup exists.
        PayUtils.getInstance().dismissMenuPop();
    }

    private StagePayDialog stagePayDialog;
    private StagePayCancelDialog stagePayCancelDialog;
    private String payType;
    private String posMergeId;
    private String memInCardNo;

    public void onDestroyStagePay() {
        if (stagePayDialog != null) {
            stagePayDialog.dismiss();
            stagePayDialog = null;
        }
        if (stagePayCancelDialog != null) {
            stagePayCancelDialog.dismiss();
            stagePayCancelDialog = null;
        }
        // These fields go back to empty strings, not null, after the dialogs are dismissed.
        payType = "";
        posMergeId = "";
        memInCardNo = "";
    }

    private boolean showYiGoScanPay;
    private RecordFailDialog recordFailDialog;

    public void onDestroyRecordFail() {
        if (recordFailDialog != null) {
            recordFailDialog.dismiss();
            recordFailDialog = null;
        }
    }

    private boolean hasChangedOfficialAccount;
    private GetRedPacketDialog getRedPacketDialog;
    private CommonDialog sundryCancelDialog;
    private CommonDialog sundryCancelDialog2;

    public void onDestroyCloudQrCodePay() {
        if (cloudQrCodePayDialog != null) {
            cloudQrCodePayDialog.dismiss();
            cloudQrCodePayDialog = null;
        }
        if (cloudQrCodePayDialog2 != null) {
            cloudQrCodePayDialog2.dismiss();
            cloudQrCodePayDialog2 = null;
        }
    }

    private boolean redPacketHasAuthorize;

    private boolean redPacketHasPick;

    private BaseActivity baseActivity;

    private WDWXPayDialog wdwxPayDialog;

    private QryQualificationReq qryQualificationReq;

    private CloudQrCodePayDialog cloudQrCodePayDialog;

    private CloudQrCodePayDialog2 cloudQrCodePayDialog2;

    private VerifyCodeDialog verifyCodeDialog;

    private String scanOrderNo;

    public void operateSaveEnergy(BaseActivity activity, SaveEnergyOperateReq req,
            OperateSaveEnergyListener operateSaveEnergyListener) {
        // Without an activity no request is sent and the listener is never called.
        if (activity == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<String>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                // The base callback runs before the listener, so its handling of the error comes
                // first.
                super.onError(call, response, e, message);
                if (operateSaveEnergyListener != null) {
                    operateSaveEnergyListener.operateSaveEnergyOnError(message);
                }
            }

            @Override
            public void onSuccess(BaseResultT<String> result, Call call, Response response) {
                // The base callback handles the result before the listener sees it.
                super.onSuccess(result, call, response);
                if (operateSaveEnergyListener != null) {
                    operateSaveEnergyListener.operateSaveEnergySuccess(result);
                }
            }
        });
    }

    /**
     * 现金付款
     *
     * @param needVerify 为 true 时先做安全校验
     */
    public void payByCash(BaseActivity activity, boolean needVerify, Handler mHandler, String verifyData, Intent intent,
            String orderData, OrderDetailResult.OrderDetail orderDetail) {
        if (activity == null) return;
        if (needVerify) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, verifyData);
        } else {
            // The result of fromScanBalance for this intent becomes the actualPay flag of the cash
            // order.
            PayUtils.getInstance().creatCashPayStOrder(activity, PayUtils.getInstance().fromScanBalance(intent),
                    orderData, orderDetail, mHandler);
        }
    }

    public void payByClassCash(BaseActivity baseActivity, Handler mHandler, IntentPayParam param, String data,
            OrderDetailResult.OrderDetail orderDetail) {
        // Nothing is shown or requested for an activity that is finishing.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        baseActivity.displayLoading("");
        // Only codes 945 and 946 are handled; any other message is ignored and the loading
        // indicator shown above stays up. On 945 the loading is not cancelled here, so it stays up
        // while goCashPay runs.
        Handler stOrderHandler = new Handler() {
            @Override
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message message) {
                if (message.what == 945) {
                    // With no order detail the stored cash amount becomes an empty string, not
                    // null.
                    String realPayAmount = orderDetail != null ? orderDetail.realPayAmount : "";
                    PayUtils.getInstance().setCashRealPayAmount(realPayAmount);
                    WrapCashPay pay = new WrapCashPay();
                    pay.setPayByClassCash(true);
                    pay.setOrderDetail(orderDetail);
                    PayUtils.getInstance().goCashPay(baseActivity, mHandler, pay);
                } else if (message.what == 946) {
                    baseActivity.cancelLoading();
                    // message.obj is cast to String, so whoever sends 946 must put the error text
                    // there; any other object type throws ClassCastException.
                    baseActivity.displayErrorToast((String) message.obj);
                }
            }
        };
        // A null param means actualPay is false.
        PayUtils.getInstance().creatCashPayStOrder(baseActivity, param != null && param.isActualPay(), data,
                orderDetail, stOrderHandler);
    }

    public void payByConfirmFullBtn(BaseActivity activity, VerifyCodeDialog.OnVerifySuccessListener listener,
            String data, String keyPrefix) {
        // Both the activity and the listener are required; without either no dialog is created.
        if (activity == null || listener == null) {
            return;
        }
        // The cache key is keyPrefix followed by the store code of the current role. Each call
        // replaces the kept dialog reference.
        verifyCodeDialog = VerifyCodeDialog.newInstance(data, keyPrefix + CacheData.getRoleInfo(activity).storeCode)
                .setOnVerifySuccess(listener);
        try {
            if (!activity.isFinishing()) {
                verifyCodeDialog.show(activity.getFragmentManager(), "VerifyCodeDialog");
            }
        } catch (WindowManager.BadTokenException e) {
            // 窗口已失效时不再显示
        }
    }

    /**
     * 合并单付款
     *
     * @param needVerify 为 true 时先做安全校验
     * @param forceScan  是否强制走扫码付款
     */
    public void payByMerge(BaseActivity activity, boolean needVerify, boolean forceScan, Handler mHandler, String data, String requestCode, OrderDetailResult.OrderDetail coerceOrder, PayDealListener payDealListener) {
        if (activity == null) return;
        // Verification takes priority: with needVerify set, forceScan and the order status are not
        // looked at on this call.
        if (needVerify) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, data);
        } else {
            // forceScan is checked first, so canPayStatus is not consulted when scanning is
            // forced. If no listener is given, neither scanning nor order creation happens.
            if (forceScan || !canPayStatus(coerceOrder)) {
                if(payDealListener!=null){
                    payDealListener.goScan();
                }
            } else {
                PayUtils.getInstance().createStOrder(activity, mHandler, data);
            }
        }
    }

    /**
     * 工行付款
     *
     * @param needVerify 为 true 时先做安全校验
     * @param forceScan  是否强制走扫码付款
     */
    public void payByICBC(BaseActivity activity, boolean needVerify, boolean forceScan, Handler mHandler, String data, String requestCode, OrderDetailResult.OrderDetail coerceOrder, PayDealListener payDealListener) {
        if (activity == null) return;
        if (needVerify) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, data);
        } else {
            // Same order as payByMerge: the verification flag first, then forced scan or a status
            // that cannot be paid, and only then creating the order.
            if (forceScan || !canPayStatus(coerceOrder)) {
                if(payDealListener!=null){
                    payDealListener.goScan();
                }
            } else {
                PayUtils.getInstance().createStOrder(activity, mHandler, data);
            }
        }
    }


}
