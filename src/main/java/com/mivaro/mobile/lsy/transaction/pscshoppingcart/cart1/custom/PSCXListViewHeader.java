/*
 * A pull-to-refresh header whose inflated content starts at height zero and is pinned to the
 * bottom, so raising its height through setVisiableHeight reveals it from the bottom up. setState
 * moves among normal, ready and refreshing, swapping the arrow for a progress bar, flipping the
 * arrow with two 180 ms rotations, changing the front image and hint text, and starting an endless
 * spin on refreshView when refreshing. onListViewTopChanged rotates refreshView by a given angle
 * through its image matrix on the UI thread, and clear stops the refreshing spin.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;

/**
 * 自定义HeaderView
 * 
 */
public class PSCXListViewHeader extends LinearLayout {

	public ImageView refreshView;
	public ImageView refreshFront; // 眨眼前view

	private LinearLayout headerLayout;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private TextView hintTextView;
	/**
	 * Last applied state; setState compares the requested state with it before overwriting it.
	 */
	private int state = STATE_NORMAL;

	private Animation rotateUpAnimation; // 旋转动画
	private Animation rotateDownAnimation; // 旋转动画

	private RotateAnimation loadingAnimation; // 加载中动画

	public final static int STATE_NORMAL = 0; // 状态：原始
	public final static int STATE_READY = 1; // 状态：准备释放刷新
	public final static int STATE_REFRESHING = 2; // 状态：正在刷新

	public PSCXListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public PSCXListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * 初始化View
	 * @param context
	 */
	private void initView(Context context) {
		// 初始化Header的内容参数
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		// Added with zero height below, so the header starts fully collapsed.
		headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_transaction_xlistview_header, null);
		addView(headerLayout, lp);
		// Bottom gravity keeps the content on the bottom edge while the height changes.
		setGravity(Gravity.BOTTOM);

		// These lookups search the child added above, so they must come after addView.
		arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

		// Flips the arrow up over 180 ms; fillAfter keeps it flipped until the down rotation
		// reverses it.
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setDuration(180);
		rotateUpAnimation.setFillAfter(true);

		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setDuration(180);
		rotateDownAnimation.setFillAfter(true);

		refreshView = (ImageView) findViewById(R.id.ig1);
		refreshFront = (ImageView) findViewById(R.id.ig2);

		// One full turn per 1000 ms, linear, repeating until clear() removes it.
		loadingAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		loadingAnimation.setInterpolator(new LinearInterpolator());
		loadingAnimation.setDuration(1000);
		loadingAnimation.setRepeatCount(Animation.INFINITE);
		loadingAnimation.setRepeatMode(Animation.RESTART);
	}

	/**
	 * 清除动画
	 */
	public void clear() {
		refreshView.clearAnimation();
	}

	/**
	 * 获取当前header的高度
	 */
	public int getVisiableHeight() {
		// The laid-out height, which can lag behind setVisiableHeight until the next layout pass.
		return headerLayout.getHeight();
	}

	/**
	 * 当滚动高度大小改变时，该函数调用，根据移动的高度进行动画刷新
	 * 
	 * @param val
	 *            当前view移动高度
	 */
	public void onListViewTopChanged(final float val) {
		// Posted, so the size is read and the rotation applied when the runnable runs on the UI
		// thread.
		post(new Runnable() {// 这里将旋转动画添加到ui线程中执行

			@Override
			public void run() {
				int cx = refreshView.getMeasuredWidth();
				int cy = refreshView.getMeasuredHeight();
				Matrix matrix = new Matrix();
				// The pivot is half the measured size, e.g. an 80x60 image rotates around (40,
				// 30).
				matrix.setRotate(val, cx >> 1, cy >> 1);// 旋转动画
				refreshView.setImageMatrix(matrix);
				refreshView.requestLayout();
			}
		});
	}

	/**
	 * 设置header的状态
	 * 
	 * @param state
	 */
	public void setState(int state) {
		// Repeating the current state does nothing, so running animations are not restarted.
		if (state == this.state)
			return;

		if (state == STATE_REFRESHING) { // 显示进度
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		} else { // 显示箭头
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}

		switch (state) {
		case STATE_NORMAL:
			refreshFront.setImageResource(R.drawable.lion_open);
			// From READY the arrow animates back down; from REFRESHING its animation is only
			// cleared. The refreshView spin keeps going until clear() is called.
			if (this.state == STATE_READY) {
				arrowImage.startAnimation(rotateDownAnimation);
			}
			if (this.state == STATE_REFRESHING) {
				arrowImage.clearAnimation();
			}
			hintTextView.setText(R.string.lsy_transaction_xlistview_header_hint_normal);
			break;

		case STATE_READY:
			refreshFront.setImageResource(R.drawable.lion_close);
			if (this.state != STATE_READY) {
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateUpAnimation);
				hintTextView.setText(R.string.lsy_transaction_xlistview_header_hint_ready);
			}
			break;

		case STATE_REFRESHING:
			refreshFront.setImageResource(R.drawable.lion_close);
			// Leaving this state does not stop this spin; only clear() does.
			refreshView.startAnimation(loadingAnimation);
			hintTextView.setText(R.string.lsy_transaction_xlistview_header_hint_loading);
			break;
		// Other values still get the arrow shown above and are stored below.
		default:
		}

		// Stored last so the branches above can compare against the previous state.
		this.state = state;
	}

	/**
	 * 滚动到当前整体的高度
	 * 
	 * @param height
	 */
	public void setVisiableHeight(int height) {
		// Negative heights are clamped, e.g. -15 becomes 0 and collapses the header.
		if (height < 0)
			height = 0;
		LayoutParams lp = (LayoutParams) headerLayout.getLayoutParams();
		lp.height = height;
		headerLayout.setLayoutParams(lp);
	}

}
