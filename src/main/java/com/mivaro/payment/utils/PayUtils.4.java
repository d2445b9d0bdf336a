package com.mivaro.payment.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.RiskDesActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.CancelRiskPayDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.ScanAuthorizeDialog;
import com.mivaro.payment.dialog.StagePayCancelDialog;
import com.mivaro.payment.dialog.StagePayDialog;
import com.mivaro.payment.dialog.WDWXPayDialog;
import com.mivaro.payment.entity.DeleteSNCardPayLineParam;
import com.mivaro.payment.entity.EffectResult;
import com.mivaro.payment.entity.RiskStaffIdResult;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.StaffConfirmReq;
import com.mivaro.payment.processor.SundryPayEffectReq;
import com.mivaro.payment.processor.request.CancelPayRequest;
import com.mivaro.payment.processor.result.CancelPayResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.view.DotLoadingTextView;
import com.mivaro.payment.view.YiGoScanPayView;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 多余的逻辑都放在这边
 */
public class PayUtils {
    /**
     * Each dialog is created on first use and kept in its field, so later calls reuse the same
     * instance and only swap listeners or data.
     */
    private StagePayDialog stagePayDialog;
    private StagePayCancelDialog stagePayCancelDialog;
    private ScanAuthorizeDialog scanAuthorizeDialog;
    private StaffConfirmReq staffConfirmReq;
    private MoreMenuPopupWindow menuPopupWindow;
    private WDWXPayDialog wdwxPayDialog;
    //是否已经领取
    private boolean redPacketHasPick;
    //是否已经授权
    private boolean redPacketHasAuthorize;
    private CancelRiskPayDialog cancelRiskPayDialog;
    private String payType;

    /**
     * dealPaySuccess is called both when a QR payment succeeds and after a cancel request
     * succeeds, so an implementation must handle either outcome.
     */
    public interface PayPollingListener {
        void dealPaySuccess();
    }

    //授权挂单
    public enum AuthorizeOperate {
        CASH_ORDER_EFFECT,//挂单生效
        SN_CARD_USAGE,//苏宁卡使用
        SWING_CARD_CHECK,//外接磁条卡验证
        SWING_CARD_NOTICE,//磁条卡使用告知
    }

    /**
     * authorizeDeal runs only after the server accepts the scanned staff id; dismissSwingCardRisk
     * runs when the level 3 risk dialog is dismissed.
     */
    public interface RiskCallBack {
        void authorizeDeal(AuthorizeOperate authorizeOperate, String staffId);

        void dismissSwingCardRisk();
    }

    //支付参数
    private String posMergeId;
    private String memInCardNo;

    public boolean fromDetailPay(Intent intent) {
        // False when the intent is null or the extra is absent.
        return intent != null && intent.hasExtra("order_detail_pay") && intent.getBooleanExtra("order_detail_pay", false);
    }


    /**
     * Clearing the field means a later null check treats the menu as gone.
     */
    public void dismissMenuPop() {
        if (this.menuPopupWindow != null) {
            this.menuPopupWindow.dismiss();
            this.menuPopupWindow = null;
        }
    }

    /**
     * 电子小票禁用现金支付
     *
     * @param realPayCash
     * @return
     */
    public boolean disEnableCashPay(String realPayCash) {
        boolean isDisEnable = false;
        // Null or a value with no decimal point leaves cash pay enabled.
        if (realPayCash != null && realPayCash.contains(".")) {
            // Only the digits after the first decimal digit are checked. For example, "12.30"
            // gives "0" and returns false, while "12.35" gives "5" and returns true.
            String split = realPayCash.split("\\.")[1];
            isDisEnable = !split.substring(1).equals("0");
        }
        return isDisEnable;
    }

