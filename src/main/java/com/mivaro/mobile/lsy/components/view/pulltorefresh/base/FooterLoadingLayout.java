/*
 * Text-only footer for pull-up loading: a single grey TextView with blue 20 sp text whose message
 * follows the load state. createLoadingView builds and stores the TextView, and each state
 * callback rewrites its text. Every callback except onReset also forces the view visible.
 */
package com.mivaro.mobile.lsy.components.view.pulltorefresh.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class FooterLoadingLayout extends LoadingLayout {
    private TextView mHintView;

    public FooterLoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public FooterLoadingLayout(Context context, AttributeSet attrs) {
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
        mHintView.setTextColor(Color.BLUE);
        // Padding is in raw pixels, 30 above and 30 below, so the footer looks taller on
        // low-density screens.
        mHintView.setPadding(0, 30, 0, 30);
        mHintView.setGravity(Gravity.CENTER);
        mHintView.setBackgroundColor(Color.GRAY);
        return mHintView;
    }

    @Override
    public int getContentHeight() {
        // Returns the laid-out height, which is 0 until the view has gone through layout.
        return getHeight();
    }

    @Override
    protected void onPrepareReset() {
        // do nothing
    }

    @Override
    protected void onPullToRefresh() {
        mHintView.setVisibility(VISIBLE);
        mHintView.setText("pull to load");
    }

    @Override
    protected void onRefreshing() {
        mHintView.setVisibility(VISIBLE);
        mHintView.setText("on loading...");
    }

    @Override
    protected void onNoMoreData() {
        // This is the only message the footer has that the header does not.
        mHintView.setVisibility(VISIBLE);
        mHintView.setText("no more data");
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintView.setVisibility(VISIBLE);
        mHintView.setText("release to load");
    }

    @Override
    protected void onReset() {
        // Leaves visibility unchanged, unlike the other state handlers.
        mHintView.setText("pull to load");
    }

    @Override
    protected void onStateChanged(State curState, State oldState) {
        super.onStateChanged(curState, oldState);
    }

}
