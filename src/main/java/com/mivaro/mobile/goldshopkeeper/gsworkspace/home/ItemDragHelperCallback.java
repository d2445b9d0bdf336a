/*
 * Lets an ItemTouchHelper drag items in a RecyclerView and reports each move to an
 * OnItemDragListener. Swiping is turned off. The directions an item may be dragged depend on the
 * layout manager.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 通过它可以知道拖拽方向
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    /**
     * May be null. Each callback checks it first, so a helper with no listener still lets items be
     * dragged.
     */
    private OnItemDragListener listener;

    public ItemDragHelperCallback(OnItemDragListener listener) {
        this.listener = listener;
    }

    public void setOnItemDragListeber(OnItemDragListener listeber){
        this.listener = listeber;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags;// 拖拽
        int swipeFlags;//滑动
        // Both grid managers allow dragging in all four directions because neighbours sit beside
        // as well as above and below. Any other manager, or none, allows only up and down.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager){
            //表格
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            swipeFlags = 0;
        }else {
            //线性
            dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moving is refused between items of different view types. The listener is then not called
        // and the items stay where they are.
        if (source.getItemViewType() != target.getItemViewType()){
            return false;
        }
        if (listener != null){
            //返回开始移动的位置与结束的位置
            listener.onItemMove(source.getAdapterPosition() , target.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper that the move is accepted. The listener is expected
        // to have already reordered the adapter data from the two positions.
        return true;
    }

    /**
     * Left empty because getMovementFlags always passes 0 swipe flags, so no swipe reaches here.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    // 每当选定一个viewholder时被调用。
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The base behaviour runs before the listener is called. The listener is also called with
        // a null holder when a drag ends.
        super.onSelectedChanged(viewHolder, actionState);
        if (listener != null) {
            listener.onSelectedChanged(viewHolder , actionState);
        }
    }
}