    // 更多操作中，红包通用逻辑的处理（显示或者隐藏、对应状态显示文字，等分离出来的工具类）
    // 根据后台开关控制更多是否支持官方账号交易
    public void dealRedPacketMes(BaseActivity context, String status, TextView orderStatus, TextView orderStatusDes, String officialAccountId) {
        // The official account text needs the cached switch, the trading switch and a non-empty
        // officialAccountId together.
        boolean hasSetOfficialAccount = CacheData.getOfficialAccountSwitch(context) && !TextUtils.isEmpty(officialAccountId);
        boolean redPacketTradingSwitch = hasSetOfficialAccount && CacheData.getRedPacketTradingSwitch(context);
        // Bold is set before the early return below, so it follows the switch even when the red
        // packet texts are left unchanged.
        orderStatus.getPaint().setFakeBoldText(redPacketTradingSwitch);
        // Status "3" with the switch on shows the official pay text whether or not red packets are
        // shown.
        if (redPacketTradingSwitch && "3".equals(status)) {
            orderStatus.setText(context.getString(R.string.payment_official_pay));
            orderStatusDes.setText("");
        } else {
            // With red packets hidden, both text views keep whatever they showed before.
            if (!getInstance().getShowRedPacket()) {
                return;
            }
            if ("1".equals(status)) {
                orderStatus.setText(redPacketTradingSwitch ? context.getString(R.string.payment_focus_official_account) : context.getString(R.string.payment_red_packet_top_status_1));
                orderStatusDes.setText(context.getString(R.string.payment_red_packet_bottomstatus_1));
            } else if ("2".equals(status) || "4".equals(status)) {
                orderStatus.setText(context.getString(R.string.payment_red_packet_top_status_2_4));
                orderStatusDes.setText(context.getString(R.string.payment_red_packet_other_status_bottom));
                // The flag keeps this toast to a single showing per PayUtils instance while it
                // stays set, even though this method is called again on refresh.
                if (context != null && "2".equals(status) && !redPacketHasPick) {
                    redPacketHasPick = true;
                    context.displaySuccessToastBigger(context.getString(R.string.payment_red_packet_pick_2));
                }

                // This is the same one-time rule as above, with its own flag for status "4".
                if (context != null && "4".equals(status) && !redPacketHasAuthorize) {
                    redPacketHasAuthorize = true;
                    context.displaySuccessToastBigger(context.getString(R.string.payment_red_packet_authorize_4));
                }
            } else {
                orderStatus.setText(context.getString(R.string.payment_red_packet_other_status_top));
                orderStatusDes.setText(context.getString(R.string.payment_red_packet_other_status_bottom));
            }
        }
    }


    /**
     * 更多显示操作--红包通用逻辑
     *
     * @param redTradeStatus 红包状态：1未拆，2/4已拆
     * @param rewardAmount   红包金额
     */
    public void dealRedPacket(Context context, RelativeLayout redPacketRL, TextView redTradeAmount,
                              TextView redPacketStatus3, TextView redPacketStatus5, String redTradeStatus, String rewardAmount) {
        boolean showRedPacket = getInstance().getShowRedPacket();
        // The row visibility is set before the early return, so a hidden switch always hides the
        // row.
        redPacketRL.setVisibility(showRedPacket ? View.VISIBLE : View.GONE);

        if (!showRedPacket) {
            return;
        }
        //达成红包参与交易
        redTradeAmount.setText(StringUtil.getNoneSpaceDecimalMoney(rewardAmount, context));
        redTradeAmount.setTypeface(PayUtils.getDinTypeFace(context));

        // Status views are reset first because the views are reused. Statuses other than 1, 2 and
        // 4 then leave redPacketStatus3 hidden with the default label.
        redPacketStatus3.setText("");
        redPacketStatus3.setBackground(null);
        redPacketStatus3.setVisibility(View.GONE);
        redPacketStatus5.setText(context.getString(R.string.to_receive_amout));
        if ("1".equals(redTradeStatus)) {
            //红包未拆
            //待领取金额
            redPacketStatus3.setVisibility(View.VISIBLE);
            redPacketStatus3.setText(context.getString(R.string.payment_red_packet_not_pick));
            redPacketStatus3.setBackgroundResource(R.drawable.payment_bg_get_red_packet_yellow);
            redPacketStatus5.setText(context.getString(R.string.payment_red_packet_should_pay));
        } else if ("2".equals(redTradeStatus) || "4".equals(redTradeStatus)) {
            //红包已拆
            redPacketStatus3.setVisibility(View.VISIBLE);
            redPacketStatus3.setText(context.getString(R.string.payment_red_packet_pick));
            redPacketStatus3.setBackgroundResource(R.drawable.payment_bg_get_red_packet_green);
        }
    }

