/*
 * Marker view adding nothing beyond PSCIMvpView, giving the goods detail screen its own type.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.contract.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IPSCGoodsDetailView extends PSCIMvpView {
}
