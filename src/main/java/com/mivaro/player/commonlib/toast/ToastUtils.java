package com.mivaro.player.commonlib.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.player.commonlib.toast.style.ToastBlackCenterStyle;

/** Short toasts in the style set at init; may be called from any thread. */
public class ToastUtils {
    private static Application application;
    private static ToastBlackCenterStyle style;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app, ToastBlackCenterStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    /** Shows the text; nothing happens before init. */
    public static void show(final String text) {
        if (application == null || text == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(application);
                TextView view = new TextView(application);
                view.setText(text);
                if (style != null) {
                    float density = application.getResources().getDisplayMetrics().density;
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(style.getBackgroundColor());
                    background.setCornerRadius(style.getCornerRadiusDp() * density);
                    view.setBackground(background);
                    view.setTextColor(style.getTextColor());
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
                    int padding = (int) (style.getPaddingDp() * density);
                    view.setPadding(padding, padding, padding, padding);
                    toast.setGravity(style.getGravity(), 0, 0);
                }
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }
}
