/*
 * Draws a divider drawable between the items of a RecyclerView laid out as a vertical or
 * horizontal list. getItemOffsets reserves room for the divider after every item, below it in a
 * vertical list or to its right in a horizontal one. onDraw paints into that room, choosing
 * drawVertical or drawHorizontal from the stored orientation.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.search.R;

public class SampleDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 水平布局
     */
    public static final int HORIZONTAL_LIST = 0;
    /**
     * 垂直布局
     */
    public static final int VERTICAL_LIST = 1;
    /**
     * 分割线的大小、颜色资源
     */
    private Drawable divider;
    /**
     * 方向
     */
    private int orientation;

    /**
     * @param context     上下文
     * @param orientation 布局的方向
     */

    public SampleDividerItemDecoration(Context context, int orientation) {

        // The drawable's intrinsic height or width sets both the reserved gap and the drawn
        // thickness.
        divider = context.getResources().getDrawable(R.drawable.lsy_search_shape_sample_divider);

        // Goes through setOrientation, so an invalid value fails at construction.
        setOrientation(orientation);
    }

    /**
     * 画水平的分割线
     */

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each horizontal divider spans the parent's height inside its top and bottom padding. It
        // begins at the child's right edge plus the child's right margin.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 画垂直的分割线
     */

    public void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Only adjacent pairs are checked, so the last visible child never gets a divider.
            // With three children, the pairs (0,1) and (1,2) are tested.
            int j = i + 1;
            if (j < childCount) {
                View child = parent.getChildAt(i);
                View child_next = parent.getChildAt(j);
                // A divider is drawn only when both neighbours contain an item_list_view, though
                // getItemOffsets still reserves the gap below every item.
                if (child.findViewById(R.id.item_list_view) != null && child_next.findViewById(R.id.item_list_view) != null) {
                    final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {

        // Any orientation other than vertical is treated as horizontal. setOrientation allows only
        // the two constants.
        if (orientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);

        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {

        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    public void setOrientation(int orientation) {
        // Rejects anything other than 0 or 1 with IllegalArgumentException, leaving the previous
        // orientation unchanged.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
