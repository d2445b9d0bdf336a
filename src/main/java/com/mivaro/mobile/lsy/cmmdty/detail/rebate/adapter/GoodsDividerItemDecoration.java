/*
 * Draws thin dividers between RecyclerView children and reserves room for them. getItemOffsets
 * adds drawableHeight below each item (vertical) or to its right (horizontal), and onDraw paints
 * into that gap. In vertical mode the drawing depends on which neighbours contain an
 * item_list_view. Two such goods rows get an inset line with a white block to its left. A
 * non-goods row followed by a goods row gets a full-width line. Any other pair gets nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * RecyclerView列表分割线装饰器
 */

public class GoodsDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only these two values pass setOrientation; VERTICAL_LIST selects drawVertical and the other
     * value selects drawHorizontal.
     */
    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    /**
     * Preferred line, built by WaterMarkUtils.getEncryptionLine in color DDDDDD; the constructor
     * falls back to mDividerLine when it returns null.
     */
    private Drawable mDivider;
    private Drawable mDividerLine;
    private Drawable mDividerWhite;
    /**
     * Inset where goods-to-goods lines start, read from public_space_240px; the white block fills
     * the space to its left.
     */
    private int mPaddingLeft;
    /**
     * Divider thickness in both orientations; the same value sets the reserved gap in
     * getItemOffsets.
     */
    private int drawableHeight;
    private int mOrientation;

    public GoodsDividerItemDecoration(Context context, int orientation) {
        drawableHeight = context.getResources().getDimensionPixelOffset(R.dimen.public_space_1px);
        mDivider = WaterMarkUtils.getEncryptionLine(context, context.getResources().getColor(R.color.pub_color_DDDDDD));
        mDividerLine = context.getResources().getDrawable(R.drawable.cydl_rebate_shape_goods_divider);
        if (mDivider == null) {
            mDivider = mDividerLine;
        }
        mDividerWhite = context.getResources().getDrawable(R.drawable.cydl_rebate_bg_white_goodes_shape);
        mPaddingLeft = context.getResources().getDimensionPixelOffset(R.dimen.public_space_240px);
        setOrientation(orientation);
    }

    /**
     * Set draw direction
     */
    public void setOrientation(int orientation) {
        // Rejecting other values means the else branch in onDraw only ever handles
        // HORIZONTAL_LIST.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }

    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        // Example: parent padding 0 and an inset of 240 give a white block from x 0 to 240 and the
        // line from 240 to the right edge.
        int left = parent.getPaddingLeft() + mPaddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The last visible child has no successor to compare with, so nothing is drawn below
            // it.
            if (i + 1 >= childCount) {
                continue;
            }
            final View currentItem = parent.getChildAt(i);
            final View nextItem = parent.getChildAt(i + 1);
            if (currentItem.findViewById(R.id.item_list_view) != null) {
                if (nextItem.findViewById(R.id.item_list_view) != null) {
                    final RecyclerView.LayoutParams params =
                            (RecyclerView.LayoutParams) currentItem.getLayoutParams();
                    // The divider starts just past the item's bottom margin, inside the reserved
                    // gap; with bottom 300, margin 0 and thickness 1 it covers y 300 to 301.
                    final int top = currentItem.getBottom() + params.bottomMargin;
                    final int bottom = top + drawableHeight;
                    //draw padding
                    mDividerWhite.setBounds(0, top, left, bottom);
                    mDividerWhite.draw(canvas);
                    //draw line
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(canvas);
                }
            } else if (nextItem.findViewById(R.id.item_list_view) != null) {
                final RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) currentItem.getLayoutParams();
                final int top = currentItem.getBottom() + params.bottomMargin;
                final int bottom = top + drawableHeight;
                // This case uses the plain shape drawable rather than mDivider and starts at x 0,
                // so the line spans the full width.
                mDividerLine.setBounds(0, top, right, bottom);
                mDividerLine.draw(canvas);
            }
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // A vertical strip of drawableHeight width starts at each child's right margin and
            // spans the padded height. Unlike vertical mode, every child gets one, including the
            // last.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + drawableHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, drawableHeight);
        } else {
            outRect.set(0, 0, drawableHeight, 0);
        }
    }
}
