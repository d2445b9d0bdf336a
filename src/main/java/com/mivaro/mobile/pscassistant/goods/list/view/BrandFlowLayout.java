/*
 * Lays out children left to right in rows, starting a new row when the next child and its margins
 * would pass the row width, with lineSpacing between rows. onMeasure measures every visible child
 * and sizes the height from the rows. On its first pass it also derives horizontalGap from the
 * screen width, so that three children as wide as the first child leave four equal gaps. onLayout
 * repeats the row walk, then shifts each child by that gap according to its index, as in a
 * three-column grid. onMeasure must run before onLayout, since the gap and the measured sizes both
 * come from it.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.goods.R;

import java.util.ArrayList;
import java.util.List;

public class BrandFlowLayout extends ViewGroup {
    /**
     * Number of views placed in each row, rebuilt on every onLayout; after layout it holds at
     * least one entry, the last row's count.
     */
    List<Integer> lineBreaks;
    /**
     * Vertical space between rows, read from the lsy_search_lineSpacing attribute; 0 when the
     * attribute is not set.
     */
    private int lineSpacing = 0;
    private Context context;
    /**
     * Stays 0 until onMeasure sets it; used for both the horizontal and the vertical offsets.
     */
    int horizontalGap;
    /**
     * Width of the default display, not of this view; only the gap formula uses it.
     */
    int screenWidth;

    public BrandFlowLayout(Context context) {
        this(context, null);
    }

    public BrandFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrandFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // lsy_search_lineSpacing
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_search_FlowLayout);
        lineSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_search_FlowLayout_lsy_search_lineSpacing, 0);
        typedArray.recycle();
        lineBreaks = new ArrayList<>();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        // The row limit is this view's own width; lineWidth starts with both paddings, so they
        // count against it.
        int rightLimit = r - l;
        int lineWidth = paddingLeft + paddingRight;
        // 行中view数量、行高度、行开始点x坐标、行开始点Y坐标
        int viewCount = 0;
        int lineHeight = 0;
        lineBreaks.clear();
        int curLeft = paddingLeft;
        int curTop = paddingTop;
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            SuningLog.d("==layout i:" + i);
            final int viewWidth = view.getMeasuredWidth();
            final int viewHeight = view.getMeasuredHeight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();

            int l_viewLeft;
            int l_viewTop;
            int l_viewRight;
            int l_viewBottom;
            int marginWidth = 0;
            int marginHeight = 0;

            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;
                int leftMargin = marginLp.leftMargin;
                int rightMargin = marginLp.rightMargin;
                int topMargin = marginLp.topMargin;
                int bottomMargin = marginLp.bottomMargin;

                marginWidth = leftMargin + rightMargin;
                marginHeight = topMargin + bottomMargin;
                l_viewRight = curLeft + leftMargin + viewWidth;
                l_viewTop = curTop + topMargin;
                l_viewLeft = curLeft + leftMargin;
                l_viewBottom = curTop + topMargin + viewHeight;
            } else {
                l_viewRight = curLeft + viewWidth;
                l_viewTop = curTop;
                l_viewLeft = curLeft;
                l_viewBottom = curTop + viewHeight;
            }
            int totalWidth = viewWidth + marginWidth;
            int totalHeight = viewHeight + marginHeight;
            // A child wider than an empty row still wraps, recording a row of zero views and
            // moving down by lineSpacing alone.
            if (lineWidth + totalWidth > rightLimit) {
                // 换行：记录当前行的view数量
                lineBreaks.add(viewCount);

                // The new row starts below the tallest child of the previous row, margins
                // included, plus lineSpacing.
                curTop += lineHeight + lineSpacing;
                // 换行更改左上右下坐标点数据
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;
                    int leftMargin = marginLp.leftMargin;
                    int topMargin = marginLp.topMargin;

                    l_viewLeft = paddingLeft + leftMargin;
                    l_viewTop = curTop + topMargin;
                    l_viewRight = l_viewLeft + viewWidth;
                    l_viewBottom = l_viewTop + viewHeight;
                } else {
                    l_viewLeft = paddingLeft;
                    l_viewTop = curTop;
                    l_viewRight = l_viewLeft + viewWidth;
                    l_viewBottom = l_viewTop + viewHeight;
                }
                lineWidth = paddingLeft + paddingRight;
                curLeft = paddingLeft;
                viewCount = 0;
                lineHeight = 0;
            }
            // 每行3列，按列号和行号加间距偏移
            int w = ((i + 1) % 3 == 0 ? 3 : (i + 1) % 3);
            int h = i / 3;

            int offsetX = w * horizontalGap;
            int offsetY = h * horizontalGap;
            // The offsets are added after the wrap test, so they do not change where rows break.
            view.layout(l_viewLeft + offsetX, l_viewTop + offsetY, l_viewRight + offsetX, l_viewBottom + offsetY);
            viewCount++;
            if (totalHeight > lineHeight)
                lineHeight = totalHeight;
            lineWidth += totalWidth;
            curLeft += totalWidth;
        }
        // Records the last row, which the loop never closes; with no visible children this adds a
        // single 0.
        lineBreaks.add(viewCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        SuningLog.d("==mPaddingTop:" + paddingTop + " mPaddingBottom:" + paddingBottom);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int lineWidth = paddingLeft + paddingRight;
        int lineHeight = 0;
        int curHeight = paddingTop;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int viewWidth = 0;
            int viewHeight = 0;
            int marginWidth = 0;
            int marginHeight = 0;

            if (lp instanceof ViewGroup.MarginLayoutParams) {
                // Passing curHeight as the used height shrinks the space offered to children in
                // later rows.
                measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, curHeight);
                ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;
                marginWidth = marginLp.leftMargin + marginLp.rightMargin;
                marginHeight = marginLp.topMargin + marginLp.bottomMargin;
            } else {
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
            }

            viewWidth = view.getMeasuredWidth();
            viewHeight = view.getMeasuredHeight();
            int width = viewWidth + marginWidth;
            int height = viewHeight + marginHeight;
            // Children at index 3, 6, 9 and so on add one gap to their height, making room for the
            // downward offset onLayout gives each further group of three.
            if (i % 3 == 0 && i > 0) {
                height += horizontalGap;
            }
            // Computed from the first visible child: a 1080-pixel screen with 220-pixel children
            // gives (1080 - 660) / 4 = 105. A result of zero or less is computed again for the
            // next child.
            if (horizontalGap <= 0) {
                horizontalGap = (screenWidth - viewWidth * 3) / 4;
                SuningLog.d("===paddingWidth:" + horizontalGap);
            }

            if (lineWidth + width > widthSize) {// 换行
                curHeight += lineHeight + lineSpacing;
                lineWidth = paddingLeft + paddingRight;
                lineHeight = 0;
            }
            if (height > lineHeight)
                lineHeight = height;
            lineWidth += width;
        }
        // Adds paddingBottom plus one trailing gap.
        curHeight += lineHeight + paddingBottom + horizontalGap;
        // Only an exact height spec overrides the computed height, while the width is always the
        // spec size whatever its mode.
        if (heightMode == MeasureSpec.EXACTLY) {
            curHeight = heightSize;
        }
        setMeasuredDimension(widthSize, curHeight);
    }

}
