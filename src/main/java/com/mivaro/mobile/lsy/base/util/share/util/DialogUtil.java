/*
 * Builds share-channel pickers anchored to the bottom of the screen. Each show method inflates the
 * choose-share layout and fills its RecyclerView with a ChooseShareChannelAdapter. It sends row
 * taps and the close icon to an IShareChannelListener, sets the window width to the screen width
 * and shows the dialog. The two show methods differ only in grid span: one column versus two. A
 * static Handler runs a one-second countdown using the shared static fields below.
 */
package com.mivaro.mobile.lsy.base.util.share.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.util.share.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;

import java.util.List;

/**
 * @description 各种提示对话框
 */
public class DialogUtil {
    /**
     * Seconds left in the countdown. The handler decrements it once per tick.
     */
    private static int timeCount;
    private static String timemessage;
    /**
     * messageTextView and dialog must be assigned before any message reaches the handler, or
     * handleMessage throws a NullPointerException.
     */
    private static TextView messageTextView;
    private static Dialog dialog;

    /**
     * Casts the context to Activity, so any other Context type throws a ClassCastException.
     * Returns the height in pixels of the Activity's default display.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Same Activity cast as getScreenHeight. The result is the display width in pixels, which the
     * show methods use as the dialog width.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Single-column variant. It returns the dialog already shown so the caller can dismiss it
     * later.
     */
    public static Dialog showChooseShareByScreenShotDialog(Context context, List<ShareChannel> channels, IShareChannelListener listener) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_base_dialog_choose_share, null);

        RecyclerView recyclerView = view.findViewById(R.id.rl_share_method);
        final ChooseShareChannelAdapter adapter = new ChooseShareChannelAdapter(channels);
        // Tapping a channel does not dismiss the dialog. The listener must dismiss it if that is
        // wanted.
        adapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel shareChannel) {
                if (listener != null) {
                    listener.onShareChannelClicked(shareChannel);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);

        ImageView cancelChoose = view.findViewById(R.id.iv_cancel_choose);
        cancelChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses first and then notifies. A back press or outside touch,
                // both enabled below, dismisses without calling onChooseShareDialogClosed.
                dialog.dismiss();

                if (listener != null) {
                    listener.onChooseShareDialogClosed();
                }
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // getWindow is called after setContentView, and the width and gravity are applied through
        // setAttributes before show.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        // The layout was inflated with no parent, so its root size is ignored; this width makes
        // the sheet span the full screen.
        layoutParams.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }

    /**
     * Two-column grid variant, otherwise built the same way as showChooseShareByScreenShotDialog.
     */
    public static Dialog showChooseShareDialog(Context context, List<ShareChannel> channels, IShareChannelListener listener) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_base_dialog_choose_share, null);

        RecyclerView recyclerView = view.findViewById(R.id.rl_share_method);
        final ChooseShareChannelAdapter adapter = new ChooseShareChannelAdapter(channels);
        adapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel shareChannel) {
                if (listener != null) {
                    listener.onShareChannelClicked(shareChannel);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);

        ImageView cancelChoose = view.findViewById(R.id.iv_cancel_choose);
        cancelChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (listener != null) {
                    listener.onChooseShareDialogClosed();
                }
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }

    /**
     * onChooseShareDialogClosed fires only from the close icon, not from back press or outside
     * touch.
     */
    public interface IShareChannelListener {
        void onShareChannelClicked(ShareChannel shareChannel);

        void onChooseShareDialogClosed();
    }


    /**
     * new Handler() binds to the Looper of the thread that first loads DialogUtil, so that thread
     * must have one. Example: with timeCount 3, a message with what 0 shows 2, then 1, then 0 at
     * one-second steps, each followed by timemessage. The next tick finds 0 and dismisses the
     * dialog.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (timeCount > 0) {
                    timeCount--;
                    messageTextView.setText(timeCount + timemessage);
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    dialog.dismiss();
                    // Clears any other pending what-0 message, so a second start message cannot
                    // keep ticking after the dismiss.
                    handler.removeMessages(0);
                }
            } else {
                // Any what other than 0 starts the countdown one second later without changing
                // timeCount.
                handler.sendEmptyMessageDelayed(0, 1000);
            }

            super.handleMessage(msg);
        }
    };
}
