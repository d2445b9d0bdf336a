/*
 * Builds a row of two texts, a left label and a right value, by inflating a layout into this
 * RelativeLayout and styling both from XML attributes. Every constructor funnels into the
 * three-argument one, which inflates before reading attributes so both TextView fields exist; the
 * public setters then change text or color at run time.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class OrderDetailOrderInfoItem extends RelativeLayout {

    private TextView rightTextView;
    private TextView leftTextView;

    public OrderDetailOrderInfoItem(Context context) {
        this(context, null);
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_orderdetail_order_info_item, this);

        // Both fields stay null until inflate has run, and every setter dereferences them.
        rightTextView = (TextView) findViewById(R.id.right_view);
        leftTextView = (TextView) findViewById(R.id.left_view);
    }

    public void setLeftText(String headString) {
        leftTextView.setText(headString);
    }

    public void setRightText(String contentString) {
        rightTextView.setText(contentString);
    }

    public void setRightTextColor(int colorRes) {
        rightTextView.setTextColor(colorRes);
    }

    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();

        // Attributes are read by position in the styleable array, so each index must match that
        // declaration's order; a missing attribute takes the given default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderDetailOrderInfoItem, defStyleAttr, 0);
        int rightTextColor = typedArray.getColor(3, getResources().getColor(R.color.pub_color_999999));
        rightTextView.setTextColor(rightTextColor);
        int leftMarginRight = typedArray.getDimensionPixelSize(4, 0);
        LayoutParams layoutParams = (LayoutParams) rightTextView.getLayoutParams();
        // setMargins also zeroes the top, right and bottom margins, leaving the dimension at index
        // 4 as the only margin of the right text, on its left side.
        layoutParams.setMargins(leftMarginRight, 0, 0, 0);
        rightTextView.setLayoutParams(layoutParams);

        int leftTextColor = typedArray.getColor(0, getResources().getColor(R.color.pub_color_999999));
        leftTextView.setTextColor(leftTextColor);

        // Sizes are set in pixels, so the default 24 means 24 px, unaffected by the user's font
        // scale.
        int rightTextSize = typedArray.getDimensionPixelSize(6, 24);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        int rightTextEms = typedArray.getInt(5, 50);
        rightTextView.setLines(1);
        rightTextView.setEms(rightTextEms);
        rightTextView.setEllipsize(TextUtils.TruncateAt.END);
        int leftTextSize = typedArray.getDimensionPixelSize(1, 24);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);

        String rightTextString = typedArray.getString(7);
        rightTextView.setText(rightTextString);
        String leftTextString = typedArray.getString(2);
        leftTextView.setText(leftTextString);
        typedArray.recycle();

    }
}
