package com.mivaro.mobile.lsy.base.util.screenshot.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Image the user draws on with a finger: thin red lines, or broad grey "mosaic" strokes that hide
 * what is under them. Strokes can be withdrawn one by one.
 */
public class PaintableImageView extends AppCompatImageView {

    public interface OnLineChangeListener {
        /**
         * Told after each change whether any stroke is left.
         */
        void hasLine(boolean hasLine);
    }

    private final List<LineInfo> lines = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineInfo currentLine;
    private LineInfo.LineType lineType = LineInfo.LineType.NormalLine;
    private OnLineChangeListener onLineChangeListener;

    public PaintableImageView(Context context) {
        this(context, null);
    }

    public PaintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setupPaint(normalPaint, Color.RED, 3 * density);
        setupPaint(mosaicPaint, Color.GRAY, 20 * density);
    }

    private static void setupPaint(Paint paint, int color, float width) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setLineType(LineInfo.LineType lineType) {
        this.lineType = lineType;
    }

    public void setOnLineChangeListener(OnLineChangeListener listener) {
        onLineChangeListener = listener;
    }

    /**
     * Removes the last stroke.
     */
    public void withDrawLastLine() {
        if (!lines.isEmpty()) {
            lines.remove(lines.size() - 1);
            invalidate();
            notifyLineChange();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentLine = new LineInfo(lineType);
                currentLine.addPoint(new PointInfo(event.getX(), event.getY()));
                lines.add(currentLine);
                invalidate();
                notifyLineChange();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentLine != null) {
                    currentLine.addPoint(new PointInfo(event.getX(), event.getY()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentLine = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (LineInfo line : lines) {
            List<PointInfo> points = line.getPointList();
            if (points.isEmpty()) {
                continue;
            }
            Path path = new Path();
            path.moveTo(points.get(0).x, points.get(0).y);
            for (int i = 1; i < points.size(); i++) {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
            if (points.size() == 1) {
                path.lineTo(points.get(0).x + 0.1f, points.get(0).y);
            }
            canvas.drawPath(path, line.getLineType() == LineInfo.LineType.MosaicLine ? mosaicPaint : normalPaint);
        }
    }

    private void notifyLineChange() {
        if (onLineChangeListener != null) {
            onLineChangeListener.hasLine(!lines.isEmpty());
        }
    }
}
