package com.mivaro.mobile.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clipboard text.
 */
public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    /** The clipboard's first text, "" when there is none; cleared afterwards when clear is set. */
    public static String getClipboardText(Context context, boolean clear) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(context);
        if (clear) {
            clearClipboard(context);
        }
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
