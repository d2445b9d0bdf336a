/*
 * Draws thin separators between RecyclerView items in one of two orientations, checked by
 * setOrientation. getItemOffsets reserves dividerSize pixels below (vertical) or to the right of
 * (horizontal) every item, and onDraw paints into those gaps. In vertical mode the drawing depends
 * on whether each item and the one after it contain a view with id item_list_view. As a result
 * some gaps get a full-width line, some an indented line, and some stay unpainted.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;

public  class GoodsDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayout.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayout.VERTICAL;
    private int dividerSize;
    /**
     * Line used for horizontal dividers and for indented vertical ones; it falls back to
     * dividerDrawable when WaterMarkUtils returns null.
     */
    private Drawable encryptionLine;
    private Drawable dividerDrawable;
    private Drawable backgroundDrawable;
    private int orientation;
    /**
     * Indent in pixels, measured from the list's left padding, where the indented vertical line
     * starts; backgroundDrawable covers the part to its left.
     */
    private int leftOffset;

    public GoodsDividerItemDecoration(Context context, int orientation) {
        dividerSize = context.getResources().getDimensionPixelOffset(R.dimen.public_space_1px);
        encryptionLine = WaterMarkUtils.getEncryptionLine(context,context.getResources().getColor(R.color.pub_color_DDDDDD));
        dividerDrawable = context.getResources().getDrawable(R.drawable.lsy_search_shape_goods_divider);
        if (encryptionLine == null) {
            encryptionLine = dividerDrawable;
        }

        backgroundDrawable = context.getResources().getDrawable(R.drawable.lsy_search_bg_white_goodes_shape);
        leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.public_space_240px);
        // Orientation is validated here, so an unsupported value makes the constructor throw
        // IllegalArgumentException.
        setOrientation(orientation);


    }

    //绘制横向 item 分割线
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits just past the child's right margin, inside the gap getItemOffsets
            // reserved, and spans the list's padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            encryptionLine.setBounds(left, top, right, bottom);
            encryptionLine.draw(canvas);
        }
    }

    //绘制纵向 item 分割线
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            int dividerLeft = left;
            // The last attached child has no following item, so nothing is drawn below it.
            if (i+1 >= childCount) {
                continue;
            }
            // For an item without item_list_view, a full-width line is drawn only when the next
            // item has one. Between two such items nothing is drawn, and the reserved gap shows
            // the list's own background.
            if (parent.getChildAt(i).findViewById(R.id.item_list_view) == null) {
                if (parent.getChildAt(i+1).findViewById(R.id.item_list_view) != null) {
                    final View child = parent.getChildAt(i);
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + dividerSize;
                    // This line starts at x = 0 rather than the left padding, so it also runs
                    // under the padding.
                    dividerDrawable.setBounds(0, top, right, bottom);
                    dividerDrawable.draw(canvas);
                }

                continue;

            }
            // When both items contain item_list_view, the background is painted up to left +
            // leftOffset and the line from there to the right edge. For example, with zero left
            // padding and a leftOffset of 240, x 0–240 is background and 240–right is line. When
            // only the current item has it, nothing is drawn.
            if (parent.getChildAt(i+1).findViewById(R.id.item_list_view) != null) {
                dividerLeft = left + leftOffset;

                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerSize;
                backgroundDrawable.setBounds(0, top, dividerLeft, bottom);
                backgroundDrawable.draw(canvas);

                encryptionLine.setBounds(dividerLeft, top, right, bottom);
                encryptionLine.draw(canvas);
            }

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL_LIST) {
            // The same gap is reserved under every item, including those where drawVertical paints
            // nothing.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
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
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
