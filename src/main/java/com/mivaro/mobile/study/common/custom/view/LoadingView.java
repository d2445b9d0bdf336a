/*
 * Shows a loading or retry state inside a RelativeLayout that wraps one inflated layout. The show
 * overloads switch visibility between the loading area (layoutLoading) and the retry panel
 * (retryView), and can also set their texts, icon and button. The constructor must run initView
 * before any show call, because every overload uses the views that initView finds. A click on the
 * retry button reaches onClick, which forwards it to the stored LoadEvent.
 */
package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.study.R;

public class LoadingView extends RelativeLayout implements View.OnClickListener {
	private View mView;
	private TextView mTextView;
	private RelativeLayout retryView;
	private View layoutLoading;
	private ProgressBar loadprogressbar;
	private ProgressBar loadingRetry;
	private TextView textRetry, locateView;
	private ImageView icon_retry;
	private LoadEvent loadEvent;
	private Button nextPageRetry;

	public LoadingView(Context context) {
		this(context, null);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a root and added with wrap-content size, so the layout's own root
		// params do not apply.
		mView = inflater.inflate(R.layout.lsystudy_loadingview, null);
		this.addView(mView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		initView();
	}
	
	public void show() {
		show(null);
	}

	public void show(String text) {
		// A null or empty text keeps the previous message.
		if(!TextUtils.isEmpty(text)){
			mTextView.setText(text);
		}
		// Only GONE is changed to VISIBLE, so a loading area that was set INVISIBLE stays
		// invisible.
		if(layoutLoading.getVisibility() == View.GONE){
			layoutLoading.setVisibility(View.VISIBLE);
		}
		if(retryView.getVisibility() == View.VISIBLE){
			retryView.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the loading and retry areas together with the retry button hidden, and sets the info
	 * text and icon. The stored LoadEvent is left unchanged.
	 */
	public void show(String info, String retry, int retryIcon) {
		if(layoutLoading.getVisibility() == View.GONE){
			layoutLoading.setVisibility(View.VISIBLE);
		}
		if(retryView.getVisibility() != View.VISIBLE){
			retryView.setVisibility(View.VISIBLE);
		}
		if(nextPageRetry.getVisibility() == View.VISIBLE){
			nextPageRetry.setVisibility(View.GONE);
		}
		textRetry.setText(info);
		icon_retry.setImageResource(retryIcon);
	}

	public void show(String info,String retry, boolean isShowButton, LoadEvent loadEvent) {
		// The listener is replaced in both branches, and passing null clears it.
		this.loadEvent =loadEvent;
		// With a button, the loading area and the retry spinner are hidden and the button is
		// enabled. Empty info or retry strings keep their old texts, and the retry text goes to
		// both the button and locateView. Without a button, this acts like show().
		if(isShowButton){
			layoutLoading.setVisibility(View.GONE);
			retryView.setVisibility(View.VISIBLE);
			nextPageRetry.setEnabled(true);
			loadingRetry.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(info)){
				textRetry.setText(info);
			}
			if(!TextUtils.isEmpty(retry)){
				nextPageRetry.setText(retry);
				locateView.setText(retry);
			}
		}else{
			if(layoutLoading.getVisibility() == View.GONE){
				layoutLoading.setVisibility(View.VISIBLE);
			}
			if(retryView.getVisibility() == View.VISIBLE){
				retryView.setVisibility(View.GONE);
			}
		}
	}
	
	private void initView() {
		textRetry = (TextView) mView.findViewById(R.id.text_retry);
		icon_retry = (ImageView) mView.findViewById(R.id.icon_retry);
		locateView = (TextView) mView.findViewById(R.id.locate_view);
		loadingRetry = (ProgressBar) mView.findViewById(R.id.loading_retry);
		layoutLoading = mView.findViewById(R.id.layout_loading_text);
		retryView = (RelativeLayout) mView.findViewById(R.id.view_retry);
		mTextView = (TextView) mView.findViewById(R.id.hite_text);
		loadprogressbar = (ProgressBar) mView.findViewById(R.id.load_progressbar);
		nextPageRetry = (Button) mView.findViewById(R.id.retry);
		// The view handles its own retry clicks through onClick.
		nextPageRetry.setOnClickListener(this);
	}

	public LoadEvent getLoadEvent() {
		return loadEvent;
	}

	public void setLoadEvent(LoadEvent loadEvent) {
		this.loadEvent = loadEvent;
	}

	@Override
	public void onClick(View v) {
		// Forwards the click only when a listener is set and the button is enabled.
		if (v.getId() == R.id.retry && loadEvent != null && nextPageRetry.isEnabled()) {
			loadEvent.retryAgain(v);
		}
	}

	public interface LoadEvent {
		void retryAgain(View v);
	}
}
