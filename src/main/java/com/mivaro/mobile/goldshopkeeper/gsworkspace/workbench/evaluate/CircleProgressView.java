/*
 * Draws a circular progress ring with a centered percentage and an optional caption below it.
 * Callers set the value and colors through updateProgress or updateProgressAndText, which store
 * them and call invalidate(). onDraw then repaints everything from those fields with one shared
 * Paint, changing its color, stroke and style between the track, the arc and the text. The drawing
 * fits a square whose side is the smaller of width and height, anchored at the top-left corner.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;

public class CircleProgressView extends View {
    private final Context context;
    private final int strokeWidth;//外层圆环的宽度
    private final Paint paint;
    private final RectF arcBounds;//圆环形状
    private int maxProgress=100;//表最大的进度值
    private int progress = 0;//当前进度值
    /**
     * Both color fields go through Color.parseColor at draw time, which accepts this eight-digit
     * #AARRGGBB form as well as six digits; a string it cannot parse throws in onDraw, not in the
     * setter.
     */
    private String trackColor ="#1e43D0FB";
    private String progressColor="#43D0FB";
    private String subText = "";//子标题文字
    private final int textStrokeWidth;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 6;
        textStrokeWidth = 2;
        this.context = context;
        arcBounds = new RectF();
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int right;
        int bottom;
        if (width != height) {
            int size = Math.min(width, height);
            right = size;
            bottom = size;
        } else {
            right = width;
            bottom = height;
        }
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(trackColor));
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Insetting by half the stroke keeps the ring inside the square: for a 200-pixel square
        // with a 6-pixel stroke, the bounds run from 3 to 197.
        arcBounds.left = strokeWidth / 2;
        arcBounds.top = strokeWidth / 2;
        arcBounds.right = right - strokeWidth / 2;
        arcBounds.bottom = bottom - strokeWidth / 2;
        canvas.drawArc(arcBounds, -90, 360, false, paint);

        paint.setColor(Color.parseColor(progressColor));
        // The float cast keeps the division from truncating: progress 25 of 100 gives 0.25 and a
        // 90-degree sweep, where integer division would give 0.
        float sweepAngle = 360 * ((float) progress / maxProgress);//圆弧角度
        // Canvas angles count clockwise from 3 o'clock, so the progress arc starts at the bottom
        // of the ring while the full track starts at the top.
        canvas.drawArc(arcBounds, 90, sweepAngle, false, paint);

        paint.setStrokeWidth(textStrokeWidth);
        String text = progress + "%";
        // Text scales with the square: a 200-pixel side gives 50-pixel percentage text and
        // 33-pixel caption text.
        int textHeight = bottom / 4;
        paint.setTextSize(textHeight);
        int textWidth = (int) paint.measureText(text, 0, text.length());
        paint.setColor(context.getResources().getColor(R.color.pub_color_333333));
        //笔画设置为实心
        paint.setStyle(Paint.Style.FILL);
        if (!TextUtils.isEmpty(subText)){
            // With a caption, the percentage baseline sits at the vertical center, 100 for a
            // 200-pixel side, and the caption baseline at three quarters down plus a quarter of
            // its size, 150 + 8 = 158.
            canvas.drawText(text, right / 2 - textWidth / 2, bottom / 2,paint);

            paint.setStrokeWidth(textStrokeWidth);
            String textMajor = subText;
            int textMajorHeight = bottom / 6;
            paint.setTextSize(textMajorHeight);
            paint.setColor(context.getResources().getColor(R.color.pub_color_333333));
            int textMajorWidth = (int) paint.measureText(textMajor, 0, textMajor.length());
            //笔画设置为实心
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(textMajor, right / 2 - textMajorWidth / 2, bottom * 3 / 4 + textMajorHeight / 4,paint);
        }else{
            // Without a caption, the baseline drops by half the text size, 100 + 25 = 125 for a
            // 200-pixel side, so the number sits near the vertical center.
            canvas.drawText(text, right / 2 - textWidth / 2, bottom / 2 + textHeight / 2,paint);
        }

    }

    /**
     * update progress
     *
     * @param trackColor    background color of the progress ring
     * @param progressColor color of the progress arc
     */
    public void updateProgress(int progress, String trackColor, String progressColor) {
        this.progress = progress;
        // Empty or null colors keep the current ones; progress is stored as given and is not
        // checked against maxProgress.
        if (!TextUtils.isEmpty(trackColor)) {
            this.trackColor = trackColor;
        }
        if (!TextUtils.isEmpty(progressColor)) {
            this.progressColor = progressColor;
        }
        invalidate();
    }

    /**
     * update progress
     *
     * @param trackColor    background color of the progress ring
     * @param progressColor color of the progress arc
     */
    public void updateProgressAndText(int progress, String trackColor, String progressColor,String subText) {
        this.progress = progress;
        if (!TextUtils.isEmpty(trackColor)) {
            this.trackColor = trackColor;
        }
        if (!TextUtils.isEmpty(progressColor)) {
            this.progressColor = progressColor;
        }
        // An empty subText keeps the previous caption rather than clearing it, so once a caption
        // is set it stays on screen.
        if (!TextUtils.isEmpty(subText)){
            this.subText = subText;
        }

        invalidate();
    }
}
