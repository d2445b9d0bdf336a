/*
 * Shows text clamped to two lines, with a tvClick view that appears only when the text is longer.
 * setContent puts the same string into tvHide, which keeps every line, and into tvShow. A pre-draw
 * listener then compares tvHide's line count with maxShowLine. When that count is exceeded, it
 * rewrites tvShow as its first two laid-out lines minus three trailing characters.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class FoldTextView extends LinearLayout {

    private TextView tvHide;
    private TextView tvShow;
    private boolean mExpand;
    private int maxShowLine = 2;
    private TextView tvClick;


    public FoldTextView(Context context) {
        super(context);
        initView(context);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void refreshShow() {
        tvShow.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Line counts exist only after layout, so the check runs in pre-draw, and tvHide
                // is read because it is unclamped and gives the true count.
                if (tvHide.getLineCount() <= maxShowLine) {
                    tvShow.getViewTreeObserver().removeOnPreDrawListener(this);
                    tvClick.setVisibility(GONE);
                    tvShow.setMaxLines(maxShowLine);
                } else {
                    tvClick.setVisibility(VISIBLE);
                    // 计算第一行的截断字符串
                    Layout layout = tvShow.getLayout();
                    // With no layout yet the listener stays registered, and the trimming is
                    // retried on the next pre-draw.
                    if (layout != null) {
                        int lineStart = layout.getLineStart(0);
                        int lineEnd = layout.getLineEnd(0);
                        String line1Text = tvShow.getText().subSequence(lineStart, lineEnd).toString();

                        // 计算第二行的截断字符串
                        int lineStart2 = layout.getLineStart(1);
                        int lineEnd2 = layout.getLineEnd(1);
                        String line2Text = tvShow.getText().subSequence(lineStart2, lineEnd2).toString();

                        // For example, lines "abcdef" and "ghijkl" join into 12 characters, and
                        // tvShow is set to the first 9, "abcdefghi".
                        String text = line1Text + line2Text;
                        int length = text.length();
                        // Removed before setText, so the redraw caused by the new text does not
                        // trim another three characters.
                        tvShow.getViewTreeObserver().removeOnPreDrawListener(this);
                        tvShow.setText(text.subSequence(0, length - 3));
                    }
                }
                return true;
            }
        });
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_fold_text_view, this);
        tvHide = (TextView) findViewById(R.id.tvHide);
        tvShow = (TextView) findViewById(R.id.tvShow);
        tvClick = (TextView) findViewById(R.id.tvClick);
    }

    /**
     * Each call registers a fresh listener, because the previous one removed itself once it
     * finished.
     */
    public void setContent(String data) {
        tvHide.setText(data);
        tvShow.setText(data);
        refreshShow();
    }
}
