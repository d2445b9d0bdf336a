/*
 * Click callback that also receives the clicked item and its position. Implementers also supply
 * onClick from View.OnClickListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces;

import android.view.View;

public interface OnItemClickListener<T> extends View.OnClickListener {

    void onItemClick(View view, T t, int position);
}
