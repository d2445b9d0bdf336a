/*
 * Declares what a design-driven view exposes: its node attributes, a way to add child views, a way
 * to apply node attributes with layout params, and the underlying Android view.
 */
package com.mivaro.mobile.psc.cshop.cshop.engine.view;

import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.psc.cshop.cshop.engine.attribute.DesignNodeAttribute;

/**
 * 设计控件统一接口
 */
public interface DesignView {
    /**
     * 获取控件参数
     */
    DesignNodeAttribute getAttributSet();

    /**
     * 添加布局
     *
     * @param child
     */
    void addDesignView(View child);

    /**
     * 赋值
     *
     * @param nodeAtt
     * @param params1
     */
    void setLayoutData(DesignNodeAttribute nodeAtt, ViewGroup.LayoutParams params1);

    View getView();
}
