package com.mivaro.payment.utils;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.dialog.ScanQrStateTimer;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.RedBabyOrderDetailResult;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import java.util.List;

public class PayUtils {

    public void goScanActivity(BaseActivity activity, int requestCode, PayItem item) {
        if (activity == null) {
            return;
        }

        PluginIntent intent = new PluginIntent(activity, "com.mivaro.newpos.activity.ScanActivity");
        intent.putExtra("isfromPayActivity", true);

        PayType payType = item.getPayType();
        // These three types share the "icbcScan" extra. Every other type apart from SCAN_MERGE_PAY
        // gets neither extra.
        if (PayType.SN_PAY == payType
                || PayType.ICBC_MERGE == payType
                || PayType.UNION_MERGE == payType) {
            intent.putExtra("icbcScan", true);
        } else if (PayType.SCAN_MERGE_PAY == payType) {
            // 融合支付标志
            intent.putExtra("mergeScan", true);
        }

        // Any existing scan screen is closed first so that only one stays open. A failure here is
        // only logged, and the new screen still opens.
        try {
            // 先关闭已打开的扫码界面
            getInstance().popActivity(activity.getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.openActivityForResult(intent, requestCode);
    }

    public void showOrderException(BaseActivity activity, boolean showFlag, OrderDetailResult.OrderDetail detail) {
        if (activity == null || detail == null) {
            return;
        }
        // The prompt is limited to this store mode and to POS order status 21 or 22; any other
        // status does nothing.
        if (!ParamUtil.isCarrefourOutRent(activity)) {
            return;
        }
        String posOrderStatus = detail.posOrderStatus;
        if ("21".equals(posOrderStatus) || "22".equals(posOrderStatus)) {
            getInstance().showOrderException(activity, showFlag);
        }
    }

    public boolean fullCouponPay(SubmitMergeResult result) {
        // A missing result or data counts as not a full coupon payment.
        if (result == null || result.getData() == null) {
            return false;
        }

        // 1：全款红包支付
        return "1".equals(result.getData().getCouponFlag());
    }

    public boolean getStagePayType(OrderListResult.Order order) {
        if (order == null || CommUtil.isEmpty(order.orderbodyLists)) {
            return false;
        }
        // Orders with more than one body never qualify, even if one of them matches.
        if (order.orderbodyLists.size() != 1) {
            return false;
        }
        // The dealType and the flag must match on the same item; one item with "01" and another
        // with "270" does not count.
        for (OrderListResult.DealTypeItem child : order.orderbodyLists.get(0).dealTypeFlagList) {
            if ("01".equals(child.dealType) && "270".equals(child.dealTypeFlag)) {
                return true;
            }
        }
        return false;
    }

    public void pollyOrderDetail(final BaseActivity baseActivity, final Handler mHandler, final String memInCardNo, final String posMergeId, boolean usePolicy) {
        if (baseActivity == null) {
            return;
        }
        if (baseActivity.isFinishing()) {
            return;
        }
        // One timer per PayUtils instance is built lazily and reused, so repeated calls never
        // stack parallel countdowns.
        if (qrStateTimer == null) {
            qrStateTimer = new ScanQrStateTimer(5);
        }
        final String storeCode = ParamUtil.getStoreCode(baseActivity);
        final String userId = ParamUtil.getUserId(baseActivity);
        // The listener is replaced on every call, so the timer polls with the arguments from the
        // most recent call, not the first one.
        qrStateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
            @Override
            public void onFinish() {
                PayUtils.getInstance().qryUnionOrderDetail(baseActivity, memInCardNo, posMergeId, storeCode, userId,
                        new PayUtils.UnionOrderDetailListener() {
                            @Override
                            public void qryUnionOrderDetailSuccess(String result) {
                                try {
                                    SubmitMergeResult payResult = JsonUtil.deserialize(result, SubmitMergeResult.class);
                                    //先不处理失败情况
                                    if (payResult == null || !payResult.isOK) {
                                        return;
                                    }
                                    SubmitMergeData data = payResult.getData();
                                    if (data == null) {
                                        return;
                                    }
                                    String orderStatus = data.getOrderStatus();
                                    if ("30".equals(orderStatus)) {
                                        // Cancel before notifying the handler so that no further
                                        // query follows a finished order.
                                        if (qrStateTimer != null) {
                                            qrStateTimer.cancel();
                                        }
                                        mHandler.sendMessage(mHandler.obtainMessage(828, payResult));
                                        return;
                                    }
                                    String discountStatus = data.getDiscountStatus();
                                    // This message goes out on every poll while the discount
                                    // status stays at 2, 3 or 4, so the handler may receive it
                                    // repeatedly.
                                    if ("2".equals(discountStatus) || "3".equals(discountStatus) || "4".equals(discountStatus)) {
                                        RedPacketStatus packetStatus = new RedPacketStatus();
                                        packetStatus.setDiscountAmount(data.getDiscountAmount());
                                        packetStatus.setDiscountStatus(data.getDiscountStatus());
                                        packetStatus.setUrlInfo(data.getUrlInfo());
                                        mHandler.sendMessage(mHandler.obtainMessage(975, packetStatus));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void qryUnionOrderDetailError(String result) {
                            }
                        });
                // Polling restarts as soon as the query has been issued, without waiting for its
                // result. A failed, null or error response therefore never stops the loop; only
                // status "30" cancels it.
                if (!qrStateTimer.isRunning()) {
                    qrStateTimer.start();
                }
            }
        });
        // The isRunning check keeps a call made while a countdown is still going from restarting
        // it.
        if (!qrStateTimer.isRunning()) {
            qrStateTimer.start();
        }
    }

    private ScanQrStateTimer qrStateTimer;

    public interface HotSalePayListener{
        void HotSalePaySuccess();
    }


    @FunctionalInterface
    public interface RedBabyPayInterface{
        void queryRedBabyOrderDetail(RedBabyOrderDetailResult result);
    }

    @FunctionalInterface
    public interface CopySuccessListener {
        void onCopySuccess(CopyOrderResult request);
    }


    @FunctionalInterface
    public interface ConfirmDiscountListener {
        void confirmDiscountSuccess();
    }

    @FunctionalInterface
    public interface FXYGQrCodeListener {
        void onSuccessFXYGQrCode(String qrCode);
    }

    @FunctionalInterface
    public interface IcbcUnionPayClickListener {
        void onCLick();
    }

    public interface QrySunCodeListener {
        void qrySunCodeOnSuccess(QuerySunCodeResult result);

        void qrySunCodeOnError(String result);
    }

    public interface SelectShowPayListener {
        void selectShowPay(PayItem item);
    }


    public interface ScanQrLoginListener {
        void qryScanQrInfoOnSuccess(String result);

        void qryScanQrInfoOnError(String result);

        void qryLoginStatusOnSuccess(String orderNo, String result);

        void qryLoginStatusOnError(String result);
    }


    public interface PayPollingListener {
        void dealPaySuccess();
    }

    public interface UnionOrderDetailListener {
        void qryUnionOrderDetailError(String result);

        void qryUnionOrderDetailSuccess(String result);
    }

    public interface OperateSaveEnergyListener {
        void operateSaveEnergyOnError(String result);

        void operateSaveEnergySuccess(BaseResultT<String> result);
    }

    public interface QrySaveEnergyListener {
        void qrySaveEnergyOnError(String result);

        void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> result, QrySaveEnergyReq request);
    }

    public interface PayDealListener {
        void goScan();

        void printStoreTicket();
    }


    private String payType;

    public interface RiskCallBack {

        void authorizeDeal(AuthorizeOperate request, String cardNo);

        void dismissSwingCardRisk();
    }

    public enum AuthorizeOperate {

        CASH_ORDER_EFFECT,

        SN_CARD_USAGE,

        SWING_CARD_CHECK,

        SWING_CARD_NOTICE,

    }

    /**
     * Shows the bottom bar with icons when two or more buttons are visible, text only when exactly
     * one is visible, and hides the bar when none are.
     */
    public static  void ajustBottomButtonStyle(LinearLayout ll, int modifyFlag, int copyFlag, int queryFlag,
                                               int closeFlag, int payFlag, int printFlag,
                                               TextView tvModifyOrder, TextView tvCopyOrder,
                                               TextView tvCloseOrder, TextView tvShareOrder,
                                               TextView tvRecoverOrder, TextView tvReprint) {
        // If any view is null, the method returns before touching visibility, leaving the bar in
        // its previous state.
        if (judgeEmpty(ll, tvModifyOrder, tvCopyOrder, tvCloseOrder, tvShareOrder, tvRecoverOrder, tvReprint)) {
            return;
        }
        // A flag of 0 means the button is shown. For example, flags 0,0,1,1,1,1 give a count of 2,
        // so the icon style is used.
        int visibleCount = getVisibleCount(modifyFlag, copyFlag, queryFlag, closeFlag, payFlag, printFlag);
        if (visibleCount > 1) {
            //显示2个以上才显示
            ll.setVisibility(View.VISIBLE);
            setTextNormalStyle(tvModifyOrder, R.mipmap.ic_modify_order);
            setTextNormalStyle(tvCopyOrder, R.mipmap.ic_copy_order);
            setTextNormalStyle(tvCloseOrder, R.mipmap.ic_share_order);
            setTextNormalStyle(tvShareOrder, R.mipmap.ic_look_up_order);
            setTextNormalStyle(tvRecoverOrder, R.mipmap.ic_continue_order);
            setTextNormalStyle(tvReprint, R.mipmap.ic_reprint);
        } else if (visibleCount == 1) {
            //只显示1个item只显示文字
            ll.setVisibility(View.VISIBLE);
            // Flags pair with views by position, so queryFlag drives tvCloseOrder, closeFlag
            // tvShareOrder and payFlag tvRecoverOrder. With exactly one zero flag, only that view
            // is restyled.
            if (modifyFlag == 0) setTextSingleStyle(tvModifyOrder);
            if (copyFlag == 0) setTextSingleStyle(tvCopyOrder);
            if (queryFlag == 0) setTextSingleStyle(tvCloseOrder);
            if (closeFlag == 0) setTextSingleStyle(tvShareOrder);
            if (payFlag == 0) setTextSingleStyle(tvRecoverOrder);
            if (printFlag == 0) setTextSingleStyle(tvReprint);
        } else {
            //全部隐藏的时候隐藏容器
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * Counts how many of the three flags are 0, giving a result from 0 to 3.
     */
    public static int getVisibleCount(int modifyFlag, int copyFlag, int queryFlag) {

        int visibleCount = 0;
        if (modifyFlag == 0) visibleCount += 1;
        if (copyFlag == 0) visibleCount += 1;
        if (queryFlag == 0) visibleCount += 1;
        return visibleCount;
    }

    /**
     * Same as above over six flags, so the result ranges from 0 to 6.
     */
    public static int getVisibleCount(int modifyFlag, int copyFlag, int queryFlag,
                                      int closeFlag, int payFlag, int printFlag) {

        int visibleCount = 0;
        if (modifyFlag == 0) visibleCount += 1;
        if (copyFlag == 0) visibleCount += 1;
        if (queryFlag == 0) visibleCount += 1;
        if (closeFlag == 0) visibleCount += 1;
        if (payFlag == 0) visibleCount += 1;
        if (printFlag == 0) visibleCount += 1;
        return visibleCount;
    }

    /**
     * Returns true if the layout or any of the six views is null.
     */
    private static boolean judgeEmpty(LinearLayout ll, TextView tv1, TextView tv2, TextView tv5, TextView tv6, TextView tv7, TextView tv8) {
        return ll == null || tv1 == null || tv2 == null || tv5 == null || tv6 == null || tv7 == null || tv8 == null;
    }

    /**
     * 苏宁通码支付方式code
     *
     * @param payTypeFlag 支付方式标识
     * @return 苏宁支付码
     */
    public String getPayCodeByPayTypeFlag(int payTypeFlag) {
        if (payTypeFlag == 2) {
            return "4248";
        } else if (payTypeFlag == 1) {
            return "4217";
        } else if (payTypeFlag == 5) {
            return "2266";
        } else if (payTypeFlag == 8) {
            return "4322";
        } else if (payTypeFlag == 9) {
            return "4332";
        } else if (payTypeFlag == 11) {
            return "4355";
        } else if (payTypeFlag == 13) {
            return "2943";
        } else if (payTypeFlag == 16) {
            return "7228";
        } else if (payTypeFlag == 14) {
            return "2964";
        } else if (payTypeFlag == 15) {
            return "2966";
        } else {
            // Any flag not listed, including 0 and negative values, falls back to this code.
            return "4268";
        }
    }
}
