/*
 * Builds and shows the app's dialogs: two share-channel pickers, a home-page advertisement, an
 * in-stock failure list, an explanation sheet and a serial-number prompt. Each show method
 * inflates a layout into a Dialog, wires its click listeners, widens the window to the screen
 * width through getScreenWidth, sets gravity and a bottom animation, then shows it; most of them
 * return the Dialog so the caller can dismiss it later. A static Handler runs a one-second
 * countdown over the shared static fields below and dismisses the countdown dialog when the count
 * reaches zero. The share pickers report a chosen channel and the close button through
 * IShareChannelListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.AdvertisingUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GSChangeSimpleDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter.GSPurchasingFailListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GsInStockFailListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAdvertiseContentResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.pageguide.ui.MasterPlusGuidetActivity;

import java.util.List;

/**
 * 对话弹窗工具类
 */
public class DialogUtil {

    /**
     * Built in the static initializer, so it is bound to the looper of whichever thread first
     * initializes DialogUtil.
     */
    static Handler countdownHandler;
    private static TextView countdownText;
    private static Dialog countdownDialog;
    /**
     * Seconds still to show; each what==0 tick lowers it by one until it reaches zero.
     */
    private static int remainingSeconds;
    /**
     * Appended after the number on every tick, so a count of 2 with suffix "s" is displayed as
     * "2s".
     */
    private static String countdownSuffix;

