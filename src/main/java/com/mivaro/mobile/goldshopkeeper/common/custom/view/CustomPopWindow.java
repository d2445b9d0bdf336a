/*
 * Shows a given view as a full-width popup anchored to the bottom of the screen and dims the host
 * activity while it is open. show places the popup and then lowers the activity window alpha to
 * 0.5. The dismiss listener set in the constructor puts the alpha back to 1, so dimming and
 * undimming stay paired however the popup closes.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * @Description: 自定义提示框
 */
public class CustomPopWindow extends PopupWindow {

    private Activity activity;
    private View contentView;

    public CustomPopWindow(View contentView, Activity activity) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.contentView = contentView;
        this.setAnimationStyle(R.style.AnimBottom);
        this.setClippingEnabled(true);
        this.setOutsideTouchable(true);
        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the popup close it, which then runs the dismiss listener below.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setFocusable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });

    }

    /**
     * @Description: 设置透明度
     * @param alpha
     * @return：void
     */
    public void setAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not of the popup; the attributes must be
        // written back for the change to apply.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * @Description: 开始显示
     * @return：void
     */
    public void show() {
        this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        setAlpha(0.5f);
    }
}
