/*
 * Lays out child item views left to right and wraps to a new row when the next one would exceed
 * the width, with an optional collapse to a fixed number of rows. An adapter supplies the items.
 * populateItems inflates and binds one child per index and routes its clicks into the selection
 * logic for the configured click mode. onMeasure splits the children into rows in mItemsPosition
 * and sets lineCount. onLayout then places only the rows the display mode allows, so layout
 * depends on the row map from the latest measure. expand and packup switch between all rows and
 * the default row count.
 */
package com.mivaro.mobile.pscassistant.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.pscassistant.goods.R;

import java.util.ArrayList;
import java.util.List;

public class FlowGroup extends ViewGroup {

    private int clickMode = 1;// 默认单选模式
    /**
     * -1 means no row limit. With a value of 2 and five rows, collapsed mode shows only the first
     * two rows.
     */
    private int defaultDisplayLine = -1;// 默认展示行数 一行可以显示完
    /**
     * Set by onMeasure to the number of rows, and stays -1 until the first measure.
     */
    private int lineCount = -1;// 总共多少行
    private int displayMode = 1;//packup; 默认：收起//2,expend 展开
    /**
     * Child index of the current choice in single-choice mode. It is reset to -1 whenever the
     * items are rebuilt.
     */
    private int selectedIndex = -1;// 默认情况下未选中
    private int rowSpacing;//行间距
    private int columnSpacing;//列间距
    private AbFlowGroupAdapter itemAdapter;
    private DataSetObserver itemObserver = new FlowLayoutObserver();

    // 存放流式布局每个位置的item的索引，以便于后期布局定位，存在一行或多行的list里面
    protected SparseArray<List<Integer>> mItemsPosition = new SparseArray<>();

    public FlowGroup(Context context) {
        this(context, null);
    }

