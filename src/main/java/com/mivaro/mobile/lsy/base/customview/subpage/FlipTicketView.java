/*
 * Flips between a front and a back child view with a two-stage 3D rotation around this view's
 * center. init picks the two children by id, onSizeChanged builds four rotations from the current
 * size, and flip starts an inward turn to 90 degrees on the visible face. When that turn ends,
 * this view's own listener swaps visibility and starts the matching outward turn from 90 back to
 * 0. The end of that second turn clears the busy flag and reports onFlipEnd.
 */
package com.mivaro.mobile.lsy.base.customview.subpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage.Rotate3dAnimation;

public class FlipTicketView extends FrameLayout implements Animation.AnimationListener {
	// 点击翻转时的监听器
	public interface OnFlipListener {
		// called when the flip starts
		public void onFlipStart(FlipTicketView v);

		// called when the flip ends
		public void onFlipEnd(FlipTicketView v);
	}

	/**
	 * Set when an inward turn starts and cleared when the outward turn ends; flip ignores calls
	 * while it is true.
	 */
	private boolean onAnima;
	private View mFrontView;
	private View mBackView;

	private Rotate3dAnimation mLeftInAnim;
	private Rotate3dAnimation mRightInAnim;
	private Rotate3dAnimation mLeftOutAnim;
	private Rotate3dAnimation mRightOutAnim;
	private OnFlipListener mFlipListener;
	/**
	 * Attached only to the outward turns, so onFlipEnd fires after the second half finishes, not
	 * when the faces swap.
	 */
	private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			onAnima = false;
			if (mFlipListener != null) {
				mFlipListener.onFlipEnd(FlipTicketView.this);
			}
		}

	};

	public FlipTicketView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FlipTicketView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlipTicketView(Context context) {
		super(context);
	}

	public void setOnFlipListener(OnFlipListener listener) {
		mFlipListener = listener;
	}

	/**
	 * Must run once the children exist and before flip; each id must match a descendant, since the
	 * result is used without a null check. The front starts visible and the back GONE.
	 */
	public void init(int idFront, int idBack) {
		mFrontView = findViewById(idFront);
		mFrontView.setVisibility(View.VISIBLE);
		mBackView = findViewById(idBack);
		mBackView.setVisibility(View.GONE);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Detaching drops all four animations, so a view that is attached again without a size
		// change rebuilds them here from its current size.
		if (mLeftOutAnim == null || mRightOutAnim == null) {
			onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mFrontView != null) {
			mFrontView.clearAnimation();
		}
		if (mBackView != null) {
			mBackView.clearAnimation();
		}
		mLeftOutAnim = null;
		mRightOutAnim = null;
		mLeftInAnim = null;
		mRightInAnim = null;
	}

	public boolean onFlip() {
		return onAnima;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Shifting right by one halves the size, for example a width of 301 gives a center of 150.
		float centerX = w >> 1;
		float centerY = h >> 1;
		// The inward turns end edge-on at 90 or -90 degrees and report to this view, whose
		// onAnimationEnd swaps the faces.
		mLeftInAnim = new Rotate3dAnimation(0, 90, centerX, centerY, 310f,
				true);
		mRightInAnim = new Rotate3dAnimation(0, -90, centerX, centerY, 310f,
				true);
		mLeftInAnim.setAnimationListener(this);
		mRightInAnim.setAnimationListener(this);

		// The outward turns start edge-on and decelerate back to flat, reporting to
		// mAnimationListener.
		mLeftOutAnim = new Rotate3dAnimation(90, 0, centerX, centerY, 310f,
				false);
		mRightOutAnim = new Rotate3dAnimation(-90, 0, centerX, centerY, 310f,
				false);

		mLeftOutAnim.setInterpolator(new DecelerateInterpolator());
		mLeftOutAnim.setAnimationListener(mAnimationListener);

		mRightOutAnim.setInterpolator(new DecelerateInterpolator());
		mRightOutAnim.setAnimationListener(mAnimationListener);
	}

	/**
	 * With either face unset, the view counts as showing its front.
	 */
	public boolean isFront() {
		return mFrontView == null || mBackView == null
				|| mFrontView.getVisibility() == View.VISIBLE;
	}

	public void flip() {
		if (onAnima || mFrontView == null || mBackView == null) {
			return;
		}
		// The front turns out through -90 and the back through +90, so flipping back reverses the
		// direction of the first flip.
		if (isFront()) {
			mFrontView.startAnimation(mRightInAnim);
		} else {
			mBackView.startAnimation(mLeftInAnim);
		}
	}

	/**
	 * Jumps to a face without animating; clearing both animations first stops any turn that is
	 * still running.
	 */
	public void showView(boolean front) {
		if (mFrontView != null && mBackView != null) {
			mFrontView.clearAnimation();
			mBackView.clearAnimation();
			if (front && !isFront()) {
				mFrontView.setVisibility(View.VISIBLE);
				mBackView.setVisibility(View.GONE);
			} else if (!front && isFront()) {
				mFrontView.setVisibility(View.GONE);
				mBackView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
		onAnima = true;
		if (mFlipListener != null) {
			mFlipListener.onFlipStart(this);
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The face that just turned edge-on is hidden and the other face turns out from the same
		// angle, so the rotation looks continuous.
		if (isFront()) {
			mFrontView.setVisibility(View.GONE);
			mBackView.setVisibility(View.VISIBLE);
			mBackView.startAnimation(mLeftOutAnim);
		} else {
			mBackView.setVisibility(View.GONE);
			mFrontView.setVisibility(View.VISIBLE);
			mFrontView.startAnimation(mRightOutAnim);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
