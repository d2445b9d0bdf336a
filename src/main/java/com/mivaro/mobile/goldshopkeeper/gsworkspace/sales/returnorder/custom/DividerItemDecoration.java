/*
 * A RecyclerView item decoration that draws the theme's list divider after each visible child:
 * below it in vertical mode, to its right in horizontal mode. The constructor reads the drawable
 * from the theme and validates the orientation. getItemOffsets reserves room equal to the
 * divider's intrinsic size, and onDraw paints the divider into that gap.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A single-entry attribute array, so the divider is read at index 0 in the constructor.
     */
    private static final int[] THEME_ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Current orientation. Either {@link #HORIZONTAL_LIST} or {@link #VERTICAL_LIST}.
     */
    private int orientation;

    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;
    /**
     * A single drawable is reused for every child; its bounds are reset right before each draw.
     */
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation){
        final TypedArray a = context.obtainStyledAttributes(THEME_ATTRS);
        divider =a.getDrawable(0);
        // The TypedArray is recycled only after the drawable has been taken out of it.
        a.recycle();
        setOrientation(orientation);
    }
    public void setOrientation(int or){
        // Any value other than 0 or 1 throws, so orientation always holds one of the two
        // constants.
        if(or!=HORIZONTAL_LIST&&or!=VERTICAL_LIST){
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation=or;
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if(orientation==VERTICAL_LIST)
            drawVertical(c,parent);
        else
            drawHorizontal(c,parent);
    }
    public void drawVertical(Canvas c,RecyclerView parent){
        // The divider spans the parent's width inside its left and right padding.
        final int left= parent.getPaddingLeft();
        final int right=parent.getWidth()-parent.getPaddingRight();
        final int childCount=parent.getChildCount();
        for(int i=0;i<childCount;i++){
            final View child=parent.getChildAt(i);
            new RecyclerView(parent.getContext());
            final ViewGroup.MarginLayoutParams params= (RecyclerView.LayoutParams)child.getLayoutParams();
            // The divider starts below the child's bottom margin; with bottom 200, margin 8 and
            // intrinsic height 2, it covers y from 208 to 210.
            final int top=child.getBottom()+params.bottomMargin;
            final int bottom=top+divider.getIntrinsicHeight();
            divider.setBounds(left,top,right,bottom);
            divider.draw(c);
        }

    }
    public void drawHorizontal(Canvas c,RecyclerView parent){
        final int top=parent.getPaddingTop();
        final int bottom=parent.getHeight()-parent.getPaddingBottom();
        final int childCount=parent.getChildCount();
        for(int i=0;i<childCount;i++){
            final View child=parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params= (RecyclerView.LayoutParams)child.getLayoutParams();
            // The divider starts after the child's right margin; with right 300, margin 4 and
            // intrinsic width 2, it covers x from 304 to 306.
            final int left=child.getRight()+params.rightMargin;
            final int right=left+divider.getIntrinsicWidth();
            divider.setBounds(left,top,right,bottom);
            divider.draw(c);
        }
    }
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The space reserved matches the drawn size, bottom in vertical mode and right in
        // horizontal, so the divider never overlaps the next child.
        if(orientation==VERTICAL_LIST)
            outRect.set(0,0,0,divider.getIntrinsicHeight());
        else {
            outRect.set(0, 0,divider.getIntrinsicWidth(), 0);
        }
    }
}
