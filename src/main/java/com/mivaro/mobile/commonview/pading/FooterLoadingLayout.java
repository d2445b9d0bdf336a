/*
 * Loading indicator whose loading view is a gray, centered blue text label; each LoadingLayout
 * state callback sets the label's text. The constructors put the layout into the RESET state once
 * the superclass constructor has returned.
 */
package com.mivaro.mobile.commonview.pading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class FooterLoadingLayout extends LoadingLayout {

	/**
	 * Assigned in createLoadingView; the state callbacks assume it already exists.
	 */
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
		setState(ILoadingLayout.State.RESET);
	}

	@Override
	protected View createLoadingView(Context context, AttributeSet attrs) {
		mHintView = new TextView(context);
		mHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		mHintView.setTextColor(Color.BLUE);
		// Padding values are in pixels, while the text size is in scaled pixels.
		mHintView.setPadding(0, 30, 0, 30);
		mHintView.setGravity(Gravity.CENTER);
		mHintView.setBackgroundColor(Color.GRAY);
		return mHintView;
	}

	@Override
	public int getContentHeight() {
		return getHeight();
	}

	@Override
	protected void onNoMoreData() {
		mHintView.setVisibility(View.VISIBLE);
		mHintView.setText("no more data");
	}

	@Override
	protected void onPrepareReset() {
	}

	@Override
	protected void onPullToRefresh() {
		mHintView.setVisibility(View.VISIBLE);
		mHintView.setText("pull to load");
	}

	@Override
	protected void onRefreshing() {
		mHintView.setVisibility(View.VISIBLE);
		mHintView.setText("on loading...");
	}

	@Override
	protected void onReleaseToRefresh() {
		mHintView.setVisibility(View.VISIBLE);
		mHintView.setText("release to load");
	}

	@Override
	protected void onReset() {
		mHintView.setText("pull to load");
	}

	@Override
	protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
		super.onStateChanged(curState, oldState);
	}

	


}
