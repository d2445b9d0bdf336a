/*
 * Draws the scanning overlay: a mask over the whole view with the scan rectangle cut out, L-shaped
 * corner markers, and a line of text above the rectangle. A layout listener rebuilds the rectangle
 * and mask path on every layout change, and onDraw reads both, so drawing depends on layout having
 * run. Paints are created on first use and cached. showTip and showMessage only set the text state
 * and invalidate.
 */
package com.sensetime.sample.common.idcard;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sensetime.senseid.sdk.ocr.R;

class STIDOverlayView extends View {
    /**
     * Values of 0 or below, including this -1 default, mean no text is drawn.
     */
    private int tipResId = -1;
    /**
     * Display density divided by 1.5; it scales the text size and the corner stroke.
     */
    private float density = 1.0f;
    private Paint cornerPaint = null;
    private Paint maskPaint = null;
    private Paint textPaint = null;
    private Path maskPath;
    /**
     * True draws the fixed scan tip plus the resource as a two-colour pair; false draws the
     * resource alone in the message colour.
     */
    private boolean hintMode = false;
    private Rect scanRect;

    private Paint getMaskPaint() {
        if (maskPaint != null) {
            return maskPaint;
        }

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.clearShadowLayer();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(0x99000000);
        return maskPaint;
    }

    /**
     * In portrait the width is 80% of the view and the height 5/8 of that; otherwise the height is
     * 80% and the width 8/5 of it, centred. For example, portrait 1080x1920 gives tw 864, th 540
     * and rect (108, 690, 972, 1230), and landscape 1920x1080 gives th 864, tw 172*8 = 1376 after
     * integer division, left 272, top 108.
     */
    private Rect computeScanRect(int width, int height) {
        int tw, th;
        final int orient = getResources().getConfiguration().orientation;
        if (orient == Configuration.ORIENTATION_PORTRAIT) {
            tw = (int) (width * 0.80);
            th = tw / 8 * 5;
        } else {
            th = (int) (height * 0.80);
            tw = th / 5 * 8;
        }
        final int left = (width - tw) / 2;
        final int top = (height - th) / 2;
        return new Rect(left, top, left + tw, top + th);
    }

    private Paint getCornerPaint() {
        if (cornerPaint != null) {
            return cornerPaint;
        }

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.clearShadowLayer();
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setColor(0xFF247CF0);

        return cornerPaint;
    }

    private Paint getTextPaint() {
        if (textPaint != null) {
            return textPaint;
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.clearShadowLayer();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        textPaint.setAntiAlias(true);
        textPaint.setShadowLayer(1.5f, 0.5f, 0.0f, Color.HSVToColor(200, new float[]{
                0, 0, 0
        }));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
        textPaint.setColor(Color.WHITE);
        return textPaint;
    }

    /**
     * Turns a horizontal or vertical segment into a filled bar padded by the stroke on every side;
     * stroke 4 around (100,50)-(130,50) gives (96, 46, 134, 54).
     */
    private Rect makeRectAround(int x1, int y1, int x2, int y2) {
        final float stroke = (int) (density * 2);
        Rect rc = new Rect();
        rc.left = Math.min(x1, x2) - (int) stroke;
        rc.right = Math.max(x1, x2) + (int) stroke;
        rc.top = Math.min(y1, y2) - (int) stroke;
        rc.bottom = Math.max(y1, y2) + (int) stroke;
        return rc;
    }

    public STIDOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A display density of 3.0 gives 2.0, so text is drawn at 40 px.
        density = getResources().getDisplayMetrics().density / 1.5f;

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                maskPath = new Path();
                maskPath.addRect(new RectF(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight())), Path.Direction.CW);
                scanRect = computeScanRect(getMeasuredWidth(), getMeasuredHeight());
                // The outer rectangle winds clockwise and the inner one counter-clockwise, so
                // under the default winding fill rule the scan rectangle becomes a hole in the
                // mask.
                maskPath.addRect(new RectF(scanRect), Path.Direction.CCW);
            }
        });
    }

    public Rect getScanRect() {
        return scanRect;
    }


    public void showTip(int resId) {
        tipResId = resId;
        hintMode = true;
        invalidate();
    }

    public void showMessage(int resId, int color) {
        tipResId = resId;
        // The colour lives on the shared text paint and stays until hint drawing resets it to
        // white.
        getTextPaint().setColor(color);
        hintMode = false;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        {
            canvas.drawPath(maskPath, getMaskPaint());

            // Each corner gets two bars, one along each edge, each an eighth of the scan height
            // long, e.g. 67 px for height 540.
            final int lineSize = (scanRect.bottom - scanRect.top) / 8;
            // corner markers
            canvas.drawRect(makeRectAround(scanRect.left, scanRect.top, scanRect.left + lineSize, scanRect.top),
                    getCornerPaint());
            canvas.drawRect(makeRectAround(scanRect.left, scanRect.top, scanRect.left, scanRect.top + lineSize),
                    getCornerPaint());
            canvas.drawRect(makeRectAround(scanRect.right, scanRect.top, scanRect.right - lineSize, scanRect.top),
                    getCornerPaint());
            canvas.drawRect(makeRectAround(scanRect.right, scanRect.top, scanRect.right, scanRect.top + lineSize),
                    getCornerPaint());

            canvas.drawRect(makeRectAround(scanRect.left, scanRect.bottom, scanRect.left + lineSize, scanRect.bottom),
                    getCornerPaint());
            canvas.drawRect(makeRectAround(scanRect.left, scanRect.bottom, scanRect.left, scanRect.bottom - lineSize),
                    getCornerPaint());
            canvas.drawRect(makeRectAround(scanRect.right, scanRect.bottom, scanRect.right - lineSize, scanRect.bottom),
                    getCornerPaint());
            canvas.drawRect(makeRectAround(scanRect.right, scanRect.bottom, scanRect.right, scanRect.bottom - lineSize),
                    getCornerPaint());
            final float textSize = 20 * density;
            // The origin moves to the rectangle's horizontal centre, a tenth of its height above
            // the top; rect (108, 690, 972, 1230) gives (540, 636).
            canvas.translate(scanRect.left + scanRect.width() / 2, scanRect.top - scanRect.height() / 10);

            if (tipResId > 0) {
                if (hintMode) {
                    getTextPaint().setColor(Color.WHITE);
                    final String tip = getResources().getString(R.string.st_id_scan_tip);
                    final String hint = getResources().getString(tipResId);
                    // With centre alignment, the tip centred at minus half the hint width ends
                    // exactly where the hint centred at plus half the tip width begins, so the
                    // pair is centred on the origin.
                    canvas.drawText(tip, -getTextPaint().measureText(hint) / 2, textSize / 2.f - 3, getTextPaint());
                    getTextPaint().setColor(0xFFFF8000);
                    canvas.drawText(hint, getTextPaint().measureText(tip) / 2, textSize / 2.f - 3, getTextPaint());
                    getTextPaint().setColor(Color.WHITE);
                } else {
                    canvas.drawText(getResources().getString(tipResId), 0, textSize / 2.f - 3, getTextPaint());
                }
            }
        }
        // Undoes the translation so later drawing uses view coordinates.
        canvas.restore();
    }
}
