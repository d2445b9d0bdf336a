/*
 * Draws this layout and everything inside it in grayscale by rendering into an offscreen layer
 * whose paint carries a zero-saturation color filter, applied when the layer is restored.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GrayRelativeLayout extends RelativeLayout {

    private Paint grayPaint = new Paint();

    public GrayRelativeLayout(Context context) {
        this(context, null);
    }

    public GrayRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each color to its luminance, so all hue is removed.
        cm.setSaturation(0);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // draw also covers the layout's own background. dispatchDraw runs inside draw and wraps
        // the children in a second layer with the same filter.
        canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

}
