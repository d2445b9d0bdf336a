/*
 * Adds nothing to PSCBaseActivityPresenter and serves as the presenter type that BaseRebateSource
 * is bound to.
 */
package com.mivaro.mobile.lsy.sales.rebate.base;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public class BaseRebatePresenter<V extends PSCIMvpView> extends PSCBaseActivityPresenter<V> {

    public BaseRebatePresenter() {
    }

}