    public void dealRiskLevel(BaseActivity baseActivity,
                              RiskCallBack riskCallBack, AuthorizeOperate authorizeOperate,
                              String riskLevel, String riskDes) {
        // An empty level, a null activity or any level other than "2" or "3" does nothing.
        if (!TextUtils.isEmpty(riskLevel) && baseActivity != null) {
            switch (riskLevel) {
                case "2":
                    //授权登录按钮
                    if (scanAuthorizeDialog == null) {
                        scanAuthorizeDialog = new ScanAuthorizeDialog(baseActivity);
                    }
                    // The listener is replaced on every call, so the callbacks use this call's
                    // riskCallBack and authorizeOperate.
                    scanAuthorizeDialog.setScanAuthorizeListener(new ScanAuthorizeDialog.ScanAuthorizeListener() {
                        @Override
                        public void dismissScanAuthorizeDialog() {
                            scanAuthorizeDialog.dismiss();
                        }

                        @Override
                        public void scanAuthorizeOnSuccess(final String authorizeStaffId) {
                            //授权人信息
                            getInstance().setAuthorizeStaffId(authorizeStaffId);
                            baseActivity.displayLoading("");
                            /********************授权人信息核验********************/
                            if (staffConfirmReq == null) {
                                // One request object is reused, and only the staff id changes
                                // between checks.
                                staffConfirmReq = new StaffConfirmReq();
                            }
                            staffConfirmReq.setConfirmStaffId(authorizeStaffId);
                            getInstance().checkRiskStaffId(baseActivity, staffConfirmReq, new JsonCallBack<BaseResultT<RiskStaffIdResult>>(baseActivity) {
                                @Override
                                public void onError(Call call, Response response, Exception e, String errorMsg) {
                                    super.onError(call, response, e, errorMsg);
                                    baseActivity.cancelLoading();
                                    baseActivity.displayErrorToast(errorMsg);
                                    // The QR code is re-queried only while the dialog is still
                                    // open, so a new code is ready for another scan.
                                    if (scanAuthorizeDialog.isShowing()) {
                                        //刷新授权码
                                        scanAuthorizeDialog.qryScanQrInfo(baseActivity);
                                    }
                                }

                                @Override
                                public void onSuccess(BaseResultT<RiskStaffIdResult> result, Call call, Response response) {
                                    super.onSuccess(result, call, response);
                                    baseActivity.cancelLoading();
                                    if (result == null) {
                                        return;
                                    }
                                    // The dialog closes and the caller is notified only on an OK
                                    // result.
                                    if (result.isOK) {
                                        scanAuthorizeDialog.dismiss();
                                        if (riskCallBack != null) {
                                            riskCallBack.authorizeDeal(authorizeOperate, authorizeStaffId);
                                        }
                                    } else {
                                        String errorMsg = result.error == null ? "" : result.error.message;
                                        baseActivity.displayErrorToast(errorMsg);
                                        if (scanAuthorizeDialog.isShowing()) {
                                            //刷新授权码
                                            scanAuthorizeDialog.qryScanQrInfo(baseActivity);
                                        }
                                    }
                                }
                            });
                        }
                    });
                    // The content is set and a fresh QR code is requested before show, so a reused
                    // dialog does not display an old code.
                    scanAuthorizeDialog.setAuthorizeContent(false, riskDes);
                    scanAuthorizeDialog.qryScanQrInfo(baseActivity);
                    scanAuthorizeDialog.show();
                    break;
                case "3":
                    if (cancelRiskPayDialog == null) {
                        cancelRiskPayDialog = new CancelRiskPayDialog(baseActivity);
                        // This listener is attached only when the dialog is first created, so
                        // dismissRiskPay reports to the riskCallBack given on that first call.
                        cancelRiskPayDialog.setCancelRiskPayListener(new CancelRiskPayDialog.CancelRiskPayListener() {
                            @Override
                            public void dismissRiskPay() {
                                cancelRiskPayDialog.dismiss();
                                if (riskCallBack != null) {
                                    riskCallBack.dismissSwingCardRisk();
                                }
                            }

                            @Override
                            public void skipRiskDes() {
                                //跳转页面
                                PluginIntent intent = new PluginIntent(baseActivity, RiskDesActivity.class);
                                baseActivity.openActivity(intent);
                            }
                        });
                    }
                    // The description is updated on every call, including when the dialog is
                    // reused.
                    cancelRiskPayDialog.setRiskDes(riskDes);
                    cancelRiskPayDialog.show();

                    break;
            }
        }
    }

