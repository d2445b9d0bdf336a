/*
 * Lays out adapter-supplied child views left to right, wrapping onto a new line whenever the next
 * child plus column spacing would overflow the available width, and can cap how many lines show
 * until expanded. onMeasure groups child indexes per 1-based line in mItemsPosition and records
 * lineCount. onLayout then positions only the lines it reads from that map, so layout depends on a
 * prior measure pass. setItemAdapter inflates one child per adapter item and registers an observer
 * whose change callback repopulates and relayouts. Clicks on children go through
 * onFlowLayoutItemClick, which applies the single, multi or select-only rule and notifies the
 * listener.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget;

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

import java.util.ArrayList;
import java.util.List;

public class FlowGroup extends ViewGroup {

    private AbFlowGroupAdapter adapter;
    private int clickMode = 1; //1-单选 2-多选 3-只选中不取消
    /**
     * Values of -1 or below disable the line cap in both measure and layout.
     */
    private int defaultDisplayLine = -1; //默认显示的行数
    /**
     * Stays -1 until the first measure, so expand, packup and isShouldExpandOrPackup reflect only
     * the last measure pass.
     */
    private int lineCount = -1; //总计有多少行
    private int displayMode = 1; //当前的显示模式 1-默认显示初始行数 2-全部显示
    private int rowSpacing; //行间距
    private int columnSpacing; //列间距
    /**
     * Used only by single-select mode; it is reset to -1 whenever the items are repopulated.
     */
    private int selectedIndex = -1; //选中的下标
    /**
     * Maps a 1-based line number to the child indexes placed on it, in order; it is rebuilt on
     * every measure and read by onLayout.
     */
    protected SparseArray<List<Integer>> mItemsPosition = new SparseArray<>();
    private DataSetObserver observer = new FlowLayoutObserver();
    protected OnItemSelectedListener listener;


    public FlowGroup(Context context) {
        this(context, null);
    }

    public FlowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowGroup);
        defaultDisplayLine = ta.getInteger(R.styleable.FlowGroup_defaultDisplayLine, -1);
        // Only 1, 2 and 3 are copied into the field; any other attribute value leaves the default
        // single-select mode of 1.
        int clickMode = ta.getInt(R.styleable.FlowGroup_clickMode, 1);
        switch (clickMode) {
            case 1:
                this.clickMode = 1;
                break;
            case 2:
                this.clickMode = 2;
                break;
            case 3:
                this.clickMode = 3;
                break;
        }
        rowSpacing = ta.getDimensionPixelSize(R.styleable.FlowGroup_rowSpacing, 0);
        columnSpacing = ta.getDimensionPixelSize(R.styleable.FlowGroup_columnSpacing, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured against this view's own specs first, so their measured sizes are
        // ready for the line-breaking pass below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int height = 0;

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int usedWidth = 0;

        int parentLineWidth = widthSpecSize - (getPaddingLeft() + getPaddingRight());//LineWidth 为父控件可用的宽度
        int parentLineHeight = getPaddingTop() + getPaddingBottom();//LineHeight为父控件上下内边距之和
        mItemsPosition.clear();//每次重新测量位置之前，先把之前的记录清空，不然多次调用addView的时候，会导致数据重复
        int line = 1;//当前是第几行
        for (int i = 0; i < getChildCount(); i++) {
            List<Integer> integers = mItemsPosition.get(line);
            if (integers == null) {//等于空表示当前行的第一个View
                integers = new ArrayList<>();
                mItemsPosition.put(line, integers);
            }
            int hSpace = integers.size() > 0 ? columnSpacing : 0; //hSpace是两项之间的横向间距，如果是每行的第一项，则不需要间距
            int childWidth = getChildAt(i).getMeasuredWidth();//子 View 的宽度
            int childHeight = getChildAt(i).getMeasuredHeight();//子 View 的高度

            // The first line's height comes from the first child alone. Later lines add their
            // first child's height when they start, so a taller child further along a line does
            // not grow it.
            if (i == 0) {
                height += childHeight;
            }

            if (!integers.isEmpty()
                    && (usedWidth + childWidth + hSpace) > parentLineWidth) { //需要换行
                line++;
                usedWidth = childWidth;
                //下一行的时候要创建新nextLineItems，然后把当前的View的位置存放进去
                List<Integer> nextLineItems = mItemsPosition.get(line);
                if (nextLineItems == null) {
                    nextLineItems = new ArrayList<>();
                    mItemsPosition.put(line, nextLineItems);
                }
                nextLineItems.add(i);
                // A wrapped line counts toward height when collapsed and within
                // defaultDisplayLine, when expanded, or when no cap is set. Hidden lines are still
                // recorded in mItemsPosition, so lineCount covers them.
                if (((displayMode == 1 && line <= defaultDisplayLine) || displayMode == 2) || defaultDisplayLine <= -1) {
                    int vSpace = mItemsPosition.size() - 1 > 0 ? rowSpacing : 0;
                    height += (childHeight + vSpace);
                }
            } else {//行未满
                integers.add(i);
                usedWidth += (childWidth + hSpace);
            }

        }
        this.lineCount = mItemsPosition.size();
        for (int i = 0; i < mItemsPosition.size(); i++) {
            List<Integer> lineItems = mItemsPosition.get(i + 1);
        }
        // An EXACTLY height wins; otherwise the height is the counted line heights plus top and
        // bottom padding. Width always takes the spec size whatever its mode.
        int finalHeight = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : height + parentLineHeight;
        setMeasuredDimension(widthSpecSize, finalHeight);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int lineAlignCount = defaultDisplayLine;
        if (!(lineAlignCount > -1 && lineAlignCount < lineCount && displayMode == 1)) {
            lineAlignCount = lineCount;
        }

        for (int i = 0; i < lineAlignCount; i++) {
            List<Integer> lineViews = mItemsPosition.get(i + 1);
            int lineHeight = 0;
            int lineWidth = paddingLeft;
            for (int j = 0; j < lineViews.size(); j++) {

                View view = getChildAt(lineViews.get(j));
                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                // Overwritten for each child, so it ends as the height of the line's last child,
                // which is what moves the next line down.
                lineHeight = childHeight;
                int left = lineWidth;
                int top = paddingTop;
                int right = left + childWidth;
                int bottom = top + childHeight;
                int startHorizonalIndex = j;
                int endHorizonalIndex = startHorizonalIndex + 1;
                view.layout(left, top, right, bottom);
                lineWidth = right + columnSpacing;

                // After the last child of a line, the top moves down by that child's height plus
                // rowSpacing; each new line restarts at the left padding.
                if (endHorizonalIndex == lineViews.size()) {
                    paddingTop += ((lineHeight) + rowSpacing);
                }
            }
        }
    }

    /**
     * 刷新视图
     */
    private void refresh() {
        // Called from the adapter observer; it rebuilds every child from the current adapter data,
        // then asks for a new measure and layout.
        populateItems(adapter);
        requestLayout();
    }

    /**
     * 填充item
     */
    private void populateItems(AbFlowGroupAdapter adapter) {
        // Existing children are removed first, so the children mirror the adapter one-to-one and
        // each index set below equals the child position.
        removeAllViews();

        // A previous single-mode pick would point at a discarded child, so it is cleared.
        selectedIndex = -1;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutResID(i), null);
            adapter.bindData(i, view);
            addView(view, layoutParams);

            FlowLayoutItemView itemView = null;
            // Every item must implement FlowLayoutItemView; a non-conforming view has already been
            // added when the exception is thrown.
            if (view instanceof FlowLayoutItemView) {
                itemView = (FlowLayoutItemView) view;
            } else {//未实现接口，直接抛出异常
                throw new IllegalStateException("FlowLayout ItemView must implements FlowLayoutItemView!");
            }
            // The index is the child position, which single-select mode passes to getChildAt to
            // find the previous pick.
            itemView.setIndex(i);
            itemView.init();
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFlowLayoutItemClick((FlowLayoutItemView) v);
                }
            });
        }
    }

    /**
     * item单击事件
     */
    private void onFlowLayoutItemClick(FlowLayoutItemView itemView) {
        // Modes other than 1 to 3 ignore the click.
        switch (clickMode) {
            case 1:
                // Single mode unselects the previous pick first, even when it is the clicked item
                // itself, so tapping the same item reports unselected and then selected.
                if (selectedIndex != -1) {
                    FlowLayoutItemView selectedItem = (FlowLayoutItemView) getChildAt(selectedIndex);
                    selectedItem.onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(this, selectedIndex);
                    }
                }
                selectedIndex = itemView.getIndex();
                itemView.onSelected();
                if (listener != null) {
                    listener.onItemSelected(this, itemView.getIndex());
                }
                break;
            case 2:
                // Multi mode toggles on the item's own reported status; selectedIndex is not
                // touched.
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
            case 3:
                // Select-only mode never unselects and reports onItemSelected on every click,
                // repeat clicks included.
                if (!itemView.getSelectedStatus()) {
                    itemView.onSelected();
                }
                if (listener != null) {
                    listener.onItemSelected(this, itemView.getIndex());
                }
                break;
        }
    }

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isShouldExpandOrPackup() {
        // True only when a line cap is set and the last measure produced more lines than the cap,
        // meaning expand or packup would change what is shown.
        return defaultDisplayLine > -1 && defaultDisplayLine < lineCount;
    }

    public void expand() {
        // Layout is requested only when the cap is below the measured line count.
        if (displayMode == 1) {
            displayMode = 2;
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    public void packup() {
        // Returns to the capped mode, using the same relayout rule as expand.
        if (displayMode == 2) {
            displayMode = 1;
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }


    public void setItemAdapter(AbFlowGroupAdapter adapter) {
        // A null adapter or the one already set is ignored. Otherwise the observer moves from the
        // old adapter to the new one, so only the current adapter triggers refresh.
        if (adapter != null && this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterObserver(observer);
            }
            this.adapter = adapter;
            this.adapter.registerObserver(observer);
            populateItems(this.adapter);
        }
    }

    public AbFlowGroupAdapter getItemAdapter() {
        return this.adapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public boolean isExpanded() {
        return displayMode == 2;
    }

    public void setDisplayModeExpand() {
        // Sets the mode without requesting layout, so it takes effect on the next measure.
        displayMode = 2;
    }

    /**
     * Contract for every child: the group stores the position with setIndex, calls init after
     * adding the view, reads getSelectedStatus in modes 2 and 3, and calls onSelected or
     * onUnselected on clicks.
     */
    public interface FlowLayoutItemView {

        int getIndex();

        void setIndex(int index);

        boolean getSelectedStatus();

        void onSelected();

        void onUnselected();

        void init();
    }

    /**
     * Receives the group and the child index for each selection change made through a click.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(FlowGroup flowGroup, int index);

        void onItemUnselected(FlowGroup flowGroup, int index);
    }

    /**
     * An inner class, so its onChanged can rebuild this group's children through refresh.
     */
    public class FlowLayoutObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            refresh();
        }
    }

}
