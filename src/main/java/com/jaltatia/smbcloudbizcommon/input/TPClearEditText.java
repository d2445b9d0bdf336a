/*
 * A standalone text field with a clear button that, unlike the abstract variant, ignores focus and
 * shows the button whenever the text is non-empty. Its own TextWatcher refreshes the button after
 * every edit. onTouchEvent clears the text when a release lands inside a 36dp strip at the right
 * edge. clearBtnVisible mirrors whether the drawable is set, and gates the touch handling.
 */
package com.jaltatia.smbcloudbizcommon.input;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPUtils;

/**
 * <p>
 * 带X清除按钮功能的 EditText
 * </p>
 */

public class TPClearEditText extends AppCompatEditText
{

    /**
     * Drawable set as the right compound drawable while text exists.
     */
    private Drawable clearBtnDrawable;
    /**
     * Hit rectangle for the button in view-local coordinates; it is rebuilt on each release in
     * onTouchEvent.
     */
    private Rect clearBtnBounds;
    /**
     * Width of the hit strip in pixels, converted once from 36dp.
     */
    private int clearBtnWidth;
    /**
     * True exactly while the clear drawable is set; onTouchEvent checks it instead of reading the
     * compound drawables back.
     */
    private boolean clearBtnVisible;

    public TPClearEditText(Context context)
    {
        this(context, null);
    }

    public TPClearEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TPClearEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        clearBtnDrawable = context.getResources().getDrawable(R.drawable.selector_edit_text_clear_button);

        clearBtnWidth = TPUtils.dp2px(36, context);
        clearBtnBounds = new Rect();

        init();

        // Deferred with post so getWidth and getHeight hold the laid-out size instead of zero;
        // onTouchEvent recomputes the same rectangle anyway.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                clearBtnBounds.right = getWidth();
                clearBtnBounds.left = clearBtnBounds.right - clearBtnWidth;
                clearBtnBounds.top = 0;
                clearBtnBounds.bottom = getHeight();
            }
        });
    }

    private void init()
    {
        setCursorVisible(true);
        // Cursor starts after any initial text.
        setSelection(getText().length());
        setFocusable(true);
        setFocusableInTouchMode(true);

        // 按钮图标状态开始刷新
        refreshClearBtn();

        // 添加文字改变监听
        addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // 按钮图标状态开始刷新
                refreshClearBtn();
            }
        });
    }

    // 按钮图标状态刷新
    private void refreshClearBtn()
    {
        // Any single character shows the button; empty text hides it, including right after a
        // clear.
        setClearBtnDrawableVisible(length() >= 1);
    }

    // 清空编辑框的文字
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (clearBtnVisible && clearBtnDrawable != null && event.getAction() == MotionEvent.ACTION_UP)
        {
            int eventX = (int) event.getX();
            int eventY = (int) event.getY();
            // For example, width 400px and clearBtnWidth 72px (36dp at density 2) give a box from
            // x 328 to 400 over the full height.
            clearBtnBounds.set(getWidth() - clearBtnWidth, 0, getWidth(), getHeight());
            if (clearBtnBounds.contains(eventX, eventY))
            {
                // 点击清除按钮区域时清空文字并取消该事件
                setText("");
                // Changing the action to cancel before super keeps the base view from handling the
                // same release as a normal tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置清空按钮是否显示
     *
     * @param visible 是否显示
     */
    public void setClearBtnDrawableVisible(boolean visible)
    {
        // The flag is set before swapping drawables so the touch gate and the shown icon always
        // agree.
        clearBtnVisible = visible;
        if (visible)
        {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearBtnDrawable, null);
        } else
        {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
