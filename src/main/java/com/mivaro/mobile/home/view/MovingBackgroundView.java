/*
 * Scrolls two background images endlessly across the view, either vertically or horizontally.
 * start launches a worker thread that calls postInvalidate about every 50 ms. Each onDraw paints
 * both images split at offset, then advances offset by scrollStep; when offset reaches the view
 * size, it resets to 0 and the images swap roles. onSizeChanged rescales both images to the view
 * size, and the drawing rects assume that size.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;

public class MovingBackgroundView extends View implements Runnable {

    private int viewWidth;
    private int viewHeight;

    private Rect firstSrcRect;
    private Rect firstDstRect;
    private Rect secondSrcRect;
    private Rect secondDstRect;

    private Bitmap firstBitmap;
    private Bitmap secondBitmap;
    /**
     * Unscaled decodes, kept so each size change scales from the source rather than from an
     * earlier scaled copy.
     */
    private Bitmap firstOrigBitmap, secondOrigBitmap;

    private boolean vertical = false;
    /**
     * Pixels advanced per frame; at about 20 frames per second this is about 200 px per second.
     */
    private int scrollStep = 10;
    private int offset = 0;

    private int frameCount = 0;
    private long fpsWindowStart = 0;
    private long lastFrameTime;
    private Paint paint = new Paint();
    /**
     * Flips on each full cycle so the two images take turns leading.
     */
    private boolean swapped;
    /**
     * Each instance has its own flag, so stop() ends only this instance's loop.
     */
    private volatile boolean running;
    /**
     * The thread whose loop is current. A later start replaces it, and the older loop exits at its
     * next check.
     */
    private volatile Thread thread;

    private long lastFrameEnd = 0;
    private long frameStartTime;
    private long frameDelta;

    public MovingBackgroundView(Context context) {
        super(context);
        init();
    }

    public MovingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.BLACK);

        firstBitmap = firstOrigBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lsy_home_bg_ptr_back1);
        secondBitmap = secondOrigBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lsy_home_bg_ptr_back2);

        firstSrcRect = new Rect();
        firstDstRect = new Rect();
        secondSrcRect = new Rect();
        secondDstRect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (vertical) {
            //垂直滚动
            firstSrcRect.set(0, 0, viewWidth, viewHeight - offset);
            firstDstRect.set(0, offset, viewWidth, viewHeight);

            secondSrcRect.set(0, viewHeight - offset, viewWidth, viewHeight);
            secondDstRect.set(0, 0, viewWidth, offset);

            if (!swapped) {
                canvas.drawBitmap(firstBitmap, firstSrcRect, firstDstRect, null);
                canvas.drawBitmap(secondBitmap, secondSrcRect, secondDstRect, null);
            } else {
                // After a swap, the same rects are used with the images exchanged, which keeps the
                // frame continuous at the wrap.
                canvas.drawBitmap(firstBitmap, secondSrcRect, secondDstRect, null);
                canvas.drawBitmap(secondBitmap, firstSrcRect, firstDstRect, null);
            }

            offset += scrollStep;
            if (offset >= viewHeight) {
                offset = 0;
                swapped = !swapped;
            }
        } else {
            //水平滚动

            firstSrcRect.set(offset, 0, viewWidth, viewHeight);
            firstDstRect.set(0, 0, viewWidth - offset, viewHeight);

            secondSrcRect.set(0, 0, offset, viewHeight);
            secondDstRect.set(viewWidth - offset, 0, viewWidth, viewHeight);

            if (!swapped) {
                canvas.drawBitmap(firstBitmap, firstSrcRect, firstDstRect, null);
                canvas.drawBitmap(secondBitmap, secondSrcRect, secondDstRect, null);
            } else {
                canvas.drawBitmap(firstBitmap, secondSrcRect, secondDstRect, null);
                canvas.drawBitmap(secondBitmap, firstSrcRect, firstDstRect, null);
            }

            offset += scrollStep;
            if (offset >= viewWidth) {
                offset = 0;
                swapped = !swapped;
            }
        }

        // Counts frames within a one-second window; the count resets when the window elapses.
        long now = System.currentTimeMillis();
        lastFrameTime = now;
        ++frameCount;
        if (now - fpsWindowStart > 1000) {
            fpsWindowStart = now;
            frameCount = 0;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        SuningLog.e("MovingBackgroundView", "onSizeChanged---(" + w + "," + h + ")");
        // 重新根据view的宽高创建Bitmap实例
        firstBitmap = Bitmap.createScaledBitmap(firstOrigBitmap, w, h, true);
        secondBitmap = Bitmap.createScaledBitmap(secondOrigBitmap, w, h, true);
    }

    @Override
    public void run() {
        // Exits when running is cleared or when a later start has replaced this thread.
        while (running && Thread.currentThread() == thread) {
            frameStartTime = System.currentTimeMillis();
            // Sleeps out the rest of a 50 ms slot; for example, 20 ms since the last frame means a
            // 30 ms sleep. On the first pass lastFrameEnd is 0, so there is no sleep.
            frameDelta = frameStartTime - lastFrameEnd;
            if (frameDelta < 50) {
                try {
                    Thread.sleep(50 - frameDelta);
                } catch (InterruptedException e) {
                    // An interrupt clears running, but one more invalidate is still posted before
                    // the loop ends.
                    stop();
                    SuningLog.e("MovingBackgroundView", e);
                }
            }
            lastFrameEnd = System.currentTimeMillis();
            // postInvalidate is used because this runs off the UI thread; onDraw then runs on the
            // UI thread.
            postInvalidate();
        }
    }

    /**
     * Each call starts a new thread. It loops until running is cleared or start is called again.
     */
    public void start() {
        running = true;
        thread = new Thread(this);
        thread.start();
    }

    /**
     * The loop ends at its next check, so one more frame may still be posted.
     */
    public void stop() {
        running = false;
    }
}
