/*
 * Item-tap callback with the view, typed item and position; it is also a View.OnClickListener.
 */
package com.mivaro.mobile.lsy.pos_sales.common.listener;

import android.view.View;

public interface OnItemClickListener<T> extends View.OnClickListener {

    void onItemClick(View view, T t, int position);
}
