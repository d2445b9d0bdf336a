package com.mivaro.mobile.lsy.pos_sales.activities.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers: hide it, and follow it opening and closing over a root view.
 */
public class KeyBordUtil {

    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Watches the visible height of rootView's window: when more than a quarter of the root is
     * covered the keyboard counts as open (reported with its height), and closed once it is gone.
     */
    public static void SoftKeyboardListener(final View rootView, final SoftKeyboardStateListener listener) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean opened;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int screenHeight = rootView.getRootView().getHeight();
                int keyboardHeight = screenHeight - visible.bottom;
                if (!opened && keyboardHeight > screenHeight / 4) {
                    opened = true;
                    listener.onSoftKeyboardOpened(keyboardHeight);
                } else if (opened && keyboardHeight <= screenHeight / 4) {
                    opened = false;
                    listener.onSoftKeyboardClosed();
                }
            }
        });
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
