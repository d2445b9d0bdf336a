/*
 * Reserves and paints a divider after each RecyclerView item, using the drawable from the theme's
 * listDivider attribute. The constructor reads the drawable and validates the orientation.
 * getItemOffsets leaves a gap after every item equal to the drawable's intrinsic height (vertical)
 * or width (horizontal). onDraw then paints the drawable into exactly that gap, choosing
 * drawVertical or drawHorizontal from the stored orientation.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * Single-attribute lookup, so index 0 of the resulting TypedArray is the theme's list divider
   * drawable.
   */
  private static final int[] ATTRS = new int[] {
      android.R.attr.listDivider
  };

  public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;

  public static final int VERTICAL_LIST = RecyclerView.VERTICAL;

  private Drawable divider;

  private int orientation;

  public DividerItemDecoration(Context context, int orientation) {
    final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
    divider = styledAttributes.getDrawable(0);
    // The TypedArray is recycled once the drawable has been read; the drawable stays usable after
    // that.
    styledAttributes.recycle();
    setOrientation(orientation);
  }

  public void setOrientation(int orientation) {
    // Only the two RecyclerView orientation constants are accepted and anything else throws, so
    // onDraw and getItemOffsets see either VERTICAL_LIST or the horizontal branch.
    if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
      throw new IllegalArgumentException("invalid orientation");
    }
    this.orientation = orientation;
  }

  public void drawHorizontal(Canvas c, RecyclerView parent) {
    final int top = parent.getPaddingTop();
    final int bottom = parent.getHeight() - parent.getPaddingBottom();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts just past the child's right margin and spans the parent's padded
      // height; e.g. child right 300, margin 8 and intrinsic width 2 give horizontal bounds 308 to
      // 310.
      final int left = child.getRight() + params.rightMargin;
      final int right = left + divider.getIntrinsicWidth();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }

  public void drawVertical(Canvas c, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      new RecyclerView(parent.getContext());
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts just below the child's bottom margin; e.g. child bottom 120, margin 4
      // and intrinsic height 1 give vertical bounds 124 to 125, inside the parent's horizontal
      // padding.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    if (orientation == VERTICAL_LIST) {
      // Space is reserved only below each item (or to its right in the else branch), matching
      // where the draw methods paint.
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
}
