package com.mivaro.mobile.components.vlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.layout.LayoutChunkResult;

/**
 * How the items of one sub-adapter of a DelegateAdapter are laid out by the VirtualLayoutManager:
 * their range in the whole list, margins and padding around the block, and (through the hooks the
 * subclasses override) the divider between items, the number of lanes and stickiness.
 * <p>
 * The layout of this build is a vertical list (a grid for helpers with several lanes); the
 * layoutViews hook is kept for subclasses but not called by the layout manager. afterLayout is
 * called after each layout pass with the visible positions.
 */
public abstract class LayoutHelper {

    private int rangeStart = -1;
    private int rangeEnd = -1;
    private int itemCount;
    protected int mMarginLeft;
    protected int mMarginTop;
    protected int mMarginRight;
    protected int mMarginBottom;
    protected int mPaddingLeft;
    protected int mPaddingTop;
    protected int mPaddingRight;
    protected int mPaddingBottom;
    protected int mBgColor;

    /** Range of the block's items in the whole list (both ends included; -1 when empty). */
    public void setRange(int start, int end) {
        if (start == rangeStart && end == rangeEnd) {
            return;
        }
        rangeStart = start;
        rangeEnd = end;
        onRangeChange(start, end);
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public boolean isInRange(int position) {
        return rangeStart >= 0 && position >= rangeStart && position <= rangeEnd;
    }

    /** Hook: the range changed. */
    public void onRangeChange(int start, int end) {
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
    }

    public void setMarginLeft(int margin) {
        mMarginLeft = margin;
    }

    public void setMarginTop(int margin) {
        mMarginTop = margin;
    }

    public void setMarginRight(int margin) {
        mMarginRight = margin;
    }

    public void setMarginBottom(int margin) {
        mMarginBottom = margin;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    /** Kept for the API: blocks have no background of their own here. */
    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public int getMarginBottom() {
        return mMarginBottom;
    }

    /** Space between two items of the block (0 by default). */
    public int getDividerHeight() {
        return 0;
    }

    /** Items side by side (1 by default). */
    public int getLanes() {
        return 1;
    }

    /** Horizontal space between lanes. */
    public int getHGap() {
        return 0;
    }

    /** Vertical space between rows of lanes. */
    public int getVGap() {
        return 0;
    }

    /** Whether the block's first item sticks to the top when scrolled past. */
    public boolean isSticky() {
        return false;
    }

    /** Distance from the top the sticky item sticks at. */
    public int getStickyOffset() {
        return 0;
    }

    /** Hook of sticky helpers: the item at position started or stopped sticking. */
    public void onStickyChanged(boolean sticky, int position, View view) {
    }

    /** Hook: a layout pass ended; startPosition..endPosition are the visible items. */
    public void afterLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int startPosition, int endPosition,
                            int scrolled, LayoutManagerHelper helper) {
    }

    /** Hook kept for subclasses (not called by this build's layout manager). */
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
                            VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result,
                            LayoutManagerHelper helper) {
    }
}
