/*
 * Provides a view that builds no children and ignores any model passed to it. The distributor uses
 * it as the fallback display for styles that have no real view.
 */
package com.mivaro.mobile.psc.cshop.cshop.engine.view;

import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopBaseView;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

/**
 * 仅作空处理
 */
public class CShopEmptyView extends CShopBaseView {

    /**
     * Activity-only constructor, the one the distributor's default getStyleView calls.
     */
    public CShopEmptyView(CShopBaseActivity context) {
        super(context);
    }

    public CShopEmptyView(CShopBaseActivity context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CShopEmptyView(CShopBaseActivity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 创建子View
     */
    @Override
    public void createView() {
    }

    /**
     * 填充数据
     *
     * @param model
     */
    @Override
    public void fillData(@Nullable CShopBaseModel model) {
    }
}
