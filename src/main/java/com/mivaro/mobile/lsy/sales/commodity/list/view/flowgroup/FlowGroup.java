/*
 * Arranges adapter-supplied child views left to right and wraps to a new row when the next child
 * would exceed the available width. It can show only the first few rows until expanded.
 * setItemAdapter inflates and binds one child per item and registers an observer, so a later
 * setData on the adapter rebuilds the children. onMeasure groups child indices into rows in
 * mItemsPosition and records lineCount; onLayout then places only the rows the display mode
 * allows, so it depends on a measure pass having run. Clicks and select() share one handler that
 * applies the click-mode rules and reports to the listener.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.sales.R;

import java.util.ArrayList;
import java.util.List;

public class FlowGroup extends ViewGroup {
    /**
     * Values match the integers read from the clickMode attribute; any other attribute value
     * leaves single-select in place.
     */
    public static final int CLICK_MODE_SINGLE_SELLECT = 1;
    public static final int CLICK_MODE_MULTI_SELLECT = 2;
    public static final int CLICK_MODE_GROUP = 3;

    public static final int DISPLAY_MODE_PACKUP = 1;
    public static final int DISPLAY_MODE_EXPAND = 2;

    private int clickMode = CLICK_MODE_SINGLE_SELLECT;

    /**
     * Row limit while collapsed; -1 means no limit, so every row is always shown.
     */
    private int defaultDisplayLine = -1;
    /**
     * Number of rows found by the last onMeasure; stays -1 until the first measure.
     */
    private int lineCount = -1;

    private int displayMode = DISPLAY_MODE_PACKUP;

    /**
     * Child index of the current single-select choice, or -1 when nothing is selected.
     */
    private int selectedIndex = -1;

    protected OnItemSelectedListener listener;

    private AbFlowGroupAdapter adapter;

    private int rowSpacing;
    private int columnSpacing;
    private int itemMargin;

    /**
     * Row number, starting at 1, mapped to the child indices placed in that row; rebuilt on every
     * measure.
     */
    protected SparseArray<List<Integer>> mItemsPosition = new SparseArray<>();


    public FlowGroup(Context context) {
        this(context, null);
    }

    public FlowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.lsy_sales_FlowGroup);
        defaultDisplayLine = array.getInteger(R.styleable.lsy_sales_FlowGroup_lsy_sales_defaultDisplayLine, -1);
        int clickModeInt = array.getInt(R.styleable.lsy_sales_FlowGroup_lsy_sales_clickMode, CLICK_MODE_SINGLE_SELLECT);
        switch (clickModeInt) {
            case 1:
                clickMode = CLICK_MODE_SINGLE_SELLECT;
                break;
            case 2:
                clickMode = CLICK_MODE_MULTI_SELLECT;
                break;
            case 3:
                clickMode = CLICK_MODE_GROUP;
                break;
        }
        rowSpacing = array.getDimensionPixelSize(R.styleable.lsy_sales_FlowGroup_lsy_sales_rowSpacing, 0);
        columnSpacing = array.getDimensionPixelSize(R.styleable.lsy_sales_FlowGroup_lsy_sales_columnSpacing, 0);
        array.recycle();
        // Extra horizontal gap added to columnSpacing between neighbouring items in both measure
        // and layout.
        itemMargin = (int) getContext().getResources().getDimension(R.dimen.public_space_6px);
    }

    /**
     * Discards all children and the single-select choice, because old indices no longer match the
     * new data.
     */
    private void fillAdapterViews(AbFlowGroupAdapter adapter) {
        removeAllViews();
        selectedIndex = -1;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Inflating with a null parent drops the root's XML layout params, so every item gets
            // the WRAP_CONTENT params below.
            View view = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutResID(i), null);
            adapter.bindData(i, view);
            addView(view, params);
            // The item index is stored on the view so clicks and selection can map back to the
            // adapter position; the check runs after addView, so a failing item is already
            // attached when the exception is thrown.
            if (view instanceof FlowLayoutItemView) {
                FlowLayoutItemView itemView = (FlowLayoutItemView) view;
                itemView.setIndex(i);
                itemView.init();
            } else {
                throw new IllegalStateException("FlowLayout ItemView must implements FlowLayoutItemView!");
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFlowLayoutItemClick((FlowLayoutItemView) v);
                }
            });
        }
    }

    /**
     * Called by the adapter observer; rebuilds every child and requests a new measure and layout.
     */
    private void reloadAdapter() {
        fillAdapterViews(adapter);
        requestLayout();
    }

    private void onFlowLayoutItemClick(FlowLayoutItemView itemView) {
        // Only these three modes are handled; any other clickMode value makes a click do nothing.
        switch (clickMode) {
            case CLICK_MODE_SINGLE_SELLECT:
                // 单选
                if (selectedIndex != -1) {
                    // Relies on child order matching item index. Clicking the already selected
                    // item unselects it and then selects it again, firing both callbacks.
                    FlowLayoutItemView lastFlowLayoutView = (FlowLayoutItemView) getChildAt(selectedIndex);
                    lastFlowLayoutView.onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(this, lastFlowLayoutView.getIndex());
                    }
                }
                selectedIndex = itemView.getIndex();
                itemView.onSelected();
                if (listener != null) {
                    listener.onItemSelected(this, itemView.getIndex());
                }
                break;
            case CLICK_MODE_MULTI_SELLECT:
                // 多模式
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
                break;
            case CLICK_MODE_GROUP:
                // 一次选中模式
                if (!itemView.getSelectedStatus()) {
                    itemView.onSelected();
                }
                if (listener != null) {
                    listener.onItemSelected(this, itemView.getIndex());
                }
                break;
        }
    }

    /**
     * 是否需要展开收起
     */
    public boolean isShouldExpandOrPackup() {
        // Before the first measure lineCount is -1, so this returns false. Example: a limit of 2
        // with 5 measured rows gives true.
        return defaultDisplayLine > -1 && defaultDisplayLine < lineCount;
    }

    /**
     * 展开
     */
    public void expand() {
        // 默认展开收起 && 当前状态为收起
        if (displayMode == DISPLAY_MODE_PACKUP) {
            displayMode = DISPLAY_MODE_EXPAND;
            // Relayout only matters when rows are hidden. Example: a limit of 2 with 5 rows
            // relayouts; a limit of 2 with 2 rows does not.
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    /**
     * 收起
     */
    public void packup() {
        // 默认展开收起 && 当前状态为展开
        if (displayMode == DISPLAY_MODE_EXPAND) {
            displayMode = DISPLAY_MODE_PACKUP;
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    public boolean isExpanded() {
        return displayMode == DISPLAY_MODE_EXPAND;
    }

    /**
     * 默认展开
     */
    public void setDisplayModeExpand() {
        // Does not request a layout, so it takes effect on the next measure pass; it suits calls
        // made before the group is first shown.
        this.displayMode = DISPLAY_MODE_EXPAND;
    }

    public void setItemAdapter(AbFlowGroupAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // The same adapter is ignored, so passing it again does not rebuild; call its setData to
        // refresh instead.
        if (this.adapter != null && this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            // Detaching from the old adapter stops its later data changes from rebuilding this
            // group.
            this.adapter.unregisterObserver(adapterObserver);
        }
        this.adapter = adapter;
        adapter.registerObserver(adapterObserver);
        fillAdapterViews(adapter);
    }

    public AbFlowGroupAdapter getItemAdapter() {
        return adapter;
    }

    /**
     * 手动选中第index个item
     */
    public void select(int index) {
        // Out-of-range indices are ignored; valid ones go through the click handler, so the
        // listener is notified just as for a tap.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        FlowLayoutItemView view = (FlowLayoutItemView) getChildAt(index);
        onFlowLayoutItemClick(view);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 布局位置时Top
        int lastTop = getPaddingTop();
        // 当为默认展开收起模式时，需要收起的行数
        int count = defaultDisplayLine > -1 && defaultDisplayLine < lineCount && displayMode == DISPLAY_MODE_PACKUP ? defaultDisplayLine : lineCount;
        for (int i = 0; i < count; i++) {
            int lastLeft = getPaddingLeft();
            // Rows are keyed from 1, matching how onMeasure fills mItemsPosition.
            List<Integer> list = mItemsPosition.get(i + 1);
            for (int j = 0; j < list.size(); j++) {
                View child = getChildAt(list.get(j));

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                child.layout(lastLeft, lastTop, lastLeft + childWidth, lastTop + childHeight);

                // Uses the same step, columnSpacing plus itemMargin, that onMeasure used to decide
                // the wraps, so rows stay within the width measured.
                lastLeft += childWidth + columnSpacing + itemMargin;
                if (j == list.size() - 1) {
                    // The next row starts below the last child of this row plus rowSpacing, so
                    // rows of mixed-height items are spaced by their last item.
                    lastTop += childHeight + rowSpacing;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Children must be measured before their sizes are read in the loop below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec);//Mode是上一级组件给它的值
        int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int notAvaiableWidth = getPaddingLeft() + getPaddingRight();
        int notAvaiableHeight = getPaddingTop() + getPaddingBottom();
        // Rows wrap against the width left after horizontal padding.
        int avaiableWidth = measuredWidth - notAvaiableWidth;

        int lineIndex = 1;
        // 每一行的宽度
        int lineWidth = 0;
        // 所有行的高度
        int lheight = 0;
        mItemsPosition.clear();
        // 循环测量子View
        for (int i = 0; i < getChildCount(); i++) {
            List<Integer> list = mItemsPosition.get(lineIndex);
            if (list == null) {
                list = new ArrayList<>();
                mItemsPosition.put(lineIndex, list);
            }
            // The first child of a row is never moved to the next row, so a child wider than the
            // available width still gets a row of its own.
            boolean isFirst = list.size() > 0 ? false : true;
            int childWidth = getChildAt(i).getMeasuredWidth();
            int childHeight = getChildAt(i).getMeasuredHeight();
            // The first child's height seeds the total; each later row adds only the height of the
            // child that starts it.
            if (i == 0) {
                // 每一行的高度,从第一个开始，相当于最小高度
                lheight += childHeight;
            }
            // 最后一个textView的结果可能不是换行的因素，所以需要特殊处理
            // 先加上最后一个子View的宽度试试，如果子View宽度 > 剩余宽度 累加一行 并重置宽高之和
            if (!isFirst
                    && lineWidth + childWidth + columnSpacing + itemMargin > avaiableWidth) {
                // 下一行
                lineIndex++;
                list = mItemsPosition.get(lineIndex);
                if (list == null) {
                    list = new ArrayList<>();
                    mItemsPosition.put(lineIndex, list);
                }
                // Example: with an available width of 300, columnSpacing 10, itemMargin 6 and
                // three children 100 wide, the second fits at 216 and the third would reach 332,
                // so it starts row 2.
                list.add(i);
                // 当计算到第二行时，如果不等于最小高度就累加所有子View的高度，在加上习间距
                if ((displayMode == DISPLAY_MODE_PACKUP && lineIndex <= defaultDisplayLine)
                        || displayMode == DISPLAY_MODE_EXPAND
                        || defaultDisplayLine <= -1) {
                    lheight += childHeight + (mItemsPosition.size() > 1 ? rowSpacing : 0);
                }
                // 重置
                lineWidth = childWidth;
            } else {
                // 不累加
                list.add(i);
                // Spacing is counted only between items, not before a row's first item.
                lineWidth += childWidth + (isFirst ? 0 : columnSpacing + itemMargin);
            }
            int count = defaultDisplayLine > -1 ? defaultDisplayLine : mItemsPosition.size();
            if ((displayMode == DISPLAY_MODE_PACKUP && lineIndex - 1 <= defaultDisplayLine)
                    || displayMode == DISPLAY_MODE_EXPAND
                    || defaultDisplayLine <= -1) {

            }
        }
        lineCount = mItemsPosition.size();
        for (int i = 0; i < mItemsPosition.size(); i++) {
            List<Integer> list = mItemsPosition.get(i + 1);
        }
        int realWidth = measuredWidth;
        // 如果是wrap_content，设置为我们计算的值
        // 否则：直接设置为parent测量的值
        int realHeight = (measuredHeightMode != MeasureSpec.EXACTLY) ? lheight + getPaddingTop()
                + getPaddingBottom() : measuredHeight;
        setMeasuredDimension(realWidth, realHeight);
    }

    /**
     * Shared by setItemAdapter for registering and unregistering, so the same instance must be
     * used for both.
     */
    private DataSetObserver adapterObserver = new FlowLayoutObserver();

    /**
     * 监听适配器变化，刷新View
     */
    public class FlowLayoutObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // Any data change rebuilds every child and drops the current single-select choice.
            reloadAdapter();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Position is the item index that FlowGroup stored on the view when it added it.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(FlowGroup group, int position);

        void onItemUnselected(FlowGroup group, int position);
    }

    /**
     * Contract for every item root: getIndex must return what setIndex stored, and init runs once
     * after the index is set. getSelectedStatus drives the multi-select and group modes.
     */
    public interface FlowLayoutItemView {
        int getIndex();

        void setIndex(int index);

        void init();

        /**
         * 设置选中效果
         */
        void onSelected();

        /**
         * 设置非选效果
         */
        void onUnselected();

        /**
         * @return true：选中 false：反选
         */
        boolean getSelectedStatus();
    }
}
