/*
 * A list footer that inflates its layout into itself, hides the progress bar and hint image at
 * start, and prepares an endlessly repeating spin for the hint image. setState records the state
 * and switches the hint text, hint image and spin; isLoading reads only that recorded state. show
 * and hide switch the content view's height between wrap-content and zero. getBottomMargin and
 * setBottomMargin read and write that same content view's bottom margin.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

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

import com.mivaro.mobile.lsy.transaction.R;

/**
 * 自定义footer view
 * 
 */
public class PSCXListViewFooter extends LinearLayout {
	/**
	 * 正常模式
	 */
	public final static int STATE_NORMAL = 0;
	/** 准备加载 */
	public final static int STATE_READY = 1;
	/** 正在加载 */
	public final static int STATE_LOADING = 2;

	/**
	 * Static, so every footer shares one linear interpolator and the spin runs at a constant
	 * speed.
	 */
	static final Interpolator interpolator = new LinearInterpolator();// 用于控制动画的变化速率的类（这里是线性变化：匀速）

	private Context context;
	private View contentView; // 根视图
	private View progressBar; // 加载动画
	private TextView hintTextView; // 加载提示语
	private ImageView hintImageView; // 加载动画
	private Animation rotateAnimation; // 旋转动画
	/**
	 * Stays STATE_NORMAL until the first setState call.
	 */
	private int currentState = STATE_NORMAL; // 当前状态

	public PSCXListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public PSCXListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * 动画初始化
	 */
	private void initAnimation() {
		// Turns from 720 down to 0 degrees around the image centre, so each 3000 ms cycle makes
		// two full counterclockwise turns (240 degrees per second). With INFINITE restart it spins
		// until setState reaches its last branch and clears it.
		rotateAnimation = new RotateAnimation(720, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setInterpolator(interpolator);
		rotateAnimation.setDuration(3000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);

	}

	/**
	 * View初始化
	 * @param context
	 */
	private void initView(Context context) {
		this.context = context;
		// Inflated with no parent, so layout params are set explicitly after adding it to this
		// layout.
		LinearLayout moreView = (LinearLayout) View.inflate(context, R.layout.lsy_transaction_xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		progressBar.setVisibility(View.GONE);
		hintTextView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
		hintImageView = (ImageView) moreView.findViewById(R.id.xlistview_footer_hint_iv);
		// The hint image is shown only by the READY state or by showDaodaoLoadingIcon.
		hintImageView.setVisibility(View.GONE);
		initAnimation();

	}

	public int getBottomMargin() {
		// The cast requires contentView's params to be LinearLayout.LayoutParams; any other type
		// throws ClassCastException.
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		return lp.bottomMargin;
	}

	/**
	 * 隐藏footer
	 */
	public void hide() {
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		// Zero height collapses the content while the footer stays attached.
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}

	/**
	 * 是否正在加载
	 */
	public boolean isLoading() {
		// Loading is read from the last state passed to setState.
		return currentState == STATE_LOADING;
	}

	public void loading() {
		hintTextView.setVisibility(View.GONE);
	}

	public void normal() {
		hintTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置底部边距
	 * 
	 * @param height
	 */
	public void setBottomMargin(int height) {
		// Negative values are ignored and keep the previous margin, whereas the header clamps them
		// to zero.
		if (height < 0)
			return;
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}

	/**
	 * idle或者loading
	 * 
	 * @param state
	 */
	public void setState(int state) {
		// Hidden first so each branch decides; in LOADING the text stays invisible while the image
		// spins.
		hintTextView.setVisibility(View.INVISIBLE);
		currentState = state;
		if (state == STATE_READY) {
			hintTextView.setVisibility(View.VISIBLE);
			hintImageView.setVisibility(View.VISIBLE);
		} else if (state == STATE_LOADING) {
			// LOADING does not touch the image's visibility, so the spin is seen only if READY or
			// showDaodaoLoadingIcon made it visible.
			hintImageView.startAnimation(rotateAnimation);
		} else {
			// Every other value, including unknown ints, lands here: the spin stops but the image
			// keeps its visibility.
			hintTextView.setVisibility(View.VISIBLE);
			hintImageView.clearAnimation();
		}
	}

	/**
	 * 显示Footer
	 */
	public void show() {
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}
	
	/**
	 * 显示加载到底动画
	 */
	public void showDaodaoLoadingIcon(){
		hintImageView.setVisibility(View.VISIBLE);
	}
}
