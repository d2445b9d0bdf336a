/*
 * Draws a two-column grid of cells from a list of SaleViewData, each with an icon, a title and a
 * shortened subtitle, separated by divider lines, and reports which cell was tapped. onMeasure
 * sizes the height to the number of rows and records the width that onDraw uses to place the
 * cells. onDraw also rebuilds itemRects, the hit areas. A caller passes a touch to
 * showClickEffect, which picks the cell and triggers one redraw with an overlay, then passes the
 * later touch to setOnItemClickListener, which fires the listener and clears the overlay.
 * setSaleViewData only invalidates, so the height follows new data only when a layout pass
 * measures again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SaleViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售页面模块加载View
 *
 */
public class SalesModuleView extends View {


    /**
     * Set by showClickEffect and reused by setOnItemClickListener as the area a later touch must
     * fall inside.
     */
    private RectF selectedRect;//点中的区域
    private float leftMargin;//视图左边的margin
    private float topMargin;//视图top的margin
    private float itemHeight;//每一个ITEM的高度
    private float viewWidth;//视图宽度
    private float horizontalGap;//标题间的横向间隔
    private float verticalGap;//标题间的纵向间隔
    private List<RectF> itemRects;
    /**
     * Index into saleViewData of the last hit cell, or -1 after a touch that missed every cell.
     */
    private int clickedIndex;
    private List<SaleViewData> saleViewData;
    /**
     * Rows times itemHeight, set in onMeasure; it stays 0 until the first measure, and while it is
     * 0 onDraw draws no horizontal dividers.
     */
    private float totalHeight;//视图总高度
    private float textIndent;//字符的左缩进
    private Paint titlePaint;//标题画笔
    private Rect titleBounds;//标题边界
    private float titleSize;//标题大小
    private int titleColor;//标题颜色
    private Paint subtitlePaint;//副标题画笔
    private Rect subtitleBounds;//副标题边界
    private float subtitleSize;//副标题大小
    private int subtitleColor;//副标题颜色
    /**
     * True for a single onDraw pass, because onDraw paints the overlay and then resets this flag.
     */
    private boolean clickEffectShown = false;
    private Paint dividerPaint;//分隔线画笔
    private Context context;
    private boolean clickEffectEnabled = true;//是否允许显示点击效果

    public SalesModuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The attribute indices are positions in R.styleable.SalesModuleView; the defaults are raw
        // pixel values, not scaled for density.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SalesModuleView, 0, 0);
        titleColor = typedArray.getColor(4, getResources().getColor(R.color.pub_color_444444));
        titleSize = typedArray.getDimension(5, 15);
        subtitleColor = typedArray.getColor(7, getResources().getColor(R.color.pub_color_444444));
        subtitleSize = typedArray.getDimension(8, 12);
        horizontalGap = typedArray.getDimension(2, 0);
        verticalGap = typedArray.getDimension(1, 0);
        leftMargin = typedArray.getDimension(0, 30);
        topMargin = typedArray.getDimension(10, 60);
        textIndent = typedArray.getDimension(9, 30);
        // A cell is the icon box of height verticalGap with topMargin above and below it; the
        // defaults 60 and 0 give 120 px.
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
        titleBounds = new Rect();

