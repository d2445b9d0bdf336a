/*
 * Draws a horizontal progress bar: a gradient-filled part on the left, a light grey track for the
 * rest, and a rounded indicator box that slides with the progress and shows the label followed by
 * a smaller "%". onMeasure caches the measured size. setProgress stores progress, maximum and
 * label and asks for a redraw. onDraw then derives every position from the fraction progress /
 * maxProgress. The fill gradient is built once, at the first draw, and reused after that.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.progressbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.service.ebuy.utils.DimenUtils;

public class TextProgressView extends View {


    /**
     * Cached by onMeasure; both stay 0 until the view has been measured, so any drawing before
     * that has zero width and height.
     */
    private int viewWidth;
    private int viewHeight;
    private float progress;

    /**
     * Applied with setTextSize as raw pixels, with no dp conversion.
     */
    private int largeTextSize = 38, smallTextSize = 26;
    private int halfBarHeight = 4;
    private Paint trackPaint, progressPaint, textPaint;

    private float[] leftCornerRadii;
    private float[] rightCornerRadii;

    private String label = "";

    private float maxProgress = 100;

    /**
     * Calling dpToPx here works because field initializers run after the View constructor, which
     * has already set the context.
     */
    private int indicatorWidth = dpToPx(40);

    private LinearGradient gradient;

    public void setBase(int indicatorWidth) {
    }

    /**
     * Rounds half away from zero. With density 2.75, 40dp gives (int)(110 + 0.5) = 110 px, and
     * -3dp gives -(int)(8.25 + 0.5) = -8 px.
     */
    private int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;

        if (dp >= 0) {
            return (int) (dp * scale + 0.5f);
        } else {
            return -(int) (-dp * scale + 0.5f);
        }
    }

    /**
     * Returns the width minus 40dp, scaled by the progress fraction; its only caller,
     * createGradient, uses it as the gradient's end x.
     */
    private float getProgressWidth() {
        try {
            return (viewWidth - dpToPx(40)) * (progress / maxProgress);
        } catch (Exception e) {
            return viewWidth;
        }
    }

    /**
     * The gradient is cached on first use, so its end x comes from the progress at the first draw;
     * later progress changes keep that span.
     */
    private LinearGradient createGradient() {
        if (gradient == null) {
            gradient = new LinearGradient(0, 0, getProgressWidth(), DimenUtils.dip2px(getContext(), halfBarHeight),
                    new int[]{
                            0xFFF8C14E, 0xFFF7431E
                    }, null, Shader.TileMode.CLAMP);
        }
        return gradient;

    }

    public TextProgressView(Context context) {
        this(context, null);
    }

    public TextProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(Color.parseColor("#FFF0F0F0"));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#DE3D41"));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(30);
        textPaint.setColor(Color.WHITE);

        // Each pair is the x and y radius for top-left, top-right, bottom-right and bottom-left in
        // turn. The fill rounds only its left corners and the track only its right corners, so
        // together they form one capsule.
        leftCornerRadii = new float[]{
                10, 10,
                0, 0,
                0, 0,
                10, 10
        };
        rightCornerRadii = new float[]{
                0, 0,
                10, 10,
                10, 10,
                0, 0
        };
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x is the filled fraction; with the default maximum, progress 25 gives 0.25.
        float x = progress / maxProgress;


        // filled part of the bar
        Path pathLeft = new Path();
        // The bar is 2 × dpToPx(halfBarHeight) tall and centred vertically, with the fill spanning
        // viewWidth × x. The track then starts at the fill's right edge.
        RectF rectLeft = new RectF(0, viewHeight / 2 - dpToPx(halfBarHeight), viewWidth * x, viewHeight / 2 + dpToPx(halfBarHeight));
        pathLeft.addRoundRect(rectLeft, leftCornerRadii, Path.Direction.CW);
        progressPaint.setShader(createGradient());
        canvas.drawPath(pathLeft, progressPaint);

        // remaining track
        Path pathRight = new Path();
        RectF rectRight = new RectF(rectLeft.right, viewHeight / 2 - dpToPx(halfBarHeight), viewWidth, viewHeight / 2 + dpToPx(halfBarHeight));
        pathRight.addRoundRect(rectRight, rightCornerRadii, Path.Direction.CW);
        canvas.drawPath(pathRight, trackPaint);

        // indicator box holding the label
        float left = (viewWidth - indicatorWidth) * x;
        float right = left + indicatorWidth;
        RectF oval = new RectF(
                left,
                0,
                right,
                viewHeight
        );
        canvas.drawRoundRect(oval, dpToPx(10), dpToPx(10), progressPaint);

        // label in large text, followed by a smaller "%"
        String text = label;
        String text2 = text + "%";
        Rect bounds = new Rect();
        // The label plus "%" is measured at the mean of the two sizes to approximate the combined
        // width, so the pair can be centred in the box.
        textPaint.setTextSize((largeTextSize + smallTextSize) / 2f);
        textPaint.getTextBounds(text2, 0, text2.length(), bounds);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // This is the offset from the vertical centre down to the baseline. With top -40 and
        // bottom 10 it is 25 - 10 = 15, so the text is centred on oval.centerY().
        float baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float y = baseLineY + oval.centerY();
        float x2 = oval.left + (oval.width() / 2) - (bounds.width() / 2);
        textPaint.setTextSize(largeTextSize);
        canvas.drawText(text, x2, y, textPaint);

        Rect boundsLargeText = new Rect();
        // This must run while the paint is still at largeTextSize, before the switch to
        // smallTextSize just below.
        textPaint.getTextBounds(text, 0, text.length(), boundsLargeText);
        Rect bounds2 = new Rect();
        textPaint.setTextSize(smallTextSize);
        textPaint.getTextBounds("%", 0, 1, bounds2);

        Paint.FontMetrics fontMetrics2 = textPaint.getFontMetrics();
        float baseLineY2 = (fontMetrics2.bottom - fontMetrics2.top) / 2 - fontMetrics2.bottom;
        float y2 = baseLineY2 + oval.centerY();

        // This simplifies to x2 + boundsLargeText.width() + 3dp, so the "%" starts 3dp after the
        // large label.
        float x3 = oval.left + (oval.width() / 2) + bounds.width() / 2 - (bounds.width() - boundsLargeText.width()) + dpToPx(3);

        canvas.drawText("%", x3, y2, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setProgress(float progress, float maxProgress, String label) {
        this.progress = progress;
        this.label = label;
        this.maxProgress = maxProgress;
        // Values above the maximum are still stored but trigger no invalidate; they show only when
        // something else redraws the view.
        if (progress > maxProgress) {
            return;
        }
        invalidate();
    }


}
