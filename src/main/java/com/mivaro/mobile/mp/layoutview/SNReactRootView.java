/*
 * A React root view that watches its own size changes and tells an optional listener when its
 * height shrinks or grows. Changes that look like a screen rotation are ignored.
 */
package com.mivaro.mobile.mp.layoutview;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;

import com.facebook.react.ReactRootView;
import com.mivaro.mobile.mp.util.SMPLog;

/**
 * 重写 {@link ReactRootView}
 */
public class SNReactRootView extends ReactRootView {

    /**
     * Optional; with none set, a size change has no effect beyond the optional logging.
     */
    private NavigationListener mNavigationListener;

    public SNReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SNReactRootView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SNReactRootView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (SMPLog.logEnabled) {
            Log.e("onSizeChanged1", "height == " + h + "oldHeight == " + oldh);
            Log.e("onSizeChanged2", "width == " + w + "oldwidth == " + oldw);
            Log.e("orientation", "direc == " + getResources().getConfiguration().orientation);
        }
        if (getResources() == null || getResources().getConfiguration() == null) {
            return;
        }

        // Treated as a rotation and not reported. In portrait, this catches a new width equal to
        // the old height, as when 1920x1080 becomes 1080x1920; the landscape branch checks the
        // mirror case.
        if (w == oldh && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        } else if (h == oldw && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }

        if (mNavigationListener != null) {
            // Shrinking calls show and growing calls hide, each with the new and old heights. For
            // example, 1920 to 1200 calls show(1200, 1920), and equal heights call neither. On the
            // first layout oldh is 0, so any nonzero height calls hide.
            if (h < oldh) {
                mNavigationListener.show(h, oldh);
            }

            if (h > oldh) {
                mNavigationListener.hide(h, oldh);
            }
        }
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.mNavigationListener = navigationListener;
    }

    public interface NavigationListener {
        void show(int height, int oldHeight);

        void hide(int height, int oldHeight);
    }
}
