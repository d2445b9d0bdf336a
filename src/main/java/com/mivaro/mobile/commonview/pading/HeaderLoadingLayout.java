/*
 * Loading indicator whose loading view is a gray, centered red text label; each LoadingLayout
 * state callback sets the label's text. The constructors set the RESET state once the superclass
 * constructor has returned.
 */
package com.mivaro.mobile.commonview.pading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class HeaderLoadingLayout extends LoadingLayout {

	/**
	 * Assigned in createLoadingView and relied on by every state callback.
	 */
	private TextView hintView;

	public HeaderLoadingLayout(Context context) {
		super(context);
		init(context);
	}

	public HeaderLoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setState(ILoadingLayout.State.RESET);
	}

	@Override
	protected View createLoadingView(Context context, AttributeSet attrs) {
		hintView = new TextView(context);
		hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		hintView.setTextColor(Color.RED);
		// Padding values are in pixels, while the text size is in scaled pixels.
		hintView.setPadding(0, 30, 0, 30);
		hintView.setGravity(Gravity.CENTER);
		hintView.setBackgroundColor(Color.GRAY);
		return hintView;
	}

	@Override
	public int getContentHeight() {
		return getHeight();
	}

	@Override
	protected void onNoMoreData() {
		hintView.setVisibility(View.VISIBLE);
		hintView.setText("pull to refresh");
	}

	@Override
	protected void onPrepareReset() {
	}

	@Override
	protected void onPullToRefresh() {
		hintView.setVisibility(View.VISIBLE);
		hintView.setText("pull to refresh");
	}

	@Override
	protected void onRefreshing() {
		hintView.setVisibility(View.VISIBLE);
		hintView.setText("on refreshing...");
	}

	@Override
	protected void onReleaseToRefresh() {
		hintView.setVisibility(View.VISIBLE);
		hintView.setText("release to refresh");
	}

	@Override
	protected void onReset() {
		hintView.setText("pull to refresh");
	}

	@Override
	protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
		super.onStateChanged(curState, oldState);
	}

	
}
