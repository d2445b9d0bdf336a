/*
 * Draws a ring or pie chart from a list of slices, each with a colour resource, a fraction of the
 * full circle and a label text. onMeasure settles the size, falling back to a square bounded by
 * the smaller screen side. onSizeChanged then fixes the centre, the stroke width and a radius
 * inset by half the stroke. onDraw walks the slices clockwise from startAngle, drawing each arc
 * and a radial divider at its end while collecting label points, then draws every label on top.
 * setPieData replaces the slices and requests a redraw; with no slices a single full circle is
 * drawn in the empty colour.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class PieView extends View {
    private Paint arcPaint;
    private Context context;
    private int textColor;
    /**
     * A colour resource id, not a colour value; onDraw resolves it through getResources when there
     * are no slices.
     */
    private int emptyColor = R.color.pub_color_F5F7FA;
    private Paint textPaint;
    private Paint spacingLinePaint;
    /**
     * Once setSpacingLineColor has run, onDraw stops tinting each divider with its slice's colour.
     */
    private boolean spacingLineColorSet;
    private boolean useCenter;
    private float radius;
    private float centerX;
    private float centerY;
    private float startAngle;
    /**
     * Scratch value set per slice in onDraw to the slice's middle angle, which getLabelPoint then
     * reads.
     */
    private float labelAngle;
    private float textSize;
    /**
     * Zero means no width came from XML; onSizeChanged then derives one from the radius.
     */
    private float cakeStrokeWidth;
    private List<PointF> labelPoints;
    private List<String> contents;
    private List<PieBean> pieBeans;

    /**
     * Values of the integer start-direction attribute, which applyStartDirection maps to an angle.
     */
    public class StartDirection {
        public static final int TOP = 0;
        public static final int RIGHT = 1;
        public static final int BOTTOM = 2;
        public static final int LEFT = 3;
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by position within R.styleable.PieView, so the indices below depend
        // on the order of that styleable's entries.
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.PieView, defStyleAttr, 0);
        this.textSize = a.getDimension(1, 0);
        this.textColor = a.getColor(0,
                getResources().getColor(R.color.white));
        this.useCenter = a.getBoolean(5, false);
        this.cakeStrokeWidth = a.getDimension(2, 0);
        int startDirection = a.getInteger(4, 0);
        applyStartDirection(startDirection);
        a.recycle();
        initPaints();
    }

    /**
     * Canvas angles are degrees measured clockwise from the positive x axis, because y grows
     * downward, so TOP is 270 and BOTTOM is 90. An unknown value starts at the right, as RIGHT
     * does.
     */
    private void applyStartDirection(int startDirection) {
        switch (startDirection) {
            case StartDirection.TOP:
                startAngle = 270;
                break;
            case StartDirection.RIGHT:
                startAngle = 0;
                break;
            case StartDirection.BOTTOM:
                startAngle = 90;
                break;
            case StartDirection.LEFT:
                startAngle = 180;
                break;
            default:
                startAngle = 0;
                break;
        }
    }

    /**
     * Centre alignment puts the middle of the text on point.x, while point.y is the text baseline.
     */
    private void drawLabel(Canvas canvas, String content, PointF point) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(content, point.x, point.y, textPaint);
    }

    private void drawSpacingLine(Canvas canvas, PointF[] points) {
        canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, spacingLinePaint);
    }

    /**
     * Places the label on the ring's centre line at labelAngle, since radius already has the
     * half-stroke inset from onSizeChanged. Example: a 0.25 slice starting at 270 gives labelAngle
     * 315, so the point lies radius times 0.707 to the right of the centre and the same distance
     * above it.
     */
    private PointF getLabelPoint() {
        float pointX = (float) (centerX + radius * Math.cos(Math.toRadians(labelAngle)));
        float pointY = (float) (centerY + radius * Math.sin(Math.toRadians(labelAngle)));
        return new PointF(pointX, pointY);
    }

    /**
     * Called after startAngle has advanced, so the divider marks the end of the current slice. It
     * spans the stroke from inner to outer edge: with radius 80 and stroke 60 it runs from 50 to
     * 110 pixels out from the centre.
     */
    private PointF[] getSpacingLinePoints() {
        float pointX1 = (float) (centerX + (radius + arcPaint.getStrokeWidth() / 2) * Math
                .cos(Math.toRadians(startAngle)));
        float pointY1 = (float) (centerY + (radius + arcPaint.getStrokeWidth() / 2) * Math
                .sin(Math.toRadians(startAngle)));
        float pointX2 = (float) (centerX + (radius - arcPaint.getStrokeWidth() / 2) * Math
                .cos(Math.toRadians(startAngle)));
        float pointY2 = (float) (centerY + (radius - arcPaint.getStrokeWidth() / 2) * Math
                .sin(Math.toRadians(startAngle)));
        return new PointF[]{new PointF(pointX2, pointY2), new PointF(pointX1, pointY1)};
    }

    private void initPaints() {
        pieBeans = new ArrayList<>();

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        spacingLinePaint = new Paint();
        spacingLinePaint.setAntiAlias(true);
        spacingLinePaint.setDither(true);
        spacingLinePaint.setStyle(Paint.Style.STROKE);
        spacingLinePaint.setStrokeWidth(DimenUtils.dip2px(context, 2));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
    }

    /**
     * Returns the default display's width and height in pixels, in that order.
     */
    public static int[] getScreenSize(Context paramContext) {
        WindowManager windowManager = (WindowManager) paramContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        return new int[]{displaymetrics.widthPixels, displaymetrics.heightPixels};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square uses the inset radius, so the stroke's outer edge lands at min(centerX,
        // centerY) from the centre and touches the nearer view edges.
        RectF arcRectf = new RectF(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius);
        if (GeneralUtils.isNotNullOrZeroSize(pieBeans)) {
            // Both lists are rebuilt on every draw, so labels always match the current slices.
            contents = new ArrayList<>();
            labelPoints = new ArrayList<>();
            float initialStartAngle = startAngle;
            for (int i = 0; i < pieBeans.size(); i++) {
                // A slice with a zero or negative share draws nothing and gets neither a divider
                // nor a label.
                if (pieBeans.get(i).getPercentage() <= 0) {
                    continue;
                }
                arcPaint.setColor(getResources().getColor(pieBeans.get(i).getColor()));
                // Percentage is a fraction of the circle: 0.25 sweeps 90 degrees and 1.0 the whole
                // ring.
                canvas.drawArc(arcRectf, startAngle, 360f * (float) pieBeans.get(i).getPercentage(),
                        useCenter, arcPaint);
                labelAngle = (float) pieBeans.get(i).getPercentage() * 360f / 2 +
                        startAngle;
                // The field itself advances, so the next slice begins where this slice ended. It
                // is restored after the loop, so every onDraw starts at the same angle.
                startAngle += 360f * (float) pieBeans.get(i).getPercentage();
                // Without an explicit colour, each divider takes the colour of the slice it
                // closes.
                if (!spacingLineColorSet) {
                    spacingLinePaint.setColor(getResources().getColor(pieBeans.get(i).getColor()));
                }
                drawSpacingLine(canvas, getSpacingLinePoints());

                contents.add(pieBeans.get(i).getContent());
                labelPoints.add(getLabelPoint());
            }

            startAngle = initialStartAngle;

            // Labels are drawn only after every arc, so no later arc covers an earlier label.
            for (int i = 0; i < contents.size(); i++) {
                drawLabel(canvas, contents.get(i), labelPoints.get(i));
            }
        } else {
            // With no slices, the whole ring is drawn in the empty colour, starting at startAngle.
            arcPaint.setColor(getResources().getColor(emptyColor));
            canvas.drawArc(arcRectf, startAngle, 360f, useCenter, arcPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // An AT_MOST side is sized from the exact other side, capped by the smaller screen
        // dimension. Example: on a 1080x1920 screen, width AT_MOST with height EXACTLY 600 gives
        // 600x600, and both AT_MOST gives 1080x1080.
        if (widthSpecMode == View.MeasureSpec.AT_MOST
                && heightSpecMode == View.MeasureSpec.EXACTLY) {
            width = Math.min(heightSpecSize, Math.min(getScreenSize(context)[0],
                    getScreenSize(context)[1]));
            height = heightSpecSize;
        } else if (widthSpecMode == View.MeasureSpec.EXACTLY
                && heightSpecMode == View.MeasureSpec.AT_MOST) {
            width = widthSpecSize;
            height = Math.min(widthSpecSize, Math.min(getScreenSize(context)[0],
                    getScreenSize(context)[1]));
        } else if (widthSpecMode == View.MeasureSpec.AT_MOST
                && heightSpecMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(getScreenSize(context)[0], getScreenSize(context)[1]);
            height = width;
        } else {
            // Any other mix, such as both EXACTLY or an UNSPECIFIED side, takes the spec sizes as
            // given.
            width = widthSpecSize;
            height = heightSpecSize;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before the float conversion: a 401-pixel width gives centerX
        // 200.
        centerX = w / 2;
        centerY = h / 2;

        radius = Math.min(centerX, centerY);

        // The derived width is stored, so later size changes keep the first value instead of
        // recomputing it. Example: a 400x300 view gives radius 150, a stroke of about 88.2 and an
        // inset radius of about 105.9.
        if (cakeStrokeWidth == 0) {
            cakeStrokeWidth = radius * 10 / 17;
        }
        arcPaint.setStrokeWidth(cakeStrokeWidth);
        radius = radius - cakeStrokeWidth / 2;

        // Text size defaults to a sixth of the inset radius, about 17.6 in the 400x300 example.
        if (textSize == 0) {
            textPaint.setTextSize(radius / 6);
        } else {
            textPaint.setTextSize(textSize);
        }
    }

    /**
     * The value is stored in cakeStrokeWidth, so later size changes keep it, and radius is inset
     * again by half the new stroke.
     */
    public void setCakeStrokeWidth(int cakeStrokeWidth) {
        this.cakeStrokeWidth = cakeStrokeWidth;
        arcPaint.setStrokeWidth(cakeStrokeWidth);
        radius = Math.min(centerX, centerY) - this.cakeStrokeWidth / 2;
    }

    /**
     * A null list leaves the current slices in place but still redraws. Otherwise the entries are
     * copied into the view's own list, so later changes to the caller's list are not seen.
     */
    public void setPieData(List<PieBean> pieDatas) {
        if (pieDatas == null) {
            invalidate();
            return;
        }
        pieBeans.clear();
        pieBeans.addAll(pieDatas);

        invalidate();
    }

    /**
     * Takes a colour value rather than a resource id, unlike slice colours, and applies to all
     * later draws.
     */
    public void setSpacingLineColor(int spacingLineColor) {
        spacingLinePaint.setColor(spacingLineColor);
        spacingLineColorSet = true;
    }

    /**
     * Degrees clockwise from the positive x axis; the value is used the next time the view draws.
     */
    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    /**
     * Overrides the text colour read from XML; the change shows the next time the view draws.
     */
    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }
}
