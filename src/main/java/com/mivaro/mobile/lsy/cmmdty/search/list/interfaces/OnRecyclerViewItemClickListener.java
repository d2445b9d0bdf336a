/*
 * Single callback passing the clicked View and its int position.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.interfaces;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
