/*
 * A checkable FrameLayout that wraps one tag item, with the tag's content as its first child.
 * setChecked and toggle flip the flag, and the drawable state then gains state_checked so
 * selectors can draw the selected look.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 售后退货单审核 继承自 FrameLayout，提供一个tag item的容器，内部的第一个view是 tag view。
 * 实现了 Checkable 接口，选中时附加 checked 状态。
 */
public class TagView extends FrameLayout implements Checkable {
    /**
     * Extra drawable state merged in while checked; it is shared and never changed.
     */
    private static final int[] CHECKED_STATE = new int[]{android.R.attr.state_checked};
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    /* Return the first view (i.e. the tag's content) */
    public View getTagView() {
        // getChildAt returns null when no child has been added yet.
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so there is room to merge state_checked into the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes only on a real change, so setting the same value twice does no redraw work.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        // Goes through setChecked so that toggling also refreshes the drawable state.
        setChecked(!checked);
    }
}
