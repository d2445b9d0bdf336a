/*
 * Shows the share-channel chooser as a dialog pinned to the bottom at full screen width, listing
 * channels in one or two grid columns, and forwards a pick or a cancel to a ShareDialogListener.
 * Both show methods inflate the same layout, wire a ShareChannelAdapter, show the dialog at once
 * and return it so the caller can dismiss it. A static Handler drives a once-per-second countdown
 * through the static fields below: it decrements countdown, writes it with countdownSuffix into
 * countdownView and dismisses countdownDialog once it reaches zero.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.adapter.ShareChannelAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;
import com.taobao.weex.utils.WXViewUtils;

import java.util.List;

public class ShareDialogs {
    /**
     * These countdown fields are static and shared by every caller, so only one countdown can be
     * tracked at a time.
     */
    private static int countdown;//剩余时间
    private static Dialog countdownDialog;//剩余时间弹框
    private static TextView countdownView;//剩余时间文字
    /**
     * Text appended after the number on each tick; for example, countdown 5 shows 4 followed by
     * this suffix after the first tick.
     */
    private static String countdownSuffix;

    public interface ShareDialogListener {
        void onChannelSelected(ShareChannel channel);

        void onCancel();
    }

    /**
     * Lays the channels out two per row, so getShareChannels fills a single row.
     */
    public static Dialog showTwoColumnDialog(final Context context, List<ShareChannel> channels, final ShareDialogListener listener) {

        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_share, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rl_share_method);
        ShareChannelAdapter adapter = new ShareChannelAdapter(channels);
        // Picking a channel does not dismiss the dialog; the listener or the caller must close it.
        adapter.setItemClickListener(new ShareChannelAdapter.OnChannelClickListener() {
            @Override
            public void onChannelClick(ShareChannel channel) {
                if (listener != null) {
                    listener.onChannelSelected(channel);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        ImageView cancelChooseButton = inflate.findViewById(R.id.iv_cancel_choose);
        cancelChooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onCancel, so the listener runs with the dialog
                // already closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // The back key and a touch outside also close the dialog, but only the cancel button calls
        // onCancel.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wmLayoutParams = window.getAttributes();
        // Full screen width in pixels. The width only takes effect once the changed attributes are
        // passed back through setAttributes below.
        wmLayoutParams.width = WXViewUtils.getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(wmLayoutParams);
        dialog.show();

        return dialog;
    }

    /**
     * Same dialog as showTwoColumnDialog except for a span count of 1, which gives one channel per
     * row.
     */
    public static Dialog showSingleColumnDialog(final Context context, List<ShareChannel> channels, final ShareDialogListener listener) {

        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_share, null);

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rl_share_method);
        ShareChannelAdapter adapter = new ShareChannelAdapter(channels);
        adapter.setItemClickListener(new ShareChannelAdapter.OnChannelClickListener() {
            @Override
            public void onChannelClick(ShareChannel channel) {
                if (listener != null) {
                    listener.onChannelSelected(channel);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));

        ImageView cancelChooseButton = inflate.findViewById(R.id.iv_cancel_choose);
        cancelChooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wmLayoutParams = window.getAttributes();
        wmLayoutParams.width = WXViewUtils.getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(wmLayoutParams);
        dialog.show();

        return dialog;
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, so
     * that must be a thread with a Looper, normally the main thread. Message 0 is one tick; any
     * other message only schedules a tick one second later.
     */
    static Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the ticks when there is no dialog or text view to update.
            if (countdownDialog == null || countdownView == null) {
                countdownHandler.removeMessages(0);
                return;
            }
            switch (msg.what) {
                case 0:
                    // Starting from 3, successive ticks show 2, 1 and 0, and the tick after that
                    // dismisses the dialog, three seconds after the first tick was handled.
                    if (countdown > 0) {
                        countdown--;
                        countdownView.setText(countdown + countdownSuffix);
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        countdownDialog.dismiss();
                        countdownHandler.removeMessages(0);
                    }
                    break;
                default:
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
            }
            super.handleMessage(msg);
        }
    };

}
