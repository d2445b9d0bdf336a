/*
 * Lets the user draw over the shown screenshot and undo strokes, using red freehand lines or
 * mosaic blocks. onTouchEvent adds a new LineInfo to lines on each press and appends points to it
 * while moving. onDraw repaints all strokes from scratch in order, so undo only has to drop the
 * last entry and invalidate. Mosaic strokes paint 30 px cells coloured from the underlying bitmap,
 * which is fetched on first need and also sets the size of the cell grid. After each draw the
 * RevokeStateListener is told whether undo is possible, so it must be set before the view first
 * draws.
 */
package com.mivaro.screenshot.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:画板imageView
 */
public class PaintableImageView extends ImageView {

    private Paint paint = new Paint();

    private Paint mosaicPaint = new Paint();


    private LineInfo currentLine;

    private List<LineInfo> lines = new ArrayList<>();

    private int rowCount;
    private int columnCount;

    private Drawable drawable;

    private Bitmap bitmap;


    private final int MOSAIC_SIZE = 30;
    /**
     * One flag per mosaic cell, sized by loadBitmap. The flags are cleared at the start of each
     * onDraw, so overlapping mosaic strokes paint each cell at most once per frame.
     */
    private boolean[][] drawnCells;
    private LineInfo.LineType lineType = LineInfo.LineType.NormalLine;

    public PaintableImageView(Context context) {
        super(context);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);
    }

    public PaintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);
    }

    public PaintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);
    }

    private RevokeStateListener revokeListener;

    public void setRevokeStateListener(RevokeStateListener listener){
        revokeListener = listener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 每次按下后新建一个线对象
                currentLine = new LineInfo(lineType);
                currentLine.addPoint(new TouchPoint(x, y));
                // A stroke is stored in lines as soon as it is pressed, so even a tap gives an
                // undoable stroke.
                lines.add(currentLine);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // 每次移动加一个点
                currentLine.addPoint(new TouchPoint(x, y));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                currentLine.addPoint(new TouchPoint(x, y));
                invalidate();
                handled = super.onTouchEvent(event);
                break;
            default:
                handled = super.onTouchEvent(event);
                break;
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // rowCount and columnCount stay 0 until loadBitmap succeeds, so this loop is skipped until
        // a mosaic stroke has loaded the bitmap.
        for(int j = 0; j < rowCount; j++){
            for(int i = 0; i < columnCount; i++){
                drawnCells[j][i] = false;
            }
        }

        // 绘制 lines 中的每条线对象
        for (LineInfo info : lines) {
            if(info.getLineType() == LineInfo.LineType.NormalLine){
                drawNormalLine(canvas, info);
            }else if(info.getLineType() == LineInfo.LineType.MosaicLine){
                drawMosaicLine(canvas, info);
            }
        }

        revokeListener.onRevokeStateChanged(canUndo());

    }

    private void drawMosaicLine(Canvas canvas, LineInfo info) {

        if(bitmap == null)
            loadBitmap();


        if(bitmap == null)
            return;

        for (int n = 0, points = info.getPoints().size(); n < points; n++) {
            TouchPoint point  = info.getPoints().get(n);
            // Touch coordinates are used directly as bitmap pixels, which holds when the view is
            // sized to the bitmap, as SnapShotEditActivity does. Example: point (95, 61) gives row
            // (61-1)/30 = 2 and column (95-1)/30 = 3. Rows 1 to 3 of column 3 are then painted, so
            // the brush is three cells tall.
            int row = (int) ((point.y -1)/MOSAIC_SIZE);
            int column = (int) ((point.x -1)/MOSAIC_SIZE);

            drawMosaicCell(canvas, row, column);
            drawMosaicCell(canvas,row-1, column);
            drawMosaicCell(canvas,row+1, column);
        }

    }

    private void drawMosaicCell(Canvas canvas, int row, int column) {

        // Cells outside the grid are skipped, such as row -1 next to the top edge.
        if(row < 0 || row >= rowCount || column < 0 || column >= columnCount)
            return;

        if(!drawnCells[row][column]) {
            // Each cell takes the colour of the bitmap pixel at its top-left corner, for example
            // (90, 60) for row 2, column 3.
            mosaicPaint.setColor(bitmap.getPixel(column*MOSAIC_SIZE, row *MOSAIC_SIZE));
            canvas.drawRect(column * MOSAIC_SIZE, row * MOSAIC_SIZE, (column + 1) * MOSAIC_SIZE, (row + 1) * MOSAIC_SIZE, mosaicPaint);
            drawnCells[row][column] = true;
        }
    }


    private void drawNormalLine(Canvas canvas, LineInfo info){
        // A stroke with one point draws nothing. Otherwise each pair of consecutive points becomes
        // one segment.
        if (info.getPoints().size() > 1) {
            for (int n = 0, points = info.getPoints().size() - 1; n < points; n++) {
                TouchPoint prePoint = info.getPoints().get(n);
                TouchPoint nextPoint = info.getPoints().get(n + 1);
                canvas.drawLine(prePoint.x, prePoint.y, nextPoint.x, nextPoint.y, paint);
            }
        }
    }

    private void loadBitmap() {

        drawable = getDrawable();

        try {
            // If the drawable is not a BitmapDrawable, the cast fails, bitmap stays null and
            // mosaic strokes are not painted. Once loaded, the bitmap is kept for later draws.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } catch (ClassCastException e) {
            e.printStackTrace();
            return;
        }

        // Rounding up keeps the partial cells at the edges: a 1000 px wide bitmap gives 34
        // columns, the last one starting at pixel 990.
        columnCount = (int) Math.ceil(bitmap.getWidth() / (double) MOSAIC_SIZE) ;
        rowCount = (int) Math.ceil(bitmap.getHeight() / (double) MOSAIC_SIZE);
        drawnCells = new boolean[rowCount][columnCount];
    }


    public void undo(){
        if(lines.size() > 0){
            lines.remove(lines.size()-1);
            invalidate();
        }
    }

    public boolean canUndo() {
        return lines.size() > 0;
    }

    public interface  RevokeStateListener{
        void onRevokeStateChanged(boolean canRevoke);
    }
}
