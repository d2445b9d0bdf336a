/*
 * Callbacks for a search key, a title and color change, and popup dismissal.
 */
package com.mivaro.mobile.lsy.sales.attention.listener;

public interface OnSearchListener {
    void onSearch(String key);

    void onTitleChange(String title, String color);

    void onPopUpWindowDismiss();
}
