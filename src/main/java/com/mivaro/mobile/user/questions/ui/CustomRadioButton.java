/*
 * A radio button that draws as usual and then sets the bounds of its left compound drawable. It
 * centres that drawable horizontally when gravity is exactly CENTER and places it at x 0
 * otherwise.
 */
package com.mivaro.mobile.user.questions.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

public class CustomRadioButton extends RadioButton {
    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取CompoundDrawables数组
        //按照LEFT,TOP,RIGHT,BOTTOM顺序存放，没有则为null
        Drawable[] drawables = this.getCompoundDrawables();
        Drawable drawable = drawables[0];
        // Only the left drawable is handled; without one, the button keeps the standard drawing.
        if (drawable == null) {
            return;
        }
        int dx = 0;
        // Only an exact Gravity.CENTER matches here; combined values such as CENTER_VERTICAL with
        // LEFT leave dx at 0.
        if (getGravity() == Gravity.CENTER) {
            //居中时x轴偏移为按钮宽与图标宽之差的1/2
            dx = (this.getWidth() - drawable.getIntrinsicWidth()) / 2;
        }
        // For a 300-px-wide button with a 40-px icon, dx is 130, and the bounds run from 130 to
        // 170 across and from 0 to the icon height down.
        drawable.setBounds(dx, 0, dx + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        //right 与 bottom 按照图标自身大小进行扩大
    }
}
