/*
 * A base for toast-like messages built on a PopupWindow. The constructor gets the subclass's
 * content view and size hooks, wraps them in a popup and creates a Handler on the main looper.
 * Subclasses post mToastDismissRunnable to that handler to close the popup later; the runnable
 * then calls the optional dismiss listener. dismiss cancels any pending timed run and closes the
 * popup at once, without calling the listener.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class BaseToast {
    /**
     * Passed as the duration by BaseCustomLayoutDialog.showToast.
     */
    public final static int DEFAULT_DURATION = 2000;

    protected Context mContext;
    protected PopupWindow mToastPopupWindow;
    protected Handler mToastHandler;
    protected View mToastContentView;
    protected OnDismissListener mDismissListener;
    /**
     * Only this timed path notifies mDismissListener; calling dismiss directly does not.
     */
    protected Runnable mToastDismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (mToastPopupWindow != null) {
                dismiss();
                if (mDismissListener!=null){
                    mDismissListener.onDismiss();
                }
            }
        }
    };

    public BaseToast(Context context, boolean dismissAfterTime) {
        mContext = context;
        // This hook runs inside the base constructor, before the subclass's own field
        // initializers, so it cannot rely on them.
        mToastContentView = getToastContentView();
        // The fourth PopupWindow argument is its focusable flag, so dismissAfterTime decides
        // whether the popup takes focus.
        mToastPopupWindow = new PopupWindow(mToastContentView,
                getLayoutWidthParam(),
                getLayoutHeightParam(),
                dismissAfterTime);
        mToastPopupWindow.setOutsideTouchable(false);
        // The main looper makes timed dismissals run on the UI thread, whatever thread posts them.
        mToastHandler = new Handler(Looper.getMainLooper());
    }

    @NonNull
    protected abstract View getToastContentView();

    protected int getLayoutWidthParam() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getLayoutHeightParam() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void dismiss() {
        // Removing the pending runnable first stops a later timed dismissal, and its listener
        // call, after a manual dismiss.
        mToastHandler.removeCallbacks(mToastDismissRunnable);
        mToastPopupWindow.dismiss();
    }


    public interface OnDismissListener {
        void onDismiss();
    }

}
