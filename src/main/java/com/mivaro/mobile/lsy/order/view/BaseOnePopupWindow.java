package com.mivaro.mobile.lsy.order.view;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Focusable popup around a content view with one text given to its views, closing on a touch
 * outside: initViews(text), initEvents and init run in that order.
 */
public abstract class BaseOnePopupWindow extends PopupWindow {

    public BaseOnePopupWindow(View contentView, int width, int height, String text) {
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initViews(text);
        initEvents();
        init();
    }

    public View findViewById(int id) {
        return getContentView().findViewById(id);
    }

    public abstract void initViews(String text);

    public abstract void initEvents();

    public abstract void init();
}
