/*
 * Draws a fixed number of cells as a password box and shows one filled dot per typed character
 * instead of the text, while the EditText underneath still takes the input. The constructor scales
 * the default sizes from sp to pixels and lets XML attributes override them. It then sets up the
 * two paints. onTextChanged caches the character count, asks for a redraw and, when the count
 * reaches passwordLength, hands the trimmed text to the listener. onDraw reads the cached count
 * and the current view size on every pass.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import com.mivaro.newpos.R;

public class HistoryPasswordInputView extends EditText {

    /**
     * Inset in raw pixels, not scaled by density, applied to all four sides of the white
     * background.
     */
    private static final int DEFAULT_CONT_MARGIN = 5; // 边框内边距

    private int borderColor = Color.LTGRAY;    // 边框颜色
    private float borderWidth = 5; // 边框线宽
    private float borderRadius = 3;  // 边框圆角半径

    private int passwordLength = 6;     // 密码数
    private int passwordColor = Color.LTGRAY; // 密码颜色
    /**
     * onDraw uses this as the dot radius in drawCircle; the default is in sp and is scaled in the
     * constructor.
     */
    private float passwordWidth = 8; // 密码半径
    private float passwordRadius = 3;    // 密码半径

    /**
     * Updated by onTextChanged and clearPassword; onDraw draws exactly this many dots.
     */
    private int textLength;             //已输入字符数

    private Paint passwordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    //密码画笔
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    //边框画笔

    private OnInputFinishListener onInputFinishListener;
    /**
     * 密码输入完成回调接口
     */
    @FunctionalInterface
    public interface OnInputFinishListener {
        void onInputFinish(String content);
    }

    public HistoryPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The defaults are scaled before the XML is read, because getDimension already returns
        // pixels; with a scale of 2, the 5 sp border width becomes 10 px, and the int cast drops
        // any fraction.
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        //输入框线宽
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                borderWidth, mDisplayMetrics);
        //输入框边缘圆角半径
        borderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                borderRadius, mDisplayMetrics);
        //密码点半径
        passwordWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                passwordWidth, mDisplayMetrics);
        //小圆点圆角半径
        passwordRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                passwordRadius, mDisplayMetrics);

        //读取xml属性
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.HistoryPasswordInputView, 0, 0);
        borderColor = mTypedArray.getColor(R.styleable
                .HistoryPasswordInputView_historyBorderColor, borderColor);
        borderWidth = mTypedArray.getDimension(R.styleable
                .HistoryPasswordInputView_historyBorderWidth, borderWidth);
        borderRadius = mTypedArray.getDimension(R.styleable
                .HistoryPasswordInputView_historyBorderRadius, borderRadius);

        passwordLength = mTypedArray.getInt(R.styleable
                .HistoryPasswordInputView_historyPasswordLength, passwordLength);
        passwordColor = mTypedArray.getColor(R.styleable
                .HistoryPasswordInputView_historyPasswordColor, passwordColor);
        passwordWidth = mTypedArray.getDimension(R.styleable
                .HistoryPasswordInputView_historyPasswordWidth, passwordWidth);
        passwordRadius = mTypedArray.getDimension(R.styleable
                .HistoryPasswordInputView_historyPasswordRadius, passwordRadius);
        // The array is not used after this, so it is returned to the pool.
        mTypedArray.recycle();

        //设置大圆角矩形边框
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        //设置密码点
        passwordPaint.setStrokeWidth(passwordWidth);
        // FILL makes each dot a solid disc rather than a ring.
        passwordPaint.setStyle(Paint.Style.FILL);
        passwordPaint.setColor(passwordColor);
    }

    /**
     * 清空密码
     */
    public void clearPassword() {
        setText("");
        // Reads back the now empty text, so textLength becomes 0 and no dots are drawn.
        textLength = getText().toString().length();
        invalidate();
    }

    /**
     * 获取密码长度
     */
    public int getPasswordLength() {
        return passwordLength;
    }

    /**
     * super.onDraw is never called, so the EditText's own text and cursor stay hidden; only the
     * background, dividers and dots appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        //当前View宽高
        int w = getWidth();
        int h = getHeight();

        RectF mBorderOutSide = new RectF(0, 0, w, h);
        RectF mBorderInSide = new RectF(mBorderOutSide.left + DEFAULT_CONT_MARGIN, mBorderOutSide.top + DEFAULT_CONT_MARGIN,
                mBorderOutSide.right - DEFAULT_CONT_MARGIN, mBorderOutSide.bottom - DEFAULT_CONT_MARGIN);
        //画大圆角背景
        borderPaint.setColor(Color.WHITE);
        // borderPaint is set to white for this step and back to borderColor before the dividers,
        // so each pass starts from the same colour; with the paint's default fill style this
        // paints a solid rounded rectangle.
        canvas.drawRoundRect(mBorderInSide, borderRadius, borderRadius, borderPaint);

        //画内部竖间隔线
        borderPaint.setColor(borderColor);
        for(int i = 1;i < passwordLength;i ++){
            // Integer arithmetic: with w = 600 and passwordLength = 6, the five dividers fall at
            // 100, 200, 300, 400 and 500, and they span the full height rather than the inset
            // rectangle.
            float linexPosition = (w * i) / passwordLength;
            canvas.drawLine(linexPosition, 0, linexPosition, h, borderPaint);
        }

        // Both h/2 and the half-cell width are integer divisions; with w = 600 and six cells the
        // half-width is 50.
        float passwordy = h/2;
        // 半个格子的宽度
        float space = (w / passwordLength) / 2;

        //画小圆点
        for(int j = 0;j < textLength;j ++) {
            // Dot j is centred in cell j, so with the numbers above the first three dots sit at x
            // = 50, 150 and 250.
            canvas.drawCircle((w * j) / passwordLength + space, passwordy, passwordWidth, passwordPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        textLength = text.toString().length();
        //更新视图
        invalidate();

        // Fires only on an exact match, and again each time the text returns to that length, for
        // example after deleting and retyping a character; a longer text does not fire.
        if (textLength == passwordLength && onInputFinishListener != null) {
            onInputFinishListener.onInputFinish(text.toString().trim());
        }
    }

    /**
     * 设置密码输入完成监听器
     */
    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.onInputFinishListener = onInputFinishListener;
    }

    /**
     * 设置输入框字符个数
     */
    public void setPasswordLength(int length) {
        // Only the drawing is refreshed; the current text is not checked against the new length,
        // so the listener waits for the next change.
        passwordLength = length;
        invalidate();
    }
}
