/*
 * Shows adapter-supplied tags in a single horizontal row and handles tapping them. An
 * AbFlowGroupAdapter provides the items; each one is inflated, bound and given a click handler.
 * Clicks apply one of three selection modes and are reported to an OnItemSelectedListener.
 * onMeasure packs children left to right into row 1 of mItemsPosition, skipping any child that
 * would overflow the width, and onLayout places only those children. Adapter changes reach
 * refreshItemViews through the registered observer, which rebuilds every child. The expand/packup
 * state is tracked, but measurement never reads it.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter.flowgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.FlowGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowGroupPurchase extends ViewGroup {
    /**
     * Maps a 1-based row number to the child indexes placed on that row. It is rebuilt on every
     * measure and read by onLayout, so layout depends on a measure pass having run first.
     */
    protected SparseArray<List<Integer>> mItemsPosition = new SparseArray<>();
    protected OnItemSelectedListener listener;
    private AbFlowGroupAdapter itemAdapter;
    // 点击模式：1 单选，2 多选，3 只选中
    private int clickMode = 1;
    // 默认显示行数
    private int defaultDisplayLine = -1;
    // 总共几行
    private int lineCount = -1;
    // 显示模式：1 收起，2 展开
    private int displayMode = 1;

    /**
     * Child index of the current choice in single-select mode, or -1 when nothing is chosen.
     * Children are added in adapter order, so the child index equals the item index.
     */
    private int selectedIndex = -1;
    private DataSetObserver dataObserver = new FlowLayoutObserver();
    private int rowSpacing;
    private int columnSpacing;
    /**
     * Extra horizontal gap that onLayout adds between items, on top of columnSpacing.
     */
    private int defaultSpace;

    public FlowGroupPurchase(Context context) {
        this(context, null);
    }

    public FlowGroupPurchase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroupPurchase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_sales_FlowGroup);
        defaultDisplayLine = typedArray.getInteger(R.styleable.lsy_sales_FlowGroup_lsy_sales_defaultDisplayLine, -1);

        // Any value outside 1 to 3 falls through and keeps the default single-select mode.
        switch (typedArray.getInt(R.styleable.lsy_sales_FlowGroup_lsy_sales_clickMode, 1)) {
            case 1:
                clickMode = 1;
                break;
            case 2:
                clickMode = 2;
                break;
            case 3:
                clickMode = 3;
                break;
            default:
                break;
        }

        rowSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_sales_FlowGroup_lsy_sales_rowSpacing, 0);
        columnSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_sales_FlowGroup_lsy_sales_columnSpacing, 0);

        typedArray.recycle();

        defaultSpace = (int) getContext().getResources().getDimension(R.dimen.public_space_6px);
    }

    /**
     * Rebuilds every child from scratch: each adapter position is inflated, bound and added in
     * order. A view that does not implement FlowGroup.FlowLayoutItemView throws
     * IllegalStateException and stops the loop. selectedIndex is reset because the child it
     * pointed at has been removed.
     */
    private void populateItemViews(AbFlowGroupAdapter adapter) {
        removeAllViews();
        selectedIndex = -1;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutResID(i), null);
            adapter.bindData(i, itemView);
            addView(itemView, layoutParams);

            if (itemView instanceof FlowGroup.FlowLayoutItemView) {
                FlowGroup.FlowLayoutItemView view = (FlowGroup.FlowLayoutItemView) itemView;
                // This stored index is what the click handler and the listener callbacks report.
                view.setIndex(i);

                view.init();

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFlowLayoutItemClick((FlowGroup.FlowLayoutItemView) view);
                    }
                });
            } else
                throw new IllegalStateException("FlowLayout ItemView must implements FlowLayoutItemView!");
        }
    }

    private void refreshItemViews() {
        // The layout request makes the new children get measured and packed.
        populateItemViews(itemAdapter);
        requestLayout();
    }

    /**
     * Single mode unselects the previous child through selectedIndex before selecting the clicked
     * one. Clicking the already-selected item therefore fires onItemUnselected and then
     * onItemSelected for the same index. Multi mode toggles the clicked item. Select-only mode
     * never unselects and fires onItemSelected on every click, even a repeated one.
     */
    private void onFlowLayoutItemClick(FlowGroup.FlowLayoutItemView view) {
        switch (clickMode) {
            case 1:
                if (selectedIndex != -1) {
                    ((FlowGroup.FlowLayoutItemView) getChildAt(selectedIndex)).onUnselected();
                    if (listener != null)
                        listener.onItemUnselected(this, selectedIndex);
                }
                selectedIndex = view.getIndex();
                view.onSelected();
                if (listener != null)
                    listener.onItemSelected(this, view.getIndex());
                break;
            case 2:

                if (view.getSelectedStatus()) {
                    view.onUnselected();
                    if (listener != null)
                        listener.onItemUnselected(this, view.getIndex());
                } else {
                    view.onSelected();
                    if (listener != null)
                        listener.onItemSelected(this, view.getIndex());
                }
                break;
            case 3:
                if (!view.getSelectedStatus()) {
                    view.onSelected();
                }
                if (listener != null)
                    listener.onItemSelected(this, view.getIndex());
                break;
        }
    }

    /**
     * Acts only when switching from collapsed, and asks for a relayout only when
     * defaultDisplayLine is below lineCount.
     */
    public void expand() {
        if (displayMode == 1) {
            displayMode = 2;
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    public AbFlowGroupAdapter getItemAdapter() {
        return itemAdapter;
    }

    public boolean isExpanded() {
        return displayMode == 2;
    }

    /**
     * lineCount is at most 1, so this is true only when defaultDisplayLine is 0 and the last
     * measure pass saw at least one child.
     */
    public boolean isShouldExpandOrPackup() {
        return defaultDisplayLine > -1 && defaultDisplayLine < lineCount;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children start at the padded corner. Each placed child moves x forward by its width plus
        // columnSpacing plus defaultSpace. For example, widths 120 and 150 with spacing 10 and
        // defaultSpace 6 go at left+0 and left+136.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Only row 1 is laid out, and a child that onMeasure left out of mItemsPosition gets no
        // layout call.
        for (int i = 0; i < 1; i++) {
            int offset = left;
            List<Integer> lineViews = mItemsPosition.get(i + 1);
            if (lineViews == null) {
                continue;
            }
            for (int j = 0; j < lineViews.size(); j++) {
                int idx = lineViews.get(j);
                View child = getChildAt(idx);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();

                child.layout(offset, top, offset + width, top + height);
                offset += width + columnSpacing + defaultSpace;
                if (j == lineViews.size() - 1) {// 处理每一行的最后一个
                    top += height + rowSpacing;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured first so that their measured widths are ready for the packing
        // loop.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 宽度方向要减去左右padding
        int suggestWidth = sizeWidth - (getPaddingLeft() + getPaddingRight());
        // 高度方向要加上顶部和底部的padding
        int suggestHeight = getPaddingTop() + getPaddingBottom();

        mItemsPosition.clear();
        int lineSize = 0;
        for (int index = 0; index < getChildCount(); index++) {

            List<Integer> lineList = mItemsPosition.get(1);
            if (lineList == null) {
                lineList = new ArrayList<>();
                mItemsPosition.put(1, lineList);
            }
            // True only until a child is added, so column spacing is charged only between items
            // that are actually placed.
            boolean isFirstInLine = lineList.size() > 0 ? false : true;
            int childWidth = getChildAt(index).getMeasuredWidth();
            int childHeight = getChildAt(index).getMeasuredHeight();
            int offsetHeight = 0;
            // Only child 0's height is added, so the wrap-content height is the vertical padding
            // plus that height, whatever the other children measure.
            if (index == 0) {
                offsetHeight = childHeight;// 记录第一个子View的高度
            }
            suggestHeight += offsetHeight;
            // 只放一行，放不下的子View不参与排列
            int lineWidth = lineSize + childWidth;
            // For example, with suggestWidth 300, spacing 10 and widths 120, 150, 40: 120 fits
            // (lineSize 120), 150 gives 280 and fits (lineSize 280), and 40 gives 330 and is
            // skipped. A later, narrower child can still fit after a skipped one.
            if ((lineWidth + (isFirstInLine ? 0 : columnSpacing)) <= suggestWidth) {
                lineList.add(index);
                lineSize = lineWidth + (isFirstInLine ? 0 : columnSpacing);
            }
        }
        // Becomes 1 once any child exists and stays 0 for an empty adapter. expand, packup and
        // isShouldExpandOrPackup compare defaultDisplayLine against this value.
        lineCount = mItemsPosition.size();
        //不管是展开还是关闭，都是一行高度（和开关无关）
        for (int i = 0; i < mItemsPosition.size(); i++) {
            List<Integer> lineViews = mItemsPosition.get(i + 1);
        }

        // Width always takes the spec size, even for AT_MOST or UNSPECIFIED. Height takes the spec
        // size only when it is EXACTLY.
        setMeasuredDimension(sizeWidth, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : suggestHeight);
    }

    /**
     * Reverse of expand: acts only when switching from expanded, with the same relayout condition.
     */
    public void packup() {
        if (displayMode == 2) {
            displayMode = 1;
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    /**
     * Sets the flag without asking for a relayout.
     */
    public void setDisplayModeExpand() {
        displayMode = 2;
    }

    /**
     * A null adapter or the current adapter is ignored, so the observer is never registered twice.
     * The old adapter is unregistered first so that its changes stop rebuilding this view.
     */
    public void setItemAdapter(AbFlowGroupAdapter itemAdapter) {
        if (itemAdapter == null)
            return;

        if (this.itemAdapter == itemAdapter)
            return;

        if (this.itemAdapter != null)
            this.itemAdapter.unregisterObserver(dataObserver);
        this.itemAdapter = itemAdapter;
        this.itemAdapter.registerObserver(dataObserver);
        populateItemViews(itemAdapter);
    }

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(FlowGroupPurchase flowLayout, int index);

        void onItemUnselected(FlowGroupPurchase flowLayout, int index);
    }

    /**
     * Every adapter change triggers a full rebuild, which drops the previous selection.
     */
    public class FlowLayoutObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();

            refreshItemViews();
        }
    }
}
