/*
 * Builds CAMRecyclerViewAdapter list operations from two primitives, positional add and remove.
 * add appends at the end, addAll appends item by item without removing duplicates, and set
 * replaces an item in place by removing and re-inserting it. Removal by positions first maps the
 * positions to items, then removes each item at its current position, so earlier removals don't
 * shift later targets.
 */
package cn.com.quadarix.startprint.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

/*
     这里用add表示无去重的添加数据
     set表示替换指定位置的数据

 */
public abstract class SimpleCAMRecyclerViewAdapterImpl<T> extends CAMRecyclerViewAdapter<T> {

    public SimpleCAMRecyclerViewAdapterImpl(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public boolean shouldHandleClick(View v, int position) {
        return false;
    }

    @Override
    public void requestRefresh(Object mode, Object requestParams) {

    }


    @Override
    public void add(T item) {
        // The current count is the insert position: with 3 items, the new one goes to index 3.
        add(item,getItemCount());
    }

    @Override
    public void addItems(T[] items, Object callback) {

    }

    @Override
    public void addAll(Collection<T> collection) {
        for (T item : collection) {
            add(item);
        }
    }

    @Override
    public void set(int position, T newItem) {
        // Out-of-range positions are ignored; a valid one leaves the list length unchanged.
        if (position>=0&&position<getItemCount()){
            remove(position);
            add(newItem,position);
        }
    }

    @Override
    public void removeItems(int[] itemPositions, Object callback) {
        if(itemPositions==null){
            return;
        }

        ArrayList<T> removedItems = new ArrayList<>();
        // Items are collected before any removal. Removing positions 1 and 2 directly would shift
        // the second target, originally at index 2, down to index 1 after the first removal.
        for (int item : itemPositions) {
            removedItems.add(this.get(item));
        }
        this.removeItems(removedItems, callback);
    }

    @Override
    public void removeItems(ArrayList<T> removedItems, Object callback) {
        if (removedItems == null) {
            return;
        }
        for (T item : removedItems) {
            // Each position is looked up again just before removal, reflecting the items already
            // removed in this loop.
            int itemPos = getPosition(item);
            remove(itemPos);
            notifyItemRemoved(itemPos);
        }
    }
}
