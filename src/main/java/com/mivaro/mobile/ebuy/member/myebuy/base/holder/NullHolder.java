package com.mivaro.mobile.ebuy.member.myebuy.base.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row for an entry that has nothing to show.
 */
public class NullHolder extends RecyclerView.ViewHolder {

    public NullHolder(View itemView) {
        super(itemView);
    }
}
