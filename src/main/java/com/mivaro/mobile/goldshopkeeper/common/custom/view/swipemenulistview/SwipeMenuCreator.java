/*
 * Callback that fills the given SwipeMenu, for example by adding items.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.swipemenulistview;

public interface SwipeMenuCreator {

    public void create(SwipeMenu menu);

}
