/*
 * A `RecyclerView` item decoration that reserves a gap after each item and paints a divider
 * drawable into it. The gap goes below items for a vertical list and to the right of items for a
 * horizontal one. The drawable comes either from the theme's `listDivider` or from the caller, and
 * `setOrientation` rejects any orientation other than the two list constants. `getItemOffsets`
 * makes the space and `onDraw` fills it using the same intrinsic size.
 */
package com.mivaro.mobile.study.learningfiles.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {


    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * One-entry attribute array, so `obtainStyledAttributes` resolves the theme's `listDivider`;
     * index 0 in `getDrawable(0)` refers to this entry.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mOrientation;

    public RecycleViewDivider(Context context, int orientation){
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        mDivider = ta.getDrawable(0);
        // The typed array is handed back right after the drawable is read from it.
        ta.recycle();
        setOrientation(orientation);
    }

    /**
     * 自定义分割线
     *@param context         上线文
     *@param orientation     列表方向
     *@param drawable             分割线图片
     */
    public RecycleViewDivider(Context context,int orientation,Drawable drawable){
        mDivider = drawable;
       setOrientation(orientation);
    }

    /**
     * 修改滑动列表方向
     */
    public void setOrientation(int orientation){
        // Any value besides the two `LinearLayoutManager` constants throws, so a constructor given
        // a bad orientation fails instead of building a divider.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * 为recyclerView设置的每个Item的偏移量
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every item, the last included, gets extra space equal to the divider's intrinsic size.
        // For example, a 2px-high divider adds 2px below each item in a vertical list.
        if (mOrientation == VERTICAL_LIST) {       //纵向滑动的分割线
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {                                    //横向滑动的分割线
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * The decoration's `onDraw` runs before the item views are drawn, so the divider is painted
     * beneath them and shows through the reserved gap.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /*
     * 画横向的分割线   （recyclerView为：item横向排列，vertical纵向的情况）
     * */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
       // The line spans the parent's height inside its padding and starts at the child's right
       // edge plus its right margin. For example, right 300, rightMargin 10 and width 4 give
       // bounds 310 to 314.
       final int top = parent.getPaddingTop();
       final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childView = parent.getChildAt(i);    //获取每一个recyclerView的条目
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            final int left = childView.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 画竖向的分割线 （recyclerview为：item竖向排列，Horizontal横向的情况）
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
       final int left = parent.getPaddingLeft();
       final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Skips the last attached child, which is the last visible row and not always the last
            // adapter item, so while scrolling a divider can be missing above the next row to
            // appear.
            if (i != childCount - 1) {
                final View childView = parent.getChildAt(i);
                new RecyclerView(parent.getContext());
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                // The divider starts at the child's bottom plus its bottom margin and is as tall
                // as the drawable's intrinsic height.
                final int top = childView.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
