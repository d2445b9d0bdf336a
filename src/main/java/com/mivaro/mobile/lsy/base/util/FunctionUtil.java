package com.mivaro.mobile.lsy.base.util;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.NetUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.lsy.netwrapper.Utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class FunctionUtil {

    /**
     * Copies text to the clipboard under the given label; false when there is nothing to copy or
     * no clipboard.
     */
    public static boolean setClipboard(Context context, String label, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }

    /**
     * Asks before calling: the dialog shows the message, and its confirm button opens the dialer
     * with the number filled in (ACTION_DIAL places no call).
     */
    public static void telDialog(final Context context, String message, final String phone, String cancel, String confirm) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(confirm, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }

    /**
     * Null for a malformed address.
     */
    public static URL buildURL(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static Bitmap getBitmapFromSd(String path) {
        return SuningImageUtil.getBitmapFromSd(path);
    }

    /**
     * "wifi" on Wi-Fi, the mobile access point name otherwise, null without a network.
     */
    public static String getNetType(Context context) {
        return NetUtils.getNetType(context);
    }

    public static List<NameValuePair> objectToNameValuePairList(Object params, String tag) {
        return Utils.objectToNameValuePairList(params, tag);
    }
}
