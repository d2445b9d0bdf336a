package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose corners are rounded (radius in px, 6 dp by default).
 */
public class RoundRectImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float rx;
    private float ry;

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rx = ry = 6 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Corner radius in dp.
     */
    public void setRaduis(int rxDp, int ryDp) {
        float density = getResources().getDisplayMetrics().density;
        rx = rxDp * density;
        ry = ryDp * density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, rx, ry, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
