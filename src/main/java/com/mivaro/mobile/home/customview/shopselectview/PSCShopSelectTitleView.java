package com.mivaro.mobile.home.customview.shopselectview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order module's store title: the current store's name, and with several stores a click that
 * goes to shopSelectListener.moreShopClick().
 */
public class PSCShopSelectTitleView extends com.mivaro.mobile.lsy.order.view.PSCShopSelectTitleView {

    public PSCShopSelectTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
