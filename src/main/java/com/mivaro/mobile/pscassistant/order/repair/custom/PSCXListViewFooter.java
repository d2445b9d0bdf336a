/*
 * Footer for the list that shows a hint and a spinning icon while more data loads. setState is the
 * main switch: it records whether loading is in progress and sets hint visibility and icon
 * animation. hide and show collapse or restore the content height, and setBottomMargin lets the
 * list animate the content's bottom margin.
 */
package com.mivaro.mobile.pscassistant.order.repair.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 加载更多控件
 */
public class PSCXListViewFooter extends LinearLayout {
    /**正常*/
    public final static int STATE_NORMAL = 0;
    /**准备状态*/
    public final static int STATE_READY = 1;
    /**加载更多状态*/
    public final static int STATE_LOADING = 2;
    /**
     * Static, so one interpolator instance is shared by every footer.
     */
    static final Interpolator linearInterpolator = new LinearInterpolator();
    private Context context;
    /**加载更多*/
    private View contentView;
    /**进度条*/
    private View progressView;
    /**加载更多文本*/
    private TextView hintView;
    /**加载图标*/
    private ImageView hintImageView;
    /**旋转动画*/
    private Animation rotateAnimation;
    /**是否处于加载状态*/
    private boolean loadingState;

    public PSCXListViewFooter(Context context) {
        super(context);
        init(context);
    }

    public PSCXListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void createRotateAnimation() {
        // Turns from 720 to 0 degrees about the icon's centre, two turns every 3 seconds,
        // repeating without end (-1 is Animation.INFINITE) until clearAnimation.
        rotateAnimation = new RotateAnimation(720.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with no parent, so layout params are set after addView to make the row full
        // width and as tall as its content.
        LinearLayout moreView = (LinearLayout) View.inflate(context, R.layout.pos_order_xlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        //加载更多
        contentView = moreView.findViewById(R.id.xlistview_footer_content);
        //进度条
        progressView = moreView.findViewById(R.id.xlistview_footer_progressbar);
        // Both views start hidden. isLoading reads the loading flag kept by setState, loading and
        // normal.
        progressView.setVisibility(View.GONE);
        //加载更多文本
        hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
        //加载图标
        hintImageView = (ImageView) moreView.findViewById(R.id.xlistview_footer_hint_iv);
        hintImageView.setVisibility(View.GONE);
        //旋转动画
        createRotateAnimation();
    }

    /**
     * bottomMargin 控制
     */
    public int getBottomMargin() {
        // Reads the margin on the content view, the same one setBottomMargin writes, not on the
        // footer itself.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
                .getLayoutParams();
        return lp.bottomMargin;
    }

    public void hide() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
                .getLayoutParams();
        // Height 0 hides the content while the footer keeps its place; show reverts to
        // wrap_content.
        lp.height = 0;
        contentView.setLayoutParams(lp);
    }

    /**
     * 正在加载
     */
    public boolean isLoading() {
        return loadingState;
    }

    /**
     * Unlike setState, these two only change the flag and hint; the icon is left as is, and
     * loading uses GONE where setState uses INVISIBLE.
     */
    public void loading() {
        loadingState = true;
        hintView.setVisibility(View.GONE);
    }

    /**
     * normal status
     */
    public void normal() {
        loadingState = false;
        hintView.setVisibility(View.VISIBLE);
    }

    public void setBottomMargin(int height) {
        // Negative values are ignored, not clamped, so the margin keeps its last value.
        if (height < 0) {
            return;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
                .getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    public void setState(int state) {
        // READY shows hint and icon; LOADING keeps the hint invisible and starts the spin; NORMAL
        // or any other value shows the hint and stops the spin.
        hintView.setVisibility(View.INVISIBLE);
        loadingState = state == STATE_LOADING;
        if (state == STATE_READY) {
            hintView.setVisibility(View.VISIBLE);
            hintImageView.setVisibility(View.VISIBLE);
        } else if (state == STATE_LOADING) {
            hintImageView.startAnimation(rotateAnimation);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintImageView.clearAnimation();
        }
    }

    public void show() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
                .getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
    }

    /**
     * 显示加载图标
     */
    public void showDaodaoLoadingIcon() {
        // Only makes the icon visible; the spin starts from setState(STATE_LOADING).
        hintImageView.setVisibility(View.VISIBLE);
    }
}
