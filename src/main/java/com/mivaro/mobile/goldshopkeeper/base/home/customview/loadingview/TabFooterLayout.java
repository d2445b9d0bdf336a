/*
 * Shows a fixed "no more" footer inside a pull-to-refresh container that does not react to
 * pulling. createLoadingView inflates home_include_nomore, and each constructor then looks up the
 * inner layout and sub header text by id. getContentSize reports the inner layout's height so the
 * container knows how far the footer extends. Every pull and state callback is empty, so the
 * footer looks the same in all states.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.customview.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.home.customview.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.base.home.customview.LoadingLayout;

/**
 * 下拉刷新的伸缩View
 */
public class TabFooterLayout extends LoadingLayout {

    private LinearLayout innerLayout;
    private TextView subHeaderText;
    private final static Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    public TabFooterLayout(Context context) {
        super(context);
        initViews(context);
    }

    public TabFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TabFooterLayout(Context context, AttributeSet attrs, int defStyle, LinearLayout layoutParams) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        innerLayout = (LinearLayout) findViewById(R.id.fl_inner);
        subHeaderText = (TextView) findViewById(R.id.mSubHeaderText);

    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {

        // Inflating with a null parent means the root view's layout_ attributes from the XML are
        // not turned into layout params here.
        return LayoutInflater.from(context).inflate(R.layout.home_include_nomore, null);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {

    }

    @Override
    public int getContentSize() {
        int defaultSize = (int) (getResources().getDisplayMetrics().density * 60);
        // Before the first layout pass the inner height is 0, so 60 dp is used instead; on a
        // screen with density 3.0 that is 180 px. If fl_inner is not found, innerLayout is null
        // and the 60 dp value is always returned.
        return innerLayout != null && innerLayout.getHeight() != 0 ? innerLayout.getHeight() : defaultSize;
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }

    @Override
    protected void onReset() {

    }

    @Override
    protected void onPullToRefresh() {

    }

    @Override
    protected void onReleaseToRefresh() {

    }

    @Override
    protected void onRefreshing() {

    }

    @Override
    public void onPull(float scaleOfLayout) {

    }
}
