/*
 * Reports an item being selected or unselected, with the item and its position. Implementers also
 * supply View.OnClickListener's onClick.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces;

import android.view.View;

public interface OnItemSelectListener<T> extends View.OnClickListener {

    void onItemSelect(View view, T t, int position);

    void onItemUnselect(View view, T t, int position);
}
