package com.mivaro.mobile.components.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toasts; a null context or empty text shows nothing.
 */
public class SuningToaster {

    public static void showMessage(Context context, int resId) {
        if (context != null) {
            showMessage(context, context.getString(resId));
        }
    }

    public static void showMessage(Context context, CharSequence message) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text at the given gravity and offsets for the given Toast duration.
     */
    public static void showMessage(Context context, int resId, int gravity, int xOffset, int yOffset, int duration) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), resId,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    public static void showImageMessage(Context context, int resId, Drawable image) {
        if (context != null) {
            showImageMessage(context, context.getString(resId), image);
        }
    }

    /**
     * A centred toast with the image above the text.
     */
    public static void showImageMessage(Context context, CharSequence message, Drawable image) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        Context app = context.getApplicationContext();
        TextView text = new TextView(app);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        text.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
        LinearLayout layout = new LinearLayout(app);
        layout.setGravity(Gravity.CENTER);
        layout.addView(text);
        Toast toast = new Toast(app);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