        subtitlePaint = new Paint();
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        subtitlePaint.setColor(subtitleColor);
        subtitlePaint.setTextSize(subtitleSize);
        subtitlePaint.setStrokeWidth(0.1f);
        subtitleBounds = new Rect();

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dividerPaint.setColor(getResources().getColor(R.color.pub_color_DDDDDD));
        dividerPaint.setStrokeWidth(0.5f);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
    }

    /**
     * Keeps the characters that breakText reports as fitting in maxTextWidth and appends "...";
     * null, empty or already fitting text is returned unchanged.
     */
    private String ellipsizeText(String text, Paint paint, float maxTextWidth) {

        if (text != null && text.length() > 0 && paint.measureText(text) > maxTextWidth) {
            int count = paint.breakText(text, 0, text.length(), true, maxTextWidth, null);
            return text.substring(0, count) + "...";
        }
        return text;
    }


    public List<SaleViewData> getSaleViewData() {
        return saleViewData;
    }

    public void hideClickEffect() {
        clickEffectShown = false;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Rebuilt on every draw, so hit-testing in showClickEffect follows the last drawn layout
        // and viewWidth.
        itemRects = new ArrayList<>();

        if (GeneralUtils.isNotNullOrZeroSize(saleViewData)) {
            for (int i = 0; i < saleViewData.size(); i++) {

                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), saleViewData.get(i).getImageRes());

                RectF displayRect;
                // Item i sits in column i % 2 and row i / 2; for example, i = 3 with viewWidth
                // 1080 and itemHeight 120 gives the cell from 540,120 to 1080,240.
                RectF rect = new RectF(i % 2 * viewWidth / 2, i / 2 * itemHeight, i % 2 * viewWidth / 2 + viewWidth / 2, i / 2 * itemHeight + itemHeight);
                itemRects.add(rect);

                // The icon is horizontalGap wide and verticalGap high, offset by leftMargin and
                // topMargin inside its cell.
                displayRect = new RectF(leftMargin + i % 2 * viewWidth / 2, topMargin + i / 2 * itemHeight,
                        leftMargin + horizontalGap + i % 2 * viewWidth / 2, topMargin + verticalGap + i / 2 * itemHeight);
                canvas.drawBitmap(bitmap, null, displayRect, null);

                titlePaint.getTextBounds(saleViewData.get(i).getMainTitle(), 0, saleViewData.get(i).getMainTitle().length(), titleBounds);
                // Adding the measured text height to topMargin puts the top of the title near the
                // icon's top edge, while the subtitle baseline below sits at the icon's bottom
                // edge.
                canvas.drawText(saleViewData.get(i).getMainTitle(), leftMargin + horizontalGap + textIndent + i % 2 * viewWidth / 2, topMargin + titleBounds.height() + i / 2 * itemHeight, titlePaint);

                subtitlePaint.getTextBounds(saleViewData.get(i).getSubTitle(), 0, saleViewData.get(i).getSubTitle().length(), subtitleBounds);
                // The room for the subtitle is half the width minus the icon, the indent and twice
                // leftMargin; with width 1080 and the defaults, that is 540 - 0 - 60 - 30 = 450
                // px.
                canvas.drawText(ellipsizeText(saleViewData.get(i).getSubTitle(), subtitlePaint, viewWidth / 2 - horizontalGap - 2 * leftMargin - textIndent), leftMargin + horizontalGap + textIndent + i % 2 * viewWidth / 2, topMargin + verticalGap + i / 2 * itemHeight, subtitlePaint);

                // One vertical line per row at mid-width, drawn from the left-column item so it
                // also appears when a row holds a single item.
                if (i % 2 == 0) {
                    canvas.drawLine(viewWidth / 2, (i / 2) * itemHeight, viewWidth / 2, (i / 2) * itemHeight + itemHeight, dividerPaint);
                }
                // Skips the bottom divider of the last row, where totalHeight equals (i / 2 + 1) *
                // itemHeight; with 5 items totalHeight is 3 * itemHeight, so only item 4 skips it.
                if (totalHeight != 0 && totalHeight != itemHeight + i / 2 * itemHeight) {
                    canvas.drawLine(i % 2 * viewWidth / 2, itemHeight + i / 2 * itemHeight, i % 2 * viewWidth / 2 + viewWidth / 2, itemHeight + i / 2 * itemHeight, dividerPaint);
                    SuningLog.e(this + " totalHeight:" + totalHeight + " i:" + i + " targetHeight:" + itemHeight);
                }
            }
        }

        // The three lineTo calls outline the cell, and filling closes the path, so the whole cell
        // is covered with the overlay colour.
        if (clickEffectShown && selectedRect != null && clickEffectEnabled) {
            Path path = new Path();
            path.moveTo(selectedRect.left, selectedRect.top);
            path.lineTo(selectedRect.left, selectedRect.bottom);
            path.lineTo(selectedRect.right, selectedRect.bottom);
            path.lineTo(selectedRect.right, selectedRect.top);
            Paint clickEffectPaint = new Paint();
            clickEffectPaint.setColor(context.getResources().getColor(R.color.pub_color_20000000));
            canvas.drawPath(path, clickEffectPaint);
            // Clearing the flag here means the next redraw, such as the one from hideClickEffect,
            // draws the cell without the overlay.
            clickEffectShown = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Holds the row count: the item count divided by two, rounded up, so 5 items give 3.
        int columns = 0;
        if (GeneralUtils.isNotNullOrZeroSize(saleViewData)) {
            if (saleViewData.size() % 2 == 0) {
                columns = saleViewData.size() / 2;
            } else {
                columns = saleViewData.size() / 2 + 1;
            }
        }
        totalHeight = itemHeight * columns;
        // AT_MOST caps the height at the total of all rows, and the measured width is kept for the
        // column math in onDraw.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) totalHeight, MeasureSpec.AT_MOST));
        viewWidth = getMeasuredWidth();
    }

    public void setOnItemClickListener(MotionEvent event, OnItemClickedListener onItemClickedListener) {
        // The comparisons are strict, so a touch exactly on the cell border does not count.
        if (selectedRect != null && event.getX() > selectedRect.left && event.getX() < selectedRect.right && event.getY() > selectedRect.top && event.getY() < selectedRect.bottom) {
            // When the list is empty, or clickedIndex is not below its size, the listener still
            // fires, with an empty title.
            if (GeneralUtils.isNotNullOrZeroSize(saleViewData) && clickedIndex < saleViewData.size()) {
                onItemClickedListener.onItemClicked(this, saleViewData.get(clickedIndex).getMainTitle(), clickedIndex);
            } else {
                onItemClickedListener.onItemClicked(this, "", clickedIndex);
            }
        }
        // Runs whether or not the touch hit, so the overlay is cleared after every call.
        hideClickEffect();
    }

    public void setSaleViewData(List<SaleViewData> saleViewData) {
        this.saleViewData = saleViewData;
        // Only schedules a redraw; it does not request a new measure.
        postInvalidate();
    }

    public void showClickEffect(MotionEvent event) {
        // Stops at the first hit; each miss before it writes -1, so a pass with no hit leaves
        // clickedIndex at -1 while selectedRect keeps its earlier value.
        for (int i = 0; i < itemRects.size(); i++) {
            if (event.getX() > itemRects.get(i).left && event.getX() < itemRects.get(i).right && event.getY() > itemRects.get(i).top && event.getY() < itemRects.get(i).bottom) {
                selectedRect = itemRects.get(i);
                clickEffectShown = true;
                clickedIndex = i;
                postInvalidate();
                break;
            } else {
                clickedIndex = -1;
            }
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(View view, String itemTitle, int index);
    }
}
