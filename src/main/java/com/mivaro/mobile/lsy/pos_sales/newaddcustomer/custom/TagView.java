/*
 * A FrameLayout that keeps a checked flag and adds android's state_checked to its drawable state
 * while the flag is set, so state-list drawables on this view can show the selection. setChecked
 * and toggle change the flag and ask for a redraw of the state.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public TagView(Context context) {
        super(context);
    }

    /**
     * Returns the first child, or null when no child has been added yet.
     */
    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one spare slot so mergeDrawableStates has room to append state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        //如果选中状态改变，刷新界面
        if (this.checked != checked) {
            this.checked = checked;
            // Makes the view rebuild its state through onCreateDrawableState, so drawables see the
            // new flag.
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
