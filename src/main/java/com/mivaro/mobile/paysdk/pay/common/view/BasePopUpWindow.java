package com.mivaro.mobile.paysdk.pay.common.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Focusable popup over an inflated layout; subclasses find their views and set listeners in the
 * init steps that the constructor runs in order.
 */
public abstract class BasePopUpWindow extends PopupWindow {

    protected View popRootView;

    public BasePopUpWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
        popRootView = contentView;
        // A background lets a touch outside or the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        init();
        initViews();
        initEvents();
    }

    public View findViewById(int id) {
        return popRootView.findViewById(id);
    }

    public abstract void init();

    public abstract void initViews();

    public abstract void initEvents();
}
