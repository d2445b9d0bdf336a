/*
 * Animated background that draws two bitmaps sliding past each other endlessly, moving step pixels
 * per drawn frame, horizontally unless isVertical is set. start() launches a thread whose run()
 * loop calls postInvalidate at most once per 50 ms while the static RUN flag is true; stop()
 * clears that flag. Each onDraw shifts one bitmap by the current offset and fills the exposed edge
 * with the other. When the offset reaches the full size it resets and the bitmaps swap roles, so
 * the motion continues without a jump.
 */
package com.mivaro.mobile.lsy.sales.common.view.generalview;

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
import com.mivaro.mobile.lsy.sales.R;

public class MovingBackgroundView extends View implements Runnable {
    /**
     * Static, so it is shared by every instance: stop() on any view ends the loops of all started
     * threads.
     */
    private static volatile boolean RUN = false;
    private boolean isVertical = false;
    private int step = 10;
    /**
     * Offset in pixels along the scroll axis, kept from 0 up to just below the view's width or
     * height.
     */
    private int scroll = 0;
    private boolean reverseBackroundFirst;
    private int framesCount = 0;
    private int framesCountAvg = 0;
    private long framesTimer = 0;
    private Paint fpsPaint = new Paint();
    private long timePrevFrame = 0;
    private long timeNow, timeDelta;
    private long now;
    private Bitmap mBackground, mBackgroundMirror;
    private Bitmap mOrigBackground, mOrigBackgroundMirror;
    private int mWidth, mHeight;
    private Rect mRectFrom, mRectTo;
    private Rect mMirrorRectFrom, mMirrorRectTo;

    public MovingBackgroundView(Context context) {
        super(context);
        init(context);
    }

    public MovingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        fpsPaint.setColor(Color.BLACK);
        mBackground = mOrigBackground = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.lsy_sales_bg_ptr_back1);
        mBackgroundMirror = mOrigBackgroundMirror = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.lsy_sales_bg_ptr_back2);
        mRectFrom = new Rect();
        mRectTo = new Rect();
        mMirrorRectFrom = new Rect();
        mMirrorRectTo = new Rect();
    }

    public MovingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Point getBackgroundSize() {
        return new Point(mBackground.getWidth(), mBackground.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isVertical) {
            // Here the main bitmap moves down by scroll pixels, and the other bitmap's bottom
            // strip fills the top.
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
            if (scroll >= mHeight) {
                scroll = 0;
                reverseBackroundFirst = !reverseBackroundFirst;
            }
        } else {

            // With width 100 and scroll 30, columns 30 to 100 of the main bitmap go to 0 to 70 on
            // screen, and columns 0 to 30 of the other fill 70 to 100.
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
            // At this point the other bitmap covers the whole view; with scroll back at 0 and
            // roles swapped it is drawn into the full main rect, so the picture stays the same
            // across the reset.
            if (scroll >= mWidth) {
                scroll = 0;
                reverseBackroundFirst = !reverseBackroundFirst;
            }
        }

        now = System.currentTimeMillis();
        framesCount++;
        // framesCountAvg ends up as the number of draws in the last window longer than 1000 ms;
        // since framesTimer starts at 0, the first draw closes a window with a count of 1.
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
        // Both bitmaps are scaled to the view size because the rects above use view coordinates as
        // bitmap coordinates. Each resize scales the decoded originals.
        mBackground = Bitmap.createScaledBitmap(mOrigBackground, w, h, true);
        mBackgroundMirror = Bitmap.createScaledBitmap(mOrigBackgroundMirror, w, h, true);
    }

    @Override
    public void run() {

        while (RUN) {
            timeNow = System.currentTimeMillis();
            timeDelta = timeNow - timePrevFrame;

            // Sleeps for whatever remains of 50 ms since the last post: if the previous post was
            // 20 ms ago, it sleeps 30 ms. On the first pass timePrevFrame is 0, so it posts at
            // once.
            if (timeDelta < 50) {
                try {
                    Thread.sleep(50 - timeDelta);
                } catch (InterruptedException e) {
                    // An interrupt clears RUN, so the loop posts one more invalidate and then
                    // ends.
                    this.stop();
                    SuningLog.e("MovingBackgroundView", e);
                }
            }

            timePrevFrame = System.currentTimeMillis();
            // postInvalidate may be called from this worker thread; the redraw and the advance of
            // scroll happen in onDraw on the UI thread.
            this.postInvalidate();
        }
    }

    public void start() {
        RUN = true;
        // Each call starts a new thread running run(), so calling start twice leaves two loops
        // posting invalidations.
        ShadowThread.setThreadName(new ShadowThread(this, "\u200bcom.suning.mobile.lsy.sales.common.view.generalview.MovingBackgroundView"), "\u200bcom.suning.mobile.lsy.sales.common.view.generalview.MovingBackgroundView").start();
    }

    public void stop() {
        RUN = false;
    }
}
