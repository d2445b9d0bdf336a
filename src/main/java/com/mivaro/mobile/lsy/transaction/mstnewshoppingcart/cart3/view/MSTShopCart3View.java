/*
 * MVP view interface for this cart screen; it adds nothing beyond PSCIMvpView.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface MSTShopCart3View extends PSCIMvpView {

}
