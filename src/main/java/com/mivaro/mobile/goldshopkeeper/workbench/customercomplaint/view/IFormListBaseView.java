/*
 * Gives the two form list screens a shared MVP view type.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IFormListBaseView extends PSCIMvpView {
}
