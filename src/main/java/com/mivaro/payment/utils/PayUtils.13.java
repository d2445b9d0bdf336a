package com.mivaro.payment.utils;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.GetRedPacketDialog;
import com.mivaro.payment.dialog.ScanQrStateTimer;
import com.mivaro.payment.entity.BankPayDetailInfo;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.PayAllInfo;
import com.mivaro.payment.entity.PayOrderDetailVos;
import com.mivaro.payment.entity.QrySunCodeParam;
import com.mivaro.payment.entity.QualificationResult;
import com.mivaro.payment.entity.RedPacketBarCodeContentBean;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.processor.BaseProcessor;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.CheckSafeVerificateProcessor;
import com.mivaro.payment.processor.QryQualificationReq;
import com.mivaro.payment.processor.UnionOrderDetailReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Pay-screen helpers. Most checks go through PayUtils.getInstance(), so the state they read lives
 * on that shared instance. The fields declared here belong to whichever instance runs the method.
 */
public class PayUtils {

    private boolean showYiGoScanPay;
    private long swingCardRollStartTime;
    private Gson gson;

    private ScanQrStateTimer qrStateTimer;
    private GetRedPacketDialog getRedPacketDialog;

    /**
     * Runs the red packet flow only while qryQualificationReq is null. The request is kept after
     * the first call, so later calls on this instance return at once, even if the first call
     * failed.
     */
    public void showRedPacketDialog(final BaseActivity activity, String userCode, String totalAmount, String orderId) {
        if (activity == null) {
            return;
        }
        // The CGHB switch is read only on the first pass. If it is off, no request is built and a
        // later call checks again.
        if (qryQualificationReq == null) {
            if (!CacheData.getCGHBSwitch(activity)) {
                return;
            }
            // The loading indicator is dismissed by the error callback, by a null or non-OK
            // response, or by the sun code callbacks below.
            activity.displayLoading("");
            qryQualificationReq = new QryQualificationReq();
            qryQualificationReq.setCusNum(userCode);
            qryQualificationReq.setOrderFee(totalAmount);
            String storeCode = ParamUtil.getStoreCode(activity);
            // The ticket order id is the order id with the store code appended, e.g. "1001" +
            // "7010" gives "10017010". The plain orderId is still what goes to qrySunCode.
            String ticketOrderId = orderId + storeCode;
            qryQualificationReq.setOrderId(ticketOrderId);
            qryQualificationReq.setPayType("02");
            qryQualificationReq.setPayChannel("APP");
            qryQualificationReq.setTicketChannel("1312");
            qryQualificationReq.setShopCode(storeCode);

            OkHttpManager.getInstance().httpCall(qryQualificationReq, new JsonCallBack<BaseResultT<QualificationResult>>(activity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    activity.cancelLoading();
                }

                @Override
                public void onSuccess(BaseResultT<QualificationResult> data, Call call, Response response) {
                    super.onSuccess(data, call, response);
                    if (data == null){
                        activity.cancelLoading();
                        return;
                    }
                    if (data.isOK) {
                        final QualificationResult result = data.data;
                        // The dialog is offered only when both resultCode and flag are exactly
                        // "1".
                        if (result != null && TextUtils.equals(result.getResultCode(), "1") && TextUtils.equals(result.getFlag(), "1")) {
                            String pagePath = "";
                            String redId = "";
                            String activityCode = "";
                            String shopCode = "";
                            String ticketChannel = "";
                            String url = result.getUrl();
                            RedPacketBarCodeContentBean redPacketBarCodeBean = null;
                            // The URL is split at the first "?". Given
                            // "page/path?orderRedId=12&shopCode=7", pagePath becomes "page/path",
                            // redId "12" and shopCode "7". With no "?", pagePath stays "" and the
                            // bean stays null.
                            if (!TextUtils.isEmpty(url)){
                                int indexPath = url.indexOf("?");
                                if (indexPath != -1) {
                                    pagePath = url.substring(0, indexPath);
                                    String params = url.substring(indexPath + 1);
                                    String[] paramsArray = params.split("&");
                                    // split always returns at least one element, so the bean is
                                    // created whenever a "?" is present, even with nothing after
                                    // it.
                                    if (paramsArray != null && paramsArray.length > 0) {
                                        redPacketBarCodeBean = new RedPacketBarCodeContentBean();
                                        // Keys are matched with contains, in the order below, and
                                        // the first match wins. A pair whose text holds two key
                                        // names is taken by the earlier branch. replace drops
                                        // every occurrence of "key=", not only the leading one.
                                        for (String param : paramsArray) {
                                            if (param.contains("orderRedId")){
                                                redId = param.replace("orderRedId=", "");
                                                redPacketBarCodeBean.setOrderRedId(redId);
                                            }else if (param.contains("activityCode")){
                                                activityCode = param.replace("activityCode=", "");
                                                redPacketBarCodeBean.setActivityCode(activityCode);
                                            } else if (param.contains("ticketChannel")){
                                                ticketChannel = param.replace("ticketChannel=", "");
                                                redPacketBarCodeBean.setTicketChannel(ticketChannel);
                                            }else if (param.contains("shopCode")){
                                                shopCode = param.replace("shopCode=", "");
                                                redPacketBarCodeBean.setShopCode(shopCode);
                                            }
                                        }
                                    }
                                }
                            }
                            QrySunCodeParam qrySunCodeParam = new QrySunCodeParam();
                            // With no path parsed, the page is left as the param's default rather
                            // than set to "".
                            if (!TextUtils.isEmpty(pagePath)){
                                qrySunCodeParam.setPage(pagePath);
                            }
                            qrySunCodeParam.setSceneCode("C");
                            qrySunCodeParam.setRedPacketBarCodeContentBean(redPacketBarCodeBean);
                            PayUtils.getInstance().qrySunCode(activity, userCode, orderId, "", "2",
                                    qrySunCodeParam, new PayUtils.QrySunCodeListener() {
                                        @Override
                                        public void qrySunCodeOnSuccess(QuerySunCodeResult result) {
                                            activity.cancelLoading();
                                            if (result != null && result.isOK && result.getData() != null) {
                                                if (getRedPacketDialog == null) {
                                                    getRedPacketDialog = new GetRedPacketDialog(activity);
                                                }
                                                getRedPacketDialog.setRedPacketData(result.getData().getUrl());
                                                // The dialog is built and filled even for a
                                                // finishing activity. Only show() is skipped, so no
                                                // window is attached to an activity that is going
                                                // away.
                                                if (activity.isFinishing()){
                                                    return;
                                                }
                                                getRedPacketDialog.show();
                                            }
                                        }

                                        @Override
                                        public void qrySunCodeOnError(String message) {
                                            activity.cancelLoading();
                                        }
                                    });
                        }
                        return;
                    }
                    // Reached only when the response is not OK.
                    activity.cancelLoading();
                }
            });
        }
    }

    /**
     * 是否展示SN卡
     *
     * @param limitPayCodes    限制
     * @param currentPlatType  当前支付类型
     * @param needBatchReprint 是否需要重打凭条
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     * @param isHideStorePhoneScan      是否隐藏店员扫码支付
     * @param payRemaining     是否尾款支付
     */
    public boolean showSNCard(List<String> limitPayCodes, String currentPlatType, String quickPayType, boolean isHideStorePhoneScan, boolean needBatchReprint,
                              boolean isClosedOrderDetail, boolean payRemaining) {
        // Every condition must hold. A null limitPayCodes gives false. "6904" must be the quick
        // pay type and must not be listed in limitPayCodes, and plat type "80" excludes the card.
        return isHideStorePhoneScan && !"80".equals(currentPlatType) && !needBatchReprint &&
                (limitPayCodes != null && !isClosedOrderDetail && !limitPayCodes.contains("6904") && "6904".equals(quickPayType)) && !payRemaining;
    }

    /**
     * 是否展示SN支付
     *
     * @param limitPayCodes             限制
     * @param currentPlatType           快捷支付类型
     * @param isHideStorePhoneScan      是否隐藏店员扫码支付
     * @param payRemaining              是否尾款支付
     */
    public boolean showSNPay(List<String> limitPayCodes, String currentPlatType, boolean isHideStorePhoneScan, boolean payRemaining) {
        // Same pattern as showSNCard with code "4217", but checked against currentPlatType. A null
        // limitPayCodes gives false.
        return isHideStorePhoneScan && !payRemaining && (limitPayCodes != null && !limitPayCodes.contains("4217")  && "4217".equals(currentPlatType));
    }

    /**
     * 是否展示扫码支付（合并支付）
     *
     * @param isHideStorePhoneScan 是否隐藏店员扫码支付
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     * @param availablePayment     展示支付方式集合
     */
    public boolean showScanMergePay(boolean isHideStorePhoneScan, boolean hasDepositFinalEffectTime, boolean isClosedOrderDetail, List<String> availablePayment) {
        // A null or empty availablePayment list hides the option.
        return isHideStorePhoneScan && !hasDepositFinalEffectTime && !isClosedOrderDetail && !CommUtil.isEmpty(availablePayment);
    }

    /**
     * 是否展示银行卡支付
     *
     * @param isHideStorePhoneScan 是否隐藏店员扫码支付
     * @param currentPlatType      当前支付类型
     */
    public boolean showSwingCard(boolean isHideStorePhoneScan, String currentPlatType, String currentBusinessPaytp) {
        // Plat type "80" hides card payment whatever the business pay type.
        return isHideStorePhoneScan && !"80".equals(currentPlatType) && PayUtils.getInstance().hasCardPay(currentBusinessPaytp);
    }

    /**
     * 展示刷卡退款的显示状态
     */
    public void showSwingRefund(BaseActivity activity, TextView view, List<OrderDetailResult.PayInfo> payInfoList) {
        // Hidden first so every early return leaves the view hidden. The view is used before any
        // null check, so it must not be null.
        view.setVisibility(View.GONE);
        if (activity == null || CommUtil.isEmpty(payInfoList)) {
            return;
        }
        if (!ParamUtil.isCarrefourOutRent(activity)) { //仅此模式下才需要刷卡退款
            return;
        }

        boolean existThisDaySwingCardOrder = false;
        boolean isSwingCardPay = false;
        // Visibility is set on each pass of the outer loop. The flag is never cleared once set, so
        // after the first match the view stays visible. break leaves only the inner loop.
        for (OrderDetailResult.PayInfo info : payInfoList) {
            isSwingCardPay = PayUtils.getInstance().hasCardPay(info.payCode);
            List<OrderDetailResult.BankPayDetailInfo> bankPayDetailInfoList = info.bankPayDetailInfo;
            if (!CommUtil.isEmpty(bankPayDetailInfoList)) {
                for (OrderDetailResult.BankPayDetailInfo detailInfo : bankPayDetailInfoList) {
                    // The flag is set only for a card-paid detail whose transaction date is not
                    // today and which has no refund records.
                    if (!DateUtil.isToday(detailInfo.transDate) && isSwingCardPay) {
                        if (CommUtil.isEmpty(detailInfo.refundBankPayInfos)) {
                            existThisDaySwingCardOrder = true;
                            break;
                        }
                    }
                }
            }
            if (existThisDaySwingCardOrder) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 展示刷卡退款的显示状态
     */
    public void showSwingRefundNew(BaseActivity activity, TextView view, List<PayAllInfo> payInfoList) {
        view.setVisibility(View.GONE);
        if (activity == null || CommUtil.isEmpty(payInfoList)) {
            return;
        }
        if (!ParamUtil.isCarrefourOutRent(activity)) { //仅此模式下才需要刷卡退款
            return;
        }

        // Same rule as showSwingRefund, but visibility is set once after all pay infos are
        // scanned.
        boolean existThisDaySwingCardOrder = false;
        boolean isSwingCardPay = false;
        for (PayAllInfo info : payInfoList) {
            isSwingCardPay = PayUtils.getInstance().hasCardPay(info.getPayCode());
            List<BankPayDetailInfo> bankPayDetailInfoList = info.getBankPayDetailInfo();
            if (!CommUtil.isEmpty(bankPayDetailInfoList)) {
                for (BankPayDetailInfo detailInfo : bankPayDetailInfoList) {
                    if (!DateUtil.isToday(detailInfo.getTransDate()) && isSwingCardPay) {
                        if (CommUtil.isEmpty(detailInfo.getRefundBankPayInfos())) {
                            existThisDaySwingCardOrder = true;
                            break;
                        }
                    }
                }
            }
        }
        if (existThisDaySwingCardOrder) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 是否展示银联合并支付
     *
     * @param isHideStorePhoneScan 是否隐藏店员扫码支付
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     */
    public boolean showUnionMerge(List<String> limitPayCodes, String currentPlatType, String currentBusinessPaytp, boolean isHideStorePhoneScan, boolean isClosedOrderDetail) {
        // Hidden when plat type is "80" or limitPayCodes is null. "2266" must be the business pay
        // type and must not be listed in limitPayCodes.
        return isHideStorePhoneScan && !isClosedOrderDetail && !"80".equals(currentPlatType)
                && limitPayCodes != null && !limitPayCodes.contains("2266") && "2266".equals(currentBusinessPaytp);
    }

    /**
     * 是否展示翼购码支付
     *
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     * @param isConstruction             更多页面：安装信息显示
     * @param payRemaining               是否尾款支付
     */
    public boolean showYiGoScanPay(Context context, boolean isHideStorePhoneScan, List<String> availablePayment,
                                   boolean isClosedOrderDetail, boolean isConstruction, boolean payRemaining) {
        if (context == null || ParamUtil.isStoreShop(context)) { //线下店不展示翼购码支付
            return false;
        }
        if (ParamUtil.isHhrModel(context)) { //合伙人模式不展示翼购码支付
            return false;
        }
        // On true, the field showYiGoScanPay is also set. This method never resets it, so a later
        // false result leaves it true.
        if (CacheData.getYiGoScanSwitch(context) && isHideStorePhoneScan && !CommUtil.isEmpty(availablePayment) &&
                !isClosedOrderDetail && !isConstruction && !payRemaining) {
            showYiGoScanPay = true;
            return true;
        }
        return false;
    }

    /**
     * 停止轮询
     */
    public void stopPollyOrderDetail() {
        if (qrStateTimer != null) {
            qrStateTimer.cancel();
        }
    }

    /**
     * 刷卡轮询是否结束：超过1分钟或达到上限即结束
     */
    public boolean swingCardRollFinished(int currentTime, int orderStatus) {
        // The start time is taken only while firstSwingCardRoll is set, and the flag is cleared
        // here. The 60-second window therefore runs from the first call after the flag was last
        // set.
        if (PayUtils.getInstance().firstSwingCardRoll) {
            PayUtils.getInstance().firstSwingCardRoll = false;
            swingCardRollStartTime = System.currentTimeMillis();
        }
        long diffTime = System.currentTimeMillis() - swingCardRollStartTime;
        // A first call at time t and a call at t + 61000 ms returns true whatever the counts.
        // Before that, it is true once currentTime reaches orderStatus.
        if (diffTime > 60 * 1000) {
            return true;
        }
        return currentTime >= orderStatus;
    }

    public void toHome(Intent intent, BaseActivity mActivity, Application mApplication) {
        if (intent == null || mActivity == null || mApplication == null) {
            return;
        }
        // Red-baby-balance entries go back to the member pages. All others pop to home.
        if (PayUtils.getInstance().fromRedBabyBalance(intent)) {
            PayUtils.getInstance().toMemberInput(mActivity, mApplication);
        } else {
            PayUtils.getInstance().popAllExceptHomeActivity(mActivity);
        }
    }

    public String toJsonStr(Object src) {
        // A null source gives "" rather than Gson's "null". The Gson instance is made once, on
        // first use.
        if (src == null) {
            return "";
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(src);
    }

    /**
     * 如果来自扫码会员或输入会员，返回到对应页面，否则返回首页
     */
    public void toMemberInput(Context context, Application mApplication) {
        if (context == null || mApplication == null) {
            return;
        }
        // Targets are tried in priority order: the scan page (only when its switch is on and it is
        // in the stack), then member input, then the SN store home, then the POS home. If the
        // class lookup fails, nothing is popped.
        try {
            if (CacheData.getScanMemberSwitch(context) && hasActivityStack(mApplication, "com.mivaro.newpos.activity.ScanActivity")) {
                notifyScanRefresh(context);
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.ScanActivity"));
            } else if (hasActivityStack(mApplication, "com.mivaro.newpos.activity.InputMemberActivity")) {
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.InputMemberActivity"));
            } else if (ParamUtil.isSNStore(context)){
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.SNStoreHomeActivity"));
            }else {
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.PosHomeActivity"));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a detail holding only orderTime and, when orders exist, the lines with invoice type
     * "01". With no orders, omsOrderBody is left unset.
     */
    public OrderDetailResult.OrderDetail wrapInvoiceInfos(SubmitMergeResult srcResult) {
        if (srcResult == null || srcResult.getData() == null) {
            return null;
        }
        OrderDetailResult.OrderDetail orderDetail = new OrderDetailResult.OrderDetail();
        orderDetail.orderTime = srcResult.getData().getOrderTime();
        if (!CommUtil.isEmpty(srcResult.getData().getOrderInfoList())) {
            List<OrderDetailResult.OMSOrderBody> omsOrderBodyList = new ArrayList<>();
            for (OrderInfo orderInfo : srcResult.getData().getOrderInfoList()) {
                if(!CommUtil.isEmpty(orderInfo.getPayOrderDetailVos())) {
                    for (PayOrderDetailVos vos : orderInfo.getPayOrderDetailVos()) {
                        if (TextUtils.equals(vos.getInvoiceType(), "01")) {
                            OrderDetailResult.OMSOrderBody body = new OrderDetailResult.OMSOrderBody();
                            body.posOrderId = vos.getPosOrderId();
                            body.invoiceType = vos.getInvoiceType();
                            omsOrderBodyList.add(body);
                        }
                    }
                }
            }
            orderDetail.omsOrderBody = omsOrderBodyList;
        }
        return orderDetail;
    }

    public boolean csPayment(SubmitMergeResult result) {
        if (result == null || result.getData() == null) {
            return false;
        }
        // Only the flag value "1" counts. A null result or null data gives false.
        return "1".equals(result.getData().getCsPaymentFlag());
    }

    public boolean canPay(SubmitMergeData data) {
        if (data != null) {
            String orderstatusName = data.getOrderstatusName();
            // The first group of status names is payable as is. The second group is payable only
            // when the order has a deposit final effect time.
            if ("\u5f85\u4ed8\u6b3e".equals(orderstatusName) || "\u652f\u4ed8\u4e2d".equals(orderstatusName)
                    || "\u652f\u4ed8\u4e2d*".equals(orderstatusName)) {
                return true;
            }
            boolean hasDepositFinalEffectTime = PayUtils.getInstance().hasDepositFinalEffectTime(data);
            if (("\u5df2\u9884\u8ba2".equals(orderstatusName) || "\u5df2\u9810\u8a02".equals(orderstatusName) ||
                    "\u5c3e\u6b3e\u652f\u4ed8\u4e2d".equals(orderstatusName)) && hasDepositFinalEffectTime) {
                return true;
            }
        }
        return false;
    }

    public void payByCash(BaseActivity activity, boolean checkSafeVerificate, Handler mHandler, String sapOrderCode, IntentPayParam mPayAllParams, String orderStatusId, OrderDetailResult.OrderDetail data) {
        if (activity == null) {
            return;
        }
        if (checkSafeVerificate) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, sapOrderCode);
        } else {
            // A null pay param is treated as not an actual pay.
            PayUtils.getInstance().creatCashPayStOrder(activity, mPayAllParams != null && mPayAllParams.isActualPay(), orderStatusId, data, mHandler);
        }
    }

    /**
     * 判断当前是否是C单
     */
    public boolean isCOrder(OrderDetailResult.OrderDetail mOrderData) {
        if (mOrderData != null && !CommUtil.isEmpty(mOrderData.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody body : mOrderData.omsOrderBody) { //C单
                // One "ZC" line is enough to make the order a C order.
                if ("ZC".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否含ZWA或YDDS类型的行
     */
    public boolean isShybOrder(OrderDetailResult.OrderDetail mOrderData) {
        if (mOrderData != null && !CommUtil.isEmpty(mOrderData.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody body : mOrderData.omsOrderBody) {
                if ("ZWA".equals(body.sapOrderType) || "YDDS".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前订单集合是否包含话费订单
     */
    public boolean phoneMealOrder(List<OrderListResult.Order> mOrderDatas) {
        // True if any order in the list is a phone meal order. Null or empty gives false.
        if (!CommUtil.isEmpty(mOrderDatas)) {
            for (OrderListResult.Order order : mOrderDatas) {
                if (PayUtils.getInstance().phoneMealOrder(order)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * LsyHhr模式返回LsyHomeActivity，红孩子支付返回会员页面，其余返回首页
     */
    public void toHome(IntentPayParam mPayParams, BaseActivity mActivity, Application mApplication) {
        if (mActivity == null || mApplication == null) {
            return;
        }
        // The LsyHhr model is checked first and always returns, even if the lookup throws and
        // nothing is popped.
        if (ParamUtil.isLsyHhrModel(mActivity)) {
            try {
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.LsyHomeActivity"));
            } catch (Exception e) {
            }
            return;
        }
        if (mPayParams != null && mPayParams.isRedBabyPay()) {
            PayUtils.getInstance().toMemberInput(mActivity, mApplication);
        } else {
            PayUtils.getInstance().popAllExceptHomeActivity(mActivity);
        }
    }

    /**
     * Returns a View visibility constant. The partner model and return protection always hide the
     * button. Otherwise edit and cancel must both be allowed and the deal type list check must
     * pass.
     */
    public int showModifyOrderButton(Context context, SubmitMergeData data, OrderListResult.Order mOrderData) {
        if (context != null && ParamUtil.isHhrModel(context)) { //合伙人模式
            return View.GONE;
        }
        if (PayUtils.getInstance().isReturnProtection(data)) { //退货保护
            return View.GONE;
        }
        if (mOrderData != null && mOrderData.isShowEdit &&
                PayUtils.getInstance().dealTypeItemListEmpty(mOrderData.orderbodyLists) && mOrderData.isShowCancel) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }

    }

    public boolean getStagePayType(List<OrderListResult.Order> mOrderDatas) {
        // Only a list with exactly one order, holding exactly one body line, is checked. The
        // line's flag list is iterated without a null check.
        if (!CommUtil.isEmpty(mOrderDatas)) { //仅单笔且单行的订单检查分期标识
            if (mOrderDatas.size() == 1) {
                OrderListResult.Order order = mOrderDatas.get(0);
                if (!CommUtil.isEmpty(order.orderbodyLists) && order.orderbodyLists.size() == 1) {
                    for (OrderListResult.DealTypeItem item : order.orderbodyLists.get(0).dealTypeFlagList) {
                        // The stage flag is dealType "01" with dealTypeFlag "270".
                        if ("01".equals(item.dealType) && "270".equals(item.dealTypeFlag)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 预定订单
     */
    public boolean isReserveOrder(OrderListResult.Order data) {
        if (data != null && !CommUtil.isEmpty(data.orderbodyLists)) {
            for (OrderListResult.OrderBody body : data.orderbodyLists) {
                if (body != null && !CommUtil.isEmpty(body.dealTypeFlagList)) {
                    for (OrderListResult.DealTypeItem dealTypeItem : body.dealTypeFlagList) {
                        // A reserve order has any line with dealType "02" and dealTypeFlag "41".
                        // Null bodies are skipped.
                        if ("02".equals(dealTypeItem.dealType) && "41".equals(dealTypeItem.dealTypeFlag)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public int showCopyOrderButton(Context context, SubmitMergeData data, boolean hasDepositFinalEffectTime, String currentBusinessPaytp, String orderstatusName) {
        if (context != null && ParamUtil.isHhrModel(context)) { //合伙人模式
            return View.GONE;
        }
        if (PayUtils.getInstance().isReturnProtection(data)) { //退货保护
            return View.GONE;
        }
        // Visible only with no deposit final effect time, a business pay type other than "80", and
        // orderstatusName equal to the string "true".
        if (!hasDepositFinalEffectTime && !"80".equals(currentBusinessPaytp) && "true".equals(orderstatusName)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void checkSafeVerificate(final BaseActivity mActivity, Handler mHandler, String mOrderIds, String appPayWay) {
        // A finishing activity gets no loading indicator and no request.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.displayLoading("");
        BaseProcessor processor = new CheckSafeVerificateProcessor(mHandler);
        // A flag_payType of 0 sends "C", and any other value sends "S".
        processor.sendPostRequest("", mOrderIds, mActivity.flag_payType == 0 ? "C" : "S", "03", CacheData.getFromScanUUID(mActivity), appPayWay);
    }

    public String getCommodityCode(OrderDetailResult.OrderDetail mOrderDetailResult) {
        String commodityCode = "";
        List<OrderDetailResult.OMSOrderBody> mainCommodityList = getMainCommodityList(mOrderDetailResult);
        // A code is returned only when there is exactly one main commodity. Otherwise the result
        // is "".
        if (!CommUtil.isEmpty(mainCommodityList) && mainCommodityList.size() == 1) {
            OrderDetailResult.OMSOrderBody body = mainCommodityList.get(0);
            if (body != null) {
                commodityCode = body.cmmdtyCode;
            }
        }
        return commodityCode;
    }

    /**
     * 当前订单是否是话费订单
     */
    public boolean phoneMealOrder(OrderListResult.Order order) {
        if (order == null || CommUtil.isEmpty(order.orderbodyLists)) {
            return false;
        }
        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if (Common.ORDER_ITEM_TYPE_PHONE_MEAL.equals(orderBody.orderItemType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the single qualification request. A non-null value also blocks later red packet flows.
     */
    private QryQualificationReq qryQualificationReq;

    public interface QrySunCodeListener {
        void qrySunCodeOnSuccess(QuerySunCodeResult querySunCodeResult);

        void qrySunCodeOnError(String message);
    }

    public interface UnionOrderDetailListener {
        void qryUnionOrderDetailSuccess(String result);

        void qryUnionOrderDetailError(String errorMsg);
    }

    /**
     * 联通订单详情信息
     */
    public void qryUnionOrderDetail(final Activity activity, UnionOrderDetailReq req, final UnionOrderDetailListener listener) {
        // A null activity means no request is sent and the listener is never called. A null
        // listener is allowed and the result is then ignored.
        if (activity == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(req, new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (listener != null) {
                    listener.qryUnionOrderDetailError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (listener != null) {
                    listener.qryUnionOrderDetailSuccess(result);
                }
            }
        });
    }
}
