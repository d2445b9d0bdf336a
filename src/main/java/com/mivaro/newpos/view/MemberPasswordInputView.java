/*
 * An EditText that draws its own password boxes: a white rounded inset rectangle split by vertical
 * lines into passwordLength cells, with each typed character drawn centered in its cell.
 * onTextChanged keeps textLength current for onDraw and calls the listener once the text reaches
 * passwordLength characters. showWrongColor and the clearing methods switch the background
 * drawable and the color of the dividing lines between the wrong and normal states.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import com.mivaro.newpos.R;

public class MemberPasswordInputView extends EditText {

    private OnInputFinishListener onInputFinishListener;


    private int borderColor = 0xFFCCCCCC;
    private int wrongColor = Color.RED;
    /**
     * Given in sp and converted to pixels in the constructor; XML attributes may then override it.
     */
    private float borderWidth = 5;
    private float borderRadius = 3;

    /**
     * Inset in raw pixels between the view edge and the white rectangle; it is not scaled for
     * density.
     */
    private static final int DEFAULT_CONT_MARGIN = 5;

    private int passwordLength = 6;
    private int passwordColor = 0xFFCCCCCC;
    private float passwordWidth = 8;
    private float passwordRadius = 3;
    private Paint passwordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean isShowWrong = false;

    /**
     * Cached text length that onDraw uses to decide how many cells get a character.
     */
    private int textLength;

    private Context mContext;

    @FunctionalInterface
    public interface OnInputFinishListener {
        void onInputFinish(String content);
    }

    public MemberPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts the sp defaults to whole pixels before they serve as attribute fallbacks. With
        // a scaled density of 2, the border width of 5 becomes 10 px.
        this.borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, borderWidth, dm);
        this.borderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, borderRadius, dm);
        this.passwordWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, passwordWidth, dm);
        this.passwordRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, passwordRadius, dm);


        // Attributes from XML override the defaults, and the TypedArray must be recycled once they
        // are read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MemberPasswordInputView, 0, 0);

        borderColor = typedArray.getColor(R.styleable.MemberPasswordInputView_pivBorderColor, borderColor);
        borderWidth = typedArray.getDimension(R.styleable.MemberPasswordInputView_pivBorderWidth, borderWidth);
        borderRadius = typedArray.getDimension(R.styleable.MemberPasswordInputView_pivBorderRadius, borderRadius);
        passwordLength = typedArray.getInt(R.styleable.MemberPasswordInputView_pivPasswordLength, passwordLength);
        passwordColor = typedArray.getColor(R.styleable.MemberPasswordInputView_pivPasswordColor, passwordColor);
        passwordWidth = typedArray.getDimension(R.styleable.MemberPasswordInputView_pivPasswordWidth, passwordWidth);
        passwordRadius = typedArray.getDimension(R.styleable.MemberPasswordInputView_pivPasswordRadius, passwordRadius);
        typedArray.recycle();

        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        passwordPaint.setStrokeWidth(passwordWidth);
        passwordPaint.setStyle(Paint.Style.FILL);
        passwordPaint.setColor(passwordColor);
        // The text size is a fixed 21 sp and is not configurable through attributes.
        passwordPaint.setTextSize(sp2px(context, 21));
        passwordPaint.setTextAlign(Paint.Align.CENTER);

    }

    private int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Resets the background and the wrong flag, and empties the text; setText also triggers
     * onTextChanged, which reports a length of 0.
     */
    public void clearPassword() {
        setBackground(mContext.getResources().getDrawable(R.drawable.password_bg));
        isShowWrong = false;
        setText("");
        textLength = getText().toString().length();
        invalidate();
    }


    /**
     * Trims only when the text is longer than five characters, cutting it to the first five and
     * moving the cursor to the end. "123456" becomes "12345", and a text of five characters or
     * fewer is left unchanged.
     */
    public void deleteLast() {
        setBackground(mContext.getResources().getDrawable(R.drawable.password_bg));
        isShowWrong = false;
        String pwd = getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            if (pwd.length() > 5) {
                setText(pwd.substring(0, 5));
                setSelection(getText().toString().length());
            }
        }
        textLength = getText().toString().length();
        invalidate();
    }


    public int getPasswordLength() {
        return passwordLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so EditText's own text and cursor are never drawn; only what
        // follows appears.
        int width = getWidth();
        int height = getHeight();

        RectF rectF = new RectF(0, 0, width, height);
        RectF inrectF = new RectF(rectF.left + DEFAULT_CONT_MARGIN, rectF.top + DEFAULT_CONT_MARGIN,
                rectF.right - DEFAULT_CONT_MARGIN, rectF.bottom - DEFAULT_CONT_MARGIN);
        // Paint fills by default, so this paints the inset rectangle white before the lines switch
        // to the border or wrong color.
        borderPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(inrectF, borderRadius, borderRadius, borderPaint);
        borderPaint.setColor(isShowWrong ? wrongColor : borderColor);
        for (int i = 1; i < passwordLength; i++) {
            // Integer arithmetic places the lines at whole cell boundaries. For a width of 600 and
            // six cells, they fall at 100, 200, 300, 400 and 500.
            float lineX = width * i / passwordLength;
            canvas.drawLine(lineX, 0, lineX, height, borderPaint);
        }

        float textY = height / 2;
        // Half a cell width. With 600 and 6 this is 50, so characters are centered at 50, 150, 250
        // and so on.
        float textX = width / passwordLength / 2;

        for (int i = 0; i < textLength; i++) {
            float item = width * i / passwordLength;
            // Draws the actual character, not a mask. Adding half the glyph height and subtracting
            // the descent centers the glyph vertically around height / 2.
            canvas.drawText(String.valueOf(getText().charAt(i)), item + textX, textY + (passwordPaint.descent() - passwordPaint.ascent()) / 2 - passwordPaint.descent(), passwordPaint);
        }

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        textLength = text.toString().length();
        invalidate();
        // The listener fires only when the length equals passwordLength exactly, and it gets the
        // trimmed text; it fires again each time an edit brings the length back to that value.
        if (textLength == passwordLength) {
            if (onInputFinishListener != null) {
                onInputFinishListener.onInputFinish(text.toString().trim());
            }
        }
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.onInputFinishListener = onInputFinishListener;
    }

    public void setPasswordLength(int length) {
        // Changes only the number of cells drawn; the current text is not trimmed to the new
        // length.
        this.passwordLength = length;
        invalidate();
    }

    /**
     * Clears the wrong flag but, unlike clearPassword, leaves the background drawable as it is.
     */
    public void showNormalColor() {
        isShowWrong = false;
        invalidate();
    }

    public void showWrongColor() {
        setBackground(mContext.getResources().getDrawable(R.drawable.password_bg_wrong));
        isShowWrong = true;
        invalidate();
    }
}
