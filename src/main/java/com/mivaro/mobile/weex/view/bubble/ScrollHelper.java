package com.mivaro.mobile.weex.view.bubble;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroll of the gallery to a page.
 */
public class ScrollHelper {

    static void smoothScrollToPosition(RecyclerView recyclerView, GalleryLayoutManager layoutManager, int position) {
        recyclerView.smoothScrollBy(layoutManager.getOffsetToPosition(position), 0);
    }
}
