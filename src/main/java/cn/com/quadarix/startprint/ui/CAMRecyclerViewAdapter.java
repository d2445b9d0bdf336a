/*
 * A base RecyclerView adapter that adds a contextual action mode selection layer on top of item
 * storage supplied by subclasses. Each CAMViewHolder routes its row's clicks back into the
 * adapter. Outside action mode, taps and long presses go to the item click listener; inside it,
 * taps toggle selection. Selection is one sparse array of positions shared by all holders, and
 * each change redraws rows and reports to the checked-state listener. startActionMode installs a
 * CAMCallBack as that listener, and destroyActionMode, called from the callback, leaves the mode
 * and clears the selection.
 */
package cn.com.quadarix.startprint.ui;

import android.util.AndroidRuntimeException;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * T is the item type; holders store the item rather than its index and turn it back into a
 * position through getPosition at click time.
 */
public abstract class CAMRecyclerViewAdapter<T> extends RecyclerView.Adapter<CAMRecyclerViewAdapter.CAMViewHolder<T>> {
    private RecyclerView recyclerView;
    private OnRecyclerViewItemClickListener itemClickListener;
    private OnRecyclerViewItemCheckedStateChangedListener checkedStateListener;
    private OnHandleClickListener handleClickListener;
    /**
     * Keys are adapter positions and only selected positions are stored, each as true, so size()
     * is the selection count.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    private boolean inActionMode = false;
    private boolean clickable = true;


    /**
     * Listens to its own row's taps and long presses and asks the adapter for the tagged item's
     * current index on each event, so a row whose item moved still reports its live position.
     */
    public static class CAMViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private View view;
        private CAMRecyclerViewAdapter<T> adapter;
        private boolean clickable = true;
        private boolean clickableInCAM = true;
        private boolean canTriggerCAM = true;
        /**
         * The item shown in this row, set by setPositionTag or setViewPosition; click handling
         * depends on getPosition resolving it.
         */
        private T positionTag;


        public CAMViewHolder(View itemView, CAMRecyclerViewAdapter<T> adapter) {
            super(itemView);
            this.view = itemView;
            this.view.setOnClickListener(this);
            this.view.setOnLongClickListener(this);
            // Every click path reads the adapter's mode, listeners and selection, so a holder
            // cannot be built without one.
            if(adapter == null) throw new AndroidRuntimeException("must pass a non null adapter in CAMViewHolder");
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            if(!clickable) return;
            int position = adapter.getPosition(positionTag);
            Log.e("demj","click position is"+position);
            // A negative position, such as when the tagged item is no longer found, drops the tap.
            if(position < 0) return;

            // shouldHandleClick has priority over both normal clicks and selection: when it
            // returns true, the tap goes only to the handle listener, even in action mode.
            if(adapter.shouldHandleClick(v, position)) {
                if (adapter.handleClickListener != null) {
                    adapter.handleClickListener.handleClick(v, position);
                }
                return;
            }

                // Outside action mode a tap is an ordinary item click; inside it the tap toggles
                // selection unless this row opted out with setClickableInCAM(false).
                if (!adapter.inActionMode) {
                    if (adapter.itemClickListener != null) {
                        adapter.itemClickListener.onItemClick(v, position);
                    }
                } else if (clickableInCAM) {
                    Log.e("demj","toggle");
                    adapter.toggleItemSelection(position);
                }
        }

