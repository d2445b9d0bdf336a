/*
 * Full-width, focusable popup that dims its host activity window to half alpha and restores full
 * alpha from its dismiss listener. The type argument decides which sections stay visible. TYPE_HHX
 * hides tuiLL, TYPE_BT hides hhLL, and each of those also hides centerLine. TYPE_ALL, or any other
 * value, keeps everything.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mivaro.newpos.R;

public class HhxPopupWindow extends PopupWindow {

    public static final int TYPE_HHX = 0;
    public static final int TYPE_BT = 1;
    public static final int TYPE_ALL = 2;

    public HhxPopupWindow(final Activity context, int type) {
        super(context);
        View layout = LayoutInflater.from(context).inflate( R.layout.pop_hhx, null);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final ColorDrawable dw = new ColorDrawable(0xb0000000);
        // Dimming happens here, when the popup is constructed rather than when it is shown. The
        // window's alpha returns to 1.0 only once the popup is dismissed.
        Window window = context.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 0.5f;
        window.setAttributes(attributes);
        setBackgroundDrawable(dw);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window is fetched again from the activity at dismissal to reset its alpha.
                Window window = context.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 1.0f;
                window.setAttributes(attributes);
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closeRl is given this listener, so this check always matches it and
                // dismisses the popup.
                if (v.getId() == R.id.closeRl) {
                    dismiss();
                }
            }
        };

        setAnimationStyle(R.style.PopupWindowAnimation);
        layout.findViewById(R.id.closeRl).setOnClickListener(listener);
        // Values outside TYPE_HHX and TYPE_BT fall to default and hide nothing.
        switch (type){
            case TYPE_HHX:
                layout.findViewById(R.id.tuiLL).setVisibility(View.GONE);
                layout.findViewById(R.id.centerLine).setVisibility(View.GONE);
                break;
            case TYPE_BT:
                layout.findViewById(R.id.hhLL).setVisibility(View.GONE);
                layout.findViewById(R.id.centerLine).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
