/*
 * A RelativeLayout that inflates a progress bar together with a score label row, and slides that
 * row along the bar in step with the score. onLayout records the view's width, and setScore posts
 * its work to the score label so that it runs on a later message-queue pass. If the width is still
 * 0 at that point, the update is dropped, including the label text. The label's width is the
 * measured score text, plus the second text view's width, plus a padding. The row's left margin is
 * then clamped so that the label never runs past the right end.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class ScoreProgressBar extends RelativeLayout {

    private ProgressBar pb;
    private LinearLayout ll;
    private TextView tvScore;
    private TextView textView;


    //控件宽度
    private int width;
    //分数标签总宽度
    private int widthBar = 0;
    /**
     * Width of the second text view, read once on the first setScore run that gets past the
     * zero-width check and reused afterwards.
     */
    private int widthBar2 = 0;

    /**
     * Extra pixels added to the label width so the label row keeps a gap from the right edge.
     */
    private int padding;

    public ScoreProgressBar(Context context) {
        this(context,null);
    }

    public ScoreProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScoreProgressBar(Context context, AttributeSet attrs,int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.item_score_progress_bar,this);
        pb = (ProgressBar)view.findViewById(R.id.pb);
        ll = (LinearLayout)view.findViewById(R.id.ll);
        tvScore = (TextView)view.findViewById(R.id.tv_score);
        textView = (TextView)view.findViewById(R.id.tv);
        padding = getResources().getDimensionPixelOffset(R.dimen.public_space_18px);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // setScore reads this width, so any score set before the first layout is ignored.
        width = r - l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize returns the spec size for both EXACTLY and AT_MOST, so wrap_content fills
        // the space the parent offers.
        int widthMeasure = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightMeasure = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(widthMeasure, heightMeasure);
    }

    public void setScore(final int score,final int max){
        //处理ProgressBar
        tvScore.post(new Runnable() {
            @Override
            public void run() {
                if(width == 0){
                    return;
                }
                tvScore.setText(String.valueOf(score));

                if(widthBar2 == 0){
                    widthBar2 = textView.getWidth();
                }

                float widthPoint = tvScore.getPaint().measureText(String.valueOf(score));


                widthBar = (int)widthPoint + widthBar2 + padding;

                pb.setMax(max);
                // Integer maths on the free track length, so max must be non-zero. For example,
                // width 600, widthBar 100, score 50 and max 100 give a margin of 250.
                int space = score * (width - widthBar)/max;

                // When score reaches max or more, the margin is capped at the track length. For
                // example, score 120 of 100 gives 600, which is capped to 500.
                if(space < (width - widthBar)) {
                    ((LayoutParams)ll.getLayoutParams()).leftMargin = space;
                }else{
                    ((LayoutParams)ll.getLayoutParams()).leftMargin = width - widthBar;
                }

                pb.setProgress(score);
                // Redraws after the margin and progress change.
                postInvalidate();
            }
        });

    }
}
