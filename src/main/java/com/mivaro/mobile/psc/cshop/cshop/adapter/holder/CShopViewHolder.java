/*
 * A bare RecyclerView view holder that only keeps the item view passed to it.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CShopViewHolder extends RecyclerView.ViewHolder {

	public CShopViewHolder(View itemView) {
		super(itemView);
	}
}
