/*
 * Adds a shopping-cart presenter to the common pay proxy, binding it to the given cart view
 * alongside the inherited pay-type and payment presenters.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter.MSTShopCart3Presenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.MSTShopCart3View;

public class MSTNewPayCashierProxyPresenter extends MSTPayCommonProxyPresenter {

    private MSTShopCart3Presenter shopCartPresenter;

    private MSTShopCart3View shopCartView;

    public MSTNewPayCashierProxyPresenter(SuningLsyBaseActivity activity, MSTShopCart3View shopCartView) {
        super(activity);
        this.shopCartView = shopCartView;
        shopCartPresenter = new MSTShopCart3Presenter(activity);
    }

    @Override
    public void attachView() {
        // The cart presenter is bound before the inherited presenters and unbound before them. The
        // base detach clears the host fields, so this class's own cleanup runs first.
        shopCartPresenter.attachView(shopCartView);
        super.attachView();
    }

    @Override
    public void detachView() {
        shopCartPresenter.detachView(shopCartView);
        super.detachView();
    }

    public MSTNewPayCashierProxyPresenter(SuningLsyBaseFragment fragment, MSTShopCart3View shopCartView) {
        super(fragment);
        this.shopCartView = shopCartView;
        // In the fragment path the cart presenter still receives the fragment's host activity, not
        // the fragment itself.
        shopCartPresenter = new MSTShopCart3Presenter(fragment.getSuningActivity());
    }

}
