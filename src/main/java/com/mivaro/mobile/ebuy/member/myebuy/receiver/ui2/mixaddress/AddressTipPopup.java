/*
 * Shows a non-focusable tip popup below an anchor view, then hides it again after a delay. The
 * popup and the handler are created on the first showTip and reused afterwards. The tip appears
 * 300 ms after the call and is dismissed at 5300 ms, so it stays visible for about five seconds.
 * Neither step runs once the activity is finishing. release dismisses the popup and removes the
 * callbacks posted to this class's handler.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.snbase.SNBaseActivity;

/**
 * 提示弹出窗口。
 * 封装了 PopupWindow 的创建、显示、关闭和自动延时消失。
 */
public class AddressTipPopup {

    private PopupWindow popup;
    private Handler handler;
    private SNBaseActivity activity;

    public AddressTipPopup(SNBaseActivity activity) {
        this.activity = activity;
    }

    private void createPopup() {
        handler = new Handler();
        View view = LayoutInflater.from(activity).inflate(R.layout.member_pop_tips_layout, null, false);
        // The final false makes the popup non-focusable, so the window below keeps input focus.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setAnimationStyle(R.style.adddress_popup_style);
        popup.setOutsideTouchable(true);
        // Outside-touchable combined with a background drawable lets a touch outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 在指定锚点下方显示提示，延时消失。
     */
    public void showTip(final View anchor) {
        if (popup == null) {
            createPopup();
        }
        // The show step is posted on the anchor's own queue, not on handler, so release does not
        // remove it.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    popup.showAsDropDown(anchor);
                }
            }
        }, 300L);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    dismissTip();
                }
            }
        }, 5300L);
    }

    public void release() {
        dismissTip();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void dismissTip() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
