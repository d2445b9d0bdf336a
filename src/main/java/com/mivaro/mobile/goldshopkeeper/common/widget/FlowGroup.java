/*
 * Lays out adapter-supplied item views left to right, starts a new row when the next item would
 * exceed the available width, and can collapse to a limited number of rows. setItemAdapter
 * registers an observer and inflates one child per item; a later setData on the adapter rebuilds
 * every child. onMeasure assigns children to rows in mItemsPosition and sets lineCount, and
 * onLayout reads both, so placement depends on the preceding measure. Clicks on children change
 * selection according to selectMode and are reported to the OnItemSelectedListener.
 */
package com.mivaro.mobile.goldshopkeeper.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;
import java.util.List;

public class FlowGroup extends ViewGroup {
    /**
     * In collapse mode only rows up to visibleLineLimit count toward the height and are laid out;
     * expand mode shows all rows.
     */
    public static final int DISPALY_MODE_COLLAPSE = 1;
    public static final int DISPLAY_MODE_EXPAND = 2;
    /**
     * Select modes from the select_mode attribute: single keeps one selected child, multiple
     * toggles each child, none only ever selects.
     */
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_MUTIL = 2;
    public static final int SELECT_MODE_NONE = 3;
    /**
     * 收起
     * 展开
     */
    private int displayMode;
    /**
     * 可显示行数
     */
    private int visibleLineLimit;
    /**
     * Horizontal gap between items in a row and vertical gap between rows, in pixels, from the
     * spacing_item and spacing_line attributes.
     */
    private int itemSpacing;
    private int lineSpacing;
    /**
     * Number of rows found by the last onMeasure; it is -1 until the first measure, which makes
     * isShouldExpandOrPackup return false.
     */
    private int lineCount;
    private int selectMode;
    /**
     * Child index of the single-mode selection, or -1 when nothing is selected; it is reset
     * whenever the children are rebuilt.
     */
    private int selectedPosition;
    //key:行号; values:当前行view位置数组
    protected SparseArray<List<Integer>> mItemsPosition;
    private DataSetObserver dataObserver;
    //数据适配器
    private AbFlowGroupAdapter adapter;

    protected OnItemSelectedListener listener;

    public FlowGroup(Context context) {
        this(context, null);
    }

    public FlowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults hold when the attributes are absent: single selection, no row limit,
        // collapsed.
        selectMode = SELECT_MODE_SINGLE;
        visibleLineLimit = -1;
        lineCount = -1;
        displayMode = DISPALY_MODE_COLLAPSE;
        selectedPosition = -1;
        mItemsPosition = new SparseArray<List<Integer>>();
        dataObserver = new FlowLayoutObserver();
        // 获得自定义属性
        TypedArray values = context.obtainStyledAttributes(attrs,
                R.styleable.FlowGroup);
        visibleLineLimit = values.getInteger(
                R.styleable.FlowGroup_visible_line_limit, -1);

