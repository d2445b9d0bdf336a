package com.mivaro.mobile.market.utils;

/**
 * Title and width of one pager item (the home module's pager item).
 */
public abstract class PagerItem extends com.mivaro.mobile.home.utils.PagerItem {

    protected PagerItem(CharSequence title, float width) {
        super(title, width);
    }
}
