/*
 * Lays out children left to right, wrapping to a new line when the next child would pass the width
 * left after padding. Row and column spacing come from XML attributes. Children come from an
 * AbFlowGroupAdapter: setItemAdapter and every adapter change notice inflate one view per item,
 * and each view must implement FlowLayoutItemView. onMeasure groups child indexes by line into
 * mItemsPosition and counts the lines, and onLayout reads that grouping, so layout depends on a
 * measure pass having run first. A line limit can hide lines past defaultDisplayLine until expand
 * is called, and clicks or select() change selection according to clickMode.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 *
 */
public class FlowGroup extends ViewGroup {

    /**
     * 1 is collapsed and 2 is expanded; only setDisplayModeExpand, expand and packup change it,
     * and lines past defaultDisplayLine are hidden only while it is 1.
     */
    private int displayMode = 1;  //default:show lines as default count;expand:show all lines
    private int clickMode = 1;  //1:only 1 item can be selected;2:click again to unselect;3:click always selects
    private int defaultDisplayLine = -1;  //display lines,default not limit(show all)
    private int selectedIndex = -1;  //currently selected item in single-select mode, -1 for none

    private DataSetObserver dataSetObserver;
    protected OnItemSelectedListener listener;

    /**
     * Number of lines found by the last onMeasure; it stays -1 until the first measure.
     */
    private int lineCount = -1;
    private int rowSpacing;//行间距
    private int columnSpacing;//列间距
    /**
     * Line numbers start at 1, so lookups use i + 1; the map is cleared and rebuilt on every
     * measure.
     */
    protected SparseArray<List<Integer>> mItemsPosition = new SparseArray<>();  //key：行数， value：分组下标
    private AbFlowGroupAdapter itemAdapter;

    public FlowGroup(Context context) {
        this(context, null);
    }

