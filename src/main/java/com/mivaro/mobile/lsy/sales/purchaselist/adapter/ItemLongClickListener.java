/*
 * Long-press handler for one list row, created on each bind with the adapter, that row's holder
 * and its position; a press opens the row's delete view and wires its button, or closes the view
 * if it is already open.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {

    final PurchaseListArrivalAdapter adapter;
    final PurchaseListArrivalAdapter.MyViewHolder holder;
    final int position;

    ItemLongClickListener(PurchaseListArrivalAdapter arrivalAdapter, PurchaseListArrivalAdapter.MyViewHolder myViewHolder, int position) {
        this.adapter = arrivalAdapter;
        this.holder = myViewHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (holder.deleteView.getVisibility() == View.GONE) {
            holder.deleteView.setOnDeleteButtonClickListener(new DeleteButtonClickListener(this));

            adapter.changeDeleteItem(holder.deleteView, true);
        } else {
            adapter.changeDeleteItem(holder.deleteView, false);
        }
        // Returning true consumes the press, so no ordinary click is delivered after it.
        return true;
    }
}
