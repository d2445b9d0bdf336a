/*
 * Base for the score page's delegate adapters: it holds a visible flag that subclasses read when
 * counting items, and it requires a tag for each adapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.DelegateAdapter;

public abstract class BaseVAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    protected boolean visible = true;

    /**
     * notifyDataSetChanged makes the list ask for the item count again, so the change shows at
     * once.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    public abstract String getAdapterTag();
}
