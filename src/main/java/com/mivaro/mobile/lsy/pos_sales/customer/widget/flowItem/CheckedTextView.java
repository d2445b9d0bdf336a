/*
 * A text view used as a FlowGroup item that swaps its background and right-hand drawable between a
 * selected and an unselected pair read from XML attributes. FlowGroup assigns the index and calls
 * init once after inflating, then calls onSelected and onUnselected on clicks. Each of these
 * repaints through updateBackground, which reads the selected flag.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.widget.flowItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup.FlowGroup;

public class CheckedTextView extends TextView implements FlowGroup.FlowLayoutItemView {
    public CheckedTextView(Context context) {
        this(context,null);
    }

    public CheckedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private int index;
    /**
     * This is its own selection flag, separate from View's selected state, and FlowGroup reads it
     * through getSelectedStatus.
     */
    private boolean selected = false;
    private Drawable selectedBackground;
    private Drawable unselectedBackground;
    private Drawable selectedRightDrawable;
    private Drawable unselectedRightDrawable;
    private int rightDrawableWidth = 0;
    private int rightDrawableHeight = 0;

    public CheckedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.lsy_pos_sales_CheckedTextView);
        selectedBackground = t.getDrawable(R.styleable.lsy_pos_sales_CheckedTextView_lsy_pos_sales_selectedBg);
        unselectedBackground = t.getDrawable(R.styleable.lsy_pos_sales_CheckedTextView_lsy_pos_sales_unselectedBg);
        selectedRightDrawable = t.getDrawable(R.styleable.lsy_pos_sales_CheckedTextView_lsy_pos_sales_selectedRightDrawable);
        unselectedRightDrawable = t.getDrawable(R.styleable.lsy_pos_sales_CheckedTextView_lsy_pos_sales_unselectedRightDrawable);
        // Width defaults to 0 when the attribute is missing, which later leaves the right
        // drawables without bounds set by init.
        rightDrawableWidth = t.getDimensionPixelSize(R.styleable.lsy_pos_sales_CheckedTextView_lsy_pos_sales_rightDrawableWidth,0);
        // Without a height the drawable stays square, as it was when only the width could be set.
        rightDrawableHeight = t.getDimensionPixelSize(
                R.styleable.lsy_pos_sales_CheckedTextView_lsy_pos_sales_rightDrawableHeight,
                rightDrawableWidth);
        t.recycle();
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
        // setCompoundDrawables draws with each drawable's own bounds, so they are sized here only
        // when both sizes are non-zero and both drawables exist. Otherwise their bounds are left
        // as they were.
        if(0 != rightDrawableWidth && 0 != rightDrawableHeight && null != selectedRightDrawable && null != unselectedRightDrawable) {
            selectedRightDrawable.setBounds(0,0,rightDrawableWidth,rightDrawableHeight);
            unselectedRightDrawable.setBounds(0,0,rightDrawableWidth,rightDrawableHeight);
        }
        updateBackground();
    }

    /**
     * A null drawable for the current state leaves the previous background or right drawable in
     * place rather than clearing it.
     */
    private void updateBackground(){
        if(selected) {
            if(null != selectedBackground) {
                setBackgroundDrawable(selectedBackground);
            }

            if(selectedRightDrawable != null) {
                setCompoundDrawables(null,null, selectedRightDrawable, null);
            }
        } else {
            if(null != unselectedBackground) {
                setBackgroundDrawable(unselectedBackground);
            }

            if(unselectedRightDrawable != null) {
                setCompoundDrawables(null, null, unselectedRightDrawable, null);
            }
        }
    }

    @Override
    public void onSelected() {
        if(!selected){
            selected = true;
        }
        // Repaints even when already selected, so repeated calls change nothing.
        updateBackground();
    }

    @Override
    public void onUnselected() {
        if(selected) {
            selected = false;
        }
        updateBackground();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }
}
