/*
 * Handles the delete button in a row's delete view: it hides that view through the adapter, then
 * reports the row position captured by the long-click listener to the adapter's callback, which
 * decides what removal means.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter;

import com.mivaro.mobile.lsy.sales.purchaselist.view.DeleteItemViewNewPurchase;

class DeleteButtonClickListener implements DeleteItemViewNewPurchase.OnDeleteButtonClickListener{
    final ItemLongClickListener longClickListener;

    DeleteButtonClickListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onDeleteClick() {
        //删除条目的操作
        longClickListener.adapter.changeDeleteItem(longClickListener.holder.deleteView, false);
        if (longClickListener.adapter.mCallback != null) {
            longClickListener.adapter.mCallback.onItemLongClick(longClickListener.position);
        }
    }
}
