package com.mivaro.mobile.market.utils;

import android.content.Context;

/**
 * The pager items of one pager and the context they are made from (the home module's list).
 */
public abstract class PagerItems<T extends PagerItem> extends com.mivaro.mobile.home.utils.PagerItems<T> {

    protected PagerItems(Context context) {
        super(context);
    }
}
