/*
 * Handles the delete button on a row: it calls the adapter's changeDeleteItem with false on that
 * row's delete view, then reports the position captured at bind time through
 * Callback.onItemLongClick, if a callback is set.
 */
package com.mivaro.mobile.lsy.sales.attention.adapter;

import com.mivaro.mobile.lsy.sales.attention.view.DeleteItemView;

class DeleteButtonClickListener implements DeleteItemView.OnDeleteButtonClickListener {
    final ItemLongClickListener longClickListener;

    DeleteButtonClickListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onDeleteClick() {
        longClickListener.adapter.changeDeleteItem(longClickListener.holder.deleteView, false);
        if (longClickListener.adapter.mCallback != null) {
            longClickListener.adapter.mCallback.onItemLongClick(longClickListener.position);
        }
    }
}
