package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IPrototypeRebateDetailView;

/**
 * Presenter with no behaviour of its own. Everything comes from the base class.
 */
public class PrototypeRebateDetailPresenter extends PSCBaseActivityPresenter<IPrototypeRebateDetailView> {
}
