/*
 * Draws a header text and, below it, a two-column grid of cells built from text arrays given as
 * layout attributes, each cell with one shared icon, a title and a subtitle, and reports the index
 * of the tapped cell. The number of cells is the subtitle count. onMeasure sizes the height to the
 * header plus the rows, and onDraw reads the current width, rebuilds itemRects and paints the
 * grid. showClickEffect hit-tests a touch against itemRects and triggers one redraw with an
 * overlay, and setOnItemClickListener then reports the stored index and clears the overlay.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售页面模块加载View
 *
 */
public class SalesModuleViewNew extends View {


    private RectF selectedRect;//点中的区域
    /**
     * -1 when the last touch passed to showClickEffect hit no cell.
     */
    private int selectedIndex = -1;//选中项索引
    private float leftMargin;//视图左边的margin
    private float topMargin;//视图top的margin
    private float itemHeight;//每一个ITEM的高度
    /**
     * An integer, so viewWidth / 2 drops an odd pixel; a width of 1081 puts the second column at
     * 540.
     */
    private int viewWidth;//视图宽度
    private float horizontalGap;//标题间的横向间隔
    private float verticalGap;//标题间的纵向间隔
    private List<RectF> itemRects;
    private CharSequence[] titles;
    private CharSequence[] subtitles;
    /**
     * The one icon drawn in every cell.
     */
    private int iconRes = R.mipmap.browser;
    private float textIndent;//字符的左缩进
    private Paint titlePaint;//标题画笔
    private float titleSize;//标题大小
    private int titleColor;//标题颜色
    private Paint subtitlePaint;//副标题画笔
    private float subtitleSize;//副标题大小
    private int subtitleColor;//副标题颜色
    private boolean clickEffectShown = false;
    private Paint accentPaint;
    private Context context;
    /**
     * Gap in px between the icon's right edge and the text, also added below topMargin to reach
     * the title baseline.
     */
    private int itemPadding = 20;
    /**
     * Vertical band reserved above the grid; it is the header text's baseline and the y offset
     * added to every cell.
     */
    private float headerHeight = 50;

