/*
 * Detects the soft keyboard opening and closing by watching the bottom edge of the window's
 * visible display frame on every global layout of a root view. initViewLayoutListener must be
 * called first; it hooks the layout listener, which compares each new bottom with the last one
 * seen. A smaller value means the keyboard is shown and a larger one means it is hidden. The
 * result goes into a static flag shared by all instances and to at most one hide listener and one
 * toggle listener per instance.
 */
package com.mivaro.mobile.yunxin.ui.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 判断输入法显示或者隐藏的工具类
 */

public class InputManagerUtils {

    /****
     * 是否显示了输入法
     */
    private static boolean mIsInputMethodShow;
    /**
     * Holds the root view being watched; it is null until initViewLayoutListener gets a non-null
     * view.
     */
    private View mChildOfContent;
    /**
     * Holds the last bottom edge seen. A value of 0 means there is no baseline yet, so the first
     * measurement is only recorded and no listener is notified.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;
    private IInputMethodListener mInputMethodListener;
    private IInputToogleListener mInputToogleListener;

    /**
     * Returns the bottom of the visible window frame in pixels, which moves up when the keyboard
     * covers the window. Returns 0 if no view is set or the query throws.
     */
    private int computeUsableHeight() {
        int usableHeight = 0;
        try {
            if (mChildOfContent != null) {
                Rect r = new Rect();
                mChildOfContent.getWindowVisibleDisplayFrame(r);
                usableHeight = (r.bottom);
            }
        } catch (Throwable e) {
        }
        return usableHeight;
    }

    /**
     * 功能描述：输入法是否显示
     *
     * @return boolean
     */
    public static boolean isInputMethodShow() {
        return mIsInputMethodShow;
    }

    /****
     * 判断输入法是否显示或者隐藏
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {

            if (usableHeightPrevious != 0) {
                if (usableHeightNow > usableHeightPrevious) {
                    mIsInputMethodShow = false;
                    if (mInputMethodListener != null) {
                        mInputMethodListener.hide();
                    }
                } else {
                    mIsInputMethodShow = true;
                }

                if (mInputToogleListener != null)
                    mInputToogleListener.toogle(mIsInputMethodShow);
            }

            // Unlike the tracking-only variant, this method also sets the root's layout height to
            // the visible bottom and requests layout, so the content fits above the keyboard. It
            // needs frameLayoutParams from initViewLayoutListener.
            frameLayoutParams.height = usableHeightNow;

            if (mChildOfContent != null) {
                mChildOfContent.requestLayout();
            }

            usableHeightPrevious = usableHeightNow;
        }
    }

    // 判断是否开启键盘，不调整视图高度
    private void possiblyResizeChildOfContentInLowVersion() {
        int usableHeightNow = computeUsableHeight();
        // Listeners are called only when the bottom edge actually changes between layout passes.
        if (usableHeightNow != usableHeightPrevious) {

            if (usableHeightPrevious != 0) {
                // For example, with a baseline of 1920, the keyboard opening gives 1180, which
                // sets shown and calls toggle(true). Returning to 1920 sets hidden, calls hide(),
                // then calls toggle(false).
                if (usableHeightNow > usableHeightPrevious) {
                    mIsInputMethodShow = false;
                    if (mInputMethodListener != null) {
                        mInputMethodListener.hide();
                    }
                } else {
                    mIsInputMethodShow = true;
                }

                if (mInputToogleListener != null)
                    mInputToogleListener.toogle(mIsInputMethodShow);
            }

            usableHeightPrevious = usableHeightNow;
        }
    }

    /****
     * 初始化监听View视图的变化
     *
     * @param view 根容器View
     */
    public void initViewLayoutListener(View view) {
        if (view != null) {
            mChildOfContent = view;
            // Because the flag is static, this also clears any state reported through another
            // instance.
            mIsInputMethodShow = false;
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Each layout pass runs the tracking-only variant, which notifies
                            // listeners but never resizes the view.
                            possiblyResizeChildOfContentInLowVersion();
                        }
                    });
            // These layout params are kept for the resizing variant, which writes its height.
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }
    }

    /**
     * Each listener slot holds one listener, so registering replaces any earlier one.
     */
    public void registerInputMethodListener(IInputMethodListener listener) {
        mInputMethodListener = listener;
    }

    public void registerInputToogleListener(IInputToogleListener listener) {
        mInputToogleListener = listener;
    }

    public void unRegisterInputMethodListener() {
        mInputMethodListener = null;
    }

    public void unRegisterInputToogleListener() {
        mInputToogleListener = null;
    }

    public interface IInputMethodListener {

        public void hide();

    }

    public interface IInputToogleListener {

        public void toogle(boolean isShow);

    }


}
