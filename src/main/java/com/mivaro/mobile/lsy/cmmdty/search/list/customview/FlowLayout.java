/*
 * ViewGroup that places visible children left to right and starts a new row when the next child,
 * margins included, would overrun the width left after horizontal padding. onMeasure runs this
 * wrapping to sum the row heights. onLayout repeats it to position the children and to record each
 * row's child count in lineCounts, so both passes must keep the same break rule. Rows are
 * separated by lineSpacing from the lsy_search_lineSpacing attribute, and the measured width is
 * always the width spec size.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.cmmdty.search.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 * 采用Gravity.START布局方式，一行放不下时换行
 */
public class FlowLayout extends ViewGroup {
    // 纵向的间距
    private int lineSpacing = 0;
    // 每一行包含的child数量
    List<Integer> lineCounts = new ArrayList<>();
    private Context context;

    public FlowLayout(Context context) {
        this(context, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // 父容器指定的宽度
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        // 父容器测量模式
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // 高度指定的值，也就是FlowLayout在布局中用layout_height指定的值
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 每一行起始的宽度（左右padding）
        int lineStartWidth = paddingLeft + paddingRight;
        // FlowLayout自身的高度
        int selfHeight = paddingTop;
        // 每一行的宽度和高度
        int lineWidth = lineStartWidth;
        // Tallest child in the current row, margins included.
        int lineHeight = 0;

        // specMode is the height mode. For any mode but EXACTLY, AT_MOST included, the height is
        // top padding plus all rows and gaps plus bottom padding, and with no visible children
        // that is just the two paddings.
        int cCount = this.getChildCount();

        // 遍历所有的子View，对所有的子View进行测量
        for (int i = 0; i < cCount; i++) {
            View child = this.getChildAt(i);

            if (child.getVisibility() == View.GONE)
                continue;

            int horizontalMargin;
            int verticalMargin;

            // child的LayoutParams
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                // heightUsed is the height of the rows above, so each child's available height
                // shrinks as rows stack up; widthUsed is 0, so a child may claim the whole width.
                this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, selfHeight);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                horizontalMargin = lp.leftMargin + lp.rightMargin;
                verticalMargin = lp.topMargin + lp.bottomMargin;
            } else {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                horizontalMargin = 0;
                verticalMargin = 0;
            }

            // 拿到子View的宽和高
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            int widthMeasure = horizontalMargin + cWidth;
            int heightMeasure = verticalMargin + cHeight;

            // 超过宽度则换行
            if (lineWidth + widthMeasure > specSize) {
                // Example: width spec 300, padding 10 and 10, three 100 px children without
                // margins. lineWidth goes 20, 120, 220, and 220 + 100 > 300 moves the third child
                // to a second row. A child wider than the space also breaks from an empty row,
                // adding a row of only lineSpacing.
                selfHeight += lineHeight + lineSpacing;
                lineWidth = lineStartWidth;
                lineHeight = 0;
            }
            lineHeight = Math.max(lineHeight, heightMeasure);
            lineWidth += widthMeasure;
        }

        // 高度不是指定值时，使用计算出来的高度
        setMeasuredDimension(specSize, specMode != MeasureSpec.EXACTLY
                ? selfHeight + lineHeight + paddingBottom : specSizeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        // 当前ViewGroup的实际宽度
        int width = r - l;
        int lineStartWidth = paddingLeft + paddingRight;
        int lineWidth = lineStartWidth;
        // row is the x cursor and line is the y cursor; both start inside the padding.
        int row = paddingLeft;
        int line = paddingTop;
        // Rebuilt on every layout pass. The add after the loop records the last row, so with no
        // visible children the list holds a single 0.
        lineCounts.clear();

        // 当前行的child数量
        int lineCount = 0;
        // 每一行的高度
        int height = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            int leftMargin = 0;
            int rightMargin = 0;
            int topMargin = 0;
            int bottomMargin = 0;

            // child的LayoutParams
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                leftMargin = lp.leftMargin;
                rightMargin = lp.rightMargin;
                topMargin = lp.topMargin;
                bottomMargin = lp.bottomMargin;
            }
            // Uses the same margin-inclusive width as onMeasure but compares it with r - l rather
            // than the width spec, so the break points match only when the two widths agree.
            int widthMeasure = cWidth + leftMargin + rightMargin;
            int heightMeasure = cHeight + topMargin + bottomMargin;

            // 计算出来的当前控件的宽度不应该超过最大宽度
            if (lineWidth + widthMeasure > width) {
                // 超过换行
                lineCounts.add(lineCount);

                // 行高等于前面累加的高度加上行间距
                line += height + lineSpacing;

                // 重新赋值起始的left值
                row = paddingLeft;

                // 重新计算行宽度
                lineWidth = lineStartWidth;

                lineCount = 0;
                height = 0;
            }
            // Children keep their measured size; margins only offset the top-left corner, and row
            // advances by the full margin-inclusive width.
            int cl = row + leftMargin;
            int ct = line + topMargin;
            int cr = cl + cWidth;
            int cb = ct + cHeight;

            // 布局每个控件
            child.layout(cl, ct, cr, cb);

            lineCount++;
            height = Math.max(height, heightMeasure);
            lineWidth += widthMeasure;

            // 更新一下开始的left的值
            row += widthMeasure;
        }
        lineCounts.add(lineCount);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        // A missing attribute leaves lineSpacing at 0; the TypedArray is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_search_FlowLayout);

        lineSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_search_FlowLayout_lsy_search_lineSpacing, 0);

        typedArray.recycle();
    }
}
