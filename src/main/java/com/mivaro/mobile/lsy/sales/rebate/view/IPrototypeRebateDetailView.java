/*
 * View interface that adds no callbacks beyond those of PSCIMvpView.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IPrototypeRebateDetailView extends PSCIMvpView {
}
