package com.mivaro.payment.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.NewPayActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.CommonTipDialog;
import com.mivaro.payment.dialog.MemberCodeDialog;
import com.mivaro.payment.dialog.ScanQrStateTimer;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.PayOrderDetailVos;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.entity.SundryPayApplyPolyResult;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.OrderDetailRequest;
import com.mivaro.payment.processor.StagePayPollingReq;
import com.mivaro.payment.processor.SundryPayApplyReq;
import com.mivaro.payment.processor.SundryPayPolyReq;
import com.mivaro.payment.processor.request.CancelMergePayParam;
import com.mivaro.payment.processor.result.OrderDetailResult;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import okhttp3.Call;
import okhttp3.Response;

public class PayUtils {

    private boolean hasChangedOfficialAccount; // 是否已切换过公众号取号，只允许切换一次，避免轮询时反复切换

    private MemberCodeDialog memberCodeDialog;

    public interface PayDealListener {
        /**
         * 补打小票
         */
        void printStoreTicket();

        /**
         * 替我收款
         */
        void goScan();
    }

    /**
     * 处理离线支付
     *
     * @param activity           Activity
     * @param orderDetail        返回的订单详情
     * @param mergeOrderNo       合并单号
     * @param submitMergeOrderResult  提交合并单的返回结果，NewPayActivity启动时需要传入此参数，其他不需要
     * @param listener           补打小票、替我扫码的监听
     */
    public void payByOffline(BaseActivity activity, OrderDetailResult.OrderDetail orderDetail, String mergeOrderNo,
                  SubmitMergeResult submitMergeOrderResult, PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        if (ParamUtil.isStoreShop(activity)) {
            // Only member type "h" reaches printing or the member-code dialog. Any other type in
            // store-shop mode gets the tip dialog.
            if ("h".equals(orderDetail.memType)) {
                if (ParamUtil.getSystemSource(activity).equals("SNSAWP")) {//收银台
                    // The dialog is created once. Later calls show it with the merge order number
                    // from the first call.
                    if (memberCodeDialog == null) {
                        memberCodeDialog = new MemberCodeDialog(activity, orderDetail.mergeOrderNo);
                    }
                    memberCodeDialog.show();
                } else {
                    if (orderDetail != null && NewPayActivity.class.getSimpleName().equals(orderDetail.uiClass)) {// 扫码支付界面，使用收银台小票打印模板补打小票
                        // With no submit result or no data, nothing is printed and the listener is
                        // not called.
                        if (submitMergeOrderResult != null && submitMergeOrderResult.getData() != null) {
                            SubmitMergeData submitMergeData = submitMergeOrderResult.getData();
                            OrderDetailResult.OrderDetail newOrderDetail = new OrderDetailResult.OrderDetail();
                            newOrderDetail.mergeOrderNo = mergeOrderNo;
                            newOrderDetail.cashierId = submitMergeData.getCashierNo();
                            newOrderDetail.orderTime = StringUtil.getDate1(submitMergeData.getOrderTime());
                            String orderSaleTotal = submitMergeData.getTotalAmount();
                            newOrderDetail.orderSaleTotal = StringUtil.getDecimalMoney(orderSaleTotal, activity);// 订单总金额
                            String realPayAmount = submitMergeData.getRemainPayAmount();
                            newOrderDetail.realPayAmount = StringUtil.getDecimalMoney(realPayAmount, activity);// 实付金额
                            try {
                                // 订单优惠金额
                                double couponTotalMoney = Double.parseDouble(orderSaleTotal) - Double.parseDouble(realPayAmount);
                                newOrderDetail.couponTotalMoney = StringUtil.getDecimalNum(couponTotalMoney < 0 ? 0 : couponTotalMoney);

                                List<OrderInfo> orderInfoList = submitMergeData.getOrderInfoList();
                                if (!CommUtil.isEmpty(orderInfoList)) {
                                    List<OrderDetailResult.OMSOrderBody> omsOrderBody = new ArrayList<>();
                                    for (OrderInfo orderInfo : orderInfoList) {
                                        List<PayOrderDetailVos> payOrderDetailVos = orderInfo.getPayOrderDetailVos();
                                        if (!CommUtil.isEmpty(payOrderDetailVos)) {
                                            for (PayOrderDetailVos detailVos : payOrderDetailVos) {//商品详细数组
                                                OrderDetailResult.OMSOrderBody orderBody = new OrderDetailResult.OMSOrderBody();
                                                orderBody.cmmdtyCode = detailVos.getGoodsCode();
                                                orderBody.cmmdtyName = detailVos.getGoodsName();
                                                orderBody.unitPrice = StringUtil.getDecimalNum(detailVos.getGoodsPrice());
                                                orderBody.saleAmount = detailVos.getGoodsQty();
                                                // Line total equals unit price times quantity. For
                                                // example, 12.50 × 3 gives 37.50, formatted by
                                                // getDecimalNum.
                                                orderBody.totalAmount = StringUtil.getDecimalNum(Double.parseDouble(orderBody.unitPrice) * Double.parseDouble(orderBody.saleAmount));
                                                omsOrderBody.add(orderBody);
                                            }
                                        }
                                    }
                                    newOrderDetail.omsOrderBody = omsOrderBody;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            CommonPrinterUtil.getInstance().printStoreTicket(activity, newOrderDetail, null, false, PrintReceiptType.STORE_TICKET);
                        }
                    } else {//非扫码支付界面，补打小票
                        if (listener != null) {
                            listener.printStoreTicket();
                        }
                    }
                }
            } else {
                CommonTipDialog commonTipDialog = new CommonTipDialog(activity);
                commonTipDialog.setTipContent(activity.getString(R.string.tip_store_dialog));
                commonTipDialog.show();
            }
        } else {
            // Outside store-shop mode, every offline payment goes to the counter-pay dialog.
            setCounterPayDialog(orderDetail, activity);
        }
    }

    /**
     * 处理苏宁卡支付
     *
     * @param activity       Activity
     * @param needSafeCheck  是否需要安全检查
     * @param handler        消息的处理Handler
     * @param orderId        orderId（零售）或mergeOrderNo（电器）
     * @param listener       替我扫码的监听
     */
    public void payBySnCard(BaseActivity activity, boolean needSafeCheck, Handler handler, String orderId,
                             PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        // The safety check takes priority. When it is needed, the scan listener is not called.
        if (needSafeCheck) {// 需要安检
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
            return;
        }
        if (listener != null) {
            listener.goScan();
        }
    }

    /**
     * 处理银联闪付支付
     *
     * @param activity            Activity
     * @param needSafeCheck       需要安检
     * @param unionCardOrderFlag  银联闪付或替我收款开关处于关闭
     * @param handler             处理消息的Handler
     * @param orderId             订单号或电器mergeOrderNo
     * @param mergeOrderNo        电器mergeOrderNo字段
     * @param orderDetail         订单详情
     * @param listener            替我扫码的监听
     */
    public void payByUnionPlay(BaseActivity activity, boolean needSafeCheck, boolean unionCardOrderFlag,
                   Handler handler, String orderId, String mergeOrderNo, OrderDetailResult.OrderDetail orderDetail,
                                PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        if (needSafeCheck) {
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
        } else {
            // Creating the order here needs the flag to be off and an order status that allows
            // payment. In every other case the scan listener is used.
            if (!unionCardOrderFlag && canPayStatus(orderDetail)) {
                PayUtils.getInstance().createStOrder(activity, handler, orderId);
                return;
            }
            if (listener != null) {
                listener.goScan();
            }
        }
    }

    /**
     * 处理翼付宝支付
     *
     * @param activity           Activity
     * @param handler            处理消息的Handler
     * @param needSafeCheck      需要安检
     * @param epayOrderFlag      翼付宝与云闪付同时开启、或替我收款开关处于关闭
     * @param orderId            订单号或电器mergeOrderNo
     * @param mergeOrderNo       电器mergeOrderNo字段
     * @param pageReferer        支付后最后跳转的页面
     * @param preferencesHelper  PreferencesHelper
     * @param orderDetail        订单详情
     * @param listener           替我扫码的监听
     */
    public void payByYifubao(BaseActivity activity, Handler handler, boolean needSafeCheck, boolean epayOrderFlag,
                             String orderId, String mergeOrderNo, String pageReferer,
                             PreferencesHelper preferencesHelper, OrderDetailResult.OrderDetail orderDetail,
                             PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        if (needSafeCheck) {
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
        } else {
            // If the "yipay_switch" preference is missing, it reads as false and the e-pay URL
            // path is taken.
            if (preferencesHelper.getBoolean("yipay_switch", false)) {
                if (!epayOrderFlag && canPayStatus(orderDetail)) {
                    PayUtils.getInstance().createStOrder(activity, handler, orderId);
                    return;
                }
                if (listener != null) {
                    listener.goScan();
                }
            } else  {
                PayUtils.getInstance().getEPayUrl(activity, orderDetail.newMergeOrder, handler, pageReferer);
            }
        }
    }

    /**
     * 处理支付宝支付
     *
     * @param activity     Activity
     * @param handler      处理消息的Handler
     * @param needSafeCheck  需要安检
     * @param orderId        订单号
     * @param orderDetail    订单详情
     */
    public void payByZhifubao(BaseActivity activity, boolean needSafeCheck, Handler handler, String orderId,
                             OrderDetailResult.OrderDetail orderDetail) {
        if (activity == null) {
            return;
        }
        if (needSafeCheck) {
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
        } else {
            // The serial number request uses orderDetail.newMergeOrder, not orderId.
            PayUtils.getInstance().getAlipaySerialNum(activity, orderDetail.newMergeOrder, handler);
        }
    }

    /**
     * 是否包含手机套餐订单
     *
     * @param orderDetail  订单详细
     */
    public boolean phoneMealOrder(OrderDetailResult.OrderDetail orderDetail) {
        // A null order or an empty item list gives false. The loop stops at the first phone-plan
        // item.
        boolean phoneMealFlag = false;
        if (orderDetail != null) {
            if (!CommUtil.isEmpty(orderDetail.omsOrderBody)) {
                for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
                    if (Common.ORDER_ITEM_TYPE_PHONE_MEAL.equals(orderBody.orderItemType)) {
                        phoneMealFlag = true;
                        break;
                    }
                }
            }
        }
        return phoneMealFlag;
    }

    /**
     * 取消合并支付
     *
     * @param baseActivity 当前界面
     */
    public void pollyCancelMergePay(final BaseActivity baseActivity, String payOrderId, String paymentCode) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        CancelMergePayParam param = new CancelMergePayParam();
        param.systemSource = ParamUtil.getSystemSource(baseActivity);
        param.storeCode =  ParamUtil.getStoreCode(baseActivity);
        param.cashierId = ParamUtil.getUserId(baseActivity);
        param.payOrderId = payOrderId;
        // The serial number is the payOrderId with "01" appended. For example, "123" gives
        // "12301".
        param.serialNumber = payOrderId + "01";
        param.paymentCode = paymentCode;

        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                // The loading indicator is cleared on both the error and success paths.
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                baseActivity.cancelLoading();
                // A null result counts as failure. Only on success is the order detail requested
                // again, so the screen shows the cancelled state.
                if (result != null && result.isOK) {
                    String text = baseActivity.getString(R.string.payment_return_success);
                    baseActivity.displaySuccessToast(text);
                    baseActivity.requestOrderDetail();
                } else {
                    String text = baseActivity.getString(R.string.payment_cancel_pay_fail);
                    baseActivity.displayErrorToast(text);
                }
            }
        });
    }

    /************************************************************************************************************
     顾客二维码轮询检测
     *************************************************************************************************************/
    private ScanQrStateTimer qrStateTimer; // 扫码后的支付状态轮询定时器
    private OrderDetailRequest orderDetailRequest; // 扫码后的支付状态轮询请求

    /**
     * 循环获取订单详情，订单已支付或红包状态变化时通知Handler
     */
    public void pollyOrderDetail(final BaseActivity baseActivity, final Handler mHandler, String memberCardNo,
                                 String orderId, String orderPosMergeId, boolean httpLog) {
        if (baseActivity == null) {
            return;
        }
        // A finishing activity starts no polling, so no callback reaches a closing screen.
        if (baseActivity.isFinishing()) {
            return;
        }
        if (qrStateTimer == null) {
            qrStateTimer = new ScanQrStateTimer(5);
        }
        if (orderDetailRequest == null) {
            orderDetailRequest = new OrderDetailRequest();
        }
        // The request object is shared across calls and updated in place. A timer that is already
        // running picks up these new ids on its next tick.
        orderDetailRequest.setOrderId(orderId);
        orderDetailRequest.setMemInCardNo(memberCardNo);
        orderDetailRequest.setPosMergeId(orderPosMergeId);
        // Each call replaces the listener, so ticks report to the latest activity and handler.
        qrStateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
            @Override
            public void onFinish() {
                OkHttpManager.getInstance().httpCall(orderDetailRequest, new StringCallBack(baseActivity) {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        super.onSuccess(response, call, response1);
                        try {
                            OrderDetailResult orderDetailResult = JsonUtil.deserialize(response, OrderDetailResult.class);
                            if (orderDetailResult != null) {
                                if (orderDetailResult.isOK) {
                                    OrderDetailResult.OrderDetail orderDetail = null;
                                    if (!CommUtil.isEmpty(orderDetailResult.data)) {
                                        // Only the first entry of the returned list is checked.
                                        orderDetail = orderDetailResult.data.get(0);
                                    }
                                    if (orderDetail != null) {
                                        String posOrderStatus = orderDetail.posOrderStatus;
                                        if ("30".equals(posOrderStatus)) {// 已支付，停止订单详情的轮询请求
                                            if (qrStateTimer != null) {
                                                qrStateTimer.cancel();
                                            }
                                            mHandler.sendMessage(mHandler.obtainMessage(828, orderDetailResult));
                                            return;
                                        }
                                        String discountStatus = orderDetail.discountStatus;
                                        // Reset on every order-detail response. So true is sent
                                        // only on the request right after the first red-packet
                                        // response.
                                        orderDetailRequest.setWhetherCallQrCode(false);
                                        if ("2".equals(discountStatus) || "3".equals(discountStatus) || "4".equals(discountStatus)) {
                                            // 返回红包相关信息，切换公众号取号只允许一次
                                            if (!hasChangedOfficialAccount) {
                                                hasChangedOfficialAccount = true;
                                                orderDetailRequest.setWhetherCallQrCode(true);
                                            }
                                            RedPacketStatus redPacketStatus = new RedPacketStatus();
                                            redPacketStatus.setDiscountAmount(orderDetail.discountAmount);
                                            redPacketStatus.setDiscountStatus(orderDetail.discountStatus);
                                            redPacketStatus.setUrlInfo(orderDetail.urlInfo);
                                            mHandler.sendMessage(mHandler.obtainMessage(975, redPacketStatus));
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                // The next tick is started as soon as the request is sent, without waiting for its
                // response. Polling goes on until a "30" status cancels the timer.
                if (!qrStateTimer.isRunning()) {
                    qrStateTimer.start();
                }
            }
        });
        if (!qrStateTimer.isRunning()) {
            qrStateTimer.start();
        }
    }

    /**
     * 分期支付轮询
     */
    public void pollyStagePay(Context context, StagePayPollingReq stagePayPollingReq, JsonCallBack callBack) {
        // Only a null context is checked. The context is not passed to the request.
        if (context == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(stagePayPollingReq, callBack);
    }

    private CommonDialog sundryCancelDialog; // 扫码支付查询超时弹窗
    private CommonDialog sundryCancelDialog2;
    private long sundryPayStartTime;

    /**
     * 电器轮询支付结果
     */
    public void polySundryPay(final BaseActivity baseActivity, boolean isReSend, final Handler mHandler, final SundryPayApplyReq payApplyReq, final SundryPayApplyPolyResult resp) {
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        // Elapsed time since sundryPayStartTime. The only shown place that sets it is the
        // "continue waiting" button, which sets it to now, so the user gets another full minute
        // before this prompt returns.
        long timeOffset = System.currentTimeMillis() - sundryPayStartTime;
        // 1 * 60 * 1000 = 60000 ms. Past this, no poll request is sent and the user must choose to
        // cancel or keep waiting.
        if (timeOffset > 1 * 60 * 1000) { // 轮询超过一分钟，弹窗询问是否取消支付
            OkHttpManager.getInstance().cancelTag("SundryPayPolyReq");
            if (sundryCancelDialog == null) {
                sundryCancelDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.payment_hint),
                        baseActivity.getString(R.string.confirm_cancel_pay),
                        baseActivity.getString(R.string.cancel_pay),
                        baseActivity.getString(R.string.continue_wait));
                sundryCancelDialog.setCancelable(false);
            }
            // The dialog is built once and reused, but both click listeners are set again on each
            // timeout. This way they use this call's activity, handler, request and latest
            // response.
            sundryCancelDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PayUtils.getInstance().cancelSundryPay(baseActivity, true, mHandler, payApplyReq, resp);
                }
            });
            sundryCancelDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sundryCancelDialog.dismiss();
                    sundryPayStartTime = System.currentTimeMillis(); //超时后继续轮询
                    PayUtils.getInstance().polySundryPay(baseActivity, true, mHandler, payApplyReq, resp);
                }
            });
            // Close the second cancel dialog first so that only one cancel prompt is on screen.
            if (sundryCancelDialog2 != null && sundryCancelDialog2.isShowing()) {
                sundryCancelDialog2.dismiss();
            }
            sundryCancelDialog.show();
            baseActivity.cancelPayLoading();
            return;
        }
        // Only calls resumed from the timeout dialog pass true. Automatic re-polls pass false and
        // leave the loading indicator as it is.
        if (isReSend) {
            baseActivity.displayLoading("");
        }
        SundryPayPolyReq req = new SundryPayPolyReq();
        // A null payApplyReq sends empty strings, not nulls, for every copied field.
        req.setSystemSource(payApplyReq == null ? "" : payApplyReq.getSystemSource());
        req.setMemberCustId(payApplyReq == null ? "" : payApplyReq.getMemberCustId());
        req.setCashierId(payApplyReq == null ? "" : payApplyReq.getCashierId());
        req.setStoreCode(payApplyReq == null ? "" : payApplyReq.getStoreCode());
        req.setSystemSource(payApplyReq == null ? "" : payApplyReq.getSystemSource());
        req.setSaleDate(DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime())));
        req.setMergeNo(payApplyReq == null ? "" : payApplyReq.getMergeNo());
        req.setMergeItemNo(payApplyReq == null ? "" : payApplyReq.getMergeItemNo());
        req.setPayCode(payApplyReq == null ? "" : payApplyReq.getPayCode());
        req.setPayMoney(payApplyReq == null ? "" : payApplyReq.getPayMoney());
        // With no earlier response, payId and isMiddleGround stay unset on the first poll.
        if (resp != null) {
            req.setPayId(resp.getPayId());
            req.setIsMiddleGround(resp.getIsMiddleGround());
        }
        req.setTag("PayUtils");
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<SundryPayApplyPolyResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.displayErrorToast(errorMsg); // 轮询失败后提示错误信息，不再重新轮询
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<SundryPayApplyPolyResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (result.isOK) {
                    SundryPayApplyPolyResult messageBean = result.data;
                    // Statuses other than "5", "1", "2" and "7", or a flag other than "0", fall
                    // through and only clear the loading indicator. Polling stops there.
                    if (messageBean != null && "0".equals(messageBean.getFlag())) {
                        String status = messageBean.getStatus();
                        if ("5".equals(status)) {
                            baseActivity.cancelLoading();
                            if (mHandler != null) {
                                mHandler.sendMessage(mHandler.obtainMessage(976));
                            }
                            return;
                        } else if ("1".equals(status)) {
                            baseActivity.cancelLoading();
                            baseActivity.displayErrorToast(baseActivity.getString(R.string.pay_fail));
                            return;
                        } else if ("2".equals(status)) {
                            // Status "2" polls again right away, with no delay. It passes the new
                            // response along so its payId is carried into the next request. Only
                            // the one-minute check above ends this loop if the status stays "2".
                            PayUtils.getInstance().polySundryPay(baseActivity, false, mHandler, payApplyReq, messageBean);
                            return;
                        } else if ("7".equals(status)) {
                            PayUtils.getInstance().cancelSundryPayWithDialog(baseActivity, false, mHandler, payApplyReq, messageBean);
                            return;
                        }
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        baseActivity.displayErrorToast(error.message);
                    }
                }
                baseActivity.cancelLoading();
            }
        });
    }

    /**
     * 退出Activity
     */
    public void popActivity(android.app.Application application, Class activityClass) {
        if (application == null) {
            return;
        }
        try {
            // Walks Application.mLoadedApk, then mActivityThread, then mActivities by reflection
            // to reach every live activity record, including activities this app does not track
            // itself. If a field is missing on a platform version, the exception below is caught
            // and nothing is popped.
            Field mLoadedApk = android.app.Application.class.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            Object mLoadedApkValue = mLoadedApk.get(application);
            Field mActivityThread = mLoadedApkValue.getClass().getDeclaredField("mActivityThread");
            mActivityThread.setAccessible(true);
            Object mActivityThreadValue = mActivityThread.get(mLoadedApkValue);
            Field mActivities = mActivityThreadValue.getClass().getDeclaredField("mActivities");
            mActivities.setAccessible(true);
            Object mActivitiesValue = mActivities.get(mActivityThreadValue);
            if (mActivitiesValue instanceof Map) {
                Map arrayMap = (Map) mActivitiesValue;
                for (Object o : arrayMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    Object activityClientRecord = entry.getValue();
                    Class activityClientRecordClass = activityClientRecord.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object activityValue = activityField.get(activityClientRecord);
                    // The class must match exactly: subclasses are not matched, and a null
                    // activityClass matches nothing.
                    if (activityValue instanceof Activity && null != activityClass && activityClass.equals(activityValue.getClass())) {
                        ActivityManager.getInstance().popActivity((Activity) activityValue);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除除首页外的所有Activity
     */
    public void popAllExceptHomeActivity(Context context) {
        TracerUtil.trace("PayUtils", "popAllToHomeActivity_context_" + (context == null ? "true" : "false"));
        if (context == null) {
            return;
        }
        try {
            String classPath = "com.mivaro.newpos.activity.PosHomeActivity";
            // The checks run in this order: SN store, then store shop, then the Carrefour rent
            // case. The first one that matches picks the home screen. PosHomeActivity is the
            // default.
            if(ParamUtil.isSNStore(context)) {
                classPath = "com.mivaro.newpos.activity.SNStoreHomeActivity";
            } else if(ParamUtil.isStoreShop(context)) {
                classPath = "com.mivaro.newpos.activity.StoreShopHomeActivity";
            } else if(ParamUtil.isCarrefourOutRent(context)) {
                classPath = "com.mivaro.newpos.activity.CarrefourStoreActivity";
                String collectState = CacheData.getCollectState(context);
                // When the collect state is "0", the Carrefour case keeps FastDealMoneyActivity
                // instead.
                if("0".equals(collectState)){
                    classPath = "com.mivaro.newpos.activity.FastDealMoneyActivity";
                }
            }
            // The class is looked up by name. If it cannot be loaded, only a trace is written and
            // no activity is popped.
            ActivityManager.getInstance().popAllActivityExceptOne(Class.forName(classPath));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            TracerUtil.trace("PayUtils", "popAllToHomeActivity_ClassNotFoundException");
        }
    }

    /***
     * 销毁保修单支付涉及到的界面
     **/
    public void popPayWarrantyActivity(BaseActivity activity) {
        try {
            // The balance screen is popped first, then the cart, then this activity is finished.
            // If either class cannot be loaded, a RuntimeException is thrown before this activity
            // finishes.
            Class<?> BalanceClass = Class.forName("com.mivaro.newpos.activity.ActualBalanceActivity");
            popActivity(activity.getApplication(), BalanceClass);
            Class<?> EntryClass = Class.forName("com.mivaro.newpos.activity.WarrantyCartActivity");
            popActivity(activity.getApplication(), EntryClass);
            activity.finish();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 关闭 newpos 与 payment 包下的所有界面
     */
    public void popPosAllActivity() {
        try {
            // Reads a private field by reflection. If its value is not a Stack, or reading it
            // fails, no activity is finished.
            Field stackField = ActivityManager.class.getDeclaredField("a");
            stackField.setAccessible(true);
            Object stackObject = stackField.get(ActivityManager.getInstance());
            if (stackObject instanceof Stack) {
                Stack<Activity> activityStack = (Stack<Activity>) stackObject;
                if (!CommUtil.isEmpty(activityStack)) {
                    for (Activity activity : activityStack) {
                        String mName = activity.getClass().getName();
                        // Matching is by substring of the full class name, so activities in
                        // sub-packages of either package are finished too.
                        if (mName.contains("com.mivaro.newpos") || mName.contains("com.mivaro.payment")) {
                            activity.finish();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
