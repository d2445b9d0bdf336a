/*
 * Vertical layout that stacks a header above a content view and lets vertical drags slide the
 * header out of sight and back by scrolling the whole layout. Subclasses supply both views. A
 * negative top padding pulls the header up, and the scroll offset runs from -headerHeight, with
 * the header fully shown, to 0, with the header scrolled off the top. onInterceptTouchEvent
 * decides when a drag belongs to this layout, and onTouchEvent then moves the offset through
 * pullUp, which clamps it to that range. The two touch methods share lastTouchY and pulling.
 */
package com.mivaro.mobile.commonview.pading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Objects;

/**
 * 上拉下滑粘性头布局
 * <p>
 */

public abstract class CeilingLayout<V extends View> extends LinearLayout {

	private float lastTouchY = -1;
	private boolean interceptTouchEnabled = true;
	private int headerHeight;
	private int touchSlop;
	private boolean pulling = false;
	private FrameLayout contentContainer;
	V contentView;

	private View headerView;

	public CeilingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * @return int - current vertical scroll offset; negative while the header is hidden
	 */

	private int getCurrentScrollY() {
		return getScrollY();
	}

	/**
	 * Runs from the constructor, so createHeaderView and createContentView are called before a
	 * subclass's own field initializers have run. Both must return non-null, or a
	 * NullPointerException is thrown.
	 */
	private void init(Context context, AttributeSet attrs) {

		setOrientation(LinearLayout.VERTICAL);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		headerView = createHeaderView(context, attrs);
		Objects.requireNonNull(headerView, "HeaderView can not be null.");
		contentView = createContentView(context, attrs);
		Objects.requireNonNull(contentView, "ContentView can not be null.");
		addContentView(context, contentView);
		LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Inserted at index 0 after the content container is added, so the header sits above the
		// content.
		addView(headerView, 0, lp);
	}

	private boolean isInterceptTouchEventEnabled() {
		return interceptTouchEnabled;
	}

	/**
	 * Requests a layout only when the height actually changes.
	 */
	private void setContentContainerHeight(int height) {
		if (contentContainer != null) {
			LayoutParams lp = (LayoutParams) contentContainer.getLayoutParams();
			if (lp.height != height) {
				lp.height = height;
				contentContainer.requestLayout();
			}
		}
	}

	private void scrollContentBy(int scrollDistance) {
		scrollBy(0, scrollDistance);
	}

	private void scrollContentTo(int dest) {
		scrollTo(0, dest);
	}

	/**
	 * Wraps the content view in a FrameLayout so its height can be set apart from the content's
	 * own layout params.
	 */
	protected void addContentView(Context context, V contentView) {
		contentContainer = new FrameLayout(context);
		contentContainer.addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams lp = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		);
		addView(contentContainer, lp);
	}

	protected abstract V createContentView(Context context, AttributeSet attrs);

	protected abstract View createHeaderView(Context context, AttributeSet attrs);

	public V getContentView() {
		return contentView;
	}

	public View getHeaderView() {
		return headerView;
	}

	public boolean isAtTop() {
		// True when the header is fully shown, that is, when the offset is at or below
		// -headerHeight.
		return getCurrentScrollY() <= -headerHeight;
	}

	protected boolean isReadyForPullUP() {
		return getCurrentScrollY() < 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!isInterceptTouchEventEnabled() || !isReadyForPullUP()) {
			return false;
		}

		// Interception happens only while part of the header is visible; ACTION_DOWN just records
		// the start point and never claims the gesture.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				pulling = false;
				return false;

			case MotionEvent.ACTION_DOWN:
				lastTouchY = ev.getY();
				pulling = false;
				break;

			case MotionEvent.ACTION_MOVE: {
				if (pulling) {
					return true;
				}

				float deltaY = ev.getY() - lastTouchY;
				// Moves within the touch slop are ignored. Once past it, the layout claims the
				// gesture, and the same MOVE event is also passed to the content view.
				if (Math.abs(deltaY) > touchSlop) {
					lastTouchY = ev.getY();
					if (getScrollY() == 0 && deltaY < 0) {
						interceptTouchEnabled = false;
					} else if (pulling = isReadyForPullUP()) {
						contentView.onTouchEvent(ev);
					}
				}
				break;
			}
		}
		return pulling;
	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		refreshHeaderViewsSize();
		// Gives the content container the full layout height, so the content fills the view once
		// the header is scrolled away.
		setContentContainerHeight(h);
		// Posting requestLayout lets the new container height be applied in a later layout pass
		// instead of the current one.
		post(new Runnable() {
			@Override
			public void run() {
				requestLayout();
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {

			case MotionEvent.ACTION_MOVE: {
				final float deltaY = ev.getY() - lastTouchY;
				lastTouchY = ev.getY();
				// Once the offset reaches 0 the header is hidden; this layout stops consuming
				// moves and clears pulling.
				if (isReadyForPullUP()) {
					pullUp(deltaY / 1.0f);
					return true;
				} else {
					pulling = false;
					return false;
				}
			}

			case MotionEvent.ACTION_DOWN:
				lastTouchY = ev.getY();
				pulling = false;
				return false;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// The end of a gesture is consumed only if this layout was dragging and part of
				// the header is still visible.
				if (pulling) {
					pulling = false;
					if (isReadyForPullUP()) {
						return true;
					}
				}
				return false;
		}

		return false;
	}

	/**
	 * A finger moving up gives a negative delta, which raises the offset toward 0. With
	 * headerHeight 200 and offset -150, a delta of -80 scrolls by 80 to -70. A delta of +100 would
	 * reach -250, so the offset is clamped to -200.
	 */
	protected void pullUp(float delta) {
		int newScrollValue = -(int) delta;
		int itemDimension = getCurrentScrollY();
		int topPos = itemDimension + newScrollValue;
		if (topPos < -headerHeight) {
			scrollContentTo(-headerHeight);
		} else if (topPos > 0) {
			scrollContentTo(0);
		} else {
			scrollContentBy(newScrollValue);
		}
	}

	/**
	 * Falls back to the measured height when the header has not been laid out yet. It also resets
	 * the offset to -headerHeight, so every size change shows the header fully again.
	 */
	protected void refreshHeaderViewsSize() {
		headerHeight = headerView.getHeight();
		if (headerHeight == 0) {
			headerHeight = headerView.getMeasuredHeight();
		}
		setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
		setScrollY(-headerHeight);
	}

	protected void setInterceptTouchEventEnabled(boolean enabled) {
		interceptTouchEnabled = enabled;
	}

	/**
	 * `orientation`只允许取值`VERTICAL`，尝试设置其它值将抛出异常
	 */
	@Override
	public void setOrientation(int orientation) {
		if (LinearLayout.VERTICAL != orientation) {
			throw new IllegalArgumentException("This View only supports VERTICAL orientation.");
		}
		super.setOrientation(orientation);
	}


}
