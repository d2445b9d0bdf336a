/*
 * Abstract base for purchase-list screens, parameterised by a presenter type and a view type that
 * this body does not use. Subclasses must supply the click and editor-action handlers and build a
 * fragment for each position.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.purchaselist.presenter.PurchaseGoodsAttentionPresenter;

public abstract class BasePurchaseListActivity<V extends PurchaseGoodsAttentionPresenter,
        T extends PSCIMvpView> extends SuningLsyBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Called with a position index and must return the fragment for it.
     */
    protected abstract SuningLsyBaseFragment getFragmentByPosition(int position);
}