        // Values other than 1, 2 or 3 leave selectMode at the single-select default set above.
        int selectMode = values.getInt(R.styleable.FlowGroup_select_mode, 1);
        switch (selectMode) {
            case 1:
                this.selectMode = SELECT_MODE_SINGLE;
                break;
            case 2:
                this.selectMode = SELECT_MODE_MUTIL;
                break;
            case 3:
                this.selectMode = SELECT_MODE_NONE;
                break;
        }
        lineSpacing = values.getDimensionPixelSize(
                R.styleable.FlowGroup_spacing_line, 0);
        itemSpacing = values.getDimensionPixelSize(
                R.styleable.FlowGroup_spacing_item, 0);
        // Recycled once every attribute is read, so nothing may be read from values after this.
        values.recycle();
    }

    /**
     * Rebuilds every child from the adapter by inflating each index's layout, binding it and
     * wiring its click. Child order equals item index, and single-select relies on this when it
     * fetches the previous selection with getChildAt.
     */
    private void fillItems(AbFlowGroupAdapter adapter) {
        this.removeAllViews();
        selectedPosition = -1;
        LayoutInflater mInflater = null;
        View itemView = null;
        ViewGroup.LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            mInflater = LayoutInflater.from(getContext());
            itemView = mInflater.inflate(adapter.getItemLayoutResID(i), null);
            adapter.bindData(i, itemView);
            this.addView(itemView, params);

            // Index tracking and selection state go through FlowLayoutItemView, so any other view
            // type stops the fill with an exception, after it has already been added.
            if (!(itemView instanceof FlowLayoutItemView)) {
                throw new IllegalStateException(
                        "FlowLayout ItemView must implements FlowLayoutItemView!");
            }
            FlowLayoutItemView item = (FlowLayoutItemView) itemView;
            item.setIndex(i);
            item.init();

            itemView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    onFlowLayoutItemClick((FlowLayoutItemView) v);
                }
            });
        }
    }

    /**
     * 刷新view,重新绘制
     */
    private void refreshItems() {
        // Called from the adapter observer, so new data replaces every child and clears the
        // selection before the next layout pass.
        this.fillItems(adapter);
        this.requestLayout();
    }

    private void onFlowLayoutItemClick(FlowLayoutItemView itemView) {
        switch (selectMode) {
            case SELECT_MODE_NONE:
                // items are only ever selected in this mode, never unselected
                if (!itemView.getSelectedStatus()) {
                    itemView.onSelected();
                }
                if (listener != null) {
                    listener.onItemSelected(this, itemView.getIndex());
                }
                break;
            case SELECT_MODE_SINGLE:
                // Clicking the item that is already selected unselects and then reselects it, so
                // both listener callbacks fire.
                if (selectedPosition != -1) {
                    FlowLayoutItemView old = (FlowLayoutItemView) getChildAt(selectedPosition);
                    old.onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(this, old.getIndex());
                    }
                }
                selectedPosition = itemView.getIndex();
                itemView.onSelected();
                if (listener != null) {
                    listener.onItemSelected(this, itemView.getIndex());
                }
                break;
            case SELECT_MODE_MUTIL:
                // Multi mode toggles the clicked item without touching any other child.
                if (itemView.getSelectedStatus()) {
                    itemView.onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(this, itemView.getIndex());
                    }
                } else {
                    itemView.onSelected();
                    if (listener != null) {
                        listener.onItemSelected(this, itemView.getIndex());
                    }
                }

        }

    }

    public void expand() {
        if (this.displayMode == DISPALY_MODE_COLLAPSE) {
            displayMode = DISPLAY_MODE_EXPAND;
            // A new layout pass is requested only when the row limit is below the measured row
            // count.
            if (visibleLineLimit < lineCount) {
                requestLayout();
            }
        }
    }

    public AbFlowGroupAdapter getItemAdapter() {
        return adapter;
    }

    public boolean isExpanded() {
        return displayMode == DISPLAY_MODE_EXPAND;
    }

    /**
     * Returns false when no limit is set; otherwise returns true only if the last measure found
     * more rows than the limit, that is, when expanding would show more rows.
     */
    public boolean isShouldExpandOrPackup() {
        if (visibleLineLimit <= -1) {
            return false;
        }
        return visibleLineLimit < lineCount;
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
        final int paddingLeft = getPaddingLeft();
        int childLeft = paddingLeft;

        int childTop = getPaddingTop();

        int line = 0;
        View child = null;
        // When collapsed with a limit below the row count, only the first visibleLineLimit rows
        // are placed; otherwise every measured row is placed.
        if (visibleLineLimit > -1 && visibleLineLimit < lineCount
                && displayMode == DISPALY_MODE_COLLAPSE) {
            line = visibleLineLimit;
        } else {
            line = lineCount;
        }
        for (int i = 0; i < line; i++) {
            childLeft = paddingLeft;
            int viewIndex = 0;
            int rowHeight = 0;
            // Row keys in mItemsPosition start at 1, so row i is read with key i + 1.
            List<Integer> itemList = mItemsPosition.get(i + 1);
            while (viewIndex < itemList.size()) {
                child = getChildAt(itemList.get(viewIndex));
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                child.layout(childLeft, childTop, childLeft + w, childTop + h);
                rowHeight = Math.max(rowHeight, h);
                childLeft += w + itemSpacing;
                viewIndex++;
                // The next row starts below the tallest child of this row plus lineSpacing.
                if (viewIndex == itemList.size()) {
                    childTop += rowHeight + lineSpacing;
                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with this view's own specs before rows are built from their
        // measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightNeeded = 0;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Rows wrap against the width left inside the horizontal padding.
        int targetWidth = widthSize - (this.getPaddingLeft() + this.getPaddingRight());
        int targetHeight = 0;
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // 宽度已使用量
        int widthUsed = 0;
        // 行号
        int lineNum = 1;
        int lineHeight = 0;
        this.mItemsPosition.clear();
        for (int i = 0; i < getChildCount(); i++) {
            List<Integer> itemList = this.mItemsPosition.get(lineNum);
            if (itemList == null) {
                itemList = new ArrayList<Integer>();
                mItemsPosition.put(lineNum, itemList);
            }

            // b is true for the first item of a row. That item never wraps, so a child wider than
            // targetWidth still gets a row to itself.
            boolean b = itemList.size() > 0 ? false : true;
            int cw = getChildAt(i).getMeasuredWidth();
            int ch = getChildAt(i).getMeasuredHeight();
            // Each visible row adds the height of its tallest child.
            if (i == 0) {
                lineHeight = ch;
                targetHeight += ch;
            }
            // Example with targetWidth 300, itemSpacing 10 and three 100px children: the second
            // fits because 100 + 100 + 10 = 210, but the third wraps because 210 + 100 + 10 = 320
            // exceeds 300, so it starts row 2 with widthUsed 100.
            if (!b && widthUsed + cw + itemSpacing > targetWidth) {
                lineNum++;
                lineHeight = ch;
                itemList = this.mItemsPosition.get(lineNum);
                if (itemList == null) {
                    itemList = new ArrayList<Integer>();
                    mItemsPosition.put(lineNum, itemList);
                }
                itemList.add(i);
                // A new row's height, plus lineSpacing, is added only when that row is shown:
                // within the limit while collapsed, when expanded, or when no limit is set.
                if ((displayMode == DISPALY_MODE_COLLAPSE && lineNum <= visibleLineLimit)
                        || displayMode == DISPLAY_MODE_EXPAND
                        || visibleLineLimit <= -1) {
                    if (mItemsPosition.size() > 1) {
                        targetHeight += lineSpacing;
                    }
                    targetHeight += ch;
                }
                widthUsed = cw;

            } else {
                itemList.add(i);
                widthUsed += cw + (b ? 0 : itemSpacing);
                // A taller child raises its row's height by the difference, and row 1 always
                // counts.
                if (ch > lineHeight) {
                    if (lineNum == 1 || (displayMode == DISPALY_MODE_COLLAPSE && lineNum <= visibleLineLimit)
                            || displayMode == DISPLAY_MODE_EXPAND || visibleLineLimit <= -1) {
                        targetHeight += ch - lineHeight;
                    }
                    lineHeight = ch;
                }
            }
        }
        // lineCount is read afterwards by onLayout, expand, packup and isShouldExpandOrPackup.
        lineCount = mItemsPosition.size();
        for (int i = 0; i < mItemsPosition.size(); i++) {
            List<Integer> itemList = this.mItemsPosition.get(i + 1);
        }
        // An exact height spec overrides the computed height, while the width is always the spec
        // size whatever its mode.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightNeeded = heightSize;
        } else {
            heightNeeded = targetHeight + paddingTop + paddingBottom;
        }
        setMeasuredDimension(widthSize, heightNeeded);
    }

    public void packup() {
        // Switches back to collapse mode and relays out only when the limit is below the row
        // count, as expand does.
        if (this.displayMode == DISPLAY_MODE_EXPAND) {
            displayMode = DISPALY_MODE_COLLAPSE;
            if (visibleLineLimit < lineCount) {
                requestLayout();
            }
        }
    }

    /**
     * Changes the mode without requesting a layout, so the change shows on the next measure.
     */
    public void setDisplayModeExpand() {
        this.displayMode = DISPLAY_MODE_EXPAND;
    }

    public void setItemAdapter(AbFlowGroupAdapter adapter) {
        // Null or the current adapter is ignored. Otherwise the old adapter stops notifying this
        // view before the new one is registered and its items are inflated.
        if (adapter == null || this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerObserver(dataObserver);
        this.fillItems(adapter);
    }

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    /**
     * Contract for every item view. fillItems calls setIndex and init once after binding, and
     * click handling uses the selection methods.
     */
    public interface FlowLayoutItemView {
        int getIndex();

        boolean getSelectedStatus();

        void init();

        void onSelected();

        void onUnselected();

        void setIndex(int i);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(FlowGroup parent, int index);

        void onItemUnselected(FlowGroup parent, int index);
    }

    /**
     * Registered on the current adapter; each setData there rebuilds all children and requests a
     * new layout.
     */
    public class FlowLayoutObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            refreshItems();
        }

    }
}
