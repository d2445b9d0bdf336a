/*
 * Lays adapter-built item views left to right, wrapping to a new row when the next item would
 * exceed the width inside the padding, and can show only the first defaultDisplayLine rows until
 * expanded. setItemAdapter or an adapter data change inflates one child per adapter position
 * through populateItems. onMeasure then groups child indices into rows in mItemsPosition, and
 * onLayout positions the rows it is allowed to show. Taps and select both go through
 * onFlowLayoutItemClick, which applies the single, multi or no-deselect click mode and reports
 * changes to the listener.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.pscassistant.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 */
public class FlowGroup extends ViewGroup {

    /**
     * ONLYONE keeps at most one item selected, MULTI toggles each item, and NONE only ever selects
     * and reports every click as a selection.
     */
    public static final int CLICKMODE_ONLYONE = 1;
    public static final int CLICKMODE_MULTI = 2;
    public static final int CLICKMODE_NONE = 3;

    /**
     * 默认的展示行数
     */
    private int defaultDisplayLine = -1;


    /**
     * 行数，即mItemsPosition的大小
     */
    private int lineCount = -1;

    /**
     * 展开的模式，目前支持，展开与收回两种状态
     */
    private static final int DISPLAYMODE_PACKUP = 1;
    private static final int DISPLAYMODE_EXPAND = 2;


    /**
     * 点击模式
     */
    private int clickMode = CLICKMODE_ONLYONE;
    /**
     * 展开的模式，目前支持，展开与收回两种状态
     */
    private int displayMode = DISPLAYMODE_PACKUP;
    /**
     * 记录ClickMode为ONLYONE 时，选择的index
     */
    private int selectedPosition = -1;

    protected OnItemSelectedListener listener;

    /**
     * Current adapter; refreshItems rebuilds from this field when its data changes.
     */
    private AbFlowGroupAdapter itemAdapter;

    /**
     * Key:记录每一行有哪些子条目的index
     */
    protected SparseArray<List<Integer>> mItemsPosition = new SparseArray<>();

    /**
     * A single observer instance, so the same object can be unregistered from the old adapter when
     * setItemAdapter swaps adapters.
     */
    private DataSetObserver dataObserver = new FlowLayoutObserver();

    /**
     * 行间距
     */
    private int rowSpacing;
    /**
     * 列间距
     */
    private int columnSpacing;


