/*
 * Pull-to-refresh header that shows a lion head, a lion face and a hint line, and updates them
 * from the state callbacks. While the user pulls, onPull turns the head in proportion to the pull.
 * onRefreshing starts a looping spin, shows the closed face and the loading hint, and sets
 * mOnRefreshing so that pull updates leave the rotation alone. onPrepareReset stops the spin, and
 * onReset restores the open face, the normal hint and the flag.
 */
package com.mivaro.mobile.lsy.components.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.R;
import com.mivaro.mobile.lsy.components.config.KeyConfig;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.LoadingLayout;

public class RotateLoadingLayout extends LoadingLayout {

    /**
     * 旋转角度
     */
    private static final float ROTATE_DEGREE = 720f;

    /* 下拉布局 */
    private LinearLayout mHeaderContainer;

    /* 狮子头 */
    private ImageView mLionHeader;

    /* 狮子脸 */
    private ImageView mLionFace;

    /* 提示语 */
    private TextView mHintTextView;

    /* 旋转动画 */
    private RotateAnimation mRotateAnimation;

    /**
     * 是否处理刷新状态
     */
    private boolean mOnRefreshing;

    public RotateLoadingLayout(Context context) {
        super(context);
        // init runs after super(...) because it looks up child views by id and ends with onReset,
        // which writes to those views.
        init();
    }

    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onPrepareReset() {
        mLionHeader.clearAnimation();
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        View container = LayoutInflater.from(context).inflate(R.layout.lsy_cpt_pull_to_refresh_header_home, null);
        return container;
    }

    @Override
    public int getContentHeight() {
        // The measured height is 0 before the first measure pass. The 60 dp fallback, for example
        // 180 px at density 3, is used only when the container id is not found.
        if (mHeaderContainer != null) {
            return mHeaderContainer.getMeasuredHeight();
        } else {
            return (int) (60 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public void onPull(float scale) {
        // Skipped while refreshing so pull updates do not fight the running spin; a scale of 0.25
        // gives 180 degrees and a scale of 1 gives 720.
        if (!mOnRefreshing) {
            mLionHeader.setRotation(scale * ROTATE_DEGREE);
        }
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setText(R.string.lsy_cpt_pull_to_refresh_header_hint_normal);
    }

    @Override
    protected void onRefreshing() {
        // Spins from 720 to 0 degrees every 3000 ms, about 240 degrees a second, until
        // onPrepareReset clears it.
        mLionHeader.startAnimation(mRotateAnimation);
        mLionFace.setImageResource(R.mipmap.lsy_cpt_lion_close);
        mHintTextView.setText(R.string.lsy_cpt_pull_to_refresh_header_hint_loading);
        mOnRefreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.lsy_cpt_pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        mHintTextView.setText(R.string.lsy_cpt_pull_to_refresh_header_hint_normal);
        mLionFace.setImageResource(R.mipmap.lsy_cpt_lion_open);
        mOnRefreshing = false;
    }

    @Override
    protected void onStateChanged(State curState, State oldState) {
        super.onStateChanged(curState, oldState);
    }

    /**
     * Adds the height and margins of each view it finds, and both views must carry
     * LinearLayout.LayoutParams or the cast throws. Example: a head of 100 px with top margin 10,
     * plus content of 50 px with margins 5 and 5, gives 170. Before layout the heights are 0, and
     * a total of 0 falls back to 60 dp.
     */
    public int getRefreshTrigger() {
        View headNomal = findViewById(R.id.lionrl);
        View headRefresh = findViewById(R.id.rl_content);
        int height = 0;
        if (headNomal != null) {
            height += headNomal.getHeight() + ((LinearLayout.LayoutParams) headNomal.getLayoutParams()).topMargin;
        }
        if (headRefresh != null) {
            height += headRefresh.getHeight() + ((LinearLayout.LayoutParams) headRefresh.getLayoutParams()).topMargin +
                    ((LinearLayout.LayoutParams) headRefresh.getLayoutParams()).bottomMargin;
        }
        return height == 0 ? (int) (60 * getResources().getDisplayMetrics().density) : height;
    }

    /**
     * 初始化数据
     */
    private void init() {
        mHeaderContainer = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        mLionHeader = (ImageView) findViewById(R.id.lion_head);
        mLionFace = (ImageView) findViewById(R.id.lion_open);
        // For this app name both images are hidden, but they are still rotated and animated.
        if ("b2cpos".equals(KeyConfig.APPNAME)) {
            mLionHeader.setVisibility(View.GONE);
            mLionFace.setVisibility(View.GONE);
        }

        // The pivot sits at half the image's own width and height, so the head spins about its
        // centre.
        mRotateAnimation = new RotateAnimation(ROTATE_DEGREE, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(3000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        // 从头开始播放这个动画
        mRotateAnimation.setRepeatMode(Animation.RESTART);

        mHintTextView = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);

        onReset();
    }

    /**
     * Makes the container a square as wide as the screen in pixels, for example 1080 x 1080, and
     * replaces its layout params; the parent must accept FrameLayout.LayoutParams.
     */
    protected void resetHeader() {
        int headerHeight = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                headerHeight, headerHeight);
        mHeaderContainer.setLayoutParams(lp);
    }

}
