/*
 * Abstract base for purchase-list search screens; onCreate only delegates to the parent.
 * Subclasses must implement the inherited click and editor-action callbacks.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.purchaselist.presenter.PurchaseGoodsAttentionPresenter;

public abstract class BasePurchaseListSearchActivity<V extends PurchaseGoodsAttentionPresenter, T extends PSCIMvpView> extends SuningLsyBaseActivity
        implements View.OnClickListener, TextView.OnEditorActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
