/*
 * Draws a pull-to-refresh header in which a head image turns in step with the drag and then spins
 * without end while a refresh runs, with a hint text and an open or closed image set for each
 * state. onPull maps the drag fraction to rotation. onRefreshing starts the spin and sets the
 * refreshing flag, which turns onPull into a no-op. onPrepareReset stops the spin, and onReset
 * clears the flag.
 */
package com.mivaro.mobile.ebuy.member.myebuy.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.ebuy.member.R;

public class MemberHeaderLoadingLayout extends LoadingLayout {

    private final Context context;
    private RelativeLayout rootLayout;
    private ImageView lionHead;
    private ImageView lionOpen;
    private TextView hintView;
    private RotateAnimation rotateAnimation;
    /**
     * Stays true from onRefreshing until onReset, so drag updates in between are ignored.
     */
    private boolean refreshing;

    public MemberHeaderLoadingLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public MemberHeaderLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {

        // Looked up in this view's own tree, so the inflated layout must already be attached when
        // the constructor body runs, or onReset below fails on null views.
        rootLayout = (RelativeLayout) findViewById(R.id.pull_to_refresh_header_root);
        lionHead = (ImageView) findViewById(R.id.lion_head);
        lionOpen = (ImageView) findViewById(R.id.lion_open);

        // Turns from 720 down to 0 degrees about the image centre: two turns every 3000 ms at a
        // steady 240 degrees per second, restarting until cleared.
        rotateAnimation = new RotateAnimation(720, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);

        hintView = (TextView) findViewById(R.id.lion_header_hint_textview);

        onReset();
    }

    /**
     * 创建Loading View
     */
    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        return View.inflate(context, R.layout.member_header_lion_layout, null);
    }

    /**
     * 获取刷新布局内容高度
     */
    @Override
    public int getContentHeight() {
        // Before layout the root's height can still be 0. The 60 dp fallback applies only when the
        // root was not found, for example 165 px at density 2.75.
        if (rootLayout != null) {
            return rootLayout.getHeight();
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (metrics.density * 60);
    }

    /**
     * 获取刷新状态触发值
     */
    public int getRefreshTrigger() {
        // 70 dp truncated to pixels: density 2.75 gives 192.5, so 192. The list view uses this as
        // its refresh threshold.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (metrics.density * 70);
    }

    /**
     * 手势拉动进度处理逻辑
     *
     * @param scaleOfLayout 手势拉动百分比
     */
    @Override
    public void onPull(float scaleOfLayout) {
        if (refreshing) {
            return;
        }
        // A half pull (0.5) turns the head 360 degrees, and a full pull turns it twice.
        lionHead.setRotation(scaleOfLayout * 720);
    }

    /**
     * 下拉可以松开刷新状态
     */
    @Override
    protected void onPullToRefresh() {
        hintView.setText(R.string.cpt_ptr_header_hint_normal);
    }

    /**
     * 松手开始刷新状态
     */
    @Override
    protected void onReleaseToRefresh() {
        hintView.setText(R.string.cpt_ptr_header_hint_ready);
    }

    /**
     * 松手释放
     */
    @Override
    protected void onPrepareReset() {
        lionHead.clearAnimation();
    }

    /**
     * 正在刷新状态
     */
    @Override
    protected void onRefreshing() {
        lionHead.startAnimation(rotateAnimation);
        lionOpen.setImageResource(R.drawable.cpt_ptr_lion_close);
        hintView.setText(R.string.cpt_ptr_header_hint_loading);
        refreshing = true;
    }

    /**
     * 复位
     */
    @Override
    protected void onReset() {
        hintView.setText(R.string.cpt_ptr_header_hint_normal);
        lionOpen.setImageResource(R.drawable.cpt_ptr_lion_open);
        refreshing = false;
    }
}
