/*
 * Toggles a row's delete view on a long press. When the view is GONE, it attaches a new
 * DeleteButtonClickListener bound to this adapter, holder and position, then calls
 * changeDeleteItem with true; otherwise it calls changeDeleteItem with false. Returning true
 * consumes the long press.
 */
package com.mivaro.mobile.lsy.sales.attention.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final AttentionStoreListAdapter.MyViewHolder holder;
    final int position;
    final AttentionStoreListAdapter adapter;

    ItemLongClickListener(AttentionStoreListAdapter adapter, AttentionStoreListAdapter.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.deleteView.getVisibility() == View.GONE) {
            holder.deleteView.setOnDeleteButtonClickListener(new DeleteButtonClickListener(this));
            adapter.changeDeleteItem(holder.deleteView, true);
        } else {
            adapter.changeDeleteItem(holder.deleteView, false);
        }
        return true;
    }
}
