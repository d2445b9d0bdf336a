package com.mivaro.mobile.psc.cshop.widget.loadmore;

import android.view.View;

/**
 * The footer of a load-more list and its four states.
 */
public interface ILoadMoreView {

    /** The view added to the list as its footer. */
    View getFooterView();

    /** Idle: more can be loaded by scrolling to the end. */
    void showNormal();

    /** A page is being loaded. */
    void showLoading();

    /** The last load failed. */
    void showFail();

    /** Everything is loaded. */
    void showNoMore();
}
