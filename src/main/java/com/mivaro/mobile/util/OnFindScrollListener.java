/*
 * Callback contract that passes RecyclerView scroll-state changes and scroll progress values on to
 * a listener.
 */
package com.mivaro.mobile.util;

import androidx.recyclerview.widget.RecyclerView;

public interface OnFindScrollListener {

    void onScrollStateChanged(RecyclerView recyclerView, int scrollState);

    void onScrolled(int residue, int mScrollOffset, RecyclerView recyclerView);

}
