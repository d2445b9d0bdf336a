/*
 * Clips a LinearLayout and its children to a rounded rectangle that fills the view. The radius is
 * converted from density-independent units to pixels at construction, the clip bounds follow each
 * layout, and draw masks the normal drawing with that shape.
 */
package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CornerView extends LinearLayout{

    /**
     * Stays empty until the first onLayout, so nothing shows before layout.
     */
    private final RectF rect = new RectF();
    private float corner = 10;
    private final Paint maskPaint = new Paint();
    private final Paint fillPaint = new Paint();

    public CornerView(Context context) {
        super(context);
        initPaints();
    }


    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        // For example, 10 at density 2.0 becomes 20 px; setCorner stores its value without this
        // scaling.
        float scale = getResources().getDisplayMetrics().density;
        corner = corner * scale;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(rect, fillPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rect, corner, corner, fillPaint);
        // Children draw into an SRC_IN layer, so on restore only pixels over the white rounded
        // rectangle below survive.
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        rect.set(0, 0, w, h);
    }

    public void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

}