        @Override
        public boolean onLongClick(View v) {
            // Reports the long press as handled whenever the row is clickable, may trigger the
            // mode and maps to a live position, even in action mode where nothing else happens.
            boolean consumed = true;
            if(!clickable) {
                consumed = false;
                return consumed;
            }
            if(!canTriggerCAM) {
                consumed = false;
                return consumed;
            }

            int position = adapter.getPosition(positionTag);
            if(position < 0) {
                consumed = false;
                return consumed;
            }

            Log.e("adapter parent","long click");
            // Action mode is not entered here; the listener must call startActionMode itself if a
            // long press should start it, and its boolean result is not read.
            if (!adapter.inActionMode) {
                if (adapter.itemClickListener != null) {
                    Log.e("demj","long click position is"+position);
                    adapter.itemClickListener.onItemLongClick(v, position);
                }
            }
            return consumed;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public void setClickableInCAM(boolean clickableInCAM) {
            this.clickableInCAM = clickableInCAM;
        }

        public void setPositionTag(T positionTag) {
            this.positionTag = positionTag;
        }

        /**
         * Looks the item up by position through get, after which the holder follows that item
         * rather than the index.
         */
        public void setViewPosition(int position) {
            positionTag = adapter.get(position);
        }

        public void setCanTriggerCAM(boolean canTriggerCAM) {
            this.canTriggerCAM = canTriggerCAM;
        }
    }


    public CAMRecyclerViewAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public abstract T get(int position);
    public abstract T remove(int position);

    public abstract void set(int position, T object);
    public abstract void add(T object);
    public abstract void add(T object, int position);
    public abstract void addAll(Collection<T> objects);
    public abstract int getPosition(T item);

    public abstract void addItems(T[] items, Object param);
    public abstract boolean shouldHandleClick(View v, int position);

    public abstract void requestRefresh(Object param1, Object param2);
    public abstract void removeItems(ArrayList<T> items, Object param);
    public abstract void removeItems(int[] indices, Object param);

    /**
     * Indicates if the item at position is selected
     * @param position Position of the item to check
     * @return true if the item is selected, false otherwise
     */
    public boolean isItemSelected(int position) {
        return selectedItems.get(position, false);
    }

