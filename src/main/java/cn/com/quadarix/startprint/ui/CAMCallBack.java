/*
 * Abstract contextual action mode callback that also acts as the adapter's checked-state listener.
 * The adapter hands itself in through setCAMRecyclerViewAdapter. Ending the mode clears the
 * adapter's selection, and rebuildCAMState applies saved selection indexes again.
 */
package cn.com.quadarix.startprint.ui;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.view.ActionMode;

import java.util.List;

public abstract class CAMCallBack implements ActionMode.Callback, CAMRecyclerViewAdapter.OnRecyclerViewItemCheckedStateChangedListener {
    protected CAMRecyclerViewAdapter mCAMRecyclerViewAdapter;

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if(mCAMRecyclerViewAdapter!=null) mCAMRecyclerViewAdapter.destroyActionMode();
    }

    public abstract void saveCAMState(Bundle args);

    /**
     * Requires setCAMRecyclerViewAdapter to have been called first, and the given indexes are
     * added to whatever is already selected rather than replacing it.
     */
    public void rebuildCAMState(Menu menu, List<Integer> selectedIndexs) {
        mCAMRecyclerViewAdapter.setSelectedItems(selectedIndexs);
    }

    public void setCAMRecyclerViewAdapter(CAMRecyclerViewAdapter adapter) {
        mCAMRecyclerViewAdapter = adapter;
    }
}
