/*
 * Rotates a notice banner: setAdapter binds the notice at position into the hidden child and flips
 * to it with showNext. start launches a background thread that posts an empty message to handler
 * every 5 seconds while running is true. handleMessage then advances position, wrapping to 0, and
 * shows the next notice with the slide animations. destroyHandler clears running and the handler
 * to end the cycle. Title and content taps go to the first and second listeners, and taps on the
 * whole switcher go to the switch-item listener.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeBean;

public class AutoSwitchTV extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;
	/**
	 * Index into the adapter of the notice shown last, advanced only by the handler and reported
	 * on clicks and by getPosition.
	 */
	private int position = 0;
	/**
	 * Count captured in setAdapter, used for wrapping and to decide whether start launches the
	 * thread.
	 */
	private int itemCount = 0;
	private SwitchAdapter adapter;
    /**
     * Volatile because the switch thread reads it in its loop while other code sets it.
     */
    private volatile boolean running = false;
    private onFirstItemClickListener firstListener;
    private onSecondItemClickListener secondListener;

	public interface OnSwitchItemClickListener {
		void onSwitchItemClicked(AutoSwitchTV dummy, int position);
	}

	public interface SwitchAdapter {
		int getCount();

		GSHomeNoticeBean getShowContent(int position);
	}

	public interface onFirstItemClickListener {
		void onFirstItemClicked();
	}

	public interface onSecondItemClickListener {
		void onSecondItemClicked();
	}

	public void setFirstListener(onFirstItemClickListener listener) {
		this.firstListener = listener;
	}

	public void setSecondListener(onSecondItemClickListener listener) {
		this.secondListener = listener;
	}

	public AutoSwitchTV(Context context) {
		this(context, null);
	}

	public AutoSwitchTV(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
	}

	private SlideAnimation enterAnimation;
	private SlideAnimation exitAnimation;

	/**
	 * The left flag becomes SlideAnimation's reverse, and the interpolator makes the slide speed
	 * up toward its end.
	 */
	private SlideAnimation createAnimation(int duration, boolean left) {
		SlideAnimation anim = new SlideAnimation(left);
		anim.setDuration(duration);
		anim.setFillAfter(false);
		anim.setInterpolator(new AccelerateInterpolator());
		return anim;
	}

	@Override
	public View makeView() {
		if (context!=null) {
			return LayoutInflater.from(context).inflate(R.layout.notice_top_item_layout,null);
		}else {
			return null;
		}

	}

	private class SlideAnimation extends Animation {

		private final boolean reverse;

		private Camera camera;
		private float pivotX;
		private float pivotY;

		public SlideAnimation(boolean reverse) {
			this.reverse = reverse;
		}

		@Override
		public void initialize(int width, int height, int parentWidth,
							   int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			camera = new Camera();
			// The pivot is read when the animation starts, so the slide distance matches the
			// switcher's current height.
			this.pivotY = AutoSwitchTV.this.getHeight();
			this.pivotX = AutoSwitchTV.this.getWidth()/2;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			final float centerX = pivotX;
			final float centerY = pivotY;
			final Camera camera = this.camera;
			final Matrix matrix = t.getMatrix();

			{
				camera.save();
				// With height 40 at interpolatedTime 0.5, the entering view is offset by -20
				// (going from -40 to 0) and the leaving view by 20 (going from 0 to 40).
				if (reverse) {
					camera.translate(0, centerY * (interpolatedTime - 1f), 0);
				} else {
					camera.translate(0, centerY * interpolatedTime, 0);
				}

				camera.getMatrix(matrix);
				camera.restore();
			}

			matrix.preTranslate(-pivotX, -pivotY);
			matrix.postTranslate(centerX, centerY);
		}
	}

	public void setAdapter(SwitchAdapter adapter) {

		// Old children are removed before the adapter is checked, so a null or empty adapter also
		// clears them and hides the switcher.
		removeAllViews();
		if (adapter == null || adapter.getCount() == 0) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);

		this.adapter = adapter;
		itemCount = adapter.getCount();
		// makeView serves here only as a check that a context exists, and its inflated view is
		// discarded; setFactory then has ViewSwitcher build its children through makeView.
		if (makeView()!=null) {
			setFactory(this);

		}

		// The entering slide lasts 400 ms and the leaving one 300 ms; they are attached by
		// updateAnimations on handler ticks, not here.
		enterAnimation = createAnimation(400, true);
		exitAnimation = createAnimation(300, false);
		int count = adapter.getCount();
		// position is kept across setAdapter calls, so a new adapter resumes at the old index when
		// that index is in range.
		if (position < count) {
			if (makeView()!=null) {

				final GSHomeNoticeBean currentNotice = adapter.getShowContent(position);
				showNotice(currentNotice);
			}
		}
	}

	private void showNotice(GSHomeNoticeBean noticeDao) {

		// Any exception while binding, such as a missing view id, is logged and the flip is
		// skipped.
		View nextView = getNextView();
		try {
			TextView tv1 = nextView.findViewById(R.id.tv_1);
			TextView tv2 = nextView.findViewById(R.id.tv_2);

			tv1.setText(noticeDao.getNoticeTitle());
			tv2.setText(noticeDao.getNoticeContent());

			// The click handlers read the listener fields at click time, so setters called after
			// binding still take effect.
			tv1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (firstListener != null) {
						firstListener.onFirstItemClicked();
					}
				}
			});

			tv2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (secondListener != null) {
						secondListener.onSecondItemClicked();
					}
				}
			});
			showNext();
		} catch (Exception e) {
			SuningLog.e("AutoSwitchTV",e);
		}

	}

	private void updateAnimations() {
		Animation in = getInAnimation();
		Animation out = getOutAnimation();
		if (in != enterAnimation) {
			setInAnimation(enterAnimation);
		}
		if (out != exitAnimation) {
			setOutAnimation(exitAnimation);
		}
	}

	@SuppressWarnings("unused")
	private volatile Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			updateAnimations();
			if (adapter != null) {
				// Example: itemCount 3 and position 2 gives 3, which wraps to 0.
				position++;
				if (position >= itemCount) { // 循环第一个
					position = 0;
				}
				// The live count is re-read, so an adapter that has shrunk since setAdapter leaves
				// the current notice in place.
				final int count = adapter.getCount();
				if (position < count) {
					if (makeView()!=null) {
						GSHomeNoticeBean currentTv = adapter.getShowContent(position);
						showNotice(currentTv);
					}
				}
			}

		}
	};


	public void setOnSwitchItemClickListener(final OnSwitchItemClickListener listener) {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSwitchItemClicked(AutoSwitchTV.this, position);
				}
			}
		});
	}

	private Thread switchThread = new Thread() {
		@Override
		public void run() {
			// running is checked only after each sleep and send, so the thread exits one cycle
			// after running is cleared.
			while (running) {
				try {
					sleep(5000);
				} catch (InterruptedException e) {
					SuningLog.e("AutoSwitchTv",e);
				}
				// destroyHandler() may have cleared the handler while sleeping
				Handler current = handler;
				if (current != null) {
					current.sendEmptyMessage(0);
				}
			}
		}
	};

    public void destroyHandler() {
        // Clearing running stops the loop, and clearing handler stops any further tick from being
        // posted.
        if(handler != null) {
            running = false;
            handler = null;
        }
    }

	public void start() {
		if (running) {
			return;
		}
		running = true;
		// With one item or none nothing rotates and no thread starts, though running stays set, so
		// later calls return at the guard.
		if (itemCount > 1) {
			if (switchThread != null) {
				ShadowThread.setThreadName(switchThread,"\u200bcom.suning.mobile.goldshopkeeper.base.home.view.AutoSwitchTV").start();
			}

		}
	}

	public int getPosition() {
		return position;
	}

}
