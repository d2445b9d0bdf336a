package com.mivaro.mobile.components.toast;

import android.content.Context;
import android.widget.Toast;

public class ToasterUtil {

    /**
     * duration is Toast.LENGTH_SHORT or LENGTH_LONG; any other value shows a short toast.
     */
    public static void showToast(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
