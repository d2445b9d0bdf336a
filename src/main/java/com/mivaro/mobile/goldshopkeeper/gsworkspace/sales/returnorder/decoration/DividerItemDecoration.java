/*
 * Draws a divider line between the visible children of a linear RecyclerView and reserves room for
 * it. The divider drawable is the theme's listDivider, read once in the constructor. In vertical
 * orientation, onDraw paints the divider below each child and getItemOffsets adds its height under
 * each item. In horizontal orientation, it paints the divider to the right of each child and adds
 * its width there instead. The orientation must be set through setOrientation, which accepts only
 * the two LinearLayoutManager constants.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Index 0 of the styled attributes read from this array is listDivider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    //用来绘制Item中间的Divider
    private Drawable divider;
    //布局的朝向(水平/竖直)
    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray is recycled right after the drawable is read, so it is not used again.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    //设置布局的朝向(水平/竖直)
    public void setOrientation(int orientation) {
        // Any value other than HORIZONTAL or VERTICAL is rejected before the field changes.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    //在onDraw方法中绘制Divider
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Because setOrientation allows only two values, anything that is not VERTICAL here is
        // HORIZONTAL.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    //当布局为竖直时，绘制Item底部的Divider
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the parent's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        //通过getChildCount方法遍历所有的Item，得到每个item的位置，然后再加上分割线的宽度，就可以得到分割线绘制的位置。
        final int childCount = parent.getChildCount();
        //针对每一个Item使用Canvas绘
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            //设置Item底部Divider的宽高
            final RecyclerView view = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin. For example, bottom 200,
            // bottomMargin 8 and intrinsic height 2 give bounds from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            //绘制Divider
            divider.draw(c);
        }
    }

    //当布局为水平时，绘制Item右侧的Divider
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The divider spans the parent's height inside its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        //通过getChildCount方法遍历所有的Item，得到每个item的位置，然后再加上分割线的宽度，就可以得到分割线绘制的位置。
        final int childCount = parent.getChildCount();
        //针对每一个Item使用Canvas绘
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            //设置Item右侧Divider的位置
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts right of the child's right margin. For example, right 300,
            // rightMargin 4 and intrinsic width 2 give bounds from 304 to 306.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            //绘制Divider
            divider.draw(c);
        }
    }

    //根据布局朝向的不同，在getItemOffsets方法中为Item设置偏移
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The offset equals the divider's intrinsic size, so each item gets exactly the gap
            // the draw methods paint into.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
