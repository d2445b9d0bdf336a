package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Dark rounded bubble with a leg (arrow) on one side; the leg sits legOffset pixels along that
 * side. Children are laid out inside the bubble body.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float legSize;
    private final float cornerRadius;
    private BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;
    private float legOffset;
    private boolean showArrow = true;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        legSize = 6 * density;
        cornerRadius = 4 * density;
        paint.setColor(Color.argb(0xCC, 0, 0, 0));
        setWillNotDraw(false);
        int padding = (int) legSize;
        setPadding(padding, padding, padding, padding);
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        invalidate();
    }

    public void setBubbleParams(BubbleLegOrientation orientation, float legOffset) {
        this.orientation = orientation;
        this.legOffset = legOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        body.set(legSize, legSize, w - legSize, h - legSize);
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        if (showArrow) {
            boolean horizontal = orientation == BubbleLegOrientation.TOP || orientation == BubbleLegOrientation.BOTTOM;
            float min = cornerRadius + legSize * 2;
            float max = (horizontal ? w : h) - min;
            float at = Math.max(min, Math.min(legOffset, max));
            switch (orientation) {
                case TOP:
                    leg(at - legSize, legSize, at, 0, at + legSize, legSize);
                    break;
                case BOTTOM:
                    leg(at - legSize, h - legSize, at, h, at + legSize, h - legSize);
                    break;
                case LEFT:
                    leg(legSize, at - legSize, 0, at, legSize, at + legSize);
                    break;
                case RIGHT:
                    leg(w - legSize, at - legSize, w, at, w - legSize, at + legSize);
                    break;
            }
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    private void leg(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
    }
}