    /**
     * Selected entries are deleted rather than stored as false, which keeps size() equal to the
     * selection count. The row is redrawn first, then the listener receives the new state read
     * back from the array, which is false after a delete.
     */
    private void toggleItemSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
        notifyItemCheckedStateChanged(position, selectedItems.get(position));
    }

    /**
     * Clear the selection status for all items
     */
    public void clearSelections() {
        // Redraws every row and then reports positions 0 to getItemCount()-1 all as false, because
        // null arrays are expanded by notifyItemCheckedRangeStateChanged.
        selectedItems.clear();
        notifyDataSetChanged();
        notifyItemCheckedRangeStateChanged(null, null, false);
    }

    /**
     * Called from CAMCallBack.onDestroyActionMode; the mode flag is turned off before clearing, so
     * rows redrawn by clearSelections already see inActionMode as false.
     */
    public void destroyActionMode() {
        Log.e("demj","cam destroyed");
        setInActionMode(false);
        clearSelections();
    }

    /**
     * Count the selected items
     * @return Selected items count
     */
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Returns a new list of selected positions in ascending order, because SparseBooleanArray
     * keeps its keys sorted; selecting 5 and then 2 yields [2, 5].
     */
    public ArrayList<Integer> getSelectedItems() {
        final int count = selectedItems.size();
        ArrayList<Integer> selectedIndexs = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            selectedIndexs.add(selectedItems.keyAt(i));
        }
        return selectedIndexs;
    }

    /**
     * set which items are selected, note that previously selected items are kept
     * @param indexs which indexs will be selected
     * @see CAMRecyclerViewAdapter#clearSelections()
     */
    public void setSelectedItems(List<Integer> indexs) {
        // Only these keys are reported to the listener, each as true. Rows are not redrawn here.
        int[] keys = new int[indexs.size()];
        // A duplicate index appears twice in the reported arrays but is stored once; for input [3,
        // 3], keys are {3, 3} and getSelectedItemCount() grows by one.
        boolean[] values = new boolean[indexs.size()];
        int i = 0;
        for (int index:indexs) {
            keys[i] = index;
            values[i] = true;
            selectedItems.put(index, true);
            ++i;
        }
        notifyItemCheckedRangeStateChanged(keys, values, true);
    }

    /**
     * Set a single item is selected, this will not clear previously selected items, notifyDataChanged status for this item
     * @see CAMRecyclerViewAdapter#clearSelections()
     * @param index index of the item
     */
    public void setSelectedItem(int index) {
        selectedItems.put(index, true);
        notifyItemChanged(index);
        notifyItemCheckedStateChanged(index, true);
    }

    /**
     * The count is read once from getItemCount(); with 4 items, positions 0 to 3 become selected
     * and the listener gets keys {0,1,2,3}, all true.
     */
    public void setSelectionAll() {
        int count = getItemCount();
        for (int i=0;i<count;++i) {
            selectedItems.put(i, true);
        }
        notifyDataSetChanged();
        notifyItemCheckedRangeStateChanged(null, null, true);
    }

    /**
     * when it's true the items will selectable when they are clicked once
     * @return return true if we are now in action mode, otherwise
     */
    public boolean isInActionMode() {
        return inActionMode;
    }

    /**
     * set whether the adapter is in action mode
     * @param mode
     */
    public void setInActionMode(boolean mode) {
        this.inActionMode = mode;
    }
    /*
        Event on clicked
     */

    /**
     * Interface for receiving click events from cells
     */
    public static interface OnRecyclerViewItemClickListener {
        /**
         * The holder only calls these when not in action mode; onItemLongClick's return value is
         * not read.
         */
        public void onItemClick(View view, int postion);
        public boolean onItemLongClick(View view, int postion);
    }

    /**
     * Receives only taps for which shouldHandleClick returned true.
     */
    public static interface OnHandleClickListener {
        public void handleClick(View view, int postion);
    }

    /**
     * set rcyclerView Item click listener
     * @param listener callback that will run when cell is clicked
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener =listener;
    }

    public void setOnHandleClickListener(OnHandleClickListener listener) {
        this.handleClickListener = listener;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    /*
        Event on Checked State change, have multiple version to notify different events
     */

    public interface OnRecyclerViewItemCheckedStateChangedListener {
        public void onItemCheckedStateChanged(int[] keys, boolean[] values);
        public void onItemCheckedStateChanged(int key, boolean value);
    }

    public void setRecyclerViewItemCheckedStateChangedListener(OnRecyclerViewItemCheckedStateChangedListener listener) {
        this.checkedStateListener = listener;
    }

    public OnRecyclerViewItemCheckedStateChangedListener getRecyclerViewItemCheckedStateChangedListener() {
        return this.checkedStateListener;
    }

    protected void notifyItemCheckedStateChanged(int key, boolean value) {
        if(checkedStateListener!=null) checkedStateListener.onItemCheckedStateChanged(key, value);
    }

    /**
     * If either array is null, both are replaced by every position 0 to getItemCount()-1, each set
     * to value. This is how clearSelections and setSelectionAll report the whole list; when arrays
     * are passed, value is not used.
     */
    protected void notifyItemCheckedRangeStateChanged(int[] keys, boolean[] values, boolean value) {
        if(checkedStateListener!=null) {
            Log.e("demj","seleted item is "+selectedItems);
            int count = getItemCount();
            if(values==null || keys == null) {
                values = new boolean[count];
                keys = new int[count];
                for (int i=0;i<count;++i) {
                    keys[i] = i;
                    values[i] = value;
                }
            }
            checkedStateListener.onItemCheckedStateChanged(keys, values);
        }
    }

    // 进入ActionMode，index>=0时同时选中该条目
    public void startActionMode(@NonNull AppCompatActivity activity, CAMCallBack callback, int index) {
        // A null activity or callback makes this a no-op.
        if(activity==null||callback==null) return;

        if(callback!=null) callback.setCAMRecyclerViewAdapter(this);
        // 绑定状态变化
        CAMRecyclerViewAdapter.OnRecyclerViewItemCheckedStateChangedListener listener = callback;
        setRecyclerViewItemCheckedStateChangedListener(listener);
        // The callback becomes the listener before the mode starts, and inActionMode is set before
        // the optional preselection, so that selection happens inside the mode and its change
        // reaches the callback.
        activity.startSupportActionMode(callback);
        inActionMode = true;
        if(index>=0) {
            setSelectedItem(index);
        }
        Log.e("demj","is in actionmode "+inActionMode);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
