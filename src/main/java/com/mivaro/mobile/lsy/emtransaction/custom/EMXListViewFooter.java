/*
 * Builds a list footer from an inflated layout that holds a content area, a progress bar, hint
 * text and a hint image. Callers drive it through setters: show and hide expand or collapse the
 * content area's height, and setBottomMargin pads it. setState switches the hint text and the hint
 * image among the three STATE_ constants. It reuses the single rotation Animation built in
 * initView for every loading state.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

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

import com.mivaro.mobile.lsy.emtransaction.R;

public class EMXListViewFooter extends LinearLayout {
	/**
	 * setState treats any value other than STATE_READY and STATE_LOADING as the normal state.
	 */
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_LOADING = 2;
	
	private Context context;
	
	private View contentView;
	private View progressBar;
	private TextView hintView;
	private ImageView hintImage;
	private Animation rotateAnimation;
	static final Interpolator interpolator = new LinearInterpolator(); // 动画的速率一定
	
	public EMXListViewFooter(Context context) {
		super(context);
		initView(context);
	}
	
	public EMXListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	/** 初始化动画*/
	private void initRotateAnimation() {
		// Turning from 720 down to 0 degrees about the centre gives two full counter-clockwise
		// turns every 3000 ms. With the linear interpolator that is a steady 240 degrees per
		// second, restarting forever until clearAnimation is called.
		rotateAnimation = new RotateAnimation(720f, 0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setInterpolator(interpolator);
		rotateAnimation.setDuration(3000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);
	}
	private void initView(Context context) {
		this.context = context;
		LinearLayout moreView = (LinearLayout) View.inflate(context, R.layout.lsy_transaction_xlistview_footer, null);
		addView(moreView);
		// The layout is inflated without a parent, so it is given MATCH_PARENT by WRAP_CONTENT
		// params after being added.
		moreView.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		// The progress bar and hint image start hidden. isLoading reads the progress bar's
		// visibility.
		progressBar.setVisibility(View.GONE);
		
		hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
		hintImage = (ImageView) moreView.findViewById(R.id.xlistview_footer_hint_iv);
		hintImage.setVisibility(View.GONE);
		
		initRotateAnimation();
	}
	
	public int getBottomMargin() {
		// The cast requires contentView's params to be LinearLayout.LayoutParams; other types
		// throw ClassCastException.
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		return lp.bottomMargin;
	}
	
	/** 隐藏footer */
	public void hide() {
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		// Height 0 collapses the content while leaving the view attached. show restores
		// WRAP_CONTENT.
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}
	
	/** 判断进度条是否可见*/
	public boolean isLoading(){
		return progressBar.getVisibility() == View.VISIBLE;
	}
	
	/** 加载中，隐藏提示文字*/
	public void loading(){
		hintView.setVisibility(View.GONE);
	}
	
	/** 显示提示文字*/
	public void normal(){
		hintView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 设置底部距离
	 */
	public void setBottomMargin(int height){
		// A negative value is ignored, and the previous margin stays.
		if(height < 0){
			return;
		}
		LayoutParams lp = (LayoutParams)contentView.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}
	
	/**
	 * 设置状态
	 */
	public void setState(int state){
		// The hint is hidden first so each branch only re-shows what it needs. STATE_LOADING
		// leaves the hint invisible.
		hintView.setVisibility(View.INVISIBLE);
		if(state == STATE_READY){
			hintView.setVisibility(View.VISIBLE);
			hintImage.setVisibility(View.VISIBLE);
		}else if(state == STATE_LOADING){
			// Loading only starts the spin. The image is visible only if READY or
			// showDaodaoLoadingIcon showed it earlier.
			hintImage.startAnimation(rotateAnimation);
		}else{
			hintView.setVisibility(View.VISIBLE);
			// The normal state stops the spin but leaves the image's visibility unchanged.
			hintImage.clearAnimation();
		}
	}

	/** 设置显示，即展开footer*/
	public void show() {
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}

	public void showDaodaoLoadingIcon() {
		hintImage.setVisibility(View.VISIBLE);
	}
}
