package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * A vertical dashed line down the middle of the view, the upright counterpart of
 * HorizontalDashedLine.
 */
public class VerticalDashedLine extends View {

    private final Paint paint = new Paint();
    private final Path path = new Path();

    public VerticalDashedLine(Context context) {
        this(context, null);
    }

    public VerticalDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(getResources().getColor(R.color.pub_color_FF7B2B));
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        path.reset();
        path.moveTo(x, 0);
        path.lineTo(x, getHeight());
        canvas.drawPath(path, paint);
    }
}
