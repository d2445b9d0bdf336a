/*
 * Base for popups built from an inflated view. The constructor makes the popup focusable, sets a
 * background so a tap outside dismisses it, then runs the setup hooks; findView looks up child
 * views.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 基础
 * 抽象类，只做一些共通处理
 */
@SuppressLint("NewApi")
public abstract class BasePopupWindow extends PopupWindow {

    protected View contentView;

    public BasePopupWindow(View customView, int width, int height) {
        super(customView, width, height, true);
        contentView = customView;
        // 设置PopuWindow 背景 使点击其他地方可以消失
        setBackgroundDrawable(new BitmapDrawable());
        // The hooks run in this order from the super constructor, before any subclass field
        // initializers or constructor code.
        initViews();
        initListeners();
        initData();
    }

    public View findView(int resourceId) {
        return contentView.findViewById(resourceId);
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

}
