/*
 * Text block that folds long descriptions to three ellipsized lines, with a toggle label that
 * expands or collapses them. setDesc and clicks clear the measured flag and request a layout. The
 * next onLayout reads the line count and either hides the toggle or posts ExpandToggleTask, which
 * flips between folded and expanded. state is 2 for expanded, 1 for folded and 0 when no toggle is
 * needed.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class CollapsibleTextView extends LinearLayout implements
        View.OnClickListener {

    private final static int DEFAULT_FOLD_COUNT = 3;//默认折叠后显示行数
    private final TextView descView;
    private final TextView opView;

    private int state;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.collapsible_textview, this);
        descView = (TextView) view.findViewById(R.id.desc_tv);
        opView = (TextView) view.findViewById(R.id.desc_op_tv);
        opView.setOnClickListener(this);
    }

    private boolean measured; //用于保证onLayout中的行数处理只执行一次

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!measured) {
            measured = true;
            // Example: a 2-line description hides the toggle and caps the text at 4 lines, while a
            // 5-line one, starting in state 2 from setDesc, is folded to 3 lines by the posted
            // task.
            if (descView.getLineCount() < DEFAULT_FOLD_COUNT) {//限定行数
                state = 0;
                opView.setVisibility(View.GONE);
                descView.setMaxLines(DEFAULT_FOLD_COUNT + 1);
            } else {
                // Posting runs the toggle after the current layout pass instead of changing line
                // limits in the middle of it.
                post(new ExpandToggleTask());
            }
        }
    }

    @Override
    public void onClick(View v) {
        measured = false;
        requestLayout();
        // Ellipsis is cleared before the relayout, and the task sets it back only when it folds
        // the text again.
        descView.setEllipsize(null);
    }

    private class ExpandToggleTask implements Runnable {

        @Override
        public void run() {
            if (state == 2) {
                descView.setMaxLines(DEFAULT_FOLD_COUNT);
                opView.setVisibility(View.VISIBLE);
                opView.setText("展开");
                state = 1;
                descView.setEllipsize(TextUtils.TruncateAt.END);
            } else if (state == 1) {
                descView.setMaxLines(Integer.MAX_VALUE);
                opView.setVisibility(View.VISIBLE);
                opView.setText("收起");
                state = 2;
            }
        }
    }

    /**
     * Each new text starts in state 2, so the first posted toggle folds it rather than expanding
     * it.
     */
    public final void setDesc(String desc) {
        state = 2;
        descView.setText(desc);
        measured = false;
        requestLayout();
    }

}