    static {
        // Message 0 is one tick, and any other message starts the countdown by scheduling the
        // first tick one second later.
        countdownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Without both the dialog and its text view there is nothing to update, so pending
                // ticks are removed and the countdown stops here.
                if (countdownDialog == null || countdownText == null) {
                    countdownHandler.removeMessages(0);
                    return;
                }
                if (msg.what == 0) {
                    // Starting from 3, the ticks display 2, 1 and 0; the tick after the 0 is shown
                    // finds the count at zero and dismisses, so the dialog closes one second after
                    // it reaches 0.
                    if (remainingSeconds > 0) {
                        remainingSeconds = remainingSeconds - 1;
                        countdownText.setText(remainingSeconds + countdownSuffix);
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // At zero the dialog is closed and any queued tick is removed so the
                        // countdown does not continue.
                        countdownDialog.dismiss();
                        countdownHandler.removeMessages(0);
                    }
                } else {
                    // Non-zero messages only start the countdown; they do not change the count
                    // themselves.
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * 获取设备屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // The context is cast to Activity to reach its WindowManager, so callers must pass an
        // Activity or the cast throws.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    /**
     * 获取设备屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Same Activity requirement as getScreenHeight; every show method below uses this to make
        // its dialog span the full screen width.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 品检试吃
     *
     * @param activity
     * @param cmmdtyCode
     * @param strCallPhoto
     */
    public static void showChangeSampleDialog(final Activity activity, final String cmmdtyCode, final String strCallPhoto) {
        // All of the dialog's building and display happens inside GSChangeSimpleDialog; this
        // method only creates it and shows it.
        GSChangeSimpleDialog gsChangeSimpleDialog = new GSChangeSimpleDialog(activity, cmmdtyCode, strCallPhoto);
        gsChangeSimpleDialog.showTheDialog();

    }

    /**
     * Callback for both share pickers: a channel tap is forwarded as it is, and the close callback
     * fires only when the cancel icon is pressed.
     */
    public interface IShareChannelListener {
        /**
         * 响应分享渠道点击事件
         * @param shareChannel
         */
        void onShareChannelClicked(ShareChannel shareChannel);

        /**
         * 响应弹窗关闭事件
         */
        void onChooseShareDialogClosed();
    }

    /**
     * 弹出选择分享渠道弹窗
     *
     * @param context
     * @param shareChannels
     * @param channelListener
     * @return
     */
    public static Dialog showChooseShareByScreenShotDialog(final Context context, List<ShareChannel> shareChannels, final IShareChannelListener channelListener) {
        // Differs from showChooseShareDialog only in the grid span: one column here, two there.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_share, null);
        RecyclerView rl_share_method = (RecyclerView) contentView.findViewById(R.id.rl_share_method);
        ChooseShareChannelAdapter chooseShareChannelAdapter = new ChooseShareChannelAdapter(shareChannels);
        chooseShareChannelAdapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel shareChannel) {
                // A null listener is allowed; taps then do nothing and the dialog stays open,
                // because only the cancel icon dismisses it here.
                if (channelListener != null) {
                    channelListener.onShareChannelClicked(shareChannel);
                }
            }
        });
        rl_share_method.setAdapter(chooseShareChannelAdapter);
        // A span of 1 lays the channels out as a single vertical column.
        rl_share_method.setLayoutManager(new GridLayoutManager(context, 1));
        ImageView iv_cancel_choose = (ImageView) contentView.findViewById(R.id.iv_cancel_choose);
        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the callback sees a dialog
                // that is already closing.
                dialog.dismiss();
                if (channelListener != null) {
                    channelListener.onChooseShareDialogClosed();
                }
            }
        });
        // Back and outside-touch dismissals close the dialog without calling
        // onChooseShareDialogClosed; only the cancel icon reports the close.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is written into the window attributes and applied with setAttributes below,
        // after setContentView, so the sheet spans the screen at the bottom.
        layoutParams.width = getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }

    /**
     * 弹出选择分享渠道弹窗
     *
     * @param context
     * @param shareChannels
     * @param channelListener
     * @return
     */
    public static Dialog showChooseShareDialog(final Context context, List<ShareChannel> shareChannels, final IShareChannelListener channelListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_share, null);
        RecyclerView rl_share_method = (RecyclerView) contentView.findViewById(R.id.rl_share_method);
        ChooseShareChannelAdapter chooseShareChannelAdapter = new ChooseShareChannelAdapter(shareChannels);
        chooseShareChannelAdapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel shareChannel) {
                if (channelListener != null) {
                    channelListener.onShareChannelClicked(shareChannel);
                }
            }
        });
        rl_share_method.setAdapter(chooseShareChannelAdapter);
        // A span of 2 puts two channels in each row; with the two channels from
        // GSShareUtils.getShareChannels they sit side by side.
        rl_share_method.setLayoutManager(new GridLayoutManager(context, 2));
        ImageView iv_cancel_choose = (ImageView) contentView.findViewById(R.id.iv_cancel_choose);
        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (channelListener != null) {
                    channelListener.onChooseShareDialogClosed();
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }

    /**
     * 首页弹出广告窗
     *
     * @param context
     * @return
     */
    public static Dialog showHomeAdDialog(final Context context, final MSTAdvertiseContentResp.DataBean.AdvertisingVO advertisingVO) {
        // advertisingVO must not be null, because its image path, element name and link are read
        // without checks.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_home_page_advertisement, null);
        ImageView ivCloseAd = (ImageView) contentView.findViewById(R.id.iv_close_home_ad);
        ImageView ivHomeAd = (ImageView) contentView.findViewById(R.id.iv_ad_img);
        // The locally cached ad image is used when it can be loaded; otherwise the bundled default
        // drawable is shown.
        if (GeneralUtils.isNotNull(AdvertisingUtil.getLocalBitmap(advertisingVO.getLocalImagePath()))) {
            Bitmap bitmap = AdvertisingUtil.getLocalBitmap(advertisingVO.getLocalImagePath());
            ivHomeAd.setImageBitmap(bitmap);
        } else {
            ivHomeAd.setImageResource(R.drawable.home_page_ad_img);
        }
        ivCloseAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                StatisticsToolsUtil.setClickEvent(AdvertisingUtil.getResolvedArray(context,
                        advertisingVO.getElementName(), GSCfg.ADVERTISEMENT_CLICK_HOME_CLOSE_KEY));
                // The guide screen opens only when is_first_login2 is already true and
                // is_need_show_new_functions_guide is true, which is its default when the key has
                // no value.
                if (SuningSP.getInstance().getPreferencesVal("is_first_login2", false) && SuningSP.getInstance().getPreferencesVal("is_need_show_new_functions_guide", true)) {
                    Intent intent = new Intent();
                    intent.setClass(context, MasterPlusGuidetActivity.class);
                    context.startActivity(intent);
                    // After the guide is launched, the pricing-guide flag is cleared and
                    // is_first_login2 is written as true.
                    SuningSP.getInstance().putPreferencesVal("is_need_show_gsgoods_pricing_guide", false);
                    SuningSP.getInstance().putPreferencesVal("is_first_login2", true);
                }
            }
        });
        ivHomeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //统计广告点击埋点
                StatisticsToolsUtil.setClickEvent(AdvertisingUtil.getResolvedArray(context,
                        advertisingVO.getElementName(), GSCfg.ADVERTISEMENT_CLICK_HOME_ENTER_KEY));
                try {
                    // With an empty link the click is still recorded, but the dialog stays open
                    // and nothing is launched.
                    if (GeneralUtils.isNullOrZeroLenght(advertisingVO.getLinkUrl())) {
                        return;
                    }
                    // The dialog is dismissed only after startActivity returns; if building or
                    // starting the intent throws, the error is printed and the ad stays on screen.
                    context.startActivity(AdvertisingUtil.toAdvertDetail(context, advertisingVO.getLinkUrl()));
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Centered rather than bottom-aligned, unlike the other sheets, though it uses the same
        // bottom animation.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getScreenWidth(context);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }

    /**
     * 入库失败弹窗
     *
     * @param context
     * @param dataBeans
     */
    public static Dialog showInStockFailDialog(Context context, List<GsInStockFailListBean.DataBean> dataBeans) {
        // Shows the failed items in a list that fills 60% of the screen height.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_in_stock_fail, null);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_stock_fail);
        LinearLayout ll_out = (LinearLayout) contentView.findViewById(R.id.ll_out);
        LinearLayout ll_in = (LinearLayout) contentView.findViewById(R.id.ll_in);
        // The adapter receives dataBeans as given, so the list shows exactly the entries passed
        // in.
        GSPurchasingFailListAdapter purchasingFailListAdapter = new GSPurchasingFailListAdapter(context, dataBeans);
        listView.setAdapter(purchasingFailListAdapter);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getScreenWidth(context);
        // For a 2000-pixel-high screen this gives (int)(2000 * 0.6) = 1200 pixels.
        layoutParams.height = (int) (getScreenHeight(context) * 0.6);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(layoutParams);
        dialog.show();
        // The listeners are attached after show(); ll_out is the only view here that closes the
        // dialog.
        ll_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Setting a listener makes ll_in clickable, so taps inside it are consumed there and do
        // nothing.
        ll_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return dialog;
    }

    /**
     * 拿货金额说明弹窗
     *
     * @param context
     * @return
     */
    public static Dialog showProtoExplanationDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_proto_explanation, null);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }


    public static void showSerialNumberPromt(Context context) {
        // Unlike the other dialogs it returns nothing, so the caller cannot dismiss it; only
        // tv_dismiss or an outside touch closes it.
        final Dialog dialog = new Dialog(context, R.style.lsy_cpt_customdialog); // style提供了背景声明
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_serial_number, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is changed only for an Activity context, since the WindowManager comes from
        // the Activity; any other context keeps the style's default width.
        if (context != null) {
            if (context instanceof Activity) {
                Window dialogWindow = dialog.getWindow();
                WindowManager m = ((Activity) context).getWindowManager();
                Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
                // 73% of the display width, so a 1080-pixel-wide screen gives (int)(1080 * 0.73) =
                // 788 pixels.
                p.width = (int) (d.getWidth() * 0.73); //宽度
                dialogWindow.setAttributes(p);
            }
        }
    }

}
