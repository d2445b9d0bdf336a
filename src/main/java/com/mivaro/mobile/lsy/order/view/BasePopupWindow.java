package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.view.View;

/**
 * Focusable popup of the order pages around a content view, closing on a touch outside (the order
 * assistant's popup base): initViews, initEvents and init run in that order.
 */
public abstract class BasePopupWindow extends com.mivaro.mobile.pscassistant.order.storeorder.custom.BasePopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
