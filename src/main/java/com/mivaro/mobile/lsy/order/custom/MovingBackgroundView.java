/*
 * Scrolls two background bitmaps endlessly by drawing each frame as two slices whose split moves
 * scrollStep pixels per frame. The split is horizontal by default and vertical when vertical is
 * set. The bitmaps are decoded from resources at construction and rescaled to the view size in
 * onSizeChanged, which also records the dimensions onDraw uses. start() sets the shared running
 * flag and launches a thread running run(), which calls postInvalidate about every 50 ms until
 * stop() clears the flag; each resulting onDraw advances offset. running is static, so stop() on
 * any instance ends the loops of every instance.
 */
package com.mivaro.mobile.lsy.order.custom;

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
import com.mivaro.mobile.lsy.order.R;

public class MovingBackgroundView extends View implements Runnable {
    /**
     * Written from the caller's thread and read by the worker loop; volatile makes the worker see
     * the change.
     */
    private static volatile boolean running;
    private Bitmap firstBitmap;
    private Bitmap secondBitmap;
    /**
     * Unscaled sources are kept so each size change rescales from the originals rather than from
     * an already scaled copy.
     */
    private Bitmap firstOrigBitmap, secondOrigBitmap;
    private boolean vertical = false;
    /**
     * Flips each time offset wraps, exchanging the two bitmaps' rects so the one that slid in
     * becomes the leading image.
     */
    private boolean swapped;
    /**
     * Pixels moved per drawn frame; at the roughly 20 frames per second that run() paces, that is
     * about 200 px per second.
     */
    private int scrollStep = 10;
    private int offset = 0;
    private int viewWidth;
    private int viewHeight;
    private Rect firstSrcRect;
    private Rect firstDstRect;
    private Rect secondSrcRect;
    private Rect secondDstRect;
    private int frameCount = 0;
    private long lastFrameTime;
    private long lastFpsTime = 0;
    private Paint paint = new Paint();
    private long lastPostTime = 0;
    private long frameStartTime, frameDuration;
    
    public MovingBackgroundView(Context context) {
        super(context);
        initBitmaps(context);
    }

    public MovingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmaps(context);
    }

    /**
     * The four Rects are allocated once here and reset in every onDraw, so no per-frame allocation
     * happens.
     */
    private void initBitmaps(Context context) {
        paint.setColor(Color.BLACK);
        firstBitmap = firstOrigBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lsy_order_bg_ptr_back1);
        secondBitmap = secondOrigBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lsy_order_bg_ptr_back2);
        firstSrcRect = new Rect();
        firstDstRect = new Rect();
        secondSrcRect = new Rect();
        secondDstRect = new Rect();

    }

    /**
     * Before layout this is the decoded resource size; after onSizeChanged it equals the view
     * size.
     */
    public Point getBackgroundSize() {
        return new Point(firstBitmap.getWidth(), firstBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical trace with viewHeight 800 and offset 200: rows 0 to 600 of the first bitmap
        // fill y 200 to 800, and rows 600 to 800 of the second fill the top 200, so content moves
        // down.
        if (vertical) {
            firstSrcRect.set(0, 0, viewWidth, viewHeight - offset);
            firstDstRect.set(0, offset, viewWidth, viewHeight);
            secondSrcRect.set(0, viewHeight - offset, viewWidth, viewHeight);
            secondDstRect.set(0, 0, viewWidth, offset);
            if (!swapped) {
                canvas.drawBitmap(firstBitmap, firstSrcRect, firstDstRect, null);
                canvas.drawBitmap(secondBitmap, secondSrcRect, secondDstRect, null);
            } else {
                canvas.drawBitmap(firstBitmap, secondSrcRect, secondDstRect, null);
                canvas.drawBitmap(secondBitmap, firstSrcRect, firstDstRect, null);
            }
            // offset advances inside onDraw, so any redraw, including one the system triggers,
            // moves the animation. When it reaches the height it resets to 0 and the roles swap.
            offset += scrollStep;
            if (offset >= viewHeight) {
                offset = 0;
                swapped = !swapped;
            }
        } else {
            // Horizontal trace with viewWidth 1000 and offset 300: columns 300 to 1000 of the
            // first bitmap fill x 0 to 700, and columns 0 to 300 of the second fill x 700 to 1000,
            // so content moves left.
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

        // frameCount holds the frames drawn since the last one-second boundary and drops to zero
        // once more than 1000 ms have passed.
        calculateFPS();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        SuningLog.e("MovingBackgroundView", "onSizeChanged---("+w+","+h+")");
        // Scaling to exactly w by h lets the view-coordinate source rects in onDraw map one to one
        // onto the bitmaps. The aspect ratio is not kept.
        firstBitmap = Bitmap.createScaledBitmap(firstOrigBitmap, w, h, true);
        secondBitmap = Bitmap.createScaledBitmap(secondOrigBitmap, w, h, true);
    }

    private void calculateFPS() {
        long curFrameTime = System.currentTimeMillis();
        lastFrameTime = curFrameTime;
        frameCount++;
        if (curFrameTime - lastFpsTime > 1000) {
            lastFpsTime = curFrameTime;
            frameCount = 0;
        }
    }

    @Override
    public void run() {
        // Pacing example: if 20 ms have passed since the last post, the thread sleeps 30 ms; if 50
        // ms or more have passed, it posts at once.
        while (running) {
            frameStartTime = System.currentTimeMillis();
            frameDuration = frameStartTime - lastPostTime;
            if (frameDuration < 50) {
                try {
                    Thread.sleep(50 - frameDuration);
                } catch (InterruptedException e) {
                    stop();
                    SuningLog.e("MovingBackgroundView", e);
                }
            }
            lastPostTime = System.currentTimeMillis();
            // postInvalidate is usable off the UI thread and schedules onDraw there.
            postInvalidate();
        }
    }
    
    /**
     * Each call starts a new thread, so calling start again while running adds a second loop that
     * also posts invalidates.
     */
    public void start() {
        running = true;
        ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.mobile.lsy.order.custom.MovingBackgroundView"),
                "\u200bcom.suning.mobile.lsy.order.custom.MovingBackgroundView").start();
    }
    
    /**
     * This only clears the flag. A sleeping worker finishes its sleep and posts one more
     * invalidate before the loop test ends it.
     */
    public void stop() {
        running = false;
    }

}
