/*
 * Header for the list whose visible height is its inner container's height, which the list drives
 * during a pull. setState moves between normal, ready and refreshing, choosing arrow or progress
 * bar, front image, hint text and arrow flip, and starting the spinning image when refreshing; it
 * relies on the previous state to pick the flip direction. onListViewTopChanged turns the pulled
 * distance into a rotation of that image, and clear stops its spin.
 */
package com.mivaro.mobile.pscassistant.order.repair.custom;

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

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 头布局控件
 */
public class PSCXListViewHeader extends LinearLayout {
    /**正常*/
    public final static int STATE_NORMAL = 0;
    /**准备*/
    public final static int STATE_READY = 1;
    /**正在刷新*/
    public final static int STATE_REFRESHING = 2;
    public ImageView refreshView;
    public ImageView refreshFront;
    private LinearLayout container;
    private ImageView arrowImage;
    private ProgressBar progressBar;
    /**头布局提示*/
    private TextView hintView;
    /**当前状态*/
    private int state = STATE_NORMAL;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;
    private RotateAnimation rotatingAnimation;

    public PSCXListViewHeader(Context context) {
        super(context);
        init(context);
    }

    public PSCXListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Zero height keeps the header hidden until setVisiableHeight grows it.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pos_order_xlistview_header, null);
        addView(container, lp);
        // Bottom gravity pins the content to the header's bottom edge, so it appears from the top
        // of the list as the header grows.
        setGravity(Gravity.BOTTOM);
        arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Arrow flips: up turns 0 to -180 for READY, down turns back for NORMAL, 180 ms each;
        // fillAfter keeps the end angle.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(180);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(180);
        rotateDownAnimation.setFillAfter(true);


        refreshView = (ImageView) findViewById(R.id.ig1);
        refreshFront = (ImageView) findViewById(R.id.ig2);
        // One full turn per second, repeating without end while refreshing.
        rotatingAnimation = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotatingAnimation.setInterpolator(interpolator);
        rotatingAnimation.setDuration(1000);
        rotatingAnimation.setRepeatCount(Animation.INFINITE);
        rotatingAnimation.setRepeatMode(Animation.RESTART);
    }

    public void clear() {
        refreshView.clearAnimation();
    }

    /**
     * Reports the laid-out height, which trails setVisiableHeight until the next layout pass.
     */
    public int getVisiableHeight() {
        return container.getHeight();
    }

    public void onListViewTopChanged(final float distance) {
        // Posted so the image has been measured; distance is used as degrees about the image
        // centre, e.g. a 60x60 image pulled 90 px turns 90 degrees about (30, 30).
        post(new Runnable() {
            @Override
            public void run() {
                int w = refreshView.getMeasuredWidth();
                int h = refreshView.getMeasuredHeight();
                Matrix matrix = new Matrix();
                matrix.setRotate(distance, w >> 1, h >> 1);
                refreshView.setImageMatrix(matrix);
                refreshView.requestLayout();
            }
        });
    }

    public void setState(int state) {
        // Repeating a state does nothing, so the arrow animation is not restarted on every drag
        // step.
        if (state == this.state) {
            return;
        }
        if (state == STATE_REFRESHING) {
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
                // Flips the arrow back only when coming from READY; coming from REFRESHING just
                // clears it.
                if (this.state == STATE_READY) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }
                if (this.state == STATE_REFRESHING) {
                    arrowImage.clearAnimation();
                }
                hintView.setText(R.string.pos_order_xlistview_header_hint_normal);
                break;
            case STATE_READY:
                refreshFront.setImageResource(R.drawable.lion_close);
                if (this.state != STATE_READY) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    hintView.setText(R.string.pos_order_xlistview_header_hint_ready);
                }
                break;
            case STATE_REFRESHING:
                refreshFront.setImageResource(R.drawable.lion_close);
                refreshView.startAnimation(rotatingAnimation);
                hintView.setText(R.string.pos_order_xlistview_header_hint_loading);
                break;
            default:
                break;
        }
        // Stored last because the branches above compare against the previous state.
        this.state = state;
    }

    public void setVisiableHeight(int height) {
        // Negative heights from dragging up past zero are clamped to 0.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container
                .getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }
}
