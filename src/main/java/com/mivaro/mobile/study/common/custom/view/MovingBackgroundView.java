/*
 * Animates an endless scroll of two background bitmaps, horizontally unless isVertical is set.
 * start() runs a thread that calls postInvalidate about every 50 ms. Each onDraw moves scroll by
 * step pixels and draws the part of each bitmap that fits on screen. onSizeChanged scales both
 * bitmaps to the view size, because the draw rects use view coordinates to index into the bitmaps.
 * A per-second frame count is also kept.
 */
package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.study.R;

public class MovingBackgroundView extends View implements Runnable {

	private Bitmap mBackground;
	private Bitmap mBackgroundMirror;
	/**
	 * Unscaled decodes, kept so that each resize scales from the source image and not from an
	 * earlier scaled copy.
	 */
	private Bitmap mOrigBackground, mOrigBackgroundMirror;
	/**
	 * Flips each time scroll wraps, so the two bitmaps take turns leading.
	 */
	private boolean reverseBackroundFirst;

	private boolean isVertical = false;
	private Rect mRectFrom;
	private Rect mRectTo;

	private Rect mMirrorRectFrom;
	private Rect mMirrorRectTo;

	private int mWidth;
	private int mHeight;

	/**
	 * Pixels moved per drawn frame, so the speed is step times the frame rate.
	 */
	private int step = 10;
	private int scroll = 0;

	private volatile boolean RUN;
	private volatile Thread mThread;
	private int framesCount = 0;
	private int framesCountAvg = 0;
	private long framesTimer = 0;
	private Paint fpsPaint = new Paint();
	private long now;
	private long timeNow;
	private long timeDelta;
	private long timePrevFrame = 0;

	public MovingBackgroundView(Context context) {
		super(context);
		init(context);
	}

	public MovingBackgroundView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MovingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {

		fpsPaint.setColor(Color.BLACK);

		mBackground = mOrigBackground = BitmapFactory.decodeResource(this.getResources(), R.mipmap.lsystudy_bg_ptr_back1);
		mBackgroundMirror = mOrigBackgroundMirror = BitmapFactory.decodeResource(this.getResources(), R.mipmap.lsystudy_bg_ptr_back2);

		mRectFrom = new Rect();
		mRectTo = new Rect();

		mMirrorRectFrom = new Rect();
		mMirrorRectTo = new Rect();
	}

	/**
	 * Returns the decoded resource size before the first layout, and the view size afterwards.
	 */
	public Point getBackgroundSize() {
		return new Point(mBackground.getWidth(), mBackground.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// draw moving background
		if (isVertical) {
			// For example, with height 400 and scroll 100, rows 0 to 300 of one bitmap are drawn
			// at 100 to 400, and rows 300 to 400 of the other fill rows 0 to 100.
			mRectFrom.set(0, 0, mWidth, mHeight - scroll);
			mRectTo.set(0, scroll, mWidth, mHeight);

			mMirrorRectFrom.set(0, mHeight - scroll, mWidth, mHeight);
			mMirrorRectTo.set(0, 0, mWidth, scroll);

			if (!reverseBackroundFirst) {
				canvas.drawBitmap(mBackground, mRectFrom, mRectTo, null);
				canvas.drawBitmap(mBackgroundMirror, mMirrorRectFrom, mMirrorRectTo, null);
			} else {
				canvas.drawBitmap(mBackground, mMirrorRectFrom, mMirrorRectTo, null);
				canvas.drawBitmap(mBackgroundMirror, mRectFrom, mRectTo, null);
			}

			scroll += step;

			// With a height of 400 and a step of 10, the wrap comes after 40 frames.
			if (scroll >= mHeight) {
				scroll = 0;

				reverseBackroundFirst = !reverseBackroundFirst;
			}
		} else {

			// For example, with width 300 and scroll 10, columns 10 to 300 are drawn at 0 to 290
			// and columns 0 to 10 of the other bitmap fill 290 to 300. After 30 frames, about 1.5
			// s at 50 ms each, scroll resets.
			mRectFrom.set(scroll, 0, mWidth, mHeight);
			mRectTo.set(0, 0, mWidth - scroll, mHeight);

			mMirrorRectFrom.set(0, 0, scroll, mHeight);
			mMirrorRectTo.set(mWidth - scroll, 0, mWidth, mHeight);

			if (!reverseBackroundFirst) {
				canvas.drawBitmap(mBackground, mRectFrom, mRectTo, null);
				canvas.drawBitmap(mBackgroundMirror, mMirrorRectFrom, mMirrorRectTo, null);
			} else {
				canvas.drawBitmap(mBackground, mMirrorRectFrom, mMirrorRectTo, null);
				canvas.drawBitmap(mBackgroundMirror, mRectFrom, mRectTo, null);
			}

			scroll += step;

			if (scroll >= mWidth) {
				scroll = 0;

				reverseBackroundFirst = !reverseBackroundFirst;
			}
		}

		// compute FPS
		now = System.currentTimeMillis();
		framesCount++;
		// The first frame resets at once because framesTimer starts at 0. After that,
		// framesCountAvg gets the number of frames drawn in each span longer than 1000 ms.
		if (now - framesTimer > 1000) {
			framesTimer = now;
			framesCountAvg = framesCount;
			framesCount = 0;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);

		mWidth = w;
		mHeight = h;

		SuningLog.e("MovingBackgroundView", "onSizeChanged---(" + w + "," + h + ")");

		mBackground = Bitmap.createScaledBitmap(mOrigBackground, w, h, true);
		mBackgroundMirror = Bitmap.createScaledBitmap(mOrigBackgroundMirror, w, h, true);
	}

	@Override
	public void run() {
		// The loop also ends when mThread points to a newer thread, so an older thread exits after
		// its current pass.
		while (RUN && Thread.currentThread() == mThread) {
			timeNow = System.currentTimeMillis();
			timeDelta = timeNow - timePrevFrame;

			// On the first pass timePrevFrame is 0, so there is no sleep. Later passes sleep only
			// for what remains of 50 ms.
			if (timeDelta < 50) {
				try {
					Thread.sleep(50 - timeDelta);
				} catch (InterruptedException e) {
					// An interrupt clears RUN, so the loop posts one more invalidate and then
					// exits.
					stop();
					SuningLog.e("MovingBackgroundView", e);
				}
			}

			timePrevFrame = System.currentTimeMillis();
			// Schedules onDraw on the UI thread; scroll is advanced only there.
			this.postInvalidate();
		}
	}

	public void start() {
		RUN = true;
		// Each call starts a new thread that runs until RUN is false or start is called again.
		mThread = new Thread(this);
		mThread.start();
	}

	public void stop() {
		RUN = false;
	}
}
