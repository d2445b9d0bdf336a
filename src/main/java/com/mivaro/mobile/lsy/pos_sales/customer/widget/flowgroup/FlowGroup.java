/*
 * Lays out adapter-supplied item views left to right, wrapping to a new row when the next one
 * would pass the padded width. onMeasure groups child indices by 1-based row into mItemsPosition,
 * stores the row count in lineCount and sums the height. onLayout then places rows from that map,
 * so it depends on a prior measure. In collapsed mode (displayMode 1) only defaultDisplayLine rows
 * are counted and placed, and expand and packup switch modes. Clicks select items according to
 * clickMode and report to the listener, and a data change in the adapter rebuilds all children.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.pos_sales.R;

import java.util.ArrayList;
import java.util.List;

public class FlowGroup extends ViewGroup {

    /**
     * 默认显示行数
     */
    private int defaultDisplayLine = -1;

    /**
     * 行数
     */
    private int lineCount = -1;

    /**
     * 展示模型默认为
     * 打包
     */
    private int displayMode = 1;

    /**
     * 选中的位置
     */
    private int selectedPosition = -1;

    /**
     * 点击模式：1 单选，2 反转选中，3 多选
     */
    private int clickMode = 1;

    /**
     * 行间距
     */
    private int rowSpacing;

    /**
     * 列间距
     */
    private int columnSpacing;

    /**
     * 保存数据
     */
    protected SparseArray<List<Integer>> mItemsPosition = new SparseArray<>();

    /**
     * 监听器
     */
    protected OnItemSelectedListener listener;

    /**
     * 数据
     */
    private AbFlowGroupAdapter itemAdapter;

    /**
     * 数据观察者项
     */
    private DataSetObserver observer = new FlowLayoutObserver();

    public FlowGroup(Context context) {
        this(context,null);
    }

    public FlowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_pos_sales_FlowGroup);
        // The default of -1 means no row limit.
        defaultDisplayLine = typedArray.getInteger(R.styleable.lsy_pos_sales_FlowGroup_lsy_pos_sales_defaultDisplayLine,-1);
        // Values other than 1, 2 or 3 skip the switch and keep single-select mode 1. Mode 2
        // toggles each item, and mode 3 only ever selects.
        int mode = typedArray.getInt(R.styleable.lsy_pos_sales_FlowGroup_lsy_pos_sales_clickMode, 1);
        switch(mode) {
            case 1:
                clickMode = 1;
                break;
            case 2:
                clickMode = 2;
                break;
            case 3:
                clickMode = 3;
                break;
        }
        rowSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_pos_sales_FlowGroup_lsy_pos_sales_rowSpacing,0);
        columnSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_pos_sales_FlowGroup_lsy_pos_sales_columnSpacing,0);
        typedArray.recycle();
    }

    /**
     * 添加项
     * @param adapter
     */
    private void addItems(AbFlowGroupAdapter adapter) {
        // Rebuilding drops all old children and the single-select position, and the new views
        // start in whatever state their init gives them.
        removeAllViews();
        selectedPosition = -1;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        for(int i = 0; i < adapter.getItemCount(); i++) {
            // Inflating with a null parent ignores the layout root's own layout params, so every
            // child gets the wrap_content params below.
            View converView = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutResID(i), null);
            adapter.bindData(i, converView);
            addView(converView, lp);
            // The child is added before the type check, so a view that does not conform is already
            // attached when the exception is thrown.
            if(converView instanceof FlowLayoutItemView) {
                FlowLayoutItemView view = (FlowLayoutItemView)converView;
                // The index is the child's position, later used for getChildAt and listener calls.
                view.setIndex(i);
                view.init();
                converView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onFlowLayoutItemClick((FlowLayoutItemView)v);
                    }
                });
            } else {
                throw new IllegalStateException("FlowLayout ItemView must implements FlowLayoutItemView!");
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refreshItems() {
        addItems(itemAdapter);
        requestLayout();
    }

    /**
     * 视图点击事件
     * @param view
     */
    private void onFlowLayoutItemClick(FlowLayoutItemView view) {
        // In mode 3 a click only selects, and the listener hears onItemSelected even for an item
        // that was already selected.
        switch(clickMode){
            case 3:
                // 如果当前位置没有选中则选中当前位置
                if(!view.getSelectedStatus()){
                    view.onSelected();
                }
                if(listener != null) {
                    listener.onItemSelected(this, view.getIndex());
                }
                break;
            case 1:
                // 如果已经选中的位置
                if(selectedPosition != -1) {
                    ((FlowLayoutItemView)getChildAt(selectedPosition)).onUnselected();
                    if(listener != null) {
                        listener.onItemUnselected(this, selectedPosition);
                    }
                }

                // In mode 1 the previous item is unselected first, so clicking the selected item
                // again gives onItemUnselected and then onItemSelected for the same index.
                selectedPosition = view.getIndex();
                // 选中当前item视图
                view.onSelected();
                if(listener != null) {
                    listener.onItemSelected(this, view.getIndex());
                }
                break;
            case 2:
                // Mode 2 flips the clicked item's own state and leaves every other item alone.
                if(view.getSelectedStatus()) {
                    view.onUnselected();
                    if(listener != null) {
                        listener.onItemUnselected(this, view.getIndex());
                    }
                } else {
                    view.onSelected();
                    if(listener != null) {
                        listener.onItemSelected(this, view.getIndex());
                    }
                }
                break;
        }
    }

    /**
     * 打开FlowGroup
     */
    public void expand() {
        if(displayMode == 1) {
            displayMode = 2;
            // Layout is only redone when there are more rows than the limit. requestLayout reruns
            // onMeasure, so the height follows the new mode.
            if(defaultDisplayLine < lineCount) {
                // 重构布局
                requestLayout();
            }
        }
    }

    /**
     * 关闭FlowGroup
     */
    public void packup() {
        if(displayMode == 2) {
            displayMode = 1;
            if(defaultDisplayLine < lineCount) {
                // 重构布局
                requestLayout();
            }
        }
    }

    /**
     * 设置显示模式为扩展
     */
    public void setDisplayModeExpand() {
        // Sets the mode without requesting layout, so it takes effect at the next measure pass.
        this.displayMode = 2;
    }

    /**
     * 是否处于展开状态
     * @return
     */
    public boolean isExpanded() {
        return this.displayMode == 2;
    }

    /**
     * 是否需要展示更多[hint]
     * @return
     */
    public boolean isShouldExpandOrPackup() {
        // False until a measure has set lineCount above a non-negative limit.
        return defaultDisplayLine > -1 && defaultDisplayLine < lineCount;
    }

    /**
     * Adapter更换检查
     * @param adapter
     */
    public void setItemAdapter(AbFlowGroupAdapter adapter) {
        // 防止多次设置重复的Adapter
        if(null != adapter && itemAdapter != adapter ) {
            // A null or identical adapter is ignored, so the observer is never registered twice.
            // Switching adapters detaches the old one first, so its changes no longer rebuild this
            // group.
            if(itemAdapter != null) {
                itemAdapter.unregisterObserver(observer);
            }
            itemAdapter = adapter;
            itemAdapter.registerObserver(observer);
            addItems(adapter);
        }
    }

    /**
     * 返回Adapter
     * @return
     */
    public AbFlowGroupAdapter getItemAdapter(){
        return itemAdapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnFlowLayoutItemSelectedListener(OnItemSelectedListener listener){
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lp = getPaddingLeft();
        int tp = getPaddingTop();
        int temp = 0;
        // Places only the first defaultDisplayLine rows when collapsed with a limit below the row
        // count. Children in later rows are not laid out in this pass.
        if(defaultDisplayLine > -1 && defaultDisplayLine < lineCount && displayMode == 1) {
            temp = defaultDisplayLine;
        } else {
            temp = lineCount;
        }
        for(int i = 0; i < temp; i++) {
            lp = getPaddingLeft();
            List<Integer> items = mItemsPosition.get(i+1);
            for(int n = 0; n < items.size(); n++) {
                View converView = getChildAt(items.get(n));
                int w = converView.getMeasuredWidth();
                int h = converView.getMeasuredHeight();
                converView.layout(lp, tp, lp+w, tp+h);
                // x advances by the item width plus columnSpacing. y advances after a row's last
                // item by that item's height plus rowSpacing.
                lp+=w+columnSpacing;
                if(n == items.size()-1) {
                    tp+=h+rowSpacing;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this group's own specs, with padding not subtracted. Only
        // lineWidth below excludes padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = width - (getPaddingLeft() + getPaddingRight());

        int currentLineWidth = 0; // 孩子视图已布区域宽度
        int currentLineHeight = 0;  // 孩子视图已布区域高度
        int line = 1; // 当前布局行数
        boolean nextLine = false; // 布局换行状态
        // The row map is rebuilt from scratch on every pass, keyed by 1-based row number.
        mItemsPosition.clear();


        for(int i = 0; i < getChildCount(); i++) {
            List<Integer> items = mItemsPosition.get(line);
            if(items == null) {
                items = new ArrayList<>();
                mItemsPosition.put(line, items);
            }

            // An empty row takes its first item without the wrap check or column spacing, so an
            // item wider than lineWidth still gets a row of its own.
            nextLine = items.size() <= 0;

            View converView = getChildAt(i);
            int width1 = converView.getMeasuredWidth();
            int height1 = converView.getMeasuredHeight();
            // Height starts with the first child's height, and each new row then adds its first
            // item's height.
            if(i == 0){
                currentLineHeight += height1;
            }
            // Example: lineWidth 300, columnSpacing 10, widths 100 each. The second item fits
            // (100+100+10 = 210), but the third would reach 320, so it starts row 2 with
            // currentLineWidth 100.
            if(!nextLine && currentLineWidth + width1 + columnSpacing > lineWidth) {
                line++;
                items = mItemsPosition.get(line);
                if(items == null) {
                    items = new ArrayList<>();
                    mItemsPosition.put(line, items);
                }
                items.add(i);
                // A new row adds height only if it is visible: expanded, no limit, or collapsed
                // with the row within the limit. E.g. heights 40 and rowSpacing 8 over two
                // unlimited rows give 40 + 40 + 8 = 88 before padding.
                if((displayMode == 1 && line <= defaultDisplayLine) || displayMode == 2 || defaultDisplayLine <= -1) {
                    currentLineHeight += height1 + (mItemsPosition.size() > 1 ? rowSpacing : 0);
                }
                currentLineWidth = width1;
                //如果是默认展示模式则判断
                if(displayMode == 1 && line > defaultDisplayLine && defaultDisplayLine > -1) {

                }
            } else {
                items.add(i);
                currentLineWidth += width1 + (nextLine ? 0 : columnSpacing);
            }
        }

        // This is the number of rows that received items, and it is 0 with no children.
        lineCount = mItemsPosition.size();

        for(int i = 0; i < mItemsPosition.size(); i++) {

            List<Integer> items = mItemsPosition.get(i+1);
        }

        // Width is always the spec size. Height is the exact size when one is given, else the
        // summed visible rows plus vertical padding.
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? height : currentLineHeight + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Positions passed to the listener are child indices, as set through setIndex.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(FlowGroup flow, int position);
        void onItemUnselected(FlowGroup flow, int position);
    }

    /**
     * The contract every item view must meet, since addItems throws for a child that does not
     * implement it.
     */
    public interface FlowLayoutItemView {
        int getIndex();
        boolean getSelectedStatus();
        void init();
        void onSelected();
        void onUnselected();
        void setIndex(int index);
    }

    /**
     * FlowLayout及FlowLayoutItemView数据监听
     */
    public class FlowLayoutObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            // Any data change rebuilds all children and requests layout, so selection state is not
            // carried over.
            refreshItems();
        }
    }

}
