/*
 * An abstract text field that shows a clear button as its right compound drawable and empties the
 * text when a tap is released over the rightmost 40dp. The drawable is loaded in the constructor
 * and then sized in init. Subclasses call updateClearBtnDrawable when text or focus changes. The
 * button is shown only while the field has text, the button is enabled and the field has focus.
 * onTouchEvent only reacts while that right drawable is actually set.
 */
package com.jaltatia.smbcloudbizcommon.input;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;
import com.jaltatia.smbcloudbizcommon.TPScreenUtil;

public abstract class TPAbstractCommonEditText extends AppCompatEditText implements View.OnFocusChangeListener
{
    private static final String LOG_TAG = TPAbstractCommonEditText.class.getSimpleName();

    protected Drawable mClearBtnDrawable;
    protected boolean mEnableClearBtn = true;

    public TPAbstractCommonEditText(Context context)
    {
        this(context, null);
    }

    public TPAbstractCommonEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The drawable must be loaded before init runs, because init sets its bounds straight
        // away.
        mClearBtnDrawable = context.getResources().getDrawable(R.drawable.selector_edit_text_clear_button);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        TPLog.d(LOG_TAG, "init");
        mClearBtnDrawable.setBounds(0, 0, TPScreenUtil.dp2px(40, context), TPScreenUtil.dp2px(44, context));
        setCursorVisible(true);
        // Puts the cursor after any text already supplied, for example from XML attributes.
        setSelection(getText().length());
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * 是否显示清除按钮图标
     */
    public void enableClearBtnDrawable(boolean enable)
    {
        // Refreshes only on a real change, so repeated calls with the same value do not reset the
        // compound drawables.
        if (this.mEnableClearBtn != enable)
        {
            this.mEnableClearBtn = enable;
            updateClearBtnDrawable();
        }
    }

    /**
     * 处理清除按钮点击事件
     *
     * @param event 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Index 2 of getCompoundDrawables is the right drawable, so a tap counts only while
        // updateClearBtnDrawable has the button showing. Only the finger-up action is checked, so
        // a single tap clears once.
        if (this.mEnableClearBtn && this.mClearBtnDrawable != null && event.getAction() == MotionEvent.ACTION_UP && this.getCompoundDrawables()[2] != null)
        {
            int eventX = (int) event.getX();
            int eventY = (int) event.getY();
            Rect rect = new Rect();
            this.getLocalVisibleRect(rect);
            // The hit box runs horizontally from width minus 40dp to width, and vertically over
            // the visible rect's top and bottom. For example, with width 300px and 40dp = 80px,
            // left is 220 and right is 300.
            rect.left = rect.right = this.getWidth() + 0;
            rect.left -= TPScreenUtil.dp2px(40, this.getContext());

            TPLog.d(LOG_TAG, "!!! onTouchEvent # eventX = " + eventX + "; eventY = " + eventY
                + "; rect(left, right, top, bottom) = (" + rect.left + ", " + rect.right
                + ", " + rect.top + ", " + rect.bottom + "); width = " + this.getWidth());

            if (rect.contains(eventX, eventY))
            {
                this.setText("");
                this.requestFocus();
                // Turning the event into a cancel before passing it to super lets the base view
                // drop the gesture instead of treating the same release as an ordinary click.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 更新清除按钮显示状态
     */
    protected void updateClearBtnDrawable()
    {
        // All three conditions must hold: at least one character, the button enabled and focus
        // held. Losing focus therefore hides the button even when text remains.
        if (length() >= 1 && this.mEnableClearBtn && this.hasFocus())
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, this.mClearBtnDrawable, null);
        else
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
}
