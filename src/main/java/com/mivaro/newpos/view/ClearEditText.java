/*
 * Edit field that shows a clear icon at its right edge while it is focused and holds text, and
 * empties itself when touched over that icon. Construction, text changes and focus changes all
 * call setCompoundDrawable to recompute the icon, and onTouchEvent checks the touch position
 * against the current right drawable.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivaro.newpos.R;

public class ClearEditText extends AppCompatEditText {

    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Rechecks the icon after every edit, so it appears with the first character and
            // disappears when the text is emptied.
            setCompoundDrawable();
        }
    };
    private Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ClearEditText(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // 使用默认的清除图标
        clearDrawable =  getContext().getResources().getDrawable(R.drawable.common_del_edit_ico);
        addTextChangedListener(mTextWatcher);
        setCompoundDrawable();
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    private void setCompoundDrawable() {
        try {
            // Returning early when the icon is already shown avoids resetting the drawables on
            // every keystroke, so a clearDrawable changed in the meantime appears only after the
            // icon has been hidden once. Hiding sets all four compound drawables to null.
            boolean clearVisible = isFocused() && length() > 0;
            Drawable right = getCompoundDrawables()[2];
            if (right != null && clearVisible) {
                //原来已显示的时候就不用再显示了
                return;
            }
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearVisible ? clearDrawable : null, null);
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        setCompoundDrawable();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (getCompoundDrawables()[2] != null) {
                // The hit area is an icon-wide strip left of the right padding: with a width of
                // 500, right padding of 20 and a 40-pixel icon, any x above 440 clears the text.
                // The event still reaches super.
                if (event.getX() > (getWidth() - getPaddingRight() - getCompoundDrawables()[2].getIntrinsicWidth())) {
                    getText().clear();
                }
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置clearIcon即删除图标图片
     *
     * @param icon
     */
    public void setClearDrawable(Drawable icon) {
        this.clearDrawable = icon;
    }


}
