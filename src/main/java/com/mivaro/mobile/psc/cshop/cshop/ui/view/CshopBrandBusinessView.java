/*
 * A shop module view that inflates the brand business goods layout into itself in createView;
 * fillData ignores the model, so the layout shows only what was inflated.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

public class CshopBrandBusinessView extends CShopBaseView {

    public CshopBrandBusinessView(CShopBaseActivity context) {
        super(context);
    }

    public CshopBrandBusinessView(CShopBaseActivity context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CshopBrandBusinessView(CShopBaseActivity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void createView() {
        // Passing this as root makes the inflated layout a child of this view.
        View.inflate(mContext, R.layout.cshop_spell_brand_business_goods, this);

    }

    @Override
    public void fillData(CShopBaseModel cShopBaseModel) {

    }
}
