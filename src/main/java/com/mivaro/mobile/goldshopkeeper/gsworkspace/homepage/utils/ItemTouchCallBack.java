/*
 * Adapts ItemTouchHelper callbacks to a simpler listener. Drag moves become a pair of adapter
 * positions and swipes become a single position, while selection and clear events pass the holder
 * through. The allowed movements depend on the layout manager. A listener must be set through
 * setOnItemTouchListener before the helper delivers events, since each forwarding callback calls
 * it without a null check.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemTouchCallBack extends ItemTouchHelper.Callback {

    private OnItemTouchListener listener;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //清理操作
        listener.clearView(viewHolder);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid and staggered-grid layouts allow dragging in all four directions with swiping
        // disabled; any other layout manager allows vertical drag and a right swipe.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            //当布局是网格布局、交叉网格布局时只需要上下左右滑动即可
            final int dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            final int swipeFlag = 0;
            return makeMovementFlags(dragFlag, swipeFlag);
        } else {
            //当布局为列表布局时上下拖动、向右滑动
            final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlag = ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlag, swipeFlag);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Defers to the default, which starts a drag on long press.
        return super.isLongPressDragEnabled();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //得到原位置
        int fromPosition = viewHolder.getAdapterPosition();
        //得到目标位置
        int toPosition = target.getAdapterPosition();
        listener.onMove(fromPosition, toPosition);
        // Returning true tells the helper the move happened; reordering the data and notifying the
        // adapter is left to the listener.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //开始操作
        listener.onSelectedChanged(viewHolder, actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //得到滑动的position
        int layoutPosition = viewHolder.getAdapterPosition();
        // This is the adapter position, which RecyclerView reports as NO_POSITION when the
        // holder's data is no longer bound.
        listener.onSwiped(layoutPosition);
    }

    public void setOnItemTouchListener(ItemTouchCallBack.OnItemTouchListener onItemTouchListener) {
        this.listener = onItemTouchListener;
    }

    public interface OnItemTouchListener {

        void clearView(RecyclerView.ViewHolder viewHolder);

        void onMove(int fromPosition, int toPosition);

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

        void onSwiped(int position);
    }
}
