/*
 * Adapts RecyclerView's ItemTouchHelper to a small listener interface. Drag moves, swipes,
 * selection changes and release are each forwarded to the listener, while this class only fades
 * the dragged row and sets the allowed directions. Allowed drag directions depend on the layout
 * manager, and swiping and long-press drag are both off, so a drag starts only when the caller
 * asks ItemTouchHelper to start one. The listener must be set before the callback is attached,
 * because every callback uses it without a null check.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemTouchCallBack extends ItemTouchHelper.Callback{
    /**
     * Set through setOnItemTouchListener and needed before any touch callback runs.
     */
    private OnItemTouchListener onItemTouchListener;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //当拖拽选中之后放开时调用
        onItemTouchListener.clearView(viewHolder);
        // Undoes the 0.8 alpha applied in onSelectedChanged so the released row is fully opaque
        // again.
        viewHolder.itemView.setAlpha(1);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //此处是否拥有长按拖动功能，若要长按拖动,将此方法返回true
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // Grid layouts allow dragging in all four directions, while any other layout manager
        // allows only up and down.
        if((recyclerView.getLayoutManager() instanceof GridLayoutManager) || (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)){
            // flag如果值是0，相当于这个功能被关闭
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT| ItemTouchHelper.RIGHT;
        }else {
            // flag如果值是0，相当于这个功能被关闭
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        }
        // create make移动标志，swipe移动标志
        int swipeFlags = 0;
        // With zero swipe flags a swipe never starts, so swiping never reaches onSwiped.
        return makeMovementFlags(dragFlags,swipeFlags);
    }

   @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int oldPosition = viewHolder.getAdapterPosition();
        int newPosition = target.getAdapterPosition();
        // Only the two adapter positions are passed on; no list change or adapter notification
        // happens in this class. Returning true tells ItemTouchHelper the move was accepted.
        onItemTouchListener.onMove(oldPosition, newPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //当拖拽选中时调用
        onItemTouchListener.onSelectedChanged(viewHolder, actionState);
        // The idle state sent when a drag ends skips the fade; clearView restores the alpha
        // instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setAlpha((float) 0.8);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        onItemTouchListener.onSwiped(position);
    }

    /**
     * RecyclerView 滑动接口
     */
    public interface OnItemTouchListener{
        void onMove(int oldPosition, int newPosition);
        void onSwiped(int position);
        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
        void clearView(RecyclerView.ViewHolder viewHolder);
    }



}