    public FlowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowGroup);
        // 属性常量
        defaultDisplayLine = ta.getInteger(R.styleable.FlowGroup_defaultDisplayLine, -1);
        int mode = ta.getInt(R.styleable.FlowGroup_clickMode, 1);
        // Only values 1 to 3 are accepted. Any other value keeps the default single-choice mode.
        switch (mode) {
            case 1:
                clickMode = 1;
                break;
            case 2:
                clickMode = 2;
                break;
            case 3:
                clickMode = 3;
        }

        rowSpacing = ta.getDimensionPixelSize(R.styleable.FlowGroup_rowSpacing, 0);
        columnSpacing = ta.getDimensionPixelSize(R.styleable.FlowGroup_columnSpacing, 0);

        ta.recycle();
    }

    /**
     * Rebuilds every child from the adapter, so each item's index equals its child index.
     * Single-choice mode relies on this when it calls getChildAt(selectedIndex).
     */
    private void populateItems(AbFlowGroupAdapter adapter) {

        selectedIndex = -1;
        removeAllViews();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int id = adapter.getItemLayoutResID(i);
            final View itemView = LayoutInflater.from(getContext()).inflate(id, null);
            adapter.bindData(i, itemView);
            addView(itemView, layoutParams);

            // Every item layout root must implement FlowLayoutItemView. setIndex runs before init,
            // so init can already read the index.
            if (itemView instanceof FlowLayoutItemView) {
                ((FlowLayoutItemView) itemView).setIndex(i);
                ((FlowLayoutItemView) itemView).init();
            } else {
                throw (new IllegalStateException("FlowLayout ItemView must implements FlowLayoutItemView!"));
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFlowLayoutItemClick((FlowLayoutItemView) v);
                }
            });
        }
    }

    /**
     * Called from the adapter observer. requestLayout forces a new measure, so the rows are
     * recomputed for the new children.
     */
    private void refreshItems() {
        populateItems(itemAdapter);
        requestLayout();
    }

    /**
     * item视图需实现的接口
     */
    public interface FlowLayoutItemView {
        void init();

        void setIndex(int index);

        int getIndex();

        /**
         * Read in toggle and click-only modes to choose between onSelected and onUnselected.
         */
        boolean getSelectedStatus();

        void onSelected();

        void onUnselected();
    }

    /**
     * item选中状态监听
     */
    public interface OnItemSelectedListener {
        void onItemSelected(FlowGroup parent, int index);

        void onItemUnselected(FlowGroup parent, int index);
    }

    protected OnItemSelectedListener listener;

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * item点击事件整合
     *
     * @param pItemView
     */
    private void onFlowLayoutItemClick(FlowLayoutItemView pItemView) {
        // Single choice first unselects the previous item, even when it is the item clicked.
        // Clicking the selected item therefore fires onItemUnselected and then onItemSelected for
        // the same index.
        switch (clickMode) {
            case 1:// 单选
                if (selectedIndex != -1) {
                    ((FlowLayoutItemView) getChildAt(selectedIndex)).onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(FlowGroup.this, selectedIndex);
                    }
                }
                selectedIndex = pItemView.getIndex();
                pItemView.onSelected();
                if (listener != null) {
                    listener.onItemSelected(FlowGroup.this, pItemView.getIndex());
                }
                break;
            case 2:// 多选
                // Toggle mode trusts the item's own reported state, so an item that always reports
                // false is selected on every click.
                if (pItemView.getSelectedStatus()) {
                    pItemView.onUnselected();
                    if (listener != null) {
                        listener.onItemUnselected(FlowGroup.this, pItemView.getIndex());
                    }
                } else {
                    pItemView.onSelected();
                    if (listener != null) {
                        listener.onItemSelected(FlowGroup.this, pItemView.getIndex());
                    }
                }
                break;
            case 3:// 只能点击事件 ，比如EditText，无法响应点击事件，故尝试在item布局layout中放置一个伪装的布局，例如ImageView等可以响应点击事件
                // Click-only mode never unselects and reports onItemSelected on every click.
                if (!pItemView.getSelectedStatus()) {
                    pItemView.onSelected();
                }
                if (listener != null) {
                    listener.onItemSelected(FlowGroup.this, pItemView.getIndex());
                }
                break;
        }
    }

    /**
     * 展开事件
     */
    public void expand() {
        // Does nothing if already expanded. A relayout is requested only when lineCount exceeds
        // the limit, for example a limit of 2 with 4 rows. A limit of -1 also passes this check.
        if (this.displayMode == 1) {
            this.displayMode = 2;
            if (defaultDisplayLine < lineCount) {
                requestLayout();
            }
        }
    }

    public AbFlowGroupAdapter getItemAdapter() {
        return itemAdapter;
    }

    public boolean isExpanded() {
        return this.displayMode == 2;
    }

    /**
     * @return 总行数是否超出默认展示行数
     */
    public boolean isShouldExpandOrPackup() {
        // False when no limit is set. A limit of 2 with 3 rows gives true, and a limit of 3 with 3
        // rows gives false.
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
        int childLeft = getPaddingLeft();//第一个item的左边
        int childTop = getPaddingTop();//第一个item和上边之间的距离

        // When collapsed with a limit below lineCount, only the first defaultDisplayLine rows are
        // laid out, otherwise all rows. Rows beyond that count are not positioned here.
        int lines = displayMode == 1 && defaultDisplayLine < lineCount && defaultDisplayLine > -1 ? defaultDisplayLine : lineCount;

        for (int i = 0; i < lines; i++) {
            childLeft = getPaddingLeft();
            int rowHeight = 0;
            // Row keys start at 1, matching how onMeasure numbers them.
            List<Integer> items = mItemsPosition.get(i + 1);
            for (int j = 0; j < items.size(); j++) {
                View child = getChildAt(items.get(j));
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();

                int childRight = childLeft + width;//第一个item的右边
                int childBottom = childTop + height;//第一个item的下边

                child.layout(childLeft, childTop, childRight, childBottom);
                rowHeight = Math.max(rowHeight, height);
                childLeft = childRight + columnSpacing;


                // After the last item of a row, the next row starts below the row plus
                // rowSpacing. The row height comes from the tallest item in the row.
                if (j + 1 == items.size()) {
                    childTop = childTop + rowHeight + rowSpacing;

                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        /** 调用子View的measure，这样在后面才能获取到子View的宽高{@link View#getMeasuredWidth()}*/
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The usable row width excludes horizontal padding, while the measured width is the full
        // spec size.
        int width = widthSize - (getPaddingLeft() + getPaddingRight());
        int height = 0;
        int top = getPaddingTop();
        int bottom = getPaddingBottom();

        int line_height = 0;
        int screen_line_width = 0;//默认一行的宽度
        int screen_line_num = 1;//默认开始是一行

        mItemsPosition.clear();
        for (int i = 0; i < getChildCount(); i++) {

            List<Integer> itemsPosition = mItemsPosition.get(screen_line_num);//每一行都会存储itemindex
            if (itemsPosition == null) {
                itemsPosition = new ArrayList<>();
                mItemsPosition.put(screen_line_num, itemsPosition);
            }

            boolean first_add = itemsPosition.size() > 0 ? false : true;//循环开始的时候为真，只有为真的时候再把screen_line_width放置，避免两端items相加后的水平间距为双倍
            int childWidth = getChildAt(i).getMeasuredWidth();
            int childheight = getChildAt(i).getMeasuredHeight();

            // The first child sets the first row height. Each row adds the height of its
            // tallest child.
            if (i == 0) {
                line_height = childheight;
                height = height + line_height;
            }
            screen_line_width = screen_line_width + childWidth;//换行时候的宽度

            // The first item in a row never wraps, so an item wider than the row sits alone.
            // Example: width 300, spacing 10 and items 100 wide. The second item checks 200 + 10 =
            // 210 and stays, while the third checks 310 + 10 = 320 and wraps to row 2.
            if (!first_add && (screen_line_width + columnSpacing) > width) {//换行说明上一行填满了控件的宽
                screen_line_num++;
                screen_line_width = childWidth;
                line_height = childheight;
                itemsPosition = mItemsPosition.get(screen_line_num);
                if (itemsPosition == null) {
                    itemsPosition = new ArrayList<>();
                    mItemsPosition.put(screen_line_num, itemsPosition);
                }
                itemsPosition.add(i);
                // A new row adds its first item's height plus rowSpacing only if that row is
                // visible: collapsed within the limit, expanded, or with no limit. The size test
                // is always true here because at least two rows exist.
                if (displayMode == 1 && screen_line_num <= defaultDisplayLine || displayMode == 2 || defaultDisplayLine <= -1) {
                    height = height + childheight + (mItemsPosition.size() > 1 ? rowSpacing : 0);
                }
            } else {//没有换行继续循环

                itemsPosition.add(i);
                // A taller item grows the row by the difference, so rows of 40 and 50 with spacing
                // 8 total 40 + 8 + 50 = 98. Row 1 always counts.
                if (childheight > line_height) {
                    if (screen_line_num == 1 || displayMode == 1 && screen_line_num <= defaultDisplayLine || displayMode == 2 || defaultDisplayLine <= -1) {
                        height = height + childheight - line_height;
                    }
                    line_height = childheight;
                }
                //---------------------------------------------宽度需要相加
                screen_line_width += first_add ? 0 : columnSpacing;
            }
        }

        // With zero children the map stays empty, so lineCount is 0 and onLayout places nothing.
        lineCount = mItemsPosition.size();
        for (int i = 0; i < mItemsPosition.size(); i++) {
            List<Integer> items = mItemsPosition.get(i + 1);
        }

        // Only an EXACTLY spec overrides the computed height. AT_MOST and UNSPECIFIED both use the
        // content height plus vertical padding.
        if (heightMode != MeasureSpec.EXACTLY) {
            height += top + bottom;
        } else {
            height = heightSize;
        }
        setMeasuredDimension(widthSize, height);
    }

    /**
     * Mirror of expand. It only leaves expanded mode, and it relayouts when the limit is below
     * lineCount.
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
     * Changes the mode without requesting layout, so the change applies at the next measure, for
     * example when it is set before the view is first shown.
     */
    public void setDisplayModeExpand() {
        this.displayMode = 2;
    }

    public void setItemAdapter(AbFlowGroupAdapter pItemAdapter) {
        // A null or identical adapter is ignored. Otherwise the observer is removed from the old
        // adapter and registered on the new one before the items are built.
        if (pItemAdapter != null && pItemAdapter != itemAdapter) {
            if (itemAdapter != null) {
                itemAdapter.unregisterObserver(itemObserver);
            }
            itemAdapter = pItemAdapter;
            itemAdapter.registerObserver(itemObserver);
            populateItems(itemAdapter);
        }
    }

    public class FlowLayoutObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();

            // Fired by the adapter's setData through DataSetObservable.notifyChanged.
            refreshItems();
        }
    }
}
