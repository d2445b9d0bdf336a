/*
 * A focusable, wrap-content popup shown centered on screen. show dims the host activity's window
 * by setting its alpha, and a dismiss listener resets the alpha to 1 however the popup closes.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow extends PopupWindow {

  private Activity activity;
  private View     anchorView;

  public CustomPopWindow(View contentView, Activity activity) {
    // The popup sizes itself to its content view.
    super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity=activity;
        anchorView = contentView;
        setClippingEnabled(true);
        setOutsideTouchable(false);
        // An empty ColorDrawable gives the popup a transparent background.
        setBackgroundDrawable(new ColorDrawable());
        // Being focusable, the popup takes key input, including the back key.
        setFocusable(true);
        //重新设置窗体透明度
        setOnDismissListener(new OnDismissListener() {
          @Override
          public void onDismiss() {
            // Full opacity is restored whatever alpha show used.
            setAlpha(1f);
          }
        });
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public void setAlpha(float alpha){
    // The activity must be non-null here. After setActivity, both dimming and restoring act on the
    // new activity's window.
    WindowManager.LayoutParams layoutParams=activity.getWindow().getAttributes();
    layoutParams.alpha=alpha;
    activity.getWindow().setAttributes(layoutParams);
  }

  public void show(float alpha) {
    // The content view only supplies the window token; Gravity.CENTER with zero offsets centers
    // the popup on screen.
    showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    // For example, show(0.5f) dims the activity window to half opacity.
    setAlpha(alpha);
  }
}
