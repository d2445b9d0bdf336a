/*
 * Shows a short text message, preferring a system Toast and falling back to the popup window from
 * BaseToast when the app's notifications are disabled. Both paths place the message at the bottom,
 * 80 dp up. The popup path reuses one content view whose text is cleared on dismiss, which lets
 * showToast with avoidSame tell whether the same message is still on screen and then only push
 * back its dismiss time.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.jaltatia.smbcloudbizcommon.R;

public class ToastDialog extends BaseToast {

    private Toast toast;
    private TextView contentView;

    /**
     * 80 dp in pixels, rounded by adding 0.5 before truncating; at density 2.75 this is 220.5,
     * giving 220.
     */
    private static final int gravityOffset = (int) (80 * Resources.getSystem().getDisplayMetrics().density + 0.5);

    public ToastDialog(Context context, boolean lightTheme) {
        super(context, lightTheme);

        contentView = mToastContentView.findViewById(R.id.dialog_toast_tv);
        // Runs when the popup is dismissed.
        mDismissListener = this::clearContentText;
    }

    private void clearContentText() {
        // 仅在未使用系统Toast时清空弹窗文本
        if (toast == null && contentView != null) {
            contentView.setText("");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping the Toast reference also lets a later clearContentText empty the popup text
        // again.
        if (toast != null){
            toast.cancel();
            toast = null;
        }
    }

    @NonNull
    @Override
    protected View getToastContentView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_toast, null);
    }

    public boolean showSysToast(String text) {
        // When notifications are disabled, no Toast is built and false tells the caller to use the
        // popup instead.
        boolean isSystemNoticeEnabled =
                NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        if (isSystemNoticeEnabled) {
            // A previous Toast is cancelled so that messages replace each other instead of
            // queuing.
            if (toast!=null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(mContext.getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, gravityOffset);
            toast.setDuration(Toast.LENGTH_SHORT);
            // A fresh view is inflated, so the popup's contentView is left unchanged.
            View contentView = getToastContentView();
            TextView textView = contentView.findViewById(R.id.dialog_toast_tv);
            textView.setText(text);
            toast.setView(contentView);
            toast.show();
            return true;
        }
        return false;
    }

    public void showToast(String content, int duration, View anchor) {
        showToast(content, duration, anchor, false);
    }

    public void showToast(String content, int duration, View anchor, boolean avoidSame) {
        if (showSysToast(content)) {
            return;
        }
        boolean needShowPopupWindow = true;
        // 判断内容前后是否一致
        if (content.equals(contentView.getText().toString()) && avoidSame) {
            needShowPopupWindow = false;
        }

        if (needShowPopupWindow) {
            dismiss();
            // Posting waits for the anchor's message queue; the popup is shown only if the anchor
            // is still attached when this runs.
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    if (mToastPopupWindow != null && anchor.isAttachedToWindow()) {
                        mToastPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, gravityOffset);
                    }
                }
            });
        }
        //增加判断，重复相同内容只更新dismiss的时机
        if (!needShowPopupWindow) {
            // Dropping the pending dismiss lets the new delay below start again for the popup that
            // is already visible.
            mToastHandler.removeCallbacks(mToastDismissRunnable);
        }
        contentView.setText(content);
        mToastHandler = new Handler(Looper.getMainLooper());
        // duration is the number of milliseconds before mToastDismissRunnable closes the popup.
        mToastHandler.postDelayed(mToastDismissRunnable, duration);
    }
}