    public FlowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        dataSetObserver = new FlowLayoutObserver();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_FlowGroup);
        defaultDisplayLine = typedArray.getInteger(R.styleable.lsy_order_FlowGroup_lsy_order_defaultDisplayLine, -1);
        // Any attribute value other than 1, 2 or 3 leaves clickMode at its default of 1.
        switch (typedArray.getInt(R.styleable.lsy_order_FlowGroup_lsy_order_clickMode, 1)) {
            case 1:
                this.clickMode = 1;
                break;
            case 2:
                this.clickMode = 2;
                break;
            case 3:
                this.clickMode = 3;
                break;
            default:
                break;
        }
        rowSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_order_FlowGroup_lsy_order_rowSpacing, 0);
        columnSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_order_FlowGroup_lsy_order_columnSpacing, 0);
        typedArray.recycle();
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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //只管测量所有子view的宽高，不用管自己
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //去掉内边距后的可用宽度
        int maxWidth = measureWidth - (getPaddingLeft() + getPaddingRight());
        int maxHeight = measureHeight - (getPaddingTop() + getPaddingBottom());
        //所有子view的位置，map的key：表示第几行，value：下标的集合
        mItemsPosition.clear();
        //设置当前行的已经保有的宽度
        int currentWidth = 0;
        //设置当前高度：默认第一行要加上一行的高度
        int currentHeight = 0;
        //记录行数
        int mLineNum = 1;
        //遍历
        for (int i = 0; i < getChildCount(); i++) {
            // Fetch or create the list for the current line; an empty list means this child is the
            // first on its line.
            List<Integer> line = mItemsPosition.get(mLineNum);
            if (line == null) {
                line = new ArrayList<>();
                mItemsPosition.put(mLineNum, line);
            }
            boolean isNewLine = line.size() > 0 ? false : true;
            int childWidth = getChildAt(i).getMeasuredWidth();
            int childHeight = getChildAt(i).getMeasuredHeight();
            currentHeight += i == 0 ? childHeight : 0;   //第一个子view时加上第一行的高度
            int newWidth = currentWidth + childWidth + (isNewLine ? 0 : columnSpacing);
            if (newWidth > maxWidth && !isNewLine) {
                mLineNum++;
                List<Integer> newLine = mItemsPosition.get(mLineNum);
                if (newLine == null) {
                    newLine = new ArrayList<>();
                    mItemsPosition.put(mLineNum, newLine);
                }
                // A new line's height is its first child's height plus rowSpacing. It is added
                // only when the line will be shown: collapsed within defaultDisplayLine, expanded,
                // or no limit set. With a limit of 2, four 40 px lines and rowSpacing 10, the
                // collapsed height is 40 + 50 = 90 and the expanded height is 40 + 50 * 3 = 190,
                // plus padding.
                newLine.add(i);
                //换行：显示的行加上行高和行间距
                currentHeight += ((displayMode == 1 && mLineNum <= defaultDisplayLine) || displayMode == 2 || defaultDisplayLine <= -1) ? childHeight + (mItemsPosition.size() > 1 ? rowSpacing : 0) : 0;
                currentWidth = childWidth;  //新行的起始宽度
            } else {
                line.add(i);
                currentWidth = newWidth;
            }
        }
        lineCount = mItemsPosition.size();
        for (int i = 0; i < mItemsPosition.size(); i++) {
            List<Integer> tmp = mItemsPosition.get(i + 1);
        }
        //判断模式
        int width = measureWidth;
        // Width always takes the spec size; height takes the spec size only under EXACTLY,
        // otherwise the summed line heights plus vertical padding.
        int height = heightMode == MeasureSpec.EXACTLY ? measureHeight : currentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //循环所有行，将view放到每一行对应的区域
        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        // When collapsed with a limit below the measured count, only defaultDisplayLine lines are
        // laid out; children in later lines are not positioned in this pass.
        int line = defaultDisplayLine > -1 && defaultDisplayLine < lineCount && displayMode == 1 ? defaultDisplayLine : lineCount;
        for (int i = 0; i < line; i++) {
            startX = getPaddingLeft();
            List<Integer> list = mItemsPosition.get(i + 1);
            for (int j = 0; j < list.size(); j++) {
                View child = getChildAt(list.get(j));
                //得到宽高
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                child.layout(startX, startY, startX + childWidth, startY + childHeight);
                startX += childWidth + columnSpacing;  //列间距
                // Only the last child of a line moves startY down, by its own height plus
                // rowSpacing.
                startY += j == list.size() - 1 ? childHeight + rowSpacing : 0;
            }
        }
    }


    /**
     * Selects by child position through the same path as a tap, so the click mode and listener
     * callbacks apply; out-of-range indexes are ignored.
     */
    public void select(int index) {
        if (index < 0 || index >= getChildCount())
            return;
        FlowLayoutItemView selectView = (FlowLayoutItemView) getChildAt(index);
        onFlowLayoutItemClick(selectView);
    }

    public AbFlowGroupAdapter getItemAdapter() {
        return itemAdapter;
    }
    public void setItemAdapter(AbFlowGroupAdapter adapter) {
        // A null or already-set adapter is ignored. The old adapter's observer is removed first so
        // that its later changes no longer trigger refresh.
        if(adapter == null || itemAdapter == adapter) return;
        if (itemAdapter != null) {
            itemAdapter.unregisterObserver(dataSetObserver);
        }
        itemAdapter = adapter;
        itemAdapter.registerObserver(dataSetObserver);

        populateItems(itemAdapter);
    }
    /**
     * Rebuilds every child from the adapter, so any selection is dropped and selectedIndex returns
     * to -1.
     */
    private void populateItems(AbFlowGroupAdapter adapter) {
        //移除原来的所有子View
        removeAllViews();
        //未选中
        selectedIndex = -1;
        //重新加载
        int count = adapter.getItemCount();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < count; i++) {
            // Inflated without a parent, so the WRAP_CONTENT params given to addView are the ones
            // the child uses.
            View child = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutResID(i), null);
            adapter.bindData(i, child);//绑定数据
            addView(child, layoutParams);//添加view到flowlayout
            // The type check comes after addView, so when it throws, the failing view and all
            // earlier items stay attached.
            if (!(child instanceof FlowLayoutItemView)) {
                throw new IllegalStateException("FlowLayout ItemView must implements FlowLayoutItemView!");
            }
            FlowLayoutItemView itemView = ((FlowLayoutItemView) child);
            // The index set here is what single-select mode later passes to getChildAt, so it has
            // to equal the child position.
            itemView.setIndex(i);
            itemView.init();
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFlowLayoutItemClick((FlowLayoutItemView) v);
                }
            });
        }
    }

    /**
     * Runs on every adapter change notice; it rebuilds the children and asks for a new measure and
     * layout.
     */
    private void refresh() {
        populateItems(itemAdapter);

        requestLayout();
    }

    private void onFlowLayoutItemClick(FlowLayoutItemView view) {
        	switch (clickMode) {
	            case 1:
	                // Single select finds the previous item by using selectedIndex as a child
	                // position, then unselects and reports it before selecting the new one.
	                // Tapping the selected item again reports an unselect and then a select.
	                int oldSelectedIndex = selectedIndex;
	                if (oldSelectedIndex != -1) {
	                    FlowLayoutItemView oldView = (FlowLayoutItemView) getChildAt(oldSelectedIndex);
	                    oldView.onUnselected();//取消之前的选中项
	                    if (null != listener)
	                        listener.onItemUnselected(this, oldView.getIndex());
	                }
	                selectedIndex = view.getIndex();
	                view.onSelected();
	                if (null != listener)
	                    listener.onItemSelected(this, view.getIndex());
	                break;
	            case 2:
	                // Toggle mode: the item's own getSelectedStatus decides, and selectedIndex is
	                // neither read nor updated.
	                if (view.getSelectedStatus()) {//直接取消
	                    view.onUnselected();
	                    if (null != listener)
	                        listener.onItemUnselected(this, view.getIndex());
	                } else {
	                    view.onSelected();
	                    if (null != listener)
	                        listener.onItemSelected(this, view.getIndex());
	                }
	                break;
	            case 3:
	                // onSelected runs only for an unselected item, but onItemSelected is reported
	                // on every tap.
	                if (!view.getSelectedStatus())
	                    view.onSelected();
	                if (null != listener)
	                    listener.onItemSelected(this, view.getIndex());
	                break;
	            default:
	                break;
        }
    }


    /**
     * True when a line limit is set and the last measure found more lines than that limit. Before
     * the first measure lineCount is -1, so this returns false.
     */
    public boolean isShouldExpandOrPackup() {
        return defaultDisplayLine > -1 && defaultDisplayLine < lineCount;
    }

    /**
     * Sets expanded mode without requesting layout, so it only takes effect on the next measure.
     */
    public void setDisplayModeExpand() {
        this.displayMode = 2;
    }


    public boolean isExpanded() {
        return displayMode == 2;
    }


    /**
     * Switches collapsed to expanded and requests layout when defaultDisplayLine is below the last
     * line count; already expanded does nothing.
     */
    public void expand() {
        if (displayMode == 1) {
            displayMode = 2;
            if (defaultDisplayLine < lineCount)
                requestLayout();
        }

    }

    /**
     * Reverse of expand: only leaves expanded mode, relaying out under the same line-count check.
     */
    public void packup() {
        if (displayMode == 2) {
            displayMode = 1;
            if (defaultDisplayLine < lineCount)
                requestLayout();
        }
    }

    /**
     * Positions come from the item view's getIndex, not from a fresh child lookup.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(FlowGroup parent, int position);

        void onItemUnselected(FlowGroup parent, int position);
    }

    /**
     * FlowGroup calls setIndex, then init, once per item after inflation. getSelectedStatus drives
     * click modes 2 and 3.
     */
    public interface FlowLayoutItemView {
        void setIndex(int index);

        boolean getSelectedStatus();

        int getIndex();

        void init();

        void onSelected();

        void onUnselected();
    }

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener listener) {

        this.listener = listener;

    }

    /**
     * Registered on the adapter by setItemAdapter; each change notice rebuilds all items.
     */
    public class FlowLayoutObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            refresh();
        }
    }

}
