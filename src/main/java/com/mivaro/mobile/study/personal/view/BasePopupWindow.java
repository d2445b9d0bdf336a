package com.mivaro.mobile.study.personal.view;

import android.view.View;

/**
 * Popup window over a content view, looked up with findViewById; subclasses fill init,
 * initViews and initEvents.
 */
public abstract class BasePopupWindow extends com.mivaro.mobile.pscassistant.order.storeorder.custom.BasePopupWindow {

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
