package com.mivaro.mobile.home.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The base module's helpers, and the call dialog kept once per tag.
 */
public class FunctionUtil extends com.mivaro.mobile.lsy.base.util.FunctionUtil {

    private static final Map<String, AlertDialog> TEL_DIALOGS = new HashMap<>();

    /**
     * Like telDialog(context, message, phone, cancel, confirm); a dialog of the same tag that is
     * still showing is not opened a second time.
     */
    public static void telDialog(final Context context, String message, final String phone, String cancel, String confirm, String tag) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        AlertDialog showing = TEL_DIALOGS.get(tag);
        if (showing != null && showing.isShowing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(confirm, (d, which) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .create();
        dialog.setOnDismissListener(d -> TEL_DIALOGS.remove(tag));
        View decorView = dialog.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (TEL_DIALOGS.get(tag) == dialog) {
                    TEL_DIALOGS.remove(tag);
                }
            }
        });
        TEL_DIALOGS.put(tag, dialog);
        dialog.show();
    }
}
