/*
 * Click listener that also reports a list item's entry and its position.
 */
package com.mivaro.mobile.lsy.sales.common.interfaces;

import android.view.View;

/**
 * Class Note:
 * item点击监听器
 */
public interface OnItemClickListener<T> extends View.OnClickListener {

    void onItemClick(View view, T entry, int position);

}