    public SalesModuleViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SalesModuleView, 0, 0);
        // onDraw indexes titles with the subtitles' indices, so titles needs at least as many
        // entries as subtitles.
        titles = typedArray.getTextArray(3);
        titleColor = typedArray.getColor(4, getResources().getColor(R.color.pub_color_444444));
        titleSize = typedArray.getDimension(5, 15);
        subtitles = typedArray.getTextArray(6);
        subtitleColor = typedArray.getColor(7, getResources().getColor(R.color.pub_color_444444));
        subtitleSize = typedArray.getDimension(8, 12);
        horizontalGap = typedArray.getDimension(2, 0);
        verticalGap = typedArray.getDimension(1, 0);
        leftMargin = typedArray.getDimension(0, 30);
        topMargin = typedArray.getDimension(10, 60);
        textIndent = typedArray.getDimension(9, 30);
        // A cell is the icon height verticalGap with topMargin above and below it.
        itemHeight = topMargin * 2 + verticalGap;
        typedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleSize);
        titlePaint.setStrokeWidth(0.2f);

        subtitlePaint = new Paint();
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        subtitlePaint.setColor(subtitleColor);
        subtitlePaint.setTextSize(subtitleSize);
        subtitlePaint.setStrokeWidth(0.1f);

        accentPaint = new Paint();
        accentPaint.setAntiAlias(true);
        accentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        accentPaint.setColor(context.getResources().getColor(R.color.pub_color_353D44));
        accentPaint.setTextSize(subtitleSize);
        accentPaint.setStrokeWidth(1.1f);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Replaced by getWidth() at the start of each draw.
        viewWidth = getMeasuredWidthAndState();
        int screenHeight = dm.heightPixels;
        // Empty arrays keep onMeasure and onDraw working when the attributes are absent; in that
        // case only the header is drawn.
        if (titles == null) {
            titles = new CharSequence[0];
        }
        if (subtitles == null) {
            subtitles = new CharSequence[0];
        }
    }

    public void hideClickEffect() {
        clickEffectShown = false;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        // The hit areas are rebuilt on each draw from the current width.
        itemRects = new ArrayList<>();
        RectF rect;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconRes);

        canvas.drawText("基础设置", textIndent, headerHeight, titlePaint);
        for (int i = 0; i < subtitles.length; i++) {

            RectF displayRect;
            // Column i % 2 and row i / 2, shifted down by headerHeight; for example, i = 2 with
            // width 1080 and itemHeight 120 gives the cell from 0,170 to 540,290.
            rect = new RectF(i % 2 * viewWidth / 2, headerHeight + i / 2 * itemHeight, i % 2 * viewWidth / 2 + viewWidth / 2, headerHeight + i / 2 * itemHeight + itemHeight);
            itemRects.add(rect);

            displayRect = new RectF(leftMargin + i % 2 * viewWidth / 2, headerHeight + topMargin + i / 2 * itemHeight,
                    leftMargin + horizontalGap + i % 2 * viewWidth / 2, headerHeight + topMargin + verticalGap + i / 2 * itemHeight);
            canvas.drawBitmap(bitmap, null, displayRect, null);

            canvas.drawText(titles[i].toString(), leftMargin + horizontalGap + itemPadding + i % 2 * viewWidth / 2,
                    headerHeight + topMargin + itemPadding + i / 2 * itemHeight, titlePaint);

            canvas.drawText(subtitles[i].toString(), leftMargin + horizontalGap + itemPadding + i % 2 * viewWidth / 2,
                    headerHeight + topMargin + verticalGap + i / 2 * itemHeight, subtitlePaint);

            if (i % 2 == 0) {
                // Drawn once per row from the left-column item, using the subtitle paint.
                canvas.drawLine(viewWidth / 2, headerHeight + (i / 2) * itemHeight, viewWidth / 2, headerHeight + (i / 2) * itemHeight + itemHeight, subtitlePaint);
            }

            // 最后一行不画底部分隔线
            if (subtitles.length % 2 == 0) {
                // With 4 subtitles, items 2 and 3 form the last row, so only items 0 and 1 get a
                // bottom line; with 5 subtitles, only item 4 skips it.
                if (i != subtitles.length - 2 && i != subtitles.length - 1) {
                    canvas.drawLine(i % 2 * viewWidth / 2, headerHeight + i / 2 * itemHeight + itemHeight, i % 2 * viewWidth / 2 + viewWidth / 2, headerHeight + i / 2 * itemHeight + itemHeight, subtitlePaint);
                }
            } else {
                if (i != subtitles.length - 1) {
                    canvas.drawLine(i % 2 * viewWidth / 2, headerHeight + i / 2 * itemHeight + itemHeight, i % 2 * viewWidth / 2 + viewWidth / 2, headerHeight + i / 2 * itemHeight + itemHeight, subtitlePaint);
                }
            }
        }

        // Only the flag is checked; showClickEffect sets selectedRect at the same time it sets the
        // flag.
        if (clickEffectShown) {
            Path path = new Path();
            path.moveTo(selectedRect.left, selectedRect.top);
            path.lineTo(selectedRect.left, selectedRect.bottom);
            path.lineTo(selectedRect.right, selectedRect.bottom);
            path.lineTo(selectedRect.right, selectedRect.top);
            Paint clickEffectPaint = new Paint();
            clickEffectPaint.setColor(context.getResources().getColor(R.color.pub_color_20000000));
            canvas.drawPath(path, clickEffectPaint);
            clickEffectShown = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int columns;
        // The row count is half the subtitle count, rounded up; with 5 subtitles and the defaults,
        // 3 rows give 50 + 3 * 120 = 410 px.
        if (subtitles.length % 2 == 0) {
            columns = subtitles.length / 2;
        } else {
            columns = subtitles.length / 2 + 1;
        }

        float totalHeight = headerHeight + itemHeight * columns;
        // The width spec passes through unchanged, and the height is capped at the header plus all
        // rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) totalHeight, MeasureSpec.AT_MOST));
    }

    /**
     * The listener is called immediately with the last hit index. It is not called when the
     * last touch missed every cell.
     */
    public void setOnItemClickListener(OnItemClickedListener onItemClickedListener) {
        if (selectedIndex >= 0) {
            onItemClickedListener.onItemClicked(selectedIndex);
        }
        // The overlay is cleared even when the listener is not called.
        hideClickEffect();
    }

    public void showClickEffect(MotionEvent event) {
        selectedIndex = -1;
        // Scans all cells without stopping; cells meet only at their borders and the comparisons
        // are strict, so at most one cell matches.
        for (int i = 0; i < itemRects.size(); i++) {
            if (event.getX() > itemRects.get(i).left && event.getX() < itemRects.get(i).right && event.getY() > itemRects.get(i).top && event.getY() < itemRects.get(i).bottom) {
                selectedRect = itemRects.get(i);
                clickEffectShown = true;
                selectedIndex = i;
                postInvalidate();
            }
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int index);
    }
}
