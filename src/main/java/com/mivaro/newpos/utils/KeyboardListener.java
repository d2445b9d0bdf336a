/*
 * Detects the soft keyboard showing or hiding by watching the visible height of the window's
 * DecorView on every global layout. The first layout stores a baseline height, and later changes
 * of more than 220 in either direction are reported to the listener and become the new baseline.
 * The constructor only builds the layout callback; addListener and removeListener attach and
 * detach it, and setOnKeyBoardChangeListener can be called before or after attaching.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘监听器
 */
public class KeyboardListener {
    private Activity activity;
    // 用来存储正文部分可见区域的高度
    private int rootViewVisibleHeight;
    // 窗口的 DecorView
    private final View rootView;
    /**
     * 正文Layout View树形观察者，用来监听正文可见区域变化
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    /**
     * Nothing is registered here; until addListener is called, no keyboard events are reported.
     */
    public KeyboardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        // 注册 键盘状态监听
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 可见区域的 Rectangle
                Rect visibleRect = new Rect();
                // 获取可见区域
                rootView.getWindowVisibleDisplayFrame(visibleRect);
                int visibleRectHeight = visibleRect.height();

                // 如果之前保存的可见区域高度为0，则先记录当前高度，停止计算键盘状态
                // 如果当前可见区域高度等于之前保存的可见区域高度，则停止计算键盘状态
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleRectHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleRectHeight) {
                    return;
                }

                // 可见区域比之前小，则说明键盘显示
                int heightDiff = rootViewVisibleHeight - visibleRectHeight;
                // For example, a baseline of 1800 and a visible height of 1000 give a difference
                // of 800, which reports keyBoardShow(800). A change of 220 or less is ignored and
                // leaves the baseline unchanged.
                if (heightDiff > 220) {
                    // 计算虚拟键盘的高度
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleRectHeight);
                    }
                    // The baseline moves to the keyboard-open height, so the later hide is
                    // measured against it.
                    rootViewVisibleHeight = visibleRectHeight;
                    return;
                }

                // 可见区域比之前大，则说明键盘隐藏
                if (heightDiff < -220) {
                    // 计算虚拟键盘的高度
                    if (listener != null) {
                        // The difference is negated to a positive height: going from 1000 back to
                        // 1800 gives -800, reported as keyBoardHide(800).
                        listener.keyBoardHide(-heightDiff);
                    }
                    rootViewVisibleHeight = visibleRectHeight;
                    return;
                }
            }
        };
    }

    /**
     * 添加监听
     */
    public void addListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * 移除监听
     */
    public void removeListener() {
        // The same listener object must be removed that addListener attached, which is why it is
        // kept in a final field.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    public interface OnKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * May stay null; both callbacks check for null before calling it.
     */
    private OnKeyBoardChangeListener listener;

    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
