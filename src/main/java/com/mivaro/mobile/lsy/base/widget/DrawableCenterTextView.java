/*
 * Centres a compound drawable and its text as one block inside a text view. onLayout stores the
 * compound drawables and sets gravity so the content sits against the drawable's side. onDraw then
 * shifts the canvas by half the leftover space before the normal draw. Drawables are tested left,
 * right, top, bottom, so the first one present decides the alignment, and onDraw depends on the
 * array that layout stored.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    /**
     * Order is left, top, right, bottom, as returned by getCompoundDrawables; filled in onLayout
     * and read in onDraw.
     */
    private Drawable[] drawables;

    public DrawableCenterTextView(Context context) {
        super(context);
    }


    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //得到控件的padding
        int drawablePadding = getCompoundDrawablePadding();
        // Gravity pushed the content flush left, so moving right by half the free space centres
        // it. Example: view 300 wide, drawable 40, padding 8, text 100 gives 148 and a shift of
        // 76. With empty text only the drawable width counts.
        if (drawables[0] != null) {
            //获取drawable的宽
            int width = drawables[0].getIntrinsicWidth();
            //求出总长度
            float textWidth = TextUtils.isEmpty(getText()) ? width : drawablePadding + (getPaint().measureText(getText().toString()) + width);
            //移动画布
            canvas.translate((getWidth() - textWidth) / 2, 0);
        }else if (drawables[2] != null) {
            // Content is flush right here, so the sign flips and the block moves left by the same
            // half.
            int width = drawables[2].getIntrinsicWidth();
            //求出总长度
            float textWidth = TextUtils.isEmpty(getText()) ? width : drawablePadding + (getPaint().measureText(getText().toString()) + width);
            //移动画布
            canvas.translate((textWidth - getWidth()) / 2, 0);
        } else if (drawables[1] != null) {
            // Text height is the ceiling of descent minus ascent, added to the drawable height and
            // padding, then centred vertically as above.
            int height = drawables[1].getIntrinsicHeight();
            float textHeight = TextUtils.isEmpty(getText()) ? height : drawablePadding + (height + (float) Math.ceil(getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent));
            canvas.translate(0, (getHeight() - textHeight) / 2);
        } else if (drawables[3] != null) {
            int height = drawables[3].getIntrinsicHeight();
            float textHeight = TextUtils.isEmpty(getText()) ? height : drawablePadding + (height + (float) Math.ceil(getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent));
            canvas.translate(0, (textHeight - getHeight()) / 2);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        drawables = getCompoundDrawables();
        if (drawables[0] != null || drawables[2] != null) {
            setGravity(((drawables[0] != null ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL));
        } else if (drawables[1] != null || drawables[3] != null) {
            setGravity(((drawables[1] != null ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL));
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
