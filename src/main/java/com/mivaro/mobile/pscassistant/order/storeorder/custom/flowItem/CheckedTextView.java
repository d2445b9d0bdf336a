/*
 * Provides a selectable TextView item for FlowGroup that swaps its background and right-side
 * compound drawable according to a selected flag. The constructor reads the drawables and the
 * right drawable's size from styled attributes. FlowGroup then calls setIndex and init once per
 * item, and later onSelected or onUnselected on clicks. Each of those sets the flag and re-applies
 * the drawables through updateBackground, and getSelectedStatus reports the flag back to
 * FlowGroup's click handling.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom.flowItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.FlowGroup;

/**
 * 流式布局中，可选择子类TextView
 */

public class CheckedTextView extends TextView implements FlowGroup.FlowLayoutItemView {

    private boolean selected = false;
    /**
     * Position of this item in the adapter, assigned by FlowGroup before init; FlowGroup uses it
     * both as the listener argument and as the child index when it looks up the previously
     * selected item.
     */
    private int index;
    /**
     * Zero, the value used when the attribute is absent, means init gives the right drawables no
     * bounds.
     */
    private int drawableWidth = 0;
    private int drawableHeight = 0;

    private Drawable selectedBg;
    private Drawable unselectedBg;
    private Drawable selectedRightDrawable;
    private Drawable unselectedRightDrawable;

    public CheckedTextView(Context context) {
        this(context, null);
    }

    public CheckedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pos_order_CheckedTextView);
        selectedBg = a.getDrawable(R.styleable.pos_order_CheckedTextView_pos_order_selectedBg);
        unselectedBg = a.getDrawable(R.styleable.pos_order_CheckedTextView_pos_order_unselectedBg);
        selectedRightDrawable = a.getDrawable(R.styleable.pos_order_CheckedTextView_pos_order_selectedRightDrawable);
        unselectedRightDrawable = a.getDrawable(R.styleable.pos_order_CheckedTextView_pos_order_unselectedRightDrawable);
        drawableWidth = a.getDimensionPixelSize(R.styleable.pos_order_CheckedTextView_pos_order_rightDrawableWidth, 0);
        // Without a height the drawable stays square, as it was when only the width could be set.
        drawableHeight = a.getDimensionPixelSize(
                R.styleable.pos_order_CheckedTextView_pos_order_rightDrawableHeight, drawableWidth);
        a.recycle();
    }

    @Override
    public void onSelected() {
        if (!selected) {
            selected = true;
        }
        // Drawables are re-applied even when the item was already selected, so a repeated call
        // still refreshes the look.
        updateBackground();
    }

    @Override
    public void onUnselected() {
        if (selected) {
            selected = false;
        }

        updateBackground();
    }

    /**
     * A null drawable for the current state skips that step, leaving whatever background or right
     * drawable was applied before in place; setCompoundDrawables draws with the drawable's
     * existing bounds, which only init sets.
     */
    private void updateBackground() {
        if (selected) {
            if (selectedBg != null) {
                setBackgroundDrawable(selectedBg);
            }
            if (selectedRightDrawable != null) {
                setCompoundDrawables(null, null, selectedRightDrawable, null);
            }
        } else {
            if (unselectedBg != null) {
                setBackgroundDrawable(unselectedBg);
            }
            if (unselectedRightDrawable != null) {
                setCompoundDrawables(null, null, unselectedRightDrawable, null);
            }
        }
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean getSelectedStatus() {
        return selected;
    }

    @Override
    public void init() {
        // Both right drawables get bounds only when both sizes are nonzero and both drawables
        // exist; otherwise their bounds are left untouched. Example: a width of 24px with no
        // height attribute gives a 24x24 box.
        if (drawableWidth != 0 && drawableHeight != 0) {
            if (selectedRightDrawable != null && unselectedRightDrawable != null) {
                selectedRightDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
                unselectedRightDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
            }
        }

        // Applies the unselected look at first, since selected starts false and FlowGroup creates
        // every item view anew.
        updateBackground();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }
}
