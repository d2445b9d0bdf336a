/*
 * Horizontal row that inflates a layout with a left and a right text view and lets callers set
 * each text separately; every constructor runs init, which binds both views before any setter is
 * used.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Description：实现左右结构-文本内容显示
 */
public class LeftRightTextView extends LinearLayout {
    private TextView leftView;
    private TextView rightView;

    public LeftRightTextView(Context context) {
        super(context);
        init();
    }

    public LeftRightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeftRightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from each constructor; calling it again would inflate a second copy of the layout
     * into this row.
     */
    public void init() {
        setOrientation(HORIZONTAL);

        // With attachToRoot true the layout is added to this view and the returned root is this
        // view, so the lookups search the inflated children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.lsy_sales_item_left_right_text,
                this, true);
        leftView = rootView.findViewById(R.id.tv_left_text);
        rightView = rootView.findViewById(R.id.tv_right_text);
    }

    public void setLeftText(CharSequence text) {
        // Skips the update when the layout has no view with this id.
        if (leftView != null) {
            leftView.setText(text);
        }
    }

    public void setRightText(CharSequence text) {
        if (rightView != null) {
            rightView.setText(text);
        }
    }
}
