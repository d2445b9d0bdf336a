/*
 * Shows a text in at most two lines, cut to fit, with a separate view that takes an expand click.
 * The same text is put into a hidden measuring view and a visible view. The line count of the
 * hidden view decides whether the visible one only gets a line limit or has its text cut. That
 * decision waits for a pre-draw callback, because line layout only exists once the views are
 * measured.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class VideoFoldTextView extends LinearLayout {

    private int maxShowLine = 2;

    /**
     * Kept so a second setContent can remove the listener still waiting from the first one before
     * adding a new one.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * tvHide holds the full text and only its line count is read; tvShow is what gets limited or
     * cut.
     */
    private TextView tvHide;
    private TextView tvShow;
    private TextView tvClick;

    public VideoFoldTextView(Context context) {
        super(context);
        initView(context);
    }

    public VideoFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Must run after tvShow has text. The decision waits for the next pre-draw, when both views
     * have a layout. The listener removes itself once the decision is made.
     */
    private void refreshShow() {
        //利用预加载获取View将要被绘制的布局信息
        if (preDrawListener != null) {
            tvShow.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //动态计算行数
                if (tvHide.getLineCount() <= maxShowLine) {
                    tvShow.getViewTreeObserver().removeOnPreDrawListener(this);
                    tvShow.setMaxLines(maxShowLine);
                } else {
                    // A null layout means tvShow is not laid out yet, so the listener stays
                    // registered and tries again on the next pre-draw.
                    Layout layout = tvShow.getLayout();
                    if (layout != null) {
                        int startLineIndex = layout.getLineStart(0);
                        int endLineIndex = layout.getLineEnd(0);
                        String shortText = tvShow.getText().subSequence(startLineIndex, endLineIndex).toString();

                        startLineIndex = layout.getLineStart(1);
                        endLineIndex = layout.getLineEnd(1);
                        shortText += tvShow.getText().subSequence(startLineIndex, endLineIndex).toString();

                        int showTextCount = shortText.length();
                        // Removed before setText, so the relayout caused by the shorter text does
                        // not cut it a second time.
                        tvShow.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Three characters are dropped from the end of the two lines, e.g. lines
                        // of 18 and 20 characters give 38, and 35 are shown.
                        tvShow.setText(shortText.subSequence(0, showTextCount - 3));
                    }
                }
                //必须返回true
                return true;
            }
        };
        tvShow.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    public void initView(Context context) {
        // Passing this as root adds the inflated children straight into this LinearLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.pos_video_fold_text_view, this);
        tvHide = this.findViewById(R.id.tvHide);
        tvShow = this.findViewById(R.id.tvShow);
        tvClick = this.findViewById(R.id.tvClick);
    }

    /**
     * Both views get the same text. Each call replaces the pending pre-draw listener.
     */
    public void setContent(String content) {
        tvHide.setText(content);
        tvShow.setText(content);
        refreshShow();
    }

    public void setOnExpandClickListener(View.OnClickListener onClickListener) {
        tvClick.setOnClickListener(onClickListener);
    }
}