    public class FlowLayoutObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // Rebuilds every child from the adapter, then requests a new measure and layout.
            refreshItems();
        }
    }

    public FlowGroup(Context context) {
        this(context, null);
    }

    public FlowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pos_order_FlowGroup);
        defaultDisplayLine = a.getInteger(R.styleable.pos_order_FlowGroup_pos_order_defaultDisplayLine, -1);
        int clickMode = a.getInt(R.styleable.pos_order_FlowGroup_pos_order_clickMode, CLICKMODE_ONLYONE);
        // Values other than the three modes keep the ONLYONE default.
        switch (clickMode) {
            case CLICKMODE_NONE:
                this.clickMode = CLICKMODE_NONE;
                break;
            case CLICKMODE_MULTI:
                this.clickMode = CLICKMODE_MULTI;
                break;
            case CLICKMODE_ONLYONE:
                this.clickMode = CLICKMODE_ONLYONE;
                break;
            default:
                break;
        }

        // 获取指定的各项间距
        rowSpacing = a.getDimensionPixelSize(R.styleable.pos_order_FlowGroup_pos_order_rowSpacing, 0);
        columnSpacing = a.getDimensionPixelSize(R.styleable.pos_order_FlowGroup_pos_order_columnSpacing, 0);

        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 控制大小和位置
     * @param changed 根据layout的变化而变化。如果layout改变了，则为true；否则为false
     * @param left 相对于其父控件而言
     * @param top 相对于其父控件而言
     * @param right 相对于其父控件而言
     * @param bottom 相对于其父控件而言
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Places children row by row from mItemsPosition, whose row keys start at 1; while
        // lineCount is still -1 before any measure, no rows are placed.
        final int paddingLeft = getPaddingLeft();
        int startX = paddingLeft;
        int startY = getPaddingTop();

        int layoutLineCount = lineCount;

        // When packed up with a row limit below the row count, only the first defaultDisplayLine
        // rows are positioned, and children of later rows get no layout call here.
        if (defaultDisplayLine > -1 && defaultDisplayLine < lineCount && displayMode == DISPLAYMODE_PACKUP) {
            layoutLineCount = defaultDisplayLine;
        }

        for (int i = 0; i < layoutLineCount; i++) {
            startX = paddingLeft;

            List<Integer> lineItemsIndexList = mItemsPosition.get(i + 1);
            for (int j = 0; j < lineItemsIndexList.size(); j++) {
                View child = getChildAt(lineItemsIndexList.get(j));
                int mw = child.getMeasuredWidth();
                int mh = child.getMeasuredHeight();
                child.layout(startX, startY, startX + mw, startY + mh);

                startX += mw + columnSpacing;

                // Y advances after each row by the height of that row's last child, so rows are
                // spaced evenly only when items share a height. Example: heights of 40 and
                // rowSpacing 8 put row 2 at paddingTop + 48.
                if (j + 1 == lineItemsIndexList.size()) {
                    /**
                     * TODO:新增条目的行数是否会改变，保持每行空间一致，还是使用每行的最大高度？
                     */
                    startY += (mh + rowSpacing);
                }
            }
        }
    }

    /**
     * 测量自身尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Children are measured against this group's own specs before their widths are read for
        // row breaking.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 减去要过滤的留白
        int avaliableWidth = sizeWidth - (getPaddingLeft() + getPaddingRight());

        int lineWidth = 0;

        int realWidth = 0;
        int realHeight = 0;


        // 行数
        int lineCount = 1;
        // Rows are rebuilt from scratch on each measure; keys start at 1, so mItemsPosition.size()
        // becomes the row count.
        mItemsPosition.clear();

        // 行
        List<Integer> lineViews = null;
        for (int i = 0; i < getChildCount(); i++) {
            lineViews = mItemsPosition.get(lineCount);

            // 一般来说只有第一次为null，其余不为空
            if (lineViews == null) {
                lineViews = new ArrayList<>();
                mItemsPosition.put(lineCount, lineViews);
            }

            // 准备添加新条目
            boolean firstItem = lineViews.size() > 0 ? false : true;

            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // 只取一次即可，因为已经设置过android:layout_height="wrap_content"
            realHeight += i == 0 ? childHeight : 0;

            int newWidth = lineWidth;

            // 加上间隙的尺寸
            newWidth += childWidth + (firstItem ? 0 : columnSpacing);
            // 判断总宽度是否超过可用宽度
            if (newWidth > avaliableWidth && !firstItem) {
                // An item breaks to a new row only when it is not the first in its row, so an item
                // wider than the available width still sits alone on its own row. Example:
                // available width 300, widths of 100 and column spacing 10 give 100, then 210,
                // then 320 > 300, so the third item starts row 2 with lineWidth 100.
                lineCount++;

                // 新的一行从当前item开始，宽度重新计算
                newWidth = childWidth;

                lineViews = mItemsPosition.get(lineCount);
                if (lineViews == null) {
                    lineViews = new ArrayList<>();
                    mItemsPosition.put(lineCount, lineViews);
                }

                lineViews.add(i);

                // 总高度
                if ((displayMode == DISPLAYMODE_PACKUP && lineCount <= defaultDisplayLine) || displayMode == DISPLAYMODE_EXPAND
                        || defaultDisplayLine <= -1) {
                    // Height grows by each new row's first item height plus rowSpacing, but only
                    // for rows that will be shown: all rows when expanded or when no limit is set,
                    // otherwise rows up to defaultDisplayLine. Example: three rows of height 40,
                    // spacing 8 and a limit of 2 while packed up give 40 + 48 = 88 before padding.
                    realHeight += childHeight + (mItemsPosition.size() > 1 ? rowSpacing : 0);
                }
            } else {
                lineViews.add(i);
            }

            lineWidth = newWidth;
        }

        // Stored for onLayout, expand, packup and isShouldExpandOrPackup.
        this.lineCount = mItemsPosition.size();


        if (mItemsPosition != null && mItemsPosition.size() > 0) {

            for (int i = 0; i < mItemsPosition.size(); i++) {
                List<Integer> itemsIndex = mItemsPosition.get(i + 1);
            }
        }

        realWidth = sizeWidth;
        // Width always takes the full spec size, and an EXACTLY height spec overrides the computed
        // row height.
        realHeight = (modeHeight == MeasureSpec.EXACTLY ? sizeHeight : realHeight + getPaddingTop() + getPaddingBottom());


        // 设置ViewGroup的宽度以及高度  高度是用最大高度相加
        setMeasuredDimension(realWidth, realHeight);
    }

    private void refreshItems() {
        populateItems(itemAdapter);
        requestLayout();
    }

    private void populateItems(AbFlowGroupAdapter adapter) {
        // Every rebuild discards all children and starts with no item selected, so no selection
        // carries across data changes.
        removeAllViews();

        selectedPosition = -1;
        // All items share wrap_content params; inflating with a null parent means the layout_ size
        // attributes on the item layout's root are not applied.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int layoutID = adapter.getItemLayoutResID(i);
            View itemView = LayoutInflater.from(getContext()).inflate(layoutID, null);
            adapter.bindData(i, itemView);
            addView(itemView, lp);

            if (!(itemView instanceof FlowLayoutItemView)) {
                throw new IllegalStateException("FlowLayout ItemView must implements FlowLayoutItemView!");
            }

            FlowLayoutItemView item = (FlowLayoutItemView) itemView;
            // The index equals the child position because children are added in adapter order;
            // onFlowLayoutItemClick relies on this to find the previous selection with getChildAt.
            item.setIndex(i);
            item.init();

            itemView.setOnClickListener((view) -> {
                onItemClick(view);
            });
        }
    }

    private void onItemClick(View v) {
        onFlowLayoutItemClick((FlowLayoutItemView) v);
    }

    private void onFlowLayoutItemClick(FlowLayoutItemView item) {
        switch (clickMode) {
            // The previous item is unselected first, even when it is the clicked one, so a
            // repeated click reports unselected and then selected for the same index.
            case CLICKMODE_ONLYONE:
                if (selectedPosition != -1) {
                    FlowLayoutItemView selectedItemView = (FlowLayoutItemView) getChildAt(selectedPosition);
                    selectedItemView.onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(this, selectedItemView.getIndex());
                    }
                }

                selectedPosition = item.getIndex();
                item.onSelected();
                if (listener != null) {
                    listener.onItemSelected(this, item.getIndex());
                }
                break;
            // Toggles only the clicked item; selectedPosition is not used in this mode.
            case CLICKMODE_MULTI:
                if (item.getSelectedStatus()) {
                    item.onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(this, item.getIndex());
                    }
                } else {
                    item.onSelected();
                    if (listener != null) {
                        listener.onItemSelected(this, item.getIndex());
                    }
                }
                break;
            // Never unselects, and every click, including one on an already selected item, reports
            // a selection.
            case CLICKMODE_NONE:
                if (!item.getSelectedStatus()) {
                    item.onSelected();
                }
                if (listener != null) {
                    listener.onItemSelected(this, item.getIndex());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 由外部调用，设置数据，本FlowLayout设置每项内容的方法需外部自己实现
     */
    public void setItemAdapter(AbFlowGroupAdapter itemAdapter) {
        // A null or identical adapter is ignored, so setting the same adapter again does not
        // rebuild the children.
        if (itemAdapter == null || this.itemAdapter == itemAdapter) {
            return;
        }

        if (this.itemAdapter != null) {
            this.itemAdapter.unregisterObserver(dataObserver);
        }

        this.itemAdapter = itemAdapter;
        this.itemAdapter.registerObserver(dataObserver);

        populateItems(itemAdapter);
    }

    public void select(int position) {
        // Out-of-range positions are ignored; otherwise the item goes through the same click
        // logic, so the listener is notified just as for a tap.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        FlowLayoutItemView item = (FlowLayoutItemView) getChildAt(position);
        onFlowLayoutItemClick(item);
    }

    public void expand() {
        if (displayMode == DISPLAYMODE_PACKUP) {
            displayMode = DISPLAYMODE_EXPAND;
            // A layout pass is requested only when the row limit is below the last measured row
            // count; with the default limit of -1, this holds after any measure.
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    public void packup() {
        if (displayMode == DISPLAYMODE_EXPAND) {
            displayMode = DISPLAYMODE_PACKUP;
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Changes the mode without requesting layout, so the change takes effect on the next measure
     * and layout pass.
     */
    public void setDisplayModeExpand() {
        displayMode = DISPLAYMODE_EXPAND;
    }

    public AbFlowGroupAdapter getItemAdapter() {
        return itemAdapter;
    }

    public boolean isShouldExpandOrPackup() {
        // Uses lineCount from the last measure, so it returns false before the first measure.
        return defaultDisplayLine > -1 && defaultDisplayLine < lineCount;
    }

    public boolean isExpanded() {
        return displayMode == DISPLAYMODE_EXPAND;
    }


    /**
     * Both callbacks receive the item index, which is the adapter position.
     */
    public interface OnItemSelectedListener {
        /**
         * 条目被选中之后的回调
         */
        void onItemSelected(FlowGroup flowLayout, int itemIndex);

        /**
         * 条目取消选中之后的回调
         */
        void onItemUnselected(FlowGroup flowLayout, int itemIndex);
    }


    /**
     * Item views must implement this interface; populateItems throws IllegalStateException for
     * views that do not.
     */
    public interface FlowLayoutItemView {
        /**
         * 条目View的初始化函数
         */
        void init();

        /**
         * true 被选中，false 不被选中
         */
        boolean getSelectedStatus();

        /**
         * 条目View被选中之后的操作
         */
        void onSelected();

        /**
         * 条目View未被选中之后的操作
         */
        void onUnselected();

        void setIndex(int index);

        int getIndex();
    }
}
