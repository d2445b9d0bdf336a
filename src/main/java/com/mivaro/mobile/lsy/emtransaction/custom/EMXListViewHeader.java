/*
 * Implements a pull-down header as a LinearLayout whose single child, the inflated container,
 * starts at zero height. setVisiableHeight grows that child, and it is aligned to the bottom edge.
 * setState moves among NORMAL, READY and REFRESHING: it swaps the arrow and the progress bar,
 * flips the arrow, changes the front image and hint text, and starts the endless spin on
 * refreshView. clear stops that spin. onListViewTopChanged rotates refreshView's image by whatever
 * angle the caller supplies.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.mobile.lsy.emtransaction.R;

public class EMXListViewHeader extends LinearLayout {
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;

    private LinearLayout headerContainer;
    private ImageView arrowImage;
    private ProgressBar progressBar;
    private TextView hintText;
    /**
     * Because state starts as STATE_NORMAL, a first setState(STATE_NORMAL) returns early and
     * changes nothing.
     */
    private int state = STATE_NORMAL;

    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    public ImageView refreshView;
    public ImageView refreshFront;
    private RotateAnimation refreshAnimation;

    public EMXListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public EMXListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // 给headerview设置宽和高
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        // The zero-height params passed to addView keep the header collapsed until
        // setVisiableHeight is called.
        headerContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_transaction_xlistview_header, null);
        addView(headerContainer, lp);

        // 设置headerview 的gravity 属性
        setGravity(Gravity.BOTTOM);
        // findViewById on this view reaches the inflated children only because addView ran first.
        arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintText = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Each pivot is the arrow's centre. The flip takes 180 ms and holds its end pose through
        // fillAfter.
        rotateUpAnimation = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateUpAnimation.setDuration(180L);
        rotateUpAnimation.setFillAfter(true);

        // The down flip starts at -180 so it picks up from the pose the up flip held.
        rotateDownAnimation = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateDownAnimation.setDuration(180L);
        rotateDownAnimation.setFillAfter(true);

        refreshView = (ImageView) findViewById(R.id.ig1);
        refreshFront = (ImageView) findViewById(R.id.ig2);
        // This spins once per second until clear() is called.
        refreshAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        refreshAnimation.setInterpolator(new LinearInterpolator());
        refreshAnimation.setDuration(1000L);
        refreshAnimation.setRepeatCount(Animation.INFINITE);
        refreshAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Only refreshView's spin is stopped; arrow animations are left as they are.
     */
    public void clear() {
        refreshView.clearAnimation();
    }

    /** 获取handlerview的高 */
    public int getVisiableHeight() {
        // getHeight returns the height from the last layout pass, so right after setVisiableHeight
        // it can still return the old value.
        return headerContainer.getHeight();
    }

    public void onListViewTopChanged(final float degrees) {
        // The rotation is posted so it runs after pending layout, when the measured size is known.
        // For a 60 by 60 image the pivot is (30, 30), since w >> 1 halves the width.
        post(new Runnable() {
            @Override
            public void run() {
                int w = refreshView.getMeasuredWidth();
                int h = refreshView.getMeasuredHeight();
                Matrix matrix = new Matrix();
                matrix.setRotate(degrees, w >> 1, h >> 1);
                refreshView.setImageMatrix(matrix);
                refreshView.requestLayout();
            }
        });
    }

    /** 设置当前状态 */
    public void setState(int state) {
        // 如果新状态和就状态一致则直接返回
        if (state == this.state) return;

        // Visibility is settled before the switch, so every state except REFRESHING shows the
        // arrow and hides the progress bar.
        if (state == STATE_REFRESHING) {
            // 刷新状态隐藏箭头，显示进度条
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        switch (state) {
            case STATE_NORMAL:
                refreshFront.setImageResource(R.drawable.lion_open);
                // 如果之前是上拉布局状态，就开始执行从上往下转的动画
                if (this.state == STATE_READY) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }

                // 如果之前为正在刷新状态,清除动画
                if (this.state == STATE_REFRESHING) {
                    arrowImage.clearAnimation();
                }
                hintText.setText(R.string.lsy_em_xlistview_header_hint_normal);
                break;
            case STATE_READY:
                refreshFront.setImageResource(R.drawable.lion_close);
                // 如果之前不是上拉布局状态，就开始执行从下往上转的动画
                if (this.state != STATE_READY) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    hintText.setText(R.string.lsy_em_xlistview_header_hint_ready);
                }
                break;
            case STATE_REFRESHING:
                refreshFront.setImageResource(R.drawable.lion_close);
                refreshView.startAnimation(refreshAnimation);
                hintText.setText(R.string.lsy_em_xlistview_header_hint_loading);
            default:
        }

        // The new state is stored only after the switch, because the cases compare against the
        // previous state in this.state.
        this.state = state;
    }

    public void setVisiableHeight(int height) {
        // 设置handlerview的高
        if (height < 0) height = 0;
        // Heights below 0 were clamped to 0 above. Writing the params back with setLayoutParams
        // requests a new layout.
        LayoutParams lp = (LayoutParams) headerContainer.getLayoutParams();
        lp.height = height;
        headerContainer.setLayoutParams(lp);
    }
}
