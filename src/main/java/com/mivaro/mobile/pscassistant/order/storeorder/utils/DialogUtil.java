/*
 * Builds and shows the bottom-anchored order dialogs: a share-channel picker, two payment-method
 * pickers and a supplementary-order explanation page. It also runs a one-second countdown driven
 * by a static Handler. Each show method inflates a layout and wires click handlers that dismiss
 * the dialog and then notify a listener or launch a payment screen. It then sizes the window to
 * the full screen width, read from the Activity's display metrics. The countdown keeps its dialog,
 * text view, remaining seconds and suffix in static fields shared by every caller, so only one
 * countdown can be tracked at a time.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.bean.PaymentInfo;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.share.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.pscassistant.order.share.bean.ShareChannel;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.CommonListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTPayWayAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.PayWayAdapter;
import com.mivaro.mobile.pscassistant.order.utils.MSTPayUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {
    //设置处理函数，用来每隔一秒钟，更新一次UI
    private static TextView countdownView;
    /**
     * These countdown targets are static, so they outlive any single call; the handler stops
     * ticking whenever either of them is null.
     */
    private static Dialog countdownDialog;
    static Handler countdownHandler;
    /**
     * Seconds left; the displayed text is this number followed by countdownSuffix.
     */
    private static int countdownSeconds;
    private static String countdownSuffix;

    static {
        // The no-argument Handler binds to the Looper of the thread that first initializes this
        // class, so that thread must have a Looper, such as the main thread, and every tick
        // updates the UI there.
        countdownHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // With no dialog or view there is nothing to update, so queued ticks are removed
                // and the loop ends.
                if (countdownDialog == null || countdownView == null) {
                    countdownHandler.removeMessages(0);
                    return;
                }
                // what 0 is the tick message; any other what value starts the loop by scheduling a
                // tick one second later.
                if (0 == msg.what) {
                    // Messages sent before countdownView and countdownDialog are set are dropped
                    // above.
                    if (countdownSeconds > 0) {
                        // Example: with countdownSeconds = 3 and suffix "s", the ticks show "2s",
                        // "1s" and "0s" one second apart, and the fourth tick, finding 0,
                        // dismisses the dialog.
                        countdownSeconds--;
                        countdownView.setText(countdownSeconds + countdownSuffix);
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        countdownDialog.dismiss();
                        // No new tick is posted in this branch, and removing what-0 messages also
                        // clears any other tick chain still queued, so the countdown stops here.
                        countdownHandler.removeMessages(0);
                    }
                } else {
                    // Each start message begins its own chain of ticks.
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }
                super.handleMessage(msg);

            }
        };
    }

    public static StoreInfo getCurrentStoreInfo() {
        // Reaches the user service through BridgeFactory's service manager on every call;
        // getStoreID guards against a null result.
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    /**
     * The context must be an Activity because it is cast to one to reach the window manager; any
     * other Context type throws ClassCastException.
     */
    public static int getScreenHeight(Context mcontext) {//获取 屏幕高 像素
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mcontext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Same Activity requirement as getScreenHeight; every dialog here uses this value to span the
     * screen width.
     */
    public static int getScreenWidth(Context mcontext) {//获取 屏幕宽 像素
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mcontext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static String getStoreID() {

        // Returns an empty string when there is no current store; otherwise it returns whatever
        // getStoreCode gives.
        String storeID = "";
        if (GeneralUtils.isNotNull(getCurrentStoreInfo())) {
            storeID = getCurrentStoreInfo().getStoreCode();
        }
        return storeID;
    }

    public static Dialog showChoosePayWayDialog(Context context, IPayWayListener listener, List<MSTPayWayBean> list) {
        // Delegates with isShowZone set to false.
        return showChoosePayWayDialog(context, listener, list, false);
    }

    /**
     *  订单分享弹窗
     *
     * @param context
     * @param shareChannelList
     * @param listener
     * @return
     */
    public static Dialog showOrderShareDialog(Context context, List<ShareChannel> shareChannelList, final IShareChannelListener listener) {
        // 弹出菜单
        final Dialog dialog = new Dialog(context, R.style.pos_order_MyDialogStyleBottom);
        // 加载布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pos_order_dialog_order_share, null);
        RecyclerView rvShareMethod = (RecyclerView) view.findViewById(R.id.rl_share_method);
        ChooseShareChannelAdapter cscAdapter = new ChooseShareChannelAdapter(shareChannelList);
        cscAdapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel shareChannel) {
                // The dialog is dismissed before the callback runs, and a null listener simply
                // closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onShareChannelClicked(shareChannel);
                }
            }
        });
        rvShareMethod.setAdapter(cscAdapter);
        // Channels are laid out in one horizontal row.
        rvShareMethod.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        TextView tvCancelShare = view.findViewById(R.id.tv_cancel_share);
        tvCancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this cancel button reports onChooseShareDialogClosed; closing with the back
                // key or an outside touch sends no callback, because no cancel listener is set.
                dialog.dismiss();
                if (listener != null) {
                    listener.onChooseShareDialogClosed();
                }
            }
        });
        // 设置触摸对话框以外的地方取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window menuWindow = dialog.getWindow();
        // 设置显示位置
        menuWindow.setGravity(Gravity.BOTTOM);
        // 以下这两句是为了保证按钮可以水平满屏
        WindowManager.LayoutParams lp = menuWindow.getAttributes();
        // The window width is the full screen width, so the sheet spans the screen.
        lp.width = getScreenWidth(context);
        menuWindow.setWindowAnimations(R.style.pos_order_AnimBottom);
        menuWindow.setAttributes(lp);
        // The dialog is already showing when it is returned, so callers can keep the reference to
        // dismiss it later.
        dialog.show();

        return dialog;
    }

    /**
     * 支付方式选择弹窗
     *
     * @param context
     * @param payType
     * @param orderCode
     * @param orderAmount
     */
    public static void showPayWayDialog(Context context, final List<MobilePayType.PayType> payType, final String orderCode, final String orderAmount) {
//支付方式选择
        final Dialog dialog = new Dialog(context, R.style.pos_order_MyDialogStyleBottom);
        // 加载布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pos_order_dialog_pay_way, null);
        // Records the close-click statistic before dismissing.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            StatisticsToolsUtilEx.setClickEvent("点击关闭", "1350201");
            dialog.dismiss();
        });
        ListView lv_pay_way = (ListView) view.findViewById(R.id.lv_pay_way);
        final CommonListAdapter<MobilePayType.PayType> payWayAdapter = new PayWayAdapter(context, payType);
        lv_pay_way.setAdapter(payWayAdapter);
        payWayAdapter.setOnCommonClickListener(new CommonListAdapter.OnCommonClickListener<MobilePayType.PayType>() {
            @Override
            public void onCommonClick(int position, int id, final MobilePayType.PayType item) {
                // Only taps on rl_pay_way launch a payment, and the trade code picks the screen:
                // CASH opens cash pay, EPP1000 opens online scan pay, UNIONPAY opens UnionPay, and
                // CHINAUMS or CHINAUMSOPP opens the UMS screen with that code passed on. Any other
                // code launches nothing.
                if (id == R.id.rl_pay_way) {
                        if (item != null) {
                            if (TextUtils.equals("CASH", item.getTradeCode())) {
                                new PosOrderSuningIntent(context).goToCashPayActivity(orderCode,orderAmount,item.getShowOutVoucherNoFlag());
                            } else if (TextUtils.equals("EPP1000", item.getTradeCode())) {
                                // The online scan-pay request carries the current store code, the
                                // order code, trade origin UNIONPOS and a single EPP1000 payment
                                // for the whole order amount.
                                PayOnlineParams params = new PayOnlineParams();
                                params.setStoreCode(DialogUtil.getStoreID());
                                params.setOrderCode(orderCode);
                                params.setTradeOriginal("UNIONPOS");
                                List<PaymentInfo> paymentInfoList = new ArrayList<>();
                                PaymentInfo paymentInfo = new PaymentInfo();
                                paymentInfo.setPayTypeCode("EPP1000");
                                paymentInfo.setTradeAmount(orderAmount);
                                paymentInfoList.add(paymentInfo);
                                params.setPaymentInfos(paymentInfoList);
                                new PosOrderSuningIntent(context).toScanPayOnline(params);
                            } else if (TextUtils.equals("UNIONPAY", item.getTradeCode())) {
                                new PosOrderSuningIntent(context).toUnionPayActivity(orderCode,orderAmount);
                            } else if (TextUtils.equals("CHINAUMS", item.getTradeCode())||TextUtils.equals("CHINAUMSOPP", item.getTradeCode())) {
                                new PosOrderSuningIntent(context).toUmsActivity(orderCode,orderAmount,item.getTradeCode());
                            }
                        }
                }
                // Every click the adapter reports, whatever its view id, records the trade-code
                // statistic and closes the dialog.
                MSTPayUtils.statisticsEvent(item.getTradeCode());
                dialog.dismiss();
            }
        });
        // 设置触摸对话框以外的地方取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window menuWindow = dialog.getWindow();
        // 设置显示位置
        menuWindow.setGravity(Gravity.BOTTOM);
        // 以下这两句是为了保证按钮可以水平满屏
        WindowManager.LayoutParams lp = menuWindow.getAttributes();
        lp.width = getScreenWidth(context);
        // Height is three fifths of the screen height: a 1920-pixel screen gives 1920 * 3 / 5 =
        // 1152 pixels.
        lp.height = (int) ((double) getScreenHeight(context) * 1.00 * 3.00 / 5.00);
        menuWindow.setWindowAnimations(R.style.pos_order_AnimBottom);
        menuWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 补单说明弹窗
     *
     * @param context
     */
    public static Dialog showSumplmentOrderDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.pos_order_MyDialogStyleBottom);
        // 加载布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pos_order_dialog_order_supplmeent, null);
        WebView wb_supplmeent = (WebView) view.findViewById(R.id.wb_supplmeent);
        // The page is an HTML file bundled in the app's assets, loaded through the android_asset
        // file URL.
        wb_supplmeent.loadUrl("file:///android_asset/budanshuoming.html");
        ImageView iv_cancel_choose = (ImageView) view.findViewById(R.id.iv_cancel_choose);
        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 设置触摸对话框以外的地方取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window menuWindow = dialog.getWindow();
        // 设置显示位置
        menuWindow.setGravity(Gravity.BOTTOM);
        // 以下这两句是为了保证按钮可以水平满屏
        WindowManager.LayoutParams lp = menuWindow.getAttributes();
        lp.width = getScreenWidth(context);
        // Height is 60% of the screen, truncated to an int: 1280 * 0.6 = 768 pixels.
        lp.height = (int) ((double) getScreenHeight(context) * 0.6);
        menuWindow.setWindowAnimations(R.style.pos_order_AnimBottom);
        menuWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 设置支付方式的弹窗
     *
     * @return the dialog
     */
    public static Dialog showChoosePayWayDialog(Context context, IPayWayListener listener, final List<MSTPayWayBean> showPayWays, boolean isShowZone) {
        final Dialog dialog = new Dialog(context, R.style.pos_order_MyDialogStyleBottom);
        // 加载布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pos_order_dialog_choose_pay_method, null);
        ListView lv_pay_way = (ListView) view.findViewById(R.id.lv_pay_way);
        final MSTPayWayAdapter payWayAdapter = new MSTPayWayAdapter(context);
        payWayAdapter.updateShowPayWaySelect(0);
        lv_pay_way.setAdapter(payWayAdapter);
        ImageView iv_cancel_choose = (ImageView) view.findViewById(R.id.iv_cancel_choose);
        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtilEx.setClickEvent("点击关闭", "1350201");
                dialog.dismiss();
                // The listener is called without a null check here and in the item handler, so
                // callers must pass one.
                listener.onDialogClosed();
            }
        });
        lv_pay_way.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes showPayWays directly, so the adapter's rows must follow the
                // same order as that list and must not outnumber it.
                MSTPayWayBean payWayBean = showPayWays.get(position);
                if (payWayBean != null) {
                    MSTPayUtils.statisticsEvent(payWayBean.getPayWayCode());
                }
                // The statistic is recorded only for a non-null bean, but the listener gets the
                // position either way, before the dialog closes.
                listener.onPayWaySelected(position);
                dialog.dismiss();
            }
        });
        // 设置触摸对话框以外的地方取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window menuWindow = dialog.getWindow();
        // 设置显示位置
        menuWindow.setGravity(Gravity.BOTTOM);
        // 以下这两句是为了保证按钮可以水平满屏
        WindowManager.LayoutParams lp = menuWindow.getAttributes();
        lp.width = getScreenWidth(context);
        menuWindow.setWindowAnimations(R.style.pos_order_AnimBottom);
        menuWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 分享渠道监听器
     */
    public interface IShareChannelListener {
        /**
         * 分享渠道选择
         *
         * @param channel
         */
        void onShareChannelClicked(ShareChannel channel);

        /**
         * 选择分享渠道弹窗消失
         */

        void onChooseShareDialogClosed();
    }

    /**
     * 支付方式
     */
    public interface IPayWayListener {
        /**
         * 支付方式选择
         */
        void onPayWaySelected(int position);

        /**
         * 支付方式选择弹窗消失
         */

        void onDialogClosed();
    }

    /**
     * 第四页分享渠道监听器
     */
    public interface IForthpageShareChannelListener {
        /**
         * 第四页分享渠道选择
         *
         * @param channel
         */
        void onForthpageShareChannelClicked(ShareChannel channel);

        /**
         * 选择第四页分享渠道弹窗消失
         */

        void onForthpageChooseShareDialogClosed();
    }
}
