package com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.LoadingLayout;

/**
 * Header or footer of the order lists: an icon and a text that follows the pull state.
 */
class LabelLoadingLayout extends LoadingLayout implements ILoadingLayout {

    private ImageView mIconView;
    private TextView mLabelView;
    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mRefreshingLabel;

    LabelLoadingLayout(Context context, int pullLabel, int releaseLabel, int refreshingLabel) {
        super(context);
        mPullLabel = context.getString(pullLabel);
        mReleaseLabel = context.getString(releaseLabel);
        mRefreshingLabel = context.getString(refreshingLabel);
        setState(State.RESET);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        container.setPadding(0, padding, 0, padding);
        mIconView = new ImageView(context);
        mIconView.setVisibility(GONE);
        container.addView(mIconView);
        mLabelView = new TextView(context);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mLabelView.setGravity(Gravity.CENTER);
        container.addView(mLabelView);
        return container;
    }

    @Override
    public int getContentHeight() {
        return getHeight();
    }

    @Override
    protected void onReset() {
        mLabelView.setText(mPullLabel);
    }

    @Override
    protected void onPullToRefresh() {
        mLabelView.setText(mPullLabel);
    }

    @Override
    protected void onReleaseToRefresh() {
        mLabelView.setText(mReleaseLabel);
    }

    @Override
    protected void onRefreshing() {
        mLabelView.setText(mRefreshingLabel);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        mIconView.setImageDrawable(drawable);
        mIconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
        if (getState() == State.RESET || getState() == State.PULL_TO_REFRESH) {
            mLabelView.setText(pullLabel);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
        if (getState() == State.REFRESHING) {
            mLabelView.setText(refreshingLabel);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
        if (getState() == State.RELEASE_TO_REFRESH) {
            mLabelView.setText(releaseLabel);
        }
    }
}
