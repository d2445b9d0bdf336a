/*
 * Touch feedback: a white circle grows from the finger, clipped to the view. On touch down,
 * dispatchDraw draws the circle and reschedules itself every 20 ms, adding step to radius until
 * radius reaches maxRadius, then reset clears everything. A release quicker than the long-press
 * timeout raises step to 30 so the circle finishes faster. A longer hold ends it at once on
 * release. step and longPressTimeout are static, so every instance shares them.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.mivaro.mobile.lsy.base.R;

/**
 * 触摸时由触点向外扩散的圆形效果
 */

public class RevealView extends View {
    /**
     * long press wait
     */
    private static int longPressTimeout;
    /**
     * the origin of the drawn area.
     */
    private int originY;
    /**
     * originX and originY are never assigned in this class and stay 0, so the drawn area is the
     * view's own bounds.
     */
    private int originX;
    /**
     * make the circle bigger
     */
    private static int step = 10;
    /**
     * Zero means no press is being timed. It is set on touch down and cleared by reset.
     */
    private long downTime = 0;
    private int viewWidth;
    private int viewHeight;
    /**
     * max radius of the reveal circle
     */
    private int maxRadius;
    private int radius;
    /**
     * the coordinate of the finger
     */
    private int touchX;
    private int touchY;
    private boolean revealing;
    private Paint whitePaint;
    private Paint transparentPaint;

    public RevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        // The field is static, so each new instance rewrites the shared value.
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    private void reset() {
        downTime = 0;
        // A quick release may have raised step to 30, so it is restored to 10 here for the next
        // touch.
        step = 10;
        revealing = false;
        radius = 0;
        postInvalidate();
    }

    /**
     * 计算最大的半径
     */
    private void computeMaxRadius() {
        // The axis is picked by the longer side. With width 400, height 200 and touchX 100, the
        // radius is 400 - 100 = 300. With touchX 300, it is 200 + 300 = 500.
        if (viewWidth > viewHeight) {
            if (touchX < viewWidth / 2) {
                maxRadius = viewWidth - touchX;
            } else {
                maxRadius = viewWidth / 2 + touchX;
            }
        } else {
            if (touchY < viewHeight / 2) {
                maxRadius = viewHeight - touchY;
            } else {
                maxRadius = viewHeight / 2 + touchY;
            }
        }
    }

    private void initPaints() {
        whitePaint = new Paint();
        transparentPaint = new Paint();
        whitePaint.setColor(getResources().getColor(R.color.white));
        transparentPaint.setColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only a touch turns revealing on, so normal draws skip the effect.
        if (!revealing) {
            return;
        }

        canvas.drawRect(originX, originY, originX + viewWidth, originY
                + viewHeight, transparentPaint);
        // save and restore keep the clip from affecting anything drawn after the circle.
        canvas.save();

        canvas.clipRect(originX, originY, originX + viewWidth, originY
                + viewHeight);
        canvas.drawCircle(touchX, touchY, radius, whitePaint);
        canvas.restore();
        // The next frame is scheduled before radius grows, so this frame draws the old radius.
        // With maxRadius 300 and step 10, it takes about 30 frames of 20 ms each. A step of 30
        // takes 10.
        if (radius < maxRadius) {
            postInvalidateDelayed(20, originX, originY, originX + viewWidth,
                    originY + viewHeight);
            radius += step;
        } else {
            reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // computeMaxRadius reads these sizes, so the view must be laid out before it is touched.
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first down since the last reset is timed, so a repeated down does not
                // restart the clock.
                if (downTime == 0) {
                    downTime = SystemClock.elapsedRealtime();
                }
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                computeMaxRadius();
                revealing = true;
                postInvalidateDelayed(20);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long millis = SystemClock.elapsedRealtime() - downTime;
                // A quick tap keeps the circle growing at triple speed. A long press stops the
                // effect immediately.
                if (millis < longPressTimeout) {
                    step = 30;
                    postInvalidate();
                } else {
                    reset();
                }
                break;
        }
        // Returning true claims the gesture from the down event onward, so this view also receives
        // the matching up or cancel.
        return true;
    }
}
