/*
 * Animates a background by scrolling two bitmaps end to end. start() launches a thread that loops
 * while running is true and posts an invalidate at most about every 50 ms. Each onDraw splits the
 * view at offset, draws the leaving part of one bitmap and the entering part of the other, and
 * then advances offset by scrollStep. When offset reaches the view size it wraps to zero and the
 * two bitmaps swap roles. onSizeChanged rescales both originals to the view size, and the draw
 * rectangles depend on that match.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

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

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 滚动的背景
 */
public class MovingBackgroundView extends View implements Runnable {

	private Bitmap backBitmap1, backBitmap2;
	private Bitmap origBitmap1, origBitmap2;
	private boolean swapped;// 是否将两个位置的图片调换位置
	private Rect srcRect1, dstRect1;
	private Rect srcRect2, dstRect2;
	private Paint paint;
	/**
	 * The flag is static, so stop() on any instance ends the loops of every instance. It is
	 * volatile because the UI thread writes it and the worker thread reads it.
	 */
	private static volatile boolean running = false;
	private long lastFrameTime;
	private long frameInterval;
	private long lastDrawTime;
	private long lastFrameEnd = 0;

	private boolean vertical = false; // 是否竖直方向滚动
	private int scrollStep = 10; // 每次滚动的像素间隔
	private int viewWidth;
	private int viewHeight;
	private int offset = 0;// 当前滚动的偏移量

	private int frameCount = 0;
	private long fpsWindowStart = 0; // 窗口时间

	public MovingBackgroundView(Context context) {
		super(context);
		init(context);
	}

	public MovingBackgroundView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MovingBackgroundView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		paint = new Paint();
		paint.setColor(Color.BLACK);

		// The decoded originals are kept so that each size change rescales from them rather than
		// from an earlier scaled copy.
		backBitmap1 = origBitmap1 = BitmapFactory.decodeResource(getResources(),
				R.mipmap.bg_ptr_back1);
		backBitmap2 = origBitmap2 = BitmapFactory.decodeResource(getResources(),
				R.mipmap.bg_ptr_back2);

		srcRect1 = new Rect();
		dstRect1 = new Rect();

		srcRect2 = new Rect();
		dstRect2 = new Rect();
	}

	/**
	 * Before the first onSizeChanged this is the decoded resource size; after it, the view size.
	 */
	public android.graphics.Point getBackgroundSize() {
		return new android.graphics.Point(backBitmap1.getWidth(),
				backBitmap1.getHeight());
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (vertical) {
			// Vertical example with viewHeight 100 and offset 30: rows 0–70 of the first bitmap
			// fill rows 30–100, and rows 70–100 of the second fill rows 0–30. The picture
			// therefore moves down.
			srcRect1.set(0, 0, viewWidth, viewHeight - offset);
			dstRect1.set(0, offset, viewWidth, viewHeight);

			srcRect2.set(0, viewHeight - offset, viewWidth, viewHeight);
			dstRect2.set(0, 0, viewWidth, offset);

			if (!swapped) {
				canvas.drawBitmap(backBitmap1, srcRect1, dstRect1, null);
				canvas.drawBitmap(backBitmap2, srcRect2, dstRect2, null);
			} else {
				canvas.drawBitmap(backBitmap1, srcRect2, dstRect2, null);
				canvas.drawBitmap(backBitmap2, srcRect1, dstRect1, null);
			}
			// Once offset passes the height, the entering bitmap covers the whole view. The swap
			// makes it the leaving bitmap for the next pass.
			offset += scrollStep;
			if (offset >= viewHeight) {
				offset = 0;
				swapped = !swapped;
			}
		} else {
			// Horizontal example with viewWidth 200 and offset 50: columns 50–200 of the first
			// bitmap fill 0–150, and columns 0–50 of the second fill 150–200. The picture
			// therefore moves left.
			srcRect1.set(offset, 0, viewWidth, viewHeight);
			dstRect1.set(0, 0, viewWidth - offset, viewHeight);

			srcRect2.set(0, 0, offset, viewHeight);
			dstRect2.set(viewWidth - offset, 0, viewWidth, viewHeight);

			if (!swapped) {
				canvas.drawBitmap(backBitmap1, srcRect1, dstRect1, null);
				canvas.drawBitmap(backBitmap2, srcRect2, dstRect2, null);
			} else {
				canvas.drawBitmap(backBitmap1, srcRect2, dstRect2, null);
				canvas.drawBitmap(backBitmap2, srcRect1, dstRect1, null);
			}

			offset += scrollStep;
			if (offset >= viewWidth) {
				offset = 0;
				swapped = !swapped;
			}
		}

		// Counts draws in a window of about one second, then restarts the count.
		lastDrawTime = System.currentTimeMillis();
		++frameCount;
		if (lastDrawTime - fpsWindowStart > 1000) {
			fpsWindowStart = lastDrawTime;
			frameCount = 0;
		}
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;

		SuningLog.e("MovingBackgroundView", "onSizeChanged---(" + w + "," + h
				+ ")");
		backBitmap1 = Bitmap.createScaledBitmap(origBitmap1, w, h, true);
		backBitmap2 = Bitmap.createScaledBitmap(origBitmap2, w, h, true);
	}

	@Override
	public void run() {
		while (running) {
			lastFrameTime = System.currentTimeMillis();
			// The interval is measured from the end of the previous frame. For example, 20 ms
			// since then gives a 30 ms sleep. On the first pass lastFrameEnd is 0, so the interval
			// is large and there is no sleep.
			frameInterval = lastFrameTime - lastFrameEnd;
			if (frameInterval < 50) {
				try {
					Thread.sleep(50 - frameInterval);
				} catch (InterruptedException e) {
					// An interrupt clears running, so the loop posts one more invalidate and then
					// exits.
					stop();
					SuningLog.e("MovingBackgroundView", e);
				}
			}
			lastFrameEnd = System.currentTimeMillis();
			// postInvalidate is used because this runs off the UI thread.
			postInvalidate();
		}
	}

	public void start() {
		// running is set before the thread starts so the loop does not exit at once. Each call
		// starts a new thread.
		running = true;
		ShadowThread.setThreadName(new ShadowThread(this,
				"\u200bcom.suning.mobile.goldshopkeeper.common.custom.view.MovingBackgroundView"),
				"\u200bcom.suning.mobile.goldshopkeeper.common.custom.view.MovingBackgroundView").start();
	}

	public void stop() {
		running = false;
	}
}
