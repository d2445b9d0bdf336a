/*
 * Scrolls two background bitmaps across the view, vertically or horizontally, by drawing a slice
 * of each into regions that together fill the view, then moving an offset by a fixed step on every
 * draw. start() runs a worker thread that calls postInvalidate at most about every 50 ms, so
 * onDraw runs on the UI thread and moves the offset forward. When the offset reaches the full
 * size, it resets to zero and the two bitmaps trade roles, so the image keeps moving with no jump.
 * onSizeChanged rescales both decoded originals to the view size, so source and destination
 * rectangles map at 1:1.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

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
import com.mivaro.mobile.lsy.base.R;

/**
 * 背景滚动View
 *
 */
public class MovingBackgroundView extends View implements Runnable {
    /**
     * Written by start/stop and read by the worker thread, so it is volatile and the loop sees a
     * change without locking.
     */
    private volatile boolean RUN;
    /**
     * The loop keeps running only while it is on the thread stored here, so a newer start() makes
     * any older thread exit.
     */
    private volatile Thread mThread;

    /**
     * Bitmaps drawn every frame: the raw decoded images until the first size change, then copies
     * scaled to exactly the view size.
     */
    private Bitmap mBackground, mBackgroundMirror;
    /**
     * Decoded once and kept as the source for each rescale, so repeated size changes never rescale
     * an already scaled copy.
     */
    private Bitmap mOrigBackground, mOrigBackgroundMirror;
    private Rect mRectFrom, mRectTo;
    private Rect mMirrorRectFrom, mMirrorRectTo;
    private int mWidth, mHeight;

    private boolean isVertical = false, reverseBackroundFirst;
    /**
     * step is the number of pixels moved per draw, and scroll is the current offset, kept below
     * the height or width.
     */
    private int step = 10, scroll = 0;

    private long now, framesTimer;
    private int framesCount = 0, framesCountAvg = 0;
    private Paint fpsPaint = new Paint();

    public MovingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovingBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MovingBackgroundView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Both references point at the unscaled resources until onSizeChanged replaces the drawn pair.
     */
    private void init(Context context) {
        fpsPaint.setColor(Color.BLACK);
        mBackground = mOrigBackground = BitmapFactory.decodeResource(getResources(), R.mipmap.lsy_base_bg_ptr_back1);
        mBackgroundMirror = mOrigBackgroundMirror = BitmapFactory.decodeResource(getResources(), R.mipmap.lsy_base_bg_ptr_back2);
        mRectFrom = new Rect();
        mRectTo = new Rect();
        mMirrorRectFrom = new Rect();
        mMirrorRectTo = new Rect();
    }

    /**
     * Gives the resource size before the first layout and the view size after it, because
     * mBackground is swapped for the scaled copy.
     */
    public Point getBackgroundSize() {
        return new Point(mBackground.getWidth(), mBackground.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example with mHeight 100 and scroll 30: rows 0..70 of the leading bitmap go to 30..100,
        // so it slides down, and rows 70..100 of the other bitmap fill 0..30.
        if (isVertical) {
            mRectFrom.set(0, 0, mWidth, mHeight - scroll);
            mRectTo.set(0, scroll, mWidth, mHeight);
            mMirrorRectFrom.set(0, mHeight - scroll, mWidth, mHeight);
            mMirrorRectTo.set(0, 0, mWidth, scroll);

            // Once the flag is set, the mirror bitmap takes the main rectangles and the first
            // bitmap fills the gap, which continues the motion after a wrap.
            if (!reverseBackroundFirst) {
                canvas.drawBitmap(mBackground, mRectFrom, mRectTo, null);
                canvas.drawBitmap(mBackgroundMirror, mMirrorRectFrom, mMirrorRectTo, null);
            } else {
                canvas.drawBitmap(mBackground, mMirrorRectFrom, mMirrorRectTo, null);
                canvas.drawBitmap(mBackgroundMirror, mRectFrom, mRectTo, null);
            }

            scroll += step;

            // With height 100 and step 10, the frame at scroll 90 shows the other bitmap over
            // 0..90; after the reset and flip, the next frame shows that bitmap over the full
            // view. A height that is not a multiple of step just overshoots and resets.
            if (scroll >= mHeight) {
                scroll = 0;
                reverseBackroundFirst = !reverseBackroundFirst;
            }
        } else {
            // Example with mWidth 200 and scroll 50: columns 50..200 of the leading bitmap go to
            // 0..150, so it slides left, and columns 0..50 of the other bitmap fill 150..200.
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

        // Counts frames and, whenever more than 1000 ms have passed since the last snapshot,
        // stores the count in framesCountAvg. framesTimer starts at 0, so the first draw takes a
        // snapshot at once.
        now = System.currentTimeMillis();
        framesCount++;
        if (now - framesTimer > 1000) {
            framesTimer = now;
            framesCountAvg = framesCount;
            framesCount = 0;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Until the first size change these are 0, so every rectangle is empty and nothing is
        // drawn.
        mWidth = w;
        mHeight = h;
        SuningLog.e("MovingBackgroundView", "onSizeChanged---(" + w + "," + h + ")");
        mBackground = Bitmap.createScaledBitmap(mOrigBackground, w, h, true);
        mBackgroundMirror = Bitmap.createScaledBitmap(mOrigBackgroundMirror, w, h, true);

    }

    /**
     * Frame-pacing state touched only by the worker thread.
     */
    private long timePrevFrame = 0, timeNow, timeDelta;

    @Override
    public void run() {
        while (RUN && Thread.currentThread() == mThread) {
            timeNow = System.currentTimeMillis();
            timeDelta = timeNow - timePrevFrame;

            // Keeps frames at least 50 ms apart: if 20 ms have passed, it sleeps 30. On the first
            // pass timePrevFrame is 0, so it does not sleep.
            if (timeDelta < 50) {
                try {
                    Thread.sleep(50 - timeDelta);
                } catch (InterruptedException e) {
                    // Interruption clears RUN, but this pass still posts one last invalidate
                    // before the loop checks the flag.
                    this.stop();
                    SuningLog.e("MovingBackgroundView", e);
                }
            }

            timePrevFrame = System.currentTimeMillis();
            // postInvalidate can be called off the UI thread and queues onDraw on the UI thread.
            this.postInvalidate();
        }
    }

    /**
     * Every call makes a new thread. An earlier thread still running sees mThread changed and
     * leaves after its current pass.
     */
    public void start() {
        RUN = true;
        mThread = ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.mobile.lsy.base.webview.customview.MovingBackgroundView"),
                "\u200bcom.suning.mobile.lsy.base.webview.customview.MovingBackgroundView");
        mThread.start();
    }

    /**
     * Only clears the flag, and the worker ends after its current pass. Drawing resumes only after
     * start() is called again.
     */
    public void stop() {
        RUN = false;
    }
}