    /**
     * 分期支付二维码弹框，取消时弹出确认框并撤销支付
     *
     * @param qrContent       二维码内容
     * @param merchantOrderId 商户订单号
     */
    public void dealStagePay(BaseActivity baseActivity, String qrContent, String merchantOrderId,
                             PayPollingListener pollingListener) {
        if (baseActivity == null) {
            return;
        }
        if (stagePayDialog == null) {
            stagePayDialog = new StagePayDialog(baseActivity);
        }
        // The listener is replaced on each call so the callbacks capture this call's
        // merchantOrderId and pollingListener.
        stagePayDialog.setStagePayListener(new StagePayDialog.StagePayListener() {
            @Override
            public void dismissStagePay() {
                // Dismissing the QR dialog does not cancel right away. It first asks for
                // confirmation in a second dialog.
                if (stagePayCancelDialog == null) {
                    stagePayCancelDialog = new StagePayCancelDialog(baseActivity);
                }
                stagePayCancelDialog.setStagePayCancelListener(new StagePayCancelDialog.StagePayCancelListener() {
                    @Override
                    public void stagePayCancelDismiss() {
                        if (stagePayCancelDialog != null) {
                            stagePayCancelDialog.dismiss();
                        }
                    }

                    @Override
                    public void stagePaySureCancel() {
                        baseActivity.displayLoading("");
                        CancelPayRequest request = new CancelPayRequest();
                        request.storeCode = ParamUtil.getStoreCode(baseActivity);
                        request.systemSource = ParamUtil.getSystemSource(baseActivity);
                        request.cashierId = ParamUtil.getCashierId(baseActivity);
                        request.serialNumber = merchantOrderId;
                        // The pay order id comes from the posMergeId field, not from a parameter,
                        // so it must hold this order's value before the cancel is confirmed.
                        request.payOrderId = posMergeId;
                        request.cancleType = "02";
                        request.payType = "3452";
                        getInstance().cancelStagePay(baseActivity, request, new JsonCallBack<BaseResultT<CancelPayResult>>(baseActivity) {
                            @Override
                            public void onError(Call call, Response response, Exception e, String errorMsg) {
                                super.onError(call, response, e, errorMsg);
                                baseActivity.cancelLoading();
                                baseActivity.displayErrorToast(errorMsg);
                            }

                            @Override
                            public void onSuccess(BaseResultT<CancelPayResult> result, Call call, Response response) {
                                super.onSuccess(result, call, response);
                                baseActivity.cancelLoading();
                                if (result == null) {
                                    return;
                                }
                                // On a successful cancel both dialogs close, and the polling
                                // listener is notified just as it would be for a paid order.
                                if (result.isOK) {
                                    if (stagePayDialog != null) {
                                        stagePayDialog.dismiss();
                                    }
                                    if (stagePayCancelDialog != null) {
                                        stagePayCancelDialog.dismiss();
                                    }
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_pay_success));
                                    if (pollingListener != null) {
                                        pollingListener.dealPaySuccess();
                                    }
                                    return;
                                }
                                // A failed result with no error object shows nothing, and both
                                // dialogs stay open.
                                if (result.error != null) {
                                    baseActivity.displayErrorToast(result.error.message);
                                }
                            }
                        });
                    }
                });
                stagePayCancelDialog.show();
            }

            @Override
            public void stagePaySuccess() {
                // Both dialogs close on success because the confirmation dialog may still be
                // showing.
                if (stagePayDialog != null) {
                    stagePayDialog.dismiss();
                }
                if (stagePayCancelDialog != null) {
                    stagePayCancelDialog.dismiss();
                }
                if (pollingListener != null) {
                    pollingListener.dealPaySuccess();
                }
            }
        });
        DotLoadingTextView loadingText = stagePayDialog.getLoadingText();
        if (loadingText != null) {
            loadingText.start(1000L);
        }
        // The QR bitmap is 246 by 246.
        Bitmap bitmap = QrUtils.createQRImage(qrContent, 246, 246, 0);
        // memInCardNo and posMergeId are read from the instance fields.
        stagePayDialog.setStagePayData(baseActivity, bitmap, memInCardNo, posMergeId);
        stagePayDialog.show();
    }

    /**
     * 所有子订单的支付方式标识是否都为空
     */
    public boolean dealTypeItemListEmpty(List<OrderListResult.OrderBody> list) {
        // A null or empty list counts as all empty and returns true.
        if (list != null && list.size() > 0) {
            for (OrderListResult.OrderBody orderBody : list) {
                // The first order with a non-empty flag list ends the scan with false.
                if (!CommUtil.isEmpty(orderBody.dealTypeFlagList)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 微信支付二维码弹框，关闭时撤销支付
     *
     * @param qrContent       二维码内容
     * @param merchantOrderId 商户订单号
     * @param waitPayMoney    待支付金额
     */
    public void dealWDWXPay(BaseActivity baseActivity, String qrContent, String merchantOrderId, String waitPayMoney,
                            PayPollingListener pollingListener) {
        if (baseActivity == null) {
            return;
        }
        if (wdwxPayDialog == null) {
            wdwxPayDialog = new WDWXPayDialog(baseActivity);
        }
        // The listener is replaced on each call, so the cancel uses this call's order id.
        wdwxPayDialog.setWDWXPayListener(new WDWXPayDialog.WDWXPayListener() {
            @Override
            public void dismissPay() {
                // Unlike the stage pay flow, dismissing this dialog sends the cancel at once, with
                // no confirmation step.
                baseActivity.displayLoading("");
                CancelPayRequest request = new CancelPayRequest();
                request.storeCode = ParamUtil.getStoreCode(baseActivity);
                request.systemSource = ParamUtil.getSystemSource(baseActivity);
                request.cashierId = ParamUtil.getCashierId(baseActivity);
                request.serialNumber = merchantOrderId;
                request.payOrderId = posMergeId;
                request.cancleType = "02";
                request.payType = "4383";
                getInstance().cancelStagePay(baseActivity, request, new JsonCallBack<BaseResultT<CancelPayResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<CancelPayResult> result, Call call, Response response) {
                        super.onSuccess(result, call, response);
                        baseActivity.cancelLoading();
                        if (result == null) {
                            return;
                        }
                        // On a successful cancel the dialog closes and the polling listener is
                        // notified, the same as for a successful payment.
                        if (result.isOK) {
                            if (wdwxPayDialog != null) {
                                wdwxPayDialog.dismiss();
                            }
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_pay_success));
                            if (pollingListener != null) {
                                pollingListener.dealPaySuccess();
                            }
                            return;
                        }
                        if (result.error != null) {
                            baseActivity.displayErrorToast(result.error.message);
                        }
                    }
                });
            }

            @Override
            public void wdWXPaySuccess() {
                if (stagePayDialog != null) {
                    stagePayDialog.dismiss();
                }
                if (pollingListener != null) {
                    pollingListener.dealPaySuccess();
                }
            }
        });
        Bitmap bitmap = QrUtils.createQRImage(qrContent, 246, 246, 0);
        wdwxPayDialog.setWaitPayMoney(waitPayMoney, baseActivity);
        wdwxPayDialog.setWDWXPayData(baseActivity, bitmap, memInCardNo, posMergeId);
        wdwxPayDialog.show();
    }


    /**
     * 红包支付显示处理
     *
     * @param redTradeStatus 红包参与交易状态
     */
    public void dealRedPacketPay(String redTradeStatus, TextView payRedPacket, TextView payButton8) {
        boolean showRedPacket = getInstance().getShowRedPacket();
        boolean isDraw = "1".equals(redTradeStatus);
        // The label and the button are both shown only when red packets are on and the status is
        // "1".
        payRedPacket.setVisibility(showRedPacket && isDraw ? View.VISIBLE : View.GONE);
        payButton8.setVisibility(showRedPacket && isDraw ? View.VISIBLE : View.GONE);
    }

    /**
     * 易购
     *
     * @param redTradeStatasu 红包参与交易状态
     * @param rewardAmount    红包金额
     */
    public void dealYGDL(Context context, RelativeLayout layout, TextView discountPrice, TextView payText2,
                         TextView payText3, TextView totalProfit, YiGoScanPayView yigouRedPacket,
                         String redTradeStatasu, String rewardAmount) {
        if (context == null) {
            return;
        }
        //易购
        boolean showRedPacket = getInstance().getShowRedPacket();
        layout.setVisibility(showRedPacket ? View.VISIBLE : View.GONE);

        // The pay description is set before the early return, so it is set even when the layout is
        // hidden.
        yigouRedPacket.setYiGouPayDes(context.getString(R.string.payment_yigou_pay));
        if (!showRedPacket) {
            return;
        }
        // Any status other than "1" clears the red packet description.
        if ("1".equals(redTradeStatasu)) {
            String str = context.getString(R.string.payment_pay_red_packet_des);
            yigouRedPacket.setPayRedPacketDes(getInstance().getRedPacketStr(context, str));
        } else {
            yigouRedPacket.setPayRedPacketDes(null);
        }

        totalProfit.setText(context.getString(R.string.shop_amount));
        payText2.setText("");
        payText2.setBackground(null);
        layout.setVisibility(View.VISIBLE);

        payText3.setText(R.string.payment_discount_amount);
        discountPrice.setTypeface(getDinTypeFace(context));
        discountPrice.setText(StringUtil.getNoneSpaceDecimalMoney(rewardAmount, context));
    }

    public boolean fromElectric(Intent intent) {
        return intent != null && intent.hasExtra("from_electric") && intent.getBooleanExtra("from_electric", false);
    }


    /**
     * 删除苏宁卡支付行
     *
     * @param xmlMergeNo 合并号
     * @param couponType 优惠券类型
     * @param couponId   优惠券ID
     * @param payCode    支付方式编码，为空时默认6904
     */
    public void deleteSNCardPayLine(BaseActivity baseActivity, String xmlMergeNo, String couponType, String couponId, String payCode) {
        DeleteSNCardPayLineParam param = new DeleteSNCardPayLineParam();
        param.systemSource = ParamUtil.getSystemSource(baseActivity);
        param.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        param.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        param.mergeNo = xmlMergeNo;
        param.couponType = couponType;
        param.couponId = couponId;
        // A null or empty payCode falls back to "6904".
        param.payCode = TextUtils.isEmpty(payCode) ? "6904" : payCode;
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                baseActivity.cancelLoading();
                // A successful delete reloads the order detail, so the removed pay line disappears
                // from the screen.
                if (result != null && result.isOK) {
                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.payment_return_success));
                    // 成功后刷新订单详情
                    baseActivity.requestOrderDetail();
                } else {
                    // A null result or a missing error object shows the generic system exception
                    // text.
                    String errorMsg = result == null || result.error == null ? baseActivity.getString(R.string.system_exception) : result.error.message;
                    baseActivity.displayErrorToast(errorMsg);
                }
            }
        });
    }

    /**
     * 跳转至订单管理
     *
     * @param context
     * @param isCheckOut
     */
    public void findOrder(BaseActivity context, String isCheckOut) {
        if (context == null) return;
        PluginIntent intent = new PluginIntent(context, "com.mivaro.newpos.activity.OrderManageActivity");
        // isCheckOut is used as the extra key, with the value 1, not as a value.
        intent.putExtra(isCheckOut, 1);
        intent.putExtra("from", 2);
        context.openActivity(intent);
        // Android applies this override only right after an activity is started, so it must stay
        // after openActivity.
        context.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * 杂项支付生效，成功后通过handler通知
     */
    public void effectSundryPay(BaseActivity context, final Handler handler, String businessType, String memInCardNo, String xmlMergeNo) {
        if (context == null) {
            return;
        }
        context.displayLoading("");
        SundryPayEffectReq request = new SundryPayEffectReq();
        request.setMergeNo(xmlMergeNo);
        // This uses the memInCardNo parameter, which hides the field of the same name.
        request.setMemInCardNo(memInCardNo);
        request.setBusinessType(businessType);
        request.setCashierId(ParamUtil.getCashierId(context));
        request.setStoreCode(ParamUtil.getStoreCode(context));
        request.setSystemSource(ParamUtil.getSystemSource(context));
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<EffectResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                context.cancelLoading();
                context.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<EffectResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                if (result.isOK) {
                    // Success is reported only as a message with what 977 on the handler. With a
                    // null handler, nothing is reported beyond the loading closing.
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(977));
                    }
                } else {
                    // A failed result with no error object closes the loading without any message.
                    if (result.error != null) {
                        context.displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

}
