/*
 * Callback for list item clicks, with or without the clicked position.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.contract;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View itemView, T data);

    void onItemClick(View itemView, T data, int position);
}
