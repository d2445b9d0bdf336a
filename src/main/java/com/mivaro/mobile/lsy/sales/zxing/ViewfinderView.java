/*
 * Draws the barcode-scanner overlay: it dims everything outside a scan frame, then fills the frame
 * with a background bitmap, corner marks, a moving scan line and dots for candidate points. The
 * frame rectangle comes from CameraManager on the first draw and is then cached. While a result
 * bitmap is set, the overlay shows that bitmap in the frame and stops animating. Otherwise each
 * draw moves the line and schedules a repaint of the frame 10 ms later. Points passed to
 * addPossibleResultPoint are drawn large on the next frame and small and half-transparent on the
 * frame after that.
 */
package com.mivaro.mobile.lsy.sales.zxing;

import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.ResultPoint;
import com.mivaro.mobile.lsy.sales.R;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {
    /**
     * Holds a color resource id, not a color value, so it is passed through resources.getColor
     * before use.
     */
    private static int defaultColor = R.color.pub_color_ff7b2b;
    private static final long ANIMATION_DELAY = 10;
    private static final int OPAQUE = 255;
    private static final int TEXT_SIZE = 16;
    private static final int TEXT_PADDING_TOP = 10;
    /**
     * Static, so every constructor call overwrites it with the current context's display density.
     */
    private static float density;
    private static final int MIDDLE_LINE_PADDING = 5;
    private static final int SPEEN_DISTANCE = 5;
    private Paint paint;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int resultPointColor;
    private Collection<ResultPoint> possibleResultPoints;
    private Collection<ResultPoint> lastPossibleResultPoints;
    private Context mContext;
    /**
     * Length of each corner arm in pixels, 18dp; at density 3 this is 54 px.
     */
    private int screenRate;
    /**
     * Current y of the scan line in view coordinates, seeded from frame.top on the first
     * successful draw.
     */
    private int slideTop;
    private int slideBottom;
    private Rect frame;
    private final Bitmap middleLine;
    private final Bitmap scanRectBg;
    private int widgetWidth;
    private int widgetHeight;

    private float screenWidth = 0.0f;

    private int midLineWidth = 6;
    private int midLineColer;
    private int connerColor;
    private int cornerWidth;
    private int mScanFrameMarginBottom;

    /**
     * Set on the first draw that has a frame, so the scan line position is seeded only once.
     */
    boolean isFirst = false;

    public ViewfinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        density = context.getResources().getDisplayMetrics().density;
        this.screenRate = (int) (18.0f * density);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        Resources resources = getResources();
        this.maskColor = resources.getColor(R.color.pub_color_60000000);
        this.resultColor = resources.getColor(R.color.pub_color_b0000000);
        this.possibleResultPoints = new HashSet<>(5);
        this.screenWidth = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getWidth();
        // Every styled attribute is read before recycle() below; a new read must go above that
        // call.
        TypedArray f = context.obtainStyledAttributes(attributeSet, R.styleable.lsy_sales_GSViewfinderView);
        this.widgetWidth = f.getDimensionPixelSize(R.styleable.lsy_sales_GSViewfinderView_lsy_sales_scan_width, 0);
        this.widgetHeight = f.getDimensionPixelSize(R.styleable.lsy_sales_GSViewfinderView_lsy_sales_scan_height, 0);
        this.mScanFrameMarginBottom = f.getDimensionPixelSize(R.styleable.lsy_sales_GSViewfinderView_lsy_sales_margin_bottom_size, 0);
        // Fall back to a square 280dp scan frame when no size is configured
        if (this.widgetWidth == 0 || this.widgetHeight == 0) {
            // At density 3 this gives an 840 x 840 px frame.
            this.widgetWidth = (int) (density * 280.0f);
            this.widgetHeight = this.widgetWidth;
        }
        this.midLineColer = f.getColor(R.styleable.lsy_sales_GSViewfinderView_lsy_sales_mid_line_color, resources.getColor(defaultColor));
        // The default of 6 is raw pixels, not dp, because getDimensionPixelSize returns a fallback
        // value unchanged.
        this.midLineWidth = f.getDimensionPixelSize(R.styleable.lsy_sales_GSViewfinderView_lsy_sales_mid_line_width, 6);
        this.connerColor = f.getColor(R.styleable.lsy_sales_GSViewfinderView_lsy_sales_conner_color, resources.getColor(defaultColor));
        this.cornerWidth = f.getDimensionPixelSize(R.styleable.lsy_sales_GSViewfinderView_lsy_sales_conner_width, 8);
        // Candidate point dots reuse the corner color.
        this.resultPointColor = this.connerColor;
        f.recycle();
        // Both bitmaps are scaled to widgetWidth, so that width must be final by this point; the
        // scan line is 2dp tall, for example 6 px at density 3.
        this.middleLine = createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.lsy_sales_scan_middle_line), this.widgetWidth, (int) (density * 2.0f));
        this.scanRectBg = createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.lsy_sales_scan_body_bg), this.widgetWidth, this.widgetHeight);
    }

    public void addPossibleResultPoint(ResultPoint resultPoint) {
        this.possibleResultPoints.add(resultPoint);
    }

    /**
     * Scales to exactly targetWidth by targetHeight px. For example, a 100x10 source scaled to
     * 840x6 uses factors 8.4 and 0.6.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The float casts keep fractional scale factors, which integer division would truncate to
        // 0 or whole numbers.
        matrix.postScale((float) targetWidth / width, (float) targetHeight / height);
        // Passing true applies bilinear filtering while scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * A non-null bitmap makes onDraw use the darker result mask, draw the bitmap at the frame's
     * top-left corner and return before it schedules the next frame, so the animation stops.
     */
    public void drawResultBitmap(Bitmap bitmap) {
        this.resultBitmap = bitmap;
        invalidate();
    }

    /**
     * Clearing the result and invalidating makes the next onDraw take the scanning path again,
     * which restarts the repaint loop.
     */
    public void drawViewfinder() {
        this.resultBitmap = null;
        invalidate();
    }

    public Rect getFrame() {
        return this.frame;
    }

    /**
     * Runs at most one lookup that returns a frame: once frame is non-null it is never recomputed,
     * even if CameraManager's sizes change later. A non-positive configured size falls back to
     * CameraManager's default framing rect.
     */
    public void initFrame() {
        if (this.frame != null) {
            return;
        }
        if (this.widgetWidth <= 0 || this.widgetHeight <= 0) {
            this.frame = CameraManager.get().getFramingRect(false);
        } else {
            this.frame = CameraManager.get().getFramingRectWithMySize(this.widgetWidth, this.widgetHeight, this.mScanFrameMarginBottom, true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        initFrame();
        // With no frame yet, nothing is drawn and no repaint is scheduled, so drawing resumes only
        // after something else invalidates the view.
        if (this.frame == null) {
            return;
        }
        if (!this.isFirst) {
            this.isFirst = true;
            this.slideTop = this.frame.top;
            this.slideBottom = this.frame.bottom;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The mask is four rectangles: a full-width band above the frame, strips left and right of
        // it, and a full-width band below it. The frame interior stays unpainted.
        this.paint.setColor(this.resultBitmap != null ? this.resultColor : this.maskColor);
        canvas.drawRect(0.0f, 0.0f, width, this.frame.top, this.paint);
        canvas.drawRect(0.0f, this.frame.top, this.frame.left, this.frame.bottom, this.paint);
        canvas.drawRect(this.frame.right, this.frame.top, width, this.frame.bottom, this.paint);
        canvas.drawRect(0.0f, this.frame.bottom, width, height, this.paint);
        if (this.resultBitmap != null) {
            // Forces full alpha so the result bitmap is not drawn with leftover translucency from
            // the mask color.
            this.paint.setAlpha(OPAQUE);
            canvas.drawBitmap(this.resultBitmap, this.frame.left, this.frame.top, this.paint);
            return;
        }
        canvas.drawBitmap(this.scanRectBg, this.frame.left, this.frame.top, this.paint);
        this.paint.setColor(this.connerColor);
        // Each corner is two rectangles: a horizontal arm screenRate long and cornerWidth thick,
        // and a vertical arm with those sizes swapped. With 54 and 8, the top-left corner covers
        // left..left+54 by top..top+8 and left..left+8 by top..top+54.
        canvas.drawRect(this.frame.left, this.frame.top, this.frame.left + this.screenRate, this.frame.top + this.cornerWidth, this.paint);
        canvas.drawRect(this.frame.left, this.frame.top, this.frame.left + this.cornerWidth, this.frame.top + this.screenRate, this.paint);
        canvas.drawRect(this.frame.right - this.screenRate, this.frame.top, this.frame.right, this.frame.top + this.cornerWidth, this.paint);
        canvas.drawRect(this.frame.right - this.cornerWidth, this.frame.top, this.frame.right, this.frame.top + this.screenRate, this.paint);
        canvas.drawRect(this.frame.left, this.frame.bottom - this.cornerWidth, this.frame.left + this.screenRate, this.frame.bottom, this.paint);
        canvas.drawRect(this.frame.left, this.frame.bottom - this.screenRate, this.frame.left + this.cornerWidth, this.frame.bottom, this.paint);
        canvas.drawRect(this.frame.right - this.screenRate, this.frame.bottom - this.cornerWidth, this.frame.right, this.frame.bottom, this.paint);
        canvas.drawRect(this.frame.right - this.cornerWidth, this.frame.bottom - this.screenRate, this.frame.right, this.frame.bottom, this.paint);
        this.paint.setColor(this.connerColor);
        // Move the scan line down and wrap to the top once it passes the frame
        this.slideTop += SPEEN_DISTANCE;
        // With frame.top 300 and frame.bottom 1140, the line moves 5 px per draw, reaches 1145
        // after 169 draws and jumps back to 300.
        if (this.slideTop > this.frame.bottom) {
            this.slideTop = this.frame.top;
        }
        // The line is inset 5 px from the frame's left edge and shifted up by half of
        // midLineWidth, for example 3 px with the default width.
        canvas.drawBitmap(this.middleLine, this.frame.left + SPEEN_DISTANCE, this.slideTop - (this.midLineWidth / 2), this.paint);
        // Takes both collections before any reassignment. This frame's new points are drawn once
        // at radius 6, then kept as the previous set and drawn next frame at radius 3 and alpha
        // 127. An empty current set drops the previous set.
        Collection<ResultPoint> collection = this.possibleResultPoints;
        Collection<ResultPoint> collection2 = this.lastPossibleResultPoints;
        if (collection.isEmpty()) {
            this.lastPossibleResultPoints = null;
        } else {
            // Replaced before the loop, so points added from now on go to the fresh set and are
            // not mixed into the set being drawn.
            this.possibleResultPoints = new HashSet<>(5);
            this.lastPossibleResultPoints = collection;
            this.paint.setAlpha(OPAQUE);
            this.paint.setColor(this.resultPointColor);
            for (ResultPoint resultPoint : collection) {
                // Point coordinates are offsets from the frame's top-left corner, not view
                // coordinates.
                canvas.drawCircle(this.frame.left + resultPoint.getX(), this.frame.top + resultPoint.getY(), 6.0f, this.paint);
            }
        }
        if (collection2 != null) {
            this.paint.setAlpha(127);
            this.paint.setColor(this.resultPointColor);
            for (ResultPoint resultPoint2 : collection2) {
                canvas.drawCircle(this.frame.left + resultPoint2.getX(), this.frame.top + resultPoint2.getY(), 3.0f, this.paint);
            }
        }
        // Repaints only the frame rectangle after 10 ms; the mask outside is not redrawn by this
        // loop.
        postInvalidateDelayed(ANIMATION_DELAY, this.frame.left, this.frame.top, this.frame.right, this.frame.bottom);
    }
}
