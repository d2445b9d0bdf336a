/*
 * Callback the list views call when the next page should load.
 */
package com.mivaro.mobile.psc.cshop.widget.loadmore;

public interface OnLoadMoreListener {
    /**
     * 加载更多的数据 回调
     */
    void loadMore();
}
