/*
 * Builds and shows bottom-anchored dialogs for a goods detail screen: an HTML parameter sheet, an
 * after-sales list, a bundle list, share-channel pickers, a rules list and a help page. Each show
 * method inflates its own layout and binds a list, recycler or web view. It wires a close control
 * to dismiss, sizes the window to full screen width (some also to a fraction of screen height),
 * anchors it to the bottom with a slide animation, shows it and returns the Dialog so the caller
 * can dismiss it later. The share pickers report picks and closes through the listener interfaces
 * declared here. A static Handler runs a one-second countdown over shared static fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.BundleListAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.MSTRulesAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter.PackageInfoAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.PackageAfterSalesBean;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.goodsdetail.share.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTShareUtils;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

public class DialogUtil {

    /**
     * Reads the default display's metrics through the activity's WindowManager and returns the
     * height in pixels; the dialog builders below size their windows from it.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // Precondition: the context must be an Activity, otherwise this cast throws
        // ClassCastException. The same holds for getScreenWidth and for every show method, since
        // each one calls these helpers.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Shows prepared HTML for product parameters in a WebView that fills three quarters of the
     * screen height.
     */
    public static Dialog show4PageParamsListDialog(final Context context, String paramsHtml) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_4_page_params, null);

        WebView myWeb = (WebView) contentView.findViewById(R.id.wv_params);
        WebSettings webSettings = myWeb.getSettings();
        // Wide viewport plus overview mode lays the HTML out at page width and then scales it down
        // to fit. Zoom stays available by gesture, and the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        myWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view, String url) {
                // Returning false lets the WebView itself load any link tapped inside the
                // parameter HTML, rather than handing it to another app.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling the handler stops the page load on any certificate error instead of
                // proceeding.
                handler.cancel();
                // The error toast is shown only when the environment constant equals "prd". In any
                // other environment the load is still cancelled, but silently.
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    SuningToast.showMessage(context, context.getString(R.string.goods_info_webview_error));
                }
            }
        });

        // With a null base URL the HTML is loaded as inline data, so relative links in it have no
        // origin to resolve against; the null history URL leaves nothing to go back to.
        myWeb.loadDataWithBaseURL(null, paramsHtml, "text/html", "utf-8", null);
        ImageView iv_cancel_choose = (ImageView) contentView.findViewById(R.id.iv_cancel_choose);

        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        // The multiplication runs before the integer division, so the result is exact up to
        // truncation, e.g. 1920 * 3 / 4 = 1440 pixels.
        lp.height = getScreenHeight(context) * 3 / 4;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Lists after-sales entries through PackageInfoAdapter. Unlike the parameter dialog, no height
     * is set, so the window keeps the height the layout and style give it.
     */
    public static Dialog showAfterSalesDialog(final Context context, List<PackageAfterSalesBean> beans) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_package_after_sales, null);
        ListView lv_info = contentView.findViewById(R.id.lv_info);
        lv_info.setAdapter(new PackageInfoAdapter(context, beans));

        ImageView iv_cancel_choose = (ImageView) contentView.findViewById(R.id.iv_cancel_choose);
        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // In the shown code the share button only dismisses the dialog, exactly like the close
        // icon.
        Button btn_share = contentView.findViewById(R.id.btn_share);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Lists bundle items; tapping one with both codes present opens that commodity's detail page
     * and closes the dialog.
     */
    public static Dialog showBundleDialog(final Context context, final List<BundleListAdapter.Bean> list) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_bundles, null);

        ListView lv = contentView.findViewById(R.id.lv_bundle_list);
        ImageView iv_close = contentView.findViewById(R.id.iv_cancel_choose);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv.setAdapter(new BundleListAdapter(context, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position comes from the ListView and indexes the same list the adapter was
                // built from, so it stays in range as long as the caller does not change the list
                // while the dialog is open.
                if (GeneralUtils.isNotNull(list.get(i))) {
                    BundleListAdapter.Bean bean = list.get(i);
                    // Both distributorCode and cmmdtyCode must be non-null and non-empty.
                    // Otherwise the tap does nothing and the dialog stays open.
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.distributorCode)
                            && GeneralUtils.isNotNullOrZeroLenght(bean.cmmdtyCode)) {
                        // Opens the detail page with the fixed type "B2b" and an empty trailing
                        // argument. The commodity code is passed before the distributor code.
                        new SuningIntent(context).toCommodityDetail("B2b", bean.cmmdtyCode, bean.distributorCode, "");
                        dialog.dismiss();
                    }
                }

            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        // Half the screen height with integer division, e.g. 1920 / 2 = 960 and an odd 1281 / 2 =
        // 640. The rules dialog uses the same formula.
        lp.height = getScreenHeight(context) / 2;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Screenshot-share picker: channels are laid out in a single-column grid. Tapping a channel
     * reports it to the listener but keeps the dialog open.
     */
    public static Dialog showChooseShareByScreenShotDialog(final Context context, List<ShareChannel> shareChannels, final IShareChannelListener channelListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_choose_share, null);
        RecyclerView rc_share = contentView.findViewById(R.id.rl_share_method);
        ChooseShareChannelAdapter adapter = new ChooseShareChannelAdapter(shareChannels);
        adapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel channel) {
                // A null listener is allowed; channel taps and the close tap then only affect the
                // dialog itself.
                if (channelListener != null) {
                    channelListener.onShareChannelClicked(channel);
                }
            }
        });
        rc_share.setAdapter(adapter);
        // A GridLayoutManager with span count 1 stacks the channels vertically, one per row.
        rc_share.setLayoutManager(new GridLayoutManager(context, 1));


        ImageView iv_cancel_choose = (ImageView) contentView.findViewById(R.id.iv_cancel_choose);

        // Closing through the icon notifies onChooseShareDialogClosed. Back-press and
        // outside-touch cancels are enabled below, but no dismiss or cancel listener is set, so
        // the listener is not told about those.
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
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Share picker whose horizontal row of channels closes the dialog as soon as one is tapped.
     */
    public static Dialog showChooseShareDialog(final Context context, List<ShareChannel> shareChannels, final IShareChannelListener channelListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_choose_share, null);
        RecyclerView rc_share = contentView.findViewById(R.id.rl_share_method);
        ChooseShareChannelAdapter adapter = new ChooseShareChannelAdapter(shareChannels);
        adapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel channel) {
                // The dismiss runs before the callback, so the listener can start the share flow,
                // or open another dialog, after this one is already going away.
                dialog.dismiss();
                if (channelListener != null) {
                    channelListener.onShareChannelClicked(channel);
                }
            }
        });
        rc_share.setAdapter(adapter);
        // Horizontal, non-reversed layout: channels scroll sideways in the order given by
        // shareChannels.
        rc_share.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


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
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Same horizontal picker, but the channels come from MSTShareUtils.getShareChannels(context)
     * instead of the caller. The close control is a text view, and events go to the separate
     * forthpage listener interface.
     */
    public static Dialog showChooseShareDialogForthpage(final Context context, final IForthpageShareChannelListener channelListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_choose_share_forthpage, null);
        RecyclerView rc_share = contentView.findViewById(R.id.rl_share_method);
        // The channel list is fetched each time the dialog is shown, so it reflects whatever that
        // helper returns at that moment.
        ChooseShareChannelAdapter adapter = new ChooseShareChannelAdapter(MSTShareUtils.getShareChannels(context));
        adapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel channel) {
                dialog.dismiss();
                if (channelListener != null) {
                    channelListener.onForthpageShareChannelClicked(channel);
                }
            }
        });
        rc_share.setAdapter(adapter);
        rc_share.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        TextView forthpage_cancel_share = contentView.findViewById(R.id.forthpage_cancel_share);
        forthpage_cancel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (channelListener != null) {
                    channelListener.onForthpageChooseShareDialogClosed();
                }
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Order-share variant: it uses its own layout and a text cancel control, but the same
     * IShareChannelListener callbacks as showChooseShareDialog.
     */
    public static Dialog showOrderShareDialog(final Context context, List<ShareChannel> shareChannels, final IShareChannelListener channelListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_order_share, null);
        RecyclerView rc_share = contentView.findViewById(R.id.rl_share_method);
        ChooseShareChannelAdapter adapter = new ChooseShareChannelAdapter(shareChannels);
        adapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel channel) {
                dialog.dismiss();
                if (channelListener != null) {
                    channelListener.onShareChannelClicked(channel);
                }
            }
        });
        rc_share.setAdapter(adapter);
        rc_share.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        TextView cancel_share = contentView.findViewById(R.id.tv_cancel_share);
        cancel_share.setOnClickListener(new View.OnClickListener() {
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
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Lists rule entries through MSTRulesAdapter in a half-screen-height window.
     */
    public static Dialog showRulesDialog(final Context context, List<MSTRulesAdapter.Bean> list) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_rules, null);

        ListView lv_rules_list = contentView.findViewById(R.id.lv_rules_list);
        lv_rules_list.setAdapter(new MSTRulesAdapter(context, list));

        ImageView iv_cancel_choose = (ImageView) contentView.findViewById(R.id.iv_cancel_choose);

        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        lp.height = getScreenHeight(context) / 2;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Loads a fixed HTML page from the app's assets into the WebView. Unlike the parameter dialog,
     * no WebSettings are changed here, so the page renders with the WebView defaults.
     */
    public static Dialog showSumplmentOrderDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_order_supplmeent, null);

        WebView wb_supplmeent = contentView.findViewById(R.id.wb_supplmeent);
        wb_supplmeent.loadUrl("file:///android_asset/budanshuoming.html");


        ImageView iv_cancel_choose = (ImageView) contentView.findViewById(R.id.iv_cancel_choose);

        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        // Sixty percent of the screen height, truncated by the int cast, e.g. 1920 * 0.6 = 1152.0
        // becomes 1152 and 1281 * 0.6 = 768.6 becomes 768.
        lp.height = (int) (getScreenHeight(context) * 0.6);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Callback contract for a payment-way picker: a selected position, or a close without a
     * choice.
     */
    public interface IPayWayListener {
        void onPayWaySelected(int position);

        void onDialogClosed();
    }

    /**
     * Implemented by callers of showChooseShareByScreenShotDialog, showChooseShareDialog and
     * showOrderShareDialog. A channel tap delivers the chosen ShareChannel, and a tap on the close
     * control calls onChooseShareDialogClosed.
     */
    public interface IShareChannelListener {
        void onShareChannelClicked(ShareChannel channel);

        void onChooseShareDialogClosed();
    }

    /**
     * Used only by showChooseShareDialogForthpage, which keeps its events apart from the
     * IShareChannelListener callbacks.
     */
    public interface IForthpageShareChannelListener {
        void onForthpageShareChannelClicked(ShareChannel channel);

        void onForthpageChooseShareDialogClosed();
    }





    /**
     * The countdown fields are static and shared, so only one countdown can be tracked at a time.
     * A second one started while another runs overwrites its dialog, text view and remaining
     * count.
     */
    private static TextView countdownText;
    private static int remainingSeconds;
    private static Dialog countdownDialog;
    /**
     * Message 0 is the once-per-second tick. Any other `what` value schedules a first tick one
     * second later, so a countdown starts by sending a non-zero message once the static fields are
     * set.
     */
    static Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // If either the dialog or the text view is missing, pending ticks are removed and the
            // countdown stops without touching any view.
            if (countdownDialog == null || countdownText == null) {
                countdownHandler.removeMessages(0);
                return;
            }
            switch (msg.what) {
                case 0:
                    // Example: with remainingSeconds 3, the successive ticks show 2, 1 and 0
                    // followed by the suffix. The next tick finds 0, so the dialog is dismissed
                    // about four seconds after the first tick was scheduled.
                    if (remainingSeconds > 0) {
                        remainingSeconds--;
                        countdownText.setText(remainingSeconds + countdownSuffix);
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // Removing pending messages after the dismiss keeps a stray queued tick
                        // from running again on this dialog.
                        countdownDialog.dismiss();
                        countdownHandler.removeMessages(0);
                    }
                    break;
                default:
                    // any other message (re)starts the countdown tick
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
            }
            // The base Handler's handleMessage does nothing, so this call has no effect on the
            // countdown.
            super.handleMessage(msg);
        }
    };
    /**
     * Appended after the number on each tick. If it is null, string concatenation prints the text
     * "null".
     */
    private static String countdownSuffix;
}
