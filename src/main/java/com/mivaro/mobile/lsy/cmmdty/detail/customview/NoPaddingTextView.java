/*
 * A text view that trims the spacing fonts add above and below the glyphs. It turns off font
 * padding. When the parent does not fix the height, it measures the text again in a scratch
 * TextView, subtracts the padding that a one-line view adds beyond the text size, and forces that
 * height.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends androidx.appcompat.widget.AppCompatTextView {
    private int extraPadding;

    public NoPaddingTextView(Context context) {
        super(context);
        disableFontPadding();
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableFontPadding();
    }

    /**
     * The extra height is a single-line TextView's measured height minus the text size, so a view
     * 53px tall at a 40px size gives 13. When the difference is not positive, the previous value
     * is returned unchanged.
     */
    private int measureExtraPadding() {
        float textSize = getTextSize();
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLines(1);
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int height = textView.getMeasuredHeight();
        float extra = height - textSize;
        if (extra > 0f) {
            extraPadding = (int) extra;
        }
        return extraPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureExtraPadding();
        // EXACTLY heights from the parent are left alone. Otherwise, text measuring 53px with 13
        // extra and no padding becomes exactly 40px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = measureTextHeight(getText().toString(),widthMeasureSpec) - extraPadding + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void disableFontPadding() {
        setIncludeFontPadding(false);
    }

    private int measureTextHeight(String str,int widthMeasureSpec) {
        float textSize = getTextSize();
        TextView tmpTextView = new TextView(getContext());
        tmpTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tmpTextView.setText(str);
        tmpTextView.setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        // A height spec of 0 is UNSPECIFIED, so the scratch view takes the height its wrapped
        // lines need at this width.
        tmpTextView.measure(widthMeasureSpec, 0);
        return tmpTextView.getMeasuredHeight();
    }
}
