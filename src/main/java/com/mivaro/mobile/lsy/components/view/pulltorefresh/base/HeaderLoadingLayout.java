/*
 * Text-only header for pull-down refresh, built the same way as the footer: one grey TextView with
 * red 20 sp text whose message tracks the refresh state. createLoadingView builds and keeps the
 * TextView, and each state callback updates it. Every callback except onReset also makes the view
 * visible.
 */
package com.mivaro.mobile.lsy.components.view.pulltorefresh.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class HeaderLoadingLayout extends LoadingLayout {

    private TextView mHintView;

    public HeaderLoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public HeaderLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setState(State.RESET);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        mHintView = new TextView(context);
        mHintView.setTextSize(20f);
        mHintView.setTextColor(Color.RED);
        // Padding is in raw pixels, 30 above and 30 below, not density-scaled.
        mHintView.setPadding(0, 30, 0, 30);
        mHintView.setGravity(Gravity.CENTER);
        mHintView.setBackgroundColor(Color.GRAY);
        return mHintView;
    }

    @Override
    public int getContentHeight() {
        // Returns the laid-out height, which is 0 before the first layout pass.
        return getHeight();
    }

    @Override
    protected void onPrepareReset() {
        // do nothing
    }

    @Override
    protected void onPullToRefresh() {
        mHintView.setVisibility(VISIBLE);
        mHintView.setText("pull to refresh");
    }

    @Override
    protected void onRefreshing() {
        mHintView.setVisibility(VISIBLE);
        mHintView.setText("on refreshing...");
    }

    @Override
    protected void onNoMoreData() {
        mHintView.setVisibility(VISIBLE);
        // The header has no message of its own for this state, so it shows the same text as the
        // pull and reset states.
        mHintView.setText("pull to refresh");
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintView.setVisibility(VISIBLE);
        mHintView.setText("release to refresh");
    }

    @Override
    protected void onReset() {
        // Changes only the text and keeps whatever visibility an earlier state set.
        mHintView.setText("pull to refresh");
    }

    @Override
    protected void onStateChanged(State curState, State oldState) {
        super.onStateChanged(curState, oldState);
    }
}
